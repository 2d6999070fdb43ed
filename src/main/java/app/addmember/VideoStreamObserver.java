/*
 * Receives the video-stream result as a single emission. Success casts the value to
 * VideoStreamResponse, builds a video URL from its id through ApiClient.backendUrl and hands it to
 * the owner's uploadProfileMedia as "video". Failure hides the loading indicator and shows the
 * error in a toast.
 */
package app.addmember;

import android.view.View;

import com.cymeno.treadmill.trainer.model.videostream.VideoStreamResponse;

import app.network2.ApiClient;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

public class VideoStreamObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final TrainerProfileFragment owner;

    public VideoStreamObserver(TrainerProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        VideoStreamResponse videoStreamResponse = (VideoStreamResponse) o;
        String videoUrl = ApiClient.backendUrl("http://203.0.113.10:3000/video?id=" + videoStreamResponse.getId());
        owner.uploadProfileMedia(videoUrl, "video");
    }

    @Override
    public void onError(Throwable e) {
        owner.binding.loadingIndicator.setVisibility(View.GONE);
        // Throwable.getMessage can return null, in which case the toast falls back to a generic
        // text.
        android.widget.Toast.makeText(owner.activity, e.getMessage() != null ? e.getMessage() : "Something Went Wrong !", android.widget.Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
