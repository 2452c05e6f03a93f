/*
 * Handles share requests: the param JSON becomes a HybridShareParam that carries the callback, and
 * the method named by method runs on the UI thread with the WebView's context and that param.
 * bmpToByteArray encodes a bitmap as JPEG and lowers the quality when the full-quality output is
 * large.
 */
package com.gallarel.xiaohuier.hybrid.action.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.gallarel.xiaohuier.hybrid.param.HybridShareParam;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 分享控制
 *
 */

public class ShareHybridAction extends BaseHybridAction {

    @Override
    public void onAction(final WebView webview, String method, String param, final String jsCallback) {
        HybridShareParam event = JSON.parseObject(param, HybridShareParam.class);
        event.setJsCallback(jsCallback);
        if(!TextUtils.isEmpty(method)) {
            // The WebView's context must be an Activity for the cast below. An empty or unknown
            // name does nothing and sends no callback. The target method must take a Context and a
            // HybridShareParam, and invoke errors are only printed.
            final Method methodObject = getMethodObjForSelf(method);
            if(methodObject != null) {
                ((Activity)webview.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            methodObject.invoke(ShareHybridAction.this, webview.getContext(), event);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        //根据原始大小计算压缩质量
        int mid = 100* 32*1024 / output.toByteArray().length;
        if(mid < 100) {
            //重置输出流
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, mid, output);
        }

        // Recycling happens only after both compress calls, because a recycled bitmap can no
        // longer be encoded.
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before close, which has no effect on a ByteArrayOutputStream.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
