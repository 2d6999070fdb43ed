/*
 * Reports the outcome of saving personal-training slot details. A successful reply shows a saved
 * toast, while an unsuccessful reply or an error shows a failure toast. The activity stays open in
 * every case, so the trainer can keep editing the slot settings after either message.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.network2.CommonMethods;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;

public class PtDetailsSaveCallback extends DisposableSingleObserver {
    private final PtSlotActivity activity;

    public PtDetailsSaveCallback(PtSlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "Pt Details Save Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
