// Stand-in for Cordova's CordovaArgs: the JSON arguments of one exec call.
package org.apache.cordova.libsSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CordovaArgs {
    private final JSONArray baseArgs;

    public CordovaArgs(JSONArray args) {
        this.baseArgs = args;
    }

    public boolean isNull(int index) {
        return baseArgs.isNull(index);
    }

    public String getString(int index) throws JSONException {
        return baseArgs.getString(index);
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        return baseArgs.getJSONObject(index);
    }
}
