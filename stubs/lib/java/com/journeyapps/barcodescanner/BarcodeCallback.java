// Stand-in for ZXing Android Embedded's scan callback (com.journeyapps:zxing-android-embedded).
package com.journeyapps.barcodescanner;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);

    void possibleResultPoints(List<ResultPoint> resultPoints);
}
