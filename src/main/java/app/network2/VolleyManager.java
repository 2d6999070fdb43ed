/*
 * Lazily created singleton that owns one Volley RequestQueue built from the application context.
 * The first context passed to getInstance is the one used; later contexts are ignored.
 */
package app.network2;

import android.content.Context;

public class VolleyManager {
    public static VolleyManager instance;
    public static Context appContext;
    public com.android.volley.RequestQueue requestQueue;

    public VolleyManager(Context context) {
        // appContext is static and set by this constructor, so addToRequestQueue depends on an
        // instance having been built.
        this.appContext = context;
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.appContext.getApplicationContext());
        }
    }

    /**
     * Synchronized so concurrent first calls create one instance and one queue.
     */
    public static synchronized VolleyManager getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyManager(context);
        }

        return instance;
    }

    public<T> void addToRequestQueue(com.android.volley.Request<T> request) {

        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.appContext.getApplicationContext());
        }

        this.requestQueue.add(request);
    }
}
