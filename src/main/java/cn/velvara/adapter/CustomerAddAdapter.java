package cn.velvara.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of contact entry fields. The list holds one placeholder string per row, so its size is the
 * row count.
 */
public class CustomerAddAdapter extends BasicAdapter<String> implements View.OnClickListener {

    private List<String> customerList;
    private Context mContext;

    public CustomerAddAdapter(ArrayList<String> list, Context context) {
        super(list);
        // This is the caller's list itself, so add and remove change it directly.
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
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the name field is bound from the list. The other fields are not set here.
        holder.et_customer_name.setText(customerList.get(position));
        holder.im_add.setOnClickListener(this);
        holder.im_remove.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.im_add) {//添加
            // Each tap appends one "1" entry, which adds one row.
            customerList.add("1");
        } else if (v.getId() == R.id.im_remove) {
            // remove(Object) deletes the first "1" found. With none left nothing is removed, and
            // entries with other text are never removed here.
            customerList.remove("1");
        }
        notifyDataSetChanged();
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

    }
}
