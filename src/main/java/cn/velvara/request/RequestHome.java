/*
 * A single lazily created instance routes each kind of request to static helpers: HttpsRequest,
 * HttpRequest, HttpRequestNeiWang and IntranetWebService. For several calls a flag picks the
 * encrypting or the plain variant. HttpUtils reaches it through MyApplication.requestHome.
 */
package cn.velvara.request;

import android.util.Log;

import cn.velvara.neiwangteset.HttpRequestNeiWang;
import cn.velvara.util.IntranetWebService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class RequestHome {
	private RequestHome() {
	}

	private static RequestHome instance;

	/**
	 * Created on the first call and reused afterwards; the private constructor makes this the only
	 * way to get an instance.
	 */
	public static RequestHome getInstance() {
		if (null == instance) {
			instance = new RequestHome();
		}
		return instance;
	}

	/**
	 * Both branches go through HttpsRequest: true uses M_POST_REQUEST, false uses
	 * M_NO_POST_REQUEST_NOENCRYPT.
	 */
	public String HttpRequestDefault(String URL, Map<String, String> paramsMap, boolean isEncryption) {
		// 默认为https
		String result;
		if (isEncryption) {
			result = HttpsRequest(URL, paramsMap);
		} else {
			result = HttpsRequestNoEncrypt(URL, paramsMap);
		}

		return result;
	}

	public InputStream getInputStream(String URL) throws IOException {
		return HttpsRequest.getInputStream(URL);
	}

	public InputStream getInputStreamGoodIdea(String URL) {
		return HttpsRequest.getInputStreamGoodIdea(URL);
	}

	public InputStream getInputStream_param(String URL, Map<String, String> paramsMap, boolean isEncryption) {
		InputStream result;
		if (isEncryption) {
			result = HttpsRequest.getInputStream_param(URL, paramsMap);
		} else {
			result = HttpsRequest.getInputStream_param_NoEncrypt(URL, paramsMap);
		}
		return result;
	}

	public String HttpRequestHomeNeiWang(String URL, Map<String, String> paramsMap, boolean isEncryption) {
		// The NeiWang POST always gets true as its third argument, whatever isEncryption is.
		return HttpRequestNeiWang.M_POST_REQUEST(URL, paramsMap, true);
	}

	public String HttpHomeWebService(String URL, Map<String, String> paramsMap) {
		return new IntranetWebService().send(URL, paramsMap);
	}

	/**
	 * Any exception from the GET is logged and ends in null, which HttpUtils.send then reports
	 * through onHandlerEmpty.
	 */
	public String HttpRequestGet(String URL) {
		String result = null;
		try {
			result = HttpsRequest.doHttpsGet(URL);
		} catch (Exception e) {
			Log.i("TAG", "HttpRequestGet: "+e);
		}
		return result;
	}

	public String HttpRequest(String URL, Map<String, String> paramsMap) {
		return HttpRequest.M_POST_REQUEST(URL, paramsMap);
	}

	private String HttpsRequest(String URL, Map<String, String> paramsMap) {
		return HttpsRequest.M_POST_REQUEST(URL, paramsMap);
	}

	private String HttpRequestNoEncrypt(String URL, Map<String, String> paramsMap) {
		return HttpRequest.M_NO_POST_REQUEST_NOENCRYPT(URL, paramsMap);
	}

	private String HttpsRequestNoEncrypt(String URL, Map<String, String> paramsMap) {
		return HttpsRequest.M_NO_POST_REQUEST_NOENCRYPT(URL, paramsMap);
	}


}
