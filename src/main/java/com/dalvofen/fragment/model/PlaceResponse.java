/*
 * Holds one place record read by Gson: the JSON keys sn, place and id fill three string fields.
 * Only place has a getter, and toString prints all three values.
 */
package com.dalvofen.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceResponse implements Serializable {
    @SerializedName("sn")
    private String serialNumber;

    @SerializedName("place")
    private String place;

    @SerializedName("id")
    private String placeId;

    public String getPlace() {
        return place;
    }

    @Override
    public String toString() {
        return
                "PlasesResponse{" +
                        "sn = '" + serialNumber + '\'' +
                        ",place = '" + place + '\'' +
                        ",id = '" + placeId + '\'' +
                        "}";
    }
}
