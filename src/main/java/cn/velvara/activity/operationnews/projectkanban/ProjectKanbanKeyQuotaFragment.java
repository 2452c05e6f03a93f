/*
 * Shows a project's key indicators: a two-column grid of four ratio cards, plus separate text
 * fields for percentages and formatted amounts. initView binds every text view and sets up the
 * grid over dataSourceKeyQuota. fillKeyQuotaData then rebuilds that list from a
 * BeanProjectkanbanKeyQuotaDetail, writes the text fields and notifies the adapter. The fill
 * method writes to views bound in initView, so it must be called after initView.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.adapter.ProjectKanbanKeyQuotaAdapter;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanKeyQuota;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectkanbanKeyQuotaDetail;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanKeyQuotaFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewKeyQuota;
    private RecyclerView recyclerViewKeyQuota;
    private ProjectKanbanKeyQuotaAdapter adapterKeyQuota;
    /**
     * The same list instance is given to the adapter in initKeyQuota; fillKeyQuotaData only clears
     * and re-adds it and never replaces it.
     */
    private List<BeanProjectKanbanKeyQuota> dataSourceKeyQuota = new ArrayList<>();
    private TextView tvProjectGPM;//项目毛利率
    private TextView tvProjectZZMLV;//项目自主毛利率
    private TextView tvWGL;//外购率
    private TextView tvWXL;//外协率
    private TextView tvContractAmount;//合同金额
    private TextView tvReceivablesAmount;//已回款金额
    private TextView tvGoods;//货物

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_key_quota;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvProjectGPM = findViewById(R.id.tvProjectGPM);
        tvProjectZZMLV = findViewById(R.id.tvProjectZZMLV);
        tvWGL = findViewById(R.id.tvWGL);
        tvWXL = findViewById(R.id.tvWXL);
        tvContractAmount = findViewById(R.id.tvContractAmount);
        tvReceivablesAmount = findViewById(R.id.tvReceivablesAmount);
        tvGoods = findViewById(R.id.tvGoods);
        initKeyQuota();
    }

    //关键指标
    private void initKeyQuota() {
        subTitleViewKeyQuota = findViewById(R.id.subTitleViewKeyQuota);
        recyclerViewKeyQuota = findViewById(R.id.recyclerViewKeyQuota);
        subTitleViewKeyQuota.setSubTitleName("关键指标");
        adapterKeyQuota = new ProjectKanbanKeyQuotaAdapter(dataSourceKeyQuota, getContext());
        // Two columns for the four cards gives a 2×2 block.
        recyclerViewKeyQuota.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerViewKeyQuota.setAdapter(adapterKeyQuota);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewKeyQuota);
    }

    public void fillKeyQuotaData(BeanProjectkanbanKeyQuotaDetail data) {
        // Cleared before the null check: with null data the grid empties, but the text views below
        // keep whatever they last showed, because they are only written inside the if.
        dataSourceKeyQuota.clear();
        if (data != null) {
            // Each card takes a label, the ratio as given, the matching amount passed through
            // MoneyFormatUtil.formatMoney, and an accent color with a rounded background drawable;
            // each of the four cards gets its own color/background pair.
            dataSourceKeyQuota.add(new BeanProjectKanbanKeyQuota("收入比", data.getIncomeBi(), MoneyFormatUtil.formatMoney(data.getIncome()), R.color.color_1b60db, R.drawable.shape_solid_e8effb_corners_8));
            dataSourceKeyQuota.add(new BeanProjectKanbanKeyQuota("开票比", data.getInvoiceBi(), MoneyFormatUtil.formatMoney(data.getInvoice()), R.color.color_20bc81, R.drawable.shape_solid_ebf9f4_corners_8));
            dataSourceKeyQuota.add(new BeanProjectKanbanKeyQuota("回款比", data.getHKBi(), MoneyFormatUtil.formatMoney(data.getHK()), R.color.color_e2a717, R.drawable.shape_solid_fff8e8_corners_8));
            dataSourceKeyQuota.add(new BeanProjectKanbanKeyQuota("成本比", data.getCostBi(), MoneyFormatUtil.formatMoney(data.getCost()), R.color.color_fa6400, R.drawable.shape_solid_feefe5_corners_8));


            // The percent sign is appended by string concatenation, so a getter returning 12.5 is
            // shown as "12.5%".
            tvProjectGPM.setText(data.getProjectGPM() + "%");
            tvWGL.setText(data.getWGL() + "%");
            tvWXL.setText(data.getWXL() + "%");
            tvProjectZZMLV.setText(data.getZZGPM() + "%");

            // Amounts go through MoneyFormatUtil.formatMoney instead of getting a suffix like the
            // rates above.
            tvContractAmount.setText(MoneyFormatUtil.formatMoney(data.getContractAmount()));
            tvReceivablesAmount.setText( MoneyFormatUtil.formatMoney(data.getReceivablesAmount()));
            tvGoods.setText(MoneyFormatUtil.formatMoney(data.getGoods()));

        }
        // Called whether or not data was null, so after any fill the grid matches the list.
        adapterKeyQuota.notifyDataSetChanged();
    }
}
