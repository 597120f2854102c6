package com.solbetro.exeedlife.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A small object cache in the app's own storage: each key is one file holding a Java-serialized
 * object. init must run first (the application does it in onCreate).
 */
public class SaveCacheUtils {
    private static File cacheDir;

    public static void init(Context context) {
        cacheDir = new File(context.getFilesDir(), "obj_cache");
        cacheDir.mkdirs();
    }

    /**
     * Stores a Serializable value under key; null removes the key. A value that can't be
     * serialized is not stored.
     */
    public static void putObj(String key, Object value) {
        File file = new File(cacheDir, key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * The stored value, or defValue when the key is absent or can't be read.
     */
    public static Object getObj(String key, Object defValue) {
        File file = new File(cacheDir, key);
        if (!file.exists()) return defValue;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }
}
