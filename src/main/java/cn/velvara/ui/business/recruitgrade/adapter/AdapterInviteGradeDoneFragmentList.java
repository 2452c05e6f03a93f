/*
 * Lists interview records from InviteGradeDoneData.WorkInfoListBean items, one row per bean,
 * showing texts from getIntervieweeName, getAge, getName, getDepartment, getJobPosition and
 * getInterviewResults. Rows are recycled. A new row is inflated, and its six views cached in a
 * ViewHolder stored as the tag, only when convertView is null. Every later call reads that holder
 * back and rebinds all six texts from the bean at the position.
 */
package cn.velvara.ui.business.recruitgrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.recruitgrade.model.InviteGradeDoneData;

import java.util.List;

public class AdapterInviteGradeDoneFragmentList extends BaseAdapter
{
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private List<InviteGradeDoneData.WorkInfoListBean> theList = null;
    
    public AdapterInviteGradeDoneFragmentList(Context context,
            List<InviteGradeDoneData.WorkInfoListBean> list)
    {
        mContext = context;
        inflater = LayoutInflater.from(context);
        theList = list;
    }
    
    @Override
    public int getCount()
    {
        // The list is held by reference, so the count follows later changes to it once the adapter
        // is notified. A null list throws here.
        return theList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // Returns the boxed position, not the bean, so callers that want the record must index the
        // list themselves.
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
            // attachToRoot is false, so the row gets the parent's layout params without being
            // added to the parent; the ListView adds it itself.
            convertView = inflater.inflate(R.layout.adapter_invite_grade_fragment_done_list,
                    parent,false);
            
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.tv_result = (TextView) convertView
                    .findViewById(R.id.tv_result);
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
            // A recycled row already carries the holder set in the inflate branch.
            holder = (ViewHolder) convertView.getTag();
        }
        
        
        // Every field is rewritten on each call, so a recycled row never shows the previous
        // record's text. A getter that returns null makes toString throw NullPointerException.
        InviteGradeDoneData.WorkInfoListBean inviteData = theList.get(position);

        holder.tv_name.setText(inviteData.getIntervieweeName().toString().trim());
        holder.tv_age.setText(inviteData.getAge().toString().trim());
        holder.tv_EducationBgd.setText(inviteData.getName().toString().trim());
        holder.tv_Department.setText(inviteData.getDepartment().toString().trim());
        holder.tv_postion.setText(inviteData.getJobPosition().toString().trim());
        // This result column is the only field beyond the five shown for each interviewee.
        holder.tv_result.setText(inviteData.getInterviewResults().toString().trim());
        
        return convertView;
    }
    
    private class ViewHolder
    {
        public TextView tv_name = null;
        public TextView tv_age = null;
        public TextView tv_EducationBgd  = null;
        public TextView tv_Department  = null;
        public TextView tv_postion  = null;
        public TextView tv_result  = null;
    }
    
}
