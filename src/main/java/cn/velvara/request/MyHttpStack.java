/*
 * Volley network layer that adds an auth header, taken from StaticTag at call time, to every
 * request before the normal HurlStack handling.
 */
package cn.velvara.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import cn.velvara.util.StaticTag;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley 的网络层：每个请求带上登录用户的 auth 头（与 HttpsRequest 的公共 header 相同）
 */
public class MyHttpStack extends HurlStack {

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Copying keeps the caller's header map unchanged. The auth value put into the copy
        // replaces any auth entry that additionalHeaders already had.
        Map<String, String> headers = new HashMap<String, String>(additionalHeaders);
        headers.put("auth", StaticTag.getAuth());
        return super.executeRequest(request, headers);
    }
}
