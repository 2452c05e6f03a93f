/*
 * Normalizes account strings for person selection. dealAccountsList expands comma-joined entries,
 * drops duplicates compared case-insensitively after trimming, and removes the signed-in account
 * read from StaticTag. dealAccoutWithEmail strips a fixed mail-domain suffix.
 */
package cn.velvara.im;

import android.text.TextUtils;

import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.Arrays;

public class MyIMUtils {

    // 处理选人列表
    public static ArrayList<String> dealAccountsList(ArrayList<String> list) {
        // Changes the caller's list in place and returns that same list. Only null or empty input
        // yields a new empty list.
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        // 拆分多人员，如 add("1,2,3,4");
        ArrayList<String> personList;
        String accounts;
        // Walks from the end so that splicing the split parts in at index i never shifts an entry
        // not yet visited, e.g. ["a","1,2"] becomes ["a","1","2"].
        for (int i = list.size() - 1; i >= 0; i--) {
            accounts = list.get(i);
            if (accounts.contains(",")) {
                personList = new ArrayList<>(Arrays.asList(accounts.split(",")));
                list.remove(i);
                list.addAll(i, personList);
            }
        }

        // 去重复账号
        for (int i = 0; i < list.size() - 1; i++) {
            // Keeps the first occurrence and removes later ones: for ["A"," a","b"] the later " a"
            // is removed.
            for (int j = list.size() - 1; j > i; j--) {
                if (TextUtils.equals(list.get(j).trim().toLowerCase(),
                        list.get(i).trim().toLowerCase())) {
                    list.remove(j);
                }
            }
        }

        //去除本人
        String myAccount = "";
        for (int i = list.size() - 1; i >= 0; i--) {
            // Each remaining entry is compared with the current account, and every match is
            // removed, not only the first.
            myAccount = StaticTag.getUserAccount();
            if (TextUtils.equals(list.get(i).trim().toLowerCase(),
                    myAccount.trim().toLowerCase())) {
                list.remove(i);
            }
        }
        return list;
    }


    /**
     * 去除账号中的邮箱后缀
     */
    public static String dealAccoutWithEmail(String account) {
        // Null or empty input returns "". String.replace removes every occurrence of the suffix,
        // not only a trailing one.
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        // 处理Acount格式
        if (account.contains("@corp.example")) {
            account = account.replace("@corp.example", "");
        }
        return account;
    }

}
