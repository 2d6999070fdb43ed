/*
 * Clicking any button while an owner is set creates an AlertDialog from the stored builder; the
 * result is not shown or kept.
 */
package app.network2;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogOkListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final DialogOwner owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.owner != null) {
            this.builder.create();
        }

    }

    public DialogOkListener(DialogOwner owner, AlertDialog.Builder builder) {
        this.owner = owner;
        this.builder = builder;
    }
}
