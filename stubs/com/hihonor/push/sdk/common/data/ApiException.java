// Stand-in for Honor push (com.hihonor.push.sdk.common.data.ApiException): a failed Honor push call.
package com.hihonor.push.sdk.common.data;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
