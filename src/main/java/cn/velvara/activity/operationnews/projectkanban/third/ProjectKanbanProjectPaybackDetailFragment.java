/*
 * Table fragment listing a project's payback records in four equal columns: number, amount, POC
 * and payback time. initData sends the request with the inherited projectId, and a missing id only
 * shows a toast. Each record in the reply becomes one row of strings, with the amount formatted,
 * and the rows go to setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractPaybackDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanProjectPaybackDetailFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public String[] getTitleList() {
        return new String[]{"编号", "回款金额", "POC", "回款时间"};
    }

    @Override
    public double[] getSizeList() {
        // Four widths of 0.25 that add up to 1.0, one per title.
        return new double[]{0.25, 0.25, 0.25, 0.25};
    }

    @Override
    public void initData() {
        super.initData();
        getProjectIncomeDetail();
    }


    /**
     * 处理项目回款数据
     *
     * @param sourceList
     */
    private void dealDataSource(List<BeanGetContractPaybackDetail.DataBean> sourceList) {
        if (sourceList != null) {
            List<List<String>> result = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                BeanGetContractPaybackDetail.DataBean bean = sourceList.get(i);
                // Order must match getTitleList: number, formatted amount, POC, then date. Every
                // cell except the amount is passed through as received.
                List<String> singleList = new ArrayList<>();
                // 编号
                singleList.add(bean.getItemProjNo());
                // 回款金额
                singleList.add(MoneyFormatUtil.formatMoney(bean.getMONEY()));
                // POC
                singleList.add(bean.getPoc());
                // 回款时间
                singleList.add(bean.getRDDATE());
                result.add(singleList);
            }
            setDataSource(result);
        }
    }

    /**
     * 获取项目回款详情数据
     */
    private void getProjectIncomeDetail() {
        // An empty or null id stops before showDialog, so no dialog is left open.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getContractPaybackDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetContractPaybackDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetContractPaybackDetail> netResult) {
                // Dismissed first so both success and failure close it.
                closeDialog();
                BeanGetContractPaybackDetail bean = netResult.getT();
                // Only code 1 fills the table. Any other code shows the server's message as a
                // toast.
                if (bean.getResult() == 1) {
                    List<BeanGetContractPaybackDetail.DataBean> sourceList = bean.getDataValue();
                    // A null list is treated as empty, so setDataSource still runs with zero rows.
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
