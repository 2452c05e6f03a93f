/*
 * Backs a ListView of users, with an alphabetic section header and a check mark for selected
 * users. setData sorts the incoming list with UserNameComparator, copies it into data and
 * mAllData, and rebuilds mPinyinFirstLetter, which maps each first letter to the first position
 * holding it. getView reuses row views through the Holder tag. It shows the check mark when
 * mSelectedIds contains the row's user, and shows the header only at the position the map records
 * for that row's letter.
 */
package com.gallarel.xiaohuier.module.addressList.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.UserNameComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class UserItemAdapter extends BaseAdapter {
    /**
     * The list actually shown: getCount, getItem and getView read only this list. mAllData
     * receives the same sorted users in setData.
     */
    private List<MyUser> data = new ArrayList<>();
    private List<MyUser> mAllData = new ArrayList<>();

    private Context mContext;
    private MyUser mSelectedUser;
    private Holder holder = null;
    private List<MyUser> mSelectedIds = new ArrayList<>();
    /**
     * Keys are first letters and values are the lowest position in data with that letter; blank
     * letters never become keys.
     */
    private HashMap<String,Integer> mPinyinFirstLetter = new HashMap();
    private boolean isVisUserNumber = false;

    public UserItemAdapter(Context context, List<MyUser> selectedList) {
        mContext = context;
        boolean empty = CollectionUtils.isEmpty(data);
        if (!empty) {
            List<MyUser> myUsers = data;
            myUsers.addAll(data);
            initPinyinFirstLetters();
        }
        // The caller's list is kept by reference, not copied, so later changes to it show up at
        // the next getView.
        mSelectedIds = selectedList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing, which lets getItemId fall back
        // to 0.
        if (position >= getCount() || position < 0) {
            return null;
        }

        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        MyUser myUser = (MyUser) getItem(position);
        if (myUser != null) {
            return myUser.getId();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //    注意这里需要对convertView判断是否可用，即可以重用
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.company_member_item, null);//列表项布局文件

            // Views are looked up once per inflated row and kept in a Holder stored as the row's
            // tag. A recycled row gets its Holder back from the tag instead of searching again.
            holder = new Holder();
            holder.mUserNameTv = (TextView) convertView.findViewById(R.id.company_user_name_tv);
            holder.mUserImage = (ImageView) convertView.findViewById(R.id.user_logo_imageview);
            holder.mCheckImage = (ImageView) convertView.findViewById(R.id.company_user_check_mark_iv);
            holder.userVipLogoIv = (ImageView) convertView.findViewById(R.id.user_vip_logo_iv);

            holder.mHeader = convertView.findViewById(R.id.company_member_header_layout);
            holder.mPyTextView = (TextView) holder.mHeader.findViewById(R.id.groupto);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        MyUser myUser = data.get(position);
        holder.mUserNameTv.setText(myUser.getName());
        GlideUtils.loadUserCircle(myUser,holder.mUserImage);

        // A null selection list hides every check mark. Otherwise membership goes through
        // contains, so it depends on how MyUser defines equals.
        if (mSelectedIds != null) {
            if (mSelectedIds.contains(myUser)) {
                holder.mCheckImage.setVisibility(View.VISIBLE);
                holder.mCheckImage.setBackgroundResource(R.mipmap.icon_jw_select_logo);
            } else {
                holder.mCheckImage.setVisibility(View.GONE);
                holder.mCheckImage.setBackgroundResource(R.mipmap.icon_jw_select_logo);
            }
        } else {
            holder.mCheckImage.setVisibility(View.GONE);
        }

        String pinyin = myUser.getFirstLetter();
        if (mPinyinFirstLetter != null && !mPinyinFirstLetter.isEmpty()) {
            // 空白首字母不在索引表中
            Integer pinyinFstLtrIdx = mPinyinFirstLetter.get(pinyin);
            // Example: for sorted first letters A, A, B the map is {A=0, B=2}. Positions 0 and 2
            // show a header, and position 1 hides it and clears its text.
            if (pinyinFstLtrIdx != null && position == pinyinFstLtrIdx) {
                holder.mHeader.setVisibility(View.VISIBLE);
                holder.mPyTextView.setText(pinyin);
            } else {
                holder.mHeader.setVisibility(View.GONE);
                holder.mPyTextView.setText("");
            }
        }

        return convertView;
    }

    private class Holder {
        private TextView mUserNameTv = null;
        private ImageView mCheckImage = null;
        private ImageView mUserImage = null;
        private ImageView userVipLogoIv;
        private View mHeader;
        private TextView mPyTextView;
    }

    /**
     * Replaces the selection list and redraws, so the check marks follow it.
     */
    public void setDataSelect(List<MyUser> selected) {
        mSelectedIds = selected;
        notifyDataSetChanged();
    }

    public void setVisUserNumber(boolean yes) {
        isVisUserNumber = yes;
    }

    /**
     * Sorts the caller's list in place before copying it. Unlike setDataSelect, this method does
     * not call notifyDataSetChanged itself.
     */
    public void setData(List<MyUser> users) {
        mAllData.clear();
        data.clear();
        if (!CollectionUtils.isEmpty(users)) {
            //根据name排序
            UserNameComparator comparator = new UserNameComparator();
            Collections.sort(users, comparator);

            mAllData.addAll(users);
            data.addAll(users);
            // Loading a new list forgets the previously remembered selected user.
            mSelectedUser = null;
            initPinyinFirstLetters();
        }
    }

    private void initPinyinFirstLetters() {
        mPinyinFirstLetter.clear();
        long begin = SystemClock.elapsedRealtime();
        // Walks the list in sorted order, so the first put for each letter records its lowest
        // position, and containsKey stops later duplicates from overwriting it. Example: letters
        // "", A, A give {A=1}.
        for (int i = 0; i < data.size(); i++) {
            MyUser myUser = data.get(i);
            String first = myUser.getFirstLetter();
            if (StringUtils.isNotBlank(first) && !mPinyinFirstLetter.containsKey(first)) {
                mPinyinFirstLetter.put(first, i);
            }
        }
        long end = SystemClock.elapsedRealtime();
    }

    public void setSelected(MyUser selectedUser) {
        if (selectedUser == null) {
            return;
        }
        // Two users with the same id count as the same selection, so the earlier object is kept.
        if (mSelectedUser != null && mSelectedUser.getId() == selectedUser.getId()) {
            return;
        }
        mSelectedUser = selectedUser;
    }

    /**
     * 过滤非验证通过的用户 包括临时用户
     */
    private void filterVerifyUser(List<MyUser> users) {
        if (CollectionUtils.isEmpty(users)) {
            return;
        }
        // Runs from the end so that removing an element does not shift indices still to be
        // visited. It removes users whose state is zero or negative, and users flagged as
        // external.
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).getState() <= 0 || users.get(i).getIs_external()) {
                users.remove(i);
            }
        }
    }


}
