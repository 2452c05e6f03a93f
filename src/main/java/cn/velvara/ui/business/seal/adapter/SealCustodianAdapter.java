/*
 * Binds each CustodianInfo to a title and content row, using the same comment_listview_item layout
 * as ApplyInfoAdapter. The list and the context come from fields set by the CommentAdapter
 * constructor.
 */
package cn.velvara.ui.business.seal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.seal.model.CustodianInfo;

import java.util.List;

public class SealCustodianAdapter extends CommentAdapter<CustodianInfo> {

    public SealCustodianAdapter(List<CustodianInfo> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rootView;
        // Reuses convertView and its tagged holder when one is given, so the view lookups run only
        // on first inflation.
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
        // The row index maps straight to a list entry, and there is no null check, so the entries
        // must be non-null.
        CustodianInfo mCustudianInfo = mDataSourceList.get(position);
        holder.tv_title.setText(mCustudianInfo.getTitleName());
        holder.tv_content.setText(mCustudianInfo.getContent());
        return rootView;
    }

    /**
     * Fields are package-private and are filled in getView when a row is first inflated.
     */
    public static class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        View view_line;
    }
}
