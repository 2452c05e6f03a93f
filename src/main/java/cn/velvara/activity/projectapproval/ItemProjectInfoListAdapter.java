/*
 * A list adapter that makes one row per string in dataSource. The strings decide only how many
 * rows there are. Each row shows the same fixed sub-project labels, and only its position changes
 * what appears. Rows are recycled through a ViewHolder stored in each view's tag.
 */
package cn.velvara.activity.projectapproval;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;

import java.util.List;

public class ItemProjectInfoListAdapter extends BaseAdapter {

    /**
     * The list is kept as a reference to the caller's list, not a copy, and may be null.
     */
    private List<String> dataSource;

    public ItemProjectInfoListAdapter(List<String> data){
        dataSource = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never reached with a null dataSource.
        return dataSource == null? 0 : dataSource.size();
    }

    /**
     * Returns null for every position, so the row's string cannot be read back through getItem.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A fresh view is inflated and its holder looked up once. A recycled view reuses the
        // holder found in its tag.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_approval_detail_item_project_info,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The divider is hidden only on the last row. With three items, rows 0 and 1 show it and
        // row 2 hides it.
        holder.viewSplitLine.setVisibility(i == dataSource.size() - 1? View.GONE : View.VISIBLE);
        // Every row gets the same fixed label text, whatever dataSource holds.
        holder.tvItemProjNo.setText("子项目编号");
        holder.tvItemProjName.setText("子项目名称");
        holder.tvItemProjDept.setText("子项目部门");
        holder.tvItemProjManager.setText("子项目经理");
        holder.tvItemProjType.setText("子项目类型");
        holder.tvItemProjBType.setText("业务类型");
        holder.tvItemProjState.setText("子项目状态");
        holder.tvPartContractAmt.setText("分拆合同额");
        holder.tvTaxRate.setText("税率");
        holder.tvPlaneIncome.setText("计划收入");
        holder.tvCostTotal.setText("总成本");
        holder.tvGuideGPM.setText("指导毛利率");
        holder.tvCurrentGPM.setText("毛利率");
        return convertView;

    }

    /**
     * Caches the row's text views and divider, so findViewById runs once per inflated view.
     */
    private class ViewHolder{

        private TextView tvItemProjNo;
        private TextView tvItemProjName;
        private TextView tvItemProjDept;
        private TextView tvItemProjManager;
        private TextView tvItemProjType;
        private TextView tvItemProjBType;
        private TextView tvItemProjState;
        private TextView tvPartContractAmt;
        private TextView tvTaxRate;
        private TextView tvPlaneIncome;
        private TextView tvCostTotal;
        private TextView tvGuideGPM;
        private TextView tvCurrentGPM;
        private View viewSplitLine;

        public ViewHolder(View view){
            tvItemProjNo = view.findViewById(R.id.tvItemProjNo);
            tvItemProjName = view.findViewById(R.id.tvItemProjName);
            tvItemProjDept = view.findViewById(R.id.tvItemProjDept);
            tvItemProjManager = view.findViewById(R.id.tvItemProjManager);
            tvItemProjType = view.findViewById(R.id.tvItemProjType);
            tvItemProjBType = view.findViewById(R.id.tvItemProjBType);
            tvItemProjState = view.findViewById(R.id.tvItemProjState);
            tvPartContractAmt = view.findViewById(R.id.tvPartContractAmt);
            tvTaxRate = view.findViewById(R.id.tvTaxRate);
            tvPlaneIncome = view.findViewById(R.id.tvPlaneIncome);
            tvCostTotal = view.findViewById(R.id.tvCostTotal);
            tvGuideGPM = view.findViewById(R.id.tvGuideGPM);
            tvCurrentGPM = view.findViewById(R.id.tvCurrentGPM);
            viewSplitLine = view.findViewById(R.id.viewSplitLine);
        }
    }
}
