/*
 * Searches locally stored chats and works in one of two modes, chosen by whether the launching
 * intent carries a "linkId". Without it, search() queries Realm for conversations whose title
 * contains the keyword and for sent, non-system messages whose text contains it. It fills one
 * sectioned list with conversation rows plus one row per conversation that has matching messages,
 * each with a message count. With a linkId, it lists only that conversation's matching messages,
 * newest first. It also offers image and file buttons that pass the same linkId on. Tapping a row
 * opens the chat, or reopens this screen scoped to one conversation with the current keyword.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.bean.ChatHistoryBean;
import com.gallarel.xiaohuier.module.chat.bean.ChatHistoryByGroup;
import com.gallarel.xiaohuier.module.chat.bean.ChatHistorySection;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatHistoryDetailAdapter;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatHistoryGroupAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatHistoryActivity extends MsgBaseActivity implements View.OnClickListener {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.search_img)
    Button searchImg;
    @BindView(R.id.search_file)
    Button searchFile;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    /**
     * Only one list/adapter pair is created, by initRecylerView: the group pair when groupId is
     * empty, the detail pair otherwise. The other pair stays null, so code touching a list must
     * check the same mode first.
     */
    private List<ChatHistorySection> groupData;
    private List<ChatHistoryBean> detailData;
    private ChatHistoryGroupAdapter mGroupAdapter;
    private ChatHistoryDetailAdapter mDetailAdapter;
    /**
     * Null or empty means global search mode; otherwise the linkId of the conversation being
     * searched.
     */
    private String groupId;

    @Override
    protected int getActivityTag() {
        return R.integer.ChatHistoryActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_chathistory_layout;
    }

    @Override
    protected void initView() {
        setText("搜索");
        setLeftDefault();
        groupId = getIntent().getStringExtra("linkId");
        if (TextUtils.isEmpty(groupId)) {
            // The image/file search bar applies only to a single conversation, so it is hidden in
            // global mode.
            searchRl.setVisibility(View.GONE);
        } else {
            searchRl.setVisibility(View.VISIBLE);
        }

        searchTextClearIv.setClickable(true);
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Clearing the text empties whichever list is active. Typed text triggers a live
                // search only in conversation mode; global mode waits for the keyboard search
                // action.
                if (TextUtils.isEmpty(s)) {
                    if (TextUtils.isEmpty(groupId)) {
                        groupData.clear();
                        mGroupAdapter.notifyDataSetChanged();
                    } else {
                        detailData.clear();
                        mDetailAdapter.notifyDataSetChanged();
                    }
                } else if (!TextUtils.isEmpty(groupId)) {
                    search();
                }

                searchTextClearIv.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // The image/file bar shows only while the box is empty in conversation mode, so it
                // gives way to results as soon as the user types.
                searchRl.setVisibility(TextUtils.isEmpty(s) && !TextUtils.isEmpty(groupId) ? View.VISIBLE : View.GONE);
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search runs.
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {
        // initRecylerView decides which adapter to build from groupId, so groupId must already be
        // read, as initView does, before this runs.
        initRecylerView(R.layout.homepage_message_new_item);
    }

    @Override
    protected void initData() {
        // A keyword passed in, for example when a global result reopens this screen for one
        // conversation, is put in the box and searched at once.
        String search = getIntent().getStringExtra("search");

        if (!TextUtils.isEmpty(search)) {
            searchEt.append(search);
            search();
        }
    }

    /**
     * Rebuilds the active list from Realm using the trimmed text of the search box, then notifies
     * that list's adapter. The lists are cleared first, so repeated searches replace earlier
     * results rather than append to them.
     */
    private void search() {
        Realm realm = DbHandler.getRealm();
        //联系人/群组
        if (TextUtils.isEmpty(groupId)) {
            groupData.clear();
            RealmResults<MyMessageGroup> localMessageGroups = realm.where(MyMessageGroup.class)
                    .contains("title", getSearchKeywords())
                    .findAll().sort("date", Sort.DESCENDING);

            // The first section header is added only when at least one conversation title matches,
            // so an empty match leaves no header.
            if (!CollectionUtils.isEmpty(localMessageGroups)) {
                groupData.add(new ChatHistorySection(true, "会话"));
            }

            for (MyMessageGroup item : localMessageGroups) {
                ChatHistoryByGroup helper = new ChatHistoryByGroup();
                helper.setGroupHeader(item.getAvatar());//头像
                helper.setGroupId(item.getLinkId());
                helper.setGroupName(item.getTitle());//标题
                helper.setGroupText(item.getMessage());//消息体
                helper.setMultiPrv(item.isMultiPrv());
                // The true flag marks a conversation-title match. The click handler reads it back
                // through isGroupByName to open the chat directly.
                groupData.add(new ChatHistorySection(helper, true));
            }

            // Only messages with sendStatus 1 and isSystem 0 count. Newest first, so the first
            // message seen for each linkId is its latest match.
            RealmResults<MyMessage> localMessages = realm.where(MyMessage.class)
                    .equalTo("sendStatus", 1)
                    .equalTo("isSystem", 0)
                    .contains("text", getSearchKeywords())
                    .findAll().sort("createdAt", Sort.DESCENDING);

            // Groups matching messages by linkId into one row each. For example, three matches in
            // conversation A and one in B give two rows, A with count 3 (set to 1, then addCount
            // twice) and B with count 1.
            Map<String, ChatHistoryByGroup> map = new HashMap<>();
            if (localMessages.size() > 0) {
                groupData.add(new ChatHistorySection(true, "聊天记录"));
                for (MyMessage item : localMessages) {
                    if (!map.containsKey(item.getLinkId())) {
                        MyMessageGroup group = PrivateHelper.getLocalMessageGroupById(item.getLinkId());

                        ChatHistoryByGroup historyByGroup = new ChatHistoryByGroup();
                        historyByGroup.setGroupHeader(group.getAvatar());
                        historyByGroup.setGroupId(item.getLinkId());
                        historyByGroup.setGroupName(group.getTitle());
                        historyByGroup.setMsgCount(1);
                        map.put(item.getLinkId(), historyByGroup);
                    } else {
                        map.get(item.getLinkId()).addCount();
                    }
                }

                // These rows are added in the HashMap's iteration order, not in message-date
                // order.
                for (String key : map.keySet()) {
                    groupData.add(new ChatHistorySection(map.get(key), false));
                }

            }

            mGroupAdapter.notifyDataSetChanged();
        } else {
            detailData.clear();

            // Conversation mode: the same message filters as the global search, restricted to this
            // groupId.
            RealmResults<MyMessage> realmResults  = realm.where(MyMessage.class)
                    .equalTo("sendStatus", 1)
                    .equalTo("isSystem", 0)
                    .contains("text", getSearchKeywords())
                    .equalTo("linkId", groupId)
                    .findAll();

            for (MyMessage item : realmResults.sort("createdAt", Sort.DESCENDING)) {
                ChatHistoryBean bean = new ChatHistoryBean();
                bean.setMsg(item);
                detailData.add(bean);
            }

            mDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initRecylerView(int layout) {
        super.initRecylerView(layout);
        recylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (!TextUtils.isEmpty(groupId)) {
            detailData = new ArrayList<>();
            mDetailAdapter = new ChatHistoryDetailAdapter(detailData);
            mDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    if (TextUtils.isEmpty(groupId)) {
                        intent.setClass(ChatHistoryActivity.this, ChatHistoryActivity.class);
                        intent.putExtra("search", getSearchKeywords());
                        intent.putExtra("linkId", detailData.get(position).getGroup().getGroupId());
                    } else {
                        // CLEAR_TOP reuses an existing chat screen already in the task and removes
                        // the screens above it, instead of stacking another copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(ChatHistoryActivity.this, ChatDetailsActivity.class);
                        MyMessageGroup messageGroup = PrivateHelper.getLocalMessageGroupById(groupId);
                        intent.putExtra("linkId", groupId);
                        // A null or empty conversation title falls back to the fixed default name
                        // shown here.
                        intent.putExtra("link_name", messageGroup.getTitle() == null || "".equals(messageGroup.getTitle()) ? "群聊" : messageGroup.getTitle());
                        intent.putExtra("link_mult", messageGroup.isMultiPrv());
                        // The member count is sent only for multi-person conversations whose user
                        // list is present.
                        if (messageGroup.isMultiPrv() && messageGroup.getGroupUsers() != null) {
                            intent.putExtra("personCount", messageGroup.getGroupUsers().size());
                        }
                        // The id of the tapped message is passed so the chat screen can locate
                        // that message.
                        intent.putExtra("searchId", detailData.get(position).getMsg().getId());
                    }
                    startActivity(intent);
                }
            });

            recylerView.setAdapter(mDetailAdapter);
        } else {

            groupData = new ArrayList<>();
            mGroupAdapter = new ChatHistoryGroupAdapter(R.layout.chathistory_item, R.layout.item_add_friend_header, groupData);
            mGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ChatHistorySection section = groupData.get(position);
                    // Header rows are section titles and do nothing when tapped.
                    if (!section.isHeader) {
                        Intent intent = new Intent();
                        if (section.isGroupByName()) {
                            intent.setClass(ChatHistoryActivity.this, ChatDetailsActivity.class);
                            MyMessageGroup messageGroup = PrivateHelper.getLocalMessageGroupById(groupData.get(position).t.getGroupId());
                            intent.putExtra("linkId", groupData.get(position).t.getGroupId());
                            intent.putExtra("link_name", messageGroup.getTitle() == null || "".equals(messageGroup.getTitle()) ? "群聊" : messageGroup.getTitle());
                            intent.putExtra("link_mult", messageGroup.isMultiPrv());
                            if (messageGroup.isMultiPrv() && messageGroup.getGroupUsers() != null) {
                                intent.putExtra("personCount", messageGroup.getGroupUsers().size());
                            }
                        } else {
                            // A message-count row reopens this activity with the conversation's
                            // linkId and the current keyword. That instance runs in conversation
                            // mode and searches at once from initData.
                            intent.setClass(ChatHistoryActivity.this, ChatHistoryActivity.class);
                            intent.putExtra("search", getSearchKeywords());
                            intent.putExtra("linkId", groupData.get(position).t.getGroupId());
                        }
                        startActivity(intent);
                    }
                }
            });

            recylerView.setAdapter(mGroupAdapter);
        }
    }

    @Override
    @OnClick({R.id.search_text_clear_iv, R.id.search_img, R.id.search_file})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_text_clear_iv) {
            searchEt.setText("");
        } else if (id == R.id.search_img) {// 图片
            Intent toImgChat = new Intent(ChatHistoryActivity.this, ChatHistoryImgActivity.class);
            toImgChat.putExtra("linkId", groupId);
            startActivity(toImgChat);
        } else if (id == R.id.search_file) {// 文件
            Intent toFileChat = new Intent(ChatHistoryActivity.this, ChatHistoryFileActivity.class);
            toFileChat.putExtra("linkId", groupId);
            startActivity(toFileChat);
        }
    }

    private String getSearchKeywords() {
        // Trimmed, so leading or trailing spaces do not change what the Realm "contains" queries
        // match.
        return searchEt.getText().toString().trim();
    }
}
