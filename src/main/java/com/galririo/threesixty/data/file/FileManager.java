/*
 * Stores, reads and removes string entries in named SharedPreferences files. Every method takes
 * the context and the file name and opens that file in private mode. The methods that write return
 * the boolean from commit(), which finishes writing to disk before it returns. No state is kept
 * between calls, so one instance serves every caller.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes string values in the app's shared preferences files.
 */
@Singleton
public class FileManager {

    @Inject
    public FileManager() {
    }

    public boolean writeToPreferences(Context context, String preferenceFileName, String key,
                                      String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // commit() returns false when the write fails, so the caller can tell that the value was
        // not saved.
        return sharedPreferences.edit().putString(key, value).commit();
    }

    public String getStringFromPreferences(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // Returns null when the key is absent.
        return sharedPreferences.getString(key, null);
    }

    public boolean exists(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    public boolean evict(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.edit().remove(key).commit();
    }

    public boolean evictAll(Context context, String preferenceFileName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.edit().clear().commit();
    }

    /**
     * Removes every key that starts with the prefix in one edit, so a single commit writes all the
     * removals; an empty prefix matches every key, just as evictAll does.
     */
    public boolean evictAllStartingWith(Context context, String preferenceFileName, String prefix) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // Keys are gathered first and removed afterwards, so the map from getAll is only read and
        // never changed during the loop.
        List<String> keys = new ArrayList<>();
        for (String key : sharedPreferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }
}
