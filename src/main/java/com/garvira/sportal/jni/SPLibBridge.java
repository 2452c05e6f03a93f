/*
 * Bridges Java callers to the native portal core. Commands go through the synchronized exeCmd,
 * which passes a command name, a JSON argument string ("{}" when empty) and an optional output
 * buffer to nativeExeCmd. Setter methods build the JSON for VPN address, bypass lists, session and
 * NC configuration, certificates and tunnel options; query methods hand over a 128-byte buffer and
 * parse the JSON the native side writes back. initLibrary sends device information once on a
 * background thread and then sets the log level from get_debug; port lookups go to nativeGetPort
 * with one of the mode constants.
 */
package com.garvira.sportal.jni;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.garvira.comm.SPLog;
import com.garvira.comm.net.SPIPRange;
import com.garvira.comm.net.SPInetAddress;
import com.garvira.comm.utils.SPDeviceUtil;
import com.garvira.comm.utils.SPIPUtil;
import com.garvira.comm.utils.SPRunnable;
import com.garvira.comm.utils.SPStringUtil;
import com.garvira.comm.utils.SPSystemUtil;
import com.garvira.sportal.entry.IPHost;
import com.garvira.sportal.entry.SPServiceInfo;
import com.garvira.sportal.entry.SPUserPolicy;
import com.garvira.sportal.gateway.GatewayLink;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SPLibBridge {

	/**
	 * Mode values passed to nativeGetPort by the port lookups below.
	 */
	public final static int MODE_RELAY = 0;
	public final static int MODE_PROXY_PROXY = 16;
	public final static int MODE_PROXY_MAPPING = 17;

	// SSL flags
	public final static int SSL_FLAG_TWOWAY = (1<<4);
	/**
	 * The SMX variants add 1 to 4 on top of bit 5, so callers test them with a mask:
	 * SSL_FLAG_SMX_SM2 is 34, and 34 & 32 = 32, which is non-zero.
	 */
	public final static int SSL_FLAG_SMX = (1<<5);
	public final static int SSL_FLAG_SMX_SM1 = (1<<5)+1;
	public final static int SSL_FLAG_SMX_SM2 = (1<<5)+2;
	public final static int SSL_FLAG_SMX_SM3 = (1<<5)+3;
	public final static int SSL_FLAG_SMX_SM4 = (1<<5)+4;

	/**
	 * Makes initLibrary's one-time block run once even when it is called from several threads.
	 */
	private static AtomicBoolean _initialized = new AtomicBoolean(false);

	public static void initLibrary(Context ctx) {
		// The flag is set here, before the thread starts, so later calls skip this block.
		if (_initialized.compareAndSet(false, true)) {
			// The runnable is given the application context rather than the caller's context.
			new Thread(new SPRunnable<Context>(ctx.getApplicationContext()) {
				@Override
				public void run() {					
					// Values are concatenated without escaping; jniGetValue yields "" for anything
					// it cannot read, so such fields become empty strings.
					String info = "{\"os\":\"Android\", \"os_version\":\"" + Build.VERSION.RELEASE +
								  "\", \"dev_model\":\"" + Build.MODEL + "\", \"pkgname\":\"" +
			                      LibSecurePortal.jniGetValue(mUserObject, "packagename") +
			                      "\", \"wifi_mac\":\"" + LibSecurePortal.jniGetValue(mUserObject, "wifi_mac") +
			                      "\", \"os_version_code\":\"" + Build.VERSION.SDK_INT + "\"" +
			                      ", \"android_id\":\"" + LibSecurePortal.jniGetValue(mUserObject, "android_id") +
								  "\", \"android_priv_dir\":\"" +
								  LibSecurePortal.jniGetValue(mUserObject, "private_dir") + "\"}";

					exeCmd("set_system_info", info);

					// set log level
					SPLog.level = isDebug() ? 0 : 3;
				}
			}).start();
		}
	}

	/**
	 * Synchronization serializes every native command from any thread; dataLen follows the buffer,
	 * so a null buffer is passed with length 0.
	 */
	public synchronized static int exeCmd(String cmdStr, String argsJson, byte[] dataBuf) {				
		int dataLen = dataBuf != null ? dataBuf.length : 0;
		
		return LibSecurePortal.nativeExeCmd(cmdStr, TextUtils.isEmpty(argsJson) ? "{}" : argsJson, dataBuf, dataLen);
	}
	
	private static int exeCmd(String cmdStr, String argsJson) {				
		return exeCmd(cmdStr, argsJson, null);
	}
	
	private static int exeCmd(String cmdStr) {		
		return exeCmd(cmdStr, "{}", null);
	}

	public static int getRelayPort() {
		return LibSecurePortal.nativeGetPort(SPLibBridge.MODE_RELAY, "", 0);
	}

	public static int getProxyPort() {
		return LibSecurePortal.nativeGetPort(SPLibBridge.MODE_PROXY_PROXY, "", 0);
	}

	/**
	 * Asks the native side for a mapping port to remoteHost:remotePort and returns its result.
	 */
	public static int openProxyMapping(int clientFd, String remoteHost, int remotePort) {
		return LibSecurePortal.nativeGetPort(SPLibBridge.MODE_PROXY_MAPPING, remoteHost, remotePort);
	}

	/**
	 * The port is sent as a quoted string, and a null or empty host becomes "".
	 */
	public static void setVpnAddress(String host, int port) {
		exeCmd("set_vpn_address", String.format(Locale.ENGLISH, 
		    "{\"vpn_host\":\"%s\", \"vpn_port\":\"%d\"}",
			TextUtils.isEmpty(host) ? "" : host, port));
	}

	/**
	 * Each address becomes {"ip":..., "port":"tcp:p1-p2"}, so port1 80 and port2 90 give
	 * "tcp:80-90". Null or empty inputs produce empty arrays, so both keys are always sent.
	 */
	public static void setBypass(List<SPInetAddress> addrArray, List<String> bypassApps) {
		JSONObject jobj = new JSONObject();

		JSONArray ipPortArray = new JSONArray();
		if (addrArray != null && addrArray.size() > 0) {
			for (SPInetAddress addr : addrArray) {
				JSONObject ipPortObj = new JSONObject();
				SPStringUtil.jsonPut(ipPortObj, "ip", addr.ip);
				SPStringUtil.jsonPut(ipPortObj, "port", "tcp:" + addr.port1 + "-" + addr.port2);
				ipPortArray.put(ipPortObj);
			}
		}
		SPStringUtil.jsonPut(jobj, "address", ipPortArray);

		JSONArray appArray = new JSONArray();
		if (bypassApps != null && bypassApps.size() > 0) {
			for (String app : bypassApps) {
				appArray.put(app);
			}
		}
		SPStringUtil.jsonPut(jobj, "pkgname", appArray);
		exeCmd("set_bypass", jobj.toString());
	}

	/**
	 * With uid <= 0 only the uid is sent, matching logout. With uid > 0, oAuth, both lists and
	 * userPolicy are dereferenced directly and must be non-null.
	 */
	public static void login(int uid, Properties oAuth, List<SPServiceInfo> promiscousSrvs, List<IPHost> ipHost, SPUserPolicy userPolicy) {		
		String loginJson;
		JSONObject oJson = new JSONObject();
		SPStringUtil.jsonPut(oJson, "uid", Integer.toString(uid));
		if (uid > 0) {
			String authType = oAuth.getProperty("auth_type", "");
			String username = oAuth.getProperty("username", "");
			String ticket = oAuth.getProperty("ticket", "");
            String loginJsonStr = oAuth.getProperty("login_json", "");
            // Base64 with NO_WRAP keeps the login JSON on one line inside a JSON string value; an
            // empty property gives "".
            byte[] loginJsonByte = !TextUtils.isEmpty(loginJsonStr) ? Base64.encode(loginJsonStr.getBytes(), Base64.NO_WRAP) : null;
			loginJson = loginJsonByte != null ? new String(loginJsonByte) : "";			
			SPStringUtil.jsonPut(oJson, "auth_type", authType);
			SPStringUtil.jsonPut(oJson, "username", username);
			SPStringUtil.jsonPut(oJson, "ticket", ticket);
            SPStringUtil.jsonPut(oJson, "login_json", loginJson);
            SPStringUtil.jsonPut(oJson, "tunnel_block_tlv", oAuth.getProperty("tunnel_block_tlv", "0"));
            SPStringUtil.jsonPut(oJson, "sslsmx_enable", GatewayLink.isSSLSMXEnabled(oAuth.getProperty("smx_encrypt_algorithm")) ? "1" : Integer.valueOf(0));
			SPStringUtil.jsonPut(oJson, "vspace_enable", userPolicy.vspaceEnable ? "1" : "0");
			SPStringUtil.jsonPut(oJson, "net_hook_enable", oAuth.getProperty("net_hook_enable", "1"));

            JSONArray jProSrvArray = new JSONArray();
            for (SPServiceInfo proSrv : promiscousSrvs) {
				jProSrvArray.put(proSrv.toJSON());
            }
            SPStringUtil.jsonPut(oJson, "service", jProSrvArray);

            JSONArray jIpHostArray = new JSONArray();
			for (IPHost ip : ipHost) {
				// Each host entry is a single "ip host" string.
				jIpHostArray.put(ip.ip + " " + ip.host);
			}
			SPStringUtil.jsonPut(oJson, "hosts", jIpHostArray);
			SPStringUtil.jsonPut(oJson, "inet_blocking_enable", userPolicy.inetBlockingEnable ? "1" : "0");
			JSONArray ipArray = new JSONArray();
			for (SPIPRange ipr : userPolicy.inetBlockingBlackList) {
				// Each blocked range is written as "startIP-endIP", with both ends converted from
				// their long form.
				ipArray.put(SPIPUtil.longToIP(ipr.start) + "-" + SPIPUtil.longToIP(ipr.end));
			}
			SPStringUtil.jsonPut(oJson, "inet_blocking_blacks", ipArray);
			JSONArray whitesArray = new JSONArray();
			JSONArray blacksArray = new JSONArray();
			// White and black lists are sent only when vspace is enabled; they are split on ';',
			// trimmed and stripped of empty pieces, so " a; ;b " gives ["a","b"].
			if (userPolicy.vspaceEnable) {
				if (userPolicy.vspaceWhiteList != null) {
					String[] whiteAry = userPolicy.vspaceWhiteList.split(";");
					for (String white : whiteAry) {
						white = white.trim();
						if (white.length() > 0) {
							whitesArray.put(white);
						}
					}
				}
				if (userPolicy.vspaceBlackList != null) {
					String[] blackAry = userPolicy.vspaceBlackList.split(";");
					for (String black : blackAry) {
						black = black.trim();
						if (black.length() > 0) {
							blacksArray.put(black);
						}
					}
				}
			}
			SPStringUtil.jsonPut(oJson, "vspace_whites", whitesArray);
			SPStringUtil.jsonPut(oJson, "vspace_blacks", blacksArray);
		}

		exeCmd("set_session_info", oJson.toString());
        // Erasing happens only after the session info is sent, for a logged-in user whose policy
        // asks for it on a rooted device.
        if (uid > 0 && userPolicy != null && userPolicy.vspaceEraseOnRooted && SPDeviceUtil.isRooted()) {
            eraseWorkspace();
        }
	}

	public static void setNCConfig(boolean filterEnabled, List<SPServiceInfo> filterSrvs, List<String> dns) {
		JSONObject obj = new JSONObject();

		SPStringUtil.jsonPut(obj, "filter_enable", filterEnabled ? "1" : "0");
		JSONArray filterSrvArray = new JSONArray();
		JSONArray dnsArray = new JSONArray();
		// Filter services and DNS are read only when filtering is on; the lists may be null
		// otherwise.
		if (filterEnabled) {
			for (SPServiceInfo filterSrv : filterSrvs) {
				filterSrvArray.put(filterSrv.toJSON());
			}

			for (String dnsAddr : dns) {
				dnsArray.put(dnsAddr);
			}
		}		
		SPStringUtil.jsonPut(obj, "service", filterSrvArray);
		// DNS is sent as the array's string form, for example "[\"a\",\"b\"]", not as a nested
		// JSON array.
		SPStringUtil.jsonPut(obj, "dns", dnsArray.toString());

		exeCmd("set_nc_config", obj.toString());
	}
	
	/**
	 * Sending uid 0 is the same message login produces for a non-positive uid.
	 */
	public static void logout() {
		exeCmd("set_session_info", "{\"uid\":\"0\"}");
	}	

	public static int setSSLCertificate(String pfxBase64, String password) {
		// the password is JSON-quoted so that quotes or backslashes in it cannot break the command
		return exeCmd("set_ssl_certificate", String.format(Locale.ENGLISH, 
		    "{\"pfx_base64\":\"%s\", \"password\":%s}", pfxBase64, JSONObject.quote(password)));
	}
	
	public static int setTunnelOptions(int portType, int portRemote, int sslFlags, byte[] auth) {
		// {\"mode\":\"0\", \"app_port\":\"23\", \"two_way\":\"0\", \"ssl_smx\":\"0\", \"svcid\":\"1\", \"auth\":\"base64\" }
		boolean twoWaySSL =(sslFlags & SPLibBridge.SSL_FLAG_TWOWAY) > 0;
		int sslSmx = 0;
		// Any SMX variant sets bit 5 and is sent as ssl_smx 4; svcid is always sent as 0 and a
		// null auth becomes "".
		if ((sslFlags & SPLibBridge.SSL_FLAG_SMX) > 0) {
			// smx
			sslSmx = 4;
		}

		return exeCmd("set_tunnel_option", String.format(Locale.ENGLISH, 
		    "{\"mode\":\"%d\", \"app_port\":\"%d\", \"two_way\":\"%d\", \"ssl_smx\":\"%d\", \"svcid\":\"%d\", \"auth\":\"%s\"}",
			portType, portRemote, twoWaySSL ? 1 : 0, sslSmx, 0, auth != null ? Base64.encodeToString(auth, Base64.NO_WRAP) : ""));
	}

	public static void restartCore() {
		exeCmd("restart_core");
	}

	public static int getLastError() {
		// The buffer is handed to the native call, but only the command's return code reaches the
		// caller.
		byte dataBuf[] = new byte[128];
		return exeCmd("get_last_error", "{}", dataBuf);
	}

	public static void eraseWorkspace() {
		// On the main thread the erase runs on a new thread and the call returns at once;
		// otherwise it runs inline.
		if (SPSystemUtil.isRunInMainThread()) {
			new Thread() {
				public void run() {
					exeCmd("set_workspace_erase");
				}
			}.start();
		} else {
			exeCmd("set_workspace_erase");
		}
	}

	public static boolean isNetHooking() {
		byte dataBuf[] = new byte[128];
		exeCmd("get_hook_state", "{}", dataBuf);
		try {
			// The buffer is decoded and its first JSON value is parsed, so any trailing zero bytes
			// after it are not read.
			JSONObject jsonObject = (JSONObject) new JSONTokener(new String(dataBuf)).nextValue();
			// A "net" value above 0 means hooking is active; a missing field, a non-number or a
			// non-object reply returns false.
			return Integer.parseInt(jsonObject.getString("net")) > 0;
		} catch (Exception e) {
			// ignore
		}

		return false;
	}

	public static boolean isTunnelEnabled() {
		byte dataBuf[] = new byte[128];
		// Sends set_tunnel_state with a "0" argument and reads back the tunnel_enable field the
		// native side writes.
		exeCmd("set_tunnel_state", "{\"set_tunnel_state\":\"0\"}", dataBuf);
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(new String(dataBuf)).nextValue();
			return Integer.parseInt(jsonObject.getString("tunnel_enable")) > 0;
		} catch (Exception e) {
			// ignore
		}

		return false;
	}

	public static boolean setTunnelEnabled(boolean enable) {
		byte dataBuf[] = new byte[128];
		// enable is sent as state 1 and disable as state 2; the result is the tunnel_enable value
		// reported afterwards, or false if it cannot be parsed.
		exeCmd("set_tunnel_state", String.format(Locale.ENGLISH, "{\"state\":\"%d\"}", enable ? 1 : 2), dataBuf);

		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(new String(dataBuf)).nextValue();
			return Integer.parseInt(jsonObject.getString("tunnel_enable")) > 0;
		} catch (Exception e) {
			// ignore
		}
		return false;
	}

	public static boolean isDebug() {
		// Any non-zero native result counts as debug mode.
		return exeCmd("get_debug") != 0;
	}

	private static String loopbackExeCmd(String cmd, String jsonBody) {
		HttpURLConnection c = null;
		try {
			InetSocketAddress inetAddr = new InetSocketAddress("127.0.0.1", getProxyPort());
			java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP, inetAddr);
			URL url = new URL("http://127.0.0.1/" + cmd);
			c = (HttpURLConnection) url.openConnection(p);
			c.setConnectTimeout(1000);
			c.setReadTimeout(2000);

			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			c.connect();

			OutputStreamWriter out = new OutputStreamWriter(c.getOutputStream());
			out.write(jsonBody);
			out.close();
			// The buffer is sized from Content-Length, and the loop keeps reading because a single
			// read can return fewer bytes than requested.
			int contentLength = c.getContentLength();
			int readGot = 0;
			int totalGot = 0;
			byte[] content = new byte[contentLength];
			InputStream is = c.getInputStream();
			while (contentLength > 0) {
				readGot = is.read(content, totalGot, contentLength);
				totalGot += readGot;
				contentLength -= readGot;
			}

			c.getInputStream().close();
			return new String(content);
		} catch (Exception ex) {
			// ignore
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
		return "";
	}
}
