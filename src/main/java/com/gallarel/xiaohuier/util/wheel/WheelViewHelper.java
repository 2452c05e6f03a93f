/*
 * Drives a popup wheel picker with up to five columns. It works either as a date/time picker
 * (year, month, day, hour, minute) or as a single-choice list built from SingleSelectInfo names.
 * Callers configure it through setters, then call setTime or setSingleSelect, which picks the
 * visible columns and rebuilds each column's string list and adapter with the preselected index.
 * Each finished scroll stores the new index and may rebuild dependent columns, such as days after
 * a year or month change. It then joins the chosen texts through addCallBack and passes them to
 * the SelectCallBack.
 */
package com.gallarel.xiaohuier.util.wheel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.help.PopWindowViewHelper;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelViewHelper {
    private static final String TAG = WheelViewHelper.class.getSimpleName();

    private Activity mActivity;
    private View mParentRelativeLayout;
    private SelectCallBack mCallBack;
    /**
     * Receives the joined selection text, plus the chosen position in single-select mode, on every
     * finished scroll and when the popup is shown; dismissCallBack runs on every popup dismissal.
     */
    public interface SelectCallBack {
        /**
         * 回调回去
         *
         * @param selectString
         * @param index
         */
        public void callback(String selectString, int index);
        public void dismissCallBack();
    }

    /**
     * First-column entries; in date mode each has the form "<year>年", and scrollDayChange parses
     * the number before 年 back out.
     */
    public List<String> mFirstContentStr = new ArrayList<String>();

    private PopupWindow mDialog = null;
    private JW_WheelView mWheelViewFirst = null;
    private JW_WheelView mWheelViewSecond = null;
    private JW_WheelView mWheelViewThird = null;
    private JW_WheelView mWheelViewFouth = null;
    private JW_WheelView mWheelViewFivth = null;

    private TextView mSureTv;
    private TextView clearTv;
    private float textSize;

    /**
     * 1 selects date mode and 2 selects single-select mode; any other value leaves the first
     * column empty.
     */
    public int typeSelect;

    /**
     * Column indices point into the matching content lists; they are always read through
     * getPositionIfBig, so a stale or out-of-range index is clamped instead of failing.
     */
    public int mFirstSelectIndex;
    private int mSecondSelectIndex;
    private int mThirdSelectIndex;
    private int mFourthSelectIndex;
    private int mFivethSelectIndex;

    /**
     * Date parts used to preselect items; mMonth and mDay are 1-based, mHour is 0 to 23.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMin;

    /**
     * Length of the day column for the current year and month, recomputed by initEndDay.
     */
    private int mDefaultEndDay;

    private String parten = "00";
    /**
     * Pads minutes to two digits, so 5 becomes "05".
     */
    private DecimalFormat decimal = new DecimalFormat(parten);
    private LinearLayout mSecondLayout;
    private LinearLayout mThirdLayout;
    private LinearLayout mFouthLayout;
    private LinearLayout mFivthLayout;
    private List<String> mSecondContentStr = new ArrayList<String>();
    private List<String> mThirdContentStr = new ArrayList<String>();
    private List<String> mFourthContentStr = new ArrayList<String>();
    private List<String> mFivthContentStr = new ArrayList<String>();
    /**
     * Source of the single-select entries; null entries are skipped when building the first
     * column.
     */
    private List<SingleSelectInfo> mSingleSelectData = null;
    private String mStartTime;

    private List<String> list_big = null;
    private List<String> list_little = null;

    /**
     * Month numbers as strings, matched against String.valueOf(month) to find the 31-day and
     * 30-day months; any other month is treated as February.
     */
    private static final String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    private static final String[] months_little = {"4", "6", "9", "11"};

    /**
     * Number of visible columns; initView and the builders only handle 1, 2, 3 and 5.
     */
    private int colNum;
    private static final int mDefaultEndHour = 23;// 默认结束小时
    private static final int mDefaultEndMin = 59; // 默认结束分钟

    private int mDefaultStartYear = 1900;// 默认开始年份
    private int mDefaultEndYear = 2100;// 默认结束年份
    private int mDefaultEndMonth = 12; // 默认到12月

    /**
     * Wage mode limits the year column to a ten-year window and makes the month column non-cyclic;
     * scrolling the year then resets the month instead of rebuilding days.
     */
    private boolean isSelectWage = false;
    /**
     * Last text built by addCallBack, kept so callers can read it later through
     * getSelectCallBackString.
     */
    private String selectCallBackString = "";

    public WheelViewHelper(Activity activity, final View parentView) {
        this.mActivity = activity;
        // The inflater and the font dimension come from the application context rather than the
        // activity.
        Context context = mActivity.getApplicationContext();
        mParentRelativeLayout = parentView;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.single_select_view, null);
        mDialog = PopWindowViewHelper.getPopWrapContent(v);

        textSize = context.getResources().getDimension(R.dimen.font_size_16sp);

        mWheelViewFirst = (JW_WheelView) v.findViewById(R.id.first_wheelview);
        mWheelViewSecond = (JW_WheelView) v.findViewById(R.id.second_wheelview);
        mWheelViewThird = (JW_WheelView) v.findViewById(R.id.third_wheelview);
        mWheelViewFouth = (JW_WheelView) v.findViewById(R.id.fouth_wheelview);
        mWheelViewFivth = (JW_WheelView) v.findViewById(R.id.fiveth_wheelview);

        mSureTv = (TextView) v.findViewById(R.id.sure_layout);
        mSureTv.setVisibility(View.VISIBLE);
        clearTv = (TextView) v.findViewById(R.id.hear_clear_tv);

        mSecondLayout = (LinearLayout) v.findViewById(R.id.second_wheelview_layout);
        mThirdLayout = (LinearLayout) v.findViewById(R.id.third_wheelview_layout);
        mFouthLayout = (LinearLayout) v.findViewById(R.id.fouth_wheelview_layout);
        mFivthLayout = (LinearLayout) v.findViewById(R.id.fivth_wheelview_layout);

        mWheelViewFirst.addScrollingListener(firstScrollListner);
        mWheelViewSecond.addScrollingListener(secondScrollListner);
        mWheelViewThird.addScrollingListener(thirdScrollListner);
        mWheelViewFouth.addScrollingListener(fourthScrollListner);
        mWheelViewFivth.addScrollingListener(fivethScrollListner);

        // Installs the default handlers so both buttons close the popup even if the caller never
        // sets its own.
        setSureLayout(null);
        setClearTv(null);

        // Restores full window alpha on dismissal and notifies the callback, so any dismissal,
        // including from the buttons, ends with dismissCallBack.
        mDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDialog.dismiss();
                ViewUtils.setLayoutAlpha(mActivity, 1.0f);
                // 如果存在取消监听事件就执行它
                if (mCallBack != null) {
                    mCallBack.dismissCallBack();
                }
            }
        });
    }

    public String getSelectCallBackString() {
        return selectCallBackString;
    }

    /**
     * 外部设置确定按钮监听
     */
    public void setSureLayout(View.OnClickListener mOnClickListener) {
        // A caller's listener replaces the default one, and the popup is dismissed at the time of
        // this call rather than on click; with null, the default click handler only closes the
        // popup.
        if (mOnClickListener != null) {
            mSureTv.setOnClickListener(mOnClickListener);
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else {
            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }

            });
        }
    }

    public void setClearTvVisible(int visiablity) {
        clearTv.setVisibility(visiablity);
    }

    /**
     * Same pattern as setSureLayout; by default a click reports a single space with index 0, then
     * the dismissal triggers dismissCallBack as well.
     */
    public void setClearTv(View.OnClickListener mOnClickListener) {
        if (mOnClickListener != null) {
            clearTv.setOnClickListener(mOnClickListener);
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else {
            clearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (mCallBack != null) {
                        mCallBack.callback(" ",0);
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }

            });
        }
    }

    /**
     * 初始化内容区域.
     */
    private void initView() {
        // Shows the first colNum columns; a value such as 4 falls to default and leaves the
        // current visibility unchanged. The first column is never hidden here.
        switch (colNum) {
            case 1:
                mSecondLayout.setVisibility(View.GONE);
                mThirdLayout.setVisibility(View.GONE);
                mFouthLayout.setVisibility(View.GONE);
                mFivthLayout.setVisibility(View.GONE);
                break;
            case 2:
                mSecondLayout.setVisibility(View.VISIBLE);
                mThirdLayout.setVisibility(View.GONE);
                mFouthLayout.setVisibility(View.GONE);
                mFivthLayout.setVisibility(View.GONE);
                break;
            case 3:
                mSecondLayout.setVisibility(View.VISIBLE);
                mThirdLayout.setVisibility(View.VISIBLE);
                mFouthLayout.setVisibility(View.GONE);
                mFivthLayout.setVisibility(View.GONE);
                break;
            case 5:
                mSecondLayout.setVisibility(View.VISIBLE);
                mThirdLayout.setVisibility(View.VISIBLE);
                mFouthLayout.setVisibility(View.VISIBLE);
                mFivthLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    private void initTypeData() {
        // In date mode the start date comes from mStartTime when it is given, otherwise from the
        // current time; colNum 1 never parses mStartTime.
        if (typeSelect == 1) {
            list_big = Arrays.asList(months_big);
            list_little = Arrays.asList(months_little);

            // 获取当前的日期
            Calendar c = Calendar.getInstance();
            // The parse pattern follows the column count, for example "yyyy年M月d日" for three
            // columns; the result is used as epoch milliseconds.
            if (!StringUtils.isBlank(mStartTime)) {
                switch (colNum) {
                    case 2:
                        c.setTimeInMillis(DateUtils.format(mStartTime, "yyyy年M月"));
                        break;
                    case 3:
                        c.setTimeInMillis(DateUtils.format(mStartTime, "yyyy年M月d日"));
                        break;
                    case 5:
                        c.setTimeInMillis(DateUtils.format(mStartTime, "yyyy年M月d日 HH:mm"));
                        break;
                    default:
                        break;
                }
            }

            mYear = c.get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added to match the 1-based month labels.
            mMonth = c.get(Calendar.MONTH) + 1;
            mDay = c.get(Calendar.DAY_OF_MONTH);
            mHour = c.get(Calendar.HOUR_OF_DAY);
            mMin = c.get(Calendar.MINUTE);

            initEndDay(mYear, mMonth);
        }

        // Runs for both types, so single-select data is built here as well.
        initAdapterData();

    }

    /**
     * 设置每个月的最大天数
     */
    private void initEndDay(int year, int month) {

        int intMonth = month;
        // 如果是1,3,5,7,8,10,12月是31天
        if (list_big.contains(String.valueOf(intMonth))) {
            mDefaultEndDay = 31;
        }
        // 如果是4，6，9，11月是30天
        else if (list_little.contains(String.valueOf(intMonth))) {
            mDefaultEndDay = 30;
        } else {// 二月，闰年29天，平年28天
            if (((0 == year % 4) && ((0 != year % 100) || (0 == year % 400)))) {
                mDefaultEndDay = 29;
            } else {
                mDefaultEndDay = 28;
            }
        }
    }

    /**
     * 滚轮滚动完后结果监听
     */
    OnWheelScrollListener firstScrollListner = new OnWheelScrollListener() {

        @Override
        public void onScrollingFinished(JW_WheelView wheel) {
            // Reads the index only after scrolling stops, then rebuilds whatever depends on the
            // year before reporting the selection.
            mFirstSelectIndex = wheel.getCurrentItem();
            if (typeSelect == 1) {
                if (isSelectWage) {
                    // Wage mode rebuilds months and resets them to the first month; otherwise the
                    // day count is refreshed, because February's length depends on the year.
                    scrollMonthChange();
                } else if (colNum != 1) {
                    scrollDayChange();
                }
            }
            Logger.d(TAG, "Year---------->>" + getPositionIfBig(mFirstContentStr, mFirstSelectIndex));

            addCallBack();
        }
    };

    OnWheelScrollListener secondScrollListner = new OnWheelScrollListener() {

        @Override
        public void onScrollingFinished(JW_WheelView wheel) {
            mSecondSelectIndex = wheel.getCurrentItem();
            Logger.d(TAG, "Month---------->>" + getPositionIfBig(mSecondContentStr, mSecondSelectIndex));

            // A month change can change the number of days, so the day column is rebuilt except in
            // wage mode.
            if (!isSelectWage) {
                scrollDayChange();
            }

            addCallBack();
        }
    };

    OnWheelScrollListener thirdScrollListner = new OnWheelScrollListener() {

        @Override
        public void onScrollingFinished(JW_WheelView wheel) {
            mThirdSelectIndex = wheel.getCurrentItem();
            // Keeps the day as a 1-based number so it survives a month change; initThirdStrData
            // then clamps it, for example 31 becomes 30 in April.
            mDay = mThirdSelectIndex + 1;
            addCallBack();
        }
    };

    OnWheelScrollListener fourthScrollListner = new OnWheelScrollListener() {

        @Override
        public void onScrollingFinished(JW_WheelView wheel) {
            mFourthSelectIndex = wheel.getCurrentItem();
            addCallBack();
        }
    };

    OnWheelScrollListener fivethScrollListner = new OnWheelScrollListener() {

        @Override
        public void onScrollingFinished(JW_WheelView wheel) {
            mFivethSelectIndex = wheel.getCurrentItem();
            addCallBack();
        }
    };

    /**
     * Clamps the index into the list: with twelve month entries, 15 returns "12月" and -1 returns
     * "1月"; a null or empty list returns "".
     */
    public String getPositionIfBig(List<String> list, int selectPosition) {
        if (list != null && list.size() > 0) {
            if (selectPosition < 0) {
                return list.get(0);
            }
            if (selectPosition < list.size()) {
                return list.get(selectPosition);
            }

            return list.get(list.size() - 1);
        }

        return "";
    }

    /**
     * 天变化
     */
    private void scrollDayChange() {
        String yearPos = getPositionIfBig(mFirstContentStr, mFirstSelectIndex);
        // Requires the selected entry to contain 年 and 月; the digits before each marker are parsed
        // into mYear and mMonth.
        mYear = Integer.valueOf(yearPos.substring(0, yearPos.indexOf("年")));

        String monthPos = getPositionIfBig(mSecondContentStr, mSecondSelectIndex);
        mMonth = Integer.valueOf(monthPos.substring(0, monthPos.indexOf("月")));
        initEndDay(mYear, mMonth);
        // Rebuilds the day list with the new length, keeping mDay if it still fits.
        initThirdStrData();
    }

    /**
     * 月变化
     */
    private void scrollMonthChange() {
        String yearPos = getPositionIfBig(mFirstContentStr, mFirstSelectIndex);
        Integer.valueOf(yearPos.substring(0, yearPos.indexOf("年")));
        // 获取当前的日期
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);

        // Rebuilds months 1 to 12 and selects the first one; this path only runs in wage mode, so
        // the wheel is set non-cyclic.
        mSecondContentStr.clear();

        for (int month = 1; month <= mDefaultEndMonth; month++) {   // 增加月
            mSecondContentStr.add(String.valueOf(month) + "月");
        }

        mSecondSelectIndex = 0;
        mWheelSecondStringAdapter = new WheelStringAdapter(mSecondContentStr);
        mWheelViewSecond.setAdapter(mWheelSecondStringAdapter);
        mWheelViewSecond.setCyclic(!isSelectWage);
        mWheelViewSecond.setLabel("");
        mWheelViewSecond.setCurrentItem(mSecondSelectIndex);
        mWheelViewSecond.setTextSize(textSize);
    }

    /**
     * 初始化内容数据
     */
    private void initAdapterData() {
        initFirstStrData(typeSelect);

        switch (colNum) {
            case 2:
                initSecondStrData();
                break;
            case 3:
                initSecondStrData();
                initThirdStrData();
                break;
            case 5:
                initSecondStrData();
                initThirdStrData();
                initFouthStrData();
                initFivthStrData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化第一列数据
     *
     * @param typeSelect
     */
    private void initFirstStrData(int typeSelect) {
        // The list is reused and cleared on each rebuild, so entries never pile up across setTime
        // calls.
        mFirstContentStr.clear();
        if (typeSelect == 1) {   //日期
            if (isSelectWage) {  // 是选择工资
                isCyclic = false;

                Calendar c = Calendar.getInstance();
                int currentYear = c.get(Calendar.YEAR);   //当前的年
                // Wage mode shows ten years ending with the current year. The current year gets
                // index 9; a start year three years back gives diff 3 and index 6. A start year
                // after the current year leaves the list empty.
                if (currentYear == mYear) {
                    for (int i = 9; i >= 1; i--) {
                        mFirstContentStr.add(String.valueOf(currentYear - i) + "年");
                    }

                    mFirstContentStr.add(String.valueOf(currentYear) + "年");
                    mFirstSelectIndex = 9;
                } else if (currentYear > mYear) {
                    int diff = currentYear - mYear;
                    // 默认显示10个年份
                    for (int i = 9; i >= 1; i--) {
                        mFirstContentStr.add(String.valueOf(currentYear - i) + "年");
                    }

                    mFirstContentStr.add(String.valueOf(currentYear) + "年");
                    mFirstSelectIndex = 9 - diff;
                }

            } else {    //不是选择工资
                // The default range from 1900 to 2100 gives 201 entries; the year that matches
                // mYear is preselected, so a year 90 past the start gets index 90. If nothing
                // matches, the previous index is kept.
                for (int year = mDefaultStartYear, index = 0; year <= mDefaultEndYear; year++, index++) {
                    if (year == mYear) {
                        mFirstSelectIndex = index;
                    }
                    mFirstContentStr.add(String.valueOf(year) + "年");
                }
            }
        } else if (typeSelect == 2 && !CollectionUtils.isEmpty(mSingleSelectData)) {  //单选
            // index counts only non-null entries, so it stays aligned with the first column. If
            // several entries are selected the last one wins, and if none is, the previous index
            // stays.
            for (int i = 0, len = mSingleSelectData.size(), index = 0; i < len; i++) {
                if (mSingleSelectData.get(i) == null) {
                    continue;
                }

                if (mSingleSelectData.get(i).isSelected()) {
                    mFirstSelectIndex = index;
                }

                mFirstContentStr.add(mSingleSelectData.get(i).getName());
                index++;
            }
        }

        WheelStringAdapter mWheelFirstStringAdapter = new WheelStringAdapter(mFirstContentStr);
        mWheelViewFirst.setAdapter(mWheelFirstStringAdapter);
        mWheelViewFirst.setLabel("");
        // The current item is set after the adapter, because the index refers to the new list.
        mWheelViewFirst.setCurrentItem(mFirstSelectIndex);
        mWheelViewFirst.setTextSize(textSize);
        mWheelViewFirst.setCyclic(isCyclic);
    }

    WheelStringAdapter mWheelSecondStringAdapter;

    /**
     * Rebinds the first wheel to a new adapter over the current mFirstContentStr, for callers who
     * have edited that public list.
     */
    public void update() {
        WheelStringAdapter mWheelFirstStringAdapter = new WheelStringAdapter(mFirstContentStr);
        mWheelViewFirst.setAdapter(mWheelFirstStringAdapter);
    }

    /**
     * 初始化第二列的数据
     */
    private void initSecondStrData() {
        mSecondContentStr.clear();

        int startMonth = 1; //起始月

        // Always lists months 1 to 12 and preselects mMonth, so month 3 gives index 2.
        for (int month = startMonth, index = 0; month <= mDefaultEndMonth; month++, index++) {
            if (month == mMonth) {
                mSecondSelectIndex = index;
            }
            mSecondContentStr.add(String.valueOf(month) + "月");
        }

        WheelStringAdapter mSecondStringAdapter = new WheelStringAdapter(mSecondContentStr);
        mWheelViewSecond.setAdapter(mSecondStringAdapter);
        mWheelViewSecond.setCyclic(!isSelectWage);
        mWheelViewSecond.setLabel("");
        mWheelViewSecond.setCurrentItem(mSecondSelectIndex);
        mWheelViewSecond.setTextSize(textSize);
    }

    /**
     * 初始化第三列内容
     */
    private void initThirdStrData() {
        mThirdContentStr.clear();

        for (int day = 1, index = 0; day <= mDefaultEndDay; day++, index++) {
            // Clamps the remembered day to the month length before matching, so a 31st carried
            // into a 28-day February selects index 27.
            if (mDay > mDefaultEndDay) {
                mDay = mDefaultEndDay;
            }

            if (day == mDay) {
                mThirdSelectIndex = index;
            }
            mThirdContentStr.add(String.valueOf(day) + "日");
        }

        WheelStringAdapter mSecondStringAdapter = new WheelStringAdapter(mThirdContentStr);
        mWheelViewThird.setAdapter(mSecondStringAdapter);
        // Day, hour and minute wheels always wrap around, unlike the year wheel.
        mWheelViewThird.setCyclic(true);
        mWheelViewThird.setLabel("");
        mWheelViewThird.setCurrentItem(mThirdSelectIndex);
        mWheelViewThird.setTextSize(textSize);
    }

    private void initFouthStrData() {
        mFourthContentStr.clear();

        // Hours are plain strings without padding, so the index equals the hour.
        for (int hour = 0, index = 0; hour <= mDefaultEndHour; hour++, index++) {
            if (hour == mHour) {
                mFourthSelectIndex = index;
            }
            mFourthContentStr.add(String.valueOf(hour));
        }

        WheelStringAdapter mSecondStringAdapter = new WheelStringAdapter(mFourthContentStr);
        mWheelViewFouth.setAdapter(mSecondStringAdapter);
        mWheelViewFouth.setCyclic(true);
        mWheelViewFouth.setLabel("");
        mWheelViewFouth.setCurrentItem(mFourthSelectIndex);
        mWheelViewFouth.setTextSize(textSize);
    }

    private void initFivthStrData() {
        mFivthContentStr.clear();

        for (int min = 0, index = 0; min <= mDefaultEndMin; min++, index++) {
            if (min == mMin) {
                mFivethSelectIndex = index;
            }
            // Minutes 0 to 59 are padded, giving "00" to "59".
            mFivthContentStr.add(decimal.format(min));
        }

        WheelStringAdapter mSecondStringAdapter = new WheelStringAdapter(mFivthContentStr);
        mWheelViewFivth.setAdapter(mSecondStringAdapter);
        mWheelViewFivth.setCyclic(true);
        mWheelViewFivth.setLabel("");
        mWheelViewFivth.setCurrentItem(mFivethSelectIndex);
        mWheelViewFivth.setTextSize(textSize);
    }

    public void addCallBack() {
        selectCallBackString = "";
        // The index is only meaningful in single-select mode; in date mode the callback always
        // gets 0.
        int index = 0;
        if (typeSelect == 1) {    //默认为年

            // Date mode joins the visible columns; with one column it returns the empty string
            // unchanged.
            selectCallBackString = getStringContent(selectCallBackString);

        } else if (typeSelect == 2) { //单选
            index = mFirstSelectIndex;
            selectCallBackString = getPositionIfBig(mFirstContentStr, mFirstSelectIndex);
        }

        // 如果存在确认监听事件就执行它
        if (mCallBack != null) {
            mCallBack.callback(selectCallBackString, index);
        }
    }

    public String getStringContent(String selectCallBackString) {
        switch (colNum) {
            case 1:
                break;
            case 2:
                selectCallBackString = getPositionIfBig(mFirstContentStr, mFirstSelectIndex)
                        + getPositionIfBig(mSecondContentStr, mSecondSelectIndex);
                break;
            case 3:
                selectCallBackString = getPositionIfBig(mFirstContentStr, mFirstSelectIndex)
                        + getPositionIfBig(mSecondContentStr, mSecondSelectIndex)
                        + getPositionIfBig(mThirdContentStr, mThirdSelectIndex);
                break;
            case 5:
                selectCallBackString = getPositionIfBig(mFirstContentStr, mFirstSelectIndex)
                        + getPositionIfBig(mSecondContentStr, mSecondSelectIndex)
                        + getPositionIfBig(mThirdContentStr, mThirdSelectIndex)
                        + " "
                        + (getPositionIfBig(mFourthContentStr, mFourthSelectIndex).equals("0") ? getPositionIfBig(
                        mFourthContentStr, mFourthSelectIndex)
                        + "0" : getPositionIfBig(mFourthContentStr, mFourthSelectIndex)) + ":"
                        + getPositionIfBig(mFivthContentStr, mFivethSelectIndex);
                break;
            default:
                break;
        }
        return selectCallBackString;
    }

    /**
     * 显示选择器
     */
    public void showSelectDialog() {
        // Reports the initial selection before the popup appears, so the callback and
        // getSelectCallBackString are current even if the user never scrolls.
        addCallBack();
        PopWindowViewHelper.showPopHasAlpha(mActivity, mDialog, mParentRelativeLayout);
    }

    /**
     * 关闭选择器
     */
    public void disSelectDialog() {
        PopWindowViewHelper.dissmissPopHasAlpha(mActivity, mDialog);
    }

    /**
     * 时间样式初始化
     */
    public void setTime(String startTime, int num, int typeSelect) {
        // setSingleSelectStrings, setIsSelectWage and setStartEndYearYear only store values, so
        // call them before this, because the lists are built here at once.
        this.typeSelect = typeSelect;
        mStartTime = startTime;
        colNum = num;

        updateDialog();
    }

    /**
     * 设置显示数据
     */
    public void setSingleSelectStrings(List<SingleSelectInfo> singleStrings) {
        mSingleSelectData = singleStrings;
    }

    public List<SingleSelectInfo> getSingleSelectData() {
        return mSingleSelectData;
    }

    /**
     * 更新Dialog上面的数据
     */
    private void updateDialog() {
        // The visibility step comes first, then the date parts are computed, because the list
        // builders read them.
        this.initView();
        this.initTypeData();
    }

    public void setIsSelectWage(boolean isShow) {
        isSelectWage = isShow;

        // In wage mode the confirm button is shown; in all other modes it is hidden.
        if (isSelectWage) {
            mSureTv.setVisibility(View.VISIBLE);
        } else {
            mSureTv.setVisibility(View.GONE);
        }
    }

    /**
     * Cyclic flag for the first wheel; the wage path sets it to false before the year list is
     * built.
     */
    boolean isCyclic;

    public void setCallBack(SelectCallBack callBack) {
        mCallBack = callBack;
    }

    public void setSingleSelect(int mFirstSelectIndex) {
        // Positions here count every entry, nulls included, so they match initFirstStrData's
        // indices only when the list holds no nulls; the rebuild runs even if nothing was marked.
        if (colNum == 1 && CollectionUtils.isNotEmpty(mSingleSelectData)) {
            int len = mSingleSelectData.size();
            for (int i = 0; i < len; i++) {
                mSingleSelectData.get(i).setSelected(i == mFirstSelectIndex);
            }
        }

        updateDialog();
    }

    public void setStartEndYearYear(int startYear, int endYear) {
        // A value of zero or below keeps the current bound; the change only shows after the next
        // rebuild.
        if (startYear > 0) {
            mDefaultStartYear = startYear;
        }

        if (endYear > 0) {
            mDefaultEndYear = endYear;
        }
    }
}
