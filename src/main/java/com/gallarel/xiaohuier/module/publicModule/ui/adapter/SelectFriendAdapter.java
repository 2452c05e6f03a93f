/*
 * RecyclerView adapter, built on BaseQuickAdapter, for selecting friends, with alphabetic section
 * headers and text search. setmAllData fills the search source. setFilter rebuilds the shown list,
 * recomputes the first-letter map and refreshes. The two static helpers give the first and last
 * index of each letter for a list the caller passes in.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectFriend;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SelectFriendAdapter extends BaseQuickAdapter<SelectFriend, BaseViewHolder> {

    /**
     * Filled only by setFilter, so no letter headers show before the first filter call.
     */
    private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<>();
    private HashMap<String, Integer> lastIndexMap = new HashMap<>();
    private List<SelectFriend> mAllData = new ArrayList<>();

    public SelectFriendAdapter(int layoutResId, List<SelectFriend> data) {
        super(layoutResId, data);

    }



    // 首字母在拼音list中的位置(搜索结果中匹配相同首字母条目中第一个条目的位置)
    public static HashMap<String, Integer> initPinyinFirstLetters(List<SelectFriend> mAllData) {
        // Maps each non-blank first letter to the index of its first friend. Entries with a blank
        // letter are skipped.
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < mAllData.size(); i++) {
            SelectFriend friend = mAllData.get(i);
            String catalog = friend.getFriendBean().getFirstLetter();
            if (StringUtils.isNotBlank(catalog)) {
                if (!map.containsKey(catalog)) {
                    map.put(catalog, i);
                }
            }
        }
        return map;
    }

    /**
     * 获取字母表中字母的索引  lastIndex
     *
     * @param mAllData
     * @return
     */
    public static HashMap<String, Integer> initPinyinLastIndex(List<SelectFriend> mAllData) {
        // Assumes friends are grouped by letter and records where each run ends. For letters
        // A,A,B,C,C this gives A→1, B→2 and C→4. Each letter must be non-null, or the equals call
        // throws. A letter that appears again in a later run is overwritten with that later end.
        HashMap<String, Integer> map = new HashMap<>();
        if (CollectionUtils.isEmpty(mAllData)) {
            return map;
        }
        String myFirstLetter = mAllData.get(0).getFriendBean().getFirstLetter();
        for (int i = 0; i < mAllData.size(); i++) {
            SelectFriend friend = mAllData.get(i);
            String catalog = friend.getFriendBean().getFirstLetter();
            if (!catalog.equals(myFirstLetter)) {
                map.put(myFirstLetter, i - 1);
                myFirstLetter = catalog;
            }
        }
        // 最后一组字母的末尾索引
        map.put(myFirstLetter, mAllData.size() - 1);
        return map;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectFriend item) {
        WordTextImageView imageView = helper.getView(R.id.user_logo_imageview);
        GlideUtils.loadUserHeadImage(item.getFriendBean().getName(), item.getFriendBean().getProfile_image_url(),
                (imageView));
        helper.setVisible(R.id.company_user_check_mark_iv, item.isSelect())
                .setText(R.id.company_user_name_tv, item.getFriendBean().getName());
        // setGone(id, true) makes the view visible in BaseQuickAdapter. So true shows the letter
        // header and false hides it.
        String catalog = item.getFriendBean().getFirstLetter();
        if (StringUtils.isNotBlank(catalog)) {
            if (null != mPinyinFirstLetter && null != catalog && null != mPinyinFirstLetter.get(catalog)) {
                // Subtracting the header count turns the adapter position into an index into
                // mData, which is what the map stores.
                if (helper.getAdapterPosition() - getHeaderLayoutCount() == mPinyinFirstLetter.get(catalog)) {
                    helper.setGone(R.id.groupto, true).setText(R.id.groupto, catalog.toUpperCase());
                } else {
                    helper.setGone(R.id.groupto, false).setText(R.id.groupto, "");
                }
            }
        } else {
            helper.setGone(R.id.groupto, false).setText(R.id.groupto, "");
        }
    }

    public void setFilter(String filterStr1) {
        mData.clear();
        // filterStr1 must not be null, and each friend's first letter must be non-null for the
        // lowercasing below.
        String filterStr = filterStr1.toLowerCase(Locale.getDefault());
        for (SelectFriend user : mAllData) {
            // The match text is the first letter twice, then the name, then "|"-prefixed phone,
            // email and code. With letter "z", name "Zhao" and mobile "139", it becomes
            // "zzzhao|139||" after lowercasing.
            String phone = "|" + getDisplayPhoneNumber(user.getFriendBean());
            String code = "|" + getWorkNumber(user.getFriendBean());
            String pinyin;
            String email = user.getFriendBean().getEmail() != null ? "|" + user.getFriendBean().getEmail().toLowerCase(Locale.getDefault()) : "";
            pinyin = user.getFriendBean().getFirstLetter().toLowerCase() + user.getFriendBean().getFirstLetter()
                    .toLowerCase() + user.getFriendBean().getName() + phone + email + code;
            if (pinyin.toLowerCase(Locale.getDefault()).contains(filterStr)) {
                mData.add(user);
            }
        }
        mPinyinFirstLetter.clear();
        // Built from the filtered list, so headers follow the filtered positions.
        mPinyinFirstLetter = initPinyinFirstLetters(mData);
        notifyDataSetChanged();
    }

    /**
     * Uses the work mobile, then the work email if there is no mobile, then "".
     */
    private String getDisplayPhoneNumber(FriendBean model) {

        if (StringUtils.isNotBlank(model.getWork_mobile())) {
            return model.getWork_mobile();
        } else if (StringUtils.isNotBlank(model.getWork_email())) {
            return model.getWork_email();
        } else {
            return "";
        }

    }

    private String getWorkNumber(FriendBean model) {
        String code="";
        if(null!=model){
            code = model.getEmployee_number();
            if (StringUtils.isNotBlank(code)) {
                return code;
            }
        }
        return "";
    }
    /**
     * Copies the entries into the search source only. The shown rows do not change until setFilter
     * runs.
     */
    public void setmAllData(List<SelectFriend>data) {
        this.mAllData.clear();
        this.mAllData.addAll(data);
    }
}
