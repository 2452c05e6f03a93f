/*
 * Filter popup for the sign list. It collects a title, a number and a file-source choice, and on
 * finish writes them into one reusable filter bean that it hands to the caller's listener. The
 * three source options are built in code: 全部 has an empty code, and the other two have codes "0"
 * and "1". The option names for the dialog are made lazily: the first tap on the source label
 * finds the name array empty, rebuilds the list, turns it into names and creates the dialog, and
 * later taps reuse that dialog. The index fromTypeSelectPosition ties together the dialog row, the
 * label text and the code sent on finish, and reset sets it back to 0.
 */
package cn.velvara.ui.business.receivedocmanage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.receivedocmanage.bean.BeanFilterFromType;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementReceiveFilter;
import cn.velvara.ui.business.receivedocmanage.fragment.BaseListFragment;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class OfficeDocumentManageSignFilterPopupWindow extends BaseFilterPopupWindow {
    private MyOnClickListener listener;
    private BaseListFragment fragment;
    //通用查询选择条件值
    private EditText etOfficeDocumentTitle;
    private EditText etOfficeDocumentNumber;

    private TextView tvFromType;//文件来源
    private AlertDialog selectFromTypeDialog;
    /**
     * Created once and changed on every finish, so the listener gets the same instance each time,
     * holding the latest values.
     */
    private BeanOfficeDocumentManagementReceiveFilter beanFilter = new BeanOfficeDocumentManagementReceiveFilter();
    /**
     * Names shown in the single-choice dialog. It stays empty until the first tap on the source
     * label fills it, and that empty state is what triggers the first dialog build.
     */
    private String[] dataSourceFromTypeDialog = {};

    /**
     * Index into both dataSourceFromType and dataSourceFromTypeDialog. 0 means 全部, and this is
     * also the preselected row when the dialog is created.
     */
    protected int fromTypeSelectPosition = 0;
    private List<BeanFilterFromType> dataSourceFromType = new ArrayList<>();

    /**
     * Keeps the fragment for the loading-dialog calls and the listener for finish. The source
     * options are filled here but the dialog names are not, so the first label tap still goes
     * through getFromTypeListInfo.
     */
    public OfficeDocumentManageSignFilterPopupWindow(BaseListFragment fragment, MyOnClickListener listener) {
        super(fragment.getActivity());
        this.listener = listener;
        this.fragment = fragment;

        //文件来源列表
        initFromTypeListDataSource();

    }

    @Override
    protected void initView(View view) {
        //通用查询控件
        etOfficeDocumentTitle = view.findViewById(R.id.etOfficeDocumentTitle);
        etOfficeDocumentNumber = view.findViewById(R.id.etOfficeDocumentNumber);

        tvFromType = view.findViewById(R.id.tvFromType);
        // Taps on the source label come back to onClick below, which opens the selection dialog.
        tvFromType.setOnClickListener(this);
        // Starts on 全部 at index 0, so an untouched form sends the empty source code.
        setSelectFromTypeName("全部");
        fromTypeSelectPosition = 0;
    }

    /**
     * 公文标题
     */
    private String getEtOfficeDocumentTitle() {
        // Returns an empty string when the view is not bound, so finish always stores a non-null,
        // trimmed title.
        if (etOfficeDocumentTitle != null) {
            return etOfficeDocumentTitle.getText().toString().trim();
        }
        return "";
    }

    /**
     * 公文编号
     */
    private String getEtOfficeDocumentNumber() {
        if (etOfficeDocumentNumber != null) {
            return etOfficeDocumentNumber.getText().toString().trim();
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvFromType:
                showFromTypeSelectDialog();
                break;
        }
    }

    /**
     * 完成按钮
     */
    @Override
    void onBtnFinishClick(View view) {
        dismiss();
        beanFilter.setOfficeDocumentTitle(getEtOfficeDocumentTitle());
        beanFilter.setOfficeDocumentNumber(getEtOfficeDocumentNumber());
        // The selected source code, not its name, goes into the department-name field. For
        // example, picking 外部来文 at index 2 sends "1", and 全部 sends an empty string.
        beanFilter.setReceiveDocumentDepartmentName(getSelectedFromTypeInfo().getFromTypeCode());
        if (listener != null) {
            listener.onBtnFinishClick(view, beanFilter);
        }
    }

    @Override
    void onDepartmentClick(View vi) {
        showDepartmentSelectDialog();
    }

    /**
     * 重置按钮
     */
    @Override
    void onBtnResetClick(View view) {

        //通用查询控件
        etOfficeDocumentTitle.setText("");
        etOfficeDocumentNumber.setText("");
        // Reset only changes the form. The filter bean keeps its old values until the next finish.
        setSelectFromTypeName("全部");
        fromTypeSelectPosition = 0;
    }

    @Override
    void showLoadingDialog() {
        // The loading dialog belongs to the fragment and is shown only while that fragment is
        // added, so calls made after it is removed do nothing.
        if (fragment != null) {
            if (fragment.isAdded())
                fragment.showDialog();
        }
    }

    @Override
    void dismissLoadingDialog() {
        if (fragment != null) {
            if (fragment.isAdded())
                fragment.closeDialog();
        }
    }


    // FromType
    // START
    public void showFromTypeSelectDialog() {
        // An empty name array means the dialog has never been built, so the list is rebuilt and
        // the dialog created first.
        if (dataSourceFromTypeDialog.length > 0) {
            showFromTypeSelectDialog(context, false);
        } else {
            getFromTypeListInfo();
        }
    }

    private void showFromTypeSelectDialog(Context context, boolean needNew) {
        if (selectFromTypeDialog == null || needNew) {
            selectFromTypeDialog = AlertUtils.showSingleChoiceDialog(context, "文件来源",
                    dataSourceFromTypeDialog, fromTypeSelectPosition, this);

            // Sized to the screen width minus 100 pixels and to half the screen height, using
            // application-wide display metrics. This runs only when the dialog is created or
            // recreated.
            selectFromTypeDialog.getWindow().setLayout(MyApplication.getContext().getResources().getDisplayMetrics().widthPixels - 100, MyApplication.getContext().getResources().getDisplayMetrics().heightPixels / 2);
        }
        selectFromTypeDialog.show();
    }

    /**
     * 获取文本框中当前的文件来源名称
     */
    private String getSelectedFromTypeName() {
        if (tvFromType != null) {
            return tvFromType.getText().toString().trim();
        }
        return null;
    }

    /**
     * 改变后回显到文本框
     */
    public void setSelectFromTypeName(String currentFromTypeName) {
        if (tvFromType != null) {
            tvFromType.setText(currentFromTypeName);
        }
    }

    protected BeanFilterFromType getSelectedFromTypeInfo() {
        // A negative index or an unbound label gives an empty bean instead of a list entry.
        if (fromTypeSelectPosition >= 0 && getSelectedFromTypeName() != null) {
            return dataSourceFromType.get(fromTypeSelectPosition);
        }
        return new BeanFilterFromType();
    }

    @Override
    public void onSingleChoiceSelect(DialogInterface dialogInterface, int position) {
        super.onSingleChoiceSelect(dialogInterface, position);
        // The base class also handles single-choice callbacks, so only selections from the source
        // dialog update the index and the label here.
        if (dialogInterface == selectFromTypeDialog) {// 文件来源
            fromTypeSelectPosition = position;
            setSelectFromTypeName(dataSourceFromTypeDialog[position]);
        }
    }

    /**
     * 获取文件来源列表并弹出选择框
     */
    public void getFromTypeListInfo() {
        boolean needNew = false;
        // The old dialog length is compared with the rebuilt list size. On the first call this is
        // 0 against 3, so names are generated and a new dialog is forced; when the sizes match,
        // the existing dialog is reused.
        int olddataFrom = dataSourceFromTypeDialog.length;
        initFromTypeListDataSource();
        if (olddataFrom != dataSourceFromType.size()) {
            needNew = true;
            dealFromTypeFilterDataSource();
        }
        showFromTypeSelectDialog(context, needNew);

    }

    /**
     * 文件来源列表初始化,默认字段
     */
    private void initFromTypeListDataSource() {
        BeanFilterFromType all = new BeanFilterFromType("全部", "");
        BeanFilterFromType internal = new BeanFilterFromType("内部发文", "0");
        BeanFilterFromType external = new BeanFilterFromType("外部来文", "1");

        // Cleared before adding, so repeated calls keep exactly these three entries in this order,
        // which the indexes depend on.
        dataSourceFromType.clear();
        dataSourceFromType.add(all);
        dataSourceFromType.add(internal);
        dataSourceFromType.add(external);
    }

    /**
     * 根据来源列表值生成弹出框数据
     */
    private void dealFromTypeFilterDataSource() {
        List<String> fromTypeNameList = new ArrayList<>();
        for (int i = 0; i < dataSourceFromType.size(); i++) {
            fromTypeNameList.add(dataSourceFromType.get(i).getFromTypeName());
        }
        // Names keep the list order, so a dialog row index maps straight to the same index in
        // dataSourceFromType.
        dataSourceFromTypeDialog = fromTypeNameList.toArray(new String[0]);
    }
    // END

    @Override
    int getLayoutId() {
        return R.layout.popup_window_office_document_management_sign_filter;
    }


    /**
     * Receives the filled filter bean when the finish button is pressed.
     */
    public interface MyOnClickListener {
        void onBtnFinishClick(View view, BeanOfficeDocumentManagementReceiveFilter filter);
    }
}
