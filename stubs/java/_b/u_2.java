// Stand-in for ExoPlayer 2.11's MergingMediaSource: keeps the merged sources.
package _b;

public class u_2 extends o_2 {
    public final C_2[] sources;

    public u_2(C_2... sources) {
        this.sources = sources;
    }
}
