// Stand-in for the AdMob SDK's AdSize (e_2.a is BANNER).
package zc;

public final class e_2 {
    public static final e_2 a = new e_2();
}
