/*
 * A shared instance aimed at one fixed content provider URI, holding the last context passed in
 * and a static key-value map.
 */
package com.gallarel.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 应用间通讯 contentreslover
 */

public class ContentResolverUtils {

    public static ContentResolverUtils contentResolverUtils;

    private Context context;
    ContentResolver resolver;
    public Uri uri;

    public static ContentResolverUtils getInstance(Context context) {
        if (contentResolverUtils == null) {
            contentResolverUtils = new ContentResolverUtils();
        }


        // The static map is replaced on every getInstance call, so anything put in it earlier is
        // lost.
        data = new HashMap<>();

        // Each call overwrites the stored context and URI, so the instance always reflects the
        // most recent caller.
        contentResolverUtils.context = context;
        contentResolverUtils.uri = Uri.parse("content://com.gallarel.DataProvider");
        return contentResolverUtils;
    }


    static Map<String, Object> data;


    public void addValue(String key, String value) {

    }

    public String getValue(String key, Object value) {
        return "";
    }


}
