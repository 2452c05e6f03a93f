/*
 * Lists the current user's day reports for one date, fetched 31 per page, and lets the user pick
 * another date, open a report or add one. queryDate, read from the "date" extra, drives the title,
 * the date label and every list request. When queryDate equals today's date, a sign-in status
 * request decides whether the add button shows. Tapping a row opens WorkReportDetailActivity with
 * request code 1002, and a result with refresh=true under 1001 or 1002 reloads page one. Paging
 * relies on isHaveMore, which turns true only when the last page came back full.
 */
package cn.velvara.activity.okr;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.okr.adapter.WorkReportListAdapter;
import cn.velvara.activity.okr.bean.BeanGetLogByDay;
import cn.velvara.activity.okr.bean.BeanGetSignStatus;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：日志列表(展示每人的计划列表)；
 * 打开当前页面时必带：date ,查询的日期
 */

public class WorkReportListActivity extends BaseActivity implements AlertUtils.MyDatePickerDialogListener, BaseRecyclerAdapter.OnItemOnClickListener {
    private LinearLayout llWorkReportDate;
    private TextView tvWorkReportDate;
    private RecyclerView recyclerView;
    private Button mHomeButton;
    private WorkReportListAdapter adapter;
    //日期选择弹窗
    private DatePickerDialog datePickerDialog;
    /**
     * All three at zero mean the picker date has not been set yet; initCalendar fills them from
     * the current calendar.
     */
    private int year, month, dayOfMonth;
    /**
     * Subtracted from today's day of month to get the picker's start day; it is 0 here, so the
     * picker starts on today.
     */
    private int offDay = 0;//天数偏移量
    //数据集合
    private List<BeanGetLogByDay.DayReportListBean> dataSource = new ArrayList<>();
    //当前页码
    private int pageNumber = 1;
    //查询时间条件，格式：yyyy-MM-dd
    private String queryDate;

    /**
     * Holds the last status string received in getSignInState.
     */
    private String signStatus = "0";

    /**
     * Set true only when a page returns exactly 31 rows; loadingData will not advance the page
     * without it.
     */
    private boolean isHaveMore = false;

    public static void goToActivity(Context context, String date) {
        Intent intent = new Intent(context, WorkReportListActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    public static void goToActivity(Context context, String date, String signStatus) {
        Intent intent = new Intent(context, WorkReportListActivity.class);
        intent.putExtra("signStatus", signStatus);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report_list);
        initView();
        Intent intent = getIntent();
        queryDate = intent.getStringExtra("date");
        // A missing date becomes an empty string, which never equals today, so the screen shows as
        // history and skips the sign-in request.
        queryDate = (queryDate == null ? "" : queryDate);
        initData();
        setTitleByChoiceDate();
    }

    private void setTitleByChoiceDate() {
        tvWorkReportDate.setText(queryDate);//设置日志时间
        // The title is 今日日志 for today and 历史日志 otherwise; the button is hidden in both cases, and
        // only getSignInState can show it again.
        setTitleName(isCurrentDay() ? "今日日志" : "历史日志");//设置标题
        if (isCurrentDay()) {
            mHomeButton.setVisibility(View.GONE);
            getSignInState();
        } else {
            mHomeButton.setVisibility(View.GONE);
        }
    }

    private boolean isCurrentDay() {
        // Same text comparison as the detail screen: the current time formatted as yyyy-MM-dd must
        // match queryDate exactly.
        String systemDateStr = OKRUtils.formatUTC(CalendarUtils.getCurrentCalendar().getTime().getTime(), "yyyy-MM-dd");
        return TextUtils.equals(systemDateStr, queryDate);
    }

    @Override
    protected void loadingData(boolean isRefresh) {
        super.loadingData(isRefresh);
        // A refresh restarts at page one. Load-more advances only after a full page: 31 rows on
        // page 1 moves to page 2, while 20 rows shows the no-more toast and sends nothing.
        if (isRefresh) {
            pageNumber = 1;
        } else {
            if (isHaveMore) {
                pageNumber++;
            } else {
                ToastUtils.show(getResources().getString(R.string.have_no_more_data));
                return;
            }
        }
        getReportListByDate(queryDate);
    }

    @Override
    public String titleName() {
        return "我的日志";
    }

    private void initData() {
        // Always reloads from page one; also used after a refresh result.
        pageNumber = 1;
        getReportListByDate(queryDate);
    }

    private void initView() {
        llWorkReportDate = findViewById(R.id.llWorkReportDate);
        tvWorkReportDate = findViewById(R.id.tvWorkReportDate);
        recyclerView = findViewById(R.id.recyclerView);
        mHomeButton = findViewById(R.id.mHomeButton);
        llWorkReportDate.setOnClickListener(this);
        mHomeButton.setOnClickListener(this);
        mHomeButton.setVisibility(View.GONE);
        mHomeButton.setText("新增");
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new WorkReportListAdapter(dataSource, this);
        adapter.setOnItemOnClickListener(this);
        // initPullRecyclerView comes from BaseActivity; the adapter is attached to
        // mPullRecyclerView when that view exists, while recyclerView only gets its layout manager
        // here.
        initPullRecyclerView();
        if (mPullRecyclerView != null) {
            mPullRecyclerView.setAdapter(adapter);
        }
        if (mLoadingDialog != null) {
            mLLRootLoading.setText("暂无日志");
        }

    }

    @Override
    public void onItemClick(View itemView, int position) {
        BeanGetLogByDay.DayReportListBean bean = dataSource.get(position);
        // The detail screen reads its date from the bean, so the list's query date is written onto
        // the shared row object before it is passed on.
        bean.setReportDate(queryDate);
        //跳转至“我的日志-详情”
        WorkReportDetailActivity.goToActivityForResult(this, bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as leaving the detail screen without submitting, is ignored.
        if (data == null) return;
        if (requestCode == 1001 ||
                requestCode == 1002) {
            if (data.getBooleanExtra("refresh", false)) {
                initData();//刷新页面
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llWorkReportDate://选择日志时间
                showSelectDateDialog();
                break;
            case R.id.mHomeButton:
                NewWorkReportActivity.goToActivityForResult(WorkReportListActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * -------------------------------选择日志时间弹窗 start
     */
    private void showSelectDateDialog() {
        initCalendar();
        if (datePickerDialog == null) {
            // The picker is seeded only when it is first created; later openings reuse the dialog
            // as it was left.
            datePickerDialog = AlertUtils.showDatePickerDialog(this, this, year, month, dayOfMonth);
        }
        datePickerDialog.show();
    }

    private void initCalendar() {
        // Runs only while year, month and day are all zero; the month is reduced by one for
        // DatePicker's zero-based months.
        if ((year == 0 && month == 0 && dayOfMonth == 0)) {
            CalendarUtils.refreshCalendar();
            year = CalendarUtils.getCurrentYear();
            month = CalendarUtils.getCurrentMonth() - 1;
            dayOfMonth = CalendarUtils.getCurrentDay();
            dayOfMonth -= offDay;
        }
    }

    @Override
    public void onDatePickerDialogSelect(DatePicker view, int year, int month, int dayOfMonth) {
        //更新查询时间
        queryDate = year + "-" + OKRUtils.formatInt(month) + "-" + OKRUtils.formatInt(dayOfMonth);
        setTitleByChoiceDate();
        pageNumber = 1;
        getReportListByDate(queryDate);
    }
    /**
     * -------------------------------选择日志时间弹窗 end
     */


    /**
     * -------------------------------数据接口 start
     */
    private void getSignInState() {
        String url = ReverseProxy.getInstance().GET_SIGN_IN_STATE;
        Map<String, String> map = new HashMap<>();
        map.put("user", StaticTag.getUserAccount());
        NetRequest.sendPost(this, url, map, new XmlCallBack<BeanGetSignStatus>(BeanGetSignStatus.class) {
            @Override
            protected void onFinish(NetResult<BeanGetSignStatus> netResult) {
                BeanGetSignStatus beanResult = netResult.getT();
                if (beanResult == null) {
                    beanResult = new BeanGetSignStatus();
                }
                signStatus = beanResult.getCount();
                // "0" shows the add button and "2" hides it; any other value leaves it hidden as
                // setTitleByChoiceDate set it.
                if (TextUtils.equals("0", signStatus)) {//未签到
                    mHomeButton.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("1", signStatus)) {//已签到
                    // The date is checked again because the user may have picked another date
                    // before this response arrived.
                    if (isCurrentDay())
                        mHomeButton.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("2", signStatus)) {//已签退
                    mHomeButton.setVisibility(View.GONE);
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    private void getReportListByDate(String date) {
        // The dialog is shown here and closed first thing in onFinish.
        showDialog();
        String url = ReverseProxy.getInstance().GET_LOG_BY_DAY;
        Map<String, String> map = new HashMap<>();
        map.put("user", StaticTag.getUserAccount());
        // The page index comes from pageNumber, the page size is fixed at 31, and Day is the
        // queryDate text.
        map.put("PIndex", "" + pageNumber);
        map.put("PSize", "31");
        map.put("Day", date);
        NetRequest.sendPost(this, url, map, new XmlCallBack<BeanGetLogByDay>(BeanGetLogByDay.class) {
            @Override
            protected void onFinish(NetResult<BeanGetLogByDay> netResult) {
                closeDialog();
                BeanGetLogByDay beanResult = netResult.getT();
                if (beanResult == null) {
                    beanResult = new BeanGetLogByDay();
                }
                String boolResult = beanResult.getBoolResult();
                //处理数据
                if (pageNumber == 1) {
                    dataSource.clear();
                }
                if (beanResult.getDayReportList() != null) {
                    // A full page of 31 rows means more may follow; a shorter page ends paging.
                    isHaveMore = beanResult.getDayReportList().size() == 31;
                    dataSource.addAll(beanResult.getDayReportList());
                }
                //更新列表
                adapter.notifyDataSetChanged();
                if (mLLRootLoading != null) {
                    // The empty placeholder shows only when the combined list is empty.
                    mLLRootLoading.setViewVisibility(dataSource.size() == 0 ? View.VISIBLE : View.GONE);
                }
                // Even on failure the list and placeholder are updated first, and only then is the
                // server message toasted.
                if (!TextUtils.equals("true", boolResult)) {
                    ToastUtils.show(beanResult.getMsg());
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }
    /**
     * -------------------------------数据接口 end
     */

}
