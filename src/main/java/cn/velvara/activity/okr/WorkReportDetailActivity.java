/*
 * Shows one day's work report, passed in as a serialized extra, with its plan, linked KR and
 * review, and lets the user write the review and submit both texts. Both editors start disabled.
 * Only when the report's date equals today's date does a sign-in status request run, and its
 * answer decides through loadLayout whether the review becomes editable and the submit button
 * appears. Submitting posts the trimmed plan and review; on success it sets a static refresh flag
 * and a result carrying refresh=true, then finishes. Speech recognition results from a lazily
 * created popup are inserted into the review at the cursor.
 */
package cn.velvara.activity.okr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanBaseOKR;
import cn.velvara.activity.okr.bean.BeanGetLogByDay;
import cn.velvara.activity.okr.bean.BeanGetSignStatus;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.Constants;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;

import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * describe： 日志详情、填写日志回顾
 */

public class WorkReportDetailActivity extends BaseActivity implements SpeechInputPopupWindow.MySpeechResultCallBack {
    private LinearLayout llRoot;
    private LinearLayout llScrollContainer;
    private ScrollView scrollView;
    private LinearLayout llWorkReportDate;
    private TextView tvWorkReportDate;
    private TextView tvWorkReportIndex;
    private TextView tvWorkReportIntroduce;
    private EditText etWorkPlan;
    private FrameLayout flClearEdit;
    private TextView tvEditCount;
    private LinearLayout llKRLink;
    private TextView tvKRLink;
    private EditText etReview;
    private FrameLayout flClearEditReview;
    private TextView tvEditCountReview;
    private TextView tvBtnSubmit;
    private TextView tvBtnVoiceInput;
    //日志数据
    private BeanGetLogByDay.DayReportListBean dataBean;
    //查询时间条件，格式：yyyy-MM-dd
    private String queryDate;

    /**
     * Holds the last sign-in status string from the server, set in getSignInState, where "2"
     * forces read-only mode.
     */
    private String signStatus = "0";

    /**
     * Created on the first voice request and reused after that; released in onDestroy.
     */
    private SpeechInputPopupWindow speechPop;

    /**
     * Starts the screen with plain startActivity, so the caller gets no onActivityResult callback
     * for the refresh result set on submit.
     */
    public static void goToActivityForResult(Context context, BeanGetLogByDay.DayReportListBean bean) {
        Intent intent = new Intent(context, WorkReportDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    //外部调用跳转
    public static void goToActivityForResult(BaseActivity context, BeanGetLogByDay.DayReportListBean bean) {
        // Java picks this overload over the Context one whenever the argument's static type is
        // BaseActivity; request code 1002 is one of the codes WorkReportListActivity checks before
        // it reloads.
        Intent intent = new Intent(context, WorkReportDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report_detail);
        initView();
        // Both editors stay disabled from here until initData, and for today's report the sign-in
        // response, decide the final state.
        etReview.setEnabled(false);
        etWorkPlan.setEnabled(false);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing or wrongly typed extra gives a toast and an empty bean, so setup continues
        // with that empty bean.
        Serializable obtainData = intent.getSerializableExtra("data");
        if (obtainData instanceof BeanGetLogByDay.DayReportListBean) {
            dataBean = (BeanGetLogByDay.DayReportListBean) obtainData;
        } else {
            ToastUtils.show("数据异常");
            dataBean = new BeanGetLogByDay.DayReportListBean();
        }
        // queryDate comes from the bean; when it is null, isCurrentDay gets false from
        // TextUtils.equals, so the screen stays read-only.
        queryDate = dataBean.getReportDate();
        tvWorkReportDate.setText(queryDate);
        // An empty KR name shows the okr_kr_link_empty string instead.
        tvKRLink.setText(TextUtils.isEmpty(dataBean.getKRName()) ? getResources().getString(R.string.okr_kr_link_empty) : dataBean.getKRName());
        // setText fires the watchers added in initView, so the character counters already show the
        // loaded lengths.
        etWorkPlan.setText(dataBean.getReportContent());//日志计划
        etReview.setText(dataBean.getHuiGuContent());//回顾

        // Reports for any other day stay read-only; today's report starts read-only and may be
        // unlocked by getSignInState once its response arrives.
        if (isCurrentDay()) {
            loadLayout(false);
            getSignInState();
        } else {
            loadLayout(false);
        }
    }

    private boolean isCurrentDay() {
        // The current time is formatted with the yyyy-MM-dd pattern and compared as text, so it
        // matches only when the report date uses the same zero-padded form.
        String systemDateStr = OKRUtils.formatUTC(CalendarUtils.getCurrentCalendar().getTime().getTime(), "yyyy-MM-dd");
        return TextUtils.equals(systemDateStr, queryDate);
    }

    /**
     * 加载布局
     *
     * @param isEnable true可再编辑状态
     */
    private void loadLayout(boolean isEnable) {
        //填入回顾总结
        etReview.setEnabled(isEnable);
        // The hint is empty in read-only mode, so an empty review shows nothing.
        etReview.setHint(isEnable ? "请输入回顾及总结" : "");
        //填入工作计划
        etWorkPlan.setEnabled(false);
        // The plan is never editable here: it stays disabled and drawn in color_6 whatever
        // isEnable is.
        etWorkPlan.setTextColor(getResources().getColor(R.color.color_6));

        // No editor keeps focus after a mode change, because focus moves to the date view and the
        // scroll view returns to the top.
        etReview.clearFocus();
        etWorkPlan.clearFocus();
        etReview.setTextColor(isEnable ? getResources().getColor(R.color.black) : getResources().getColor(R.color.color_6));
        flClearEdit.setVisibility(View.GONE);
        flClearEditReview.setVisibility(View.GONE);
        // The submit button is the only way to send, so it shows only in editable mode.
        tvBtnSubmit.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        tvWorkReportDate.requestFocus();
        scrollView.scrollTo(0, 0);
    }


    @Override
    public String titleName() {
        return "我的日志";
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollView);
        llWorkReportDate = findViewById(R.id.llWorkReportDate);
        tvWorkReportDate = findViewById(R.id.tvWorkReportDate);
        tvWorkReportIndex = findViewById(R.id.tvWorkReportIndex);
        tvWorkReportIntroduce = findViewById(R.id.tvWorkReportIntroduce);
        etWorkPlan = findViewById(R.id.etWorkPlan);
        flClearEdit = findViewById(R.id.flClearEdit);
        tvEditCount = findViewById(R.id.tvEditCount);
        llKRLink = findViewById(R.id.llKRLink);
        tvKRLink = findViewById(R.id.tvKRLink);
        etReview = findViewById(R.id.etReview);
        flClearEditReview = findViewById(R.id.flClearEditReview);
        tvEditCountReview = findViewById(R.id.tvEditCountReview);
        tvBtnSubmit = findViewById(R.id.tvBtnSubmit);
        tvBtnVoiceInput = findViewById(R.id.tvBtnVoiceInput);
        llRoot = findViewById(R.id.llRoot);
        llScrollContainer = findViewById(R.id.llScrollContainer);
        // These clicks go to onClick, which first passes every click to BaseActivity.onClick
        // before its own switch.
        llWorkReportDate.setOnClickListener(this);
        llKRLink.setOnClickListener(this);
        // Submit goes through LimitMultiClickOnClickListener rather than this activity's onClick.
        tvBtnSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                submitReport();
            }
        });
        tvBtnVoiceInput.setOnClickListener(this);
        flClearEdit.setOnClickListener(this);
        flClearEditReview.setOnClickListener(this);
        //监听编辑计数
        addTextWatcher(etWorkPlan, tvEditCount);//工作计划
        addTextWatcher(etReview, tvEditCountReview);//回顾
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.flClearEdit:
                //清空编辑框
                etWorkPlan.setText("");
                break;
            case R.id.flClearEditReview:
                //清空编辑框
                etReview.setText("");
                break;
            case R.id.tvBtnVoiceInput:
                requestVoicePermission();
                break;
            default:
                break;
        }
    }

    /**
     * 设置EditText内容变化监听
     *
     * @param currentEdit 需要监听的EditText
     * @param textView    顯示编辑框文字个数的TextView
     */
    private void addTextWatcher(EditText currentEdit, TextView textView) {
        // Uses the max of the first LengthFilter found; with none, maxLength stays 0 and the
        // counter reads like "12/0".
        InputFilter[] filters = currentEdit.getFilters();
        int maxLength = 0;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filters[i]).getMax();
                break;
            }
        }
        final int finalMaxLength = maxLength;
        currentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入的字数改变输入框右下角的个数显示
                int count1 = currentEdit.length();
                textView.setText(count1 + "/" + finalMaxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //=================================获取签到状态===================================
    private void getSignInState() {
        String url = ReverseProxy.getInstance().GET_SIGN_IN_STATE;
        Map<String, String> map = new HashMap<>();
        map.put("user", StaticTag.getUserAccount());
        NetRequest.sendPost(this, url, map, new XmlCallBack<BeanGetSignStatus>(BeanGetSignStatus.class) {
            @Override
            protected void onFinish(NetResult<BeanGetSignStatus> netResult) {
                BeanGetSignStatus beanResult = netResult.getT();
                // A missing result becomes an empty bean, and its count is then checked like any
                // other.
                if (beanResult == null) {
                    beanResult = new BeanGetSignStatus();
                }
                signStatus = beanResult.getCount();
                // After sign-out the review is locked. Otherwise it is editable unless the
                // report's own status is "2": count "1" with status "0" gives editable, and status
                // "2" gives read-only.
                if (TextUtils.equals("2", signStatus)) {//已签退
                    loadLayout(false);
                } else {
                    boolean isEnable = !TextUtils.equals("2", dataBean.getStatus());
                    loadLayout(isEnable);
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    //=================================提交/更新日志===================================

    /**
     * 提交/更新日志
     */
    private void submitReport() {
        // Both trimmed texts must be non-empty. A blank plan is reported first, so a blank review
        // is reported only once the plan has text.
        String reportContent = getReportContent();
        if (TextUtils.isEmpty(reportContent)) {
            ToastUtils.show("请输入工作计划");
            return;
        }
        String huiguContent = getReportReviewContent();
        if (TextUtils.isEmpty(huiguContent)) {
            ToastUtils.show("请输入工作回顾");
            return;
        }
        String url = ReverseProxy.getInstance().REVIEW_REPORT;
        Map<String, String> map = new HashMap<>();
        map.put("user", StaticTag.getUserAccount());
        // The report is identified by the bean's DayReportId; the plan is sent as ReportContent
        // and the review as Content.
        map.put("Id", dataBean.getDayReportId());
        map.put("ReportContent", reportContent);
        map.put("Content", huiguContent);
        // The dialog is shown before sending and is closed first thing in onFinish, whatever the
        // outcome.
        showDialog();
        NetRequest.sendPost(this, url, map, new XmlCallBack<BeanBaseOKR>(BeanBaseOKR.class) {
            @Override
            protected void onFinish(NetResult<BeanBaseOKR> netResult) {
                closeDialog();
                BeanBaseOKR beanResult = netResult.getT();
                if (beanResult == null) {
                    beanResult = new BeanBaseOKR();
                }
                String boolResult = beanResult.getBoolResult();
                // Only the exact string "true" counts as saved; anything else, including the empty
                // fallback bean, toasts the server message.
                if (TextUtils.equals("true", boolResult)) {
                    //保存成功;
                    Constants.IS_REFERSH_OKRHOMEATY = true;
                    // The result is set before finish so that it is delivered with the finishing
                    // activity.
                    setRefreshResult();
                    finish();
                } else {
                    ToastUtils.show(beanResult.getMsg());
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    //获取工作计划
    private String getReportContent() {
        // Trimmed, so input made only of whitespace counts as empty in submitReport.
        return etWorkPlan.getText().toString().trim();
    }

    //获取回顾
    private String getReportReviewContent() {
        return etReview.getText().toString().trim();
    }

    //给上一页传递需要刷新信息
    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("refresh", true);
        // Result code 1002 with refresh=true; WorkReportListActivity reloads page one when it sees
        // this extra under request code 1001 or 1002.
        setResult(1002, intent);
    }
    //=================================语音转文字===================================

    private void requestVoicePermission() {
        // Only the grant callback is handled, so a denial does nothing here.
        MyPermissionUtils.requestPermission(this, "麦克风", "语音输入", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                requestVoiceSuccess();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void requestVoiceSuccess() {
        // The keyboard is hidden before the popup is shown over the decor view.
        UiUtils.hideKeyboard(getWindow().getDecorView());
        showSpeechPopupWindow();
    }

    //展示语音输入的PopupWindow
    private void showSpeechPopupWindow() {
        if (speechPop == null) {
            // The popup is created once, with this activity as the result callback. With no
            // EditText bound, recognized text reaches the review only through
            // onSpeechResultFinish.
            speechPop = new SpeechInputPopupWindow(this, this, false);
            speechPop.init();
            //不绑定EditText
            speechPop.setEditText(null);
        }
        speechPop.showPop(getWindow().getDecorView());
    }

    /**
     * 语音识别回调，将识别出的文字插入到回顾编辑框的光标处
     *
     * @param string 解析完成的String
     */
    @Override
    public void onSpeechResultFinish(String string) {
        // Inserts at the selection start and replaces nothing, even when a range is selected.
        int selectStart = etReview.getSelectionStart();
        etReview.getText().insert(selectStart, string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup only if a voice request ever created it.
        if (speechPop != null) {
            speechPop.release();
        }
    }
}
