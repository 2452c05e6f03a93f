/*
 * Binds each ApplyInfo to a title and content row and decides, row by row, whether the divider
 * line shows and what colour the content text takes. The divider's visibility is set in three
 * steps: a default from the row index, then an override from the item's position value, then one
 * from its line flag. Because the later checks run last, they win.
 */
package cn.velvara.ui.business.seal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.seal.model.ApplyInfo;

import java.util.List;

public class ApplyInfoAdapter extends CommentAdapter<ApplyInfo> {

    public ApplyInfoAdapter(List<ApplyInfo> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        ViewHolder holder;
        // Reuses convertView when it is given. The holder kept in its tag saves repeating the
        // findViewById lookups on recycled rows.
        if (convertView == null) {
            holder = new ViewHolder();
            rootView = View.inflate(mContext, R.layout.comment_listview_item, null);
            holder.tv_title = (TextView) rootView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) rootView.findViewById(R.id.tv_content);
            holder.view_line = rootView.findViewById(R.id.view_line);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }
        ApplyInfo mApplyInfo = mDataSourceList.get(position);
        holder.tv_title.setText(mApplyInfo.getTitleName());
        holder.tv_content.setText(mApplyInfo.getContent());

        // By default the divider shows under every third row. Rows 2, 5 and 8 show it, because
        // position + 1 is 3, 6 and 9. Rows 0 and 1 never show it.
        if (position > 1 && (position + 1) % 3 == 0)
            holder.view_line.setVisibility(View.VISIBLE);
        else
            holder.view_line.setVisibility(View.GONE);

        // A positive item position hides the divider, whatever the row index gave, and colours the
        // content blue; otherwise the content is grey. Both branches set the colour so a recycled
        // row never keeps the previous row's colour.
        if (mApplyInfo.getPosition() > 0) {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_content.setTextColor(Color.parseColor("#3a71de"));
        } else {
            holder.tv_content.setTextColor(Color.parseColor("#999999"));
        }

        // The line flag is checked last, so when it is true it hides the divider over both earlier
        // rules.
        if (mApplyInfo.isLine())
            holder.view_line.setVisibility(View.GONE);

        return rootView;
    }

    public static class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        View view_line;
    }
}
