/*
 * Shows one editable contact form per entry of the backing string list and keeps what the user
 * typed in each row across view recycling. rowValues is a parallel list of six-slot arrays;
 * getView grows it to the list size and fills the fields from it. One text watcher per field
 * writes edits back to the row the holder currently shows. The add and remove buttons change the
 * list and refresh every row.
 */
package cn.velvara.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.module.defaultImpl.DefaultTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class CustomerAddAdapter extends BasicAdapter<String> implements View.OnClickListener {

    private List<String> customerList;
    private Context mContext;
    // Typed values per row: name, department, job, mobile, business phone, email.
    private final List<String[]> rowValues = new ArrayList<String[]>();

    public CustomerAddAdapter(ArrayList<String> list, Context context) {
        super(list);
        this.customerList = list;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.view_customer_add, null);

            holder.et_customer_name = (EditText) convertView.findViewById(R.id.et_customer_name);
            holder.et_businessphone = (EditText) convertView.findViewById(R.id.et_businessphone);
            holder.et_department_name = (EditText) convertView.findViewById(R.id.et_department_name);
            holder.et_email = (EditText) convertView.findViewById(R.id.et_email);
            holder.et_job = (EditText) convertView.findViewById(R.id.et_job);
            holder.et_mobile = (EditText) convertView.findViewById(R.id.et_mobile);
            holder.im_add = (TextView) convertView.findViewById(R.id.im_add);
            holder.im_remove = (TextView) convertView.findViewById(R.id.im_remove);
            // Watchers are attached only when a view is first inflated. Each field therefore has
            // exactly one watcher, tied to this holder rather than to a row.
            watch(holder.et_customer_name, holder, 0);
            watch(holder.et_department_name, holder, 1);
            watch(holder.et_job, holder, 2);
            watch(holder.et_mobile, holder, 3);
            watch(holder.et_businessphone, holder, 4);
            watch(holder.et_email, holder, 5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The name field starts from the list entry; typed values of all fields are kept per row.
        while (rowValues.size() < customerList.size()) {
            rowValues.add(new String[6]);
        }
        String[] values = rowValues.get(position);
        // Set to -1 while the fields are filled, because setText fires the watchers. With the old
        // position they would overwrite the previous row's values with this row's. It also keeps
        // the name taken from the list out of values[0] until the user edits it.
        holder.position = -1;
        holder.et_customer_name.setText(values[0] != null ? values[0] : customerList.get(position));
        holder.et_department_name.setText(values[1]);
        holder.et_job.setText(values[2]);
        holder.et_mobile.setText(values[3]);
        holder.et_businessphone.setText(values[4]);
        holder.et_email.setText(values[5]);
        holder.position = position;
        holder.im_add.setOnClickListener(this);
        holder.im_remove.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.im_add) {//添加
            customerList.add("1");
        } else if (v.getId() == R.id.im_remove) {
            // Removes the first entry equal to "1" and the values at that index, not necessarily
            // the row whose button was tapped. Example: for the list A, 1, 1 the entry at index 1
            // goes. The size check covers rows never bound, which have no values yet.
            int index = customerList.indexOf("1");
            if (index >= 0) {
                customerList.remove(index);
                if (index < rowValues.size()) {
                    rowValues.remove(index);
                }
            }
        }
        notifyDataSetChanged();
    }

    private void watch(final EditText field, final ViewHolder holder, final int index) {
        field.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The range check drops edits made while the holder is unbound (-1) or after its
                // row was removed.
                if (holder.position >= 0 && holder.position < rowValues.size()) {
                    rowValues.get(holder.position)[index] = s.toString();
                }
            }
        });
    }

    public class ViewHolder {

        private EditText et_customer_name;// 联系人姓名
        private EditText et_department_name;// 联系人部门
        private EditText et_job;// 职务
        private EditText et_mobile;// 联系人手机
        private EditText et_businessphone;// 联系人办公电话
        private EditText et_email;// 邮箱
        private TextView im_add;// 添加
        private TextView im_remove;// 减少
        private int position = -1;

    }
}
