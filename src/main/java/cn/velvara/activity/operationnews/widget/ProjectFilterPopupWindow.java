/*
 * Builds a project query filter popup with five text inputs from its own layout, plus department,
 * second-level department, market type, status, risk, year and grade selectors that the base class
 * adds into the item container, followed by bottom buttons. The base class's finish and reset
 * clicks are passed on to a MyOnClickListener supplied by the caller. That caller then calls
 * getFilterProjectQueryBean to gather all current inputs and selections into one serializable
 * object. Tapping the outside area dismisses the popup, and the year row opens the base class's
 * yearly date dialog through this class acting as its date listener.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import cn.velvara.R;
import cn.velvara.activity.operationnews.BaseQueryFilterPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectFilterPopupWindow extends BaseQueryFilterPopupWindow implements View.OnClickListener, BaseQueryFilterPopupWindow.MyOnDateSelectClickListener{

    private LinearLayout llContainer;
    private LinearLayout llItemContainer;
    private EditText etProjectNo;
    private EditText etBusinessNo;
    private EditText etProjectName;
    private EditText etProjectManagerName;
    private EditText etCustomerName;
    private View viewOutSide;
    private Switch switchStar;

    private MyOnClickListener listener;
    /**
     * One instance is kept for the popup's life. getFilterProjectQueryBean overwrites its fields
     * and returns this same object each time, so a reference held from an earlier call changes
     * too.
     */
    private BeanFilterProjectQuery beanFilterProjectQuery = new BeanFilterProjectQuery();

    public ProjectFilterPopupWindow(Context context, MyOnClickListener listener) {
        super(context);
        this.listener = listener;
        // These calls use llItemContainer and llContainer, so they depend on initContentView
        // having filled those fields during super(context). The order here sets the on-screen
        // order of the filter sections, and the buttons are appended to the outer container last.
        addDepartmentView(llItemContainer, "项目部门");
        addDepartmentSecondView(llItemContainer, "二级部门");
        addMarketTypeView(llItemContainer);
        addProjectStatusView(llItemContainer);
        addProjectRiskView(llItemContainer);
        // Passing this registers onDateSelectClick as the handler for the year row.
        addDateSelectView(llItemContainer, "立项年度", ProjectFilterPopupWindow.this);
        addProjectGradleView(llItemContainer);
        addBottomButtonView(llContainer);
        // Starts the popup from a blank state, the same state that resetInputValue returns to.
        resetInputValue();
    }

    @Override
    protected View initContentView() {
        // Inflated without a parent; the base class decides how the returned view is placed.
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_project_kanban_project_query, null);
        llContainer = view.findViewById(R.id.llContainer);
        llItemContainer = view.findViewById(R.id.llItemContainer);
        etProjectNo = view.findViewById(R.id.etProjectNo);
        etBusinessNo = view.findViewById(R.id.etBusinessNo);
        etProjectName = view.findViewById(R.id.etProjectName);
        etProjectManagerName = view.findViewById(R.id.etProjectManagerName);
        etCustomerName = view.findViewById(R.id.etCustomerName);
        viewOutSide = view.findViewById(R.id.viewOutSide);
        // The outside area is the only view this class wires to its own onClick.
        viewOutSide.setOnClickListener(this);
        switchStar = view.findViewById(R.id.switchStar);
        return view;
    }

    /**
     * Clears the five text fields, then asks the base class to reset each selector it added. The
     * reset calls cover the same sections the constructor added, including the risk section.
     */
    public void resetInputValue() {
        etProjectNo.setText("");
        etBusinessNo.setText("");
        etProjectName.setText("");
        etProjectManagerName.setText("");
        etCustomerName.setText("");
        resetDepartment();
        resetSecondDepartment();
        resetMarketSort();
        resetProjectStatus();
        resetDateSelect();
        resetProjectGradle();
        resetRiskChecked();
    }

    /**
     * Each text getter returns the trimmed text, so "  P-01 " becomes "P-01". It falls back to an
     * empty string when the field is null, so these getters never return null.
     */
    public String getInputProjectNo(){
        return etProjectNo != null?etProjectNo.getText().toString().trim():"";
    }

    public String getInputBusinessNo(){
        return etBusinessNo != null?etBusinessNo.getText().toString().trim():"";
    }

    public String getInputProjectName(){
        return etProjectName != null?etProjectName.getText().toString().trim():"";
    }

    public String getInputProjectManagerName(){
        return etProjectManagerName != null?etProjectManagerName.getText().toString().trim():"";
    }

    public String getInputCustomerName(){
        return etCustomerName != null?etCustomerName.getText().toString().trim():"";
    }

    @Override
    public void onClick(View v) {
        // super runs first so the base class still handles its own clicks; only the outside area
        // adds a dismiss here.
        super.onClick(v);
        if(v.getId() == R.id.viewOutSide){
            dismiss();
        }
    }

    @Override
    protected void onBtnFinishClick(View view) {
        // Base handling runs before the caller's listener is notified. A null listener just skips
        // the notification, and the same holds for reset below.
        super.onBtnFinishClick(view);
        if(listener!= null){
            listener.onBtnFinishClick(view);
        }
    }

    @Override
    protected void onBtnResetClick(View view) {
        super.onBtnResetClick(view);
        if(listener!= null){
            listener.onBtnResetClick(view);
        }
    }

    /**
     * Reads the state at call time: trimmed text from the five inputs, and the selected codes,
     * lists and year from the base class getters, all written into the shared bean. The
     * business-number input goes into PreparationCode and the customer name into CstmName.
     */
    public BeanFilterProjectQuery getFilterProjectQueryBean(){
        beanFilterProjectQuery.setProjectNo(getInputProjectNo());
        beanFilterProjectQuery.setPreparationCode(getInputBusinessNo());
        beanFilterProjectQuery.setProjectName(getInputProjectName());
        beanFilterProjectQuery.setProjManager(getInputProjectManagerName());
        beanFilterProjectQuery.setCstmName(getInputCustomerName());
        String selectDepartmentCode = getSelectDepartmentCode();
        beanFilterProjectQuery.setProjectDept(selectDepartmentCode);
        String selectSecondDepartmentCode = getSelectSecondDepartmentCode();
        beanFilterProjectQuery.setSecLevelDept(selectSecondDepartmentCode);
        ArrayList<String> marketSortSelectData = getMarketSortSelectData();
        beanFilterProjectQuery.setMarketCateMult(marketSortSelectData);
        ArrayList<String> projectStatusSelectData = getProjectStatusSelectData();
        beanFilterProjectQuery.setProjectStatusMult(projectStatusSelectData);
        String yearlyDateSelectData = getYearlyDateSelectData();
        beanFilterProjectQuery.setProjectYear(yearlyDateSelectData);
        ArrayList<String> projectGradleSelectData = getProjectGradleSelectData();
        beanFilterProjectQuery.setProjClass(projectGradleSelectData);
        ArrayList<String> projectRiskSelectedData = getProjectRiskSelectedData();
        beanFilterProjectQuery.setRiskLevel(projectRiskSelectedData);
        return beanFilterProjectQuery;
    }

    @Override
    public void onDateSelectClick(View view) {
        showDateYearlySelectDialog();
    }

    /**
     * Callback the owner passes to the constructor to learn that finish or reset was pressed.
     */
    public interface MyOnClickListener{
        void onBtnFinishClick(View view);
        void onBtnResetClick(View view);
    }

    /**
     * Serializable holder for one query. The four list fields start as empty lists, while the
     * string fields stay null until getFilterProjectQueryBean sets them.
     */
    public static class BeanFilterProjectQuery implements Serializable {
        private String ProjectNo;
        private String PreparationCode;
        private String ProjectName;
        private String ProjManager;
        private String CstmName;
        private String ProjectDept;

        public String getProjectNo() {
            return ProjectNo;
        }

        public void setProjectNo(String projectNo) {
            ProjectNo = projectNo;
        }

        public String getPreparationCode() {
            return PreparationCode;
        }

        public void setPreparationCode(String preparationCode) {
            PreparationCode = preparationCode;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public String getProjManager() {
            return ProjManager;
        }

        public void setProjManager(String projManager) {
            ProjManager = projManager;
        }

        public String getCstmName() {
            return CstmName;
        }

        public void setCstmName(String cstmName) {
            CstmName = cstmName;
        }

        public String getProjectDept() {
            return ProjectDept;
        }

        public void setProjectDept(String projectDept) {
            ProjectDept = projectDept;
        }

        public ArrayList<String> getMarketCateMult() {
            return MarketCateMult;
        }

        public void setMarketCateMult(ArrayList<String> marketCateMult) {
            MarketCateMult = marketCateMult;
        }

        public ArrayList<String> getProjectStatusMult() {
            return ProjectStatusMult;
        }

        public void setProjectStatusMult(ArrayList<String> projectStatusMult) {
            ProjectStatusMult = projectStatusMult;
        }

        public String getSecLevelDept() {
            return SecLevelDept;
        }

        public void setSecLevelDept(String secLevelDept) {
            SecLevelDept = secLevelDept;
        }

        public String getProjectYear() {
            return ProjectYear;
        }

        public void setProjectYear(String projectYear) {
            ProjectYear = projectYear;
        }

        public ArrayList<String> getProjClass() {
            return ProjClass;
        }

        public void setProjClass(ArrayList<String> projClass) {
            ProjClass = projClass;
        }

        public ArrayList<String> getRiskLevel() {
            return RiskLevel;
        }

        public void setRiskLevel(ArrayList<String> riskLevel) {
            RiskLevel = riskLevel;
        }

        /**
         * The setters replace these lists outright, so after a fill they hold whatever lists the
         * base class getters returned.
         */
        private ArrayList<String> MarketCateMult = new ArrayList<>();
        private ArrayList<String> ProjectStatusMult = new ArrayList<>();
        private String SecLevelDept;
        private String ProjectYear;
        private ArrayList<String> ProjClass = new ArrayList<>();
        private ArrayList<String> RiskLevel = new ArrayList<>();

        @Override
        public String toString() {
            // Lists all twelve fields, with string values in single quotes and lists in their own
            // toString form.
            return "BeanFilterProjectQuery{" +
                    "ProjectNo='" + ProjectNo + '\'' +
                    ", PreparationCode='" + PreparationCode + '\'' +
                    ", ProjectName='" + ProjectName + '\'' +
                    ", ProjManager='" + ProjManager + '\'' +
                    ", CstmName='" + CstmName + '\'' +
                    ", ProjectDept='" + ProjectDept + '\'' +
                    ", SecLevelDept='" + SecLevelDept + '\'' +
                    ", MarketCateMult=" + MarketCateMult +
                    ", ProjectStatusMult=" + ProjectStatusMult +
                    ", ProjectYear='" + ProjectYear + '\'' +
                    ", ProjClass=" + ProjClass +
                    ", RiskLevel=" + RiskLevel +
                    '}';
        }

    }
}
