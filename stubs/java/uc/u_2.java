// Stand-in for ExoPlayer 2.11's DefaultLoadErrorHandlingPolicy.
package uc;

public class u_2 {
}
