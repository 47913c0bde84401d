/*
 * Gson model for one ordered item, filled by reflection from the JSON keys in its annotations.
 * Quantity is read as an int while prices stay strings as received. Getters cover image, name, our
 * price, quantity, sub name and weight; item id, order id, row id and market price are filled but
 * appear only in toString.
 */
package com.dalvofen.chekout;

import com.google.gson.annotations.SerializedName;

public class OrderItemResponse {
    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("subname")
    private String subName;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("orderid")
    private String orderId;

    /**
     * JSON key id is stored as rowId, separate from the orderid key stored as orderId.
     */
    @SerializedName("id")
    private String rowId;

    @SerializedName("ourPrice")
    private String ourPrice;

    @SerializedName("marketprice")
    private String marketPrice;

    @SerializedName("itemImage")
    private String itemImage;

    @SerializedName("weight")
    private String weight;

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOurPrice() {
        return ourPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSubName() {
        return subName;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * subName and weight are left out of this text.
     */
    @Override
    public String toString() {
        return "OrderItemResponse{" +
                "itemId = '" + itemId + '\'' +
                ",itemName = '" + itemName + '\'' +
                ",quantity = '" + quantity + '\'' +
                ",orderid = '" + orderId + '\'' +
                ",id = '" + rowId + '\'' +
                ",ourPrice = '" + ourPrice + '\'' +
                ",marketprice = '" + marketPrice + '\'' +
                ",itemImage = '" + itemImage + '\'' +
                "}";
    }
}
