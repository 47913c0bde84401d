/*
 * Callback carrying an item's new stock, prices and weight, with its list position.
 */
package com.dalvofen.adminOrder.updateprice;

public interface PriceUpdateListener {
    void onPriceUpdate(String itemId, int selectedStock, String ourPrice, String marketPrice, String weight,int position);
}
