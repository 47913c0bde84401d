/*
 * Holds one user record as parsed from JSON by Gson, each field filled from the key in its
 * @SerializedName annotation, so Java field names can change freely but the key strings must match
 * the server's exactly. Every value stays a string, ids and timestamps included, and the getters
 * return them unchanged; with no setters or constructor, the fields are filled only through
 * deserialization. Implementing Serializable lets an instance travel in an Intent extra or a
 * Bundle.
 */
package com.dalvofen.adminOrder.allUser.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllUserResponse implements Serializable, Comparable {

    /**
     * A key absent from the JSON leaves its field null, so any getter here can return null.
     */
    @SerializedName("area")
    private String area;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("userLocation")
    private String userLocation;

    @SerializedName("createdon")
    private String createdon;

    @SerializedName("token")
    private String token;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("userimage")
    private String userimage;

    @SerializedName("name")
    private String name;

    @SerializedName("lastupdated")
    private String lastupdated;

    @SerializedName("id")
    private String id;

    @SerializedName("registerType")
    private String registerType;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("email")
    private String email;

    public String getAddress() {
        return address;
    }

    /**
     * Returns 0 for every argument, so any two records compare as equal and a stable sort such as
     * Collections.sort keeps the order in which they were received.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedon() {
        return createdon;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLastupdated() {
        return lastupdated;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getToken() {
        return token;
    }

    /**
     * Prints the fields in declaration order, each value in single quotes and a null field as
     * null; registerType is not part of the output.
     */
    @Override
    public String toString() {
        return
                "AllUserResponse{" +
                        "area = '" + area + '\'' +
                        ",pincode = '" + pincode + '\'' +
                        ",address = '" + address + '\'' +
                        ",city = '" + city + '\'' +
                        ",userLocation = '" + userLocation + '\'' +
                        ",createdon = '" + createdon + '\'' +
                        ",token = '" + token + '\'' +
                        ",password = '" + password + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",userimage = '" + userimage + '\'' +
                        ",name = '" + name + '\'' +
                        ",lastupdated = '" + lastupdated + '\'' +
                        ",id = '" + id + '\'' +
                        ",landmark = '" + landmark + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
