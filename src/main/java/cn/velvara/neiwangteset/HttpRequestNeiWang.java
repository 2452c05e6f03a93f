/*
 * Sends HTTP POST requests through the Apache client with NTLM authentication registered and a
 * cookie store shared through CookieUtil. sendPostRequest and getInputStream fetch a URL via
 * getEntity, which builds a new client per call, restores cookies before executing, saves them
 * back only on status 200, then shuts the client down. M_POST_REQUEST posts a form built from a
 * map, optionally DES-encrypting each non-empty value, lets the inherited setNetSpace prepare the
 * client, and tries to DES-decrypt the response body. Failures are logged and reach callers as a
 * null result.
 */
package cn.velvara.neiwangteset;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.velvara.request.CookieUtil;
import cn.velvara.request.NetSpaceSet;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.DESUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * 网络请求
 */
public class HttpRequestNeiWang extends NetSpaceSet {
    private static final String TAG = "HttpRequest";
    /**
     * Both timeouts are in milliseconds, so 100 * 1000 gives 100 seconds for connecting and for
     * waiting on socket data.
     */
    private static final int TIMEOUT = 100 * 1000;
    private static final int TIMEOUT_SOCKET = 100 * 1000;
    static String msg;
    private static Context mContext;
    private static HttpRequestNeiWang wsr;

    private HttpRequestNeiWang() {

    }

    /**
     * The context is stored only on the first call; later calls return the existing instance
     * unchanged.
     */
    public static HttpRequestNeiWang getInstance(Context context) {
        if (wsr == null) {
            mContext = context;
            wsr = new HttpRequestNeiWang();
        }
        return wsr;
    }


    /**
     * 发送请求
     *
     * @param url
     * @return
     */
    public static String sendPostRequest(String url) {
        HttpEntity httpEntity = null;
        String result = null;
        Log.i("HttpRequest", "newURL  " + url);
        // When the shared no-network flag is set, the request is skipped and null is returned.
        if (NetWorkUtil.NO_NETWORK) {
            return null;
        }
        try {
            httpEntity = getEntity(url);
            // A null entity comes from a non-200 status, a response without a body or an exception
            // inside getEntity, and all of these give null here.
            if (httpEntity != null) {
                result = EntityUtils.toString(httpEntity);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取字节流，InputStream是一次性的
     *
     * @return 返回该URL的输入流
     */
    public static InputStream getInputStream(String url) {
        InputStream result = null;
        try {
            // If getEntity returns null, the call to getContent throws; the catch below logs it
            // and null is returned.
            result = getEntity(url).getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static HttpEntity getEntity(String url) {
        HttpEntity httpEntity = null;
        DefaultHttpClient httpClient = new DefaultHttpClient();// 创建连接
        try {
            HttpPost request = new HttpPost(url);
            HttpConnectionParams.setConnectionTimeout(httpClient.getParams(),
                    TIMEOUT); // 连接超时
            HttpConnectionParams.setSoTimeout(httpClient.getParams(),
                    TIMEOUT_SOCKET);// 请求超时

            Log.i("HttpRequest", "urlLocation " + url);

            httpClient
                    .getAuthSchemes()
                    .register(
                            "NTLM",
                            new NTLMSchemeFactory());
            httpClient.setCookieStore(CookieUtil.getCookie());
            HttpResponse response = httpClient.execute(request);
            // Any status other than 200 leaves the shared cookie store untouched and yields a null
            // entity.
            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                CookieUtil.setCookie(httpClient.getCookieStore());
                if (entity != null) {
                    // The body is copied into memory here because finally shuts the connection
                    // manager down before the caller reads it.
                    httpEntity = new BufferedHttpEntity(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return httpEntity;
    }


    /**
     * The first argument is used as the request URL. When setNetSpace returns null, the method
     * returns null without sending, and the finally block still shuts the client down.
     */
    public static String M_POST_REQUEST(String NetSpacePassWord, Map<String, String> map, boolean DES) {
        String msg = null;
        DefaultHttpClient httpClient = new DefaultHttpClient();// 创建连接
        try {
            Log.e("GMain", "HttpRequestNeiWang.M_POST_REQUEST.TheURL = " + NetSpacePassWord);
            HttpPost httpRequest = new HttpPost(NetSpacePassWord);
            HttpConnectionParams.setConnectionTimeout(httpClient.getParams(),
                    TIMEOUT); // 连接超时
            HttpConnectionParams.setSoTimeout(httpClient.getParams(),
                    TIMEOUT_SOCKET);// 请求超时
            httpClient
                    .getAuthSchemes()
                    .register(
                            "NTLM",
                            new NTLMSchemeFactory());

            DefaultHttpClient httpclient = setNetSpace(httpClient,
                    NetSpacePassWord);
            if (httpclient == null) {
                return null;
            }

            httpclient.setCookieStore(CookieUtil.getCookie());
            if (DES) {
                setParamsDES(httpRequest, map);
            } else {
                setParams(httpRequest, map);
            }
            HttpResponse httpResponse = httpclient.execute(httpRequest);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                HttpEntity rulEntity = httpResponse.getEntity();
                CookieUtil.setCookie(httpclient.getCookieStore());
                // The body is read fully here, before finally shuts the connection manager down.
                msg = EntityUtils.toString(rulEntity);
                Log.e("TAG", ".TheResponse = " + msg);
                try {
                    // If decryption throws, msg keeps the raw response text, so callers may
                    // receive either decrypted or undecrypted content.
                    msg = DESUtil.decrypt2(msg);
                    Log.e("TAG", "theResponse = " + msg);
                } catch (Exception e) {
                    Log.e("GMain", "HttpRequestNeiWang.M_POST_REQUEST.JieMi-Exception = " + e);
                }
            }
        } catch (Exception e) {
            Log.e("GMain", "HttpRequestNeiWang.M_POST_REQUEST = " + e);
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return msg;
    }


    /**
     * 设置传递参数
     */
    private static void setParams(HttpPost request, Map<String, String> map) throws UnsupportedEncodingException {
        // A null map sends the POST without a body; values are form-encoded as UTF-8.
        if (map != null) {
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            for (String key : map.keySet()) {
                Log.i("GMain", "key  " + key);
                String Encrypt = map.get(key);
                list.add(new BasicNameValuePair(key, Encrypt));
            }
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list, "UTF-8");
            request.setEntity(entity);
        }
    }

    /**
     * 设置传递参数，非空值先DES加密再转十六进制
     */
    private static void setParamsDES(HttpPost request, Map<String, String> map) throws Exception {
        // There is no null check here, so a null map throws inside the loop; M_POST_REQUEST
        // catches that and returns null.
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        for (String key : map.keySet()) {
            Log.i("GMain", "key  " + key);
            String value = map.get(key);
            // Null and empty values are sent unchanged, so only non-empty values go through
            // encryption and hex encoding.
            if (!TextUtils.isEmpty(value)) {
                value = DESUtil.toHexString(DESUtil.encrypt2(map.get(key)));
            }
            Log.i("HttpRequest", "M_POST_REQUEST: " + key);
            list.add(new BasicNameValuePair(key, value));
        }
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list, "UTF-8");
        request.setEntity(entity);
    }

}
