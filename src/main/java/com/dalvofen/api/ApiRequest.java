/*
 * Sends a form-encoded POST through a shared Volley queue and routes the reply to an ApiCallback,
 * showing the host activity's progress bar while the request runs. The constructor starts the call
 * at once: execute checks connectivity, builds a StringRequest whose body comes from the stored
 * params, and adds it to the queue. Replies the server marks successful go to onSuccess, and other
 * replies go to onError with the parsed message. Transport errors show a dialog and a toast
 * without reaching the callback.
 */
package com.dalvofen.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.BaseActivity;

import java.util.Map;

public class ApiRequest {

    private ApiCallback callback;
    private String url;
    private Map<String, String> params;
    private Context context;

    public ApiRequest(String url, ApiCallback callback, Context context, Map<String, String> params) {
        this.url = url;
        this.callback = callback;
        this.context = context;
        this.params = params;
        // Constructing the object sends the request, so calling execute again afterwards sends a
        // second request.
        execute();
    }

    /**
     * The context must be a BaseActivity, because the progress bar is shown and hidden through a
     * cast on each path.
     */
    public void execute() {
        ((BaseActivity) context).showProgressBar();
        if (!AppUtils.getInstance().isNetworkAvailable(context)) {
            AppUtils.showToast("No internet connection", context);
            ((BaseActivity) context).hideProgressBar();
            return;
        }

        Request<String> request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("SERVER_REQ_RES", url + "\n" + String.valueOf(response));
                    ((BaseActivity) context).hideProgressBar();
                    // Success is judged by the JSON code field, not the HTTP status, so an HTTP
                    // 200 reply whose code is 500 still goes to onError.
                    if (JsonParser.isSuccess(response)) {
                        callback.onSuccess(response, url);
                    } else {
                        callback.onError(JsonParser.getMessage(response), url);
                    }
                },
                error -> {
                    ((BaseActivity) context).hideProgressBar();
                    AppUtils.getInstance().showDismissableDialog(context, JsonParser.getMessage(error.getMessage()));
                    Log.e("SERVER_REQ_ERR", url + "\n" + String.valueOf(error));
                    Toast.makeText(context, "Internet connection error..", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {

                Log.d("SERVER_REQ", url + "\n" + String.valueOf(params));

                return params;
            }
        };

        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public void retry(VolleyError volleyError) throws VolleyError {
                // Rethrowing ends the request on its first failure, so the returned count never
                // leads to a retry; each attempt waits up to 50000 ms.
                throw volleyError;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
        });
        ServerRequest.queue(context).add(request);
    }

}
