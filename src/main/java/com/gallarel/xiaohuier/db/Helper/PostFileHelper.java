/*
 * Builds an IMFile for a file JSON object, keyed by PrivateHelper.getResourceId over the object
 * and its enclosing all object. A detached copy of the stored file or a new one is updated with
 * whichever keys are present, and the incoming JSON is logged first.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.db.model.New.IMFile;

import io.realm.Realm;

/**
 * 文件信息处理类
 */
public class PostFileHelper extends DbHelper {

    public static IMFile fileWithDictionary(JSONObject all,JSONObject dict){
        String id =  PrivateHelper.getResourceId(all,dict);
        Realm realm = DbHelper.getRealm();
        IMFile file = DbHelper.findById(realm,IMFile.class,id);
        if (file == null){
            file = new IMFile();
            file.setId(id);
        }else{
            file = realm.copyFromRealm(file);
        }
        upDatePostFileWithDictJson(file,all,dict);
        DbHelper.closeReadRealm(realm);
        return file;
    }

    private static void upDatePostFileWithDictJson(IMFile file,JSONObject all, JSONObject dict){
        // The whole incoming dictionary is written to the debug log on each call.
        Logger.d("文件序列化:",dict.toJSONString());
        if (dict.containsKey("displayName")){
            file.setDisplayName(dict.getString("displayName"));
        }
        if (dict.containsKey("fileLength")){
            file.setFileLength(dict.getIntValue("fileLength"));
        }
        if (dict.containsKey("fileSuffix")){
            file.setFileSuffix(dict.getString("fileSuffix"));
        }
        if (dict.containsKey("remoteFSId")){
            // Derived through PrivateHelper.getResourceId rather than read from the remoteFSId
            // value itself.
            file.setRemoteFSId( PrivateHelper.getResourceId(all,dict));
        }
        if (dict.containsKey("remoteFilePath")){
            file.setRemoteFilePath(dict.getString("remoteFilePath"));
        }
    }
}
