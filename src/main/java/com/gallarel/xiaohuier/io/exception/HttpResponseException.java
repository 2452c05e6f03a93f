package com.gallarel.xiaohuier.io.exception;

/**
 * A request that failed: the server's message, or what went wrong on the way.
 */
public class HttpResponseException extends Exception {

    public HttpResponseException(String message) {
        super(message);
    }
}
