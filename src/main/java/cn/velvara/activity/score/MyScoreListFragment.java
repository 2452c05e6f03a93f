/*
 * Paged list of the user's own scores. The base class calls loadingData, the reply is merged into
 * mList through loadingFinish, and setAdapter creates the adapter once and afterwards only
 * refreshes it.
 */
package cn.velvara.activity.score;

import android.view.View;

import cn.velvara.activity.score.bean.BeanScoreList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyScoreListFragment extends BaseListCommFragment {

	private MyScoreListAdapter mAdapter;
	private List<BeanScoreList.PingFenListBean> mList = new ArrayList<>();

	@Override
	protected void loadingData(final boolean isRefresh, int curPage, int pageSize) {
		super.loadingData(isRefresh, curPage, pageSize);
		showDialog();
		// Sends one more than the base class's page index. The dialog shown above is closed in the
		// callback before the result is merged.
		ScoreController.getMyScoreList(getContext(), curPage + 1, pageSize, new ICommonHandlerListener<NetResult<BeanScoreList.PingFenListBean>>() {
			@Override
			public void handlerResult(NetResult<BeanScoreList.PingFenListBean> t) {
				closeDialog();
				loadingFinish(mList, t, isRefresh);
			}
		});
	}

	@Override
	protected void setAdapter() {
		super.setAdapter();
		// The adapter holds mList by reference, so later loads only need notifyDataSetChanged.
		if (mAdapter == null) {
			mAdapter = new MyScoreListAdapter(mList, mContext);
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
				int size = mList.size();
			}
		});
	}
}
