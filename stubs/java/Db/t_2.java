// Stand-in for ExoPlayer 2.11's DefaultLoadControl.
package Db;

public class t_2 {
}
