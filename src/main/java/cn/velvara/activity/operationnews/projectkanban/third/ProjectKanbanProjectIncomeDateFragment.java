/*
 * Shows a project's income by date in three columns: the confirmation date, the confirmed amount
 * and the income ratio. initData requests the date detail for the inherited projectId. The
 * callback maps each item to a row, formatting only the amount, and hands the rows to
 * setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetContractIncomeDateDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目收入的时间维度
 */
public class ProjectKanbanProjectIncomeDateFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public String[] getTitleList() {
        // There are three headers, and the row building below must produce cells in the same
        // order.
        return new String[]{
                "确认时间",
                "确认金额",
                "收入比",
        };
    }

    @Override
    public double[] getSizeList() {
        // There are three equal fractions, one for each header. The array length must match
        // getTitleList.
        return new double[]{
                0.33,
                0.33,
                0.33,
        };
    }

    @Override
    public void initData() {
        super.initData();
        getProjectIncomeDateDetail();
    }

    /**
     * 处理数据源
     *
     * @param list
     */
    private void dealDataSource(List<BeanGetContractIncomeDateDetail.DataBean> list) {
        // With a null list, setDataSource is never called, so the rows already shown stay. An
        // empty list clears the table.
        if (list != null) {
            List<List<String>> dataSource = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BeanGetContractIncomeDateDetail.DataBean dataBean = list.get(i);
                List<String> srcList = new ArrayList<>();

                // The date and the ratio go into their cells exactly as received. Only the
                // confirmed amount goes through formatMoney.
                srcList.add(dataBean.getIncomeConfirmDate());
                srcList.add(MoneyFormatUtil.formatMoney(dataBean.getPlanIncome()));
                srcList.add(dataBean.getIncomeB());

                dataSource.add(srcList);
            }
            setDataSource(dataSource);
        }
    }

    /**
     * 时间维度的明细信息
     */
    private void getProjectIncomeDateDetail() {
        // An empty or null project id stops the method after a toast, before any dialog is shown
        // or any request is made.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getContractIncomeDateDetail(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetContractIncomeDateDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetContractIncomeDateDetail> result) {
                // The dialog is closed whatever the result code is, so it does not stay open when
                // the request fails.
                closeDialog();
                BeanGetContractIncomeDateDetail t = result.getT();
                // A result of 1 is success, and a missing data value is shown as an empty table.
                // Any other code shows the reply's message instead.
                if (t.getResult() == 1) {
                    List<BeanGetContractIncomeDateDetail.DataBean> list;
                    List<BeanGetContractIncomeDateDetail.DataBean> dataValue = t.getDataValue();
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
