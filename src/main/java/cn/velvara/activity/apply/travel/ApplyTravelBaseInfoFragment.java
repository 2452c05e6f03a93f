/*
 * Fragment for the basic-information section of a travel application form, which shows the user's
 * cost data and collects the trip details. User info is passed in through setUserInfoData (or
 * fetched by getData). That info fills the read-only fields and a BeanParamsBaseInfo. Taps open
 * one of three things: single-choice dialogs whose lists load lazily by org id, two date pickers
 * whose limits follow each other, or child activities whose results return through
 * onActivityResult. checkInputCompleted checks the inputs in a fixed order and copies them into
 * the params, which getBeanParamsBaseInfo hands out. onActivityCreated must run before user info
 * arrives, and user info must be set before purpose, region or dimension-number taps, since those
 * read its org id.
 */
package cn.velvara.activity.apply.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.apply.InputNotesActivity;
import cn.velvara.activity.apply.travel.bean.BeanParamsBaseInfo;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplySelectOrderList;
import cn.velvara.activity.apply.travel.bean.BeanTravelPurpose;
import cn.velvara.activity.apply.travel.bean.BeanTravelRegionsList;
import cn.velvara.activity.apply.travel.bean.BeanTravelUserInfo;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ApplyTravelBaseInfoFragment extends Fragment implements View.OnClickListener, AlertUtils.MyDatePickerDialogListener {
    private TextView tvCostDepartment;
    private TextView tvCostCentsName;
    private TextView tvCostCentsCode;
    private TextView tvApplyUserName;
    private TextView tvTravelUserName;
    private TextView tvApprovalDimension;

    private TextView tvDimensionNumberTips;
    private TextView tvDimensionNumber;
    private TextView tvTravelPurpose;
    private TextView tvTravelRegions;
    private EditText etTravelCity;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private ImageButton ibIsSerious;
    private TextView tvApplyReason;
    private TextView tvPreCost;

    private BeanParamsBaseInfo beanParamsBaseInfo;

    private BeanTravelUserInfo userInfo; // 用户信息

    /**
     * Labels shown in the approval-dimension dialog; the code sent for a label sits at the same
     * index in dataSourceApprovalDimension. For example, picking "WBS" at index 1 sends "002".
     */
    private String[] dataSourceApprovalDimensionDialog = {"订单", "WBS"};
    private String[] dataSourceApprovalDimension = {"003", "002"};
    /**
     * -1 means no dimension picked yet; aboutDimensionNumber refuses to open the number picker and
     * checkInputCompleted blanks the dimension fields while it stays negative.
     */
    private int checkIndexApprovalDimension = -1;
    /**
     * Entry returned by SelectOrderNoActivity for the current dimension; reset to null whenever a
     * dimension is picked in the dialog.
     */
    private BeanTravelApplySelectOrderList.ListBean dimensionNumber;

    /**
     * Region beans and the names in dataSourceTravelRegionsDialog are built from one list in the
     * same order, so checkIndexTravelRegions indexes both. An empty name array means the list has
     * not been loaded yet.
     */
    private List<BeanTravelRegionsList.MapBean.ResultBean> dataSourceTravelRegions = new ArrayList<>();
    private int checkIndexTravelRegions = -1;
    private String[] dataSourceTravelRegionsDialog = new String[]{};

    /**
     * Same pairing as the region fields: purpose beans and dialog names share order, and
     * checkIndexTravelPurpose indexes both.
     */
    private List<BeanTravelPurpose> dataSourceTravelPurpose = new ArrayList<>();
    private int checkIndexTravelPurpose = -1;
    private String[] dataSourceTravelPurposeDialog = new String[]{};

    /**
     * Dialogs are cached and reshown; the region and purpose ones are rebuilt after each fetch.
     */
    private AlertDialog selectApprovalDimensionDialog;
    private AlertDialog selectTravelRegionsDialog;
    private AlertDialog selectTravelPurposeDialog;
    private DatePickerDialog startDatePickerDialog;
    private DatePickerDialog endDatePickerDialog;
    /**
     * Today's date, captured once in onActivityCreated; month is Calendar's 0-based value. Both
     * pickers open on it, and it is the end picker's first lower limit.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDayOfMonth;
    private static final int REQUEST_CODE_ORDER_NUMBER = 1;
    private static final int REQUEST_CODE_APPLY_REASON = 2;
    private static final int SELECT_DATE_TYPE_START = 1;
    private static final int SELECT_DATE_TYPE_END = 2;
    /**
     * Tells the shared date callback which text view to fill; onClick sets it before showing a
     * picker.
     */
    private int currentSelectDateType;
    /**
     * Format of the date text in tvStartDate and tvEndDate; it is parsed back with this pattern to
     * set picker limits.
     */
    private final String dataPattern = "yyyyMMdd";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; views are looked up later in initView through getView.
        View view = inflater.inflate(R.layout.fragment_apply_travel_base_info, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs getView, so it cannot run before onCreateView has returned the layout.
        initView();
        initCalendar();
        // The params object exists only from here on, so setUserInfoData and checkInputCompleted
        // depend on this method having run.
        beanParamsBaseInfo = new BeanParamsBaseInfo();
        beanParamsBaseInfo.putContactData();
    }

    private void initView() {
        tvCostDepartment = getView().findViewById(R.id.tvCostDepartment);
        tvCostCentsName = getView().findViewById(R.id.tvCostCentsName);
        tvCostCentsCode = getView().findViewById(R.id.tvCostCentsCode);
        tvApplyUserName = getView().findViewById(R.id.tvApplyUserName);
        tvTravelUserName = getView().findViewById(R.id.tvTravelUserName);
        tvApprovalDimension = getView().findViewById(R.id.tvApprovalDimension);
        tvDimensionNumberTips = getView().findViewById(R.id.tvDimensionNumberTips);
        tvDimensionNumber = getView().findViewById(R.id.tvDimensionNumber);
        tvTravelPurpose = getView().findViewById(R.id.tvTravelPurpose);
        tvTravelRegions = getView().findViewById(R.id.tvTravelRegions);
        etTravelCity = getView().findViewById(R.id.etTravelCity);
        tvStartDate = getView().findViewById(R.id.tvStartDate);
        tvEndDate = getView().findViewById(R.id.tvEndDate);
        tvApplyReason = getView().findViewById(R.id.tvApplyReason);
        ibIsSerious = getView().findViewById(R.id.ibIsSerious);
        tvPreCost = getView().findViewById(R.id.tvPreCost);

        // Only these eight views react to taps; the cost and user fields are display-only and
        // filled from userInfo.
        tvApprovalDimension.setOnClickListener(this);
        tvDimensionNumber.setOnClickListener(this);
        tvTravelPurpose.setOnClickListener(this);
        tvTravelRegions.setOnClickListener(this);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        ibIsSerious.setOnClickListener(this);
        tvApplyReason.setOnClickListener(this);
    }

    private void getData() {
        // Leaves the form in the same state as setUserInfoData, but with the info fetched from the
        // server.
        ApplyTravelController.getTravelApplyUserInfo(getContext(), new ICommonHandlerListener<NetResult<BeanTravelUserInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelUserInfo> result) {
                userInfo = result.getT();
                refreshUserInfo();
            }
        });
    }

    /**
     * Writes each user value both to its text view and into the params. Applicant and traveler
     * both show the employee name. An empty value here later fails the first check in
     * checkInputCompleted.
     */
    private void refreshUserInfo() {
        String orgSname = userInfo.getOrgSname();
        String costCentSname = userInfo.getCostCentSname();
        String costCentCode = userInfo.getCostCentCode();
        String orgName = userInfo.getOrgName();
        String compCode = userInfo.getCompCode();
        String orgId = userInfo.getOrgId();
        tvCostDepartment.setText(orgSname);
        tvCostCentsName.setText(costCentSname);
        tvCostCentsCode.setText(costCentCode);
        String empName = userInfo.getEmpName();
        tvApplyUserName.setText(empName);
        tvTravelUserName.setText(empName);

        beanParamsBaseInfo.putUserInfo(new BeanParamsBaseInfo.ParamsUserInfo(userInfo));
        beanParamsBaseInfo.putEmpId(userInfo.getEmpId());
        beanParamsBaseInfo.putEmpName(empName);
        beanParamsBaseInfo.putHrEmpCode(userInfo.getHrEmpCode());
        beanParamsBaseInfo.putOrgId(orgId);
        beanParamsBaseInfo.putOrgName(orgName);
        beanParamsBaseInfo.putOrgSname(orgSname);
        beanParamsBaseInfo.putCostCentCode(costCentCode);
        beanParamsBaseInfo.putCostCentSname(costCentSname);
        beanParamsBaseInfo.putCompCode(compCode);
    }

    public void setUserInfoData(BeanTravelUserInfo userInfo) {
        this.userInfo = userInfo;
        refreshUserInfo();
    }

    private void showSelectApprovalDimensionDialog() {
        // Built once because the dimension list is fixed; later taps reshow the same dialog with
        // its listener.
        if (selectApprovalDimensionDialog == null) {
            selectApprovalDimensionDialog = AlertUtils.showSingleChoiceDialog(getContext(), "",
                    dataSourceApprovalDimensionDialog, checkIndexApprovalDimension,
                    new AlertUtils.MySingleChoiceListener() {
                        @Override
                        public void onSingleChoiceSelect(DialogInterface dialog, int which) {
                            checkIndexApprovalDimension = which;
                            tvApprovalDimension.setText(dataSourceApprovalDimensionDialog[checkIndexApprovalDimension]);
                            tvDimensionNumberTips.setText(dataSourceApprovalDimensionDialog[checkIndexApprovalDimension] + "编号");
                            // Any pick, even the same dimension again, clears the chosen number,
                            // because a number is looked up under the dimension's code.
                            tvDimensionNumber.setText("");
                            dimensionNumber = null;
                        }
                    }
            );
        }
        selectApprovalDimensionDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDimensionNumber:
                aboutDimensionNumber();
                break;
            case R.id.tvApprovalDimension:
                showSelectApprovalDimensionDialog();
                break;
            case R.id.tvTravelPurpose:
                aboutTravelPurpose();
                break;
            case R.id.tvTravelRegions:
                aboutTravelRegions();
                break;
            case R.id.tvStartDate:
                // The date type must be set before showing the picker; onDatePickerDialogSelect
                // has no other way to tell which dialog fired.
                currentSelectDateType = SELECT_DATE_TYPE_START;
                showSelectStartDateDialog();
                break;
            case R.id.tvEndDate:
                currentSelectDateType = SELECT_DATE_TYPE_END;
                showSelectEndDateDialog();
                break;
            case R.id.ibIsSerious:
                // Only toggles the selected state; checkInputCompleted reads it as the urgency
                // flag.
                ibIsSerious.setSelected(!ibIsSerious.isSelected());
                break;
            case R.id.tvApplyReason:
                // The current reason is prefilled so the user edits it instead of retyping it; the
                // result comes back under REQUEST_CODE_APPLY_REASON.
                InputNotesActivity.goToActivityForResult(this, createInputTravelReasonOption(), REQUEST_CODE_APPLY_REASON);
                break;

        }
    }

    private InputNotesActivity.Option createInputTravelReasonOption() {
        InputNotesActivity.Option option = new InputNotesActivity.Option();
        option.titleText = "申请事由";
        option.editTextHint = "请输入申请事由";
        option.editTextText = tvApplyReason.getText().toString();
        return option;
    }

    private void aboutTravelRegions() {
        // A non-empty name array means the list is already loaded, so the cached dialog is reused.
        // If the server returned no regions, the array stays empty and each tap fetches again.
        if (dataSourceTravelRegionsDialog.length > 0) {
            showSelectTravelRegionsDialog(false);
            return;
        }
        getTravelRegionList();
    }

    private void getTravelRegionList() {
        // Reads userInfo's org id, so user info must be set before the first region tap.
        ApplyTravelController.getTravelRegionList(getContext(), userInfo.getOrgId(), new ICommonHandlerListener<NetResult<BeanTravelRegionsList>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelRegionsList> result) {
                List<BeanTravelRegionsList.MapBean.ResultBean> result1 = result.getT().getMap().getResult();
                // Clear-then-add replaces the list; the old checkIndexTravelRegions is kept and
                // applies to the new order.
                dataSourceTravelRegions.clear();
                dataSourceTravelRegions.addAll(result1);
                List<String> regionNameList = new ArrayList<>();
                for (BeanTravelRegionsList.MapBean.ResultBean travelRegion : dataSourceTravelRegions) {
                    regionNameList.add(travelRegion.getRegionName());
                }
                dataSourceTravelRegionsDialog = regionNameList.toArray(new String[]{});
                // Passing true forces a new dialog, because the cached one still holds the old
                // name array.
                showSelectTravelRegionsDialog(true);
            }
        });
    }

    private void showSelectTravelRegionsDialog(boolean refresh) {
        // A new dialog is built on the first show or after a fetch; otherwise the existing one
        // keeps its own checked state.
        if (selectTravelRegionsDialog == null || refresh) {
            selectTravelRegionsDialog = AlertUtils.showSingleChoiceDialog(getContext(), "",
                    dataSourceTravelRegionsDialog, checkIndexTravelRegions,
                    new AlertUtils.MySingleChoiceListener() {
                        @Override
                        public void onSingleChoiceSelect(DialogInterface dialog, int which) {
                            checkIndexTravelRegions = which;
                            // Index and label are set together, which is what lets
                            // checkInputCompleted look up the bean by index once the text is
                            // non-empty.
                            tvTravelRegions.setText(dataSourceTravelRegionsDialog[checkIndexTravelRegions]);
                        }
                    }
            );
        }
        selectTravelRegionsDialog.show();
    }

    private void aboutTravelPurpose() {
        // Same lazy load as regions: reuse the dialog once names exist, otherwise fetch; an empty
        // server list refetches on every tap.
        if (dataSourceTravelPurposeDialog.length > 0) {
            showSelectTravelPurposeDialog(false);
            return;
        }
        getTravelPurposeList();
    }

    private void getTravelPurposeList() {
        ApplyTravelController.getTravelPurposeList(getContext(), userInfo.getOrgId(), new ICommonHandlerListener<NetResult<BeanTravelPurpose>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelPurpose> result) {
                // Purposes come from the result's list, while regions come from its single
                // object's nested map.
                List<BeanTravelPurpose> list = result.getList();
                dataSourceTravelPurpose.clear();
                dataSourceTravelPurpose.addAll(list);
                List<String> purposeNameList = new ArrayList<>();
                for (BeanTravelPurpose item : list) {
                    purposeNameList.add(item.getTravAimName());
                }
                dataSourceTravelPurposeDialog = purposeNameList.toArray(new String[]{});
                // Rebuilds the dialog so it shows the freshly fetched names.
                showSelectTravelPurposeDialog(true);
            }
        });
    }

    private void showSelectTravelPurposeDialog(boolean refresh) {
        if (selectTravelPurposeDialog == null || refresh) {
            selectTravelPurposeDialog = AlertUtils.showSingleChoiceDialog(getContext(), "",
                    dataSourceTravelPurposeDialog, checkIndexTravelPurpose,
                    new AlertUtils.MySingleChoiceListener() {
                        @Override
                        public void onSingleChoiceSelect(DialogInterface dialog, int which) {
                            checkIndexTravelPurpose = which;
                            // Label and index change together, so checkInputCompleted can read
                            // dataSourceTravelPurpose at this index after seeing non-empty text.
                            tvTravelPurpose.setText(dataSourceTravelPurposeDialog[checkIndexTravelPurpose]);
                        }
                    }
            );
        }
        selectTravelPurposeDialog.show();
    }

    private void aboutDimensionNumber() {
        // A number only makes sense under a dimension, so the picker does not open until one is
        // chosen.
        if (checkIndexApprovalDimension < 0) {
            ToastUtils.show("请选择审批维度");
            return;
        }
        SelectOrderNoActivity.BeanExtraData data = new SelectOrderNoActivity.BeanExtraData();
        // Passes the dimension's code, not its label, together with the company and org from
        // userInfo.
        data.setApprovalDimension(dataSourceApprovalDimension[checkIndexApprovalDimension]);
        data.setCompanyCode(userInfo.getCompCode());
        data.setOrgId(userInfo.getOrgId());
        SelectOrderNoActivity.goToActivityForResult(this, data, REQUEST_CODE_ORDER_NUMBER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No intent means nothing to read, such as when the child activity closes without setting
        // a result.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_APPLY_REASON:
                if (resultCode == Activity.RESULT_OK) {
                    // The reason text comes back under the "inputContent" key.
                    String stringExtra = data.getStringExtra("inputContent");
                    tvApplyReason.setText(stringExtra);
                }
                break;
            case REQUEST_CODE_ORDER_NUMBER:
                if (resultCode == Activity.RESULT_OK) {
                    BeanTravelApplySelectOrderList.ListBean serializableExtra
                            = (BeanTravelApplySelectOrderList.ListBean) data.getSerializableExtra("resultData");
                    // dimensionNumber takes the returned value even when it is null; the text only
                    // changes for a non-null entry.
                    this.dimensionNumber = serializableExtra;
                    if (serializableExtra != null) {
                        tvDimensionNumber.setText(serializableExtra.getQcode());
                    }
                }
                break;
        }


    }

    private void initCalendar() {
        // Read once, so the pickers keep the date from when the fragment was set up.
        Calendar instance = Calendar.getInstance();
        currentYear = instance.get(Calendar.YEAR);
        currentMonth = instance.get(Calendar.MONTH);
        currentDayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
    }

    private void showSelectStartDateDialog() {
        if (startDatePickerDialog == null) {
            // Created once with a fixed far upper limit; the start picker has no lower limit.
            startDatePickerDialog = AlertUtils.showDatePickerDialog(
                    getContext(), this, currentYear, currentMonth, currentDayOfMonth);
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long("21001231", dataPattern));
        }
        //如果有结束时间，那么开始时间的最大值=结束时间
        if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
            // Runs on every show, so the upper limit follows the current end date. Once an end
            // date exists, the start cannot be later than it.
            startDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(tvEndDate.getText().toString(), dataPattern));
        }
        startDatePickerDialog.show();
    }

    private void showSelectEndDateDialog() {
        if (endDatePickerDialog == null) {
            endDatePickerDialog = AlertUtils.showDatePickerDialog(
                    getContext(), this, currentYear, currentMonth, currentDayOfMonth);
            endDatePickerDialog.getDatePicker().setMaxDate(OKRUtils.utc2Long("21001231", dataPattern));
            // Calendar months are 0-based, hence the +1 to build a yyyy-MM-dd string. Day and
            // month are not padded, so month index 0 gives "-1-".
            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(currentYear + "-" + (currentMonth + 1) + "-" + currentDayOfMonth, "yyyy-MM-dd"));
        }
        //如果有开始时间，那么结束时间的最小值=开始时间
        if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
            // Raised to the chosen start date on every show, so the end cannot come before the
            // start. If no start date is chosen, the end keeps today as its minimum.
            endDatePickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(tvStartDate.getText().toString(), dataPattern));
        }
        endDatePickerDialog.show();
    }

    @Override
    public void onDatePickerDialogSelect(DatePicker view, int year, int month, int dayOfMonth) {
        String dateText = formatSelectDate(year, month, dayOfMonth);
        // The date is not checked again here; the only limits are the pickers' min and max. Any
        // other type value writes nothing.
        switch (currentSelectDateType) {
            case SELECT_DATE_TYPE_START:
                tvStartDate.setText(dateText);
                break;
            case SELECT_DATE_TYPE_END:
                tvEndDate.setText(dateText);
                break;
        }
    }

    /**
     * Month arrives 1-based (AlertUtils adds 1 to the picker's month) and the year is joined
     * unpadded, so the result must still read as yyyyMMdd: it is parsed back with dataPattern for
     * the date limits and sent as the start and end date.
     */
    private String formatSelectDate(int year, int month, int dayOfMonth) {
        return year
                + OKRUtils.formatInt(month)
                + OKRUtils.formatInt(dayOfMonth);
    }

    /**
     * Checks fields in order and puts each accepted value into the params as it goes. The first
     * failure shows a toast and returns false, leaving earlier puts in place. It returns true only
     * after every check passes.
     */
    public boolean checkInputCompleted() {
        String costDepartment = tvCostDepartment.getText().toString();
        String costCentsName = tvCostCentsName.getText().toString();
        String costCentsCode = tvCostCentsCode.getText().toString();
        String applyUserName = tvApplyUserName.getText().toString();
        String travelUserName = tvTravelUserName.getText().toString();

        // These views are filled only from userInfo, so an empty one means the user info is
        // missing or incomplete rather than a user slip.
        if (TextUtils.isEmpty(costDepartment)
                || TextUtils.isEmpty(costCentsCode)
                || TextUtils.isEmpty(costCentsName)
                || TextUtils.isEmpty(applyUserName)
                || TextUtils.isEmpty(travelUserName)
        ) {
            ToastUtils.show("数据异常");
            return false;
        }

        // The dimension is optional: with none chosen, all four dimension keys are sent as empty
        // strings.
        if (checkIndexApprovalDimension < 0) {
            beanParamsBaseInfo.putAccoObjCode("");
            beanParamsBaseInfo.putAccoObjName("");
            beanParamsBaseInfo.putAccoObjValue("");
            beanParamsBaseInfo.putAccoObjValueDesc("");
        } else {
            beanParamsBaseInfo.putAccoObjCode(dataSourceApprovalDimension[checkIndexApprovalDimension]);
            beanParamsBaseInfo.putAccoObjName(dataSourceApprovalDimensionDialog[checkIndexApprovalDimension]);
            // A dimension without a number sends the code and name only.
            if (dimensionNumber != null) {
                beanParamsBaseInfo.putAccoObjValue(dimensionNumber.getQcode());
                beanParamsBaseInfo.putAccoObjValueDesc(dimensionNumber.getQname());
            } else {
                // Drops a number that an earlier check put for another dimension.
                beanParamsBaseInfo.getParams().remove("rmaTravelApply.accoObjValue");
                beanParamsBaseInfo.getParams().remove("rmaTravelApply.accoObjValueDesc");
            }
        }

        if (TextUtils.isEmpty(tvTravelPurpose.getText().toString())) {
            ToastUtils.show("请选择出差目的");
            return false;
        }
        // Safe to index because the purpose text is only ever set together with
        // checkIndexTravelPurpose from the same list.
        beanParamsBaseInfo.putTravelAimCode(dataSourceTravelPurpose.get(checkIndexTravelPurpose).getTravAimCode());
        beanParamsBaseInfo.putTravelAimName(dataSourceTravelPurpose.get(checkIndexTravelPurpose).getTravAimName());

        if (TextUtils.isEmpty(tvTravelRegions.getText().toString())) {
            ToastUtils.show("请选择出差区域");
            return false;
        }
        // Same guarantee as the purpose: region text and index are set together in the dialog
        // callback.
        beanParamsBaseInfo.putTravRegionId(dataSourceTravelRegions.get(checkIndexTravelRegions).getTravRegionId());
        beanParamsBaseInfo.putRegionName(dataSourceTravelRegions.get(checkIndexTravelRegions).getRegionName());

        String cityName = etTravelCity.getText().toString();
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.show("请输入出差城市");
            return false;
        }
        beanParamsBaseInfo.putCityName(cityName);

        String startDate = tvStartDate.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            ToastUtils.show("请选择开始日期");
            return false;
        }
        beanParamsBaseInfo.putStartDate(startDate);

        String endDate = tvEndDate.getText().toString();
        if (TextUtils.isEmpty(endDate)) {
            ToastUtils.show("请选择结束日期");
            return false;
        }
        beanParamsBaseInfo.putEndDate(endDate);

        // The urgency flag has no check; an untouched button sends the unselected state.
        beanParamsBaseInfo.putUrgencyTravel(ibIsSerious.isSelected());

        String applyReason = tvApplyReason.getText().toString();
        if (TextUtils.isEmpty(applyReason)) {
            ToastUtils.show("请输入申请事由");
            return false;
        }
        beanParamsBaseInfo.putRemark(applyReason);

        // The apply date is stamped only once every check has passed.
        beanParamsBaseInfo.putApplyDate();
        return true;


    }

    /**
     * Returns the shared instance; its trip values are complete only after checkInputCompleted has
     * returned true.
     */
    public BeanParamsBaseInfo getBeanParamsBaseInfo() {
        return beanParamsBaseInfo;
    }

    public void refreshTravelCity(String city) {
        etTravelCity.setText(city);
        // Moves the cursor to the end after the text is set in code, so further typing appends.
        etTravelCity.setSelection(etTravelCity.getText().toString().length());
    }

    public void refreshPreAmount(String amount) {
        // Display only: the amount is shown with a currency suffix and is not put into the params.
        tvPreCost.setText(amount + "元");
    }
}
