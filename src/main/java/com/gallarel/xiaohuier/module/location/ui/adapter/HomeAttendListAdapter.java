/*
 * Binds each sign-in record in the base adapter's data list to one row of the home attendance
 * list: avatar and user name, an optional linked task, formatted time, address, a place badge, an
 * optional remark and a camera marker. bindData first hides the badge, place and remark blocks,
 * then runs three place checks in a fixed order. Each check overwrites the one before it, so at
 * most one kind of place ends up shown. The nested view holder finds every child view once when a
 * row is created, so binding only sets values.
 */
package com.gallarel.xiaohuier.module.location.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.model.New.MySignInfo;
import com.gallarel.xiaohuier.util.GlideUtils;

public class HomeAttendListAdapter extends BaseRecyclerViewAdapter<MySignInfo> {
    /**
     * Used only to load drawables for the badge background and the place icon.
     */
    private Context mContext;

    public HomeAttendListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected int getViewResId() {
        return R.layout.home_new_location_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new WorkPlanListViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // The cast holds because createViewHolder always returns this holder type.
        WorkPlanListViewHolder holder1 = (WorkPlanListViewHolder) holder;
        MySignInfo moment = mData.get(position);
        if (moment != null) {
            if (moment.getUser() != null) {
                GlideUtils.loadUserCircle(moment.getUser(), holder1.creatorLogoIv);
                holder1.createUserName.setText(moment.getUser().getName());
            } else {
                holder1.creatorLogoIv.setImageDrawable(null);
                holder1.createUserName.setText("");
            }

            //展示任务数据

            if (moment.getTask_post_id() > 0 && moment.getTask() != null) {
                holder1.mAttendTaskLayout.setVisibility(View.VISIBLE);
                holder1.mAttenTaskTv.setText(moment.getTask().getText());
            } else {
                holder1.mAttendTaskLayout.setVisibility(View.GONE);
            }

            //绑定时间
            holder1.createTimeTv.setText(DateUtils.getStatusFormatDate(moment.getDate()));
            //绑定位置信息
            holder1.mAttendTypeLayout.setVisibility(View.GONE);
            holder1.locationTv.setText(moment.getAddress());

            //外勤,考勤
            holder1.mAttenCustomerLayout.setVisibility(View.GONE);
            holder1.mAttenNodeLayout.setVisibility(View.GONE);
            //客户拜访
            String customer_name = "";
            if (moment.getCustomer() != null) {
                customer_name = moment.getCustomer().getCustomer_name();
            }

            if (StringUtils.isNotBlank(customer_name)) {
                holder1.mAttendTypeLayout.setVisibility(View.VISIBLE);
                holder1.mAttendTypeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_atten_green_backg_image));
                holder1.mAttendTypeTv.setText("客户拜访");
                holder1.locationTv.setText(moment.getAddress());
                holder1.mAttenCustomerLayout.setVisibility(View.VISIBLE);
                holder1.mAttenCustomerIv.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_atten_customer_image));
                holder1.mAttenCustomerTv.setText(customer_name);
            }

            //考勤地点
            if (StringUtils.isNotBlank(moment.getCompany_name())) {
                holder1.mAttendTypeLayout.setVisibility(View.VISIBLE);
                holder1.mAttendTypeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_atten_red_backg_image));
                holder1.mAttendTypeTv.setText("考勤地址");
                holder1.locationTv.setText(moment.getAddress());
                holder1.mAttenCustomerLayout.setVisibility(View.VISIBLE);
                holder1.mAttenCustomerIv.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_atten_complay_image));
                holder1.mAttenCustomerTv.setText(moment.getCompany_name());
            }

            //门店
            String store = moment.getStore();
            if (StringUtils.isNotBlank(store)) {
                holder1.mAttendTypeLayout.setVisibility(View.VISIBLE);
                holder1.mAttendTypeLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_atten_red_backg_image));
                holder1.mAttendTypeTv.setText("门店地址");
                holder1.locationTv.setText(moment.getAddress());
                holder1.mAttenCustomerLayout.setVisibility(View.VISIBLE);
                holder1.mAttenCustomerIv.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_atten_complay_image));

                // The store field holds JSON text and only its name key is shown; the cast expects
                // the text to be a JSON object.
                JSONObject storeObj = (JSONObject) JSONObject.parse(store);
                String name = storeObj.getString("name");
                holder1.mAttenCustomerTv.setText(name);
            }

            //外勤
            if (StringUtils.isNotBlank(moment.getRemarks())) {
                holder1.mAttenNodeLayout.setVisibility(View.VISIBLE);
                holder1.mAttenNodtTv.setText("备注: " + moment.getRemarks());
            }

            // Only the presence of a picture is checked; the picture itself is not shown here,
            // just the camera marker.
            if (moment.getPicture() != null) {
                holder1.mCamaraIv.setVisibility(View.VISIBLE);
            } else {
                holder1.mCamaraIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the row's child views, found by id in the item layout, so binding does not search the
     * view tree each time.
     */
    class WorkPlanListViewHolder extends BaseViewHolder {
        private TextView createTimeTv;
        private ImageView creatorLogoIv;
        private TextView createUserName;
        private TextView locationTv;
        private ImageView locationTaskIv;
        private ImageView mCamaraIv;
        private LinearLayout mAttenCustomerLayout;
        private TextView mAttenCustomerTv;
        private ImageView mAttenCustomerIv;
        private LinearLayout mAttenNodeLayout;
        private TextView mAttenNodtTv;
        private LinearLayout mAttendTaskLayout;
        private ImageView mAttenTaskIv;
        private TextView mAttenTaskTv;
        private TextView mAttendTypeTv;
        private RelativeLayout mAttendTypeLayout;

        public WorkPlanListViewHolder(View v) {
            super(v);
            createTimeTv = (TextView) v.findViewById(R.id.attend_create_time_tv);
            locationTv = (TextView) v.findViewById(R.id.homepage_new_attend_tv);
            locationTaskIv = (ImageView) v.findViewById(R.id.attend_task_image);
            mCamaraIv = (ImageView) v.findViewById(R.id.attend_camara_image);
            creatorLogoIv = (ImageView) v.findViewById(R.id.user_logo_imageview);
            createUserName = (TextView) v.findViewById(R.id.atten_user_name_tv);
            mAttenCustomerIv = (ImageView) v.findViewById(R.id.attend_customer_image);
            mAttenCustomerTv = (TextView) v.findViewById(R.id.attend_customer_tv);
            mAttenTaskIv = (ImageView) v.findViewById(R.id.attend_task_image);
            mAttenTaskTv = (TextView) v.findViewById(R.id.attend_task_tv);
            mAttenCustomerLayout = (LinearLayout) v.findViewById(R.id.attend_customer_layout);
            mAttendTaskLayout = (LinearLayout) v.findViewById(R.id.attend_task_layout);
            mAttendTypeLayout = (RelativeLayout) v.findViewById(R.id.attend_type_layout);
            mAttendTypeTv = (TextView) v.findViewById(R.id.attend_type_tv);
            mAttenNodeLayout = (LinearLayout) v.findViewById(R.id.attend_note_layout);
            mAttenNodtTv = (TextView) v.findViewById(R.id.attend_note_tv);
        }
    }
}
