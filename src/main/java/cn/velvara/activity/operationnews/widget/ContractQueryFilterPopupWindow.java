/*
 * Filter popup for contract queries. Its layout holds three text inputs (project number, project
 * name, customer name) and two containers that receive the market-type, lead-department, optional
 * archive-date and bottom-button sections. initContentView assigns the containers and inputs that
 * addChildView and resetInputValue use, so it must have run before the base constructor calls
 * them. getBeanFilterContractQuery reads every input and the base-class selections into one bean
 * that it returns to the caller.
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

public class ContractQueryFilterPopupWindow extends BaseQueryFilterOperationIndicatorPopupWindow
{
    private LinearLayout llContainer;
    private LinearLayout llItemContainer;
    private EditText etProjectNo;
    private EditText etProjectName;
    private EditText etCustomerName;

    /**
     * This initializer runs only after the base constructor, which already calls addChildView and
     * resetInputValue, has returned. The same instance is refilled and returned on every
     * getBeanFilterContractQuery call, so a caller holding an earlier result sees it overwritten.
     */
    private BeanFilterContractQuery beanFilterContractQuery = new BeanFilterContractQuery();

    public ContractQueryFilterPopupWindow(Context context, MyOnClickListener listener, BaseOperationIndicatorQueryActivity.Option option)
    {
        super(context, listener, option);
    }

    @Override
    protected void addChildView()
    {
        addMarketTypeView(llItemContainer);
        addDepartmentView(llItemContainer, "合同主导部门");
        // The archive-date section is added only when an option is given and isZaiTu is false;
        // with a null option there is no date section.
        if (mOption != null && !mOption.isZaiTu)
        {
            addDateSelectView(llItemContainer, "归档时间", this);
        }
        addBottomButtonView(llContainer);
    }

    @Override
    protected View initContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_operation_indicator_contract_query, null);
        llContainer = contentView.findViewById(R.id.llContainer);
        llItemContainer = contentView.findViewById(R.id.llItemContainer);

        etProjectNo = contentView.findViewById(R.id.etProjectNo);
        etProjectName = contentView.findViewById(R.id.etProjectName);
        etCustomerName = contentView.findViewById(R.id.etCustomerName);

        return contentView;
    }

    @Override
    public void resetInputValue()
    {
        // Clears the three text inputs and then the department, market-type and date selections
        // held by the base class; it relies on initContentView having already assigned the
        // EditTexts.
        etProjectNo.setText("");
        etProjectName.setText("");
        etCustomerName.setText("");
        resetDepartment();
        resetMarketSortSelectNone();
        resetDateSelect();
    }

    public String getInputProjectNo()
    {
        // A field that is still null gives ""; otherwise the text is trimmed, so input made only
        // of spaces also gives "".
        return etProjectNo != null ? etProjectNo.getText().toString().trim() : "";
    }

    public String getInputProjectName()
    {
        return etProjectName != null ? etProjectName.getText().toString().trim() : "";
    }

    public String getInputCustomerName()
    {
        return etCustomerName != null ? etCustomerName.getText().toString().trim() : "";
    }

    public BeanFilterContractQuery getBeanFilterContractQuery()
    {
        // The project number goes to Con_No, the project name to ConName and the customer name to
        // FullName; the selected department code fills ConExecDeptNo.
        beanFilterContractQuery.setCon_No(getInputProjectNo());
        beanFilterContractQuery.setConName(getInputProjectName());
        beanFilterContractQuery.setMarketType(getMarketSortSelectData());
        beanFilterContractQuery.setFullName(getInputCustomerName());
        beanFilterContractQuery.setConExecDeptNo(getSelectDepartmentCode());
        // Year, month and day each come from their own base-class getter and are stored exactly as
        // returned.
        String year = getYearlyDateSelectData();
        beanFilterContractQuery.setYear(year);
        String month = getMonthlyDateSelectData();
        beanFilterContractQuery.setMonth(month);
        String date = getDailyDateSelectData();
        beanFilterContractQuery.setDate(date);

        return beanFilterContractQuery;
    }

    /**
     * Serializable holder of the contract filter values; the popup writes it only through these
     * setters.
     */
    public static class BeanFilterContractQuery implements Serializable
    {
        /**
         * 合同编号
         */
        private String Con_No;
        /**
         * 合同名称
         */
        private String ConName;
        /**
         * 市场分类
         */
        private ArrayList<String> MarketType;
        /**
         * 业主单位
         */
        private String FullName;
        /**
         * 合同执行部门
         */
        private String ConExecDeptNo;
        /**
         * 归档年
         */
        private String Year;
        /**
         * 归档月
         */
        private String Month;
        /**
         * 归档日
         */
        private String Date;

        public String getCon_No()
        {
            return Con_No;
        }

        public void setCon_No(String con_No)
        {
            Con_No = con_No;
        }

        public String getConName()
        {
            return ConName;
        }

        public void setConName(String conName)
        {
            ConName = conName;
        }

        public ArrayList<String> getMarketType()
        {
            return MarketType;
        }

        public void setMarketType(ArrayList<String> marketType)
        {
            MarketType = marketType;
        }

        public String getFullName()
        {
            return FullName;
        }

        public void setFullName(String fullName)
        {
            FullName = fullName;
        }

        public String getConExecDeptNo()
        {
            return ConExecDeptNo;
        }

        public void setConExecDeptNo(String conExecDeptNo)
        {
            ConExecDeptNo = conExecDeptNo;
        }

        public String getYear()
        {
            return Year;
        }

        public void setYear(String year)
        {
            Year = year;
        }

        public String getMonth()
        {
            return Month;
        }

        public void setMonth(String month)
        {
            Month = month;
        }

        public String getDate()
        {
            return Date;
        }

        public void setDate(String date)
        {
            Date = date;
        }
    }
}
