// Stand-in for the Iterable that DataSnapshot.getChildren returns: one snapshot per child node.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.NamedNode;

import java.util.Iterator;

public class DataSnapshotChildren implements Iterable<DataSnapshot> {
    private final Iterator<NamedNode> children;

    public DataSnapshotChildren(DataSnapshot parent, Iterator<NamedNode> children) {
        this.children = children;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return new Iterator<DataSnapshot>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public DataSnapshot next() {
                // The child's name is lost, while Firebase's child snapshots keep it as their key.
                return new DataSnapshot(children.next().value);
            }
        };
    }
}
