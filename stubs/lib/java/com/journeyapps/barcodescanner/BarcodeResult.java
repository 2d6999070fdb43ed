// Stand-in for ZXing Android Embedded's scan result (com.journeyapps:zxing-android-embedded): the
// decoded ZXing result.
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

public class BarcodeResult {
    private final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
