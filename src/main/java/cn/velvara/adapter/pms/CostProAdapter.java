/*
 * Shows a list of LiaoBean cost lines, each with name, detail, standard cost, three stage values
 * and a subtotal. It reports the total of all subtotals back through the Sum callback that the
 * caller passes in. Rows follow the holder pattern and are inflated from the parent's context.
 * getCount treats a null list as empty.
 */
package cn.velvara.adapter.pms;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.CostSubProjectDetailActivity;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class CostProAdapter extends BaseAdapter {

    /**
     * Holds the bean of the row most recently bound; each getView call overwrites it before using
     * it.
     */
    private NewEssInformDetail.LiaoBean gongBean;
    private List<NewEssInformDetail.LiaoBean> beanList;
    private int type;
    /**
     * Receives the summed subtotals as a string each time the last row is bound.
     */
    private CostSubProjectDetailActivity.Sum sum;
    private CostSubProjectDetailActivity costSubProjectDetailActivity;

    public CostProAdapter(List<NewEssInformDetail.LiaoBean> beanList, CostSubProjectDetailActivity.Sum sum) {
        this.beanList = beanList;
        this.sum = sum;
    }

    @Override
    public int getCount() {
        if (beanList == null) {
            return 0;
        }
        Log.i("TAG","size change--"+beanList.size());
        return beanList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pms_pro_cost, parent, false);
            holder.tv_type = (TextView) (convertView.findViewById(R.id.tv_type));
            holder.tv_detail = (TextView) (convertView.findViewById(R.id.tv_detail));
            holder.tv_unit_price = (TextView) (convertView.findViewById(R.id.tv_unit_price));
            holder.tv_earlier_stage = (TextView) (convertView.findViewById(R.id.tv_earlier_stage));
            holder.tv_implementa = (TextView) (convertView.findViewById(R.id.tv_implementa));
            holder.tv_check = (TextView) (convertView.findViewById(R.id.tv_check));
            holder.tv_subtotal = (TextView) (convertView.findViewById(R.id.tv_subtotal));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        gongBean = beanList.get(position);

        // A null entry leaves the recycled row's earlier text in place and returns early; if it is
        // the last row, the total is not recomputed on that pass.
        if (gongBean == null) {
            return convertView;
        }

        holder.tv_type.setText(gongBean.getNAME());
        holder.tv_detail.setText(gongBean.getCOSTDETAIL());
        // Standard cost and subtotal both go through formatMoney with the extra true flag, while
        // the three stage values are shown as they come.
        holder.tv_unit_price.setText(MoneyFormatUtil.formatMoney(gongBean.getSTANDARDCOST(), true));

        holder.tv_earlier_stage.setText(gongBean.getQIANQI());
        holder.tv_implementa.setText(gongBean.getSHISHI());
        holder.tv_check.setText(gongBean.getYANSHOU());
        holder.tv_subtotal.setText(MoneyFormatUtil.formatMoney(gongBean.getXIAOJI(), true));
        // The total is computed afresh when the last row is drawn
        if (position == beanList.size()-1){
            double money = 0d;
            // The total is summed over all rows in the list, e.g. 12.5 and 3.0 give 15.5.
            for (NewEssInformDetail.LiaoBean bean : beanList) {
                if (bean == null) {
                    continue;
                }
                // A subtotal that is null or not a number makes parseDouble throw; that row is
                // logged and left out, so "12.5", "x" and "3.0" give 15.5.
                try {
                    money =money+ Double.parseDouble(bean.getXIAOJI());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("CostProAdapter",String.valueOf(e.getMessage()));
                }
            }
            // The double becomes text by concatenation, so a whole total such as 15 is passed as
            // "15.0".
            sum.caculate(money+"");
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView tv_type;
        public TextView tv_detail;
        public TextView tv_unit_price;
        public TextView tv_earlier_stage;
        public TextView tv_implementa;
        public TextView tv_check;
        public TextView tv_subtotal;
    }
}
