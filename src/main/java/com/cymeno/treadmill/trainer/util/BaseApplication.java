package com.cymeno.treadmill.trainer.util;

import android.app.Application;

import java.net.URISyntaxException;

import com.onesignal.OneSignal;

import io.socket.client.IO;
import io.socket.client.Socket;

import app.network2.ApiClient;

/**
 * The application: sets up the request client and the push handler, and owns the chat socket that
 * the chat screens share.
 */
public class BaseApplication extends Application {

    public Socket socket;

    @Override
    public void onCreate() {
        super.onCreate();
        ApiClient.init(this);
        OneSignal.startInit(this).setNotificationReceivedHandler(new PushHandler(this)).init();
        try {
            socket = IO.socket(ApiClient.backendUrl("http://203.0.113.10:3110/"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
