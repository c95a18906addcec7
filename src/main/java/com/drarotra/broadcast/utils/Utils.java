package com.drarotra.broadcast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.activity.LoginActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers the screens share: text checks, the login check, money and date formats, images and
 * the empty views of lists.
 */
public class Utils {

    public static boolean stringIsNull(String text) {
        // Whitespace-only text counts as empty.
        return text == null || text.trim().length() == 0;
    }

    /**
     * True when a user is logged in; otherwise opens the login screen and answers false.
     */
    public static boolean checkLogin(Context context) {
        // A user id of 0 or less counts as not logged in, even when user info exists.
        if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() > 0) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    /**
     * Amounts are kept in fen: 1250 shows as "12.50".
     */
    public static String floatFormat(double fen) {
        // Locale.CHINA keeps '.' as the decimal point whatever the device locale: 1250 gives
        // "12.50", 5 gives "0.05".
        return String.format(Locale.CHINA, "%.2f", fen / 100);
    }

    public static String dateFormat(long time) {
        // Formatted in the device's default time zone; time is in epoch milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static void loadImg(ImageView view, String url) {
        ImageLoaderUtil.displayImage(url, view);
    }

    public static void setEmptyView(Context context, PullToRefreshListView listView, String text) {
        TextView empty = new TextView(context);
        empty.setGravity(Gravity.CENTER);
        // Blank text falls back to the default "no data" label.
        empty.setText(stringIsNull(text) ? "暂无数据" : text);
        listView.setEmptyView(empty);
    }

    public static void setEmptyViewForDynamic(Context context, PullToRefreshListView listView, String text) {
        setEmptyView(context, listView, stringIsNull(text) ? "暂无动态" : text);
    }

    /**
     * Keeps a price field to two decimals.
     */
    public static void setPricePoint(final EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: "12.3" plus typed "45" gives
                // "12.345".
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                // Three or more digits after the first '.' reject the edit by returning ""; null
                // accepts it unchanged.
                return point >= 0 && result.length() - point - 1 > 2 ? "" : null;
            }
        }});
    }

    /**
     * Asks the system to crop the picture to a square and hand the bitmap back (request 2002).
     */
    public static void startPhotoZoom(Activity activity, Uri uri) {
        // The caller's onActivityResult must look for 2002; with return-data true the cropped
        // bitmap comes back in the result's extras.
        activity.startActivityForResult(cropIntent(uri).putExtra("return-data", true), 2002);
    }

    /**
     * Crops the picture into output instead of handing the bitmap back (request 2002).
     */
    public static void startPhotoZoom(Activity activity, Uri uri, Uri output) {
        activity.startActivityForResult(cropIntent(uri).putExtra("return-data", false)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output), 2002);
    }

    private static Intent cropIntent(Uri uri) {
        // aspectX and aspectY of 1 keep the crop square; the output is asked for at 300 by 300.
        return new Intent("com.android.camera.action.CROP").setDataAndType(uri, "image/*")
                .putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputX", 300).putExtra("outputY", 300);
    }

    /**
     * Writes the bitmap as a JPEG of the given quality into the app's cache and returns the file.
     */
    public static File saveFile(Bitmap bitmap, int quality) throws IOException {
        // The name comes from the current millisecond, so two saves within the same millisecond
        // write the same file.
        File file = new File(Application.getInstance().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
        return file;
    }

    /**
     * Lowers the JPEG quality until the picture is at most 100 KB.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // 100 KB is 102400 bytes; quality drops 100, 90, … 10, so at most nine re-encodings, and
        // at 10 it stops even if still larger.
        while (out.toByteArray().length > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The result is a new bitmap decoded from the JPEG bytes, not the one passed in.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    public static File convertPathToFile(String path) {
        // A blank path gives null rather than a File.
        return stringIsNull(path) ? null : new File(path);
    }
}
