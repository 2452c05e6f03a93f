/*
 * Collects one hotel-stay entry for a travel expense claim and hands it back to the screen that
 * opened it. The traveller's data arrives in the launch intent and seeds a BeanParamsHotelInfo,
 * which every later step fills in: date pickers set the stay dates, a city picker sets the place,
 * and notes screens set the remark and the exceed reason. Choosing a city fetches its grade, and
 * that response runs the over-standard check. Editing days or amount also runs that check. The
 * check writes the standard amount and a flag that the OK buttons read before the bean is
 * returned.
 */
package cn.velvara.activity.apply.travel;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.apply.InputNotesActivity;
import cn.velvara.activity.apply.travel.bean.BeanCheckHotelInfoExceed;
import cn.velvara.activity.apply.travel.bean.BeanGetCityLevel;
import cn.velvara.activity.apply.travel.bean.BeanParamsHotelInfo;
import cn.velvara.activity.apply.travel.bean.BeanTravelUserInfo;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * The activity is its own click listener and text watcher, and both date dialogs report back
 * through the same date callback.
 */
public class HotelInfoDetailActivity extends BaseActivity implements AlertUtils.MyDatePickerDialogListener, TextWatcher {

    /**
     * The result intent carries the filled bean under this key and the "OK and new" choice under
     * INTENT_KEY_RESULT_DATA_IS_NEW.
     */
    public static final String INTENT_KEY_RESULT_DATA = "resultData";
    public static final String INTENT_KEY_EXTRA_DATA = "extraData";

    /**
     * These request codes let onActivityResult tell the city picker, the exceed-reason editor and
     * the notes editor apart.
     */
    public static final int REQUEST_CODE_HOTEL_PLACE = 1;

    public static final int REQUEST_CODE_EXCEED_REASON = 3;
    public static final String INTENT_KEY_RESULT_DATA_IS_NEW = "isNew";
    public static final int REQUEST_CODE_NOTES = 4;
    /**
     * The picked dates are stored as text in this pattern and parsed back with it when one date
     * bounds the other picker.
     */
    private final String dataPattern = "yyyyMMdd";
    private static final int SELECT_DATE_TYPE_START = 1;
    private static final int SELECT_DATE_TYPE_END = 2;
    private TextView tvNameApply;
    private TextView tvCostProject;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvHotelPlace;
    private TextView tvStandardAmount;
    private EditText etDays;
    private EditText etAmount;
    private TextView tvExceedReason;
    private TextView tvBtnOK;
    private TextView tvBtnOKAndNew;
    private TextView tvNotes;
    private int currentYear;
    private int currentMonth;
    private int currentDayOfMonth;
    /**
     * Both dialogs share one callback, so this records whether the next picked date belongs to the
     * start view or the end view.
     */
    private int currentSelectDateType;
    private BeanTravelUserInfo userInfo;
    private DatePickerDialog endDatePickerDialog;
    private DatePickerDialog startDatePickerDialog;
    private BeanParamsHotelInfo beanParamsHotelInfo;
    /**
     * This holds the raw result flag of the last over-standard check, or null if no check has
     * answered yet; setResultData blocks on "2".
     */
    private String isExceed;
    private BeanGetCityLevel.MapBean cityLevel;
    private String hotelPlaceInfo;

    /**
     * The fragment, not an activity, receives the result in its own onActivityResult under the
     * request code it passes here.
     */
    public static void goToActivityForResult(Fragment fragment, BeanTravelUserInfo userInfo, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), HotelInfoDetailActivity.class);
        intent.putExtra(INTENT_KEY_EXTRA_DATA, userInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_info_detail);
        // Views must be bound before parseIntentData writes the applicant name into tvNameApply.
        initView();
        initCalendar();
        parseIntentData();
    }

    private void initView() {
        tvNameApply = findViewById(R.id.tvNameApply);
        tvCostProject = findViewById(R.id.tvCostProject);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvHotelPlace = findViewById(R.id.tvHotelPlace);
        tvStandardAmount = findViewById(R.id.tvStandardAmount);
        etDays = findViewById(R.id.etDays);
        etAmount = findViewById(R.id.etAmount);
        // The amount field has two watchers: this one from the controller, and the activity itself
        // added below.
        etAmount.addTextChangedListener(new ApplyTravelController.MyTextWatcher(etAmount));
        tvExceedReason = findViewById(R.id.tvExceedReason);
        tvBtnOKAndNew = findViewById(R.id.tvBtnOKAndNew);
        tvBtnOK = findViewById(R.id.tvBtnOK);
        tvNotes = findViewById(R.id.tvNotes);


        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvHotelPlace.setOnClickListener(this);
        tvExceedReason.setOnClickListener(this);
        tvNotes.setOnClickListener(this);
        // The two buttons differ only in the isNew flag sent back, which tells the caller whether
        // to open a fresh entry.
        tvBtnOKAndNew.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                setResultData(true);
            }
        });

        tvBtnOK.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                setResultData(false);
            }
        });
        // Each change to days or amount calls checkHotelInfoExceed, which returns early until
        // days, amount and a hotel place are all filled.
        etAmount.addTextChangedListener(this);
        etDays.addTextChangedListener(this);


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkHotelInfoExceed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void parseIntentData() {
        // A missing extra is replaced by an empty user info object, so the getters below run on a
        // non-null object.
        userInfo = (BeanTravelUserInfo) getIntent().getSerializableExtra(INTENT_KEY_EXTRA_DATA);
        if (userInfo == null) {
            userInfo = new BeanTravelUserInfo();
        }
        // A fresh bean is built each time the screen is created, and its expense type and employee
        // fields are fixed here before any user input.
        beanParamsHotelInfo = new BeanParamsHotelInfo();
        tvNameApply.setText(userInfo.getEmpName());
        tvCostProject.setText("差旅费");

        beanParamsHotelInfo.setExpTypeCode("001001001");
        beanParamsHotelInfo.setExpTypeName("差旅费");

        beanParamsHotelInfo.setEmpCode(userInfo.getHrEmpCode());
        beanParamsHotelInfo.setEmpId(userInfo.getEmpId());
        beanParamsHotelInfo.setEmpName(userInfo.getEmpName());
    }

    @Override
    public String titleName() {
        return "住宿信息";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the date, place and note views are routed here; the two OK buttons have their own
        // listeners.
        switch (v.getId()) {

            case R.id.tvStartDate:
                currentSelectDateType = SELECT_DATE_TYPE_START;
                showSelectStartDateDialog();
                break;

            case R.id.tvEndDate:
                currentSelectDateType = SELECT_DATE_TYPE_END;
                showSelectEndDateDialog();
                break;
            case R.id.tvExceedReason:
                // The current text is passed in the option so the editor opens with the earlier
                // reason already filled in.
                InputNotesActivity.goToActivityForResult(this, createExceedReasonOption(), REQUEST_CODE_EXCEED_REASON);
                break;

            case R.id.tvNotes:
                InputNotesActivity.goToActivityForResult(this, createNotesOption(), REQUEST_CODE_NOTES);
                break;

            case R.id.tvHotelPlace:
                SelectTravelCityActivity.Option option = new SelectTravelCityActivity.Option();
                option.titleText = "住宿地点";
                option.editTextHint = "请输入地点关键字";
                SelectTravelCityActivity.goToActivityForResult(this, option, REQUEST_CODE_HOTEL_PLACE);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a launched screen returns no intent, nothing changes, even if the result code is
        // OK.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_EXCEED_REASON:
                if (resultCode == RESULT_OK) {
                    String resultData = data.getStringExtra("inputContent");
                    tvExceedReason.setText(resultData);

                }

                break;
            case REQUEST_CODE_NOTES:
                if (resultCode == RESULT_OK) {
                    String resultData = data.getStringExtra("inputContent");
                    tvNotes.setText(resultData);

                }

                break;
            case REQUEST_CODE_HOTEL_PLACE:
                if (resultCode == RESULT_OK) {
                    // The returned city string is kept whole because the controller extracts the
                    // name and the code from it. The later exceed check reuses it too.
                    hotelPlaceInfo = data.getStringExtra("resultData");
                    tvHotelPlace.setText(ApplyTravelController.formatCityInfoGetCityName(hotelPlaceInfo));
                    beanParamsHotelInfo.setCityCode(ApplyTravelController.formatCityInfoGetCityCode(hotelPlaceInfo));
                    beanParamsHotelInfo.setCityName(ApplyTravelController.formatCityInfoGetCityName(hotelPlaceInfo));
                    // 获取城市级别
                    getCityLevelInfo();


                }

                break;


        }

    }

    private void getCityLevelInfo() {
        showDialog();
        // The loading dialog stays open until this callback runs, and the callback closes it
        // before it reads the response.
        ApplyTravelController.
                getCityLevel(this, ApplyTravelController.
                                formatCityInfoGetCityCode(hotelPlaceInfo),
                        userInfo.getProfCentCode(),
                        userInfo.getCompCode(), new ICommonHandlerListener<NetResult<BeanGetCityLevel>>() {
                            @Override
                            public void handlerResult(NetResult<BeanGetCityLevel> beanGetCityLevelNetResult) {
                                closeDialog();
                                BeanGetCityLevel result = beanGetCityLevelNetResult.getT();
                                // The grade map is kept for setResultData. Until this answer
                                // arrives, cityLevel is still null or still holds the previous
                                // city's grade.
                                cityLevel = result.getMap();

                                // The check runs again here because a new city can change the
                                // standard, even when days and amount did not change.
                                checkHotelInfoExceed();

                            }
                        });


    }

    /**
     * The check runs only when days, amount and hotel place are all non-empty. A failed guard
     * returns quietly without clearing an earlier standard or flag.
     */
    private void checkHotelInfoExceed() {
        String days = etDays.getText().toString();
        if (TextUtils.isEmpty(days)) {
            return;
        }
        String amount = etAmount.getText().toString();

        if (TextUtils.isEmpty(amount)) {
            return;
        }
        if (TextUtils.isEmpty(hotelPlaceInfo)) {
            return;
        }
        showDialog();


        ApplyTravelController.checkHotelInfoExceedStandard(this, userInfo.getOrgId()
                , ApplyTravelController.formatCityInfoGetCityCode(hotelPlaceInfo),
                userInfo.getCostCentCode(),
                userInfo.getProfCentCode(),
                userInfo.getCompCode(),
                days,
                amount,
                new ICommonHandlerListener<NetResult<BeanCheckHotelInfoExceed>>() {
                    @Override
                    public void handlerResult(NetResult<BeanCheckHotelInfoExceed> beanCheckHotelInfoExceedNetResult) {
                        closeDialog();
                        BeanCheckHotelInfoExceed result = beanCheckHotelInfoExceedNetResult.getT();
                        String accomStandardAmount = result.getAccomStandardAmount();
                        // The standard is a rate per night times the days. For example, a rate of
                        // "350" and 3 days give 1050.0, which is shown as "1050.00元". An empty
                        // rate counts as 0, and days must parse as a whole number.
                        double v = Double.valueOf(TextUtils.isEmpty(accomStandardAmount) ? "0" : accomStandardAmount) * Integer.valueOf(days);
                        // Locale.US keeps the decimal separator a dot, whatever the device locale.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
                        String standardAmount = decimalFormat.format(v);//format 返回的是字符串
                        tvStandardAmount.setText(standardAmount + "元");
                        beanParamsHotelInfo.setStandardAmount(standardAmount);
                        isExceed = result.getResultFlag();
                        // "0" means within standard, so the amount keeps its normal colour. "1"
                        // means over standard, so the amount turns red and a reason is requested.
                        // Only these two flags are copied into the bean's extStand.
                        if (TextUtils.equals("0", isExceed)) {
                            etAmount.setTextColor(getResources().getColor(R.color.color_3));
                            beanParamsHotelInfo.setExtStand(isExceed);
                        } else if (TextUtils.equals("1", isExceed)) {
                            etAmount.setTextColor(getResources().getColor(R.color.sign_in_red));
                            beanParamsHotelInfo.setExtStand(isExceed);
                            ToastUtils.show("请填写超标原因");
                        } else {
                            ToastUtils.show("数据出错");
                        }


                    }
                });


    }

    private InputNotesActivity.Option createNotesOption() {
        InputNotesActivity.Option option = new InputNotesActivity.Option();
        option.titleText = "备注";
        option.editTextHint = "请输入备注";
        option.editTextText = tvNotes.getText().toString();
        return option;
    }

    private InputNotesActivity.Option createExceedReasonOption() {
        InputNotesActivity.Option option = new InputNotesActivity.Option();
        option.titleText = "超标原因";
        option.editTextHint = "请输入超标原因";
        option.editTextText = tvExceedReason.getText().toString();
        return option;
    }


    /**
     * 初始化当前的时间
     */
    private void initCalendar() {
        // These fields record the date on the day the screen was created. They are the initial
        // selection of both pickers and the earliest end date.
        Calendar now = Calendar.getInstance();
        //获取当前年份
        currentYear = now.get(Calendar.YEAR);

        //获取当前月份
        currentMonth = now.get(Calendar.MONTH);

        //获取当前日期在本月中的天
        currentDayOfMonth = now.get(Calendar.DAY_OF_MONTH);


    }

    private void showSelectStartDateDialog() {
        // Each dialog is built once and reused, so the 2100-12-31 upper limit is set only when it
        // is created.
        if (startDatePickerDialog == null) {
            startDatePickerDialog = AlertUtils.showDatePickerDialog(this, this,
                    currentYear, currentMonth, currentDayOfMonth);


            //设置日期选择的最大范围(2100-12-31)，不超过这个日期范围
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long("21001231", dataPattern));


        }


        // Once an end date is chosen, it becomes the latest allowed start date; this limit is
        // reapplied each time the dialog opens.
        if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(tvEndDate.getText().toString(), dataPattern));

        }


        startDatePickerDialog.show();
    }

    private void showSelectEndDateDialog() {
        if (endDatePickerDialog == null) {
            endDatePickerDialog = AlertUtils.showDatePickerDialog(this, this,
                    currentYear, currentMonth, currentDayOfMonth);
            //设置日期选择的最大范围(2100-12-31)，不超过这个日期范围
            endDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long("21001231", dataPattern));
            // Calendar.MONTH counts from zero, hence the +1 before the string is parsed with the
            // dashed pattern.
            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(currentYear + "-" + (currentMonth + 1) + "-" + currentDayOfMonth, "yyyy-MM-dd"));


        }

        // A chosen start date replaces today as the earliest allowed end date.
        if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {

            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(tvStartDate.getText().toString(), dataPattern));
        }


        endDatePickerDialog.show();


    }

    @Override
    public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Setting the view text and the bean field together keeps the displayed date and the
        // returned date the same.
        String selectDate = formatSelectDate(year, monthOfYear, dayOfMonth);
        switch (currentSelectDateType) {
            case SELECT_DATE_TYPE_START:
                tvStartDate.setText(selectDate);
                beanParamsHotelInfo.setBegDate(selectDate);

                break;
            case SELECT_DATE_TYPE_END:
                tvEndDate.setText(selectDate);
                beanParamsHotelInfo.setEndDate(selectDate);
                break;
        }
    }


    private String formatSelectDate(int year, int monthOfYear, int dayOfMonth) {

        // The year is followed by OKRUtils.formatInt of the month and day. The showSelect… methods
        // later parse this text with the yyyyMMdd pattern.
        return year + OKRUtils.formatInt(monthOfYear) + OKRUtils.formatInt(dayOfMonth);
    }

    private void setResultData(boolean isNew) {
        String days = etDays.getText().toString();
        if (TextUtils.isEmpty(days)) {
            ToastUtils.show("请输入天数");
            return;
        }
        // The day count is written to the bean before the amount check, so an early return still
        // leaves it updated in the bean.
        beanParamsHotelInfo.setHotelNum(days);
        String amount = etAmount.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show("请输入费用金额");
            return;
        }

        // The amount is normalised to two decimals with a dot, so "12.5" is sent as "12.50".
        String s = String.format(Locale.US, "%.2f", Double.valueOf(amount));
        beanParamsHotelInfo.setHotelAmount(s);
        String notes = tvNotes.getText().toString();

        String exceedReason = tvExceedReason.getText().toString();

        // These two checks come after the bean updates above. A flag of "2", or an over-standard
        // entry with no reason, keeps the screen open.
        if (TextUtils.equals(isExceed, "2")) {
            ToastUtils.show("超标信息错误");
            return;
        }
        if (TextUtils.equals(beanParamsHotelInfo.getExtStand(), "1") && TextUtils.isEmpty(exceedReason)) {
            ToastUtils.show("请输入超标原因");
            return;
        }

        // 未选择住宿地点时没有城市级别
        if (cityLevel != null) {
            beanParamsHotelInfo.setCityGradeCode(cityLevel.getGradCode());
            beanParamsHotelInfo.setCityGradeName(cityLevel.getGradName());
        }

        beanParamsHotelInfo.setRemark(notes);
        beanParamsHotelInfo.setExtReason(exceedReason);
        Intent intent = new Intent();

        // The whole bean goes back to the caller, including city, dates, standard amount and
        // exceed flag from the earlier steps.
        intent.putExtra(INTENT_KEY_RESULT_DATA, beanParamsHotelInfo);
        intent.putExtra(INTENT_KEY_RESULT_DATA_IS_NEW, isNew);


        setResult(RESULT_OK, intent);
        // Finishing right after setResult makes sure the caller receives RESULT_OK with this
        // intent.
        finish();
    }


}
