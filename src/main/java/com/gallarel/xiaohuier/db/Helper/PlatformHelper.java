/*
 * Turns platform JSON into MyPlatform and MyPlatformInfo objects. Each public method looks the id
 * up, takes a detached copy of a stored record or starts a new one, and passes it to its private
 * updater, which copies only the keys present. platformWithDictionary also passes the result to
 * add and runs closeReadRealm in a finally block. For documents, the updater packs the nested
 * filename, url and filesize into one comma-separated string.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.db.model.New.MyPlatform;
import com.gallarel.xiaohuier.db.model.New.MyPlatformInfo;

import io.realm.Realm;

public class PlatformHelper extends DbHelper {

    public static MyPlatform platformWithDictionary(JSONObject jsonObject){
        int id = jsonObject.getIntValue("id");
        MyPlatform platform;
        Realm realm = getRealm();
        try {
        // The try starts here so that closeReadRealm still runs if the lookup, the update or add
        // throws.
        platform = findById(realm, MyPlatform.class,id);
        if (platform == null){
            Logger.d("数据库:","空");
            platform = new MyPlatform();
            platform.setId(id);
        }else{
            platform = realm.copyFromRealm(platform);
            Logger.d("数据库:",""+platform.getId());
            // For a stored record, add receives the copy both before and after the update; a new
            // record reaches add only after it.
            add(platform);
        }
        updatePlatformWithDictJson(platform,jsonObject);
        add(platform);
        } finally {
            closeReadRealm(realm);
        }
        return platform;
    }


    private static void updatePlatformWithDictJson(MyPlatform platform,JSONObject jsonObject){
        if (jsonObject.containsKey("type")){
            platform.setType(jsonObject.getIntValue("type"));
        }
        if (jsonObject.containsKey("title")){
            platform.setTitle(jsonObject.getString("title"));
        }
        // The key is spelled "sumary" in the JSON and is read under that spelling.
        if (jsonObject.containsKey("sumary")){
            platform.setSumary(jsonObject.getString("sumary"));
        }
        if (jsonObject.containsKey("cover_url")){
            platform.setCover_url(jsonObject.getString("cover_url"));
        }
        if (jsonObject.containsKey("date")){
            // date is held as a double; a null value becomes 0.
            platform.setDate(jsonObject.getDoubleValue("date"));
        }
        if (jsonObject.containsKey("filesize")){
            platform.setFilesize(jsonObject.getString("filesize"));
        }
        if (jsonObject.containsKey("deleted")){
            platform.setDeleted(jsonObject.getIntValue("deleted"));
        }
        if (jsonObject.containsKey("platform_id")){
            platform.setPlatformId(jsonObject.getLongValue("platform_id"));
        }
        if (jsonObject.containsKey("content")){
            platform.setContent(jsonObject.getString("content"));
        }
        if (jsonObject.containsKey("url")){
            platform.setUrl(jsonObject.getString("url"));
        }
        if (jsonObject.containsKey("state")){
            platform.setState(jsonObject.getIntValue("state"));
        }
        if (jsonObject.containsKey("is_completed")){
            platform.setIsCompleted(jsonObject.getIntValue("is_completed"));
        }
        if (jsonObject.containsKey("document")){
            // stored as "filename,url,filesize"
            StringBuilder stringBuilder=new StringBuilder();
            // getJSONObject gives null for a null document value, which leaves the stored document
            // unchanged.
            JSONObject jsonObject1=jsonObject.getJSONObject("document");
            if (jsonObject1!=null){
                if (jsonObject1.containsKey("filename")){
                    stringBuilder.append(jsonObject1.getString("filename")).append(",");
                }
                if (jsonObject1.containsKey("url")){
                    stringBuilder.append(jsonObject1.getString("url")).append(",");
                }
                if (jsonObject1.containsKey("filesize")){
                    stringBuilder.append(jsonObject1.getString("filesize")).append(",");
                }
                // Example: filename "a.pdf", url "u" and filesize "2MB" give "a.pdf,u,2MB". If
                // filename is absent the result is "u,2MB", so position alone does not tell which
                // field each part is. An object with none of the keys stores "".
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                platform.setDocument(stringBuilder.toString());
            }


        }
    }

    /**初始化platfobm的是数据json*/
    public static MyPlatformInfo platforminfoWithDictionary(JSONObject jsonObject){
        // A missing id reads as 0 through getLongValue.
        long id = jsonObject.getLongValue("id");
        MyPlatformInfo mPI;
        Realm realm = getRealm();
        mPI = findById(realm, MyPlatformInfo.class,id);
        if (mPI == null){
            mPI = new MyPlatformInfo();
            mPI.setId(id);
        }else{
            mPI = realm.copyFromRealm(mPI);
        }
        // The info record is only built and returned; it is not passed to add.
        updatePlatformInfoWithDictJson(mPI,jsonObject);
        closeReadRealm(realm);
        return mPI;
    }


    private static void updatePlatformInfoWithDictJson(MyPlatformInfo mPI,JSONObject jsonObject){
        // Each key is optional; absent keys keep the values from the stored copy.
        if (jsonObject.containsKey("message")){
            mPI.setMessage(jsonObject.getString("message"));
        }
        if (jsonObject.containsKey("title")){
            mPI.setTitle(jsonObject.getString("title"));
        }
        if (jsonObject.containsKey("date")){
            mPI.setDate(jsonObject.getDoubleValue("date"));
        }
        if (jsonObject.containsKey("avatar")){
            mPI.setAvatar(jsonObject.getString("avatar"));
        }
        if (jsonObject.containsKey("number")){
            mPI.setNumber(jsonObject.getIntValue("number"));
        }
        if (jsonObject.containsKey("type")){
            mPI.setType(jsonObject.getIntValue("type"));
        }
        if (jsonObject.containsKey("is_pending")){
            mPI.setIsPending(jsonObject.getIntValue("is_pending"));
        }
        if (jsonObject.containsKey("completed_number")){
            mPI.setCompleted_number(jsonObject.getIntValue("completed_number"));
        }
    }



}
