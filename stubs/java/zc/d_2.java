// Stand-in for the AdMob SDK's AdRequest (d_2) and its Builder (d_2.a_2).
package zc;

public final class d_2 {
    /**
     * The request as the loaders take it.
     */
    public final Object a = this;

    public static final class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
