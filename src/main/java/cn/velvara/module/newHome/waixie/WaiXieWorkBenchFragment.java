/*
 * Builds the workbench screen as one tab and one child page per category name from
 * WaitService.getTypeList, so the tabs can differ from user to user. initView reads the names,
 * wires the ViewPager and the TabLayout so each follows the other, and creates the tabs. initData
 * then creates one child page per name and notifies the pager adapter, so the names must be loaded
 * first. EventBus refresh events pass the changed item to every child page. A home dialog request
 * also runs from initView and shows an ad dialog when the server marks it for display.
 */
package cn.velvara.module.newHome.waixie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;
import cn.velvara.module.newHome.bean.BeanHomeDialogInfo;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.fragment.BaseWorkFragment;
import cn.velvara.module.newHome.fragment.HomeAdDialog;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemBarTintManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 外协工作台 ，根据分类数据，来生成tab，所以可能每个人看到的tab都不一样
 */
public class WaiXieWorkBenchFragment extends BaseWorkFragment {
    /**
     * Category names in display order; the tab at index i and the child page at index i share the
     * same name.
     */
    protected List<String> tabs;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentPageAdapter adapterViewPager;
    /**
     * Gates onWorkBenchClick; it is set both in onAttach and at the end of initView.
     */
    private boolean initCompleted = false;
    /**
     * Filled by initData and cleared and refilled in place rather than reassigned.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.workbench_frgment;
    }

    @Override
    public void initView() {
        LinearLayout rlWorkTop = findViewById(R.id.rlWorkTop);
        // Top padding is the SystemBarTintManager dimension plus 20 pixels, so the header clears
        // the system bar.
        int dimensionSize = SystemBarTintManager.getInternalDimensionSize(Objects.requireNonNull(getActivity()));
        rlWorkTop.setPadding(0, dimensionSize + 20, 0, 0);
        TextView tvMoudleTitle = findViewById(R.id.tvMoudleTitle);
        tvMoudleTitle.setText("工作台");
        tvMoudleTitle.setOnClickListener(this);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Must be loaded before aboutViewPager, which sizes the page cache from it, and before the
        // tabs are created.
        tabs = WaitService.getTypeList();
        aboutViewPager();
        aboutTabLayout();
        initSearch();
        initCompleted = true;
        getHomeDialogInfo();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void aboutViewPager() {
        // Fragment TabLayout关联 + ViewPager关联
        adapterViewPager = new MyFragmentPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapterViewPager);
        // 设置缓存页数
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        //给ViewPager绑定监听器TabLayoutOnPageChangeListener()
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    private void aboutTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are rebuilt from the names. TabLayout selects the first tab added when none is
        // selected, which fires the listener above and sets page 0.
        tabLayout.removeAllTabs();
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
    }

    private void initSearch() {
        ImageView imgSearch = findViewById(R.id.imgSearch);
        // The search icon stays hidden even though it has a click handler.
        imgSearch.setVisibility(View.GONE);
        imgSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }


    @Override
    public void initData() {
        // Cleared first so a repeated call does not duplicate pages. Each child receives its name
        // under KEY_TYPE and reads it back in its own initView.
        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            String type = tabs.get(i);
            WaiXieWorkBenchChildFragment fragment = new WaiXieWorkBenchChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString(WaiXieWorkBenchChildFragment.KEY_TYPE, type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        adapterViewPager.notifyDataSetChanged();
    }

    /**
     * 点击工作台
     */
    public void onWorkBenchClick() {
        // Ignores clicks that come before the view is set up.
        if (!initCompleted) {
            return;
        }
        loginPower();
        if (fragments.size() > 0) {
            for (int j = 0; j < fragments.size(); j++) {
                // The cast holds because initData adds only child workbench pages to the list.
                WaiXieWorkBenchChildFragment fragment = (WaiXieWorkBenchChildFragment) fragments.get(j);
                fragment.onBottomMeunClick();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initCompleted = true;
        // Registered on attach; the isRegistered check in initView keeps a second register call
        // from failing, since EventBus rejects duplicate registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered when the view goes, so refresh events stop reaching a page without views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收EventBus消息，刷新各子页面的待办条数
     */

    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount event) {
        // Runs for every refresh event and forwards the changed item to all child pages.
        notifyApprovalItemWaitCount(event.getItem());
    }

    public void notifyApprovalItemWaitCount(Item item) {
        // Skipped when detached; each child also checks its own attachment before touching its
        // adapters.
        if (!isAdded()) return;
        for (int i = 0; i < fragments.size(); i++) {
            WaiXieWorkBenchChildFragment fragment = (WaiXieWorkBenchChildFragment) fragments.get(i);
            fragment.notifyWaitCount(item);
        }
    }

    private void getHomeDialogInfo() {
        Map<String, String> getMap = new HashMap<>();
        getMap.put("username", StaticTag.getUserAccount());
        // Sends "1" for the lite build and "0" otherwise, together with the stored user account.
        getMap.put("isOutSource", MyApplication.isIsLite() ? "1" : "0");

        String url = ReverseProxy.getInstance().GET_HOME_DIALOG_INFO;
        NetRequest.sendGetEncrypt(mContext, url, getMap, new XmlCallBack<BeanHomeDialogInfo>(BeanHomeDialogInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanHomeDialogInfo> result) {
                // Only code 200 with data whose display flag is true opens the dialog; any other
                // result shows nothing.
                if (200 == result.getCode()) {
                    BeanHomeDialogInfo bean = result.getT();
                    BeanHomeDialogInfo.DataBean dataBean = bean.getData();
                    if (dataBean != null && dataBean.isDisplay()) {
                        showHomeAdDialog(dataBean);
                    }
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    private void showHomeAdDialog(BeanHomeDialogInfo.DataBean dataBean) {
        // Each field defaults to an empty string, or false for linking, when no data is passed;
        // the only caller passes non-null data.
        String title = "";
        String subTitle = "";
        String topIcon = "";
        String content = "";
        String buttonTextColor = "";
        String buttonText = "";
        String closeToast = "";
        String jumpUrl = "";
        boolean linking = false;
        if (dataBean != null) {
            title = dataBean.getTitle();
            subTitle = dataBean.getSubtitle();
            topIcon = dataBean.getTitleIcon();
            content = dataBean.getContent();
            buttonTextColor = dataBean.getButtonColor();
            buttonText = dataBean.getButtonTitle();
            closeToast = dataBean.getMessage();
            jumpUrl = dataBean.getUrl();
            linking = dataBean.isLinking();
        }
        // Fills every dialog field from the data and shows the dialog at once.
        new HomeAdDialog(getContext())
                .setTitle(title)
                .setSubTitle(subTitle)
                .setLinking(linking)
                .setTopIcon(topIcon)
                .setButtonText(buttonText)
                .setButtonTextColor(buttonTextColor)
                .setContent(content)
                .setJumpUrl(jumpUrl)
                .setCloseToast(closeToast)
                .show();
    }
}
