/*
 * Shows the signed-in user's name, check-in and check-out buttons, and a list of daily work
 * reports for one month. initData resets the chosen year and month to the current ones and
 * requests that month's log list; onResume asks the server for the sign status and reruns initData
 * when a global refresh flag is set. The status string decides which button is enabled and is
 * passed on to the report list and calendar screens. The month picker changes the chosen year and
 * month and fetches the list again, and a result for request 1000 can open the new-report screen,
 * refresh this one, or both.
 */
package cn.velvara.activity.okr;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.adapter.OKRHomeWorkReportAdapter;
import cn.velvara.activity.okr.bean.BeanGetLogByMonth;
import cn.velvara.activity.okr.bean.BeanGetSignStatus;
import cn.velvara.activity.popupwindow.OKRHomeSelectMonthPopupWindow;
import cn.velvara.base.MyApplication;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.Constants;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OKRHomeActivity extends BaseActivity implements OKRHomeSelectMonthPopupWindow.MyOnItemClickListener, AdapterView.OnItemClickListener
{
    private TextView tvBtnSignIn, tvBtnSignOut, tvUserName, tvHello; //签到签退按钮
    private ListView listView;
    private TextView tvMonth;
    private LinearLayout llMonth, llFooterOKRHomeWorkReportList;

    /**
     * Backs the adapter and is cleared and refilled in place on each month response, so the
     * adapter keeps holding this same list.
     */
    private List<BeanGetLogByMonth.DayReportListBean> dataSource = new ArrayList<>();
    private OKRHomeWorkReportAdapter adapter;

    /**
     * Last status code received from the server, "0" until the first response; it is forwarded to
     * the report list and calendar screens.
     */
    private String signStatus = "0";

    private Button mHomeButton;

    private DatePickerDialog datePickerDialog;

    //当前年度
    private int currentYear;

    //当前SYS的月度
    private int currentMonth;

    //选择的月度
    private int currentChoiceMonth;
    /**
     * currentYear and currentMonth only seed the date picker, while this pair and
     * currentChoiceMonth feed the Month request parameter, the month label and the adapter.
     */
    private int currentChoiceYear;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okrhome);
        initView();
        initData();
    }

    private void initData()
    {
        CalendarUtils.refreshCalendar(); //重置一下被系统更改的Calendar配置信息
        // Both the chosen and the current month are reset, so any refresh also drops a month the
        // user picked earlier.
        currentChoiceMonth = currentMonth = CalendarUtils.getCurrentMonth();
        currentChoiceYear = currentYear = CalendarUtils.getCurrentYear();
        tvMonth.setText(formatRequestMonthParams());
        getCurrentMonthReportList();
    }

    @Override
    protected void onResume()
    {
        // The status is fetched again on every resume, so the buttons reflect a check-in or
        // check-out just done on the sign-in screen.
        getSignInState();
        super.onResume();
        // The global flag is cleared before initData runs, so later resumes skip the reload unless
        // something sets the flag again.
        if (Constants.IS_REFERSH_OKRHOMEATY)
        {
            Constants.IS_REFERSH_OKRHOMEATY = false;
            initData();
        }
    }

    /**
     * 获取请求内置功心法网络请求时使用的月度参数
     * @return
     */
    private String formatRequestMonthParams()
    {
        // Builds the year, a dash and the month as formatted by OKRUtils.formatInt; the same
        // string is both the label text and the Month request parameter.
        String monthStr = currentChoiceYear + "-";
        monthStr += OKRUtils.formatInt(currentChoiceMonth);
        return monthStr;
    }


    private void initView()
    {
        tvBtnSignIn = (TextView) findViewById(R.id.tvBtnSignIn);
        tvBtnSignOut = (TextView) findViewById(R.id.tvBtnSignOut);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvHello = (TextView) findViewById(R.id.tvHello);
        listView = (ListView) findViewById(R.id.listView);
        tvMonth = (TextView) findViewById(R.id.tvMonth);
        llMonth = (LinearLayout) findViewById(R.id.llMonth);
        mHomeButton = findViewById(R.id.mHomeButton);
        llFooterOKRHomeWorkReportList = (LinearLayout) findViewById(R.id.llFooterOKRHomeWorkReportList);


        // Clicks on every view registered here go to onClick, which switches on the view id.
        mHomeButton.setOnClickListener(this);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("内功心法");

        tvBtnSignIn.setOnClickListener(this);
        tvBtnSignOut.setOnClickListener(this);
        llMonth.setOnClickListener(this);
        tvHello.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        llFooterOKRHomeWorkReportList.setOnClickListener(this);

        tvUserName.setText(StaticTag.getUserPortalName());

        //设置签到签退按钮
        setSignInBtnEnable(false);
        setSignOutBtnEnable(false);

        initListView();

    }

    private void initListView()
    {
        adapter = new OKRHomeWorkReportAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemChoice(View view, int position)
    {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        try
        {
            // The day is parsed from the clicked row and joined to the chosen month, for example
            // day "5" becomes the month string, a dash and formatInt(5); a non-numeric day is
            // caught below and the click does nothing.
            int choiceDay = Integer.parseInt(dataSource.get(position).getDay());
            String choiceDayStr = formatRequestMonthParams() + "-" + OKRUtils.formatInt(choiceDay);
            WorkReportListActivity.goToActivity(this, choiceDayStr, signStatus);
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public String titleName()
    {
        return "OKR目标管理";
    }

    /**
     * 设置签到按钮是否可用
     *
     * @param isEnable
     */
    private void setSignInBtnEnable(boolean isEnable)
    {
        tvBtnSignIn.setEnabled(isEnable);
    }

    /**
     * 设置签到退按钮是否可用
     *
     * @param isEnable
     */
    private void setSignOutBtnEnable(boolean isEnable)
    {
        tvBtnSignOut.setEnabled(isEnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, so nothing refreshes after a screen closes
        // without returning data.
        if (null == data)
        {
            return;
        }
        if (requestCode == 1000)
        {
            // The jump and refresh extras are checked independently, so one result can open the
            // new-report screen and also reload this one.
            String jump = data.getStringExtra("jump");
            if (TextUtils.equals(jump, NewWorkReportActivity.class.getSimpleName()))
            {
                //调起填报功心法界面
                NewWorkReportActivity.goToActivityForResult(this);
            }
            boolean isNeedRefresh = data.getBooleanExtra("refresh", false);
            if (isNeedRefresh)
            {
                //刷新内功心法界面
                getSignInState();
                initData();
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tvBtnSignIn:
                // Check-in and check-out open the same screen and differ only in the number
                // passed.
                SignInActivity.goToActivityForResult(this, 10);
                break;
            case R.id.tvBtnSignOut:
                SignInActivity.goToActivityForResult(this, 20);
                break;
            case R.id.tvHello:
            case R.id.tvUserName:
                // Tapping the greeting or the user name flips the application-wide location-modify
                // flag.
                MyApplication.setIsModifyLocation(!MyApplication.IS_MODIFY_LOCATION);
                break;
            case R.id.llFooterOKRHomeWorkReportList:
                OKRCalendarActivity.goToActivity(this, signStatus);
                break;
            case R.id.llMonth:
                showSelectMonthPpw();
                break;
            case R.id.mHomeButton:
                OKRSplashActivity.goToActivity(this, false); //打开内功心法
                break;
        }
    }

    private void showSelectMonthPpw()
    {
        // The dialog is built once and reused; its starting date is the current year and month,
        // with one subtracted because the picker counts months from 0.
        if (datePickerDialog == null)
        {
            datePickerDialog = AlertUtils.showDatePickerDialog(this, new AlertUtils.MyDatePickerDialogListener()
            {
                @Override
                public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                {
                    currentChoiceYear = year;
                    currentChoiceMonth = monthOfYear;  //在datepicker中月度是从0开始的oh...
                    tvMonth.setText(formatRequestMonthParams());
                    getCurrentMonthReportList();
                }
            }, currentYear, currentMonth - 1);
        }
        datePickerDialog.show();
    }

    /**
     * 获取当前用户签到签退状态
     */
    private void getSignInState()
    {
        String url = ReverseProxy.getInstance().GET_SIGN_IN_STATE;
        Map<String, String> params = new HashMap<>();
        params.put("user", StaticTag.getUserAccount());
        NetRequest.sendPost(this, url, params, new XmlCallBack<BeanGetSignStatus>(BeanGetSignStatus.class)
        {
            @Override
            protected void onFinish(NetResult<BeanGetSignStatus> netResult)
            {
                BeanGetSignStatus beanGetSignStatus = netResult.getT();
                // A missing parsed result is replaced by an empty bean, so getCount can be called
                // without a null check.
                if (beanGetSignStatus == null)
                {
                    beanGetSignStatus = new BeanGetSignStatus();
                }
                // 0没签到，可点签到，1-已-签到，可点签退，2-已签退，都不可点
                signStatus = beanGetSignStatus.getCount();
                // A status other than "0", "1" or "2" leaves both buttons as they were.
                if (TextUtils.equals("0", signStatus))
                {
                    setSignInBtnEnable(true);
                    setSignOutBtnEnable(false);
                } else if (TextUtils.equals("1", signStatus))
                {
                    setSignInBtnEnable(false);
                    setSignOutBtnEnable(true);
                } else if (TextUtils.equals("2", signStatus))
                {
                    setSignInBtnEnable(false);
                    setSignOutBtnEnable(false);
                }
            }

            @Override
            protected boolean isDecrypt()
            {
                // This response is parsed without decryption, unlike the splash screen's request.
                return false;
            }
        });
    }

    /**
     * 根据月份，获取当前报告日志列表
     *
     */
    private void getCurrentMonthReportList()
    {
        // The loading dialog opened here is closed first thing in onFinish.
        showDialog();
        String month = formatRequestMonthParams();
        String url = ReverseProxy.getInstance().GET_LOG_BY_MONTH;
        Map<String, String> params = new HashMap<>();
        params.put("user", StaticTag.getUserAccount());
        params.put("PIndex", "1"); //PageIndex
        // One page of 31 entries covers the longest month.
        params.put("PSize", "31"); //PageSize
        params.put("Month", month);
        NetRequest.sendPost(this, url, params, new XmlCallBack<BeanGetLogByMonth>(BeanGetLogByMonth.class)
        {

            @Override
            protected boolean isDecrypt()
            {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanGetLogByMonth> netResult)
            {
                closeDialog();
                BeanGetLogByMonth beanGetLogByMonth = netResult.getT();
                if (beanGetLogByMonth == null)
                {
                    beanGetLogByMonth = new BeanGetLogByMonth();
                }
                String boolResult = beanGetLogByMonth.getBoolResult();
                // The list is cleared before refilling, so a response without a day list leaves
                // the screen empty rather than showing the previous month.
                dataSource.clear();
                if (beanGetLogByMonth.getDayReportList() != null)
                {
                    dataSource.addAll(beanGetLogByMonth.getDayReportList());
                }
                // The adapter gets the chosen year and month along with the rows.
                adapter.setChoiceMonth(currentChoiceMonth);
                adapter.setChoiceYear(currentChoiceYear);
                adapter.notifyDataSetChanged();

                // The server message is shown when boolResult is not "true", after the list has
                // already been updated.
                if (!TextUtils.equals("true", boolResult))
                {
                    ToastUtils.show(beanGetLogByMonth.getMsg());
                }
            }
        });
    }
}
