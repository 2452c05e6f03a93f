/*
 * An SSL socket factory for Apache HttpClient whose sockets come from its own TLS context, built
 * with TrustAllManager and no client keys. The superclass is still set up with the given trust
 * store, but both overrides create sockets from sslContext instead.
 */
package cn.vellador.sdk.http;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

final class TrustAllSocketFactory extends SSLSocketFactory {

	final FinalHttpClient  owner;
	/**
	 * Field initializers run after super(truststore) and before the constructor body, so
	 * sslContext exists when init is called.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TrustAllSocketFactory(FinalHttpClient client,
			KeyStore truststore) throws KeyManagementException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableKeyException {
		super(truststore);
		owner = client;
		TrustManager tm = new TrustAllManager(this);
		// Null key managers mean no client certificate is offered; a null SecureRandom picks the
		// default source.
		sslContext.init(null,
				new TrustManager[] { tm }, null);
	}

	@Override
	public final Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		return sslContext.getSocketFactory().createSocket(socket, host, port,
				autoClose);
	}

	@Override
	public final Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}

}
