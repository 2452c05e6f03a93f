/*
 * Binds MeetingItem records from the inherited mData list into meeting rows and lets the user call
 * a row's contact phone. Each row stores the number as the tag of its phone view. A tap checks
 * that the shown text is not empty, builds an ACTION_CALL intent from the tag, and asks for
 * confirmation before starting it. The LoadingDialog passed in is closed as soon as any row is
 * bound.
 */
package cn.velvara.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.tools.conference.model.MeetingItem;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

public class ConferenceAdapter extends AdapterHome<MeetingItem> implements  View.OnClickListener{
    private static final String TAG = "ConferenceAdapter";
    private Context mContext;
    private LoadingDialog dialog;

    public ConferenceAdapter(Context context,LoadingDialog dialog) {
        this.mContext = context;
        this.dialog=dialog;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated only for new rows, and recycled rows reuse the ViewHolder kept in the
        // tag. Every field is overwritten below, so no value from a previous item remains.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_conference_layout,null);
            holder.ContactPerson = (TextView) convertView.findViewById(R.id.ContactPerson);
            holder.Localtion = (TextView) convertView.findViewById(R.id.Localtion);
            holder.Organizer = (TextView) convertView.findViewById(R.id.Organizer);
            holder.ConactPhone = (TextView) convertView.findViewById(R.id.ConactPhone);
            holder.MeetingTime = (TextView) convertView.findViewById(R.id.MeetingTime);
            holder.MeetingTitle = (TextView) convertView.findViewById(R.id.MeetingTitle);
            holder.MeetingDate = (TextView) convertView.findViewById(R.id.MeetingDate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ContactPerson.setText(mData.get(position).getContactPerson());
        holder.Localtion.setText(mData.get(position).getLocaltion());
        holder.Organizer.setText(mData.get(position).getOrganizer());
        holder.ConactPhone.setText(mData.get(position).getConactPhone());
        holder.ConactPhone.setOnClickListener(this);
        holder.ConactPhone.setTextColor(mContext.getResources().getColor(R.color.titlebg));
        // The number goes in the tag because onClick receives only the view. A null number shows
        // as empty text, and onClick answers that with a toast.
        holder.ConactPhone.setTag(mData.get(position).getConactPhone());
        holder.MeetingTime.setText(mData.get(position).getMeetingTime());
        holder.MeetingTitle.setText(mData.get(position).getMeetingTitle());
        holder.MeetingDate.setText(mData.get(position).getMeetingDate());
        if(mData.get(position).getConactPhone() !=null && (!"".equals(mData.get(position).getConactPhone().trim()))){
            holder.ConactPhone.setOnClickListener(this);
        }
        // Binding any row counts as the data having arrived, so the loading dialog is hidden here.
        // Later calls find it already closed.
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        return convertView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ConactPhone:
                if(TextUtils.isEmpty(((TextView)view).getText().toString())){
                    ToastUtils.show("无电话号码，无法拨打");
                    break;
                }
                // Example: a tag of 12345 gives the URI tel:12345. ACTION_CALL places the call
                // without the dialer's own confirmation screen, so the dialog below is the only
                // confirmation.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + view.getTag()));
                showDialog("确定要拨打电话么？",intent);
                break;
            default:
                break;
        }
    }
    /**
     * 提示对话框
     *
     * @param dialogText dialogTextView 中的内容
     */
    private void showDialog(String dialogText, final Intent intent) {
        // Only the 确定 button starts the call. It is registered as the negative button and 取消 as
        // the positive one, which decides where each appears in the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage(dialogText).setNegativeButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(intent);
                    }
                }).setPositiveButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.show();
        alertDialog.show();
    }

    public class ViewHolder{
       TextView ContactPerson,Localtion,Organizer,ConactPhone,MeetingTime,MeetingTitle,MeetingDate;
        ImageView tack_phone;
    }
}
