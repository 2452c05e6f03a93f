/*
 * Table fragment listing a project's payback entries by date, in three columns: payback time,
 * amount and ratio. initData sends the request right away with the inherited projectId. Each entry
 * in the reply becomes one row of three strings, passed to setDataSource. A missing id only shows
 * a toast, and no request is sent.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractPaybackDateDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanProjectPaybackDateFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public String[] getTitleList() {
        return new String[]{"回款时间", "回款金额", "比例"};
    }

    @Override
    public double[] getSizeList() {
        // Three widths of 0.33 each, which add up to 0.99 rather than 1.0.
        return new double[]{0.33, 0.33, 0.33};
    }

    @Override
    public void initData() {
        super.initData();
        // Loads as soon as the base setup finishes, so no outside call is needed.
        getProjectIncomeDateDetail();
    }


    /**
     * 处理项目回款时间数据
     *
     * @param sourceList
     */
    private void dealDataSource(List<BeanGetContractPaybackDateDetail.DataBean> sourceList) {
        if (sourceList != null) {
            List<List<String>> result = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                BeanGetContractPaybackDateDetail.DataBean bean = sourceList.get(i);
                // Cells follow getTitleList's order. Only the amount goes through MoneyFormatUtil;
                // the date and ratio are shown as received.
                List<String> singleList = new ArrayList<>();
                // 日期和时间
                singleList.add(bean.getRDDATE());
                // 金额
                singleList.add(MoneyFormatUtil.formatMoney(bean.getMONEY()));
                // 比例
                singleList.add(bean.getHKB());
                result.add(singleList);
            }
            setDataSource(result);
        }
    }

    /**
     * 获取回款时间详情数据
     */
    private void getProjectIncomeDateDetail() {
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getContractPaybackDateDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetContractPaybackDateDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetContractPaybackDateDetail> netResult) {
                // Dismissed before the result check so both branches close it.
                closeDialog();
                BeanGetContractPaybackDateDetail bean = netResult.getT();
                // 1 means success. Any other code shows the server's message as a toast, and
                // setDataSource is not called.
                if (bean.getResult() == 1) {
                    List<BeanGetContractPaybackDateDetail.DataBean> sourceList = bean.getDataValue();
                    // A null list becomes empty, so an empty reply still reaches setDataSource
                    // with zero rows.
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
