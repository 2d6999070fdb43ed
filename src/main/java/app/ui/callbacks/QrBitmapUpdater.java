/*
 * Runnable that shows the activity's qrBitmap field in its QR image view, reading the field when
 * it runs rather than when it is built.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.QrPersonalTrainingActivity;

public class QrBitmapUpdater implements Runnable {
    public final QrPersonalTrainingActivity activity;

    public QrBitmapUpdater(QrPersonalTrainingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.binding.qrImage.setImageBitmap(activity.qrBitmap);
    }
}
