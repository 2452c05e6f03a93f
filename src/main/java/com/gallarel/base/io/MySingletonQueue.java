/*
 * Wraps a single Volley RequestQueue shared by the app and tracks the requests in flight. add
 * applies a no-retry timeout and tags each request with the current activity's simple name. It
 * then either sends the request or, while the static isRefreshToken flag is set, parks it in
 * tempList. restartRequest later sends the parked requests with a fresh Authorization header and
 * clears the flag. mLinkedList holds sent requests until Volley reports them finished, so
 * cancelRequest and cancelAll can cancel them by activity or all at once.
 */
package com.gallarel.base.io;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.gallarel.base.page.BaseActivity;
import com.gallarel.base.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络请求队列
 *
 */
public class MySingletonQueue {

    private static MySingletonQueue sMySingletonQueue = null;
    private RequestQueue mRequestQueue = null;

    /**
     * While true, add holds back ordinary requests; restartRequest sets it back to false.
     */
    public static boolean isRefreshToken = false;

    private List<Request> mLinkedList = null;
    private List<Request> tempList = null; //token刷新期间暂存的请求
    private ActivityManager lActivityManager;

    private MySingletonQueue(Context lContext) {
        lActivityManager = (ActivityManager) lContext.getSystemService(Context.ACTIVITY_SERVICE);
        mRequestQueue = Volley.newRequestQueue(lContext);
        // Copy-on-write lists let entries be removed while loops over them are running, without a
        // ConcurrentModificationException.
        mLinkedList = new CopyOnWriteArrayList<Request>();
        tempList = new CopyOnWriteArrayList<Request>();
        mRequestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                // Volley calls this when a request finishes, so mLinkedList keeps only requests
                // still in progress.
                mLinkedList.remove(request);
            }
        });
    }

    public static MySingletonQueue getRequestQueue(Context lContext) {
        // The first caller's Context builds the instance; Contexts passed later are ignored.
        if (sMySingletonQueue == null) {
            sMySingletonQueue = new MySingletonQueue(lContext);
        }

        return sMySingletonQueue;
    }

    public void add(Request lRequest) {
        // The default timeout is 30000 ms.
        add(lRequest, 30000);//30s
    }

    public void add(Request lRequest, int timeout) {
        if (lRequest != null) {
            //set the timeout, no retries
            lRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1.0f));
            //set  tag for activity
            if (BaseActivity.mCurrentFragmentActivity != null) {
                //保存当前activity绑定到request上
                lRequest.setTag(BaseActivity.mCurrentFragmentActivity.getSimpleName());
            }

            String lSqlMessage = "log:  " + lRequest.getTag() + " url:  " + (lRequest.getUrl().split("\\?"))[0] + "\r\n";

            // URLs containing /auth/oauth/token, /code or /cloud/xqrcode are never parked, so they
            // still go out during a refresh.
            if (isRefreshToken && lRequest.getUrl().indexOf("/auth/oauth/token") <= -1
                    && lRequest.getUrl().indexOf("/code") <= -1
                    && lRequest.getUrl().indexOf("/cloud/xqrcode") <= -1) {
                //如果token失效正在刷新并且request不是login或refreshTokenService请求时，
                // 把请求先存起来，等待token刷新后，再次发送在等待队列中的请求
                tempList.add(lRequest);
            } else {
                //正常的话，请求就发送正常请求
                mLinkedList.add(lRequest);
                mRequestQueue.add(lRequest);
            }

        }

    }

    /**
     * 重新添加队列中的请求
     * ：token刷新后，再次发送请求列表中的所有请求
     */
    public void restartRequest() {
        if (tempList != null) {
            for (Request lRequest : tempList) {
                //重新设置Authorization头
                try {
                    // For JsonObjectRequest, getHeaders returns its own mHeader, so this putAll
                    // changes the headers it will send.
                    lRequest.getHeaders().putAll(RequestAuthUtils.getHeadersToOAuth2());
                } catch (AuthFailureError e) {
                    e.printStackTrace();
                }

                //添加到发送队列中
                mLinkedList.add(lRequest);
                mRequestQueue.add(lRequest);
            }
            //发送完成后清除
            tempList.clear();
        }

        // Reset even when tempList was empty, which ends the refresh state.
        isRefreshToken = false;
    }

    /**
     * 清空暂存队列
     */
    public void clearTempList() {
        // Drops parked requests without sending them and leaves isRefreshToken as it is.
        if (tempList != null)
            tempList.clear();
    }

    /*
     * 打印日志
     */
    private void printLog(String lSqlMessage) {
        // Appends the message to i_url_log.txt in the external storage root, creating the file if
        // it is missing.
        String lDeviceId = Environment.getExternalStorageDirectory().getAbsolutePath();
        try {
            File lFile = new File(lDeviceId, "i_url_log.txt");
            if (!lFile.exists()) {
                File lDirFile = new File(lFile.getParent());
                lDirFile.mkdirs();
                lFile.createNewFile();
            }
            //true:append
            FileOutputStream lFileOutputStream = new FileOutputStream(lFile, true);
            lFileOutputStream.write(lSqlMessage.getBytes());

            lFileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelRequest(FragmentActivity lActivity) {
        // Only requests whose tag equals the activity's class simple name are cancelled and
        // removed; a null activity cancels nothing.
        synchronized (this) {
            if (mLinkedList == null) return;

            Request lRequest = null;
            for (int i = 0; i < mLinkedList.size(); i++) {
                lRequest = mLinkedList.get(i);
                //取绑定到request上的activity SimpleName，匹配则cancel
                if ((lActivity != null) && (lRequest.getTag() != null) && lRequest.getTag().equals(lActivity.getClass().getSimpleName())) {
                    if (!lRequest.isCanceled()) {
                        lRequest.cancel();
                    }
                    mLinkedList.remove(i);
                    // After remove(i) the next element shifts into slot i, so i-- makes the loop
                    // check it.
                    i--;
                }
            }
            Logger.v("after cancel with remain [%d]", mLinkedList.size());

        }//end synchronized
    }

    /**
     * Cancels every tracked request and empties the tracking list; requests parked in tempList are
     * left alone.
     */
    public void cancelAll() {
        if (mLinkedList != null) {
            for (Request lRequest : mLinkedList) {
                if (!lRequest.isCanceled()) {
                    lRequest.cancel();
                }
            }
            mLinkedList.clear();
        }
        Logger.v("after cancel with remain [%d]", mLinkedList.size());
    }

}
