/*
 * Sends form-encoded POST requests for the contract business and keeps their session cookies in
 * CookieUtil. sendRequest posts the parameters as UTF-8 form fields and reuses the stored contract
 * cookie store if there is one. A 200 response returns its body. Any other status, an IOException
 * or the no-network flag yields null. synCookies copies the separate task cookie store into the
 * WebView CookieManager for a URL.
 */
package cn.velvara.request;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 合同业务请求
 */
public class ContractRequest {

	private static final String TAG = "HttpRequest";
	private static final int TIMEOUT = 60 * 1000;

	private static final int TIMEOUT_SOCKET = 50 * 1000;
	private static Context mContext;

	private static ContractRequest INSTANCE = null;

	private ContractRequest() {

	}

	/**
	 * Only the call that creates the instance stores its context. Later calls return the same
	 * object and keep the first context.
	 */
	public static ContractRequest getInstance(Context context) {
		if (INSTANCE == null) {
			synchronized (ContractRequest.class) {
				mContext = context;
				INSTANCE = new ContractRequest();
			}
		}
		return INSTANCE;
	}

	/**
	 * @param params 入参
	 * @param urlLocation 入参
	 * @Title: sendRequest
	 */
	public static String sendRequest(Map<String, String> params, String urlLocation) {
		// When the NetWorkUtil.NO_NETWORK flag is set, no request is made and null is returned.
		if (NetWorkUtil.NO_NETWORK) {
			return null;
		}
		Log.i(TAG, "urlLocation   " + urlLocation);
		String result = null;
		DefaultHttpClient httpClient = null;
		try {
			HttpPost httpPost = new HttpPost(urlLocation);
			HttpParams hps = new BasicHttpParams();
			// Allows 3 s to connect and 4 s to wait for data.
			HttpConnectionParams.setConnectionTimeout(hps, 3000);
			HttpConnectionParams.setSoTimeout(hps, 4000);
			httpPost.setParams(hps);
			List<NameValuePair> params2 = new ArrayList<NameValuePair>();
			// params must not be null. Each entry becomes one form field and is logged with its
			// value, so {"id":"7"} is sent as id=7.
			for (String key : params.keySet()) {
				Log.i(TAG, "key  " + key + "   " + params.get(key));
				params2.add(new BasicNameValuePair(key, params.get(key)));
			}
			httpPost.setEntity(new UrlEncodedFormEntity(params2, "UTF-8"));
			httpClient = new DefaultHttpClient();

			// Giving the client the stored store sends the session cookies from an earlier
			// successful response, and the client adds new cookies to that same store.
			if (CookieUtil.getContractCookie() != null) {
				httpClient.setCookieStore(CookieUtil.getContractCookie());
			}
			HttpResponse httpResponse = httpClient.execute(httpPost);
			int code = httpResponse.getStatusLine().getStatusCode();
			// A non-200 status leaves result null, the same value returned for no network or an
			// I/O error.
			if (code == 200) {
				result = EntityUtils.toString(httpResponse.getEntity());

				// Only the first successful response saves the client's store; later calls reuse
				// it through setCookieStore above.
				if (CookieUtil.getContractCookie() == null) {
					httpClient.setCookieSpecs(null);
					CookieUtil.setContractCookie(httpClient.getCookieStore());
				}
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			// A new client is created per call, so its connections are shut down here on both
			// success and failure.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		Log.i(TAG, "sendRequest: " + result);
		return result;
	}
	
	/**
	 * @param context 参数
	 * @param url 参数
	 * @Title: synCookies
	 */
	public static void synCookies(Context context, String url) {

		// This reads the task cookie store, not the contract one used by sendRequest.
		if (CookieUtil.getCookie() == null)
			return;
		List<Cookie> list = CookieUtil.getCookie().getCookies();
		if (list.isEmpty() == false) {
			CookieSyncManager.createInstance(context);
			CookieManager cookieManager = CookieManager.getInstance();
			for (Cookie cookie : list) {
				// A cookie with name n, value v and domain d becomes "n=v; domain=d".
				String cookieString = cookie.getName() + "=" + cookie.getValue() + "; domain="
						+ cookie.getDomain();
				Log.i("cookieString", "cookieString " + cookie.getName() + "; domain=" + cookie.getDomain());
				cookieManager.setCookie(url, cookieString);
			}
			// Flushes the cookies set above to the WebView's persistent storage.
			CookieSyncManager.getInstance().sync();
		}
	}
	
	
}
