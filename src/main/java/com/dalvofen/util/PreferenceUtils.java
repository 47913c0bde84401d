/*
 * Stores and reads typed values in the app's shared preferences. The string, long and boolean
 * helpers share one preference file. putObject and getObject use a second file and keep objects as
 * ObjectSerializer strings, so a key written by one group is not seen by the other. Readers return
 * "", 0, false or null when a key is missing.
 */
package com.dalvofen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.io.IOException;

public class PreferenceUtils {

    public static void putString(Context cntx, String key, String value) {
        SharedPreferences prefs = cntx.getSharedPreferences("com.otymind.prefs",Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes to storage before returning, on the calling thread.
        editor.commit();
    }

    public static void putLong(Context cntx, String key, long value) {
        SharedPreferences prefs = cntx.getSharedPreferences("com.otymind.prefs",Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putBoolean(Context cntx, String key, boolean value) {
        SharedPreferences prefs = cntx.getSharedPreferences("com.otymind.prefs",Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static <E> void putObject(Context cntx, E obj, String key) {
        SharedPreferences prefs = cntx.getSharedPreferences("appPref",Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        try {
            editor.putString(key, ObjectSerializer.serialize(obj));
        } catch (IOException e) {
            e.printStackTrace();
        }
        editor.commit();
    }


    @SuppressWarnings("unchecked")
    public static <E> E getObject(Context cntx, String key) {
        try {
            String val = cntx.getSharedPreferences("appPref",Context.MODE_PRIVATE).getString(key, null);
            // The generic cast is unchecked, so a stored object of another type fails with
            // ClassCastException where the caller assigns it, not here; a missing key yields null.
            return (E) ObjectSerializer.deserialize(val);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getString(Context cntx, String key) {
        SharedPreferences prefs = cntx.getSharedPreferences("com.otymind.prefs",
                Context.MODE_PRIVATE);
        try {
            // getString throws ClassCastException when the key holds a non-string value, and that
            // case also returns "".
            return prefs.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getLong(Context cntx, String key) {
        SharedPreferences prefs = cntx.getSharedPreferences("com.otymind.prefs",
                Context.MODE_PRIVATE);
        // Unlike the other getters this one has no try, so a key stored with another type throws
        // to the caller.
        return prefs.getLong(key, 0);
    }

    public static boolean getBoolean(Context cntx, String key) {
        SharedPreferences prefs = cntx.getSharedPreferences("com.otymind.prefs",
                Context.MODE_PRIVATE);
        try {
            return prefs.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }



}
