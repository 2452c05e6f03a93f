/*
 * Fills the income detail tab with four columns: the plan number, the confirmed amount, the POC
 * and the confirmation date. initData reads the inherited projectId and calls the contract income
 * detail endpoint. The callback turns the returned items into rows of strings and hands them to
 * setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractIncomeDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目收入的收入明细
 */
public class ProjectKanbanProjectIncomeDetailFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public String[] getTitleList() {
        // The column order here must match the order of the cells added in dealDataSource: plan
        // number, amount, POC, then date.
        return new String[]{
                "编码",
                "确认金额",
                "POC",
                "确认时间",
        };
    }

    @Override
    public double[] getSizeList() {
        // There are four quarters of the base width, one for each of the four headers.
        return new double[]{
                0.25,
                0.25,
                0.25,
                0.25,
        };
    }

    @Override
    public void initData() {
        super.initData();
        getProjectIncomeDetail();
    }


    /**
     * 处理数据源
     *
     * @param list
     */
    private void dealDataSource(List<BeanGetContractIncomeDetail.DataBean> list) {
        // A null list leaves the table unchanged. The callback always passes a list, which may be
        // empty.
        if (list != null) {
            List<List<String>> dataSource = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BeanGetContractIncomeDetail.DataBean dataBean = list.get(i);
                List<String> srcList = new ArrayList<>();

                // Only the amount is formatted. The plan number, POC and date are shown as the
                // strings the server returned.
                srcList.add(dataBean.getPlanNo());
                srcList.add(MoneyFormatUtil.formatMoney(dataBean.getPlanIncome()));
                srcList.add(dataBean.getPoc());
                srcList.add(dataBean.getIncomeConfirmDate());

                dataSource.add(srcList);
            }
            setDataSource(dataSource);
        }
    }

    /**
     * 收入明细信息
     */
    private void getProjectIncomeDetail() {
        // With no project id, the method shows a toast and returns before opening the dialog or
        // sending a request.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getContractIncomeDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetContractIncomeDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetContractIncomeDetail> result) {
                // The dialog is closed before the result is looked at, so every reply dismisses
                // it.
                closeDialog();
                BeanGetContractIncomeDetail t = result.getT();
                // A result of 1 counts as success, and a null data value becomes an empty list so
                // the table is cleared. Otherwise the server message is shown in a toast.
                if (t.getResult() == 1) {
                    List<BeanGetContractIncomeDetail.DataBean> list;
                    List<BeanGetContractIncomeDetail.DataBean> dataValue = t.getDataValue();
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
