package com.cymeno.treadmill.trainer.activity.barcode;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;

/**
 * Reads the gym's code with the device's scanner and then opens the trainer's check-in screen,
 * with the last known location as its "lat" and "longi" extras.
 */
public class ScannedBarcodeActivity extends AppCompatActivity {
    public static final int SCAN_REQUEST = 49374;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN")
                    .putExtra("SCAN_MODE", "QR_CODE_MODE"), SCAN_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No barcode scanner found", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && data != null
                && data.getStringExtra("SCAN_RESULT") != null) {
            Intent intent = new Intent(this, MarkAttendanceActivity.class).putExtra("type", "trainer");
            Location location = lastLocation();
            if (location != null) {
                intent.putExtra("lat", location.getLatitude());
                intent.putExtra("longi", location.getLongitude());
            }
            startActivity(intent);
        }
        finish();
    }

    /**
     * Null when location access is not granted or no provider has a fix yet.
     */
    public Location lastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
