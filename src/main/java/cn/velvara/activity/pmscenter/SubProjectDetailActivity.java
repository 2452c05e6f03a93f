/*
 * Shows the figures of one sub-project and a list of its plan changes, fetched from the server for
 * the item number and OID passed in the launching Intent. onCreate binds every view in initView
 * and then calls initData. initData shows the loading dialog and starts a worker thread, which
 * posts the HTTP result to the handler as SUCCESSFUL or FAILED. The handler runs on the main
 * thread and passes a successful response to showData, which parses it into a SubProject, fills
 * the budget and cost text views, highlights changed values and sets the plan-change adapter. Both
 * the failure branch and each return of showData dismiss the loading dialog, and three header rows
 * open and close their sections in onClick.
 */
package cn.velvara.activity.pmscenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.pmscenter.PMSSubPlanChangeAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pmscenter.subproject.SubProject;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 分包变更明细
 */
public class SubProjectDetailActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Message codes the worker thread in initData sends to handler: FAILED when the request
     * returns null, SUCCESSFUL with the response string in msg.obj.
     */
    static final int FAILED = 0;
    static final int SUCCESSFUL = 1;
    private Intent intent = null;
    /**
     * Shown at the start of initData and dismissed once the response is handled or the request
     * fails; initView creates it, so initView must run before initData.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Gets its adapter only in showData after a response parses to a non-null SubProject; until
     * then it shows no rows.
     */
    private MyListView list_plan_change_sub = null;
    private TextView tv_sub_project_name = null;
    private TextView tv_common_title = null;
    /**
     * Budget grid: the before_* row is filled from getters ending in BE, the late_* row from
     * getters ending in AF and the measure_* row from the unsuffixed getters, each with plan
     * income, budget amount, contract amount and estimated gross profit rate.
     */
    private TextView before_plan_income_sub = null;
    private TextView before_budget_amount_sub = null;
    private TextView before_contract_amount_sub = null;
    private TextView before_estimate_gross_profit_rate_sub = null;
    private TextView late_plan_income_sub = null;
    private TextView late_budget_amount_sub = null;
    private TextView late_contract_amount_sub = null;
    private TextView late_estimate_gross_profit_rate_sub = null;
    private TextView measure_plan_income_sub = null;
    private TextView measure_budget_amount_sub = null;
    private TextView measure_contract_amount_sub = null;
    private TextView measure_estimate_gross_profit_rate_sub = null;
    /**
     * Cost grid with purchase, inside people, outside people, expense and total columns: before_*
     * is fed by getters ending in Q, late_* by getters ending in H and measure_* by getters ending
     * in L, while the budget_before_* and actual_* rows read their own separate getters.
     */
    private TextView before_cost_change_purchase_sub = null;
    private TextView before_cost_change_inside_people_sub = null;
    private TextView before_cost_change_outside_people_sub = null;
    private TextView before_cost_change_expense_sub = null;
    private TextView before_cost_change_total_sub = null;
    private TextView late_cost_change_purchase_sub = null;
    private TextView late_cost_change_inside_people_sub = null;
    private TextView late_cost_change_outside_people_sub = null;
    private TextView late_cost_change_expense_sub = null;
    private TextView late_cost_change_total_sub = null;
    private TextView measure_cost_change_purchase_sub = null;
    private TextView measure_cost_change_inside_people_sub = null;
    private TextView measure_cost_change_outside_people_sub = null;
    private TextView measure_cost_change_expense_sub = null;
    private TextView measure_cost_change_total_sub = null;
    private TextView budget_before_cost_change_purchase_sub = null;
    private TextView budget_before_cost_change_inside_people_sub = null;
    private TextView budget_before_cost_change_outside_people_sub = null;
    private TextView budget_before_cost_change_expense_sub = null;
    private TextView budget_before_cost_change_total_sub = null;
    private TextView actual_cost_change_purchase_sub = null;
    private TextView actual_cost_change_inside_people_sub = null;
    private TextView actual_cost_change_outside_people_sub = null;
    private TextView actual_cost_change_expense_sub = null;
    private TextView actual_cost_change_total_sub = null;
    /**
     * Request keys read from the Intent extras NEW_ITEMPNO and OID and sent as the newitempno and
     * OID parameters; title comes from the TITLE extra and only labels the screen.
     */
    private String NEW_ITEMPNO;
    private String OID;
    private String title = null;
    /**
     * Budget row containers, hidden as a group by showData when the response has no budget part.
     */
    private LinearLayout ll_budget_change_before_sub = null;
    private LinearLayout ll_budget_change_late_sub = null;
    private LinearLayout ll_budget_change_measure_sub = null;
    private LinearLayout ll_cost_change_before_sub = null;
    private LinearLayout ll_cost_change_late_sub = null;
    private LinearLayout ll_cost_change_measure_sub = null;
    private LinearLayout ll_cost_change_actual_sub = null;
    private TextView tv_budget_change_sub = null;
    private TextView tv_cost_change_sub = null;
    private TextView tv_plan_change_sub = null;
    private LinearLayout ll_cost_change_use_sub = null;
    /**
     * Arrow icons on the three collapsible headers; onClick sets baishang when a section opens and
     * baixia when it closes.
     */
    private ImageView iv_budget_change_sub = null;
    private ImageView iv_cost_change_sub = null;
    private ImageView iv_plan_change_sub = null;
    /**
     * Clickable header rows: rl_budget_change_sub toggles ll_cost_change_sub,
     * relativeAdditionInfoCrmBid_sub toggles linearAdditionInfoCRMBid_sub and rl_plan_change_sub
     * toggles ll_plan_change_sub.
     */
    private RelativeLayout rl_budget_change_sub = null;
    private RelativeLayout relativeAdditionInfoCrmBid_sub = null;
    private RelativeLayout rl_plan_change_sub = null;
    /**
     * Separators under each header, visible while the matching section is closed and gone while it
     * is open.
     */
    private View view_budget;
    private View view_cost;
    private View view_plan;
    /**
     * Collapsible section bodies whose visibility onClick flips between GONE and VISIBLE.
     */
    private LinearLayout ll_cost_change_sub;
    private LinearLayout linearAdditionInfoCRMBid_sub;
    private LinearLayout ll_plan_change_sub;

    /**
     * 消息处理
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The Handler is built without a Looper argument during field initialisation, which
        // happens on the main thread, so it is bound to the main Looper and this method may update
        // views even though the messages come from the worker thread.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On failure the text views keep their layout defaults and only the dialog goes
                // away.
                case FAILED:
                    loadingDialog.dismiss();
                    break;
                case SUCCESSFUL:
                    // The worker always stores the raw response String in obj for this code, so
                    // the cast matches what initData sends.
                    String resultStr = (String) msg.obj;
                    showData(resultStr);
                    break;
                default:
                    break;
            }

        }

        ;
    };
    private boolean budget = false;
    private boolean cost = false;
    private boolean plan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to come before initData, because initData shows loadingDialog and writes
        // tv_sub_project_name, and both are assigned in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_project_detail);
        initView();
        initData();
    }

    /**
     * Binds every view field from activity_sub_project_detail; showData and onClick use these
     * fields, so all of them are assigned here before any data arrives.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this);
        list_plan_change_sub = (MyListView) this
                .findViewById(R.id.list_plan_change_sub);
        tv_sub_project_name = (TextView) this
                .findViewById(R.id.tv_sub_project_name);
        tv_common_title = (TextView) this.findViewById(R.id.tv_common_title);
        tv_common_title.setText(this.getResources().getString(
                R.string.sub_project_change_detail));
        before_plan_income_sub = (TextView) this
                .findViewById(R.id.before_plan_income_sub);
        before_budget_amount_sub = (TextView) this
                .findViewById(R.id.before_budget_amount_sub);
        before_contract_amount_sub = (TextView) this
                .findViewById(R.id.before_contract_amount_sub);
        before_estimate_gross_profit_rate_sub = (TextView) this
                .findViewById(R.id.before_estimate_gross_profit_rate_sub);
        late_plan_income_sub = (TextView) this
                .findViewById(R.id.late_plan_income_sub);
        late_budget_amount_sub = (TextView) this
                .findViewById(R.id.late_budget_amount_sub);
        late_contract_amount_sub = (TextView) this
                .findViewById(R.id.late_contract_amount_sub);
        late_estimate_gross_profit_rate_sub = (TextView) this
                .findViewById(R.id.late_estimate_gross_profit_rate_sub);
        measure_plan_income_sub = (TextView) this
                .findViewById(R.id.measure_plan_income_sub);
        measure_budget_amount_sub = (TextView) this
                .findViewById(R.id.measure_budget_amount_sub);
        measure_contract_amount_sub = (TextView) this
                .findViewById(R.id.measure_contract_amount_sub);
        measure_estimate_gross_profit_rate_sub = (TextView) this
                .findViewById(R.id.measure_estimate_gross_profit_rate_sub);
        before_cost_change_purchase_sub = (TextView) this
                .findViewById(R.id.before_cost_change_purchase_sub);
        before_cost_change_inside_people_sub = (TextView) this
                .findViewById(R.id.before_cost_change_inside_people_sub);
        before_cost_change_outside_people_sub = (TextView) this
                .findViewById(R.id.before_cost_change_outside_people_sub);
        before_cost_change_expense_sub = (TextView) this
                .findViewById(R.id.before_cost_change_expense_sub);
        before_cost_change_total_sub = (TextView) this
                .findViewById(R.id.before_cost_change_total_sub);
        late_cost_change_purchase_sub = (TextView) this
                .findViewById(R.id.late_cost_change_purchase_sub);
        late_cost_change_inside_people_sub = (TextView) this
                .findViewById(R.id.late_cost_change_inside_people_sub);
        late_cost_change_outside_people_sub = (TextView) this
                .findViewById(R.id.late_cost_change_outside_people_sub);
        late_cost_change_expense_sub = (TextView) this
                .findViewById(R.id.late_cost_change_expense_sub);
        late_cost_change_total_sub = (TextView) this
                .findViewById(R.id.late_cost_change_total_sub);
        measure_cost_change_purchase_sub = (TextView) this
                .findViewById(R.id.measure_cost_change_purchase_sub);
        measure_cost_change_inside_people_sub = (TextView) this
                .findViewById(R.id.measure_cost_change_inside_people_sub);
        measure_cost_change_outside_people_sub = (TextView) this
                .findViewById(R.id.measure_cost_change_outside_people_sub);
        measure_cost_change_expense_sub = (TextView) this
                .findViewById(R.id.measure_cost_change_expense_sub);
        measure_cost_change_total_sub = (TextView) this
                .findViewById(R.id.measure_cost_change_total_sub);
        budget_before_cost_change_purchase_sub = (TextView) this
                .findViewById(R.id.budget_before_cost_change_purchase_sub);
        budget_before_cost_change_inside_people_sub = (TextView) this
                .findViewById(R.id.budget_before_cost_change_inside_people_sub);
        budget_before_cost_change_outside_people_sub = (TextView) this
                .findViewById(R.id.budget_before_cost_change_outside_people_sub);
        budget_before_cost_change_expense_sub = (TextView) this
                .findViewById(R.id.budget_before_cost_change_expense_sub);
        budget_before_cost_change_total_sub = (TextView) this
                .findViewById(R.id.budget_before_cost_change_total_sub);
        actual_cost_change_purchase_sub = (TextView) this
                .findViewById(R.id.actual_cost_change_purchase_sub);
        actual_cost_change_inside_people_sub = (TextView) this
                .findViewById(R.id.actual_cost_change_inside_people_sub);
        actual_cost_change_outside_people_sub = (TextView) this
                .findViewById(R.id.actual_cost_change_outside_people_sub);
        actual_cost_change_expense_sub = (TextView) this
                .findViewById(R.id.actual_cost_change_expense_sub);
        actual_cost_change_total_sub = (TextView) this
                .findViewById(R.id.actual_cost_change_total_sub);
        tv_budget_change_sub = (TextView) this
                .findViewById(R.id.tv_budget_change_sub);
        tv_cost_change_sub = (TextView) this
                .findViewById(R.id.tv_cost_change_sub);
        tv_plan_change_sub = (TextView) this
                .findViewById(R.id.tv_plan_change_sub);
        ll_budget_change_before_sub = (LinearLayout) this
                .findViewById(R.id.ll_budget_change_before_sub);
        ll_budget_change_late_sub = (LinearLayout) this
                .findViewById(R.id.ll_budget_change_late_sub);
        ll_budget_change_measure_sub = (LinearLayout) this
                .findViewById(R.id.ll_budget_change_measure_sub);
        ll_cost_change_before_sub = (LinearLayout) this
                .findViewById(R.id.ll_cost_change_before_sub);
        ll_cost_change_late_sub = (LinearLayout) this
                .findViewById(R.id.ll_cost_change_late_sub);
        ll_cost_change_measure_sub = (LinearLayout) this
                .findViewById(R.id.ll_cost_change_measure_sub);
        ll_cost_change_actual_sub = (LinearLayout) this
                .findViewById(R.id.ll_cost_change_actual_sub);
        ll_cost_change_use_sub = (LinearLayout) this
                .findViewById(R.id.ll_cost_change_use_sub);
        iv_budget_change_sub = (ImageView) this
                .findViewById(R.id.iv_budget_change_sub);
        iv_cost_change_sub = (ImageView) this
                .findViewById(R.id.iv_cost_change_sub);
        iv_plan_change_sub = (ImageView) this
                .findViewById(R.id.iv_plan_change_sub);
        rl_budget_change_sub = (RelativeLayout) this
                .findViewById(R.id.rl_budget_change_sub);
        relativeAdditionInfoCrmBid_sub = (RelativeLayout) this
                .findViewById(R.id.relativeAdditionInfoCrmBid_sub);
        rl_plan_change_sub = (RelativeLayout) this
                .findViewById(R.id.rl_plan_change_sub);
        view_budget = this.findViewById(R.id.view_budget);
        view_cost = this.findViewById(R.id.view_cost);
        view_plan = this.findViewById(R.id.view_plan);
        ll_cost_change_sub = (LinearLayout) this.findViewById(R.id.ll_cost_change_sub);
        linearAdditionInfoCRMBid_sub = (LinearLayout) this.findViewById(R.id.linearAdditionInfoCRMBid_sub);
        ll_plan_change_sub = (LinearLayout) this.findViewById(R.id.ll_plan_change_sub);
        // Only these three header rows are wired to onClick; every other bound view is
        // display-only.
        rl_budget_change_sub.setOnClickListener(this);
        relativeAdditionInfoCrmBid_sub.setOnClickListener(this);
        rl_plan_change_sub.setOnClickListener(this);

    }

    private void initData() {
        // Skips show() when the dialog is already up, so repeated calls do not stack another
        // dialog.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Reads the extras once; the worker thread below captures NEW_ITEMPNO and OID through the
        // activity fields.
        intent = getIntent();
        NEW_ITEMPNO = intent.getStringExtra("NEW_ITEMPNO");
        OID = intent.getStringExtra("OID");
        title = intent.getStringExtra("TITLE");
        tv_sub_project_name.setText(title);
        // The request call returns its result directly, so it runs on a new thread to keep the
        // main thread free; the outcome reaches the views only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Parameter names are sent exactly as written: lowercase newitempno and uppercase
                // OID.
                Map<String, String> paramsMap = new HashMap<String, String>();
                paramsMap.put("newitempno", NEW_ITEMPNO);
                paramsMap.put("OID", OID);
                String requestUrl = ReverseProxy.getInstance().PMS_PROCHANGE_ITEM;
                String result = MyApplication.requestHome.HttpRequestDefault(requestUrl, paramsMap, true);
                Log.i("TAG", "sub result--" + result);
                // Only a null result counts as failure; any non-null string goes to showData, even
                // one that does not parse, and showData then handles the null parse result itself.
                if (result != null) {
                    // obtainMessage returns a Message already targeted at handler, so sendToTarget
                    // delivers it to handleMessage on the main thread.
                    Message msg = handler.obtainMessage(SUCCESSFUL);
                    msg.obj = result;
                    msg.sendToTarget();
                } else {
                    handler.obtainMessage(FAILED).sendToTarget();
                }
            }
        }).start();
    }

    /**
     * 解析子项目变更数据并显示
     */
    private void showData(String resultStr) {
        // Highlight colours: mesasure marks a non-zero change value and actualCost marks the
        // matching after-change value in the same column.
        int mesasure = ContextCompat.getColor(this, R.color.measure);
        int actualCost = ContextCompat.getColor(this, R.color.actual_cost);
        // A response that parses to null stops here with only the dialog dismissed, so no text is
        // filled and the list gets no adapter.
        SubProject subProject = JsonParser.paserObject(resultStr,
                SubProject.class);
        if (subProject == null) {
            loadingDialog.dismiss();
            return;
        }
        // Money values pass through MoneyFormatUtil.formatMoney, while the three gross profit
        // rates (MARGINBE, MARGINAF, MARGIN) are shown exactly as received.
        if (subProject.getBudget() != null) {
            before_plan_income_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getINCOMEBE()));
            before_budget_amount_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getBUDGETBE()));
            before_contract_amount_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getCONTRACTBE()));
            before_estimate_gross_profit_rate_sub
                    .setText(subProject.getBudget().getMARGINBE());
            late_plan_income_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getINCOMEAF()));
            late_budget_amount_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getBUDGETAF()));
            late_contract_amount_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getCONTRACTAF()));
            late_estimate_gross_profit_rate_sub
                    .setText(subProject.getBudget().getMARGINAF());
            measure_plan_income_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getINCOME()));
            measure_budget_amount_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getBUDGET()));
            measure_contract_amount_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getBudget().getCONTRACT()));
            measure_estimate_gross_profit_rate_sub.setText(subProject
                    .getBudget().getMARGIN());
            // Colours only when the change string is not exactly "0": "0" keeps the layout colour,
            // while "1200" or even "0.00" turns the measure value mesasure and the late value
            // actualCost. A null change also gets coloured, because "0".equals(null) is false.
            if (!"0".equals(subProject.getBudget().getINCOME())) {
                measure_plan_income_sub.setTextColor(mesasure);
                late_plan_income_sub.setTextColor(actualCost);
            }
            // Income, budget and contract are each checked on their own, so one column can be
            // highlighted while its neighbours are not; the gross profit rate row is never
            // coloured.
            if (!"0".equals(subProject.getBudget().getBUDGET())) {
                measure_budget_amount_sub.setTextColor(mesasure);
                late_budget_amount_sub.setTextColor(actualCost);
            }
            if (!"0".equals(subProject.getBudget().getCONTRACT())) {
                measure_contract_amount_sub.setTextColor(mesasure);
                late_contract_amount_sub.setTextColor(actualCost);
            }

        } else {
            // Without a budget part the three budget rows are removed from the layout instead of
            // being left blank.
            ll_budget_change_before_sub.setVisibility(View.GONE);
            ll_budget_change_late_sub.setVisibility(View.GONE);
            ll_budget_change_measure_sub.setVisibility(View.GONE);
        }
        // Each total (YSBGQHE, YSBGHHE, BGLHJ, SJYFSHJ, SJKYHJ) is read from its own field rather
        // than summed from the row here, so a total shows whatever the server sent even if the row
        // adds up differently.
        if (subProject.getCostchange() != null) {
            before_cost_change_purchase_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getCGYSQ()));
            before_cost_change_inside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getNBRGQ()));
            before_cost_change_outside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getWXRGQ()));
            before_cost_change_expense_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getFYYSQ()));
            before_cost_change_total_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getYSBGQHE()));
            late_cost_change_purchase_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getCGYSH()));
            late_cost_change_inside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getNBRGH()));
            late_cost_change_outside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getWXRGH()));
            late_cost_change_expense_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getFYYSH()));
            late_cost_change_total_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getYSBGHHE()));
            measure_cost_change_purchase_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getCGYSL()));
            measure_cost_change_inside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getNBRGL()));
            measure_cost_change_outside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getWXRGL()));
            measure_cost_change_expense_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getFYYSL()));
            measure_cost_change_total_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getBGLHJ()));
            budget_before_cost_change_purchase_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJYFSCG()));
            budget_before_cost_change_inside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJNBRG()));
            budget_before_cost_change_outside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJWBRG()));
            budget_before_cost_change_expense_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJFY()));
            budget_before_cost_change_total_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJYFSHJ()));
            actual_cost_change_purchase_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJKYCG()));
            actual_cost_change_inside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getKYNBRG()));
            actual_cost_change_outside_people_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getKYWBRG()));
            actual_cost_change_expense_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getKYFY()));
            actual_cost_change_total_sub.setText(MoneyFormatUtil.formatMoney(subProject
                    .getCostchange().getSJKYHJ()));
            // Among cost changes only expense and total are checked for highlighting, with the
            // same exact "0" string test as the budget rows; purchase and the two people columns
            // keep their layout colour whatever their change value.
            if (!"0".equals(subProject.getCostchange().getFYYSL())) {
                measure_cost_change_expense_sub.setTextColor(mesasure);
                late_cost_change_expense_sub.setTextColor(actualCost);
            }
            if (!"0".equals(subProject.getCostchange().getBGLHJ())) {
                measure_cost_change_total_sub.setTextColor(mesasure);
                late_cost_change_total_sub.setTextColor(actualCost);
            }

        }

        // Runs whether or not the budget or cost parts were present; the adapter receives
        // getPlannedchange() as returned, including when it is null.
        PMSSubPlanChangeAdapter planChangeAdapter = new PMSSubPlanChangeAdapter(
                subProject.getPlannedchange());
        list_plan_change_sub.setAdapter(planChangeAdapter);
        // Dismissing only after every view is filled keeps the dialog up until the screen is
        // complete.
        loadingDialog.dismiss();
    }

    /**
     * Each header toggles its section from its current visibility: a GONE section opens with the
     * text_bg_open background, the baishang arrow and its separator hidden, and a VISIBLE one
     * closes with text_bg_fybx, baixia and its separator shown.
     */
    @Override
    public void onClick(View v) {
        // BaseActivity handles the click first; the switch below reacts only to the three header
        // ids and ignores every other view.
        super.onClick(v);
        switch (v.getId()) {
            // The budget header opens and closes ll_cost_change_sub, while tv_budget_change_sub,
            // iv_budget_change_sub and view_budget follow its state.
            case R.id.rl_budget_change_sub:
                // Only GONE and VISIBLE are matched, so a section in any other state, such as
                // INVISIBLE, is left unchanged by a tap.
                if (ll_cost_change_sub.getVisibility() == View.GONE) {
                    tv_budget_change_sub.setBackground(getResources()
                            .getDrawable(R.drawable.text_bg_open));
                    iv_budget_change_sub
                            .setImageResource(R.drawable.baishang);
                    ll_cost_change_sub.setVisibility(View.VISIBLE);
                    view_budget.setVisibility(View.GONE);
                } else if (ll_cost_change_sub.getVisibility() == View.VISIBLE) {
                    view_budget.setVisibility(View.VISIBLE);
                    tv_budget_change_sub.setBackground(getResources()
                            .getDrawable(R.drawable.text_bg_fybx));
                    iv_budget_change_sub
                            .setImageResource(R.drawable.baixia);
                    ll_cost_change_sub.setVisibility(View.GONE);
                }
                break;
            // This header drives linearAdditionInfoCRMBid_sub, with tv_cost_change_sub,
            // iv_cost_change_sub and view_cost changing alongside it.
            case R.id.relativeAdditionInfoCrmBid_sub:
                if (linearAdditionInfoCRMBid_sub.getVisibility() == View.GONE) {
                    tv_cost_change_sub.setBackground(getResources()
                            .getDrawable(R.drawable.text_bg_open));
                    iv_cost_change_sub
                            .setImageResource(R.drawable.baishang);
                    linearAdditionInfoCRMBid_sub.setVisibility(View.VISIBLE);
                    view_cost.setVisibility(View.GONE);
                } else if (linearAdditionInfoCRMBid_sub.getVisibility() == View.VISIBLE) {
                    view_cost.setVisibility(View.VISIBLE);
                    tv_cost_change_sub.setBackground(getResources()
                            .getDrawable(R.drawable.text_bg_fybx));
                    iv_cost_change_sub
                            .setImageResource(R.drawable.baixia);
                    linearAdditionInfoCRMBid_sub.setVisibility(View.GONE);
                }
                break;
            // The plan-change header follows the same open and close steps for ll_plan_change_sub,
            // with tv_plan_change_sub, iv_plan_change_sub and view_plan.
            case R.id.rl_plan_change_sub:
                if (ll_plan_change_sub.getVisibility() == View.GONE) {
                    tv_plan_change_sub.setBackground(getResources()
                            .getDrawable(R.drawable.text_bg_open));
                    iv_plan_change_sub
                            .setImageResource(R.drawable.baishang);
                    ll_plan_change_sub.setVisibility(View.VISIBLE);
                    view_plan.setVisibility(View.GONE);
                } else if (ll_plan_change_sub.getVisibility() == View.VISIBLE) {
                    view_plan.setVisibility(View.VISIBLE);
                    tv_plan_change_sub.setBackground(getResources()
                            .getDrawable(R.drawable.text_bg_fybx));
                    iv_plan_change_sub
                            .setImageResource(R.drawable.baixia);
                    ll_plan_change_sub.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }


}
