package com.cymeno.treadmill.trainer.util;

import com.cymeno.treadmill.trainer.AppTestCase;

/** The app as Robolectric starts it for each test: the backend stand-in is up, with fresh data, first. */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        AppTestCase.startBackend();
        super.onCreate();
    }
}
