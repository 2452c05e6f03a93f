/*
 * Builds a FileInfo from one JSON object, copying title, original URL, size, type and upload date
 * as text when each key is present. Only fileType 1 also gets preview and thumbnail URLs.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileInfo;

public class FileDataHelper {

    /*解析工具类*/
    public static FileInfo fileInfoWithDictionary(JSONObject fileObjModel, int fileType) {
        // A null object gives null; otherwise a FileInfo is returned, and absent keys leave its
        // fields at their defaults.
        if (fileObjModel != null) {
            FileInfo fileInfo = new FileInfo();
            {
                parsFIleInfoWithDictJson(fileInfo, fileObjModel, fileType);
            }
            return fileInfo;
        }
        return null;
    }

    private static void parsFIleInfoWithDictJson(FileInfo fileInfo, JSONObject fileObjModel, int fileType) {
        if (fileObjModel.containsKey("title")) {
            fileInfo.setName(fileObjModel.getString("title"));
        }
        if (fileObjModel.containsKey("file_original")) {
            fileInfo.setOriginal_url(fileObjModel.getString("file_original"));
        }
        if (fileObjModel.containsKey("filesize")) {
            fileInfo.setFilesize(fileObjModel.getString("filesize"));
        }
        if (fileObjModel.containsKey("file_type")) {
            fileInfo.setFile_type(fileObjModel.getString("file_type"));
        }
        if (fileObjModel.containsKey("upldate")) {
            fileInfo.setDate(fileObjModel.getString("upldate"));
        }
        // Any fileType other than 1 skips both image URLs even when the JSON has them.
        if (fileType == 1) {
            if (fileObjModel.containsKey("file_preview")) {
                fileInfo.setMiddleUrl(fileObjModel.getString("file_preview"));
            }
            if (fileObjModel.containsKey("file_thumbnail")) {
                fileInfo.setThumbnailUrl(fileObjModel.getString("file_thumbnail"));
            }
        }
    }
}
