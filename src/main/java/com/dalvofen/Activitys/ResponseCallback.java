/*
 * Callback carrying an order id, status code and message.
 */
package com.dalvofen.Activitys;

public interface ResponseCallback {
    void onDataReceived(String orderId, int statusCode,String message);
}
