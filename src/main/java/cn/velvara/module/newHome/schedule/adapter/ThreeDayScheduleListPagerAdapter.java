/*
 * Binds each page of the three-day schedule body. For each position it fetches that page's
 * schedule items from the base class with getScheduleList and hands them to the holder's
 * customScheduleListView. View creation goes through generateViewHolder and getItemLayoutId.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.widget.OnCustomScheduleClickListener;
import cn.velvara.util.LogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 3日行程主页面 顶部分页列表数据适配器
 *
 */

public class ThreeDayScheduleListPagerAdapter extends BaseScheduleListPagerAdapter<ThreeDayScheduleListPagerAdapter.ViewHolder> {

    /**
     * 构造方法
     *
     * @param dataSource
     */
    public ThreeDayScheduleListPagerAdapter(OnCustomScheduleClickListener listener, HashMap<String, List<HomeKanbanScheduleItemBean>> dataSource) {
        super(listener, dataSource);
    }

    @Override
    protected ViewHolder generateViewHolder(View view, OnCustomScheduleClickListener listener, int pagerScheduleType) {
        return new ViewHolder(view, listener, pagerScheduleType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ThreeDayScheduleListPagerAdapter.ViewHolder holder, int position) {
        LogUtil.i(TAG, " onBindViewHolder " + position);
        List<HomeKanbanScheduleItemBean> sourceList = getScheduleList(position);
        // This replaces the whole list on every bind, so a recycled page never keeps items from
        // another day.
        holder.customScheduleListView.refreshDataSource(sourceList);
    }

    @Override
    protected int getItemLayoutId() {
        // The base class inflates each page from this layout.
        return R.layout.item_view_pager_schedule_three_day;
    }

    /**
     * Declares no views of its own. customScheduleListView, used in onBindViewHolder, is reached
     * through the base holder.
     */
    static class ViewHolder extends BaseScheduleListPagerAdapter.ViewHolder {

        /**
         * 构造方法
         *
         * @param itemView
         * @param listener
         * @param pagerScheduleType
         */
        public ViewHolder(View itemView, OnCustomScheduleClickListener listener, int pagerScheduleType) {
            super(itemView, listener, pagerScheduleType);
        }
    }
}
