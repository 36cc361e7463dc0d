// Stand-in for the realtime database's reference: hands on to the in-memory database's d.f.c.m.f_2.
package com.google.firebase.database;

import d.f.c.m.b_2;
import d.f.c.m.c_2;
import d.f.c.m.f_2;
import d.f.c.m.r;

public class DatabaseReference {
    public final f_2 ref;

    public DatabaseReference(f_2 ref) {
        this.ref = ref;
    }

    /** The listener gets the current value at once (on the main thread) and again after every change. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        ref.a(new r() {
            @Override
            public void a(b_2 snapshot) {
                listener.onDataChange(new DataSnapshot(snapshot));
            }

            @Override
            public void a(c_2 error) {
                listener.onCancelled(new DatabaseError());
            }
        });
        return listener;
    }
}
