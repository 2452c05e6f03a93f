/*
 * Bridges an okhttp-utils StringCallback to an OnNetFinishListener by forwarding either the body
 * string or the exception.
 */
package cn.velvara.net.callback.http;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ICallBack extends StringCallback{
    
    private OnNetFinishListener finishListener;

    public ICallBack(OnNetFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("NetCallBack","ICallBack  E ----" + e);
        //手动取消（不抛异常）
        if (call.isCanceled()){
            return;
        }
        // With a null listener, results are dropped silently.
        if (finishListener != null) {
            finishListener.onError(e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if (finishListener != null) {
            finishListener.onFinish(response);
        }
    }
}
