/*
 * Receives one row's edited values, stock as 1 or 0, and its list position.
 */
package com.dalvofen.adminOrder.updateprice;

public interface PriceUpdateCallback {
    void updatePrice(String id, int stock, String ourPrice, String marketPrice, String weight,int position);
}
