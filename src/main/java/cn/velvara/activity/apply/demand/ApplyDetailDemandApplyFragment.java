/*
 * Shows and collects one demand-application form: applicant, phone, date, number, demand type,
 * system names (only for a change request), demand name, key users, description and attached
 * files. The host fills it through setUserInfo, fullData and setSystemNameList after
 * onActivityCreated has bound the views, because each of them writes straight into those views.
 * The user edits fields through two cached choice dialogs and two child activities whose results
 * come back in onActivityResult. On submit the host calls checkInputCompleted and, if it returns
 * true, reads the populated parameters from getDemandApplyParams.
 */
package cn.velvara.activity.apply.demand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.apply.InputNotesActivity;
import cn.velvara.activity.apply.demand.adapter.DemandFileAdapter;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.demand.bean.BeanParamsDemandApply;
import cn.velvara.activity.apply.demand.bean.BeanSearchUser;
import cn.velvara.activity.apply.demand.bean.BeanSystemName;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.module.newHome.bean.BeanMineUser;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.MyListView;
import cn.velvara.view.dialog.AlertUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求申请详情界面 底部 需求申请
 */
public class ApplyDetailDemandApplyFragment extends Fragment implements View.OnClickListener {


    private TextView tvApplierName;
    private EditText etPhoneNumber;
    private TextView tvApplyDate;
    private TextView tvDemandNo;
    private TextView tvDemandType;
    private TextView tvSystemName;
    private EditText etDemandName;
    private TextView tvRelatedUsers;
    private TextView tvDemandDescription;
    private MyListView listViewFiles;
    private TextView tvBtnUploadFile;
    private LinearLayout llSystemNameContainer;
    private TextView tvNoFiles;

    private AlertDialog selectDemandTypeDialog;
    /**
     * Labels for the type dialog, index-aligned with dataSourceDemandType: choosing position 1,
     * "需求变更", submits code "2".
     */
    private String[] dataSourceDemandTypeDialog = {"新建功能", "需求变更"};
    private String[] dataSourceDemandType = {"1", "2"};
    /**
     * Position of the chosen demand type; -1 means none yet, and it is also the initial checked
     * item when the type dialog is first built.
     */
    private int checkIndexDemandType = -1;
    private AlertDialog selectSystemNameDialog;
    /**
     * Null until setSystemNameList runs; holds the labels at the same positions as
     * dataSourceSystemName.
     */
    private String[] dataSourceSystemNameDialog;
    private List<BeanSystemName> dataSourceSystemName = new ArrayList<>();
    /**
     * Maps positions in the system-name arrays to checked state; replaced wholesale by the
     * dialog's result and read by both the label text and the submitted ids.
     */
    private SparseBooleanArray systemNameSelectArray = new SparseBooleanArray();
    /**
     * Initial checks for the system-name dialog; stays empty until setSystemNameList sizes it to
     * the list.
     */
    private boolean[] systemNameCheckedItems = new boolean[]{};
    /**
     * Chosen key users: passed as the preselection to the user search screen and serialized to
     * JSON on submit.
     */
    private ArrayList<BeanSearchUser.ResultBean> dataSourceRelatedUser = new ArrayList<>();

    private static final int REQUEST_CODE_DEMAND_DESCRIPTION = 2;
    private static final int REQUEST_CODE_RELATED_USER = 3;
    /**
     * Created once per view setup; checkInputCompleted fills this same instance and
     * getDemandApplyParams returns it.
     */
    private BeanParamsDemandApply paramsDemandApply;
    private BeanMineUser beanMineUser;
    /**
     * Saved by fullData so that a later setSystemNameList can pre-check the systems the form
     * already holds.
     */
    private List<BeanDemandManagementDetail.SystemKeyListBean> systemKeyListFromDetail;
    /**
     * Stays null until fullData runs and is sent as the form id on submit.
     */
    private String applyId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_apply_detail_demand_apply,
                container, false);

    }


    /**
     * getView() is non-null here because onCreateView returned the inflated layout; initView must
     * run before initData, which writes into a bound view.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        paramsDemandApply = new BeanParamsDemandApply();
        initView();
        initData();
    }

    private void initData() {
        // Defaults the apply date to today; fullData later overwrites it with the saved apply
        // time.
        tvApplyDate.setText(OKRUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    private void initView() {

        tvApplierName = getView().findViewById(R.id.tvApplierName);
        etPhoneNumber = getView().findViewById(R.id.etPhoneNumber);
        tvApplyDate = getView().findViewById(R.id.tvApplyDate);
        tvDemandNo = getView().findViewById(R.id.tvDemandNo);
        tvDemandType = getView().findViewById(R.id.tvDemandType);
        llSystemNameContainer = getView().findViewById(R.id.llSystemNameContainer);
        tvSystemName = getView().findViewById(R.id.tvSystemName);
        etDemandName = getView().findViewById(R.id.etDemandName);
        tvRelatedUsers = getView().findViewById(R.id.tvRelatedUsers);
        tvDemandDescription = getView().findViewById(R.id.tvDemandDescription);
        listViewFiles = getView().findViewById(R.id.listViewFiles);
        tvNoFiles = getView().findViewById(R.id.tvNoFiles);
        tvBtnUploadFile = getView().findViewById(R.id.tvBtnUploadFile);

        // All five listeners route to this fragment's onClick, which branches on the view id.
        tvDemandType.setOnClickListener(this);
        tvSystemName.setOnClickListener(this);
        tvRelatedUsers.setOnClickListener(this);
        tvDemandDescription.setOnClickListener(this);
        tvBtnUploadFile.setOnClickListener(this);

    }


    /**
     * 选择需求类型
     */
    private void showSelectDemandTypeDialog() {
        // The dialog is built only on the first tap, so the checked index it starts with is the
        // one at that moment; later taps re-show the same dialog.
        if (selectDemandTypeDialog == null) {
            selectDemandTypeDialog =
                    AlertUtils.showSingleChoiceDialog(getContext(),
                            "",
                            dataSourceDemandTypeDialog,
                            checkIndexDemandType,
                            new AlertUtils.MySingleChoiceListener() {
                                @Override
                                public void onSingleChoiceSelect(DialogInterface dialog, int index) {
                                    checkIndexDemandType = index;
                                    tvDemandType.setText(dataSourceDemandTypeDialog[checkIndexDemandType]);
                                    // Decides by the shown label, so the system-name row is
                                    // visible only for "需求变更" and hidden for a new feature.
                                    if (TextUtils.equals("需求变更", tvDemandType.getText().toString().trim())) {
                                        llSystemNameContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        llSystemNameContainer.setVisibility(View.GONE);
                                    }
                                }
                            });
        }
        selectDemandTypeDialog.show();
    }


    /**
     * 选择系统名称 需求所属系统
     */
    private void showSelectSystemNameDialog() {
        // Built once from the arrays that setSystemNameList has produced by the first tap; a
        // dialog that already exists keeps its original items and checks.
        if (selectSystemNameDialog == null) {
            selectSystemNameDialog =
                    AlertUtils.showMultiChoiceDialog(getContext(),
                            "",
                            dataSourceSystemNameDialog,
                            systemNameCheckedItems,
                            new AlertUtils.MyMultiChoiceListener() {
                                @Override
                                public void onMultiChoiceSelectFinish(DialogInterface dialog, SparseBooleanArray sparseBooleanArray) {
                                    systemNameSelectArray = sparseBooleanArray;
                                    setSystemNameSelectedData();
                                }
                            });
        }
        selectSystemNameDialog.show();
    }

    /**
     * 选择完成后 选中的系统名称
     */
    private void setSystemNameSelectedData() {
        StringBuilder sb = new StringBuilder();
        // Joins checked labels with a leading comma, then drops it: checked positions 0 and 2 of
        // ["A","B","C"] give ",A,C" and then "A,C".
        for (int i = 0; i < dataSourceSystemNameDialog.length; i++) {
            if (systemNameSelectArray.get(i, false)) {
                sb.append(",").append(dataSourceSystemNameDialog[i]);
            }
        }

        String result = sb.toString();
        // Only strips when something was appended; with nothing checked the label becomes empty,
        // which checkInputCompleted rejects for a change request.
        if (result.length() > 0) {
            sb.deleteCharAt(0);
        }

        tvSystemName.setText(sb.toString());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDemandType:
                showSelectDemandTypeDialog();
                break;
            case R.id.tvSystemName:
                showSelectSystemNameDialog();
                break;
            case R.id.tvRelatedUsers:
                // Passes the current users so the search screen opens with them selected; its
                // result returns under REQUEST_CODE_RELATED_USER.
                SearchRelatedUserMultiSelectActivity.goToActivityForResult(this, dataSourceRelatedUser, REQUEST_CODE_RELATED_USER);
                break;
            case R.id.tvDemandDescription:
                InputNotesActivity.goToActivityForResult(this, createInputDemandDescriptionOption(), REQUEST_CODE_DEMAND_DESCRIPTION);
                break;
            case R.id.tvBtnUploadFile:
                // Attachments cannot be added here; the button only shows a hint to upload from
                // the PC side after saving.
                ToastUtils.show("请保存后到PC端上传附件");
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for both request codes, leaving the fields
        // unchanged.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CODE_DEMAND_DESCRIPTION:
                if (resultCode == Activity.RESULT_OK) {
                    String inputContent = data.getStringExtra("inputContent");
                    tvDemandDescription.setText(inputContent);
                }
                break;
            case REQUEST_CODE_RELATED_USER:
                if (resultCode == Activity.RESULT_OK) {
                    // The search screen returns the whole selection under this key, not just the
                    // additions.
                    ArrayList<BeanSearchUser.ResultBean> tmpDataSource = (ArrayList<BeanSearchUser.ResultBean>) data.getSerializableExtra("search_related_user_dataSource");
                    // Replaced rather than appended, so users removed on the search screen
                    // disappear here as well.
                    dataSourceRelatedUser.clear();
                    dataSourceRelatedUser.addAll(tmpDataSource);
                    setRelateUserDate();
                }
                break;

        }
    }

    private void setRelateUserDate() {
        StringBuilder sb = new StringBuilder();
        // Same leading-comma join as the system names, over every user: names "Li" and "Wang" give
        // "Li,Wang".
        for (int i = 0; i < dataSourceRelatedUser.size(); i++) {
            sb.append(",").append(dataSourceRelatedUser.get(i).getUserName());
        }

        String result = sb.toString();
        if (result.length() > 0) {
            sb.deleteCharAt(0);
        }

        tvRelatedUsers.setText(sb.toString());
    }


    private InputNotesActivity.Option createInputDemandDescriptionOption() {
        InputNotesActivity.Option option = new InputNotesActivity.Option();
        option.titleText = "需求描述";
        option.editTextHint = "请输入需求描述";
        // Seeds the input screen with the current description so the user edits the existing text
        // instead of starting blank.
        option.editTextText = tvDemandDescription.getText().toString();

        return option;
    }


    public void setSystemNameList(List<BeanSystemName> systemNameList) {
        // A null list is ignored, leaving the previous labels, ids and checks in place.
        if (systemNameList == null) return;
        // Rebuilds the labels, ids and initial checks in parallel, index i of each referring to
        // the same system.
        systemNameCheckedItems = new boolean[systemNameList.size()];
        dataSourceSystemName.clear();
        dataSourceSystemName.addAll(systemNameList);
        dataSourceSystemNameDialog = new String[systemNameList.size()];
        for (int i = 0; i < systemNameList.size(); i++) {
            dataSourceSystemNameDialog[i] = systemNameList.get(i).getSystemName();
            systemNameCheckedItems[i] = false;
        }
        //如果已经有value 则进行选中
        if (systemKeyListFromDetail != null && systemKeyListFromDetail.size() > 0) {
            // Pre-checks every listed system whose id appears in the detail's key list, in both
            // the dialog's initial checks and the selection used for submitted ids; it only sets
            // entries to true.
            for (int i = 0; i < systemNameList.size(); i++) {
                BeanSystemName beanSystemName = systemNameList.get(i);
                for (int j = 0; j < systemKeyListFromDetail.size(); j++) {
                    BeanDemandManagementDetail.SystemKeyListBean beanSystemKey = systemKeyListFromDetail.get(j);
                    if (beanSystemName.getSystemId() == beanSystemKey.getSystemId()) {
                        systemNameCheckedItems[i] = true;
                        systemNameSelectArray.put(i, true);
                        // One match is enough for a system, so the inner scan stops there.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reflects user input only after checkInputCompleted has returned true; after a false return
     * some fields may already be set and others stale.
     */
    public BeanParamsDemandApply getDemandApplyParams() {
        return paramsDemandApply;
    }

    /**
     * 提交按钮
     *
     * @return 是否都填写完成
     */
    public boolean checkInputCompleted() {
        //申请号
        paramsDemandApply.setFormId(applyId);

        //联系电话
        String telphone = etPhoneNumber.getText().toString().trim();
        // Fields are checked top to bottom and the first empty one shows a toast and returns
        // false, so later fields are not copied on that call.
        if (TextUtils.isEmpty(telphone)) {
            ToastUtils.show("请输入联系电话");
            return false;
        }
        paramsDemandApply.setCaontactTel(telphone);
        //需求类型
        String demandType = tvDemandType.getText().toString().trim();
        if (TextUtils.isEmpty(demandType)) {
            ToastUtils.show("请选择需求类型");
            return false;
        }
        // Converts the chosen position to its code; with the "需求变更" label at position 1 this
        // submits "2".
        paramsDemandApply.setDemandType(dataSourceDemandType[checkIndexDemandType]);

        //系统名称
        if (TextUtils.equals("需求变更", demandType)) {
            // System names are required only for a change request.
            String systemNames = tvSystemName.getText().toString().trim();
            if (TextUtils.isEmpty(systemNames)) {
                ToastUtils.show("请选择系统名称");
                return false;
            }
            paramsDemandApply.setSystemIds(getCheckedSystemIds());
        } else {
            // For a new feature any ids from an earlier submit are cleared.
            paramsDemandApply.setSystemIds(null);
        }

        //需求名称
        String demandName = etDemandName.getText().toString().trim();
        if (TextUtils.isEmpty(demandName)) {
            ToastUtils.show("请输入需求名称");
            return false;
        }
        paramsDemandApply.setDemandName(demandName);
        //相关部门关键用户
        if (TextUtils.isEmpty(tvRelatedUsers.getText().toString().trim())) {
            ToastUtils.show("请选择相关部门关键用户");
            return false;
        }

        // The non-empty label is the check, but what is sent is the full user list as JSON.
        paramsDemandApply.setKeyUsers(new Gson().toJson(dataSourceRelatedUser));
        //需求描述
        String content = tvDemandDescription.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入需求描述");
            return false;
        }
        paramsDemandApply.setDemandDesc(content);
        // Email and department come from the user set by setUserInfo or fullData, so one of them
        // must have run before submitting.
        paramsDemandApply.setEmail(beanMineUser.getResult().getEmail());
        paramsDemandApply.setDepartname(beanMineUser.getResult().getOrgName());
        paramsDemandApply.setDepartcode(beanMineUser.getResult().getOrgCode());
        return true;
    }

    /**
     * 获取选中的 系统IDs
     *
     * @return 系统IDs
     */
    private String getCheckedSystemIds() {
        StringBuilder builder = new StringBuilder();
        // Reads ids at the checked positions: if positions 0 and 2 are checked with ids 5 and 9,
        // the result is "5,9".
        for (int i = 0; i < dataSourceSystemName.size(); i++) {
            if (systemNameSelectArray.get(i, false)) {
                builder.append(",").append(dataSourceSystemName.get(i).getSystemId());
            }
        }
        if (builder.toString().length() > 0) {
            builder.deleteCharAt(0);
        }
        return builder.toString();
    }

    /**
     * 用详情数据填充界面
     */
    public void fullData(BeanDemandManagementDetail beanDemandManagementDetail) {

        BeanDemandManagementDetail.FormInfoBean formInfo = beanDemandManagementDetail.getFormInfo();
        // Without form info nothing is filled and the previous state stays as it was.
        if (formInfo == null) return;
        applyId = String.valueOf(formInfo.getApplyId());
        systemKeyListFromDetail = beanDemandManagementDetail.getSystemKeyList();

        //申请人
        BeanMineUser beanMineUser = new BeanMineUser();
        BeanMineUser.ResultBean result = new BeanMineUser.ResultBean();
        result.setEmployeeName(formInfo.getCreateUsername());
        result.setTelPhone(formInfo.getCaontactTel());
        result.setEmail(formInfo.getEmail());
        result.setOrgName(formInfo.getDepartmentName());
        result.setOrgCode(formInfo.getDepartmentCode());
        beanMineUser.setResult(result);
        setUserInfo(beanMineUser);

        //申请日期
        tvApplyDate.setText(formInfo.getApplyTime());

        //申请单号
        tvDemandNo.setText(String.valueOf(formInfo.getApplyId()));
        //需求类型
        tvDemandType.setText(formInfo.getDemandTypeName());
        // Recovers the position whose code matches the saved numeric type, so submitting without
        // reopening the dialog still maps back to that code; a later match would replace an
        // earlier one.
        int dataSourceDemandTypeLength = dataSourceDemandType.length;
        for (int i = 0; i < dataSourceDemandTypeLength; i++) {
            if (TextUtils.equals(dataSourceDemandType[i], String.valueOf(formInfo.getDemandType()))) {
                checkIndexDemandType = i;
            }
        }
        //系统名称 只有需求变更时候才显示
        if (TextUtils.equals("需求变更", formInfo.getDemandTypeName())) {
            // Visibility follows the saved type name, matching the rule used when the type is
            // picked in the dialog.
            llSystemNameContainer.setVisibility(View.VISIBLE);
        } else {
            llSystemNameContainer.setVisibility(View.GONE);
        }
        // Only the label is set here; the checked positions come from setSystemNameList using
        // systemKeyListFromDetail.
        tvSystemName.setText(formInfo.getSystemNames());

        //需求名称
        etDemandName.setText(formInfo.getDemandName());
        //相关部门关键用户
        tvRelatedUsers.setText(formInfo.getKeyUserNames());
        //关键用户数据
        dataSourceRelatedUser.clear();
        // Rebuilds the user list from the saved key users with code and name only, so the search
        // screen preselects them and submit serializes them.
        List<BeanDemandManagementDetail.KeyUserListBean> keyUserList = beanDemandManagementDetail.getKeyUserList();
        if (keyUserList != null) {
            for (int i = 0; i < keyUserList.size(); i++) {
                BeanSearchUser.ResultBean resultBean = new BeanSearchUser.ResultBean();
                BeanDemandManagementDetail.KeyUserListBean keyUserListBean = keyUserList.get(i);
                resultBean.setUserCode(keyUserListBean.getUserCode());
                resultBean.setUserName(keyUserListBean.getUserName());
                dataSourceRelatedUser.add(resultBean);
            }
        }
        //需求描述
        tvDemandDescription.setText(formInfo.getDemandDesc());
        //附件列表
        List<BeanDemandManagementDetail.FileListBean> dfList = beanDemandManagementDetail.getRelatedFileList();
        // A non-empty file list is shown in the list; otherwise the list is hidden and the
        // empty-files text is shown.
        if (!CollectionUtil.isEmpty(dfList)) {
            listViewFiles.setVisibility(View.VISIBLE);
            tvNoFiles.setVisibility(View.GONE);
            DemandFileAdapter demandFileAdapter = new DemandFileAdapter(dfList, getContext());
            listViewFiles.setAdapter(demandFileAdapter);
        } else {
            listViewFiles.setVisibility(View.GONE);
            tvNoFiles.setVisibility(View.VISIBLE);
        }

        // The click position indexes the same dfList given to the adapter; the listener is set
        // even when the list is hidden.
        listViewFiles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanDemandManagementDetail.FileListBean item = dfList.get(position);
                // Downloads the tapped file by id and name through the controller, with this
                // fragment passed as context.
                ControllerDemandManagement.downloadFile(String.valueOf(item.getFileId()),item.getFileName(),ApplyDetailDemandApplyFragment.this);
            }
        });


    }

    /**
     * 绑定姓名  电话
     *
     * @param resultData
     */
    public void setUserInfo(BeanMineUser resultData) {
        // Kept for checkInputCompleted, which reads the email and department codes from it.
        beanMineUser = resultData;
        tvApplierName.setText(beanMineUser.getResult().getEmployeeName());
        etPhoneNumber.setText(beanMineUser.getResult().getTelPhone());
    }
}
