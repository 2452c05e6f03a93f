/*
 * Loads contract detail rows page by page through ProjectKanbanController. It picks the in-transit
 * or the regular list call by mOption.isZaiTu, using the filter bean most recently passed to
 * query. Both callbacks handle a response the same way. On result 1 they clear the list on page 0
 * and stop with a toast when a later page is empty. They then send the sum and count to the host
 * activity's header and turn each row into multi-line rich text in dataSource. Any other result
 * shows the server message.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.text.TextUtils;

import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanItemIncomeDetailQuery;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanQueryContractList;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.widget.ContractQueryFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ContractDetailQueryFragment
 * @Description: 类描述：合同明细查询内容列表页
 * @Description: 合同额（产值）明细查询功能。
 */
public class ContractDetailQueryFragment extends BaseOperationIndicatorQueryFragment {
    /**
     * Used as the filter until query supplies the popup's bean.
     */
    private ContractQueryFilterPopupWindow.BeanFilterContractQuery beanFilterContractQuery = new
            ContractQueryFilterPopupWindow.BeanFilterContractQuery();

    @Override
    protected void requestData() {
        // Only the remote call differs between the branches; response handling and row formatting
        // also branch on isZaiTu.
        if (mOption.isZaiTu) {
            queryContractZTList();
        } else {
            queryContractList();
        }

    }

    /**
     * “在途合同集合”明细查询
     */
    private void queryContractZTList() {
        // The progress dialog is closed first thing in the callback, whatever the result.
        showDialog();
        ProjectKanbanController.queryContractZTList(mContext, beanFilterContractQuery, currentPage, pageSize, new
                ICommonHandlerListener<NetResult<BeanQueryContractList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanQueryContractList> netResult) {
                        closeDialog();
                        BeanQueryContractList beanQueryContractList = netResult.getT();
                        // A result of 1 means success; anything else falls through to the message
                        // toast.
                        if (beanQueryContractList.getResult() == 1) {
                            BeanQueryContractList.DataValueBean dataValueBean = beanQueryContractList.getDataValue();
                            List<BeanQueryContractList.DataValueBean.DataBean> dataBeen = dataValueBean != null ?
                                    dataValueBean.getData() :
                                    null;
                            // A missing data list becomes an empty one, so page 0 still clears the
                            // list and updates the view.
                            dataBeen = dataBeen != null ? dataBeen : new ArrayList<BeanQueryContractList
                                    .DataValueBean.DataBean>();
                            // Page 0 comes from a refresh or a new query, so the earlier rows are
                            // dropped before new ones are added.
                            if (currentPage == 0) {
                                dataSource.clear();
                            }
                            // For example, a load-more for page 2 that returns nothing shows a
                            // toast and returns, leaving the rows and the header as they were.
                            if (currentPage > 0 && dataBeen.size() == 0) {
                                ToastUtils.show("没有更多数据了");
                                return;
                            }
                            // The header shows the sum and count joined by a full-width comma,
                            // such as "1000，12".
                            if (dataValueBean != null) {
                                // 头部金额、条数显示
                                String money = beanQueryContractList.getDataValue().getSummoney();
                                String num = beanQueryContractList.getDataValue().getCount();
                                // The response can arrive after the fragment is detached. The cast
                                // assumes the host is ContractDetailQueryActivity.
                                if (getActivity() != null) {
                                    ((ContractDetailQueryActivity) getActivity()).setTotalAmount(money + "，" + num);
                                }
                            }
                            // Rows are appended after the clear-or-keep decision above, so later
                            // pages add to earlier ones.
                            dealDataSource(dataBeen);
                            adapter.notifyDataSetChanged();
                            listView.hideOrShow(adapter, 3);

                        } else {
                            ToastUtils.show(beanQueryContractList.getMessage());
                        }
                    }
                });
    }

    /**
     * “合同集合”明细查询
     */
    private void queryContractList() {
        // Same response handling as the in-transit query; only the controller call differs.
        showDialog();
        ProjectKanbanController.queryContractList(mContext, beanFilterContractQuery, currentPage, pageSize, new
                ICommonHandlerListener<NetResult<BeanQueryContractList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanQueryContractList> netResult) {
                        closeDialog();
                        BeanQueryContractList beanQueryContractList = netResult.getT();
                        if (beanQueryContractList.getResult() == 1) {
                            BeanQueryContractList.DataValueBean dataValueBean = beanQueryContractList.getDataValue();
                            List<BeanQueryContractList.DataValueBean.DataBean> dataBeen = dataValueBean != null ?
                                    dataValueBean.getData() :
                                    null;
                            dataBeen = dataBeen != null ? dataBeen : new ArrayList<BeanQueryContractList
                                    .DataValueBean.DataBean>();
                            if (currentPage == 0) {
                                dataSource.clear();
                            }
                            // An empty later page ends with a toast, leaving the list and header
                            // unchanged.
                            if (currentPage > 0 && dataBeen.size() == 0) {
                                ToastUtils.show("没有更多数据了");
                                return;
                            }
                            if (dataValueBean != null) {
                                // 头部金额、条数显示
                                String money = beanQueryContractList.getDataValue().getSummoney();
                                String num = beanQueryContractList.getDataValue().getCount();
                                if (getActivity() != null) {
                                    ((ContractDetailQueryActivity) getActivity()).setTotalAmount(money + "，" + num);
                                }
                            }
                            dealDataSource(dataBeen);
                            adapter.notifyDataSetChanged();
                            listView.hideOrShow(adapter, 3);

                        } else {
                            ToastUtils.show(beanQueryContractList.getMessage());
                        }
                    }
                });
    }

    /**
     * 处理列表数据
     *
     * @param dataBeen
     */
    private void dealDataSource(List<BeanQueryContractList.DataValueBean.DataBean> dataBeen) {
        // Turns each row into one list item. The item has a blue contract number followed by black
        // text: market, formatted amount and "元"; customer; a date and status or type line; and
        // the lead department.
        BeanQueryContractList.DataValueBean.DataBean bean;
        String name;// 合同编号
        String market;// 市场分类
        String money;// 合同金额
        String money_zt;// 在途合同集合，合同金额
        String customer;// 客户名称
        String leader;// 合同主导部门
        String projectNo;// 项目编号
        String performanceDate;// 绩效日期
        String businessType;// 合同类型
        String perfDate_zt;// 在途合同集合,合同发起时间
        String status_zt;// 在途合同集合，合同发起状态
        List<RichTextView.RichTextParams> richTextParamsList;
        BeanItemIncomeDetailQuery beanItemIncomeDetailQuery;
        String endTip = "";

        for (int i = 0; i < dataBeen.size(); i++) {
            bean = dataBeen.get(i);
            richTextParamsList = new ArrayList<>();
            name = bean.getCon_No();
            market = bean.getMarketTypeName();
            money = bean.getPerfMoney();
            money_zt = bean.getCon_TaxAmt();
            customer = bean.getFullName();
            leader = bean.getCon_ExecDept();
            projectNo = bean.getProjectNo();
            // A null project number becomes an empty string, so the endTip check below leaves it
            // out.
            projectNo = TextUtils.isEmpty(projectNo) ? "" : projectNo;
            performanceDate = bean.getCon_PerfDate();
            businessType = bean.getType();
            perfDate_zt = bean.getCon_ApprDate();
            status_zt = bean.getCon_Status();

            // In-transit rows show Con_TaxAmt as the amount; other rows show PerfMoney.
            money = mOption.isZaiTu ? money_zt : money;// 在途合同集合不用此字段，特此处理下

            richTextParamsList.add(new RichTextView.RichTextParams(name + "",
                    richTextColorBlue));
            richTextParamsList.add(new RichTextView.RichTextParams("，" + market + "，" + MoneyFormatUtil.formatMoney
                    (money) + "元",
                    richTextColorBlack));
            richTextParamsList.add(new RichTextView.RichTextParams("\n" + customer,
                    richTextColorBlack));
            // In-transit rows show the start time and status; other rows show the archive date and
            // contract type.
            if (mOption.isZaiTu) {
                // 在途合同集合展示
                richTextParamsList.add(new RichTextView.RichTextParams("\n合同发起时间：" + perfDate_zt + "，"
                        + status_zt,
                        richTextColorBlack));
            } else {
                // 非在途合同集合展示
                richTextParamsList.add(new RichTextView.RichTextParams("\n合同归档时间：" + performanceDate + "，类型：" +
                        businessType,
                        richTextColorBlack));
            }
            // A project number such as "P01" appends "，P01" to the department line; an empty one
            // appends nothing.
            endTip = !TextUtils.isEmpty(projectNo) ? "，" + projectNo : "";
            richTextParamsList.add(new RichTextView.RichTextParams("\n合同主导部门：" + leader + endTip,
                    richTextColorBlack));

            beanItemIncomeDetailQuery = new BeanItemIncomeDetailQuery();
            beanItemIncomeDetailQuery.setRichTextParams(richTextParamsList);
            // The item's name comes from Con_Name, while the rich text begins with Con_No.
            beanItemIncomeDetailQuery.setName(bean.getCon_Name());

            dataSource.add(beanItemIncomeDetailQuery);
        }

    }

    /**
     * 开始查询
     *
     * @param bean
     */
    public void query(ContractQueryFilterPopupWindow.BeanFilterContractQuery bean) {
        // The new filter replaces the old one before onRefresh resets to page 0, so the reload
        // uses it.
        this.beanFilterContractQuery = bean;
        onRefresh();
    }

}
