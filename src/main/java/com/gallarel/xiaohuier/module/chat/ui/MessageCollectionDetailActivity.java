/*
 * Shows the messages held inside one stored message, chosen by the "messageId" extra, as a
 * non-refreshable list. goToActivity launches it. initEvent builds the adapter over dataSource,
 * and initData later looks the message up in Realm and fills that adapter, so initEvent must run
 * first. The title comes from the stored message's text.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.MessageCollectionDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class MessageCollectionDetailActivity extends MsgBaseActivity {
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SmartRefreshLayout refresh;
    private MessageCollectionDetailAdapter mMessageCollectionListAdapter;
    private List<MyMessage> dataSource = new ArrayList<>();
    private long messageId;

    public static void goToActivity(Context context, long messageId) {
        Intent intent = new Intent(context, MessageCollectionDetailActivity.class);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_collection_detail;
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);
        // A missing extra gives 0; if no message has that id, initData falls back to the default
        // title.
        messageId = getIntent().getLongExtra("messageId", 0);

    }

    @Override
    protected void initEvent() {
        mMessageCollectionListAdapter = new MessageCollectionDetailAdapter(dataSource, this);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMessageCollectionListAdapter);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Realm realm = DbHandler.getRealm();
        MyMessage tempMessage = realm.where(MyMessage.class).equalTo("id", messageId).findFirst();
        if (tempMessage != null) {
            // The copy is detached from Realm, so it stays usable after the read instance is
            // closed on the next line.
            MyMessage messagev = realm.copyFromRealm(tempMessage);
            DbHandler.closeReadRealm(realm);
            // Only type 10 fills the list; any other type leaves it empty but still sets the
            // title.
            switch (messagev.getType()) {
                // 10: message holding a collection of forwarded chat messages
                case 10:
                    RealmList collectionMsgs = messagev.getCollectionMsgList();
                    if (collectionMsgs != null) {
                        // The Realm list is copied into a plain ArrayList before it is handed to
                        // the adapter.
                        ArrayList msgCollections = new ArrayList<>(collectionMsgs);
                        mMessageCollectionListAdapter.setDataSource(msgCollections);
                    }
                    break;
            }
            String apptitleStr = messagev.getText();
            if (!TextUtils.isEmpty(apptitleStr)) {
                // Strips the "的聊天记录" suffix; for example, a text of "X的聊天记录" becomes the title
                // "X".
                apptitleStr = apptitleStr.replace("的聊天记录", "");
            }
            setText(apptitleStr);
        } else {
            // The Realm instance is closed on this path too, so every lookup releases it.
            DbHandler.closeReadRealm(realm);
            setText("聊天记录");
        }
    }

    @Override
    protected int getActivityTag() {
        return 0;
    }
}
