/*
 * Filter popup for received documents that collects a title, a document number and a
 * receiving-department name typed as free text. It hands them to a listener when finish is
 * pressed. Layout wiring and the department picker come from the base popup, and the loading
 * indicator is routed to the owning list fragment.
 */
package cn.velvara.ui.business.receivedocmanage;

import android.view.View;
import android.widget.EditText;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementReceiveFilter;
import cn.velvara.ui.business.receivedocmanage.fragment.BaseListFragment;

public class OfficeDocumentManageReceiveFilterPopupWindow extends BaseFilterPopupWindow {
    private BeanOfficeDocumentManagementReceiveFilter beanFilter
            = new BeanOfficeDocumentManagementReceiveFilter();

    private MyOnClickListener listener;

    // 公文标题
    private EditText etOfficeDocumentTitle;
    // 发文编号
    private EditText etOfficeDocumentNumber;
    // 收文部门
    private EditText etReceiveDocumentDepartmentName;


    private BaseListFragment fragment;


    /**
     * The base constructor inflates the layout and calls initView before listener and fragment are
     * assigned here.
     */
    public OfficeDocumentManageReceiveFilterPopupWindow(BaseListFragment fragment
            , MyOnClickListener listener) {
        super(fragment.getActivity());
        this.listener = listener;

        this.fragment = fragment;
    }

    @Override
    protected void initView(View contentView) {
        // 公文标题
        etOfficeDocumentTitle = contentView.findViewById(R.id.etOfficeDocumentTitle);
        // 发文编号
        etOfficeDocumentNumber = contentView.findViewById(R.id.etOfficeDocumentNumber);
        // 收文部门
        etReceiveDocumentDepartmentName = contentView.findViewById(R.id.etReceiveDocumentDepartmentName);


    }

    /**
     * Returns the trimmed text, or an empty string when the layout lacks the field.
     */
    public String getEtOfficeDocumentTitle() {
        String receiverSealName = "";
        if (etOfficeDocumentTitle != null) {
            receiverSealName = etOfficeDocumentTitle.getText().toString().trim();
        }
        return receiverSealName;
    }

    public String getEtOfficeDocumentNumber() {
        String sealBox = "";
        if (etOfficeDocumentNumber != null) {
            sealBox = etOfficeDocumentNumber.getText().toString().trim();
        }
        return sealBox;
    }

    public String getEtReceiveDocumentDepartmentName() {
        String useReason = "";
        if (etReceiveDocumentDepartmentName != null) {
            useReason = etReceiveDocumentDepartmentName.getText().toString().trim();
        }
        return useReason;
    }

    /**
     * Dismisses first, then copies the trimmed values into the one beanFilter instance used on
     * every click. The listener therefore receives a shared object that later clicks overwrite.
     */
    @Override
    void onBtnFinishClick(View view) {
        dismiss();
        beanFilter.setOfficeDocumentTitle(getEtOfficeDocumentTitle());
        beanFilter.setOfficeDocumentNumber(getEtOfficeDocumentNumber());
        beanFilter.setReceiveDocumentDepartmentName(getEtReceiveDocumentDepartmentName());

        if (listener != null) {
            listener.onBtnFinishClick(view, beanFilter);
        }
    }

    @Override
    void onDepartmentClick(View v) {
        showDepartmentSelectDialog();
    }

    /**
     * Clears only the three text fields; the department label and stored index stay as they are.
     */
    @Override
    void onBtnResetClick(View view) {
        etOfficeDocumentTitle.setText("");
        etOfficeDocumentNumber.setText("");
        etReceiveDocumentDepartmentName.setText("");
    }

    public interface MyOnClickListener {
        void onBtnFinishClick(View view
                , BeanOfficeDocumentManagementReceiveFilter beanFilter);
    }

    /**
     * Shows the fragment's dialog only while the fragment is attached, because the network
     * callback can arrive after it has been removed.
     */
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

    @Override
    int getLayoutId() {
        return R.layout.popup_window_office_document_management_receive_filter;
    }

}
