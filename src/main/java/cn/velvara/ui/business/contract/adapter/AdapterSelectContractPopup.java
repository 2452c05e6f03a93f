/*
 * Supplies the rows of a selection popup's grid from a list of Item, with one position shown as
 * selected. Each row is a single TextView inflated from popup_select_contract_item. The TextView
 * is cached in a ViewHolder on the view's tag, so recycled rows skip the lookup. The index in
 * whichOne picks the row that gets the selected background and white text, and every other row
 * gets the unselected background and grey text. setWhichOne only stores the index, so the
 * highlight moves only after the caller refreshes the adapter, for example with
 * notifyDataSetChanged.
 */
package cn.velvara.ui.business.contract.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;

import java.util.List;

/**
 * 选择弹窗Adapter
 */
public class AdapterSelectContractPopup extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<Item> items = null;
    /**
     * Position of the highlighted row; a value outside 0 to count-1, such as -1, highlights no row
     * at all.
     */
    private int whichOne = 0;

    public AdapterSelectContractPopup(Context context, List<Item> items, int whichOne) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.whichOne = whichOne;
    }

    @Override
    public int getCount() {
        // items must not be null; an empty list yields zero rows, so getView is never called.
        return items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row's layout attributes resolve
            // against the grid while the grid itself adds the view.
            convertView = inflater.inflate(R.layout.popup_select_contract_item, parent, false);

            holder = new ViewHolder();
            holder.buttonItem = convertView.findViewById(R.id.buttonGridSelectContractItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set background and text colour, because a recycled row keeps the styling
        // of its previous position; with position 2 selected, a row reused from 2 to 3 is reset to
        // grey here.
        if (whichOne == position) {
            holder.buttonItem.setBackgroundResource(R.drawable.wt_bg_select);
            holder.buttonItem.setTextColor(Color.WHITE);
        } else {
            holder.buttonItem.setBackgroundResource(R.drawable.wt_bg_unselect_contract);
            holder.buttonItem.setTextColor(Color.parseColor("#666666"));
        }

        // A null or empty title shows as blank; the else branch clears text left over from a
        // recycled row.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            holder.buttonItem.setText(items.get(position).getTitle());
        } else {
            holder.buttonItem.setText("");
        }

        return convertView;
    }

    /**
     * Only stores the index; nothing is redrawn until the adapter is refreshed.
     */
    public void setWhichOne(int whichOne) {
        this.whichOne = whichOne;
    }

    private class ViewHolder {
        public TextView buttonItem = null;
    }
}
