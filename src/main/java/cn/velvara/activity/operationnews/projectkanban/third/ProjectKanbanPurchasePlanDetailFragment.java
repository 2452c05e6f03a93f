/*
 * Table fragment for a project's purchase plans, shown as the first page of the purchase plan and
 * contract screen. Its five equal columns are number, content, budget, planned completion time and
 * status. initData requests the plans with the inherited projectId. Each returned plan becomes one
 * row of strings, with only the budget formatted, and the rows go to setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetPurchasePlanDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanPurchasePlanDetailFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public String[] getTitleList() {
        return new String[]{"编号", "采购内容", "预算", "计划完成时间", "状态"};
    }

    @Override
    public double[] getSizeList() {
        // Five widths of 0.2 that add up to 1.0, one per title.
        return new double[]{0.2, 0.2, 0.2, 0.2, 0.2};
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the request as soon as the base setup is done. Despite its name, the method
        // fetches purchase plans.
        getProjectIncomeDateDetail();
    }

    /**
     * 处理采购计划数据
     *
     * @param sourceList
     */
    private void dealDataSource(List<BeanGetPurchasePlanDetail.DataBean> sourceList) {
        if (sourceList != null) {
            List<List<String>> result = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                BeanGetPurchasePlanDetail.DataBean bean = sourceList.get(i);
                // Cells follow getTitleList's order. The budget goes through MoneyFormatUtil, and
                // the number, content, time and status text pass through unchanged.
                List<String> singleList = new ArrayList<>();
                // 编号
                singleList.add(bean.getNo());
                // 采购内容
                singleList.add(bean.getContent());
                // 预算
                singleList.add(MoneyFormatUtil.formatMoney(bean.getAmt()));
                // 计划完成时间
                singleList.add(bean.getTime());
                // 状态
                singleList.add(bean.getPurPlanStatusText());
                result.add(singleList);
            }
            setDataSource(result);
        }
    }

    /**
     * 获取采购计划数据
     */
    private void getProjectIncomeDateDetail() {
        // Without a project id, it shows a toast and returns before the progress dialog opens.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getPurchasePlanDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetPurchasePlanDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetPurchasePlanDetail> netResult) {
                // Dismissed first so the dialog closes on both branches.
                closeDialog();
                BeanGetPurchasePlanDetail bean = netResult.getT();
                // Only code 1 fills the table. Other codes show the server's message as a toast
                // and skip setDataSource.
                if (bean.getResult() == 1) {
                    List<BeanGetPurchasePlanDetail.DataBean> sourceList = bean.getDataValue();
                    // A null list becomes empty, so setDataSource still runs, with zero rows.
                    if (sourceList == null) {
                        sourceList = new ArrayList<>();
                    }
                    dealDataSource(sourceList);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }
}
