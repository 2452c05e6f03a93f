/*
 * Defines one integer request code and three string result codes as shared constants.
 */
package com.mellavan.js.library.control;

public class XYJSCode {
    public static final int GET_USER_INFO = 1;
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_ERROR = "1";
    public static final String CODE_CANCLE = "-1";

}
