/*
 * Starts an activity from a context in one of three ways: by explicit class, by implicit action,
 * or by class with a Bundle copied into the intent's extras.
 */
package cn.velvara.module.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class StartNewAtyUtil {

    public static void startNewAty(Context mContext, Class<?> clazz) {
        Intent intent = new Intent(mContext, clazz);
        mContext.startActivity(intent);
    }
    public static void startNewAty(Context mContext, String action) {
        // No component is set, so the system resolves the target from the action alone.
        Intent intent = new Intent();
        intent.setAction(action);
        mContext.startActivity(intent);
    }

    public static void startNewAty(Context mContext, Bundle bundle, Class<?> clazz) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }



}
