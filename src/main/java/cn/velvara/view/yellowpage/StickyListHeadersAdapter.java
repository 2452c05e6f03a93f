/*
 * List adapter that also supplies a header view for each position and an id that groups positions
 * under one header.
 */
package cn.velvara.view.yellowpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {

   /**
     * return 头部显示的view
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * 必须返回相同的头部id
     */
    long getHeaderId(int position);

}
