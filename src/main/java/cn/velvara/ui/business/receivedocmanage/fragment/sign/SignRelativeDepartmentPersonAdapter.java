/*
 * A list adapter that shows approval records, one row each. A row shows the department name, the
 * date, the approver name, the opinion, and one centred text for each attached file. Rows reuse
 * their views through a ViewHolder kept in the view tag. A click on a file text is passed to
 * MyOnItemClickListener with the file's index and the row position.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignRelativeDepartmentPersonApprovalRecord;

import java.util.List;

public class SignRelativeDepartmentPersonAdapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's later changes appear after a notify; getCount reads its
     * size, so it must not be null.
     */
    private List<BeanSignRelativeDepartmentPersonApprovalRecord> bean;
    private Context context;
    /**
     * May be null, in which case file clicks do nothing.
     */
    private MyOnItemClickListener listener;

    public SignRelativeDepartmentPersonAdapter(Context context, List<BeanSignRelativeDepartmentPersonApprovalRecord> bean, MyOnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh view inflates the layout and looks up its children. A recycled view gets
        // its holder back from the tag.
        if (convertView == null) {
            // 将xml布局转换为view对象，并给holder赋值
            viewHolder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.item_office_document_sign_relative_department_person_record_list, null);
            viewHolder.tvDepartmentOrPerson = (TextView) convertView.findViewById(R.id.tvDepartmentOrPerson);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            viewHolder.tvSign = (TextView) convertView.findViewById(R.id.tvSign);
            viewHolder.tvNotes = (TextView) convertView.findViewById(R.id.tvNotes);
            viewHolder.llFilesContainer = (LinearLayout) convertView.findViewById(R.id.llFilesContainer);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 给view视图填写数据
        final BeanSignRelativeDepartmentPersonApprovalRecord data = bean.get(position);
        viewHolder.tvDepartmentOrPerson.setText(data.getApproveDeptName());
        viewHolder.tvDate.setText(data.getApproveDate());
        viewHolder.tvSign.setText(data.getApprovalUserName());
        viewHolder.tvNotes.setText(data.getApproveOpinion());
        // Recycled rows still hold the previous record's file texts, so without this clear the
        // files of several records would pile up in one row.
        viewHolder.llFilesContainer.removeAllViews();

        List<BeanSignRelativeDepartmentPersonApprovalRecord.FILESBean> filenameList = data.getFILES();
        // A null or empty file list leaves the container empty after the clear above.
        if (filenameList != null && filenameList.size() > 0) {
            int color = context.getResources().getColor(R.color.enclosure_textview_color);
            for (int i = 0; i < filenameList.size(); i++) {
                String fileName = filenameList.get(i).getFile_name();
                TextView mTextView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the second and later files get a 5-pixel left margin, so the first file
                // sits flush.
                if (i > 0) {
                    params.setMargins(5, 0, 0, 0);
                }
                mTextView.setLayoutParams(params);
                mTextView.setTextSize(11);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setText(fileName);
                mTextView.setTextColor(color);
                // Each listener keeps its own index. For the third file in row 4 it reports index
                // 2 and position 4.
                final int finalI = i;
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onItemFileClick(v, finalI, position);
                    }
                });
                viewHolder.llFilesContainer.addView(mTextView);
            }
        }
        return convertView;
    }


    /**
     * Caches the five child views of a row so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {

        TextView tvDepartmentOrPerson;
        TextView tvDate;
        TextView tvSign;
        TextView tvNotes;
        LinearLayout llFilesContainer;
    }

    public interface MyOnItemClickListener {
        /**
         * index is the file's place in that record's FILES list; position is the row's place in
         * the adapter list.
         */
        public void onItemFileClick(View view, int index, int position);
    }
}
