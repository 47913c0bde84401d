/*
 * Holds one product record mapped from JSON by Gson; the SerializedName keys give the wire names
 * where they differ from the Java field names. Implementing Serializable lets a record travel in
 * an Intent or Bundle extra. Values are read through getters, quantity is the only field with a
 * setter, and updatedTime is also a public field.
 */
package com.dalvofen.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VegItem implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("subname")
    private String subName;

    /**
     * The wire keys iteamtype and wight are matched literally, so correcting their spelling here
     * stops those fields from being filled.
     */
    @SerializedName("iteamtype")
    private String itemType;

    /**
     * inStock is an int, so a non-numeric JSON value for instock makes Gson fail the whole parse.
     */
    @SerializedName("instock")
    private int inStock;

    @SerializedName("wight")
    private String weight;

    @SerializedName("marketprice")
    private String marketPrice;

    @SerializedName("quantity")
    private String quantity;

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    @SerializedName("updatedTime")
    public String updatedTime;

    public String getImage() {
        return image;
    }

    public int getInStock() {
        return inStock;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSubName() {
        return subName;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        // Labels itself VegResponse and leaves out subname, quantity and updatedTime, so logged
        // output does not show those fields.
        return "VegResponse{" +
                "image = '" + image + '\'' +
                ",price = '" + price + '\'' +
                ",name = '" + name + '\'' +
                ",id = '" + id + '\'' +
                ",iteamtype = '" + itemType + '\'' +
                ",instock = '" + inStock + '\'' +
                ",wight = '" + weight + '\'' +
                ",marketprice = '" + marketPrice + '\'' +
                "}";
    }

    public String getId() {
        return id;
    }
}
