// Stand-in for the Iterable that DataSnapshot.getChildren returns: one snapshot per child node.
package ae;

import java.util.Iterator;

import me.q_2;

public class b_2 implements Iterable<c_2> {
    private final Iterator<q_2> a;

    public b_2(c_2 parent, Iterator<q_2> children) {
        a = children;
    }

    @Override
    public Iterator<c_2> iterator() {
        return new Iterator<c_2>() {
            @Override
            public boolean hasNext() {
                return a.hasNext();
            }

            @Override
            public c_2 next() {
                return new c_2(a.next().b);
            }
        };
    }
}
