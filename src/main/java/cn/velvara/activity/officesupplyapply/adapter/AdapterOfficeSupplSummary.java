/*
 * Shows one row per office-supply application in a summary: department, applicant, apply date and
 * the total of its goods' unit sums. Each row also has a check view that opens that application's
 * detail screen in done mode. Rows are inflated once and then reused through a view holder kept in
 * the row's tag.
 */
package cn.velvara.activity.officesupplyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.OfficeSupplyApplyDetialActivity;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplySummaryApplyDetail;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;
import java.util.regex.Pattern;

public class AdapterOfficeSupplSummary extends BaseAdapter {
    private List<OfficeSupplySummaryApplyDetail.ApplyGoodsBean> bean;
    private Context context;

    public AdapterOfficeSupplSummary(Context context, List<OfficeSupplySummaryApplyDetail.ApplyGoodsBean> bean) {
        this.context = context;
        this.bean = bean;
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
        ViewHolder holder;
        // Only a fresh row arrives here with a null view; a recycled row already carries its
        // holder as a tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_office_summary_detail, null);
            holder.tv_department = convertView.findViewById(R.id.tv_department);
            holder.tv_proposer = convertView.findViewById(R.id.tv_proposer);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_check = convertView.findViewById(R.id.tv_check);
            holder.tv_total = convertView.findViewById(R.id.tv_total);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfficeSupplySummaryApplyDetail.ApplyGoodsBean data = bean.get(position);
        // Every row needs both parts of the item: the apply form fills the header fields and the
        // click target, and the goods list feeds the total.
        OfficeSupplySummaryApplyDetail.ApplyGoodsBean.ApplyFormBean applyForm = data.getApplyForm();
        List<OfficeSupplySummaryApplyDetail.ApplyGoodsBean.GoodsListBean> goodsList = data.getGoodsList();
        holder.tv_department.setText(applyForm.getDepartmentName());
        holder.tv_proposer.setText(applyForm.getCreateUsername());
        holder.tv_date.setText(applyForm.getApplyDate());
        // The listener is set again on every bind, so a recycled row opens the form it shows now
        // rather than the form it first showed; applyForm is captured as an effectively final
        // local.
        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the form's id as text, the done type from WaitOrDoneFlagUtils and true to
                // the detail activity's static launcher.
                OfficeSupplyApplyDetialActivity.ToOfficeSupplyApplyDetialActivity(context,String.valueOf(applyForm.getOfficeApplyId()), WaitOrDoneFlagUtils.getDoneType(),true);
            }
        });
        // The pattern accepts only digits with at most one dot, so "12.5" passes. Text with a
        // minus sign or an exponent, such as "-3.0" or "1.0E7", fails, and that item is left out
        // of the total.
        Pattern pattern = Pattern.compile("\\d*\\.?\\d*");
        double total = 0;//总价
        // Example: unit sums 3.5 and 6.5 give 10.0. An empty goods list leaves the total at 0,
        // which is passed on as "0.0".
        for (int i = 0; i < goodsList.size(); i++) {
            OfficeSupplySummaryApplyDetail.ApplyGoodsBean.GoodsListBean goodsBean = goodsList.get(i);
            boolean falg = pattern.matcher(goodsBean.getUNITSUM() + "").matches();
            if (!falg){
                continue;
            }
            total += goodsBean.getUNITSUM();
        }
        // total + "" yields Java's default double text, e.g. "10.0", which formatMoney then
        // formats.
        holder.tv_total.setText(MoneyFormatUtil.formatMoney(total + "",true));
        return convertView;
    }

    class ViewHolder {
        private TextView tv_department, tv_proposer, tv_date, tv_check, tv_total;
    }
}
