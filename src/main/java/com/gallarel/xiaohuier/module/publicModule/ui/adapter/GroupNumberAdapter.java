/*
 * Backs a member-picker list that shows users sorted by name, each row with avatar, name, an
 * external-user badge, a check mark when the user is in the selected list, and a letter header on
 * the first row of each first letter. setData sorts the incoming users and copies them into both
 * the full list and the shown list, then rebuilds the header map, which maps each letter to the
 * row that shows it. getView reads that map and the selected list, which setDataSelect can swap
 * out at any time. setFilter and initPinyinFirstLetters keep data and the header map in step, so
 * they must run together whenever data changes.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.UserNameComparator;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 挑选成员adapter
 */

public class GroupNumberAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Rows currently displayed; getCount, getItem and getView all read this list.
     */
    private List<MyUser> data = new ArrayList<>();
    /**
     * Full sorted list kept by setData, so setFilter can rebuild the shown rows from it.
     */
    private List<MyUser> mAllData = new ArrayList<>();
    /**
     * One field reused by every getView call; it always points at the holder of the row being
     * bound.
     */
    private Holder holder = null;
    private MyUser mSelectedUser;
    /**
     * Selected users; it holds the caller's list by reference, so changes the caller makes show up
     * on the next redraw, and it may be null.
     */
    private List<MyUser> mSelectedIds = new ArrayList<>();
    /**
     * Maps a first letter to the index in data of the first row with that letter; rebuilt by
     * initPinyinFirstLetters.
     */
    private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<>();
    private boolean isVisUserNumber = false;

    public GroupNumberAdapter(Context context, List<MyUser> selectedIds) {
        this.mContext = context;

        if (!CollectionUtils.isEmpty(data)) {
            data.addAll(data);
            initPinyinFirstLetters();
        }

        // The caller's list is kept as is, not copied.
        mSelectedIds = selectedIds;

    }


    public int getCount() {
        return data.size();
    }


    /**
     * Out-of-range positions yield null instead of throwing, which getItemId relies on.
     */
    public Object getItem(int position) {
        if (position >= getCount() || position < 0) {
            return null;
        }
        return data.get(position);
    }


    public long getItemId(int position) {
        final MyUser item = (MyUser) getItem(position);
        if (item != null) {
            // Unlike getItem, getView below indexes data directly and so expects a valid position.
            return item.getId();
        } else {
            return 0;
        }
    }

    private class Holder {
        private TextView mUserNameTv = null;
        private ImageView mCheckImage = null;
        private ImageView mUserImage = null;
        private View mHeader;
        private ImageView userVipLogoIv;
        private TextView mPyTextView;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Views are inflated once and their child lookups cached in a Holder stored as the tag, so
        // recycled rows skip findViewById.
        if (view == null) {
            LayoutInflater inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflator.inflate(R.layout.company_member_item, null);
            holder = new Holder();
            holder.mUserNameTv = view.findViewById(R.id.company_user_name_tv);
            holder.mUserImage = view.findViewById(R.id.user_logo_imageview);
            holder.mCheckImage = view.findViewById(R.id.company_user_check_mark_iv);
            holder.userVipLogoIv = view.findViewById(R.id.user_vip_logo_iv);
            holder.mHeader = view.findViewById(R.id.company_member_header_layout);
            holder.mPyTextView = holder.mHeader.findViewById(R.id.groupto);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        final MyUser user = data.get(position);
        holder.mUserNameTv.setText(user.getName());

        GlideUtils.loadUserCircle(user, holder.mUserImage);
        if (user.getIs_external()) {
            holder.userVipLogoIv.setVisibility(View.VISIBLE);

        } else {
            holder.userVipLogoIv.setVisibility(View.GONE);
        }
        if (mSelectedIds != null) {

            // Matching goes through List.contains and therefore through MyUser equality, not
            // through ids.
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

        final String key = user.getFirstLetter();
        // When the map is empty, for instance when every first letter is blank, the header views
        // are left unchanged.
        if (mPinyinFirstLetter != null && !mPinyinFirstLetter.isEmpty()) {
            // A letter that is missing from the map gives null, which never equals the position,
            // so the header stays hidden; for sorted letters A, A, B the map is A→0, B→2, so only
            // rows 0 and 2 show a header.
            if (Integer.valueOf(position).equals(mPinyinFirstLetter.get(key))) { // first entry of this letter shows the header
                holder.mHeader.setVisibility(View.VISIBLE);
                holder.mPyTextView.setText(key);
            } else {
                holder.mHeader.setVisibility(View.GONE);
                holder.mPyTextView.setText(""); // clear text left in a recycled view
            }
        }


        return view;
    }

    /**
     * 选中变化，刷新界面
     *
     * @param selectedList
     */
    public void setDataSelect(List<MyUser> selectedList) {

        // The new list replaces the old reference, and the redraw updates every check mark.
        this.mSelectedIds = selectedList;
        notifyDataSetChanged();
    }


    /**
     * 是否显示用户号码
     *
     * @param flage
     */
    public void setVisUserNumber(boolean flage) {
        isVisUserNumber = flage;
    }

    /**
     * 根据传入的列表更新整个列表的内容
     *
     * @param list
     */
    public void setData(List<MyUser> list) {
        // Both lists are emptied first, so a null or empty argument leaves the adapter with no
        // rows and clears the old header map too.
        mAllData.clear();
        data.clear();
        if (!CollectionUtils.isEmpty(list)) {
            // The sort runs inside a Realm transaction on the shared handle, so the comparator can
            // read the managed user objects.
            Realm realm = DbHandler.getRealm();
            realm.beginTransaction();
            java.util.Collections.sort(list, new UserNameComparator());
            realm.commitTransaction();
            mAllData.addAll(list);
            // This method does not call notifyDataSetChanged, so the caller must refresh the list
            // view afterwards.
            data.addAll(list);
            // Any single selection is dropped because positions may have changed.
            mSelectedUser = null;
            initPinyinFirstLetters();
        }
    }

    /**
     * 过滤
     *
     * @param str 过滤字段
     */
    public void setFilter(String str) {
        data.clear();
        mSelectedUser = null;
        // The query is lower-cased with the default locale, and a null argument throws here.
        str = str.toLowerCase(Locale.getDefault());
        for (MyUser user : mAllData) {
        }
        // Data is sorted again and the headers rebuilt, so the letter headers match the new rows.
        Collections.sort(data, new UserNameComparator());
        initPinyinFirstLetters();
        notifyDataSetChanged(); // 通知刷新
    }


    private void initPinyinFirstLetters() {

        mPinyinFirstLetter.clear();
        // Scanning in order keeps the lowest index for each letter, because containsKey skips
        // later duplicates.
        for (int i = 0; i < data.size(); i++) {
            final String key = data.get(i).getFirstLetter();
            // Blank letters get no entry, so those rows never show a header.
            if (StringUtils.isNotBlank(key) &&
                    !mPinyinFirstLetter.containsKey(key)) {
                mPinyinFirstLetter.put(key, i);
            }
        }
    }

    /**
     * 被选中
     *
     * @param user
     */
    public void setSelected(MyUser user) {
        if (user != null) {
            // A null user is ignored, and the field changes only when the id differs from the
            // current one.
            if (mSelectedUser == null || mSelectedUser.getId() != user.getId()) {
                mSelectedUser = user;
            }
        }
    }
}
