/*
 * Shows a list of candidate locations and marks the one currently chosen. Each row gets a prefix
 * label and an icon set chosen by the model's type code, then either a selected or a normal look.
 * The selection is a reference set through setSelectData. bindData compares each row against it
 * twice: by object identity for the icon, and by latitude, longitude and address for the text
 * colour and check mark.
 */
package com.gallarel.xiaohuier.module.location.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.module.location.model.LocationOptionModel;

public class LocationAdapter extends BaseRecyclerViewAdapter<LocationOptionModel> {
    /**
     * Null until setSelectData is called; while null, every row draws as unselected.
     */
    private LocationOptionModel selectAttendInfo;
    private Context mContext;

    public LocationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected int getViewResId() {
        return R.layout.location_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        LocationOptionModel model = mData.get(position);
        ViewHolder holder2 = (ViewHolder) holder;
        if (model != null) {
            // Type codes 1, 3 and 5 add a customer, company or store prefix from string resources
            // before the address; any other code shows the bare address with the plain location
            // icon.
            if (model.getType() == 1) {
                //客户
                holder2.locationTv.setVisibility(View.VISIBLE);
                holder2.addressTv.setText(mContext.getResources().getString(R.string.is_attend_visit) + model.getAddress());
                holder2.locationTv.setText(model.getDetailAddress());

                // Reference comparison: only the exact object passed to setSelectData gets the
                // pressed icon, not an equal copy.
                if (model == selectAttendInfo) {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_attend_customer_logo_prs);
                } else {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_attend_customer_logo_nor);
                }

            } else if (model.getType() == 3) {
                //考勤地点
                holder2.locationTv.setVisibility(View.VISIBLE);
                holder2.addressTv.setText(mContext.getResources().getString(R.string.is_attend_company) + model.getAddress());
                holder2.locationTv.setText(model.getDetailAddress());

                if (model == selectAttendInfo) {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_attend_company_logo_prs);
                } else {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_attend_company_logo_nor);
                }

            } else if (model.getType() == 5) {
                //门店
                holder2.locationTv.setVisibility(View.VISIBLE);
                holder2.addressTv.setText(mContext.getResources().getString(R.string.is_attend_store) + model.getAddress());
                holder2.locationTv.setText(model.getDetailAddress());

                if (model == selectAttendInfo) {
                    // Store rows reuse the company icons, so types 3 and 5 differ only in their
                    // prefix text.
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_attend_company_logo_prs);
                } else {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_attend_company_logo_nor);
                }

            } else {
                holder2.locationTv.setVisibility(View.VISIBLE);
                holder2.addressTv.setText(model.getAddress());
                holder2.locationTv.setText(model.getDetailAddress());

                if (model == selectAttendInfo) {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_location_prs);
                } else {
                    holder2.locationLogoIv.setBackgroundResource(R.mipmap.icon_jw_location_nor);
                }
            }

            // Unlike the icon test, this matches by value, so a different object with the same
            // coordinates and address still gets blue text and the check mark but keeps the normal
            // icon.
            if (model != null && selectAttendInfo != null && model.getLat() == selectAttendInfo.getLat()
                    && model.getLng() == selectAttendInfo.getLng() && model.getAddress().equals(selectAttendInfo.getAddress())) {
                holder2.addressTv.setTextColor(mContext.getResources().getColor(R.color.iron_bule_style_color));
                holder2.locationTv.setTextColor(mContext.getResources().getColor(R.color.iron_bule_style_color));

                holder2.checkIv.setVisibility(View.VISIBLE);
            } else {
                // Both colours and the check mark are reset here because rows are reused.
                holder2.addressTv.setTextColor(mContext.getResources().getColor(R.color.black));
                holder2.locationTv.setTextColor(mContext.getResources().getColor(R.color.gray));
                holder2.checkIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the reference and does not request a redraw, so rows change the next time the
     * list is bound.
     */
    public void setSelectData(LocationOptionModel selectData) {
        this.selectAttendInfo = selectData;
    }

    /**
     * Looks up the four child views of a row once, when the holder is created.
     */
    private class ViewHolder extends BaseViewHolder {
        private TextView addressTv;
        private TextView locationTv;
        private ImageView checkIv;
        private ImageView locationLogoIv;

        public ViewHolder(View v) {
            super(v);
            addressTv = (TextView) v.findViewById(R.id.location_addr_tv);
            checkIv = (ImageView) v.findViewById(R.id.location_select_logo);
            locationLogoIv = (ImageView) v.findViewById(R.id.location_logo);
            locationTv = (TextView) v.findViewById(R.id.location_location_tv);
        }
    }
}
