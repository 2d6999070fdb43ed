// Stand-in for OnProgressListener (com.google.firebase:firebase-storage, not served).
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
