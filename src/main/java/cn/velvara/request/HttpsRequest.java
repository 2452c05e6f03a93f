/*
 * Sends the app's HTTP and HTTPS requests, mostly through Apache HttpClient and in sendGet through
 * HttpURLConnection, and returns the answers as strings or streams. Most requests get the same
 * identifying headers from setCommonHeader. Their clients come from initHttpClient, whose https
 * scheme uses SSLSocketFactoryImp, and many clients are also passed through setNetSpace from the
 * parent class. Form parameters are sent either as given (setParams) or hex-encoded after
 * DESUtil.encrypt2 (setParamsDES), and string bodies are unwrapped by removeResultShell. After a
 * 200 reply the client's cookie store is handed to CookieUtil.setCookie, and calls to the login
 * URL are timed and reported through uploadInterfaceInfo.
 */
package cn.velvara.request;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import cn.velvara.base.MyApplication;
import cn.velvara.util.DESUtil;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.StringUtils;
import cn.velvara.util.SystemUtil;
import cn.velvara.xml.xmlparser.XMLAnyTypeHandler;
import cn.velvara.xml.xmlparser.XMLStringHandler;
import cn.velvara.xml.xmlparser.XMLZanyTypeHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpsRequest extends NetSpaceSet {
    /**
     * 超时
     */
    private static final int TIMEOUT = 60000;
    /**
     * Log tag used by most of the Log and LogUtil calls in this class.
     */
    private static final String TAG = "HttpsRequestTAG";
    /**
     * Created on the first getInstance call; the private constructor keeps other code from making
     * more.
     */
    private static HttpsRequest instance;
    /**
     * Read timeout in milliseconds (60000 ms is 60 s). The getEntity family and the M_POST_*
     * methods apply it through setSoTimeout.
     */
    private static final int TIMEOUT_SOCKET = 60000;
    /**
     * Connect timeout in milliseconds for the same methods. It equals TIMEOUT, which the doHttp*
     * methods and the no-argument initHttpClient use instead.
     */
    private static final int CONNECTION_TIMEOUT = 60000;

    private HttpsRequest() {
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static HttpsRequest getInstance() {
        if (instance == null) {
            instance = new HttpsRequest();
        }
        return instance;
    }

    /**
     * Returns the body stream of a bodiless POST to url. Unlike the other getInputStream* methods,
     * a non-200 answer (null entity) becomes an IOException instead of a null return. The client
     * is not shut down here, so the stream stays readable, and the caller is the one to close it.
     */
    public static InputStream getInputStream(String url) throws IOException {
        HttpEntity entity = getEntity(url);
        if (entity == null) {
            throw new IOException("Request failed: " + url);
        }
        InputStream in = entity.getContent();
        return in;
    }

    /**
     * Returns the body stream of a GET made by getEntityGoodIdea, or null. A non-200 answer gives
     * a null entity, getContent then throws NullPointerException, and the catch turns that into
     * the null return.
     */
    public static InputStream getInputStreamGoodIdea(String url) {
        InputStream in = null;
        try {
            HttpEntity entity = getEntityGoodIdea(url);
            in = entity.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    /**
     * Follows the same null-on-failure pattern as getInputStreamGoodIdea, but POSTs params
     * hex-encoded through setParamsDES.
     */
    public static InputStream getInputStream_param(String url,
                                                   Map<String, String> param) {
        InputStream in = null;
        try {
            HttpEntity entity = getEntity_param_REQUEST(url, param);
            in = entity.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    /**
     * Follows the same pattern again, sending params as plain form fields through setParams.
     */
    public static InputStream getInputStream_param_NoEncrypt(String url,
                                                             Map<String, String> param) {
        InputStream in = null;
        try {
            HttpEntity entity = getEntity_param_NoEncrypt(url, param);
            in = entity.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    /**
     * 公共添加header
     */
    public static void setCommonHeader(HttpRequestBase httpRequest) {
        // 获取auth
        httpRequest.addHeader("auth", StaticTag.getAuth());
        // 获取platform
        httpRequest.addHeader("platform", InterfaceAccessNum.getSystemType());
        // 获取设备的型号
        httpRequest.addHeader("devicetype", SystemUtil.getSystemModel());
        // 获取系统版本号
        httpRequest.addHeader("systemtype", SystemUtil.getSystemVersion());
        // 获取licensekey
        httpRequest.addHeader("licensekey", MyApplication.licensekey);
        // 设置UserAgent
        String userAgent = WebSettings.getDefaultUserAgent(MyApplication.getContext());
        // The agent is the WebView default agent with " userId/" and the account appended. For
        // example, a default agent A and account u1 give "A userId/u1".
        httpRequest.addHeader("User-Agent", userAgent + " userId/" + StaticTag.getUserAccount());
    }

    /**
     * Sends a GET through a plain DefaultHttpClient, so it skips initHttpClient's scheme registry
     * and SSLSocketFactoryImp. Returns the body as a string for status 200 and throws otherwise.
     * UnknownHostException and SocketException are rethrown as a plain Exception carrying the
     * original message.
     */
    public static String doHttpGet(String serverURL) throws Exception {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = TIMEOUT;
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = TIMEOUT;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(serverURL);
        // The client here is created without parameters, so both 60 s timeouts reach the call only
        // through the request's own params.
        httpGet.setParams(httpParameters);
        httpGet.addHeader("Content-Type", "application/xml");
        setCommonHeader(httpGet);
        HttpResponse response = null;
        try {
            response = httpClient.execute(httpGet);
        } catch (UnknownHostException e) {
            throw new Exception("Unable to access " + e.getLocalizedMessage());
        } catch (SocketException e) {
            throw new Exception(e.getLocalizedMessage());
        }

        // response is non-null at this point, because execute either returned or the catch blocks
        // rethrew. Other IOExceptions from execute propagate unchanged.
        try {
            int sCode = response.getStatusLine().getStatusCode();
            // Any status other than 200 counts as failure, including other 2xx codes such as 204.
            if (sCode != 200) {
                throw new Exception("StatusCode is " + sCode);
            }

            // The body is read in full before the finally block shuts the connection manager down.
            // Reading it after the shutdown would fail.
            String strResult = EntityUtils.toString(response.getEntity());
            return strResult;
        } finally {
            // Runs after the return value is computed and also when the status exception is
            // thrown, so each call frees its connections.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Follows the same flow as doHttpGet, but the client comes from initHttpClient and the body is
     * unwrapped by removeResultShell before it is returned.
     */
    public static String doHttpsGet(String serverURL) throws Exception {
        Log.i(TAG, "serverURL: " + serverURL);
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = TIMEOUT;
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = TIMEOUT;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        // initHttpClient also writes HTTP/1.1 and UTF-8 into httpParameters, so the same object
        // carries them onto the request below.
        HttpClient httpClient = initHttpClient(httpParameters);
        HttpGet httpGet = new HttpGet(serverURL);
        setCommonHeader(httpGet);
        httpGet.setParams(httpParameters);
        httpGet.addHeader("Content-Type", "application/xml");
        HttpResponse response = null;
        try {
            response = httpClient.execute(httpGet);
        } catch (UnknownHostException e) {
            throw new Exception("Unable to access " + e.getLocalizedMessage());
        } catch (SocketException e) {
            throw new Exception(e.getLocalizedMessage());
        }
        try {
            int sCode = response.getStatusLine().getStatusCode();
            if (sCode != 200) {
                throw new Exception("StatusCode is " + sCode);
            }

            String strResult = EntityUtils.toString(response.getEntity());
            // 将后端无用不能加密的开头移除
            String result = removeResultShell(strResult);
            return result;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * POSTs strJsonReq as the request body labelled application/xml, and returns the response body
     * for status 200, throwing otherwise. Unlike the GET methods, it adds no common headers.
     */
    public static String doHttpPost(String serverURL, String strJsonReq) throws Exception {

        Log.d("doHttpPost", "serverURL=" + serverURL);
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = TIMEOUT;
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = TIMEOUT;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpClient httpClient = initHttpClient(httpParameters);
        HttpPost httpPost = new HttpPost(serverURL);
        httpPost.addHeader("Content-Type", "application/xml");

        // The string is encoded as UTF-8 bytes for the body.
        HttpEntity xmlEntity = new StringEntity(strJsonReq, "UTF-8");
        httpPost.setEntity(xmlEntity);
        httpPost.setParams(httpParameters);
        HttpResponse response = null;
        try {
            response = httpClient.execute(httpPost);
        } catch (UnknownHostException e) {
            throw new Exception("Unable to access " + e.getLocalizedMessage());
        } catch (SocketException e) {
            throw new Exception(e.getLocalizedMessage());
        }

        // A failed execute has already been rethrown above, so the status is read from a real
        // response.
        int sCode = response.getStatusLine().getStatusCode();
        Log.d("response code ", "sCode=" + sCode);

        if (sCode != 200) {
            throw new Exception("StatusCode is " + sCode);
        }
        String strResult = EntityUtils.toString(response.getEntity());
        return strResult;
    }

    /**
     * Behaves like doHttpPost apart from logging. Both build their client with initHttpClient, so
     * the only difference between http and https is the URL scheme.
     */
    public static String doHttpsPost(String serverURL, String strJsonReq) throws Exception {

        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = TIMEOUT;
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = TIMEOUT;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpClient httpClient = initHttpClient(httpParameters);
        HttpPost httpPost = new HttpPost(serverURL);
        httpPost.addHeader("Content-Type", "application/xml");

        HttpEntity xmlEntity = new StringEntity(strJsonReq, "UTF-8");
        httpPost.setEntity(xmlEntity);
        httpPost.setParams(httpParameters);
        HttpResponse response = null;
        try {
            response = httpClient.execute(httpPost);
        } catch (UnknownHostException e) {
            throw new Exception("Unable to access " + e.getLocalizedMessage());
        } catch (SocketException e) {
            throw new Exception(e.getLocalizedMessage());
        }

        int sCode = response.getStatusLine().getStatusCode();

        if (sCode != 200) {
            throw new Exception("StatusCode is " + sCode);
        }
        String strResult = EntityUtils.toString(response.getEntity());
        return strResult;
    }

    /**
     * Builds a client that sends https through SSLSocketFactoryImp on port 443 and plain http on
     * port 80, with a shared ThreadSafeClientConnManager. Any exception during setup falls back to
     * a default client with the same params, so callers always get a client back.
     */
    public static HttpClient initHttpClient(HttpParams httpParameters) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore
                    .getDefaultType());
            // Loading with a null stream and a null password creates an empty key store. The
            // parent SSLSocketFactory receives it, while SSLSocketFactoryImp builds its own
            // context from the platform's default trust managers.
            trustStore.load(null, null);

            SSLSocketFactory sf = new SSLSocketFactoryImp(trustStore);
            // SSLSocketFactoryImp.createSocket calls this verifier after it creates a layered
            // socket.
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            // These calls change the caller's params object, so any request that shares that
            // object gets the same settings.
            HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParameters, HTTP.UTF_8);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory
                    .getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager mgr = new ThreadSafeClientConnManager(httpParameters, registry);

            // Both this branch and the fallback return a DefaultHttpClient, which is why the
            // callers' casts to DefaultHttpClient hold.
            return new DefaultHttpClient(mgr, httpParameters);
        } catch (Exception e) {
            return new DefaultHttpClient(httpParameters);
        }

    }

    /**
     * POSTs to url with no body and returns the entity for status 200, or null otherwise.
     * IOException from execute propagates, and cookies are saved only on success.
     */
    private static HttpEntity getEntity(String url) throws IOException {
        HttpPost httpPost = new HttpPost(url);
        BasicHttpParams httpParams = new BasicHttpParams();
        setCommonHeader(httpPost);
        HttpConnectionParams.setConnectionTimeout(httpParams,
                CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
        // setNetSpace receives the client and the URL, and the client it returns is the one used
        // for the request.
        DefaultHttpClient httpClient = setNetSpace((DefaultHttpClient) initHttpClient(httpParams), url);
        HttpResponse response = httpClient.execute(httpPost);
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            HttpEntity entity = response.getEntity();
            // 保存Cookie
            CookieUtil.setCookie(httpClient.getCookieStore());
            Log.i(TAG, "entity: " + entity);
            return entity;
        }
        return null;
    }

    /**
     * GETs url and returns the entity for status 200, or null for any other status or any
     * exception. Because the return sits in finally, no exception ever leaves this method. Unlike
     * getEntity, it does not call setNetSpace.
     */
    private static HttpEntity getEntityGoodIdea(String url) {
        HttpEntity entity = null;
        try {
            HttpGet httpGet = new HttpGet(url);
            HttpParams httpParams = new BasicHttpParams();
            setCommonHeader(httpGet);
            HttpConnectionParams.setConnectionTimeout(httpParams,
                    CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
            DefaultHttpClient httpClient = (DefaultHttpClient) initHttpClient(httpParams);
            HttpResponse response = httpClient.execute(httpGet);
            Log.w("FMain",
                    "The - ResponseCode = "
                            + response.getStatusLine().getStatusCode());
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                entity = response.getEntity();
                // getFirstHeader returns null when the header is absent, so this check keeps
                // getValue from being called on null. The type is only logged.
                String type = response.getFirstHeader("Content-Type") != null
                        ? response.getFirstHeader("Content-Type").getValue() : null;
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
                Log.w("FMain", "ContentType = " + type);
            }
        } catch (Exception e) {
            Log.i(TAG, "Exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            return entity;
        }
    }

    /**
     * POSTs params through setParamsDES, with setNetSpace applied to the client. It has the same
     * null-on-failure contract as getEntityGoodIdea.
     */
    private static HttpEntity getEntity_param_REQUEST(String url,
                                                      Map<String, String> params) {
        HttpEntity entity = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            BasicHttpParams httpParams = new BasicHttpParams();
            setCommonHeader(httpPost);
            HttpConnectionParams.setConnectionTimeout(httpParams,
                    CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
            DefaultHttpClient httpClient = setNetSpace((DefaultHttpClient) initHttpClient(httpParams), url);
            // The params must be encoded before execute, because setParamsDES is what sets the
            // request entity.
            setParamsDES(httpPost, params);
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                entity = response.getEntity();
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
                Log.i(TAG, "entity: " + entity);
            }
        } catch (Exception e) {
            Log.i(TAG, "Exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            return entity;
        }
    }

    /**
     * Works like getEntity_param_REQUEST but sends params unchanged through setParams.
     */
    private static HttpEntity getEntity_param_NoEncrypt(String url,
                                                        Map<String, String> params) {
        HttpEntity entity = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            BasicHttpParams httpParams = new BasicHttpParams();
            setCommonHeader(httpPost);
            HttpConnectionParams.setConnectionTimeout(httpParams,
                    CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
            DefaultHttpClient httpClient = setNetSpace((DefaultHttpClient) initHttpClient(httpParams), url);
            setParams(httpPost, params);
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                entity = response.getEntity();
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
                Log.i(TAG, "entity: " + entity);
            }
        } catch (Exception e) {
            Log.i(TAG, "Exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            return entity;
        }
    }

    /**
     * 功能描述：head传多个参数方式,加密传输
     */
    public static String M_POST_REQUEST(String url, Map<String, String> params) {
        // POSTs params through setParamsDES and returns the decoded body for a 200 reply. It
        // returns a fixed error string when an exception occurs before an entity is obtained, and
        // null for a non-200 status. For the login URL (LOGIN_2), the body is returned as read,
        // without removeResultShell or decrypt2, and the call's time span and error text are
        // passed to uploadLoginInterfaceInfo.
        LogUtil.E(TAG, "--------------------start--------------------------------------");
        LogUtil.E(TAG, "URL == : " + url);
        HttpEntity entity = null;
        long startTime = System.currentTimeMillis();
        long endTime;
        // userId stays "" when params is null; otherwise it is whatever "UserID" maps to, possibly
        // null. uploadInterfaceInfo turns both null and "" into "".
        String userId = "";
        // Only the catch block sets this, so a non-200 reply without an exception ends in a null
        // return.
        String errorResult = null;
        String errorMsg = "";
        String result = null;
        try {
            if (params != null) {
                userId = params.get("UserID");
            }
            HttpPost httpPost = new HttpPost(url);
            setCommonHeader(httpPost);
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams,
                    CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
            // Unlike the other POST helpers, this method also registers the NTLM scheme on the
            // client before calling setNetSpace.
            DefaultHttpClient defaultHttpClient = (DefaultHttpClient) initHttpClient(httpParams);
            // 兼容win域账号
            defaultHttpClient.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
            DefaultHttpClient httpClient = setNetSpace(defaultHttpClient, url);
            setParamsDES(httpPost, params);
            HttpResponse response = httpClient.execute(httpPost);
            int resultCode = response.getStatusLine().getStatusCode();
            LogUtil.E(TAG, "resultCode: " + resultCode);
            if (resultCode == HttpStatus.SC_OK) {
                entity = response.getEntity();
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
            } else {
                // A non-empty errorMsg marks the login report as failed; here only the status code
                // is recorded.
                errorMsg = "StatusCode is " + resultCode;
            }

        } catch (Exception e) {
            errorMsg = e.toString();
            // A failed TLS handshake gets its own error string. Every other exception gets the
            // general string with the exception message appended.
            if (e instanceof SSLHandshakeException) {
                errorResult = "拒绝连接\"code\":-1200";
            } else {
                errorResult = "网络异常，\"code\":-1100" + e.getMessage();
            }
            LogUtil.E(TAG, "Exception: " + e);
        } finally {
            if (entity != null) {
                try {
                    // If reading or decoding throws, result keeps the last value assigned, so the
                    // caller may get raw or only unwrapped text instead of null.
                    result = EntityUtils.toString(entity);
                    LogUtil.E(TAG, "返回原始数据: " + "response" + " -- " + result);
                    if (!TextUtils.equals(url, ReverseProxy.getInstance().LOGIN_2)) {
                        result = removeResultShell(result);
                        result = DESUtil.decrypt2(result);
                    }
                    LogUtil.E(TAG, "加密数据: " + "response" + " -- " + result);
                } catch (Exception e) {
                    errorMsg = e.toString();
                    LogUtil.E(TAG, "finally Exception: " + e);
                } finally {
                    // This nested finally returns on every path that had an entity, so the code
                    // below runs only when no entity was obtained. For example, a 500 reply sets
                    // errorMsg to "StatusCode is 500", leaves no entity, and returns null.
                    endTime = System.currentTimeMillis();
                    if (TextUtils.equals(url, ReverseProxy.getInstance().LOGIN_2)) {
                        uploadLoginInterfaceInfo(userId, startTime, endTime, errorMsg);
                    }
                    return result;
                }
            }
            endTime = System.currentTimeMillis();
            if (TextUtils.equals(url, ReverseProxy.getInstance().LOGIN_2)) {
                uploadLoginInterfaceInfo(userId, startTime, endTime, errorMsg);
            }
            return errorResult;
        }
    }

    /**
     * Sends a report only when ReverseProxy.releaseType is ReleaseType.relase. Success means
     * errorMsg is empty: "" gives isSuccess true, and "StatusCode is 500" gives false.
     */
    public static void uploadLoginInterfaceInfo(String userId, long startTime, long endTime, String errorMsg) {
        if (ReverseProxy.releaseType != ReleaseType.relase) {
            return;
        }
        uploadInterfaceInfo(userId, startTime, endTime, errorMsg, "login", TextUtils.isEmpty(errorMsg));
    }

    /**
     * 功能描述：head传多个参数方式,加密传输
     */
    public static String M_POST_REQUEST_ACCEPT(String url, Map<String, String> params) {
        // Uses the no-argument initHttpClient, so the request gets the cookie store from
        // CookieUtil.getCookie, NTLM, and 60 s timeouts set on the client itself. Returns null
        // when no 200 entity was obtained. A failure while reading or decoding returns the last
        // value assigned to result.
        Log.i(TAG, "M_POST_REQUEST: " + url);
        HttpEntity entity = null;
        String result = null;

        try {
            HttpPost httpPost = new HttpPost(url);
            setCommonHeader(httpPost);
            DefaultHttpClient httpClient = setNetSpace(initHttpClient(), url);
            setParamsDES(httpPost, params);
            HttpResponse response = httpClient.execute(httpPost);
            int resultCode = response.getStatusLine().getStatusCode();
            Log.i(TAG, "M_POST_REQUEST: " + resultCode);
            if (resultCode == HttpStatus.SC_OK) {
                Log.i(TAG, "UpLoadHeadImage: " + url);
                entity = response.getEntity();
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
            }

        } catch (Exception e) {
            Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.01 = " + e);
        } finally {
            // This return inside finally also swallows any exception the try block raised.
            if (entity == null)
                return null;
            try {
                result = EntityUtils.toString(entity);
                result = removeResultShell(result);
                result = DESUtil.decrypt2(result);
            } catch (Exception e) {
                Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.02 = "
                        + e);
            }
            Log.i(TAG, "M_POST_REQUEST: " + result);
            return result;
        }
    }

    /**
     * 功能描述：head传多个参数方式，不加密传输
     */
    public static String M_POST_REQUEST_NOENCRYPT(String url,
                                                  Map<String, String> params) {
        // Only the request is left unencoded: params go out through setParams, but a 200 body
        // still passes through removeResultShell and DESUtil.decrypt2. Returns null when no entity
        // was obtained, and the last assigned value if decoding fails.
        HttpEntity entity = null;
        String result = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            setCommonHeader(httpPost);
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams,
                    CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
            DefaultHttpClient httpClient = setNetSpace((DefaultHttpClient) initHttpClient(httpParams), url);
            setParams(httpPost, params);
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                Log.i(TAG, "UpLoadHeadImage: " + url);
                entity = response.getEntity();
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
            }

        } catch (Exception e) {
            Log.e("GMain", "HttpRequest.M_POST_REQUEST.Exception.01 = " + e);
        } finally {
            if (entity != null) {
                try {
                    result = EntityUtils.toString(entity);
                    result = removeResultShell(result);
                    result = DESUtil.decrypt2(result);
                } catch (Exception e) {
                    // 解析失败时返回最后读取到的内容
                } finally {
                    return result;
                }
            }

            return result;
        }
    }

    /**
     * Behaves like M_POST_REQUEST_NOENCRYPT, but also logs the client's cookies after execute and
     * logs the result before returning it.
     */
    public static String M_NO_POST_REQUEST_NOENCRYPT(String url,
                                                     Map<String, String> params) {
        HttpEntity entity = null;
        String result = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            setCommonHeader(httpPost);
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams,
                    CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
            DefaultHttpClient httpClient = setNetSpace((DefaultHttpClient) initHttpClient(httpParams), url);
            setParams(httpPost, params);
            HttpResponse response = httpClient.execute(httpPost);
            // Read straight after execute, so this logs the cookies the client holds once this
            // response is processed.
            Log.i("Cookie", httpClient.getCookieStore().getCookies()
                    .toString());
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                Log.i(TAG, "UpLoadHeadImage: " + url);
                entity = response.getEntity();
                // 保存Cookie
                CookieUtil.setCookie(httpClient.getCookieStore());
            }

        } catch (Exception e) {
            Log.e("GMain", "HttpRequest.M_POST_REQUEST.Exception.01 = " + e);
        } finally {
            if (entity != null) {
                try {
                    result = EntityUtils.toString(entity);
                    result = removeResultShell(result);
                    result = DESUtil.decrypt2(result);
                } catch (Exception e) {
                    LogUtil.i("response", "response: " + result);
                } finally {
                    LogUtil.i("response", "response: " + result);
                    return result;
                }
            }
            return result;
        }
    }

    /**
     * Builds the client for M_POST_REQUEST_ACCEPT. It uses the default scheme registry rather than
     * SSLSocketFactoryImp, puts the timeouts on the client's own params, registers NTLM, and
     * replaces the cookie store with the one from CookieUtil.getCookie.
     */
    private static DefaultHttpClient initHttpClient() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpConnectionParams
                .setConnectionTimeout(httpClient.getParams(), TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT);

        // 兼容win域账号
        httpClient.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());

        // 恢复Cookie
        httpClient.setCookieStore(CookieUtil.getCookie());

        return httpClient;
    }

    /**
     * Adds every map entry as a form field with its value unchanged, encoded as UTF-8
     * application/x-www-form-urlencoded. A null map leaves the request without a body, and an
     * empty map gives an empty form. Example: {a=1, b=x y} becomes "a=1&b=x+y", in the map's
     * iteration order.
     */
    private static void setParams(HttpPost httpPost, Map<String, String> params)
            throws UnsupportedEncodingException {
        if (params != null) {
            List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
            for (String key : params.keySet()) {
                Log.i("GMain", "key  " + key + "   " + params.get(key));
                String encryptKey = params.get(key);
                Log.i("GMain", "key  " + key + " Encrypt ::  " + encryptKey);
                // This sits inside the loop, so the whole map is logged once per key: a map with n
                // keys writes n copies.
                LogUtil.e(TAG, "参数------- " + GSONUtil.toJson(params));
                paramsList.add(new BasicNameValuePair(key, encryptKey));
            }
            UrlEncodedFormEntity uFormEntity = new UrlEncodedFormEntity(paramsList, "UTF-8");
            httpPost.setEntity(uFormEntity);
        }
    }

    /**
     * Replaces each non-null value with DESUtil.toHexString(DESUtil.encrypt2(value)), keeps the
     * keys, and sends the pairs as a UTF-8 form body. Null values are sent as they are, and a null
     * map returns without setting a body.
     */
    private static void setParamsDES(HttpPost httpPost, Map<String, String> params) throws Exception {
        if (params == null)
            return;
        // encryptMap only feeds the log line after the loop; the request itself is built from
        // paramsList.
        Map<String, String> encryptMap = new HashMap<>();
        List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        Iterator<String> it = params.keySet().iterator();
        LogUtil.E(TAG, "---------------------------------------------");
        LogUtil.E(TAG, "加密前的参数 --- " + GSONUtil.toJson(params));
        while (it.hasNext()) {
            String key = it.next();
            // 加密
            String value = params.get(key);
            if (value != null)
                value = DESUtil.toHexString(DESUtil.encrypt2(params.get(key)));

            paramsList.add(new BasicNameValuePair(key, value));
            encryptMap.put(key, value);
        }
        LogUtil.E(TAG, "加密后的参数 --- " + GSONUtil.toJson(encryptMap));
        LogUtil.E(TAG, "---------------------------------------------");
        UrlEncodedFormEntity uFormEntity = new UrlEncodedFormEntity(paramsList, "UTF-8");
        httpPost.setEntity(uFormEntity);
    }

    /**
     * Socket factory that does TLS through its own SSLContext rather than through the one the
     * parent builds from the trust store. That context uses the platform's default trust managers
     * and no key managers.
     */
    public static class SSLSocketFactoryImp extends SSLSocketFactory {
        /**
         * Field initialisers run after super(truststore) and before the constructor body, so the
         * context already exists when init is called. The NoSuchAlgorithmException from
         * getInstance is covered by the constructor's throws clause.
         */
        final SSLContext sslContext = SSLContext.getInstance("TLS");

        public SSLSocketFactoryImp(KeyStore truststore)
                throws NoSuchAlgorithmException, KeyManagementException,
                KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the platform's default trusted
            // certificates.
            tmf.init((KeyStore) null);

            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // means the default random source is used.
            sslContext.init(null, tmf.getTrustManagers(), null);
        }

        /**
         * Layers TLS over an already connected socket, then checks host against the peer with the
         * verifier set in initHttpClient. verify throws SSLException on a mismatch, which fails
         * the request.
         */
        @Override
        public Socket createSocket(Socket socket, String host, int port,
                                   boolean autoClose) throws IOException, UnknownHostException {
            Socket sslSocket = sslContext.getSocketFactory().createSocket(socket, host,
                    port, autoClose);
            if (sslSocket instanceof SSLSocket) {
                getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
            }
            return sslSocket;
        }

        /**
         * Returns an unconnected socket from the same context; the parent's connectSocket connects
         * it later.
         */
        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }
    }

    /**
     * Sends a GET through HttpURLConnection with a 3 s connect timeout, the same identifying
     * headers as setCommonHeader, and an accept header for application/json. Returns the body as a
     * string for status 200, and null for any other status or for a URL or IO error.
     */
    public static String sendGet(String url) {
        try {
            URL getUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) getUrl.openConnection();
            connection.setConnectTimeout(3000);
            connection.setDoInput(true);
            connection.setRequestMethod("GET");
            // 设置auth
            connection.setRequestProperty("auth", StaticTag.getAuth());
            // 设置accept
            connection.setRequestProperty("accept", "application/json");
            // 设置platform
            connection.setRequestProperty("platform", InterfaceAccessNum.getSystemType());
            // 设置devicetype
            connection.setRequestProperty("devicetype", SystemUtil.getSystemModel());
            // 设置systemtype
            connection.setRequestProperty("systemtype", SystemUtil.getSystemVersion());
            // 设置LicenseKey
            connection.setRequestProperty("licensekey", MyApplication.licensekey);
            // 设置User-Agent
            String userAgent = WebSettings.getDefaultUserAgent(MyApplication.getContext());
            connection.setRequestProperty("user-agent", userAgent + " userId/" + StaticTag.getUserAccount());
            if (connection.getResponseCode() == 200) {
                return StringUtils.convertStreamToString(connection
                        .getInputStream());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 此处的作用是根据z:anyType、string、anyType标签把xml的内容解析出来，并去掉开头的xml声明
     * 如果解析前的xml是<string ><![CDATA[ { "responseStatus": { "errorCode": null, "message": "" } }]]></string>
     * 那么，就将{ "responseStatus": { "errorCode": null, "message": "" } }返回回来
     * 如果解析前的xml是{ "responseStatus": { "errorCode": null, "message": "" } }
     * 此处就不会做任何操作，直接返回原先的xml
     */

    public static String removeResultShell(String Xml) {
        // A wrapper is stripped only when its opening tag starts at index 0 and its closing tag
        // appears somewhere in the text. The inner text is then run through this method again, so
        // nested wrappers come off one layer per call. Xml must not be null.
        if (Xml.contains("</z:anyType>") && Xml.indexOf("<z:anyType") == 0) {
            Xml = removeResultShell(new XMLZanyTypeHandler().mStartParse(Xml));
        }

        if (Xml.contains("</string>") && Xml.indexOf("<string") == 0) {
            Xml = removeResultShell(new XMLStringHandler().mStartParse(Xml));
        }

        if (Xml.contains("</anyType>") && Xml.indexOf("<anyType") == 0) {
            Xml = removeResultShell(new XMLAnyTypeHandler().mStartParse(Xml));
        }

        // The declaration must also sit at index 0. replace removes every copy of it, and the
        // recursive call then strips any wrapper that followed. Example: "<?xml version="1.0"
        // encoding="utf-8"?><string>X</string>" fails every tag check, loses its declaration here,
        // and the recursion hands the <string> element to XMLStringHandler.
        if (Xml.contains("<?xml version=\"1.0\" encoding=\"utf-8\"?>") && Xml.indexOf("<?xml version=\"1.0\" encoding=\"utf-8\"?>") == 0) {
            Xml = Xml.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
            Xml = removeResultShell(Xml);
        }
        return Xml;
    }

    /**
     * Builds a map of the user, the begin and end times in epoch milliseconds, the error text, the
     * type and the success flag, replacing null or empty strings with "". The map is sent with
     * InterfaceAccessNum.postJson to UPLOAD_LOGIN_INTERFACE_STATUS.
     */
    public static void uploadInterfaceInfo(String userId, long beginTime, long endTime, String errorDetail, String interfaceType, boolean isSuccess) {
        String url = ReverseProxy.getInstance().UPLOAD_LOGIN_INTERFACE_STATUS;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        paramMap.put("beginTime", beginTime);
        paramMap.put("endTime", endTime);
        paramMap.put("errorDetail", TextUtils.isEmpty(errorDetail) ? "" : errorDetail);
        paramMap.put("interfaceType", TextUtils.isEmpty(interfaceType) ? "" : interfaceType);
        paramMap.put("isSuccess", isSuccess);
        InterfaceAccessNum.postJson(url, paramMap);
    }
}
