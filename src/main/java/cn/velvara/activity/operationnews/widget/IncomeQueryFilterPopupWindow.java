/*
 * Income-query version of the operation-indicator filter popup: it inflates its own layout with
 * project number and name fields, then fills the item container with rows built by base-class
 * helpers. resetInputValue clears both text fields and resets every row group, and
 * getFilterIncomeQueryBean reads the fields and base getters into one reused
 * BeanFilterIncomeQuery. The income-confirmation date row appears only when an option is supplied
 * and its isZaiTu flag is false.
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

public class IncomeQueryFilterPopupWindow extends BaseQueryFilterOperationIndicatorPopupWindow {

    /**
     * These fields have no initializers, so values assigned by initContentView are kept even if
     * that method runs from the superclass constructor, which happens before this class's field
     * initializers.
     */
    private LinearLayout llContainer;
    private LinearLayout llItemContainer;
    private EditText etProjectNo;
    private EditText etProjectName;

    public IncomeQueryFilterPopupWindow(Context context, MyOnClickListener listener, BaseOperationIndicatorQueryActivity.Option option) {
        super(context, listener, option);
    }

    /**
     * 添加可自定义部分布局
     */
    @Override
    protected void addChildView() {
        // Rows are appended to llItemContainer in this order, which sets their order on screen,
        // while the bottom buttons go into the outer llContainer. Both containers are set in
        // initContentView, so that method has to run first.
        addDepartmentView(llItemContainer, "子项目部门");
        addDepartmentSecondView(llItemContainer, "二级分部");
        addMarketTypeView(llItemContainer);
        addProjectStatusView(llItemContainer);
        addProjectPropertiesView(llItemContainer);
        addProjectGradleView(llItemContainer);
        // The date row is skipped when mOption is null or when isZaiTu is true.
        if (mOption != null) {
            if (!mOption.isZaiTu) {
                addDateSelectView(llItemContainer, "收入确认时间", this);
            }
        }
        addBottomButtonView(llContainer);

    }


    /**
     * 解析自定义布局文件
     */
    @Override
    protected View initContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_operation_indicator_income_query, null);
        llContainer = contentView.findViewById(R.id.llContainer);
        llItemContainer = contentView.findViewById(R.id.llItemContainer);
        etProjectNo = contentView.findViewById(R.id.etProjectNo);
        etProjectName = contentView.findViewById(R.id.etProjectName);
        // Clicks on the outside area are handled by this window's own onClick.
        contentView.findViewById(R.id.viewOutSide).setOnClickListener(this);
        return contentView;
    }

    /**
     * Clears both project fields, then hands the reset of every row group to the base-class
     * helpers.
     */
    @Override
    public void resetInputValue() {
        etProjectNo.setText("");
        etProjectName.setText("");
        resetDepartment();
        resetSecondDepartment();
        resetMarketSortSelectNone();
        resetProjectStatusSelectNone();
        resetDateSelect();
        resetProjectPropertiesSelectNone();
        resetProjectGradleSelecNone();

    }

    /**
     * Returns the trimmed input, or "" if the field was never bound.
     */
    public String getInputProjectNo() {
        if (etProjectNo != null) {

            return etProjectNo.getText().toString().trim();
        }
        return "";
    }

    public String getInputProjectName() {
        if (etProjectName != null) {
            return etProjectName.getText().toString().trim();
        }
        return "";
    }


    /**
     * Refilled and returned by every getFilterIncomeQueryBean call, so results taken earlier
     * change as well.
     */
    private BeanFilterIncomeQuery beanFilterIncomeQuery = new BeanFilterIncomeQuery();

    /**
     * The lists from the base getters are stored as returned, and year, month and date each come
     * from their own getter.
     */
    public BeanFilterIncomeQuery getFilterIncomeQueryBean() {
        beanFilterIncomeQuery.setItemProjNo(getInputProjectNo());
        beanFilterIncomeQuery.setItemProjName(getInputProjectName());
        beanFilterIncomeQuery.setItemProjDept(getSelectDepartmentCode());
        beanFilterIncomeQuery.setItemProjSecLevelDept(getSelectSecondDepartmentCode());
        ArrayList<String> marketSortSelectData = getMarketSortSelectData();
        beanFilterIncomeQuery.setMarketCate(marketSortSelectData);
        ArrayList<String> projectPropertiesSelectData = getProjectPropertiesSelectData();
        beanFilterIncomeQuery.setType(projectPropertiesSelectData);
        ArrayList<String> projectGradleSelectData = getProjectGradleSelectData();
        beanFilterIncomeQuery.setProjectGrade(projectGradleSelectData);
        String yearlyDateSelectData = getYearlyDateSelectData();
        beanFilterIncomeQuery.setYear(yearlyDateSelectData);
        String monthlyDateSelectData = getMonthlyDateSelectData();
        beanFilterIncomeQuery.setMonth(monthlyDateSelectData);
        String dailyDateSelectData = getDailyDateSelectData();
        beanFilterIncomeQuery.setDate(dailyDateSelectData);
        return beanFilterIncomeQuery;
    }


    /**
     * Serializable request holder whose field names match the listed keys; each field stays null
     * until getFilterIncomeQueryBean sets it.
     */
    public static class BeanFilterIncomeQuery implements Serializable {

        /**
         * ItemProjNo : string
         * ItemProjName : string
         * ItemProjDept : string
         * ItemProjSecLevelDept : string
         * MarketCate : []
         * Type : []
         * ProjectGrade : []
         * Year : string
         * Month : string
         * Date : string
         */

        private String ItemProjNo;
        private String ItemProjName;
        private String ItemProjDept;
        private String ItemProjSecLevelDept;
        private ArrayList<String> MarketCate;
        private ArrayList<String> Type;
        private ArrayList<String> ProjectGrade;
        private String Year;
        private String Month;
        private String Date;

        public String getItemProjNo() {
            return ItemProjNo;
        }

        public void setItemProjNo(String ItemProjNo) {
            this.ItemProjNo = ItemProjNo;
        }

        public String getItemProjName() {
            return ItemProjName;
        }

        public void setItemProjName(String ItemProjName) {
            this.ItemProjName = ItemProjName;
        }

        public String getItemProjDept() {
            return ItemProjDept;
        }

        public void setItemProjDept(String ItemProjDept) {
            this.ItemProjDept = ItemProjDept;
        }

        public String getItemProjSecLevelDept() {
            return ItemProjSecLevelDept;
        }

        public void setItemProjSecLevelDept(String ItemProjSecLevelDept) {
            this.ItemProjSecLevelDept = ItemProjSecLevelDept;
        }

        public ArrayList<String> getMarketCate() {
            return MarketCate;
        }

        public void setMarketCate(ArrayList<String> MarketCate) {
            this.MarketCate = MarketCate;
        }

        public ArrayList<String> getType() {
            return Type;
        }

        public void setType(ArrayList<String> Type) {
            this.Type = Type;
        }

        public ArrayList<String> getProjectGrade() {
            return ProjectGrade;
        }

        public void setProjectGrade(ArrayList<String> ProjectGrade) {
            this.ProjectGrade = ProjectGrade;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }
    }


}
