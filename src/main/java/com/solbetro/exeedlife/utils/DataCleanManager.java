/*
 * Measures and empties the app's internal cache folder and, only while external storage is
 * mounted, the external one too. Both public methods walk the folders with small recursive
 * helpers.
 */
package com.solbetro.exeedlife.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and, when mounted, external).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // Both folders are summed before formatting, so the text shows one total, not two.
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Returns 0 for a null or missing path; a folder whose listing fails counts as empty.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    /**
     * Empties the folder and keeps the folder itself.
     */
    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied before they are deleted, since File.delete fails on a folder
            // that still has entries.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * e.g. 512 gives "512B", 1536 gives "1.50KB".
     */
    private static String formatSize(long size) {
        // Each unit is 1024 of the one below; for example, 1572864 gives 1.50MB.
        if (size < 1024) return size + "B";
        double kb = size / 1024.0;
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
