/*
 * Passes an API key to the location client class's static setter.
 */
package com.mellavan.js.library.service.mapPosition;

import com.amap.api.location.AMapLocationClient;

public class AMapLocationManger {
    public static void initClient(String apiKey) {

        AMapLocationClient.setApiKey(apiKey);
    }
}
