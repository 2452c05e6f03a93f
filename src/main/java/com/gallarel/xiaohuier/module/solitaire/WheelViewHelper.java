/*
 * Shows a popup with up to five JW_WheelView columns. In date mode the columns hold year, month,
 * day, hour and minute strings, seeded from a start-time string. In list mode the first column
 * holds names from SingleSelectInfo items. setTime stores the mode, the time and the column count,
 * then rebuilds column visibility and wheel data from the other settings, so
 * setSingleSelectStrings, setIsSelectWage and setStartEndYearYear should be called before it. Each
 * wheel's scroll-finished listener records its index, may rebuild the columns that depend on it,
 * and calls addCallBack, which joins the selected strings and passes them to SelectCallBack.
 */
package com.gallarel.xiaohuier.module.solitaire;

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
import com.gallarel.xiaohuier.util.wheel.JW_WheelView;
import com.gallarel.xiaohuier.util.wheel.OnWheelScrollListener;
import com.gallarel.xiaohuier.util.wheel.SingleSelectInfo;
import com.gallarel.xiaohuier.util.wheel.WheelStringAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelViewHelper {
    /**
     * Scroll listeners built in the constructor, each registered on exactly one wheel.
     */
    OnWheelScrollListener firstScrollListner;
    OnWheelScrollListener secondScrollListner;
    OnWheelScrollListener thirdScrollListner;
    OnWheelScrollListener fourthScrollListner;
    OnWheelScrollListener fivethScrollListner;
    /**
     * Mode set by setTime: 1 builds date columns, 2 builds the first column from
     * mSingleSelectData; any other value leaves the first column empty.
     */
    public int typeSelect;
    /**
     * Index into mFirstContentStr; readers go through getPositionIfBig, which clamps it into
     * range.
     */
    public int mFirstSelectIndex;

    private SelectCallBack mCallBack;

    /**
     * Stored as strings because initEndDay looks months up with String.valueOf(month); February is
     * in neither array and falls to the leap-year branch.
     */
    private static final String[] months_big = {"1",
            "3", "5", "7", "8", "10", "12"};
    private static final String[] months_little = {"4",
            "6", "9", "11"};

    private static final String TAG = WheelViewHelper.class.getSimpleName();

    private PopupWindow mDialog;
    private JW_WheelView mWheelViewFirst;
    private JW_WheelView mWheelViewSecond;
    private JW_WheelView mWheelViewThird;
    private JW_WheelView mWheelViewFouth;
    private JW_WheelView mWheelViewFivth;
    private TextView mSureTv;
    private TextView clearTv;
    private LinearLayout mSecondLayout;
    private LinearLayout mThirdLayout;
    private LinearLayout mFouthLayout;
    private LinearLayout mFivthLayout;

    /**
     * Pads minutes to two digits, so 5 is shown as "05".
     */
    private String parten = "00";
    private DecimalFormat decimal = new DecimalFormat(parten);
    private Activity mActivity;
    /**
     * Number of columns; only 1, 2, 3 and 5 change visibility or fill columns past the first, and
     * other values leave both untouched.
     */
    private int colNum;

    /**
     * Display strings of the first column, cleared and refilled by initFirstStrData; update()
     * rebinds the wheel to this list.
     */
    public List<String> mFirstContentStr = new ArrayList<>();
    private List<String> mSecondContentStr = new ArrayList<>();
    /**
     * Second-column adapter, assigned only by scrollMonthChange.
     */
    WheelStringAdapter mWheelSecondStringAdapter;
    private List<String> mThirdContentStr = new ArrayList<>();
    private List<String> mFourthContentStr = new ArrayList<>();
    private List<String> mFivthContentStr = new ArrayList<>();

    /**
     * Held by reference; setSingleSelect changes the selected flags on these same items.
     */
    private List<SingleSelectInfo> mSingleSelectData = null;

    private View mParentRelativeLayout;
    private String mStartTime;
    private List<String> list_big = null;
    private List<String> list_little = null;

    /**
     * Date fields taken from mStartTime, or from the current time, and used to pick the starting
     * index of each column.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMin;
    private int mSecondSelectIndex;
    private int mThirdSelectIndex;
    private int mFourthSelectIndex;
    private int mFivethSelectIndex;
    /**
     * Days in mMonth as computed by initEndDay; bounds the day column.
     */
    private int mDefaultEndDay;
    /**
     * Year range of the first column in date mode when isSelectWage is false; setStartEndYearYear
     * can replace either end.
     */
    private int mDefaultStartYear = 1900;
    private int mDefaultEndYear = 2100;
    private int mDefaultEndMonth = 12;
    private static final int mDefaultEndHour = 23;
    private static final int mDefaultEndMin = 59;
    /**
     * When true, the first column lists only the ten years ending with the current year, the month
     * wheel is not cyclic, and scrolling does not rebuild the day column.
     */
    private boolean isSelectWage = false;

    /**
     * 第一列是否循环滚动
     */
    boolean isCyclic;

    /**
     * Size read from a dimension resource and applied to every wheel.
     */
    private float textSize;

    /**
     * Returns the string built by the last addCallBack call.
     */
    public String getSelectCallBackString() {
        return selectCallBackString;
    }

    private String selectCallBackString = "";
    /**
     * Set to 2 only around an addCallBack call so the callback receives 2 in place of its usual
     * index, then reset to 1; it starts at 0.
     */
    private int index;

    public WheelViewHelper(Activity activity, View layout) {
        // In date mode a year change can alter February's length, so it rebuilds the month column
        // in wage mode or the day column otherwise.
        firstScrollListner = new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(JW_WheelView wheel) {

                mFirstSelectIndex = wheel.getCurrentItem();

                if (typeSelect == 1) {
                    if (isSelectWage) {
                        scrollMonthChange();
                    } else {
                        scrollDayChange();
                    }
                }
                Logger.d(TAG, "Year---------->>" + getPositionIfBig(mFirstContentStr,
                        mFirstSelectIndex));
                addCallBack();
            }

        };
        secondScrollListner = new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(JW_WheelView wheel) {
                // The month sets the day count, so outside wage mode the day column is rebuilt
                // right after.
                mSecondSelectIndex = wheel.getCurrentItem();
                Logger.d(TAG, "Month---------->>" + getPositionIfBig(mSecondContentStr, mSecondSelectIndex));
                if (!isSelectWage) {
                    scrollDayChange();
                }
                addCallBack();
            }

        };

        thirdScrollListner = new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(JW_WheelView wheel) {
                mThirdSelectIndex = wheel.getCurrentItem();
                // The day list starts at "1日", so index 0 is day 1; keeping mDay lets a later
                // day-column rebuild keep this day, clamped to the new month length.
                mDay = mThirdSelectIndex + 1;
                addCallBack();
            }

        };
        fourthScrollListner = new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(JW_WheelView wheel) {
                mFourthSelectIndex = wheel.getCurrentItem();
                addCallBack();
            }
        };

        fivethScrollListner = new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(JW_WheelView wheel) {
                mFivethSelectIndex = wheel.getCurrentItem();
                addCallBack();
            }
        };

        mActivity = activity;
        // The application context is used for inflating and for resources, while mActivity is kept
        // for dimming and showing the popup.
        final Context context = activity.getApplicationContext();
        mParentRelativeLayout = layout;
        View mBaseView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.single_select_view, null);
        // The popup wraps the inflated view.
        mDialog = PopWindowViewHelper.getPopWrapContent(mBaseView);
        textSize = context.getResources().getDimension(R.dimen.font_size_16sp);
        mWheelViewFirst = (JW_WheelView) mBaseView.findViewById(R.id.first_wheelview);
        mWheelViewSecond = (JW_WheelView) mBaseView.findViewById(R.id.second_wheelview);
        mWheelViewThird = (JW_WheelView) mBaseView.findViewById(R.id.third_wheelview);
        mWheelViewFouth = (JW_WheelView) mBaseView.findViewById(R.id.fouth_wheelview);
        mWheelViewFivth = (JW_WheelView) mBaseView.findViewById(R.id.fiveth_wheelview);
        mSureTv = (TextView) mBaseView.findViewById(R.id.sure_layout);
        // Both buttons start visible; setIsSelectWage(false) later hides the confirm button.
        mSureTv.setVisibility(View.VISIBLE);
        clearTv = (TextView) mBaseView.findViewById(R.id.hear_clear_tv);
        clearTv.setVisibility(View.VISIBLE);
        clearTv.setText("不限时");
        mSecondLayout = (LinearLayout) mBaseView.findViewById(R.id.second_wheelview_layout);
        mThirdLayout = (LinearLayout) mBaseView.findViewById(R.id.third_wheelview_layout);
        mFouthLayout = (LinearLayout) mBaseView.findViewById(R.id.fouth_wheelview_layout);
        mFivthLayout = (LinearLayout) mBaseView.findViewById(R.id.fivth_wheelview_layout);
        mWheelViewFirst.addScrollingListener(firstScrollListner);
        mWheelViewSecond.addScrollingListener(secondScrollListner);
        mWheelViewThird.addScrollingListener(thirdScrollListner);
        mWheelViewFouth.addScrollingListener(fourthScrollListner);
        mWheelViewFivth.addScrollingListener(fivethScrollListner);

        // Install the default handlers: confirm only dismisses, and clear sends a callback with
        // index 2 and then dismisses.
        setSureLayout(null);
        setClearTv(null);

        // Every dismissal path ends here, which restores the activity alpha to 1 and notifies the
        // callback.
        mDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mDialog.dismiss();
                ViewUtils.setLayoutAlpha(mActivity, 1f);
                if (mCallBack != null) {
                    mCallBack.dismissCallBack();
                }
            }
        });
    }

    /**
     * A custom listener replaces the default handler entirely, so it must dismiss the popup
     * itself; installing one also dismisses the popup at once.
     */
    public void setSureLayout(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mSureTv.setOnClickListener(onClickListener);
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else {
            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
        }
    }

    public void setClearTvVisible(int visible) {
        clearTv.setVisibility(visible);
    }

    /**
     * Same pattern as setSureLayout; the default handler reports the current selection with index
     * 2 before dismissing, and only when a callback is set.
     */
    public void setClearTv(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            clearTv.setOnClickListener(onClickListener);
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else {
            clearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        // Raises the field only for this call so addCallBack passes 2, then
                        // returns it to 1.
                        index = 2;
                        addCallBack();
                        index = 1;
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * The first column is always left visible; each case shows exactly the first colNum columns.
     */
    private void initView() {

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

    /**
     * 日期类型时，根据起始时间初始化年月日时分，再填充各列数据
     */
    private void initTypeData() {
        // Date mode only; list mode skips straight to initAdapterData.
        if (typeSelect == 1) {
            list_big = Arrays.asList(months_big);
            list_little = Arrays.asList(months_little);
            Calendar calendar = Calendar.getInstance();
            // A blank time, or colNum 1, keeps the current time. Each pattern matches the fields
            // its columns show, so hour and minute come from the string only when colNum is 5.
            if (!StringUtils.isBlank(mStartTime)) {
                switch (colNum) {
                    case 1:
                        break;
                    case 2:
                        calendar.setTimeInMillis(DateUtils.format(mStartTime, "yyyy年M月"));
                        break;
                    case 3:
                        calendar.setTimeInMillis(DateUtils.format(mStartTime, "yyyy年M月d日"));
                        break;
                    case 5:
                        calendar.setTimeInMillis(DateUtils.format(mStartTime, "yyyy年M月d日 HH:mm"));
                        break;

                    default:
                        break;
                }
            }
            mYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so March reads as 2 and is stored as 3.
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mMin = calendar.get(Calendar.MINUTE);
            // The month lists are assigned above because initEndDay reads them.
            initEndDay(mYear, mMonth);
        }
        initAdapterData();
    }

    /**
     * Looks up 31- and 30-day months; otherwise February uses the Gregorian leap rule: 2000 and
     * 2024 give 29, 1900 gives 28.
     */
    private void initEndDay(int year, int month) {
        if (list_big.contains(String.valueOf(month))) {
            mDefaultEndDay = 31;
        } else if (list_little.contains(String.valueOf(month))) {
            mDefaultEndDay = 30;
        } else { // 闰年二月29天，平年28天
            if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))
                mDefaultEndDay = 29;
            else
                mDefaultEndDay = 28;
        }
    }

    /**
     * Clamps position into the list: -1 gives the first item, and 15 on a 12-item list gives item
     * 11. A null or empty list gives "".
     */
    public String getPositionIfBig(List<String> list, int position) {
        String str = "";
        if (list != null && list.size() > 0) {
            if (position < 0) {
                str = list.get(0);
            } else if (position < list.size()) {
                str = list.get(position);
            } else {
                str = list.get(list.size() - 1);
            }
        }

        return str;
    }

    /**
     * 年或月变化时，重新计算当月天数并刷新日列
     */
    private void scrollDayChange() {
        // An empty month list means no month column has been built, so there is nothing to
        // recompute.
        if (mSecondContentStr.isEmpty()) {
            return;
        }
        String chooseStr = null;
        chooseStr = getPositionIfBig(mFirstContentStr, mFirstSelectIndex);
        // Takes the digits before "年" or "月", so "2021年" gives 2021; this relies on date-mode
        // strings.
        mYear = Integer.valueOf(chooseStr.substring(0, chooseStr.indexOf("年")));
        chooseStr = getPositionIfBig(mSecondContentStr, mSecondSelectIndex);
        mMonth = Integer.valueOf(chooseStr.substring(0, chooseStr.indexOf("月")));
        initEndDay(mYear, mMonth);
        // The rebuild clamps mDay to the new length, so day 31 moving to a 30-day month becomes
        // 30.
        initThirdStrData();
    }

    /**
     * 换年的时候
     */
    private void scrollMonthChange() {
        String chooseStr = null;
        chooseStr = getPositionIfBig(mFirstContentStr, mFirstSelectIndex);
        Integer.valueOf(chooseStr.substring(0, chooseStr.indexOf("年")));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);

        // Refills the month column with 1月 to 12月 and resets its selection to the first month.
        mSecondContentStr.clear();
        for (int i = 1; i <= mDefaultEndMonth; i++) {
            mSecondContentStr.add(String.valueOf(i) + "月");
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
     * The first column is always built; later columns follow colNum.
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
     * Fills the first column for the mode and applies the selection and cyclic setting; isCyclic
     * is set only in the wage branch and otherwise keeps its current value.
     */
    private void initFirstStrData(int type) {
        mFirstContentStr.clear();
        if (type == 1) {
            if (isSelectWage) {
                isCyclic = false;
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                // Ten entries from nowYear-9 up to nowYear. A start year not in the past selects
                // the last entry, index 9.
                if (nowYear <= mYear) {
                    for (int i = 9; i >= 1; i--) {
                        mFirstContentStr.add(String.valueOf(nowYear - i) + "年");
                    }
                    mFirstContentStr.add(String.valueOf(nowYear) + "年");
                    mFirstSelectIndex = 9;
                } else if (nowYear > mYear) {
                    int ss = nowYear - mYear;
                    for (int i = 9; i >= 1; i--) {
                        mFirstContentStr.add(String.valueOf(nowYear - i) + "年");
                    }

                    mFirstContentStr.add(String.valueOf(nowYear) + "年");

                    // A start year ss years back selects 9-ss, so three years back gives index 6;
                    // anything older than nine years is held at 0.
                    mFirstSelectIndex = Math.max(0, 9 - ss);
                }
            } else {
                // Index j matches year i; if mYear lies outside the range, the previous
                // mFirstSelectIndex is kept.
                for (int i = mDefaultStartYear, j = 0; i <= mDefaultEndYear; i++, j++) {
                    if (i == mYear) {
                        mFirstSelectIndex = j;
                    }
                    mFirstContentStr.add(String.valueOf(i) + "年");
                }
            }
        } else if (type == 2) {
            // Null items are skipped, so the selected index comes from the list's size rather than
            // i: in [null, A, B(selected)], B sits at 1. With nothing selected the old index
            // stays.
            if (!CollectionUtils.isEmpty(mSingleSelectData)) {
                int len = mSingleSelectData.size();
                for (int i = 0; i < len; i++) {
                    if (mSingleSelectData.get(i) != null) {
                        if (mSingleSelectData.get(i).isSelected()) {
                            mFirstSelectIndex = mFirstContentStr.size();
                        }
                        mFirstContentStr.add(mSingleSelectData.get(i).getName());
                    }
                }
            }
        }

        WheelStringAdapter wheelAdapter = new WheelStringAdapter(mFirstContentStr);
        mWheelViewFirst.setAdapter(wheelAdapter);
        mWheelViewFirst.setLabel("");
        mWheelViewFirst.setCurrentItem(mFirstSelectIndex);
        mWheelViewFirst.setTextSize(textSize);
        mWheelViewFirst.setCyclic(isCyclic);
    }

    /**
     * Rebinds the first wheel to the current contents of mFirstContentStr without changing the
     * selection.
     */
    public void update(){
        WheelStringAdapter wheelAdapter = new WheelStringAdapter(mFirstContentStr);
        mWheelViewFirst.setAdapter(wheelAdapter);
    }

    private void initSecondStrData() {
        mSecondContentStr.clear();
        // Months 1 to 12, so the index is mMonth-1.
        for (int i = 1, j = 0; i <= mDefaultEndMonth; i++, j++) {
            if (i == mMonth) {
                mSecondSelectIndex = j;
            }
            mSecondContentStr.add(String.valueOf(i) + "月");
        }
        WheelStringAdapter wheelAdapter = new WheelStringAdapter(mSecondContentStr);
        mWheelViewSecond.setAdapter(wheelAdapter);
        mWheelViewSecond.setCyclic(!isSelectWage);
        mWheelViewSecond.setLabel("");
        mWheelViewSecond.setCurrentItem(mSecondSelectIndex);
        mWheelViewSecond.setTextSize(textSize);
    }

    private void initThirdStrData() {
        mThirdContentStr.clear();
        for (int i = 1, j = 0; i <= mDefaultEndDay; i++, j++) {
            // The clamp runs before any comparison, so an out-of-range day selects the month's
            // last day.
            if (mDay > mDefaultEndDay) {
                mDay = mDefaultEndDay;
            }
            if (i == mDay) {
                mThirdSelectIndex = j;
            }
            mThirdContentStr.add(String.valueOf(i) + "日");
        }
        WheelStringAdapter wheelAdapter = new WheelStringAdapter(mThirdContentStr);
        mWheelViewThird.setAdapter(wheelAdapter);
        mWheelViewThird.setCyclic(true);
        mWheelViewThird.setLabel("");
        mWheelViewThird.setCurrentItem(mThirdSelectIndex);
        mWheelViewThird.setTextSize(textSize);
    }

    private void initFouthStrData() {
        mFourthContentStr.clear();
        // Hours 0 to 23 without padding; the index equals the hour.
        for (int i = 0, j = 0; i <= mDefaultEndHour; i++, j++) {
            if (i == mHour) {
                mFourthSelectIndex = j;
            }
            mFourthContentStr.add(String.valueOf(i));
        }
        WheelStringAdapter wheelAdapter = new WheelStringAdapter(mFourthContentStr);
        mWheelViewFouth.setAdapter(wheelAdapter);
        mWheelViewFouth.setCyclic(true);
        mWheelViewFouth.setLabel("");
        mWheelViewFouth.setCurrentItem(mFourthSelectIndex);
        mWheelViewFouth.setTextSize(textSize);
    }

    private void initFivthStrData() {
        mFivthContentStr.clear();
        for (int i = 0, j = 0; i <= mDefaultEndMin; i++, j++) {
            if (i == mMin) {
                mFivethSelectIndex = j;
            }
            // Minutes 00 to 59, with the index equal to the minute.
            mFivthContentStr.add(decimal.format(i));
        }
        WheelStringAdapter wheelAdapter = new WheelStringAdapter(mFivthContentStr);
        mWheelViewFivth.setAdapter(wheelAdapter);
        mWheelViewFivth.setCyclic(true);
        mWheelViewFivth.setLabel("");
        mWheelViewFivth.setCurrentItem(mFivethSelectIndex);
        mWheelViewFivth.setTextSize(textSize);
    }

    /**
     * Rebuilds selectCallBackString from the current indices and, if a callback is set, passes it
     * on with an index.
     */
    public void addCallBack() {
        selectCallBackString = "";
        // Shadows the field of the same name: 0 in date mode, the first-column index in list mode.
        int index = 0;
        if (typeSelect == 1) {
            selectCallBackString = getStringContent("");
        } else if (typeSelect == 2) {
            index = mFirstSelectIndex;
            selectCallBackString = getPositionIfBig(mFirstContentStr, mFirstSelectIndex);
        }
        if (mCallBack != null) {
            // The field holds 2 only during the clear handler or showSelectDialog(true); at those
            // times 2 is sent in place of the local index.
            if (this.index != 2) {
                mCallBack.callback(selectCallBackString, index);
            } else {
                mCallBack.callback(selectCallBackString,this.index);
            }
        }
    }

    /**
     * Concatenates the clamped selections of the visible columns; for colNum 1 or an unhandled
     * count, the argument is returned unchanged.
     */
    public String getStringContent(String chooseStr) {
        switch (colNum) {
            case 1:
                break;
            case 2:
                chooseStr = getPositionIfBig(mFirstContentStr, mFirstSelectIndex)
                        + getPositionIfBig(mSecondContentStr, mSecondSelectIndex);
                break;
            case 3:
                chooseStr = getPositionIfBig(mFirstContentStr, mFirstSelectIndex)
                        + getPositionIfBig(mSecondContentStr, mSecondSelectIndex)
                        + getPositionIfBig(mThirdContentStr, mThirdSelectIndex);
                break;
            // An hour of "0" becomes "00" while other hours stay unpadded, giving results such as
            // "3月5日 00:07" or "3月5日 9:07" after the year.
            case 5:
                chooseStr = getPositionIfBig(mFirstContentStr, mFirstSelectIndex)
                        + getPositionIfBig(mSecondContentStr, mSecondSelectIndex)
                        + getPositionIfBig(mThirdContentStr, mThirdSelectIndex)
                        + " "
                        + (getPositionIfBig(mFourthContentStr, mFourthSelectIndex).equals("0") ? getPositionIfBig(
                        mFourthContentStr, mFourthSelectIndex) + "0"
                        : getPositionIfBig(mFourthContentStr, mFourthSelectIndex))
                        + ":"
                        + getPositionIfBig(mFivthContentStr, mFivethSelectIndex);
                break;
        }
        return chooseStr;
    }

    public void showSelectDialog() {
        // Reports the current selection before showing, so the caller gets the starting value
        // without any scrolling.
        addCallBack();
        PopWindowViewHelper.showPopHasAlpha(mActivity, mDialog, mParentRelativeLayout);
    }

    public void showSelectDialog(boolean isYears) {
        // true sends index 2; false sends the normal index and leaves the field at 1.
        if (isYears) {
            index = 2;
            addCallBack();
            index = 1;
        } else {
            index = 1;
            addCallBack();
        }

        PopWindowViewHelper.showPopHasAlpha(mActivity, mDialog, mParentRelativeLayout);
    }

    /**
     * Dismissing triggers the dismiss listener, which restores alpha and calls dismissCallBack.
     */
    public void disSelectDialog() {
        PopWindowViewHelper.dissmissPopHasAlpha(mActivity, mDialog);
    }

    public void setTime(String time, int colNum, int type) {
        // Rebuilds visibility and every column from the current settings; this call is what fills
        // the wheels.
        typeSelect = type;
        mStartTime = time;
        this.colNum = colNum;
        updateDialog();
    }

    public void setSingleSelectStrings(List<SingleSelectInfo> list) {
        // Read on the next rebuild; nothing is refreshed here.
        mSingleSelectData = list;
    }

    public List<SingleSelectInfo> getSingleSelectData() {
        return mSingleSelectData;
    }

    private void updateDialog() {
        initView();
        initTypeData();
    }

    /**
     * 年月选择模式：年份只列近十年，月份不循环，显示确定按钮
     */
    public void setIsSelectWage(boolean isWage) {
        isSelectWage = isWage;
        // Only the confirm button changes now; year, month and day behaviour follow on the next
        // rebuild.
        if (isWage) {
            mSureTv.setVisibility(View.VISIBLE);
        } else {
            mSureTv.setVisibility(View.GONE);
        }
    }

    public interface SelectCallBack {
        /**
         * value is the joined or selected text; index is the list position in list mode, 0 in date
         * mode, or 2 for the flagged calls.
         */
        public void callback(String value, int index);

        public void dismissCallBack();
    }

    public void setCallBack(SelectCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 单列选择时，把第 position 项设为选中并刷新
     */
    public void setSingleSelect(int position) {
        // Only in one-column mode with data: marks item position as selected and clears the rest,
        // so an out-of-range position clears them all.
        if (1 == colNum && CollectionUtils.isNotEmpty(mSingleSelectData)) {
            for (int i = 0; i < mSingleSelectData.size(); i++) {
                mSingleSelectData.get(i).setSelected(i == position);
            }
        }
        // Rebuilds, so the first column moves to the item just marked selected.
        updateDialog();
    }

    public void setStartEndYearYear(int startYear, int endYear) {
        // Values of 0 or below are ignored; the range applies on the next rebuild and only when
        // isSelectWage is false.
        if (startYear > 0) {
            mDefaultStartYear = startYear;
        }
        if (endYear > 0) {
            mDefaultEndYear = endYear;
        }
    }
}
