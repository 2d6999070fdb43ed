/*
 * When the dialog is cancelled and an owner was given, an AlertDialog is created from the stored
 * builder; it is neither shown nor kept.
 */
package app.network2;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AlertDialog.Builder builder;
    public final DialogOwner owner;

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.owner != null) {
            this.builder.create();
        }
    }

    public DialogCancelListener(DialogOwner owner, AlertDialog.Builder builder) {
        super();
        this.owner = owner;
        this.builder = builder;
    }
}
