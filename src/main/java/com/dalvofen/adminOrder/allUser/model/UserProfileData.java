package com.dalvofen.adminOrder.allUser.model;

import c.a.b.x.c_2;

import java.io.Serializable;

/**
 * User record as received from the server and shown in AllUserAdapter rows.
 */
public class UserProfileData implements Serializable, Comparable {

    /**
     * Some annotation strings differ from their field names (createdon and createdOn, userimage
     * and userImage, lastupdated and lastUpdated). Keep them as written when renaming fields.
     */
    @c_2("area")
    private String area;

    @c_2("pincode")
    private String pincode;

    @c_2("address")
    private String address;

    @c_2("city")
    private String city;

    @c_2("userLocation")
    private String userLocation;

    @c_2("createdon")
    private String createdOn;

    @c_2("token")
    private String token;

    @c_2("password")
    private String password;

    @c_2("phone")
    private String phone;

    @c_2("userimage")
    private String userImage;

    @c_2("name")
    private String name;

    @c_2("lastupdated")
    private String lastUpdated;

    @c_2("id")
    private String id;

    @c_2("registerType")
    private String registerType;

    @c_2("landmark")
    private String landmark;

    @c_2("email")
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

    /**
     * Output is labelled "AllUserResponse" and lists every field except registerType.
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

    /**
     * Every instance compares equal, so a stable sort keeps the received order unchanged.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }
}
