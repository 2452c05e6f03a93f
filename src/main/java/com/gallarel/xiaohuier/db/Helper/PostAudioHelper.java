/*
 * Builds an IMAudio from an audio JSON object and its enclosing object all. The record key comes
 * from PrivateHelper.getResourceId(all, jsonObject). A stored record with that key is copied out
 * detached, otherwise a new one is made, and updataMediaDictionary fills the fields whose keys are
 * present.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.IMAudio;

import io.realm.Realm;

/**
 * 音频处理类
 */
public class PostAudioHelper extends DbHelper {

    public static IMAudio mediaWithDictionary(JSONObject all, JSONObject jsonObject){
        String id =  PrivateHelper.getResourceId(all,jsonObject);
        Realm realm = getRealm();
        IMAudio audio = findById(realm, IMAudio.class,id);
        if (audio==null){
            audio = new IMAudio();
            audio.setId(id);
        }else{
            audio = realm.copyFromRealm(audio);
        }
        updataMediaDictionary(audio,all,jsonObject);
        closeReadRealm(realm);
        return  audio;
    }


    private static void updataMediaDictionary(IMAudio audio, JSONObject all,JSONObject jsonObject){
        if (jsonObject.containsKey("duration")){
            audio.setDuration(jsonObject.getIntValue("duration"));
        }

        if (jsonObject.containsKey("remoteFilePath")){
            audio.setRemoteFilePath(jsonObject.getString("remoteFilePath"));
        }
        if (jsonObject.containsKey("type")){
            audio.setType(jsonObject.getString("type"));
        }

        if (jsonObject.containsKey("remoteFSId")){
            // remoteFSId is filled from PrivateHelper.getResourceId with the same arguments as the
            // id, not from the raw remoteFSId value; the key only has to be present.
            audio.setRemoteFSId(PrivateHelper.getResourceId(all,jsonObject));
        }
        if (jsonObject.containsKey("fileSuffix")){
            audio.setFileSuffix(jsonObject.getString("fileSuffix"));
        }
        if (jsonObject.containsKey("displayName")){
            audio.setDisplayName(jsonObject.getString("displayName"));
        }
    }
}
