/*
 * Adapter for a ListView of users to pick from. Each row shows a check mark when the user's id is
 * in the selected-id list, and alphabetic section headers when letters are available. setData
 * sorts the input and copies it into the shown list and the search list. When send type is 1 it
 * also puts frequent contacts at the top, then rebuilds the first-letter map. setFilter rebuilds
 * the shown list from the search list, plus external users when a filter is typed, then refreshes.
 * setData does not call notifyDataSetChanged, so the caller must.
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
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.CommonlyUsedModel;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.UserNameComparator;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SelectDGOUserAdapter extends BaseAdapter {

    /**
     * Maps a first letter to the index in mData of the earliest user with that letter. getView
     * shows a section header only on that row.
     */
    private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<>();
    private Context mContext;
    /**
     * Users put in front of mData by getFrequentContacts. While this list is non-empty,
     * initPinyinFirstLetters skips that many leading rows and getView labels row 0 as frequent
     * contacts.
     */
    private List<MyUser> mFrequentContacts = new ArrayList<>();
    /**
     * Working list that each setFilter call rebuilds from external users and mAllData.
     */
    private List<MyUser> mSearchAllData = new ArrayList<>();
    /**
     * The sorted list from setData, never holding the frequent contacts, so a search only finds
     * real members.
     */
    private List<MyUser> mAllData = new ArrayList<>();//用于搜索
    /**
     * External users loaded once in the constructor, only when
     * PermissionUtils.canInviteExternal(). Otherwise null, and also null when the helper returns
     * an empty list.
     */
    private List<MyUser>  mOutUser;

    private List<MyUser> mData;//要展示的数据
    /**
     * setDataSelect replaces this with the caller's own list rather than a copy. A null list hides
     * every check mark.
     */
    private List<Long> mSelectedIds = new ArrayList<>();//储存已选择数据的id
    /**
     * A value of 1 makes setData add frequent contacts, so setSendType must be called before
     * setData.
     */
    private int mSendTye = 0;
    private boolean showState;  //是否显示用户的状态

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    public SelectDGOUserAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
        if (PermissionUtils.canInviteExternal()) {
            this.mOutUser = findOutSideForDB();
        }

    }

    /**
     * Reuses the row view through ViewHolder tags, then fills it from mData, mSelectedIds and
     * mPinyinFirstLetter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.company_member_item, null);
            holder.mUserNameTv = (TextView) convertView
                    .findViewById(R.id.company_user_name_tv);
            holder.mUserImage = (WordTextImageView) convertView
                    .findViewById(R.id.user_logo_imageview);
            holder.mCheckImage = (ImageView) convertView
                    .findViewById(R.id.company_user_check_mark_iv);
            holder.userVipLogoIv = (ImageView) convertView
                    .findViewById(R.id.user_vip_logo_iv);

            holder.mHeader = convertView
                    .findViewById(R.id.company_member_header_layout);
            holder.mPyTextView = (TextView) convertView.findViewById(R.id.groupto);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (null != mData && mData.size() > 0) {
            MyUser user = mData.get(position);
            if (null != user) {
                String name = user.getName();
                String code = user.getEmployee_number();
                String userStateString = "";
                if (showState) {//显示用户的状态
                    userStateString = UserManager.getUserStateString(user);
                }
                // Turns a null or blank state into "" so the name text never gets "null" added to
                // it.
                if (!StringUtils.isNotBlank(userStateString)) {
                    userStateString = "";
                }
                // For example, name "Li" with code "007" and no state shows "Li(007)". A blank
                // code shows just "Li".
                if (StringUtils.isBlank(code)) {
                    holder.mUserNameTv.setText(name + userStateString);
                } else {
                    holder.mUserNameTv.setText(name + "(" + code + ")" + userStateString);
                }
                GlideUtils.loadUserHeadImage(name, user.getProfile_image_url(), (holder.mUserImage));
                // The VIP logo in the shared layout is hidden on every row here.
                holder.userVipLogoIv.setVisibility(View.GONE);

                if (mSelectedIds != null) {
                    if (mSelectedIds.contains(user.getId())) {
                        holder.mCheckImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.mCheckImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.mCheckImage.setVisibility(View.GONE);
                }

                // 可以显示name的引索栏
                String catalog = user.getFirstLetter();
                // A missing stored letter is worked out from the name the same way
                // initPinyinFirstLetters does it, so the lookup key matches the map key.
                if (null != mPinyinFirstLetter && !mPinyinFirstLetter.isEmpty()) {
                    Integer secId = 0;
                    if ((null == catalog || catalog.length() == 0)
                            && StringUtils.isNotBlank(UserManager.getName(user))) {
                        catalog = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(),
                                UserManager.getName(user)).getFirstLetter();
                    }
                    secId = mPinyinFirstLetter.get(catalog);
                    // The header appears only on the first row of its letter. With the map {A:5,
                    // B:9}, row 5 shows "A" and rows 6 to 8 hide it.
                    if (null != secId && position == secId) {
                        holder.mHeader.setVisibility(View.VISIBLE);
                        holder.mPyTextView.setText(catalog);
                    } else {
                        holder.mHeader.setVisibility(View.GONE);
                        holder.mPyTextView.setText("");
                    }
                }
                // Runs after the letter check, so on row 0 it overrides any letter header with the
                // frequent-contacts label.
                if (CollectionUtils.isNotEmpty(mFrequentContacts) &&
                        position == 0) {
                    holder.mHeader.setVisibility(View.VISIBLE);
                    holder.mPyTextView.setText("常用联系人");
                }

            }
        }
        return convertView;
    }

    // 首字母在拼音list中的位置(搜索结果中匹配相同首字母条目中第一个条目的位置)
    private void initPinyinFirstLetters() {
        mPinyinFirstLetter.clear();
        // Starting after the frequent contacts stops their letters from claiming headers. With 3
        // frequent contacts, a first "A" user at index 3 gives A→3.
        int start = 0;
        if (CollectionUtils.isNotEmpty(mFrequentContacts)) {
            start = mFrequentContacts.size();
        }
        for (int i = start; i < mData.size(); i++) {
            MyUser user = mData.get(i);
            if (null != user) {
                String firstLetter = user.getFirstLetter();
                if (null == firstLetter || firstLetter.length() == 0) {
                    firstLetter = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(),
                            UserManager.getName(mData.get(i))).getFirstLetter();
                }
                if (StringUtils.isNotBlank(firstLetter)) {
                    // Only the earliest index is kept for each letter. After setFilter that is the
                    // earliest matching position in filter order.
                    if (!mPinyinFirstLetter.containsKey(firstLetter)) {
                        mPinyinFirstLetter.put(firstLetter, i);
                    }
                }
            }
        }
    }

    public void setDataSelect(List<Long> mSelectedIds) {
        this.mSelectedIds = mSelectedIds;
    }

    /**
     * 写入数据到展示列表中
     *
     * @param data
     */
    public void setData(List<MyUser> data) {
        mAllData.clear();
        // Collections.sort reorders the caller's list in place. A failed sort is ignored and the
        // given order is kept.
        if (CollectionUtils.isNotEmpty(data)) {
            try {
                Collections.sort(data, new UserNameComparator());
            } catch (Exception e) {
            }
            mData.clear();
            mData.addAll(data);
            mAllData.addAll(data);
            // Frequent contacts are added after mAllData is filled, so they live only in mData.
            if (mSendTye == 1) {
                getFrequentContacts();
            }
            initPinyinFirstLetters();
        } else {
            mData.clear();
        }


    }

    /**
     * Reads CommonlyUsedModel records through DbHandler with the arguments "number", "type", "1"
     * and 5. Each record is turned into a MyUser by id.
     */
    private void getFrequentContacts() {
        mFrequentContacts.clear();
        List<CommonlyUsedModel> list = DbHandler.findTopElementsByEqualFields(CommonlyUsedModel
                .class, "number", "type", "1", 5);

        if (CollectionUtils.isNotEmpty(list)) {
            for (CommonlyUsedModel model : list) {
                String id_type = model.getId_type();
                if (StringUtils.isNotBlank(id_type)) {
                    try {
                        // The text before the first "_1" is read as the user id, so "123_1" gives
                        // 123. A record that fails to parse or load is logged and skipped.
                        MyUser entity = DbHandler.findById(MyUser.class, Long.parseLong(id_type.split("_1")[0]));
                        mFrequentContacts.add(entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            if (CollectionUtils.isNotEmpty(mFrequentContacts) && null != mData) {
                // Inserted at index 0 so they come before the sorted members.
                mData.addAll(0, mFrequentContacts);
            }
        }
    }

    public void setSendType(int sendTye) {
        this.mSendTye = sendTye;
    }

    /**
     * External users join the search only when the filter is non-blank. filterStr1 must not be
     * null, because it is lowercased.
     */
    public void setFilter(String filterStr1) {
        mSearchAllData.clear();
        if (PermissionUtils.canInviteExternal()) {
            if (StringUtils.isNotBlank(filterStr1)) {
                if (CollectionUtils.isNotEmpty(mOutUser)) {
                    mSearchAllData.addAll(mOutUser);
                }
            }
        }
        mSearchAllData.addAll(mAllData);

        mData.clear();
        String filterStr = filterStr1.toLowerCase(Locale.getDefault());
        for (MyUser user : mSearchAllData) {
            if (null == user) {
                continue;
            }
            // The match text is the first letter twice, then the name, then "|"-prefixed phone,
            // email and code. With letter "W", name "Wang", mobile "138" and no email or code, it
            // becomes "wwwang|138|" after lowercasing. The "|" marks keep a query without "|" from
            // matching across phone, email and code.
            String phone = "|" + getDisplayPhoneNumber(user);
            String code = "|" + getWorkNumber(user);
            String email = StringUtils.isNotBlank(user.getEmail())
                    ? "|" + user.getEmail().toLowerCase(Locale.getDefault()) : "";
            String firstLetter = user.getFirstLetter() == null ? "" : user.getFirstLetter().toLowerCase();
            String pinyin = firstLetter + firstLetter + user.getName() + phone + email + code;
            if (pinyin.toLowerCase(Locale.getDefault()).contains(filterStr)) {
                // Skips a user who is both in mOutUser and mAllData, judged by MyUser equality.
                if (!mData.contains(user)) {
                    mData.add(user);
                }
            }
        }
        // Frequent contacts are dropped from filtered results. This keeps the index from being
        // offset and keeps row 0 from getting their label.
        mFrequentContacts.clear();
        initPinyinFirstLetters();
        notifyDataSetChanged();
    }

    /**
     * Bounds-checked access. Returns null for an empty list or an out-of-range position, unlike
     * getItem.
     */
    public MyUser getonItem(int position) {
        if (CollectionUtils.isNotEmpty(mData)) {
            if (position >= 0 && position < mData.size()) {
                return mData.get(position);
            }
        }
        return null;
    }

    /**
     * Uses the work mobile, then the work email if there is no mobile, then "".
     */
    private String getDisplayPhoneNumber(MyUser user) {
        if (null == user) {
            return "";
        }
        if (StringUtils.isNotBlank(user.getWork_mobile())) {
            return user.getWork_mobile();
        } else if (StringUtils.isNotBlank(user.getWork_email())) {
            return user.getWork_email();
        } else {
            return "";
        }
    }

    private String getWorkNumber(MyUser user) {
        String code = "";
        if (null != user) {
            code = user.getEmployee_number();
            if (StringUtils.isNotBlank(code)) {
                return code;
            }
        }
        return "";
    }

    private class ViewHolder {
        private TextView mUserNameTv;
        private WordTextImageView mUserImage;
        private ImageView mCheckImage;
        private ImageView userVipLogoIv;
        private View mHeader;
        private TextView mPyTextView;
    }

    /**
     * Turns an empty result into null, so callers check mOutUser with CollectionUtils.
     */
    private List<MyUser> findOutSideForDB() {
        List<MyUser> list = UserHelper.throughOutSideGetData();
        if (!list.isEmpty()) {
            return list;
        }
        return null;

    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }
}
