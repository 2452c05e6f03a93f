/*
 * Backs a list of users to pick from. setData loads a full copy plus the visible rows, and
 * setFilter narrows the visible rows to those matching a search string, then sorts them by name.
 * getView draws each row with an avatar, an optional employee number, a check mark for users in
 * the selected list, and a letter header above the first row of each first-letter group. Both
 * loading paths rebuild the letter-to-first-row map that getView reads, so header placement
 * follows the current visible order. Neither path notifies the list view, so callers refresh it
 * after changing data.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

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
import java.util.Locale;

/**
 * 选择人员的适配器
 */
public class SelectPeopleAdapter extends BaseAdapter {

    /**
     * Rows currently shown. After setData it holds the same users as mAllData; after setFilter it
     * holds a filtered subset sorted by name.
     */
    private List<MyUser> data = new ArrayList<>();
    /**
     * Unfiltered source that setFilter searches, so repeated filters never lose users.
     */
    private List<MyUser> mAllData = new ArrayList<>();    //所有user
    private Context mContext;
    /**
     * Holder of the row last bound in getView; each row view also keeps its own Holder as its tag.
     */
    private Holder holder = null;
    /**
     * Users drawn with a check mark. getView tests membership with contains, so matching follows
     * MyUser equality. May be null, which hides every check mark.
     */
    private List<MyUser> mSelectedIds = new ArrayList<>();
    /**
     * Maps a first letter to the index in data of the first row with that letter; e.g. letters A,
     * A, B give {A=0, B=2}.
     */
    private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<>();
    private boolean isVisUserNumber = false;  //是否显示员工号
    /**
     * Last user passed to setSelected; setData and setFilter reset it to null.
     */
    private MyUser mSelectedUser;

    /**
     * Stores the context used to inflate rows and the selection list; rows arrive later through
     * setData.
     */
    public SelectPeopleAdapter(Context context, List<MyUser> selectIds) {
        mContext = context;
        if (!CollectionUtils.isEmpty(data)) {
            data.addAll(data);
            initPinyinFirstLetters();
        }
        mSelectedIds = selectIds;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Returns null for a position outside 0..getCount()-1 instead of throwing.
     */
    @Override
    public Object getItem(int position) {
        if (position < getCount() && position >= 0) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Uses the user's id as the row id, or 0 when the position is out of range.
     */
    @Override
    public long getItemId(int position) {
        MyUser item = (MyUser) getItem(position);
        if (item != null) {
            return item.getId();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String uidStr;

        // Inflates the row and looks up its child views only for a new row. Recycled rows get
        // their Holder back from the tag, so findViewById is not repeated.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.company_member_item, null);
            holder = new Holder();
            holder.mUserNameTv = (TextView) convertView
                    .findViewById(R.id.company_user_name_tv);
            holder.mUserImage = (ImageView) convertView
                    .findViewById(R.id.user_logo_imageview);
            holder.mCheckImage = (ImageView) convertView
                    .findViewById(R.id.company_user_check_mark_iv);
            holder.userVipLogoIv = (ImageView) convertView.findViewById(R.id.user_vip_logo_iv);
            holder.mHeader = convertView.findViewById(R.id.company_member_header_layout);
            holder.mPyTextView = (TextView) holder.mHeader.findViewById(R.id.groupto);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MyUser user = data.get(position);

        String userName;

        userName = user.getName();
        uidStr = user.getEmployee_number();
        // Shows the plain name unless employee numbers are enabled and this user has a non-blank
        // number; e.g. name A with number 1024 becomes A(1024).
        if (!isVisUserNumber || StringUtils.isBlank(uidStr)) {
            holder.mUserNameTv.setText(userName);
        } else {
            userName = userName + "(" + uidStr + ")";
            holder.mUserNameTv.setText(userName);
        }

        GlideUtils.loadUserCircle(user, holder.mUserImage);
        // Visibility is set in both branches because a recycled row may still show the previous
        // user's mark.
        if (null != mSelectedIds) {
            if (mSelectedIds.contains(user)) {
                holder.mCheckImage.setVisibility(View.VISIBLE);
                holder.mCheckImage.setBackgroundResource(R.mipmap.icon_jw_select_logo);
            } else {
                holder.mCheckImage.setVisibility(View.GONE);
                holder.mCheckImage.setBackgroundResource(R.mipmap.icon_jw_select_logo);
            }
        } else {
            holder.mCheckImage.setVisibility(View.GONE);
        }

        String success = user.getFirstLetter();
        // A header appears only on the row whose index is stored for its letter. Users with the
        // same letter must therefore be adjacent in data for the group to sit under one header.
        if (null != mPinyinFirstLetter && !mPinyinFirstLetter.isEmpty()) {
            Integer first = mPinyinFirstLetter.get(success);
            if (first != null && position == first) {
                holder.mHeader.setVisibility(View.VISIBLE);
                holder.mPyTextView.setText(success);
            } else {
                holder.mHeader.setVisibility(View.GONE);
                holder.mPyTextView.setText("");
            }
        }
        return convertView;
    }


    /**
     * Replaces the selection list by reference and redraws, so later changes to that list show on
     * the next redraw.
     */
    public void setDataSelect(List<MyUser> users) {
        this.mSelectedIds = users;
        notifyDataSetChanged();
    }


    /**
     * Takes effect the next time rows are bound; no redraw is requested here.
     */
    public void setVisUserNumber(boolean visUserNumber) {
        this.isVisUserNumber = visUserNumber;
    }


    /**
     * Per-row cache of child views, stored as the row view's tag.
     */
    private class Holder {
        private TextView mUserNameTv = null;
        private ImageView mCheckImage = null;
        private ImageView mUserImage = null;
        private ImageView userVipLogoIv;
        private View mHeader;
        private TextView mPyTextView;
    }


    /**
     * Replaces both the full and the visible lists with the given users in their given order,
     * without sorting. A null or empty list leaves both lists empty.
     */
    public void setData(List<MyUser> userItems) {

        SystemClock.elapsedRealtime();

        mAllData.clear();
        data.clear();

        if (!CollectionUtils.isEmpty(userItems)) {
            mAllData.addAll(userItems);
            data.addAll(userItems);
            mSelectedUser = null;
            initPinyinFirstLetters();
        }

        SystemClock.elapsedRealtime();
    }

    /**
     * searchText must not be null. Each user is matched by substring against a key made of its
     * first letter twice, its lower-cased name, then |mobile and |employee number; e.g. filter 138
     * matches a user whose work mobile contains 138. The | separators stop a filter without | from
     * matching across the mobile and number fields. Matches are sorted with UserNameComparator,
     * and the header map is rebuilt for the new order.
     */
    public void setFilter(String searchText) {
        data.clear();
        mSelectedUser = null;
        String filter = searchText.toLowerCase(Locale.getDefault());
        for (MyUser user : mAllData) {

            String workMobile = (user.getWork_mobile() != null ? "|".concat(user.getWork_mobile()) : "");
            String workNumber = "|".concat(getWorkNumber(user));

            final String matchStr = user.getFirstLetter().toLowerCase()
                    .concat(user.getFirstLetter().toLowerCase())
                    .concat(user.getName().toLowerCase(Locale.getDefault()))
                    .concat(workMobile)
                    .concat(workNumber);

            if (matchStr.contains(filter)) {
                data.add(user);
            }
        }
        Collections.sort(data, new UserNameComparator());
        initPinyinFirstLetters();
    }

    /**
     * 获取用户的工号
     *
     * @return 用户工号
     */
    private String getWorkNumber(MyUser user) {
        // A null user or a blank number becomes an empty string, so the match key always has a
        // string after its separator.
        String workNumber = "";
        if (user == null) {
            return "";
        }
        workNumber = user.getEmployee_number();
        return StringUtils.isNotBlank(workNumber) ? workNumber : "";
    }


    /**
     * Scans data in order and records only the first index for each non-blank letter; rows with a
     * blank letter get no header.
     */
    private void initPinyinFirstLetters() {
        mPinyinFirstLetter.clear();

        SystemClock.elapsedRealtime();
        for (int i = 0; i < data.size(); i++) {
            String success = data.get(i).getFirstLetter();
            if (StringUtils.isNotBlank(success) && !mPinyinFirstLetter.containsKey(success)) {
                mPinyinFirstLetter.put(success, i);
            }
        }

        SystemClock.elapsedRealtime();
    }

    /**
     * Ignores null, and keeps the current user when the ids are equal, so only the id decides
     * whether it is replaced.
     */
    public void setSelected(MyUser selectedUser) {
        if (selectedUser != null) {
            if (mSelectedUser == null || mSelectedUser.getId() != selectedUser.getId()) {
                mSelectedUser = selectedUser;
            }
        }
    }
}
