/*
 * Edits one demand request across two tabs, the request form (ApplyDetailDemandApplyFragment) and
 * the assessment standards (ApplyDetailAssessmentStandardFragment), which are hidden and shown
 * inside flContainer. onCreate binds the views, reads the optional list item, sizes the avatar,
 * creates or recovers both fragments and then loads data as a chain. First it loads either the
 * logged-in user for a new request or the saved request detail, and then the system-name and
 * assessment dictionaries, which go to the two fragments with the saved choices marked. Save and
 * submit both validate both fragments and send their parameters, then finish only when the server
 * reports success.
 */
package cn.velvara.activity.apply.demand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanDemandAssessmentStandardItem;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.demand.bean.BeanGetSystemNameAssessmentStandard;
import cn.velvara.activity.apply.demand.bean.BeanParamsAssessmentStandard;
import cn.velvara.activity.apply.demand.bean.BeanParamsDemandApply;
import cn.velvara.activity.apply.demand.bean.BeanSaveAndSubmit;
import cn.velvara.activity.apply.demand.bean.BeanSystemName;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.BeanMineUser;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 申请需求管理详情页面
 */
public class ApplyDemandManagementDetailActivity extends BaseActivity {

    /**
     * Null for a new request. Otherwise its applyId decides which load path getData takes.
     */
    private BeanDemandManagementApplyList.DemandManageModelBean itemBean;
    /**
     * Set only in the detail callback and null for a new request. getSystemNamesAssessmentStandard
     * reads it, and the callback chain sets it before that method runs.
     */
    private BeanDemandManagementDetail detailBean;
    private TextView tvName;
    private TextView tvDepartmentName;
    private TextView tvUserEmail;
    private TextView tvBtnSubmit;
    private TextView tvBtnSave;
    private TabLayout tabLayout;
    private LinearLayout llContainer;
    private ImageView ivHeadImage;

    /**
     * 页面展示的Fragment集合
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 页面展示的Fragment对应的 Tab文本
     */
    private String[] tabs = new String[]{"需求申请", "评估标准"};
    private ApplyDetailDemandApplyFragment applyDetailDemandApplyFragment;
    private ApplyDetailAssessmentStandardFragment applyDetailAssessmentStandardFragment;

    /**
     * 显示中的Fragment对象
     */
    private Fragment currentFragment;

    /**
     * 外部调用，进入APPLY 的 需求管理 - 详情页面
     *
     * @param context  上下文
     * @param itemBean 列表的一些数据，一起带入 详情页面，新建时为 null
     */
    public static void goToActivity(Context context, BeanDemandManagementApplyList.DemandManageModelBean itemBean) {
        Intent starter = new Intent(context, ApplyDemandManagementDetailActivity.class);
        // A null itemBean is stored as a null extra, which parseIntentData reads back as null.
        starter.putExtra("itemBean", itemBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_demand_management_detail);
        initView();
        parseIntentData();
        // 以 llContainer 的测量高度，设置 ivHeadImage 的宽高
        llContainer.measure(0, 0);
        int measuredHeight = llContainer.getMeasuredHeight();
        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) ivHeadImage.getLayoutParams();
        ivLayoutParams.height = measuredHeight;
        ivLayoutParams.width = measuredHeight;

        // Both fragments must exist before switchFragment and getData, because the data callbacks
        // call into both fragments.
        initFragment();
        // aboutTabLayout registers its listener before adding tabs. When TabLayout auto-selects
        // the first tab added, the form fragment is therefore added and shown and this one hidden,
        // so both fragments end up in the manager before any data arrives.
        switchFragment(applyDetailAssessmentStandardFragment);
        aboutTabLayout();

        getData();
    }

    /**
     * 解析传入的数据 - 由需求管理 列表项进入时才有
     */
    private void parseIntentData() {
        // 获取传递过来的数据
        itemBean = (BeanDemandManagementApplyList.DemandManageModelBean) getIntent().getSerializableExtra("itemBean");

    }

    /**
     * 获取 详情/用户 基础信息 数据
     */
    private void getData() {
        // The dialog opened here is closed in the dictionary callback, that is, only after the
        // second request returns.
        showDialog();

        // An applyId of 0 or less counts as no saved request. An item with applyId 0 therefore
        // takes the same path as a new request.
        if (itemBean == null || itemBean.getApplyId() <= 0) {
            /*
             * 没有有效的申请id（新建申请）：显示当前登录用户的信息，
             * 并把用户信息交给 ApplyDetailDemandApplyFragment
             */
            ControllerDemandManagement.getUserInfo(this, new ICommonHandlerListener<NetResult<BeanMineUser>>() {
                @Override
                public void handlerResult(NetResult<BeanMineUser> result) {
                    BeanMineUser beanMineUser = result.getT();
                    fullUserInfo(beanMineUser.getResult().getEmployeeName(), beanMineUser.getResult().getEmail(), beanMineUser.getResult().getOrgName());
                    applyDetailDemandApplyFragment.setUserInfo(beanMineUser);
                    // 获取 “系统名称” 和 “评估标准”字典 数据
                    getSystemNamesAssessmentStandard();
                }
            });
        } else {
            /*
             * 已有申请单：获取该需求申请的详情，显示申请人信息，
             * 并把详情数据交给 ApplyDetailDemandApplyFragment
             */
            ControllerDemandManagement.getDetail(this, String.valueOf(itemBean.getApplyId()), new ICommonHandlerListener<NetResult<BeanDemandManagementDetail>>() {
                @Override
                public void handlerResult(NetResult<BeanDemandManagementDetail> result) {
                    detailBean = result.getT();
                    // Without formInfo the header stays blank, but the fragment still receives the
                    // detail.
                    if (detailBean.getFormInfo() != null) {
                        fullUserInfo(detailBean.getFormInfo().getCreateUsername(), detailBean.getFormInfo().getEmail(), detailBean.getFormInfo().getDepartmentName());
                    }
                    applyDetailDemandApplyFragment.fullData(detailBean);
                    // 获取 “系统名称” 和 “评估标准”字典 数据
                    getSystemNamesAssessmentStandard();
                }
            });
        }


    }

    private void fullUserInfo(String employeeName, String email, String orgName) {
        tvName.setText(employeeName);
        tvUserEmail.setText(email);
        tvDepartmentName.setText(orgName);
    }


    /**
     * 获取系统名称 和 需求评估标准字典
     */
    private void getSystemNamesAssessmentStandard() {
        // 获取 “系统名称” 和 “评估标准”字典 数据
        ControllerDemandManagement.getSystemNameAssessmentStandard(this, new ICommonHandlerListener<NetResult<BeanGetSystemNameAssessmentStandard>>() {
            @Override
            public void handlerResult(NetResult<BeanGetSystemNameAssessmentStandard> result) {
                // Ends the loading that getData began, because this request is always the last
                // step of that chain.
                closeDialog();
                BeanGetSystemNameAssessmentStandard standardDictBean = result.getT();
                // 获取 “系统名称”列表项 字典
                List<BeanSystemName> systemNameList = standardDictBean.getSystemList();
                // 给申请单 页面 设置 “系统名称” 下拉/列表的 字典数据
                applyDetailDemandApplyFragment.setSystemNameList(systemNameList);
                // A new request, or a detail without formInfo, passes a null attachment list and
                // code -1 for every dictionary. The helper's own contract treats -1 as nothing
                // selected.
                applyDetailAssessmentStandardFragment.setAssessmentStandardFileList(detailBean == null ? null : detailBean.getAssessFileList());
                applyDetailAssessmentStandardFragment.setEconomyTimeDictList(setAssessmentStandardSelected(standardDictBean.getEconomyTimeDict(), detailBean == null || detailBean.getFormInfo() == null ? -1 : detailBean.getFormInfo().getEconomyTime()));
                applyDetailAssessmentStandardFragment.setFrequencyDictList(setAssessmentStandardSelected(standardDictBean.getFrequencyDict(), detailBean == null || detailBean.getFormInfo() == null ? -1 : detailBean.getFormInfo().getUseFrequency()));
                applyDetailAssessmentStandardFragment.setLevelDictList(setAssessmentStandardSelected(standardDictBean.getLevelDict(), detailBean == null || detailBean.getFormInfo() == null ? -1 : detailBean.getFormInfo().getImportantLevel()));
                applyDetailAssessmentStandardFragment.setStabilityDictList(setAssessmentStandardSelected(standardDictBean.getStabilityDict(), detailBean == null || detailBean.getFormInfo() == null ? -1 : detailBean.getFormInfo().getServiceStability()));
                applyDetailAssessmentStandardFragment.setQualityDictList(setAssessmentStandardSelected(standardDictBean.getQualityDict(), detailBean == null || detailBean.getFormInfo() == null ? -1 : detailBean.getFormInfo().getServiceQuality()));
            }
        });
    }

    /**
     * @param standardDictBeanList 数据源
     * @param dictCode 选中的Code - “-1” 代表未选中
     * @return 设置好选中状态的数据源，数据源为 null 时返回 null
     */
    private List<BeanDemandAssessmentStandardItem> setAssessmentStandardSelected(List<BeanDemandAssessmentStandardItem> standardDictBeanList, int dictCode) {
        // Items are changed in place and the same list is returned. Each item's selected flag
        // becomes true only when its string dictCode equals the int code written as text. For
        // example, code 2 becomes "2", so an item with dictCode "2" is selected while "02" is not.
        if (standardDictBeanList == null) return null;
        for (int i = 0; i < standardDictBeanList.size(); i++) {
            standardDictBeanList.get(i).setSelected(TextUtils.equals(String.valueOf(dictCode), standardDictBeanList.get(i).getDictCode()));
        }
        return standardDictBeanList;
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tvName);
        tvDepartmentName = (TextView) findViewById(R.id.tvDepartmentName);
        tvUserEmail = (TextView) findViewById(R.id.tvUserEmail);
        tvBtnSubmit = (TextView) findViewById(R.id.tvBtnSubmit);
        tvBtnSave = (TextView) findViewById(R.id.tvBtnSave);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        llContainer = (LinearLayout) findViewById(R.id.llContainer);
        ivHeadImage = (ImageView) findViewById(R.id.ivHeadImage);
        // Submit and save share the same validation and result handling. They differ only in the
        // controller call and the toast texts.
        tvBtnSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                aboutSubmitDemandApply();
            }
        });
        // 保存 需求申请
        tvBtnSave.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                aboutSaveDemandApply();
            }
        });

    }


    /**
     * 保存 需求申请
     */
    private void aboutSaveDemandApply() {
        // The form is checked before the assessment tab, and the first failed check returns
        // without sending any request.
        if (!applyDetailDemandApplyFragment.checkInputCompleted()) {
            return;
        }
        if (!applyDetailAssessmentStandardFragment.checkInputCompleted()) {
            return;
        }
        // Parameters from both fragments are sent together in a single call.
        BeanParamsDemandApply demandApplyParams = applyDetailDemandApplyFragment.getDemandApplyParams();
        BeanParamsAssessmentStandard paramsAssessmentStandard = applyDetailAssessmentStandardFragment.getParamsAssessmentStandard();
        showDialog();
        ControllerDemandManagement.saveDemandApply(this, demandApplyParams, paramsAssessmentStandard, new ICommonHandlerListener<NetResult<BeanSaveAndSubmit>>() {
            @Override
            public void handlerResult(NetResult<BeanSaveAndSubmit> result) {
                closeDialog();
                dealSaveAndSubmitResult(result, "保存成功", "保存失败");
            }
        });

    }

    /**
     * A non-empty server message replaces the default text in both branches. For example, a
     * success with an empty msg shows 保存成功 (or 提交成功) and closes the screen. A failure with the msg
     * "X" shows X and keeps the form open so the user can retry.
     */
    private void dealSaveAndSubmitResult(NetResult<BeanSaveAndSubmit> result, String msg, String errorMsg) {
        BeanSaveAndSubmit beanSaveAndSubmit = result.getT();
        if (beanSaveAndSubmit.isBoolResult()) {
            msg = TextUtils.isEmpty(beanSaveAndSubmit.getMsg()) ? msg : beanSaveAndSubmit.getMsg();
            finish();
        } else {
            msg = TextUtils.isEmpty(beanSaveAndSubmit.getMsg()) ? errorMsg : beanSaveAndSubmit.getMsg();
        }
        ToastUtils.show(msg);
    }

    /**
     * 提交 需求申请
     */
    private void aboutSubmitDemandApply() {
        if (!applyDetailDemandApplyFragment.checkInputCompleted()) {
            return;
        }

        if (!applyDetailAssessmentStandardFragment.checkInputCompleted()) {
            return;
        }
        BeanParamsDemandApply demandApplyParams = applyDetailDemandApplyFragment.getDemandApplyParams();
        BeanParamsAssessmentStandard paramsAssessmentStandard = applyDetailAssessmentStandardFragment.getParamsAssessmentStandard();
        showDialog();
        ControllerDemandManagement.submitDemandApply(this, demandApplyParams, paramsAssessmentStandard, new ICommonHandlerListener<NetResult<BeanSaveAndSubmit>>() {
            @Override
            public void handlerResult(NetResult<BeanSaveAndSubmit> result) {
                closeDialog();
                dealSaveAndSubmitResult(result, "提交成功", "提交失败");
            }
        });

    }

    /**
     * After the activity is recreated, the fragment manager restores the fragments that were added
     * before. They are found by type and reused, and a new instance is made only for a fragment
     * that was not found. This keeps a second copy of either fragment out of flContainer. The
     * order form-then-assessment has to match tabs, because a tab position is used as an index
     * into fragmentList.
     */
    private void initFragment() {
        fragmentList.clear();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ApplyDetailDemandApplyFragment) {
                applyDetailDemandApplyFragment = (ApplyDetailDemandApplyFragment) fragment;
            } else if (fragment instanceof ApplyDetailAssessmentStandardFragment) {
                applyDetailAssessmentStandardFragment = (ApplyDetailAssessmentStandardFragment) fragment;
            }
        }
        if (applyDetailDemandApplyFragment == null) {
            applyDetailDemandApplyFragment = new ApplyDetailDemandApplyFragment();
        }
        fragmentList.add(applyDetailDemandApplyFragment);

        if (applyDetailAssessmentStandardFragment == null) {
            applyDetailAssessmentStandardFragment = new ApplyDetailAssessmentStandardFragment();
        }
        fragmentList.add(applyDetailAssessmentStandardFragment);
    }

    private void aboutTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes fragmentList directly. Tab 0 (需求申请) shows the form and tab
                // 1 (评估标准) shows the assessment fragment.
                int position = tab.getPosition();
                Fragment showFragment = fragmentList.get(position);
                switchFragment(showFragment);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Clearing the tabs first keeps the tab count equal to tabs.length if this method runs
        // again.
        tabLayout.removeAllTabs();
        for (String tabString : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tabString));
        }
    }

    /**
     * Fragments are hidden and shown rather than replaced, so each one keeps its views and entered
     * input across tab switches. A fragment is added only the first time it appears, and
     * currentFragment records which one to hide next. For example, going from tab 0 to tab 1 hides
     * the form and shows the assessment fragment that is already added.
     */
    private void switchFragment(Fragment showFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (!showFragment.isAdded()) {
            fragmentTransaction.add(R.id.flContainer, showFragment).commit();
        } else {
            fragmentTransaction.show(showFragment).commit();
        }
        currentFragment = showFragment;
    }

    /**
     * 设置提交按钮 是否可点击
     *
     * @param enabled
     */
    public void setSubmitButtonEnabled(boolean enabled) {
        // The null check covers a call made before initView has bound the button.
        if (tvBtnSubmit != null) {
            tvBtnSubmit.setEnabled(enabled);
        }
    }

    @Override
    public String titleName() {
        return "需求管理";
    }
}
