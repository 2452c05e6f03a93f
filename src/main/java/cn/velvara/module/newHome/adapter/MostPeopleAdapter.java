/*
 * Shows a list of Person names and keeps its own reference to the list, so changeAdapter can swap
 * in a new list and redraw. Rows for a person with a null name are cleared and made unclickable.
 * Other rows report taps with their bound position.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.tools.yellowpages.model.Person;

import java.util.List;

public class MostPeopleAdapter extends BaseRecyclerAdapter<MostPeopleAdapter.TopTabHolder, Person> {
    /**
     * Set by the constructor and by changeAdapter; binding reads only this field.
     */
    private List<Person> mList;
    public MostPeopleAdapter(List<Person> list, Context context) {
        super(list, context);
        mList=list;
    }
    /**
     * Replaces the list reference, not its contents, and redraws every row; if the new list is
     * null, every bind returns early.
     */
    public void changeAdapter(List<Person> list) {
        mList=list;
        notifyDataSetChanged();
    }
    @Override
    public TopTabHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = View.inflate(mContext, R.layout.most_people_adapter, null);
        return new TopTabHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TopTabHolder holder, final int position) {

        // With a null list the holder is left showing whatever it held before.
        if (mList==null)
        {
            return;
        }
        // A person without a name gets an empty row with no click listener, so a recycled
        // holder does not keep its earlier text and click listener.
        if (mList.get(position).getName()==null) {
            holder.tvMostName.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.tvMostName.setText(mList.get(position).getName());
        // The click listener captures the position this row was bound at and is installed only if
        // a base listener exists when the row is bound.
        if (onItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }

    }

    public class TopTabHolder extends RecyclerView.ViewHolder {

        private TextView tvMostName;

        public TopTabHolder(View itemView) {
            super(itemView);
            tvMostName=itemView.findViewById(R.id.tvMostName);

        }
    }
}
