/*
 * Maps a notification JSON object onto a MyNotification, starting from a detached copy of the
 * stored record with the same id or from a new one. updateNotifiacationWithDict copies each known
 * key that is present and builds the sender through UserHelper.userWithDictionary.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyNotification;

import io.realm.Realm;

/**
 * 消息处理助手
 */
public class NotificationHelper extends DbHelper {


    public static MyNotification notificationWithDictionary(JSONObject jsonObject){
        // getInteger returns a boxed value, so a missing or null id throws NullPointerException on
        // unboxing instead of defaulting to 0 as the other helpers do.
        int id=jsonObject.getInteger("id");
        Realm realm =  getRealm();
        MyNotification notification=findById(realm, MyNotification.class,id);
        if (notification==null){
            notification = new MyNotification();
            notification.setId(id);
        }else{
            notification=realm.copyFromRealm(notification);
        }
        updateNotifiacationWithDict(notification,jsonObject);
        closeReadRealm(realm);
        return notification;
    }

    private static void updateNotifiacationWithDict(MyNotification notification, JSONObject jsonObject){
        if (jsonObject.containsKey("group_id")){
            notification.setGroup_id(jsonObject.getInteger("group_id"));
        }
        if(jsonObject.containsKey("post_id")){
            notification.setPost_id(jsonObject.getLong("post_id"));
        }
        if(jsonObject.containsKey("is_system")){
            notification.setIs_system(jsonObject.getBoolean("is_system"));
        }
        if(jsonObject.containsKey("title")){
            notification.setTitle(jsonObject.getString("title"));
        }
        if(jsonObject.containsKey("text")){
            notification.setText(jsonObject.getString("text"));
        }
        if(jsonObject.containsKey("date")){
            notification.setDate(jsonObject.getString("date"));
        }
        if(jsonObject.containsKey("link_module")){
            notification.setLink_module(jsonObject.getString("link_module"));
        }
        if(jsonObject.containsKey("type_name")){
            notification.setType_name(jsonObject.getString("type_name"));
        }
        if(jsonObject.containsKey("sender")){
            // The sender value is cast directly; a key present with a null value passes null to
            // UserHelper.userWithDictionary.
            notification.setSender(UserHelper.userWithDictionary((JSONObject) jsonObject.get("sender")));
        }
    }
}
