/*
 * Lists location search results in a RecyclerView, one row per PoiItem, showing its title above
 * its snippet. Rows are inflated in onCreateViewHolder and given the adapter's current click
 * listener. Each holder forwards taps to that listener with an index one less than its adapter
 * position.
 */
package cn.velvara.activity.okr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class LocationAddressCheckAdapter extends BaseRecyclerAdapter<LocationAddressCheckAdapter.MyViewHolder, PoiItem> {

    public LocationAddressCheckAdapter(List<PoiItem> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_location_address_check, null);
        return new MyViewHolder(view, onItemOnClickListener);
    }

    @Override
    public void onBindViewHolder(LocationAddressCheckAdapter.MyViewHolder holder, int position) {
        // Binding reads mList at the position RecyclerView passes in, so the row at adapter
        // position p shows item p. Clicks in MyViewHolder report p minus one.
        holder.tvLocationCheckAddress.setText(mList.get(position).getTitle());
        holder.tvLocationCheckAddressDetail.setText(mList.get(position).getSnippet());
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BaseRecyclerAdapter.OnItemOnClickListener listener;
        private TextView tvLocationCheckAddress;
        private TextView tvLocationCheckAddressDetail;

        public MyViewHolder(View itemView, BaseRecyclerAdapter.OnItemOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvLocationCheckAddress = (TextView) itemView.findViewById(R.id.tvLocationCheckAddress);
            tvLocationCheckAddressDetail = (TextView) itemView.findViewById(R.id.tvLocationCheckAddressDetail);
            // The listener is captured when the holder is created. If it was null then, this row
            // never becomes clickable, even if a listener is set on the adapter afterwards.
            if (this.listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Example: a tap on the row at adapter position 3 reports index 2.
                listener.onItemClick(v, getAdapterPosition() - 1);
            }
        }
    }
}
