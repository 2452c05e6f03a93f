/*
 * Lets the user write a work report, optionally link it to a KR, pick a date and a visibility,
 * preview it, and post it to the server. Taps arrive at onClick, which opens dialogs built by
 * AlertUtils. Both single-choice dialogs answer through onSingleChoiceSelect, which uses
 * currentSelectDialog to tell which one replied. The KR list is fetched once and kept in two
 * parallel collections until a submit-and-new clears it. Submitting sends the trimmed text and the
 * chosen KR id; on success it marks the OKR home for refresh, then finishes or resets the form
 * according to TYPE_SUBMIT. Voice input asks for the microphone permission, then inserts
 * recognized text at the cursor.
 */
package cn.velvara.activity.okr;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanBaseOKR;
import cn.velvara.activity.okr.bean.BeanGetKRList;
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
import cn.velvara.view.dialog.AlertUtils;

import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the date, single-choice and speech callbacks itself, so every AlertUtils dialog and
 * the speech popup report back to this instance.
 */
public class NewWorkReportActivity extends BaseActivity implements
        AlertUtils.MyDatePickerDialogListener, AlertUtils.MySingleChoiceListener,
        SpeechInputPopupWindow.MySpeechResultCallBack {

    /**
     * TYPE_SUBMIT_* decide what a successful submit does next: ONLY closes the screen, NEW clears
     * the form for another report; the default is ONLY.
     */
    private final int TYPE_SUBMIT_ONLY = 0;
    private final int TYPE_SUBMIT_NEW = 1;
    private final int TYPE_SUBMIT_DEFAULT = TYPE_SUBMIT_ONLY;

    private LinearLayout llWorkReportDate;
    private TextView tvWorkReportDate;
    private TextView tvBtnVoiceInput;
    private TextView tvEditCount;
    private EditText etWorkPlan;
    private AlertDialog krLinkDialog;
    private FrameLayout flClearEdit;
    private LinearLayout llKRLink;
    private TextView tvKRLink;
    private TextView tvBtnPreView;
    private TextView tvBtnSubmit;
    private TextView tvBtnSubmitBig;
    private TextView tvBtnSubmitAndNew;
    private TextView tvVisibility;
    private LinearLayout llVisibility;
    private AlertDialog visibilityDialog;
    private DatePickerDialog datePickerDialog;

    /**
     * Parallel to dataSourceKRLink: entry i is the name of bean i, so an index chosen in the
     * dialog also indexes the bean list. An empty array means the list still has to be fetched.
     */
    private String[] dataSourceKRLinkString = new String[0];
    private List<BeanGetKRList.KRListBean> dataSourceKRLink = new ArrayList<>();
    private String[] dataSourceVisibility = new String[0];
    private SpeechInputPopupWindow speechPop;
    /**
     * Holds the id of the row that opened the last single-choice dialog, because both dialogs
     * share one onSingleChoiceSelect callback.
     */
    private int currentSelectDialog;
    /**
     * -1 means no KR chosen, and getSelectKRId then sends an empty id; index 0 is the placeholder
     * entry, whose id is also empty.
     */
    private int selectKRListPosition = -1;

    /**
     * Set by onClick before a preview or submit and read in the submit callback; its field default
     * of 0 equals TYPE_SUBMIT_ONLY.
     */
    private int TYPE_SUBMIT;
    /**
     * Report date. The month is kept one below CalendarUtils.getCurrentMonth(), the 0-based form
     * DatePicker uses, and all three fields at 0 mean the date is not yet set.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    public static void goToActivityForResult(BaseActivity activity) {
        Intent intent = new Intent(activity, NewWorkReportActivity.class);
        // Request code 1001 matches the result code that setRefreshResult returns.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_work_report);
        initView();
        // Both labels start from their placeholder texts; the visibility text equals the only
        // entry that initVisibilityDataSource offers.
        tvKRLink.setText(getResources().getString(R.string.okr_kr_link_empty));
        tvVisibility.setText("所有人可见");
    }

    private void initView() {
        tvWorkReportDate = findViewById(R.id.tvWorkReportDate);
        llWorkReportDate = findViewById(R.id.llWorkReportDate);
        etWorkPlan = findViewById(R.id.etWorkPlan);
        flClearEdit = findViewById(R.id.flClearEdit);
        tvEditCount = findViewById(R.id.tvEditCount);
        llKRLink = findViewById(R.id.llKRLink);
        tvKRLink = findViewById(R.id.tvKRLink);
        tvBtnPreView = findViewById(R.id.tvBtnPreView);
        tvBtnSubmit = findViewById(R.id.tvBtnSubmit);
        tvBtnVoiceInput = findViewById(R.id.tvBtnVoiceInput);
        tvBtnSubmitBig = findViewById(R.id.tvBtnSubmitBig);
        tvBtnSubmitAndNew = findViewById(R.id.tvBtnSubmitAndNew);
        llVisibility = findViewById(R.id.llVisibility);
        tvVisibility = findViewById(R.id.tvVisibility);

        flClearEdit.setVisibility(View.GONE);
        flClearEdit.setOnClickListener(this);
        llWorkReportDate.setOnClickListener(this);
        llKRLink.setOnClickListener(this);
        llVisibility.setOnClickListener(this);
        tvBtnPreView.setOnClickListener(this);
        tvBtnSubmit.setOnClickListener(this);
        tvBtnVoiceInput.setOnClickListener(this);
        tvBtnSubmitBig.setOnClickListener(this);
        tvBtnSubmitAndNew.setOnClickListener(this);

        // initCalendar must run before the date label is set, or year, month and dayOfMonth would
        // still be 0; the month is stored 0-based, so 1 is added for display.
        addTextWatcher();
        initCalendar();
        setTvWorkReportDate(year, month + 1, dayOfMonth);
    }

    private void addTextWatcher() {
        // Takes the maximum from the first LengthFilter on the field; with none, maxLength stays 0
        // and the counter shows, for example, "12/0".
        int finalMaxLength = 0;
        InputFilter[] filters = etWorkPlan.getFilters();
        for (int i = 0; i < filters.length; i++) {
            InputFilter filter = filters[i];
            if (filter instanceof InputFilter.LengthFilter) {
                finalMaxLength = ((InputFilter.LengthFilter) filter).getMax();
                break;
            }
        }
        int maxLength = finalMaxLength;

        etWorkPlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows current length over the limit, e.g. 12 characters with a limit of 500
                // gives "12/500"; the counter is first set by the first edit.
                tvEditCount.setText(etWorkPlan.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.flClearEdit:
                // Clearing the text also fires the watcher, so the counter drops to 0.
                etWorkPlan.setText("");
                break;
            case R.id.llWorkReportDate:
                showDatePickerDialog();
                break;
            case R.id.llKRLink:
                // Fetches the KR list on the first tap, or reuses the cached names, and then shows
                // the choice dialog.
                initKRLinkDataSource();
                break;
            case R.id.llVisibility:
                showVisibilitySelectDialog();
                break;
            // Preview and the big submit button both go through the review dialog in the default
            // mode, while tvBtnSubmit below submits at once with no review.
            case R.id.tvBtnPreView:
            case R.id.tvBtnSubmitBig:
                TYPE_SUBMIT = TYPE_SUBMIT_DEFAULT;
                showReviewDialog();
                break;
            case R.id.tvBtnSubmit:
                TYPE_SUBMIT = TYPE_SUBMIT_DEFAULT;
                submitReport();
                break;
            case R.id.tvBtnVoiceInput:
                requestVoicePermission();
                break;
            case R.id.tvBtnSubmitAndNew:
                // Submit-and-new also reviews first; the mode stays set until the submit callback
                // resets it.
                TYPE_SUBMIT = TYPE_SUBMIT_NEW;
                showReviewDialog();
                break;
            default:

                break;
        }
    }

    private void showReviewDialog() {
        String btnComfirm = "";
        String btnCancel = "";

        switch (TYPE_SUBMIT) {
            case TYPE_SUBMIT_ONLY:
                btnComfirm = "立刻提交";
                btnCancel = "重新修改";
                break;
            case TYPE_SUBMIT_NEW:
                btnComfirm = "提交并新增";
                btnCancel = "重新修改";
                break;
        }

        // Confirming dismisses the dialog and submits. The cancel callback does nothing here, so
        // the form keeps its content.
        AlertUtils.showReviewReportDialog(this, getReportContent(), tvKRLink.getText().toString(), btnCancel, btnComfirm, new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {

            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                dialog.dismiss();
                submitReport();
            }
        });
    }

    private void showKRLinkDialog(boolean needRefreshData) {
        currentSelectDialog = R.id.llKRLink;

        // Built once and reused; it is rebuilt only when fresh data arrives, since the dialog
        // holds the array it was given at creation.
        if (krLinkDialog == null || needRefreshData) {
            krLinkDialog = AlertUtils.showSingleChoiceDialog(this, "关联KR", dataSourceKRLinkString, -1, this);
        }
        krLinkDialog.show();
    }

    private void initKRLinkDataSource() {
        getKRList();
    }

    private void showVisibilitySelectDialog() {
        currentSelectDialog = R.id.llVisibility;

        initVisibilityDataSource();

        // Built once, so only the array from the first call reaches the dialog.
        if (visibilityDialog == null) {
            visibilityDialog = AlertUtils.showSingleChoiceDialog(this, "可见性", dataSourceVisibility, -1, this);
        }
        visibilityDialog.show();
    }

    private void initVisibilityDataSource() {
        dataSourceVisibility = new String[]{"所有人可见"};
    }

    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int which) {
        switch (currentSelectDialog) {
            case R.id.llKRLink:
                // Bounds-checks the index so that an out-of-range choice leaves the label and the
                // selection unchanged. The index is valid for dataSourceKRLink too, because both
                // lists are built in the same order.
                if (which < dataSourceKRLinkString.length && which >= 0) {
                    selectKRListPosition = which;
                    tvKRLink.setText(dataSourceKRLinkString[which]);
                }
                break;
            case R.id.llVisibility:
                if (which < dataSourceVisibility.length && which >= 0) {
                    tvVisibility.setText(dataSourceVisibility[which]);
                }
                break;
        }
    }

    private void showDatePickerDialog() {
        // initCalendar fills the fields only while all three are 0, so after the first call the
        // stored date is kept; the dialog is created once with that date and then reused.
        initCalendar();
        if (datePickerDialog == null) {
            datePickerDialog = AlertUtils.showDatePickerDialog(this, this, year, month, dayOfMonth);
        }
        datePickerDialog.show();
    }

    private void initCalendar() {
        if (year == 0 && month == 0 && dayOfMonth == 0) {
            CalendarUtils.refreshCalendar();
            year = CalendarUtils.getCurrentYear();
            month = CalendarUtils.getCurrentMonth() - 1;
            dayOfMonth = CalendarUtils.getCurrentDay();
        }
    }

    @Override
    public void onDatePickerDialogSelect(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // AlertUtils.showDatePickerDialog already hands over a 1-based month.
        setTvWorkReportDate(year, monthOfYear, dayOfMonth);
        Log.e("DatePicker", "year - " + year + " month - " + monthOfYear + " dayOfMonth - " + dayOfMonth);
    }

    private void setTvWorkReportDate(int year, int month1, int dayOfMonth) {
        // month1 is the month as shown to the user, filled straight into the sign_in_date_format
        // string with the year and day.
        tvWorkReportDate.setText(getResources().getString(R.string.sign_in_date_format, year + "", month1 + "", dayOfMonth + ""));
    }

    @Override
    public String titleName() {
        return "编写日志";
    }

    ////////////////////// http //////////////////////////////

    private void getKRList() {
        // A non-empty cached list skips the request. After a failed request the array still holds
        // the placeholder, so it counts as cached and no refetch happens until a submit-and-new
        // empties it.
        if (dataSourceKRLinkString.length > 0) {
            showKRLinkDialog(false);
        } else {
            String url = ReverseProxy.getInstance().GET_KR_LIST;

            Map<String, String> map = new HashMap<>();
            map.put("user", StaticTag.getUserAccount());

            this.showDialog();
            NetRequest.sendPost(this, url, map, new XmlCallBack<BeanGetKRList>(BeanGetKRList.class) {
                @Override
                protected void onFinish(NetResult<BeanGetKRList> result) {
                    // Closes the progress dialog shown before the request, whatever the outcome; a
                    // null body becomes an empty bean, so a missing response takes the toast
                    // branch.
                    NewWorkReportActivity.this.closeDialog();
                    BeanGetKRList bean = result.getT();
                    if (bean == null) {
                        bean = new BeanGetKRList();
                    }
                    dataSourceKRLink.clear();
                    dataSourceKRLinkString = new String[0];

                    // Placeholder first entry with an empty id and the empty-link label, so the
                    // user can pick no KR; server entries follow from index 1.
                    BeanGetKRList.KRListBean emptyBean = new BeanGetKRList.KRListBean();
                    emptyBean.setKRId("");
                    emptyBean.setKRName(getResources().getString(R.string.okr_kr_link_empty));
                    dataSourceKRLink.add(emptyBean);
                    if (TextUtils.equals("true", bean.getBoolResult())) {
                        List<BeanGetKRList.KRListBean> krList = bean.getKRList();
                        if (krList != null) {
                            dataSourceKRLink.addAll(krList);
                        }
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }

                    List<String> krStringList = new ArrayList<>();
                    for (int i = 0; i < dataSourceKRLink.size(); i++) {
                        BeanGetKRList.KRListBean krListBean = dataSourceKRLink.get(i);
                        krStringList.add(krListBean.getKRName());
                    }
                    dataSourceKRLinkString = krStringList.toArray(new String[0]);
                    // Passing true forces a rebuilt dialog that lists the newly built names.
                    showKRLinkDialog(true);
                }

                @Override
                protected boolean isDecrypt() {
                    return false;
                }
            });
        }
    }

    private String getSelectKRId() {
        // Looks the id up by the index chosen in the dialog; position 0 gives the placeholder's
        // empty id.
        if (selectKRListPosition >= 0) {
            return dataSourceKRLink.get(selectKRListPosition).getKRId();
        }
        return "";
    }

    private String getReportContent() {
        // Trimmed, so text made only of spaces counts as empty in submitReport, and the preview
        // shows the trimmed text.
        return etWorkPlan.getText().toString().trim();
    }

    private void submitReport() {
        final String etContent = getReportContent();
        if (TextUtils.isEmpty(etContent)) {
            ToastUtils.show("请输入工作计划");
            return;
        }

        String url = ReverseProxy.getInstance().SUBMIT_REPORT;

        Map<String, String> map = new HashMap<>();
        map.put("user", StaticTag.getUserAccount());
        // Sends the user account, the linked KR id (empty when none is chosen) and the report
        // text.
        map.put("KRId", getSelectKRId());
        map.put("Content", etContent);


        this.showDialog();
        NetRequest.sendPost(this, url, map, new XmlCallBack<BeanBaseOKR>(BeanBaseOKR.class) {
            @Override
            protected void onFinish(NetResult<BeanBaseOKR> result) {
                NewWorkReportActivity.this.closeDialog();

                BeanBaseOKR bean = result.getT();
                if (bean == null) {
                    bean = new BeanBaseOKR();
                }
                if (TextUtils.equals("true", bean.getBoolResult())) {
                    ToastUtils.show(bean.getMsg());
                    // Marks the OKR home screen for refresh through a shared flag and also returns
                    // a refresh result to the caller.
                    Constants.IS_REFERSH_OKRHOMEATY = true;
                    setRefreshResult();
                    if (TYPE_SUBMIT != TYPE_SUBMIT_NEW) {
                        finish();
                    } else {
                        // Resets the form for the next report: the mode goes back to default, the
                        // text, KR choice and label are cleared, and the name array is emptied so
                        // the next KR tap fetches again.
                        TYPE_SUBMIT = TYPE_SUBMIT_ONLY;
                        etWorkPlan.setText("");
                        selectKRListPosition = -1;
                        dataSourceKRLinkString = new String[0];
                        tvKRLink.setText(getResources().getString(R.string.okr_kr_link_empty));
                    }
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("refresh", true);
        // Result code 1001 with the extra refresh=true goes back to the activity that started this
        // screen.
        setResult(1001, intent);
    }

    ////////////////////////// voice //////////////////////////////

    private void requestVoicePermission() {
        // Only the grant callback is handled; once the permission is granted, the keyboard is
        // hidden and the speech popup shown.
        MyPermissionUtils.requestPermission(this, "麦克风", "语音输入", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                requestVoiceSuccess();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void requestVoiceSuccess() {
        UiUtils.hideKeyboard(getWindow().getDecorView());

        showSpeechPopupWindow();
    }

    private void showSpeechPopupWindow() {
        // The popup is created and bound to etWorkPlan once, then reused for every voice input
        // until onDestroy releases it.
        if (speechPop == null) {
            speechPop = new SpeechInputPopupWindow(this, this, false);
            speechPop.setCancelOnTouchOutside(true);
            speechPop.init();
            speechPop.setEditText(etWorkPlan);
        }
        speechPop.showPop(getWindow().getDecorView());
    }

    @Override
    public void onSpeechResultFinish(String result) {
        // Recognized text goes in at the start of the current selection instead of replacing the
        // field's text.
        int index = etWorkPlan.getSelectionStart();
        etWorkPlan.getText().insert(index, result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (speechPop != null) {
            speechPop.release();
        }
    }

}
