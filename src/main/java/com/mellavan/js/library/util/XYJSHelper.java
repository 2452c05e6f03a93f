/*
 * Builds small JSON objects that report an outcome. Failure is errorCode "1" with a message.
 * Success is errorCode "0" with either a result or a message. Each call returns a fresh JSONObject
 * typed as Object.
 */
package com.mellavan.js.library.util;

import org.json.JSONException;
import org.json.JSONObject;

public class XYJSHelper {

    public static final String ERROR_CODE = "errorCode";
    public static final String MESSAGE = "message";
    public static final String RESULT = "result";

    /**
     * 仅返回错误信息
     */
    public static Object getErrorReslult(String errorMsg) {
        JSONObject json = new JSONObject();
        try {
            // The code is the string "1", not a number, so readers must compare it as text.
            json.put(ERROR_CODE, "1");
            json.put(MESSAGE, errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 返回错误码和执行结果
     */
    public static Object getSuccessResult(Object result) {
        JSONObject json = new JSONObject();
        try {
            json.put(ERROR_CODE, "0");
            // JSONObject.put with a null value removes the key, so a null result leaves only
            // errorCode. The same holds for a null message.
            json.put(RESULT, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 返回错误码和消息
     */
    public static Object getSuccessMessageResult(Object message) {
        JSONObject json = new JSONObject();
        try {
            json.put(ERROR_CODE, "0");
            json.put(MESSAGE, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
