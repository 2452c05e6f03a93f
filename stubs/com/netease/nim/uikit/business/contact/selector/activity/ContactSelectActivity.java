// Stand-in for the NetEase NIM UI kit
// (com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity): the contact picker. Its
// contacts come from the NIM cloud, which can't be reached: the list is empty, so it ends at once with
// RESULT_CANCELED (nothing picked).
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactSelectActivity extends Activity {
    public static final String EXTRA_DATA = "EXTRA_DATA";

    public static class Option implements Serializable {
        public String title = "选择联系人";
        public ArrayList<String> itemDisableFilter;
        public ArrayList<String> alreadySelectedAccounts;
        public boolean multi = true;
        public int minSelectNum;
        public int maxSelectNum = 2000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
