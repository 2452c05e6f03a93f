/*
 * Lists the file messages (type 3) of the conversation named by the "linkId" extra, newest first,
 * and opens a file viewer when one is tapped. initEvent stores the linkId. initData must then
 * build the list and adapter through initRecylerView before loadLocalData fills them, because
 * loadLocalData clears and refills the same data list that the adapter holds. Tapping a row hands
 * the message's first file to the application object before starting FileViewActivity.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatHistoryFileAdapter;
import com.gallarel.xiaohuier.module.documenCenter.ui.FileViewActivity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class ChatHistoryFileActivity extends MsgBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ArrayList<MyMessage> data;
    private ChatHistoryFileAdapter mAdapter;
    private String mLinkId;

    @Override
    protected int getActivityTag() {
        return R.integer.ChatHistoryFileActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_searchfile;
    }

    @Override
    protected void initView() {
        setText("文件");
        setLeftDefault();
    }

    @Override
    protected void initEvent() {
        // Read here so it is set before initData runs the query that filters on it.
        mLinkId = getIntent().getStringExtra("linkId");
    }

    @Override
    protected void initData() {
        initRecylerView(R.layout.item_chat_searchfile);
        loadLocalData();
    }

    private void loadLocalData() {
        Realm realm = DbHandler.getRealm();
        // type 3: file messages
        RealmResults<MyMessage> localMessages = realm.where(MyMessage.class)
                .equalTo("linkId", mLinkId)
                .equalTo("type", 3)
                .findAll().sort("createdAt", Sort.DESCENDING);

        data.clear();
        // copyFromRealm gives detached, unmanaged copies, so the list can be read without an open
        // Realm instance.
        data.addAll(realm.copyFromRealm(localMessages));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initRecylerView(int layout) {
        // The list is created once and shared with the adapter. Later loads change its contents in
        // place and notify the adapter, rather than replacing the list.
        data = new ArrayList<>();
        mAdapter = new ChatHistoryFileAdapter(layout, data);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ChatHistoryFileActivity.this, FileViewActivity.class);
                // The file is passed through the application singleton, not the intent. This reads
                // only the first file of the message, so a file message must have at least one
                // file attached.
                MessageApplication.getInstance().setFilesModel(data.get(position).getFiles().get(0));
                startActivity(intent);
            }
        });
    }
}
