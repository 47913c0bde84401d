/*
 * Sends one form-encoded POST through Volley as soon as it is built, and shows the calling
 * activity's progress bar until a reply or error arrives. A reply whose code ResponseParser
 * accepts goes to onSuccess. Any other reply, or a network error, goes to onFailure with the
 * parsed message. Every callback carries the request URL. The context must be a BaseActivity,
 * since send and both result handlers cast it to one.
 */
package com.dalvofen.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.UiHelper;

import java.util.Map;

public class ServerRequest {

    private static RequestQueue queue;

    private ServerCallback callback;
    private Context context;
    private String url;
    private Map<String, String> params;

    public ServerRequest(String url, ServerCallback callback, Context context, Map<String, String> params) {
        this.url = url;
        this.callback = callback;
        this.context = context;
        this.params = params;
        // Sending from the constructor means creating the object is enough to fire the request;
        // the fields are assigned first because send reads them.
        send();
    }

    private void onResponse(String response){
        // Logs only the URL, never the reply body.
        Log.d("SERVER_REQ_RES", url);
        ((BaseActivity)context).hideProgressBar();
        if(ResponseParser.isSuccess(response)){
            callback.onSuccess(response, url);
        }else {
            callback.onFailure(ResponseParser.getMessage(response), url);
        }
    }

    private void onError(VolleyError error){
        ((BaseActivity)context).hideProgressBar();
        // error.getMessage() may be null, and getMessage then returns null unchanged. The screen's
        // onFailure shows it, so the screen can also end what waits for the reply.
        callback.onFailure(ResponseParser.getMessage(error.getMessage()), url);
        Log.e("SERVER_REQ_ERR", url+"\n"+error);
        // Shown for every Volley error, which includes non-2xx HTTP replies as well as lost
        // connections.
        Toast.makeText(context,"Internet connection error..",Toast.LENGTH_SHORT).show();
    }

    public void send(){
        ((BaseActivity)context).showProgressBar();
        // With no network, the request is dropped and neither callback runs.
        if(!UiHelper.getInstance().isNetworkAvailable(context)){
            UiHelper.showToast("No internet connection", context);
            ((BaseActivity)context).hideProgressBar();
            return;
        }
        Request<String> request = new StringRequest(Request.Method.POST, url, this::onResponse, this::onError){

            @Override
            protected Map<String, String> getParams() {
                Log.d("SERVER_REQ", url);
                // Volley form-encodes this map into the POST body.
                return params;
            }
        };
        // Each attempt gets a 50000 ms timeout. retry rethrows the error, so there is no second
        // attempt and the first failure goes straight to onError.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }
            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        queue(context).add(request);
    }

    /** The app's one request queue, started on first use, so each request does not start new worker threads. */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            // Built from the application context, so the shared queue does not keep the first
            // activity alive.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

}
