/*
 * Runs a WebService.doBusiness call on a background thread once a ping to the EMPLOYEECODE_IP host
 * succeeds. It then hands the resulting text, together with the action name, to a listener on the
 * UI thread.
 */
package cn.velvara.neiwangteset;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.OnDataUpdateListener;
import cn.velvara.util.WebHost;

import java.util.Map;

/**
 * 异步请求webservice接口
 */
public class WebServiceRequestAsync extends AsyncTask<Void, Void, String> {
    private static final String TAG = "RequestAsync";
    private String mAction;
    private Map<String, String> params;
    private Context mContext;
    private OnDataUpdateListener mListener;

    public WebServiceRequestAsync(OnDataUpdateListener listener, String action,
            Map<String, String> params, Context mContext) {
        this.mListener = listener;
        this.mAction = action;
        this.params = params;
        this.mContext = mContext;
    }

    /**
     * params stays null with this constructor and is passed to doBusiness as is.
     */
    public WebServiceRequestAsync(OnDataUpdateListener listener, String action,
            Context mContext) {
        this.mListener = listener;
        this.mAction = action;
        this.mContext = mContext;
    }

    @Override
    protected String doInBackground(Void... params) {
        // The ping checks the EMPLOYEECODE_IP host, while the request itself goes to the
        // URL_WEBSERVICE base. When the ping fails, a fixed message string is returned in place of
        // a server reply.
        if (NetWorkUtil.ping(WebHost.EMPLOYEECODE_IP)) {
            WebService webService = new WebService();
            return webService.doBusiness(mAction, this.params, mContext);
        } else {
            return "与服务器连接失败，请认已连接内网";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i(TAG, "result  " + result);
        // The action is passed back so one listener can tell which request finished. result may be
        // null, empty, decrypted text or the fixed failure message.
        mListener.dataUpdate(result, mAction);
    }
}
