package com.dalvofen;

/**
 * Has a single method, so a lambda can implement it. Reports a cart's total price and its item
 * count in one call.
 */
public interface CartListener {
    void onTotalsChanged(int totalPrice, int totalItems);
}
