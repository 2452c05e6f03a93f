/*
 * Turns a sign-in record dictionary into an AttendSignDetailModel, then into a LocationOneModel.
 * The model starts as a detached copy of the stored record with the same id, or a new one, and
 * each present key overwrites its field. Nested user and picture objects are handed to UserHelper
 * and PostPicturesHelper. getLocationOneModel reads the filled model and copies only the values
 * that are set.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.AttendSignDetailModel;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.module.location.model.LocationOneModel;

import io.realm.Realm;

public class AttendSignDetailHelper extends DbHelper{

    public static AttendSignDetailModel attendSignDetailModelWithDic(JSONObject dict){
        long signId = dict.getLongValue("id");
        Realm realm = getRealm();
        AttendSignDetailModel localModel = findById(realm, AttendSignDetailModel.class, signId);
        AttendSignDetailModel result;
        if (localModel == null) {
            AttendSignDetailModel model = new AttendSignDetailModel();
            model.setId(signId);
            result = model;
        } else {
            // copyFromRealm gives an unmanaged copy so the update can run without a write
            // transaction; the Realm is closed before returning and nothing is written back.
            result = realm.copyFromRealm(localModel);
        }
        updateAttendSignDetailModelWithDic(result,dict);

        closeReadRealm(realm);
        return result;
    }

    private static AttendSignDetailModel updateAttendSignDetailModelWithDic(AttendSignDetailModel model, JSONObject dict){

        if (dict.containsKey("user")){
            JSONObject userObj = dict.getJSONObject("user");
            if (userObj != null){
                model.setUser(UserHelper.userWithDictionary(userObj));
            }
        }

        if (dict.containsKey("attend_type"))
            model.setAttend_type(dict.getIntValue("attend_type"));

        if (dict.containsKey("lng"))
            model.setLng(dict.getDoubleValue("lng"));

        if (dict.containsKey("lat"))
            model.setLat(dict.getDoubleValue("lat"));

        if (dict.containsKey("address"))
            model.setAddress(dict.getString("address"));

        if (dict.containsKey("date"))
            model.setDate(dict.getDoubleValue("date"));

        if (dict.containsKey("task_post_id"))
            model.setTask_post_id(dict.getString("task_post_id"));

        if (dict.containsKey("post_comment_id"))
            model.setPost_comment_id(dict.getString("post_comment_id"));

        if (dict.containsKey("address_id"))
            model.setAddress_id(dict.getIntValue("address_id"));

        if (dict.containsKey("remarks"))
            model.setRemarks(dict.getString("remarks"));

        if (dict.containsKey("state"))
            model.setState(dict.getIntValue("state"));

        if (dict.containsKey("picture")){
            JSONObject pictureObj = dict.getJSONObject("picture");
            if ( pictureObj != null ){
                // The whole record and the picture object are both passed to the picture parser.
                model.setPicture(PostPicturesHelper.postPicturesWithDictionary(dict, pictureObj));
            }
        }

        if (dict.containsKey("store")){
            // store is read as text and parsed on its own. When it has a name, the address is
            // rewritten as name, a space, then the dictionary's address, so "Shop A" and "1 Main
            // St" give "Shop A 1 Main St". This runs after the address step, so the prefix lands
            // on top of the plain address.
            JSONObject storeObj = (JSONObject) JSONObject.parse(dict.getString("store"));
            if (storeObj != null && storeObj.containsKey("name")){
                model.setCustomer_name(storeObj.getString("name"));
                String address = dict.getString("address");
                if (address != null) model.setAddress( model.getCustomer_name() + " " + address);
            }
        }

        return model;
    }

    public static LocationOneModel getLocationOneModel(AttendSignDetailModel model) {
        LocationOneModel locationOneModel = new LocationOneModel();


        // An id of 0 counts as unset and is not copied, and address_id is handled the same way;
        // lat and lng are copied as they are.
        if (model.getId() != 0) {
            locationOneModel.setId(model.getId());
        }
        locationOneModel.setLat(model.getLat());
        locationOneModel.setLng(model.getLng());

        if (model.getAddress() != null) {
            locationOneModel.setAddress(model.getAddress());
        }

        if (model.getAddress_id() != 0) {
            locationOneModel.setAddress_id(model.getAddress_id());
        }

        IMImage picture = model.getPicture();
        // Picture URLs are copied only when the picture, its thumbnail path and its main path are
        // all present.
        if (null != picture && null != picture.getThumbnailImage().getRemoteFilePath() && null != picture.getRemoteFilePath()) {
            //设置缩略图url
            locationOneModel.setThumbnail_pic(picture.getThumbnailImage().getRemoteFilePath());
            //设置主图url
            locationOneModel.setOriginal_pic(picture.getRemoteFilePath());
        }
        return locationOneModel;
    }

}
