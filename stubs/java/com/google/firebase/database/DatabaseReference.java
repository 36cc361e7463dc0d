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
        ref.a(new Listener(listener));
        return listener;
    }

    /** The listener hears nothing more from this path. */
    public void removeEventListener(ValueEventListener listener) {
        ref.b(new Listener(listener));
    }

    /** Hands the database's events to a value event listener; two of the same listener are equal. */
    static final class Listener implements r {
        final ValueEventListener listener;

        Listener(ValueEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void a(b_2 snapshot) {
            listener.onDataChange(new DataSnapshot(snapshot));
        }

        @Override
        public void a(c_2 error) {
            // The given error is dropped and an empty one passed on, unlike the real database,
            // whose cancelled callback carries the reason.
            listener.onCancelled(new DatabaseError());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Listener && ((Listener) other).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }
}
