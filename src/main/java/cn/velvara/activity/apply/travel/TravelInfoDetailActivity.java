/*
 * Collects one trip entry (dates, origin, destination, transport, amount, exceed reason and notes)
 * into a BeanParamsTravelInfo and hands it back to the caller through setResult. onCreate must run
 * initView before parseIntentData, because the latter writes into views and creates the bean that
 * every later callback fills. Places, notes and exceed reasons come back from child activities
 * through onActivityResult, routed by the REQUEST_CODE constants. Transport comes from a cached
 * single-choice dialog, and choosing one triggers a server check that sets isExceed. Both date
 * pickers share one callback, steered by currentSelectDateType, and each picker bounds its range
 * by the date already chosen in the other field.
 */
package cn.velvara.activity.apply.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.apply.InputNotesActivity;
import cn.velvara.activity.apply.travel.bean.BeanParamsTravelInfo;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyTransport;
import cn.velvara.activity.apply.travel.bean.BeanTravelUserInfo;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * description : 新增行程信息界面
 **/
public class TravelInfoDetailActivity extends BaseActivity implements AlertUtils.MyDatePickerDialogListener {

    /**
     * These request codes route onActivityResult: the first two start SelectTravelCityActivity and
     * the last two start InputNotesActivity.
     */
    public static final int REQUEST_CODE_START_PLACE = 1;
    public static final int REQUEST_CODE_END_PLACE = 2;
    public static final int REQUEST_CODE_EXCEED_REASON = 3;
    public static final int REQUEST_CODE_NOTES = 4;
    private Button mHomeButton;
    private TextView tvNameApply;
    private TextView tvCostProject;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvStartPlace;
    private TextView tvEndPlace;
    private TextView tvTravelTools;
    private EditText etAmount;
    private TextView tvExceedReason;
    private TextView tvNotes;
    // 界面传递过来的差旅报销人信息
    private BeanTravelUserInfo userInfo;
    // 出发地 信息
    private String startPlaceInfo;
    // 目的地信息
    private String endPlaceInfo;

    // 出差工具 数据源
    private List<BeanTravelApplyTransport> dataSourceTravelTransport = new ArrayList<>();
    // 出差工具 选择窗口数据源
    private String[] dataSourceTravelTransportDialog = {};
    // 出差工具 选择窗口
    private AlertDialog selectTravelTransportDialog;
    // 当前出差工具
    private int checkIndexTravelTransport = -1;
    /**
     * Set only by the exceed-standard query that runs after a transport is chosen. While it is
     * true, setResultData refuses to finish until an exceed reason is entered, and the flag is
     * sent as "1" or "0".
     */
    private boolean isExceed;
    private TextView tvBtnOK;
    private TextView tvBtnOKAndNew;

    /**
     * isNew  是否点击 新增 按钮退出该界面并且传出数据
     */
    public static final String INTENT_KEY_RESULT_DATA_IS_NEW = "isNew";
    /**
     * Key for the BeanTravelUserInfo passed in by goToActivityForResult. INTENT_KEY_RESULT_DATA
     * serves both for the bean returned from here and for the place string read back from
     * SelectTravelCityActivity.
     */
    public static final String INTENT_KEY_EXTRA_DATA = "extraData";
    public static final String INTENT_KEY_RESULT_DATA = "resultData";

    /**
     * The request body under construction: created in parseIntentData, filled field by field by
     * the click and result callbacks, then returned whole by setResultData.
     */
    private BeanParamsTravelInfo beanParamsTravelInfo;

    /**
     * 初始化时间 相关参数
     */
    // 日期选择器 用来判断用户是点击了 开始时间 还是 结束时间
    private int currentSelectDateType;
    // 开始时间类型标识
    private static final int SELECT_DATE_TYPE_START = 1;
    // 结束时间类型标识
    private static final int SELECT_DATE_TYPE_END = 2;
    // 当前日期
    private int currentYear;
    private int currentMonth;
    private int currentDayOfMonth;
    // 开始时间 日期选择器
    private DatePickerDialog startDatePickerDialog;
    // 结束时间 日期选择器
    private DatePickerDialog endDatePickerDialog;


    /**
     * Starts this screen from a fragment, so the result arrives in that fragment's
     * onActivityResult with the given request code; the user info travels as a serializable extra.
     */
    public static void goToActivityForResult(Fragment fragment,
                                             BeanTravelUserInfo beanResult,
                                             int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TravelInfoDetailActivity.class);
        intent.putExtra(INTENT_KEY_EXTRA_DATA, beanResult);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_info_detail);

        // Order matters here: parseIntentData sets text on views found in initView and creates the
        // bean, and the calendar fields must be filled before any date picker opens.
        initView();
        initCalendar();
        parseIntentData();

    }

    private void parseIntentData() {
        userInfo = (BeanTravelUserInfo) getIntent().getSerializableExtra(INTENT_KEY_EXTRA_DATA);
        // A missing extra falls back to an empty user info, so the code below and the later exceed
        // query never dereference a null userInfo.
        if (userInfo == null) {
            userInfo = new BeanTravelUserInfo();
        }
        beanParamsTravelInfo = new BeanParamsTravelInfo();
        tvNameApply.setText(userInfo.getEmpName());
        tvCostProject.setText("差旅费");

        // The expense type is the same for every trip entered here; only the employee fields vary
        // with the caller's user info.
        beanParamsTravelInfo.setExpTypeCode("001001001");
        beanParamsTravelInfo.setExpTypeName("差旅费");
        beanParamsTravelInfo.setEmpName(userInfo.getEmpName());
        beanParamsTravelInfo.setEmpId(userInfo.getEmpId());
        beanParamsTravelInfo.setEmpCode(userInfo.getEmpId());

    }

    private void initView() {

        tvNameApply = findViewById(R.id.tvNameApply);
        tvCostProject = findViewById(R.id.tvCostProject);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvStartPlace = findViewById(R.id.tvStartPlace);
        tvEndPlace = findViewById(R.id.tvEndPlace);
        tvTravelTools = findViewById(R.id.tvTravelTools);
        tvExceedReason = findViewById(R.id.tvExceedReason);
        tvNotes = findViewById(R.id.tvNotes);
        mHomeButton = findViewById(R.id.mHomeButton);
        tvBtnOK = findViewById(R.id.tvBtnOK);
        tvBtnOKAndNew = findViewById(R.id.tvBtnOKAndNew);
        etAmount = findViewById(R.id.etAmount);
        // ApplyTravelController.MyTextWatcher watches the amount field's input; setResultData
        // later parses this text as a double.
        etAmount.addTextChangedListener(new ApplyTravelController.MyTextWatcher(etAmount));

        // These views use the activity itself as their listener, so their taps arrive in onClick
        // below; the two confirm buttons get their own listeners instead.
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvStartPlace.setOnClickListener(this);
        tvEndPlace.setOnClickListener(this);
        tvExceedReason.setOnClickListener(this);
        tvNotes.setOnClickListener(this);
        mHomeButton.setOnClickListener(this);
        tvTravelTools.setOnClickListener(this);

        mHomeButton.setVisibility(View.GONE);
        mHomeButton.setText("完成");
        tvBtnOK.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                // false marks a plain confirm, while the OK-and-new button passes true, so the
                // caller can tell the two apart through INTENT_KEY_RESULT_DATA_IS_NEW.
                setResultData(false);
            }
        });

        tvBtnOKAndNew.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                setResultData(true);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // BaseActivity's onClick runs first for every tap, and then the id switch handles this
        // screen's fields.
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.tvStartDate:
                // 点击开始时间
                currentSelectDateType = SELECT_DATE_TYPE_START;
                // The date type must be recorded before the dialog opens, because
                // onDatePickerDialogSelect reads it to decide which field receives the picked
                // date.
                showSelectStartDateDialog();
                break;

            case R.id.tvEndDate:
                // 点击结束时间
                currentSelectDateType = SELECT_DATE_TYPE_END;
                showSelectEndDateDialog();
                break;

            case R.id.tvStartPlace:
                // 点击出发地选择
                SelectTravelCityActivity.Option option1 = new SelectTravelCityActivity.Option();
                option1.titleText = "出发地";
                option1.editTextHint = "请输入地点关键字";
                // The chosen place comes back as one string under INTENT_KEY_RESULT_DATA and is
                // handled in the REQUEST_CODE_START_PLACE branch of onActivityResult.
                SelectTravelCityActivity.goToActivityForResult(this, option1, REQUEST_CODE_START_PLACE);
                break;

            case R.id.tvEndPlace:
                // 点击目的地选择
                SelectTravelCityActivity.Option option2 = new SelectTravelCityActivity.Option();
                option2.titleText = "目的地";
                option2.editTextHint = "请输入地点关键字";
                SelectTravelCityActivity.goToActivityForResult(this, option2, REQUEST_CODE_END_PLACE);
                break;

            case R.id.tvExceedReason:
                // 点击超标说明
                InputNotesActivity.goToActivityForResult(this,
                        createExceedReasonOption(),
                        REQUEST_CODE_EXCEED_REASON);
                break;

            case R.id.tvNotes:
                // 点击备注
                InputNotesActivity.goToActivityForResult(this,
                        createNotesOption(),
                        REQUEST_CODE_NOTES);
                break;

            case R.id.tvTravelTools:
                // 点击出差工具
                aboutSelectTransport();
                break;
            default:
                break;
        }
    }

    /**
     * Pre-fills the input screen with the notes currently shown, so an edit starts from that text
     * rather than from blank.
     */
    private InputNotesActivity.Option createNotesOption() {
        InputNotesActivity.Option option = new InputNotesActivity.Option();
        option.titleText = "备注";
        option.editTextHint = "请输入备注";
        option.editTextText = tvNotes.getText().toString();
        return option;
    }

    private InputNotesActivity.Option createExceedReasonOption() {
        InputNotesActivity.Option mOption = new InputNotesActivity.Option();
        mOption.titleText = "超标原因";
        mOption.editTextHint = "请输入超标原因";
        mOption.editTextText = tvExceedReason.getText().toString();
        return mOption;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an Intent leaves every field unchanged, whatever its result code.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_START_PLACE:
                // 出发地
                if (resultCode == Activity.RESULT_OK) {

                    // The raw place string is kept, and ApplyTravelController pulls both the
                    // display name and the code out of it, so the label and the bean stay in step.
                    startPlaceInfo = data.getStringExtra(INTENT_KEY_RESULT_DATA);

                    tvStartPlace.setText(ApplyTravelController.formatCityInfoGetCityName(startPlaceInfo));

                    beanParamsTravelInfo.setOriginCode(ApplyTravelController.formatCityInfoGetCityCode(startPlaceInfo));
                    beanParamsTravelInfo.setOriginName(ApplyTravelController.formatCityInfoGetCityName(startPlaceInfo));
                }
                break;

            case REQUEST_CODE_END_PLACE:
                // 目的地
                if (resultCode == Activity.RESULT_OK) {

                    endPlaceInfo = data.getStringExtra(INTENT_KEY_RESULT_DATA);

                    tvEndPlace.setText(ApplyTravelController.formatCityInfoGetCityName(endPlaceInfo));

                    beanParamsTravelInfo.setDestinCode(ApplyTravelController.formatCityInfoGetCityCode(endPlaceInfo));
                    beanParamsTravelInfo.setDestinName(ApplyTravelController.formatCityInfoGetCityName(endPlaceInfo));
                }
                break;

            case REQUEST_CODE_EXCEED_REASON:
                // 超标说明
                if (resultCode == Activity.RESULT_OK) {
                    // InputNotesActivity returns its text under "inputContent". Only the label is
                    // updated here; setResultData copies it into the bean later.
                    String exceedReasonContent = data.getStringExtra("inputContent");
                    tvExceedReason.setText(exceedReasonContent);
                }

                break;

            case REQUEST_CODE_NOTES:
                // 备注
                if (resultCode == Activity.RESULT_OK) {
                    String notesContent = data.getStringExtra("inputContent");
                    tvNotes.setText(notesContent);
                }

                break;

            default:
                break;
        }

    }

    /**
     * 选择出差工具
     */
    private void aboutSelectTransport() {
        // A non-empty name array means the list was already loaded, so the existing dialog is
        // reused. On first use the list is copied and the names are built in the same order, so
        // one dialog index addresses both dataSourceTravelTransport and the array.
        if (dataSourceTravelTransportDialog.length > 0) {
            showSelectTravelTransportDialog(false);
        } else {
            List<BeanTravelApplyTransport> travelApplyTransportDataSource = ApplyTravelController.getTravelApplyTransportDataSource();

            // With a null or empty transport source nothing is shown, and the next tap tries to
            // load again.
            if (travelApplyTransportDataSource != null && travelApplyTransportDataSource.size() > 0) {
                dataSourceTravelTransport.addAll(travelApplyTransportDataSource);

                List<String> dataSource = new ArrayList<>();
                for (BeanTravelApplyTransport item : dataSourceTravelTransport) {
                    dataSource.add(item.getTransportName());
                }

                dataSourceTravelTransportDialog = dataSource.toArray(new String[0]);

                showSelectTravelTransportDialog(true);
            }
        }

    }

    /**
     * 选择出差工具 对话框
     *
     * @param isInitSelectDialog 是否初始化 选择对话框
     */
    private void showSelectTravelTransportDialog(boolean isInitSelectDialog) {
        // The dialog is rebuilt when the caller asks for it or when none exists yet; otherwise the
        // same instance is shown again.
        if (selectTravelTransportDialog == null || isInitSelectDialog) {
            selectTravelTransportDialog = AlertUtils.showSingleChoiceDialog(this,
                    "",
                    dataSourceTravelTransportDialog,
                    checkIndexTravelTransport,
                    new AlertUtils.MySingleChoiceListener() {
                        @Override
                        public void onSingleChoiceSelect(DialogInterface dialog, int which) {
                            // This index must be stored first, because
                            // checkTravelInfoExceedStandard reads checkIndexTravelTransport to
                            // pick the transport code.
                            checkIndexTravelTransport = which;
                            tvTravelTools.setText(dataSourceTravelTransportDialog[checkIndexTravelTransport]);
                            beanParamsTravelInfo.setTrafCode(dataSourceTravelTransport.get(checkIndexTravelTransport).getTransportCode());
                            beanParamsTravelInfo.setTrafName(dataSourceTravelTransport.get(checkIndexTravelTransport).getTransportName());
                            //查询行程标准
                            checkTravelInfoExceedStandard();
                        }
                    });

        }
        selectTravelTransportDialog.show();

    }

    /**
     * 查询行程标准
     */
    private void checkTravelInfoExceedStandard() {
        // Precondition: checkIndexTravelTransport holds a valid index, which the selection
        // callback sets just before calling here.
        String transportCode = dataSourceTravelTransport.get(checkIndexTravelTransport).getTransportCode();
        ApplyTravelController.checkTravelInfoExceedStandard(this,
                userInfo.getOrgId(),
                transportCode,
                userInfo.getSelfDutyCode(),
                userInfo.getCompCode(),
                new ICommonHandlerListener<NetResult<String>>() {
                    @Override
                    public void handlerResult(NetResult<String> bean) {
                        // Only the exact string "true" marks the trip as exceeding. Any other
                        // value, null included, clears isExceed, so picking a different transport
                        // can also lift the requirement.
                        String result = bean.getT();
                        isExceed = TextUtils.equals("true", result);
                        if (isExceed) {
                            ToastUtils.show("请输入超标原因");
                        }
                    }
                });

    }

    /**
     * 初始化 日期选择器
     */
    private void initCalendar() {
        // 初始化 日期选择器相关数据
        Calendar calendar = Calendar.getInstance();
        // Today's date seeds both pickers' initial selection; Calendar.MONTH counts from zero, as
        // DatePickerDialog expects.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 显示 选择开始时间 对话框
     */
    private void showSelectStartDateDialog() {
        if (startDatePickerDialog == null) {
            startDatePickerDialog = AlertUtils.showDatePickerDialog(this,
                    this,
                    currentYear,
                    currentMonth,
                    currentDayOfMonth);
            // The picker is created once and then reused, with its upper bound fixed by a date
            // parsed with its own pattern.
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long("21001231", "yyyyMMdd"));
        }

        // 开始时间不能晚于已选的结束时间
        if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
            // The bound is re-applied on every opening, so choosing an end date tightens the start
            // picker next time. The tvEndDate text is parsed with dataPattern, so it must stay in
            // the form formatSelectDate writes.
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(tvEndDate.getText().toString(), dataPattern));
        }
        startDatePickerDialog.show();

    }

    /**
     * 显示 选择结束时间 对话框
     */
    private void showSelectEndDateDialog() {
        if (endDatePickerDialog == null) {
            endDatePickerDialog = AlertUtils.showDatePickerDialog(this,
                    this,
                    currentYear,
                    currentMonth,
                    currentDayOfMonth);
            endDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long("21001231", "yyyyMMdd"));

            // On first creation the end picker cannot go before today. The month is shifted by one
            // because Calendar.MONTH counts from 0 while this "yyyy-MM-dd" string needs the
            // calendar month, so index 0 is written as 1.
            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(currentYear + "-" + (currentMonth + 1) + "-" + currentDayOfMonth, "yyyy-MM-dd"));
        }

        // A chosen start date then raises the minimum, so the end date cannot precede it.
        if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(tvStartDate.getText().toString(), dataPattern));
        }

        endDatePickerDialog.show();
    }

    @Override
    public void onDatePickerDialogSelect(DatePicker d, int year, int month, int dayOfMonth) {
        // 处理用户选择的 日期
        String selectDate = formatSelectDate(year, month, dayOfMonth);
        // Both pickers report here. The type set in onClick decides the target field, and any
        // other value drops the date.
        switch (currentSelectDateType) {
            case SELECT_DATE_TYPE_START:
                tvStartDate.setText(selectDate);
                // The same formatted string goes to the label and to the bean, so the label can
                // later be parsed back with dataPattern to bound the other picker.
                beanParamsTravelInfo.setBegDate(selectDate);
                break;

            case SELECT_DATE_TYPE_END:
                tvEndDate.setText(selectDate);
                beanParamsTravelInfo.setEndDate(selectDate);
                break;

            default:
                break;
        }
    }


    /**
     * 格式化用户选择的 日期
     */
    private String formatSelectDate(int year, int month, int dayOfMonth) {
        // Joins the year with the formatted month and day without separators, the layout that
        // dataPattern parses back.
        return year + OKRUtils.formatInt(month) + OKRUtils.formatInt(dayOfMonth);
    }

    /**
     * Pattern used to parse the date labels back into milliseconds for the picker bounds.
     */
    private final String dataPattern = "yyyyMMdd";

    private void setResultData(boolean isNew) {
        String amountStr = etAmount.getText().toString();
        // The amount is mandatory; an empty field stops here with a toast and nothing is returned.
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.show("请输入费用金额");
            return;
        }
        double amountDouble = Double.valueOf(amountStr);
        // Locale.US keeps the decimal separator a dot whatever the device locale, so "12.5"
        // becomes "12.50".
        amountStr = String.format(Locale.US, "%.2f", amountDouble);
        // The amount is written before the exceed check below, so a blocked attempt leaves it set
        // in the bean; the next attempt overwrites it.
        beanParamsTravelInfo.setJourAmount(amountStr);

        String exceedReason = tvExceedReason.getText().toString();
        String notes = tvNotes.getText().toString();

        if (isExceed && TextUtils.isEmpty(exceedReason)) {
            ToastUtils.show("请输入超标原因");
            return;
        }

        // The exceed flag travels as "1" or "0", and the reason and notes are copied from their
        // labels even when empty.
        beanParamsTravelInfo.setExtStand(isExceed ? "1" : "0");
        beanParamsTravelInfo.setExtReason(exceedReason);
        beanParamsTravelInfo.setRemark(notes);

        Intent intent = new Intent();
        intent.putExtra(INTENT_KEY_RESULT_DATA, beanParamsTravelInfo);
        // The caller reads the bean under INTENT_KEY_RESULT_DATA and the flag under
        // INTENT_KEY_RESULT_DATA_IS_NEW.
        intent.putExtra(INTENT_KEY_RESULT_DATA_IS_NEW, isNew);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public String titleName() {
        // Title text supplied to BaseActivity for this screen.
        return "行程信息";
    }
}
