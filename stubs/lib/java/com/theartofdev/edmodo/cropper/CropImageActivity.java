// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, JCenter only, not served):
// crops the given image (or, with none given, the one the user picks): the whole image, or its
// centred square when the aspect ratio is fixed, masked to an oval for the OVAL shape, scaled down
// to the maximum result size; answers RESULT_OK with the cropped file's Uri, or 204 with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    static final String SOURCE = "CROP_IMAGE_EXTRA_SOURCE", SHAPE = "shape", FIX_ASPECT = "fixAspectRatio", MAX = "maxSize";
    static final String RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI", RESULT_ERROR = "CROP_IMAGE_EXTRA_ERROR";
    private static final int PICK_IMAGE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Uri source = getIntent().getParcelableExtra(SOURCE);
        if (source != null) crop(source);
        else startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) crop(data.getData());
        else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        Intent result = new Intent();
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) throw new IllegalArgumentException("Failed to load the image: " + source);
            int w = image.getWidth(), h = image.getHeight();
            int[] max = (int[]) getIntent().getSerializableExtra(MAX);
            // The crop window is the largest the image allows, so it meets any minimum size the image can.
            if (getIntent().getBooleanExtra(FIX_ASPECT, false)) w = h = Math.min(w, h);
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
            if (max != null && (w > max[0] || h > max[1])) {
                float scale = Math.min((float) max[0] / w, (float) max[1] / h);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
            boolean oval = getIntent().getSerializableExtra(SHAPE) == CropImageView.CropShape.OVAL;
            if (oval) {
                Bitmap masked = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(masked);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                canvas.drawOval(0, 0, masked.getWidth(), masked.getHeight(), paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(cropped, 0, 0, paint);
                cropped = masked;
            }
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + (oval ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, result.putExtra(RESULT_URI, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(RESULT_ERROR, e));
        }
        finish();
    }
}
