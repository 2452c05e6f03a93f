/*
 * Filter popup for sent documents that collects a title, a number, a document type and a
 * department, then passes them to a listener on finish. Document types come from a fixed set of
 * three names and are offered in a single-choice dialog sized like the base department dialog. The
 * overridden onClick and onSingleChoiceSelect run the base handling first and then deal with the
 * type view and type dialog. As a result, both pickers share one click handler and one selection
 * callback.
 */
package cn.velvara.ui.business.receivedocmanage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.ui.business.receivedocmanage.bean.BeanFilterDocumentTypeList;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementSendFilter;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class OfficeDocumentManageSendFilterPopupWindow extends BaseFilterPopupWindow {
    private BeanOfficeDocumentManagementSendFilter beanFilter
            = new BeanOfficeDocumentManagementSendFilter();

    private MyOnClickListener listener;

    // 公文标题
    private EditText etOfficeDocumentTitle;
    // 发文编号
    private EditText etOfficeDocumentNumber;
    // 公文类型
    private TextView tvDocumentType;
    // 公文类型选择弹窗
    private AlertDialog selectDocumentTypeDialog;

    /**
     * Labels index-aligned with dataSourceDocumentType. This initializer runs after initView,
     * which does no harm because the array is filled only later.
     */
    private String[] dataSourceDocumentTypeDialog = new String[0];

    /**
     * Index of the last picked type, -1 until a pick is made.
     */
    protected int documentTypeSelectPosition = -1;
    private List<BeanFilterDocumentTypeList.ResultBean> dataSourceDocumentType = new ArrayList<>();
    private LinearLayout llDocumentTypeContainer;


    private BaseFragment fragment;


    public OfficeDocumentManageSendFilterPopupWindow(BaseFragment fragment
            , MyOnClickListener listener) {
        // Passes the fragment's context; initView runs inside this call, before listener and
        // fragment are set.
        super(fragment.getContext());
        this.listener = listener;

        this.fragment = fragment;
    }

    @Override
    protected void initView(View contentView) {
        // 公文标题
        etOfficeDocumentTitle = contentView.findViewById(R.id.etOfficeDocumentTitle);
        // 发文编号
        etOfficeDocumentNumber = contentView.findViewById(R.id.etOfficeDocumentNumber);
        // 公文类型
        tvDocumentType = contentView.findViewById(R.id.tvDocumentType);

        // Row holding the type picker, shown or hidden through setDocumentTypeVisibility.
        llDocumentTypeContainer = contentView.findViewById(R.id.llDocumentTypeContainer);

        // Routes the type view to the shared onClick, whose override here opens the type dialog.
        tvDocumentType.setOnClickListener(this);
    }


    /**
     * Expects a View visibility constant such as View.GONE, and does nothing when the layout lacks
     * the container.
     */
    public void setDocumentTypeVisibility(int isVisibility) {
        if (llDocumentTypeContainer != null) {
            llDocumentTypeContainer.setVisibility(isVisibility);
        }
    }

    private String getEtOfficeDocumentTitle() {
        String receiverSealName = "";
        if (etOfficeDocumentTitle != null) {
            receiverSealName = etOfficeDocumentTitle.getText().toString().trim();
        }
        return receiverSealName;
    }

    private String getEtOfficeDocumentNumber() {
        String sealBox = "";
        if (etOfficeDocumentNumber != null) {
            sealBox = etOfficeDocumentNumber.getText().toString().trim();
        }
        return sealBox;
    }


    @Override
    public void onClick(View v) {
        // Base handling runs first for finish, reset and department; the type view's id matches
        // none of those cases, so only the branch below reacts to it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvDocumentType:
                showDocumentTypeSelectDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The type is sent as label text, while the department is sent as the bean from
     * getSelectedDepartmentInfo. That bean is empty when no department label is shown.
     */
    @Override
    void onBtnFinishClick(View view) {
        dismiss();
        beanFilter.setOfficeDocumentTitle(getEtOfficeDocumentTitle());
        beanFilter.setOfficeDocumentNumber(getEtOfficeDocumentNumber());
        beanFilter.setDocumentTypeName(getSelectedDocumentTypeName());
        beanFilter.setDepartmentInfo(getSelectedDepartmentInfo());

        if (listener != null) {
            listener.onBtnFinishClick(view, beanFilter);
        }
    }

    @Override
    void onDepartmentClick(View v) {
        showDepartmentSelectDialog();
    }


    /**
     * Clearing both labels makes getSelectedDocumentTypeInfo and getSelectedDepartmentInfo return
     * empty beans, although the stored indices remain.
     */
    @Override
    void onBtnResetClick(View view) {
        etOfficeDocumentTitle.setText("");
        etOfficeDocumentNumber.setText("");
        setSelectDocumentTypeName("");
        setSelectDepartmentName("");
    }

    @Override
    void showLoadingDialog() {
        if (fragment != null && fragment.isAdded()) {
            fragment.showDialog();
        }
    }

    @Override
    void dismissLoadingDialog() {
        if (fragment != null && fragment.isAdded()) {
            fragment.closeDialog();
        }
    }

    /**
     * Builds the list on first use; later calls reuse the cached dialog.
     */
    public void showDocumentTypeSelectDialog() {
        if (dataSourceDocumentTypeDialog.length > 0) {
            showDocumentTypeSelectDialog(context, false);
        } else {
            getDocumentTypeListInfo();
        }
    }

    private void showDocumentTypeSelectDialog(Context context, boolean isRefresh) {

        // Rebuilt only when none exists or a refresh is forced, at screen width minus 100 px by
        // half the screen height.
        if (selectDocumentTypeDialog == null || isRefresh) {
            selectDocumentTypeDialog = AlertUtils.showSingleChoiceDialog(context, "公文类型",
                    dataSourceDocumentTypeDialog, -1, this);
            WindowManager.LayoutParams params = selectDocumentTypeDialog.getWindow().getAttributes();
            params.width = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels - 100;
            params.height = MyApplication.getContext().getResources().getDisplayMetrics().heightPixels / 2;
            selectDocumentTypeDialog.getWindow().setLayout(params.width, params.height);
        }

        selectDocumentTypeDialog.show();
    }

    private String getSelectedDocumentTypeName() {
        if (tvDocumentType != null) {
            return tvDocumentType.getText().toString().trim();
        }
        return "";
    }

    public void setSelectDocumentTypeName(String name) {
        if (tvDocumentType != null) {
            tvDocumentType.setText(name);
        }
    }

    protected BeanFilterDocumentTypeList.ResultBean getSelectedDocumentTypeInfo() {
        if (documentTypeSelectPosition >= 0
                && !TextUtils.isEmpty(getSelectedDocumentTypeName())) {
            return dataSourceDocumentType.get(documentTypeSelectPosition);
        }
        return new BeanFilterDocumentTypeList.ResultBean();
    }

    /* 弹出列表选择条目回调方法 */
    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int which) {
        // The base class handles the department dialog. The comparison below matches only the type
        // dialog, so a single pick updates a single label.
        super.onSingleChoiceSelect(dialog, which);
        if (dialog == selectDocumentTypeDialog) {
            documentTypeSelectPosition = which;
            String selectDocumentTypeName = dataSourceDocumentTypeDialog[which];
            setSelectDocumentTypeName(selectDocumentTypeName);
        }
    }

    // 公文类型为固定的本地列表
    public void getDocumentTypeListInfo() {
        dataSourceDocumentType.clear();

        BeanFilterDocumentTypeList.ResultBean warnInfoTemp1 = new BeanFilterDocumentTypeList.ResultBean();
        warnInfoTemp1.setName("报告");

        BeanFilterDocumentTypeList.ResultBean warnInfoTemp2 = new BeanFilterDocumentTypeList.ResultBean();
        warnInfoTemp2.setName("通知");

        BeanFilterDocumentTypeList.ResultBean warnInfoTemp3 = new BeanFilterDocumentTypeList.ResultBean();
        warnInfoTemp3.setName("其他");


        dataSourceDocumentType.add(warnInfoTemp1);
        dataSourceDocumentType.add(warnInfoTemp2);
        dataSourceDocumentType.add(warnInfoTemp3);

        dealDocumentTypeFilterDataSource();

        showDocumentTypeSelectDialog(context, true);
    }

    private void dealDocumentTypeFilterDataSource() {
        List<String> filesDocumentType = new ArrayList<>();
        for (int i = 0; i < dataSourceDocumentType.size(); i++) {
            filesDocumentType.add(dataSourceDocumentType.get(i).getName());
        }
        dataSourceDocumentTypeDialog = filesDocumentType.toArray(new String[0]);
    }

    @Override
    int getLayoutId() {
        return R.layout.popup_window_office_document_management_send_filter;
    }

    public interface MyOnClickListener {
        void onBtnFinishClick(View view
                , BeanOfficeDocumentManagementSendFilter beanFilter);
    }

}
