// Stand-in for the AdMob SDK's Preconditions (checkNotNull).
package n;

public final class Ja_2 {

    /**
     * Returns the reference, or throws NullPointerException with the message when it is null.
     */
    public static <T> T b(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
