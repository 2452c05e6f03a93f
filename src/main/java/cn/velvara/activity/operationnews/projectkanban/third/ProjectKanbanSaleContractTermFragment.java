/*
 * Shows the sales contract terms of one project as a four-column table. initData runs the parent
 * setup first and then requests the term list for projectId through ProjectKanbanController, with
 * a loading dialog open while the request runs. The callback closes the dialog. If the result code
 * is not 1 it shows the server message; otherwise it turns each term into a row of code, category,
 * formatted amount and state and hands the rows to setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetSaleContractTermList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 项目看板-合同条款--销售合同
 **/
public class ProjectKanbanSaleContractTermFragment extends ProjectKanbanBaseTableFragment {

    @Override
    public void initData() {
        super.initData();

        // The request is made only after the parent setup has run, and again on every initData
        // call.
        getSaleContractTermList();
    }

    @Override
    public String[] getTitleList() {
        return new String[]{"编码", "条款类别", "条款金额", "条款状态"};
    }

    @Override
    public double[] getSizeList() {
        // Holds one width per column of getTitleList, in the same order; the four equal shares of
        // 0.25 add up to 1.
        return new double[]{0.25, 0.25, 0.25, 0.25};
    }

    private void dealDataSource(List<BeanGetSaleContractTermList.BeanContractTerm> data) {
        if (data == null) {
            return;
        }
        List<List<String>> lists = new ArrayList<>();
        // Cells are added in the same order as the titles, so each row lines up with its header;
        // an empty list gives setDataSource an empty table.
        for (int i = 0; i < data.size(); i++) {
            BeanGetSaleContractTermList.BeanContractTerm beanContractTerm = data.get(i);
            List<String> items = new ArrayList<>();
            items.add(beanContractTerm.getTermNo());
            items.add(beanContractTerm.getTermCate());
            items.add(MoneyFormatUtil.formatMoney(beanContractTerm.getAmount()));
            items.add(beanContractTerm.getTermState());
            lists.add(items);
        }
        setDataSource(lists);
    }

    private void getSaleContractTermList() {
        // Without a project id no request is sent and no dialog is opened, so the table keeps
        // whatever it showed before.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getSaleContractTermList(mContext, projectId, new ICommonHandlerListener<NetResult<BeanGetSaleContractTermList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetSaleContractTermList> data) {
                closeDialog();
                BeanGetSaleContractTermList t = data.getT();
                // Any result code other than 1 counts as failure: the message is shown and the
                // table is left unchanged.
                if (t.getResult() != 1) {
                    ToastUtils.show(t.getMessage());
                    return;
                }
                List<BeanGetSaleContractTermList.BeanContractTerm> dataValue = t.getDataValue();
                // A missing list is replaced by an empty one, so dealDataSource still passes it to
                // setDataSource instead of returning early as it does on null.
                if (dataValue == null) {
                    dataValue = new ArrayList<>();
                }
                dealDataSource(dataValue);
            }

        });
    }

}
