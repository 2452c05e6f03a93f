/*
 * Renders low-value asset request lines as table rows: item title, brand and model joined by a
 * colon, unit budget times count, user, reason and whether purchasing is needed. The budget is
 * formatted with two decimals before it is combined with the count. Rows are reused through a
 * ViewHolder in the view tag, with the data list and context supplied by CommentAdapter.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetDetailsInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class AssetLowValueAdp extends CommentAdapter<AssetDetailsInfo.AssetAppDetailDZBean> {

    public AssetLowValueAdp(List<AssetDetailsInfo.AssetAppDetailDZBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.table_fixed_common, null);

            holder.tv_asset_name = (TextView) convertView.findViewById(R.id.tv_asset_name);
            holder.tv_asset_type = (TextView) convertView.findViewById(R.id.tv_asset_type);
            holder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            holder.tv_reason = (TextView) convertView.findViewById(R.id.tv_reason);

            holder.tv_purchase = (TextView) convertView.findViewById(R.id.tv_purchase);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        AssetDetailsInfo.AssetAppDetailDZBean assetappModelBean = mDataSourceList.get(position);
        // A new DecimalFormat is built on each bind; the pattern 0.00 always gives two decimals
        // and at least one integer digit, using DecimalFormat's default half-even rounding.
        DecimalFormat df=new DecimalFormat("0.00");
        // The budget passes through BigDecimal before formatting, so a budget of 1234.5 becomes
        // "1234.50".
        String money = df.format(new BigDecimal(assetappModelBean.getBUDGET()));

        holder.tv_asset_name.setText(assetappModelBean.getTITLE());

        holder.tv_asset_type.setText(assetappModelBean.getInvestTypeName());
        // The type text is set, but the view is hidden on every bind, so this column never shows
        // in this table.
        holder.tv_asset_type.setVisibility(View.GONE);

        holder.tv_brand.setText(assetappModelBean.getBRAND()+":"+assetappModelBean.getFORMAT());
        // With budget 1234.5 and count 3 this shows "1234.50*3".
        holder.tv_number.setText(money+"*"+assetappModelBean.getCOUNTNUM());

        holder.tv_username.setText(assetappModelBean.getUSERNAME());
        holder.tv_reason.setText(assetappModelBean.getAPPLYREASON());



        holder.tv_purchase.setText(assetappModelBean.getIsNeedPurchaseName());
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_asset_name;
        TextView tv_asset_type;
        TextView tv_brand;

        TextView tv_number;
        TextView tv_username;
        TextView tv_reason;

        TextView tv_purchase;
    }
}
