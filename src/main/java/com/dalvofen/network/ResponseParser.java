/*
 * Reads single fields from a JSON reply string with org.json. isSuccess accepts a reply whose
 * "code" value contains "200". Each getter returns one named field as a string. On a null, empty
 * or unparsable reply, or a missing key, each getter falls back to a default: getMessage returns
 * the reply itself, getStatus an empty string, and the other getters a fixed log-in-again message.
 */
package com.dalvofen.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    public static boolean isSuccess(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return false;
            JSONObject jsonObject = new JSONObject(response);
            // getString turns a numeric 200 into "200". It throws JSONException when "code" is
            // missing, which leads to the catch and a false result.
            String code = jsonObject.getString("code");
            if(code==null)return false;
            // Matches by substring, so "200", "HTTP 200" and "2001" all count as success.
            return code.contains("200");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static String getMessage(String response){
        try {
            // Returns the input unchanged for null or empty input, so null gives null.
            if(response==null || TextUtils.isEmpty(response))return response;
            JSONObject jsonObject = new JSONObject(response);
            // A reply that is not JSON, or has no "message" key, comes back as it is; for example
            // "Timeout" stays "Timeout".
            return jsonObject.getString("message");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    public static String getData(String response){
        try {
            // The same fixed text is returned for empty input and for a parse failure, so callers
            // cannot tell these two cases apart.
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getAdminType(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            // Same pattern as getData: returns the field's value, or the fixed text on any
            // failure.
            return jsonObject.getString("adminType");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getAdminCode(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString("adminCode");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getSelfToken(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString("selfToken");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getUserId(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString("userId");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getUserName(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString("userName");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }

    public static String getStatus(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "";
            JSONObject jsonObject = new JSONObject(response);
            // Trims the value, so " active " becomes "active"; every failure gives an empty string
            // instead of the fixed text.
            return jsonObject.getString("status").trim();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAccessPlace(String response){
        try {
            if(response==null || TextUtils.isEmpty(response))return "Please logout and login again !!!";
            JSONObject jsonObject = new JSONObject(response);
            // Reads the key exactly as spelled, "accesPlace".
            return jsonObject.getString("accesPlace");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Please logout and login again !!!";
    }
}
