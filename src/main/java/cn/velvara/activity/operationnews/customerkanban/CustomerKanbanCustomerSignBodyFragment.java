/*
 * Shows the customer's signing entities as a two-column table with a count above it. setDataSource
 * turns each BeanCustomerSignBody into a row of two strings, the SAP ID and then the full name,
 * and refills the list that the adapter holds. initView must run before setDataSource, because it
 * creates tvCount and the adapter.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanSignBodyTableAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerSignBody;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CustomerKanbanCustomerSignBodyFragment extends BaseFragment {
    private TextView tvCount;
    private MyListView lvTableList;
    private ProjectSubTitleView subTitleViewCustomerSignBody;

    private CustomerKanbanSignBodyTableAdapter adapter;
    /**
     * Rows of cell strings, shared with the adapter, so the list is cleared and refilled rather
     * than replaced.
     */
    private List<List<String>> dataSource = new ArrayList<>();
    /**
     * Passed to the adapter together with baseWidth; its two entries line up with the two cells
     * that each row gets.
     */
    private double[] sizeList = {0.2, 0.8};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_kanban_customer_sign_body;
    }

    @Override
    public void initView() {
        lvTableList = findViewById(R.id.lvTableList);
        tvCount = findViewById(R.id.tvCount);
        subTitleViewCustomerSignBody = findViewById(R.id.subTitleViewCustomerSignBody);
        subTitleViewCustomerSignBody.setSubTitleName("包含客户签约主体");
        // Subtracting 0 dp leaves the full screen width in pixels.
        int baseWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext()) - UiUtils.dipToPx(MyApplication.getContext(), 0);
        adapter = new CustomerKanbanSignBodyTableAdapter(dataSource, sizeList);
        adapter.setBaseWidth(baseWidth);
        lvTableList.setAdapter(adapter);
        lvTableList.setFocusable(false);
    }

    @Override
    public void initData() {

    }

    public void setDataSource(List<BeanCustomerSignBody> customerList) {
        // Cleared first, so a null list gives an empty table and a count of 0.
        dataSource.clear();
        if (customerList != null) {
            List<List<String>> dataSource = new ArrayList<>();
            for (int i = 0; i < customerList.size(); i++) {
                List<String> list = new ArrayList<>();
                BeanCustomerSignBody bean = customerList.get(i);
                // String.valueOf turns the ID into text whatever its type.
                list.add(String.valueOf(bean.getSAPID()));
                list.add(bean.getFullName());
                dataSource.add(list);
            }
            this.dataSource.addAll(dataSource);
        }
        // Shows the number of rows after the refill, e.g. three entities give "3".
        tvCount.setText(String.valueOf(this.dataSource.size()));
        adapter.notifyDataSetChanged();
    }
}
