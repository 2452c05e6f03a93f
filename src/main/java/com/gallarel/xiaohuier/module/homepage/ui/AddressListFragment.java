/*
 * Hosts a two-tab contacts screen: a company-members list and an organization structure, both
 * child fragments paged by a ViewPager and kept in step with a TabLayout. initView looks up the
 * views and initEvent builds the tabs, so initEvent must run after initView. initEvent also
 * creates a TaskReceiver and decides whether an invite action appears in the title bar. The
 * receiver is registered only while the fragment is resumed, and its callback reloads both tabs
 * from local storage. Each time the fragment is shown again, it fetches the user list from the
 * server, stores it locally and refreshes both tabs; it also reloads the organization tab if a
 * preference flag marks it changed.
 */
package com.gallarel.xiaohuier.module.homepage.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.gallarel.base.commons.PermissionConfig;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.TabLayoutPageAdapter;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.ui.MyContactsFragment;
import com.gallarel.xiaohuier.module.addressList.ui.MyOrgFragment;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.gallarel.xiaohuier.module.invite.ui.InviteExternalActivity;
import com.gallarel.xiaohuier.module.invite.ui.InviteTableActivity;
import com.gallarel.xiaohuier.receiver.TaskReceiver;
import com.gallarel.xiaohuier.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressListFragment extends BaseFragment implements TaskReceiver.OnTaskResultBackListener{

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Pages in tab order: index 0 is the member list and index 1 the organization tree. The order
     * must match CONTACT_OUTSIDE_CATEGORY_TABLES, because both lists feed the same adapter by
     * position.
     */
    private List<BaseFragment> mFragmentCollection = new ArrayList<>();
    /** 公司联系人 */
    private MyContactsFragment mMyContacts;
    /** 组织架构 */
    private MyOrgFragment mMyOrgFragment;

    /** 公司联系人、组织 */
    private static final String[] CONTACT_OUTSIDE_CATEGORY_TABLES =
            new String[]{ "公司成员", "组织架构" };

    /**
     * Created in initEvent, so it stays null until then; onResume and onPause check for null
     * before registering or unregistering it.
     */
    private TaskReceiver mTaskReceiver;

    public static AddressListFragment newInstance() {
        AddressListFragment addressListFragment = new AddressListFragment();
        return addressListFragment;
    }

    public AddressListFragment() {
    }

    @Override
    protected int getFragmentTag() {
        return R.integer.AddressListFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.address_list_fragment_tab_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // initEvent dereferences these views, so this lookup must happen first.
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        View searchView = findViewById(R.id.search);
        searchView.setVisibility(View.GONE);
        this.setText(getString(R.string.is_company_contacts));
    }

    @Override
    public void initEvent() {
        mMyContacts = MyContactsFragment.getInstance(false, false);
        mMyOrgFragment = new MyOrgFragment();
        // Clearing first means a repeat call rebuilds the page list instead of appending two more
        // pages.
        mFragmentCollection.clear();
        mFragmentCollection.add(mMyContacts);
        mFragmentCollection.add(mMyOrgFragment);
        // Add tabs
        mTabLayout.addTab(mTabLayout.newTab().setText(CONTACT_OUTSIDE_CATEGORY_TABLES[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(CONTACT_OUTSIDE_CATEGORY_TABLES[1]));

        // Bind TabLayout with ViewPager
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Swiping the pager moves the tab indicator; setupWithViewPager below handles the
        // tab-to-page direction.
        mViewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Bind PagerAdapter with ViewPager
        TabLayoutPageAdapter adapter = new TabLayoutPageAdapter(
                getChildFragmentManager(),
                Arrays.asList(CONTACT_OUTSIDE_CATEGORY_TABLES),
                mFragmentCollection);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
        // Setup TabLayout from PagerAdapter
        mTabLayout.setTabsFromPagerAdapter(adapter);
        // Passing this makes onTaskResultBack the callback for task results.
        mTaskReceiver = new TaskReceiver(this);
        //判断登录的人是否有邀请本公司的成员或者外部成员的权限
        updateUIWithUserCanInvite();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on the application context and unregistered in onPause, so results reach this
        // fragment only while it is resumed.
        if (mTaskReceiver != null) {
            mTaskReceiver.registerTaskReceiver(getActivity().getApplicationContext());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTaskReceiver != null) {
            mTaskReceiver.unRegisterTaskReceiver(getActivity().getApplicationContext());
        }
    }

    /**
     * Posts the reload to the UI thread whatever thread calls this; if the fragment is detached,
     * getActivity returns null and the reload is skipped.
     */
    private void loadUsersFromLocal() {
        FragmentActivity context = getActivity();
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mMyContacts != null) {
                        mMyContacts.loadDataFromLocal();
                    }
                }
            });
        }
    }

    /**
     * Same as loadUsersFromLocal but for the organization tab, passing false; checkOrgChanged and
     * the user-list response pass true instead.
     */
    private void loadOrgFromLocal() {
        FragmentActivity context = getActivity();
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mMyOrgFragment != null) {
                        mMyOrgFragment.loadDataFromLocal(false);
                    }
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only on becoming visible again, not on hiding, so the server fetch repeats every
        // time the screen is shown.
        if (!hidden) {
            checkUserChanged();
            checkOrgChanged();
        }
    }

    private void checkOrgChanged() {
        // The org_change preference is a one-shot flag, with a missing key read as false. It is
        // reset before reloading, so the next show reloads the tab only if something sets the flag
        // again.
        Boolean change = (Boolean)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "org_change", false);
        if (change) {
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "org_change", false);
            if (mMyOrgFragment != null) {
                mMyOrgFragment.loadDataFromLocal(true);
            }
        }
    }


    /**
     * Requests the full user list each time without checking first whether anything changed; a
     * successful response is written through DbHandler.addAll and then both tabs reload from local
     * storage.
     */
    private void checkUserChanged() {
        NetworkLayerApi.requestUserList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // If ret is false or the data field is absent, local data and the tabs stay as
                // they were; network errors also change nothing.
                boolean isSuccess = response.getBoolean("ret");
                if (isSuccess) {
                    if (response.get("data")  != null) {
                        JSONArray arr = response.getJSONArray("data");
                        List list = new ArrayList<>();
                        // Each element of data becomes a user object. An empty array still reaches
                        // DbHandler.addAll as an empty list and still triggers both reloads.
                        for(int i = 0, size = arr.size(); i < size; i++) {
                            list.add(UserHelper.userWithDictionary(arr.getJSONObject(i)));
                        }
                        DbHandler.addAll(list);
                        // Unlike onTaskResultBack, this calls the child loaders directly; Volley
                        // delivers responses on the main thread by default.
                        if (mMyContacts != null) {
                            mMyContacts.loadDataFromLocal();
                        }
                        if (mMyOrgFragment != null) {
                            mMyOrgFragment.loadDataFromLocal(true);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public void onTaskResultBack() {
        // Reloads both tabs from local storage whenever the receiver reports a task result.
        loadUsersFromLocal();
        loadOrgFromLocal();
    }

    //判断登录的人是否有邀请本公司的成员或者外部成员的权限
    private void updateUIWithUserCanInvite() {
        //是否是公司管理员
        Long userId = (Long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        boolean isAdmin = PermissionUtils.isCompanyAdmin(userId);
        //是否有邀请外部成员的权限
        boolean canInviteExternal = PermissionUtils.canInviteExternal();
        // 新地址模式下，仅在JFFlag开启且有邀请外部成员权限时显示"邀请外部成员"；
        // 否则管理员或有邀请外部成员权限时显示"邀请"，都没有则不显示
        if (MessageApplication.mNewUrlFlag == 1) {
            if (PermissionConfig.JFFlag == 1) {
                if (canInviteExternal) {
                    // In this mode the button opens InviteExternalActivity directly, with no
                    // admin-only path.
                    setRightText("邀请外部成员", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), InviteExternalActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                }
            }
        } else {
            // Example: with mNewUrlFlag 0, isAdmin true and canInviteExternal false, the plain
            // invite button appears and the out extra is not added. With mNewUrlFlag 1 and JFFlag
            // 0, no button appears, even for an admin.
            if (isAdmin || canInviteExternal) {
                setRightText("邀请", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), InviteTableActivity.class);
                        // The permission is read again at click time rather than reusing
                        // canInviteExternal, so the out extra reflects the permission when the
                        // button is pressed.
                        if (PermissionUtils.canInviteExternal()) {
                            intent.putExtra("out", true);
                        }
                        getActivity().startActivity(intent);
                    }
                });
            }
        }
    }
}
