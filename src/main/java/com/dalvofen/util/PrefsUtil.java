/*
 * Thin wrappers over SharedPreferences. Primitive values go to the file named by PREFS_NAME, while
 * objects are turned into text by SerializationUtil and kept in a separate file named appPref.
 * Each write opens an editor, sets one key and commits synchronously before returning.
 */
package com.dalvofen.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public class PrefsUtil {
    public static final String PREFS_NAME = "com.otymind.prefs";

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key yields false; a key stored with another type makes SharedPreferences throw
     * ClassCastException, which is caught here and also yields false.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        try {
            return prefs.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static long getLong(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 for a missing key; unlike the other getters, a type mismatch is not caught
        // here.
        return prefs.getLong(key,0);
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        try {
            return prefs.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static <E> E getObject(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("appPref", Context.MODE_PRIVATE);
        try {
            // A missing key gives null, and deserialize maps null or an empty string to null. As a
            // result, a null stored through putObject reads back as null.
            String encoded = prefs.getString(key, null);
            return (E) SerializationUtil.deserialize(encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <E> void putObject(Context context, E value,
                                     String key) {
        SharedPreferences prefs = context.getSharedPreferences("appPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            // If serialization fails the key is never set, so the commit below leaves any earlier
            // value in place.
            editor.putString(key, SerializationUtil.serialize(value));
        } catch (IOException e) {
            e.printStackTrace();
        }
        editor.commit();
    }
}
