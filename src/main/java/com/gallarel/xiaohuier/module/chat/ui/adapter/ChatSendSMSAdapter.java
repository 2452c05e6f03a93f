/*
 * Shows a list of users, one row each, with the name (and employee number if one exists), work
 * mobile, a circular avatar, a check mark when the user's id is among the selected ids, and a
 * letter header on the first row of each first-letter group. setData sorts the incoming list,
 * copies it into mData and rebuilds the first-letter index. getView then reads that index to
 * decide which rows carry a header. The selection map comes from setDataSelect and is read on
 * every bind, so the rows only change when the list is redrawn.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.UserNameComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSendSMSAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Maps a first letter to the position of the first user in mData with that letter. It is
     * rebuilt only when setData receives a non-empty list.
     */
    private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<>();
    private List<MyUser> mData;
    /**
     * Keys are user ids, and only the key set is read, to decide whether the check mark shows.
     */
    private Map<Long, String> mSelectedIds;

    public ChatSendSMSAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mSelectedIds = new HashMap<>();
    }

    /**
     * Keeps the caller's map itself and does not request a redraw, so later changes to that map
     * show on the next bind. A null map hides every check mark.
     */
    public void setDataSelect(Map<Long, String> ids) {
        mSelectedIds = ids;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up once per inflated row and kept in the tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.company_member_item, null);
            holder.mUserNameTv = convertView
                    .findViewById(R.id.company_user_name_tv);
            holder.mUserImage = convertView
                    .findViewById(R.id.user_logo_imageview);
            holder.mCheckImage = convertView.findViewById(R.id.company_user_check_mark_iv);
            holder.userVipLogoIv = convertView.findViewById(R.id.user_vip_logo_iv);
            holder.mHeader = convertView.findViewById(R.id.company_member_header_layout);
            holder.mPyTextView = convertView.findViewById(R.id.groupto);
            holder.mWorkMobileTv = convertView.findViewById(R.id.work_mobile);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyUser user = mData.get(position);
        if (user != null) {
            String name = user.getName();
            String employee_number = user.getEmployee_number();
            // For name "Li" and employee number "007" the row reads "Li(007)". A blank number
            // shows the bare name.
            if (StringUtils.isBlank(employee_number)) {
                holder.mUserNameTv.setText(name);
            } else {
                holder.mUserNameTv.setText(name + "(" + employee_number + ")");
            }

            // Both branches set the colour and the mobile text, because a recycled row would
            // otherwise keep the previous user's values.
            if (StringUtils.isNotBlank(user.getWork_mobile())) {
                holder.mUserNameTv.setTextColor(mContext.getResources().getColor(R.color.text_black_color));
                holder.mWorkMobileTv.setText(user.getWork_mobile());
            } else {
                holder.mUserNameTv.setTextColor(mContext.getResources().getColor(R.color.text_grey_color));
                holder.mWorkMobileTv.setText("");
            }

            GlideUtils.loadUserCircle(user, holder.mUserImage);
            // The VIP logo is hidden on every row that has a user.
            holder.userVipLogoIv.setVisibility(View.GONE);

            if (mSelectedIds != null) {
                if (mSelectedIds.keySet().contains(user.getId())) {
                    holder.mCheckImage.setVisibility(View.VISIBLE);
                } else {
                    holder.mCheckImage.setVisibility(View.GONE);
                }
            } else {
                holder.mCheckImage.setVisibility(View.GONE);
            }

            // While the index is empty the header views are left as they are. A missing letter is
            // worked out from UserManager.getName, the same fallback initPinyinFirstLetters uses,
            // so the two agree on the letter.
            String alpha = user.getFirstLetter();
            if (mPinyinFirstLetter != null && !mPinyinFirstLetter.isEmpty()) {
                if (alpha == null || alpha.length() == 0) {
                    if (StringUtils.isNotBlank(UserManager.getName(user))) {
                        alpha = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), UserManager.getName(user)).getFirstLetter();
                    }
                }
                Integer selection = mPinyinFirstLetter.get(alpha);

                // Only the row whose position equals the stored first index shows a header. With
                // sorted letters A, A, B the index is {A:0, B:2}, so rows 0 and 2 get headers.
                if (selection != null && position == selection) {
                    holder.mHeader.setVisibility(View.VISIBLE);
                    holder.mPyTextView.setText(alpha);
                } else {
                    holder.mHeader.setVisibility(View.GONE);
                    holder.mPyTextView.setText("");
                }
            }
        }
        return convertView;
    }

    /**
     * Sorts the caller's list in place before copying it. A null or empty list just clears the
     * rows.
     */
    public void setData(List<MyUser> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new UserNameComparator());
            mData.clear();
            mData.addAll(data);
            initPinyinFirstLetters();
        } else {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Records the first position of each letter. Headers only group correctly because setData
     * sorts mData before this runs.
     */
    private void initPinyinFirstLetters() {
        mPinyinFirstLetter.clear();
        for (int i = 0; i < mData.size(); i++) {
            MyUser user = mData.get(i);
            if (user == null) {
                continue;
            }
            String firstLetter = user.getFirstLetter();
            if (firstLetter == null || firstLetter.length() == 0) {
                firstLetter = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), UserManager.getName(mData.get(i))).getFirstLetter();
            }
            // Users whose letter is still blank are skipped and never get a header.
            if (!StringUtils.isNotBlank(firstLetter)) {
                continue;
            }
            // A later user with the same letter keeps the earlier position, so the header stays on
            // the first row of the group.
            if (mPinyinFirstLetter.containsKey(firstLetter)) {
                continue;
            }
            mPinyinFirstLetter.put(firstLetter, i);
        }
    }

    private class ViewHolder {

        private TextView mUserNameTv;
        private ImageView mUserImage;
        private ImageView mCheckImage;
        private ImageView userVipLogoIv;

        private View mHeader;
        private TextView mPyTextView;
        private LogTextView mWorkMobileTv;
    }
}
