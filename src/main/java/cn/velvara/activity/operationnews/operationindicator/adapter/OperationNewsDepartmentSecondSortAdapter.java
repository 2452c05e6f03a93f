/*
 * Binds a two-column table row for second-level department income. The department name sits
 * left-aligned, and the income is formatted without decimals with "万元" appended and right-aligned.
 * The row views and dataSource come from BaseCommonTableListAdapter, which also receives the
 * column weight array.
 */
package cn.velvara.activity.operationnews.operationindicator.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseCommonTableListAdapter;
import cn.velvara.activity.operationnews.operationindicator.bean.SecLevelDeptIncomeBean;
import cn.velvara.util.MoneyFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class OperationNewsDepartmentSecondSortAdapter extends BaseCommonTableListAdapter<SecLevelDeptIncomeBean> {
    public OperationNewsDepartmentSecondSortAdapter(List<SecLevelDeptIncomeBean> dataSource, double[] wightWithPercent) {
        super(dataSource, wightWithPercent);
    }

    @Override
    protected void bindViewData(final int position, ViewHolder viewHolder, ViewGroup parent) {
        List<View> viewList = viewHolder.viewList;
        List<String> datas = new ArrayList<>();
        SecLevelDeptIncomeBean bean = dataSource.get(position);
        datas.add(bean.getSecLevelDept());// 二级部门
        datas.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getYwcIncome()) + "万元");// 经营收入
        // Only as many cells as both lists allow are filled. For example, three views and two
        // values leave the third cell untouched.
        int count = Math.min(viewList.size(), datas.size());
        for (int i = 0; i < count; i++) {
            View view = viewList.get(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(datas.get(i));

                // Column 0 is start-aligned and every later column end-aligned, so the amounts
                // line up on the right.
                if (i != 0) {
                    textView.setGravity(Gravity.END);
                } else {
                    textView.setGravity(Gravity.START);
                }

                {
                    float marginVertical = parent.getResources().getDimension(R.dimen.dp_10);
                    float marginHorizontal = parent.getResources().getDimension(R.dimen.dp_5);
                    // The pixel padding is applied equally on all four sides and set again on
                    // every bind.
                    int padding = parent.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    textView.setPadding(padding, padding, padding, padding);
                }
            }
        }
    }
}
