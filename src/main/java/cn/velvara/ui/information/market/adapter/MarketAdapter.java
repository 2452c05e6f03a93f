/*
 * Binds each Market record to a row inflated from adapter_market and shows its title, author,
 * create date and issuing unit. The row's text views are found once and cached in a ViewHolder
 * stored as the row's tag, so a recycled row skips the lookups. The adapter reads from the same
 * list reference it passes to BasicAdapter.
 */
package cn.velvara.ui.information.market.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.information.market.model.Market;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends BasicAdapter<Market> {
    private List<Market> list;
    private Context mContext;
    public MarketAdapter(ArrayList<Market> list, Context mContext) {
        super(list);
        // Same reference the caller passed in, not a copy, so items the caller adds later show up
        // on the next getView.
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row that needs inflating and a new holder; otherwise
        // the holder comes from the recycled row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.adapter_market, null);
            holder.author_name = (TextView)convertView.findViewById(R.id.author_name);
            holder.department_name = (TextView)convertView.findViewById(R.id.department_name);
            holder.market_title = (TextView)convertView.findViewById(R.id.market_title);
            holder.up_de = (TextView)convertView.findViewById(R.id.up_de);
            holder.up_date = (TextView)convertView.findViewById(R.id.up_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position must be below list.size(), or list.get throws.
        holder.market_title.setText(list.get(position).getTitle());
        holder.author_name.setText(list.get(position).getAuthor());
        holder.up_date.setText(list.get(position).getCreateDate());
        holder.department_name.setText(list.get(position).getIssuingUnit());
        return convertView;
    }

    class ViewHolder {
        TextView author_name;
        TextView department_name;
        TextView market_title;
        TextView up_de;
        TextView up_date;

    }
}
