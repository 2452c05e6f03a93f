/*
 * Shows the pending school recruitment items as a paged, name-filterable list with a batch-review
 * mode. The title-bar button from the host activity toggles that mode. In batch mode a bottom bar
 * with select-all and approve buttons appears, refresh and load-more are frozen, and row taps
 * toggle a checked flag instead of opening details. selectCount and allCount compare checked rows
 * with loaded rows and drive the colors of the select-all and approve buttons. Approving sends
 * every checked bean to ControllerSchoolRecruit and, on success, clears the selection and reloads.
 */
package cn.velvara.activity.schoolrecruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.activity.schoolrecruit.adapter.SchoolRecruitListAdapter;
import cn.velvara.activity.schoolrecruit.bean.BeanGetSchoolRecruitList;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitApproval;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园招聘待办
 */
public class SchoolRecruitWaitFragment extends BaseListCommFragment implements BaseRecyclerAdapter.OnItemOnClickListener {
    private List<BeanGetSchoolRecruitList.WorkInfoListXYBean> dataSource = new ArrayList<>();
    private SchoolRecruitListAdapter adapter;

    /**
     * Cast in onAttach, so the host must be a SchoolRecruitActivity; it supplies the pending count
     * shown in the batch confirmation.
     */
    private SchoolRecruitActivity schoolRecruitActivity;

    private Button btnTitleApproval;

    private RelativeLayout rlBottomSelectAllContainer;
    private Button btnBottomSelectAll;
    private Button btnBottomApproval;

    /**
     * allCount is reset to the loaded row count after each page arrives; selectCount must stay
     * between 0 and allCount for the select-all toggle to read correctly.
     */
    private int allCount;
    private int selectCount;//选中数量
    private String queryName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_recruit_wait;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        schoolRecruitActivity = (SchoolRecruitActivity) getActivity();
    }

    @Override
    public void initView() {
        super.initView();
        btnTitleApproval = getActivity().findViewById(R.id.home_edit);
        btnTitleApproval.setVisibility(View.VISIBLE);
        btnTitleApproval.setTextColor(ResourcesUtils.getColor(R.color.white));
        // The title button is shared with the done list, which hides it, so it is shown, recolored
        // and re-enabled each time this view is set up.
        btnTitleApproval.setEnabled(true);
        rlBottomSelectAllContainer = findViewById(R.id.rlBottomSelectAllContainer);
        btnBottomSelectAll = findViewById(R.id.btnBottomSelectAll);
        btnBottomApproval = findViewById(R.id.btnBottomApproval);

        btnTitleApproval.setOnClickListener(this);
        btnBottomSelectAll.setOnClickListener(this);
        btnBottomApproval.setOnClickListener(this);

        setResumeRefreshData(false);
        queryName = "";
        requestData();
    }

    public void refreshData(String name) {
        this.queryName = name;
        requestData();
    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        if (adapter == null) {
            adapter = new SchoolRecruitListAdapter(dataSource, getContext());
            mPullRecyclerView.setAdapter(adapter);
            adapter.setOnItemOnClickListener(this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.home_edit://批审
                onTitleApprovalClick();
                break;
            case R.id.btnBottomSelectAll://全选
                // The selection is cleared only when every loaded row is checked; with an empty
                // list both counts are 0, so it selects all, which leaves selectCount at 0.
                if (selectCount > 0 && selectCount == allCount) {
                    setAllSelect(false);//取消全选
                } else {
                    setAllSelect(true);//选中全选
                }
                break;
            case R.id.btnBottomApproval://批量审批
                approvalMulti();
                LogUtil.e(TAG, "审批");
                break;
        }
    }

    private void onTitleApprovalClick() {
        boolean allBatchTrial = true;
        // The button's own text is the mode flag. Reading the cancel label means batch mode is
        // being left, so the selection is cleared and refresh and load-more come back. Otherwise
        // batch mode is entered and both are blocked.
        if (btnTitleApproval.getText().toString().equals("取消")) {
            btnTitleApproval.setText("批审");
            rlBottomSelectAllContainer.setVisibility(View.GONE);
            allBatchTrial = false;
            setAllSelect(false);
            forbidRefreshOrLoading(true);//恢复下拉或更多加载
        } else {
            btnTitleApproval.setText("取消");
            rlBottomSelectAllContainer.setVisibility(View.VISIBLE);
            allBatchTrial = true;
            forbidRefreshOrLoading(false);//禁止下拉或更多加载
        }
        adapter.setALLBatchTrial(allBatchTrial);
        adapter.notifyDataSetChanged();
    }

    public void setAllSelect(boolean isSelectAll) {
        if (isSelectAll) {
            // Selecting all just copies allCount; the per-bean checked flags set below are what
            // approval() reads.
            selectCount = allCount;
            btnBottomSelectAll.setTextColor(Color.parseColor("#666666"));
            btnBottomApproval.setTextColor(Color.parseColor("#3b71de"));
        } else {
            selectCount = 0;
            btnBottomSelectAll.setTextColor(Color.parseColor("#3b71de"));
            btnBottomApproval.setTextColor(Color.parseColor("#666666"));
        }
        for (int i = 0; i < dataSource.size(); i++) {
            BeanGetSchoolRecruitList.WorkInfoListXYBean bean = dataSource.get(i);
            bean.setChecked(isSelectAll);
        }
        adapter.notifyDataSetChanged();
    }

    private final int REQUEST_CODE_DETAIL = 1000;

    @Override
    public void onItemClick(View view, int position) {
        BeanGetSchoolRecruitList.WorkInfoListXYBean bean = dataSource.get(position);
        // Visibility of the bottom bar serves as the batch-mode test.
        if (rlBottomSelectAllContainer.getVisibility() == View.VISIBLE) {
            if (bean.isChecked()) {
                // The counter is adjusted from the state before the toggle below. For example,
                // with allCount 5 and selectCount 4, tapping an unchecked row makes selectCount 5,
                // so select-all and approve both switch color.
                selectCount--;
            } else {
                selectCount++;
            }
            if (selectCount == 0) {
                btnBottomApproval.setTextColor(Color.parseColor("#666666"));
            } else {
                btnBottomApproval.setTextColor(Color.parseColor("#3b71de"));
            }
            if (selectCount == allCount) {
                btnBottomSelectAll.setTextColor(Color.parseColor("#666666"));
            } else {
                btnBottomSelectAll.setTextColor(Color.parseColor("#3b71de"));
            }
            bean.setChecked(!bean.isChecked());
            adapter.notifyDataSetChanged();
        } else {
            // Outside batch mode the detail screen is opened for a result, so an approval there
            // can trigger a reload.
            SchoolRecruitDetailActivity.goToActivityForResult(this, bean, REQUEST_CODE_DETAIL, WaitOrDoneFlagUtils.getWaitType());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored even when it is RESULT_OK, so the detail screen must
        // return data for the list to reload.
        if (data == null) return;
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    /**
     * true enables both pull-to-refresh and load-more; false disables both.
     */
    private void forbidRefreshOrLoading(boolean isAble) {
        mPullRecyclerView.setPullRefreshEnabled(isAble);
        mPullRecyclerView.setLoadingMoreEnabled(isAble);
    }

    //获取列表
    @Override
    protected void loadingData(final boolean isRefresh) {
        // A refresh starts over at page 1 from initPage; otherwise paging continues from the base
        // class's mPageIndex.
        int pageIndex = (isRefresh ? initPage() : mPageIndex);
        showDialog();
        ControllerSchoolRecruit.getSchoolRecruitWaitList(getContext(), pageIndex, initSize(), queryName, new ICommonHandlerListener<NetResult<BeanGetSchoolRecruitList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetSchoolRecruitList> result) {
                closeDialog();
                // This runs on every response, so any load turns refresh and load-more back on.
                forbidRefreshOrLoading(true);//恢复下拉或更多加载
                NetResult netResult = new NetResult();
                netResult.setCode(result.getCode());
                netResult.setList(result.getT().getWorkInfoListXY());
                loadingFinish(dataSource, netResult, isRefresh);
                // Read after loadingFinish, so it counts dataSource as that call leaves it.
                allCount = dataSource.size();
            }
        });
    }

    //批审提示框
    private void approvalMulti() {
        // With nothing selected, only a toast is shown and no dialog opens.
        if (selectCount == 0) {
            ToastUtils.show("请选择审批项");
            return;
        }
        // The confirmation shows the activity's pending count next to the selected count; only the
        // second button goes on to approval().
        AlertUtils.showDialog_Allapproval(getActivity(), schoolRecruitActivity.getWaitCount(), selectCount + "", new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                approval();
            }
        });
    }

    //批量审批选中项
    private void approval() {
        // The checked beans are collected from dataSource itself rather than from selectCount.
        List<BeanGetSchoolRecruitList.WorkInfoListXYBean> chosenBeans = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            BeanGetSchoolRecruitList.WorkInfoListXYBean bean = dataSource.get(i);
            if (bean.isChecked()) {
                chosenBeans.add(bean);
            }
        }
        showDialog();
        ControllerSchoolRecruit.approvalSchoolRecruit(getContext(), chosenBeans, "0", "", new ICommonHandlerListener<NetResult<BeanSchoolRecruitApproval>>() {
            @Override
            public void handlerResult(NetResult<BeanSchoolRecruitApproval> result) {
                closeDialog();
                BeanSchoolRecruitApproval bean = result.getT();
                // boolResult is a string, so success means exactly "true". On success the
                // selection is cleared and the list reloads; otherwise only the message is shown
                // and the checked rows stay as they are.
                if (TextUtils.equals("true", bean.getBoolResult())) {
                    //审批成功
                    ToastUtils.show(bean.getMsg());
                    setAllSelect(false);
                    requestData();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected int initPage() {
        // Pages are numbered from 1.
        return 1;
    }
}
