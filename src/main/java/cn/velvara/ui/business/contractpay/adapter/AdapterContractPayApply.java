/*
 * Lists a payment application's sub-project expenditures, one row per ZhichushenqingBean, with
 * name, code and formatted amount. The fourth column becomes a "更多" link that opens
 * ContractPayApplyActivity with that row's details in a Bundle. The deliverable lists in
 * jiaofuwufujian are matched to rows by index, so they must be kept parallel to zhichushenqing.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contractpay.activity.ContractPayApplyActivity;
import cn.velvara.ui.business.contractpay.model.ContractPayDetail;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.MoneyFormatUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 申请书，子项目支出列表
 */

public class AdapterContractPayApply extends BaseAdapter {

    private Context context;
    /**
     * Scratch field overwritten on every getView and every click; it holds no row identity between
     * calls.
     */
    private ContractPayDetail.ZhichushenqingBean zhichushenqingBean;
    private List<ContractPayDetail.ZhichushenqingBean> zhichushenqing;
    private String shifouxiangmu;
    /**
     * Indexed with the same position as zhichushenqing, so it needs at least as many entries or
     * the click throws IndexOutOfBoundsException.
     */
    private List<List<ContractPayDetail.JIAOFUWUFUJIANBean>> jiaofuwufujian;

    public AdapterContractPayApply(Context context, List<ContractPayDetail.ZhichushenqingBean> zhichushenqing, List<List<ContractPayDetail.JIAOFUWUFUJIANBean>> jiaofuwufujian, String shifouxiangmu) {
        super();
        this.context = context;
        this.zhichushenqing = zhichushenqing;
        this.jiaofuwufujian = jiaofuwufujian;
        this.shifouxiangmu = shifouxiangmu;
    }

    @Override
    public int getCount() {
        return zhichushenqing.size();
    }

    @Override
    public Object getItem(int position) {
        return zhichushenqing.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        zhichushenqingBean = zhichushenqing.get(position);

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(context,
                    R.layout.listview_contract_pay_detail, null);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_more_time = (TextView) convertView
                    .findViewById(R.id.tv_more_time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(zhichushenqingBean.getZixiangmumingcheng());
        holder.tv_code.setText(zhichushenqingBean.getZixiangmubianhao());
        holder.tv_money.setText(MoneyFormatUtil.formatMoney(zhichushenqingBean.getJine()));

        // The fourth view acts as a link here; the same layout shows other text in
        // AdapterContractPayCord.
        holder.tv_more_time.setText("更多");
        holder.tv_more_time.setTextColor(context.getResources().getColor(R.color.contract_pay_link));
        // A new listener is set on every bind so a recycled row captures its current final
        // position instead of a stale one.
        holder.tv_more_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Re-read at click time because the shared field may by now hold whichever row was
                // bound last.
                zhichushenqingBean = zhichushenqing.get(position);
                bundle.putString("name", zhichushenqingBean.getZixiangmumingcheng());
                bundle.putString("code", zhichushenqingBean.getZixiangmubianhao());
                bundle.putString("money", zhichushenqingBean.getJine());
                bundle.putString("payback", zhichushenqingBean.getLeijihuikuan());
                bundle.putString("pay", zhichushenqingBean.getLeijifukuan());
                bundle.putString("procurement", zhichushenqingBean.getNote());
                bundle.putString("financial", zhichushenqingBean.getCWNote());
                bundle.putString("shifouxiangmu", shifouxiangmu);
                bundle.putString("huikuanbili", zhichushenqingBean.getLJHKBL());
                bundle.putString("fukuanbili", zhichushenqingBean.getLJFKBL());
                bundle.putString("jinefukuanbili", zhichushenqingBean.getBILI());
                // The inner list is cast to Serializable; an implementation that is not
                // Serializable would throw ClassCastException here, while ArrayList passes.
                bundle.putSerializable("deliverable", (Serializable) jiaofuwufujian.get(position));
                IntentUitil.getInstance().TurnActivity(context, ContractPayApplyActivity.class, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_code;
        TextView tv_money;
        TextView tv_more_time;

    }

}
