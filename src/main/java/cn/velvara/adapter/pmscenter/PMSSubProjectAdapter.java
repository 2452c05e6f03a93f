/*
 * Adapter for a list of sub-project change records that shows each record as one line of text.
 * Each row joins the record's new item number, item name, department short name and employee name
 * with single spaces. Recycled rows reuse their TextView through a ViewHolder stored as the view's
 * tag.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.prochange.ProChange;

import java.util.List;

/**
 * 
 * 子项目变更Adapter
 * 
 *
 */
public class PMSSubProjectAdapter extends BaseAdapter
{

    private List<ProChange.SubprojectchangeBean> mSubprojectchange;

    public PMSSubProjectAdapter(List<ProChange.SubprojectchangeBean> subprojectchange)
    {
        this.mSubprojectchange = subprojectchange;

    }

    @Override
    public int getCount()
    {
        // The list must be non-null, since size() is called on it with no check.
        return mSubprojectchange.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, not the bean, so callers must index the list to get the
        // record.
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
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_pms_detail_sub_project_info, parent, false);
            mHolder.pms_sub_project_name =  convertView.findViewById(R.id.pms_sub_project_name);
            convertView.setTag(mHolder);
        }
        else
        {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Example: number P01, name Road, department Ops and employee Li give "P01 Road Ops Li".
        // Through string concatenation, a null field appears as the text null.
        String projectInfo = mSubprojectchange.get(position).getNEW_ITEMPNO() + " "
                + mSubprojectchange.get(position).getITEMPNAME() + " "
                + mSubprojectchange.get(position).getDEPT_SHORTNAME() + " "
                + mSubprojectchange.get(position).getEMP_NAME();
        mHolder.pms_sub_project_name.setText(projectInfo);
        return convertView;
    }

    private class ViewHolder
    {
        public TextView pms_sub_project_name = null;
    }

}
