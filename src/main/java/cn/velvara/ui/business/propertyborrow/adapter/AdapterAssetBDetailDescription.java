/*
 * Shows an array of description strings as a list, one row per string, and draws a bottom divider
 * under the last row only.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;

public class AdapterAssetBDetailDescription extends BaseAdapter {

    private LayoutInflater inflater = null;
    private String[] theDescriptions = null;

    public AdapterAssetBDetailDescription(Context context, String[] theDescriptions) {
        inflater = LayoutInflater.from(context);
        this.theDescriptions = theDescriptions;
    }

    @Override
    public int getCount() {
        // The array must be non-null; an empty array gives zero rows.
        return theDescriptions.length;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_asset_borrowing_detail_description,
                    parent, false);
            holder.textVDescription = (TextView) convertView
                    .findViewById(R.id.textVDetailDescription);
            holder.view_bottom = convertView.findViewById(R.id.view_bottom);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // 描述
        holder.textVDescription.setText(theDescriptions[position]);

        // 底部线的显示
        if (position == theDescriptions.length - 1)
            holder.view_bottom.setVisibility(View.VISIBLE);
        else
            holder.view_bottom.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches the row's text view and divider found at inflation, so reused rows skip findViewById.
     */
    private class ViewHolder {

        public TextView textVDescription = null;

        public View view_bottom = null;
    }
}
