/*
 * Hosts two invite pages in a ViewPager tied to a TabLayout. `InviteGroupUserFragment` is page 0
 * and `InviteOutUserFrament` is page 1. `TabLayoutPageAdapter` pairs the tab titles from
 * `Constants.MATRIX_INVITR` with these pages by position, so the order of that array must match
 * the order in which the fragments are added. The back arrow closes the screen.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallarel.base.commons.Constants;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.TabLayoutPageAdapter;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 邀请成员
 */
public class InviteExternalActivity extends MsgBaseActivity {

    // ViewPager
    private ViewPager mInciteViewPage;

    private InviteOutUserFrament mOutUserFrament;
    private InviteGroupUserFragment mGroupUserFragment;
    private TabLayout mInciteTabLayout;

    @Override
    protected int getActivityTag() {
        return R.integer.InviteShenhuaActivity;
    }

    @Override
    protected void initView() {
        setText("邀请");
        this.mInciteTabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
        mInciteViewPage = (ViewPager)this.findViewById(R.id.incite_viewpager);
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not rebuild the other page.
        mInciteViewPage.setOffscreenPageLimit(2);
    }

    @Override
    protected void initEvent() {
        setLeftImageRes(R.drawable.title_back_select,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {


        mOutUserFrament = new InviteOutUserFrament();
        mGroupUserFragment = new InviteGroupUserFragment();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(mGroupUserFragment);
        fragmentList.add(mOutUserFrament);

        List<String> mTitles = new ArrayList<>();
        mTitles.addAll(Arrays.asList(Constants.MATRIX_INVITR));
        mInciteViewPage.setAdapter(new TabLayoutPageAdapter(getSupportFragmentManager(), mTitles, fragmentList));
        // This runs after the adapter is set, so the tabs are created from its titles.
        mInciteTabLayout.setupWithViewPager(mInciteViewPage);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_shenhua_incite_layout;
    }


}
