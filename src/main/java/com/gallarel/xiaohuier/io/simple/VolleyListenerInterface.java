/*
 * Adapts Volley's two callbacks to one object: a subclass implements onMySuccess and onMyError,
 * then passes responseListener() and errorListener() to a request.
 */
package com.gallarel.xiaohuier.io.simple;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The answer of a plain text request: onMySuccess with the body, onMyError with the failure.
 */
public abstract class VolleyListenerInterface {

    public abstract void onMySuccess(String result);

    public abstract void onMyError(VolleyError error);

    /**
     * Each call returns a new listener that forwards the body to onMySuccess unchanged.
     */
    public Response.Listener<String> responseListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onMySuccess(response);
            }
        };
    }

    /**
     * Each call returns a new listener that forwards the VolleyError to onMyError.
     */
    public Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onMyError(error);
            }
        };
    }
}
