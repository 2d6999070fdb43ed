/*
 * Chained after a Firebase upload task. On success it takes the storage reference from the upload
 * snapshot and returns a task for that file's download url. On failure it rethrows the upload's
 * exception.
 */
package trainer.storage;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.Objects;

/** After a finished upload, requests the download url of the uploaded file */
public final class UploadContinuation implements com.google.android.gms.tasks.Continuation {
  public final StorageUploader owner;

  public UploadContinuation(StorageUploader instance) {
    owner = instance;
  }

  @Override
  public final Object then(Task task) throws Exception {
    if (!task.isSuccessful()) {
      // Rethrowing makes the chained task fail with the upload's own exception, so the final
      // listener takes its failure branch.
      throw task.getException();
    }

    // Reading the reference from the snapshot ties the url to this upload's file, not to whatever
    // currentRef the owner has set since.
    StorageReference ref = ((UploadTask.TaskSnapshot) task.getResult()).getStorage();
    Objects.requireNonNull(ref);
    return ref.getDownloadUrl();
  }
}
