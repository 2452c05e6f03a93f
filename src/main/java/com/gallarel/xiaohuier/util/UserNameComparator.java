/*
 * Orders users by a single first-letter character and, when those match, by the full character
 * string ignoring case.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import java.util.Comparator;

/**
 * Description  用户名字母比较器
 *
 */
public class UserNameComparator implements Comparator<MyUser> {

    @Override
    public int compare(MyUser lhs, MyUser rhs) {
        try {
            if (null == lhs || null == rhs) {
                return 0;
            }
            char l = ' ', r = ' ';

            l = getChrters(lhs);
            r = getChrters(rhs);
            if (l == r) {
                return lhs.getFullChar().compareToIgnoreCase(rhs.getFullChar());
            }
            // First letters are compared as raw char codes, so this step is case-sensitive: 'a'
            // (97) sorts after 'B' (66).
            return l < r ? -1 : 1;
        } catch (Exception e) {
            // Any exception, such as an empty first letter making charAt(0) throw, makes the pair
            // compare as equal.
            return 0;
        }
    }

    /**
     * 获取首字母
     */
    private char getChrters(MyUser lhs) {
        String firstLetter = "";
        if (lhs.getFirstLetter() != null && lhs.getFirstLetter().length() != 0) {
            firstLetter = lhs.getFirstLetter();
        } else {
            // Used only when the stored first letter is null or empty; the letter is then derived
            // from the user's name through StringUtils.
            firstLetter = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(),
                    UserManager.getName(lhs)).getFirstLetter();
        }
        return firstLetter.charAt(0);
    }

}
