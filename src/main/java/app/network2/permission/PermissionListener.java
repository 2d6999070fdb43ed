package app.network2.permission;

import android.content.Intent;
import android.provider.MediaStore;

import app.addmember.TrainerProfileFragment;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Once storage access is granted, opens the picker for the fragment's mediaType. The fragment
 * takes a picked image under request code 101 (then crops it) and a picked video under 4.
 */
public class PermissionListener implements MultiplePermissionsListener {

    public final TrainerProfileFragment fragment;

    public PermissionListener(TrainerProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            if ("video".equals(fragment.mediaType)) {
                fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 4);
            } else {
                fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 101);
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
