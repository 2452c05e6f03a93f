/*
 * Runs a daily attendance clock-in screen. It logs in to the attendance service and loads the
 * user, the sign-in addresses, the day status, the month calendar marks, the work-report summary
 * and the sign-out count. From these it draws a sign-in section, a sign-out section and one action
 * button for the selected day. Location fixes from the base map activity are matched against the
 * sign-in addresses to pick a standard place, a multi-project place or field work, and that choice
 * shapes both the button and the request that is sent. Fields shared across async callbacks hold
 * the state: beanSignStatus and beanSignStatusWeek keep the server status codes, location keeps
 * the active place, and the current* and currentChoice* dates keep today apart from the selected
 * day. Order matters: login must succeed first, user info follows, and user info starts every
 * other load.
 */
package cn.velvara.activity.clockin;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.clockin.adapter.CalendarAdapter;
import cn.velvara.activity.clockin.bean.BeanAddLogMessage;
import cn.velvara.activity.clockin.bean.BeanAddSignInAndOut;
import cn.velvara.activity.clockin.bean.BeanClockInLogin;
import cn.velvara.activity.clockin.bean.BeanClockInStatus;
import cn.velvara.activity.clockin.bean.BeanGetCurrentUserInfo;
import cn.velvara.activity.clockin.bean.BeanGetHomeDayContent;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.activity.clockin.bean.BeanGetSignOutCount;
import cn.velvara.activity.clockin.bean.BeanSignAddressList;
import cn.velvara.activity.clockin.bean.BeanSignInfo;
import cn.velvara.activity.clockin.bean.BeanSignStatus;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.activity.jsbrige.bean.BeanLocationCallback;
import cn.velvara.activity.okr.BaseAMapActivity;
import cn.velvara.activity.okr.LocationAddressCheckActivity;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.okr.SpeechInputPopupWindow;
import cn.velvara.base.MyApplication;
import cn.velvara.util.AppUtils;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;
import cn.velvara.util.VibratorUtils;
import cn.velvara.view.dialog.AlertUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the calendar's item-click listener, the field-work popup's listener and the speech-input
 * result callback, so the handlers for those views are methods of this activity.
 */
public class HRManageClockInActivity extends BaseAMapActivity implements CalendarAdapter.MyOnItemClickListener, ClockInNotStandardPlacePopupWindow.MyListener, SpeechInputPopupWindow.MySpeechResultCallBack {

    /**
     * Limits retries in loginClockIn. The check is reTryCount <= 3 and runs before the increment,
     * so a run of business failures gives the first attempt plus four retries before the error
     * toast.
     */
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Static, so it outlives this instance and other classes can read it through
     * getClockInUserEmployeeCode. It is filled only after the current-user request succeeds.
     */
    private static String userEmployeeCode = "";
    private TextView tvClockInStatusStartWorkLate, tvClockInStatusStartWorkAbsent, tvClockInStatusOffWorkWaiQin, tvClockInStatusStartWorkWaiQin;
    private TextView tvClockInStatusStartWorkBuKa, tvClockInStatusOffWorkBuKa;
    private TextView tvClockInStatusOffWorkAbsent, tvClockInStatusOffWorkEarly;
    //日历
    private RecyclerView recyclerViewCalendar;
    private CalendarAdapter adapterCalendar;
    //TagFlowLayout
    private TagFlowLayout tagFlowLayout;
    private TagAdapter adapterFlowLayout;
    private ImageView ivExpand, ivClockInButton;
    private TextView tvDay, tvCount, tvWorkReportIntroduce, tvWorkOnTime, tvWorkOffTime;
    private TextView tvClockInPlaceStartWork, tvClockInPlaceOffWork;
    private TextView tvClockInAddressStartWork, tvClockInAddressOffWork;
    private View viewProgressLineStartWork, viewProgressBarStartWork, viewProgressBarOffWork, viewProgressLineOffWork;
    private TextView tvUpdateClockInStartWork, tvUpdateClockInOffWork;
    private LinearLayout llWorkReportContainer, llClockInInfoOffWorkContainer, llClockInInfoStartWorkContainer;
    private TextView tvAddWorkReportStartWork, tvAddWorkReportOffWork;
    private FrameLayout flExpandContainer;
    private TextView tvClockInTimeStartWork, tvClockInTimeOffWork;
    private LinearLayout llClockInTimeOffWorkContainer, llClockInTimeStartWorkContainer;
    private LinearLayout llClockInButtonContainerWeek, llClockInButtonContainer;
    private TextView tvClockInButtonTip, tvTip;
    /**
     * Handed to CalendarAdapter by reference. onCalendarItemClick reads rows from it by adapter
     * position, so it must hold the same rows the adapter shows.
     */
    private List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataSourceCalendar = new ArrayList<>();
    /**
     * Legend entries for the status flow layout, filled once in initData from the controller's
     * fixed list.
     */
    private List<BeanClockInStatus> dataSourceFlowLayout = new ArrayList<>();
    /**
     * current* is today, captured once in initData. currentChoice* is the day the user is viewing.
     * Most layout choices compare the two formatted dates to decide between live mode, where
     * clocking in is possible, and history mode.
     */
    private int currentYear, currentMonth, currentDay, currentChoiceYear, currentChoiceMonth, currentChoiceDay;
    private DatePickerDialog datePickerDialog;
    private ClockInSelectProjectPlaceDialog selectProjectPlaceDialog;
    /**
     * Project picked for a multi-project sign-in. aboutSignIn resets it before the picker opens,
     * and addSignIn refuses a type "2" sign-in while it is null.
     */
    private BeanLocationCallback multiProjectParams;
    /**
     * Field-work details from the popup's confirm button. They stay set after a submit, so a later
     * sign-in reuses them until the popup is confirmed again.
     */
    ClockInNotStandardPlacePopupWindow.Params notStandardPlaceParam = null;
    /**
     * HTML tip drawn into tvTip. Its img src text is resolved through ResourceImageGetter.
     */
    String htmlFor02 = "<img src='2131231645'><span > 打卡情况为公司考核依据，加班请按公司制度申请审批后执行</span>";
    ClockInNotStandardPlacePopupWindow notStandardPlacePopupWindow;
    private TextView tvTitleDate;
    private Button btnTitleHelp;
    private TextView tvJumpLocation;
    /**
     * Raw fix from the last location callback. Taps on the place and address views use its
     * coordinates and city to open the address search.
     */
    AMapLocation aMapLocation;
    /**
     * Address the user picked by hand. Once set, later location fixes no longer replace location;
     * they only redraw the button.
     */
    private PoiItem poiItem;
    private SpeechInputPopupWindow speechPop;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hrmanage_clock_in;
    }

    @Override
    protected int setMapViewId() {
        return 0;
    }

    @Override
    public String titleName() {
        return "考勤打卡";
    }

    /**
     * Request code for the report list. onActivityResult matches it to reload the day's report
     * summary when the list returns RESULT_OK.
     */
    private final int REQUEST_CODE_NEW_REPORT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry event is logged before any view setup, so it is recorded even if a later step
        // fails.
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("进入考勤打卡");
        ControllerHRManageClockIn.addInterfaceLog(this, beanMessage);
        // initView must run before initData, because initData writes to the adapters and text
        // views that initView creates.
        initView();
        initData();

    }

    private void initData() {
        //获取当前日期
        CalendarUtils.refreshCalendar();
        // A status of -1 sends every layout switch to its default branch, which hides the sections
        // and the button until the server answers.
        beanSignStatus.setDataValue(-1);
        //获取当前日期
        currentChoiceDay = currentDay = CalendarUtils.getCurrentDay();
        currentChoiceMonth = currentMonth = CalendarUtils.getCurrentMonth();
        currentChoiceYear = currentYear = CalendarUtils.getCurrentYear();
        tvDay.setText(currentDay + "日");
        refreshTitleDate();
        adapterCalendar.setCurrentDay(String.valueOf(currentDay));
        // Legend rows are appended rather than replaced; initData runs once per activity instance,
        // so they are not duplicated.
        dataSourceFlowLayout.addAll(ControllerHRManageClockIn.getClockInStatusList());
        adapterFlowLayout.notifyDataChanged();
        // The calendar grid is built locally here. The server's per-day marks arrive later through
        // getMonthSignList, after login and user info succeed.
        getCalendarData(currentYear, currentMonth, currentDay);
        // Starts the chain login → user info → addresses, location and all day data. No network
        // data loads before this call.
        loginClockIn();
    }

    /**
     * 刷新打卡布局
     * 获取打卡时间
     * 获取打卡状态查看是否没打卡或者只是上班已打卡 更新打卡布局
     * 地址
     */
    private void updateClockInLayout() {
        // The status is read once, so the three section updates below all use the same value even
        // if a response lands in between.
        int todaySignStatus = getTodaySignStatus();
        updateClockInInfoStartWorkLayout(todaySignStatus);
        updateClockInInfoOffWorkLayout(todaySignStatus);
        updateClockInButtonLayout(todaySignStatus);
    }

    /**
     * 显示日历
     *
     * @param currentChoiceYear
     * @param currentChoiceMonth
     * @param currentChoiceDay
     */
    private void getCalendarData(int currentChoiceYear, int currentChoiceMonth, int currentChoiceDay) {
        // The choice fields are written first, so refreshTitleDate and later calls to
        // getCurrentChoiceFormatDate see the new day.
        this.currentChoiceYear = currentChoiceYear;
        this.currentChoiceMonth = currentChoiceMonth;
        this.currentChoiceDay = currentChoiceDay;
        refreshTitleDate();
        // The controller builds the grid rows for the month of the given date; changedDataSource
        // swaps them into the adapter.
        List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> list = ControllerHRManageClockIn.getCalendarList(currentChoiceYear, currentChoiceMonth, currentChoiceDay);
        adapterCalendar.changedDataSource(list);
    }

    private void initView() {
        flExpandContainer = (FrameLayout) findViewById(R.id.flExpandContainer);
        ivExpand = (ImageView) findViewById(R.id.ivExpand);
        // The tag string holds the expand or collapse state that onClick reads back. The tag and
        // the arrow image must always change together.
        ivExpand.setTag("展开");
        ivExpand.setImageResource(R.drawable.d_down);
        tvWorkOnTime = (TextView) findViewById(R.id.tvWorkOnTime);
        tvWorkOffTime = (TextView) findViewById(R.id.tvWorkOffTime);
        tvClockInStatusStartWorkLate = (TextView) findViewById(R.id.tvClockInStatusStartWorkLate);
        tvClockInStatusStartWorkAbsent = (TextView) findViewById(R.id.tvClockInStatusStartWorkAbsent);
        tvClockInStatusStartWorkWaiQin = (TextView) findViewById(R.id.tvClockInStatusStartWorkWaiQin);
        tvClockInStatusStartWorkBuKa = (TextView) findViewById(R.id.tvClockInStatusStartWorkBuKa);
        tvClockInStatusOffWorkEarly = (TextView) findViewById(R.id.tvClockInStatusOffWorkEarly);
        tvClockInStatusOffWorkAbsent = (TextView) findViewById(R.id.tvClockInStatusOffWorkAbsent);
        tvClockInStatusOffWorkWaiQin = (TextView) findViewById(R.id.tvClockInStatusOffWorkWaiQin);
        tvClockInStatusOffWorkBuKa = (TextView) findViewById(R.id.tvClockInStatusOffWorkBuKa);
        tvClockInTimeStartWork = (TextView) findViewById(R.id.tvClockInTimeStartWork);
        tvClockInTimeOffWork = (TextView) findViewById(R.id.tvClockInTimeOffWork);
        llClockInTimeOffWorkContainer = (LinearLayout) findViewById(R.id.llClockInTimeOffWorkContainer);
        llClockInTimeStartWorkContainer = (LinearLayout) findViewById(R.id.llClockInTimeStartWorkContainer);
        tvClockInPlaceStartWork = (TextView) findViewById(R.id.tvClockInPlaceStartWork);
        tvClockInPlaceOffWork = (TextView) findViewById(R.id.tvClockInPlaceOffWork);
        tvClockInAddressStartWork = (TextView) findViewById(R.id.tvClockInAddressStartWork);
        tvClockInAddressOffWork = (TextView) findViewById(R.id.tvClockInAddressOffWork);
        tvUpdateClockInStartWork = (TextView) findViewById(R.id.tvUpdateClockInStartWork);
        tvUpdateClockInOffWork = (TextView) findViewById(R.id.tvUpdateClockInOffWork);
        tvAddWorkReportStartWork = (TextView) findViewById(R.id.tvAddWorkReportStartWork);
        tvAddWorkReportOffWork = (TextView) findViewById(R.id.tvAddWorkReportOffWork);
        llClockInButtonContainer = (LinearLayout) findViewById(R.id.llClockInButtonContainer);
        llClockInButtonContainerWeek = (LinearLayout) findViewById(R.id.llClockInButtonContainerWeek);
        tvClockInButtonTip = (TextView) findViewById(R.id.tvClockInButtonTip);
        ivClockInButton = (ImageView) findViewById(R.id.ivClockInButton);
        viewProgressLineStartWork = findViewById(R.id.viewProgressLineStartWork);
        viewProgressBarStartWork = findViewById(R.id.viewProgressBarStartWork);
        viewProgressBarOffWork = findViewById(R.id.viewProgressBarOffWork);
        viewProgressLineOffWork = findViewById(R.id.viewProgressLineOffWork);
        llClockInInfoOffWorkContainer = (LinearLayout) findViewById(R.id.llClockInInfoOffWorkContainer);
        llClockInInfoStartWorkContainer = (LinearLayout) findViewById(R.id.llClockInInfoStartWorkContainer);
        llWorkReportContainer = (LinearLayout) findViewById(R.id.llWorkReportContainer);
        tvDay = (TextView) findViewById(R.id.tvDay);
        tvCount = (TextView) findViewById(R.id.tvCount);
        tvWorkReportIntroduce = (TextView) findViewById(R.id.tvWorkReportIntroduce);
        tvTitleDate = (TextView) findViewById(R.id.tvTitleDate);
        btnTitleHelp = (Button) findViewById(R.id.btnTitleHelp);
        tvJumpLocation = findViewById(R.id.tvJumpLocation);
        tvTip = (TextView) findViewById(R.id.tvTip);
        // Html.fromHtml calls ResourceImageGetter for the img tag, so the drawable is resolved
        // while the text is being built.
        tvTip.setText(Html.fromHtml(htmlFor02, new ResourceImageGetter(), null));
        //init
        initWeeksList();
        initCalendar();
        initFlowLayout();
        // These views all go through onClick below. The clock-in button container gets its own
        // listener instead and never reaches onClick.
        btnTitleHelp.setOnClickListener(this);
        tvJumpLocation.setOnClickListener(this);
        flExpandContainer.setOnClickListener(this);
        tvTitleDate.setOnClickListener(this);
        llWorkReportContainer.setOnClickListener(this);
        tvClockInPlaceStartWork.setOnClickListener(this);
        tvClockInPlaceOffWork.setOnClickListener(this);
        tvClockInAddressStartWork.setOnClickListener(this);
        tvClockInAddressOffWork.setOnClickListener(this);
        tvAddWorkReportOffWork.setOnClickListener(this);
        tvUpdateClockInOffWork.setOnClickListener(this);
        llClockInButtonContainer.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                // Every press of the main button goes through aboutClockInButton, which decides
                // between sign-in and sign-out from the current status codes.
                aboutClockInButton();
            }
        });
    }

    /**
     * 显示上班打卡
     *
     * @param todaySignStatus
     */
    private void updateClockInInfoStartWorkLayout(int todaySignStatus) {
        // The codes are handled this way: 0 means no sign-in yet, 1 signed in, 2 both punches
        // done, 3 a rest day. Any other value, including the -1 placeholder, hides the section.
        switch (todaySignStatus) {
            case 0:
                llClockInInfoStartWorkContainer.setVisibility(View.VISIBLE);
                showClockInInfoStartWorkProgressNormal();//进度条
                llClockInTimeStartWorkContainer.setVisibility(View.GONE);//上班打卡时间
                tvClockInPlaceStartWork.setEnabled(true);
                tvClockInAddressStartWork.setEnabled(true);
                //显示位置
                if (location != null && TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                    tvClockInPlaceStartWork.setText(location.getPoiname());
                    tvClockInAddressStartWork.setText(location.getAddress());
                }
                break;
            case 1:
            case 2:
                llClockInInfoStartWorkContainer.setVisibility(View.VISIBLE);
                showClockInInfoStartWorkProgressClockInSuccess();//进度条
                llClockInTimeStartWorkContainer.setVisibility(View.VISIBLE);//上班打卡时间
                tvClockInPlaceStartWork.setEnabled(false);
                tvClockInAddressStartWork.setEnabled(false);
                break;
            case 3:
                // On a rest day viewed today, the section is hidden here and dealWeekStatus
                // redraws it from the week status. On another day it stays visible with history
                // data.
                if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                    llClockInInfoStartWorkContainer.setVisibility(View.GONE);
                } else {
                    llClockInInfoStartWorkContainer.setVisibility(View.VISIBLE);
                }
                break;
            default:
                llClockInInfoStartWorkContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示下班打卡
     *
     * @param todaySignStatus
     */
    private void updateClockInInfoOffWorkLayout(int todaySignStatus) {
        // The sign-out section appears only once a sign-in exists. Code 0 hides it, because
        // sign-out cannot happen yet.
        switch (todaySignStatus) {
            case 0:
                llClockInInfoOffWorkContainer.setVisibility(View.GONE);
                break;
            case 1:
                llClockInInfoOffWorkContainer.setVisibility(View.VISIBLE);
                showClockInInfoOffWorkProgressNormal();//进度条
                llClockInTimeOffWorkContainer.setVisibility(View.GONE);
                tvClockInPlaceOffWork.setEnabled(true);
                tvClockInAddressOffWork.setEnabled(true);
                // Unlike the sign-in branch, this copies the live place whenever location exists
                // and does not check whether the selected day is today.
                if (location != null) {
                    tvClockInPlaceOffWork.setText(location.getPoiname());
                    tvClockInAddressOffWork.setText(location.getAddress());
                }
                tvAddWorkReportOffWork.setVisibility(View.GONE);
                break;
            case 2:
                llClockInInfoOffWorkContainer.setVisibility(View.VISIBLE);
                showClockInInfoStarOffWorkProgressClockInSuccess();//进度条
                llClockInTimeOffWorkContainer.setVisibility(View.VISIBLE);
                tvClockInPlaceOffWork.setEnabled(false);
                tvClockInAddressOffWork.setEnabled(false);
                // The add-report link after both punches appears only for today; past days hide
                // it.
                if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                    tvAddWorkReportOffWork.setVisibility(View.VISIBLE);
                } else {
                    tvAddWorkReportOffWork.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                    llClockInInfoOffWorkContainer.setVisibility(View.GONE);
                } else {
                    llClockInInfoOffWorkContainer.setVisibility(View.VISIBLE);
                }
                break;
            default:
                llClockInInfoOffWorkContainer.setVisibility(View.GONE);
                break;
        }
    }

    private void updateClockInButtonLayout(int todaySignStatus) {
        // Picks the button background. At a standard place it is the multi-project background when
        // at least one type "2" place is listed, otherwise the plain one. Outside every standard
        // place it is the field-work background.
        if (location.isNotWaiQin()) {//标准工作地位置
            if (location.getStandardPlaceList().size() >= 1) {//符合多个标准工作地位置 切换多项目背景
                llClockInButtonContainer.setBackgroundResource(R.drawable.bg_clock_in_button_multi_project);
            } else {
                llClockInButtonContainer.setBackgroundResource(R.drawable.bg_clock_in_button);
            }
        } else {//非标准工作地
            llClockInButtonContainer.setBackgroundResource(R.drawable.bg_clock_in_button_waiqin);
        }
        // Only 0 and 1 show the clickable button and 3 shows the rest-day container. Code 2, -1
        // and anything else hide both.
        switch (todaySignStatus) {
            case 0://没有上班打卡
                showClockInStartWorkButton();
                llClockInButtonContainer.setVisibility(View.VISIBLE);
                llClockInButtonContainerWeek.setVisibility(View.GONE);
                break;
            case 1://已经上班打卡 显示下班打卡
                showClockInOffWorkButton();
                llClockInButtonContainer.setVisibility(View.VISIBLE);
                llClockInButtonContainerWeek.setVisibility(View.GONE);
                break;
            case 3://休息
                llClockInButtonContainerWeek.setVisibility(View.VISIBLE);
                llClockInButtonContainer.setVisibility(View.GONE);
                break;
            default:
                llClockInButtonContainer.setVisibility(View.GONE);
                llClockInButtonContainerWeek.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 上班进度条
     */
    private void showClockInInfoStartWorkProgressNormal() {
        viewProgressBarStartWork.setVisibility(View.VISIBLE);
        viewProgressLineStartWork.setVisibility(View.INVISIBLE);
    }

    /**
     * 上班进度条
     */
    private void showClockInInfoStartWorkProgressClockInSuccess() {
        viewProgressBarStartWork.setVisibility(View.VISIBLE);
        viewProgressLineStartWork.setVisibility(View.VISIBLE);
    }

    /**
     * 下班进度条
     */
    private void showClockInInfoOffWorkProgressNormal() {
        viewProgressBarOffWork.setVisibility(View.VISIBLE);
        viewProgressLineOffWork.setVisibility(View.INVISIBLE);
    }

    /**
     * 下班进度条
     */
    private void showClockInInfoStarOffWorkProgressClockInSuccess() {
        viewProgressBarOffWork.setVisibility(View.VISIBLE);
        viewProgressLineOffWork.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示上班打卡按钮
     */
    private void showClockInStartWorkButton() {
        // The label falls back to the sign-in text when there is no location, and switches to the
        // field-work label when the location is not a standard place. The icon does not depend on
        // location.
        if (location == null) {
            tvClockInButtonTip.setText("上班打卡");
        } else {
            if (location.isNotWaiQin()) {//位置
                tvClockInButtonTip.setText("上班打卡");
            } else {
                tvClockInButtonTip.setText("外勤打卡");
            }
        }
        ivClockInButton.setImageResource(R.drawable.icon_sun);
    }

    /**
     * 显示下班打卡按钮
     */
    private void showClockInOffWorkButton() {
        // Works the same way as showClockInStartWorkButton, with the sign-out text and the moon
        // icon.
        if (location == null) {
            tvClockInButtonTip.setText("下班打卡");
        } else {
            if (location.isNotWaiQin()) {//位置
                tvClockInButtonTip.setText("下班打卡");
            } else {
                tvClockInButtonTip.setText("外勤打卡");
            }
        }
        ivClockInButton.setImageResource(R.drawable.icon_moon);
    }


    private void initCalendar() {
        recyclerViewCalendar = (RecyclerView) findViewById(R.id.recyclerViewCalendar);
        // Seven columns, one per weekday, to line up with the header row built in initWeeksList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(HRManageClockInActivity.this, 7);
        recyclerViewCalendar.setLayoutManager(gridLayoutManager);
        adapterCalendar = new CalendarAdapter(dataSourceCalendar, HRManageClockInActivity.this);
        // Placeholder highlight; initData replaces it with today's day number right after the
        // views are set up.
        adapterCalendar.setCurrentDay("11");
        recyclerViewCalendar.setAdapter(adapterCalendar);
    }

    @Override
    public void onCalendarItemClick(View view, int position) {
        BeanGetMonthSignStatus.DataValueBean.MonthSignListBean bean = dataSourceCalendar.get(position);
        // Both dates go through the same parser, so the check compares parsed times. For example,
        // tapping day 12 while today is day 10 of the same month returns before anything changes.
        long currentCalendarDate = OKRUtils.utc2Long(bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDays(), "yyyy-MM-dd");
        long date = OKRUtils.utc2Long(currentYear + "-" + currentMonth + "-" + currentDay, "yyyy-MM-dd");
        if (currentCalendarDate > date) return;//日历选中日期在今天之后，直接return不处理
        adapterCalendar.setItemSelected(position);
        changeSelectDataRefreshCalendar(bean.getYear(), bean.getMonth(), bean.getDays());
    }

    /**
     * 切换选中日期后刷新日历显示数据
     */
    private void changeSelectDataRefreshCalendar(int changedYear, int changedMonth, int changedDay) {
        // Only a change of year or month rebuilds the grid and reloads the month marks; picking
        // another day in the same month reuses them. The today highlight is kept only when the new
        // month is today's month.
        if (changedYear != currentChoiceYear || changedMonth != currentChoiceMonth) {//年月变化刷新
            if (changedYear == currentYear && changedMonth == currentMonth) {
                adapterCalendar.setCurrentDay(String.valueOf(currentDay));
            } else {
                adapterCalendar.setCurrentDay("");
            }
            getCalendarData(changedYear, changedMonth, changedDay);
            getMonthSignList();
        }
        // getCalendarData already sets these on a month change; this assignment covers a day
        // change within the same month.
        currentChoiceDay = changedDay;
        currentChoiceMonth = changedMonth;
        currentChoiceYear = changedYear;
        // Today gets the live status query, which in turn loads the info. Any other day loads
        // history info directly with "2".
        if (changedYear == currentYear && changedMonth == currentMonth && changedDay == currentDay) {
            //显示今天的信息
            getSignStatus();
        } else {
            getSignInfo("2");
        }
        // The report summary and the update-button visibility are reloaded for every selection,
        // whether or not the month changed.
        getHomeDayContent();
        getSignOutCount();
    }

    /**
     * 初始化周
     */
    private void initWeeksList() {
        LinearLayout llWeeksContainer = (LinearLayout) findViewById(R.id.llWeeksContainer);
        List<String> list = ControllerHRManageClockIn.getWeekList();
        llWeeksContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent, so addView gives the item LinearLayout.LayoutParams. That
            // is why the cast after addView succeeds. Weight 1 with width 0 splits the row into
            // equal columns.
            View viewItem = LayoutInflater.from(this).inflate(R.layout.item_clock_in_weeks, null);
            TextView tvWeek = (TextView) viewItem.findViewById(R.id.tvWeek);
            tvWeek.setText(list.get(i));
            llWeeksContainer.addView(viewItem);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewItem.getLayoutParams();
            params.weight = 1;
            params.width = 0;
        }
    }

    private void initFlowLayout() {
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.tagFlowLayout);
        adapterFlowLayout = new TagAdapter<BeanClockInStatus>(dataSourceFlowLayout) {
            @Override
            public View getView(FlowLayout parent, int position, BeanClockInStatus bean) {
                View view = LayoutInflater.from(HRManageClockInActivity.this).inflate(R.layout.item_clock_in_state_flow_layout, null);
                TextView tvStatus = (TextView) view.findViewById(R.id.tvStatus);
                View colorStatus = view.findViewById(R.id.colorStatus);
                // getStatusType is used as a drawable resource id, so each legend entry must carry
                // a valid drawable reference.
                Drawable drawable = getResources().getDrawable(dataSourceFlowLayout.get(position).getStatusType());
                colorStatus.setBackground(drawable);
                tvStatus.setText(dataSourceFlowLayout.get(position).getStatusName());
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapterFlowLayout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnTitleHelp:
                // The help page base is chosen by ReverseProxy.releaseType; both choices open the
                // same path in the web container.
                String url = ReverseProxy.releaseType == ReleaseType.relase
                        ? "https://portal.example/" + "DesktopModules/IopMobileApp/AppView/#/HRManage/DocHelp?isMobile=1"
                        : "http://203.0.113.10:80/" + "DesktopModules/IopMobileApp/AppView/#/HRManage/DocHelp?isMobile=1";
                EmptyJsActivity.goToEmptyJsActivity(this, url);
                break;
            case R.id.flExpandContainer:
                // The tag decides the direction. Collapsed switches to the expanded grid with the
                // up arrow, and the other way back.
                if (TextUtils.equals("展开", (String) ivExpand.getTag())) {
                    ivExpand.setTag("收缩");
                    ivExpand.setImageResource(R.drawable.d_up);
                    adapterCalendar.changedToExpandDataSource();
                } else {
                    ivExpand.setTag("展开");
                    ivExpand.setImageResource(R.drawable.d_down);
                    adapterCalendar.changedToShrinkDataSource();
                }
                break;
            case R.id.llWorkReportContainer:
            case R.id.tvAddWorkReportOffWork:
                jumpToWorkReportListActivity();
                break;
            case R.id.tvJumpLocation:
                Intent intent = new Intent(this, LocationInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tvClockInPlaceStartWork://上班地点
            case R.id.tvClockInAddressStartWork:
            case R.id.tvClockInPlaceOffWork:
            case R.id.tvClockInAddressOffWork:
                // Needs a fix. aboutJumpToLocationSearchActivity also drops zero coordinates or an
                // empty city; 200 is the radius passed to the search screen.
                if (aMapLocation != null) {
                    aboutJumpToLocationSearchActivity(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getCity(), 200);
                }
                break;
            case R.id.tvTitleDate:
                showSelectMonthPpw();
                break;
            case R.id.tvUpdateClockInOffWork:
                BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击下班更新打卡按钮");
                ControllerHRManageClockIn.addInterfaceLog(this, beanMessage);
                // On a non-rest day the update dialog always opens. On a rest day it opens only at
                // a standard place; otherwise a toast shows. With no location, nothing happens.
                if (getTodaySignStatus() != 3) {
                    showNeedUpdateClockInDialog();
                } else {
                    if (location != null) {
                        if (location.isNotWaiQin()) {
                            showNeedUpdateClockInDialog();
                        } else {
                            ToastUtils.show("非工作日请在工作地点打卡！");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Yes calls addSignOut directly and skips the work-log and review prompts used by the normal
     * sign-out path. No only dismisses the dialog.
     */
    private void showNeedUpdateClockInDialog() {
        AlertUtils.showClockInDialog(this
                , "提示"
                , "您需要更新打卡吗？\n更新打卡会自动更新时间和地理位置"
                , "是", "否", new AlertUtils.DiaLogButtonListener() {
                    @Override
                    public void onFirstClick(AlertDialog alertDialog) {
                        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击更新打卡弹框-是按钮");
                        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                        alertDialog.dismiss();
                        addSignOut();
                    }

                    @Override
                    public void onSecondClick(AlertDialog alertDialog) {
                        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击更新打卡弹框-否按钮");
                        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                        alertDialog.dismiss();
                    }
                }, 0, 0);
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("显示下班更新打卡弹框");
        ControllerHRManageClockIn.addInterfaceLog(this, beanMessage);
    }

    private void jumpToWorkReportListActivity() {
        HRManageClockInReportListActivity.Option option = new HRManageClockInReportListActivity.Option();
        option.day = currentChoiceDay;
        option.month = currentChoiceMonth;
        option.year = currentChoiceYear;
        option.isAbsent = false;
        // The report list opens in absent mode only when the selected day is today and no sign-in
        // exists, either on a work day (status 0) or on a rest day whose week status is 0.
        if (currentChoiceYear == currentYear && currentChoiceMonth == currentMonth && currentChoiceDay == currentDay && (getTodaySignStatus() == 0 || (getTodaySignStatus() == 3 && getWeekSignStatus() == 0))) {//缺勤
            option.isAbsent = true;
        }
        HRManageClockInReportListActivity.goToActivity(this, option, REQUEST_CODE_NEW_REPORT);
    }

    /**
     * 添加上班打卡
     */
    private void addSignIn() {
        Map<String, String> params = new LinkedHashMap<>();
        // The JSON round trip builds a separate BeanLocationCallback, so the request works on a
        // snapshot rather than the location field that fixes keep replacing.
        BeanLocationCallback mBeanLocationCallback = GSONUtil.fromJson(GSONUtil.toJson(location), BeanLocationCallback.class);
        // Standard types "1" and "2" need no extra details; anything else counts as field work.
        // Because && binds tighter than ||, it rejects when: no params, type "2" without project
        // code or name, type "4" without a reason, or no type. Example: type "4" with an empty
        // reason gives the toast and returns.
        if (mBeanLocationCallback.isNotWaiQin() && (TextUtils.equals("1", mBeanLocationCallback.getPlaceType()) || TextUtils.equals("2", mBeanLocationCallback.getPlaceType()))) {
        } else {
            if (notStandardPlaceParam == null
                    || TextUtils.equals("2", notStandardPlaceParam.getHS_InPlaceType()) && (TextUtils.isEmpty(notStandardPlaceParam.getHS_InWbsCode()) || TextUtils.isEmpty(notStandardPlaceParam.getHS_InWbsName()))//外勤方式为项目
                    || TextUtils.equals("4", notStandardPlaceParam.getHS_InPlaceType()) && TextUtils.isEmpty(notStandardPlaceParam.getHS_InWaiQinReason())//外勤原因
                    || TextUtils.isEmpty(notStandardPlaceParam.getHS_InPlaceType())) {//外勤方式
                ToastUtils.show("请补充非标准工作地情况");
                return;
            }
        }
        // A multi-project place needs a chosen project. This blocks the request if the picker was
        // dismissed without a choice.
        if (mBeanLocationCallback.isNotWaiQin() && TextUtils.equals("2", mBeanLocationCallback.getPlaceType()) && multiProjectParams == null) {
            ToastUtils.show("请选择所在项目");
            return;
        }
        // Request fields are built from the same split. A standard place sends its own type; field
        // work sends the popup's type plus the fields that type needs.
        if (mBeanLocationCallback.isNotWaiQin() && (TextUtils.equals("1", mBeanLocationCallback.getPlaceType()) || TextUtils.equals("2", mBeanLocationCallback.getPlaceType()))) {
            //标准工作地
            params.put("HS_InPlaceType", TextUtils.isEmpty(mBeanLocationCallback.getPlaceType()) ? "" : mBeanLocationCallback.getPlaceType());
        } else {
            if (notStandardPlaceParam != null) {
                params.put("HS_InPlaceType", TextUtils.isEmpty(notStandardPlaceParam.getHS_InPlaceType()) ? "" : notStandardPlaceParam.getHS_InPlaceType());
                //外勤方式是项目
                if (TextUtils.equals("2", notStandardPlaceParam.getHS_InPlaceType())) {
                    if (!TextUtils.isEmpty(notStandardPlaceParam.getHS_InWbsCode())) {//项目编码HS_InWbsCode
                        params.put("HS_InWbsCode", notStandardPlaceParam.getHS_InWbsCode());
                    }
                    if (!TextUtils.isEmpty(notStandardPlaceParam.getHS_InWbsName())) {//项目名称HS_InWbsName
                        params.put("HS_InWbsName", notStandardPlaceParam.getHS_InWbsName());
                    }
                }
                if (TextUtils.equals("4", notStandardPlaceParam.getHS_InPlaceType())) {
                    if (!TextUtils.isEmpty(notStandardPlaceParam.getHS_InWaiQinReason())) {//外勤原因
                        params.put("HS_InWaiQinReason", notStandardPlaceParam.getHS_InWaiQinReason());
                    }
                }
            }
        }
        // For a multi-project sign-in the chosen project fills HS_InWbsCode and HS_InWbsName.
        // Empty values are left out rather than sent blank.
        if (mBeanLocationCallback.isNotWaiQin() && TextUtils.equals("2", mBeanLocationCallback.getPlaceType())) {//多项目地打卡 添加项目信息
            if (multiProjectParams != null) {
                if (!TextUtils.isEmpty(multiProjectParams.getProjectNo())) {//项目编码HS_InWbsCode
                    params.put("HS_InWbsCode", multiProjectParams.getProjectNo());
                }
                if (!TextUtils.isEmpty(multiProjectParams.getProjectName())) {//项目名称HS_InWbsName
                    params.put("HS_InWbsName", multiProjectParams.getProjectName());
                }
            }
        }
        // showDialog is paired with closeDialog as the first step of the callback, so every
        // response path removes the progress dialog.
        showDialog();
        ControllerHRManageClockIn.addSignIn(this, mBeanLocationCallback, params, result -> {
            closeDialog();
            // Code 200 means the call completed and getResult() == 1 means the server accepted the
            // punch. A rejection shows the server message as both a toast and a failure dialog; a
            // failed call shows the exception text.
            if (result.getCode() == 200) {
                BeanAddSignInAndOut mBeanAddSignInAndOut = result.getT();
                if (mBeanAddSignInAndOut.getResult() == 1) {
                    ControllerHRManageClockIn.addInternetSuccessLog(HRManageClockInActivity.this, BeanAddLogMessage.generateInstance("上班打卡接口-Sign/AddSignIn"));
                    // After success, four reloads refresh the status and layout, the report
                    // summary, the calendar marks and the update button.
                    VibratorUtils.vibratorOnce(500);
                    getSignStatus();
                    getHomeDayContent();
                    getMonthSignList();
                    getSignOutCount();
                    showCenterTipSuccessDialog("打卡成功");
                } else {
                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("上班打卡接口-Sign/AddSignIn");
                    beanMessage.setError(mBeanAddSignInAndOut.getMessage());
                    ControllerHRManageClockIn.addInternetErrorLog(HRManageClockInActivity.this, beanMessage);
                    ToastUtils.show(mBeanAddSignInAndOut.getMessage());
                    showCenterTipFailDialog(mBeanAddSignInAndOut.getMessage());
                }
            } else {
                String error = result.getE().toString();
                BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("上班打卡接口-Sign/AddSignIn");
                beanMessage.setError(error);
                ControllerHRManageClockIn.addInternetErrorLog(HRManageClockInActivity.this, beanMessage);
                showCenterTipFailDialog(error);
            }
        });
    }


    /**
     * Sign-out sends only the location snapshot, with no field-work or project params. The same
     * call serves the update-punch dialog.
     */
    private void addSignOut() {
        showDialog();
        ControllerHRManageClockIn.addSignOut(this, GSONUtil.fromJson(GSONUtil.toJson(location), BeanLocationCallback.class), result -> {
            closeDialog();
            if (result.getCode() == 200) {
                BeanAddSignInAndOut mBeanAddSignInAndOut = result.getT();
                if (mBeanAddSignInAndOut.getResult() == 1) {
                    ControllerHRManageClockIn.addInternetSuccessLog(HRManageClockInActivity.this, BeanAddLogMessage.generateInstance("下班打卡接口-Sign/AddSignOut"));
                    VibratorUtils.vibratorOnce(500);
                    getSignStatus();
                    getHomeDayContent();
                    getMonthSignList();
                    getSignOutCount();
                    showCenterTipSuccessDialog("签退成功");
                } else {
                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("下班打卡接口-Sign/AddSignOut");
                    beanMessage.setError(mBeanAddSignInAndOut.getMessage());
                    ControllerHRManageClockIn.addInternetErrorLog(HRManageClockInActivity.this, beanMessage);
                    ToastUtils.show(mBeanAddSignInAndOut.getMessage());
                    showCenterTipFailDialog(mBeanAddSignInAndOut.getMessage());
                }
            } else {
                String error = result.getE().toString();
                BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("下班打卡接口-Sign/AddSignOut");
                beanMessage.setError(error);
                ControllerHRManageClockIn.addInternetErrorLog(HRManageClockInActivity.this, beanMessage);
                showCenterTipFailDialog(error);
            }
        });
    }

    private void getSignOutCount() {
        // This callback reads result.getT() without checking the call's code. A dataValue of 1
        // shows the update-punch link; any other value hides it.
        ControllerHRManageClockIn.getSignOutCount(this, result -> {
            BeanGetSignOutCount mBeanGetSignOutCount = result.getT();
            if (mBeanGetSignOutCount.getResult() == 1) {
                tvUpdateClockInOffWork.setVisibility(mBeanGetSignOutCount.getDataValue() == 1 ? View.VISIBLE : View.GONE);
            } else {
                ToastUtils.show(mBeanGetSignOutCount.getMessage());
            }
        });
    }

    /**
     * 签到/签退按钮
     */
    private void aboutClockInButton() {
        // Decision table: 0 signs in; 1, or a rest day with week status 1, signs out; a rest day
        // with week status 0 signs in only at a standard place. Code 2 and -1 do nothing.
        int todaySignStatus = getTodaySignStatus();
        if (todaySignStatus == 0) {
            aboutSignIn();
        } else if (todaySignStatus == 1//当日上班
                || (todaySignStatus == 3 && getWeekSignStatus() == 1)) {//不是上班日但是周上班 周
            aboutSignOut();
        } else if (todaySignStatus == 3) {
            if (getWeekSignStatus() == 0) {//周
                if (location != null) {
                    if (location.isNotWaiQin()) {
                        aboutSignIn();
                    }
                }
            } else if (getWeekSignStatus() == 1) {//周
                if (location != null) {
                    if (location.isNotWaiQin()) {
                        aboutSignOut();
                    }
                }
            }
        }
    }

    /**
     * 上班打卡
     */
    private void aboutSignIn() {
        // Type "2" with more than one candidate opens the project picker, and with exactly one it
        // picks that one automatically. Type "1" goes straight to the plan check. Any other type
        // opens the field-work popup first.
        if (location != null) {
            if(TextUtils.equals(location.getPlaceType(),"2")){//多项目打卡地
                if (location.getStandardPlaceList().size() > 1) {//提示选择
                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, BeanAddLogMessage.generateInstance("点击上班打卡按钮-多项目地打卡"));
                    // Cleared before the picker opens, so a project chosen in an earlier attempt
                    // cannot be reused if this picker is cancelled.
                    multiProjectParams = null;
                    showSelectProjectPlaceDialog();
                } else {//只有一个多项目地 不提示填写
                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, BeanAddLogMessage.generateInstance("点击上班打卡按钮-单项目地打卡"));
                    multiProjectParams = location.getStandardPlaceList().get(0);
                    checkShowWorkPlanDialog();
                }
            }else if (TextUtils.equals(location.getPlaceType(),"1")){
                ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, BeanAddLogMessage.generateInstance("点击上班打卡按钮-标准工作地打卡"));
                checkShowWorkPlanDialog();
            }else{
                ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, BeanAddLogMessage.generateInstance("点击上班打卡按钮-外勤打卡"));
                showNotStandardPlacePopupWindow();
            }
        } else {
            ToastUtils.show("打卡信息为空，请稍后重试");
        }
    }

    private void showSelectProjectPlaceDialog() {
        // The dialog is built once. Its data source is reset on every show, so it lists the places
        // from the latest fix.
        if (selectProjectPlaceDialog == null) {
            selectProjectPlaceDialog = new ClockInSelectProjectPlaceDialog(this, new ClockInSelectProjectPlaceDialog.MyListener() {
                @Override
                public void onConfirmBtnClick(ClockInSelectProjectPlaceDialog mAlertDialog, View view) {
                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击多项目地选择弹框-提交按钮");
                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                    BeanLocationCallback item = mAlertDialog.getSelectItemBean();
                    // The chosen item becomes multiProjectParams, which addSignIn reads for the
                    // project code and name.
                    HRManageClockInActivity.this.multiProjectParams = item;
                    mAlertDialog.dismiss();
                    checkShowWorkPlanDialog();
                }

                @Override
                public void onCancelBtnClick(ClockInSelectProjectPlaceDialog mAlertDialog, View view) {
                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击多项目地选择弹框-取消按钮");
                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                    mAlertDialog.dismiss();
                }
            });
        }
        selectProjectPlaceDialog.setDataSource(location.getStandardPlaceList());
        selectProjectPlaceDialog.show();
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("显示多项目地选择弹框");
        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
    }

    //判断工作计划条数 0显示
    private void checkShowWorkPlanDialog() {
        // Depends on the exact text format written by getHomeDayContent, a count followed by " 条".
        // A day count of 0 gives the prompt; any other text signs in at once.
        if (TextUtils.equals(tvCount.getText().toString(), "0 条")) {//显示提示
            AlertUtils.showClockInDialog(HRManageClockInActivity.this
                    , "提示"
                    , "您需要填写工作计划吗？"
                    , "立即打卡", "现在填写", new AlertUtils.DiaLogButtonListener() {
                        @Override
                        public void onFirstClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击填写工作计划弹框-立即打卡按钮");
                            ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                            // Clock Now dismisses the prompt and signs in; Write Now opens the
                            // report list instead and does not sign in.
                            addSignIn();
                        }

                        @Override
                        public void onSecondClick(AlertDialog alertDialog) {
                            BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击填写工作计划弹框-现在填写按钮");
                            ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                            alertDialog.dismiss();
                            jumpToWorkReportListActivity();
                        }
                    }, 0, 0);
            BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("显示填写工作计划弹框");
            ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
        } else {
            addSignIn();
        }
    }

    private void showNotStandardPlacePopupWindow() {
        // The popup instance is reused across attempts; a new one is made only the first time.
        if (notStandardPlacePopupWindow == null) {
            notStandardPlacePopupWindow = new ClockInNotStandardPlacePopupWindow(HRManageClockInActivity.this, HRManageClockInActivity.this);
        }
        notStandardPlacePopupWindow.show();
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("显示补充外勤信息弹框");
        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
    }

    @Override
    public void onVoiceInputClick(ClockInNotStandardPlacePopupWindow notStandardPlacePopupWindow, View v) {
        requestVoicePermission();
    }

    @Override
    public void onConfirmBtnClick(ClockInNotStandardPlacePopupWindow notStandardPlacePopupWindow, View v) {
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击补充外勤信息弹框-提交按钮-" + notStandardPlacePopupWindow.getSelectPlaceType());
        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
        // Params are stored before any check. addSignIn validates them, so confirming with missing
        // fields ends in the supplement toast, not here.
        notStandardPlaceParam = notStandardPlacePopupWindow.getParams();
        //选择完成不管有没有选择外勤方式都要检测
        notStandardPlacePopupWindow.dismiss();
        checkShowWorkPlanDialog();
    }

    @Override
    public void onCancelBtnClick(ClockInNotStandardPlacePopupWindow notStandardPlacePopupWindow, View v) {
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击补充外勤信息弹框-取消按钮");
        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
        notStandardPlacePopupWindow.dismiss();
    }

    private void requestVoicePermission() {
        // Only the grant callback is handled here. On grant the keyboard is hidden and the speech
        // popup opens.
        MyPermissionUtils.requestPermission(this, "麦克风", "语音输入", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                requestVoiceSuccess();
            }

        }, "android.permission.RECORD_AUDIO");
    }

    /**
     * 请求语音权限成功后的操作
     */
    private void requestVoiceSuccess() {
        UiUtils.hideKeyboard(getWindow().getDecorView());
        showSpeechPopupWindow();
    }

    private void showSpeechPopupWindow() {
        if (speechPop == null) {
            // Built lazily and bound once to the popup's description field. This relies on
            // notStandardPlacePopupWindow existing, which holds because voice input is started
            // from that popup.
            speechPop = new SpeechInputPopupWindow(this, this, false);
            speechPop.setCancelOnTouchOutside(true);
            speechPop.init();
            speechPop.setEditText(notStandardPlacePopupWindow.getEtOtherPlaceDescription());
        }
        speechPop.showPop(notStandardPlacePopupWindow.getVoiceInputAnchorView());
    }

    @Override
    public void onSpeechResultFinish(String result) {
        // The result is inserted at the cursor position, so earlier text in the field is kept.
        int position = notStandardPlacePopupWindow.getEtOtherPlaceDescription().getSelectionStart();
        notStandardPlacePopupWindow.getEtOtherPlaceDescription().getText().insert(position, result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (speechPop != null) {
            // Releases the speech popup's resources only if it was ever created.
            speechPop.release();
        }
    }

    /**
     * 下班打卡
     */
    private void aboutSignOut() {
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击下班打卡按钮");
        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
        checkShowWorkLogDialog();
    }

    private void checkShowWorkLogDialog() {
        // The progress dialog covers the unreviewed-plan count query that decides which sign-out
        // prompt appears.
        showDialog();
        ControllerHRManageClockIn.getUnReviewJiHuaCount(this, result -> {
            closeDialog();
            BeanGetSignOutCount mBeanGetSignOutCount = result.getT();
            if (mBeanGetSignOutCount.getResult() == 1) {
                // A count of 0 gives an optional log prompt. A count above 0 opens the review
                // dialog, where neither button signs out, so sign-out waits until plans are
                // reviewed. For example, 2 shows a message naming two plans.
                if (mBeanGetSignOutCount.getDataValue() == 0) {//没有未回顾的工作计划
                    AlertUtils.showClockInDialog(HRManageClockInActivity.this
                            , "提示"
                            , "您需要填写工作日志吗？"
                            , "立即打卡", "现在填写", new AlertUtils.DiaLogButtonListener() {
                                @Override
                                public void onFirstClick(AlertDialog alertDialog) {
                                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击下班填写工作日志弹框-立即打卡按钮");
                                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                                    alertDialog.dismiss();
                                    addSignOut();
                                }

                                @Override
                                public void onSecondClick(AlertDialog alertDialog) {
                                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击下班填写工作日志弹框-现在填写按钮");
                                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                                    alertDialog.dismiss();
                                    jumpToWorkReportListActivity();
                                }
                            }, 0, 0);
                    BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("显示下班填写工作日志弹框");
                    ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                } else {
                    showNeedReviewDialog(mBeanGetSignOutCount.getDataValue());
                }
            } else {
                ToastUtils.show(mBeanGetSignOutCount.getMessage());
            }
        });
    }

    /**
     * 显示下班前 检测是否有未回顾的工作计划
     */
    private void showNeedReviewDialog(int unReviewCount) {
        AlertUtils.showClockInDialog(HRManageClockInActivity.this
                , "提示"
                , "您有" + unReviewCount + "条工作计划，请回顾后进行签退"
                , "稍后回顾", "现在回顾", new AlertUtils.DiaLogButtonListener() {
                    @Override
                    public void onFirstClick(AlertDialog alertDialog) {
                        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击下班回顾工作计划弹框-稍后回顾按钮");
                        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog alertDialog) {
                        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("点击下班回顾工作计划弹框-现在回顾按钮");
                        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
                        alertDialog.dismiss();
                        jumpToWorkReportListActivity();
                    }
                }, 0, 0);
        BeanAddLogMessage beanMessage = BeanAddLogMessage.generateInstance("显示下班回顾工作计划弹框");
        ControllerHRManageClockIn.addInterfaceLog(HRManageClockInActivity.this, beanMessage);
    }

    private void aboutJumpToLocationSearchActivity(double lat, double lon, String city, int radius) {
        // Stops when latitude or longitude is exactly 0 or the city is empty, so the search screen
        // never opens without a usable centre.
        if (lat == 0 || lon == 0 || TextUtils.isEmpty(city)) return;
        LocationAddressCheckActivity.goToActivityForResult(this, city, lat, lon, radius);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1003 carries a PoiItem under "poiItem"; a null intent or another type is ignored.
            // Storing poiItem pins location to the manual choice for later fixes.
            case 1003:
                if (data != null) {
                    Parcelable parcelableExtra = data.getParcelableExtra("poiItem");
                    if (parcelableExtra instanceof PoiItem) {
                        poiItem = (PoiItem) parcelableExtra;
                        ControllerHRManageClockIn.fillDataFromPoiItemToLocation(poiItem, location);
                        // Redraws only when today is selected. A rest day goes through the week
                        // path so the button follows the week status.
                        if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                            if (getTodaySignStatus() == 3) {//置配周上下班
                                dealWeekStatus(getWeekSignStatus());
                            } else {
                                updateClockInLayout();
                            }
                        }
                    }
                }
                break;
            case REQUEST_CODE_NEW_REPORT:
                if (resultCode == RESULT_OK) {
                    getHomeDayContent();
                }
                break;
            // Returning with 273 or 274 asks for location permission again.
            case 273:
            case 274:
                //返回后重新请求定位权限
                requestLocationPermission();
                break;
        }
    }

    private void loginClockIn() {
        showDialog();
        // The progress dialog is shown for each attempt, including retries, and closed first in
        // every callback.
        ControllerHRManageClockIn.login(this, result -> {
            closeDialog();
            if (result.getCode() == 200) {
                BeanClockInLogin mBeanClockInLogin = result.getT();
                if (mBeanClockInLogin.getResult() == 1) {
                    // Reset on success, so a later login gets a full retry budget. Trace of
                    // failures: count 0→1, 1→2, 2→3, 3→4, then at 4 the toast shows.
                    reTryCount = 0;
                    LogUtil.e(TAG, "登录成功" + mBeanClockInLogin.getMessage());
                    getCurrentUserInfo();
                } else {
                    LogUtil.e(TAG, "登录失败" + mBeanClockInLogin.getMessage());
                    if (reTryCount <= MAX_RETRY_COUNT) {
                        reTryCount++;
                        loginClockIn();
                    } else {
                        ToastUtils.show("iOP登录失败，请联系管理员");
                    }
                }
            } else {
                // A call that did not complete is not retried; only business rejections are.
                ToastUtils.show("iOP登录失败");
            }
        });
    }

    private int reTryCount = 0;

    /**
     * 获取签到地址
     */
    private void getSignAddressList() {
        ControllerHRManageClockIn.getSignAddressList(this, result -> {
            BeanSignAddressList mBeanSignAddressList = result.getT();
            if (mBeanSignAddressList.getResult() == 1) {
                // The list is replaced only when the response carries data; otherwise the
                // previously loaded addresses stay.
                if (mBeanSignAddressList.getDataValue() != null && mBeanSignAddressList.getDataValue().getData() != null) {
                    signAddressList.clear();
                    signAddressList.addAll(mBeanSignAddressList.getDataValue().getData());
                }
            } else {
                ToastUtils.show(mBeanSignAddressList.getMessage());
            }
            // Location permission is requested after the address response, whatever its result, so
            // fixes that follow can be matched by dealLocationResult.
            requestLocationPermission();
        });
    }

    public static String getClockInUserEmployeeCode() {
        // Returns "" for both null and empty, so callers never get null.
        if (TextUtils.isEmpty(userEmployeeCode)) return "";
        return userEmployeeCode;
    }

    /**
     * 获取当前用户信息
     */
    private void getCurrentUserInfo() {
        ControllerHRManageClockIn.getCurrentUserInfo(this, result -> {
            BeanGetCurrentUserInfo mBeanGetCurrentUserInfo = result.getT();
            if (mBeanGetCurrentUserInfo.getResult() == 1) {
                BeanGetCurrentUserInfo.DataValueBean dataValue = mBeanGetCurrentUserInfo.getDataValue();
                // Falls back to an empty bean when the server sends no data, so the rest of the
                // chain still runs.
                if (dataValue == null) dataValue = new BeanGetCurrentUserInfo.DataValueBean();
                userEmployeeCode = dataValue.getUsername();
                // Fans out to all data loads at once: addresses (then permission), location
                // updates, day status, report summary, calendar marks and the sign-out count.
                getSignAddressList();
                initLocation();
                getSignStatus();
                getHomeDayContent();
                getMonthSignList();
                getSignOutCount();
            } else {
                ToastUtils.show(mBeanGetCurrentUserInfo.getMessage());
            }
        });
    }

    private void getMonthSignList() {
        // The request range runs from the first to the last real day of the expanded grid.
        // fullClockInStatusData merges the returned marks into the adapter's rows.
        ControllerHRManageClockIn.getMonthSignList(HRManageClockInActivity.this, adapterCalendar.getFirstRealExpandItemData(), adapterCalendar.getlastRealExpandItemData(), result -> {
            BeanGetMonthSignStatus mBeanGetMonthSignStatus = result.getT();
            if (mBeanGetMonthSignStatus.getResult() == 1) {
                String json = mBeanGetMonthSignStatus.getDataValue();
                BeanGetMonthSignStatus.DataValueBean beanDataValue = null;
                try {
                    // Malformed JSON is printed and replaced by an empty bean, so the adapter gets
                    // that bean's list instead of the call failing.
                    beanDataValue = new Gson().fromJson(json, BeanGetMonthSignStatus.DataValueBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (beanDataValue == null) beanDataValue = new BeanGetMonthSignStatus.DataValueBean();
                List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> monthSignList = beanDataValue.getMonthSignList();
                //刷新显示数据
                adapterCalendar.fullClockInStatusData(monthSignList);
            } else {
                ToastUtils.show(mBeanGetMonthSignStatus.getMessage());
            }
        });

    }

    private void getHomeDayContent() {
        // The report container is shown before the request, so it appears even if the response is
        // rejected.
        llWorkReportContainer.setVisibility(View.VISIBLE);
        ControllerHRManageClockIn.getHomeDayContent(this, getCurrentChoiceFormatDate(), result -> {
            BeanGetHomeDayContent mGetHomeDayContent = result.getT();
            if (mGetHomeDayContent.getResult() == 1) {
                String json = mGetHomeDayContent.getDataValue();
                BeanGetHomeDayContent.BeanHomeDayContent beanDataValue = null;
                try {
                    beanDataValue = new Gson().fromJson(json, BeanGetHomeDayContent.BeanHomeDayContent.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (beanDataValue == null)
                    beanDataValue = new BeanGetHomeDayContent.BeanHomeDayContent();
                List<BeanGetHomeDayContent.BeanHomeDayContent.HomeDayContentBean> homeDayContent = beanDataValue.getHomeDayContent();
                // Only the first entry is used. An empty list leaves the previous day's count and
                // text on screen.
                if (homeDayContent != null && homeDayContent.size() > 0) {
                    BeanGetHomeDayContent.BeanHomeDayContent.HomeDayContentBean homeDayContentBean = homeDayContent.get(0);
                    tvDay.setText(currentChoiceDay + "日");
                    tvCount.setText(homeDayContentBean.getDayCount() + " 条");
                    // The plan text is preferred; the log text is the fallback, then an empty
                    // string.
                    String jiHuaContent = TextUtils.isEmpty(homeDayContentBean.getHC_JiHuaContent()) ? "" : homeDayContentBean.getHC_JiHuaContent();
                    if (TextUtils.isEmpty(jiHuaContent)) {
                        jiHuaContent = TextUtils.isEmpty(homeDayContentBean.getHC_RiZhiContent()) ? "" : homeDayContentBean.getHC_RiZhiContent();
                    }
                    tvWorkReportIntroduce.setText(jiHuaContent);
                }
            } else {
                ToastUtils.show(mGetHomeDayContent.getMessage());
            }
        });
    }

    /**
     * 查询今日签到签退状态
     */
    private void getSignStatus() {
        // Compares only the day number of the adapter's selection with today's day. Anything else
        // is treated as history and loads info with "2".
        if (!TextUtils.equals(adapterCalendar.getCurrentSelect(), String.valueOf(currentDay))) {//当日非今日
            getSignInfo("2");
            return;
        }
        showDialog();
        ControllerHRManageClockIn.getSignStatus(this, result -> {
            closeDialog();
            // The response replaces the -1 placeholder. On a rejection dataValue is set back to
            // -1, so the layouts hide all actions.
            beanSignStatus = result.getT();
            if (beanSignStatus.getResult() == 1) {
                // "1" when nothing is signed yet, "2" otherwise; history days always use "2".
                String type = getTodaySignStatus() == 0 ? "1" : "2";
                getSignInfo(type);
                updateClockInLayout();
                // Only today on a rest day fetches the week status, whose response redraws through
                // dealWeekStatus.
                if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate()) && getTodaySignStatus() == 3) {//是今天周 接口请求周显示布局
                    getSignStatusWeek();
                }
            } else {
                beanSignStatus.setDataValue(-1);
                ToastUtils.show(beanSignStatus.getMessage());
            }
        });
    }


    /**
     * Null until the first week query answers, so getWeekSignStatus returns -1 before that.
     */
    private BeanSignStatus beanSignStatusWeek;

    /**
     * 查询周签到签退状态
     */
    private void getSignStatusWeek() {
        showDialog();
        ControllerHRManageClockIn.getSignStatusWeek(this, result -> {
            closeDialog();
            beanSignStatusWeek = result.getT();
            if (beanSignStatusWeek.getResult() == 1) {
                dealWeekStatus(getWeekSignStatus());
            } else {
                beanSignStatusWeek.setDataValue(-1);
                ToastUtils.show(beanSignStatusWeek.getMessage());
            }
        });
    }

    private void dealWeekStatus(int status) {
        // Nothing is drawn without a location, because the button choice below depends on it.
        if ( location == null) return;
        switch (status) {
            // Week codes 0 and 1 draw like work-day codes 0 and 1, but outside a standard place
            // the button uses code 3, the rest layout. Rest-day clocking is therefore possible
            // only at a standard place. Code 2 draws the completed layout; other codes change
            // nothing.
            case 0:
                updateClockInInfoStartWorkLayout(0);
                updateClockInInfoOffWorkLayout(0);
                if (location.isNotWaiQin()) {//位置
                    updateClockInButtonLayout(0);
                } else {
                    updateClockInButtonLayout(3);
                }
                break;
            case 1:
                updateClockInInfoStartWorkLayout(1);
                updateClockInInfoOffWorkLayout(1);
                if (location.isNotWaiQin()) {//位置
                    updateClockInButtonLayout(1);
                } else {
                    updateClockInButtonLayout(3);
                }
                break;
            case 2:
                updateClockInInfoStartWorkLayout(2);
                updateClockInInfoOffWorkLayout(2);
                updateClockInButtonLayout(2);
                break;
        }
    }

    /**
     * 显示当天 上下班打卡情况
     *
     * @param yiChangType
     */
    private void showTodaySignLayout(String yiChangType) {
        // Markers are set first, then the sections; a rest day goes through the week status
        // instead of the day status.
        aboutYiChangType(yiChangType, true);
        if (getTodaySignStatus() == 3) {
            //置配周内
            dealWeekStatus(getWeekSignStatus());
        } else {
            updateClockInLayout();
        }
    }

    private void aboutYiChangType(String yiChangType, boolean today) {
        // An empty type on today hides every marker; on a past day it marks both punches absent. A
        // non-empty type clears both absent markers before the checks below.
        if (TextUtils.isEmpty(yiChangType)) {
            if (today) {
                tvClockInStatusStartWorkLate.setVisibility(View.GONE);
                tvClockInStatusStartWorkAbsent.setVisibility(View.GONE);
                tvClockInStatusStartWorkWaiQin.setVisibility(View.GONE);
                tvClockInStatusOffWorkEarly.setVisibility(View.GONE);
                tvClockInStatusOffWorkAbsent.setVisibility(View.GONE);
                tvClockInStatusOffWorkWaiQin.setVisibility(View.GONE);
            } else {
                tvClockInStatusStartWorkLate.setVisibility(View.GONE);
                tvClockInStatusStartWorkAbsent.setVisibility(View.VISIBLE);
                tvClockInStatusStartWorkWaiQin.setVisibility(View.GONE);
                tvClockInStatusOffWorkEarly.setVisibility(View.GONE);
                tvClockInStatusOffWorkAbsent.setVisibility(View.VISIBLE);
                tvClockInStatusOffWorkWaiQin.setVisibility(View.GONE);
            }
            return;
        } else {
            tvClockInStatusStartWorkAbsent.setVisibility(View.GONE);
            tvClockInStatusOffWorkAbsent.setVisibility(View.GONE);
        }

        //正常状态
        if (TextUtils.equals("0", yiChangType)) {
            tvClockInStatusStartWorkLate.setVisibility(View.GONE);
            tvClockInStatusStartWorkAbsent.setVisibility(View.GONE);
            tvClockInStatusStartWorkWaiQin.setVisibility(View.GONE);
            tvClockInStatusOffWorkEarly.setVisibility(View.GONE);
            tvClockInStatusOffWorkAbsent.setVisibility(View.GONE);
            tvClockInStatusOffWorkWaiQin.setVisibility(View.GONE);
        }
        // Membership is tested with String.contains, so a one-character code selects its markers.
        // Example: "5" shows late (in "1356") and sign-out absent (in "45") and hides early and
        // both make-up markers. "0" matches none of these sets.
        if ("1356".contains(yiChangType)) {
            tvClockInStatusStartWorkLate.setVisibility(View.VISIBLE);
        } else {
            tvClockInStatusStartWorkLate.setVisibility(View.GONE);
        }
        if ("23".contains(yiChangType)) {
            tvClockInStatusOffWorkEarly.setVisibility(View.VISIBLE);
        } else {
            tvClockInStatusOffWorkEarly.setVisibility(View.GONE);
        }
        if ("8".contains(yiChangType)) {
            tvClockInStatusStartWorkBuKa.setVisibility(View.VISIBLE);
        } else {
            tvClockInStatusStartWorkBuKa.setVisibility(View.GONE);
        }
        if ("678".contains(yiChangType)) {
            tvClockInStatusOffWorkBuKa.setVisibility(View.VISIBLE);
        } else {
            tvClockInStatusOffWorkBuKa.setVisibility(View.GONE);
        }
        if ("45".contains(yiChangType)) {
            tvClockInStatusOffWorkAbsent.setVisibility(View.VISIBLE);
        } else {
            tvClockInStatusOffWorkAbsent.setVisibility(View.GONE);
        }
    }

    /**
     * 显示非当天 上下班打卡情况
     *
     * @param yiChangType
     */
    private void showNotTodaySignLayout(String yiChangType) {
        // The history layout shows both sections as completed and disabled and hides every action,
        // because past days cannot be clocked.
        llClockInInfoStartWorkContainer.setVisibility(View.VISIBLE);
        llClockInTimeStartWorkContainer.setVisibility(View.VISIBLE);
        showClockInInfoStartWorkProgressClockInSuccess();//进度条
        tvClockInPlaceStartWork.setEnabled(false);
        tvClockInAddressStartWork.setEnabled(false);
        llClockInInfoOffWorkContainer.setVisibility(View.VISIBLE);
        llClockInTimeOffWorkContainer.setVisibility(View.VISIBLE);
        showClockInInfoStarOffWorkProgressClockInSuccess();//进度条
        tvClockInPlaceOffWork.setEnabled(false);
        tvClockInAddressOffWork.setEnabled(false);
        llClockInButtonContainer.setVisibility(View.GONE);
        llClockInButtonContainerWeek.setVisibility(View.GONE);
        tvAddWorkReportOffWork.setVisibility(View.GONE);
        tvUpdateClockInOffWork.setVisibility(View.GONE);
        // Markers are set last with today=false, so an empty type marks both punches absent.
        aboutYiChangType(yiChangType, false);
    }

    /**
     * 获取当天打卡信息
     */
    private void getSignInfo(String isNow) {
        String startTime = getCurrentChoiceFormatDate();
        ControllerHRManageClockIn.getSignInfo(this, startTime, isNow, result -> {
            BeanSignInfo mBeanSignInfo = result.getT();
            if (mBeanSignInfo.getResult() == 1) {
                BeanSignInfo.DataValueBean dataValue = mBeanSignInfo.getDataValue();
                BeanSignInfo.DataValueBean.DataBean bean = null;
                // Only the first record is used. With no record, an empty bean dated to the
                // selected day still reaches fillClockInData, so absence is drawn.
                if (dataValue != null && dataValue.getData() != null && dataValue.getData().size() > 0) {
                    bean = dataValue.getData().get(0);
                }
                if (bean == null) {//没有打卡日志
                    bean = new BeanSignInfo.DataValueBean.DataBean();
                    bean.setSignDate(getCurrentChoiceFormatDate());
                }
                fillClockInData(bean);
            } else {
                ToastUtils.show(mBeanSignInfo.getMessage());
            }
        });
    }

    /**
     * 打卡信息数据源 设置页面布局
     */
    private void fillClockInData(BeanSignInfo.DataValueBean.DataBean mDataBean) {
        if (mDataBean == null) return;
        String signDate = mDataBean.getSignDate();
        // A response dated to any day other than the selection is dropped. This stops a slow reply
        // for a previous selection from overwriting the current view.
        if (!TextUtils.equals(signDate, getCurrentChoiceFormatDate()))
            return; //非当前选中日期的数据不处理
        String yiChangType = mDataBean.getHS_YiChangType();
        if (TextUtils.equals(signDate, getCurrentFormatData())) {
            showTodaySignLayout(yiChangType);
        } else {
            showNotTodaySignLayout(yiChangType);
        }
        // When a live sign-in is possible today, the place text drawn from location is kept.
        // Otherwise the recorded place and address replace it.
        boolean canAddSignIn = TextUtils.equals(signDate, getCurrentFormatData()) && ((beanSignStatus != null && getTodaySignStatus() == 0) || getWeekSignStatus() == 0);
        //是否外勤
        String isWaiQin = mDataBean.getHS_SignInIsWaiQin();

        tvClockInStatusStartWorkWaiQin.setVisibility(TextUtils.equals(isWaiQin, "1") ? View.VISIBLE : View.GONE);
        if (!canAddSignIn) {
            tvClockInPlaceStartWork.setText(mDataBean.getInComName());
            tvClockInAddressStartWork.setText(mDataBean.getHS_SignInAddress());
        }
        tvClockInTimeStartWork.setText(mDataBean.getHS_SignInTime());
        tvWorkOnTime.setText(mDataBean.getHSGS_SignInTime());
        // The same rule as canAddSignIn, for sign-out: status 1 on a work day or week status 1.
        boolean canAddSignOut = TextUtils.equals(signDate, getCurrentFormatData()) && ((beanSignStatus != null && getTodaySignStatus() == 1) || getWeekSignStatus() == 1);
        //是否外勤
        String hs_SignOutIsWaiQin = mDataBean.getHS_SignOutIsWaiQin();
        tvClockInStatusOffWorkWaiQin.setVisibility(TextUtils.equals(hs_SignOutIsWaiQin, "1") ? View.VISIBLE : View.GONE);
        if (!canAddSignOut) {
            tvClockInPlaceOffWork.setText(mDataBean.getOutComName());
            tvClockInAddressOffWork.setText(mDataBean.getHS_SignOutAddress());
        }
        tvClockInTimeOffWork.setText(mDataBean.getHS_SignOutTime());
        tvWorkOffTime.setText(mDataBean.getHSGS_SignOutTime());
        // For past days the absent markers follow the empty punch times and override what
        // aboutYiChangType set.
        if (!TextUtils.equals(getCurrentFormatData(), signDate)) {
            String hs_SignInTime = mDataBean.getHS_SignInTime();
            tvClockInStatusStartWorkAbsent.setVisibility(TextUtils.isEmpty(hs_SignInTime) ? View.VISIBLE : View.GONE);
            String hs_SignOutTime = mDataBean.getHS_SignOutTime();
            tvClockInStatusOffWorkAbsent.setVisibility(!TextUtils.isEmpty(hs_SignOutTime) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLocationResultCallback(AMapLocation aMapLocation) {
        super.onLocationResultCallback(aMapLocation);
        // The raw fix is kept for the address search taps before any matching happens.
        this.aMapLocation = aMapLocation;
        //定位信息接口
        BeanLocationCallback beanAMapLocationCallback = BeanLocationCallback.convertAMapLocationToBeanLocationCallBack(aMapLocation);
        List<BeanLocationCallback> locationCallbackList = dealLocationResult(beanAMapLocationCallback);
        //多项目地
        location.getStandardPlaceList().clear();
        if (locationCallbackList != null) {
            for (
                    BeanLocationCallback item : locationCallbackList) {
                if(TextUtils.equals(item.getPlaceType(),"2")){//打卡地类型为多项目地打卡
                    location.getStandardPlaceList().add(item);
                }
            }
            // The nearest candidate's standard flag and fence address are copied into location on
            // every fix, even when a manual POI is set.
            if (locationCallbackList.size() >= 1) {
                BeanLocationCallback first = locationCallbackList.get(0);
                if (location != null) {
                    location.setNotWaiQin(first.isNotWaiQin());
                    location.setWeiLanAddress(first.getWeiLanAddress());
                }
                if (locationCallbackList.size() > 1) {
                } else {
                }
            }
        }
        // With a manual POI, location keeps the chosen address and only the button or week layout
        // is redrawn for today.
        if (poiItem != null) {//已手动选择地址
            if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                if (getTodaySignStatus() == 3) {//置配周上下班
                    dealWeekStatus(getWeekSignStatus());
                } else {//其他
                    updateClockInButtonLayout(getTodaySignStatus());
                }
            }
            return;
        } else {
            BeanLocationCallback mBeanNowLocationCallback = beanAMapLocationCallback;
            if (locationCallbackList != null && locationCallbackList.size() > 0) {
                // The Gson round trip gives a separate object, so clearing its list leaves the
                // candidate list alone before the type "2" matches are added.
                mBeanNowLocationCallback = GSONUtil.fromJson(GSONUtil.toJson(locationCallbackList.get(0)), BeanLocationCallback.class);
                mBeanNowLocationCallback.getStandardPlaceList().clear();
                for (
                        BeanLocationCallback item : locationCallbackList) {
                    if(TextUtils.equals(item.getPlaceType(),"2")){//打卡地类型为多项目地打卡
                        mBeanNowLocationCallback.getStandardPlaceList().add(item);
                    }
                }
            }
            if (location != null) {//比较地址是否更改
                // Equal standard coordinates mean the same configured place, so the method returns
                // without redrawing. Fixes that move inside one sign-in radius therefore keep the
                // current location.
                if (location.getLonStandard() == mBeanNowLocationCallback.getLonStandard() && location.getLatStandard() == mBeanNowLocationCallback.getLatStandard()) {
                    return;
                }
            }
            location = mBeanNowLocationCallback;
            if (TextUtils.equals(getCurrentFormatData(), getCurrentChoiceFormatDate())) {
                if (getTodaySignStatus() == 3) {//置配周上下班
                    dealWeekStatus(getWeekSignStatus());
                } else {
                    updateClockInLayout();
                }
            }
        }
    }

    /**
     * 获取当日打卡状态
     */
    private int getTodaySignStatus() {
        // beanSignStatus is replaced by every status response; -1 is returned only if it is null.
        if (beanSignStatus != null) {
            return beanSignStatus.getDataValue();
        }
        return -1;
    }

    /**
     * 获取周签到签退状态
     */
    private int getWeekSignStatus() {
        if (beanSignStatusWeek != null) {
            return beanSignStatusWeek.getDataValue();
        }
        return -1;
    }

    private List<BeanSignAddressList.DataValueBean.DataBean> signAddressList = new ArrayList<>();
    /**
     * Starts as an empty bean that initData sets to -1, so status reads never meet null at
     * startup.
     */
    private BeanSignStatus beanSignStatus = new BeanSignStatus();
    /**
     * Starts as an empty bean, so the first render works before any fix. onLocationResultCallback
     * replaces it when the standard coordinates change.
     */
    private BeanLocationCallback location = new BeanLocationCallback();

    /**
     * 根据签到地址列表 校验地理位置信息
     */
    private List<BeanLocationCallback> dealLocationResult(BeanLocationCallback now) {
        List<BeanLocationCallback> list = new ArrayList<>();
        // With no addresses or no fix, an empty list is returned, and the callback then keeps the
        // raw fix as location.
        if (signAddressList == null || now == null) {
            return list;
        }
        for (BeanSignAddressList.DataValueBean.DataBean bean : signAddressList) {
            // Latitude, longitude and radius come as strings and are parsed here; a non-numeric
            // value throws NumberFormatException out of the loop.
            double lat = Double.parseDouble(bean.getLatitude());
            double lon = Double.parseDouble(bean.getLongitude());
            LatLng latLng1 = new com.amap.api.maps.model.LatLng(lat, lon);
            LatLng latLng2 = new LatLng(now.getLat(), now.getLon());
            double distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
            // The distance from calculateLineDistance is in metres and is compared with the
            // configured radius. Example: 80 m with radius 100 is included, 150 m with radius 100
            // is left out.
            if (distance <= Double.valueOf(bean.getRadius())) {//在签到半径内
                // Each match carries the fix's own coordinates and accuracy but the configured
                // address, place type and project, with the configured point stored as the
                // standard coordinates.
                BeanLocationCallback item = new BeanLocationCallback();
                item.setDistance(distance);
                item.setLat(now.getLat());
                item.setLon(now.getLon());
                item.setAddress(bean.getFormattedAddress());
                item.setProvince(bean.getProvince());
                item.setCity(bean.getCity());
                item.setCitycode(bean.getCitycode());
                item.setDistrict(bean.getDistrict());
                item.setAdcode(bean.getAdcode());
                item.setPoiname(bean.getPoiname());
                item.setNotWaiQin(true);
                item.setWeiLanAddress(bean.getPoiname());
                item.setLonStandard(lon);
                item.setLatStandard(lat);
                item.setAccuracy(now.getAccuracy());
                item.setCustomId(bean.getCustomID());
                item.setPlaceType(bean.getPlaceType());
                item.setProjectName(bean.getWbsName());
                item.setProjectNo(bean.getWbsCode());
                list.add(item);
            }
        }
        // When no address matches, the raw fix becomes the only entry, and its own standard flag
        // then decides field work.
        if (list.size() <= 0) {//非标准工作地
            list.add(now);
        } else {//符合标准工作地
            BeanLocationCallback item = list.get(0);
        }
        //冒泡排序--升序
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 1; j < list.size() - i; j++) {
                BeanLocationCallback temp;
                if (list.get(j - 1).getDistance() > list.get(j).getDistance()) {
                    temp = list.get(j - 1);
                    list.set(j - 1, list.get(j));
                    list.set(j, temp);
                }
            }
        }
        AppUtils.BeanSignInPlace beanSignInPlace = AppUtils.getSaveSignInPlace(StaticTag.getUserAccount());
        // If a saved default place is enabled, the entry with that customId moves to the front
        // even when it is not the nearest. The break right after the removal stops the for-each
        // from running on the changed list.
        if (AppUtils.isOpenSignInPlace(StaticTag.getUserAccount()) && beanSignInPlace != null && !TextUtils.isEmpty(beanSignInPlace.getPlaceId())) {//默认打卡地 第一个位置
            for (BeanLocationCallback item : list) {
                if (TextUtils.equals(item.getCustomId(), beanSignInPlace.getPlaceId())) {
                    list.remove(item);
                    list.add(0, item);
                    break;
                }
            }
        }
        return list;
    }


    private void showSelectMonthPpw() {
        // The picker is built once, starting at today's year and month; later openings reuse it.
        if (datePickerDialog == null) {
            datePickerDialog = AlertUtils.showDatePickerDialog(this, new AlertUtils.MyDatePickerDialogListener() {
                @Override
                public void onDatePickerDialogSelect(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // The day becomes today's day when the picked month is today's month,
                    // otherwise day 1. The choice year and month are then written again and the
                    // title is refreshed.
                    changeSelectDataRefreshCalendar(year, month, year == currentYear && month == currentMonth ? currentDay : 1);
                    currentChoiceYear = year;
                    currentChoiceMonth = month;
                    refreshTitleDate();
                }
            }, currentYear, currentMonth - 1);
        }
        datePickerDialog.show();
    }

    private String getCurrentFormatData() {
        // The formatted string of today. Equality with getCurrentChoiceFormatDate is the test for
        // live mode used across this class.
        return ControllerHRManageClockIn.formatDate(currentYear, currentMonth, currentDay);
    }

    private String getCurrentChoiceFormatDate() {
        String date = ControllerHRManageClockIn.formatDate(currentChoiceYear, currentChoiceMonth, currentChoiceDay);
        return date;
    }

    /**
     * 刷新标题日期
     */
    private void refreshTitleDate() {
        // Only year and month are shown in the title, so it changes on a month switch but not on a
        // day switch.
        String titleDate = ControllerHRManageClockIn.formatDate(currentChoiceYear, currentChoiceMonth);
        tvTitleDate.setText(titleDate);
    }

    /**
     * Supplies drawables to Html.fromHtml for tvTip. Static and uses the application context, so
     * it holds no reference to the activity.
     */
    private static class ResourceImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            // The src text is passed to getIdentifier as a drawable name in the app's package. The
            // bounds use the intrinsic size so the image is drawn at its natural size inside the
            // text.
            int id = MyApplication.getContext().getResources().getIdentifier(source, "drawable", "cn.velvara");
            drawable = MyApplication.getContext().getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    }
}
