/*
 * Fetches friend invitations and stores them in the local database. getInviteList calls
 * getFriendInviteList, adding since_time only when one applies. On success the JSON array becomes
 * a list of FriendRecordBean objects, which DbHandler.addAll saves, and then V.onLoadNetSuccess is
 * called so the list screen can reread the database. On failure V.onLoadNetError runs and a
 * network error toast is shown.
 */
package com.gallarel.xiaohuier.module.friend.presenter;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.base.BasePresenter;
import com.gallarel.xiaohuier.module.friend.bean.FriendRecordBean;
import com.gallarel.xiaohuier.module.friend.model.NewFriendListModel;
import com.gallarel.xiaohuier.module.friend.view.NewFriendListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendListPresenter extends BasePresenter<NewFriendListView,NewFriendListModel> {
    public NewFriendListPresenter(NewFriendListView v, NewFriendListModel m) {
        super(v, m);
    }

    public void getInviteList() {
        Map<String,Object> params=new HashMap<>();
        // When no im_since_time is stored, the default of 0 applies and the request goes out
        // without since_time. Any other value makes since_time carry the saved invite_since_time
        // value instead.
        long since_time = ((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", 0L)).longValue();
        if(since_time!=0){
            params.put("since_time", (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "invite_since_time",0L));
        }

        M.getFriendInviteList(params, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                List<FriendRecordBean> friendRecordBeans = response.toJavaList(FriendRecordBean.class);
                DbHandler.addAll(friendRecordBeans);
                V.onLoadNetSuccess();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                V.onLoadNetError();
                ToastUtils.showNetErrorToast();
            }
        });
    }

    @Override
    public void initData() {

    }

    public void clearDynamic() {
        M.clearFriendDynamic();
    }
}
