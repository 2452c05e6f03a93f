/*
 * Registers an alias for this device with JPush and logs when the server confirms it.
 */
package cn.velvara.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class JpushUtil {
    public static void setAliasAndTag(Context mc,String alias, Set<String> tags) {
        JPushInterface.setAliasAndTags(mc, alias,null , new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String responseAlias, Set<String> responseTags) {
                // Only response code 0 counts as success and is logged; any other code is dropped
                // without a log.
                if (responseCode == 0) {
    				Log.w("AMain", "JPush.Alias -- " + "标签设置成功!");
    				Log.i("AMain", "JPush.Alias.I = " + responseCode);
    				Log.i("AMain", "JPush.Alias.S = " + responseAlias);
				}
            }


        });
    }

}
