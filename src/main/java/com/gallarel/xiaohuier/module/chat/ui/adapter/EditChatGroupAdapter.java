/*
 * Shows the members of a chat group while it is being edited, each as a name and avatar. Entries
 * with id -1 or -2 are drawn as fixed icons with no name. setData keeps the full list in mAllData
 * and the visible list in data. setFilter rebuilds data from mAllData with a lowercase substring
 * match, and a blank constraint brings the whole list back.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditChatGroupAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyUser> data;
    private List<MyUser> mAllData;
    private LayoutInflater mInflater;
    /**
     * Shared field that every getView overwrites. Each row also keeps its own holder as its tag.
     */
    private Holder holder = null;

    public EditChatGroupAdapter(Context context) {
        mContext = context;
        data = new ArrayList<MyUser>();
        mAllData = new ArrayList<MyUser>();
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // between rows.
        holder = new Holder();
        convertView = mInflater.inflate(R.layout.select_user_image_item, null);
        holder.mUserNameTv = (TextView) convertView.findViewById(R.id.select_user_name_tv);
        holder.mUserImage = (ImageView) convertView.findViewById(R.id.user_logo_imageview);
        holder.mUserVipImage = (ImageView) convertView.findViewById(R.id.user_vip_logo_iv);
        convertView.setTag(holder);
        MyUser user = data.get(position);
        String profile_image_url = user.getProfile_image_url();
        /**
         * 转换服务器路径
         */
        if (profile_image_url != null && profile_image_url.indexOf("http") < 0) {
            // A relative path starting with "/files" is turned into a full URL. Any other non-http
            // value is replaced by the default avatar URL.
            if (profile_image_url.startsWith("/files") && profile_image_url.indexOf("/files") > -1) {
                profile_image_url = URLConstants.getUrlWithNoAPIVersion(profile_image_url);
            } else {
                profile_image_url = URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR);
            }
        }

        holder.mUserVipImage.setVisibility(View.GONE);
        holder.mUserNameTv.setText(user.getName());
        // Ids above 0 load the user's avatar. Ids -2 and -1 turn off the custom image and show a
        // fixed drawable. Any other id shows the name with no image loaded. The casts assume the
        // layout uses a WordTextImageView.
        if (user.getId() > 0) {
            GlideUtils.loadUserHeadImage(user.getName(),user.getProfile_image_url(), (WordTextImageView) holder.mUserImage);
        } else if (user.getId() == -2) {
            holder.mUserNameTv.setText("");
            ((WordTextImageView) holder.mUserImage).setShowCustomImage(false);
            holder.mUserImage.setImageResource(R.drawable.act_message_number_delete_back);
        } else if (user.getId() == -1) {
            holder.mUserNameTv.setText("");
            ((WordTextImageView) holder.mUserImage).setShowCustomImage(false);
            holder.mUserImage.setImageResource(R.drawable.act_message_number_back);
        }
        return convertView;
    }

    /**
     * Both lists are cleared and refilled, so any earlier filter is dropped.
     */
    public void setData(List<MyUser> data) {
        this.data.clear();
        this.mAllData.clear();
        if (!CollectionUtils.isEmpty(data)) {
            this.data.addAll(data);
            this.mAllData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setFilter(String constraint) {
        this.data.clear();

        if (StringUtils.isNotBlank(constraint)) {
            constraint = constraint.toLowerCase(Locale.getDefault());
            for (MyUser item : mAllData) {
                // Special entries with negative ids and users with no name are left out of
                // filtered results.
                if (item.getId() < 0) continue;
                if (TextUtils.isEmpty(item.getName())) {
                    continue;
                }
                // Matches against the first letter twice plus the name, all lowercased. For letter
                // "Z" and name "Zhang" the text is "zzzhang", so "zz" and "zhang" match.
                if ((item.getFirstLetter().toLowerCase().concat(item.getFirstLetter().toLowerCase()).concat(item.getName().toLowerCase(Locale.getDefault()))).contains(constraint)) {
                    this.data.add(item);
                }
            }
        } else {
            // A blank constraint restores every entry, including the special ones.
            this.data.addAll(mAllData);
        }

        notifyDataSetChanged();
    }


    private class Holder {
        private TextView mUserNameTv = null;
        private ImageView mUserImage = null;
        private ImageView mUserVipImage = null;

    }

}
