/*
 * Static helpers that parse a server reply string as a JSON object and each pull out one named
 * field. Nothing is cached, so every call parses the whole string again. A JSONException is caught
 * after its stack trace is printed, and the getter then returns a fallback string instead of
 * throwing: the relogin text, an empty string for status, or the input itself for message.
 */
package com.dalvofen.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    /**
     * Returns true only when the reply parses and its code field, read as a string, contains 200.
     * For example, {"code":"200"} and {"code":200} both pass. Because this is a substring test, a
     * code of 1200 also passes. A missing code key throws inside the try and yields false.
     */
    public static boolean isSuccess(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String code = jsonObject.getString("code");
            if (code != null && code.contains("200")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empty, unparseable or status-less input all give an empty string, so callers can test for it
     * with isEmpty.
     */
    public static String getStatus(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Empty input, unparseable input and a missing selfToken key all return the same relogin text,
     * so that text arrives in place of a token.
     */
    public static String getSelfToken(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("selfToken");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getAccessPlace(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // The key is read exactly as accesPlace, so the server's field name must match that
            // spelling.
            return jsonObject.getString("accesPlace");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    /**
     * Falls back to the input itself, so plain-text replies pass through unchanged and null stays
     * null. ApiRequest passes both reply bodies and Volley error messages here.
     */
    public static String getMessage(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return jsonString;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * getString turns a nested object or array into its JSON text, so callers must parse the
     * returned data string a second time.
     */
    public static String getData(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getUserName(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("userName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getUserId(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("userId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getAdminCode(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("adminCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getAdminType(String jsonString) {

        if (jsonString == null || TextUtils.isEmpty(jsonString)) {
            return "Please logout and login again !!!";
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString("adminType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }
}
