/*
 * Renders interview-record entries as title/content rows. It inflates a new row for each getView
 * call and reads each entry from the list kept by BasicAdapter.
 */
package cn.velvara.ui.business.recruitgrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.recruitgrade.model.InviteCandidateInfo;

import java.util.ArrayList;

/**
 * @Description: 邀请评分--->评分界面--->面试记录
 */
public class AdapterInviteGradeInterview extends BasicAdapter<InviteCandidateInfo>
{
    private Context mContext;
    
    public AdapterInviteGradeInterview(ArrayList<InviteCandidateInfo> list,
            Context context)
    {
        super(list);
        mContext = context;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // No recycling: convertView is replaced on every call, so the spacer's visibility always
        // starts from the layout default.
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(mContext,
                R.layout.listview_item_invite_interview_data, null);
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        holder.tv_marginTop = (TextView) convertView.findViewById(R.id.tv_marginTop);
        holder.tv_marginBottom = (TextView) convertView.findViewById(R.id.tv_marginBottom);
        convertView.setTag(holder);
        
        // The spacer shows only on a last row that is not also the first. With 3 entries row 2
        // shows it; with 1 entry row 0 does not.
        if (position != 0 && position == list.size() - 1)
        {
            holder.tv_marginBottom.setVisibility(View.VISIBLE);
        }
        InviteCandidateInfo info = list.get(position);
        holder.tv_title.setText(info.getCandidateTitle());
        holder.tv_content.setText(info.getCandidateContent());
        return convertView;
    }
    
    public static class ViewHolder
    {
        TextView tv_title;
        TextView tv_content;
        TextView tv_marginTop;
        TextView tv_marginBottom;
    }
}
