package com.drarotra.broadcast.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system gallery to choose one image; the chosen image's Uri comes back to the
 * activity's onActivityResult as data.getData() under the given request code.
 */
public class PickPhoto {

    public static void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Nothing comes back here; the result reaches the activity under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
