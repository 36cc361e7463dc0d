// Stand-in for the realtime database's snapshot: hands on to the in-memory database's d.f.c.m.b_2.
package com.google.firebase.database;

import d.f.c.m.a_2;
import d.f.c.m.b_2;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    public final b_2 snapshot;

    public DataSnapshot(b_2 snapshot) {
        this.snapshot = snapshot;
    }

    public boolean exists() {
        return snapshot.a();
    }

    /** The children in the order of their keys (or of the query's order). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (b_2 child : new a_2(snapshot, snapshot.a.iterator())) {
            children.add(new DataSnapshot(child));
        }
        return children;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(snapshot.a(path));
    }

    /** The value as that class; null when there is none. */
    public <T> T getValue(Class<T> cls) {
        return d.f.c.m.v.w0.p.a_2.a(snapshot.a.a.getValue(), cls);
    }
}
