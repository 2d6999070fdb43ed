package app.network2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Collections;

import app.image.GlideRequests;

/**
 * The app's client: JSON requests through VolleyManager, the signed-in member and small values
 * kept in the "trainer_shared_pref" preferences, and the Glide request manager.
 */
public final class ApiClient {
    private static final String PREFS = "trainer_shared_pref";
    private static final String MEMBER = "member";
    private static GlideRequests glideRequests;

    private ApiClient() {
    }

    /** Creates the request queue from the application context before any request. */
    public static void init(Context context) {
        VolleyManager.getInstance(context.getApplicationContext());
    }

    /**
     * With the system property "trainer.backend" set (e.g. "http://127.0.0.1:8080"), its scheme,
     * host and port replace those of the url; otherwise the url stays as it is.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty("trainer.backend");
        int host = url.indexOf("://");
        if (backend == null || backend.isEmpty() || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return backend.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    /** GET when body is null, POST of the JSON body otherwise; the answer comes on the main thread. */
    public static void sendRequest(Context context, String url, JSONObject body, ResponseCallback callback) {
        int method = body == null ? Request.Method.GET : Request.Method.POST;
        VolleyManager.getInstance(context.getApplicationContext()).addToRequestQueue(
                new JsonObjectRequest(method, backendUrl(url), body, callback::onSuccess, callback::onError));
    }

    /** The signed-in trainer, or null when none is stored. */
    public static Member getMember(Context context) {
        String json = prefs(context).getString(MEMBER, null);
        return json == null ? null : new Gson().fromJson(json, Member.class);
    }

    public static void saveMember(Context context, JSONObject member) {
        saveString(context, MEMBER, member.toString());
    }

    public static void clearMember(Context context) {
        removeValue(context, MEMBER);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void removeValue(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** Keeps the member's last uploaded scale values (a JSON array text). */
    public static void saveOthers(Context context, String memberId, String json) {
        saveString(context, "others_" + memberId, json);
    }

    /** The text saved by saveOthers, "" when there is none. */
    public static String getSavedOthers(Context context, String memberId) {
        return prefs(context).getString("others_" + memberId, "");
    }

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** One request manager for the whole app, started for as long as the process runs. */
    public static synchronized GlideRequests with(Context context) {
        if (glideRequests == null) {
            Context app = context.getApplicationContext();
            glideRequests = new GlideRequests(Glide.get(app), new Lifecycle() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }

                @Override
                public void removeListener(LifecycleListener listener) {
                }
            }, Collections::emptySet, app);
        }
        return glideRequests;
    }

    public static GlideRequests with(View view) {
        return with(view.getContext());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
