/*
 * Serves as the base RecyclerView adapter for a paged schedule list in which each adapter position
 * stands for one calendar day, counted from a fixed base day set in code. The constructor computes
 * the item count once, from that base day up to the 31st of the end year and month held by
 * ScheduleController. Subclasses supply the item layout and build the view holder. This class
 * inflates the layout and passes in the click listener and the current display mode.
 * getScheduleList and getCalendarByPosition both turn a position into a day using one shared
 * Calendar field, so a Calendar returned by getCalendarByPosition changes on the next call to
 * either method.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.ScheduleController;
import cn.velvara.module.newHome.schedule.widget.CustomScheduleListView;
import cn.velvara.module.newHome.schedule.widget.OnCustomScheduleClickListener;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public abstract class BaseScheduleListPagerAdapter<VH extends BaseScheduleListPagerAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final String TAG = getClass().getSimpleName();
    private final OnCustomScheduleClickListener clickListener;
    /**
     * Keyed by UTC yyyy-MM-dd day strings and held by reference, so changes its owner makes to the
     * map appear on the next bind.
     */
    private final HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap;

    /**
     * Scratch calendar reused by both position lookups; only year, month and day are reset on each
     * use.
     */
    private final Calendar calendar = Calendar.getInstance();
    private int size;

    /**
     * Mode is read only when a holder is created, so calling setMode after holders exist leaves
     * them unchanged.
     */
    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public BaseScheduleListPagerAdapter(OnCustomScheduleClickListener clickListener, HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap) {
        this.clickListener = clickListener;
        this.dataSourceScheduleMap = dataSourceScheduleMap;
        // The item count is fixed here; later changes to ScheduleController's end year or month do
        // not reach getItemCount.
        getDataSourceSize();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return generateViewHolder(itemView, clickListener, mode);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CustomScheduleListView customScheduleListView;

        public ViewHolder(View itemView, OnCustomScheduleClickListener onCustomScheduleClickListener, int mode) {
            super(itemView);
            // initView runs before customScheduleListView is assigned and, in a subclass holder,
            // before the subclass's own field initializers, so overrides must not rely on either.
            initView(itemView);
            customScheduleListView = (CustomScheduleListView) itemView.findViewById(R.id.customScheduleListView);
            // A layout without this id leaves the field null and skips mode and listener setup.
            if (customScheduleListView != null) {
                customScheduleListView.setShowMode(mode);
                customScheduleListView.setClickListener(onCustomScheduleClickListener);
            }
        }

        void initView(final View itemView) {

        }

    }

    protected List<HomeKanbanScheduleItemBean> getScheduleList(int position) {
        calendar.set(Calendar.YEAR, 2022);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // add with DAY_OF_YEAR rolls over month and year ends, so position 0 is the base day and
        // position 31 is the first day of the following month.
        calendar.add(Calendar.DAY_OF_YEAR, position);

        // A day with no entry in the map gives null, not an empty list.
        String key = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "yyyy-MM-dd");
        return dataSourceScheduleMap.get(key);
    }

    protected Calendar getCalendarByPosition(int position) {
        calendar.set(Calendar.YEAR, 2022);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        calendar.add(Calendar.DAY_OF_YEAR, position);

        // Returns the shared field itself, which the next lookup moves to another day.
        return calendar;
    }

    abstract protected VH generateViewHolder(View itemView, OnCustomScheduleClickListener clickListener, int mode);

    abstract protected int getItemLayoutId();

    @Override
    public int getItemCount() {
        return size;
    }

    private void getDataSourceSize() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2022);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.YEAR, ScheduleController.endYear);
        // Calendar months are zero-based, so the one-based endMonth is shifted down by one.
        endTime.set(Calendar.MONTH, ScheduleController.endMonth - 1);
        endTime.set(Calendar.DAY_OF_MONTH, 31);
        endTime.set(Calendar.HOUR_OF_DAY, 0);
        endTime.set(Calendar.MINUTE, 0);
        endTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);
        // 起止日期间的天数（含首尾）
        int week = (int) (Math.round((endTime.getTime().getTime() - calendar.getTime().getTime()) / 86400000d) + 1L);
        size = week;
    }
}
