/*
 * Fills one row of the OKR approval detail's key-result table. It turns a KRListBean into seven
 * strings and writes them, in column order, into the row's cell views supplied by the base table
 * adapter.
 */
package cn.velvara.activity.okr.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.activity.BaseCommonTableListAdapter;
import cn.velvara.activity.okr.bean.BeanGetOKRApprovalDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe OKR审批详情关键结果列表适配器
 */
public class OKRApprovalKRListAdapter extends BaseCommonTableListAdapter<BeanGetOKRApprovalDetail.KRListBean> {
    /**
     * @param alokResultBeans 数据源
     * @param colsWeight      每一列的权重
     */
    public OKRApprovalKRListAdapter(List<BeanGetOKRApprovalDetail.KRListBean> alokResultBeans, double[] colsWeight) {
        super(alokResultBeans, colsWeight);
    }

    @Override
    protected void bindViewData(int position, ViewHolder vh, ViewGroup parent) {
        List<View> viewList = vh.viewList;
        List<String> dataList = new ArrayList<>();
        BeanGetOKRApprovalDetail.KRListBean krListBean = dataSource.get(position);
        // The order of these adds sets the column order: name, two user names, completion time,
        // progress, score, then description. Reordering them here reorders the columns.
        dataList.add(krListBean.getKRName());
        dataList.add(krListBean.getReUserName());
        dataList.add(krListBean.getXgUserName());
        dataList.add(krListBean.getCompletionTime());
        dataList.add(krListBean.getCompletionProgres());
        dataList.add(krListBean.getScore());
        dataList.add(krListBean.getDescription());
        //遍历集合去初始化控件。保证不会报数组越界异常。
        int size = Math.min(viewList.size(), dataList.size());
        // If the row has fewer cells than values, the extra values are dropped. For example, five
        // cells show only name through progress.
        for (int i = 0; i < size; i++) {
            View view = viewList.get(i);
            // A cell that is not a TextView is left untouched but still uses up its value's index.
            if (view instanceof TextView) {
                ((TextView) view).setText(dataList.get(i));
            }
        }
    }
}
