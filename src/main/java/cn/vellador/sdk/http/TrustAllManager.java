/*
 * Checks server certificate chains against the platform's default trust store by delegating to the
 * system X509 trust manager; TrustAllSocketFactory installs it as the only trust manager of its
 * TLS context.
 */
package cn.vellador.sdk.http;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
	final TrustAllSocketFactory factory ;
	// platform trust store used to validate server certificate chains
	private final X509TrustManager systemManager;

	TrustAllManager(TrustAllSocketFactory socketFactory)
			throws NoSuchAlgorithmException, KeyStoreException {
		factory = socketFactory;
		TrustManagerFactory tmf = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory load the platform's default trusted certificates.
		tmf.init((KeyStore) null);
		systemManager = (X509TrustManager) tmf.getTrustManagers()[0];
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {

	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		// A chain that doesn't validate throws CertificateException, which aborts the TLS
		// handshake.
		systemManager.checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return null;
	}

}
