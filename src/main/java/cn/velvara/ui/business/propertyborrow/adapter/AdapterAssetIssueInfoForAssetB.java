/*
 * Shows the asset lines of a borrowing detail, each row with a sort number, model, fixed-asset
 * number and the user's name and phone joined into one text. A null list yields no rows, and rows
 * are reused through a ViewHolder kept in each view's tag.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDetailFormAssetInfoListItem;

import java.util.List;

public class AdapterAssetIssueInfoForAssetB extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * May be null, in which case getCount returns 0.
     */
    private List<BeanAssetBorrowingDetailFormAssetInfoListItem> theList = null;

    public AdapterAssetIssueInfoForAssetB(Context context,
            List<BeanAssetBorrowingDetailFormAssetInfoListItem> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        if (null == theList)
            return 0;
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a fresh row is inflated and searched for its four TextViews; a recycled row gets
        // them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_asset_borrowing_detail_asset_issue,
                    parent, false);
            holder.textNumberIssueAssetB = (TextView) convertView
                    .findViewById(R.id.textNumberIssueAssetB);
            holder.textModelIssueAssetB = (TextView) convertView
                    .findViewById(R.id.textModelIssueAssetB);
            holder.textFixedNumberIssueAssetB = (TextView) convertView
                    .findViewById(R.id.textFixedNumberIssueAssetB);
            holder.textUserNamePhoneIssueAssetB = (TextView) convertView
                    .findViewById(R.id.textUserNamePhoneIssueAssetB);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // 资源编号
        holder.textNumberIssueAssetB.setText(theList.get(position).getSORTNUM());

        // 型号
        holder.textModelIssueAssetB.setText(theList.get(position).getFORMAT());

        // 固资编号
        holder.textFixedNumberIssueAssetB.setText(theList.get(position).getASSETNUM());

        // 使用人
        holder.textUserNamePhoneIssueAssetB.setText(theList.get(position).getUSERNAME() + ":"
                + theList.get(position).getUSERPHONE());
        return convertView;
    }

    private class ViewHolder {
        // 资源编号
        public TextView textNumberIssueAssetB = null;

        // 型号
        public TextView textModelIssueAssetB = null;

        // 固资编号
        public TextView textFixedNumberIssueAssetB = null;

        // 使用人
        public TextView textUserNamePhoneIssueAssetB = null;
    }
}
