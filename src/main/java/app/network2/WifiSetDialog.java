/*
 * A dialog for entering a Wi-Fi SSID and password. It inflates its layout in onCreate, sizes its
 * window, and wires the two buttons to separate listener classes that act only once setListener
 * has been called.
 */
package app.network2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.R;

public class WifiSetDialog extends Dialog {
    /**
     * These stay null until onCreate runs, so listeners must not read them earlier.
     */
    public EditText ssidField, passwordField;
    public Button yesButton,noButton;
    public WifiSetDialogListener listener;

    public WifiSetDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_wifi_set);

        ssidField = findViewById(R.id.ssid);
        passwordField = findViewById(R.id.pwd);
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Full width and content height, centred on screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        yesButton.setOnClickListener(new WifiDialogOkListener(this));
        noButton.setOnClickListener(new WifiDialogCancelListener(this));
    }

    /**
     * A null listener makes both buttons do nothing. The OK button also needs the listener to be a
     * WifiDialogCallback.
     */
    public void setListener(WifiSetDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; the OK listener casts the instance to WifiDialogCallback to reach its
     * owner.
     */
    public interface WifiSetDialogListener {
    }
}
