/*
 * Builds IMImage objects from image JSON and picks a display URL from them.
 * postPicturesWithDictionary keys each image by PrivateHelper.getResourceId, starts from a
 * detached copy or a new record, and fills fields through updatePostPicturesWithDic. That updater
 * turns relative remote paths into full URLs and calls postPicturesWithDictionary again for nested
 * thumbnailImage and previewImage objects. getSmallPic and getBigPic then choose among an image's
 * own path and those two nested paths.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.model.New.IMImage;

import io.realm.Realm;

/**
 * 单图片信息处理助手
 */
public class PostPicturesHelper extends DbHelper {



    public static IMImage postPicturesWithDictionary(JSONObject all,JSONObject data){
        String id = PrivateHelper.getResourceId(all,data);
        Realm realm = getRealm();
        IMImage image = findById(realm, IMImage.class,id);
        if (image==null){
            image = new IMImage();
            image.setId(id);
        }else{
            image = realm.copyFromRealm(image);
        }
        updatePostPicturesWithDic(image,all,data);
        // The nested images are built during the update, so their own lookups open a realm while
        // this one has not yet been passed to closeReadRealm.
        closeReadRealm(realm);
        return image;
    }

    private static void updatePostPicturesWithDic(IMImage image,JSONObject all,JSONObject data){
        // Each key is checked for a non-null value as well as for presence, so a key holding null
        // leaves the field as it was.
        if (data.containsKey("contentType") && data.get("contentType") !=null){
            image.setContentType(data.getString("contentType"));
        }
        if (data.containsKey("fileMD5") && data.get("fileMD5") !=null ){
            image.setFileMD5(data.getString("fileMD5"));
        }
        if (data.containsKey("remoteFilePath") && data.get("remoteFilePath") !=null ){
            String remoteFilePath = data.getString("remoteFilePath");
            // An empty path is skipped and keeps the stored value; a path starting with "http",
            // which also covers "https", is stored as is.
            if (remoteFilePath!=null && !remoteFilePath.equals("")){
                if (remoteFilePath.startsWith("http")) {
                    image.setRemoteFilePath(remoteFilePath);
                } else {
                    // relative paths are turned into full download URLs
                    if (remoteFilePath.startsWith("downloadFile")) {
                        // Example: "downloadFile?id=1" goes to getFilesUrl, "/files/a.png" to
                        // getUrlWithNoAPIVersion, and "img/a.png", matching neither prefix, to
                        // getFilesDownUrl.
                        remoteFilePath = URLConstants.getFilesUrl(remoteFilePath);
                    } else if (remoteFilePath.startsWith("/files")) {
                        remoteFilePath = URLConstants.getUrlWithNoAPIVersion(remoteFilePath);
                    } else {
                        remoteFilePath = URLConstants.getFilesDownUrl(remoteFilePath);
                    }
                    image.setRemoteFilePath(remoteFilePath);
                }
            }
        }
        if (data.containsKey("thumbnailImage") && data.get("thumbnailImage") !=null ){
            // Recursion: the nested object is looked up and built as an image of its own, under
            // its own resource id and with the same all object, so nesting depth follows the JSON.
            image.setThumbnailImage(postPicturesWithDictionary(all, data.getJSONObject("thumbnailImage")));
        }
        if (data.containsKey("previewImage") && data.get("previewImage") !=null){
            image.setPreviewImage(postPicturesWithDictionary(all,data.getJSONObject("previewImage")));
        }
        if (data.containsKey("fileSuffix") && data.get("fileSuffix") !=null ){
            image.setFileSuffix(data.getString("fileSuffix"));
        }
        if (data.containsKey("displayName") && data.get("displayName") !=null ){
            image.setDisplayName(data.getString("displayName"));
        }
        if (data.containsKey("remoteFSId") && data.get("remoteFSId") !=null){
            // Uses the derived resource id, not the raw remoteFSId value.
            image.setRemoteFSId(PrivateHelper.getResourceId(all, data));
        }
        if (data.containsKey("fileLength") && data.get("fileLength")!=null){
            image.setFileLength(data.getIntValue("fileLength"));
        }
        if (data.containsKey("width") && data.get("width")!=null){
            image.setWidth(data.getIntValue("width"));
        }
        if (data.containsKey("height") && data.get("height")!=null){
            image.setHeight(data.getIntValue("height"));
        }
    }


    /**
     * 获取较小的图片
     */
    public static String getSmallPic(IMImage image){
        // previewImage and thumbnailImage may be missing; a missing one counts as blank.
        // Prefers the thumbnail, then the preview, then the original;
        // returns null if all are blank.
        String filePath = image.getRemoteFilePath();
        // Only the nested images' remote paths are compared, never their other fields.
        String previewImage = image.getPreviewImage() == null ? null : image.getPreviewImage().getRemoteFilePath();
        String thumbnailImage = image.getThumbnailImage() == null ? null : image.getThumbnailImage().getRemoteFilePath();
        if(StringUtils.isNotBlank(thumbnailImage)){
            return thumbnailImage;
        }

        // Example: a thumbnail path of "" with a preview path of "p" falls through to the preview
        // and returns "p".
        if(StringUtils.isNotBlank(previewImage)){
            return previewImage;
        }

        if(StringUtils.isNotBlank(filePath)){
            return filePath;
        }
        return null;
    }

    /**获取较大的图片*/
    public static String getBigPic(IMImage image){
        // Same handling as getSmallPic, with the order reversed: original, then preview, then
        // thumbnail.
        String filePath = image.getRemoteFilePath();
        String previewImage = image.getPreviewImage() == null ? null : image.getPreviewImage().getRemoteFilePath();
        String thumbnailImage = image.getThumbnailImage() == null ? null : image.getThumbnailImage().getRemoteFilePath();

        if(StringUtils.isNotBlank(filePath)){
            return filePath;
        }

        // Example: a blank original with preview "p" returns "p", even when a thumbnail path
        // exists.
        if(StringUtils.isNotBlank(previewImage)){
            return previewImage;
        }

        if(StringUtils.isNotBlank(thumbnailImage)){
            return thumbnailImage;
        }
        return null;
    }
}
