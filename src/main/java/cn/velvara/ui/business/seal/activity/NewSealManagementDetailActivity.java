/*
 * Shows a seal-management detail screen as an expandable list whose groups each hold child rows of
 * several view types. onCreate inflates the layout, then initView creates the adapter over
 * dataSource and installs a group-click handler, then initData fills dataSource with two groups
 * built in code, notifies the adapter and expands every group. Tapping a group header toggles it
 * by hand and reports the previous state to the adapter. File-item clicks arrive from the adapter
 * through onMyFileItemClick and are only logged.
 */
package cn.velvara.ui.business.seal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import cn.velvara.R;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.seal.adapter.BaseRecyclerViewBean;
import cn.velvara.ui.business.seal.adapter.ExpandableListViewAdapter;
import cn.velvara.ui.business.seal.adapter.RecyclerViewAdapter;
import cn.velvara.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class NewSealManagementDetailActivity extends ApproveBaseActivity implements RecyclerViewAdapter.MyFileItemClickListener {

    /**
     * Created at field initialisation, so it already exists when aboutExpandableListView hands it
     * to the adapter; it is filled only afterwards, in initData.
     */
    private List<BaseRecyclerViewBean> dataSource = new ArrayList<>();
    private ExpandableListViewAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_seal_management_detail);
        // initView must run before initData, because initData calls adapter.notifyDataSetChanged
        // and expandableListView.expandGroup, and both fields stay null until initView assigns
        // them.
        initView();
        initData();

    }


    /**
     * Builds group one from child rows of three view types (normal, vertical and file list); group
     * two is given the same childData list, so both groups show identical rows and any later
     * change to that list appears in both.
     */
    private void initData() {
        BaseRecyclerViewBean baseRecyclerViewBean = new BaseRecyclerViewBean();
        baseRecyclerViewBean.setTitleName("基本信息");
        List<BaseRecyclerViewBean.ChildDataBean> childData = new ArrayList<>();
        BaseRecyclerViewBean.ChildDataBean child1 = new BaseRecyclerViewBean.ChildDataBean();
        child1.setViewType(RecyclerViewAdapter.TYPE_NORMAL_SHOW);
        child1.setTitle("申请人员");
        child1.setContent("张三");

        BaseRecyclerViewBean.ChildDataBean child2 = new BaseRecyclerViewBean.ChildDataBean();
        child2.setViewType(RecyclerViewAdapter.TYPE_VERTICAL_SHOW);
        child2.setTitle("申请人员");
        child2.setContent("张三");

        childData.add(child1);
        // The same ChildDataBean object can occupy several positions: childData ends with 10
        // entries (child1, child1, child2, child3, child4, child3, child2, child1, child4,
        // child5), so editing one instance changes every row built from it.
        childData.add(child1);

        BaseRecyclerViewBean.ChildDataBean child3 = new BaseRecyclerViewBean.ChildDataBean();
        child3.setViewType(RecyclerViewAdapter.TYPE_VERTICAL_SHOW);
        child3.setTitle("备注信息");

        childData.add(child2);
        childData.add(child3);

        BaseRecyclerViewBean.ChildDataBean child4 = new BaseRecyclerViewBean.ChildDataBean();
        child4.setTitle("工作量确认单");
        child4.setViewType(RecyclerViewAdapter.TYPE_FILE_LIST_SHOW);
        List<String> strings = new ArrayList<>();
        strings.add("防火墙规则登记表.xlsx");
        strings.add("防火墙规则登记表.xlsx");
        strings.add("防火墙规则登记表.xlsx");
        BaseRecyclerViewBean.ChildFileDataBean childFileDataBean = new BaseRecyclerViewBean.ChildFileDataBean();
        childFileDataBean.setFileType("工作量确认单");
        childFileDataBean.setListData(strings);
        child4.setFileData(childFileDataBean);

        childData.add(child4);
        childData.add(child3);
        childData.add(child2);
        childData.add(child1);
        childData.add(child4);

        // Unlike child4, child5 gets no setFileData call, so its file-list row carries file data
        // that was never assigned.
        BaseRecyclerViewBean.ChildDataBean child5 = new BaseRecyclerViewBean.ChildDataBean();
        child5.setTitle("其他项目文档");
        child5.setViewType(RecyclerViewAdapter.TYPE_FILE_LIST_SHOW);

        childData.add(child5);
        baseRecyclerViewBean.setChildData(childData);

        BaseRecyclerViewBean baseRecyclerViewBean2 = new BaseRecyclerViewBean();
        baseRecyclerViewBean2.setTitleName("审批意见");
        baseRecyclerViewBean2.setChildData(childData);

        dataSource.add(baseRecyclerViewBean);
        dataSource.add(baseRecyclerViewBean2);

        // Required because dataSource was filled after the adapter was built; the expandGroup loop
        // below also relies on both groups existing by then.
        adapter.notifyDataSetChanged();
        //设置默认全部展开
        for (int i = 0; i < dataSource.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    private ExpandableListView expandableListView;

    private void initView() {
        expandableListView = findViewById(R.id.expandableListView);
        aboutExpandableListView();
    }

    /**
     * Connects the adapter to the list and replaces the default group-click handling with a manual
     * toggle.
     */
    private void aboutExpandableListView() {
        adapter = new ExpandableListViewAdapter(dataSource, this);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) { //点击事件监听器

                // Read before toggling, so isExpanded holds the old state: true means this tap
                // collapses the group, and false means it expands it with animation.
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                if (isExpanded) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, true);
                }
                // The adapter receives the pre-toggle state; for example, tapping an open group 0
                // passes (0, true) while that group collapses.
                adapter.setIndicatorState(groupPosition, isExpanded);

                // Returning true marks the click as handled, so ExpandableListView does not run
                // its own expand or collapse after the toggle above, which would reverse it.
                return true;
            }
        });

    }


    @Override
    public void onMyFileItemClick(AdapterView<?> parent, View view, int position, long id, String data) {
        LogUtil.e("file", data + " 点击 附件 + " + position);
    }

    @Override
    public void isAgree(String auth, String content) {

    }
    
    
}
