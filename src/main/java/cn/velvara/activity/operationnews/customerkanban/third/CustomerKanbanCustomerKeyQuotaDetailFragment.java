/*
 * Shows one customer's paged detail list for one of four indicator types: 1 projects under
 * construction, 2 receivables, 3 contract assets, 4 historical projects. The type and customer
 * bean arrive in the fragment arguments, and getData dispatches on the type to one of four loaders
 * that call CustomerKanbanController with the shared currentPage and pageSize. Each successful
 * callback rebuilds the summary line above the table and turns the typed server rows into
 * BeanCustomerKeyQuotaDetailItem rows, which setDataSource either replaces or appends.
 * Pull-to-refresh resets the page, load-more advances it, and tapping a row opens the project
 * board when the row allows it.
 */
package cn.velvara.activity.operationnews.customerkanban.third;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.customerkanban.CustomerKanbanController;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanCustomerKeyQuotaDetailAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerKeyQuotaDetailItem;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerKeyQuotaDetailContract;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerKeyQuotaDetailProject;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerKeyQuotaDetailReceive;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：重点客户经营看板
 */

public class CustomerKanbanCustomerKeyQuotaDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private PulldownRefreshListView listView;
    private LinearLayout llTableAboveHeaderContainer;
    private CustomerKanbanCustomerKeyQuotaDetailAdapter adapter;
    /**
     * Backing list handed to the adapter once in aboutPullDownRefresh; setDataSource only clears
     * and appends to this same instance, so the adapter keeps seeing it and the field must never
     * be reassigned.
     */
    private List<BeanCustomerKeyQuotaDetailItem> dataSource = new ArrayList<>();
    /**
     * Set by casting the attach context, so attaching this fragment to any other host throws
     * ClassCastException.
     */
    private CustomerKanbanCustomerKeyQuotaDetailActivity activity;
    /**
     * Stays -1 until parseIntentData runs; for -1 or any value outside 1 to 4, getData starts no
     * request and getTextViewContent adds no text.
     */
    private int type = -1;
    /**
     * Customer passed unchanged to every controller call; left null when the fragment has no
     * arguments.
     */
    private BeanQueryCustomer itemBean;


    /**
     * Public no-argument constructor lets the framework recreate the fragment; callers should
     * build it through generate so the arguments are filled.
     */
    public CustomerKanbanCustomerKeyQuotaDetailFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (CustomerKanbanCustomerKeyQuotaDetailActivity) context;
    }

    /**
     * Stores type and customer under the two keys parseIntentData reads back, so both survive
     * recreation; changing a key here requires the same change there.
     */
    public static CustomerKanbanCustomerKeyQuotaDetailFragment generate(int type, BeanQueryCustomer item) {
        CustomerKanbanCustomerKeyQuotaDetailFragment fragment = new CustomerKanbanCustomerKeyQuotaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_keyQuotaType", type);
        bundle.putSerializable("intent_key_item_bean", item);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_kanban_customer_key_quota_detail;
    }

    @Override
    public void initView() {
        // Must run before anything calls getData, because every loader and the header builder read
        // type and itemBean.
        parseIntentData();
        listView = (PulldownRefreshListView) findViewById(R.id.listView);
        llTableAboveHeaderContainer = (LinearLayout) findViewById(R.id.llTableAboveHeaderContainer);
        aboutPullDownRefresh();
    }


    /**
     * Binds this fragment as click, refresh and load-more listener and connects the adapter to
     * dataSource before any data arrives.
     */
    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        adapter = new CustomerKanbanCustomerKeyQuotaDetailAdapter(dataSource);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }


    /**
     * Picks the loader for the current type; all four read currentPage at call time, so refresh
     * and load-more set the page before calling this.
     */
    private void getData() {
        switch (type) {
            case 1:
                // 在建项目
                getZaiJianXiangMu();
                break;
            case 2:
                // 应收账款
                getYingShouZhngKuan();
                break;
            case 3:
                // 合同资产
                getHeTongZiChan();
                break;
            case 4:
                // 历史项目
                getLiShiXiangMu();
                break;
        }
    }

    /**
     * With no arguments it returns early, keeping type at -1; a Bundle without the type key yields
     * 0 from getInt, which also matches no case.
     */
    private void parseIntentData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        type = getArguments().getInt("intent_key_keyQuotaType");
        itemBean = (BeanQueryCustomer) getArguments().getSerializable("intent_key_item_bean");
    }


    /**
     * Zero-based page index shared by all loaders; page 0 replaces the list, higher pages append.
     * pageSize sends 10 rows per request.
     */
    private int currentPage = 0;
    private int pageSize = 10;

    /**
     * 加载在建项目数据
     */
    private void getZaiJianXiangMu() {
        // Shows the progress dialog before the request and closes it first thing in the callback,
        // whatever the outcome; a result code of 1 counts as success.
        showDialog();
        CustomerKanbanController.getKeyQuotaDetailZaiJianXiangMu(mContext, itemBean, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailProject>>() {
            @Override
            public void handlerResult(NetResult<BeanGetCustomerKeyQuotaDetailProject> result) {
                closeDialog();
                BeanGetCustomerKeyQuotaDetailProject project = result.getT();
                if (project.getResult() == 1) {
                    BeanGetCustomerKeyQuotaDetailProject.DataValueBean dataValue = project.getDataValue();
                    List<BeanGetCustomerKeyQuotaDetailProject.BeanCustomerKeyQuotaDetailProject> list = null;
                    if (dataValue != null) {
                        list = dataValue.getData();
                        // The summary header is rebuilt on every successful page, load-more pages
                        // included, from that response's total count and amount.
                        getTextViewContent(dataValue.getTotal(), dataValue.getTotalAmt());
                    }
                    // A missing list becomes empty so setDataSource still runs: on page 0 it
                    // clears old rows, on later pages it shows the no-more-data toast.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    dealDataSource(list);
                } else {
                    // Undoes the increment made by onLoadMore, so the next load-more asks for the
                    // same page again; for example a failed page 2 leaves currentPage at 1 and the
                    // next attempt requests 2.
                    if (currentPage > 0) {
                        currentPage--;
                    }
                    ToastUtils.show(project.getMessage());
                }
            }
        });
    }

    /**
     * 加载合同资产
     */
    private void getHeTongZiChan() {
        // Same flow as the project loader, but the contract bean's rows go through
        // dealDataSourceHeTongZiChan.
        showDialog();
        CustomerKanbanController.getKeyQuotaDetailHeTongZiChan(mContext, itemBean, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailContract>>() {
            @Override
            public void handlerResult(NetResult<BeanGetCustomerKeyQuotaDetailContract> result) {
                closeDialog();
                BeanGetCustomerKeyQuotaDetailContract contract = result.getT();
                if (contract.getResult() == 1) {
                    BeanGetCustomerKeyQuotaDetailContract.DataValueBean dataValue = contract.getDataValue();
                    List<BeanGetCustomerKeyQuotaDetailContract.BeanCustomerKeyQuotaDetailContract> list = null;
                    if (dataValue != null) {
                        list = dataValue.getData();
                        getTextViewContent(dataValue.getTotal(), dataValue.getTotalAmt());
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    dealDataSourceHeTongZiChan(list);
                } else {
                    if (currentPage > 0) {
                        currentPage--;
                    }
                    ToastUtils.show(contract.getMessage());
                }
            }
        });
    }

    /**
     * 加载应收账款
     */
    private void getYingShouZhngKuan() {
        // Same flow again for the receivables bean, with rows built by
        // dealDataSourceYingShouZhangKuan.
        showDialog();
        CustomerKanbanController.getKeyQuotaDetailYingShouZhangKuan(mContext, itemBean, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailReceive>>() {
            @Override
            public void handlerResult(NetResult<BeanGetCustomerKeyQuotaDetailReceive> result) {
                closeDialog();
                BeanGetCustomerKeyQuotaDetailReceive receive = result.getT();
                if (receive.getResult() == 1) {
                    BeanGetCustomerKeyQuotaDetailReceive.DataValueBean dataValue = receive.getDataValue();
                    List<BeanGetCustomerKeyQuotaDetailReceive.BeanCustomerKeyQuotaDetailReceive> list = null;
                    if (dataValue != null) {
                        list = dataValue.getData();
                        getTextViewContent(dataValue.getTotal(), dataValue.getTotalAmt());
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    dealDataSourceYingShouZhangKuan(list);
                } else {
                    if (currentPage > 0) {
                        currentPage--;
                    }
                    ToastUtils.show(receive.getMessage());
                }
            }
        });
    }

    /**
     * 加载历史项目
     */
    private void getLiShiXiangMu() {
        // Reuses the project bean type and dealDataSource; only the controller call and the header
        // text, chosen by type 4, differ from the under-construction loader.
        showDialog();
        CustomerKanbanController.getKeyQuotaDetailLiShiXiangMu(mContext, itemBean, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailProject>>() {
            @Override
            public void handlerResult(NetResult<BeanGetCustomerKeyQuotaDetailProject> result) {
                closeDialog();
                BeanGetCustomerKeyQuotaDetailProject projectResult = result.getT();
                if (projectResult.getResult() == 1) {
                    BeanGetCustomerKeyQuotaDetailProject.DataValueBean dataValue = projectResult.getDataValue();
                    List<BeanGetCustomerKeyQuotaDetailProject.BeanCustomerKeyQuotaDetailProject> list = null;
                    if (dataValue != null) {
                        list = dataValue.getData();
                        getTextViewContent(dataValue.getTotal(), dataValue.getTotalAmt());
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    dealDataSource(list);
                } else {
                    if (currentPage > 0) {
                        currentPage--;
                    }
                    ToastUtils.show(projectResult.getMessage());
                }
            }
        });
    }


    //合同资产的数据源
    private void dealDataSourceHeTongZiChan(List<BeanGetCustomerKeyQuotaDetailContract.BeanCustomerKeyQuotaDetailContract> list) {
        // Each server row becomes one item holding the project name and the project ID as a
        // string, plus four text segments: the project number in blue, then department, contract
        // number with contract amount, and contract asset amount with its share in grey. Segments
        // three and four start with a newline, so each row reads as three lines.
        if (list != null) {
            int blue = ResourcesUtils.getColor(R.color.blue_project_kan_ban);
            int grey = ResourcesUtils.getColor(R.color.color_3);
            List<BeanCustomerKeyQuotaDetailItem> dataSource = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BeanGetCustomerKeyQuotaDetailContract.BeanCustomerKeyQuotaDetailContract contract = list.get(i);
                BeanCustomerKeyQuotaDetailItem bean = new BeanCustomerKeyQuotaDetailItem();
                bean.setName(contract.getProjectName());
                bean.setProjectId(String.valueOf(contract.getProjectID()));
                List<RichTextView.RichTextParams> richTextParamsList = new ArrayList<>();
                richTextParamsList.add(new RichTextView.RichTextParams(contract.getProjectNo(), blue));
                richTextParamsList.add(new RichTextView.RichTextParams("，" + contract.getProjectDept(), grey));
                richTextParamsList.add(new RichTextView.RichTextParams("\n" + contract.getCon_No() + "，合同金额：" + MoneyFormatUtil.formatMoney(contract.getCon_TaxAmt()), grey));
                richTextParamsList.add(new RichTextView.RichTextParams("\n合同资产金额：" + MoneyFormatUtil.formatMoney(contract.getContractAmount()) + "，占比：" + contract.getScale(), grey));
                bean.setRichTextParams(richTextParamsList);
                // The skip flag is what onItemClick checks to decide between opening the project
                // board and showing the no-permission toast.
                bean.setSkip(contract.isSkip());
                dataSource.add(bean);
            }
            setDataSource(dataSource);
        }
    }

    /**
     * Page 0 always clears first, so an empty first page shows an empty list. On later pages an
     * empty batch only toasts and returns, leaving rows and adapter untouched and currentPage
     * advanced. Example: page 0 with 10 rows gives 10, page 1 with 4 gives 14, page 2 with none
     * toasts and stays at 14.
     */
    private void setDataSource(List<BeanCustomerKeyQuotaDetailItem> dataSource) {
        if (currentPage == 0) {
            this.dataSource.clear();
        }
        if (currentPage > 0 && dataSource.size() == 0) {
            ToastUtils.show("没有更多数据了");
            return;
        }
        this.dataSource.addAll(dataSource);
        // The adapter wraps this.dataSource, so it must be notified after the in-place change for
        // the list to redraw.
        adapter.notifyDataSetChanged();
        listView.hideOrShow(adapter, 3);
    }

    //应收账款的数据源
    private void dealDataSourceYingShouZhangKuan(List<BeanGetCustomerKeyQuotaDetailReceive.BeanCustomerKeyQuotaDetailReceive> list) {
        // Same three-line row layout as contract assets; the third line shows the receivable
        // amount and receivable share instead.
        if (list != null) {
            int blue = ResourcesUtils.getColor(R.color.blue_project_kan_ban);
            int grey = ResourcesUtils.getColor(R.color.color_3);
            List<BeanCustomerKeyQuotaDetailItem> dataSource = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BeanGetCustomerKeyQuotaDetailReceive.BeanCustomerKeyQuotaDetailReceive receive = list.get(i);
                BeanCustomerKeyQuotaDetailItem bean = new BeanCustomerKeyQuotaDetailItem();
                bean.setName(receive.getProjectName());
                bean.setProjectId(String.valueOf(receive.getProjectID()));
                List<RichTextView.RichTextParams> richTextParamsList = new ArrayList<>();
                richTextParamsList.add(new RichTextView.RichTextParams(receive.getProjectNo(), blue));
                richTextParamsList.add(new RichTextView.RichTextParams("，" + receive.getProjectDept(), grey));
                richTextParamsList.add(new RichTextView.RichTextParams("\n" + receive.getCon_No() + "，合同金额：" + MoneyFormatUtil.formatMoney(receive.getCon_TaxAmt()), grey));
                richTextParamsList.add(new RichTextView.RichTextParams("\n应收金额：" + MoneyFormatUtil.formatMoney(receive.getReceivablesAmount()) + "，应收占比：" + receive.getScale(), grey));
                bean.setRichTextParams(richTextParamsList);
                bean.setSkip(receive.isSkip());
                dataSource.add(bean);
            }
            setDataSource(dataSource);
        }
    }

    //（在建项目和历史项目）的数据源
    private void dealDataSource(List<BeanGetCustomerKeyQuotaDetailProject.BeanCustomerKeyQuotaDetailProject> list) {
        // Shared by projects under construction and historical projects; the third line shows
        // getAppEndTime under the 立项时间 label followed by the project status name.
        if (list != null) {
            int blue = ResourcesUtils.getColor(R.color.blue_project_kan_ban);
            int grey = ResourcesUtils.getColor(R.color.color_3);
            List<BeanCustomerKeyQuotaDetailItem> dataSource = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BeanGetCustomerKeyQuotaDetailProject.BeanCustomerKeyQuotaDetailProject project = list.get(i);
                BeanCustomerKeyQuotaDetailItem bean = new BeanCustomerKeyQuotaDetailItem();
                bean.setName(project.getProjectName());
                bean.setProjectId(String.valueOf(project.getProjectID()));
                List<RichTextView.RichTextParams> richTextParamsList = new ArrayList<>();
                richTextParamsList.add(new RichTextView.RichTextParams(project.getProjectNo(), blue));
                richTextParamsList.add(new RichTextView.RichTextParams("，" + project.getProjectDept(), grey));
                richTextParamsList.add(new RichTextView.RichTextParams("\n" + project.getCon_No() + "，合同金额：" + MoneyFormatUtil.formatMoney(project.getCon_TaxAmt()), grey));
                richTextParamsList.add(new RichTextView.RichTextParams("\n立项时间：" + project.getAppEndTime() + "，" + project.getProjectStatusName(), grey));
                bean.setRichTextParams(richTextParamsList);
                bean.setSkip(project.isSkip());
                dataSource.add(bean);
            }
            setDataSource(dataSource);
        }
    }



    /**
     * Builds a fresh text view of five segments: the type label in grey, the formatted amount in
     * blue, a unit phrase in grey, the count in blue and the measure word in grey. Types 1 and 4
     * say 涉及项目, types 2 and 3 say 涉及合同. For type 2 with count 5 it reads 应收账款：金额, the amount,
     * 元，涉及合同5个. Padding is the dp_16 dimension converted to pixels and truncated to int.
     */
    private void getTextViewContent(int count, String amount) {
        RichTextView customerComprehensiveQuota = new RichTextView(getContext());
        customerComprehensiveQuota.setTextSize(14f);
        customerComprehensiveQuota.setTextColor(ResourcesUtils.getColor(R.color.color_3));
        int padding = (int) (MyApplication.getContext().getResources().getDimension(R.dimen.dp_16));
        customerComprehensiveQuota.setPadding(padding, padding, padding, padding);
        List<RichTextView.RichTextParams> richTextParams = new ArrayList<>();
        int grey = ResourcesUtils.getColor(R.color.color_3);
        int blue = ResourcesUtils.getColor(R.color.blue_project_kan_ban);
        switch (type) {
            case 3:
                richTextParams.add(new RichTextView.RichTextParams("合同资产：金额", grey));
                richTextParams.add(new RichTextView.RichTextParams(MoneyFormatUtil.formatMoney(amount), blue));
                richTextParams.add(new RichTextView.RichTextParams("元，涉及合同", grey));
                richTextParams.add(new RichTextView.RichTextParams(count + "", blue));
                richTextParams.add(new RichTextView.RichTextParams("个", grey));
                break;
            case 4:
                richTextParams.add(new RichTextView.RichTextParams("历史项目：金额", grey));
                richTextParams.add(new RichTextView.RichTextParams(MoneyFormatUtil.formatMoney(amount), blue));
                richTextParams.add(new RichTextView.RichTextParams("元，涉及项目", grey));
                richTextParams.add(new RichTextView.RichTextParams(count + "", blue));
                richTextParams.add(new RichTextView.RichTextParams("个", grey));
                break;
            case 2:
                richTextParams.add(new RichTextView.RichTextParams("应收账款：金额", grey));
                richTextParams.add(new RichTextView.RichTextParams(MoneyFormatUtil.formatMoney(amount), blue));
                richTextParams.add(new RichTextView.RichTextParams("元，涉及合同", grey));
                richTextParams.add(new RichTextView.RichTextParams(count + "", blue));
                richTextParams.add(new RichTextView.RichTextParams("个", grey));
                break;
            case 1:
                richTextParams.add(new RichTextView.RichTextParams("在建项目：金额", grey));
                richTextParams.add(new RichTextView.RichTextParams(MoneyFormatUtil.formatMoney(amount), blue));
                richTextParams.add(new RichTextView.RichTextParams("元，涉及项目", grey));
                richTextParams.add(new RichTextView.RichTextParams(count + "", blue));
                richTextParams.add(new RichTextView.RichTextParams("个", grey));
                break;
            // An unknown type still gets a view, just with no segments, which replaces any earlier
            // header.
            default:
                break;
        }
        customerComprehensiveQuota.setRichTextParams(richTextParams);
        customerComprehensiveQuota.initByParams();
        addAboveTableHeaderView(customerComprehensiveQuota);
    }


    /**
     * Clears the container first because a header is built after every successful page; without
     * this, each load-more would stack another summary line.
     */
    private void addAboveTableHeaderView(View richTextView) {
        llTableAboveHeaderContainer.removeAllViews();
        llTableAboveHeaderContainer.addView(richTextView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //        -1因为有一个表头，加了一个ListView的header
        position = position - 1;
        LogUtil.e(TAG, "click position" + position);
        // A tap on the header row lands here as -1 and is ignored; a tap at list position 1 maps
        // to dataSource index 0.
        if (position < 0) {
            return;
        }
        BeanCustomerKeyQuotaDetailItem item = dataSource.get(position);
        if (item.isSkip()) {
            ProjectKanbanActivity.goToActivity(getContext(), item.getProjectId());
        } else {
            // Rows whose skip flag is false stay on this screen and only show the no-permission
            // toast.
            ToastUtils.show("无权限查看此项目");
        }
    }

    /**
     * Resetting the page to 0 makes the response replace the list instead of appending, and the
     * loaders read the page when getData calls them.
     */
    @Override
    public void onRefresh() {
        currentPage = 0;
        getData();
        listView.onRefreshComplete(new Date());
    }

    /**
     * The page is advanced before the fetch so the loader requests the next page; a failed
     * response rolls it back, and an empty one leaves it advanced.
     */
    @Override
    public void onLoadMore() {
        currentPage++;
        getData();
        listView.onLoadMoreComplete();
    }


}
