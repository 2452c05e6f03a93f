/*
 * Builds an IMVideo from a video JSON object and its enclosing all object. postPicturesWithDic
 * rejects empty input, keys the video by PrivateHelper.getResourceId, and starts from a detached
 * copy or a new record. It then lets updatePostVideoWithDic copy present, non-null fields, turn a
 * relative remote path into a full URL and build the thumbnail through PostPicturesHelper.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.xiaohuier.db.model.New.IMVideo;

import io.realm.Realm;

/**
 * 视频文件处理助手
 */
public class PostVideoHelper extends DbHelper {

    public static IMVideo postPicturesWithDic(JSONObject all,JSONObject data){
        // The realm is obtained before the checks, so the finally block below passes it to
        // closeReadRealm on every exit, including the early null return.
        Realm realm = UserHelper.getRealm();
        try {
            // A null realm, or a null or empty data or all object, yields null rather than a
            // video.
            if (realm==null || data==null || data.isEmpty() || all==null || all.isEmpty()) return null;
            String id =  PrivateHelper.getResourceId(all,data);
            IMVideo video = findById(realm, IMVideo.class,id);
            if (video==null){
                video = new IMVideo();
                video.setId(id);
            }else{
                video =  realm.copyFromRealm(video);
            }
            updatePostVideoWithDic(video,all,data);
            return video;
        } finally {
            closeReadRealm(realm);
        }
    }

    private static void updatePostVideoWithDic(IMVideo video,JSONObject all,JSONObject data){
        if (data.containsKey("contentType") && data.get("contentType") !=null){
            video.setContentType(data.getString("contentType"));
        }
        if (data.containsKey("fileMD5") && data.get("fileMD5") !=null ){
            video.setFileMD5(data.getString("fileMD5"));
        }
        if (data.containsKey("thumbnailImage") && data.get("thumbnailImage") !=null ){
            // The thumbnail is an IMImage built and keyed by PostPicturesHelper, so it follows
            // that helper's URL rules.
            video.setThumbnailImage(PostPicturesHelper.postPicturesWithDictionary(all, data.getJSONObject("thumbnailImage")));
        }

        if (data.containsKey("fileSuffix") && data.get("fileSuffix") !=null ){
            video.setFileSuffix(data.getString("fileSuffix"));
        }
        if (data.containsKey("duration") && data.get("duration") !=null ){
            video.setDuration(data.getLong("duration"));
        }
        if (data.containsKey("displayName") && data.get("displayName") !=null ){
            video.setDisplayName(data.getString("displayName"));
        }
        if (data.containsKey("remoteFSId") && data.get("remoteFSId") !=null){
            // Set from the derived resource id, not the raw remoteFSId value.
            video.setRemoteFSId(PrivateHelper.getResourceId(all, data));
        }
        if (data.containsKey("fileLength") && data.get("fileLength")!=null){
            video.setFileLength(data.getLongValue("fileLength"));
        }
        if (data.containsKey("remoteFilePath") && data.get("remoteFilePath") !=null ){
            String remoteFilePath = data.getString("remoteFilePath");
            if (remoteFilePath!=null && !remoteFilePath.equals("")){
                // Like PostPicturesHelper, this tests for "http" only at the start of the path, so
                // a relative path containing "http" is still turned into a full URL.
                if (!remoteFilePath.startsWith("http")) {
                    // relative paths are turned into full download URLs
                    if (remoteFilePath.startsWith("downloadFile")) {
                        // Example: "/files/v.mp4" goes to getUrlWithNoAPIVersion and "v.mp4" to
                        // getFilesDownUrl; an empty path sets nothing.
                        remoteFilePath = URLConstants.getFilesUrl(remoteFilePath);
                    } else if (remoteFilePath.startsWith("/files")) {
                        remoteFilePath = URLConstants.getUrlWithNoAPIVersion(remoteFilePath);
                    } else {
                        remoteFilePath = URLConstants.getFilesDownUrl(remoteFilePath);
                    }
                    video.setRemoteFilePath(remoteFilePath);
                } else {
                   // Full URLs, including "https" ones, are stored unchanged.
                   video.setRemoteFilePath(remoteFilePath);
                }
            }
        }
    }
}
