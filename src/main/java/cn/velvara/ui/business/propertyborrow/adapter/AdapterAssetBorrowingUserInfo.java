/*
 * Shows the users attached to a borrowing detail as numbered rows with name and phone. The number
 * comes from the row position, not from the data, so it runs 1, 2, 3 in list order. Rows are
 * reused through a ViewHolder kept in the tag.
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

public class AdapterAssetBorrowingUserInfo extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * May be null, in which case getCount returns 0.
     */
    private List<BeanAssetBorrowingDetailFormAssetInfoListItem> theList = null;

    public AdapterAssetBorrowingUserInfo(Context context,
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Inflation and the three findViewById lookups happen only for a fresh row; a recycled row
        // gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_asset_borrowing_detail_user_info,
                    parent, false);
            holder.textNumberUserInfoAssetB = (TextView) convertView
                    .findViewById(R.id.textNumberUserInfoAssetB);
            holder.textUserNameUserInfoAssetB = (TextView) convertView
                    .findViewById(R.id.textUserNameUserInfoAssetB);
            holder.textUserPhoneUserInfoAssetB = (TextView) convertView
                    .findViewById(R.id.textUserPhoneUserInfoAssetB);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // 使用人编号
        holder.textNumberUserInfoAssetB.setText("" + (position + 1));

        // 使用人姓名
        holder.textUserNameUserInfoAssetB.setText(theList.get(position).getUSERNAME());

        // 使用人电话
        holder.textUserPhoneUserInfoAssetB.setText(theList.get(position).getUSERPHONE());

        return convertView;
    }

    private class ViewHolder {
        // 使用人编号
        public TextView textNumberUserInfoAssetB = null;

        // 使用人姓名
        public TextView textUserNameUserInfoAssetB = null;

        // 使用人电话
        public TextView textUserPhoneUserInfoAssetB = null;
    }
}
