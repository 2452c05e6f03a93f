/*
 * Shows FormDropDownValueModel entries as rows of a drop-down popup, each row showing the model's
 * name, and reports a tapped row to a FromDropDownOnItemBack listener. BaseListAdapter gets the
 * row count from getDataCount and new holders from onCreateItemView. DropDownHolder then reads
 * mListData by position both to bind the text and to pick the model passed on a click, so the list
 * given to setListData is the only data source. When no listener is set, taps do nothing.
 */
package com.gallarel.xiaohuier.commonModule.tools.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commonModule.form.model.FormDropDownValueModel;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseListAdapter;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FromDropDownItemAdapter extends BaseListAdapter {


    /**
     * Owned by the adapter: setListData copies entries in, so later edits to the caller's list do
     * not show until it is set again.
     */
    private List<FormDropDownValueModel> mListData = new ArrayList<>();
    private FromDropDownOnItemBack fromDropDownOnItemBack;

    @Override
    protected BaseViewHolder onCreateItemView(ViewGroup parent) {
        View view = View.inflate(parent.getContext(), R.layout.from_drop_down_pop_item_layout, null);
        return new DropDownHolder(view);
    }

    @Override
    protected int getDataCount() {
        return mListData.size();
    }

    public void setListData(List<FormDropDownValueModel> listData) {
        // A null list is ignored and the current rows stay, while an empty list clears them.
        if (listData == null) {
            return;
        }
        mListData.clear();
        mListData.addAll(listData);
        notifyDataSetChanged();
    }

    public void setFromDropDownOnItemBack(FromDropDownOnItemBack fromDropDownOnItemBack) {
        this.fromDropDownOnItemBack = fromDropDownOnItemBack;
    }

    class DropDownHolder extends BaseViewHolder {

        private TextView itemTv;

        public DropDownHolder(View itemView) {
            super(itemView);
            itemTv = itemView.findViewById(R.id.pop_item_tv);
        }

        @Override
        protected void onItemClick(View view, int position) {
            if (fromDropDownOnItemBack != null) {
                // Position comes from BaseListAdapter's click dispatch and indexes the same list
                // that bound the row.
                FormDropDownValueModel valueModel = mListData.get(position);
                fromDropDownOnItemBack.onItemBack(valueModel, position);
            }
        }

        @Override
        protected void onBindViewHolder(int position) {
            FormDropDownValueModel valueModel = mListData.get(position);
            itemTv.setText(valueModel.getName());
        }
    }


    public interface FromDropDownOnItemBack {
        void onItemBack(FormDropDownValueModel valueModel, int position);
    }
}
