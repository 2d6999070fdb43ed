// Stand-in for JitsiMeetActivity (Jitsi Meet SDK, a video-call host; not served): records each
// room it is asked to open (launched) and shows the room's name instead of a call.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JitsiMeetActivity extends Activity {
    public static final List<JitsiMeetConferenceOptions> launched = new ArrayList<>();

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        launched.add(options);
        Intent intent = new Intent(context, JitsiMeetActivity.class).putExtra("room", options.getRoom());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("room"));
        setContentView(view);
    }
}
