/*
 * Holds a list of product rows for serialization; the list starts empty rather than null and can
 * be replaced whole.
 */
package com.dalvofen.adapters;

import java.io.Serializable;
import java.util.ArrayList;

public class CartList implements Serializable {

    private ArrayList<ProductResponse> items = new ArrayList<>();

    public ArrayList<ProductResponse> getItems() {
        return items;
    }

    public void setItems(ArrayList<ProductResponse> items) {
        this.items = items;
    }
}
