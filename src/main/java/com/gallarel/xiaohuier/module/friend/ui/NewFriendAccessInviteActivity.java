/*
 * Shows one stored friend invitation and lets the user accept it. initData looks up the record by
 * the id passed in the intent and fills in the name, note and avatar. A tap on the accept button
 * goes through onClick to accessInvite, which shows a progress dialog and posts the inviter's id.
 * Success reloads messaging through ImUtils and closes the screen, while failure keeps it open.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.friend.bean.FriendRecordBean;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ImUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.HashMap;
import java.util.Map;

public class NewFriendAccessInviteActivity extends MsgBaseActivity implements View.OnClickListener{

    @BindView(R.id.user_header_view)
    WordTextImageView userHeaderView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.access_btn)
    Button accessBtn;

    /**
     * Record id read from the "id" extra, which is 0 when the extra is absent.
     */
    private long invite_id;
    /**
     * Null when no stored record has invite_id. In that case the views keep their layout text and
     * accepting does nothing.
     */
    private FriendRecordBean data;
    private MaterialDialog loadingView;

    @Override
    protected int getActivityTag() {
        return R.integer.NewFriendAccessInviteActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_newfriend_access_invite_layout;
    }

    @Override
    protected void initView() {
        setText("新的朋友");
        setLeftDefault();
    }

    @Override
    protected void initData() {
        invite_id = getIntent().getLongExtra("id",0);
        data = DbHandler.findById(FriendRecordBean.class, invite_id);
        if(data!=null){
            name.setText(data.getCreator());
            note.setText(data.getNote());
            GlideUtils.loadUserHeadImage(data.getCreator(),data.getAvatar(),userHeaderView);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The view binding wraps this in a debouncing listener, so extra taps that arrive before the
     * previous click is handled are dropped.
     */
    @OnClick(R.id.access_btn)
    @Override
    public void onClick(View v) {
        accessInvite();
    }

    /**
     * Sends the inviter's id as friend_id, so nothing is sent when data is null. The progress dialog is
     * kept in loadingView so either callback can dismiss it.
     */
    public void accessInvite() {
        if (data == null) {
            return;
        }
        loadingView = PromptManager.showIndeterminateProgressDialog(NewFriendAccessInviteActivity.this, R.string.is_add_friend, null);
        Map<String,Object> params=new HashMap<>();
        params.put("friend_id",data.getCreatorId());
        NetworkLayerApi.accessFriendInvite(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d("添加好友成功:",""+response.toJSONString());
                PromptManager.hideMaterialLoadView(loadingView);
                ToastUtils.showShort("添加成功");
                // Calls ImUtils' initMessage once the friend is added. finish then returns to the
                // new-friend list, which reloads its data in onResume.
                ImUtils.getImUtils().initMessage();
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d("添加好友失败:",error.toString());
                // The dialog is hidden on failure as well, and the activity stays open so the
                // button can be pressed again.
                PromptManager.hideMaterialLoadView(loadingView);
                ToastUtils.showNetErrorToast();
            }
        });
    }
}
