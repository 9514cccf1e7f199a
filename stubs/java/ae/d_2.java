// Stand-in for the Realtime Database's DatabaseError: a = its message.
package ae;

public class d_2 {
    public final String a;

    public d_2(String message) {
        a = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + a;
    }
}
