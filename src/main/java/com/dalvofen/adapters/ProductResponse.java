/*
 * Holds one product record as Gson builds it from JSON, each field filled from the key named in
 * its SerializedName annotation. Every value except the in-stock count is kept as a string.
 * Quantity is the only private field with a setter, so it can be changed after parsing. The class
 * is Serializable, so a whole record can be passed where Java serialization is used.
 */
package com.dalvofen.adapters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductResponse implements Serializable {

    /**
     * Public and readable through a getter, but toString leaves it out.
     */
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("name")
    private String name;

    @SerializedName("subname")
    private String subname;


    @SerializedName("id")
    private String id;

    /**
     * Bound to the JSON key exactly as spelled there, "iteamtype".
     */
    @SerializedName("iteamtype")
    private String itemType;

    /**
     * Kept as an int, so Gson leaves it at 0 when the key is absent from the JSON.
     */
    @SerializedName("instock")
    private int inStock;

    @SerializedName("wight")
    private String weight;

    @SerializedName("marketprice")
    private String marketPrice;

    /**
     * Gson uses this no-argument constructor and then fills the fields from the JSON.
     */
    public ProductResponse() {

    }

    public String getImage() {
        return image;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public int getInStock() {
        return inStock;
    }

    public String getName() {
        return name;
    }

    public String getSubname() {
        return subname;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getWeight() {
        return weight;
    }

    public String getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }




    public String getQuantity() {
        return quantity;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }


    /**
     * Prints under the label "VegResponse" and leaves out updatedTime, quantity and subname.
     */
    @Override
    public String toString() {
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
}
