/*
 * Shows the low-value goods summary of an asset application, one row per applied goods entry with
 * department, applicant, apply date and a total. The total adds the entry's two price sums. The
 * check view opens the done-state detail screen for that row's application form. assetType is held
 * from setAssetType and passed on unchanged to the detail screen, and rows are reused through a
 * ViewHolder kept in the view tag.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationDetail;
import cn.velvara.ui.business.propertyapply.bean.BeanAssetApplicationSummaryDetail;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class AssetSummaryLowValueAdapter extends BaseAdapter {
    private Context context;
    private List<BeanAssetApplicationSummaryDetail.ApplyGoodsBean> bean;
    private String assetType;

    public AssetSummaryLowValueAdapter(Context context, List<BeanAssetApplicationSummaryDetail.ApplyGoodsBean> bean) {
        this.context = context;
        this.bean = bean;
    }
    /**
     * Until this is called, clicks pass a null asset type to the detail screen; the field is read
     * at click time, so a later call also affects rows already shown.
     */
    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }
    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_asset_summary_detail_low_value_list, null);
            holder.tv_department = convertView.findViewById(R.id.tv_department);
            holder.tv_proposer = convertView.findViewById(R.id.tv_proposer);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_check = convertView.findViewById(R.id.tv_check);
            holder.tv_total = convertView.findViewById(R.id.tv_total);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanAssetApplicationSummaryDetail.ApplyGoodsBean applyGoodsBean = bean.get(position);
        // Each goods entry must carry an apply form; its department, creator and date fill the
        // text views.
        BeanAssetApplicationSummaryDetail.ApplyGoodsBean.ApplyFormBean applyForm = applyGoodsBean.getApplyForm();
        holder.tv_department.setText(applyForm.getDepartmentName());
        holder.tv_proposer.setText(applyForm.getCreateUsername());
        holder.tv_date.setText(applyForm.getApplyDate());
        // A new listener is set on every bind so a recycled row opens the form it now shows, not
        // the one it was created for.
        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The apply id becomes a string by appending an empty string, and
                // WaitOrDoneFlagUtils.getDoneType() is passed as the last argument.
                AssetApplicationDetail.goToActivity(context,applyForm.getApplyId()+"",assetType,null, WaitOrDoneFlagUtils.getDoneType());
            }
        });
        // For example, 1500.0 and 250.5 give 1750.5, which is passed as the string "1750.5" to
        // MoneyFormatUtil.formatMoney with true.
        double v = applyGoodsBean.getSumPriceDZ() + applyGoodsBean.getSumPriceGD();
        holder.tv_total.setText(MoneyFormatUtil.formatMoney(""+v,true));
        return convertView;
    }

    class ViewHolder{
        TextView tv_department;
        TextView tv_proposer;
        TextView tv_date;
        TextView tv_check;
        TextView tv_total;
    }
}
