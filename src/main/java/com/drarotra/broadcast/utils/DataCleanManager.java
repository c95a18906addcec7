package com.drarotra.broadcast.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cached files.
 */
public class DataCleanManager {

    /** Deletes everything under the app's internal cache directory (/data/data/pkg/cache). */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null or plain-file argument is ignored, so a missing cache directory is not an error.
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        // listFiles answers null on an I/O error; the directory is then left as it is.
        if (files == null) return;
        for (File f : files) {
            // A directory is emptied before its own delete, because File.delete fails on a
            // non-empty directory; failed deletes are not reported.
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
