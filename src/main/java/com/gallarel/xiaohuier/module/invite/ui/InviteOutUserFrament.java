/*
 * Offers two ways to invite people from outside: picking from the phone's contacts or typing
 * details in. Each way opens its own screen with a fixed "type" extra of 1. The contacts way first
 * asks for contacts permissions at runtime through AndPermission and opens the list only once they
 * are granted. The manual way opens its screen directly. initView must run before initEvent,
 * because the listeners are attached to the layouts it looks up.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 邀请用户从通讯录或者手动输入
 */

public class InviteOutUserFrament extends BaseFragment implements View.OnClickListener {

    private RelativeLayout mContactLayout;
    private RelativeLayout mSelfInviteLayout;
    /**
     * Never changed here, so every screen opened from this fragment receives 1 as its "type"
     * extra.
     */
    private int mType = 1;
    private Intent intent;

    @Override
    protected int getFragmentTag() {
        return R.integer.InviteOutUserFrament;
    }

    @Override
    protected int getResourceId() {
        return R.layout.invite_out_user_matrix_layout;
    }

    @Override
    protected void initView() {
        mContactLayout = (RelativeLayout) findViewById(R.id.muxie_invite_from_contacts_layout);
        mSelfInviteLayout = (RelativeLayout) findViewById(R.id.muxie_invite_from_input_layout);
    }

    @Override
    protected void initEvent() {
        mSelfInviteLayout.setOnClickListener(this);
        mContactLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.muxie_invite_from_contacts_layout) {
            // Asks for read and write contacts permission at runtime. The list screen starts only
            // in the granted callback, and a denial leaves the user on this fragment.
            AndPermission.with(getActivity())
                    .runtime()
                    .permission("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            intent = new Intent(getActivity(), ContactsListActivity.class);
                            intent.putExtra("type", mType);
                            startActivity(intent);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Passes 5 * 1000L, which is 5000, as the display duration.
                            ToastUtils.showLong(5 * 1000L, "未开启通讯录权限");
                        }
                    })
                    .start();
        } else if (id == R.id.muxie_invite_from_input_layout) {
            // Typing details needs no permission, so this branch skips the request and opens the
            // input screen at once.
            intent = new Intent(getActivity(), InviteBySelfActivity.class);
            intent.putExtra("type", mType);
            startActivity(intent);
        }
    }
}
