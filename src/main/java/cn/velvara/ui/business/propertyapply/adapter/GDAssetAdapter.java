/*
 * Fills one asset detail row for a list from an AssetAppDetailGDBean, showing name, investment
 * type, brand and spec, budget times count, user, reason and purchase flag in seven TextViews. On
 * the first pass for a row, getView inflates the table_fixed_common layout, looks up its fields
 * once and stores them in a ViewHolder set as the row's tag. Recycled rows reuse that holder, so
 * only the text is rebound.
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

public class GDAssetAdapter extends CommentAdapter<AssetDetailsInfo.AssetAppDetailGDBean> {

    public GDAssetAdapter(List<AssetDetailsInfo.AssetAppDetailGDBean> mDataSourceList, Context mContext) {
        super(mDataSourceList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row can be recycled, so the layout is inflated and its seven
        // fields are looked up once here.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.table_fixed_common, null);
            viewHolder.tv_asset_name = (TextView) convertView.findViewById(R.id.tv_asset_name);
            viewHolder.tv_asset_type = (TextView) convertView.findViewById(R.id.tv_asset_type);
            viewHolder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tv_username = (TextView) convertView
                    .findViewById(R.id.tv_username);
            viewHolder.tv_reason = (TextView) convertView.findViewById(R.id.tv_reason);
            viewHolder.tv_purchase = (TextView) convertView.findViewById(R.id.tv_purchase);
            // Storing the holder as the tag is what lets the else branch recover the fields of a
            // recycled row without another findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AssetDetailsInfo.AssetAppDetailGDBean assetAppDetailGDBean = mDataSourceList.get(position);
        // The budget is formatted with two fixed decimals, so a budget of 1234.5 shows as
        // "1234.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String formatStr = df.format(new BigDecimal(assetAppDetailGDBean.getBUDGET()));
        // The quantity is appended after an asterisk, so a budget of 1234.5 with a count of 3
        // reads "1234.50*3".
        String tvNumber = formatStr + "*" + assetAppDetailGDBean.getCOUNTNUM();
        // Brand and format are joined with a colon, for example "BrandA:X200".
        String tvBrand = assetAppDetailGDBean.getBRAND() + ":" + assetAppDetailGDBean.getFORMAT();
        viewHolder.tv_asset_name.setText(assetAppDetailGDBean.getTITLE());
        viewHolder.tv_asset_type.setText(assetAppDetailGDBean.getInvestTypeName());
        viewHolder.tv_brand.setText(tvBrand);
        viewHolder.tv_number.setText(tvNumber);
        viewHolder.tv_username.setText(assetAppDetailGDBean.getUSERNAME());
        viewHolder.tv_reason.setText(assetAppDetailGDBean.getAPPLYREASON());
        viewHolder.tv_purchase.setText(assetAppDetailGDBean.getIsNeedPurchaseName());
        return convertView;
    }

    /**
     * Holds the row's TextViews so they are found once per inflated row instead of on every bind.
     */
    public static class ViewHolder {
        TextView tv_asset_name;
        TextView tv_asset_type;
        TextView tv_brand;
        TextView tv_number;
        TextView tv_purchase;
        TextView tv_reason;
        TextView tv_username;
    }
}
