/*
 * Loads the phone's contacts on a background thread and shows them sorted by name in a selectable
 * list that a search box can filter. The worker thread stores the result in the shared `contacts`
 * field and posts it to `MyHandler`, which calls `notifyDataChanged` to sort the list and hand it
 * to the adapter. Searches filter that same field and stay inert until the load has finished. The
 * title-bar invite button takes the adapter's selected contacts and removes dashes and spaces from
 * their phone numbers.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.Contacts;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.invite.ui.adapter.ContactsListAdapter;
import com.gallarel.xiaohuier.module.invite.ui.bean.Contact;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.ContactsNameComparator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactsListActivity extends MsgBaseActivity {
    private RecyclerView contactList;
    private List<Contact> contacts;
    private Message message;
    private ContactsListAdapter contactsListAdapter;
    private EditText searchEditText;
    private int mType = 0;

    /**
     * Delivers the loaded contacts from the worker thread to the activity. The activity is held
     * through a WeakReference, so a pending message does not keep a finished activity alive; once
     * it is collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ContactsListActivity> mContactsListActivityWeakReference;

        public MyHandler (ContactsListActivity activity) {
            mContactsListActivityWeakReference = new WeakReference<ContactsListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mContactsListActivityWeakReference != null) {
                ContactsListActivity activity = mContactsListActivityWeakReference.get();
                if (activity != null) {
                    // Only `initData` sends messages here, and their `obj` is the list returned by
                    // `Contacts.getPhoneContacts`; a null list is ignored by `notifyDataChanged`.
                    activity.notifyDataChanged((List<Contact>) msg.obj);
                }
            }
        }
    }

    @Override
    protected int getActivityTag() {
        return R.integer.ContactsListActivity;
    }

    @Override
    protected void initView() {
        contactList = (RecyclerView) findViewById(R.id.recyclerview);
        searchEditText = (EditText) findViewById(R.id.invite_search);
    }

    @Override
    protected void initEvent() {
        setText(R.string.is_contact_get);
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(R.string.is_invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite();
            }
        });
        mType = getIntent().getIntExtra("type", 0);
        contactsListAdapter = new ContactsListAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        contactList.setLayoutManager(mLayoutManager);
        contactList.setAdapter(contactsListAdapter);
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box restores the full list; `contacts` is null here if loading has
                // not finished.
                if (s == null || s.length() <= 0) {
                    contactsListAdapter.notifyDataAfterSearch(contacts);
                    return;
                }
                // The adapter is cleared first so that `refreshAfterClear` in `initDataSearch`
                // shows only the matches.
                if (CollectionUtils.isNotEmpty(contacts)) {
                    contactsListAdapter.clearAllData();
                }
                initDataSearch(s.toString());
            }
        });
    }

    /**
     * Keeps every loaded contact whose lower-cased initials followed by its full name contain
     * `chars`, and shows the matches in list order. A null name is treated as "". For example, if
     * `getFirstLetter` returns "ZS" for a name N, the text searched is "zs" + N. The input is
     * matched as typed, so "zs" matches that contact and "ZS" matches only if N itself contains
     * it.
     */
    private void initDataSearch(String chars) {
        if (contacts == null) {
            return;
        }
        String name;

        List<Contact> arrayList = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getName() != null) {
                name = contact.getName();
            } else {
                name = "";
            }
            // match against the lower-case initials followed by the full name
            String names = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), name)
                    .getFirstLetter().toLowerCase().concat(name);
            if (names.contains(chars)) {
                arrayList.add(contact);
            }
        }

        contactsListAdapter.refreshAfterClear(arrayList);
    }

    @Override
    protected void initData() {
        // The handler is built on the thread that runs `initData`, so `handleMessage` and the
        // adapter updates run there and not on the loader thread.
        final MyHandler myHandler = new MyHandler(this);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This writes the shared field from the loader thread. Searches before this point
                // see null and return without filtering.
                contacts = Contacts.getPhoneContacts(getApplicationContext());
                message = new Message();
                message.obj = contacts;
                myHandler.sendMessage(message);
            }
        };
        new Thread(runnable).start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.contact_invite_layout;
    }


    private void searchListData(String chars) {
        if (contacts == null || chars == null) {
            return;
        }
        List<Contact> Listcontacts = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getName().startsWith(chars)) {
                Listcontacts.add(contact);
            }
        }
        notifyDataChanged(Listcontacts);
    }

    /**
     * An empty selection only shows an error toast. Otherwise the selected contacts' numbers are
     * normalised in place.
     */
    private void invite() {
        List<Contact> list = contactsListAdapter.getSelectData();
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShort(getResources().getString(R.string.is_show_invite_error));
            return;
        }
        formatContactTel(list);
    }

    /**
     * Rewrites each contact's number in place, dropping every "-" and " ". For example, "138-0000
     * 1234" becomes "13800001234". A null or empty list is left alone.
     */
    private void formatContactTel(List<Contact> list) {
        if (list != null && list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                String phone = list.get(k).getPhoneNumber();
                phone = phone.replace("-", "");
                phone = phone.replace(" ", "");
                list.get(k).setPhoneNumber(phone);
            }
        }
    }

    private String prepareString(List<Contact> list, boolean isName) {
        JSONArray jsonArray = new JSONArray();
        for (Contact contact : list) {
            if (contact != null) {
                jsonArray.put(isName ? contact.getName() : contact.getPhoneNumber());
            }
        }
        return jsonArray.toString();
    }

    private Map<String, Object> prepareCompanyParams(List<Contact> list) {
        Map<String, Object> params = new HashMap<>();
        String accounts = prepareString(list, false);
        String names = prepareString(list, true);
        params.put("accounts", accounts);
        params.put("names", names);
        params.put("active", 1);
        return params;
    }

    private Map<String, Object> prepareOutSideParams(List<Contact> list) {
        Map<String, Object> params = new HashMap<>();
        String outString = prepareOutString(list);
        params.put("members", outString);
        return params;
    }

    private String prepareOutString(List<Contact> list) {
        JSONArray array = new JSONArray();
        long id = 0;
        for (Contact contact : list) {
            if (contact != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    id = (System.currentTimeMillis()) / 1000;
                    jsonObject.put("id", id);
                    jsonObject.put("fullname", contact.getName());
                    jsonObject.put("mobile", contact.getPhoneNumber());
                    jsonObject.put("user_type", 1);
                    array.put(jsonObject);
                } catch (Exception e) { }
            }
        }
        return array.toString();
    }

    /**
     * Sorts the given list with `ContactsNameComparator`, then makes it both the displayed list
     * and the adapter's full copy used by searches. Null input changes nothing.
     */
    private void notifyDataChanged(List<Contact> contacts) {
        if (contacts == null) {
            return;
        }
        try {
            // The sort reorders the list object itself, which is the same object held in
            // `contacts` when called from the handler. Any exception from the comparator is
            // swallowed, so the list is then shown in its loaded order.
            Collections.sort(contacts, new ContactsNameComparator());
        } catch (Exception e) { }
        contactsListAdapter.refresh(contacts);
        contactsListAdapter.setmAllContack(contacts);
    }
}
