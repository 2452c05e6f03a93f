/*
 * Fills rows of the standard-info layout with title/content text from each InviteCandidateInfo
 * held by BasicAdapter. It inflates a fresh row on every getView call.
 */
package cn.velvara.ui.business.recruitgrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.recruitgrade.model.InviteCandidateInfo;

import java.util.ArrayList;

public class AdapterInviteGradeStandardInfo extends BasicAdapter<InviteCandidateInfo>
{
    private Context mContext;
    
    public AdapterInviteGradeStandardInfo(ArrayList<InviteCandidateInfo> list,
            Context context)
    {
        super(list);
        mContext = context;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Because a new row is built each time, the bottom spacer stays at its layout default
        // unless the check below turns it on.
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(mContext,
                R.layout.listview_item_invite_standard_data, null);
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        holder.tv_marginTop = (TextView) convertView.findViewById(R.id.tv_marginTop);
        holder.tv_marginBottom = (TextView) convertView.findViewById(R.id.tv_marginBottom);
        
        holder.ll_wait_name=(LinearLayout) convertView.findViewById(R.id.ll_wait_name);
        convertView.setTag(holder);
        
        // The spacer appears only on the final row of a list with more than one entry: with 2
        // entries that is row 1, and with a single entry no row shows it.
        if (position != 0 && position == list.size() - 1)
        {
            holder.tv_marginBottom.setVisibility(View.VISIBLE);
        }
        InviteCandidateInfo info = list.get(position);
        holder.tv_title.setText(info.getCandidateTitle());
        holder.tv_content.setText(info.getCandidateContent());
        return convertView;
    }
    
    /**
     * Caches the row's views; the holder is set as the tag, but this adapter never reads it back.
     */
    public static class ViewHolder
    {
        TextView tv_title;
        TextView tv_content;
        TextView tv_marginTop;
        TextView tv_marginBottom;
        LinearLayout ll_wait_name;
    }
}
