/*
 * Table fragment for a project's purchase contracts, in four columns: contract number, amount, tax
 * rate and supplier. It is the second page of the purchase plan and contract screen, which passes
 * its intent extras to it as arguments. initData sends the request. Each contract in the reply
 * becomes one row of four strings, passed to setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetPurchaseContractDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanPurchaseContractDetailFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public String[] getTitleList() {
        return new String[]{"合同序号", "金额", "税率", "供应商"};
    }

    @Override
    public double[] getSizeList() {
        // Four widths of 0.25 that add up to 1.0, matching the four titles.
        return new double[]{0.25, 0.25, 0.25, 0.25};
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches right away. Despite its name, getProjectIncomeDateDetail here requests purchase
        // contract detail.
        getProjectIncomeDateDetail();
    }


    /**
     * 处理采购合同数据
     *
     * @param sourceList
     */
    private void dealDataSource(List<BeanGetPurchaseContractDetail.DataBean> sourceList) {
        if (sourceList != null) {
            List<List<String>> result = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                BeanGetPurchaseContractDetail.DataBean bean = sourceList.get(i);
                // The amount cell comes from getCon_TaxAmt passed through MoneyFormatUtil. The
                // other cells are passed as received, in title order.
                List<String> singleList = new ArrayList<>();
                // 合同序号
                singleList.add(bean.getCon_No());
                // 金额
                singleList.add(MoneyFormatUtil.formatMoney(bean.getCon_TaxAmt()));
                // 税率
                singleList.add(bean.getCon_TaxRate());
                // 供应商
                singleList.add(bean.getSupplier());
                result.add(singleList);
            }
            setDataSource(result);
        }
    }

    /**
     * 获取采购合同数据
     */
    private void getProjectIncomeDateDetail() {
        // With an empty or null id, it shows a toast and returns before any dialog or request.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getPurchaseContractDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetPurchaseContractDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetPurchaseContractDetail> netResult) {
                // Closed ahead of the result check so either branch leaves no dialog showing.
                closeDialog();
                BeanGetPurchaseContractDetail bean = netResult.getT();
                // Code 1 means success. Otherwise the server's message is shown and the table data
                // is not replaced.
                if (bean.getResult() == 1) {
                    List<BeanGetPurchaseContractDetail.DataBean> sourceList = bean.getDataValue();
                    // A null list becomes empty, so setDataSource still receives a list, with zero
                    // rows.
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
