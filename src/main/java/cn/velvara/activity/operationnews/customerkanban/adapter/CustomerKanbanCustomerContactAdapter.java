/*
 * Shows a customer's contact people as RecyclerView rows and hands taps on each row's call and
 * email buttons to one MyOnItemClickListener. onCreateViewHolder inflates the row and gives the
 * new ViewHolder the listener held at that moment, and the holder registers itself as the click
 * handler for both buttons. onBindViewHolder only fills the five text fields from the
 * BeanCustomerContact at that position in mList. Each holder keeps its own reference to the
 * listener, so setListener has to be called before the list first creates rows.
 */
package cn.velvara.activity.operationnews.customerkanban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerContact;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @className: CustomerKanbanCustomerContactAdapter
 * @description: 经营行情-经营看板-客户详情-客户联系人列表适配器
 */
public class CustomerKanbanCustomerContactAdapter extends BaseRecyclerAdapter<CustomerKanbanCustomerContactAdapter.ViewHolder, BeanCustomerContact> {
    /**
     * Null until setListener is called; while it is null, button taps are ignored.
     */
    private MyOnItemClickListener listener;

    /**
     * Both callbacks receive the tapped button and the row's adapter position, which the receiver
     * uses to find the contact in its own list.
     */
    public interface MyOnItemClickListener{
        /**
         * 拨打电话
         * @param view
         * @param position
         */
        void onItemCallPhoneClick(View view, int position);

        /**
         * 发送邮件
         * @param view
         * @param position
         */
        void onItemSendEmailClick(View view, int position);
    }

    /**
     * Only holders created after this call get the new listener; holders that already exist keep
     * the one passed to them in onCreateViewHolder.
     */
    public void setListener(MyOnItemClickListener listener) {
        this.listener = listener;
    }

    public CustomerKanbanCustomerContactAdapter(List<BeanCustomerContact> list, Context context) {
        super(list, context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_kanban_customer_contact, parent, false);
        ViewHolder holder = new ViewHolder(v, listener);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView tvName;
        private TextView tvDepartmentName;
        private TextView tvPosition;
        private TextView tvPhoneNumber;
        private TextView tvEmail;
        private ImageButton ibCallPhone;
        private ImageButton ibSendEmail;
        private MyOnItemClickListener listener;

        public ViewHolder(@NonNull View itemView, MyOnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            tvName = itemView.findViewById(R.id.tvName);
            tvDepartmentName = itemView.findViewById(R.id.tvDepartmentName);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber);
            tvEmail = itemView.findViewById(R.id.tvEmail);

            ibCallPhone = itemView.findViewById(R.id.ibCallPhone);
            ibSendEmail = itemView.findViewById(R.id.ibSendEmail);

            ibCallPhone.setOnClickListener(this);
            ibSendEmail.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // One handler serves both buttons, so the click is told apart by view id; any other id
            // falls through with no effect.
            int id = v.getId();
            if (id == R.id.ibCallPhone) {
                if(null != listener){
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or a layout is pending, so a receiver that indexes a list with
                    // it needs to handle that value.
                    listener.onItemCallPhoneClick(v, getAdapterPosition());
                }
            } else if (id == R.id.ibSendEmail) {
                if(null != listener){
                    listener.onItemSendEmailClick(v, getAdapterPosition());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Values are set exactly as returned; no placeholder is substituted for null or empty
        // fields, unlike the customer query adapter.
        BeanCustomerContact beanCustomerContact = mList.get(position);

        holder.tvName.setText(beanCustomerContact.getName());
        holder.tvDepartmentName.setText(beanCustomerContact.getDepartment());
        holder.tvPosition.setText(beanCustomerContact.getPost());
        holder.tvPhoneNumber.setText(beanCustomerContact.getMobilePhone());
        holder.tvEmail.setText(beanCustomerContact.getEmail());
    }
}
