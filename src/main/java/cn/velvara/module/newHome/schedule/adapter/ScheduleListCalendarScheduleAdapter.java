/*
 * Flattens a list of week beans into one RecyclerView row list and binds each row. Every week
 * gives a header row. Each day in the week's ordered day map then gives one row per schedule. A
 * day with no schedules gives a single create-schedule row only if its yyyy-MM-dd key is in
 * showCreateScheduleList; other empty days give no rows. getItemCount, getItemViewType,
 * getItemBeanByPosition, getWeekPosition and getScrollPosition each repeat this same walk, so any
 * change to how rows are counted must be made in all of them. All row kinds share one inflated
 * layout whose sections are switched per bind, and taps reach MyOnItemClickListener through view
 * tags set while binding.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.ScheduleController;
import cn.velvara.module.newHome.schedule.bean.BeanItemScheduleCalendar;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 由dataSource的数据结构决定显示
 *
 */
public class ScheduleListCalendarScheduleAdapter extends RecyclerView.Adapter<ScheduleListCalendarScheduleAdapter.ViewHolder> {
    private final String TAG = getClass().getSimpleName();
    private final List<BeanItemScheduleCalendar> dataSource = new ArrayList<>();
    /**
     * Shared Calendar reused by fillWeekDate for every week header; the constructor sets Monday as
     * the first day of the week, which affects the WEEK_OF_YEAR and WEEK_OF_MONTH numbers it
     * reports.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Row kinds returned by getItemViewType; TYPE_DEFAULT comes back only for a position past the
     * last row, and onBindViewHolder has no section for it, so such a row gets only the month
     * header handling.
     */
    private final int TYPE_WEEK = 1;
    private final int TYPE_CREATE_SCHEDULE = 2;
    private final int TYPE_SCHEDULE = 3;
    private final int TYPE_DEFAULT = 0;
    private final HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap;
    private MyOnItemClickListener listener;
    // 需要显示新建日程的日期集合
    private List<String> showCreateScheduleList = new ArrayList<>();

    /**
     * Keeps the caller's map and listener as given; the listener is handed to every ViewHolder
     * created later, so it must be set here for clicks to be reported.
     */
    public ScheduleListCalendarScheduleAdapter(HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap, MyOnItemClickListener listener) {
        this.listener = listener;
        this.dataSourceScheduleMap = dataSourceScheduleMap;
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
    }


    /**
     * Replaces the week list with a copy of newList, or empties it on null. No notify call is made
     * here, so the caller has to refresh the RecyclerView afterwards or counts and positions will
     * disagree with what is shown.
     */
    public void changedDataSource(List<BeanItemScheduleCalendar> newList) {
        dataSource.clear();
        if (newList != null) {
            dataSource.addAll(newList);
        }
    }

    /**
     * 提供给外部接口点击事件监听
     */
    public interface MyOnItemClickListener {
        /**
         * date is the Long key of the empty day the create button was bound to; position is the
         * holder's adapter position at tap time.
         */
        void onCreateScheduleClick(long date, int position);

        /**
         * Receives the schedule bean that was stored on the tapped row while binding.
         */
        void onScheduleItemClick(HomeKanbanScheduleItemBean data, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row kind and viewType is not used here; showView toggles the
        // week, create and schedule sections on each bind, so a recycled holder does not keep a
        // section from its previous row type.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_list_week, parent, false);
        return new ViewHolder(rootView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_CREATE_SCHEDULE:
                showCreateScheduleListView(holder);
                fillCreateScheduleDate(holder, position);
                break;
            case TYPE_SCHEDULE:
                showScheduleInfoView(holder);
                fillScheduleInfoDate(holder, position);
                break;
            case TYPE_WEEK:
                showWeekView(holder);
                fillWeekDate(holder, position);
                break;
        }
        // The month header uses the row's date from getItemDateByPosition and is visible only
        // where the month differs from the row above, so it appears at each month change and
        // always at position 0.
        holder.tvScheduleDate.setText(DateFormatUtils.formatUTC(getItemDateByPosition(position),
                "yyyy年MM月"));
        holder.tvScheduleDate.setVisibility(isShowScheduleMonthDate(position) ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds a schedule row from the bean found by the row walk; orderTime is parsed with the
     * yyyy-MM-dd HH:mm pattern and supplies the weekday and day-of-month in the date column.
     */
    private void fillScheduleInfoDate(@NonNull ViewHolder holder, int position) {
        Object itemBeanByPosition = getItemBeanByPosition(position);
        if (itemBeanByPosition instanceof HomeKanbanScheduleItemBean) {
            HomeKanbanScheduleItemBean bean = (HomeKanbanScheduleItemBean) itemBeanByPosition;
            holder.tvScheduleTitle.setText(bean.getTitle());
            long initTime = DateFormatUtils.utc2Long(bean.getOrderTime(), "yyyy-MM-dd HH:mm");
            holder.tvScheduleWeek.setText(DateFormatUtils.formatUTC(initTime, "EE"));
            holder.tvScheduleDay.setText(DateFormatUtils.formatUTC(initTime, "dd"));
            holder.tvScheduleTime.setText(bean.getStartTime() + " - " + bean.getEndTime());
            // 显示日期，一样时的处理
            boolean isShowDate = isShowScheduleDate(position);
            boolean isEqualPreType = isEqualPreviousType(position);
            // The date column is made invisible, keeping its space so titles stay aligned, when
            // the row above is also a schedule row on the same day, so one day's schedules show
            // the date once. After a week header or create row the date always shows, because
            // isEqualPreType is then false.
            holder.llScheduleDateInfoContainer.setVisibility(isEqualPreType && !isShowDate ? View.INVISIBLE : View.VISIBLE);
            // The bean goes on the tappable container at every bind because holders are recycled;
            // ViewHolder.onClick reads this tag to report the right schedule.
            holder.llScheduleInfoContainer.setTag(bean);
        } else {
            LogUtil.e(TAG, "日程信息出错 position:" + position + " ,obj: " + itemBeanByPosition);
        }
    }

    // 与上一个类型相同
    private boolean isEqualPreviousType(int position) {
        // Position 0 has no row above it, so it never counts as a repeat.
        if (position <= 0) return false;
        return getItemViewType(position) == getItemViewType(position - 1);
    }

    /**
     * Binds a create-schedule row, whose walk result is the empty day's Long key; that key is also
     * put on the button tag for onClick.
     */
    private void fillCreateScheduleDate(@NonNull ViewHolder holder, int position) {
        Object itemBeanByPosition = getItemBeanByPosition(position);
        if (itemBeanByPosition instanceof Long) {
            long date = (long) itemBeanByPosition;
            holder.tvCreateScheduleWeek.setText(DateFormatUtils.formatUTC(date, "EE"));
            holder.tvCreateScheduleDay.setText(DateFormatUtils.formatUTC(date, "dd"));
            holder.tvBtnCreateSchedule.setTag(date);
        } else {
            LogUtil.e(TAG, "创建日程出错 position:" + position + " ,obj: " + itemBeanByPosition);
        }
    }

    private void fillWeekDate(@NonNull ViewHolder holder, int position) {
        Object itemBeanByPosition = getItemBeanByPosition(position);
        if (itemBeanByPosition instanceof BeanItemScheduleCalendar) {
            BeanItemScheduleCalendar bean = (BeanItemScheduleCalendar) itemBeanByPosition;
            // Bean months are 1-based and Calendar months 0-based, hence the minus one;
            // weekStartMonth 3 becomes Calendar month 2. Hour and minute keep whatever the shared
            // calendar held before.
            calendar.set(bean.getWeekStartYear(), bean.getWeekStartMonth() - 1, bean.getWeekStartDay());
            // Week numbers follow the Monday-first setting from the constructor; the header shows
            // week of year, then week of month, then the start and end days from
            // getWeekDateInfoString.
            String weekInfo = "第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周,第" + calendar.get(Calendar.WEEK_OF_MONTH) + "周";
            weekInfo += ", " + getWeekDateInfoString(bean);
            holder.tvWeekInfo.setText(weekInfo);
        } else {
            LogUtil.e(TAG, "周转换出错 position:" + position + " ,obj: " + itemBeanByPosition);
        }
    }

    /**
     * Gives the date used for day and month comparisons: a week header uses its start day, a
     * schedule its parsed orderTime, a create row its own Long key, and anything else, such as a
     * position past the end, gives 0.
     */
    public long getItemDateByPosition(int position) {
        Object itemBeanByPosition = getItemBeanByPosition(position);
        if (itemBeanByPosition instanceof BeanItemScheduleCalendar) {
            BeanItemScheduleCalendar scheduleBean = (BeanItemScheduleCalendar) itemBeanByPosition;
            // A fresh Calendar keeps the current time of day because set(year, month, day) leaves
            // hour and minute untouched; only the date parts matter to the yyyy-MM-dd and MM
            // comparisons.
            Calendar instance = Calendar.getInstance();
            instance.set(scheduleBean.getWeekStartYear(), scheduleBean.getWeekStartMonth() - 1, scheduleBean.getWeekStartDay());
            return instance.getTime().getTime();
        } else if (itemBeanByPosition instanceof HomeKanbanScheduleItemBean) {
            HomeKanbanScheduleItemBean scheduleBean = (HomeKanbanScheduleItemBean) itemBeanByPosition;
            return DateFormatUtils.utc2Long(scheduleBean.getOrderTime(), "yyyy-MM-dd HH:mm");
        } else if (itemBeanByPosition instanceof Long) {
            return (long) itemBeanByPosition;
        }
        return 0;
    }

    /**
     * Returns the object behind an adapter position: the week bean, a schedule bean, a Long day
     * key for a create row, or null past the end. scheduleRealIndex counts rows walked so far and
     * is compared with the 1-based testPosition. Example: week A with Mon holding 2 schedules, Tue
     * empty and listed, Wed empty and unlisted, then week B with Mon holding 1 schedule, gives
     * rows 0 week A, 1-2 Mon schedules, 3 Tue create, 4 week B, 5 week B schedule.
     */
    public Object getItemBeanByPosition(int position) {
        // 元素个数 = 周数 + 所有日程数 + 需要显示新建日程的空日期数
        int testPosition = position + 1; // position从0开始
        int scheduleRealIndex = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            // 计算周数
            scheduleRealIndex++;
            if (testPosition == scheduleRealIndex) {
                return dataSource.get(i);
            }
            LinkedHashMap<Long, List<HomeKanbanScheduleItemBean>> scheduleList = dataSource.get(i).getScheduleList();
            if (scheduleList != null) {
                Set<Map.Entry<Long, List<HomeKanbanScheduleItemBean>>> entries = scheduleList.entrySet();
                for (Map.Entry<Long, List<HomeKanbanScheduleItemBean>> entry : entries) {
                    List<HomeKanbanScheduleItemBean> scheduleItemBeans = entry.getValue();
                    if (scheduleItemBeans == null || scheduleItemBeans.size() <= 0) {
                        // 显示新建日程信息
                        if (showCreateScheduleList.contains(DateFormatUtils.formatUTC(entry.getKey(), "yyyy-MM-dd"))) {
                            // An empty day takes a row only when its yyyy-MM-dd key is listed;
                            // unlisted empty days use no position at all.
                            scheduleRealIndex++;
                        }
                        if (scheduleRealIndex == testPosition) {
                            // 创建日程
                            return entry.getKey();
                        }
                    } else {
                        // This day's schedules occupy 1-based rows scheduleRealIndex+1 through
                        // tempRealIndex, so testPosition - scheduleRealIndex - 1 is the list
                        // index; for week A's Mon, scheduleRealIndex is 1 and tempRealIndex 3, and
                        // position 2 (testPosition 3) maps to index 1.
                        int tempRealIndex = scheduleItemBeans.size() + scheduleRealIndex;
                        if (testPosition >= scheduleRealIndex && testPosition <= tempRealIndex) {
                            return scheduleItemBeans.get(testPosition - scheduleRealIndex - 1);
                        }
                        scheduleRealIndex = tempRealIndex;
                    }
                }
            }
        }
        // Reached when position is at or past the row count.
        return null;
    }

    /**
     * Holds every section of the shared row layout and forwards taps on the schedule container and
     * the create button to the listener, using the tags set while binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout llWeekInfoContainer;
        TextView tvScheduleDate;

        TextView tvWeekInfo;
        LinearLayout llScheduleInfoItemContainer;
        LinearLayout llScheduleInfoContainer;
        LinearLayout llScheduleDateInfoContainer;
        TextView tvScheduleWeek;
        TextView tvScheduleDay;
        TextView tvScheduleTitle;
        TextView tvScheduleTime;
        LinearLayout llCreateScheduleContainer;
        TextView tvCreateScheduleWeek;
        TextView tvCreateScheduleDay;
        TextView tvBtnCreateSchedule;
        MyOnItemClickListener listener;

        public ViewHolder(View itemView, MyOnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            llWeekInfoContainer = itemView.findViewById(R.id.llWeekInfoContainer);
            tvScheduleDate = itemView.findViewById(R.id.tvScheduleDate);
            tvWeekInfo = itemView.findViewById(R.id.tvWeekInfo);
            llScheduleInfoItemContainer = itemView.findViewById(R.id.llScheduleInfoItemContainer);
            llScheduleInfoContainer = itemView.findViewById(R.id.llScheduleInfoContainer);
            llScheduleDateInfoContainer = itemView.findViewById(R.id.llScheduleDateInfoContainer);
            tvScheduleWeek = itemView.findViewById(R.id.tvScheduleWeek);
            tvScheduleDay = itemView.findViewById(R.id.tvScheduleDay);
            tvScheduleTitle = itemView.findViewById(R.id.tvScheduleTitle);
            tvScheduleTime = itemView.findViewById(R.id.tvScheduleTime);
            llCreateScheduleContainer = itemView.findViewById(R.id.llCreateScheduleContainer);
            tvCreateScheduleWeek = itemView.findViewById(R.id.tvCreateScheduleWeek);
            tvCreateScheduleDay = itemView.findViewById(R.id.tvCreateScheduleDay);
            tvBtnCreateSchedule = itemView.findViewById(R.id.tvBtnCreateSchedule);
            llScheduleInfoContainer.setOnClickListener(this);
            tvBtnCreateSchedule.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Dispatch is by view id, and the listener is called only when the tag has the
            // expected type, so a view without a matching tag ignores taps.
            int id = view.getId();
            if (id == R.id.llScheduleInfoContainer) {
                if (listener != null && view.getTag() instanceof HomeKanbanScheduleItemBean) {
                    HomeKanbanScheduleItemBean tag = (HomeKanbanScheduleItemBean) view.getTag();
                    // getAdapterPosition gives the position at tap time, which can differ from the
                    // bind position if rows have shifted since.
                    listener.onScheduleItemClick(tag, getAdapterPosition());
                }
            } else if (id == R.id.tvBtnCreateSchedule) {
                if (listener != null && view.getTag() instanceof Long) {
                    long tag = (long) view.getTag();
                    listener.onCreateScheduleClick(tag, getAdapterPosition());
                }
            }
        }
    }

    // 显示日程信息
    private void showScheduleInfoView(ViewHolder holder) {
        showView(holder, TYPE_SCHEDULE);
    }

    // 显示新建日程信息
    private void showCreateScheduleListView(ViewHolder holder) {
        showView(holder, TYPE_CREATE_SCHEDULE);
    }

    // 展示显示周信息
    private void showWeekView(ViewHolder holder) {
        showView(holder, TYPE_WEEK);
    }

    /**
     * For each of the three row types exactly one section is made visible; any other value hides
     * all three.
     */
    private void showView(ViewHolder holder, int viewType) {
        // 周信息
        holder.llWeekInfoContainer.setVisibility(viewType == TYPE_WEEK ? View.VISIBLE : View.GONE);
        // 创建日程信息
        holder.llCreateScheduleContainer.setVisibility(viewType == TYPE_CREATE_SCHEDULE ? View.VISIBLE : View.GONE);
        // 显示日程信息
        holder.llScheduleInfoItemContainer.setVisibility(viewType == TYPE_SCHEDULE ? View.VISIBLE : View.GONE);
    }

    /**
     * 准备周对应的日程数据
     *
     * @param calendar Calendar
     * @return ArrayList<HomeKanbanScheduleItemBean>
     */
    private ArrayList<HomeKanbanScheduleItemBean> getWeekScheduleList(Calendar calendar) {
        ArrayList<HomeKanbanScheduleItemBean> weekScheduleList = new ArrayList<>();
        // calendar:每周开始日期
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // 获取对应日程集合
            String date = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "yyyy-MM-dd");
            List<HomeKanbanScheduleItemBean> scheduleList = dataSourceScheduleMap.get(date);
            if (scheduleList != null) {
                weekScheduleList.addAll(scheduleList);
            }
        }
        return weekScheduleList;
    }

    /**
     * 判断调用是否显示日期时间
     */
    private boolean isShowScheduleDate(int position) {
        // Position 0 always shows its date; otherwise the row's and previous row's dates are
        // compared as yyyy-MM-dd strings, so different times within one day count as equal.
        if (position <= 0) return true;
        long selfDate = getItemDateByPosition(position);
        long preDate = getItemDateByPosition(position - 1);
        return !TextUtils.equals(
                DateFormatUtils.formatUTC(selfDate, "yyyy-MM-dd"),
                DateFormatUtils.formatUTC(preDate, "yyyy-MM-dd")
        );
    }

    /**
     * 判断调用是否显示月时间
     */
    private boolean isShowScheduleMonthDate(int position) {
        // Position 0 always shows the month header; otherwise only the MM part of the two dates is
        // compared.
        if (position <= 0) return true;
        long selfDate = getItemDateByPosition(position);
        long preDate = getItemDateByPosition(position - 1);
        return !TextUtils.equals(
                DateFormatUtils.formatUTC(selfDate, "MM"),
                DateFormatUtils.formatUTC(preDate, "MM")
        );
    }

    private String getWeekDateInfoString(BeanItemScheduleCalendar bean) {
        // Months and days are concatenated as stored, with no zero padding, so start month 3 and
        // day 4 print as 3月4日.
        String rs = bean.getWeekStartMonth() + "月" + bean.getWeekStartDay() + "日 -" + " " + bean.getWeekEndMonth() + "月" + bean.getWeekEndDay() + "日";
        return rs;
    }

    /**
     * 设置需要显示新建日程的日期（指定日期与当天）
     *
     * @param date
     */
    public void addCreateScheduleDate(long date) {
        // The given date is reduced to its yyyy-MM-dd key so it can match the keys formed from the
        // day map entries.
        String dateKey = DateFormatUtils.formatUTC(date, "yyyy-MM-dd");
        // Clearing first means only the latest requested day and today keep a create row; a
        // previously requested day loses its row.
        showCreateScheduleList.clear();
        showCreateScheduleList.add(dateKey);
        // Today's key is built from ScheduleController's current year, month and day; if date is
        // today the list holds the same key twice, which contains() treats the same as once.
        showCreateScheduleList.add(ScheduleController.currentYear + "-"
                + DateFormatUtils.formatInt(ScheduleController.currentMonth) + "-"
                + DateFormatUtils.formatInt(ScheduleController.currentDay));
        // A full refresh is needed because adding or removing create rows shifts the positions of
        // every later row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Same walk as getItemBeanByPosition, returning the row kind instead of the object; each
        // call starts again from the first week.
        int testPosition = position + 1;// position从0开始
        int scheduleRealIndex = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            // 计算周数
            scheduleRealIndex++;
            if (testPosition == scheduleRealIndex) {
                return TYPE_WEEK;
            }
            LinkedHashMap<Long, List<HomeKanbanScheduleItemBean>> scheduleList = dataSource.get(i).getScheduleList();
            if (scheduleList != null) {
                Set<Map.Entry<Long, List<HomeKanbanScheduleItemBean>>> entries = scheduleList.entrySet();
                for (Map.Entry<Long, List<HomeKanbanScheduleItemBean>> entry : entries) {
                    List<HomeKanbanScheduleItemBean> scheduleItemBeans = entry.getValue();
                    if (scheduleItemBeans == null || scheduleItemBeans.size() <= 0) {
                        // 显示新建日程信息
                        if (showCreateScheduleList.contains(DateFormatUtils.formatUTC(entry.getKey(), "yyyy-MM-dd"))) {
                            scheduleRealIndex++;
                        }
                        if (scheduleRealIndex == testPosition) {
                            // 创建日程
                            return TYPE_CREATE_SCHEDULE;
                        }
                    } else {
                        int tempRealIndex = scheduleItemBeans.size() + scheduleRealIndex;
                        if (testPosition >= scheduleRealIndex && testPosition <= tempRealIndex) {
                            return TYPE_SCHEDULE;
                        }
                        scheduleRealIndex = tempRealIndex;
                    }
                }
            }
        }
        return TYPE_DEFAULT;
    }

    /**
     * Returns the adapter position of the header row of the week at index weekPosition, or 0 when
     * that index is past the list. Rows are counted before the week's own rows are added; in the
     * example at getItemBeanByPosition, week B's header is at position 4.
     */
    public int getWeekPosition(int weekPosition) {
        if (weekPosition >= dataSource.size()) return 0;
        int scheduleRealIndex = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            if (weekPosition == i) {
                return scheduleRealIndex;
            }
            scheduleRealIndex++;
            LinkedHashMap<Long, List<HomeKanbanScheduleItemBean>> scheduleList = dataSource.get(i).getScheduleList();
            if (scheduleList != null) {
                Set<Map.Entry<Long, List<HomeKanbanScheduleItemBean>>> entries = scheduleList.entrySet();
                for (Map.Entry<Long, List<HomeKanbanScheduleItemBean>> entry : entries) {
                    List<HomeKanbanScheduleItemBean> scheduleItemBeans = entry.getValue();
                    if (scheduleItemBeans == null || scheduleItemBeans.size() <= 0) {
                        // 显示新建日程信息
                        if (showCreateScheduleList.contains(DateFormatUtils.formatUTC(entry.getKey(), "yyyy-MM-dd"))) {
                            scheduleRealIndex++;
                        }
                    } else {
                        scheduleRealIndex += scheduleItemBeans.size();
                    }
                }
            }
        }
        return scheduleRealIndex;
    }

    /**
     * Returns the adapter position for day index subSchedulePositionInLine of week weekPosition,
     * or 0 when the week index is past the list. After the week's increment, scheduleRealIndex is
     * the header position plus one, and subScheduleCount counts rows from earlier days of that
     * week. If those days gave no rows the header position is returned, otherwise header plus one
     * plus the count. In the example at getItemBeanByPosition, week A day 1 (Tue) gives 1 + 2 = 3,
     * and day 0 gives the header, 0.
     */
    public int getScrollPosition(int weekPosition, int subSchedulePositionInLine) {
        if (weekPosition >= dataSource.size()) return 0;
        int scheduleRealIndex = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            scheduleRealIndex++;
            LinkedHashMap<Long, List<HomeKanbanScheduleItemBean>> scheduleList = dataSource.get(i).getScheduleList();
            if (scheduleList != null) {
                Set<Map.Entry<Long, List<HomeKanbanScheduleItemBean>>> entries = scheduleList.entrySet();
                int subScheduleCount = 0;
                int tag = -1;
                for (Map.Entry<Long, List<HomeKanbanScheduleItemBean>> entry : entries) {
                    // tag is the index of the current day entry in the week's ordered map; the
                    // check runs before this day's rows are added, so the result is where this
                    // day's rows begin.
                    tag++;
                    if (weekPosition == i && tag >= subSchedulePositionInLine) {
                        return (subScheduleCount == 0 ? scheduleRealIndex - 1 : scheduleRealIndex) + subScheduleCount;
                    }
                    List<HomeKanbanScheduleItemBean> scheduleItemBeans = entry.getValue();
                    if (scheduleItemBeans == null || scheduleItemBeans.size() <= 0) {
                        // 显示新建日程信息
                        if (showCreateScheduleList.contains(DateFormatUtils.formatUTC(entry.getKey(), "yyyy-MM-dd"))) {
                            subScheduleCount++;
                        }
                    } else {
                        subScheduleCount += scheduleItemBeans.size();
                    }
                }
                scheduleRealIndex += subScheduleCount;
            }
        }
        return scheduleRealIndex;
    }

    /**
     * Starts from one header row per week, then adds each day's schedule count and one per listed
     * empty day; null day maps or null lists add nothing. The example at getItemBeanByPosition
     * gives 2 + 2 + 1 + 1 = 6.
     */
    @Override
    public int getItemCount() {
        // 元素个数 = 周数 + 所有日程数 + 需要显示新建日程的空日期数
        int scheduleCount = dataSource.size();
        for (int i = 0; i < dataSource.size(); i++) {
            LinkedHashMap<Long, List<HomeKanbanScheduleItemBean>> scheduleList = dataSource.get(i).getScheduleList();
            if (scheduleList != null) {
                Set<Map.Entry<Long, List<HomeKanbanScheduleItemBean>>> entries = scheduleList.entrySet();
                for (Map.Entry<Long, List<HomeKanbanScheduleItemBean>> entry : entries) {
                    List<HomeKanbanScheduleItemBean> scheduleItemBeans = entry.getValue();
                    if (scheduleItemBeans == null || scheduleItemBeans.size() <= 0) {
                        // 显示新建日程信息
                        if (showCreateScheduleList.contains(DateFormatUtils.formatUTC(entry.getKey(), "yyyy-MM-dd"))) {
                            scheduleCount++;
                        }
                    } else {
                        scheduleCount += scheduleItemBeans.size();
                    }
                }
            }
        }
        return scheduleCount;
    }
}
