/*
 * Registers a fixed JPush alias for the device and retries when the service reports code 6002. The
 * constructor initialises JPush and creates the Handler. initAliasCallBack then builds the result
 * callback and posts message 100, and handling that message calls setAlias with the callback. The
 * callback and handler fields are the state both paths share.
 */
package cn.velvara.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class MDMBroadCast {

    private  Context mContext;
    private  String aliasJPush="sample.user";
    private  Handler handlerJPushAlias=null;

    public MDMBroadCast(Context context){
        this.mContext=context;
        JPushInterface.setDebugMode(true);
        JPushInterface.init(mContext);

        initHandlerJPushAlias();
    }

    private  TagAliasCallback aliasCallback=null;

    // 设置极光推送别名,超时(6002)时30秒后重试
    public  void initAliasCallBack() {

        aliasCallback = new TagAliasCallback() {

            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                switch (code) {
                    case 0:
                        Log.w("AMain", "JPush.Alias -- " + "别名设置成功!");
                        Log.i("AMain", "JPush.Alias.I = " + code);
                        Log.i("AMain", "JPush.Alias.S = " + alias);
                        break;
                    case 6002:
                        // Re-posting message 100 repeats the whole setAlias call every 30 seconds
                        // for as long as 6002 comes back. Codes other than 0 and 6002 end the
                        // attempts without logging.
                        handlerJPushAlias.sendEmptyMessageDelayed(100, 30000);
                        break;
                }
            }
        };

        // The callback is assigned before this send, so the handler passes it to setAlias rather
        // than null.
        handlerJPushAlias.sendEmptyMessage(100);

    }

    // 异步处理
    public  void initHandlerJPushAlias() {
        // The no-argument Handler binds to the constructing thread's Looper, so the object must be
        // created on a thread that has one, such as the main thread.
        handlerJPushAlias = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100:
                        JPushInterface.setAlias(mContext, aliasJPush, aliasCallback);
                        break;
                }
            }
        };
    }

}
