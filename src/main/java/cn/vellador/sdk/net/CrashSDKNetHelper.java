package cn.vellador.sdk.net;

import cn.vellador.sdk.config.UrlConfig;
import cn.vellador.sdk.http.FinalHttpClient;
import cn.vellador.sdk.json.cs.BreakDownCS;
import cn.vellador.sdk.json.cs.FirstStartUpCS;
import cn.vellador.sdk.network.BaseHttpCallback;
import cn.vellador.sdk.network.RequestParams2;
import cn.vellador.sdk.utils.JsonUtil;

/**
 * Uploads of the crash SDK to UrlConfig's address: the first start-up as a "content" JSON form
 * field, a crash as "content" plus its files in a multipart form.
 */
public final class CrashSDKNetHelper {

    private static final FinalHttpClient CLIENT = new FinalHttpClient();

    public static void firstStartUp(FirstStartUpCS data, NetCallback callback) {
        RequestParams2 params = new RequestParams2();
        params.put("content", JsonUtil.toJson(data));
        CLIENT.post(UrlConfig.getFirstStartUpUrl(), params, wrap(callback));
    }

    public static void sendBreakDown(BreakDownCS data, NetCallback callback) {
        RequestParams2 params = new RequestParams2();
        params.put("content", JsonUtil.toJson(data.content));
        params.put("bugScreenshot", data.bugScreenshot);
        params.put("consoleLog", data.consoleLog);
        params.put("stackInfo", data.stackInfo);
        params.put("userSteps", data.userSteps);
        CLIENT.post(UrlConfig.getBreakDownUrl(), params, wrap(callback));
    }

    private static BaseHttpCallback wrap(final NetCallback callback) {
        return new BaseHttpCallback() {
            @Override
            public void onSuccess(int statusCode, String body) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable error, String message) {
                if (callback != null) callback.onFailure(message);
            }
        };
    }
}
