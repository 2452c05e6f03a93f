/*
 * Turns a received push payload, given as a JSON string, into a plain object. build parses the
 * string with fastjson and copies each known key into its field only when the key is present, so
 * absent keys leave their fields null. The alert text is the one value that is transformed: it is
 * decrypted with EncryptDecryptDES before it is stored, while every other field keeps the text
 * found in the payload.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.commons.EncryptDecryptDES;

/**
 * Title:  PushMessage
 * Description:接收到的第三方 的消息模型类
 */

public class PushMessage {

    public static final String TYPE_NOTIFICATION = "notifications";

    /**
     * Filled from the JSON key badge, not badges.
     */
    private String badges;  //当前的未读消息数
    private String consumer_key;    //consumer_key
    private String company_id;  //公司id
    private String module;  //具体的模块. 例如评论
    private String post_id;
    private String user_id;
    private String alert;  //消息内容
    private String app_names; //APP名字
    private String device_tokens; //设备令牌
    private String sound;

    /**
     * Returns null for a null message and builds a new object for every other call. Values are
     * read with getString, so a numeric JSON value arrives as its text form.
     */
    public static PushMessage build(String message) {
        if (message == null) return null;

        PushMessage pushMessage = new PushMessage();
        JSONObject jsonObject = JSON.parseObject(message);

        String badge = "";

        // Each key is checked first, so a missing key leaves its field null instead of overwriting
        // it.
        if (jsonObject.containsKey("badge")) {
            badge = jsonObject.getString("badge");  //获得badge
            pushMessage.setBadges(badge);
        }

        if (jsonObject.containsKey("consumer_key")) {
            String consumerKey = jsonObject.getString("consumer_key");  //获得consumerKey
            pushMessage.setConsumer_key(consumerKey);
        }


        if (jsonObject.containsKey("company_id")) {
            String companyId = jsonObject.getString("company_id"); //获得公司id
            pushMessage.setCompany_id(companyId);
        }


        if (jsonObject.containsKey("module")) {
            String specificModule = jsonObject.getString("module");  //获取具体的某一模块
            pushMessage.setModule(specificModule);
        }

        if (jsonObject.containsKey("post_id")) {
            String postId = jsonObject.getString("post_id");
            pushMessage.setPost_id(postId);
        }


        if (jsonObject.containsKey("user_id")) {
            String messageUserId = jsonObject.getString("user_id");
            pushMessage.setUser_id(messageUserId);
        }


        // Only the decrypted text is kept; the encrypted form from the payload is not stored
        // anywhere.
        if (jsonObject.containsKey("alert")) {
            String alertAlert = jsonObject.getString("alert");  //消息内容
            String decodeMessage = EncryptDecryptDES.decryptBasedDes(alertAlert, "DES_KEY_PLACEHOLDER");
            pushMessage.setAlert(decodeMessage);
        }


        if (jsonObject.containsKey("app_names")) {
            String appNames = jsonObject.getString("app_names"); //APP名字
            pushMessage.setApp_names(appNames);
        }


        if (jsonObject.containsKey("device_tokens")) {
            String deviceTokens = jsonObject.getString("device_tokens");  //设备令牌
            pushMessage.setDevice_tokens(deviceTokens);
        }

        if (jsonObject.containsKey("sound")) {
            String sound = jsonObject.getString("sound");
            pushMessage.setSound(sound);
        }


        return pushMessage;
    }

    /**
     * Empty constructor used by build, which then fills fields through the setters.
     */
    public PushMessage() {

    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getApp_names() {
        return app_names;
    }

    public void setApp_names(String app_names) {
        this.app_names = app_names;
    }

    public String getBadges() {
        return badges;
    }

    public void setBadges(String badges) {
        this.badges = badges;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getConsumer_key() {
        return consumer_key;
    }

    public void setConsumer_key(String consumer_key) {
        this.consumer_key = consumer_key;
    }

    public String getDevice_tokens() {
        return device_tokens;
    }

    public void setDevice_tokens(String device_tokens) {
        this.device_tokens = device_tokens;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
