/*
 * Builds app-store queries for the gateway and turns the JSON replies into entry objects.
 * queryAppList fetches the app catalogue for a package or app identity and converts each entry
 * into an SPAppInfo, making icon and download paths absolute against the given address and port.
 * comment either fetches or posts an app comment, depending on whether text is given. Both methods
 * send synchronously through GatewayAgent.request, so they block the calling thread. Both return
 * the GatewayRsp with the converted result attached through setData.
 */
package com.garvira.sportal.gateway;

import android.text.TextUtils;
import android.util.Base64;

import com.garvira.comm.utils.SPDeviceUtil;
import com.garvira.sportal.entry.SPAppCommentInfo;
import com.garvira.sportal.entry.SPAppInfo;
import com.garvira.sportal.gateway.msg.GatewayReq;
import com.garvira.sportal.gateway.msg.GatewayRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GatewayAgentAppstore {

    public static GatewayRsp queryAppList(String addr, int port, String ticket, String pkgname){
        return queryAppList(addr,port, ticket, pkgname,"");
    }

    /**
     * null pkgname or app_identify is sent as an empty string. The result list is attached even on
     * error, where it is empty, so callers can read the data without a null check.
     */
    public static GatewayRsp queryAppList(String addr, int port, String ticket,String pkgname, String app_identify){
        GatewayReq req = new GatewayReq(GatewayAgent.VPN_QUERY_APP_LIST);
        req.ticketstr = ticket;

        req.data.put("package_name", (pkgname==null)?"":pkgname);
        req.data.put("app_identify",(app_identify==null)?"":app_identify);
        req.data.put("os","Android");

        GatewayRsp rsp = GatewayAgent.request(req, addr, port);

        List<SPAppInfo> result = new ArrayList<SPAppInfo>();
        if ((rsp.errcode == 0) && (rsp.json != null)){
            JSONArray applist = rsp.json.optJSONArray("applist");
            for(int i=0; (applist!= null) &&  i<applist.length(); i++){
                SPAppInfo app = new SPAppInfo();

                JSONObject jobj = applist.optJSONObject(i);
                app.appid = jobj.optInt("id" , 0);
                app.pkgname = jobj.optString("package_name", "");
                app.title = jobj.optString("name", "");
                app.version = jobj.optString("version", "");
                app.mtime = jobj.optInt("mtime", 0);
                app.filesize = jobj.optLong("app_size", 0);
                app.comment = jobj.optString("remark", "");
                app.iconfile = jobj.optString("icon_path", "");

                app.downloads = jobj.optInt("download_count", 0);
                app.pubtime = jobj.optString("time", "");
                app.app_identify = jobj.optString("app_identify", "");

                if(!TextUtils.isEmpty(app.iconfile)){
                    app.iconfile = String.format(Locale.ENGLISH,"https://%s:%d%s",addr,port,app.iconfile);
                }

                app.appfile = jobj.optString("app_name", "");
                // The app_name value only signals that a package exists. It is replaced by the
                // gateway's down.php URL keyed by appid, for example id=7 for appid 7.
                if(!TextUtils.isEmpty(app.appfile)){
                    app.appfile = String.format(Locale.ENGLISH,"https://%s:%d/fw/down.php?id=%d",addr,port,app.appid);
                }

                // Launchers arrive as Base64 text holding a JSON array of label/class objects. A
                // missing key gives an empty string and is skipped. A parse failure is ignored,
                // and launchers added before the failure are kept.
                String launchers = jobj.optString("launchers");
                if(!TextUtils.isEmpty(launchers)){
                    launchers = new String(Base64.decode(launchers, Base64.NO_WRAP));
                    try{
                        JSONArray jlaunchers = new JSONArray(launchers);
                        for(int j=0; j < jlaunchers.length(); j++){
                            JSONObject launcher = jlaunchers.optJSONObject(j);
                            app.addLauncher(launcher.optString("label"), launcher.optString("class"));
                        }
                    }catch(Exception e){
                    }
                }

                result.add(app);
            }
        }

        rsp.setData(result);
        return rsp;
    }


    /**
     * One message serves both reading and posting. An empty comment sends time 0, no content and 0
     * stars to fetch the existing comment. Otherwise it sends the current time in epoch seconds,
     * the text and the stars. Device id and product are read from SPDeviceUtil's device info.
     */
    public static GatewayRsp comment(String addr, int port, String ticket, int appid , int userid, String sname, String username, String comment, int stars){
        GatewayReq req = new GatewayReq(GatewayAgent.VPN_QUERY_APP_COMMENT);
        req.ticketstr = ticket;

        req.data.put("sid", appid);
        req.data.put("userid", userid);
        req.data.put("username", username);
        req.data.put("server", addr);
        req.data.put("devid", (String) SPDeviceUtil.getDeviceInfo(null).get("devid"));
        req.data.put("product", (String) SPDeviceUtil.getDeviceInfo(null).get("product"));
        req.data.put("os","Android");
        req.data.put("sname", sname);
        req.data.put("type", 1);
        if(TextUtils.isEmpty(comment)){ // get comment
            req.data.put("time", 0);
            req.data.put("content","");
            req.data.put("star", 0);
        }else{
            req.data.put("time", (int)(System.currentTimeMillis()/1000));
            req.data.put("content", comment);
            req.data.put("star", stars);
        }

        GatewayRsp rsp = GatewayAgent.request(req,addr,port);
        // Data is attached only when the reply carries non-empty content; otherwise getData stays
        // as the response left it.
        if ((rsp.errcode == 0) && (rsp.json != null)) {
            String msg = rsp.json.optString("content");
            if(!TextUtils.isEmpty(msg)){
                SPAppCommentInfo comm = new SPAppCommentInfo();
                comm.msg = msg;
                comm.appid = rsp.json.optInt("sid", 0);
                comm.username = rsp.json.optString("username","");
                // The gateway gives seconds. Multiplying by 1000L turns them into milliseconds in
                // long arithmetic, so 1000 seconds becomes 1000000 ms without int overflow.
                comm.time = rsp.json.optInt("time",0) * 1000L;
                comm.stars = rsp.json.optInt("star",0);
                comm.msg = rsp.json.optString("content","");

                rsp.setData(comm);
            }
        }

        return rsp;
    }
}
