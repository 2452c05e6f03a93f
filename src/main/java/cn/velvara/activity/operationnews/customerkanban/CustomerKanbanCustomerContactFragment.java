/*
 * Shows a customer's contacts in a vertical RecyclerView under a subtitle bar whose "查看更多" link
 * opens CustomerKanbanContactSeeMoreActivity. The host pushes data in through fillData, which
 * replaces the list contents and remembers the customer item; the phone and email clicks read the
 * contact at the clicked position from the same list the adapter was built with.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanCustomerContactAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerContact;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.activity.operationnews.customerkanban.third.CustomerKanbanContactSeeMoreActivity;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @description: 客户卡片 -> 客户联系人
 */
public class CustomerKanbanCustomerContactFragment extends BaseFragment implements CustomerKanbanCustomerContactAdapter.MyOnItemClickListener
{
    /**
     * fillData mutates this list in place rather than reassigning it, then notifies the adapter
     * that was constructed with it.
     */
    private List<BeanCustomerContact> dataSource = new ArrayList<BeanCustomerContact>();
    private CustomerKanbanCustomerContactAdapter adapter;
    private RecyclerView recyclerView;
    private ProjectSubTitleView subTitleViewCustomerContact;
    /**
     * Fragment所关联的item数据
     */
    private BeanQueryCustomer itemBean;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_customer_kanban_customer_contact;
    }

    @Override
    public void initView()
    {
        subTitleViewCustomerContact = (ProjectSubTitleView)findViewById(R.id.subTitleViewCustomerContact);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        subTitleViewCustomerContact.setSubTitleName("客户联系人");
        subTitleViewCustomerContact.setRightTitleName("查看更多");

        subTitleViewCustomerContact.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener()
        {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view)
            {
                // Passes whichever item fillData last stored, or null if the link is tapped before
                // any data arrives.
                CustomerKanbanContactSeeMoreActivity.goToActivity(getContext(), itemBean);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView()
    {
        adapter = new CustomerKanbanCustomerContactAdapter(dataSource, getContext());
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerView);
    }

    /**
     * Must be called after initView, since it calls notifyDataSetChanged on the adapter created
     * there; a null list leaves the view empty while still updating itemBean.
     */
    public void fillData(List<BeanCustomerContact> list, BeanQueryCustomer beanQueryCustomerItem)
    {
        dataSource.clear();
        itemBean = beanQueryCustomerItem;
        if (null != list)
        {
            dataSource.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData()
    {
    }


    @Override
    public void onItemCallPhoneClick(View view, int position)
    {
        LogUtil.e(TAG, "call phone position - " + position);
        // position indexes dataSource directly, so it must match the adapter's position for the
        // same list.
        SystemUtil.dialPhone(dataSource.get(position).getMobilePhone());
    }

    @Override
    public void onItemSendEmailClick(View view, int position)
    {
        LogUtil.e(TAG, "send email position - " + position);
        SystemUtil.sendEmail(dataSource.get(position).getEmail());
    }
}
