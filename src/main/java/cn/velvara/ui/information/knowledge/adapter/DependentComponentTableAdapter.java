/*
 * Renders a list of sub-product entries as table rows, with a name cell and a code cell per row,
 * and spaces the cells with 1dp margins. Rows are recycled through a ViewHolder kept in the view
 * tag, and every bind sets both the text and the margins again.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.knowledge.model.ProductMapDetail;

import com.mellavan.lib_common.utils.UIUtils;

import java.util.List;

/**
 * @Description: 依赖的组件表格适配器
 */
public class DependentComponentTableAdapter extends BaseAdapter {
    /**
     * Read once from the dimension resource when the adapter is built, and reused for every
     * margin.
     */
    private int dp1 = UIUtils.getDimens(R.dimen.dp_1);
    private List<ProductMapDetail.SubProductInfo> dataSource;

    public DependentComponentTableAdapter(List<ProductMapDetail.SubProductInfo> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not asked for any position.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and every id is 0, so callers must read entries from the list they
        // passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sub_product_info, null);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvCode = view.findViewById(R.id.tvCode);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductMapDetail.SubProductInfo subProductInfo = dataSource.get(i);
        holder.tvName.setText(subProductInfo.getSubProductName());
        holder.tvCode.setText(subProductInfo.getSubProductCode());
        // 设置上左右的边距
        if (i < (dataSource.size() - 1)) {
            LinearLayout.LayoutParams codeLayoutParams = (LinearLayout.LayoutParams) holder.tvCode.getLayoutParams();
            codeLayoutParams.setMargins(dp1, dp1, dp1, 0);
            LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) holder.tvName.getLayoutParams();
            nameLayoutParams.setMargins(0, dp1, dp1, 0);
        } else {
            LinearLayout.LayoutParams codeLayoutParams = (LinearLayout.LayoutParams) holder.tvCode.getLayoutParams();
            codeLayoutParams.setMargins(dp1, dp1, dp1, dp1);
            LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) holder.tvName.getLayoutParams();
            nameLayoutParams.setMargins(0, dp1, dp1, dp1);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tvName;
        TextView tvCode;
    }
}
