/*
 * Shows a list of plain strings, one per row, in a recycled item layout, tinting placeholder
 * entries and marking the final row. The list must hold Strings, since each item is cast to
 * String.
 */
package cn.velvara.ui.business.auth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;

import java.util.List;

public class AuthorMainAdapter<T> extends CommentAdapter {
    private Context ctx = null;

    public AuthorMainAdapter(List list, Context context) {
        super(list, context);
        this.ctx = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_file_list, null);
            holder.tv_other_fujian = (TextView) view.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = view.findViewById(R.id.view_bottom);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        String file = (String) mDataSourceList.get(position);
        // An entry equal to the localized no_file string gets the "no" color, and any other text
        // gets the normal color; both branches set a color so a reused row never keeps the
        // previous item's tint.
        if (file.equals(ctx.getString(R.string.no_file))) {
            holder.tv_other_fujian.setTextColor(ContextCompat.getColor(ctx,
                    R.color.enclosure_textview_color_no));
        } else {
            holder.tv_other_fujian.setTextColor(ContextCompat.getColor(ctx,
                    R.color.enclosure_textview_color));
        }
        holder.tv_other_fujian.setText(file);
        // Only the last row shows view_bottom; with three items, position 2 shows it and positions
        // 0 and 1 hide it.
        if (position == (mDataSourceList.size() - 1)) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
