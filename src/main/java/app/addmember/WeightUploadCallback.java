package app.addmember;

import android.widget.Toast;

import java.text.SimpleDateFormat;

import app.callback.ResponseCallback;
import app.network2.CommonMethods;

import common.net.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightUploadCallback implements ResponseCallback {

    public final WeightCalculateFragment fragment;

    public WeightUploadCallback(WeightCalculateFragment weightCalculateFragment) {
        this.fragment = weightCalculateFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        String memberId = String.valueOf(fragment.member.getId());
        JSONArray others = fragment.others;
        if (others != null) {
            ApiClient.saveOthers(fragment.activity, memberId, others.toString());
        }
        Toast.makeText(fragment.activity, "Weight updated successfully !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(g.c.c.u error) {
        error.getMessage();
        d.p.b.d_2 activity = fragment.activity;
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
