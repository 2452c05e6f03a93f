/*
 * Shows a bottom sheet for adding, editing or viewing one day's work plan or work log, then
 * submits the text through ControllerHRManageClockIn. An Option extra picks the mode: a
 * non-negative hc_id loads the saved entry with getData, and a negative one opens an empty plan or
 * log form chosen by isAbsent. The show*Layout methods switch the two text containers, their voice
 * buttons and the bottom buttons between editable and read-only, using option.isCanEdit.
 * aboutSubmit reads the flags set by parseIntentData and getData to choose a submit call, and each
 * call ends with RESULT_OK and finish on success. The voice buttons ask for the microphone
 * permission, then insert recognised text into whichever field was tapped last.
 */
package cn.velvara.activity.clockin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanAddDayContent;
import cn.velvara.activity.clockin.bean.BeanGetWorkReportDetail;
import cn.velvara.activity.okr.SpeechInputPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 新增、编辑或查看工作日志/计划的弹窗
 */
public class HRManageClockInNewReportActivity extends BaseActivity implements SpeechInputPopupWindow.MySpeechResultCallBack {


    /**
     * First entry of the loaded day's content list; null until getData's callback fills it, so the
     * show*Layout methods skip filling text before then.
     */
    private BeanGetWorkReportDetail.DataValueBean.DayContentListBean dayContentListBean;
    private EditText etContentWorkPlan;
    private EditText etContentWorkReport;
    private LinearLayout llWorkPlanContainer;
    private LinearLayout llWorkReportContainer;
    private LinearLayout llBottomButtonContainer;
    private Button btnCancel;
    private Button btnSubmit;
    private TextView tvBtnVoiceInputWorkPlan;
    private TextView tvBtnVoiceInputWorkReport;
    /**
     * True when Option.hc_id is non-negative, meaning an existing entry was loaded rather than a
     * new one being added.
     */
    private boolean isEdit;
    private Option option;
    private TextView tvEditCountWorkReport;
    private TextView tvEditCountWorkPlan;
    /**
     * Set only by getData: true when the loaded entry has plan text, so submit goes to a plan call
     * rather than the log call.
     */
    private boolean isEditWorkPlan;


    /**
     * Launch arguments passed as a Serializable extra; the fields start at 0 and false, so a
     * caller must set hc_id negative to reach the add path and isCanEdit true to show the submit
     * buttons.
     */
    public static class Option implements Serializable {
        public int day;
        public int month;
        public int year;
        public int hc_id;
        public boolean isAbsent;
        public boolean isCanEdit;
    }


    @Override
    public String titleName() {
        return "";
    }

    /**
     * Puts the Option under the key "option", which must match the key parseIntentData reads back.
     */
    public static void goToActivityForResult(Activity context, Option option,
                                             int requestCode) {
        Intent intent = new Intent(context, HRManageClockInNewReportActivity.class);
        intent.putExtra("option", option);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrmanage_clock_in_new_report);
        setFinishOnTouchOutside(false);
        // initView must come before parseIntentData, because parseIntentData calls the show*Layout
        // methods, which use the views found here.
        initView();
        parseIntentData();
        // Window sizing runs after the content view is set, so it applies to the attached window.
        setLayoutParams();
    }

    private void parseIntentData() {
        option = (Option) getIntent().getSerializableExtra("option");
        // Without an extra, a fresh Option has hc_id 0, so it takes the edit or view branch below
        // and loads the entry with id 0.
        if (option == null) {
            option = new Option();
        }
        if (option.hc_id >= 0) {
            isEdit = true;
            // getData returns at once; the layout for the edit or view path is chosen later in its
            // callback, so until then the views keep their layout-file state.
            getData();
            if (option.isCanEdit) {
                setTitleName("编辑工作内容");
            } else {
                setTitleName("查看工作内容");
            }
        } else {
            isEdit = false;
            if (option.isAbsent) {
                showEditWorkPlanLayout();
                setTitleName("新增工作计划");
            } else {
                showEditWorkReportLayout();
                setTitleName("新增工作日志");
            }
        }
    }

    private void initView() {
        tvBtnVoiceInputWorkReport = findViewById(R.id.tvBtnVoiceInputWorkReport);
        tvBtnVoiceInputWorkPlan = findViewById(R.id.tvBtnVoiceInputWorkPlan);
        llWorkPlanContainer = findViewById(R.id.llWorkPlanContainer);
        etContentWorkPlan = findViewById(R.id.etContentWorkPlan);
        llWorkReportContainer = findViewById(R.id.llWorkReportContainer);
        etContentWorkReport = findViewById(R.id.etContentWorkReport);
        llBottomButtonContainer = findViewById(R.id.llBottomButtonContainer);
        btnCancel = findViewById(R.id.btnCancel);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvEditCountWorkReport = findViewById(R.id.tvEditCountWorkReport);
        tvEditCountWorkPlan = findViewById(R.id.tvEditCountWorkPlan);

        addTextWatcher(etContentWorkPlan, tvEditCountWorkPlan);
        addTextWatcher(etContentWorkReport, tvEditCountWorkReport);

        tvBtnVoiceInputWorkPlan.setOnClickListener(this);
        tvBtnVoiceInputWorkReport.setOnClickListener(this);
        // Cancel just closes the sheet without setting a result, so the caller sees the default
        // canceled result.
        btnCancel.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                finish();
            }
        });
        btnSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                aboutSubmit();
            }
        });

        // Both fields also get Enter blocking, scroll handling and a character counter, so the two
        // inputs behave the same.
        setEditTextNoEnter(etContentWorkPlan);
        setEditTextNoEnter(etContentWorkReport);

        dealScrollClash(etContentWorkPlan);
        dealScrollClash(etContentWorkReport);
    }

    /**
     * Returns RESULT_OK with an empty intent; the caller learns only that something was saved and
     * must reload its own data.
     */
    private void setResultData() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }

    private void setLayoutParams() {
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Point size = new Point();
        window.setGravity(Gravity.BOTTOM);
        d.getSize(size);
        // The window takes 80% of the display height, for example 1600 px on a 2000 px tall
        // display, and full width, anchored to the bottom.
        lp.height = (int) (size.y * 0.8); // 高度设置为屏幕的0.8
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Submit path by flag: an existing plan with isAbsent goes to addOrEditWorkPlan(hc_id), an
     * existing plan without it goes to the HuiGu call, an existing log goes to
     * addOrEditWorkReport(hc_id), and a new entry passes id 0 to the plan or log call by isAbsent.
     */
    private void aboutSubmit() {
        if (isEdit) {
            if (isEditWorkPlan) {
                if (option.isAbsent) {//编辑工作计划
                    addOrEditWorkPlan(option.hc_id);
                } else {//回顾工作计划
                    addOrEditWorkPlanHuiGu();
                }
            } else {//编辑工作日志
                addOrEditWorkReport(option.hc_id);
            }
        } else {
            if (option.isAbsent) {//添加工作计划
                addOrEditWorkPlan(0);
            } else {//添加工作日志
                addOrEditWorkReport(0);
            }
        }
    }

    //回顾工作计划
    private void addOrEditWorkPlanHuiGu() {
        // In the HuiGu layout only the log field can be edited, so only its text is checked; the
        // read-only plan text is sent as it stands.
        String reportContent = etContentWorkReport.getText().toString();
        if (TextUtils.isEmpty(reportContent)) {
            ToastUtils.show("请输入日志内容！");
            return;
        }
        // Text shorter than 10 characters is rejected here, so exactly 10 characters passes.
        if (reportContent.length() < 10) {
            ToastUtils.show("工作日志必须大于10个字符！");
            return;
        }
        String content = etContentWorkPlan.getText().toString();
        String day = ControllerHRManageClockIn.formatDate(option.year, option.month, option.day);
        showDialog();
        ControllerHRManageClockIn.addOrEditWorkPlanHuiGu(this, option.hc_id, day, content, reportContent,
                new ICommonHandlerListener<NetResult<BeanAddDayContent>>() {
                    @Override
                    public void handlerResult(NetResult<BeanAddDayContent> result) {
                        closeDialog();
                        BeanAddDayContent bean = result.getT();
                        // A result of 1 counts as success; any other value shows the server's
                        // message and keeps the sheet open for another try.
                        if (bean.getResult() == 1) {
                            ToastUtils.show("编辑工作日志成功");
                            setResultData();
                            finish();
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }

                    }
                });
    }

    //添加或者编辑工作计划
    private void addOrEditWorkPlan(int hc_id) {
        String content = etContentWorkPlan.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入计划内容！");
            return;
        }
        if (content.length() < 10) {
            ToastUtils.show("工作计划必须大于10个字符！");
            return;
        }
        String day = ControllerHRManageClockIn.formatDate(option.year, option.month, option.day);
        showDialog();
        ControllerHRManageClockIn.addOrEditWorkPlan(this, hc_id, day, content,
                new ICommonHandlerListener<NetResult<BeanAddDayContent>>() {
                    @Override
                    public void handlerResult(NetResult<BeanAddDayContent> result) {
                        closeDialog();
                        BeanAddDayContent bean = result.getT();
                        if (bean.getResult() == 1) {
                            ToastUtils.show(hc_id <= 0 ? "新增工作计划成功" : "编辑工作计划成功");
                            setResultData();
                            finish();
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }

                    }
                });
    }

    //添加或者编辑工作日志
    private void addOrEditWorkReport(int hc_id) {
        String content = etContentWorkReport.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入日志内容！");
            return;
        }
        if (content.length() < 10) {
            ToastUtils.show("工作日志必须大于10个字符！");
            return;
        }
        String day = ControllerHRManageClockIn.formatDate(option.year, option.month, option.day);
        showDialog();
        ControllerHRManageClockIn.addOrEditWorkReport(this, hc_id, day, content,
                new ICommonHandlerListener<NetResult<BeanAddDayContent>>() {
                    @Override
                    public void handlerResult(NetResult<BeanAddDayContent> result) {
                        closeDialog();
                        BeanAddDayContent bean = result.getT();
                        if (bean.getResult() == 1) {
                            ToastUtils.show(hc_id <= 0 ? "新增工作日志成功" : "编辑工作日志成功");
                            setResultData();
                            finish();
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {

        showDialog();
        ControllerHRManageClockIn.getWorkReportDetail(
                this, option.hc_id,
                new ICommonHandlerListener<NetResult<BeanGetWorkReportDetail>>() {
                    @Override
                    public void handlerResult(NetResult<BeanGetWorkReportDetail> result) {
                        closeDialog();
                        BeanGetWorkReportDetail bean = result.getT();
                        if (bean.getResult() == 1) {
                            String value = bean.getDataValue();
                            BeanGetWorkReportDetail.DataValueBean dataValueBean = null;
                            try {
                                // Gson may throw JsonSyntaxException on a malformed dataValue; the
                                // catch and the null check below fall back to an empty bean, which
                                // leads to no layout being chosen.
                                dataValueBean = new Gson().fromJson(value, BeanGetWorkReportDetail.DataValueBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (dataValueBean == null) {
                                dataValueBean = new BeanGetWorkReportDetail.DataValueBean();
                            }
                            if (dataValueBean.getDayContentList() != null && dataValueBean.getDayContentList().size() > 0) {
                                dayContentListBean = dataValueBean.getDayContentList().get(0);
                                // Non-empty plan text marks the entry as a plan; otherwise it is
                                // treated as a log and shown in the log layout.
                                if (!TextUtils.isEmpty(dayContentListBean.getHC_JiHuaContent())) {
                                    //编辑计划
                                    isEditWorkPlan = true;
                                    // This first choice counts only when the entry's date is
                                    // today; the isToday check below replaces it for past and
                                    // future dates.
                                    if (option.isAbsent) {//编辑工作计划
                                        showEditWorkPlanLayout();
                                    } else {//回顾工作计划
                                        showEditWorkPlanHuiGuLayout();
                                    }
                                    // isToday gives the entry date minus today in milliseconds: 0
                                    // for today, about -86400000 for yesterday, about +86400000
                                    // for tomorrow.
                                    long aLong = isToday();
                                    // A past plan becomes read-only and is shown in HuiGu form; a
                                    // future plan becomes editable, and isAbsent is set so
                                    // aboutSubmit sends it through addOrEditWorkPlan.
                                    if (aLong < 0) {//历史的工作计划不允许编辑
                                        option.isCanEdit = false;
                                        showEditWorkPlanHuiGuLayout();
                                    } else if (aLong > 0) {
                                        option.isCanEdit = true;
                                        option.isAbsent = true;
                                        showEditWorkPlanLayout();
                                    }
                                } else {
                                    //编辑日志
                                    isEditWorkPlan = false;
                                    showEditWorkReportLayout();
                                }
                            }
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }
                });

    }

    //回顾工作计划
    private void showEditWorkPlanHuiGuLayout() {
        llWorkPlanContainer.setVisibility(View.VISIBLE);
        llWorkReportContainer.setVisibility(View.VISIBLE);
        if (dayContentListBean != null) {
            etContentWorkPlan.setText(dayContentListBean.getHC_JiHuaContent());
            etContentWorkPlan.setSelection(etContentWorkPlan.getText().length());

            etContentWorkReport.setText(dayContentListBean.getHC_RiZhiContent());
            etContentWorkReport.setSelection(etContentWorkReport.getText().length());
        }
        setEditTextEditable(etContentWorkPlan, false);
        tvBtnVoiceInputWorkPlan.setVisibility(View.GONE);
        if (option.isCanEdit) {
            setEditTextEditable(etContentWorkReport, true);
            tvBtnVoiceInputWorkReport.setVisibility(View.VISIBLE);
            llBottomButtonContainer.setVisibility(View.VISIBLE);
        } else {
            setEditTextEditable(etContentWorkReport, false);
            tvBtnVoiceInputWorkReport.setVisibility(View.GONE);
            llBottomButtonContainer.setVisibility(View.GONE);
        }
    }

    //编辑工作计划的界面
    private void showEditWorkPlanLayout() {
        llWorkPlanContainer.setVisibility(View.VISIBLE);
        llWorkReportContainer.setVisibility(View.GONE);
        if (dayContentListBean != null) {
            etContentWorkPlan.setText(dayContentListBean.getHC_JiHuaContent());
            etContentWorkPlan.setSelection(etContentWorkPlan.getText().length());
        }
        if (option.isCanEdit) {
            setEditTextEditable(etContentWorkPlan, true);
            tvBtnVoiceInputWorkPlan.setVisibility(View.VISIBLE);
            llBottomButtonContainer.setVisibility(View.VISIBLE);
        } else {
            setEditTextEditable(etContentWorkPlan, false);
            tvBtnVoiceInputWorkPlan.setVisibility(View.GONE);
            llBottomButtonContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Same as the plan layout but for the log container; the plan container is hidden.
     */
    private void showEditWorkReportLayout() {
        llWorkPlanContainer.setVisibility(View.GONE);
        llWorkReportContainer.setVisibility(View.VISIBLE);
        if (dayContentListBean != null) {
            etContentWorkReport.setText(dayContentListBean.getHC_RiZhiContent());
            etContentWorkReport.setSelection(etContentWorkReport.getText().length());
        }
        if (option.isCanEdit) {
            setEditTextEditable(etContentWorkReport, true);
            tvBtnVoiceInputWorkReport.setVisibility(View.VISIBLE);
            llBottomButtonContainer.setVisibility(View.VISIBLE);
        } else {
            setEditTextEditable(etContentWorkReport, false);
            tvBtnVoiceInputWorkReport.setVisibility(View.GONE);
            llBottomButtonContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Read-only means no focus and no cursor, so the keyboard cannot open; the text itself stays
     * and can still be set in code.
     */
    private void setEditTextEditable(EditText editText, boolean isEditable) {
        editText.setFocusable(isEditable);
        editText.setFocusableInTouchMode(isEditable);
        editText.setCursorVisible(isEditable);
    }

    /**
     * 拦截多行文本输入框的回车键
     */
    private void setEditTextNoEnter(EditText editText) {
        // Returning true consumes the action; only actions that carry a key event with the Enter
        // key code are consumed, so IME actions with a null event pass through.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.e("多行监听", "" + actionId + "\t" + (KeyEvent.KEYCODE_ENTER));
                if (event != null) {
                    return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                return false;
            }
        });
    }

    private void dealScrollClash(EditText mTextView) {
        // Returning false lets the EditText still handle the touch itself; the listener only
        // changes whether the parent may take the gesture.
        mTextView.setOnTouchListener((v, event) -> {
            // 按住EditText时通知其父容器（ScrollView）不拦截事件
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // 手指离开屏幕时，通知父容器拦截事件（让父控件获得滚动事件）
            if ((MotionEvent.ACTION_UP == event.getAction())) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    private void addTextWatcher(EditText editText, TextView tvEditCount) {
        if (editText == null) {
            return;
        }
        // The limit comes from the first LengthFilter set on the field, for example by maxLength
        // in the layout; with none, maxLength stays 0 and the counter reads "n/0".
        InputFilter[] filters = editText.getFilters();
        int maxLength = 0;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filters[i]).getMax();
                break;
            }
        }
        tvEditCount.setText("0/" + maxLength);
        final int finalMaxLength = maxLength;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // A lone space is cleared, so the text cannot start with a space; the setText call
                // runs this watcher again, and that pass finds "" and changes nothing.
                if (content.length() == 1) {
                    if (TextUtils.equals(" ", content)) {
                        content = "";
                        editText.setText(content);
                        editText.setSelection(editText.getText().length());
                    }
                }
                // Only the end of the text is checked: typing a second trailing space, as in "ab
                // ", cuts it back to "ab ", while double spaces inside the text are kept.
                if (content.length() >= 2) {
                    String last = content.substring(content.length() - 1);
                    if (TextUtils.equals(" ", last)) {
                        String lastLast = content.substring(content.length() - 2, content.length() - 1);
                        if (TextUtils.equals(" ", lastLast)) {
                            content = content.substring(0, content.length() - 1);
                            editText.setText(content);
                            editText.setSelection(editText.getText().length());
                        }
                    }
                }
                if (tvEditCount != null) {
                    // Reads the field's current length instead of s, so the count is right after
                    // the text was changed above.
                    tvEditCount.setText(editText.length() + "/" + finalMaxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /*****************←←语音输入↓↓****************************/
    private SpeechInputPopupWindow speechPop;
    /**
     * Declared but not read anywhere in this class.
     */
    private final int requestCode_voiceInput = 0;

    @Override
    public void onClick(View v) {
        // The base class's click handling runs first; this switch only handles the two voice
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvBtnVoiceInputWorkPlan:
                // The target field is stored before asking for permission, because the grant
                // callback and onSpeechResultFinish both read etCurrentContent.
                etCurrentContent = etContentWorkPlan;
                requestVoicePermission();
                break;
            case R.id.tvBtnVoiceInputWorkReport:
                etCurrentContent = etContentWorkReport;
                requestVoicePermission();
                break;
            default:
                break;
        }
    }

    /**
     * 请求语音权限
     */
    private void requestVoicePermission() {
        // requestVoiceSuccess runs only from the grant callback, so the voice popup opens only
        // after RECORD_AUDIO is granted.
        MyPermissionUtils.requestPermission(this, "麦克风", "语音输入", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                HRManageClockInNewReportActivity.this.requestVoiceSuccess();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The field that last asked for voice input; it stays null until a voice button is tapped.
     */
    private EditText etCurrentContent;

    private void requestVoiceSuccess() {
        //隐藏键盘
        UiUtils.hideKeyboard(getWindow().getDecorView());
        //语音输入
        showSpeechPopupWindow();
    }

    /**
     * 显示语音识别弹窗，首次使用时创建
     */
    private void showSpeechPopupWindow() {
        if (speechPop == null) {
            // The popup is built once and reused, and setEditText is called only here, so the
            // popup keeps the field chosen the first time even if the other voice button is used
            // later.
            speechPop = new SpeechInputPopupWindow(this, this, false);
            speechPop.init();
            speechPop.setEditText(etCurrentContent);
        }
        speechPop.showPop(getWindow().getDecorView());
    }

    @Override
    public void onSpeechResultFinish(String result) {
        // Recognised text goes in at the start of the current selection, so it lands at the cursor
        // instead of being appended.
        int position = etCurrentContent.getSelectionStart();
        etCurrentContent.getText().insert(position, result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if voice input was used, so it is released only in that case.
        if (speechPop != null) {
            speechPop.release();
        }
    }
    /*****************←←语音输入↑↑****************************/


    //历史的/今天/未来
    private long isToday() {
        // Both dates are set on one Calendar that keeps the current time of day, so the difference
        // is a whole number of days in milliseconds, apart from any daylight-saving shift between
        // them.
        Calendar calendar = Calendar.getInstance();
        int day = CalendarUtils.getCurrentDay();
        int month = CalendarUtils.getCurrentMonth();
        int year = CalendarUtils.getCurrentYear();
        // Calendar months start at 0, so one is taken from the 1-based month values.
        calendar.set(year, month - 1, day);
        long todayLong = calendar.getTime().getTime();
        calendar.set(option.year, option.month - 1, option.day);
        long aLong = calendar.getTime().getTime();

        return aLong - todayLong;
    }
}
