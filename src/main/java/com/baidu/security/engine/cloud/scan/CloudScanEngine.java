/*
 * Sends cloud scan and virus-detail requests and turns the replies into result objects. Each call
 * posts the request's query string and body through one shared HttpRequestManager, passes the
 * reply bytes through CloudInfo5KeysMgr's cecDecData, trims the text and hands it to a private
 * parser. The scan parser first builds id-to-code tables from the response's behavior, style and
 * action arrays. It then resolves each data entry's virus names against the top-level viruses
 * array and maps their ids through those tables. release cancels the shared client, so it belongs
 * after the last request the engine still needs.
 */
package com.baidu.security.engine.cloud.scan;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.baidu.security.engine.cloud.algorithm.impl.CloudInfo5KeysMgr;
import com.baidu.security.engine.cloud.config.CloudConfig;
import com.baidu.security.engine.cloud.result.CloudScanResult;
import com.baidu.security.engine.cloud.result.VirusInfo;
import com.baidu.security.net.HttpRequestManager;
import com.baidu.security.net.TrafficTagger;
import com.baidu.security.net.request.UrlConfig;
import com.baidu.security.util.JsonUtils;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudScanEngine {

    // 云扫描请求接口地址
    public static String scanUrl = UrlConfig.getBaseUrl() + "v3/security/scan";
    // 病毒详情请求接口
    public static String virusesUrl = UrlConfig.getBaseUrl() + "v1/security/viruses";

    /**
     * One client per engine, shared by scan and getVirusDetail and cancelled by release.
     */
    private HttpRequestManager httpClient = null;

    public CloudScanEngine() {
        httpClient = new HttpRequestManager();
    }

    /**
     * Unlike getVirusDetail, network, I/O and interrupt errors propagate to the caller here. The
     * returned map is keyed by each data entry's apk_md5 and is empty when the decoded reply has
     * no data array.
     */
    public Map<String, CloudScanResult> scan(CloudScanRequest cloudScanRequest)
            throws InterruptedException, IOException, NetworkErrorException {
        String response = httpClient.postString(scanUrl + cloudScanRequest.buildQueryString(),
                cloudScanRequest.buildPostBody());

        // The decoded text is trimmed before parsing; a null result is passed on to the parser as
        // is.
        String decode_response = CloudInfo5KeysMgr.getInstance().cecDecData(response.getBytes());
        if (decode_response != null) {
            decode_response = decode_response.trim();
        }
        Logger2.debug(CloudConfig.TAG, " cloudScan BlowfishJavaUtil decode response :  " + decode_response);
        return parseScanResponse(decode_response);

    }

    public void release() {
        httpClient.cancel();
    }

    /**
     * Builds the map in stages: lookup tables first, then one CloudScanResult per data entry. A
     * JSONException in the outer steps ends the loop, but entries already put stay in the returned
     * map.
     */
    private Map<String, CloudScanResult> parseScanResponse(String content) {
        Map<String, CloudScanResult> resultMap = new HashMap<String, CloudScanResult>();
        try {
            JSONObject resposeObj = (JSONObject) JsonUtils.getObject(content, "response");
            // Maps each behavior id to its code; a repeated id keeps the last code seen. The style
            // and action tables below are built the same way.
            Map<String, String> behaviorMap = new HashMap<String, String>();
            JSONArray behaviorArray = JsonUtils.getArray(resposeObj, "behavior");
            if (behaviorArray != null && behaviorArray.length() > 0) {
                for (int i = 0; i < behaviorArray.length(); i++) {
                    JSONObject object = behaviorArray.getJSONObject(i);
                    String id = JsonUtils.getString(object, "id");
                    String code = JsonUtils.getString(object, "code");
                    behaviorMap.put(id, code);
                }
            }

            Logger2.debug(CloudConfig.TAG, " parseCloudScanResult behaviorMap : " + behaviorMap.toString());

            Map<String, String> styleMap = new HashMap<String, String>();
            JSONArray styleArray = JsonUtils.getArray(resposeObj, "style");
            if (styleArray != null && styleArray.length() > 0) {
                for (int i = 0; i < styleArray.length(); i++) {
                    JSONObject object = styleArray.getJSONObject(i);
                    String id = JsonUtils.getString(object, "id");
                    String code = JsonUtils.getString(object, "code");
                    styleMap.put(id, code);
                }
            }
            Logger2.debug(CloudConfig.TAG, " parseCloudScanResult styleMap : " + styleMap.toString());

            Map<String, String> actionMap = new HashMap<String, String>();
            JSONArray actionArray = JsonUtils.getArray(resposeObj, "action");
            if (actionArray != null && actionArray.length() > 0) {
                for (int i = 0; i < actionArray.length(); i++) {
                    JSONObject object = actionArray.getJSONObject(i);
                    String id = JsonUtils.getString(object, "id");
                    String code = JsonUtils.getString(object, "code");
                    actionMap.put(id, code);
                }
            }
            Logger2.debug(CloudConfig.TAG, " parseCloudScanResult actionMap : " + actionMap.toString());

            JSONArray dataArray = JsonUtils.getArray(resposeObj, "data");
            // The null check sits in the loop condition, so a missing data array yields an empty
            // map rather than an exception.
            for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
                CloudScanResult result = new CloudScanResult();
                JSONObject object = dataArray.getJSONObject(i);
                String apkMd5 = JsonUtils.getString(object, "apk_md5");
                result.setMagicMd5(apkMd5);

                String levelStr = JsonUtils.getString(object, "level");

                // level: "3" gives 3, an empty or missing value keeps 0, and "high" throws
                // NumberFormatException, which is printed and also leaves 0.
                int level = 0;
                if (!TextUtils.isEmpty(levelStr)) {
                    try {
                        level = (int) Integer.valueOf(levelStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                result.setLevel(level);

                JSONArray nameArray = JsonUtils.getArray(object, "names");
                for (int j = 0; nameArray != null && j < nameArray.length(); j++) {
                    String name = nameArray.getString(j);
                    // Each name is resolved inside its own try, so an exception while resolving
                    // it, for example from Integer.parseInt on the rating, drops only that name
                    // and the loop moves on to the next one.
                    try {
                        String rating = null;
                        JSONArray riskJsonArray = null;
                        // The viruses array is read again for every name; because of the break,
                        // only the first entry whose name equals this name is used.
                        JSONArray virusArray = JsonUtils.getArray(resposeObj, "viruses");
                        JSONArray privacyJsonArray = null;
                        JSONArray actionJsonArray = null;
                        JSONArray styleJsonArray = null;
                        JSONArray behaviorJsonArray = null;
                        boolean found = false;
                        for (int k = 0; k < virusArray.length(); k++) {
                            JSONObject virusObj = virusArray.getJSONObject(k);
                            String temName = JsonUtils.getString(virusObj, "name");
                            if (temName.equals(name)) {
                                rating = JsonUtils.getString(virusObj, "rating");
                                riskJsonArray = JsonUtils.getArray(virusObj, "risk");
                                privacyJsonArray = JsonUtils.getArray(virusObj, "privacy");
                                actionJsonArray = JsonUtils.getArray(virusObj, "action");
                                styleJsonArray = JsonUtils.getArray(virusObj, "style");
                                behaviorJsonArray = JsonUtils.getArray(virusObj, "behavior");
                                found = true;
                                break;
                            }
                        }
                        // 未找到对应病毒信息时跳过该名称
                        if (!found) {
                            continue;
                        }
                        // The rating must parse as an integer; risks and privacies are copied as
                        // raw strings, while actions, styles and behaviors are ids translated
                        // through the tables built above.
                        CloudThreatInfo threatInfo = new CloudThreatInfo();
                        threatInfo.setName(name);
                        threatInfo.setRating(Integer.parseInt(rating));
                        threatInfo.getRisks().clear();
                        for (int k = 0; k < riskJsonArray.length(); k++) {
                            threatInfo.getRisks().add(riskJsonArray.getString(k));
                        }
                        threatInfo.getPrivacies().clear();
                        for (int k = 0; k < privacyJsonArray.length(); k++) {
                            threatInfo.getPrivacies().add(privacyJsonArray.getString(k));
                        }

                        threatInfo.getActions().clear();
                        String actionTemTemp = null;
                        // Example: with actionMap {a1=X} and a virus action list [a1, a9], only X
                        // is added; ids with no code, or with an empty code, are dropped.
                        for (int k = 0; k < actionJsonArray.length(); k++) {
                            actionTemTemp = actionMap.get(actionJsonArray.getString(k));
                            if (!TextUtils.isEmpty(actionTemTemp)) {
                                threatInfo.getActions().add(actionTemTemp);
                            }
                        }

                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult actionIntJsonArray : " + actionJsonArray.toString());
                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult action1 : " + threatInfo.toString());


                        threatInfo.getStyles().clear();
                        String styleTemp = null;
                        for (int k = 0; k < styleJsonArray.length(); k++) {
                            styleTemp = styleMap.get(styleJsonArray.getString(k));
                            if (!TextUtils.isEmpty(styleTemp)) {
                                threatInfo.getStyles().add(styleTemp);
                            }
                        }

                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult styleAIntJsonArray : " + styleJsonArray.toString());
                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult style1 : " + threatInfo.toString());
                        threatInfo.getBehaviors().clear();
                        String behaviorTemp = null;
                        for (int k = 0; k < behaviorJsonArray.length(); k++) {
                            behaviorTemp = behaviorMap.get(behaviorJsonArray.getString(k));
                            if (!TextUtils.isEmpty(behaviorTemp)) {
                                threatInfo.getBehaviors().add(behaviorTemp);
                            }
                        }
                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult behaviorIntJsonArray : " + behaviorJsonArray.toString());

                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult behavior1 : " + threatInfo.toString());
                        // The entry is added only after every list is filled, so a failure part
                        // way leaves no half-built threat in the result.
                        result.getThreatInfos().add(threatInfo);
                        Logger2.debug(CloudConfig.TAG, " parseCloudScanResult before final : " + threatInfo.toString());
                    } catch (Exception e) {
                        if (CloudConfig.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                }
                Logger2.debug(CloudConfig.TAG, " parseCloudScanResult final : " + result.toString());
                // A later data entry with the same apk_md5 replaces the earlier one; the result is
                // stored even when none of its names resolved, with an empty threat list.
                resultMap.put(apkMd5, result);
            }
        } catch (JSONException e) {
            if (CloudConfig.DEBUG) {
                e.printStackTrace();
            }
        }
        return resultMap;
    }

    /**
     * 查询病毒名称详情
     */
    public List<VirusInfo> getVirusDetail(VirusDetailRequest virusesReq) {
        // Stays null if the request throws, which leads to the null return below.
        String responseContent = null;
        try {
            // The traffic tag is set before the request and cleared in finally, so it is removed
            // on success and after every caught error.
            TrafficTagger.tag(131076);
            responseContent = httpClient
                    .postString(virusesUrl + virusesReq.buildQueryString(), virusesReq.buildPostBody());
        } catch (IOException e) {
            StreamUtils.logException(e);
        } catch (InterruptedException e) {
            StreamUtils.logException(e);
            // Re-sets the thread's interrupt flag after catching the exception, so callers can
            // still see the interrupt.
            Thread.currentThread().interrupt();
        } catch (NetworkErrorException e) {
            StreamUtils.logException(e);
        } finally {
            TrafficTagger.untag();
        }

        // null marks a failed or empty reply; an empty list instead comes from a reply that
        // decodes to nothing or lacks a viruses array.
        if (TextUtils.isEmpty(responseContent)) {
            return null;
        }
        String decode_response = CloudInfo5KeysMgr.getInstance().cecDecData(responseContent.getBytes());
        if (decode_response != null) {
            decode_response = decode_response.trim();
        }
        Logger2.debug(CloudConfig.TAG, " getVirusNameDetail BlowfishJavaUtil decode response :  " + decode_response);
        return parseVirusDetail(decode_response);
    }

    /**
     * Each item of the viruses array becomes a VirusInfo holding its name and description; an item
     * that throws JSONException is logged and skipped, so the list keeps the order of the items
     * that parsed.
     */
    private List<VirusInfo> parseVirusDetail(String contents) {
        List<VirusInfo> relustList = new ArrayList<VirusInfo>();
        if (!TextUtils.isEmpty(contents)) {
            JSONArray appArrays = (JSONArray) JsonUtils.getObject(contents, "viruses");

            if (appArrays != null) {
                for (int i = 0; i < appArrays.length(); i++) {
                    try {
                        JSONObject objsItem = appArrays.getJSONObject(i);
                        String name = JsonUtils.getString(objsItem, "name");
                        VirusInfo virusInfo = new VirusInfo();

                        String description = JsonUtils.getString(objsItem, "description");
                        virusInfo.setName(name);
                        virusInfo.setDescription(description);
                        relustList.add(virusInfo);
                    } catch (JSONException e) {
                        StreamUtils.logException(e);
                    }
                }
            }
        }
        return relustList;
    }

}
