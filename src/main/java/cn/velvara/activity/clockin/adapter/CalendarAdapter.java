/*
 * Shows a month of clock-in days as a RecyclerView grid and lets it switch between the full month
 * ("expand") and the single seven-day row that holds the chosen day ("shrink"). The list handed to
 * the constructor is the one on screen and is cleared and refilled in place.
 * mExpandSignInStatusList copies it and mShrinkSignInStatusList is cut from it, and all three hold
 * the same bean objects, so a selection flag or status set through one is seen through the others.
 * Holiday data is kept in a map keyed by "yyyy-MM-dd" and checked when each cell is bound. Clicks
 * go out through MyOnItemClickListener, and the caller then drives setItemSelected.
 */
package cn.velvara.activity.clockin.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.clockin.ControllerHRManageClockIn;
import cn.velvara.activity.clockin.bean.BeanClockInStatus;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.util.LogUtil;

import com.necer.entity.CalendarDate;
import com.necer.utils.CalendarUtil;
import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MyViewHolder> {

    private static final String TAG = "CalendarAdapter_CALENDAR";
    /**
     * 当前展示的数据源
     */
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> mSignInStatusList;

    /**
     * 展开状态数据
     */
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> mExpandSignInStatusList;


    /**
     * 收缩状态数据
     */
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> mShrinkSignInStatusList;
    /**
     * 当前日期
     */
    private String mCurrentDay;

    private MyOnItemClickListener mClickListener;


    /**
     * Resources are read once from the application context when the adapter is built, not from
     * each parent view.
     */
    Resources mResources = MyApplication.getContext().getResources();

    /**
     * 节假日
     */
    private List<BeanKanbanGetScheduleList.Holiday> mHolidays;
    /**
     * 转换后的节假日Map列表
     */
    private HashMap<String, BeanKanbanGetScheduleList.Holiday> mHolidayMap = new HashMap<>();

    /**
     * 当前是否展开状态
     */
    private boolean isCurrentExpand = false;

    /***
     * 上次选中位置
     */
    private int mLastSelectedPosition = -1;

    /**
     * Passes null holidays, so no workday exchange labels appear until updateHolidayInfos is
     * called.
     */
    public CalendarAdapter(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> list, MyOnItemClickListener listener) {
        this(list, null, listener);
    }

    /**
     * The expand and shrink lists are built here while mCurrentDay is still null, so the first
     * shrink row is the one holding a selected item, or else day "1" of the current month.
     */
    public CalendarAdapter(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> signInStatusList, List<BeanKanbanGetScheduleList.Holiday> holidays, MyOnItemClickListener listener) {
        this.mSignInStatusList = signInStatusList;
        this.mClickListener = listener;
        initExpandSignInStatusList();
        initShrinkSignInStatusList();

        //节假日信息
        mHolidays = holidays;
        convertHolidayListToMap();
    }

    /***
     * 将List转Map格式，方便判定
     */
    private void convertHolidayListToMap() {
        // Each key is the part of planDate before "T", so a value shaped "yyyy-MM-ddTHH:mm:ss"
        // becomes "yyyy-MM-dd", the same shape showWorkdayExchangeInfo looks up.
        if (mHolidays != null && mHolidays.size() > 0) {
            for (BeanKanbanGetScheduleList.Holiday holiday : mHolidays) {
                int endIndex = holiday.getPlanDate().indexOf("T");
                String key = holiday.getPlanDate().substring(0, endIndex);
                // The map is never cleared here, so keys from an earlier holiday list stay, and a
                // repeated date keeps the holiday that comes later.
                mHolidayMap.put(key, holiday);
            }
        }
    }

    /***
     * 设置当前日期
     *
     * @param currentDay
     */
    public void setCurrentDay(String currentDay) {
        // Compared as text with String.valueOf(getDays()), so it must be the bare day number such
        // as "5", not "05". It does not rebind or rebuild the shrink row by itself.
        this.mCurrentDay = currentDay;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clock_in_calendar, parent, false);
        MyViewHolder holder = new MyViewHolder(view, mClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        //设置日期
        BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanMonthSignStatus = mSignInStatusList.get(position);
        // The date parts are joined unpadded, e.g. year, 5 and 3 give "year-5-3", and then passed
        // through DateFormatUtils with the yyyy-MM-dd pattern to get the key used for the holiday
        // lookup.
        holder.tvDay.setText(String.valueOf(beanMonthSignStatus.getDays()));

        //日期字符串 yyyy-MM-dd
        String dateStr = beanMonthSignStatus.getYear() + "-" + beanMonthSignStatus.getMonth() + "-" + beanMonthSignStatus.getDays();
        String formatDate = DateFormatUtils.formatString(dateStr, "yyyy-MM-dd", "yyyy-MM-dd");

        //展示农历or节假日
        CalendarDate calendarDate = CalendarUtil.getCalendarDate(beanMonthSignStatus.getYear(), beanMonthSignStatus.getMonth(), beanMonthSignStatus.getDays());
        showLunarOrFestival(holder, calendarDate);

        //展示调休信息
        showWorkdayExchangeInfo(holder, formatDate);

        int statusIcon = 0;
        // Finds the first status entry whose name equals the day's HS_Status and uses its
        // statusType as a drawable resource id. 0 means nothing matched, and then the colour
        // view's background is cleared.
        for (BeanClockInStatus bean : ControllerHRManageClockIn.getClockInStatusList()) {
            if (TextUtils.equals(beanMonthSignStatus.getHS_Status(), bean.getStatusName())) {
                statusIcon = bean.getStatusType();
                break;
            }
        }
        holder.vStatusColor.setBackground(statusIcon == 0 ? null : mResources.getDrawable(statusIcon));

        //选中背景
        holder.tvDay.setBackground(beanMonthSignStatus.isSelect() ? mResources.getDrawable(R.drawable.shape_clock_in_click_note_current_day) : null);

        //记录选中坐标
        if (beanMonthSignStatus.isSelect()) {
            // Each bind of a selected cell updates mLastSelectedPosition, so setItemSelected can
            // clear it later.
            mLastSelectedPosition = holder.getAdapterPosition();
        }

        //当天背景
        if (TextUtils.equals(mCurrentDay, String.valueOf(beanMonthSignStatus.getDays())) && beanMonthSignStatus.isCurrentMonth()) {
            // The today drawable is set after the selection drawable, so today keeps its own look
            // even when it is the selected day.
            holder.tvDay.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_click_current_day));
        }

        //月份不属实的日期，字体使用灰色。日期文字的颜色
        if (!beanMonthSignStatus.isCurrentMonth()) {
            holder.tvDay.setTextColor(mResources.getColor(R.color.gray));
            // A list of at most seven items is the shrink row, where days from the next or
            // previous month are drawn black like the others instead of grey.
            if (mSignInStatusList.size() <= 7) {
                holder.tvDay.setTextColor(mResources.getColor(R.color.black));
            }
        } else {
            // Today in the current month is drawn white to stand out on its filled background.
            if (TextUtils.equals(mCurrentDay, String.valueOf(beanMonthSignStatus.getDays()))) {
                holder.tvDay.setTextColor(mResources.getColor(R.color.white));
            } else {
                holder.tvDay.setTextColor(mResources.getColor(R.color.black));
            }
        }
    }

    /***
     * 显示农历或节假日
     * @param holder
     * @param calendarDate
     */
    private void showLunarOrFestival(MyViewHolder holder, CalendarDate calendarDate) {
        // Priority is solar holiday (red), then lunar holiday (orange), then solar term (green),
        // and otherwise the plain lunar day (grey).
        String info = calendarDate.solarHoliday;
        if (!TextUtils.isEmpty(info)) {
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.red));
        } else if (!TextUtils.isEmpty(calendarDate.lunarHoliday)) {
            info = calendarDate.lunarHoliday;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.orange));
        } else if (!TextUtils.isEmpty(calendarDate.solarTerm)) {
            info = calendarDate.solarTerm;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.green));
        } else {
            //农历
            info = calendarDate.lunar.lunarDayStr;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.gray));
        }

        //初一时，赋值为月份
        if (TextUtils.equals(info, "初一")) {
            // On the first day of a lunar month the lunar month name is shown instead, in the
            // colour already chosen above.
            info = calendarDate.lunar.lunarMonthStr;
        }

        holder.tvLunarOrFestival.setText(info);
    }


    /***
     * 展示调休信息
     *
     * @param holder
     * @param formatDate
     */
    private void showWorkdayExchangeInfo(MyViewHolder holder, String formatDate) {
        //默认隐藏
        holder.tvWorkdayExchange.setVisibility(View.GONE);
        // The label is hidden first because holders are reused. Plan type 0 gets the absent
        // drawable and 1 the normal one. Any other type keeps whatever background the reused view
        // already had.
        if (mHolidayMap.containsKey(formatDate)) {
            LogUtil.pr(TAG + "_HOLIDAY", " showWorkdayExchangeInfo > dateStr=" + formatDate);

            BeanKanbanGetScheduleList.Holiday holiday = mHolidayMap.get(formatDate);

            holder.tvWorkdayExchange.setVisibility(View.VISIBLE);
            holder.tvWorkdayExchange.setText(holiday.getPlanTypeText());

            if (holiday.getPlanType() == 0) {
                holder.tvWorkdayExchange.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_status_absent));
            } else if (holiday.getPlanType() == 1) {
                holder.tvWorkdayExchange.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_status_normal));
            }

        } else {
            holder.tvWorkdayExchange.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, although the other methods read the list without
        // checking it.
        return mSignInStatusList != null ? mSignInStatusList.size() : 0;
    }


    /**
     * 自定义接口，对外提供点击事件，点击同时传出点击的位置
     */
    public interface MyOnItemClickListener {
        /***
         * 控件点击
         *
         * @param view
         * @param position
         */
        void onCalendarItemClick(View view, int position);
    }

    /***
     * 获取当前选中项key
     *
     * @return
     */
    public String getCurrentSelect() {
        // Returns the day number of the first selected item in the displayed list, or mCurrentDay,
        // which may be null, if none is selected.
        for (int position = 0; position < mSignInStatusList.size(); position++) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanMonthSignStatus = mSignInStatusList.get(position);
            if (beanMonthSignStatus.isSelect()) {
                return String.valueOf(beanMonthSignStatus.getDays());
            }
        }

        return mCurrentDay;
    }


    /***
     * 改变数据源
     *
     * @param signInStatusList
     */
    public void changedDataSource(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> signInStatusList) {
        // The displayed list is emptied and refilled in place, and the expand and shrink lists are
        // then rebuilt from the new contents. A null argument leaves the display empty.
        LogUtil.pr(TAG, " --- changedDataSource > ");
        //以当月数据
        mSignInStatusList.clear();
        if (null != signInStatusList) {
            mSignInStatusList.addAll(signInStatusList);
        }

        //重置展开收缩数据源
        initExpandSignInStatusList();
        initShrinkSignInStatusList();

        //刷新数据
        if (isCurrentExpand) {
            // Re-applies whichever mode was active, so the view stays expanded or shrunk across a
            // data change.
            changedToExpandDataSource();
        } else {
            changedToShrinkDataSource();
        }
    }

    /***
     * 刷新节假日
     *
     * @param holidays
     */
    public void updateHolidayInfos(List<BeanKanbanGetScheduleList.Holiday> holidays) {
        // Merges into the holiday map and rebinds every cell so the workday exchange labels
        // update.
        LogUtil.pr(TAG + "_HOLIDAY", " updateHolidayInfos > holidays=" + holidays);
        mHolidays = holidays;
        convertHolidayListToMap();
        //刷新
        this.notifyDataSetChanged();
    }

    /***
     * 切换状态
     *
     * @param currentExpand
     */
    public void setCurrentExpand(boolean currentExpand) {
        // Only records the flag. Nothing is swapped until changedDataSource,
        // changedToExpandDataSource or changedToShrinkDataSource runs.
        this.isCurrentExpand = currentExpand;
    }


    /***
     * 改变为收缩状态
     */
    public void changedToShrinkDataSource() {
        // Recomputes the row from whatever is displayed now. Called on a row that is already
        // shrunk, i % 7 stays within 0..6 and the same seven items come back.
        LogUtil.pr(TAG, "changedToShrinkDataSource > ");

        //切换状态
        isCurrentExpand = false;

        //重新初始化数据
        initShrinkSignInStatusList();

        mSignInStatusList.clear();
        mSignInStatusList.addAll(mShrinkSignInStatusList);

        //重置选中状态
        mLastSelectedPosition = -1;
        // mLastSelectedPosition must index the newly displayed list. If several items are
        // selected, the last one wins.
        for (int position = 0; position < mSignInStatusList.size(); position++) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanMonthSignStatus = mSignInStatusList.get(position);
            if (beanMonthSignStatus.isSelect()) {
                mLastSelectedPosition = position;
            }
        }

        notifyDataSetChanged();
    }

    /***
     * 改变为展开状态
     */
    public void changedToExpandDataSource() {
        // Unlike the shrink path this does not rebuild: it restores the stored expand list, whose
        // beans carry any selection made while shrunk.
        LogUtil.pr(TAG, " changedToExpandDataSource > mExpandSignInStatusList=" + mExpandSignInStatusList);
        //修改状态
        isCurrentExpand = true;

        mSignInStatusList.clear();
        mSignInStatusList.addAll(mExpandSignInStatusList);

        //重置选中状态
        mLastSelectedPosition = -1;
        for (int position = 0; position < mSignInStatusList.size(); position++) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanMonthSignStatus = mSignInStatusList.get(position);
            if (beanMonthSignStatus.isSelect()) {
                mLastSelectedPosition = position;
            }
        }

        notifyDataSetChanged();
    }

    /***
     * 选择操作
     *
     * @param position
     */
    public void setItemSelected(int position) {
        //上次选中恢复未选中
        if (mLastSelectedPosition >= 0) {
            // Because the beans are shared, clearing the old selection here also clears it in the
            // expand list.
            mSignInStatusList.get(mLastSelectedPosition).setSelect(false);
            notifyItemChanged(mLastSelectedPosition);
        }

        //记录选中位置
        mLastSelectedPosition = position;
        // position must lie inside the displayed list. A NO_POSITION (-1) value passed in from a
        // click would throw here.
        mSignInStatusList.get(mLastSelectedPosition).setSelect(true);
        notifyItemChanged(position);

        //同步修改展开状态数据源的选中状态
        for (int index = 0; index < mExpandSignInStatusList.size(); index++) {
            // Items are matched by month and day only, not year. Every other item in the expand
            // list is deselected, so one selection survives a switch to expand mode.
            if (mSignInStatusList.get(position).getMonth() == (mExpandSignInStatusList.get(index).getMonth()) && mSignInStatusList.get(position).getDays() == (mExpandSignInStatusList.get(index).getDays())) {
                mExpandSignInStatusList.get(index).setSelect(true);
            } else {
                mExpandSignInStatusList.get(index).setSelect(false);
            }
        }
    }


    /***
     * 初始化展开状态数据源
     */
    private void initExpandSignInStatusList() {
        LogUtil.pr(TAG, "initExpandSignInStatusList > mSignInStatusList=" + mSignInStatusList);

        // On an empty list mExpandSignInStatusList is left empty.
        mExpandSignInStatusList = new ArrayList<>();
        if (mSignInStatusList == null || mSignInStatusList.size() == 0) {
            return;
        }
        // Only references are copied, so the expand list and the displayed list share the same
        // bean objects.
        mExpandSignInStatusList.addAll(mSignInStatusList);

        LogUtil.pr(TAG, " > initExpandSignInStatusList=" + mExpandSignInStatusList);
    }

    /***
     * 初始化收缩状态数据源
     */
    private void initShrinkSignInStatusList() {
        LogUtil.pr(TAG, "initShrinkSignInStatusList > ");
        mShrinkSignInStatusList = new ArrayList<>();

        // Leaves the shrink list empty when there is no data, so a later switch to shrink mode
        // shows nothing.
        if (mSignInStatusList == null ||mSignInStatusList.size() <= 0) {
            return;
        }

        //寻找选中的日期
        String currentDay = "";
        int selectedIndex = -1;
        // Keeps the last selected index if more than one item is selected.
        for (int i = 0; i < mSignInStatusList.size(); i++) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanMonthSignStatus = mSignInStatusList.get(i);

            if (beanMonthSignStatus.isSelect()) {
                selectedIndex = i;
            }
        }

        //没有选中时，当天日期
        if (selectedIndex < 0) {
            // With no selection, the row is the one holding mCurrentDay in the current month, or
            // day "1" when mCurrentDay is unset.
            if (!TextUtils.isEmpty(mCurrentDay)) {
                currentDay = mCurrentDay;
            } else {
                currentDay = "1";
            }
        }

        //遍历数据，找到该日期所在位置
        for (int i = 0; i < mSignInStatusList.size(); i++) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanMonthSignStatus = mSignInStatusList.get(i);

            //记录下标
            if (selectedIndex >= 0 ? i == selectedIndex : (beanMonthSignStatus.isCurrentMonth() && TextUtils.equals(String.valueOf(beanMonthSignStatus.getDays()), currentDay))) {
                //起始点
                int startIndex = i % 7;
                // Rounds down to the start of the seven-item week row, e.g. index 17 gives 17 % 7
                // = 3, so items 14..20 are copied. The list is expected to hold whole weeks,
                // because indexes up to start + 6 are read.
                int startIndexTarget = i - startIndex;

                //结束点
                int endIndexTarget = startIndexTarget + 6;
                //添加数据
                for (int j = startIndexTarget; j <= endIndexTarget; j++) {
                    mShrinkSignInStatusList.add(mSignInStatusList.get(j));
                }
                // If no item matches, the loop ends without adding anything and the shrink list
                // stays empty.
                break;
            }
        }
    }

    /***
     * 填充打卡状态数据
     *
     * @param clockInStatusList
     */
    public void fullClockInStatusData(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> clockInStatusList) {
        LogUtil.pr(TAG, "fullClockInStatusData > ");
        if (null == clockInStatusList) {
            return;
        }

        /***
         * 相应月份天匹配
         */
        for (int i = 0; i < mExpandSignInStatusList.size(); i++) {
            // Each expand day is compared with every incoming record, so the cost is expand size
            // times input size.
            for (int j = 0; j < clockInStatusList.size(); j++) {
                BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanDateStatus = mExpandSignInStatusList.get(i);
                BeanGetMonthSignStatus.DataValueBean.MonthSignListBean beanClockInstatus = clockInStatusList.get(j);

                //yyyy-MM-dd
                String currentDate = beanDateStatus.getYear() + "-" + ControllerHRManageClockIn.formatInt(beanDateStatus.getMonth()) + "-" + ControllerHRManageClockIn.formatInt(beanDateStatus.getDays());
                // The key joins the year with month and day passed through
                // ControllerHRManageClockIn.formatInt, and must equal getSingDate exactly for the
                // record to be applied.
                if (!TextUtils.equals(currentDate, beanClockInstatus.getSingDate())) {
                    continue;
                }

                // Only the first matching record is copied. Since the beans are shared, the
                // displayed list picks up the new status as well.
                beanDateStatus.setSingDate(beanClockInstatus.getSingDate());
                beanDateStatus.setHS_UserId(beanClockInstatus.getHS_UserId());
                beanDateStatus.setId(beanClockInstatus.getId());
                beanDateStatus.setHS_Status(beanClockInstatus.getHS_Status());
                beanDateStatus.setTimeModified(beanClockInstatus.getTimeModified());

                break;
            }
        }
        // Rebinds every cell so the new HS_Status values redraw their status colours.
        this.notifyDataSetChanged();
    }

    /***
     * 获取展开状态指定位置数据，越界时返回空对象
     *
     * @param position
     * @return
     */
    public BeanGetMonthSignStatus.DataValueBean.MonthSignListBean getRealExpandItemData(int position) {
        if (mExpandSignInStatusList != null && position >= 0 && position < mExpandSignInStatusList.size()) {
            return mExpandSignInStatusList.get(position);
        }
        // Returns a new, empty bean instead of null when out of range, so callers can read fields
        // without a null check.
        return new BeanGetMonthSignStatus.DataValueBean.MonthSignListBean();
    }

    /***
     * 获取展开状态首个数据
     *
     * @return
     */
    public BeanGetMonthSignStatus.DataValueBean.MonthSignListBean getFirstRealExpandItemData() {
        return getRealExpandItemData(0);
    }

    /***
     * 获取展开状态最后一个数据
     *
     * @return
     */
    public BeanGetMonthSignStatus.DataValueBean.MonthSignListBean getlastRealExpandItemData() {
        int lastIndex = -1;
        if (mExpandSignInStatusList != null) {
            // An empty list gives size - 1 = -1, which falls through to the empty bean.
            lastIndex = mExpandSignInStatusList.size() - 1;
        }
        return getRealExpandItemData(lastIndex);
    }

    /**
     * Binds the views of one calendar cell and forwards clicks on the whole cell to the adapter's
     * listener.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MyOnItemClickListener clickListener;

        TextView tvDay;
        /**
         * 农历或节假日
         */
        TextView tvLunarOrFestival;
        /**
         * 调休
         */
        TextView tvWorkdayExchange;

        View vStatusColor;

        MyViewHolder(View itemView, MyOnItemClickListener listener) {
            super(itemView);

            this.clickListener = listener;

            tvDay = itemView.findViewById(R.id.tvDays);
            tvWorkdayExchange = itemView.findViewById(R.id.tvWorkdayExchange);
            tvLunarOrFestival = itemView.findViewById(R.id.tvLunarOrFestival);

            vStatusColor = itemView.findViewById(R.id.colorStatus);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout update is
            // pending, and that value is passed to the listener unchanged.
            if (clickListener != null) {
                //第一个参数是控件自己，第二个是点击的position
                clickListener.onCalendarItemClick(v, getAdapterPosition());
            }
        }
    }
}
