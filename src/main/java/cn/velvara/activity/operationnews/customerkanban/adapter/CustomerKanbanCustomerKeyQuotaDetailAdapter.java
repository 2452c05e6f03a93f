/*
 * Fills an AdapterHome list with one card per key-quota detail item, showing the item's name and a
 * RichTextView built from that item's parameters. getView reuses a row and its ViewHolder through
 * the view tag, then sets the card's margins by position so the cards are spaced evenly.
 */
package cn.velvara.activity.operationnews.customerkanban.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerKeyQuotaDetailItem;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import java.util.List;

/**
 * @className: CustomerKanbanCustomerKeyQuotaDetailAdapter
 * @description: 经营行情-客户看板-客户详情-客户关键指标详情列表适配器
 */
public class CustomerKanbanCustomerKeyQuotaDetailAdapter extends AdapterHome<BeanCustomerKeyQuotaDetailItem> {

    // x轴间距
    private int marginHorizontal;
    // y轴间距
    private int marginVertical;

    public CustomerKanbanCustomerKeyQuotaDetailAdapter(List<BeanCustomerKeyQuotaDetailItem> mData) {
        super(mData);
        // Both margins come from the same dp_8 dimension, read once here as whole pixels.
        marginHorizontal = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        marginVertical = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_kanban_customer_key_quota_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder)view.getTag();
        }

        BeanCustomerKeyQuotaDetailItem beanCustomerKeyQuotaDetailItem = mData.get(i);

        // The cast expects the card to sit directly inside a LinearLayout in the item layout; a
        // parent of another type would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.cardViewLayoutContainer.getLayoutParams();

        // Only the first card gets a top margin, and every card gets a bottom margin, so each gap
        // is one dp_8 rather than two: card 0 has 8 above and 8 below, card 1 has 0 above, leaving
        // 8 between them. Both branches set all four margins because a recycled row may have been
        // at position 0 before.
        if(i == 0){
            layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        }
        else{
            layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, marginVertical);
        }

        holder.tvCustomerName.setText(beanCustomerKeyQuotaDetailItem.getName());
        // The new params are set and initByParams is called on every bind, including recycled
        // rows.
        holder.richTextView.setRichTextParams(beanCustomerKeyQuotaDetailItem.getRichTextParams());
        holder.richTextView.initByParams();

        return view;
    }

    static class ViewHolder{
        private TextView tvCustomerName;
        private RichTextView richTextView;
        private CardView cardViewLayoutContainer;

        public ViewHolder(View view) {
            richTextView = view.findViewById(R.id.richTextView);
            tvCustomerName = view.findViewById(R.id.tvCustomerName);
            cardViewLayoutContainer = view.findViewById(R.id.cardViewLayoutContainer);
        }
    }
}
