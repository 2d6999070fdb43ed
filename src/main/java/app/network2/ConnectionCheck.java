/*
 * As soon as it is constructed, it opens a plain TCP connection on a new thread to the host and
 * port of the post endpoint, then posts the outcome through the main looper.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Checks in the background whether the backend's host answers, then tells the callback on the
 * main thread.
 */
public class ConnectionCheck {

    public interface ConfirmCallback {
        void onResult(Boolean connected);
    }

    public ConnectionCheck(ConfirmCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean connected;
            try (Socket socket = new Socket()) {
                URL url = new URL(ApiClient.backendUrl(ApiEndpoints.getPostUrl));
                // URL.getPort is -1 when no port is given, so the scheme's default is used, for
                // example 443 for https.
                int port = url.getPort() < 0 ? url.getDefaultPort() : url.getPort();
                socket.connect(new InetSocketAddress(url.getHost(), port), 1500);
                connected = true;
            } catch (IOException e) {
                // A refused or timed-out connection ends here, and so does a malformed url, since
                // MalformedURLException is an IOException.
                connected = false;
            }
            boolean result = connected;
            mainHandler.post(() -> callback.onResult(result));
        }).start();
    }
}
