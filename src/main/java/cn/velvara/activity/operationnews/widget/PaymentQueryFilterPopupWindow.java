/*
 * Provides the payment-query filter popup: three free-text fields for project number, project name
 * and customer name, plus the department, market-category and date pickers that the base popup
 * adds. The base class calls initContentView to inflate the layout and look up the fields, and
 * addChildView to fill the containers. getBeanFilterPaymentQuery reads every input into one shared
 * BeanFilterPaymentQuery for the caller's query, and resetInputValue clears them all.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.activity.operationnews.operationindicator.BaseOperationIndicatorQueryActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentQueryFilterPopupWindow extends BaseQueryFilterOperationIndicatorPopupWindow {
    private LinearLayout llContainer;
    private LinearLayout llItemContainer;
    private EditText etProjectNo;
    private EditText etProjectName;
    private EditText etCustomerName;

    /**
     * A single instance that is refilled on every getBeanFilterPaymentQuery call. Callers holding
     * an earlier result will see it change.
     */
    private BeanFilterPaymentQuery beanFilterPaymentQuery = new BeanFilterPaymentQuery();

    public PaymentQueryFilterPopupWindow(Context context, MyOnClickListener clickListener, BaseOperationIndicatorQueryActivity.Option option) {
        super(context, clickListener, option);
    }


    /**
     * Department, market category and date rows go into the scrolling item container in that
     * order; the bottom buttons go into the outer container.
     */
    @Override
    protected void addChildView() {
        //添加部门
        addDepartmentView(llItemContainer, "子项目部门");
        //添加市场分类
        addMarketTypeView(llItemContainer);
        //添加时间
        addDateSelectView(llItemContainer, "回款时间", this);
        //底部按钮
        addBottomButtonView(llContainer);

    }

    /**
     * Fields are looked up here, so they stay null until the base class has called this method.
     */
    @Override
    protected View initContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_operation_indicator_payment_query, null);
        llContainer = contentView.findViewById(R.id.llContainer);
        llItemContainer = contentView.findViewById(R.id.llItemContainer);
        etProjectNo = contentView.findViewById(R.id.etProjectNo);
        etProjectName = contentView.findViewById(R.id.etProjectName);
        etCustomerName = contentView.findViewById(R.id.etCustomerName);
        //点击空白处隐藏
        contentView.findViewById(R.id.viewOutSide).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void resetInputValue() {
        etProjectNo.setText("");
        etProjectName.setText("");
        etCustomerName.setText("");
        resetDepartment();
        resetMarketSortSelectNone();
        resetDateSelect();
    }

    /**
     * Returns an empty string instead of failing when the content view has not been built yet;
     * surrounding whitespace is trimmed.
     */
    public String getInputProjectNo() {
        return etProjectNo != null ? etProjectNo.getText().toString().trim() : "";
    }

    public String getInputProjectName() {
        return etProjectName != null ? etProjectName.getText().toString().trim() : "";
    }
    public String getInputCustomerName() {
        return etCustomerName != null ? etCustomerName.getText().toString().trim() : "";
    }
    /**
     * Reads the current state of every input into the shared bean and returns it. The department
     * code, market-category codes and year, month and day values come from the base popup's picker
     * helpers.
     */
    public BeanFilterPaymentQuery getBeanFilterPaymentQuery() {
        beanFilterPaymentQuery.setItemProjNo(getInputProjectNo());
        beanFilterPaymentQuery.setItemProjName(getInputProjectName());
        beanFilterPaymentQuery.setItemProjDept(getSelectDepartmentCode());

        ArrayList<String> marketCode = getMarketSortSelectData();
        beanFilterPaymentQuery.setMarketCate(marketCode);

        beanFilterPaymentQuery.setFullName(getInputCustomerName());

        String yearValue = getYearlyDateSelectData();
        beanFilterPaymentQuery.setYear(yearValue);
        String monthValue = getMonthlyDateSelectData();
        beanFilterPaymentQuery.setMonth(monthValue);
        String dayValue = getDailyDateSelectData();
        beanFilterPaymentQuery.setDate(dayValue);

        return beanFilterPaymentQuery;
    }


    /**
     * Query filter values filled from the popup. The capitalised field names are kept as they are,
     * since they are likely the keys of a serialised request.
     */
    public static class BeanFilterPaymentQuery implements Serializable {

        private String ItemProjNo;
        private String ItemProjName;
        private String ItemProjDept;
        private String FullName;
        private String Year;
        private String Month;
        private String Date;
        private ArrayList<String> MarketCate;

        public BeanFilterPaymentQuery() {
        }


        public String getItemProjNo() {
            return ItemProjNo;
        }

        public void setItemProjNo(String itemProjNo) {
            ItemProjNo = itemProjNo;
        }

        public String getItemProjName() {
            return ItemProjName;
        }

        public void setItemProjName(String itemProjName) {
            ItemProjName = itemProjName;
        }

        public String getItemProjDept() {
            return ItemProjDept;
        }

        public void setItemProjDept(String itemProjDept) {
            ItemProjDept = itemProjDept;
        }

        public ArrayList<String> getMarketCate() {
            return MarketCate;
        }

        public void setMarketCate(ArrayList<String> marketCate) {
            MarketCate = marketCate;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            FullName = fullName;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }
    }
}
