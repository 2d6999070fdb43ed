/*
 * Handles the single result of a request sent from the main activity. It shows "Accepted
 * successfully!" when the response is flagged successful and a generic failure toast otherwise.
 * Errors go to the shared error display with their message.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.network2.CommonMethods;

public class MainActivityObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onError(Throwable t) {
        CommonMethods.showError(t.getMessage(), activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object object) {
        // The result arrives untyped, so anything other than a Response makes this cast throw.
        Response response = (Response)object;
        if(response.isSuccess()) {
            Toast.makeText(activity,"Accepted successfully!", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(activity,"Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
