/*
 * Groups the two listeners that HttpRequestUtil reports to: status code and body on success, or
 * the exception on failure.
 */
package com.mellavan.lib_common.net;

public class MyHttpRequestResponse {
    public interface SuccessListener {
        public void httpRequestSuccess(int code, String response);
    }

    public interface ErrorListener {
        public void httpRequestError(Exception e);
    }
}
