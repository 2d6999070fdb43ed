package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VimeoVideoUrlCallback implements com.android.volley.Response.Listener {
    public final VimeoVideoPlayerActivity activity;

    public VimeoVideoUrlCallback(VimeoVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // response must be the raw JSON string, read along request.files.progressive.
        String jsonResponse = (String) response;
        try {
            Log.i("yogg", "" + jsonResponse);
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONObject reqObject = jsonObject.getJSONObject("request");
            JSONObject files = reqObject.getJSONObject("files");
            JSONArray progressive = files.getJSONArray("progressive");
            // Index 1 takes the second entry when there is one; otherwise the first entry is used.
            // With no entries a JSONException is thrown, which is only logged, and no video plays.
            JSONObject progressiveJsonObject = progressive.getJSONObject(progressive.length() > 1 ? 1 : 0);
            String vimeoUrl = progressiveJsonObject.getString("url");
            VimeoVideoPlayerActivity.playVideo(activity, vimeoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
