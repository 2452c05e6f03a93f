/*
 * Registers NTLM credentials, scoped to the host and port of a URL, on an Apache DefaultHttpClient
 * and returns that same client. The ReverseProxy.isTest flag chooses which fixed realm and NT
 * domain string is used, and the account and password come from StaticTag.
 */
package cn.velvara.request;

import android.util.Log;

import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.NTCredentials;
import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.client.DefaultHttpClient;

public class NetSpaceSet {
    private static final String TAG = "NetSpaceSet";

	/**
	 * 设置域
	 */
	public static DefaultHttpClient setNetSpace(DefaultHttpClient httpClient, String strUrl) throws MalformedURLException {
		// An unparsable string throws MalformedURLException to the caller before the client is
		// changed. A URL without an explicit port gives -1, which AuthScope treats as any port.
		URL url = new URL(strUrl);
		ReverseProxy.getInstance();
		if(ReverseProxy.isTest){
			httpClient.getCredentialsProvider().setCredentials(
		        new AuthScope(url.getHost(), url.getPort(), "oasp"),
		        new NTCredentials(StaticTag.getUserAccount(), StaticTag.getUserPassword(), url.getHost(), "oasp"));
		}else{
			// Only this branch registers the NTLM scheme factory explicitly; the test branch uses
			// whatever schemes the client already has.
			httpClient.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
			Log.i(TAG, "authe  " + url.getHost()+ "  " + url.getPort()
			+ "StaticTag.getUserName() " + StaticTag.getUserAccount());
			httpClient.getCredentialsProvider().setCredentials(
		        new AuthScope(url.getHost(), url.getPort(), "sinopec"),
		        new NTCredentials(StaticTag.getUserAccount(), StaticTag.getUserPassword(), url.getHost(), "sinopec"));
		}
		return httpClient;
	}
}
