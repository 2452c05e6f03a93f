/*
 * Describes one cloud scan request: the signed query string and the encoded JSON body that
 * CloudScanEngine posts. The query carries the app key, timestamp, signature and a fixed ecd=1,
 * plus pgm=1 when the locale is not Chinese. The body carries usfl, avscantype and param, and
 * getSign hashes these same values in a fixed order.
 */
package com.baidu.security.engine.cloud.scan;

import com.baidu.security.engine.cloud.algorithm.impl.CloudInfo5KeysMgr;
import com.baidu.security.engine.cloud.config.CloudConfig;
import com.baidu.security.i18n.LocaleText;
import com.baidu.security.net.request.BaseRequest;
import com.baidu.security.util.AppCredentials;
import com.baidu.security.util.HashUtils;
import com.baidu.security.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudScanRequest extends BaseRequest {

    private String param;
    private String avScanType;

    public CloudScanRequest(String avscantype, String param) {
        super(AppCredentials.getAppKey(), AppCredentials.getAppSecret());
        this.avScanType = avscantype;
        this.param = param;
    }

    /**
     * Parameters are appended in a fixed order, starting with '?', so the result can be added
     * directly to the endpoint URL.
     */
    public String buildQueryString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("?" + QueryKey.APP_KEY + "=").append(getAppKey());
        sb.append("&" + QueryKey.TIMESTAMP + "=").append(getTimestamp());
        sb.append("&" + QueryKey.SIGN + "=").append(getSignParam());
        sb.append("&" + QueryKey.ECD + "=1");
        if (!LocaleText.getInstance().isChinese()) {
            sb.append("&" + QueryKey.PGM + "=1");
        }
        return sb.toString();
    }

    /**
     * 请求参数键名
     */
    private class QueryKey {
        public static final String APP_KEY = "appkey";
        public static final String TIMESTAMP = "timestamp";
        public static final String SIGN = "sign";
        public static final String ECD = "ecd";
        public static final String PGM = "pgm";
        public static final String PARAM = "param";
        public static final String AV_SCAN_TYPE = "avscantype";
        public static final String USER_FLAG = "usfl";
    }

    /**
     * Serialises the three fields to JSON and encodes the bytes with cecEncData; if building the
     * JSON throws, the stack trace is printed and null is returned.
     */
    public byte[] buildPostBody() {

        byte[] postBody = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put(QueryKey.USER_FLAG, "7");
            obj.put(QueryKey.AV_SCAN_TYPE, avScanType);
            obj.put(QueryKey.PARAM, param);
            Logger2.debug(CloudConfig.TAG, "CloudScanRequest  postBody  : " + obj.toString());
            postBody = CloudInfo5KeysMgr.getInstance().cecEncData(obj.toString().getBytes());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postBody;
    }

    /**
     * Concatenates without separators between fields: app key "k", timestamp "100", type "t" and
     * param "p" in a Chinese locale give "k100avscantype=tecd=1param=pusfl=7", followed by
     * getExtra(), and that string is hashed. The literals ecd=1, pgm=1 and usfl=7 repeat values
     * sent in the query and body, so changing one place without the others makes them disagree.
     */
    @Override
    public String getSign() {
        StringBuilder sb = new StringBuilder();
        sb.append(getAppKey());
        sb.append(getTimestamp());
        sb.append(QueryKey.AV_SCAN_TYPE).append("=").append(avScanType);
        sb.append(QueryKey.ECD).append("=").append(1);
        sb.append(QueryKey.PARAM).append("=").append(param);
        if (!LocaleText.getInstance().isChinese()) {
            sb.append(QueryKey.PGM).append("=").append(1);
        }
        sb.append(QueryKey.USER_FLAG).append("=").append(7);
        sb.append(getExtra());

        String s = sb.toString();
        Logger2.debug(CloudConfig.TAG, " CloudHttpEngine  before sign, s : " + s);
        String sign = HashUtils.hash(s);
        Logger2.debug(CloudConfig.TAG, "CloudHttpEngine  sign  : " + sign);
        return sign;
    }
}
