/*
 * Sends HTTP requests to a web service and turns the replies into streams or strings. Except
 * sendGet, which uses HttpURLConnection, each request method builds a fresh DefaultHttpClient
 * through getHttpClient, which loads the cookie store held by CookieUtil. After a 200 reply it
 * writes the client's cookie store back, so cookies carry from one call to the next. The M_ POST
 * methods add the same identifying headers and send the parameter map as a UTF-8 form
 * (DES-encrypted and hex-encoded in M_POST_REQUEST and M_POST_REQUEST_ACCEPT, plain in the
 * NOENCRYPT variants), then read the body, strip XML wrappers with removeResultShell and pass the
 * result to DESUtil.decrypt2. A non-200 status, or a failure before a body is obtained, yields
 * null rather than an exception.
 */
package cn.velvara.request;

import android.text.TextUtils;
import android.util.Log;

import cn.velvara.base.MyApplication;
import cn.velvara.util.DESUtil;
import cn.velvara.util.InterfaceAccessNum;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

@SuppressWarnings("deprecation")
public class HttpRequest extends NetSpaceSet {

  private static final String TAG = "HttpRequest";

  /**
   * Each request method declares its own local msg, which shadows this field, so none of the
   * methods shown write to it.
   */
  static String msg;

  private static HttpRequest instance = null;

  private HttpRequest() {

  }

  /**
   * Creates the instance on the first call and returns that same object on every later call; the
   * request methods are static and can be called without it.
   */
  public static HttpRequest getInstance() {
    if (instance == null) {
      instance = new HttpRequest();
    }
    return instance;
  }

  /**
   * 根据URL得到输入流
   * 
   * @param urlPath
   * @return InputStream
   */
  public static InputStream getInputStream(String urlPath) {
    InputStream inputStream = null;
    HttpEntity httpEntity = null;
    try {
      // getEntity returns null for a non-200 status or a failed request. The getContent call then
      // throws a NullPointerException that the catch swallows, so callers get null in those cases.
      httpEntity = getEntity(urlPath);
      inputStream = httpEntity.getContent();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return inputStream;
  }

  /**
   * 根据URL得到输入流
   * 
   * @param urlPath
   * @return InputStream
   */
  public static InputStream getInputStreamGoodIdea(String urlPath) {
    InputStream inputStream = null;
    HttpEntity httpEntity = null;
    try {
      // Behaves like getInputStream, but the entity comes from a GET built without setNetSpace,
      // and null is returned under the same conditions.
      httpEntity = getEntityGoodIdea(urlPath);
      inputStream = httpEntity.getContent();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return inputStream;
  }

  /**
   * Both values are in milliseconds, as HttpConnectionParams expects: 60000 allows 60 seconds to
   * open the connection, and TIMEOUT_SOCKET allows 60 seconds of inactivity while waiting for
   * reply data.
   */
  private static final int TIMEOUT = 60000;
  private static final int TIMEOUT_SOCKET = 60000;

  /**
   * 获得HttpEntity
   * 
   * @param urlPath
   * @return
   */
  private static HttpEntity getEntity(String urlPath) {
    HttpEntity httpEntity = null;
    try {
      // Sends a POST with no body. The client from getHttpClient is passed through setNetSpace
      // with the target URL, and the client it returns is the one executed.
      HttpPost httpPost = new HttpPost(urlPath);
      DefaultHttpClient client = setNetSpace(getHttpClient(), urlPath);

      HttpResponse response = client.execute(httpPost);
      Log.e("TAG", "fileDown--code == " + response.getStatusLine().getStatusCode());
      // Only a 200 reply yields an entity and updates the stored cookies; any other status leaves
      // httpEntity null, which callers must handle.
      if (response.getStatusLine().getStatusCode() == 200) {// 正常接收
        httpEntity = response.getEntity();
        CookieUtil.setCookie(client.getCookieStore());
        Log.i("HttpRequest", "entity: " + httpEntity);
      }
    } catch (Exception e) {
      Log.i("HttpRequest", "Exception: " + e.getMessage());
      e.printStackTrace();
    }
    return httpEntity;
  }

  /**
   * 获得HttpEntity
   * 
   * @param urlPath
   * @return
   */
  private static HttpEntity getEntityGoodIdea(String urlPath) {
    HttpEntity httpEntity = null;
    try {
      // Unlike getEntity, this issues a GET and executes the client from getHttpClient directly,
      // without setNetSpace.
      HttpGet get = new HttpGet(urlPath);

      DefaultHttpClient httpClient = getHttpClient();
      HttpResponse response = httpClient.execute(get);
      Log.w("FMain", "The - ResponseCode = " + response.getStatusLine().getStatusCode());
      if (response.getStatusLine().getStatusCode() == 200) // 正常接收
      {
        httpEntity = response.getEntity();
        // The Content-Type header is read only for the log line below; a missing header is logged
        // as null.
        String contentType = response.getFirstHeader("Content-Type") != null ? response.getFirstHeader("Content-Type").getValue() : null;
        // 存cookie
        CookieUtil.setCookie(httpClient.getCookieStore());
        Log.w("FMain", "ContentType = " + contentType);
        Log.i("HttpRequest", "entity: " + httpEntity);
      }
    } catch (Exception e) {
      Log.i("HttpRequest", "Exception: " + e.getMessage());
      e.printStackTrace();
    }
    return httpEntity;
  }

  /**
   * get data to WebService
   * 
   * @param url
   * @return String
   */
  public static String M_POST_REQUEST(String url, Map<String, String> paraMap) {
    String msg = null;
    Log.i("FMain", "M_POST_REQUEST: " + url);
    HttpResponse response = null;
    HttpEntity httpEntity = null;
    try {
      HttpPost httpPost = new HttpPost(url);
      // Every call sends these five headers. auth comes from StaticTag.getAuth() and licensekey
      // from MyApplication.licensekey, both read when the request is built, so they reflect the
      // values current at that moment.
      httpPost.addHeader("auth", StaticTag.getAuth());// 添加AUTH
      httpPost.addHeader("platform", InterfaceAccessNum.getSystemType());// 添加platform
      httpPost.addHeader("devicetype", SystemUtil.getSystemModel());// 添加devicetype
      httpPost.addHeader("systemtype", SystemUtil.getSystemVersion());// 添加systemtype
      httpPost.addHeader("licensekey", MyApplication.licensekey);// 添加licensekey

      DefaultHttpClient httpClient = getHttpClient();
      httpClient = setNetSpace(httpClient, url);

      // Non-empty parameter values are DES-encrypted and hex-encoded before form encoding; a null
      // map leaves the POST without a body.
      setParamsDES(httpPost, paraMap);
      response = httpClient.execute(httpPost);

      int code = response.getStatusLine().getStatusCode();
      Log.e("HttpRequest", "HttpRequestcode: " + code);
      if (code == 200) // 正常接收
      {
        // 得到应答
        httpEntity = response.getEntity();
        CookieUtil.setCookie(httpClient.getCookieStore());
      }
      // Any status other than 200 ends the call here with null, before the body is read.
      if (null == httpEntity) {
        return null;
      }
    } catch (Exception e) {
      Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.01 = " + e);
      // The entity is set only after a 200 reply. An exception thrown after that point, for
      // example while storing cookies, still lets the body be read and decoded here, while an
      // exception before it returns null.
      if (null == httpEntity) {
        return null;
      }
      try {
        msg = EntityUtils.toString(httpEntity);
        msg = removeResultShell(msg);
        msg = DESUtil.decrypt2(msg);

      } catch (Exception e2) {
        Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.02 = " + e2);
      } finally {
        Log.i("HttpRequest", "M_POST_REQUEST: " + msg);
      }
      return msg;
    }
    if (null == httpEntity) {
      return null;
    }
    try {
      // The body goes through three steps: it is read as text, its XML wrappers are removed, then
      // it is DES-decrypted. If a later step throws, msg keeps the result of the last step that
      // succeeded, so a decryption failure returns the unwrapped but undecrypted text.
      msg = EntityUtils.toString(httpEntity);
      msg = removeResultShell(msg);
      msg = DESUtil.decrypt2(msg);

    } catch (Exception e) {
      Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.02 = " + e);
    } finally {
      Log.i("HttpRequest", "M_POST_REQUEST: " + msg);
    }
    return msg;
  }

  /**
   * Works like M_POST_REQUEST, with an added accept: application/json header; the reply body still
   * goes through removeResultShell and DESUtil.decrypt2.
   */
  public static String M_POST_REQUEST_ACCEPT(String url, Map<String, String> paraMap) {
    String msg = null;
    Log.i("HttpRequest", "M_POST_REQUEST: " + url);
    HttpResponse response = null;
    HttpEntity httpEntity = null;
    try {
      HttpPost httpPost = new HttpPost(url);
      httpPost.addHeader("auth", StaticTag.getAuth());// 添加AUTH
      httpPost.addHeader("accept", "application/json");
      httpPost.addHeader("platform", InterfaceAccessNum.getSystemType());// 添加platform
      httpPost.addHeader("devicetype", SystemUtil.getSystemModel());// 添加devicetype
      httpPost.addHeader("systemtype", SystemUtil.getSystemVersion());// 添加systemtype
      httpPost.addHeader("licensekey", MyApplication.licensekey);

      DefaultHttpClient httpClient = getHttpClient();
      httpClient = setNetSpace(httpClient, url);

      setParamsDES(httpPost, paraMap);
      response = httpClient.execute(httpPost);

      int code = response.getStatusLine().getStatusCode();
      Log.i("HttpRequest", "M_POST_REQUEST: " + code);
      // 获取响应头
      if (code == 200) // 正常接收
      {
        Log.i("HttpRequest", "UpLoadHeadImage: " + url);
        httpEntity = response.getEntity();
        CookieUtil.setCookie(httpClient.getCookieStore());
      }
      if (null == httpEntity) {
        return null;
      }
    } catch (Exception e) {
      Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.01 = " + e);
      if (null == httpEntity) {
        return null;
      }
      try {
        msg = EntityUtils.toString(httpEntity);
        msg = removeResultShell(msg);
        msg = DESUtil.decrypt2(msg);

      } catch (Exception e2) {
        Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.02 = " + e2);
      } finally {
        Log.i("HttpRequest", "M_POST_REQUEST: " + msg);
      }
      return msg;
    }
    if (null == httpEntity) {
      return null;
    }
    try {
      msg = EntityUtils.toString(httpEntity);
      msg = removeResultShell(msg);
      msg = DESUtil.decrypt2(msg);

    } catch (Exception e) {
      Log.e("GMain", "HttpRequest.UpLoadHeadImage.Exception.02 = " + e);
    } finally {
      Log.i("HttpRequest", "M_POST_REQUEST: " + msg);
    }
    return msg;
  }

  /**
   * get data to WebService
   * 
   * @param url
   * @return String
   */
  public static String M_POST_REQUEST_NOENCRYPT(String url, Map<String, String> paraMap) {
    String msg = null;
    HttpResponse response = null;
    HttpEntity httpEntity = null;
    try {
      HttpPost httpPost = new HttpPost(url);
      httpPost.addHeader("auth", StaticTag.getAuth());// 添加AUTH
      httpPost.addHeader("platform", InterfaceAccessNum.getSystemType());// 添加platform
      httpPost.addHeader("devicetype", SystemUtil.getSystemModel());// 添加devicetype
      httpPost.addHeader("systemtype", SystemUtil.getSystemVersion());// 添加systemtype
      httpPost.addHeader("licensekey", MyApplication.licensekey);
      DefaultHttpClient httpClient = getHttpClient();
      httpClient = setNetSpace(httpClient, url);

      // Parameters are sent as given, without the DES step used by setParamsDES, yet the reply
      // below is still decrypted with DESUtil.decrypt2.
      setParams(httpPost, paraMap);
      response = httpClient.execute(httpPost);

      // 获取响应头
      if (response.getStatusLine().getStatusCode() == 200) {// 正常接收
        Log.i("HttpRequest", "UpLoadHeadImage: " + url);
        httpEntity = response.getEntity();
        CookieUtil.setCookie(httpClient.getCookieStore());
      }
    } catch (Exception e) {
      Log.e("GMain", "HttpRequest.M_POST_REQUEST.Exception.01 = " + e);
    } finally {
      // Runs whether or not the request threw: the body is decoded whenever a 200 entity was
      // obtained. Throwable is caught, so a failure in reading, unwrapping or decrypting leaves
      // msg at the last successful step, or null if reading failed.
      if (httpEntity != null) {
        try {
          msg = EntityUtils.toString(httpEntity);
          msg = removeResultShell(msg);
          msg = DESUtil.decrypt2(msg);

        } catch (Throwable e) {
          Log.e("GMain", "HttpRequest.M_POST_REQUEST_NOENCRYPT.Exception.02 = " + e);
        }
      }
    }
    return msg;
  }

  /**
   * get data to WebService
   * 
   * @param url
   * @return String
   */
  public static String M_NO_POST_REQUEST_NOENCRYPT(String url, Map<String, String> paraMap) {
    String msg = null;
    HttpResponse response = null;
    HttpEntity httpEntity = null;
    try {
      HttpPost httpPost = new HttpPost(url);
      httpPost.addHeader("auth", StaticTag.getAuth());// 添加AUTH
      // Differs from M_POST_REQUEST_NOENCRYPT only by this accept header; both send unencrypted
      // parameters and decrypt the reply.
      httpPost.addHeader("accept", "application/json");
      httpPost.addHeader("platform", InterfaceAccessNum.getSystemType());// 添加platform
      httpPost.addHeader("devicetype", SystemUtil.getSystemModel());// 添加devicetype
      httpPost.addHeader("systemtype", SystemUtil.getSystemVersion());// 添加systemtype
      httpPost.addHeader("licensekey", MyApplication.licensekey);
      DefaultHttpClient httpClient = getHttpClient();
      httpClient = setNetSpace(httpClient, url);

      setParams(httpPost, paraMap);
      response = httpClient.execute(httpPost);

      // 获取响应头
      if (response.getStatusLine().getStatusCode() == 200) {// 正常接收
        Log.i("HttpRequest", "UpLoadHeadImage: " + url);
        httpEntity = response.getEntity();
        CookieUtil.setCookie(httpClient.getCookieStore());
      }
    } catch (Exception e) {
      Log.e("GMain", "HttpRequest.M_POST_REQUEST.Exception.01 = " + e);
    } finally {
      if (httpEntity != null) {
        try {
          msg = EntityUtils.toString(httpEntity);
          msg = removeResultShell(msg);
          msg = DESUtil.decrypt2(msg);

        } catch (Throwable e) {
          Log.e("GMain", "HttpRequest.M_NO_POST_REQUEST_NOENCRYPT.Exception.02 = " + e);
        }
      }
    }
    return msg;
  }

  /**
   * 获得一个DefaultHttpClient对象
   * 
   * @return
   */
  private static DefaultHttpClient getHttpClient() {
    // A new client is built for each request but shares the cookie store returned by
    // CookieUtil.getCookie. The request methods store the client's cookies back after a 200 reply,
    // which carries session cookies into later calls.
    DefaultHttpClient httpClient = new DefaultHttpClient();
    HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT);
    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_SOCKET);
    httpClient.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
    // 加cookie
    httpClient.setCookieStore(CookieUtil.getCookie());
    return httpClient;
  }

  /**
   * Set Params
   * 
   * @param httpPost
   * @param paraMap
   * @throws UnsupportedEncodingException
   */
  private static void setParams(HttpPost httpPost, Map<String, String> paraMap) throws UnsupportedEncodingException {
    // A null map sets no entity at all, so the POST goes out without a body; an empty map produces
    // an empty form body.
    if (null != paraMap) {
      List<NameValuePair> nvps = new ArrayList<NameValuePair>();
      for (String key : paraMap.keySet()) {
        Log.i("GMain", "key  " + key + "   " + paraMap.get(key));

        String encrypt = paraMap.get(key);
        Log.i("GMain", "key  " + key + " Encrypt ::  " + encrypt);
        nvps.add(new BasicNameValuePair(key, encrypt));
      }
      // Pairs are URL-encoded as UTF-8 and joined with &; for example, key name with value a b
      // becomes name=a+b.
      httpPost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
    }
  }

  /**
   * Set Params
   * 
   * @param httpPost
   * @param paraMap
   * @throws Exception
   * @throws UnsupportedEncodingException
   */
  private static void setParamsDES(HttpPost httpPost, Map<String, String> paraMap) throws Exception {
    if (null == paraMap) {
      return;
    }
    String encrypt2;
    List<NameValuePair> nvps = new ArrayList<NameValuePair>();
    for (String key : paraMap.keySet()) {
      Log.i("HttpRequest", "key  " + key + "   " + paraMap.get(key));

      String encrypt = paraMap.get(key);
      encrypt2 = encrypt;
      // Null and empty values are passed through unencrypted. Any other value is encrypted with
      // DESUtil.encrypt2 and turned into hex text by DESUtil.toHexString, so a value such as abc
      // travels as the hex form of its encrypted bytes.
      if (!TextUtils.isEmpty(encrypt)) {
        encrypt2 = DESUtil.toHexString(DESUtil.encrypt2(encrypt));
      }

      Log.i("HttpRequest", "encrypt2: " + encrypt2);
      nvps.add(new BasicNameValuePair(key, encrypt2));
    }
    httpPost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
  }

  /**
   * Unwraps the reply text by repeatedly stripping a leading web-service wrapper. Each check needs
   * the opening tag at index 0 and the closing tag somewhere in the text. When one matches, the
   * handler's mStartParse result replaces msg and the method recurses, so nested wrappers are
   * removed one at a time until none starts the text. Leading whitespace or a missing closing tag
   * stops the unwrapping, and a null msg throws NullPointerException.
   */
  private static String removeResultShell(String msg) {
    if (msg.contains("</z:anyType>") && msg.indexOf("<z:anyType") == 0) {
      XMLZanyTypeHandler typeHandler = new XMLZanyTypeHandler();
      msg = typeHandler.mStartParse(msg);
      msg = removeResultShell(msg);
    }
    if (msg.contains("</string>") && msg.indexOf("<string") == 0) {
      XMLStringHandler typeHandler = new XMLStringHandler();
      msg = typeHandler.mStartParse(msg);
      msg = removeResultShell(msg);
    }
    if (msg.contains("</anyType>") && msg.indexOf("<anyType") == 0) {
      XMLAnyTypeHandler typeHandler = new XMLAnyTypeHandler();
      msg = typeHandler.mStartParse(msg);
      msg = removeResultShell(msg);
    }

    // Removes every occurrence of this exact lowercase utf-8 declaration, but only when the text
    // begins with it. For example, a declaration followed directly by a string element is reduced
    // to that element, which the recursive call hands to XMLStringHandler. A newline after the
    // declaration would keep the next tag off index 0 and end the unwrapping.
    if (msg.contains("<?xml version=\"1.0\" encoding=\"utf-8\"?>") && msg.indexOf("<?xml version=\"1.0\" encoding=\"utf-8\"?>") == 0) {
      msg = msg.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
      msg = removeResultShell(msg);
    }

    return msg;

  }

  /**
   * Performs a GET with HttpURLConnection instead of HttpClient. It sends the same identifying
   * headers, but it does not attach or save the CookieUtil cookies and does not go through
   * setNetSpace. The body is returned as received, without unwrapping or decryption.
   */
  public static String sendGet(String url) {
    URL u;
    try {
      u = new URL(url);
      HttpURLConnection conn = (HttpURLConnection) u.openConnection();
      // Only the connect timeout is set here, at 3 seconds; no read timeout is configured.
      conn.setConnectTimeout(3 * 1000);
      conn.setDoInput(true);
      conn.setRequestMethod("GET");
      conn.setRequestProperty("auth", StaticTag.getAuth());
      conn.setRequestProperty("accept", "application/json");
      conn.setRequestProperty("platform", InterfaceAccessNum.getSystemType());
      conn.setRequestProperty("devicetype", SystemUtil.getSystemModel());// 添加devicetype
      conn.setRequestProperty("systemtype", SystemUtil.getSystemVersion());// 添加systemtype
      conn.setRequestProperty("licensekey", MyApplication.licensekey);
      int code = conn.getResponseCode();
      // Only status 200 returns the body; any other status, a malformed URL or an I/O error
      // returns null.
      if ((code == 200))
      {
        return StringUtils.convertStreamToString(conn.getInputStream());
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
}
