/*
 * Shows the school recruitment items already handled as a paged, pull-to-refresh list that can be
 * filtered by a name. Each load asks ControllerSchoolRecruit for one page of the done list with
 * the current queryName. The reply's item list is repackaged into a plain NetResult and handed,
 * with dataSource, to loadingFinish. Tapping a row opens the detail screen in done mode, with no
 * result expected back.
 */
package cn.velvara.activity.schoolrecruit;

import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.activity.schoolrecruit.adapter.SchoolRecruitListAdapter;
import cn.velvara.activity.schoolrecruit.bean.BeanGetSchoolRecruitList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园招聘已办
 */
public class SchoolRecruitDoneFragment extends BaseListCommFragment implements BaseRecyclerAdapter.OnItemOnClickListener {
    private List<BeanGetSchoolRecruitList.WorkInfoListXYBean> dataSource = new ArrayList<>();
    private SchoolRecruitListAdapter adapter;

    private Button btnTitleApproval;

    private String queryName;

    @Override
    public void initView() {
        super.initView();
        // The batch-review button lives in the host activity's title bar, not in this fragment,
        // and the done list has no batch mode, so it is hidden here.
        btnTitleApproval = getActivity().findViewById(R.id.home_edit);
        btnTitleApproval.setVisibility(View.GONE);
        setResumeRefreshData(false);
        // An empty name makes the first request unfiltered; refreshData later replaces it and
        // reloads with the new name.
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
    public void onItemClick(View view, int position) {
        BeanGetSchoolRecruitList.WorkInfoListXYBean bean = dataSource.get(position);
        SchoolRecruitDetailActivity.goToActivity(getContext(), bean, WaitOrDoneFlagUtils.getDoneType());
    }

    @Override
    protected void loadingData(final boolean isRefresh) {
        // A refresh always restarts at page 1 from initPage; otherwise paging continues from the
        // base class's current mPageIndex.
        int pageIndex = (isRefresh ? initPage() : mPageIndex);
        showDialog();
        ControllerSchoolRecruit.getSchoolRecruitDoneList(getContext(), pageIndex, initSize(), queryName, new ICommonHandlerListener<NetResult<BeanGetSchoolRecruitList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetSchoolRecruitList> result) {
                closeDialog();
                // Only the code and the item list are carried over, so loadingFinish receives the
                // rows directly rather than the wrapping bean.
                NetResult netResult = new NetResult();
                netResult.setCode(result.getCode());
                netResult.setList(result.getT().getWorkInfoListXY());
                loadingFinish(dataSource, netResult, isRefresh);
            }
        });
    }

    @Override
    protected int initPage() {
        return 1;
    }
}
