// Stand-in for ExoPlayer 2.11's DefaultExtractorsFactory.
package Ib;

public class e_2 {
}
