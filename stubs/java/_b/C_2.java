// Stand-in for ExoPlayer 2.11's MediaSource.
package _b;

public interface C_2 {
}
