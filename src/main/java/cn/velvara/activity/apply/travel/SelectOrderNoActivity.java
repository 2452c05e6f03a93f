/*
 * Provides a search-and-pick screen for an order or WBS number, started for a result by a fragment
 * with a BeanExtraData. The list is run by SelectTravelApplyOrderNoFragment, which reads
 * beanExtraData and the current keyword back from this activity. Each text change and each press
 * of the search button asks the fragment to reload. A picked entry is returned under resultData
 * with RESULT_OK and the screen finishes.
 */
package cn.velvara.activity.apply.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplySelectOrderList;
import cn.velvara.project.base.BaseActivity;

import java.io.Serializable;

/**
 * 差旅申请选择订单编号
 */
public class SelectOrderNoActivity extends BaseActivity implements TextWatcher {

    public static final String INTENT_KEY_RESULT_DATA = "resultData";
    public static final String INTENT_KEY_EXTRA_DATA = "extraData";
    private EditText etKeyWord;
    private TextView tvBtnSearch;
    private SelectTravelApplyOrderNoFragment fragment;
    /**
     * Public because the hosted fragment reads it in onActivityCreated; it is set in onCreate
     * before the fragment is started.
     */
    public BeanExtraData beanExtraData;

    public static void goToActivityForResult(Fragment fragment, BeanExtraData beanExtraData, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectOrderNoActivity.class);
        intent.putExtra(INTENT_KEY_EXTRA_DATA, beanExtraData);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_order_no);
        // Views must be bound first, because parseIntentData sets the keyword field's hint.
        initView();
        parseIntentData();
        fragment = new SelectTravelApplyOrderNoFragment();
        startFragment(fragment);
    }

    private void parseIntentData() {
        // A non-null BeanExtraData is required, since its approval dimension is read on the next
        // line.
        beanExtraData = (BeanExtraData) getIntent().getSerializableExtra(INTENT_KEY_EXTRA_DATA);
        String approvalDimension = beanExtraData.getApprovalDimension();
        // Dimension "003" gets order labels and "002" gets WBS labels; any other value keeps the
        // default title from titleName and no hint.
        if (TextUtils.equals(approvalDimension, "003")) {
            setTitleName("订单编号");
            etKeyWord.setHint("订单名称");
        } else if (TextUtils.equals(approvalDimension, "002")) {
            setTitleName("WBS编号");
            etKeyWord.setHint("WBS名称");
        }
    }

    private void initView() {
        etKeyWord = (EditText) findViewById(R.id.etKeyWord);
        tvBtnSearch = (TextView) findViewById(R.id.tvBtnSearch);
        // The activity itself listens for both clicks and text changes; onClick routes by view id.
        tvBtnSearch.setOnClickListener(this);
        etKeyWord.addTextChangedListener(this);
    }

    public String getKeyWord() {
        return etKeyWord != null ? etKeyWord.getText().toString() : "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvBtnSearch:
                requestData();
                break;
        }
    }

    private void requestData() {
        fragment.requestOrderList();
    }


    @Override
    public String titleName() {
        return "订单编号";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        requestData();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns the whole selected bean, so ListBean must be Serializable or Parcelable for putExtra
     * to accept it.
     */
    public void onSelected(BeanTravelApplySelectOrderList.ListBean bean) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_KEY_RESULT_DATA, bean);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Serializable so it can travel as an Intent extra; it carries the approval dimension and the
     * company and org filters used for the list request.
     */
    public static class BeanExtraData implements Serializable {
        private String approvalDimension;
        private String companyCode;
        private String orgId;

        public String getApprovalDimension() {
            return approvalDimension;
        }

        public void setApprovalDimension(String approvalDimension) {
            this.approvalDimension = approvalDimension;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }
    }
}
