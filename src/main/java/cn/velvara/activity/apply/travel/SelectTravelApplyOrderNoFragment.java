/*
 * Pages through order or WBS numbers inside SelectOrderNoActivity, on top of the base list
 * fragment's paging. loadingData fetches one page using the activity's filter values and current
 * keyword. It then wraps the returned list in a NetResult so loadingFinish can merge it into
 * mList. setAdapter creates the adapter once and afterwards only notifies it. Tapping a row hands
 * the entry back through the activity.
 */
package cn.velvara.activity.apply.travel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.velvara.activity.apply.travel.bean.BeanTravelApplySelectOrderList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择订单编号Fragment
 */
public class SelectTravelApplyOrderNoFragment extends BaseListCommFragment {

    private SelectOrderNoActivity activity;
    private List<BeanTravelApplySelectOrderList.ListBean> mList = new ArrayList<>();
    private TravelApplySelectOrderNumberAdapter mAdapter;
    private SelectOrderNoActivity.BeanExtraData beanExtraData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Can only be hosted by SelectOrderNoActivity; any other host fails this cast.
        activity = (SelectOrderNoActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here rather than in onAttach so the activity's onCreate has already parsed the
        // intent into beanExtraData.
        beanExtraData = activity.beanExtraData;
        requestOrderList();
    }

    public void requestOrderList() {
        requestData();
    }

    @Override
    public void onResume() {
        // The resume-refresh flag is turned off before super.onResume runs, so the list is not
        // reloaded when the screen comes back to the front.
        setResumeRefreshData(false);
        super.onResume();
    }

    @Override
    protected void loadingData(final boolean isRefresh, int pageIndex, final int pageSize) {
        showDialog();
        // The keyword is read when each page is requested, so later pages use whatever text is in
        // the field at that moment.
        ApplyTravelController.getTravelApplyOrderNumberList(mContext, beanExtraData.getApprovalDimension(),
                beanExtraData.getCompanyCode(), beanExtraData.getOrgId(), pageIndex, pageSize, activity.getKeyWord(), new ICommonHandlerListener<NetResult<BeanTravelApplySelectOrderList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanTravelApplySelectOrderList> result) {
                        closeDialog();
                        BeanTravelApplySelectOrderList beanPageInfo = result.getT();
                        List<BeanTravelApplySelectOrderList.ListBean> list = beanPageInfo.getList();
                        // The server page is rewrapped in a fresh NetResult with code 200 and the
                        // list, which is the shape loadingFinish takes; the code is set to 200
                        // whatever the server returned.
                        NetResult netResult = new NetResult<>();
                        netResult.setCode(200);
                        netResult.setList(list);
                        loadingFinish(mList, netResult, isRefresh);
                    }
                });
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new TravelApplySelectOrderNumberAdapter(mList, beanExtraData.getApprovalDimension(), mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions index mList, the same list the adapter was built on.
                BeanTravelApplySelectOrderList.ListBean listBean = mList.get(position);
                activity.onSelected(listBean);
                activity.finish();
            }
        });
    }
}
