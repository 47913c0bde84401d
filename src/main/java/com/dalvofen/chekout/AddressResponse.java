/*
 * Holds one saved delivery address as parsed by Gson, which matches each field to the JSON key in
 * its SerializedName annotation and fills it by reflection. Renaming a field is harmless, but
 * changing an annotation value leaves that field null. Checkout reads the getters to prefill its
 * form, and uses a blank userLocation as the signal to ask for a map location.
 */
package com.dalvofen.chekout;

import com.google.gson.annotations.SerializedName;

public class AddressResponse {
    @SerializedName("area")
    private String area;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("id")
    private String id;

    @SerializedName("landmark")
    private String landmark;

    /**
     * The key is lowercase userimage while userLocation keeps camel case; each must match the
     * server's spelling exactly.
     */
    @SerializedName("userimage")
    private String userImage;

    @SerializedName("userLocation")
    private String userLocation;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPincode() {
        return pincode;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public String getUserImage() {
        return userImage;
    }

    /**
     * id is the only field with a setter; every other field changes only through Gson.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only six fields appear here; pincode, id, landmark, userImage and userLocation are left out.
     */
    @Override
    public String toString() {
        return "AddressResponse{" +
                "area = '" + area + '\'' +
                ",address = '" + address + '\'' +
                ",city = '" + city + '\'' +
                ",phone = '" + phone + '\'' +
                ",name = '" + name + '\'' +
                ",email = '" + email + '\'' +
                "}";
    }
}
