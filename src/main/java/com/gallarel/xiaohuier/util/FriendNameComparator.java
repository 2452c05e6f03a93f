package com.gallarel.xiaohuier.util;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

import java.util.Comparator;

/**
 * Description  好友名字母比较器 (same order as UserNameComparator, for friends)
 */
public class FriendNameComparator implements Comparator<FriendBean> {

    /**
     * Orders by first letter, then by full spelling ignoring case. A null friend, or any exception
     * such as an empty first letter, compares as equal.
     */
    @Override
    public int compare(FriendBean lhs, FriendBean rhs) {
        try {
            if (null == lhs || null == rhs) {
                return 0;
            }
            char l = getChrters(lhs);
            char r = getChrters(rhs);
            if (l == r) {
                return fullChar(lhs).compareToIgnoreCase(fullChar(rhs));
            }
            return l < r ? -1 : 1;
        } catch (Exception e) {
            return 0;
        }
    }

    private String fullChar(FriendBean friend) {
        if (friend.getFullChar() != null) {
            return friend.getFullChar();
        }
        return StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), friend.getName()).getPinyin();
    }

    /**
     * 获取首字母
     */
    private char getChrters(FriendBean friend) {
        String firstLetter = friend.getFirstLetter();
        if (firstLetter == null || firstLetter.length() == 0) {
            firstLetter = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(),
                    friend.getName()).getFirstLetter();
        }
        return Character.toUpperCase(firstLetter.charAt(0));
    }
}
