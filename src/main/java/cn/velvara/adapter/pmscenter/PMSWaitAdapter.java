/*
 * Adapter for to-do rows that fills four TextViews from each ListPage record: task title,
 * department name, creator name and start time. A null list gives zero rows instead of failing.
 * Recycled rows reuse a ViewHolder kept in the view tag, so the four lookups run only once for
 * each inflated row.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.prochange.ListPage;

import java.util.List;

/**
 * 待办Adapter
 * 
 *
 */
public class PMSWaitAdapter extends BaseAdapter
{
    private List<ListPage> mListPages = null;

    public PMSWaitAdapter(List<ListPage> listPages)
    {
        this.mListPages = listPages;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the list view asks for no rows and getView never indexes
        // a null list.
        return mListPages == null ? 0 : mListPages.size();
    }

    @Override
    public Object getItem(int position)
    {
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
        ViewHolder mHolder = null;
        if (convertView == null)
        {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_pms_wait_item, parent,
                    false);
            mHolder.tv_wait_project_name = convertView.findViewById(R.id.tv_wait_project_name);
            mHolder.tv_wait_dept = convertView.findViewById(R.id.tv_wait_dept);
            mHolder.tv_wait_receipt_name = convertView.findViewById(R.id.tv_wait_receipt_name);
            mHolder.tv_wait_receipt_time = convertView.findViewById(R.id.tv_wait_receipt_time);
            convertView.setTag(mHolder);
        }
        else
        {
            // A recycled row carries the ViewHolder that was attached when it was first inflated.
            mHolder = (ViewHolder) convertView.getTag();
        }

        // All four fields are set on every call, so a recycled row never keeps text from the
        // position it showed before.
        mHolder.tv_wait_project_name.setText(mListPages.get(position).getTASKTITLE());
        mHolder.tv_wait_dept.setText(mListPages.get(position).getDeptName());
        mHolder.tv_wait_receipt_name.setText(mListPages.get(position).getCreatorName());
        mHolder.tv_wait_receipt_time.setText(mListPages.get(position).getSTARTTIME());

        return convertView;
    }

    private class ViewHolder
    {
        public TextView tv_wait_project_name = null;
        public TextView tv_wait_dept = null;
        public TextView tv_wait_receipt_name = null;
        public TextView tv_wait_receipt_time = null;
    }
}
