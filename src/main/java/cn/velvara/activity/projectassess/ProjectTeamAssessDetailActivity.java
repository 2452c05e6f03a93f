/*
 * Shows one project cost sub-item's team evaluation for a month and lets the user rate each
 * internal and external team member, then save it. onCreate binds the views, reads the Option
 * passed in the Intent and requests the detail. The response fills the header, decides whether
 * editing is allowed, gives the top-rating percentage to both adapters and refills the two
 * employee lists they share with this activity. The adapters write stars straight into those lists
 * and call back into getSelectPerfectNumber and getMaxOutgoingCount to enforce the limit, and the
 * submit button sends the same lists to the server. A successful save sets a refresh result for
 * the caller and closes the page.
 */
package cn.velvara.activity.projectassess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.projectassess.bean.BeanCostSubItem;
import cn.velvara.activity.projectassess.bean.BeanGetProjectAssessDetail;
import cn.velvara.activity.projectassess.bean.BeanParamsSaveProjectAssess;
import cn.velvara.activity.projectassess.bean.BeanProjectAssessEmployee;
import cn.velvara.activity.projectassess.bean.BeanSaveProjectAssess;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目-工作状态-评价-整个项目
 */
public class ProjectTeamAssessDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private TextView tvProjectNumber;
    private LinearLayout llEvaluatedContainer;
    private TextView tvProjectName;
    private TextView tvDate;
    private TextView tvStatus;
    private RichTextView richTextView;
    private Button btnSubmit;
    private RecyclerView recyclerInternal;
    private RecyclerView recyclerExternal;
    private RadioGroup radioGroup;
    private RadioButton radioBtnEvaluate;
    private RadioButton radioBtnEvaluated;
    private LinearLayout llEvaluateContainer;
    private TextView tvExcellentEmployee;
    private TextView tvNeedImprovingEmployee;
    private TextView tvTips;
    private ProjectTeamAssessDetailAssessAdapter adapterInternal;
    private ProjectTeamAssessDetailAssessAdapter adapterExternal;
    /**
     * Both lists are handed to the adapters by reference and are only cleared and refilled, never
     * replaced, so the star changes made in the rows are exactly what getSelectPerfectNumber
     * counts and what the save request sends.
     */
    private List<BeanProjectAssessEmployee> dataSourceInternal = new ArrayList<>();
    private List<BeanProjectAssessEmployee> dataSourceExternal = new ArrayList<>();

    private Option option;
    /**
     * Both beans start as empty objects, so the fill methods and saving have something to read
     * before the detail response arrives; the response replaces them only with non-null values.
     */
    private BeanCostSubItem costSubItemBean = new BeanCostSubItem();
    private BeanGetProjectAssessDetail.DataValueBean.EmpEvaInfoBean empEvaInfoBean = new BeanGetProjectAssessDetail.DataValueBean.EmpEvaInfoBean();
    /**
     * Result code returned together with the key_intent_isRefresh extra after a successful save.
     */
    private final int ResultCode_Refresh = 1000;

    /**
     * Starts the page for a result; Option is Serializable so it can travel as the "option" extra
     * that parseIntentData reads back.
     */
    public static void goToActivityForResult(BaseActivity context, Option option, int requestCode) {
        Intent intent = new Intent(context, ProjectTeamAssessDetailActivity.class);
        intent.putExtra("option", option);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public String titleName() {
        return "工作状态评价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager.initBar(this, 3840239);
        setContentView(R.layout.activity_project_team_assess_detail);
        // initView must run first because the request callback writes into these views and
        // adapters, and parseIntentData must come before initData because the request reads
        // option.
        initView();
        parseIntentData();
        initData();
    }

    private void initView() {
        tvProjectNumber = (TextView) findViewById(R.id.tvProjectNumber);
        llEvaluatedContainer = (LinearLayout) findViewById(R.id.llEvaluatedContainer);
        tvProjectName = (TextView) findViewById(R.id.tvProjectName);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        richTextView = (RichTextView) findViewById(R.id.richTextView);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        recyclerInternal = (RecyclerView) findViewById(R.id.recyclerInternal);
        recyclerExternal = (RecyclerView) findViewById(R.id.recyclerExternal);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioBtnEvaluate = (RadioButton) findViewById(R.id.radioBtnEvaluate);
        radioBtnEvaluated = (RadioButton) findViewById(R.id.radioBtnEvaluated);
        llEvaluateContainer = (LinearLayout) findViewById(R.id.llEvaluateContainer);
        tvExcellentEmployee = (TextView) findViewById(R.id.tvExcellentEmployee);
        tvNeedImprovingEmployee = (TextView) findViewById(R.id.tvNeedImprovingEmployee);
        tvTips = (TextView) findViewById(R.id.tvTips);
        btnSubmit.setOnClickListener(this);
        initInternalRecycler();
        initExternalRecycler();
        initRadioGroup();
    }

    private void parseIntentData() {
        Intent intent = getIntent();
        Option extra = (Option) intent.getSerializableExtra("option");
        // A missing extra yields a default Option, so the request is still sent, with null strings
        // and zero numbers.
        option = extra == null ? new Option() : extra;
    }

    private void initData() {
        getProjectAssessDetail();
    }

    private void initInternalRecycler() {
        recyclerInternal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterInternal = new ProjectTeamAssessDetailAssessAdapter(dataSourceInternal, this);
        recyclerInternal.setAdapter(adapterInternal);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerInternal);
    }

    private void initExternalRecycler() {
        recyclerExternal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterExternal = new ProjectTeamAssessDetailAssessAdapter(dataSourceExternal, this);
        recyclerExternal.setAdapter(adapterExternal);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerExternal);
    }

    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
        // Keeps exactly one of the two panels visible: the button labelled with the waiting count
        // shows llEvaluateContainer, the one labelled with the finished count shows
        // llEvaluatedContainer, and any other id changes nothing.
        switch (checkID) {
            case R.id.radioBtnEvaluate:
                llEvaluateContainer.setVisibility(View.VISIBLE);
                llEvaluatedContainer.setVisibility(View.GONE);
                break;
            case R.id.radioBtnEvaluated:
                llEvaluateContainer.setVisibility(View.GONE);
                llEvaluatedContainer.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    private void fillEvaluatedInfo() {
        if (empEvaInfoBean == null) {
            return;
        }

        // The counts go into the radio button labels, e.g. 3 waiting and 7 done give "待评价人数 3" and
        // "已评价人数 7"; empty names for the excellent and needs-improving employees fall back to
        // "暂无".
        radioBtnEvaluate.setText("待评价人数 " + empEvaInfoBean.getWaitEvaCount());
        radioBtnEvaluated.setText("已评价人数 " + empEvaInfoBean.getFinishEvaCount());

        tvNeedImprovingEmployee.setText(TextUtils.isEmpty(empEvaInfoBean.getNeedImprovingEmp()) ? "暂无" : empEvaInfoBean.getNeedImprovingEmp());
        tvExcellentEmployee.setText(!TextUtils.isEmpty(empEvaInfoBean.getExcellentEmp()) ? empEvaInfoBean.getExcellentEmp() : "暂无");

        List<BeanProjectAssessEmployee> innerEmpListBeans = empEvaInfoBean.getInnerEmpList();
        // The list is cleared even when the server sent no list, so a null inner list leaves an
        // empty table rather than stale rows.
        dataSourceInternal.clear();
        if (innerEmpListBeans != null) {
            dataSourceInternal.addAll(innerEmpListBeans);
        }
        adapterInternal.notifyDataSetChanged();

        List<BeanProjectAssessEmployee> outerEmpListBeans = empEvaInfoBean.getOuterEmpList();
        dataSourceExternal.clear();
        if (outerEmpListBeans != null) {
            dataSourceExternal.addAll(outerEmpListBeans);
        }
        adapterExternal.notifyDataSetChanged();
    }

    private void fillCostSubItemInfo() {
        if (costSubItemBean == null) {
            return;
        }

        tvProjectNumber.setText(costSubItemBean.getCostNO());
        tvProjectName.setText(costSubItemBean.getCostName());
        tvDate.setText(costSubItemBean.getEvaluateMonth());
        tvStatus.setText(costSubItemBean.getIsSubmitText());
        // Status colour and background are looked up with isSubmit turned into a string, the same
        // form isCanEdit compares against.
        tvStatus.setTextColor(ControllerProjectTeamAssess.getProjectAssessStatusColor(String.valueOf(costSubItemBean.getIsSubmit())));
        tvStatus.setBackground(ControllerProjectTeamAssess.getProjectAssessStatusBgDrawable(String.valueOf(costSubItemBean.getIsSubmit())));

        int blue = getResources().getColor(R.color.blue);
        int color_3 = getResources().getColor(R.color.color_3);
        int splitLine = getResources().getColor(R.color.splitLine);

        // Builds one line from coloured segments: with 12 in use, 9 approved and 4 evaluated it
        // reads "在用 12 | 完成工时审批 9 | 已评价 4", with the numbers in blue and the separators in the
        // split-line colour.
        List<RichTextView.RichTextParams> list = new ArrayList<RichTextView.RichTextParams>();
        list.add(new RichTextView.RichTextParams("在用", color_3));
        list.add(new RichTextView.RichTextParams(" " + costSubItemBean.getUsingEmpCount() + " ", blue));
        list.add(new RichTextView.RichTextParams(" | ", splitLine));
        list.add(new RichTextView.RichTextParams("完成工时审批", color_3));
        list.add(new RichTextView.RichTextParams(" " + costSubItemBean.getFinishApprCount() + " ", blue));
        list.add(new RichTextView.RichTextParams(" | ", splitLine));
        list.add(new RichTextView.RichTextParams("已评价", color_3));
        list.add(new RichTextView.RichTextParams(" " + costSubItemBean.getFinishEvaCount(), blue));

        richTextView.setRichTextParams(list);
        richTextView.initByParams();
    }

    /**
     * Counts employees across both lists whose star is 2, the value treated as the top rating; the
     * adapters call this before allowing another top rating. With two internal rows and one
     * external row at 2 it returns 3.
     */
    public int getSelectPerfectNumber() {
        int result = 0;

        for (int i = 0; i < dataSourceInternal.size(); i++) {
            BeanProjectAssessEmployee employeeNode = dataSourceInternal.get(i);
            if (2 == employeeNode.getStar()) {
                result++;
            }
        }

        for (int i = 0; i < dataSourceExternal.size(); i++) {
            BeanProjectAssessEmployee employeeNode = dataSourceExternal.get(i);
            if (2 == employeeNode.getStar()) {
                result++;
            }
        }

        return result;
    }

    /**
     * Parses the server's maximum count; a missing or non-numeric value is caught and yields 0,
     * and because the adapters refuse a new top rating whenever the current count is at least this
     * limit, a limit of 0 refuses every new top rating.
     */
    public int getMaxOutgoingCount() {
        int result = 0;
        try {
            result = Integer.valueOf(empEvaInfoBean.getMaxCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Only the submit button starts a save; every click first goes to the base class handling
        // above.
        if (id == R.id.btnSubmit) {
            saveProjectAssessInfo();
        }
    }

    /**
     * 获取项目团队和外部团队评论人员列表
     */
    private void getProjectAssessDetail() {
        showDialog();
        // itemProjID and evaluateType are sent as strings; the dialog opened above is closed first
        // thing in the callback.
        ControllerProjectTeamAssess.getProjectAssessDetail(this, option.costNo, String.valueOf(option.itemProjID), option.evaluateMonth, String.valueOf(option.evaluateType), new ICommonHandlerListener<NetResult<BeanGetProjectAssessDetail>>() {

            @Override
            public void handlerResult(NetResult<BeanGetProjectAssessDetail> result) {
                closeDialog();
                BeanGetProjectAssessDetail t = result.getT();
                // On failure only a toast is shown, and the page keeps whatever data it had.
                if (ControllerProjectTeamAssess.commonJudgeResultSuccess(t)) {
                    if (t.getDataValue() != null) {
                        if (t.getDataValue().getCostNo() != null) {
                            costSubItemBean = t.getDataValue().getCostNo();
                        }
                        // The header is filled before the evaluation info is read, and the
                        // previous cost bean is kept if the response carries none.
                        fillCostSubItemInfo();
                        if (t.getDataValue().getEmpEvaInfo() != null) {
                            empEvaInfoBean = t.getDataValue().getEmpEvaInfo();
                        }
                        // Editability is decided from the cost bean just stored, so it must follow
                        // that assignment; the submit button and both adapters get the same
                        // answer.
                        btnSubmit.setVisibility(isCanEdit() ? View.VISIBLE : View.GONE);
                        adapterExternal.setCanEdit(isCanEdit());
                        adapterInternal.setCanEdit(isCanEdit());
                        // The percentage reaches the adapters before fillEvaluatedInfo notifies
                        // them, so newly bound rows already have it for their limit message; a
                        // null percentage becomes an empty string.
                        String perfectPercent = TextUtils.isEmpty(empEvaInfoBean.getParcent()) ? "" : empEvaInfoBean.getParcent();
                        adapterInternal.setPerfectPercent(perfectPercent);
                        adapterExternal.setPerfectPercent(perfectPercent);
                        tvTips.setText(getResources().getString(R.string.project_team_assess_tips, perfectPercent));
                        fillEvaluatedInfo();
                    }
                } else {
                    ToastUtils.show("获取评价详情接口异常：" + t.getMessage());
                }
            }
        });
    }

    /**
     * @return 当前子项目是否可编辑，false-不可编辑
     */
    private boolean isCanEdit() {
        // isSubmit is compared as a string: "1" locks the form, "0" and "2" allow editing, and any
        // other value or a missing bean locks it.
        if (costSubItemBean == null) {
            return false;
        }
        if (TextUtils.equals(String.valueOf(costSubItemBean.getIsSubmit()), "1")) {
            return false;
        }

        if (TextUtils.equals(String.valueOf(costSubItemBean.getIsSubmit()), "0")) {
            return true;
        }

        if (TextUtils.equals(String.valueOf(costSubItemBean.getIsSubmit()), "2")) {
            return true;
        }

        return false;
    }

    private void saveProjectAssessInfo() {
        if (costSubItemBean == null) {
            ToastUtils.show("成本子项信息异常");
            return;
        }

        if (empEvaInfoBean == null) {
            ToastUtils.show("人员评价信息异常");
            return;
        }

        // The identifying fields come from the beans returned by the server rather than from
        // option, and the live row lists carry the stars the user set.
        BeanParamsSaveProjectAssess params = new BeanParamsSaveProjectAssess();
        params.setUserCode(ControllerProjectTeamAssess.getEmployeeNumber());
        params.setCostNo(costSubItemBean.getCostNO());
        params.setItemProjID(String.valueOf(costSubItemBean.getItemProjID()));
        params.setEvaluateMonth(costSubItemBean.getEvaluateMonth());
        params.setEvaluateType(String.valueOf(empEvaInfoBean.getEvaluateType()));
        params.setEvaluateStatus(String.valueOf(empEvaInfoBean.getEvaluateStatus()));
        params.setTMETID(String.valueOf(empEvaInfoBean.getTMETID()));
        params.setInnerEmpList(dataSourceInternal);
        params.setOuterEmpList(dataSourceExternal);
        showDialog();
        ControllerProjectTeamAssess.saveProjectAssessInfo(this, params, new ICommonHandlerListener<NetResult<BeanSaveProjectAssess>>() {

            @Override
            public void handlerResult(NetResult<BeanSaveProjectAssess> result) {
                closeDialog();
                BeanSaveProjectAssess t = result.getT();
                if (ControllerProjectTeamAssess.commonJudgeResultSuccess(t)) {
                    // A success envelope still needs dataValue 1 to count as saved; any other
                    // value shows the server message and keeps the page open so the user can try
                    // again.
                    if (t.getDataValue() == 1) {
                        ToastUtils.show(t.getMessage());
                        // The refresh result must be set before finish so the caller receives it.
                        setResultIntent();
                        finish();
                    } else {
                        ToastUtils.show(t.getMessage());
                    }
                } else {
                    ToastUtils.show("保存团队人员评价信息异常：" + t.getMessage());
                }
            }
        });
    }

    /**
     * 设置返回页面的刷新标记参数
     */
    private void setResultIntent() {
        Intent intent = new Intent();
        intent.putExtra("key_intent_isRefresh", true);
        this.setResult(ResultCode_Refresh, intent);
    }

    /**
     * Request key for the detail call; a default instance has null strings and zero numbers.
     */
    public static class Option implements Serializable {
        public String costNo;
        public int itemProjID;
        public String evaluateMonth;
        public int evaluateType;
    }
}
