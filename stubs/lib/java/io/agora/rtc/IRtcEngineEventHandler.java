// Stand-in for IRtcEngineEventHandler (Agora RTC SDK, not served): the call events an app
// overrides; the stand-in RtcEngine calls onJoinChannelSuccess.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onError(int err) {}
}
