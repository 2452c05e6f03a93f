/*
 * Adapter for a ListView of departments or work groups to pick from. Each row shows a name and a
 * check mark when its id matches an entry in the already-selected list. It reuses the member item
 * layout and hides the phone and user-header views. setData and setHasSelectData only copy lists,
 * so the caller must call notifyDataSetChanged.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentAdapter extends BaseAdapter {

    private Context mContext;
    private List<SelectDepartmentData> mData;//要展示的数据
    /**
     * Filled by setHasSelectData. Rows are matched against it by getId.
     */
    private List<SelectDepartmentData> mHasSelectData;//已经有选中的数据
    public static final int TYPE_GROUP = 0;//工作组
    public static final int TYPE_DEPARTMENT = 1;//部门

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    public SelectDepartmentAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        mHasSelectData = new ArrayList<>();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.company_member_item, null);
            // Hides the phone field of the shared member layout. This is done once, when a new row
            // view is created.
            convertView.findViewById(R.id.work_mobile).setVisibility(View.GONE);
            holder.mNameTv = (LogTextView) convertView
                    .findViewById(R.id.company_user_name_tv);
            holder.mCheckImage = (ImageView) convertView
                    .findViewById(R.id.company_user_check_mark_iv);
            holder.mUserView = convertView.findViewById(R.id.user_header_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectDepartmentData data = mData.get(position);
        // Each non-matching entry hides the mark and the loop stops at the first match. So the
        // mark ends up visible only if some selected id equals this row's id.
        if (CollectionUtils.isNotEmpty(mHasSelectData)) {
            for (SelectDepartmentData hasSelectData : mHasSelectData) {
                if (hasSelectData.getId() == data.getId()) {
                    holder.mCheckImage.setVisibility(View.VISIBLE);
                    break;
                } else {
                    holder.mCheckImage.setVisibility(View.GONE);
                }
            }
        }else {
            holder.mCheckImage.setVisibility(View.GONE);
        }
        holder.mNameTv.setText(data.getName());
        // The user header area of the shared layout is hidden on every row.
        holder.mUserView.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * 写入数据到展示列表中
     *
     * @param data
     */
    public void setData(List<SelectDepartmentData> data) {
        // A null or empty argument keeps the current list instead of clearing it.
        if (CollectionUtils.isNotEmpty(data)) {
            mData.clear();
            mData.addAll(data);
        }
    }
    public void setHasSelectData(ArrayList<SelectDepartmentData> data) {
        // Copies the entries, so later changes to the caller's list do not affect the check marks.
        mHasSelectData.clear();
        mHasSelectData.addAll(data);
    }
    class ViewHolder {
        private TextView mNameTv;
        private ImageView mCheckImage;
        private View mUserView;

    }
}
