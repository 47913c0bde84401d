/*
 * Receives the outcome of one ServerRequest, together with the URL it was sent to.
 */
package com.dalvofen.network;

public interface ServerCallback {
    public void onSuccess(String result, String requestUrl);
    public void onFailure(String message, String requestUrl);
}
