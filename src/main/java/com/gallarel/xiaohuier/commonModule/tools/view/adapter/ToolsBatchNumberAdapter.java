/*
 * Backs a ListView-style widget with a list of number strings, each row showing the string and a
 * delete icon whose tap reports the row position to DeleteItemBack. getView keeps the looked-up
 * child views in a holder stored as the row's tag, so recycled rows skip inflation and lookups.
 * The isDetailView flag hides the delete icon only when a row is first inflated, so
 * setIsDetailView has to be called before rows are built. The adapter removes nothing itself: the
 * callback owner must change its list and pass it back through setNumberList.
 */
package com.gallarel.xiaohuier.commonModule.tools.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.modules.R;

import java.util.ArrayList;
import java.util.List;

public class ToolsBatchNumberAdapter extends BaseAdapter {

    private List<String> numberList = new ArrayList<>();

    private DeleteItemBack deleteItemBack;

    private boolean isDetailView;

    @Override
    public int getCount() {
        return numberList.size();
    }

    @Override
    public String getItem(int position) {
        // An empty list yields null instead of throwing, but an out-of-range position on a
        // non-empty list still throws from get.
        if (numberList.size() > 0) {
            return numberList.get(position);
        }
        return null;
    }

    public void setDeleteItemBack(DeleteItemBack deleteItemBack) {
        this.deleteItemBack = deleteItemBack;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setNumberList(List<String> numberList) {
        // Contents are replaced by a copy, and the argument must not be null because addAll reads
        // it.
        this.numberList.clear();
        this.numberList.addAll(numberList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BatchNumberViewHold beanHold;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.batch_item_number_view, null);
            beanHold = new BatchNumberViewHold();
            beanHold.deleteIv = (ImageView) convertView.findViewById(R.id.delete_number_iv);
            // Applied only to freshly inflated rows, so a recycled row keeps whatever visibility
            // it was built with.
            if (isDetailView) {
                beanHold.deleteIv.setVisibility(View.GONE);
            }
            beanHold.numberView = (TextView) convertView.findViewById(R.id.number_text_view);
            convertView.setTag(beanHold);
        } else {
            beanHold = (BatchNumberViewHold) convertView.getTag();
        }
        // Copied into a final local so the anonymous listener captures this row's position. The
        // listener is set again on every call, so a recycled row reports its current position, not
        // the one it first showed.
        final int currPostion = position;
        String number = numberList.get(currPostion);
        beanHold.numberView.setText(number);
        beanHold.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItemBack != null) {
                    deleteItemBack.deleteItem(currPostion);
                }
            }
        });
        return convertView;
    }

    public void setIsDetailView(boolean isDetailView) {
        this.isDetailView = isDetailView;
    }

    public class BatchNumberViewHold {
        private ImageView deleteIv;
        private TextView numberView;
    }

    public interface DeleteItemBack {
        void deleteItem(int position);
    }
}
