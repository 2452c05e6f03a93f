/*
 * Holds the portal connection and login settings, built from the bundled asset sportal.conf. load
 * reads the asset once, passes it through SPTripleDes.decrypt when it is not plain properties
 * text, and hands the parsed Properties to parse. parse copies the known keys into fields and
 * every extra_ key into extras. The result is cached in a static instance, so later calls return
 * that same object.
 */
package com.garvira.sportal.entry;

import android.content.Context;
import android.text.TextUtils;

import com.garvira.comm.utils.SPFileUtil;
import com.garvira.comm.utils.SPStringUtil;
import com.garvira.comm.utils.SPTripleDes;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Properties;
import java.util.Set;

@SuppressWarnings("unused")
public class SPortalConf implements Serializable {

    public static final String KEY_APP_IDENTIFY = "app_identify";

    public static final String KEY_VPN_HOST = "vpn_host";
    public static final String KEY_VPN_PORT = "vpn_port";

    public static final String KEY_AUTH_SERVER = "auth_server";
    public static final String KEY_AUTH_MODE = "auth_mode";
    public static final String KEY_AUTH_AUTOLOGIN = "auth_autologin";
    public static final String KEY_AUTH_USERNAME = "auth_username";
    public static final String KEY_AUTH_PASSWORD = "auth_password";
    public static final String KEY_AUTH_CERT = "auth_cert";
    public static final String KEY_AUTH_CERT_PASS = "auth_cert_pass";

    private static final long serialVersionUID = -613667851121344149L;
    private static SPortalConf _instance = null;

    /**
     * Defaults here are what a caller gets when loading fails: empty strings, port 443, mode 0 and
     * no autologin.
     */
    public String app_identify = "" , vpn_host = "";
    public int vpn_port = 443;

    public String auth_server = "";
    public int auth_mode = 0;
    public boolean auth_autologin = false;
    public String auth_username = "";
    public String auth_password = "";
    /**
     * Receives each property whose key starts with extra_, stored under the full key with the
     * prefix kept.
     */
    public SPLiteBundle extras = new SPLiteBundle();


    /**
     * Synchronized so that concurrent first calls read the asset only once. Any exception while
     * reading, decrypting or parsing leaves a default instance in the cache, and later calls
     * return it without retrying.
     */
    public static synchronized SPortalConf load(Context context){
        if(_instance == null){
            try {
                Properties prop = new Properties();
                String propcontent = SPFileUtil.readAssetsText(context,"sportal.conf");
                // Plain text is recognised by the vpn_host= key. Content without that key is taken
                // to be encrypted and is decrypted before parsing.
                if(propcontent.indexOf("vpn_host=") == -1 ){ // encrypted file
                    propcontent = SPTripleDes.decrypt(propcontent);
                }

                byte[] bytearray = propcontent.getBytes();
                prop.load(new InputStreamReader(new ByteArrayInputStream(bytearray), "UTF-8"));
                _instance = parse(prop);
            }catch (Exception e){
                _instance = new SPortalConf();
            }
        }

        return _instance;
    }



    /**
     * Returns null for null input. Integer keys fall back to the defaults passed to
     * SPStringUtil.propOptInt.
     */
    public static SPortalConf parse(Properties prop){
        if(prop != null) {
            SPortalConf conf = new SPortalConf();
            conf.app_identify = prop.getProperty(KEY_APP_IDENTIFY, "");

            conf.vpn_host = prop.getProperty(KEY_VPN_HOST, "");
            conf.vpn_port = SPStringUtil.propOptInt(prop,KEY_VPN_PORT,443);


            conf.auth_server = prop.getProperty(KEY_AUTH_SERVER,"");
            conf.auth_mode = SPStringUtil.propOptInt(prop,KEY_AUTH_MODE,0);


            // Autologin is stored as a number; any nonzero value enables it, so 1 or 2 gives true
            // and 0 or an absent key gives false.
            conf.auth_autologin =  SPStringUtil.propOptInt(prop,KEY_AUTH_AUTOLOGIN,0) != 0;
            conf.auth_username = prop.getProperty(KEY_AUTH_USERNAME,"");

            // With no auth_username, the certificate settings take its place: auth_cert goes into
            // auth_username and auth_cert_pass into auth_password. The auth_password key is then
            // ignored.
            if (TextUtils.isEmpty(conf.auth_username)){
                conf.auth_username = prop.getProperty(KEY_AUTH_CERT,"");
                conf.auth_password = prop.getProperty(KEY_AUTH_CERT_PASS, "");
            }else{
                conf.auth_password =  prop.getProperty(KEY_AUTH_PASSWORD,"");
            }

            // Copies extra settings through without checking them; keys without the prefix that
            // parse does not name are dropped.
            Set<Object> keys = prop.keySet();
            for(Object k : keys){
                String kk = k.toString();
                if (kk.startsWith("extra_")){
                    conf.extras.put(kk, prop.getProperty(kk,""));
                }
            }

            return conf;
        }

        return null;
    }



    /**
     * The password is masked as six asterisks when set and shown empty otherwise. extras is not
     * included.
     */
    @Override
    public String toString() {
        String s = new StringBuilder().append("SPortalConf[app_idname=").append(app_identify)
                .append(", vpn_host=").append(vpn_host)
                .append(", vpn_port=").append(vpn_port)
                .append(", auth_server=").append(auth_server)
                .append(", auth_mode=").append(auth_mode)
                .append(", auth_autologin=").append(auth_autologin)
                .append(", auth_username=").append(auth_username)
                .append(", auth_password=").append(TextUtils.isEmpty(auth_password) ? "" : "******")
                .append("]")
                .toString();

        return s;
    }
}
