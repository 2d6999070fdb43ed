/*
 * Handles the reply to removing a registered face on the face-recognition screen. Success is
 * judged by the reply's message being exactly deleted rather than by a status flag. On success the
 * adapter's face ids are cleared, the list is redrawn and loadFaces fetches the current set. Any
 * other message, or an error, shows a failure toast.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceRemoveResponse;

import app.network2.CommonMethods;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FaceRemoveCallback extends DisposableSingleObserver {
    private final FaceRecognitionActivity activity;

    public FaceRemoveCallback(FaceRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        FaceRemoveResponse response = (FaceRemoveResponse) o;

        if (response.getMessage().equals("deleted")) {
            Toast.makeText(activity.getApplicationContext(), "Removed successfully", Toast.LENGTH_SHORT).show();
            // Clearing and notifying before the reload keeps the removed face off screen while the
            // fresh list is fetched.
            activity.faceAdapter.faceIds = new ArrayList<>();
            activity.faceAdapter.notifyDataSetChanged();
            activity.loadFaces();
        } else {
            Log.d("kkkk", "eror");
            Toast.makeText(activity.getApplicationContext(), "Failed to remove", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity.getApplicationContext(), "Failed to remove", Toast.LENGTH_SHORT).show();
    }
}
