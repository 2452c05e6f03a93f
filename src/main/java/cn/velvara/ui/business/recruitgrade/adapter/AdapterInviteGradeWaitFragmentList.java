/*
 * Lists interviewee entries from InviteGradeData.WorkInfoListBean items, one row per bean, showing
 * texts from getIntervieweeName, getAge, getName, getDepartment and getJobPosition. Rows are
 * recycled. A fresh row is inflated, and its five views cached in a ViewHolder tag, only when
 * convertView is null. Otherwise the tagged holder is reused, and all five texts are rebound from
 * the bean at that position.
 */
package cn.velvara.ui.business.recruitgrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.recruitgrade.model.InviteGradeData;

import java.util.List;

public class AdapterInviteGradeWaitFragmentList extends BaseAdapter
{
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private List<InviteGradeData.WorkInfoListBean> theList = null;
    
    public AdapterInviteGradeWaitFragmentList(Context context,
            List<InviteGradeData.WorkInfoListBean> list)
    {
        mContext = context;
        inflater = LayoutInflater.from(context);
        theList = list;
    }
    
    @Override
    public int getCount()
    {
        // This is the size of the caller's list, held by reference; a null list throws here.
        return theList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // Gives back the position, not the bean.
        return position;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        
        if (convertView == null)
        {
            holder = new ViewHolder();
            // The row is inflated against parent without attaching, so it receives matching layout
            // params and the ListView adds it itself.
            convertView = inflater.inflate(R.layout.adapter_invite_grade_fragment_wait_list,
                    parent,false);
            
            holder.tv_name_invite = (TextView) convertView
                    .findViewById(R.id.tv_name_invite);
            holder.tv_age = (TextView) convertView
                    .findViewById(R.id.tv_age);
            holder.tv_EducationBgd = (TextView) convertView
                    .findViewById(R.id.tv_EducationBgd);
            holder.tv_Department = (TextView) convertView
                    .findViewById(R.id.tv_Department);
            holder.tv_postion = (TextView) convertView
                    .findViewById(R.id.tv_postion);
            
            convertView.setTag(holder);
        } else
        {
            // The holder was stored as the tag when this row was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        
        
        // Every field is rebound, so recycled rows drop the previous bean's values. Any getter
        // that returns null makes toString throw NullPointerException.
        InviteGradeData.WorkInfoListBean inviteData = theList.get(position);

        holder.tv_name_invite.setText(inviteData.getIntervieweeName().toString().trim());
        holder.tv_age.setText(inviteData.getAge().toString().trim());
        holder.tv_EducationBgd.setText(inviteData.getName().toString().trim());
        holder.tv_Department.setText(inviteData.getDepartment().toString().trim());
        holder.tv_postion.setText(inviteData.getJobPosition().toString().trim());
        return convertView;
    }
    
    private class ViewHolder
    {
        public TextView tv_name_invite = null;
        public TextView tv_postion = null;
        public TextView tv_age  = null;
        public TextView tv_EducationBgd  = null;
        public TextView tv_Department  = null;
    }
    
}
