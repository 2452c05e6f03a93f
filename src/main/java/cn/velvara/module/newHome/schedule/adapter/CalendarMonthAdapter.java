/*
 * Feeds the month grid of a schedule calendar. Each cell shows a day number, lunar or festival
 * text, a holiday or workday-swap tag, that day's schedule entries and a count of the entries that
 * did not fit. Three lists share the same day objects: dataSource is what RecyclerView shows,
 * dataSourceCopy holds the full month, and dataSourceSmall holds only the week row of the selected
 * day. changedToShrinkDataSource and changedToExpandDataSource swap dataSource between the week
 * row and the full month. Selection is stored as a flag on the day objects, with
 * lastSelectedPosition pointing into dataSource. Holidays are reindexed by date in mHolidayMap,
 * and schedules are looked up by UTC yyyy-MM-dd keys at bind time.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.clockin.ControllerHRManageClockIn;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.widget.CustomScheduleMonthCalendarListView;
import cn.velvara.util.LogUtil;

import com.necer.entity.CalendarDate;
import com.necer.utils.CalendarUtil;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.MyViewHolder> {
    private static final String TAG = "CalendarMonthAdapter";
    /**
     * Lets changedDataSource reapply the same expanded or shrunk view after new data arrives.
     */
    private boolean isCurrentExpand = false;
    /**
     * Index into dataSource, not into the full copy; -1 means no selected cell, and
     * setItemSelected uses it to clear the previous selection.
     */
    private int lastSelectedPosition = -1;
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataSource; // 当前显示的数据源
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataSourceCopy; // 完整数据源副本
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataSourceSmall; // 小日历数据源
    MyOnItemClickListener listener;
    private String currentDay;
    /**
     * 节假日、调班信息相关
     */
    private HashMap<String, BeanKanbanGetScheduleList.Holiday> mHolidayMap = new HashMap<>();

    /** 日程数据相关 */
    private HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap;

    private List<BeanKanbanGetScheduleList.Holiday> mHolidays;
    /**
     * Resources come from the application context once, when the adapter is built.
     */
    Resources mResources = MyApplication.getContext().getResources();

    public CalendarMonthAdapter(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataSource
            , List<BeanKanbanGetScheduleList.Holiday> holidays
            , HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap
            , MyOnItemClickListener listener) {
        this.dataSource = dataSource;
        this.dataSourceScheduleMap = dataSourceScheduleMap;
        this.listener = listener;

        initDataSourceCopy();
        // currentDay is still unset at this point, so if no day is flagged as selected, the week
        // row is the one containing the 1st of the month.
        initSmallDataSource();

        this.mHolidays = holidays;
        convertHolidayListToMap();
    }

    public void setCurrentDay(String currentDay){
        this.currentDay = currentDay;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_calendar_month, parent, false);
        int parentHeight = parent.getHeight();
        int parentWidth = parent.getWidth();

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // Each row takes a sixth of the parent's height, which fits a six-week month grid; before
        // the parent is laid out its height is 0, and so is the row height.
        layoutParams.height = parentHeight / 6;
        return new MyViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 设置每个item中子view
        BeanGetMonthSignStatus.DataValueBean.MonthSignListBean month = dataSource.get(position);
        holder.tvDays.setText(String.valueOf(month.getDays())); // 设置日
        if (month.isSelect()){
            holder.tvDays.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_click_note_current_day));
        } else {
            holder.tvDays.setBackground(null); // 设置背景颜色
        }
        // Refreshed while binding as well, so the last bound cell with the flag set wins.
        if (month.isSelect()) lastSelectedPosition = holder.getAdapterPosition();

        // 如果是当前月的今天，设置当天背景
        if (TextUtils.equals(currentDay,String.valueOf(month.getDays()))
                && month.isCurrentMonth()){
            holder.tvDays.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_click_current_day));
        }

        // 不是当前月的日期就设置为灰色, 收缩状态（只有一行）时特殊处理
        if (!month.isCurrentMonth()) {
            holder.tvDays.setTextColor(mResources.getColor(R.color.color_9));
            // With only one week row showing, days from the neighbouring month keep the normal
            // color instead of gray.
            if (dataSource.size() <= 7){
                holder.tvDays.setTextColor(mResources.getColor(R.color.color_3));

            }
        } else {
            if (TextUtils.equals(currentDay,String.valueOf(month.getDays()))) {
                holder.tvDays.setTextColor(mResources.getColor(R.color.white));
            } else {
                holder.tvDays.setTextColor(mResources.getColor(R.color.color_3));
            }
        }

        Calendar calendar = Calendar.getInstance();
        int year = month.getYear();
        int mon = month.getMonth();
        int days = month.getDays();
        // Calendar months are zero-based, hence mon - 1; the key must match the UTC yyyy-MM-dd
        // keys of dataSourceScheduleMap.
        calendar.set(year, mon - 1, days);
        String key = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "yyyy-MM-dd");
        List<HomeKanbanScheduleItemBean> listData = dataSourceScheduleMap.get(key);
        // listData is null for a day with no schedules; setLeftNumber treats that like an empty
        // list.
        holder.customScheduleMonthCalendarListView.refreshDataSource(listData);
        setLeftNumber(holder, listData);
        CalendarDate calendarDate = CalendarUtil.getCalendarDate(year, mon, days);
        showLunarOrFestival(holder, calendarDate);
        // 处理假日调休信息
        showWorkdayExchangeInfo(holder,DateFormatUtils.formatString(year + "-" + mon + "-" + days,"yyyy-MM-dd","yyyy-MM-dd"));
    }

    /**
     * 农历节日
     * @param holder
     * @param calendarDate
     */
    private void showLunarOrFestival(MyViewHolder holder, CalendarDate calendarDate){
        String temp = null;
        if (!TextUtils.isEmpty(calendarDate.solarHoliday)) {
            temp = calendarDate.solarHoliday;// 优先显示公历节日
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.red));
        } else if (!TextUtils.isEmpty(calendarDate.lunarHoliday)) {
            temp = calendarDate.lunarHoliday; // 其次显示农历节日
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.orange));
        } else if (!TextUtils.isEmpty(calendarDate.solarTerm)) {
            temp = calendarDate.solarTerm;  // 再显示节气
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.green));
        } else {
            temp = calendarDate.lunar.lunarDayStr;  // 最后显示农历日
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.gray));
        }

        // On the first day of a lunar month, the lunar month name replaces the day text; a holiday
        // text never equals it, so only the plain lunar-day case changes.
        if (TextUtils.equals(temp,"初一")){
            temp = calendarDate.lunar.lunarMonthStr;
        }

        holder.tvLunarOrFestival.setText(temp);
    }

    /**
     * 显示假日调班信息
     */
    private void showWorkdayExchangeInfo(MyViewHolder holder,String datStr){
        // Hidden first because holders are recycled; a cell reused from a holiday day would
        // otherwise keep its tag.
        holder.tvWorkdayExchange.setVisibility(View.GONE);
        if(mHolidayMap.containsKey(datStr)){
            LogUtil.pr(TAG + "_HOLIDAY"," showWorkdayExchangeInfo > dateStr=" + datStr);
            BeanKanbanGetScheduleList.Holiday holiday = mHolidayMap.get(datStr);
            holder.tvWorkdayExchange.setVisibility(View.VISIBLE);
            holder.tvWorkdayExchange.setText(holiday.getPlanTypeText());

            // planType 0 and 1 pick different status backgrounds; other values leave the
            // background unchanged.
            if(holiday.getPlanType() == 0){
                holder.tvWorkdayExchange.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_status_absent));
            }else if(holiday.getPlanType() == 1){
                holder.tvWorkdayExchange.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_status_normal));
            }
        }else{
            holder.tvWorkdayExchange.setVisibility(View.GONE);
        }
    }

    /**
     * 显示未展示的日程数量
     *
     * @param holder
     * @param itemBeanList
     */
    private void setLeftNumber(MyViewHolder holder, List<HomeKanbanScheduleItemBean> itemBeanList) {
        // Posted so it runs after the list view has laid out and knows how many entries it shows.
        // For example, 5 entries with 3 shown gives +2, while 13 with 3 shown leaves 10 and is
        // written as +N.
        holder.customScheduleMonthCalendarListView.post(new Runnable() {
            @Override
            public void run() {
                int showCount = holder.customScheduleMonthCalendarListView.getShowCount();
                if (itemBeanList != null && itemBeanList.size() >= 1) {
                    int size = itemBeanList.size() - showCount;
                    if (size <= 0) {
                        holder.tvScheduleNumberLeft.setVisibility(View.GONE);
                    } else if (size <= 9) {
                        holder.tvScheduleNumberLeft.setText("+" + size);
                        holder.tvScheduleNumberLeft.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvScheduleNumberLeft.setText("+N");
                        holder.tvScheduleNumberLeft.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tvScheduleNumberLeft.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    public void updateHolidayInfos(List<BeanKanbanGetScheduleList.Holiday> holidays  ) {
        LogUtil.pr(TAG + "_HOLIDAY"," updateHolidayInfos > holidays=" + holidays);
        this.mHolidays = holidays;
        convertHolidayListToMap();

        // Full rebind so every visible cell checks the rebuilt holiday map again.
        notifyDataSetChanged();
    }

    private void convertHolidayListToMap(){
        if(mHolidays != null && mHolidays.size() > 0){
            for(BeanKanbanGetScheduleList.Holiday holiday:mHolidays){
                String planDate = holiday.getPlanDate();
                // Keeps the text before the first 'T' of the plan date as the yyyy-MM-dd key.
                String dateStr = planDate.substring(0,planDate.indexOf("T"));
                mHolidayMap.put(dateStr,holiday);
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvDays, tvScheduleNumberLeft;

        /** 农历信息 */
        TextView tvLunarOrFestival;

        /** 假日调休信息标记 */
        TextView tvWorkdayExchange;

        CustomScheduleMonthCalendarListView customScheduleMonthCalendarListView;

        MyOnItemClickListener listener;

        MyViewHolder(View itemView, MyOnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvDays = itemView.findViewById(R.id.tvDays);
            tvScheduleNumberLeft = itemView.findViewById(R.id.tvScheduleNumberLeft);
            tvLunarOrFestival = itemView.findViewById(R.id.tvLunarOrFestival);
            tvWorkdayExchange =  itemView.findViewById(R.id.tvWorkdayExchange);
            customScheduleMonthCalendarListView = itemView.findViewById(R.id.customScheduleMonthCalendarListView);
            // Rounded light-gray badge behind the +n count.
            tvScheduleNumberLeft.setBackground(generateDrawable());

            tvDays.setOnClickListener(this);
            customScheduleMonthCalendarListView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is being
            // removed or rebound, and that value is passed on as is.
            if (listener != null) {
                int res = v.getId();

                if (res == R.id.tvDays) {
                    listener.onCalendarItemClick(v, getAdapterPosition());

                } else if (res == R.id.customScheduleMonthCalendarListView) {
                    // Schedule index is always 0 here, because the click comes from the list view
                    // as a whole.
                    listener.onScheduleItemClick(v, getAdapterPosition(), 0);
                }
            }
        }

        private Drawable generateDrawable() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(UIUtils.getColor(R.color.colorF2));
            drawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_2));
            return drawable;
        }
    }

    /**
     * 设置点击监听接口
     */
    public interface MyOnItemClickListener {
        /**
         * 点击大日历的某一天
         *
         * @param v
         * @param postion
         */
        public void onCalendarItemClick(View v, int postion);

        /**
         * 点击日程事件
         *
         * @param v
         * @param calendarPosition 日历中某一天
         * @param schedulePosition 某一个日程
         */
        public void onScheduleItemClick(View v, int calendarPosition, int schedulePosition);
    }

    // 改变整个控件
    public void changedDataSource(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> data) {
        // Clears and refills the list given to the constructor, so the caller's list changes too.
        // The copy and the week row are then rebuilt before the current expand state is reapplied.
        dataSource.clear();
        if (data != null)
            dataSource.addAll(data);

        initDataSourceCopy();
        initSmallDataSource();
        if (isCurrentExpand) {
            changedToExpandDataSource();
        } else {
            changedToShrinkDataSource();
        }
    }

    /**
     * Only records the flag; nothing is swapped or redrawn until changedDataSource or one of the
     * changedTo methods runs.
     */
    public void setCurrentExpand(boolean currentExpand) {
        isCurrentExpand = currentExpand;
    }

    // 改变日历事件数据源为收缩状态
    public void changedToShrinkDataSource() {
        isCurrentExpand = false;
        // Recomputed from whatever dataSource holds now, either the full month or the previous
        // week row; because the selected cell lies in both, the same week is found.
        initSmallDataSource();
        dataSource.clear();
        dataSource.addAll(dataSourceSmall);

        lastSelectedPosition = -1;
        // Rescans because indices differ between the two views; for example, full-month index 12
        // is index 5 in its week row.
        for (int position = 0; position < dataSource.size(); position++) {
            if (dataSource.get(position).isSelect()) lastSelectedPosition = position;
        }
        notifyDataSetChanged();
    }

    // 改变日历事件数据源为展开状态
    public void changedToExpandDataSource() {
        isCurrentExpand = true;
        dataSource.clear();
        // Refills from the full copy, whose objects already carry any selection made while the
        // grid was shrunk.
        dataSource.addAll(dataSourceCopy);

        lastSelectedPosition = -1;
        for (int position = 0; position < dataSource.size(); position++) {
            if (dataSource.get(position).isSelect()) lastSelectedPosition = position;
        }
        notifyDataSetChanged();
    }

    // <------------------------------ 选中calendar的某一天 ------------------------------>


    public String getCurrentSelect(){
        // Returns the selected day number as text, or currentDay when no cell is flagged.
        for (int i = 0; i < dataSource.size(); i++) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean month = dataSource.get(i);
            if (month.isSelect()){
                return String.valueOf(month.getDays());
            }
        }
        return currentDay;
    }


    /**
     * 设置某一个item为选中状态
     *
     * @param position
     */
    public void setItemSelected(int position) {
        // lastSelectedPosition must be a valid index into the current dataSource; the rescans in
        // the changedTo methods keep it so after a swap.
        if (lastSelectedPosition >= 0) {
            dataSource.get(lastSelectedPosition).setSelect(false); // 设置上一个未选中
            notifyItemChanged(lastSelectedPosition);
        }
        lastSelectedPosition = position;
        dataSource.get(position).setSelect(true); // 设置当前为选中
        notifyItemChanged(position);

        // 选中状态同步到完整数据源
        for (int i = 0; i < dataSourceCopy.size(); i++) {
            // Matches on month and day only, not year. The copy holds the same objects as
            // dataSource, so the matching cell keeps its flag and the loop clears any other flag
            // in the full month, including cells hidden in shrink mode.
            if (dataSource.get(position).getMonth() == dataSourceCopy.get(i).getMonth() && dataSource.get(position).getDays() == dataSourceCopy.get(i).getDays()) {
                dataSourceCopy.get(i).setSelect(true);
            } else {
                dataSourceCopy.get(i).setSelect(false);
            }
        }
    }

    private void initDataSourceCopy() {
        if (dataSource == null) {
            dataSourceCopy = null;
            return;
        }
        // A new list holding the same day objects, so a flag set through one list is seen through
        // the other.
        dataSourceCopy = new ArrayList<>();
        dataSourceCopy.addAll(dataSource);
    }

    /**
     * 保留进入界面选中日期所在行的数据，其余行的数据移除
     */
    private void initSmallDataSource() {
        dataSourceSmall = new ArrayList<>();

        if (dataSource != null && dataSource.size() > 0) {
            // If several days are flagged, the last one found wins.
            String selectedStr = "";
            for (int j = 0; j < dataSource.size(); j++) {
                BeanGetMonthSignStatus.DataValueBean.MonthSignListBean month = dataSource.get(j);
                if (month.isSelect())
                    selectedStr = String.valueOf(month.getDays());
            }

            if (TextUtils.isEmpty(selectedStr)) {
                if (!TextUtils.isEmpty(currentDay)){
                    selectedStr = currentDay;
                }else {
                    selectedStr = "1";
                }
            }

            // If no current-month cell has the chosen day number, dataSourceSmall stays empty.
            for (int i = 0; i < dataSource.size(); i++) {
                BeanGetMonthSignStatus.DataValueBean.MonthSignListBean month = dataSource.get(i);
                // 遍历找到进入界面日期所在的行，加入 dataSourceSmall  ， 其余行的数据移除
                if (month.isCurrentMonth() && TextUtils.equals(String.valueOf(month.getDays()), selectedStr)) {
                    // Rows of seven are counted from index 0; for example, index 17 gives j = 3,
                    // so indices 14 to 20 are copied.
                    int j = i % 7;
                    int start = i - j;
                    int end = i + (6 - j);

                    for (int index = start; index <= end; index++) {
                        dataSourceSmall.add(dataSource.get(index));
                    }
                    break;
                }
            }
        }
    }

    public void fullClockInStatusData(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> cllockInStatusList){
        if (cllockInStatusList != null){
            // Copies clock-in fields onto the full-month objects, which dataSource shares, by
            // comparing a year-month-day string built with formatInt against each record's sign
            // date. For each day, the first matching record wins. Null input changes nothing and
            // triggers no redraw.
            for (int i = 0; i < dataSourceCopy.size(); i++) {
                for (int j = 0; j < cllockInStatusList.size(); j++) {
                    BeanGetMonthSignStatus.DataValueBean.MonthSignListBean calenderMonth = dataSourceCopy.get(i);
                    BeanGetMonthSignStatus.DataValueBean.MonthSignListBean clockIn = cllockInStatusList.get(j);
                    String calenderMonthStr = calenderMonth.getYear() + "-" + ControllerHRManageClockIn.formatInt(calenderMonth.getMonth()) + "-" + ControllerHRManageClockIn.formatInt(calenderMonth.getDays());

                    if (TextUtils.equals(calenderMonthStr, clockIn.getSingDate())){
                        calenderMonth.setSingDate(clockIn.getSingDate());
                        calenderMonth.setHS_UserId(clockIn.getHS_UserId());
                        calenderMonth.setId(clockIn.getId());
                        calenderMonth.setHS_Status(clockIn.getHS_Status());
                        calenderMonth.setTimeModified(clockIn.getTimeModified());
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 返回完整数据源中指定位置的数据，因收缩时数据源是完整数据的子集
     * @param position
     * @return
     */
    public BeanGetMonthSignStatus.DataValueBean.MonthSignListBean getRealExpandItemData(int position){
        // When the copy is missing or the position is out of range, a new empty bean is returned
        // instead of null.
        if (dataSourceCopy != null && position >= 0 && position < dataSourceCopy.size()){
            return dataSourceCopy.get(position);
        }
        return new BeanGetMonthSignStatus.DataValueBean.MonthSignListBean();
    }

    /**
     * 获取完整数据源的第一个数据
     * @return
     */
    public BeanGetMonthSignStatus.DataValueBean.MonthSignListBean getFirstRealExpandItemData(){
        return getRealExpandItemData(0);
    }

    /**
     * 获取完整数据源的最后一个数据
     * @return
     */
    public BeanGetMonthSignStatus.DataValueBean.MonthSignListBean getlastRealExpandItemData(){
        // An empty copy gives index -1, which falls through to the empty bean.
        return getRealExpandItemData(dataSourceCopy != null ? dataSourceCopy.size() - 1 : -1);
    }
}
