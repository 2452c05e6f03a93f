/*
 * Shows a list of FriendBean contacts through BaseQuickAdapter, with a letter header over the
 * first row of each first-letter group and a text filter. mAllData keeps the full set, while the
 * base class's mData holds the rows on screen. setDataSet fills both lists, and setFilter rebuilds
 * mData from mAllData. The static helpers build letter-to-index maps that callers compute and pass
 * into setDataSet. convert reads mPinyinFirstLetter to decide which rows carry a header, so its
 * indices must refer to positions in mData.
 */
package com.gallarel.xiaohuier.module.addressList.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddressListAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {
    /**
     * Maps each first letter to the index in mData of its first row; convert shows a header only
     * at that index.
     */
    private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<>();
    private HashMap<String, Integer> lastIndexMap = new HashMap<>();
    /**
     * Unfiltered copy of the rows. setFilter always searches this list, never mData, so successive
     * queries do not narrow each other.
     */
    private List<FriendBean> mAllData = new ArrayList<>();


    public AddressListAdapter(int layoutResId, List<FriendBean> data) {
        super(layoutResId, data);
    }

    /**
     * Scans in order and keeps only the first index seen for each letter, skipping blank letters;
     * letters a, a, b give a→0, b→2. The list is expected to be grouped by letter already.
     */
    public static HashMap<String, Integer> initPinyinFirstLetters(List<FriendBean> mData) {
        HashMap<String, Integer> mMap = new HashMap<>();
        for (int i = 0; i < mData.size(); i++) {
            String py = mData.get(i).getFirstLetter();
            if (StringUtils.isNotBlank(py) && !mMap.containsKey(py)) {
                mMap.put(py, i);
            }
        }
        return mMap;
    }

    /**
     * Records the index of the last row of each run of equal letters, written when the letter
     * changes; a, a, b, c gives a→1, b→2, and c, whose run is still open when the loop ends, gets
     * no entry. Every row needs a non-null letter, since equals is called on it.
     */
    public static HashMap<String, Integer> initPinyinLastIndex(List<FriendBean> mData) {
        HashMap<String, Integer> mMap = new HashMap<>();
        if (CollectionUtils.isEmpty(mData)) {
            return mMap;
        }
        String lastLetter = mData.get(0).getFirstLetter();
        for (int i = 0; i < mData.size(); i++) {
            String py = mData.get(i).getFirstLetter();
            if (!py.equals(lastLetter)) {
                mMap.put(lastLetter, i - 1);
                lastLetter = py;
            }
        }
        return mMap;
    }

    /**
     * Binds one row. The position and split views are hidden and the header is reset on every
     * call, because holders are recycled and may still show a previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        helper.setText(R.id.name, item.getName());

        helper.setVisible(R.id.position, false).setVisible(R.id.split, false);
        WordTextImageView mWordTextImageView = helper.getView(R.id.img_head_portrait);
        GlideUtils.loadUserHeadImage(item.getName(), item.getProfile_image_url(), mWordTextImageView);
        String py = item.getFirstLetter();
        helper.setGone(R.id.groupto, false);
        if (StringUtils.isNotBlank(py)) {
            if (mPinyinFirstLetter != null && py != null && mPinyinFirstLetter.get(py) != null) {
                // The adapter position counts header views, so subtracting getHeaderLayoutCount
                // gives the index in mData; with one header view, adapter position 3 is data index
                // 2.
                if (helper.getAdapterPosition() - getHeaderLayoutCount() == mPinyinFirstLetter.get(py)) {
                    helper.setGone(R.id.groupto, true).setText(R.id.groupto, py.toUpperCase());
                } else {
                    helper.setText(R.id.groupto, "");

                }
            }
        }
    }

    /**
     * Both lists are cleared even when datas is empty, but the letter maps are replaced only for
     * non-empty input, so an empty set keeps the old maps. The caller must pass maps built from
     * this same list, and this method raises no change notification itself.
     */
    public void setDataSet(List<FriendBean> datas, HashMap<String, Integer> mPinyinFirstLetter1, HashMap<String, Integer> lastIndexMap1) {
        mAllData.clear();
        mData.clear();
        if (!CollectionUtils.isEmpty(datas)) {
            mAllData.addAll(datas);
            mData.addAll(datas);
            if (mPinyinFirstLetter != null && mPinyinFirstLetter1 != null) {
                mPinyinFirstLetter.clear();
                mPinyinFirstLetter.putAll(mPinyinFirstLetter1);
            }
            if (lastIndexMap != null && lastIndexMap1 != null) {
                lastIndexMap.clear();
                lastIndexMap.putAll(lastIndexMap1);
            }

        }

    }

    /**
     * Rebuilds mData from mAllData. The query is lowercased, but only the letter, name and email
     * are lowercased in the target; the numbers are matched as stored.
     */
    public void setFilter(String str) {

        mData.clear();
        String filterStr = str.toLowerCase(Locale.getDefault());
        for (FriendBean friendBean : mAllData) {
            // Each field after the name is prefixed with "|" so a query cannot match across the
            // boundary between two fields; a name ending in "li" followed by a number starting
            // "13" does not match "li13".
            String mobile = "|".concat(this.getDisplayPhoneNumber(friendBean));
            String workNumber = "|".concat(this.getWorkNumber(friendBean));
            String email = "";
            if (friendBean.getEmail() != null) {
                email = "|".concat(friendBean.getEmail().toLowerCase(Locale.getDefault()));
            }
            /** 拼接首字母 姓名 手机号 电子邮箱 工号 */
            String target = friendBean.getFirstLetter().toLowerCase().concat(friendBean.getFirstLetter().toLowerCase()).concat(friendBean.getName().toLowerCase(Locale.getDefault())).concat(mobile).concat(email).concat(workNumber);
            if (target.contains(filterStr)) {
                mData.add(friendBean);
            }
        }
        // Positions shift after filtering, so the header map is rebuilt from the filtered mData
        // before notifying.
        mPinyinFirstLetter.clear();
        mPinyinFirstLetter = initPinyinFirstLetters(mData);
        notifyDataSetChanged();
    }

    /**
     * Returns the work mobile if it is not blank, else the work email, else an empty string.
     */
    private String getDisplayPhoneNumber(FriendBean mUserBean) {

        String mobile = "";
        if (StringUtils.isNotBlank(mUserBean.getWork_mobile())) {
            mobile = mUserBean.getWork_mobile();
        } else if (StringUtils.isNotBlank(mUserBean.getWork_email())) {
            mobile = mUserBean.getWork_email();
        }
        return mobile;
    }

    /**
     * Returns "" for a null user or a blank employee number, so the filter's concatenation never
     * receives null.
     */
    private String getWorkNumber(FriendBean user) {
        String workNumber = "";
        if (user != null) {
            workNumber = user.getEmployee_number();
            if (StringUtils.isNotBlank(workNumber)) {
                return workNumber;
            }
        }
        return "";
    }

    /**
     * State -1 yields "(已停用)", states 0 and 2 yield "(未激活)", and any other state yields an empty
     * suffix.
     */
    public String getUserStateString(MyUser mUserBean) {

        String stateText = "(未激活)";
        if (mUserBean.getState() == -1) {
            stateText = "(已停用)";
        } else if ((mUserBean.getState() != 0) && (mUserBean.getState() != 2)) {
            stateText = "";
        }
        return stateText;
    }


}
