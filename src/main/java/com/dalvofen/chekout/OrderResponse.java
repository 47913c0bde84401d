/*
 * Gson model for one order record, with each field matched to the JSON key in its annotation and
 * filled by reflection. Order status and cancel admin id are read as ints, and every other value
 * stays a string. Getters cover the order, cancel, customer and address fields. Rating, comment,
 * respond time, delivered time and the id key are stored but reach callers only through toString
 * or not at all.
 */
package com.dalvofen.chekout;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    /**
     * Parsed as an int, so the server must send a number here.
     */
    @SerializedName("orderstatus")
    private int orderStatus;

    @SerializedName("userCity")
    private String userCity;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("totalprice")
    private String totalPrice;

    @SerializedName("userDeliveryTime")
    private String userDeliveryTime;

    @SerializedName("orderadmin")
    private String orderAdmin;

    @SerializedName("userName")
    private String userName;

    /**
     * The key keeps the spelling uaserAddress; it must match the server's key character for
     * character, or the field stays null.
     */
    @SerializedName("uaserAddress")
    private String userAddress;

    @SerializedName("userid")
    private String userId;

    /**
     * Kept under the JSON spelling orderGentreRspondTime, with no getter.
     */
    @SerializedName("orderGentreRspondTime")
    private String orderRespondTime;

    @SerializedName("userArea")
    private String userArea;

    @SerializedName("usercommect")
    private String userComment;

    @SerializedName("userPincode")
    private String userPincode;

    @SerializedName("orderdatetime")
    private String orderDateTime;

    @SerializedName("deliveryBoyRating")
    private String deliveryBoyRating;

    /**
     * The key spelling delivededatetime must match the server's key exactly.
     */
    @SerializedName("delivededatetime")
    private String deliveryDateTime;

    /**
     * The JSON id key is stored as responseId, separate from orderId.
     */
    @SerializedName("id")
    private String responseId;

    @SerializedName("orderRating")
    private String orderRating;

    @SerializedName("userLandmark")
    private String userLandmark;

    @SerializedName("cancelAdminId")
    private int cancelAdminId;

    @SerializedName("userNumber")
    private String userNumber;

    @SerializedName("userNumberExtra")
    private String userNumberExtra;

    @SerializedName("cancelRegion")
    private String cancelRegion;

    /**
     * The key is spelled userLoaction, unlike the userLocation key in AddressResponse.
     */
    @SerializedName("userLoaction")
    private String userLocation;

    public int getCancelAdminId() {
        return cancelAdminId;
    }

    public String getCancelRegion() {
        return cancelRegion;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAdmin() {
        return orderAdmin;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserArea() {
        return userArea;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserDeliveryTime() {
        return userDeliveryTime;
    }

    public String getUserLandmark() {
        return userLandmark;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUserNumberExtra() {
        return userNumberExtra;
    }

    public String getUserPincode() {
        return userPincode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Labels each value with its JSON key spelling. cancelAdminId, userNumberExtra, cancelRegion
     * and userLocation are not included.
     */
    @Override
    public String toString() {
        return "OrderResponse{" +
                "userCity = '" + userCity + '\'' +
                ",orderstatus = '" + orderStatus + '\'' +
                ",orderId = '" + orderId + '\'' +
                ",totalprice = '" + totalPrice + '\'' +
                ",userDeliveryTime = '" + userDeliveryTime + '\'' +
                ",orderadmin = '" + orderAdmin + '\'' +
                ",userName = '" + userName + '\'' +
                ",uaserAddress = '" + userAddress + '\'' +
                ",userid = '" + userId + '\'' +
                ",orderGentreRspondTime = '" + orderRespondTime + '\'' +
                ",userArea = '" + userArea + '\'' +
                ",usercommect = '" + userComment + '\'' +
                ",userPincode = '" + userPincode + '\'' +
                ",orderdatetime = '" + orderDateTime + '\'' +
                ",deliveryBoyRating = '" + deliveryBoyRating + '\'' +
                ",delivededatetime = '" + deliveryDateTime + '\'' +
                ",id = '" + responseId + '\'' +
                ",orderRating = '" + orderRating + '\'' +
                ",userLandmark = '" + userLandmark + '\'' +
                ",userNumber = '" + userNumber + '\'' +
                "}";
    }
}
