/*
 * Shows one row per sub-package bean of a NewEssInformDetail, choosing at construction between its
 * purchase list (type 0) and its sub-package list (any other type). getView binds each bean's
 * number, budget, purchase time, type and supplier into a recycled row, colours the budget by
 * whether it is numeric, and wires a "more" link that opens a detail activity. The type chosen in
 * the constructor drives both the list shown and the activity opened, so the row index sent to
 * that activity always refers to the same list.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.PurchaseSubProjectDetailActivity;
import cn.velvara.activity.pmscenter.SubPackageProjectDetailActivity;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class PackageProAdapter extends BaseAdapter {

    /**
     * The rows actually shown: despite the name, this holds the sub-package list whenever type is
     * not 0.
     */
    private List<NewEssInformDetail.SubpackageBean> caigou;
    private Context context;

    /**
     * Scratch slot overwritten on every getView call; it only ever holds the last bean bound, and
     * the click listener does not read it.
     */
    private NewEssInformDetail.SubpackageBean gongBean;
    private NewEssInformDetail essInformDetail;
    private int type;// 采购listView、总包listView

    public PackageProAdapter(NewEssInformDetail essInformDetail, Context context, int type) {
        List<NewEssInformDetail.SubpackageBean> caigou = essInformDetail.getCaigou();//采购
        List<NewEssInformDetail.SubpackageBean> subPackage = essInformDetail.getSubpackage();//总包
        // Type 0 keeps the purchase list; every other value, for example 1, falls through to the
        // sub-package list.
        if (type == 0) {
            this.caigou = caigou;
        } else {
            this.caigou = subPackage;
        }
        this.context = context;
        this.type = type;
        this.essInformDetail = essInformDetail;
    }

    @Override
    public int getCount() {

        // A detail without the chosen list gives an empty view instead of a null dereference.
        if (caigou == null) {
            return 0;
        }
        Log.i("TAG", "size change--" + caigou.size());
        return caigou.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row is inflated once and its TextViews are cached in the tag; a recycled row reuses
        // that holder instead of looking the views up again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pms_pro_package, parent, false);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.tv_unit_price = (TextView) convertView.findViewById(R.id.tv_unit_price);
            holder.tv_earlier_stage = (TextView) convertView.findViewById(R.id.tv_earlier_stage);
            holder.tv_implementa = (TextView) convertView.findViewById(R.id.tv_implementa);
            holder.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        gongBean = caigou.get(position);

        holder.tv_type.setText(gongBean.getXMBH());
        holder.tv_detail.setText(MoneyFormatUtil.formatMoney(gongBean.getBUDGET(), true));
        // Numeric budgets get the contract_pay_maney colour and anything else gets nei; the colour
        // is set on every bind so a recycled row never keeps the previous row's colour.
        if (MoneyFormatUtil.isNumeric(gongBean.getBUDGET(), true)) {
            holder.tv_detail.setTextColor(context.getResources().getColor(R.color.contract_pay_maney));
        } else {
            holder.tv_detail.setTextColor(context.getResources().getColor(R.color.nei));
        }
        holder.tv_unit_price.setText(gongBean.getPURCHASETIME());
        holder.tv_earlier_stage.setText(gongBean.getFBLX());
        holder.tv_implementa.setText(gongBean.getSUPPLIER());
        holder.tv_check.setText("更多");
        holder.tv_check.setTextColor(context.getResources().getColor(R.color.blue));


        // A new listener replaces the old one on each bind, and it captures the final position
        // parameter, so a recycled row opens the position it now shows.
        holder.tv_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                Class className;
                // Same type test as the constructor: indexes from the purchase list open the
                // purchase detail screen and all others open the sub-package one.
                if (type == 0) {
                    className = PurchaseSubProjectDetailActivity.class;
                } else {
                    className = SubPackageProjectDetailActivity.class;
                }
                intent.setClass(context, className);
                // The receiver gets the row index and the whole detail, not the single bean; the
                // index only means something against the same list this adapter chose.
                intent.putExtra("position", position);
                intent.putExtra("dataStart", essInformDetail);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Cached views of one inflated row, stored as that row's tag.
     */
    private class ViewHolder {
        public TextView tv_type;
        public TextView tv_detail;
        public TextView tv_unit_price;
        public TextView tv_earlier_stage;
        public TextView tv_implementa;
        public TextView tv_check;
    }

}
