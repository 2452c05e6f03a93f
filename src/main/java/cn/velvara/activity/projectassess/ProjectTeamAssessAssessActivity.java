/*
 * Screen listing the assessment categories of one cost sub-item, which arrives as the "itemBean"
 * intent extra. onCreate binds views first, because parseIntentData writes the status label and
 * the submit button's visibility, and then loads the category list. The list reload also replaces
 * the header data. Tapping a row opens the detail screen for a result, and a returned refresh flag
 * reloads the list. Submitting is allowed only once every category reports status "1". On success
 * the screen returns a refresh flag to its caller and finishes.
 */
package cn.velvara.activity.projectassess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.projectassess.adapter.ProjectAssessTypeListAdapter;
import cn.velvara.activity.projectassess.bean.BeanCostSubItem;
import cn.velvara.activity.projectassess.bean.BeanGetAssessTypeList;
import cn.velvara.activity.projectassess.bean.BeanSubmitAssessInfo;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectTeamAssessAssessActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tvStatus;
    private Button btnSubmit;
    private ListView listView;
    private TextView tvProjectNumber;
    private TextView tvProjectName;
    private RichTextView richTextView;
    private TextView tvDate;
    private ProjectAssessTypeListAdapter adapter;
    /**
     * Shared with the adapter: it is changed in place and followed by notifyDataSetChanged, never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private List<BeanGetAssessTypeList.DataValueBean.EvaTypeListBean> dataSource = new ArrayList<>();
    /**
     * Request code for the detail screen; onActivityResult matches only this code and ignores the
     * result code.
     */
    private final int RequestCode_ProjectAssess = 1000;
    /**
     * Starts as an empty bean and is replaced by the server's header data once the category list
     * loads; row clicks read their ids from it, so before that they see empty values.
     */
    private BeanCostSubItem costSubItemBean = new BeanCostSubItem();
    /**
     * Intent-supplied item whose cost number, project id and month parameterize both the list and
     * submit requests.
     */
    private BeanCostSubItem itemBean;
    /**
     * Result code sent back to the launching fragment together with the refresh flag.
     */
    private final int ResultCode_Refresh = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager.initBar(this, 3840239);
        setContentView(R.layout.activity_project_team_assess_assess);

        // Order matters: parseIntentData touches tvStatus and btnSubmit, and initData needs
        // itemBean, which parseIntentData sets.
        initView();
        parseIntentData();
        initData();
    }

    private void initView() {
        tvStatus = findViewById(R.id.tvStatus);
        listView = findViewById(R.id.listView);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvProjectNumber = findViewById(R.id.tvProjectNumber);
        tvProjectName = findViewById(R.id.tvProjectName);
        richTextView = findViewById(R.id.richTextView);
        tvDate = findViewById(R.id.tvDate);

        btnSubmit.setOnClickListener(this);

        initListView();
    }

    private void parseIntentData() {

        // A missing extra becomes an empty bean, so the later getter calls on itemBean do not hit
        // null.
        BeanCostSubItem bean = (BeanCostSubItem) getIntent().getSerializableExtra("itemBean");
        if (bean == null) {
            bean = new BeanCostSubItem();
        }
        this.itemBean = bean;
        // Converted to text so it can match the "0", "1" and "2" constants; any other value leaves
        // the label and the button as the layout defines them.
        String isSubmit = String.valueOf(bean.getIsSubmit());
        if (TextUtils.equals(isSubmit, ControllerProjectTeamAssess.PROJECT_STATUS_HAVE_SUBMIT)) {
            tvStatus.setText(ControllerProjectTeamAssess.PROJECT_STATUS_HAVE_SUBMIT_STRING);
            btnSubmit.setVisibility(View.GONE);
        } else if (TextUtils.equals(isSubmit, ControllerProjectTeamAssess.PROJECT_STATUS_NO_SUBMIT)) {
            tvStatus.setText(ControllerProjectTeamAssess.PROJECT_STATUS_NO_SUBMIT_STRING);
            btnSubmit.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(isSubmit, ControllerProjectTeamAssess.PROJECT_STATUS_REPLENISH)) {
            tvStatus.setText("补充评价");
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result goes back to the fragment, which must handle the same requestCode in its own
     * onActivityResult.
     */
    public static void goToActivityForResult(BaseFragment fragment, BeanCostSubItem bean, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ProjectTeamAssessAssessActivity.class);
        intent.putExtra("itemBean", bean);
        fragment.startActivityForResult(intent, requestCode);
    }

    private void initData() {
        getAssessTypeList();
    }

    private void initListView() {
        adapter = new ProjectAssessTypeListAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public String titleName() {
        return "评估分类";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e(TAG, "position - " + position);
        // The position indexes dataSource directly, which is valid because the adapter was built
        // on this same list.
        BeanGetAssessTypeList.DataValueBean.EvaTypeListBean evaTypeListBean = dataSource.get(position);
        int evaluateType = evaTypeListBean.getEvaluateType();
        // The costNo read from the header text is overwritten two lines later, so the detail
        // screen receives costSubItemBean's cost number.
        String costNo = tvProjectNumber.getText().toString();
        ProjectTeamAssessDetailActivity.Option option = new ProjectTeamAssessDetailActivity.Option();
        option.evaluateType = evaluateType;
        option.costNo = costNo;
        option.itemProjID = costSubItemBean.getItemProjID();
        option.costNo = costSubItemBean.getCostNO();
        option.evaluateMonth = costSubItemBean.getEvaluateMonth();
        ProjectTeamAssessDetailActivity.goToActivityForResult(this, option, RequestCode_ProjectAssess);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnSubmit:
                submitAssessInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A closed detail screen that set no result intent delivers null data and is ignored here.
        if (data == null) {
            return;
        }
        if (requestCode == RequestCode_ProjectAssess) {
            boolean isRefresh = data.getBooleanExtra(ControllerProjectTeamAssess.KEY_INTENT_IS_REFRESH, false);
            if (isRefresh) {
                initData();
            }
        }
    }

    /**
     * 评估分类
     */
    private void getAssessTypeList() {
        showDialog();
        // The project id is passed through String.valueOf to fit the controller's String
        // parameter.
        ControllerProjectTeamAssess.getAssessTypeList(this, itemBean.getCostNO(), String.valueOf(itemBean.getItemProjID()), itemBean.getEvaluateMonth(), new ICommonHandlerListener<NetResult<BeanGetAssessTypeList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetAssessTypeList> netResult) {
                // The dialog is closed before any branch, so it is dismissed on the early return
                // and on failure too.
                closeDialog();
                BeanGetAssessTypeList bean = netResult.getT();
                // The bean cannot be null here, because the controller substitutes an empty bean
                // for a missing payload.
                if (ControllerProjectTeamAssess.commonJudgeResultSuccess(bean)) {
                    // With no data value the list and header are left as they were, and no message
                    // is shown.
                    if (bean.getDataValue() == null) {
                        return;
                    }
                    if (bean.getDataValue().getCostNo() != null) {
                        costSubItemBean = bean.getDataValue().getCostNo();
                        fillTopDate();
                    }
                    // Clearing before adding means a reload after returning from the detail screen
                    // replaces the rows instead of appending to them.
                    dataSource.clear();
                    if (bean.getDataValue().getEvaTypeList() != null) {
                        dataSource.addAll(bean.getDataValue().getEvaTypeList());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("异常；" + bean.getMessage());
                }
            }
        });
    }

    /**
     * 提交项目评估信息
     */
    private void submitAssessInfo() {
        // This check is local only; it uses whatever statuses the last list load delivered.
        if (!judgeEvaluatedCompleted()) {
            ToastUtils.show("没有完成评价");
            return;
        }
        showDialog();
        ControllerProjectTeamAssess.submitAssessInfo(this, itemBean.getCostNO(), String.valueOf(itemBean.getItemProjID()), itemBean.getEvaluateMonth(), new ICommonHandlerListener<NetResult<BeanSubmitAssessInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanSubmitAssessInfo> netResult) {
                closeDialog();
                BeanSubmitAssessInfo bean = netResult.getT();
                if (ControllerProjectTeamAssess.commonJudgeResultSuccess(bean)) {
                    // Only a data value of 1 closes the screen with the refresh result; any other
                    // value keeps it open. The server message is shown in every branch.
                    if (bean.getDataValue() == 1) {
                        setResultIntent();
                        finish();
                    }
                    ToastUtils.show(bean.getMessage());
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 判断各条的评估是否都完成了
     */
    private boolean judgeEvaluatedCompleted() {
        if (dataSource == null) {
            return false;
        }
        // Example: statuses 1, 0, 1 give false and 1, 1 give true; an empty list also gives true,
        // because the loop never runs.
        boolean b = true;
        for (int position = 0; position < dataSource.size(); position++) {
            String evaluateStatus = String.valueOf(dataSource.get(position).getEvaluateStatus());
            if (!TextUtils.equals(evaluateStatus, ControllerProjectTeamAssess.ASSESS_TYPE_STATUS_HAVE_SUBMIT))
                b = false;
        }
        return b;
    }

    /**
     * 顶部信息填充
     */
    private void fillTopDate() {
        if (costSubItemBean == null) {
            return;
        }
        tvProjectNumber.setText(costSubItemBean.getCostNO());
        tvProjectName.setText(costSubItemBean.getCostName());
        tvDate.setText(costSubItemBean.getEvaluateMonth());
        // The label comes from the server's text, while the color and background are derived from
        // the numeric status code.
        tvStatus.setText(costSubItemBean.getIsSubmitText());
        tvStatus.setTextColor(ControllerProjectTeamAssess.getProjectAssessStatusColor(String.valueOf(costSubItemBean.getIsSubmit())));
        tvStatus.setBackground(ControllerProjectTeamAssess.getProjectAssessStatusBgDrawable(String.valueOf(costSubItemBean.getIsSubmit())));

        int color_1 = getResources().getColor(R.color.blue);
        int color_2 = getResources().getColor(R.color.color_3);
        int color_003 = getResources().getColor(R.color.splitLine);
        List<RichTextView.RichTextParams> list = new ArrayList<>();

        // The pieces render one line such as "在用 5 | 完成工时审批 3 | 已评价 2", with the counts in blue
        // and separators in the split-line color.
        list.add(new RichTextView.RichTextParams("在用", color_2));
        list.add(new RichTextView.RichTextParams(" " + costSubItemBean.getUsingEmpCount() + " ", color_1));
        list.add(new RichTextView.RichTextParams(" | ", color_003));
        list.add(new RichTextView.RichTextParams("完成工时审批", color_2));
        list.add(new RichTextView.RichTextParams(" " + costSubItemBean.getFinishApprCount() + " ", color_1));
        list.add(new RichTextView.RichTextParams(" | ", color_003));
        list.add(new RichTextView.RichTextParams("已评价", color_2));
        list.add(new RichTextView.RichTextParams(" " + costSubItemBean.getFinishEvaCount(), color_1));
        richTextView.setRichTextParams(list);
        // The parameters must be set before initByParams, which builds the displayed text from
        // them.
        richTextView.initByParams();
    }

    /**
     * 设置返回值
     */
    private void setResultIntent() {
        Intent intent = new Intent();
        intent.putExtra(ControllerProjectTeamAssess.KEY_INTENT_IS_REFRESH, true);
        // The caller gets the refresh flag under the shared key so it can reload its own list.
        setResult(ResultCode_Refresh, intent);
    }
}
