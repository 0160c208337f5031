package com.sylenex.nhstudent.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's own stored files.
 */
public class DataCleanManager {

    /** Deletes everything in the app's internal cache directory (/data/data/package/cache). */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /** Deletes everything in the app's internal files directory (/data/data/package/files). */
    public static void cleanFiles(Context context) {
        deleteContents(context.getFilesDir());
    }

    /** Deletes the children of the directory, keeping the directory itself. */
    private static void deleteContents(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
