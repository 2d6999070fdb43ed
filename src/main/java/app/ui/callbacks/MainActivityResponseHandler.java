/*
 * Volley callback for the main activity's accept result. It maps the JSON reply to a Response with
 * Gson by turning the reply back into a string, then shows a success toast or a generic failure
 * toast depending on the response's success flag. Network errors go to the shared error display
 * with their message.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MainActivityResponseHandler implements ResponseCallback {
    public final MainActivity activity;

    public MainActivityResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        Response resp = jsonMapper.fromJson(response.toString(), Response.class);
        if(resp.isSuccess()) {
            Toast.makeText(activity,"Accepted Successfully!", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(activity,"Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        CommonMethods.showError(error.getMessage(), activity.getApplicationContext());
    }
}
