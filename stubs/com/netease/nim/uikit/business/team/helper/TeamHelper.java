// Stand-in for the NetEase NIM UI kit (com.netease.nim.uikit.business.team.helper.TeamHelper): the options
// of the contact picker for starting a group chat.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

public class TeamHelper {
    /** Accounts in memberAccounts can't be picked; alreadySelected are ticked; at most maxNum picked. */
    public static ContactSelectActivity.Option getCustomContactSelectOption(ArrayList<String> memberAccounts,
                                                                           ArrayList<String> alreadySelected,
                                                                           int maxNum) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择联系人";
        option.multi = true;
        option.minSelectNum = 1;
        option.maxSelectNum = maxNum;
        option.itemDisableFilter = memberAccounts;
        option.alreadySelectedAccounts = alreadySelected;
        return option;
    }
}
