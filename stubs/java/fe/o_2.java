// Stand-in for the Realtime Database's Path: a = the root, b = "/seg/seg..." ("" at the root).
package fe;

public class o_2 {
    public static final o_2 a = new o_2("");
    public final String b;

    private o_2(String path) {
        b = path;
    }

    public o_2 a(String child) {
        return new o_2(b + "/" + child);
    }
}
