/*
 * Binds income detail query items to list rows, each a card holding the item's name and a
 * RichTextView set up from the item's rich-text parameters. Rows are recycled through convertView,
 * with a ViewHolder kept as the view tag. Margins are set again on every bind: only the first card
 * gets a top margin, and every card gets a bottom margin. This way cards are separated by one
 * vertical margin rather than two.
 */
package cn.velvara.activity.operationnews.operationindicator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanItemIncomeDetailQuery;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import java.util.List;

public class IncomeDetailQueryAdapter extends AdapterHome<BeanItemIncomeDetailQuery> {

    /**
     * Both margins are read once per adapter from the application resources, not per row.
     */
    private int marginHorizontal = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
    private int marginVertical = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);

    public IncomeDetailQueryAdapter(List<BeanItemIncomeDetailQuery> list) {
        super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_indicator_income_detail_query_list,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BeanItemIncomeDetailQuery bean = mData.get(position);

        // The card's params are reset on every bind because a recycled view keeps the margins of
        // its previous row. For example, a view reused from row 0 for row 3 would otherwise keep
        // its top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.cardViewLayoutContainer.getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        } else {
            layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, marginVertical);
        }

        viewHolder.tvSubProjectName.setText(bean.getName());

        // The params are set first, then initByParams is called, on every bind, so a recycled row
        // is rebuilt from the current bean.
        viewHolder.richTextView.setRichTextParams(bean.getRichTextParams());
        viewHolder.richTextView.initByParams();

        return convertView;
    }


    /**
     * Caches the three child views found once at inflation, so rebinding does not search the
     * layout again.
     */
    static class ViewHolder {
        private TextView tvSubProjectName;
        private CardView cardViewLayoutContainer;
        private RichTextView richTextView;

        public ViewHolder(View view) {
            tvSubProjectName = view.findViewById(R.id.tvSubProjectName);
            cardViewLayoutContainer = view.findViewById(R.id.cardViewLayoutContainer);
            richTextView = view.findViewById(R.id.richTextView);
        }
    }
}
