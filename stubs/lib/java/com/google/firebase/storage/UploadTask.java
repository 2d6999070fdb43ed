// Stand-in for UploadTask (com.google.firebase:firebase-storage, not served): copies a local
// file into the bucket folder, reports progress, then completes with a TaskSnapshot.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> implements Runnable {

    public class TaskSnapshot {
        long transferred;

        public long getBytesTransferred() { return transferred; }

        public long getTotalByteCount() { return total; }

        public StorageReference getStorage() { return ref; }
    }

    final Handler main = new Handler(Looper.getMainLooper());
    private final StorageReference ref;
    private final Uri source;
    private long total = -1;
    private final TaskCompletionSource<TaskSnapshot> done = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    UploadTask(StorageReference ref, Uri source) {
        this.ref = ref;
        this.source = source;
    }

    /**
     * The whole copy runs in one go on the main thread once posted, and it reads source.getPath()
     * as a local file; Firebase uploads on its own threads and also accepts content URIs.
     */
    @Override
    public void run() {
        TaskSnapshot snapshot = new TaskSnapshot();
        File target = ref.file();
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source.getPath()); OutputStream out = new FileOutputStream(target)) {
            total = new File(source.getPath()).length();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                snapshot.transferred += n;
            }
        } catch (Exception e) {
            done.setException(e);
            return;
        }
        // Progress listeners are told only once, after the whole copy, and never on failure;
        // Firebase's UploadTask reports progress many times while bytes go up.
        for (OnProgressListener<? super TaskSnapshot> l : progressListeners) l.onProgress(snapshot);
        done.setResult(snapshot);
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    @Override public boolean isComplete() { return done.getTask().isComplete(); }
    @Override public boolean isSuccessful() { return done.getTask().isSuccessful(); }
    /**
     * This stub task can't be cancelled, unlike Firebase's, which can.
     */
    @Override public boolean isCanceled() { return false; }
    @Override public TaskSnapshot getResult() { return done.getTask().getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return done.getTask().getResult(type); }
    @Override public Exception getException() { return done.getTask().getException(); }
    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { done.getTask().addOnSuccessListener(l); return this; }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { done.getTask().addOnSuccessListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { done.getTask().addOnSuccessListener(a, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) { done.getTask().addOnFailureListener(l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) { done.getTask().addOnFailureListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) { done.getTask().addOnFailureListener(a, l); return this; }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> continuation) {
        return done.getTask().continueWithTask(continuation);
    }
}
