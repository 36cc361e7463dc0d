// Stand-in for the realtime database's entry point: hands on to the in-memory database d.f.c.m.i.
package com.google.firebase.database;

import d.f.c.m.i;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        // A new object on every call here, unlike the real getInstance, which returns the same
        // default instance each time.
        return new FirebaseDatabase();
    }

    /** The reference at a slash-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(i.b().a(path));
    }
}
