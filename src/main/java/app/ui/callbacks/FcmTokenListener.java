package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import core.net.ApiClient;

public class FcmTokenListener implements g.r.a.c.q.f_2 {
    public final LoginActivity activity;
    public final LoginResponse response;


    public FcmTokenListener(LoginActivity activity, LoginResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void d(Object result) {

        String newToken = ((g.r.b.u.a) result).a();
        ApiClient.saveString(activity.getApplicationContext(), "tokenId", newToken);

        // Send value to Realtime Database
        g.r.b.o.f_2 tokenRef = activity.databaseRef.
                e("FcmTokens").
                e("gymId_" + activity.member.getGymId()).
                e("userId_" + activity.member.getId() + "_trn");

        // write the token to the reference
        g.r.b.o.w.n_2 priority = g.r.b.o.w.p_2.b(tokenRef.b_3, null);
        g.r.b.o.u.l_2 path = tokenRef.b_3;
        Pattern invalidPathPattern = g.r.b.o.u.x0.o_2.a_4;
        g.r.b.o.w.b lastKey = path.c0();
        if (lastKey != null && lastKey.c.startsWith(".")) {
            throw new g.r.b.o.c_2("Invalid write location: " + path.toString());
        }
        g.r.b.o.u.p0.e(tokenRef.b_3, newToken);
        Object plainValue = g.r.b.o.u.x0.p.a.a(newToken);
        g.r.b.o.u.x0.o_2.c(plainValue);
        g.r.b.o.w.n_2 node = g.r.a.d.a.b(plainValue, priority);
        g.r.b.o.u.x0.g_2 completion = g.r.b.o.u.x0.n_2.g(null);
        tokenRef.a_4.q(new g.r.b.o.d_2(tokenRef, node, completion));
        g.r.a.c.q.i_2 writeTask = (g.r.a.c.q.i_2) completion.a_4;

        JSONObject userObject = new JSONObject();

        try {
            userObject.put("userId", response.getData().getId());
            userObject.put("deviceId", newToken);
            userObject.put("userType", "2");
            userObject.put("platformId", 1);
            userObject.put("appName", "ExampleApp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.insertOrUpdateDeviceIdUrl, userObject, new LoginSuccessCallback(activity));

    }
}
