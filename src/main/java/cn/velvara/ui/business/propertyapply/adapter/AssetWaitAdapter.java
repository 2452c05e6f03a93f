/*
 * Binds pending asset applications to list rows with title, applicant, department, formatted apply
 * date, state and the two budget sums followed by 元. An asset type string chooses which of the two
 * budget blocks is visible. Every bind hides the four spacer text views and the selection
 * checkbox. The isApproval flag is set in the constructor or through setIsApproval, which redraws
 * the list. Rows are reused through a ViewHolder kept in the view tag, with the list and context
 * from CommentAdapter.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.util.DateUtils;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 资产申请单逻辑处理待我页面使用的adapter
 */
public class AssetWaitAdapter extends CommentAdapter<AssetWaitInfo.AssetAppModelBean> {

    /**
     * Held per adapter; changing it through setIsApproval triggers notifyDataSetChanged so visible
     * rows are rebound.
     */
    private boolean isApproval;
    /**
     * Compared with "1" and "2" in getView; null until setAssetType is called.
     */
    private String assetType;

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean approval) {
        isApproval = approval;
        notifyDataSetChanged();
    }

    /**
     * Unlike setIsApproval, this does not refresh the list, so rows already on screen keep their
     * layout until the next rebind.
     */
    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public AssetWaitAdapter(List<AssetWaitInfo.AssetAppModelBean> list, Context context, boolean isApproval) {
        super(list, context);
        this.isApproval = isApproval;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_asset_wait_item, null);

            holder.tv_apply = (TextView) convertView.findViewById(R.id.tv_apply);
            holder.tv_apply_person = (TextView) convertView.findViewById(R.id.tv_apply_person);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_apply_date = (TextView) convertView.findViewById(R.id.tv_apply_date);
            holder.tv_consume = (TextView) convertView.findViewById(R.id.tv_consume);
            holder.tv_fixed_assets = (TextView) convertView.findViewById(R.id.tv_fixed_assets);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.cb_isSelect = (CheckBox) convertView.findViewById(R.id.cb_isSelect);
            holder.view = (TextView) convertView.findViewById(R.id.view);
            holder.view1 = (TextView) convertView.findViewById(R.id.view1);
            holder.view2 = (TextView) convertView.findViewById(R.id.view2);
            holder.view3 = (TextView) convertView.findViewById(R.id.view3);

            holder.rl_consume_layout = (RelativeLayout) convertView.findViewById(R.id.rl_consume_layout);
            holder.rl_fixed_assets_layout = (RelativeLayout) convertView.findViewById(R.id.rl_fixed_assets_layout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssetWaitInfo.AssetAppModelBean assetappModelBean = mDataSourceList.get(position);

        // These views are hidden on every bind, so a recycled row never carries them over as
        // visible.
        holder.view.setVisibility(View.GONE);
        holder.view1.setVisibility(View.GONE);
        holder.view2.setVisibility(View.GONE);
        holder.view3.setVisibility(View.GONE);
        holder.cb_isSelect.setVisibility(View.GONE);

        // TextUtils.equals handles a null assetType; for any value other than "1" or "2", both
        // layouts keep whatever visibility the row already had.
        if (TextUtils.equals(assetType, "1")) {
            holder.rl_fixed_assets_layout.setVisibility(View.VISIBLE);
            holder.rl_consume_layout.setVisibility(View.GONE);
        } else if (TextUtils.equals(assetType, "2")) {
            holder.rl_fixed_assets_layout.setVisibility(View.GONE);
            holder.rl_consume_layout.setVisibility(View.VISIBLE);
        }

        holder.tv_apply_person.setText(assetappModelBean.getCreateUsername());

        holder.tv_department.setText(assetappModelBean.getDepartmentName());

        String applyDate = DateUtils.strToDateForm1(assetappModelBean.getApplyDate());
        holder.tv_apply_date.setText(applyDate);

        // Each sum is formatted by MoneyFormatUtil.formatMoney and then followed by 元. The consume
        // view sits in rl_consume_layout and the fixed-assets view in rl_fixed_assets_layout, so
        // only one is visible for type "1" or "2".
        holder.tv_consume.setText(MoneyFormatUtil.formatMoney(assetappModelBean.getBudgetDZsum()) + "元");
        holder.tv_fixed_assets.setText(MoneyFormatUtil.formatMoney(assetappModelBean.getBudgetGDsum()) + "元");

        holder.tv_state.setText(assetappModelBean.getState());

        holder.tv_apply.setText(assetappModelBean.getTitle());

        return convertView;
    }

    static class ViewHolder {
        TextView tv_apply;
        TextView tv_apply_person;
        TextView tv_department;
        TextView tv_apply_date;
        TextView tv_consume;
        TextView tv_fixed_assets;
        TextView tv_state;

        TextView view;
        TextView view1;
        TextView view2;
        TextView view3;
        CheckBox cb_isSelect;

        RelativeLayout rl_consume_layout;
        RelativeLayout rl_fixed_assets_layout;

    }
}
