// Stand-in for StorageReference (com.google.firebase:firebase-storage, not served): a file path
// in the FirebaseStorage bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    File file() { return new File(storage.bucketDir, path); }

    /** Copies the file's bytes to this path (on the main thread, after the caller has added its listeners). */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        task.main.post(task);
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        return Tasks.forResult(Uri.fromFile(file));
    }
}
