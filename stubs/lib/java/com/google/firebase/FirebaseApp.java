// Stand-in for FirebaseApp (com.google.firebase:firebase-common, not in the build): the default
// app that FirebaseStorage is asked for.
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
