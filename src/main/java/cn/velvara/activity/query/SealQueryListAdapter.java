/*
 * Adapter that fills one row per SealManageWaitInfo with the applicant, department, formatted
 * apply date, state and seal type, inflating the row layout only when the list supplies no view to
 * recycle.
 */
package cn.velvara.activity.query;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.DateUtils;

import java.util.List;

public class SealQueryListAdapter extends CommentAdapter<SealManageWaitInfo>
{
    public SealQueryListAdapter(List<SealManageWaitInfo> datas, Context mContext)
    {
        super(datas, mContext);
    }

    /**
     * Caches a row's text views so findViewById runs only once per inflated row; the holder
     * travels on the row view's tag.
     */
    static class ViewHolder
    {
        TextView tv_apply_person;
        TextView tv_apply_date;
        TextView tv_department;
        TextView tv_seal_type;
        TextView tv_state;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
        { // 未上屏：初始化控件
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_seal_query_list, null);// 填充成ListView一条的样式

            holder.tv_apply_person = (TextView) convertView.findViewById(R.id.tv_apply_person);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_apply_date = (TextView) convertView.findViewById(R.id.tv_apply_date);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tv_seal_type = (TextView) convertView.findViewById(R.id.tv_seal_type);

            convertView.setTag(holder);// 打标记

        } else
        { // 已上屏:取出已指向的对象
            // A recycled row carries the holder set when it was inflated, so its views are reused
            // and only the texts below are rewritten.
            holder = (ViewHolder) convertView.getTag();
        }

        // 读取数据，给布局赋值
        SealManageWaitInfo data = mDataSourceList.get(position);

        holder.tv_apply_person.setText(data.getCreateUsername());
        holder.tv_department.setText(data.getDepartmentName());
        holder.tv_apply_date.setText(DateUtils.strToDateForm(data.getApplyDate()));
        holder.tv_state.setText(data.getState());
        holder.tv_seal_type.setText(data.getSealType());

        return convertView;
    }
}
