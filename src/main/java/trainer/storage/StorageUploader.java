package trainer.storage;

import android.net.Uri;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.FirebaseApp;

import java.io.File;

/** Utilities for uploading files to Firebase storage */
public class StorageUploader {

  /**
   * Created on the first getInstance call and null until then.
   */
  public static StorageUploader instance;
  public FirebaseStorage storage;
  public StorageReference rootRef;
  /**
   * Points at the file of the latest upload. The continuations take the file from their own
   * finished upload, so a second upload started before then does not change it.
   */
  public StorageReference currentRef;

  /**
   * Builds storage for the fixed bucket and a root reference at its top path.
   */
  public StorageUploader() {
    // Get default app instance & create storage instance from it
    FirebaseApp app = FirebaseApp.getInstance();
    storage = FirebaseStorage.getInstance(app, "gs://sample-bucket");
    rootRef = storage.getReference();
  }

  // Static 'instance' method
  public static StorageUploader getInstance( ) {
    // The first call creates the instance; later calls return that same one.
    if (instance == null)
      instance = new StorageUploader();

    return instance;
  }

  /** Returns the extension of the name with its dot, or an empty string when it has none. */
  private static String extensionOf(String name) {
    int dot = name.lastIndexOf(".");
    return dot >= 0 ? name.substring(dot) : "";
  }

  /**
   * Upload image or video file to firebase storage and get download url for the same in
   * {@link UploadContinuation}
   */
  public void uploadChatFile(
      String path, String prefix, UploadListener.Callback callback, String chatSection, int memberId) {
    Uri file = Uri.fromFile(new File(path));
    String name = file.getLastPathSegment();
    // The extension keeps its dot. A file name without a dot gets an empty extension.
    String extension = extensionOf(name);
    // For example, memberId 7, prefix 42 and photo.jpg give trn_7_42.jpg.
    String fileName = "trn_" + memberId + "_" + prefix + extension;
    // For any other section currentRef keeps its previous value, or stays null before the first
    // upload.
    if (chatSection.equals("image") || chatSection.equals("video")) {
      currentRef = rootRef.child("chatFiles").child(fileName);
    }

    UploadTask uploadTask = currentRef.putFile(file);
    // Progress of chat uploads is read but not shown
    uploadTask.addOnProgressListener(new OnProgressListener(){

      @Override
      public void onProgress(Object o) {
        final UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) o;
        long mProgress = taskSnapshot.getBytesTransferred();
        long mTotalByteCount = taskSnapshot.getTotalByteCount();
      }
    });

    // Listen for state changes, Errors, and completion of upload - Perform operation after 'UploadContinuation'
    Task urlTask =
        uploadTask
            .continueWithTask(
                new UploadContinuation(this));
    // On success the url and stored file name go to the callback. On failure the task itself is
    // passed on.
    OnCompleteListener onComplete = new OnCompleteListener<Uri>() {
      @Override
      public void onComplete(Task<Uri> task) {
        if (task.isSuccessful()) {
          String downloadUrl = task.getResult().toString();
          callback.onComplete(downloadUrl, chatSection, fileName);
        } else {
          callback.onFailure(task, chatSection);
        }
      }
    };
    urlTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
  }

  /** Upload image or video file to firebase storage and get download url for the same in {@link UrlContinuation} */
  public void uploadProfileFile(final String path,
                                Member member,
                                final UploadListener listener, String type, final TextView progressText){
    Uri file = Uri.fromFile(new File(path));
    String name = file.getLastPathSegment();

    // The name has spaces turned into underscores, then the id and the extension with no
    // separator. For example, "Ann Lee", id 5 and clip.mp4 give Ann_Lee_5.mp4. Other types leave
    // currentRef unchanged.
    if (type.equals("image")) {
      currentRef =
          rootRef
              .child("trainerProfilePic")
              .child(member.getName().replace(" ", "_") + "_" + member.getId() + extensionOf(name));
    } else if (type.equals("video")) {
      currentRef =
          rootRef
              .child("trainerBioVideo")
              .child(member.getName().replace(" ", "_") + "_" + member.getId() + extensionOf(name));
    }

    UploadTask uploadTask = currentRef.putFile(file);
    uploadTask.addOnProgressListener(new OnProgressListener(){

      @Override
      public void onProgress(Object o) {
        final UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) o;
        long mTotalByteCount = taskSnapshot.getTotalByteCount();
        long mProgress = taskSnapshot.getBytesTransferred();

        // This is the whole percentage of bytes sent, so 512 of 2048 shows 25%. With both values 0
        // the division gives NaN, which the cast turns into 0%.
        double progress = 100.0 * mProgress / mTotalByteCount;
        progressText.setText((int)progress+"%");
      }
    });

    // Listen for state changes, Errors, and completion of upload - Perform operation after 'UrlContinuation'
    Task urlTask =
        uploadTask
            .continueWithTask(
                new UrlContinuation(this));
    // On success the url and type go to the listener. On failure the task itself is passed on.
    OnCompleteListener onComplete = new OnCompleteListener<Uri>() {
      @Override
      public void onComplete(Task<Uri> task) {
        if (task.isSuccessful()) {
          String downloadUrl = task.getResult().toString();
          listener.onSuccess(downloadUrl, type);
        } else {
          listener.onFailure(task, type);
        }
      }
    };
    urlTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
  }
}
