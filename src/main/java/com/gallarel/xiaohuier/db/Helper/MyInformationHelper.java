/*
 * Builds detached MyInformation and HomeBannerModel records from JSON. MyInformation is keyed by
 * the string "type" and HomeBannerModel by the string "id". Both public methods look up the stored
 * row with findByElement on that field, work on a new object or an unmanaged copy, and overwrite
 * only the keys present. They then hand the realm to closeReadRealm before returning. The keys
 * read here are camelCase, such as "completedNumber", "companyId" and "extUrl".
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.HomeBannerModel;
import com.gallarel.xiaohuier.db.model.New.MyInformation;

import io.realm.Realm;

public class MyInformationHelper extends DbHelper {
    public static MyInformation homeMessageWithDictionary(JSONObject jsonObject) {
        // There is one record per type string. A missing "type" gives null, which becomes both the
        // lookup value and the new record's type.
        String msg_type = jsonObject.getString("type");
        Realm realm = getRealm();
        MyInformation information = findByElement(realm, MyInformation.class, "type", msg_type);
        if (information == null) {
            information = new MyInformation();
            information.setType(msg_type);
        } else {
            information = realm.copyFromRealm(information);
        }
        updateHomeWithDict(information, jsonObject);

        closeReadRealm(realm);
        return information;
    }

    private static void updateHomeWithDict(MyInformation information, JSONObject jsonObject) {
        if (jsonObject.containsKey("number")) {
            information.setNumber(jsonObject.getInteger("number"));
        }
        // Both counts come from the nested "data" object: "completedNumber" becomes completedNum
        // and "number" becomes platformNum. These are separate from the top-level "number".
        if (jsonObject.containsKey("data")) {
            JSONObject data = jsonObject.getJSONObject("data");
            information.setCompletedNum(data.getInteger("completedNumber"));
            information.setPlatformNum(data.getInteger("number"));
        }
        if (jsonObject.containsKey("message")) {
            information.setMessage(jsonObject.getString("message"));
        }
        if (jsonObject.containsKey("date")) {
            information.setDate(jsonObject.getDouble("date"));
        }
        // companyId is read as a long, giving 0 for null, while userId stays a string.
        if (jsonObject.containsKey("companyId")) {
            information.setCompany_id(jsonObject.getLongValue("companyId"));
        }
        if (jsonObject.containsKey("userId")) {
            information.setUser_id(jsonObject.getString("userId"));
        }
        if (jsonObject.containsKey("extUrl")) {
            information.setExt_url(jsonObject.getString("extUrl"));
        }
    }

    public static HomeBannerModel homeBannerWithDictionary(JSONObject jsonObject) {
        // The banner id is read as a string, so a numeric id 3 is looked up as "3".
        String msg_type = jsonObject.getString("id");
        Realm realm = getRealm();
        HomeBannerModel banner = findByElement(realm, HomeBannerModel.class, "id", msg_type);
        if (banner == null) {
            banner = new HomeBannerModel();
            banner.setId(msg_type);
        } else {
            banner = realm.copyFromRealm(banner);
        }
        updateBannerWithDict(banner, jsonObject);

        closeReadRealm(realm);
        return banner;
    }

    private static void updateBannerWithDict(HomeBannerModel banner, JSONObject jsonObject) {
        // When present, this writes back the same id already used for the lookup.
        if (jsonObject.containsKey("id")) {
            banner.setId(jsonObject.getString("id"));
        }
        if (jsonObject.containsKey("img")) {
            banner.setImg(jsonObject.getString("img"));
        }
        if (jsonObject.containsKey("url")) {
            banner.setUrl(jsonObject.getString("url"));
        }
        if (jsonObject.containsKey("title")) {
            banner.setTitle(jsonObject.getString("title"));
        }
    }
}
