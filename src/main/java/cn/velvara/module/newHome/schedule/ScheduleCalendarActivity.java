/*
 * Runs a schedule calendar screen that shows one of four calendar fragments (week, three-day,
 * month, list) in a single container and keeps the selected day in the title bar. onCreate records
 * today's date, shares it with ScheduleController, builds the views and fragments, and shows the
 * week fragment first. Fragments ask the activity for data through getScheduleListData, which logs
 * into the IOP service, requests the schedule list and groups the items into a shared map keyed by
 * yyyy-MM-dd. A single-choice dialog switches views, and a date picker on the title moves the
 * visible fragment to a chosen day. setTitleDate stores the selected millis that the new-schedule
 * button and every view switch reuse.
 */
package cn.velvara.module.newHome.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements the single-choice listener so the view-switch dialog built in
 * showScheduleSwitchDialog reports picks to onSingleChoiceSelect.
 */
public class ScheduleCalendarActivity extends BaseActivity implements AlertUtils.MySingleChoiceListener {

    protected String TAG = "ScheduleCalendarActivity_CALENDAR";

    /**
     * Captured once in onCreate and never refreshed, so "today" stays fixed at the moment the
     * activity was created.
     */
    private Calendar currentTodayCalendar;
    /**
     * Written only by setTitleDate; onCreate calls setTitleDate with today, so it is set before
     * any button can read it.
     */
    private long currentSelectMillis;
    /**
     * Null until the first switchFragment call in onCreate; the back-to-today button and the
     * picker callback dereference it.
     */
    private BaseScheduleCalendarFragment currentFragment;//当前显示的日历主页
    private ScheduleCalendarWeekFragment weekFragment;//周视图
    private ScheduleCalendarThreeDayFragment threeDayFragment;//三日视图
    private ScheduleCalendarMonthFragment monthFragment;//月视图
    private ScheduleCalendarScheduleFragment scheduleFragment;//日程列表视图
    private TimePickerView choiceDatePickerDialog;
    private ImageButton titleRightBtn;
    private FloatingActionButton fabNewSchedule, fabBackToToday;

    private int currentYear, currentMonth, currentDay;
    private long currentTodayMillisCommon;// 今天的时间

    /**
     * Returns the shared instance, not a copy; the picker's setDate calls use the same object, so
     * changing it changes the default day shown there.
     */
    public Calendar getCurrentTodayCalendar() {
        return currentTodayCalendar;
    }

    /**
     * Carries no fields; goToActivity puts it in the extras under "option", but onCreate never
     * reads it back.
     */
    public static class Option implements Serializable {
    }

    /**
     * Uses the given context to start the activity; without FLAG_ACTIVITY_NEW_TASK, Android
     * requires that context to be an Activity.
     */
    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, ScheduleCalendarActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_calendar);
        // Today must be captured first because setTitleDate and the picker both read it.
        currentTodayCalendar = CalendarUtils.getCurrentCalendar();
        currentTodayMillisCommon = currentTodayCalendar.getTimeInMillis();
        currentDay = CalendarUtils.getCurrentDay();
        currentMonth = CalendarUtils.getCurrentMonth();
        currentYear = CalendarUtils.getCurrentYear();
        // Hands today's year, month and day to the controller before any fragment is created or
        // shown.
        ScheduleController.setCurrentData(currentYear, currentMonth, currentDay);
        // initView must run before setTitleDate, which uses fabBackToToday, and initFragment must
        // run before switchFragment, which needs weekFragment to exist.
        initView();
        initFragment();
        // Week view is the default; this call also sets currentFragment for the later click
        // handlers.
        switchFragment(weekFragment);
        setTitleDate(getCurrentTodayMillis());
        //标题点击时间选择器
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceDatePickerDialog();
            }
        });
    }

    private void initFragment() {
        weekFragment = new ScheduleCalendarWeekFragment();
        threeDayFragment = new ScheduleCalendarThreeDayFragment();
        monthFragment = new ScheduleCalendarMonthFragment();
        scheduleFragment = new ScheduleCalendarScheduleFragment();
    }

    private void initView() {
        // The shared title-bar button is turned into a "more" button that opens the view-switch
        // dialog.
        titleRightBtn = findViewById(R.id.home_set);
        titleRightBtn.setImageResource(R.drawable.ic_title_more);
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScheduleSwitchDialog();
            }
        });

        fabNewSchedule = (FloatingActionButton) findViewById(R.id.fabNewSchedule);
        fabBackToToday = (FloatingActionButton) findViewById(R.id.fabBackToToday);
        fabBackToToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the visible fragment to jump to today; the title and the button icon
                // are not updated here.
                currentFragment.switchSelectDay(getCurrentTodayMillis());
            }
        });

        fabNewSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens schedule creation for the currently selected day, as last stored by
                // setTitleDate.
                ScheduleController.jumpToCreateScheduleActivity(ScheduleCalendarActivity.this, currentSelectMillis);
            }
        });
    }

    /**
     * 日程数据源数据，key = yyyy-MM-dd
     */
    private final HashMap<String, List<HomeKanbanScheduleItemBean>> mHomeSchedulesMap = new LinkedHashMap<>();

    /**
     * Returns the live LinkedHashMap, not a copy, so callers see every later update made by
     * requestScheduleListApi, and their changes reach it too.
     */
    public HashMap<String, List<HomeKanbanScheduleItemBean>> getDataSourceScheduleMap() {
        return mHomeSchedulesMap;
    }

    public List<BeanKanbanGetScheduleList.Holiday> getHolidayInfos() {
        return ScheduleController.getHolidayInfos(this);
    }

    /**
     * Logs in before every list request. On a failed login or a login error, the user sees a
     * toast, and iCommonHandlerListener is never called.
     */
    public void getScheduleListData(String startDate, String endDate, ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>> iCommonHandlerListener) {
        ScheduleController.loginIop(ScheduleCalendarActivity.this, new IScheduleIopLoginCallback() {
            @Override
            public void requestSuccess(boolean result, int retCode, String retMsg) {
                if (result) {
                    LogUtil.e(TAG, "登录成功" + retMsg);
                    requestScheduleListApi(startDate, endDate, iCommonHandlerListener);
                } else {
                    LogUtil.e(TAG, "登录失败code = " + retCode + " msg= " + retMsg);
                    ToastUtils.show(retMsg);
                }
            }

            @Override
            public void requestError(int errCode, String errMsg) {
                LogUtil.e(TAG, "iOP登录失败");
                ToastUtils.show("iop登录接口异常");
            }
        });
    }

    /**
     * Clears the cached lists for every day in the range, groups the returned items by start day,
     * merges them into mHomeSchedulesMap and passes only this range to the listener.
     */
    private void requestScheduleListApi(String startDate, String endDate, ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>> iCommonHandlerListener) {
        LogUtil.e(TAG, " requestScheduleListApi > startDate=" + startDate + ", endDate=" + endDate);
        ScheduleController.getScheduleList(ScheduleCalendarActivity.this, startDate, endDate, new ICommonHandlerListener<List<HomeKanbanScheduleItemBean>>() {
            @Override
            public void handlerResult(List<HomeKanbanScheduleItemBean> homeKanbanScheduleItemBeans) {
                // A null reply is treated as an empty list, so the range is still cleared and the
                // listener still receives an empty map.
                if (homeKanbanScheduleItemBeans == null) {
                    homeKanbanScheduleItemBeans = new ArrayList<>();
                }

                //表中重置，避免重复添加同一个日程
                Calendar calendar = Calendar.getInstance();
                // Clears each day from startDate through endDate, both ends included; a range of D
                // to D+2 visits three keys. Days that now have no items keep an empty list instead
                // of stale entries.
                long startMillis = DateFormatUtils.utc2Long(startDate, "yyyy-MM-dd");
                calendar.setTime(new Date(startMillis));
                // endDate is parsed again on every pass; the loop stops once the stepped millis
                // pass the end day's millis.
                while (startMillis <= DateFormatUtils.utc2Long(endDate, "yyyy-MM-dd")) {
                    String key = DateFormatUtils.formatUTC(startMillis, "yyyy-MM-dd");
                    List<HomeKanbanScheduleItemBean> oldData = mHomeSchedulesMap.get(key);
                    if (oldData != null) {
                        oldData.clear();
                    }
                    // Steps through Calendar rather than adding a fixed number of millis, so month
                    // and year boundaries roll over correctly.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    startMillis = calendar.getTime().getTime();
                }

                //按日添加日程
                HashMap<String, List<HomeKanbanScheduleItemBean>> periodDataMap = new LinkedHashMap<>();
                String key = "";
                // Null items are skipped. Each item is filed only under its start day, so an item
                // spanning several days appears under one key.
                for (HomeKanbanScheduleItemBean itemBean : homeKanbanScheduleItemBeans) {
                    if (itemBean != null) {
                        key = DateFormatUtils.formatString(itemBean.getStartDate(), "yyyy-MM-dd", "yyyy-MM-dd");
                        List<HomeKanbanScheduleItemBean> oneDayList = periodDataMap.get(key);
                        if (oneDayList == null) {
                            oneDayList = new ArrayList<>();
                        }
                        oneDayList.add(itemBean);
                        // Put after every add so a newly created list is stored; putting an
                        // existing list back has no effect.
                        periodDataMap.put(key, oneDayList);
                    }
                }
                // Replaces the lists for days that have items; the days cleared above that got no
                // items stay empty.
                mHomeSchedulesMap.putAll(periodDataMap);
                // The listener gets only this range's map, while the whole cache stays in
                // mHomeSchedulesMap.
                iCommonHandlerListener.handlerResult(periodDataMap);
            }
        });
    }

    /**
     * The order of this list sets the dialog's item indexes; onSingleChoiceSelect and the switch
     * methods look entries up by label, so labels must stay unique.
     */
    private List<String> dataSourceScheduleSwitch = new ArrayList<String>() {{
        add(SCHEDULE_SWITCH_WEEK);
        add(SCHEDULE_SWITCH_THREE_DAY);
        add(SCHEDULE_SWITCH_MONTH);
        add(SCHEDULE_SWITCH_LIST);
    }};
    /**
     * Built lazily on first open and reused afterwards, so the checked item persists between
     * openings.
     */
    private AlertDialog scheduleSwitchDialog;
    private static final String SCHEDULE_SWITCH_WEEK = "日视图";
    private static final String SCHEDULE_SWITCH_THREE_DAY = "三日视图";
    private static final String SCHEDULE_SWITCH_MONTH = "月视图";
    private static final String SCHEDULE_SWITCH_LIST = "日程列表";

    private void showScheduleSwitchDialog() {
        //日视图 三日视图 月视图 日程列表
        if (scheduleSwitchDialog == null) {
            String[] dataSourceArray = dataSourceScheduleSwitch.toArray(new String[]{});
            // Item 0, the week entry, is checked when the dialog is first built.
            scheduleSwitchDialog = AlertUtils.showSingleChoiceDialog(this, "", dataSourceArray, 0, this);
        }
        scheduleSwitchDialog.show();
    }

    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int which) {
        // Maps the picked label to a view type, then the type to a switch call. An unknown label
        // leaves handleType at -1, and nothing changes.
        int handleType = -1;
        String select = dataSourceScheduleSwitch.get(which);
        switch (select) {
            case SCHEDULE_SWITCH_LIST:
                handleType = 3;
                break;
            case SCHEDULE_SWITCH_WEEK:
                handleType = 0;
                break;
            case SCHEDULE_SWITCH_MONTH:
                handleType = 2;
                break;
            case SCHEDULE_SWITCH_THREE_DAY:
                handleType = 1;
                break;
            default:
                break;
        }
        switch (handleType) {
            case 0:
                //周视图
                switchWeekCalendar(currentSelectMillis);
                break;
            case 1:
                //三日程
                switchThreeDayCalendar(currentSelectMillis);
                break;
            case 2:
                //月视图
                switchMonthCalendar(currentSelectMillis);
                break;
            case 3:
                //日程列表
                switchScheduleCalendar(currentSelectMillis);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the current fragment and adds or shows the target in one transaction. commit runs
     * asynchronously, but currentFragment is updated at once.
     */
    private void switchFragment(BaseScheduleCalendarFragment switchFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        int containerId = R.id.flContainer;
        // Each fragment is added once and then only hidden or shown, so its state survives
        // switching.
        if (!switchFragment.isAdded()) {
            transaction.add(containerId, switchFragment).commit();
        } else {
            transaction.show(switchFragment).commit();
        }
        currentFragment = switchFragment;
    }

    public void switchScheduleCalendar(long currentMillis) {
        switchFragment(scheduleFragment);
        // A zero millis skips day selection. Posting queues switchSelectDay on the main thread
        // behind the commit scheduled just before, so a newly added fragment is attached when the
        // call arrives.
        if (scheduleFragment != null && currentMillis > 0) {
            titleRightBtn.post(new Runnable() {
                @Override
                public void run() {
                    ScheduleCalendarActivity.this.scheduleFragment.switchSelectDay(currentMillis);
                }
            });
        }
        // Keeps the dialog's checked row in step with the view, whether the switch came from the
        // dialog or from elsewhere.
        int index = dataSourceScheduleSwitch.indexOf(SCHEDULE_SWITCH_LIST);
        setScheduleSwitchDialogSelectPosition(index);
    }

    private void setScheduleSwitchDialogSelectPosition(int index) {
        // Before the dialog is first opened, there is nothing to update.
        if (scheduleSwitchDialog != null) {
            scheduleSwitchDialog.getListView().setItemChecked(index, true);
        }
    }

    public void switchMonthCalendar(long currentMillis) {
        switchFragment(monthFragment);
        if (monthFragment != null && currentMillis > 0) {
            titleRightBtn.post(new Runnable() {
                @Override
                public void run() {
                    ScheduleCalendarActivity.this.monthFragment.switchSelectDay(currentMillis);
                }
            });
        }
        int index = dataSourceScheduleSwitch.indexOf(SCHEDULE_SWITCH_MONTH);
        setScheduleSwitchDialogSelectPosition(index);
    }

    public void switchThreeDayCalendar(long currentMillis) {
        switchFragment(threeDayFragment);
        if (threeDayFragment != null && currentMillis > 0) {
            titleRightBtn.post(new Runnable() {
                @Override
                public void run() {
                    ScheduleCalendarActivity.this.threeDayFragment.switchSelectDay(currentMillis);
                }
            });
        }
        int index = dataSourceScheduleSwitch.indexOf(SCHEDULE_SWITCH_THREE_DAY);
        setScheduleSwitchDialogSelectPosition(index);
    }

    public void switchWeekCalendar(long currentMillis) {
        switchFragment(weekFragment);
        if (weekFragment != null && currentMillis > 0) {
            titleRightBtn.post(new Runnable() {
                @Override
                public void run() {
                    ScheduleCalendarActivity.this.weekFragment.switchSelectDay(currentMillis);
                }
            });
        }
        int index = dataSourceScheduleSwitch.indexOf(SCHEDULE_SWITCH_WEEK);
        setScheduleSwitchDialogSelectPosition(index);
    }

    public long getCurrentTodayMillis() {
        return currentTodayMillisCommon;
    }

    @Override
    public String titleName() {
        return "我的日程";
    }

    /**
     * 设置标题栏时间，并更新回到今天按钮
     *
     * @param currentMillis
     */
    public void setTitleDate(long currentMillis) {
        // Stored before anything else, so the new-schedule button and later view switches use this
        // day.
        this.currentSelectMillis = currentMillis;
        //当前显示的日期
        String yearStr = DateFormatUtils.formatUTC(currentMillis, "yyyy年MM月dd日");
        //今天的日期
        String todayStr = DateFormatUtils.formatUTC(getCurrentTodayMillis(), "yyyy年MM月dd日");

        setTitleName(yearStr);
        // Compares raw millis: any moment before today's captured time, including earlier the same
        // day, gets the right-pointing icon.
        if (currentMillis < getCurrentTodayMillis()) {
            fabBackToToday.setImageResource(R.drawable.ic_fab_back_right);
        } else {
            fabBackToToday.setImageResource(R.drawable.ic_fab_back_left);
        }
        //当前选中的日期和今天一样则隐藏回到今天按钮
        if (TextUtils.equals(yearStr, todayStr)) {
            fabBackToToday.hide();
        } else {
            fabBackToToday.show();
        }
    }

    private void showChoiceDatePickerDialog() {
        // Built once and reused, so the wheels keep their last position between openings.
        if (choiceDatePickerDialog == null) {
            //选择某一天时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Sets only the year, month and day; the time-of-day fields keep the current time.
            startDate.set(2022, 0, 1);
            // Calendar months are zero-based, hence the minus one on the controller's end month.
            endDate.set(ScheduleController.endYear, ScheduleController.endMonth - 1, ScheduleController.endDay);
            TimePickerView dialogView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Confirming moves the visible fragment to the picked day and updates the
                    // title and the selected millis.
                    currentFragment.switchSelectDay(date.getTime());
                    setTitleDate(date.getTime());
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("完成")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTextColorOut(UIUtils.getColor(R.color.color888))
                    .setTextColorCenter(Color.BLACK)
                    .setTitleSize(17)//标题文字大小
                    .setTitleText("回到今天")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(UIUtils.getColor(R.color.themeBlue))//确定按钮文字颜色
                    .setCancelColor(UIUtils.getColor(R.color.themeBlue))//取消按钮文字颜色
                    .setTitleBgColor(UIUtils.getColor(R.color.xyCollege_white))//标题背景颜色
                    .setBgColor(UIUtils.getColor(R.color.xyCollege_white))//滚轮背景颜色
                    .setDate(currentTodayCalendar)// 默认选中今天
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .isAlphaGradient(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                    .isDialog(false)//是否显示为对话框样式
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            // The picker's title text acts as a button: it resets the wheels to today without
            // closing the picker or firing onTimeSelect.
            View backTodayTV = dialogView.findViewById(R.id.tvTitle);
            backTodayTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(TAG, "回到今天");
                    // Reads the field rather than dialogView. The field is assigned just below,
                    // before the picker can be shown and clicked.
                    choiceDatePickerDialog.setDate(currentTodayCalendar);
                }
            });
            choiceDatePickerDialog = dialogView;
        }
        choiceDatePickerDialog.show();
    }

}
