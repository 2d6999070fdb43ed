/*
 * Shows a two-button confirmation dialog built from public fields that the caller sets before
 * calling show. Each call to show creates a fresh AlertDialog, inflates a custom layout, and
 * copies the title and message into it. It then wires each button to its callback, and a button
 * whose callback is null is hidden.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.cymeno.treadmill.trainer.R;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog {
    public Context context;
    /**
     * This field only governs dismissal by touching outside the dialog, since it is passed to
     * setCanceledOnTouchOutside and nowhere else.
     */
    public boolean cancelable = true;
    public String title, message,confirmText,cancelText;
    public ActionCallback confirmListener,cancelListener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void show(){

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(cancelable);

        // The layout is inflated with no parent, so the dialog's window decides the root's final
        // size rather than the XML root's layout attributes.
        View  v = LayoutInflater.from(context).inflate(R.layout.ez_dialog_layout, null);
        // attach the custom layout to the dialog
        dialog.setView(v);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        TextView title = v.findViewById(R.id.title);
        TextView message = v.findViewById(R.id.message);
        Button cancel = v.findViewById(R.id.cancel);
        Button confirm = v.findViewById(R.id.confirm);
        LinearLayout showContent = v.findViewById(R.id.ll_dialog_sub_view);
        v.findViewById(R.id.title_divider).setVisibility(View.VISIBLE);

        title.setText(this.title);
        message.setText(this.message);

        // A null text keeps whatever label the layout gives the button; the same holds for
        // cancelText below.
        if (confirmText != null)
            confirm.setText(confirmText);

        if (cancelText != null)
            cancel.setText(cancelText);

        if (confirmListener != null) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs first and the dialog is dismissed afterwards, so an
                    // exception thrown by the callback skips the dismiss.
                    confirmListener.onAction();
                    dialog.dismiss();
                }
            });
        }
        else confirm.setVisibility(View.GONE);

        if (cancelListener != null){
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onAction();
                    dialog.dismiss();
                }
            });
        }
        else cancel.setVisibility(View.GONE);

        dialog.show();
    }
}
