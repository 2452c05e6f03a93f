/*
 * Lists travel cities for SelectTravelCityActivity without paging. An empty keyword fetches the
 * full list from the server and stores it both as the master copy dataSourceTotal and as the shown
 * list mList. A non-empty keyword filters a copy of the master list on a background thread in
 * FilterCityTask. The filtered result is applied to mList only if the keyword has not changed
 * since the task started. mList is the list the adapter is built on, so it is changed in place and
 * the adapter is then notified.
 */
package cn.velvara.activity.apply.travel;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.velvara.activity.apply.travel.bean.BeanTravelCityList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市Fragment
 */
public class SelectTravelCityFragment extends BaseListCommFragment {

    private SelectTravelCityActivity activity;
    private List<String> dataSourceTotal = new ArrayList<>();
    private List<String> mList = new ArrayList<>();
    private TravelApplySelectCityAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SelectTravelCityActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paging and pull-to-refresh are off because one request returns the whole city list.
        mPullRecyclerView.setLoadingMoreEnabled(false);
        mPullRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new TravelApplySelectCityAdapter(mList, mContext);
        mPullRecyclerView.setAdapter(mAdapter);
        initItemOnclick();
        requestCityList();
    }

    public void requestCityList() {
        String keyWord = activity.getKeyWord();
        // Clearing the field goes back to the server instead of reusing dataSourceTotal, so every
        // clear costs a network request.
        if (TextUtils.isEmpty(keyWord)) {
            getTravelCityList();
        } else {
            filterCityList();
        }
    }

    private void filterCityList() {
        new FilterCityTask(this).execute();
    }

    private void getTravelCityList() {
        showDialog();
        ApplyTravelController.getTravelCityList(mContext, new ICommonHandlerListener<NetResult<BeanTravelCityList>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelCityList> result) {
                closeDialog();
                BeanTravelCityList netResult = result.getT();
                BeanTravelCityList.MapBean map = netResult.getMap();
                List<String> list = map.getResult();
                mList.clear();
                // Both lists are replaced with the new response, so the master copy and the shown
                // list hold the same cities right after a fetch.
                dataSourceTotal.clear();
                dataSourceTotal.addAll(list);
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Static, so it holds the fragment only through its explicit field.
     */
    private static class FilterCityTask extends AsyncTask<Void, Void, List<String>> {

        SelectTravelCityFragment fragment;
        private List<String> source;
        private String keyWord;

        public FilterCityTask(SelectTravelCityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void onPreExecute() {
            fragment.showDialog();
            // Copies the master list on the main thread so the background loop never iterates
            // dataSourceTotal while a fetch clears and refills it. Only cities already loaded are
            // searched, so a keyword typed before the first fetch completes gives an empty result.
            source = new ArrayList<>(fragment.dataSourceTotal);
            keyWord = fragment.activity.getKeyWord();
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            List<String> list = new ArrayList<>();
            for (String s : source) {
                // Case-sensitive substring match against the keyword taken when the task
                // started.
                if (s.contains(keyWord)) {
                    list.add(s);
                }

            }
            return list;
        }

        @Override
        protected void onCancelled(List<String> list) {
            super.onCancelled(list);
            fragment.closeDialog();
        }

        @Override
        protected void onPostExecute(List<String> list) {
            super.onPostExecute(list);
            fragment.closeDialog();
            // A stale result is dropped. For example, a task started with 上 that finishes after
            // the field reads 上海 is ignored, and the task started for 上海 shows its own result. The
            // dialog is closed either way.
            if (!TextUtils.equals(keyWord, fragment.activity.getKeyWord())) {
                return;
            }
            fragment.mList.clear();
            fragment.mList.addAll(list);
            fragment.mAdapter.notifyDataSetChanged();
        }
    }


    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions index mList, the filtered list currently shown.
                String s = mList.get(position);
                activity.onSelected(s);
                activity.finish();
            }
        });
    }
}
