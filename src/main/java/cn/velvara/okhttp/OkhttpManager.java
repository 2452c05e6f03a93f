/*
 * Builds the OkHttp clients behind OkHttpUtils and OKHttpWaitCountUtils, and offers static
 * wrappers that send tagged GET, POST, multipart and download requests through the OkHttpUtils
 * client. Every client built here has a logging interceptor and an interceptor that stamps the
 * headers from setCommonHeader onto each request. initOkhttpWithCert trusts a certificate bundled
 * in assets. initOkhttpWithoutCert trusts the system store and adds a cookie jar backed by the
 * static cookieStore. The wrappers use whichever client an init method last installed, so call an
 * init method first.
 */
package cn.velvara.okhttp;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import cn.velvara.base.MyApplication;
import cn.velvara.net.waitcount.OKHttpWaitCountUtils;
import cn.velvara.okhttp.callback.DecryptCallback;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemUtil;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.https.HttpsUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpManager {

	/**
	 * Cookies from the two login URLs, keyed "host:port", e.g. "example.org:8080". The cookie jar
	 * and clearOkhttpCookie synchronize on this map because OkHttp may call the jar from several
	 * threads.
	 */
	private static HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

	/**
	 * Uses the asset certificate as the trust source, with 30-second timeouts and no cookie jar.
	 */
	public static void initOkhttpWithCert(Context context) {
		InputStream is = null;
		try {
			// 获取assets资源管理器
			AssetManager assetManager = context.getAssets();
			// 通过管理器打开文件并读取
			is = assetManager.open("xiaoying.crt");
			Log.d("XiaoYing", "is=" + (is == null));

		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpsUtils.SSLParams sslParams1 = HttpsUtils.getSslSocketFactory(
				new InputStream[]{is}, null, null);
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.sslSocketFactory(sslParams1.sSLSocketFactory,
						sslParams1.trustManager)
				.hostnameVerifier(new HostnameVerifier() {
					@Override
					public boolean verify(String hostname, SSLSession session) {
						// Host names are still checked by the platform's default verifier, so the
						// server certificate must match the host being called.
						return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
					}
				})
				.addInterceptor(new LoggerInterceptor("XiaoYing"))
				.addInterceptor(new Interceptor() {
					// 拦截方法
					@Override
					public Response intercept(Chain chain) throws IOException {
						// 向头部消息添加变量
						Request.Builder builder = chain.request().newBuilder();
						// addHeader appends to a copy of the request, so a header the caller
						// already set is sent twice; only User-Agent is removed first.
						setCommonHeader(builder);
						return chain.proceed(builder.build());
					}
				}).connectTimeout(30L, TimeUnit.SECONDS)
				.readTimeout(30L, TimeUnit.SECONDS)
				.writeTimeout(30L, TimeUnit.SECONDS).build();
		OkHttpUtils.initClient(okHttpClient);
	}

	/**
	 * Values are read on each call, so a new auth token or account applies from the next request
	 * on.
	 */
	public static void setCommonHeader(Request.Builder builder) {
		builder.addHeader("auth", StaticTag.getAuth());
		builder.addHeader("platform", InterfaceAccessNum.getSystemType());
		builder.addHeader("devicetype", SystemUtil.getSystemModel());
		builder.addHeader("systemtype", SystemUtil.getSystemVersion());
		builder.addHeader("licensekey", MyApplication.licensekey);
		// Without this removal, a request that carries its own User-Agent would send two of them.
		builder.removeHeader("User-Agent");
		// For example, the WebView default agent followed by " userId/alice" for the account
		// "alice".
		builder.addHeader("User-Agent", WebSettings
				.getDefaultUserAgent(MyApplication.getContext())
				+ " userId/" + StaticTag.getUserAccount());
	}

	/**
	 * Installs two clients with 60-second timeouts, both trusting the system certificate store.
	 */
	public static void initOkhttpWithoutCert() {
		HttpsUtils.SSLParams sslParams1 = systemSslParams();
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.sslSocketFactory(sslParams1.sSLSocketFactory,
						sslParams1.trustManager)
				.hostnameVerifier(new HostnameVerifier() {
					@Override
					public boolean verify(String hostname, SSLSession session) {
						return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
					}
				})
				.addInterceptor(new LoggerInterceptor("XiaoYing"))
				.addInterceptor(new Interceptor() {
					// 拦截方法
					@Override
					public Response intercept(Chain chain) throws IOException {
						// 向头部消息添加变量
						Request.Builder builder = chain.request().newBuilder();
						setCommonHeader(builder);
						return chain.proceed(builder.build());
					}
				}).connectTimeout(60L, TimeUnit.SECONDS)
				.readTimeout(60L, TimeUnit.SECONDS)
				.writeTimeout(60L, TimeUnit.SECONDS).cookieJar(new CookieJar() {
					@Override
					public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
						String urlString = url.toString();
						// The match is exact on the full URL string, so a login URL with an extra
						// query or trailing slash stores nothing.
						if (TextUtils.equals(urlString, ReverseProxy.getInstance().CLOCK_IN_LOGIN_IN)
								|| TextUtils.equals(urlString, ReverseProxy.getInstance().URL_IOP_LOG_IN_8080)){
							String key = url.host() + ":" + url.port();
							synchronized (cookieStore) {
								// This replaces the whole list for that host and port, so only the
								// cookies from the latest login response are kept.
								cookieStore.put(key, cookies);
							}
						}
					}

					@Override
					public List<Cookie> loadForRequest(HttpUrl url) {
						String urlString = url.toString();
						if (TextUtils.equals(urlString, ReverseProxy.getInstance().CLOCK_IN_LOGIN_IN)
								|| TextUtils.equals(urlString, ReverseProxy.getInstance().URL_IOP_LOG_IN_8080)) {
							// Login URLs are sent no cookies, so cookies from an earlier session
							// do not go with a new login.
							return new ArrayList<>();
						} else {
							String key = url.host() + ":" + url.port();
							List<Cookie> cookies;
							synchronized (cookieStore) {
								cookies = cookieStore.get(key);
							}
							// Other requests get the login cookies for the same host and port. For
							// "h:8080", a call to h:8080/api sends them, while a call to h:443
							// does not. The returned list is the stored object itself.
							return cookies == null ? new ArrayList<Cookie>() : cookies;
						}
						
					}
				}).build();
		OkHttpUtils.initClient(okHttpClient);

		HttpsUtils.SSLParams sslParams2 = systemSslParams();
		// This client has no cookie jar, so its requests never send the stored login cookies.
		OkHttpClient okHttpClientwaitcount = new OkHttpClient.Builder()
				.sslSocketFactory(sslParams2.sSLSocketFactory,
						sslParams2.trustManager)
				.hostnameVerifier(new HostnameVerifier() {
					@Override
					public boolean verify(String hostname, SSLSession session) {
						return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
					}
				})
				.addInterceptor(new LoggerInterceptor("XiaoYingWaitCount"))
				.addInterceptor(new Interceptor() {
					// 拦截方法
					@Override
					public Response intercept(Chain chain) throws IOException {
						// 向头部消息添加变量
						Request.Builder builder = chain.request().newBuilder();
						setCommonHeader(builder);
						return chain.proceed(builder.build());
					}
				}).connectTimeout(60L, TimeUnit.SECONDS)
				.readTimeout(60L, TimeUnit.SECONDS)
				.writeTimeout(60L, TimeUnit.SECONDS).build();
		// These limits are higher than OkHttp's defaults of 64 requests in total and 5 per host,
		// so more calls run at once before new ones queue.
		okHttpClientwaitcount.dispatcher().setMaxRequests(128);
		okHttpClientwaitcount.dispatcher().setMaxRequestsPerHost(20);

		OKHttpWaitCountUtils.initClient(okHttpClientwaitcount);
	}

	/**
	 * A null KeyStore makes the factory use the platform's default trusted certificates. Only the
	 * first trust manager is used. A fresh SSL context is built on each call, and any
	 * GeneralSecurityException is rethrown as IllegalStateException.
	 */
	private static HttpsUtils.SSLParams systemSslParams() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, new TrustManager[]{trustManager}, null);
			HttpsUtils.SSLParams params = new HttpsUtils.SSLParams();
			params.sSLSocketFactory = sslContext.getSocketFactory();
			params.trustManager = trustManager;
			return params;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Drops every stored login cookie, so later requests send none until another login response is
	 * saved.
	 */
	public static void clearOkhttpCookie() {
		synchronized (cookieStore) {
			cookieStore.clear();
		}
	}

	/**
	 * The parameter map is encrypted by EncryptUtils.encryptMap before it is sent as form fields.
	 * The tag lets cancleRequest cancel the call.
	 */
	public static void basePostEncrypt(Object tag, String url, Map<String, String> encrypt, Callback callback) {
		OkHttpUtils.post().url(url).
				params(EncryptUtils.encryptMap(encrypt)).
				tag(tag).
				build().
				execute(callback);
	}

	public static void basePost(Object tag, String url, Map<String, String> encrypt, Callback callback) {
		OkHttpUtils.post().url(url).
				params(encrypt).
				tag(tag).
				build().
				execute(callback);
	}

	/**
	 * Does the same as basePostEncrypt, but as a GET with the encrypted parameters.
	 */
	protected static void baseGetEncrypt(Object tag, String url, Map<String, String> encrypt, Callback callback) {
		OkHttpUtils.get().url(url).params(EncryptUtils.encryptMap(encrypt)).tag(tag).build().execute(callback);
	}

	protected static void baseGetEncrypt(Object tag,String url,DecryptCallback callback){
		baseGetEncrypt( tag, url, null, callback);
	}

	protected static void baseGet(Object tag, String url, Map<String, String> encrypt, Callback callback) {
		OkHttpUtils.get().url(url).params(encrypt).tag(tag).build().execute(callback);
	}
	protected static void baseGet(Object tag, String url,  Callback callback) {
		baseGet(tag,url,null,callback);
	}

	/**
	 * The file goes as a multipart part named "file", with the plain parameters alongside it.
	 */
	public static void basePostFileParam(Object tag, String url, File file, String fileName,
										 Map<String, String> encrypt, Callback callback) {
		OkHttpUtils.post()
				.url(url)
				.params(encrypt)
				.addFile("file", fileName, file)
				.tag(tag)
				.build()
				.execute(callback);

	}

	protected static void baseDownFile(Object tag, String url, FileCallBack back) {
		OkHttpUtils.get().url(url).tag(tag).build().execute(back);
	}



	protected static void baseDownImg(Object tag, String url, BitmapCallback callback) {
		OkHttpUtils.get().url(url).tag(tag).build().execute(callback);
	}

	/**
	 * Cancels every pending or running request made with this tag.
	 */
	protected static void cancleRequest(Object tag) {
		OkHttpUtils.getInstance().cancelTag(tag);
	}

	public static void basePostFile(Object tag, String url, File file, String fileName, Callback callback) {
		OkHttpUtils.post()
				.url(url)
				.addFile("file", fileName, file)
				.tag(tag)
				.build()
				.execute(callback);

	}

}
