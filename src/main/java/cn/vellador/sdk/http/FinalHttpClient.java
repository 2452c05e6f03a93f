/*
 * Sends HTTP POST requests asynchronously through one Apache HttpClient per instance and a
 * three-thread pool that all instances share. The constructor adds request and response
 * interceptors and a retry handler to the client built by createClient. That client pools up to 10
 * connections, with 10-second read and 6-second connect timeouts. post builds the request from the
 * params' entity and a fixed User-Agent. It then hands the request, the client, the shared
 * synchronized context, the callback and the charset to a ReportModel that runs on the pool.
 */
package cn.vellador.sdk.http;

import cn.vellador.sdk.network.BaseHttpCallback;
import cn.vellador.sdk.network.ReportModel;
import cn.vellador.sdk.network.RequestParams2;
import cn.vellador.sdk.network.RetryHandler;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

public final class FinalHttpClient {

	/**
	 * These statics are read at class load or construction; threadCount, for example, is fixed
	 * once the executor is created.
	 */
	private static int maxConnsPerRoute = 10;//允许10次并发
	private static int socketTimeout = 10000;//超时 豪秒
	private static int poolTimeout = 1000;
	private static int retryCount = 1;// 重试次数
	private static int threadCount = 3; // 发送的线程数量

	private static final ThreadFactory threadFactory = new FinalHttpThreadFactory();
	/**
	 * Static, so every FinalHttpClient queues onto the same three threads; posts beyond that wait
	 * in the pool's queue.
	 */
	protected static final Executor executor = Executors.newFixedThreadPool(
			threadCount, threadFactory);

	protected String charset = "utf-8";

	/**
	 * The synchronized context matters because this one context is handed to every request this
	 * instance runs on the pool threads.
	 */
	protected final HttpContext context = new SyncBasicHttpContext(
			new BasicHttpContext());
	/**
	 * Field initializers run before the constructor body, so client already exists when the
	 * interceptors are added; it is null if createClient caught an exception.
	 */
	protected final DefaultHttpClient client = createClient();
	final Map cache;

	public FinalHttpClient() {
		client.addRequestInterceptor(new ClientRequestInterceptor(this));
		client.addResponseInterceptor(new ClientResponseInterceptor(this));
		client.setHttpRequestRetryHandler(new RetryHandler(retryCount));
		cache = new HashMap();
	}

	@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
	private DefaultHttpClient createClient() {
		final BasicHttpParams params = new BasicHttpParams();
		// A request waits up to 1000 ms for a free pooled connection.
		ConnManagerParams.setTimeout(params, poolTimeout);
		ConnManagerParams.setMaxConnectionsPerRoute(params,
				new ConnPerRouteBean(maxConnsPerRoute));
		// The total cap equals the per-route cap, so a single host can use the whole pool.
		ConnManagerParams.setMaxTotalConnections(params, 10);
		HttpConnectionParams.setSoTimeout(params, socketTimeout);
		// Both timeouts start at 10000 ms here; the connect timeout is lowered to 6000 ms further
		// down.
		HttpConnectionParams.setConnectionTimeout(params, socketTimeout);
		HttpConnectionParams.setTcpNoDelay(params, true);
		HttpConnectionParams.setSocketBufferSize(params, 8192);
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		final SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory
				.getSocketFactory(), 443));
		final ClientConnectionManager cm = new ThreadSafeClientConnManager(
				params, schemeRegistry);

		DefaultHttpClient customerHttpClient = null;
		try {
			// A null trust store validates against the platform's trusted certificates; a new
			// factory keeps the verifier set below off the shared default one.
			SSLSocketFactory sf = new SSLSocketFactory((KeyStore) null);
			sf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));
			ClientConnectionManager ccm = new ThreadSafeClientConnManager(
					params, registry);
			customerHttpClient = new DefaultHttpClient(ccm, params);
			// This changes the same params object, so 6000 ms replaces the 10000 ms connect
			// timeout set above for this client.
			customerHttpClient.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 6000);

		} catch (Exception e) {
			// On failure the exception is only printed, and the method returns null.
			e.printStackTrace();
		}
		return customerHttpClient;
	}

	/**
	 * If params is null or its entity is null, the POST is sent with no body; the outcome reaches
	 * the caller through callback, not a return value.
	 */
	public final void post(final String url, final RequestParams2 params,
			final BaseHttpCallback callback) {
		HttpEntity paramsEntity = null;
		if (params != null) {
			paramsEntity = params.getEntity();
		}
		HttpPost httpPost = new HttpPost(url);
		if (paramsEntity != null) {
			httpPost.setEntity(paramsEntity);
		}
		// set a common user-agent
		httpPost
				.addHeader(
						"User-Agent",
						"Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.104 Safari/537.36 Core/1.53.4033.400 QQBrowser/9.6.12624.400");

		// The prepared HttpPost is the single task argument, run on the shared pool rather than on
		// the caller's thread.
		new ReportModel(client, context, callback, charset).executeOnExecutor(executor,
				new Object[] { httpPost });
	}

}
