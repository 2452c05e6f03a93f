/*
 * Shows a list of special columns in a RecyclerView and passes row taps to a listener given by the
 * caller. The base adapter calls onCreateNormalHolder to inflate a row and onBindNormalHolder to
 * fill it from dataSource. Every ViewHolder keeps the same listener. On a click, the holder asks
 * its adapter for the row's real position before calling back.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;

import java.util.List;

public class SpecialColumnListAdapter extends BaseRecyclerAdapter<BeanHomeSpecialColumn> {

    public interface MyOnItemClickListener {
        void onSpecialColumnListItemClick(View v, int position);
    }

    /**
     * May be null; ViewHolder.onClick checks for this, so a null listener just ignores taps.
     */
    private MyOnItemClickListener listener;

    public SpecialColumnListAdapter(List<BeanHomeSpecialColumn> mDataList, MyOnItemClickListener listener) {
        super(mDataList);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets layout params from the RecyclerView but is not
        // added to it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_special_column_list, parent, false);
        return new ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        BeanHomeSpecialColumn data = dataSource.get(position);
        // Every row gets the same fixed drawable; only the name text comes from the bean at this
        // position.
        holder.ivSpecialColumn.setImageResource(R.drawable.item_special_column_list_image_test);
        holder.tvSpecialColumnName.setText(data.getZT_Name());
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        @BindView(R.id.ivSpecialColumn)
        ImageView ivSpecialColumn;
        @BindView(R.id.tvSpecialColumnName)
        TextView tvSpecialColumnName;

        MyOnItemClickListener listener;

        public ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            // The two view fields stay null until this call fills them, so it must run before any
            // bind uses them.
            ButterKnife.bind(this, view);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position comes from getRealPosition on the base adapter, not from the
                // holder's raw adapter position, so the listener receives the index that adapter
                // maps this holder to.
                listener.onSpecialColumnListItemClick(v, adapter.getRealPosition(this));
            }
        }
    }
}
