/*
 * Adapter whose items are ready-made LinearLayouts. getView returns the stored layout itself for
 * each position and ignores convertView, so nothing is recycled.
 */
package cn.velvara.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DateAdapter extends AdapterHome<LinearLayout> {
    private Context mContext;

    public DateAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mData.get(position);
    }
}
