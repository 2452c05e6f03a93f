/*
 * Runs the travel application form: onCreate sizes the avatar, sets up the base-info and
 * other-info fragments and their two tabs, then loads the current user's info. When the info
 * arrives, it goes to both fragments and the header, and it starts a second request that fills in
 * the profit center code. The tabs switch fragments by hiding the visible one and showing or
 * adding the chosen one. The submit button checks both fragments and sends their parameters
 * together. On success the screen closes and shows the server's message.
 */
package cn.velvara.activity.apply.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanGetProCenterCode;
import cn.velvara.activity.apply.travel.bean.BeanParamsBaseInfo;
import cn.velvara.activity.apply.travel.bean.BeanParamsOtherInfo;
import cn.velvara.activity.apply.travel.bean.BeanSubmitTravelApply;
import cn.velvara.activity.apply.travel.bean.BeanTravelUserInfo;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * (新版)差旅申请
 */
public class NewApplyTravelActivity extends BaseActivity {

    private TextView tvName;
    private TextView tvDepartmentName;
    private TextView tvUserCode;
    private TextView tvUserLevelName;
    private TextView tvSubmit;
    private TabLayout tabLayout;
    private LinearLayout llContainer;
    private ImageView ivHeadImage;
    private BeanTravelUserInfo userInfo;
    /**
     * Index 0 holds the base-info fragment and index 1 the other-info fragment, matching the order
     * of the tabs array, so a tab position can be used directly as a list index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] tabs = new String[]{"基本信息", "其他信息"};
    /**
     * The fragment now shown in the container, which switchFragment hides before showing another;
     * null until the first switch unless a visible fragment was restored.
     */
    private Fragment currentFragment;
    private ApplyTravelOtherInfoFragment otherInfoFragment;
    private ApplyTravelBaseInfoFragment baseInfoFragment;

    public NewApplyTravelActivity() {
    }

    public static void goToActivity(Context context) {
        context.startActivity(new Intent(context, NewApplyTravelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_apply_travel);
        initView();
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the header container its
        // natural height before any layout pass; the avatar is then made a square of that height.
        llContainer.measure(0, 0);
        int measuredHeight = llContainer.getMeasuredHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHeadImage.getLayoutParams();
        layoutParams.height = measuredHeight;
        layoutParams.width = measuredHeight;
        // Fragments must exist before the tabs are built, because adding the first tab selects it
        // and looks up fragmentList.
        initFragment();
        aboutTabLayout();
        getData();
    }

    private void getData() {
        showDialog();
        ApplyTravelController.getTravelApplyUserInfo(this, new ICommonHandlerListener<NetResult<BeanTravelUserInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelUserInfo> netResult) {
                closeDialog();
                userInfo = netResult.getT();
                // Both fragments get the same BeanTravelUserInfo object, so the profit center code
                // set on it later by getProCenterCode is visible to them too.
                baseInfoFragment.setUserInfoData(userInfo);
                otherInfoFragment.setUserInfoData(userInfo);
                String companyName = userInfo.getOrgSname();
                String centerName = userInfo.getCostCentSname();
                String centerCode = userInfo.getCostCentCode();
                String departmentName = userInfo.getOrgName();
                String compCode = userInfo.getCompCode();
                String orgCode = userInfo.getOrgId();
                String level = userInfo.getExpLevelName();
                String empCode = userInfo.getEmpId();
                String name = userInfo.getEmpName();

                tvDepartmentName.setText(departmentName);
                tvName.setText(name);
                tvUserCode.setText(empCode);
                tvUserLevelName.setText(level);
                // Chained here because the lookup reads the org id and cost center code from
                // userInfo, which is only set once this response arrives.
                getProCenterCode();
            }
        });
    }

    //根据成本中心代码匹配利润中心代码
    private void getProCenterCode() {
        String orgCode = userInfo.getOrgId();
        // A null or empty org id is stored as "" both in the request and in userInfo, so later
        // readers of getOrgId see "" rather than null.
        if (TextUtils.isEmpty(orgCode)) {
            orgCode = "";
            userInfo.setOrgId("");
        }
        showDialog();
        ApplyTravelController.getProCenterCode(this, orgCode, new ICommonHandlerListener<NetResult<BeanGetProCenterCode>>() {
            @Override
            public void handlerResult(NetResult<BeanGetProCenterCode> result) {
                closeDialog();
                BeanGetProCenterCode beanGetProCenterCode = result.getT();
                List<BeanGetProCenterCode.ListBean> list = beanGetProCenterCode.getList();
                // Each entry whose cost center code equals the user's sets the profit center code,
                // so the last match wins. For example, with user cost code C1 and entries
                // (C0,P0),(C1,P1),(C1,P2), the result is P2. With no match the existing value is
                // left as it is.
                for (BeanGetProCenterCode.ListBean bean : list) {
                    String costCode = bean.getCostCentCode();
                    if (TextUtils.equals(costCode, userInfo.getCostCentCode())) {
                        userInfo.setProfCentCode(bean.getProfCentCode());
                    }
                }
            }
        });
    }

    /**
     * After the activity is recreated, the FragmentManager has already restored the old fragments.
     * Reusing them instead of creating new ones keeps duplicate fragments out of the container.
     * The restored fragment that is not hidden becomes currentFragment so the next switch hides
     * it.
     */
    private void initFragment() {
        fragmentList.clear();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ApplyTravelBaseInfoFragment) {
                baseInfoFragment = (ApplyTravelBaseInfoFragment) restored;
            } else if (restored instanceof ApplyTravelOtherInfoFragment) {
                otherInfoFragment = (ApplyTravelOtherInfoFragment) restored;
            } else {
                // Fragments of other types are skipped so they can never become currentFragment.
                continue;
            }
            if (!restored.isHidden()) {
                currentFragment = restored;
            }
        }
        if (baseInfoFragment == null) {
            baseInfoFragment = new ApplyTravelBaseInfoFragment();
        }
        fragmentList.add(baseInfoFragment);
        if (otherInfoFragment == null) {
            otherInfoFragment = new ApplyTravelOtherInfoFragment();
        }
        fragmentList.add(otherInfoFragment);
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tvName);
        tvDepartmentName = (TextView) findViewById(R.id.tvDepartmentName);
        tvUserCode = (TextView) findViewById(R.id.tvUserCode);
        tvUserLevelName = (TextView) findViewById(R.id.tvUserLevelName);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        llContainer = (LinearLayout) findViewById(R.id.llContainer);
        ivHeadImage = (ImageView) findViewById(R.id.ivHeadImage);
        tvSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View view) {
                submitTravelApply();
            }
        });
    }

    //提交差旅申请
    private void submitTravelApply() {

        // The other-info check runs only when the base-info check passes, because &&
        // short-circuits; the other fragment is not validated while base info is incomplete.
        boolean checkBasicInfo = baseInfoFragment.checkInputCompleted();
        if (!(checkBasicInfo && otherInfoFragment.checkInputCompleted())) {
            return;
        }
        BeanParamsBaseInfo bean = baseInfoFragment.getBeanParamsBaseInfo();
        BeanParamsOtherInfo paramsOtherInfo = otherInfoFragment.getBeanParamsOtherInfo();
        submit(bean, paramsOtherInfo);
    }

    private void submit(BeanParamsBaseInfo baseInfo, BeanParamsOtherInfo otherInfo) {
        showDialog();
        ApplyTravelController.submitTravelApply(this, baseInfo, otherInfo,
                new ICommonHandlerListener<NetResult<BeanSubmitTravelApply>>() {
                    @Override
                    public void handlerResult(NetResult<BeanSubmitTravelApply> netResult) {
                        closeDialog();
                        BeanSubmitTravelApply beanSubmitTravelApply = netResult.getT();
                        // Success closes the screen and shows the server's message; any other
                        // outcome keeps the form open with a fixed failure text.
                        if (beanSubmitTravelApply.isSuccess()) {
                            finish();
                            ToastUtils.show(beanSubmitTravelApply.getMsg());
                        } else {
                            ToastUtils.show("ERS提交失败");
                        }
                    }
                });
    }

    private void aboutTabLayout() {

        // The listener is registered before the tabs are added, because adding the first tab to an
        // empty TabLayout selects it and fires onTabSelected, which shows the base-info fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Fragment fragment = fragmentList.get(position);
                switchFragment(fragment);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Removing existing tabs first keeps a second call from doubling the two tabs.
        tabLayout.removeAllTabs();
        for (String name : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
    }

    /**
     * A fragment is added to flContainer the first time it is shown, and after that only hidden
     * and shown, so each fragment keeps its view and the input typed into it when the user
     * switches tabs.
     */
    private void switchFragment(Fragment to) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        if (null != currentFragment) {
            beginTransaction.hide(currentFragment);
        }
        if (!to.isAdded()) {
            beginTransaction.add(R.id.flContainer, to).commit();
        } else {
            beginTransaction.show(to).commit();
        }
        currentFragment = to;
    }

    //选择城市后将城市刷新到基本信息中
    public void refreshTravelCityInBaseInfo(String city) {
        // Does nothing if the base-info fragment has not been created yet.
        if (baseInfoFragment != null) {
            baseInfoFragment.refreshTravelCity(city);
        }
    }

    //填写预支金额后刷新基本信息
    public void refreshPreAmountInfo(String preAmount) {
        if (baseInfoFragment != null) {
            baseInfoFragment.refreshPreAmount(preAmount);
        }
    }

    @Override
    public String titleName() {
        return "差旅申请";
    }
}
