// Stand-in for FirebaseStorage (com.google.firebase:firebase-storage, not served): a bucket kept
// as a folder, <java.io.tmpdir>/firebase-storage/<bucket>; a file's download URL is its file: URI.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    final File bucketDir;

    private FirebaseStorage(String url) {
        bucketDir = new File(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"),
                url.replaceFirst("^gs://", "").replaceAll("/+$", ""));
    }

    public static FirebaseStorage getInstance(FirebaseApp app, String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }
}
