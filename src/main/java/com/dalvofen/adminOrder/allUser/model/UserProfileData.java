/*
 * Holds one user profile, filled from JSON by Gson through the `@SerializedName` keys on its
 * fields. There are no setters, so values come only from deserialization, and only some fields
 * have getters.
 */
package com.dalvofen.adminOrder.allUser.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson writes these fields from the JSON keys named in the annotations, which differ in case from
 * the field names for several of them.
 */
public class UserProfileData implements Serializable, Comparable {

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
    private String createdOn;

    @SerializedName("token")
    private String token;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("userimage")
    private String userImage;

    @SerializedName("name")
    private String name;

    @SerializedName("lastupdated")
    private String lastUpdated;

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

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }


    public String getLastUpdated() {
        return lastUpdated;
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

    @Override
    public String toString() {
        return
                "AllUserResponse{" +
                        "area = '" + area + '\'' +
                        ",pincode = '" + pincode + '\'' +
                        ",address = '" + address + '\'' +
                        ",city = '" + city + '\'' +
                        ",userLocation = '" + userLocation + '\'' +
                        ",createdon = '" + createdOn + '\'' +
                        ",token = '" + token + '\'' +
                        ",password = '" + password + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",userimage = '" + userImage + '\'' +
                        ",name = '" + name + '\'' +
                        ",lastupdated = '" + lastUpdated + '\'' +
                        ",id = '" + id + '\'' +
                        ",landmark = '" + landmark + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }
}
