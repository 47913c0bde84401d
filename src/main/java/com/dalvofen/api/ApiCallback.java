/*
 * Receives the outcome of a request together with the URL that produced it.
 */
package com.dalvofen.api;

public interface ApiCallback {

    public void onSuccess(String response, String requestUrl);

    public void onError(String error, String requestUrl);
}
