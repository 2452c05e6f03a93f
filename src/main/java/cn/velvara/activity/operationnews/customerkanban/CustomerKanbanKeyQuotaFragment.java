/*
 * Shows four key-indicator cards in a two-column grid and opens a detail screen from the
 * subtitle's "查看更多" link. fillData rebuilds the cards from one BeanCustomerKeyQuota in a fixed
 * order: contracts, receivables with contract assets, projects under construction, then business
 * opportunities. Each card carries label text, values, units, and drawable and colour resources.
 * The second card is built with 2 instead of 1 and gets an icon and text colour for each tag,
 * while the others get one name, icon, text colour and background. The itemBean given to fillData
 * is what the link opens with.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanKeyQuotaAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerKeyQuota;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.activity.operationnews.customerkanban.third.CustomerKanbanCustomerKeyQuotaDetailActivity;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerKanbanKeyQuotaFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewKeyQuota;
    private RecyclerView recyclerView;
    private CustomerKanbanKeyQuotaAdapter adapterKeyQuota;
    /**
     * Cards rendered by the adapter; the same list instance is cleared and refilled, never
     * replaced.
     */
    private List<CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota> dataSourceKeyQuota = new ArrayList<>();

    /**
     * Null until the first fillData call.
     */
    private BeanQueryCustomer itemBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_kanban_key_quota;
    }

    @Override
    public void initView() {
        subTitleViewKeyQuota = findViewById(R.id.subTitleViewKeyQuota);
        recyclerView = findViewById(R.id.recyclerView);
        subTitleViewKeyQuota.setSubTitleName("客户关键指标");
        subTitleViewKeyQuota.setRightTitleName("查看更多");
        subTitleViewKeyQuota.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                // Reads itemBean at click time, so it uses whatever fillData stored last.
                CustomerKanbanCustomerKeyQuotaDetailActivity.goToActivity(getContext(), itemBean);
            }
        });

        initRecyclerView();

    }

    private void initRecyclerView() {
        // Two cells per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapterKeyQuota = new CustomerKanbanKeyQuotaAdapter(dataSourceKeyQuota, getContext());
        recyclerView.setAdapter(adapterKeyQuota);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerView);
    }

    @Override
    public void initData() {

    }

    public void fillData(BeanCustomerKeyQuota beanCustomerKeyQuota, BeanQueryCustomer itemBean) {
        // Stored before the null check, so the see-more link has a customer even when no indicator
        // data came back.
        this.itemBean = itemBean;
        // Null indicator data leaves the previous cards and the adapter untouched.
        if (beanCustomerKeyQuota == null) return;

        // Cleared before adding, so repeated calls never duplicate the cards.
        dataSourceKeyQuota.clear();
        CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota bean1 = new CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota(1);
        CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota bean2 = new CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota(2);
        CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota bean3 = new CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota(1);
        CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota bean4 = new CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota(1);

        // 累计合同 active start
        bean1.setName("累计合同");
        bean1.setTag1("合同个数");
        // Counts are turned into text with String.valueOf; amounts and their units are passed
        // through as returned.
        bean1.setValue1(String.valueOf(beanCustomerKeyQuota.getConCount()));
        bean1.setTag2("合同金额");
        bean1.setValue2(beanCustomerKeyQuota.getConAmt());
        bean1.setUnit2(beanCustomerKeyQuota.getConAmt_Unit());
        bean1.setIconResource(R.drawable.icon_customer_kanban_lei_ji_he_tong);
        bean1.setTextColorResource(R.color.blue_project_kan_ban);
        bean1.setBgColorResource(R.drawable.shape_solid_e8effb_corners_8);
        dataSourceKeyQuota.add(bean1);
        // 累计合同 active end

        // 应收账款/合同资产 active start
        bean2.setIconResourceTag1(R.drawable.icon_customer_kanban_ying_shou_zhang_kuan);
        // This card has no name or background; instead each of its two tags gets its own icon and
        // text colour.
        bean2.setTextColorResource1(R.color.color_fa6e11);
        bean2.setIconResourceTag2(R.drawable.icon_customer_kanban_he_tong_zi_chan);
        bean2.setTextColorResource2(R.color.color_0091ff);
        bean2.setTag1("应收账款");
        bean2.setTag2("合同资产");
        bean2.setValue1(beanCustomerKeyQuota.getReceivablesAmount());
        bean2.setUnit1(beanCustomerKeyQuota.getReceivablesAmount_Unit());
        bean2.setValue2(beanCustomerKeyQuota.getContractAmount());
        bean2.setUnit2(beanCustomerKeyQuota.getContractAmount_Unit());
        dataSourceKeyQuota.add(bean2);
        // 应收账款/合同资产 active end

        // 在建项目 active start
        bean3.setName("在建项目");
        bean3.setTag1("在建项目个数");
        // Same layout as the contract card: the count becomes the first value, and the amount with
        // its unit becomes the second.
        bean3.setValue1(String.valueOf(beanCustomerKeyQuota.getProjCount()));
        bean3.setTag2("在建项目金额");
        bean3.setValue2(beanCustomerKeyQuota.getProjAmt());
        bean3.setUnit2(beanCustomerKeyQuota.getProjAmt_Unit());
        bean3.setIconResource(R.drawable.icon_customer_kanban_zai_jian_xiang_mu);
        bean3.setTextColorResource(R.color.color_20bc81);
        bean3.setBgColorResource(R.drawable.shape_solid_ebf9f4_corners_8);
        dataSourceKeyQuota.add(bean3);
        // 在建项目 active end

        // 商机 active start
        bean4.setName("商机");
        bean4.setTag1("商机个数");
        // Same pattern for business opportunities: the count is the first value and the amount
        // with its unit the second.
        bean4.setValue1(String.valueOf(beanCustomerKeyQuota.getOPCount()));
        bean4.setTag2("商机金额");
        bean4.setValue2(beanCustomerKeyQuota.getOPAmt());
        bean4.setUnit2(beanCustomerKeyQuota.getOPAmt_Unit());
        bean4.setIconResource(R.drawable.icon_customer_kanban_shang_ji);
        bean4.setTextColorResource(R.color.color_e2a717);
        bean4.setBgColorResource(R.drawable.shape_solid_fff8e8_corners_8);
        dataSourceKeyQuota.add(bean4);
        // 商机 active end

        adapterKeyQuota.notifyDataSetChanged();
    }
}
