/*
 * Adds two things on top of the base Realm handler: a full-wipe entry point and a converter that
 * turns a server friend list into FriendBean objects.
 */
package com.gallarel.xiaohuier.db;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class DbHandler extends BaseDbHandler{

    /**
     * 清除数据库数据
     */
    public static void delete() {
        // Delegates to FilesCleanUtils.clearData(true), which also removes files, preferences and
        // caches, not only the database.
        FilesCleanUtils.clearData(true);
    }

    public static List<FriendBean> friendSerializable(JSONArray jsonarr) {
        List<FriendBean> restList = new ArrayList<FriendBean>();
        // A null or empty array gives an empty list. Each element must carry a "friendDetail"
        // object, whose userId, nickName, companyId, mobile, email and avatar fill the bean; a
        // missing avatar is stored as an empty string.
        if (jsonarr != null && jsonarr.size() != 0) {
            for (int i = 0; i < jsonarr.size(); i++) {
                JSONObject obj = jsonarr.getJSONObject(i).getJSONObject("friendDetail");
                FriendBean forum = new FriendBean();

                forum.setId(obj.getLongValue("userId"));
                forum.setName(obj.getString("nickName"));
                forum.setCompany_id(obj.getString("companyId"));
                forum.setPhone(obj.getString("mobile"));
                forum.setEmail(obj.getString("email"));
                forum.setProfile_image_url(obj.getString("avatar")==null ? "" : obj.getString("avatar"));
                restList.add(forum);
            }
        }

        return restList;
    }

}
