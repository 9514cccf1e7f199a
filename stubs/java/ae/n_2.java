// Stand-in for the Realtime Database's ValueEventListener: a(snapshot) on data, a(error) on failure.
package ae;

public interface n_2 {
    void a(c_2 snapshot);

    void a(d_2 error);
}
