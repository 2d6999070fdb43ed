/*
 * Reads the stored member in onCreate, shows its name and renders a JSON object with the fixed
 * type "trainer" through createQrBitmap into the image view at 500 px. A JSON or encoding failure
 * only prints a trace, and the image view keeps what the layout gave it.
 */
package com.cymeno.treadmill.trainer.activity.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile → "My QR code": the signed-in trainer's id, gym and name as a QR code for members to
 * scan.
 */
public class QRCodeActivity extends AppCompatActivity {
    public Member member;
    public ImageView qrImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar was set by the line above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.my_qr_code);

        member = ApiClient.getMember(getApplicationContext());
        ((TextView) findViewById(R.id.tvName)).setText(member.getName());
        qrImage = findViewById(R.id.imageView);

        JSONObject value = new JSONObject();
        try {
            value.put("type", "trainer");
            value.put("trainerId", member.getId());
            value.put("gymId", member.getGymId());
            value.put("name", member.getName());
            qrImage.setImageBitmap(createQrBitmap(value.toString(), 500));
        } catch (JSONException | WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * A size x size bitmap: black where the code has a module, white elsewhere.
     */
    public static Bitmap createQrBitmap(String value, int size) throws WriterException {
        // ZXing may return a matrix larger than requested when the code needs more modules than
        // fit, so the bitmap size is taken from the matrix, not from size.
        BitMatrix matrix = new MultiFormatWriter().encode(value, BarcodeFormat.QR_CODE, size, size);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: with width 500, module (3, 2) goes to index 2 * 500 + 3 =
                // 1003.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because each row of pixels is exactly one bitmap row.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
