/*
 * Detail screen for one customer chosen from the query list. goToActivity puts the
 * BeanQueryCustomer into the intent; onCreate binds the header views and the four section
 * fragments from the layout, reads the extra back, then requests the detail. On a successful reply
 * the data value is split up: base info fills the header text views, while year data, signing
 * entities, key indicators and contacts each go to their own fragment. A fragment is filled only
 * if the layout lookup found it.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerBaseInfo;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerContact;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerKeyQuota;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerSignBody;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerYearlyData;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerDetail;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import java.util.List;

public class CustomerKanbanDetailActivity extends BaseActivity {
    private TextView tvCustomerName;
    private TextView tvAbbreviation;
    private TextView tvMarketSort;
    private TextView tvCustomerPlate;
    private TextView tvCustomerArea;
    private CustomerKanbanKeyQuotaFragment keyQuotaFragment;
    private CustomerKanbanYearlyDataFragment yearlyDataFragment;
    private CustomerKanbanCustomerSignBodyFragment customerSignBodyFragment;
    private CustomerKanbanCustomerContactFragment customerContactFragment;

    /**
     * The customer passed in. parseIntentData makes it non-null, and it is also sent with the
     * request and forwarded to the key-quota and contact fragments.
     */
    private BeanQueryCustomer itemBean;

    public static void goToActivity(Context context, BeanQueryCustomer bean) {
        Intent intent = new Intent(context, CustomerKanbanDetailActivity.class);
        // This key must match the one read back in parseIntentData.
        intent.putExtra("intent_key_item_bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_kanban_detail);
        // The order matters: the views must be found before the reply fills them, and itemBean
        // must be set before getCustomerDetail sends it.
        initView();
        parseIntentData();
        initData();
    }

    private void initView() {
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvAbbreviation = findViewById(R.id.tvAbbreviation);
        tvMarketSort = findViewById(R.id.tvMarketSort);
        tvCustomerPlate = findViewById(R.id.tvCustomerPlate);
        tvCustomerArea = findViewById(R.id.tvCustomerArea);
        // findFragmentById returns null when the layout holds no such fragment; each fill method
        // checks for that before using it.
        keyQuotaFragment = (CustomerKanbanKeyQuotaFragment) getSupportFragmentManager().findFragmentById(R.id.keyQuotaFragment);
        yearlyDataFragment = (CustomerKanbanYearlyDataFragment) getSupportFragmentManager().findFragmentById(R.id.yearlyDataFragment);
        customerSignBodyFragment = (CustomerKanbanCustomerSignBodyFragment) getSupportFragmentManager().findFragmentById(R.id.customerSignBodyFragment);
        customerContactFragment = (CustomerKanbanCustomerContactFragment) getSupportFragmentManager().findFragmentById(R.id.customerContactFragment);
    }

    private void parseIntentData() {
        itemBean = (BeanQueryCustomer) getIntent().getSerializableExtra("intent_key_item_bean");
        // A missing extra still yields a non-null bean, so the request and the fragments get an
        // empty object rather than null.
        if (itemBean == null) itemBean = new BeanQueryCustomer();
    }

    private void initData() {
        getCustomerDetail();
    }

    private void getCustomerDetail() {
        showDialog();
        CustomerKanbanController.getCustomerDetail(this, itemBean, new ICommonHandlerListener<NetResult<BeanGetCustomerDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetCustomerDetail> result) {
                closeDialog();
                BeanGetCustomerDetail bean = result.getT();
                // Only a result of 1 fills the screen; any other value shows the server's message
                // as a toast.
                if (bean.getResult() == 1) {
                    BeanGetCustomerDetail.BeanDataValue beanDataValue = bean.getDataValue();
                    // When the data value is absent, nothing is filled and no message is shown.
                    if (beanDataValue != null) {
                        BeanCustomerBaseInfo baseInfo = beanDataValue.getBaseInfo();
                        // base info
                        fillBaseInfoData(baseInfo);
                        // 年度数据
                        fillYearlyData(beanDataValue.getYearData());
                        // 客户签约主体
                        fillSignBodyData(beanDataValue.getCustomerList());
                        // 客户关键指标
                        fillKeyQuotaData(beanDataValue.getKeyIndex());
                        // 客户联系人
                        fillContactData(beanDataValue.getContacts());
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    private void fillContactData(List<BeanCustomerContact> contacts) {
        if (customerContactFragment != null) {
            // The contact fragment receives the customer as well as its contact list.
            customerContactFragment.fillData(contacts, itemBean);
        }
    }

    private void fillKeyQuotaData(BeanCustomerKeyQuota beanCustomerKeyQuota) {
        if (keyQuotaFragment != null) {
            // fillData stores itemBean even when the indicators are null, so the fragment's
            // see-more link still has a customer.
            keyQuotaFragment.fillData(beanCustomerKeyQuota, itemBean);
        }
    }

    private void fillSignBodyData(List<BeanCustomerSignBody> customerList) {
        if (customerSignBodyFragment != null) {
            // A null list is passed through; setDataSource shows an empty table with a count of 0.
            customerSignBodyFragment.setDataSource(customerList);
        }
    }

    private void fillYearlyData(List<BeanCustomerYearlyData> yearData) {
        if (yearlyDataFragment != null) {
            // A null list leaves the yearly fragment with an empty list.
            yearlyDataFragment.fillData(yearData);
        }
    }

    private void fillBaseInfoData(BeanCustomerBaseInfo baseInfo) {
        // A null base info leaves the header text views as the layout set them.
        if (baseInfo != null) {
            tvCustomerName.setText(baseInfo.getStatisCustomerName());
            tvAbbreviation.setText(baseInfo.getStatisCustomerAlia());
            tvMarketSort.setText(baseInfo.getMarketTypeName());
            tvCustomerPlate.setText(baseInfo.getStatisCustomerPlateName());
            tvCustomerArea.setText(baseInfo.getStatisCustomerAreaName());
        }
    }

    @Override
    public String titleName() {
        return "客户看板";
    }
}
