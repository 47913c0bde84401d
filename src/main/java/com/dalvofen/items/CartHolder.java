package com.dalvofen.items;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable cart kept in preferences. A new holder returns an empty list, not null.
 */
public class CartHolder implements Serializable {

    private ArrayList<VegItem> items = new ArrayList<>();

    public ArrayList<VegItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<VegItem> items) {
        this.items = items;
    }
}
