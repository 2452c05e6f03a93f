/*
 * Starts an activity by class through an explicit Intent, carrying either no extra, one string or
 * boolean extra, or a prepared Bundle. Every overload builds the Intent the same way and launches
 * it at once from the given context.
 */
package cn.velvara.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUitil {
    private static IntentUitil intentUtil;
    /**
     * The instance is created on the first call and reused afterwards; it holds no state.
     */
    public static IntentUitil getInstance() {
        if (intentUtil == null) {
            intentUtil = new IntentUitil();

        }
        return intentUtil;
    }

    //跳转到指定Activity
    public <T> void TurnActivity(Context context, Class<T> c) {
        Intent intent = new Intent();
        intent.setClass(context, c);
        context.startActivity(intent);
    }

    //带有字符串参数跳转到指定Activity
    public <T> void TurnActivity(Context context, Class<T> c, String Key, String Value) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key and value go into a fresh Bundle that putExtras merges into the intent, so the
        // target activity reads them back from its extras under Key.
        bundle.putString(Key, Value);
        intent.putExtras(bundle);
        intent.setClass(context, c);
        context.startActivity(intent);
    }

    //传递参数
    public <T> void TurnActivity(Context context, Class<T> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, c);
        context.startActivity(intent);
    }

    //带有布尔参数跳转到指定Activity
    public <T> void TurnActivity(Context context, Class<T> c, String Key, boolean Value) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Key, Value);
        intent.putExtras(bundle);
        intent.setClass(context, c);
        context.startActivity(intent);
    }
}
