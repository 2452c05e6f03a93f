/*
 * Runs one POST off the main thread through HttpRequestNeiWang and hands the raw result to a
 * listener on the main thread.
 */
package cn.velvara.neiwangteset;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.OnDataUpdateListener;
import cn.velvara.util.ToastUtils;

public class RequestAsync extends AsyncTask<Void, Void, String> {
    private static final String TAG = "RequestAsync";
    private OnDataUpdateListener mListener;
    private String mLocation;
    /**
     * Defaults to empty, so the three-argument constructor posts to the location alone.
     */
    private String params = "";
    private Context context;
    public RequestAsync(OnDataUpdateListener mListener, String position,Context context) {
        this.mListener = mListener;
        this.mLocation = position;
        this.context=context;
    }
    public RequestAsync(OnDataUpdateListener mListener, String position, String params,Context context) {
        this.mListener = mListener;
        this.mLocation = position;
        this.params = params;
        this.context=context;
    }
    @Override
    protected String doInBackground(Void... arg0) {
        HttpRequestNeiWang.getInstance(context);
        // params is appended to the location directly, with no separator added.
        String result = HttpRequestNeiWang.sendPostRequest(mLocation + params);
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i(TAG, "result  " + result);
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        }
        // The listener is still called after these toasts, so it must handle a null or "[]"
        // result; an exception it throws is only logged.
        if (result == null || "[]".equals(result)||result.trim().length() <=0 )  {
            ToastUtils.show("返回数据为空");
        }
        try {
            mListener.dataUpdate(result, mLocation);
        } catch (Exception e) {
            Log.e("GMain", "Exception = " + e);
        }
    }
}
