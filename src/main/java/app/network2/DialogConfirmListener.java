/*
 * On a button click with an owner present, an AlertDialog is created from the stored builder,
 * neither shown nor kept; the button index is ignored.
 */
package app.network2;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final DialogOwner owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.owner != null) {
            this.builder.create();
        }

    }

    public DialogConfirmListener(DialogOwner owner, AlertDialog.Builder builder) {
        super();
        this.owner = owner;
        this.builder = builder;
    }
}
