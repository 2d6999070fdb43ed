/*
 * Click handler for answering a request in the main activity. It closes the dialog first and then
 * runs a connection check. Only when the check confirms a connection does it call replyRequest
 * with the stored type and user id; otherwise it shows a toast asking the user to check the
 * internet connection.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.MainActivity;

import app.network2.ConnectionCheck;

public class MainActivityAcceptListener implements View.OnClickListener{
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final String type;
    public final int userId;

    public MainActivityAcceptListener(MainActivity activity, AlertDialog dialog, String type, int userId) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        new ConnectionCheck(confirm->{
            if(confirm){
                activity.replyRequest(type, userId);
            }else{
                Toast.makeText(activity,"Check Internet Connection !",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
