/*
 * Declares a DbHelper subclass whose only member, a private method, returns a new empty friend
 * list for any JSON array.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class FriendHelper extends DbHelper {

    private static List<FriendBean> friendWithDictionary(JSONArray moudleJson) {
        return new ArrayList<>();
    }
}
