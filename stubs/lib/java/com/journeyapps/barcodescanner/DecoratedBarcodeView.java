// Stand-in for ZXing Android Embedded's camera scanner view (com.journeyapps:zxing-android-embedded),
// a device: the camera is the host's, so the code in front of it is the one a test or run puts in
// codeInView. While the view is resumed with a decodeSingle callback, it hands that code over once,
// on the main thread; resumed tells whether the camera is on.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class DecoratedBarcodeView extends FrameLayout {
    public static String codeInView;
    private boolean resumed;
    private BarcodeCallback callback;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.callback = callback;
        scan();
    }

    public void resume() {
        resumed = true;
        scan();
    }

    public void pause() {
        resumed = false;
    }

    private void scan() {
        if (resumed && callback != null && codeInView != null) {
            final BarcodeCallback single = callback;
            final BarcodeResult result = new BarcodeResult(new Result(codeInView, null, null, BarcodeFormat.QR_CODE));
            callback = null;
            post(() -> single.barcodeResult(result));
        }
    }
}
