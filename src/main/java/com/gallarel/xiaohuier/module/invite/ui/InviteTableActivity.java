/*
 * Hosts the invite screen with two modes, company (mType 0) and outside (mType 1). The mode is
 * chosen by tapping a tab, or fixed at start by the caller's "out" extra and whether the current
 * user is a company admin. changeView is the single place that switches modes: it recolours the
 * tabs, swaps the background image and records mType. Both entry rows then pass mType on as the
 * "type" extra to the contacts list or the manual input screen. The tab bar stays visible only for
 * an admin opened with "out" set; otherwise one mode is fixed and the bar is hidden.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.PermissionUtils;

/**
 * 邀请的table的切换和内置的两种的切换
 */

public class InviteTableActivity extends MsgBaseActivity implements View.OnClickListener {


    private TextView mInviteCompany;
    private TextView mInviteOutSide;
    private ImageView mTabImageLogo;
    private LinearLayout mLinearLayout;
    private RelativeLayout mContactLayout;
    private RelativeLayout mSelfInviteLayout;
    /**
     * 0 means company invite and 1 outside invite. initEvent overwrites it through changeView
     * before the click listeners that read it are attached.
     */
    private int mType = 0;

    @Override
    protected int getActivityTag() {
        return R.integer.InviteTableActivity;
    }

    @Override
    protected void initView() {
        mLinearLayout = findViewById(R.id.table);
        mTabImageLogo = findViewById(R.id.muxie_invite_bg_iv);
        mInviteCompany = findViewById(R.id.invite_company);
        mInviteOutSide = findViewById(R.id.invite_outside);
        mContactLayout = findViewById(R.id.muxie_invite_from_contacts_layout);
        mSelfInviteLayout = findViewById(R.id.muxie_invite_from_input_layout);
    }

    @Override
    protected void initEvent() {

        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Returning here also skips attaching every click listener below, so only the back button
        // responds.
        if (getIntent() == null) {
            return;
        }
        boolean isOUt = getIntent().getBooleanExtra("out", false);

        // The user id comes from the "mx.userid" preference, with 0L as the default, and is then
        // checked for company admin rights.
        boolean isAdmin = PermissionUtils.isCompanyAdmin((long) PreferencesUtils.getPreferenceValue(
                MessageApplication.getInstance().getContext(), "mx.userid", 0L));

        // For example, out=true with an admin shows both tabs and starts on company. An admin
        // without out hides the tabs and stays on company. Any non-admin hides the tabs and stays
        // on outside, whatever out says.
        if (isOUt && isAdmin) {
            setText(R.string.is_invite);
            changeView(0, R.mipmap.mx_contact_org_bg);
        } else if (isAdmin && !isOUt) {
            setText(R.string.is_invite_company);
            mLinearLayout.setVisibility(View.GONE);
            changeView(0, R.mipmap.mx_contact_org_bg);
        } else {
            setText(R.string.is_invite_outside);
            mLinearLayout.setVisibility(View.GONE);
            changeView(1, R.mipmap.mx_invite_outside_bg);
        }

        mInviteCompany.setOnClickListener(this);
        mInviteOutSide.setOnClickListener(this);
        mContactLayout.setOnClickListener(this);
        mSelfInviteLayout.setOnClickListener(this);
        mTabImageLogo.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_invite_table_layout;
    }


    /**
     * A type other than 0 or 1 leaves the tab colours unchanged but still sets the image and
     * mType.
     */
    private void changeView(int type, int pic) {
        switch (type) {
            case 0:
                mInviteCompany.setTextColor(getResources().getColor(R.color.theme_color_red));
                mInviteOutSide.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 1:
                mInviteCompany.setTextColor(getResources().getColor(R.color.gray));
                mInviteOutSide.setTextColor(getResources().getColor(R.color.theme_color_red));
                break;
        }
        mTabImageLogo.setImageResource(pic);
        mType = type;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        // Tab taps only switch the mode; the chosen mode takes effect when one of the two entry
        // rows is tapped.
        if (id == R.id.invite_company) {
            changeView(0, R.mipmap.mx_contact_org_bg);
        } else if (id == R.id.invite_outside) {
            changeView(1, R.mipmap.mx_invite_outside_bg);
        } else if (id == R.id.muxie_invite_from_contacts_layout) {
            intent = new Intent(InviteTableActivity.this, ContactsListActivity.class);
            intent.putExtra("type", mType);
            startActivity(intent);
        } else if (id == R.id.muxie_invite_from_input_layout) {
            intent = new Intent(InviteTableActivity.this, InviteBySelfActivity.class);
            intent.putExtra("type", mType);
            startActivity(intent);
        } else if (id == R.id.muxie_invite_bg_iv) {
            // 公司邀请时点击背景图打开网页
            if (mType == 0) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://home.company.example")));
            }
        }
    }
}
