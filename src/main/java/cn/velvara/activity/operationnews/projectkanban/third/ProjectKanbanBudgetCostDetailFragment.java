/*
 * Fills a four-column table of budget, standard cost and actual cost for each item of one project.
 * initData calls the budget cost detail endpoint with the inherited projectId. The callback turns
 * each returned item into a row of strings, with a title and three formatted money amounts, and
 * hands the rows to setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectBudgetCostDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预算成本明细
 */
public class ProjectKanbanBudgetCostDetailFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public void initData() {
        super.initData();
        getSaleContractTermList();
    }

    @Override
    public String[] getTitleList() {
        // The first header is empty because that column shows each item's own title as the row
        // label.
        return new String[]{
                "",
                "预算",
                "标准成本",
                "实际成本",
        };
    }

    @Override
    public double[] getSizeList() {
        // There are four equal quarters, one for each header. The array must stay the same length
        // as getTitleList.
        return new double[]{
                0.25,
                0.25,
                0.25,
                0.25,
        };
    }

    /**
     * 处理数据源
     *
     * @param list
     */
    private void dealDataSource(List<BeanGetProjectBudgetCostDetail.DataBean> list) {
        // A null list leaves the table as it was. The callback never passes null, because a null
        // data value becomes an empty list there.
        if (list != null) {
            List<List<String>> dataSource = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BeanGetProjectBudgetCostDetail.DataBean dataBean = list.get(i);
                List<String> srcList = new ArrayList<>();

                // The cell order must match the header order: title, then budget, standard cost
                // and actual cost. Each amount is passed through formatMoney.
                srcList.add(dataBean.getTitle());
                srcList.add(MoneyFormatUtil.formatMoney(dataBean.getBudgetAmt()));
                srcList.add(MoneyFormatUtil.formatMoney(dataBean.getStandardCost()));
                srcList.add(MoneyFormatUtil.formatMoney(dataBean.getActualCost()));

                dataSource.add(srcList);
            }
            setDataSource(dataSource);
        }
    }

    /**
     * 预算成本明细信息
     */
    private void getSaleContractTermList() {
        // With no project id, the user sees a toast and no request is sent. The loading dialog is
        // never opened, so nothing needs closing.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        // The dialog opened here is closed first thing in the callback, before the result is
        // looked at.
        showDialog();
        ProjectKanbanController.getProjectBudgetCostDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetProjectBudgetCostDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetProjectBudgetCostDetail> result) {
                closeDialog();
                BeanGetProjectBudgetCostDetail t = result.getT();
                // A result of 1 counts as success. A null data value is swapped for an empty list
                // so that the table is cleared. Any other code shows the server message in a
                // toast.
                if (t.getResult() == 1) {
                    List<BeanGetProjectBudgetCostDetail.DataBean> list;
                    List<BeanGetProjectBudgetCostDetail.DataBean> dataValue = t.getDataValue();
                    if (dataValue == null) {
                        list = new ArrayList<>();
                    } else {
                        list = dataValue;
                    }
                    dealDataSource(list);
                } else {
                    ToastUtils.show(t.getMessage());
                }
            }
        });
    }
}
