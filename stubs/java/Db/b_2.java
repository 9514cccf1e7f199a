// Stand-in for ExoPlayer 2.11's listener call "position discontinuity by seek" (a), passed to A_2.a.
package Db;

public final class b_2 {
    public static final b_2 a = new b_2();
}
