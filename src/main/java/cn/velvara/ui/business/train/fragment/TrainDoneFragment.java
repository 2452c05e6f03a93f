/*
 * Shows the done list of training records with paging. loadingData shows a dialog and requests
 * TRAIN_YB_LIST through TrainController. On the callback it closes the dialog and passes mList,
 * the result and isRefresh to the base loadingFinish. setAdapter builds TrainAdapter over mList on
 * its first call and only notifies it afterwards. A row click opens TrainDetailActivity with that
 * entry and the done-type flag.
 */
package cn.velvara.ui.business.train.fragment;

import android.view.View;

import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.train.TrainController;
import cn.velvara.ui.business.train.activity.TrainDetailActivity;
import cn.velvara.ui.business.train.adapter.TrainAdapter;
import cn.velvara.ui.business.train.bean.TrainListBean;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

public class TrainDoneFragment extends BaseListCommFragment {

    private TrainAdapter mAdapter;
    /**
     * Created with the field, so the adapter and the click handler share one list instance from
     * the start.
     */
    private List<TrainListBean.TrainListBeanX> mList = new ArrayList<>();

    @Override
    protected void loadingData(final boolean isRefresh, int pageIndex, int pageSize) {
        showDialog();
        String url = ReverseProxy.getInstance().TRAIN_YB_LIST;
        // The page index is sent one higher, so index 0 goes out as page 1.
        TrainController.requestData(mContext, url, pageIndex + 1, pageSize, new ICommonHandlerListener<NetResult>() {
            @Override
            public void handlerResult(NetResult result) {
                closeDialog();
                loadingFinish(mList, result, isRefresh);
            }
        });
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new TrainAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TrainListBean.TrainListBeanX trainListBeanX = mList.get(position);
                TrainController.startNewAty(TrainDetailActivity.class, mContext, trainListBeanX, WaitOrDoneFlagUtils.getDoneType());
            }
        });
    }
}
