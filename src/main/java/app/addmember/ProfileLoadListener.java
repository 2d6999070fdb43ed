package app.addmember;

import android.util.Log;

import com.cymeno.treadmill.trainer.R;

import d.p.b.FragmentActivity;

import app.network2.CommonMethods;
import g.o.a.a.p.ResponseCallback;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadListener implements ResponseCallback {

    public final TrainerProfileFragment controller;

    public ProfileLoadListener(final TrainerProfileFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onProfileLoaded(final JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            if (success) {
                Log.i("DanaResponse", "" + response.getJSONObject("data"));
                JSONObject data = response.getJSONObject("data");
                controller.binding.nameText.setText(data.getString("name"));
                ((g.h.a.j_2) g.h.a.e_2.f(controller.activity)
                        .q(data.getString("logoUrl"))
                        .q(R.drawable.ic_profile))
                        .J(controller.binding.logoImage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProfileError(final g.c.c.u error) {
        error.getMessage();
        FragmentActivity activity = controller.activity;
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
