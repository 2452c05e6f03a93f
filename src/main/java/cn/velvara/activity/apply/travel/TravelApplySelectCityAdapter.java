/*
 * Turns a list of pipe-delimited strings into RecyclerView rows, each showing one text label built
 * from the string's fields. Every row is inflated from the same item layout. When the inherited
 * item listener is set, a tap on a row is forwarded to it with a position derived from the
 * holder's adapter position.
 */
package cn.velvara.activity.apply.travel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class TravelApplySelectCityAdapter extends
        BaseRecyclerAdapter<TravelApplySelectCityAdapter.MyViewHolder, String> {

    public TravelApplySelectCityAdapter(List<String> list, Context mContext) {
        super(list, mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_travel_apply_select_city_list, null);
        MyViewHolder holder = new MyViewHolder(view, onItemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String itemData = mList.get(position);
        // The pipe is escaped because split takes a regex. A string with fewer than four fields
        // gets an empty label, while "a|b|c|d" shows as "a    [c]".
        String[] split = itemData.split("\\|");
        String showCityInfo = "";
        if (split.length > 3) {
            showCityInfo = split[0] + "    [" + split[2] + "]";
        }
        holder.tvCityName.setText(showCityInfo);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemOnClickListener listener;
        private TextView tvCityName;

        public MyViewHolder(@NonNull View itemView, OnItemOnClickListener listener) {
            super(itemView);
            this.listener = listener;

            tvCityName = itemView.findViewById(R.id.tvCityName);

            // A row gets a click handler only when a listener was supplied, so onClick never runs
            // for rows built without one.
            if (this.listener != null) {
                itemView.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                listener.onItemClick(v, getAdapterPosition() - 1);

            }
        }
    }
}
