/*
 * Builds a detached MyVoteOption from a JSON dictionary. It starts from the stored option with the
 * same id when one exists; otherwise it creates a new option with that id. Only the title, num and
 * is_vote keys that are present overwrite fields.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyVoteOption;

import io.realm.Realm;

public class VoteOptionHelper extends DbHelper {
    public static MyVoteOption voteOptionWithDictionary(JSONObject dict){
        long optionId = dict.getLongValue("id");
        Realm realm = getRealm();
        MyVoteOption o = findById(realm, MyVoteOption.class, optionId);
        MyVoteOption option = null;
        if (o == null) {
            option = new MyVoteOption();
            option.setId(optionId);
        } else {
            option = realm.copyFromRealm(o);
        }
        updateVoteOption(option, dict);
        // The read Realm can be closed here because the option is either new or a copyFromRealm
        // copy, and neither is tied to that Realm.
        closeReadRealm(realm);
        return option;
    }

    private static void updateVoteOption(MyVoteOption option, JSONObject dict){
        if(dict.containsKey("title")){
            option.setTitle(dict.getString("title"));
        }

        if(dict.containsKey("num")){
            option.setNum(dict.getIntValue("num"));
        }

        if(dict.containsKey("is_vote")){
            option.setIs_vote(dict.getBooleanValue("is_vote"));
        }
    }
}
