/*
 * Shows waiting counts per module as a list that ends in a "more" entry. dealDataSource trims the
 * shared dataSource in place to a given length and appends an empty Item. Binding always renders
 * whatever sits at the last position as the "more" entry, whether or not dealDataSource ran.
 * Counts above 99 are replaced by a string resource, and taps report only the view and the adapter
 * position.
 */
package cn.velvara.module.newHome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.bean.Item;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;

import java.util.List;

public class HomeKanbanWaitListAdapter extends BaseRecyclerAdapter<Item> {
    private MyOnKanbanWaitItemClickListener listener;

    public HomeKanbanWaitListAdapter(List<Item> dataSource, MyOnKanbanWaitItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
    }

    /**
     * Works on the list in place. Example: 7 items and visibilityCount 4 remove indices 6, 5 and
     * 4, and the placeholder then brings the size to 5. A count of 0 or less removes every item
     * before the placeholder is added, and each call appends another placeholder.
     */
    public void dealDataSource( int visibilityCount) {
        // keep only the first visibilityCount items
        if (dataSource.size() > visibilityCount) {
            for (int i = dataSource.size() - 1; i > visibilityCount - 1; i--) {
                dataSource.remove(i);
            }
        }
        // trailing placeholder for the "more" entry
        Item moreItem = new Item();
        // The Item is left blank; it renders as the "more" entry only because it sits last.
        dataSource.add(moreItem);

    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kanban_wait_info_item, parent, false);
        return new HomeKanbanWaitListAdapter.ViewHolder(view, listener);
    }


    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Item itemDataSource = dataSource.get(position);

        // The position decides, not the item's content, so without a placeholder the last real
        // item is drawn as "more".
        if (position == dataSource.size() - 1) {
            viewHolder.tvModuleName.setText("查看更多");
            viewHolder.tvWaitNumber.setText("...");
        } else {
            viewHolder.tvModuleName.setText(itemDataSource.getName());

            String waitCount = itemDataSource.getWaitCount();
            // A null or non-numeric count leaves number at 0, so the raw text is shown unchanged.
            int number = 0;
            try {
                number = Integer.parseInt(waitCount);
            } catch (Exception ignored) {
            }
            // Example: "150" shows the jiushijiujia string, while "99" is shown as it is.
            if (number > 99) {
                waitCount = UIUtils.getString(R.string.jiushijiujia);
            }
            viewHolder.tvWaitNumber.setText(waitCount);
        }


    }

    public interface MyOnKanbanWaitItemClickListener {
        void onKanbanWaitItemClick(View itemContainer, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyOnKanbanWaitItemClickListener listener;
        private TextView tvModuleName;
        private TextView tvWaitNumber;

        public ViewHolder(View itemView, MyOnKanbanWaitItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvModuleName = itemView.findViewById(R.id.tvModuleName);
            tvWaitNumber = itemView.findViewById(R.id.tvWaitNumber);

            // set listener
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is RecyclerView.NO_POSITION (-1) when the holder is not currently
                // bound to a position.
                listener.onKanbanWaitItemClick(v, getAdapterPosition());
            }
        }
    }


}
