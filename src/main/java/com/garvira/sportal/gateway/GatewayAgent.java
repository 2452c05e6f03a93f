/*
 * Sends request messages to the VPN gateway and reads back their responses. The host/port overload
 * makes up to three attempts, each over a fresh connection on one GatewayLink, and fills in the
 * session's host and port when none are given. It returns failures as a GatewayRsp with an error
 * code. The link overload does one write and one framed read: a 12-byte header holding tag, length
 * and error code, then length minus 4 body bytes. The callback overload runs the host/port path on
 * a new thread. Request ids come from a shared atomic counter.
 */
package com.garvira.sportal.gateway;

import android.text.TextUtils;

import com.garvira.PLog;
import com.garvira.sportal.gateway.msg.GatewayReq;
import com.garvira.sportal.gateway.msg.GatewayRsp;
import com.garvira.sportal.gateway.msg.SacMsg;
import com.garvira.sportal.jni.SPLibBridge;
import com.garvira.sportal.service.PortalSession;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class GatewayAgent {

    /**
     * Message tags sent as GatewayReq.tag. A response must echo the same tag, apart from the top
     * bit, to be accepted.
     */
    public static final int VPN_PROXY_ACCESS = 16777217;
    public static final int VPN_NC_ACCESS = 16777218;
    public static final int VPN_PRD_DATA = 16777226;

    public static final int VPN_GET_PORTAL = 33554946;
    public static final int VPN_LOGIN = 33554947;
    public static final int VPN_LOGIN_CHOICE = 33554948;
    public static final int VPN_APPLY_USER_CERT = 1245199;
    public static final int VPN_DOWNLOAD_USER_CERT = 1245201;
    public static final int VPN_DOWNLOAD_USER_CERT_STATUS = 1245216;
    public static final int VPN_GET_USERDATA = 33554949;
    public static final int VPN_PUT_HOSTBIND = 33554950;
    public static final int VPN_APPLY_SERVICE = 33554952;
    public static final int VPN_DELETE_SERVICE = 33554953;
    public static final int VPN_LOGOUT = 33554951;
    public static final int VPN_UPDATE_PASSWD_JSON = 33554955;
    public static final int VPN_HEARTBEAT = 33554954;
    public static final int VPN_SMS_SEND = 33554956;
    public static final int VPN_SMS_VALIDATION = 33554957;

    public static final int VPN_SUB_AUTH = 33554958;

    public static final int VPN_PASSWORD_INIT = 33555482;
    public static final int VPN_PASSWORD_UPDATE = 33555486;
    public static final int VPN_PASSWORD_WILL_OVERDUE = 33555497;

    public static final int VPN_WOL = 33554459;

    public static final int VPN_QUERY_APP_LIST = 33554959;
    public static final int VPN_QUERY_APP_COMMENT = 33554960;

    /**
     * Local error codes, set by this class rather than by the gateway. RSP_ERROR_CONNECT is the
     * only one that triggers a retry.
     */
    public static final int RSP_ERROR_CONNECT =  0x70000001;
    public static final int RSP_ERROR_CERTIFICATE =  0x70000002;
    public static final int RSP_ERROR_NOTVPN =  0x70000003;
    public static final int RSP_ERROR_DATA =  0x70000004;



    public static interface OnResponser{
        public abstract void onAgentResponse(GatewayRsp rsp);
    }

    /**
     * The counter is incremented before use, so ids start at 2; a reqid of 0 means not yet
     * assigned.
     */
    private static final AtomicLong REQ_SEED = new AtomicLong(1);


    public static GatewayRsp request(GatewayReq req, String host, int port){
        return request(req, host, port, null, null);
    }

    /**
     * Keeps a caller-set reqid and assigns one only when it is 0. An empty host or a port below 1
     * is replaced by PortalSession's values.
     */
    public static GatewayRsp request(GatewayReq req, String host, int port, String certificate, String password){
        if(0L == req.reqid){
            req.reqid = REQ_SEED.incrementAndGet();
        }

        if (TextUtils.isEmpty(host)){
            host = PortalSession.vpnHost();
        }

        if(port < 1){
            port = PortalSession.vpnPort();
        }

        PLog.v(String.format(Locale.ENGLISH,"GatewayReq, dst=%s:%d, tag=0x%08x", host, port, req.tag));


        GatewayRsp rsp = null;
        GatewayLink link = new GatewayLink();
        // Up to three attempts. A failed open or a RSP_ERROR_CONNECT response goes to the next
        // attempt. A certificate rejection or any other response ends the loop. After three
        // connect errors the last response is returned.
        for (int i=0;i<3;i++){
            PLog.v("gateway request %d", i+1);

            if (!TextUtils.isEmpty(certificate)) {
                // The certificate is applied before every attempt. A nonzero result gives
                // RSP_ERROR_CERTIFICATE without any network traffic.
                if(SPLibBridge.setSSLCertificate(certificate, password) != 0) {
                    rsp = new GatewayRsp(req.reqid);
                    rsp.errcode = GatewayAgent.RSP_ERROR_CERTIFICATE;
                    rsp.errmsg = "证书或密码错误";
                    break;
                }
            }

            boolean bOpen = link.open(host, port, !TextUtils.isEmpty(certificate));
            if(!bOpen){
                continue;
            }

            rsp = request(link, req);
            link.close();

            if(rsp.errcode == RSP_ERROR_CONNECT){ // 网关链接错误, 进行重试
                continue;
            }

            break;
        }

        // Reached only when no attempt got as far as sending, for example when every open failed.
        if(null == rsp ){
            rsp = new GatewayRsp(req.reqid);
            rsp.errcode = GatewayAgent.RSP_ERROR_CONNECT;
            rsp.errmsg = "打开连接失败";
        }

        return rsp;
    }

    /**
     * Always overwrites reqid with a fresh one, so the returned id matches the response later
     * passed to the callback. The callback runs on the worker thread, not the caller's thread. It
     * uses the session's default host and port with no certificate.
     */
    public static long request(GatewayReq req, OnResponser callback){
        req.reqid = REQ_SEED.incrementAndGet();

        VPNRequestTask task = new VPNRequestTask(req, callback);
        new Thread(task).start();

        return req.reqid;
    }

    /**
     * Starts with RSP_ERROR_CONNECT, so an exception before the header is read still reports a
     * connect error and the caller retries. The request buffer is reused to receive the response.
     */
    public static GatewayRsp request(GatewayLink link, GatewayReq req){
        GatewayRsp rsp = new GatewayRsp(req.reqid);
        rsp.reqid = req.reqid;
        rsp.errcode = RSP_ERROR_CONNECT;

        try{
            ByteBuffer reqdata = req.build(null);
            link.write(reqdata.array(),0,reqdata.limit());

            reqdata.clear();
            // Anything short of the full 12-byte header is treated as invalid data, not as a
            // connection error.
            int rc = link.read(reqdata.array(), 0, 12);
            if(rc == 12){
                SacMsg msghead = SacMsg.wrap(reqdata);

                rsp.tag = msghead.getInt();
                rsp.len = msghead.getInt();
                rsp.errcode = msghead.getInt();

                // The top bit of the returned tag is masked off before comparing. A mismatch means
                // the peer is not answering this request as a gateway, and it is reported as
                // RSP_ERROR_NOTVPN.
                if (((rsp.tag & 0x7fffffff) != req.tag)){
                    rsp.errcode = GatewayAgent.RSP_ERROR_NOTVPN;
                    rsp.errmsg = "网关无效[2]";
                }else if (rsp.errcode != 0){
                    rsp.errmsg = GatewayErrorText.getErrMsg(rsp.errcode);
                }else if (rsp.len < 4 || rsp.len > Integer.MAX_VALUE - 16){
                    rsp.errcode = GatewayAgent.RSP_ERROR_DATA;
                    rsp.errmsg = "网关无效[3]";
                }else{
                    // The whole message is len + 8 bytes: 4 for tag, 4 for len and then len bytes.
                    // For len = 20 that is 28 bytes. If the buffer is smaller, a new one is
                    // allocated and the header already read is written back so that parse sees the
                    // complete message.
                    if (reqdata.capacity() < (rsp.len + 8)){
                        reqdata = ByteBuffer.allocate(rsp.len + 16);
                        reqdata.clear();

                        reqdata.putInt(rsp.tag);
                        reqdata.putInt(rsp.len);
                        reqdata.putInt(rsp.errcode);
                        msghead = SacMsg.wrap(reqdata);
                    }

                    int pos = 12;
                    int bodysize = rsp.len - 4; // errcode(4byte)已随12byte头部读取

                    rc = 0;
                    // Reads until the body is complete or the link reports end of stream with -1.
                    // A short body then becomes RSP_ERROR_DATA.
                    while((bodysize > 0) && (rc!=-1)) {
                        rc = link.read(reqdata.array(), pos, bodysize);
                        if (rc != -1) {
                            bodysize -= rc;
                            pos += rc;
                        }
                    }

                    if (bodysize > 0) {
                        rsp.errcode = GatewayAgent.RSP_ERROR_DATA;
                        rsp.errmsg = "网关无效[3]";
                    } else {
                        // Limits the buffer to the exact message length so that parsing does not
                        // run into leftover bytes. With len = 20 the limit is 28.
                        reqdata.limit(rsp.len+8);
                        rsp.parse(msghead,req.isJSON());
                    }
                }
            }else{
                rsp.errcode = GatewayAgent.RSP_ERROR_DATA;
                rsp.errmsg = "网关无效[3]";
            }
        }catch(Exception e){
            PLog.i(e.getLocalizedMessage());
            PLog.v(e);

            // Fills in the request tag when the exception came before a tag was read, so the log
            // line and the caller still see which request failed.
            if(rsp.tag == 0){
                rsp.tag = req.tag;
            }

            rsp.errmsg = e.getMessage();
        }


        PLog.v(String.format(Locale.ENGLISH,"GatewayRsp, tag=0x%08x, len=%d, error=0x%08x, errmsg=%s",
                rsp.tag, rsp.len, rsp.errcode, rsp.errmsg!=null?rsp.errmsg:""));
        return rsp;
    }

    /**
     * Carries one request and its optional callback onto a worker thread. A null callback just
     * discards the response.
     */
    private static class VPNRequestTask implements Runnable{

        GatewayReq req;
        OnResponser responser;

        public VPNRequestTask(GatewayReq req, OnResponser response){
            this.req = req;
            this.responser = response;
        }

        @Override
        public void run() {

            GatewayRsp rsp = request(req, null, 0);
            if (null != responser) {
                responser.onAgentResponse(rsp);
            }
        }
    }

}
