/*
 * Drives a leave application screen. It fills the applicant's name and codes from the cached home
 * user and loads leave balances and hire-date details from the server. The user then picks post,
 * dates, half-day parts, marriage status and notes, and the form is submitted. One
 * BeanParamsApplyAskForLeave instance collects request fields as each network callback or picker
 * fires, and submitApply copies the remaining on-screen values into it after validation. The date
 * pickers and the half-day chooser share callbacks on this activity, so currentSelectDateType, set
 * in onClick before a dialog opens, decides which field a result lands in.
 */
package cn.velvara.activity.apply.leave;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.apply.InputNotesActivity;
import cn.velvara.activity.apply.leave.bean.BeanApplyAskForLeave;
import cn.velvara.activity.apply.leave.bean.BeanCalculateDays;
import cn.velvara.activity.apply.leave.bean.BeanGetAnnualLeaveDays;
import cn.velvara.activity.apply.leave.bean.BeanGetDepartmentInfo;
import cn.velvara.activity.apply.leave.bean.BeanGetHireDateInfo;
import cn.velvara.activity.apply.leave.bean.BeanGetPostInfo;
import cn.velvara.activity.apply.leave.bean.BeanParamsApplyAskForLeave;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ApplyAskForLeaveDetailActivity extends BaseActivity implements
        AlertUtils.MyDatePickerDialogListener,
        AlertUtils.MySingleChoiceListener
{

    /**
     * Starts the screen with no extras; all initial state comes from StaticTag and the requests
     * made in initData.
     */
    public static void goToActivity(Context context)
    {
        Intent intent = new Intent(context, ApplyAskForLeaveDetailActivity.class);
        context.startActivity(intent);
    }

    private TextView tvLastYear;
    private TextView tvLastYearDays;
    private TextView tvThisYear;
    private TextView tvThisYearDays;
    private TextView tvWaitApprovingDays;
    private TextView tvNameApply;
    private TextView tvName;
    private TextView tvNumber;
    private TextView tvNumberApply;
    private TextView tvPosition;
    private TextView tvDepartment;
    private EditText etPost;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvStartAMPM;
    private TextView tvEndAMPM;
    private LinearLayout llContainer;
    private TextView tvWorkDate;
    private ImageView ivHeadImage;
    private TextView tvMarriageStatus;
    private EditText etPrinciple;
    private TextView tvNotes;
    private TextView tvDaysTips;
    private Button btnSubmit;
    /**
     * Post names shown in the position dialog, index-aligned with dataSourcePosition; an empty
     * array means the post list has not been loaded yet, which getPostInfo uses to decide whether
     * to hit the network.
     */
    private String[] dataSourcePositionString = {};
    private List<BeanGetPostInfo.ResultBean.UserPostsBean> dataSourcePosition = new ArrayList<>();
    /**
     * Index into dataSourcePosition of the chosen post, -1 until the user picks one;
     * getSelectPostId relies on it being set first.
     */
    private int selectIndexPosition = -1;
    private String[] dataSourceMarriageDialog = {"未婚", "已婚", "其他"};
    /**
     * Checked item for the marriage dialog, -1 meaning nothing preselected; text filled in from
     * the server does not change it.
     */
    private int checkIndexMarriageStatus = -1;
    private String[] dataSourceAMPM = {"上午", "下午"};
    /**
     * Scratch value handed to the half-day dialog as its initial check; copied from
     * startDateCheckIndex or endDateCheckIndex just before each show.
     */
    private int checkIndexAMPM = -1;
    private int currentYear;
    private int currentMonth;
    private int currentDayOfMonth;
    /**
     * Which field the next shared date or half-day callback should fill; one of the
     * SELECT_DATE_TYPE_* constants, written in onClick before the dialog opens.
     */
    private int currentSelectDateType;

    private static final int SELECT_DATE_TYPE_START = 1;
    private static final int SELECT_DATE_TYPE_END = 2;
    private static final int SELECT_DATE_TYPE_WORK = 3;

    /**
     * Remembered half-day choices (0 for morning, 1 for afternoon in dataSourceAMPM) so reopening
     * the chooser shows the previous pick; -1 until chosen.
     */
    private int startDateCheckIndex = -1;
    private int endDateCheckIndex = -1;
    /**
     * Request body built up across the screen's lifetime; fields are set by network callbacks, the
     * position dialog and submitApply.
     */
    private BeanParamsApplyAskForLeave paramsBean;
    /**
     * Dialogs are created lazily and kept so reopening reuses them; the position dialog is the
     * exception and is rebuilt whenever a fresh post list arrives.
     */
    private AlertDialog selectPositionDialog;
    private AlertDialog selectMarriageStatusDialog;
    private DatePickerDialog startDatePickerDialog;
    private DatePickerDialog endDatePickerDialog;
    private DatePickerDialog workDateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_ask_for_leave_detail);
        // The three fixed values are set before any view work so every submission carries them
        // regardless of which later steps run.
        paramsBean = new BeanParamsApplyAskForLeave();
        paramsBean.setState(1);
        paramsBean.setSystemId(1);
        paramsBean.setLeaveType(1);
        initView();
        // 设置头像width=height=llContainer的高度
        llContainer.measure(0, 0);
        int vHeight = llContainer.getMeasuredHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHeadImage.getLayoutParams();
        layoutParams.height = vHeight;
        layoutParams.width = vHeight;
        // Today's date must be known before any picker is built, since pickers open on it and the
        // end picker uses it as its lower bound.
        initCalendar();
        initData();
    }

    private void initView()
    {
        tvLastYear = findViewById(R.id.tvLastYear);
        tvLastYearDays = findViewById(R.id.tvLastYearDays);
        tvThisYear = findViewById(R.id.tvThisYear);
        tvThisYearDays = findViewById(R.id.tvThisYearDays);
        tvWaitApprovingDays = findViewById(R.id.tvWaitApprovingDays);
        tvNameApply = findViewById(R.id.tvNameApply);
        tvName = findViewById(R.id.tvName);
        tvNumber = findViewById(R.id.tvNumber);
        tvNumberApply = findViewById(R.id.tvNumberApply);
        tvPosition = findViewById(R.id.tvPosition);
        tvDepartment = findViewById(R.id.tvDepartment);
        etPost = findViewById(R.id.etPost);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvStartAMPM = findViewById(R.id.tvStartAMPM);
        tvEndAMPM = findViewById(R.id.tvEndAMPM);
        llContainer = findViewById(R.id.llContainer);
        tvWorkDate = findViewById(R.id.tvWorkDate);
        ivHeadImage = findViewById(R.id.ivHeadImage);
        tvMarriageStatus = findViewById(R.id.tvMarriageStatus);
        etPrinciple = findViewById(R.id.etPrinciple);
        tvNotes = findViewById(R.id.tvNotes);
        tvDaysTips = findViewById(R.id.tvDaysTips);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvPosition.setOnClickListener(this);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvStartAMPM.setOnClickListener(this);
        tvEndAMPM.setOnClickListener(this);
        tvWorkDate.setOnClickListener(this);
        tvMarriageStatus.setOnClickListener(this);
        tvNotes.setOnClickListener(this);
        // Only the submit button uses LimitMultiClickOnClickListener; every other clickable view
        // routes through onClick below.
        btnSubmit.setOnClickListener(new LimitMultiClickOnClickListener()
        {
            @Override
            protected void onLimitMultiClick(View v)
            {
                submitApply();
            }
        });
    }

    private void initData()
    {
        // If no user is cached, the name and code fields stay blank and applier, employee code and
        // applier code are never set on paramsBean.
        GetUserBean beanHomeUser = StaticTag.getBeanHomeUser();
        if (beanHomeUser != null)
        {
            // 申请人（中文名）：
            String userName = beanHomeUser.getResult().getUserName();
            tvName.setText(userName);
            tvNameApply.setText(userName);
            paramsBean.setApplier(userName);
            // Name and number fields are disabled because they come from the logged-in user and
            // are sent as-is.
            tvNameApply.setEnabled(false);
            // 工号
            String employeeCode = beanHomeUser.getResult().getEmployeeCode();
            tvNumber.setText(employeeCode);
            tvNumberApply.setText(employeeCode);
            paramsBean.setEmpCode(employeeCode);
            // 申请人编码
            String userCode = beanHomeUser.getResult().getUserCode();
            paramsBean.setApplierCode(userCode);
            tvNumberApply.setEnabled(false);
        }
        // Two requests go out in parallel; only the balance request closes the loading dialog, so
        // the hire-date reply may arrive after it is gone.
        showDialog();
        ApplyAskForLeaveController.getAnnualLeaveDays(this,
                new ICommonHandlerListener<NetResult<BeanGetAnnualLeaveDays>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanGetAnnualLeaveDays> o)
                    {
                        closeDialog();
                        BeanGetAnnualLeaveDays t = o.getT();
                        tvLastYear.setText(t.getLastYear() + "年年假剩余");
                        tvThisYear.setText(t.getThisYear() + "年年假剩余");
                        tvLastYearDays.setText(t.getLastYearAnnualLeave() + "天");
                        tvThisYearDays.setText(t.getAnnualLeave() + "天");
                        tvWaitApprovingDays.setText(t.getUnDoAuditALDays() + "天");
                        // Applicable days are last year's remainder plus this year's, e.g. 3 left
                        // from last year and 5 this year give 8.
                        paramsBean.setDaysAppliable(t.getAnnualLeave() + t.getLastYearAnnualLeave());
                        paramsBean.setDaysOnProgress(t.getUnDoAuditALDays());
                    }
                });
        ApplyAskForLeaveController.getHireDate(this,
                new ICommonHandlerListener<NetResult<BeanGetHireDateInfo>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanGetHireDateInfo> o)
                    {
                        BeanGetHireDateInfo t = o.getT();
                        // When the server has a record, it prefills hire date, duty and marriage
                        // text. The user can still change them, and submitApply re-reads the
                        // screen values.
                        if (t.isHas_val())
                        {
                            String hireDate = t.getResult().getHireDate();
                            tvWorkDate.setText(hireDate);
                            paramsBean.setHireDate(hireDate);
                            String position = t.getResult().getPosition();
                            etPost.setText(position);
                            String marriage = t.getResult().getMarriaged();
                            tvMarriageStatus.setText(marriage);
                        }
                    }
                });
    }

    /**
     * Called right after a post is picked; stores the department name and code for that post into
     * paramsBean and shows the name. If has_val is false the previous department stays.
     */
    private void getDepartmentInfo()
    {
        ApplyAskForLeaveController.getDepartmentInfo(mContext, getSelectPostId(),
                new ICommonHandlerListener<NetResult<BeanGetDepartmentInfo>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanGetDepartmentInfo> o)
                    {
                        BeanGetDepartmentInfo t = o.getT();
                        if (t.isHas_val())
                        {
                            String deptName = t.getResult().getDeptName();
                            String deptCode = t.getResult().getDeptCode();
                            tvDepartment.setText(deptName);
                            paramsBean.setDeptName(deptName);
                            paramsBean.setDeptCode(deptCode);
                        }
                    }
                });
    }

    /**
     * Precondition: a post has been chosen, so selectIndexPosition is a valid index into
     * dataSourcePosition.
     */
    private int getSelectPostId()
    {
        return dataSourcePosition.get(selectIndexPosition).getPostId();
    }

    private void getPostInfo()
    {
        // Once posts are loaded, taps reuse the cached list and dialog without a request; an empty
        // list from the server leaves the array empty, so the next tap asks again.
        if (dataSourcePositionString.length > 0)
        {
            showSelectPositionDialog(false);
            return;
        }
        showDialog();
        ApplyAskForLeaveController.getPostInfo(mContext,
                new ICommonHandlerListener<NetResult<BeanGetPostInfo>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanGetPostInfo> o)
                    {
                        closeDialog();
                        BeanGetPostInfo t = o.getT();
                        if (t.isHas_val())
                        {
                            List<BeanGetPostInfo.ResultBean.UserPostsBean> result = t.getResult().getUserPosts();
                            paramsBean.setPostSign(t.getResult().getPostSign());
                            // The list and the name array are rebuilt together so the index chosen
                            // in the dialog maps to the same post in both.
                            dataSourcePosition.clear();
                            dataSourcePosition.addAll(result);
                            dataSourcePositionString = new String[dataSourcePosition.size()];
                            for (int i = 0; i < dataSourcePosition.size(); i++)
                            {
                                dataSourcePositionString[i] = dataSourcePosition.get(i).getPostName();
                            }

                            // Passing true forces a new dialog so it shows the freshly built name
                            // array rather than an older one.
                            showSelectPositionDialog(true);
                        } else
                        {
                            ToastUtils.show("数据出错");
                        }
                    }
                });
    }

    private void initCalendar()
    {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        // Date and half-day cases set currentSelectDateType before opening, because the shared
        // callbacks read it to pick the target field; tvPosition and tvMarriageStatus have their
        // own listeners and do not need it.
        switch (v.getId())
        {
            case R.id.tvPosition:
                // 岗位
                getPostInfo();
                break;

            case R.id.tvStartDate:
                // 起始日期
                currentSelectDateType = SELECT_DATE_TYPE_START;
                showSelectStartDateDialog();
                break;

            case R.id.tvEndDate:
                // 结束日期
                currentSelectDateType = SELECT_DATE_TYPE_END;
                showSelectEndDateDialog();
                break;

            case R.id.tvStartAMPM:
                // 起始日期 上午、下午
                currentSelectDateType = SELECT_DATE_TYPE_START;
                showSelectAMPM();
                break;

            case R.id.tvEndAMPM:
                // 结束日期 上午、下午
                currentSelectDateType = SELECT_DATE_TYPE_END;
                showSelectAMPM();
                break;

            case R.id.tvWorkDate:
                // 入职日期
                currentSelectDateType = SELECT_DATE_TYPE_WORK;
                showSelectWorkDateDialog();
                break;

            case R.id.tvMarriageStatus:
                // 婚姻状态
                showSelectMarriageStatusDialog();
                break;

            case R.id.tvNotes:
                // 备注
                InputNotesActivity.goToActivityForResult(this, getInputNotesOption(), 1);
                break;
        }
    }

    private InputNotesActivity.Option getInputNotesOption()
    {
        InputNotesActivity.Option option = new InputNotesActivity.Option();
        // Prefills the editor with the current notes so editing continues from what is shown
        // rather than starting empty.
        option.editTextText = tvNotes.getText().toString();
        option.titleText = "备注";
        option.editTextHint = "请输入备注信息";
        return option;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data leaves the notes unchanged; resultCode is not checked, so any
        // returned intent with request code 1 updates them.
        if (data == null)
            return;
        if (requestCode == 1)
        {
            String inputContent = data.getStringExtra("inputContent");
            tvNotes.setText(inputContent);
        }
    }

    /**
     * 选择岗位
     */
    private void showSelectPositionDialog(boolean needUpdate)
    {
        // Built once with no item preselected (-1); needUpdate replaces it after the post list is
        // reloaded.
        if (selectPositionDialog == null || needUpdate)
        {
            selectPositionDialog = AlertUtils.showSingleChoiceDialog(mContext,
                    "", dataSourcePositionString, -1,
                    new AlertUtils.MySingleChoiceListener()
                    {
                        @Override
                        public void onSingleChoiceSelect(DialogInterface dialog, int which)
                        {
                            selectIndexPosition = which;
                            tvPosition.setText(dataSourcePositionString[which]);
                            // The post id goes into paramsBean here, not at submit, so later
                            // validation only checks that the position text is non-empty.
                            paramsBean.setPost(dataSourcePosition.get(which).getPostId());
                            getDepartmentInfo();
                        }
                    });
        }
        selectPositionDialog.show();
    }

    /**
     * 选择入职日期
     */
    private void showSelectWorkDateDialog()
    {
        // Created once, opening on today; later opens reuse the same dialog instance.
        if (workDateDialog == null)
        {
            workDateDialog = AlertUtils.showDatePickerDialog(this, this,
                    currentYear,
                    currentMonth,
                    currentDayOfMonth);
        }
        workDateDialog.show();
    }

    /**
     * 选择年假起始日期
     */
    private void showSelectStartDateDialog()
    {
        if (startDatePickerDialog == null)
        {
            startDatePickerDialog = AlertUtils.showDatePickerDialog(this, this, currentYear,
                    currentMonth,
                    currentDayOfMonth);
            // The fixed upper bound applies only until an end date exists; after that the start
            // picker cannot go past the chosen end date, and that limit is refreshed on every
            // open.
            startDatePickerDialog.getDatePicker()
                    .setMaxDate(OKRUtils.utc2Long("2100-12-31","yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(tvEndDate.getText().toString()))
        {
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(tvEndDate.getText().toString(),"yyyy-MM-dd"));
        }
        startDatePickerDialog.show();
    }

    /**
     * 选择年假结束日期
     */
    private void showSelectEndDateDialog()
    {
        if (endDatePickerDialog == null)
        {
            endDatePickerDialog = AlertUtils.showDatePickerDialog(this, this, currentYear,
                    currentMonth,
                    currentDayOfMonth);
            endDatePickerDialog.getDatePicker()
                    .setMaxDate(OKRUtils.utc2Long("2100-12-31","yyyy-MM-dd"));
            // Calendar.MONTH is zero-based, so one is added before building the text, e.g. month
            // index 2 becomes 3; this makes today the earliest allowed end date.
            endDatePickerDialog.getDatePicker()
                    .setMinDate(OKRUtils.utc2Long(currentYear+"-"+(currentMonth+1)+"-"+(currentDayOfMonth),"yyyy-MM-dd"));
        }
        // Once a start date is chosen it replaces today as the minimum, so the end date cannot
        // fall before the start date.
        if (!TextUtils.isEmpty(tvStartDate.getText().toString()))
        {
            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(tvStartDate.getText().toString(),"yyyy-MM-dd"));
        }

        endDatePickerDialog.show();
    }

    /**
     * Shared by all three date pickers; currentSelectDateType, set when the user tapped a field,
     * decides where the result goes.
     */
    @Override
    public void onDatePickerDialogSelect(DatePicker view_, int year, int monthOfYear,
                                         int dayOfMonth)
    {
        String resultDate = formatSelectDate(year, monthOfYear, dayOfMonth);
        switch (currentSelectDateType)
        {
            case SELECT_DATE_TYPE_START:
                // 起始日期
                tvStartDate.setText(resultDate);
                // Start and end changes trigger a recount; the recount itself returns early until
                // all four date and half-day fields are filled.
                calculateDays();
                break;

            case SELECT_DATE_TYPE_END:
                // 结束日期
                tvEndDate.setText(resultDate);
                calculateDays();
                break;

            case SELECT_DATE_TYPE_WORK:
                // 入职日期
                resultDate = resultDate.replace("-", "/");
                tvWorkDate.setText(resultDate);
                break;
        }
    }

    /**
     * Joins the year and the two values passed through OKRUtils.formatInt with hyphens; the month
     * is used exactly as the picker listener delivers it.
     */
    private String formatSelectDate(int year, int monthOfYear, int dayOfMonth)
    {
        return year + "-" + OKRUtils.formatInt(monthOfYear) + "-" + OKRUtils.formatInt(dayOfMonth);
    }

    /**
     * 选择婚姻状态
     */
    private void showSelectMarriageStatusDialog()
    {
        // Created once; because the dialog keeps its own check state, later prefills of the text
        // from the server do not move its selection.
        if (selectMarriageStatusDialog == null)
        {
            selectMarriageStatusDialog = AlertUtils.showSingleChoiceDialog(this, "",
                    dataSourceMarriageDialog,
                    checkIndexMarriageStatus,
                    new AlertUtils.MySingleChoiceListener()
                    {
                        @Override
                        public void onSingleChoiceSelect(DialogInterface dialog, int which)
                        {
                            checkIndexMarriageStatus = which;
                            tvMarriageStatus.setText(dataSourceMarriageDialog[checkIndexMarriageStatus]);
                        }
                    });
        }
        selectMarriageStatusDialog.show();
    }

    /**
     * 选择上午下午
     */
    private void showSelectAMPM()
    {
        // A new dialog is built on every open so it shows the remembered choice for whichever end
        // (start or end) was tapped.
        switch (currentSelectDateType)
        {
            case SELECT_DATE_TYPE_START:
                checkIndexAMPM = startDateCheckIndex;
                break;
            case SELECT_DATE_TYPE_END:
                checkIndexAMPM = endDateCheckIndex;
                break;
        }

        AlertUtils.showSingleChoiceDialog(this, "",
                dataSourceAMPM,
                checkIndexAMPM,
                this).show();
    }

    /**
     * Activity-level single-choice callback, used only by the half-day chooser; the position and
     * marriage dialogs pass their own listeners.
     */
    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int which)
    {
        String result = dataSourceAMPM[which];
        switch (currentSelectDateType)
        {
            case SELECT_DATE_TYPE_START:
                // 起始日期 上午、下午
                startDateCheckIndex = which;
                tvStartAMPM.setText(result);
                calculateDays();
                break;
            case SELECT_DATE_TYPE_END:
                // 结束日期 上午、下午
                endDateCheckIndex = which;
                tvEndAMPM.setText(result);
                calculateDays();
                break;
        }
    }

    /**
     * 计算天数
     */
    private void calculateDays()
    {
        // All four values must be present; each missing one returns quietly, so the request fires
        // only once the last of them is filled and again on each later change.
        String startDate = tvStartDate.getText().toString();
        if (TextUtils.isEmpty(startDate))
            return;

        String startAMPM = tvStartAMPM.getText().toString();
        if (TextUtils.isEmpty(startAMPM))
            return;

        String endDate = tvEndDate.getText().toString();
        if (TextUtils.isEmpty(endDate))
            return;

        String endAMPM = tvEndAMPM.getText().toString();
        if (TextUtils.isEmpty(endAMPM))
            return;

        showDialog();
        // The half-day texts are sent exactly as shown (morning or afternoon in the display
        // language) and the server does the counting.
        ApplyAskForLeaveController.calculateDays(this, startDate, endDate, startAMPM, endAMPM,
                new ICommonHandlerListener<NetResult<BeanCalculateDays>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanCalculateDays> o)
                    {
                        closeDialog();
                        BeanCalculateDays t = o.getT();
                        // On a failed reply only the loading dialog closes; the previously stored
                        // day counts and tip text stay as they were.
                        if (t.isHas_val())
                        {
                            double calendarDays = t.getResult().getCalendarDays();
                            double workDays = t.getResult().getWorkDays();
                            paramsBean.setCalendarDays(calendarDays);
                            paramsBean.setWorkDays(workDays);
                            tvDaysTips.setText("日历天数："+calendarDays+"  工作日天数："+workDays);
                        }
                    }
                });
    }

    /**
     * 提交申请
     */
    private void submitApply()
    {
        //  岗位
        String position = tvPosition.getText().toString();
        // Checks run in form order and stop at the first empty field with a toast, so at most one
        // message shows per tap. Values set on paramsBean before an early return are simply
        // overwritten on the next attempt.
        if (TextUtils.isEmpty(position))
        {
            ToastUtils.show("请选择岗位");
            return;
        }
        // 入职日期
        String workDate = tvWorkDate.getText().toString();
        if (TextUtils.isEmpty(workDate))
        {
            ToastUtils.show("请选择入职日期");
            return;
        }
        // Overwrites any hire date taken from the server with the displayed one, which may be in
        // the slash form produced by the picker.
        paramsBean.setHireDate(workDate);
        //  职务
        String post = etPost.getText().toString();
        if (TextUtils.isEmpty(post))
        {
            ToastUtils.show("请输入职务");
            return;
        }
        paramsBean.setUserDuties(post);

        //  婚姻状态
        String marriageStatus = tvMarriageStatus.getText().toString();
        if (TextUtils.isEmpty(marriageStatus))
        {
            ToastUtils.show("请选择婚姻状态");
            return;
        }
        paramsBean.setMarried(tvMarriageStatus.getText().toString());
        // Designated person and remarks are optional and sent even when empty.
        paramsBean.setDesignatedPerson(etPrinciple.getText().toString());
        paramsBean.setRemarks(tvNotes.getText().toString());

        //  开始日期
        String startDate = tvStartDate.getText().toString();
        if (TextUtils.isEmpty(startDate))
        {
            ToastUtils.show("请选择年假开始日期");
            return;
        }
        paramsBean.setStartDate(startDate);
        //  上午下午
        String startDateAMPM = tvStartAMPM.getText().toString();
        if (TextUtils.isEmpty(startDateAMPM))
        {
            ToastUtils.show("请选择年假开始时间");
            return;
        }
        paramsBean.setStartDateAMPM(startDateAMPM);
        //  结束日期
        String endDate = tvEndDate.getText().toString();
        if (TextUtils.isEmpty(endDate))
        {
            ToastUtils.show("请选择年假结束日期");
            return;
        }
        paramsBean.setEndDate(endDate);
        //  上午下午
        String endDateAMPM = tvEndAMPM.getText().toString();
        if (TextUtils.isEmpty(endDateAMPM))
        {
            ToastUtils.show("请选择年假结束时间");
            return;
        }
        paramsBean.setEndDateAMPM(endDateAMPM);

        //  提交申请
        showDialog();
        // Post id, department and day counts were stored earlier by their own callbacks; this
        // sends whatever paramsBean holds at this point.
        ApplyAskForLeaveController.submitAskForLeaveApply(this, paramsBean,
                new ICommonHandlerListener<NetResult<BeanApplyAskForLeave>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanApplyAskForLeave> o)
                    {
                        closeDialog();
                        BeanApplyAskForLeave t = o.getT();
                        // On success the screen closes; otherwise the server's message is shown
                        // and the form stays filled so the user can correct and resend.
                        if (t.isBoolResult())
                        {
                            ToastUtils.show("提交成功");
                            finish();
                        } else
                        {
                            showErrorDialog(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Both buttons only dismiss the dialog; it carries the server message and does nothing else.
     */
    private void showErrorDialog(String msg)
    {
        AlertUtils.showDialog_special(this,
                "温馨提示", msg, "",
                "确定", new AlertUtils.DiaLogButtonListener()
                {
                    @Override
                    public void onFirstClick(AlertDialog dialog)
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dialog)
                    {
                        dialog.dismiss();
                    }
                }, 0, 0);
    }

    /**
     * Supplies the screen title text to BaseActivity through this override.
     */
    @Override
    public String titleName()
    {
        return "请假申请";
    }
}
