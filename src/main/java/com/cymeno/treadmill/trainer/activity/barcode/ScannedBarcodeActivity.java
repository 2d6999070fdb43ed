/*
 * Decodes one code with the camera view, then builds the check-in intent with type "trainer", adds
 * the device's last cached location when one is readable, starts MarkAttendanceActivity and closes
 * itself. The camera runs only between onResume and onPause.
 */
package com.cymeno.treadmill.trainer.activity.barcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * Reads the gym's code with the camera and then opens the trainer's check-in screen, with the
 * last known location as its "lat" and "longi" extras.
 */
public class ScannedBarcodeActivity extends AppCompatActivity {
    public DecoratedBarcodeView barcodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanned_barcode);
        barcodeView = findViewById(R.id.barcodeView);
        // decodeSingle calls back for the first decoded code and then stops decoding, so one scan
        // opens one check-in screen.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent intent = new Intent(ScannedBarcodeActivity.this, MarkAttendanceActivity.class).putExtra("type", "trainer");
                Location location = lastLocation();
                if (location != null) {
                    // Stored as double extras, so the receiver reads them with getDoubleExtra;
                    // without a location both keys are absent.
                    intent.putExtra("lat", location.getLatitude());
                    intent.putExtra("longi", location.getLongitude());
                }
                startActivity(intent);
                // finish() keeps the scanner off the back stack, so Back from the check-in screen
                // does not reopen it.
                finish();
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    /**
     * Null when location access is not granted or no provider has a fix yet.
     */
    public Location lastLocation() {
        // Only fine location is checked; a grant of coarse location alone also gives null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A cached fix, with no new request: GPS first, then the network provider when GPS has
        // none.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
