/*
 * Shows a project's income and payback summaries, each with a total, a ratio, a most recent date
 * and confirmed/pending amounts, and a button that opens the matching detail screen. initView
 * binds all views and registers the fragment itself as the click listener for both buttons.
 * onClick routes by view id to ProjectKanbanIncomeDetailActivity or
 * ProjectKanbanPaybackDetailActivity with the stored projectId. fillData sets that id and fills
 * each half separately; it must be called after initView because it writes to the bound views.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectIncome;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectPayback;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanIncomeDetailActivity;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanPaybackDetailActivity;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;

public class ProjectKanbanProjectIncomePaybackFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewProjectIncomePayback;
    private TextView tvIncomeAmount;//总收入金额
    private TextView tvIncomeRate;//收入比
    private TextView tvRecentlyConfirmDate;//近期确认日期
    private TextView tvConfirmIncomeAmount;//已确认收入
    private TextView tvWaitConfirmIncomeAmount;//待确认收入
    private Button btnIncomeSeeDetail;//查看收入详情
    private TextView tvTotalAmount;//回款总金额
    private TextView tvPaybackRate;//回款比
    private TextView tvRecentlyPaybackDate;//近期回款日期
    private TextView tvPaybackAmount;//已回款金额
    private TextView tvWaitPaybackAmount;//待回款金额
    private Button btnPaybackSeeDetail;//查看回款详情

    /**
     * Written only by fillData and read on each button tap; null until the first fill.
     */
    private String projectId;//项目id

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_income_payback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initProjectIncomePayback();
    }


    private void initProjectIncomePayback() {
        subTitleViewProjectIncomePayback = findViewById(R.id.subTitleViewProjectIncomePayback);
        tvIncomeAmount = findViewById(R.id.tvIncomeAmount);
        tvIncomeRate = findViewById(R.id.tvIncomeRate);
        tvRecentlyConfirmDate = findViewById(R.id.tvRecentlyConfirmDate);
        tvConfirmIncomeAmount = findViewById(R.id.tvConfirmIncomeAmount);
        tvWaitConfirmIncomeAmount = findViewById(R.id.tvWaitConfirmIncomeAmount);
        btnIncomeSeeDetail = findViewById(R.id.btnIncomeSeeDetail);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvPaybackRate = findViewById(R.id.tvPaybackRate);
        tvRecentlyPaybackDate = findViewById(R.id.tvRecentlyPaybackDate);
        tvPaybackAmount = findViewById(R.id.tvPaybackAmount);
        tvWaitPaybackAmount = findViewById(R.id.tvWaitPaybackAmount);
        btnPaybackSeeDetail = findViewById(R.id.btnPaybackSeeDetail);


        subTitleViewProjectIncomePayback.setSubTitleName("项目收入与回款");
        // Passing this works because the fragment, through BaseFragment, acts as the
        // View.OnClickListener; taps arrive in onClick below.
        btnIncomeSeeDetail.setOnClickListener(this);
        btnPaybackSeeDetail.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Keeps the base class's click handling before routing by id.
        super.onClick(view);
        // Any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btnIncomeSeeDetail:
                LogUtil.e(TAG, "查看收入详情");
                // projectId is read at tap time, so it reflects the most recent fillData call.
                ProjectKanbanIncomeDetailActivity.goToActivity(getContext(), projectId);
                break;
            case R.id.btnPaybackSeeDetail:
                LogUtil.e(TAG, "查看回款详情");
                ProjectKanbanPaybackDetailActivity.goToActivity(getContext(), projectId);
                break;
        }
    }

    public void fillData(BeanProjectKanbanProjectIncome dataDetailIncome, BeanProjectKanbanProjectPayback dataDetailPayback, String projectId) {
        // Assigned before the null checks, so both detail buttons target this project even if
        // either data object is null.
        this.projectId = projectId;
        // Income and payback are checked separately: a null payback still lets the income half
        // update, and the reverse, while a null half keeps its old text.
        if (dataDetailIncome != null) {
            // String.valueOf turns each amount getter's result into the string passed to
            // MoneyFormatUtil.formatMoney; ratios and dates are shown as returned.
            tvIncomeAmount.setText(MoneyFormatUtil.formatMoney(String.valueOf(dataDetailIncome.getTotalIncome())));
            tvIncomeRate.setText(dataDetailIncome.getIncomeB());
            tvRecentlyConfirmDate.setText(dataDetailIncome.getRecentConfirmTime());
            tvConfirmIncomeAmount.setText(MoneyFormatUtil.formatMoney(String.valueOf(dataDetailIncome.getConfirmIncome())));
            tvWaitConfirmIncomeAmount.setText( MoneyFormatUtil.formatMoney(String.valueOf(dataDetailIncome.getWaitConfirmIncome())));
        }
        if (dataDetailPayback != null) {
            tvTotalAmount.setText(MoneyFormatUtil.formatMoney(String.valueOf(dataDetailPayback.getTotalAmt())));
            tvPaybackRate.setText(dataDetailPayback.getHKB());
            tvRecentlyPaybackDate.setText(dataDetailPayback.getRecentHKTime());
            tvPaybackAmount.setText(MoneyFormatUtil.formatMoney(String.valueOf(dataDetailPayback.getHKMoney())));
            tvWaitPaybackAmount.setText(MoneyFormatUtil.formatMoney(String.valueOf(dataDetailPayback.getWaitHKMoney())));
        }
    }

}
