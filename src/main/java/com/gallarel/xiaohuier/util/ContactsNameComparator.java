/*
 * Orders contacts by the pinyin of their names: first by the uppercase first letter, then on a tie
 * by the full pinyin ignoring case. Each comparison also stores both contacts' section letter
 * through setFirstChar, which is A to Z or # for anything else.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.invite.ui.bean.Contact;

import java.util.Comparator;

public class ContactsNameComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact contact, Contact contact1) {
        // Null contacts, and any exception during the pinyin lookup such as charAt on an empty
        // first letter, compare as equal.
        if (contact == null || contact1 == null) {
            return 0;
        }
        char cur1;
        char cur2;
        try {
            //获取名称中第一个字的拼音
            cur1 = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), contact.getName()).getFirstLetter().toUpperCase().charAt(0);
            cur2 = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), contact1.getName()).getFirstLetter().toUpperCase().charAt(0);

            if (String.valueOf(cur1).matches("[A-Z]")) {
                contact.setFirstChar(String.valueOf(cur1));

            } else {
                contact.setFirstChar("#");
            }
            if (String.valueOf(cur2).matches("[A-Z]")) {
                contact1.setFirstChar(String.valueOf(cur2));
            } else {
                contact1.setFirstChar("#");
            }

            // Ordering uses the raw first characters, not the stored #, so a name starting with a
            // digit sorts before A by character code. Two names whose pinyin both start with L are
            // ordered by their full uppercase pinyin.
            if (cur1 == cur2) {
                String cur3 = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), contact.getName()).getPinyin().toUpperCase();
                String cur4 = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), contact1.getName()).getPinyin().toUpperCase();
                return cur3.compareToIgnoreCase(cur4);//忽略大小写
            }else if(cur1<cur2){
                return -1;
            }else{
                return 1;
            }
        }catch (Exception e){
            return 0;
        }
    }
}
