/*
 * On click, asks the API to remove all stored faces for this trainer and hands the outcome to
 * FaceRemoveCallback on the main thread.
 */
package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.model.facerecognition.SendFace;

public final class FaceRecognitionSubmitClickListener implements View.OnClickListener {


    public final FaceRecognitionActivity activity;

    public FaceRecognitionSubmitClickListener(FaceRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        SendFace sendFace = new SendFace();
        // Names follow userid_<id>_trn and gymId_<gymId>, so member 7 in gym 3 gives userid_7_trn
        // and gymId_3.
        sendFace.setFaceName("userid_" + activity.member.getId() + "_trn");
        sendFace.setGalleryName("gymId_" + activity.member.getGymId());
        // retry(10) resubscribes up to ten times after an error before the error reaches the
        // callback. The request itself runs on the io scheduler.
        activity.api.removeAllFace(sendFace)
                .retry(10L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FaceRemoveCallback(activity));

    }
}
