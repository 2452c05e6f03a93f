/*
 * Holds the one login session for the process: the VPN gateway address, the logged-in user, its
 * user data and the saved credentials. On first creation it reads device info and restores the
 * cached session files when the stored app build time matches the current one; otherwise it
 * deletes them. It then applies the portal configuration and pushes the session to SPLibBridge.
 * setUserdata and a logout through setLogin re-send state to the native side via resetSessionData.
 * setTunnelEnable can start or stop the client VPN, and persist saves or loads the session files.
 */
package com.garvira.sportal.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvira.comm.net.SPInetAddress;
import com.garvira.comm.utils.SPDeviceUtil;
import com.garvira.comm.utils.SPFileUtil;
import com.garvira.comm.utils.SPNetUtil;
import com.garvira.comm.utils.SPStringUtil;
import com.garvira.comm.utils.SPSystemUtil;
import com.garvira.comm.utils.SPTripleDes;
import com.garvira.sportal.entry.SPAuthServerInfo;
import com.garvira.sportal.entry.SPLiteBundle;
import com.garvira.sportal.entry.SPUserDataInfo;
import com.garvira.sportal.entry.SPUserInfo;
import com.garvira.sportal.entry.SPortalConf;
import com.garvira.sportal.gateway.msg.LoginReq;
import com.garvira.sportal.jni.SPLibBridge;
import com.garvira.sportal.sdk.vpn.SPNCServiceManagement;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Session管理
 */
public class PortalSession {

	private static final String CACHE_LOGIN = "sp_cache_login";
	private static final String CACHE_AUTHSVR = "sp_cache_authsvr";
	private static final String CACHE_ME = "sp_cache_me";
	private static final String CACHE_USERDAT = "sp_cache_userdata";

	/**
	 * These are static bypass lists, read by resetSessionData and by SPNCServiceManagement when it
	 * builds VPN start data.
	 */
	public static List<String> bypassPkgNames = new ArrayList<String>();
	public static List<SPInetAddress> bypassAddresses = new ArrayList<SPInetAddress>();
	public static String hwaddr = "00:00:00:00:00:00", hdaddr = "00:00:00:00:00:00";

	private Context _context;
	private static PortalSession _instance = null;
	/**
	 * This is a static gateway address shared by all readers. The port starts at 443 and changes
	 * only through setVpnAddress, the configuration in init, or persist(false).
	 */
	private static String vpn_host = "";
	private static int vpn_port = 443;
	public String username = "", password = "";
	public SPAuthServerInfo authsvr = new SPAuthServerInfo();
	public String app_identify = "";

	private SPUserInfo _me = new SPUserInfo();
	private SPUserDataInfo _userdata = new SPUserDataInfo();
	private SPLiteBundle _loginExtras;
    private IPHostCacheDoer _iphostCache;

	/**
	 * Creates the instance on first call; later calls return it and ignore the context given.
	 */
	public static synchronized PortalSession instance(Context context) {
	    if(_instance != null) return _instance;
		_instance = new PortalSession(context);
		return _instance;
	}

    /**
     * Returns the same instance after pushing its current user state to the native library again.
     */
    public static PortalSession restore(Context context) {
        PortalSession session = instance(context);
        session.resetSessionData();
        return session;
    }

	private PortalSession(Context context) {
        setVpnAddress("", 443);
        _iphostCache = new IPHostCacheDoer();
		init(context);
	}

	private void init(Context context) {
		if(context == null || _context != null) return;
		_context = context.getApplicationContext();
        SPNetUtil.isNetworkAvailable(_context);
		hwaddr = SPNetUtil.getWifiMac(_context);
		SPDeviceUtil.getDeviceInfo(_context);

		// On first install the stored time of 0 differs from a positive build time, so the cache
		// files are deleted instead of read. The same time on a later start loads them through
		// persist(false).
		final long build_time = SPSystemUtil.getAppPackTime(_context);
		SharedPreferences preferences = _context.getSharedPreferences("sportal", Context.MODE_PRIVATE);
		long app_build_time = preferences.getLong("app_build_time", 0);

		if(app_build_time != build_time) {
            //旧版升级到新版本，清理旧的缓存文件
			SPFileUtil.deletePrivateFile(_context, CACHE_LOGIN);
			SPFileUtil.deletePrivateFile(_context, CACHE_AUTHSVR);
			SPFileUtil.deletePrivateFile(_context, CACHE_ME);
			SPFileUtil.deletePrivateFile(_context, CACHE_USERDAT);
		} else if(build_time > 0) {
			persist(false);
		}

		SPortalConf portalConf = SPortalConf.load(_context);
        app_identify = portalConf.app_identify;
		if(!TextUtils.isEmpty(portalConf.vpn_host)) {
			vpn_host = portalConf.vpn_host;
			// A configured port of 443 is not copied, which leaves the port already set; that port
			// can differ after persist(false) loads a cached one.
			if (portalConf.vpn_port != 443) vpn_port = portalConf.vpn_port;
			SPLibBridge.setVpnAddress(vpn_host, vpn_port);
		}

        resetSessionData();

	}

	public static String vpnHost() {
		return vpn_host;
	}
	public static int vpnPort() {
		return vpn_port;
	}

	public boolean isLogin() {
	    return _me.uid > 0;
    }

	public static void setVpnAddress(String host, int port) {
        // A non-positive port or an empty host is ignored, and an unchanged address skips the
        // native call.
        if(port <= 0 || TextUtils.isEmpty(host)) return;
        if(vpn_host != null && vpn_host.equals(host) && vpn_port == port) return;
        if(TextUtils.isEmpty(host)) host = "";
        vpn_host = host;
        vpn_port = port;
        SPLibBridge.setVpnAddress(host, port);
    }

	public void setLogin(SPUserInfo me, SPLiteBundle extras) {
	    // A null user or a uid of 0 or less means logout: the user, host list and service lists
	    // are cleared and the native side is reset. A real user is copied into the existing
	    // object, and no native login is sent here. Either way the state is saved.
	    if(me == null || me.uid <= 0) {
	        _me.copyFrom(new SPUserInfo());
            _userdata.iphosts.clear();
            _userdata.proxySvcList.clear();
            _userdata.ncSvcList.clear();
            resetSessionData();
        } else {
            _loginExtras = extras;
            _me.copyFrom(me);
        }
        persist(true);
	}
    public void postOnline(final Runnable successProc) {
    }

    public SPUserInfo me() {
        return _me;
    }

	public SPUserDataInfo userdata() {
		return _userdata;
	}

	public void setUserdata(SPUserDataInfo userdata) {
		// A null argument becomes empty user data, so userdata() never returns null afterwards.
		_userdata = userdata == null ? new SPUserDataInfo() : userdata;
        resetSessionData();
	}

    /** 是否启动VPN隧道 */
    public boolean isTunnelEnable() {
        return SPLibBridge.isTunnelEnabled();
    }

    /** 设置是否启动VPN隧道 */
    public boolean setTunnelEnable(boolean enabled) {
        boolean tunnelEnabled = SPLibBridge.setTunnelEnabled(enabled);
        //登录包应用VPN隧道时启动客户端VPN
        if(_userdata.policy.pkgappNCEnable && _userdata.ncSvcList.size() > 0) {
            SPNCServiceManagement.startOrStopNC(_context, tunnelEnabled, true, true);
        }
        return tunnelEnabled;
    }

    /** 重置 Session */
    public void resetSessionData() {
        // With uid 0 the bridge gets a login of 0 with no data. With a positive uid it gets the
        // properties below, with the bypass lists set first and then the login.
        if(_me.uid <= 0) {
            SPLibBridge.login(0, null, null, null, null);
        } else {
            // Properties rejects null values, so the username, ticket string and encryption
            // algorithm must be non-null here.
            Properties props = new Properties();
            props.put("username", _me.username);
            props.put("auth_type", String.valueOf(_me.authsvr.sub_type));
            props.put("ticket", _me.ticketstr);
            props.put("login_json", makeLoginJSon());
            // This flag is inverted: noBlockHeaderEnabled of 1 sends "0", and 0 sends "1".
            props.put("tunnel_block_tlv", _userdata.noBlockHeaderEnabled > 0 ? "0" : "1");
            props.put("smx_encrypt_algorithm", _userdata.smxEncryptAlgorithm);
            props.put("vspace_enable", _userdata.policy.vspaceEnable ? "1" : "0");
            props.put("net_hook_enable", "1");
            SPLibBridge.setBypass(bypassAddresses, bypassPkgNames);
            SPLibBridge.login(_me.uid, props, _userdata.proxySvcList, _userdata.iphosts, _userdata.policy);
        }
    }

    public String makeLoginJSon() {
        // Built from the session's stored username, password and auth server plus the user's
        // ticket string; it is empty when logged out.
        if (_me.uid > 0) {
            return LoginReq.makeLoginJSon(authsvr.id, authsvr.sub_id, authsvr.sub_type, username, password,
                    vpn_host, true, _me.ticketstr, _loginExtras);
        } else return "";
    }

    public void flushIPHost() {
        //刷新IP域名地址
        _iphostCache.flushCache(_userdata.iphosts);
    }

	private void persist(boolean save) {
        // Saving writes four private files, with the username and password encrypted by
        // SPTripleDes.
        if (save) {
            Properties props = new Properties();
            props.put("vpn_host", vpn_host);
            props.put("vpn_port", vpn_port);
            props.put("username", SPTripleDes.encrypt(username));
            props.put("password", SPTripleDes.encrypt(password));
            SPFileUtil.writeObject(_context, CACHE_LOGIN, props);
            SPFileUtil.writeObject(_context, CACHE_AUTHSVR, authsvr);
            SPFileUtil.writeObject(_context, CACHE_ME, _me);
            SPFileUtil.writeObject(_context, CACHE_USERDAT, _userdata);
        } else {
            // Loading falls back to defaults for any missing file, so a fresh install yields an
            // empty session.
            Properties props = (Properties) SPFileUtil.readObject(_context, CACHE_LOGIN);
            if (props == null) {
                props = new Properties();
            }
            vpn_host = props.getProperty("vpn_host", "");
            vpn_port = SPStringUtil.propOptInt(props, "vpn_port", 443);
            SPLibBridge.setVpnAddress(vpn_host, vpn_port);
            username = SPTripleDes.decrypt(props.getProperty("username", ""));
            password = SPTripleDes.decrypt(props.getProperty("password", ""));

            authsvr = (SPAuthServerInfo) SPFileUtil.readObject(_context, CACHE_AUTHSVR);
            if (authsvr == null) {
                authsvr = new SPAuthServerInfo();
            }

            _me = (SPUserInfo) SPFileUtil.readObject(_context, CACHE_ME);
            if (_me == null) {
                _me = new SPUserInfo();
            }
            _me.authsvr = authsvr;

            SPUserDataInfo userdata = (SPUserDataInfo) SPFileUtil.readObject(_context, CACHE_USERDAT);
            if (userdata == null) {
                userdata = new SPUserDataInfo();
            }
            // setUserdata also pushes the restored state to the native library.
            this.setUserdata(userdata);

        }

        // Both paths record the current build time, so the next init sees a match and loads these
        // files.
        SharedPreferences preferences = _context.getSharedPreferences("sportal", Context.MODE_PRIVATE);
        long build_time = SPSystemUtil.getAppPackTime(_context);
        preferences.edit().putLong("app_build_time", build_time).apply();
    }

}
