/*
 * Requests one page of payment records, using the stored filter, currentPage and pageSize. Each
 * record becomes a list item made of a project name and multi-line coloured text, appended to the
 * base fragment's dataSource, after which the adapter is refreshed. Page 0 clears the old items
 * first. A later page that comes back empty only shows a toast and leaves the list and header
 * unchanged. The response's summed amount is passed to the hosting PaymentDetailQueryActivity for
 * its header. query swaps in a new filter and reloads through onRefresh.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.text.TextUtils;

import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanItemIncomeDetailQuery;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanQueryPaymentList;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.widget.PaymentQueryFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailQueryFragment extends BaseOperationIndicatorQueryFragment {

    /**
     * Starts as an empty filter, so a request made before the user opens the filter still has a
     * bean to send.
     */
    private PaymentQueryFilterPopupWindow.BeanFilterPaymentQuery beanFilterPaymentQuery = new PaymentQueryFilterPopupWindow.BeanFilterPaymentQuery();

    @Override
    protected void requestData() {
        showDialog();
        ProjectKanbanController.queryPaymentList(mContext, beanFilterPaymentQuery, currentPage, pageSize, new ICommonHandlerListener<NetResult<BeanQueryPaymentList>>() {
            @Override
            public void handlerResult(NetResult<BeanQueryPaymentList> netResult) {
                // The dialog is closed before any branch, so both the success path and the failure
                // path hide it.
                closeDialog();
                BeanQueryPaymentList beanQueryPaymentList = netResult.getT();
                // Only result 1 is treated as success. Any other value shows the server's message
                // and leaves the list untouched.
                if (beanQueryPaymentList.getResult() == 1) {
                    List<BeanQueryPaymentList.DataValueBean.DataBean> list = null;
                    if (beanQueryPaymentList.getDataValue() != null) {
                        list = beanQueryPaymentList.getDataValue().getData();
                    }
                    // A missing dataValue or a missing data list is treated as an empty page.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Page 0 is a fresh load, so old items are cleared. Higher pages append to
                    // what is already shown.
                    if (currentPage == 0) {
                        dataSource.clear();
                    }
                    // The early return skips the total and the adapter refresh, so the header
                    // keeps its previous amount on an empty extra page.
                    if (currentPage > 0 && list.size() == 0) {
                        ToastUtils.show("没有更多数据了");
                        return;
                    }
                    if (beanQueryPaymentList.getDataValue() != null) {
                        String totalAmount = beanQueryPaymentList.getDataValue().getSummoney();
                        // getActivity returns null when the fragment is detached before the
                        // response arrives, and the total is then dropped. The cast assumes the
                        // host is PaymentDetailQueryActivity.
                        if (getActivity() != null) {
                            ((PaymentDetailQueryActivity) getActivity()).setTotalAmount(totalAmount);
                        }
                    }
                    dealDataSource(list);
                    adapter.notifyDataSetChanged();
                    listView.hideOrShow(adapter, 3);
                } else {
                    ToastUtils.show(beanQueryPaymentList.getMessage());
                }
            }
        });
    }

    private void dealDataSource(List<BeanQueryPaymentList.DataValueBean.DataBean> list) {
        // Each record becomes five styled segments. For example, the text reads "P01" in blue,
        // then "，type，1,000.00元", then the department and manager lines, then the customer, then
        // "年度回款：500.00元，50.0%". The exact money format comes from MoneyFormatUtil.
        for (int i = 0; i < list.size(); i++) {
            BeanQueryPaymentList.DataValueBean.DataBean dataBean = list.get(i);
            String subtitle = dataBean.getItemProjName();
            String projectId = dataBean.getItemProjNo();
            String dealAndContractAmount = dataBean.getPartContractAmt();
            String departmentName = dataBean.getItemProjDeptName();
            String manager = dataBean.getItemProjManager();
            String customerName = dataBean.getFullName();
            // A null or empty customer name becomes an empty string, so that line shows blank
            // instead of "null".
            if (TextUtils.isEmpty(customerName))
                customerName = "";
            String projectType = dataBean.getMarketTypeName();
            String amount = dataBean.getMONEY();
            double proportion = dataBean.getRemittanceRatio();
            List<RichTextView.RichTextParams> richTextParamsList = new ArrayList<>();
            richTextParamsList.add(new RichTextView.RichTextParams("" + projectId, richTextColorBlue));
            richTextParamsList.add(new RichTextView.RichTextParams("，" + projectType + "，" + MoneyFormatUtil.formatMoney(dealAndContractAmount) + "元", richTextColorBlack));
            richTextParamsList.add(new RichTextView.RichTextParams("\n" + departmentName + "，" + manager, richTextColorBlack));
            richTextParamsList.add(new RichTextView.RichTextParams("\n" + customerName, richTextColorBlack));
            String label = "";
            // 1: yearly, 2: monthly, 3: daily
            switch (getViewType()) {
                case 1:
                    label = "年度回款：";
                    break;
                case 2:
                    label = "当月回款：";
                    break;
                case 3:
                    label = "当日回款：";
                    break;
            }
            // proportion is a double joined as text, so a ratio of 12.5 prints as "12.5%" and a
            // whole ratio of 40 prints as "40.0%".
            richTextParamsList.add(new RichTextView.RichTextParams("\n" + label + MoneyFormatUtil.formatMoney(amount) + "元，" + proportion + "%", richTextColorBlack));
            BeanItemIncomeDetailQuery beanItemIncomeDetailQuery = new BeanItemIncomeDetailQuery();
            beanItemIncomeDetailQuery.setRichTextParams(richTextParamsList);
            // The project name becomes the item's title, separate from the rich text body.
            beanItemIncomeDetailQuery.setName(subtitle);
            dataSource.add(beanItemIncomeDetailQuery);
        }
    }

    public void query(PaymentQueryFilterPopupWindow.BeanFilterPaymentQuery beanFilterPaymentQuery) {
        // The stored filter is replaced before onRefresh, so the reload uses the new criteria.
        this.beanFilterPaymentQuery = beanFilterPaymentQuery;
        onRefresh();
    }
}
