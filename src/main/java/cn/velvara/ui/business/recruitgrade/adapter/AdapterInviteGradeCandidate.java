/*
 * Shows candidate details as title/content rows, each built from an InviteCandidateInfo in the
 * list handed to BasicAdapter. getView inflates a fresh row per call, fills both texts, and styles
 * the row by its position. The first row's content is recoloured and, when tapped, opens
 * RecruitDetailResumeViewActivity with a URL made from ReverseProxy's resume-view address plus the
 * resume ID given to the constructor. The last row of a longer list reveals a bottom spacer.
 */
package cn.velvara.ui.business.recruitgrade.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.recruitapprove.activity.RecruitDetailResumeViewActivity;
import cn.velvara.ui.business.recruitgrade.model.InviteCandidateInfo;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;

public class AdapterInviteGradeCandidate extends BasicAdapter<InviteCandidateInfo>
{
    /**
     * Kept as an Activity because it both inflates rows and launches the resume screen from the
     * first row's click.
     */
    private Activity mContext;
    /**
     * Appended unchanged to the resume-view address; only the first row's click uses it.
     */
    private String mResumeID;
    
    public AdapterInviteGradeCandidate(ArrayList<InviteCandidateInfo> list,
            Activity context,String resumeID)
    {
        super(list);
        mContext = context;
        mResumeID = resumeID;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is overwritten rather than reused, so each row starts from the layout's
        // defaults and no listener or visible spacer carries over from a scrolled-away row.
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(mContext,
                R.layout.listview_item_invite_candidate_data, null);
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_content = (TextView) convertView
                .findViewById(R.id.tv_content);
        holder.tv_marginTop = (TextView) convertView
                .findViewById(R.id.tv_marginTop);
        holder.tv_marginBottom = (TextView) convertView
                .findViewById(R.id.tv_marginBottom);
        
        holder.ll_wait_name=(LinearLayout) convertView.findViewById(R.id.ll_wait_name);
        convertView.setTag(holder);
        
        // This case is tested before the last-row case, so a one-item list gets only the link
        // styling and never the bottom spacer.
        if (position == 0)
        {
            holder.tv_content.setTextColor(mContext.getResources().getColor(
                    R.color.enclosure_textview_color));
            holder.tv_content.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The listener is attached only to tv_content, so this id check passes for
                    // every click it receives.
                    if (v.getId() == R.id.tv_content)
                    {
                        Intent intent = new Intent();
                        intent.putExtra(
                                "TheUrl",
                                ReverseProxy.getInstance().URL_RECRUIT_DETAIL_RESUMEVIEW_TEST
                                        + mResumeID);
                        intent.setClass(mContext,
                                RecruitDetailResumeViewActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        else if (position == list.size() - 1)
        {
            // Reached only for the last row when the list has two or more items, e.g. position 2
            // of 3.
            holder.tv_marginBottom.setVisibility(View.VISIBLE);
        }
        // The texts are set after the position styling, from the entry at the same index.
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
        LinearLayout ll_wait_name;
    }
}
