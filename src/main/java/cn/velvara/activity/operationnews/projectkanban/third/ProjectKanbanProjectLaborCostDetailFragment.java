/*
 * Table fragment for a project's monthly labor hours. Its five columns are month, then day count
 * and month-equivalent for internal labor, then the same two for outsourced labor. Unlike the
 * other table fragments, it does not fetch in initData. The hosting activity calls
 * getSaleContractTermList with a year. The reply is turned into one list of strings per month and
 * passed to setDataSource.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.text.TextUtils;

import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectWorkingHoursDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanProjectLaborCostDetailFragment extends ProjectKanbanBaseTableFragment {

    /**
     * Only calls the base class, so no request starts here. Loading waits for a year from the
     * activity.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public String[] getTitleList() {
        return new String[]{"月度", "内部人工\n人天", "内部人工\n折合人月", "外协\n人天", "外协\n折合人月"};
    }

    @Override
    public double[] getSizeList() {
        // Five equal widths that add up to 1.0, one per title.
        return new double[]{0.2, 0.2, 0.2, 0.2, 0.2};
    }


    /**
     * 处理项目人工工时数据
     *
     * @param sourceList
     */
    private void dealDataSource(List<BeanGetProjectWorkingHoursDetail.DataBean> sourceList) {
        if (sourceList != null) {
            List<List<String>> result = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                BeanGetProjectWorkingHoursDetail.DataBean bean = sourceList.get(i);
                // Cells must follow getTitleList's order, one string per column, each passed
                // through unformatted.
                List<String> singleList = new ArrayList<>();
                //月度
                singleList.add(bean.getMonth());
                //内部人工 人天
                singleList.add(bean.getInMH_Day());
                //内部人工 折合人月
                singleList.add(bean.getInMH_Mohth());
                //外协 人天
                singleList.add(bean.getOutMH_Day());
                //外协 折合人月
                singleList.add(bean.getOutMH_Mohth());
                result.add(singleList);
            }
            setDataSource(result);
        }
    }


    /**
     * 获取项目人工工时数据
     */
    public void getSaleContractTermList(int year) {
        // With no project id, it shows a toast and returns before the progress dialog opens, so no
        // dialog is left to close.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目id为空");
            return;
        }
        showDialog();
        ProjectKanbanController.getProjectWorkingHoursDetail(mContext, projectId, year, new ICommonHandlerListener<NetResult<BeanGetProjectWorkingHoursDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetProjectWorkingHoursDetail> netResult) {
                // Closed first so the dialog is dismissed on both the success and the error
                // branch.
                closeDialog();
                BeanGetProjectWorkingHoursDetail bean = netResult.getT();
                // A result code of 1 means success. Any other code shows the server's message and
                // skips setDataSource.
                if (bean.getResult() == 1) {
                    List<BeanGetProjectWorkingHoursDetail.DataBean> sourceList = bean.getDataValue();
                    // A missing list is replaced by an empty one, so setDataSource still runs with
                    // zero rows instead of being skipped.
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
