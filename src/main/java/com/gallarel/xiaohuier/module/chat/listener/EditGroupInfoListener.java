/*
 * Forwards two broadcasts to a Handler given at construction: one carries a linkId extra for
 * exiting a group, the other carries a title extra for editing a group. The static builders create
 * intents for each action, and getIntentFilter registers both. The extra keys in the builders and
 * in onReceive must match exactly, or the Handler receives null.
 */
package com.gallarel.xiaohuier.module.chat.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

/**
 * 群退出广播
 */
public class EditGroupInfoListener extends BroadcastReceiver {

    private Handler mHandler;
    public static final String EXIT_GROUP_ACTION = "exit_group_action";
    public static final String EDIT_GROUP_ACTION = "edit_group_action";

    /**
     * mHandler is used without a null check in onReceive, so a receiver built with a null handler
     * throws on the first matching broadcast.
     */
    public EditGroupInfoListener(Handler handler) {
        mHandler = handler;
    }

    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(EXIT_GROUP_ACTION);
        intentFilter.addAction(EDIT_GROUP_ACTION);
        return intentFilter;
    }

    /**
     * Despite its generic name, this builds only the exit action.
     */
    public static Intent getIntent(String linkId) {
        Intent intent = new Intent();
        intent.setAction(EXIT_GROUP_ACTION);
        intent.putExtra("linkId", linkId);
        return intent;
    }
    public static Intent getTitleIntent(String title) {
        Intent intent = new Intent();
        intent.setAction(EDIT_GROUP_ACTION);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (EXIT_GROUP_ACTION.equals(action)) {
            String linkId = intent.getStringExtra("linkId");
            // Both branches post a Message that sets only obj and leaves what at its default, so
            // the Handler gets a bare String in either case.
            Message message = new Message();
            message.obj = linkId;
            mHandler.sendMessage(message);
        }else if (EDIT_GROUP_ACTION.equals(action)){
            String title = intent.getStringExtra("title");
            Message message = new Message();
            message.obj = title;
            mHandler.sendMessage(message);
        }
    }
}
