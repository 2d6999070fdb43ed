/*
 * Callbacks for the outcome of an upload. The outer interface gets the download url and type. The
 * nested Callback also gets the stored file name.
 */
package trainer.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

/**
 * Interface to receive callback after file upload completion/failure
 */
public interface UploadListener {

  void onSuccess(String downloadUrl, String type);

  void onFailure(Task<Uri> task, String type);

  interface Callback{
    void onComplete(String imageUrl, String type, String fileName);
    void onFailure(Task<Uri> task, String type);
  }
}
