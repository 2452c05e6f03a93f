/*
 * Lets the user pick people from a locally stored user list and hands their work mobile numbers,
 * with a message passed in by the caller, to the device's SMS app. initData reads the "linkId" and
 * "message" extras and starts an asynchronous Realm query whose change listener refills the list
 * the adapter shows. Each tap on a row toggles that user in a map from id to number. The title
 * bar's confirm button joins the selected numbers and fires an SMS intent. onDestroy removes the
 * listener that initData registered.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.logwidget.LogListView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatSendSMSAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 外部联系人必须有手机号码
 */

public class ChatSendSMSActivity extends MsgBaseActivity {
    private LogListView mSendNumbserLv;
    private RealmResults realmResults;
    private RealmChangeListener realmChangeListener;
    private List<MyUser> mChatNumbserData = new ArrayList<MyUser>();
    /**
     * Selected users, keyed by id with their work mobile as value; the tap handler edits it, the
     * adapter reads it to mark rows, and paraSendSMS builds the recipient list from it.
     */
    private Map<Long, String> mHasSelectUser = new HashMap<Long, String>();
    /**
     * Working copy refreshed from the Realm results on every change, with the signed-in user
     * removed.
     */
    private List<MyUser> mListUser = new ArrayList<>();
    private ChatSendSMSAdapter chatSendSMSAdapter;
    private String message;
    private String mLinkId;

    @Override
    protected int getActivityTag() {
        return R.integer.ChatSendSMSActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_chat_send_sms_layout;
    }

    @Override
    protected void initView() {
        mSendNumbserLv = ((LogListView) findViewById(R.id.act_send_sms_lv));
        chatSendSMSAdapter = new ChatSendSMSAdapter(getBaseContext());
        mSendNumbserLv.setAdapter(chatSendSMSAdapter);
    }

    @Override
    protected void initEvent() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatSendSMSActivity.this, ConversationListActivity.class);
                // Back returns RESULT_CANCELED to the caller; the intent is only passed as result
                // data and starts no activity.
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });
        setText(getString(R.string.is_pleaseSelect));
        setRightText(R.string.is_positive_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paraSendSMS();
            }
        });
        mSendNumbserLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the loaded data are ignored, for example a tap while the list
                // is still empty before the first Realm callback.
                if (position >= 0 && position < mChatNumbserData.size()) {
                    MyUser myUser = mChatNumbserData.get(position);
                    // Rows without a work mobile are disabled and never enter the selection, so
                    // every number in the map was non-blank when it was added.
                    if (myUser != null && StringUtils.isNotBlank(myUser.getWork_mobile())) {
                        view.setEnabled(true);
                        detalSelectData(myUser);
                    } else {
                        view.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            mLinkId = intent.getExtras().getString("linkId");
            message = intent.getExtras().getString("message");
        }
        processNetReturns();
    }

    //处理数据
    private void detalSelectData(MyUser entity) {
        // Toggles the user: if the id is already a key it is removed, otherwise it is added;
        // tapping user 7 twice leaves the map as it was. The loop over the keys works as a key
        // lookup.
        if (mHasSelectUser != null && mHasSelectUser.size() > 0) {
            boolean flag = false;
            Iterator<Long> iterator = mHasSelectUser.keySet().iterator();
            long uid = entity.getId();
            while (iterator.hasNext()) {
                long next = iterator.next();
                if (next == uid) {
                    flag = true;
                }
            }
            if (flag) {
                mHasSelectUser.remove(uid);
            } else {
                mHasSelectUser.put(entity.getId(), entity.getWork_mobile());
            }
        } else {
            mHasSelectUser.put(entity.getId(), entity.getWork_mobile());

        }
        chatSendSMSAdapter.setDataSelect(mHasSelectUser);
        chatSendSMSAdapter.notifyDataSetChanged();
    }

    private void paraSendSMS() {
        if (mHasSelectUser != null && mHasSelectUser.size() > 0) {
            // Each non-blank number is appended with a trailing ";" and the last character is
            // trimmed, so numbers A and B give "A;B". If every number is blank, nothing is sent
            // and no toast is shown.
            StringBuffer sb = new StringBuffer();
            for (Long uid : mHasSelectUser.keySet()) {
                String number = mHasSelectUser.get(uid);
                if (StringUtils.isNotBlank(number)) {
                    String numberTwo = number + ";";
                    sb.append(numberTwo);
                }
            }
            if (sb.length() > 0) {
                sendSMS(sb.substring(0, sb.length() - 1), message);
            }
        } else {
            // Nothing is selected, so the user is asked to make a selection.
            ToastUtils.showShort(getString(R.string.act_SMS_send_sure));
        }
    }

    private void sendSMS(String smsBody, String body) {
        try {
            // Recipients go in the smsto URI, separated by semicolons; the body comes from the
            // "message" extra and is null if the caller supplied no extras.
            Uri smsToUri = Uri.parse("smsto:" + smsBody);
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", body); // 短信内容
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("无法发送短信");
        }
    }

    private void processNetReturns() {
        realmResults = DbHandler.findAsyncResultByNamesValue(MyUser.class, "state", "is_external", 1, false);
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                // Copies the live results into a plain list before they are merged into mListUser.
                ArrayList<MyUser> users = new ArrayList<MyUser>(realmResults);
                CollectionUtils.replaceUsers(mListUser, users);
                // Signed-in user's id, read from preferences with a default of 0. Removing that
                // user inside the for-each loop only works because of the break that follows it.
                long myuid = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l);
                for (MyUser user : mListUser) {
                    if (user != null && user.getId() == myuid) {
                        mListUser.remove(user);
                        break;
                    }
                }
                mChatNumbserData.clear();
                mChatNumbserData.addAll(mListUser);
                // The selection map is not cleared on refresh, so ids that were already chosen
                // stay selected.
                chatSendSMSAdapter.setData(mChatNumbserData);
            }
        };
        realmResults.addChangeListener(realmChangeListener);
    }

    @Override
    protected void onDestroy() {
        // Stops Realm from calling back into this activity once it has been destroyed.
        if (realmResults != null && realmChangeListener != null) {
            realmResults.removeChangeListener(realmChangeListener);
        }
        super.onDestroy();
    }
}
