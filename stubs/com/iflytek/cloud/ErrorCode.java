// Stand-in for iFlytek MSC (com.iflytek.cloud.ErrorCode): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_NETWORK = 20001;
    public static final int ERROR_ENGINE_BUSY = 20012;
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
