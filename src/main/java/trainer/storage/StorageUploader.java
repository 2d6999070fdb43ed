package trainer.storage;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import g.r.a.c.q.d_2;
import g.r.a.c.q.i0;
import g.r.a.c.q.i_2;
import g.r.a.c.q.k_2;
import g.r.b.a0.a0;
import g.r.b.a0.e0;
import g.r.b.a0.s;
import g.r.b.a0.w;
import g.r.b.a0.z;
import g.r.b.g_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Objects;

/** Utilities for uploading files to Firebase storage */
public class StorageUploader {

  /**
   * Created on the first getInstance call and null until then.
   */
  public static StorageUploader instance;
  public s storage;
  public z rootRef;
  /**
   * Points at the file of the latest upload. Both continuations read it only when an upload
   * finishes, so starting another upload before then changes which reference they use.
   */
  public z currentRef;

  /**
   * Builds storage for the fixed bucket and a root reference at its top path. An unparsable bucket
   * url throws IllegalArgumentException. A storage with no bucket name throws
   * IllegalStateException.
   */
  public StorageUploader() {
    // Get default app instance & create storage instance from it
    g_2 app = g_2.b();
    g.r.a.c.c.a.e(true, "You must call FirebaseApp.initialize() first.");
    g.r.a.c.c.a.e(true, "Null is not a valid value for the FirebaseApp.");
    g.r.a.c.c.a.e(true, "Null is not a valid value for the Firebase Storage URL.");

    if (!"gs://sample-bucket".toLowerCase().startsWith("gs://")) throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");

    try {
      storage = s.a(app, g.r.b.a0.f0.g_2.c("gs://sample-bucket"));
    } catch (UnsupportedEncodingException e) {
      Log.e("FirebaseStorage", "Unable to parse url:gs://sample-bucket", e);
      throw new IllegalArgumentException("The storage Uri could not be parsed.");
    }

    if (!TextUtils.isEmpty(storage.d)) {
      Uri newUri = new Uri.Builder().scheme("gs").authority(storage.d).path("/").build();

      g.r.a.c.c.a.m(newUri, "uri must not be null");
      String bucket = storage.d;
      // The root uri has to point at the bucket of this storage instance
      g.r.a.c.c.a.e(
          TextUtils.isEmpty(bucket) || newUri.getAuthority().equalsIgnoreCase(bucket),
          "The supplied bucketname does not match the storage bucket of the current instance.");
      rootRef = new z(newUri, storage);
    }else {
      throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
    }
  }

  // Static 'instance' method
  public static StorageUploader getInstance( ) {
    // The first call creates the instance; later calls return that same one.
    if (instance == null)
      instance = new StorageUploader();

    return instance;
  }

  /**
   * Upload image or video file to firebase storage and get download url for the same in
   * {@link UploadContinuation}
   */
  public void uploadChatFile(
      String path, String prefix, UploadListener.Callback callback, String chatSection, int memberId) {
    Uri file = Uri.fromFile(new File(path));
    String name = file.getLastPathSegment();
    // The extension keeps its dot. A file name without a dot makes lastIndexOf return -1, and
    // substring then throws.
    String extension = name.substring(name.lastIndexOf("."));
    // For example, memberId 7, prefix 42 and photo.jpg give trn_7_42.jpg.
    String fileName = "trn_" + memberId + "_" + prefix + extension;
    // For any other section currentRef keeps its previous value, or stays null before the first
    // upload.
    if (chatSection.equals("image") || chatSection.equals("video")) {
      currentRef = rootRef.f("chatFiles").f(fileName);
    }

    a0 uploadTask = currentRef.o(file);
    // Progress of chat uploads is read but not shown
    uploadTask.f.a(null, null, new w(){

      @Override
      public void a(Object o) {
        final e0.b taskSnapshot = (e0.b) o;
        long mProgress = taskSnapshot.b;
        long mTotalByteCount = taskSnapshot.this$0.n;
      }
    });

    // Listen for state changes, Errors, and completion of upload - Perform operation after 'UploadContinuation'
    i_2 urlTask =
        uploadTask
            .r(
                null,
                new UploadContinuation(this));
    // On success the url and stored file name go to the callback. On failure the task itself is
    // passed on.
    d_2 onComplete = new d_2<Uri>() {
      @Override
      public void a(i_2<Uri> task) {
        if (task.p()) {
          String downloadUrl = task.l().toString();
          callback.onComplete(downloadUrl, chatSection, fileName);
        } else {
          callback.onFailure(task, chatSection);
        }
      }
    };
    i0 completionTask = (i0) urlTask;
    Objects.requireNonNull(completionTask);
    completionTask.c(k_2.a, onComplete);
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
              .f("trainerProfilePic")
              .f(member.getName().replace(" ", "_") + "_" + member.getId() + name.substring(name.lastIndexOf(".")));
    } else if (type.equals("video")) {
      currentRef =
          rootRef
              .f("trainerBioVideo")
              .f(member.getName().replace(" ", "_") + "_" + member.getId() + name.substring(name.lastIndexOf(".")));
    }

    a0 uploadTask = currentRef.o(file);
    uploadTask.f.a(null, null, new w(){

      @Override
      public void a(Object o) {
        final e0.b taskSnapshot = (e0.b) o;
        long mTotalByteCount = taskSnapshot.this$0.n;
        long mProgress = taskSnapshot.b;

        // This is the whole percentage of bytes sent, so 512 of 2048 shows 25%. With both values 0
        // the division gives NaN, which the cast turns into 0%.
        double progress = 100.0 * mProgress / mTotalByteCount;
        progressText.setText((int)progress+"%");
      }
    });

    // Listen for state changes, Errors, and completion of upload - Perform operation after 'UrlContinuation'
    i_2 urlTask =
        uploadTask
            .r(
                null,
                new UrlContinuation(this));
    // On success the url and type go to the listener. On failure the task itself is passed on.
    d_2 onComplete = new d_2<Uri>() {
      @Override
      public void a(i_2<Uri> task) {
        if (task.p()) {
          String downloadUrl = task.l().toString();
          listener.onSuccess(downloadUrl, type);
        } else {
          listener.onFailure(task, type);
        }
      }
    };
    i0 completionTask = (i0) urlTask;
    Objects.requireNonNull(completionTask);
    completionTask.c(k_2.a, onComplete);
  }
}
