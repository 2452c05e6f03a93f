/*
 * Shows the company's conversation groups from the local Realm store, refreshes them from the
 * server, and in forward mode lets the user pick a target and forward messages. onResume reads the
 * local store, then asks the server; each server group is written to the store and the list is
 * read again, so the screen only ever shows stored rows. In forward mode, tapping a row or picking
 * contacts in SelectUsersActivity opens one reused confirmation popup. Its send button calls one
 * of three senders: single post, item-by-item chain or merged collection. All three share
 * isSubmit, the popup's follow-up text field and messageListIds, so the popup must be built before
 * any sender runs.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.RecyclerItemClickListener;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.help.PopWindowViewHelper;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.listener.OnChatMessageItemAction;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ConversationListAdapter;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ForwardPeoplePopWinAdapter;
import com.gallarel.xiaohuier.module.globeNetwork.SocketChatChangeListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketRedChangeListener;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectUsersActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ListStatusLayoutUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.ListStatusLayout;
import com.gallarel.xiaohuier.widget.swipe.SwipeLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * des:聊天会话列表
 */
public class ConversationListActivity extends MsgBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, SocketChatChangeListener, SocketRedChangeListener {

    private static final String TAG = "ConversationListActivit";
    /**
     * Request code for SelectUsersActivity; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int CREATE_CHAT_REQUEST_CODE = 1;
    /**
     * Intent extra keys read once in initData; SEND_UNIQUE_VALUE is also the request key under
     * which each forward call sends a fresh random UUID.
     */
    public static final String IS_FOR_FORWARD_MESSAGE = "is_for_forward_messgae"; //转发
    public static final String IS_MULTI_CHECK = "is_multi_check";   //逐条转发
    public static final String IS_MULTI_COLLECTION_CHECK = "is_multi_collection_check";  //合并转发
    public static final String TITLE_MSG_COLLECTION = "title_msg_collection";
    public static final String MESSAGE_POST_ID = "message_post_id";
    public static final String MESSAGE_POST_LIST_ID = "message_post_list_id";
    public static final String SEND_UNIQUE_VALUE = "sendUniqueValue";
    /**
     * Forward mode switches how a row tap is handled, which sort keys and filter the local query
     * uses, and what a contact-selection result does.
     */
    private boolean forForward;
    /**
     * Chooses the item-by-item chain over a single post; only consulted when
     * isMultiCollectionCheck is false, because the merged check wins when both are set.
     */
    private boolean isMultiCheck;
    private boolean isMultiCollectionCheck;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ConversationListAdapter mConversationListAdapter;
    /**
     * Top groups by date, filled by loadChatGroupFromLocal; the date of its last element is the
     * cursor for a load-more request, so the local load must run before the server load, as
     * onResume does.
     */
    private List<MyMessageGroup> mDataSouceSortByDate;
    /**
     * Stays 0 when the extra is absent, and submintForwardMessageOnline refuses to send with 0.
     */
    private long messageId;         //消息的Id(正常转发)
    /**
     * Starts empty and is replaced by the intent list; sendOneMessage removes its head after each
     * request, so by the end of a chain it is empty.
     */
    private List<Long> messageListIds = new ArrayList<>();  //逐条转发(消息的id列表)
    private String sendUniqueValue;
    /**
     * Created lazily on the first forward and reused afterwards; its dismiss override restores the
     * window alpha.
     */
    private PopupWindow popupWindow;
    /**
     * Both popup views are looked up once from the first inflated content view and cached for
     * later popups.
     */
    private LinearLayout onePersonLayout;
    private RecyclerView forwardPeopleRecyclerv;
    private ForwardPeoplePopWinAdapter adapter;
    private ListStatusLayout mListStatusLayout;
    /**
     * Set when a send starts and cleared on completion paths; the send button ignores taps while
     * it is true, which blocks duplicate forwards.
     */
    private boolean isSubmit = false;
    /**
     * Follow-up text typed in the popup; every sender reads it, so it is only valid after
     * initForwardMessagePopWindow has run.
     */
    private EditText etFollowingMsg;
    private String msgCollectionTitle;

    /**
     * Passed to the load dialog's setCanceledOnTouchOutside; nothing in this class sets it to
     * false.
     */
    private boolean isAllowDialogCancel = true;

    /**
     * Built on the first showLoadDialog call and reused, with its text updated, on later calls.
     */
    private MaterialDialog loadDialog;
    /**
     * 是否销毁页面
     */
    private boolean isDestoryed;

    @Override
    protected int getActivityTag() {
        // Tag resource the base activity asks for to identify this screen.
        return R.integer.ConversationListActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_group_layout;
    }

    @Override
    protected void initView() {
        // Title for normal mode; initData replaces it when the screen is opened for forwarding.
        setText("我的沟通群");
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightImageRes(R.mipmap.img_message_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createChatConversition();
            }
        });
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_widget);
        // The end offset is 24dp converted to pixels for this screen, e.g. 72px at density 3, so
        // the spinner comes to rest below the top edge.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        mRecyclerView = findViewById(R.id.recyclerview);
        setNodataStatusPic();
    }

    //未获取到数据的提示布局
    private void setNodataStatusPic() {
        // The empty page links straight to conversation creation; the reload button starts the
        // spinner and asks for the newest groups, and the response handler then rechecks the list
        // status.
        mListStatusLayout = findViewById(R.id.list_status_layout);
        View statusView = ListStatusLayoutUtils.
                getNodataViewForCreateLinkStyle(this, 0, getString(R.string.sorry_no_data),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createChatConversition();
                            }
                        });
        mListStatusLayout.setEmptyPage(statusView);
        mListStatusLayout.setOnReloadListener(new ListStatusLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick(View view) {
                mListStatusLayout.setStatus(4);
                mSwipeRefreshLayout.setRefreshing(true);
                loadChatGroupFromServer(false);
            }
        });
    }

    //创建会话
    private void createChatConversition() {
        // has_select_temp is passed to the picker; the chosen users come back through
        // onActivityResult.
        Intent intent = new Intent(ConversationListActivity.this, SelectUsersActivity.class);
        intent.putExtra("has_select_temp", true);
        startActivityForResult(intent, CREATE_CHAT_REQUEST_CODE);
    }

    @Override
    protected void initEvent() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mConversationListAdapter = new ConversationListAdapter();
        mRecyclerView.setAdapter(mConversationListAdapter);

        // Each row is a SwipeLayout, so a tap is only treated as a selection when the row is
        // closed, or when it lands left of the revealed action buttons.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View childView, int position, MotionEvent event) {
                        if (((SwipeLayout) childView).getOpenStatus() == SwipeLayout.Status.Close) {
                            // In forward mode a tap opens the confirmation popup for that group
                            // with no user ids, so the send button targets the group's linkId.
                            if (forForward) {
                                MyMessageGroup group = mConversationListAdapter.getDataAtPosition(position);
                                prepareForSubmitForWard(group, null, null);
                            } else {
                                navigationToModule(position);
                            }
                        } else {
                            // The threshold is action_layout's left edge minus its width; with
                            // left 600 and width 200, taps at x up to 400 still count, and taps
                            // nearer the buttons are ignored.
                            if (event.getX() <= findViewById(R.id.action_layout).getLeft() - findViewById(R.id.action_layout).getWidth()) {
                                if (forForward) {
                                    MyMessageGroup group = mConversationListAdapter.getDataAtPosition(position);
                                    prepareForSubmitForWard(group, null, null);
                                } else {
                                    navigationToModule(position);
                                }
                            }
                        }
                    }
                }));
        // Row actions: delete goes through the server first, while pin and unpin only change the
        // local store; each reloads the list from the store afterwards.
        mConversationListAdapter.setOnMessageItemAction(new OnChatMessageItemAction() {
            @Override
            public void delete(MyMessageGroup group) {
                // The local group, its messages and its unread counter are removed only after the
                // server accepts the delete, so a failed request leaves everything in place.
                Map<String, Object> params = new HashMap<>();
                params.put("linkId", group.getLinkId());
                params.put("companyId", PreferencesUtils.getPreferenceValue
                        (MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
                NetworkLayerApi.removeChatMessage(ConversationListActivity.this, true,
                        params, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                DbHandler.delete(MyMessageGroup.class, "linkId", (String) params.get("linkId"));
                                DbHandler.delete(MyMessage.class, "linkId", (String) params.get("linkId"));
                                PrivateHelper.clearMessageGroupNumber((String) params.get("linkId"));
                                mConversationListAdapter.notifyDataSetChanged();
                                // One group is gone, so the date window is reloaded one shorter
                                // than the current count.
                                loadChatGroupFromLocal(mConversationListAdapter.getItemCount() - 1);
                            }
                        });
            }

            @Override
            public void top(MyMessageGroup group) {
                // The flag change happens inside a Realm transaction; copyToRealmOrUpdate writes
                // it over the stored object with the same primary key, and the reload then sorts
                // again with isTop as a key.
                Realm realm = DbHandler.getRealm();
                realm.beginTransaction();
                group.setTop(true);
                realm.copyToRealmOrUpdate(group);
                realm.commitTransaction();
                loadChatGroupFromLocal(mConversationListAdapter.getItemCount());
            }

            @Override
            public void cancleTop(MyMessageGroup group) {
                // Same as pinning, with the flag cleared, so the group falls back among the
                // unpinned rows.
                Realm realm = DbHandler.getRealm();
                realm.beginTransaction();
                group.setTop(false);
                realm.copyToRealmOrUpdate(group);
                realm.commitTransaction();
                loadChatGroupFromLocal(mConversationListAdapter.getItemCount());
            }
        });
    }

    @Override
    protected void initData() {
        // Each field is only overwritten when its extra is present, so absent extras keep the
        // defaults false, 0 and an empty list.
        Intent intent = getIntent();

        if (intent.hasExtra(IS_FOR_FORWARD_MESSAGE)) {
            forForward = intent.getBooleanExtra(IS_FOR_FORWARD_MESSAGE, false);
            // Forward mode switches the title to a prompt asking the user to choose a target
            // conversation.
            setText(getString(R.string.forward_message_to_chat_select));
        }

        if (intent.hasExtra(SEND_UNIQUE_VALUE)) {
            sendUniqueValue = intent.getStringExtra(SEND_UNIQUE_VALUE);
        }

        if (intent.hasExtra(MESSAGE_POST_ID)) {
            messageId = intent.getLongExtra(MESSAGE_POST_ID, 0);
        }

        if (intent.hasExtra(IS_MULTI_CHECK)) {
            isMultiCheck = intent.getBooleanExtra(IS_MULTI_CHECK, false);
        }
        if (intent.hasExtra(IS_MULTI_COLLECTION_CHECK)) {
            isMultiCollectionCheck = intent.getBooleanExtra(IS_MULTI_COLLECTION_CHECK, false);

        }
        if (intent.hasExtra(TITLE_MSG_COLLECTION)) {
            msgCollectionTitle = intent.getStringExtra(TITLE_MSG_COLLECTION);
        }

        if (intent.hasExtra(MESSAGE_POST_LIST_ID)) {
            // The passed list replaces the default, and sendOneMessage then mutates it by removing
            // its head.
            messageListIds = (List<Long>) intent.getSerializableExtra(MESSAGE_POST_LIST_ID);
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh always asks for the newest groups rather than an older page.
        loadChatGroupFromServer(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the adapter is empty, so the date window is unbounded
        // (Integer.MAX_VALUE); later resumes keep a window as large as the list shown, and the
        // server request follows.
        loadChatGroupFromLocal(mConversationListAdapter.getItemCount() == 0 ? Integer.MAX_VALUE : mConversationListAdapter.getItemCount());
        loadChatGroupFromServer(false);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forward callbacks check this flag before they finish the screen or chain the next
        // request.
        isDestoryed = true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 单人分享或者多人分享
     *
     * @param container
     * @param userContainer
     */
    private void prepareForSubmitForWard(MyMessageGroup container, List<Long> userIds, Map<Long, String> userContainer) {
        // Avatar URLs are collected from the map's values in key order; a null or empty map gives
        // an empty list, not null, so the popup shows the grid even when it is empty. A null
        // container means several users were chosen.
        List<String> imgUrls = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(userContainer)) {
            for (Long id : userContainer.keySet()) {
                imgUrls.add(userContainer.get(id));
            }
        }
        //container为空代表多人分享的
        initForwardMessagePopWindow(container, userIds, imgUrls);
    }

    /**
     * 转发消息
     *
     * @param linkId
     * @param userStatusIds
     */
    private synchronized void submintForwardMessageOnline(String linkId, List<Long> userStatusIds) {
        // Flagged as submitting before any check, so further send taps are ignored from here on.
        isSubmit = true;

        if (messageId == 0) {
            ToastUtils.showShort("messageId为0");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0L));
        params.put("postId", messageId);
        // The target is a group linkId, a comma-joined user id list from StringUtils, or both,
        // depending on what the popup was opened with.
        if (StringUtils.isNotBlank(linkId)) {
            params.put("toLinkId", linkId);
        }
        if (CollectionUtils.isNotEmpty(userStatusIds)) {
            params.put("userIds", StringUtils.getUserIds(userStatusIds));
        }
        params.put(SEND_UNIQUE_VALUE, "" + UUID.randomUUID());
        // The popup text is sent as a follow-up message along with the forwarded post.
        params.put("followingMessage", etFollowingMsg.getText().toString());

        // An empty string makes showLoadDialog fall back to its default loading text.
        showLoadDialog("");
        NetworkLayerApi.forWardMessage(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // On success the popup and dialog close; the success toast appears only when the
                // response carries a non-blank id.
                popupWindow.dismiss();
                hideLoadDialog();
                if (response != null) {
                    if (response.containsKey("id")) {
                        String Id = response.getString("id");
                        if (StringUtils.isNotBlank(Id)) {
                            ToastUtils.showShort(getString(R.string.forward_message_to_result_success));
                        }
                    }
                }
                // The screen is closed and the flag cleared only while the activity is still
                // alive.
                if (ConversationListActivity.this != null && !isDestoryed && !isFinishing()) {
                    finish();
                    isSubmit = false;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure shows the Volley message and still closes the screen, so the user has
                // to reopen forwarding to retry.
                popupWindow.dismiss();
                hideLoadDialog();
                isSubmit = false;
                ToastUtils.showShort(error.getMessage());
                finish();
            }
        });
    }

    /**
     * 逐条转发
     */
    private synchronized void multiForwardMessage(String linkId, List<Long> userStatusIds) {
        // The popup closes first; with nothing to send the method returns without setting
        // isSubmit.
        popupWindow.dismiss();
        if (CollectionUtils.isEmpty(messageListIds)) {
            return;
        }
        // The progress dialog is handed down the chain and dismissed by sendOneMessage once the
        // list is empty.
        MaterialDialog progressDialog = PromptManager.showIndeterminateProgressDialog(this, "正在转发...");
        isSubmit = true;
        sendOneMessage(linkId, userStatusIds, progressDialog);
    }

    /**
     * 数据加载进度条
     *
     * @param text 加载字体
     */
    public void showLoadDialog(String text) {
        // Null or empty text becomes the default loading message.
        if (TextUtils.isEmpty(text)) {
            text = "数据加载中...";
        }
        // The first call creates the dialog through PromptManager; later calls reuse it, update
        // its text and show it again.
        if (loadDialog == null) {
            loadDialog = PromptManager.showMaterialLoadView(this, text);
            loadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
        } else {
            loadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            loadDialog.setContent(text);
            loadDialog.show();
        }
    }

    /**
     * 隐藏加载Dialog
     */
    public void hideLoadDialog() {
        // Only a showing dialog is dismissed; an IllegalArgumentException from dismiss is logged
        // rather than passed on.
        if (loadDialog != null && loadDialog.isShowing()) {
            try {
                loadDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 聊天记录合并转发
     *
     * @param linkId
     * @param userStatusIds
     */
    public synchronized void sendCollectionMessage(String linkId, List<Long> userStatusIds) {
        // With no ids there is nothing to merge, so the screen simply closes.
        if (messageListIds.size() == 0) {
            finish();
            isSubmit = false;
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Company id comes from UserUtils as a string here, while the single-post path reads it
        // from preferences.
        params.put("companyId", String.valueOf(UserUtils.getCompanyId()));
        // Ids are sent as strings, e.g. [15, 27] becomes ["15", "27"].
        List<String> postIds = new ArrayList<>();
        for (Long id : messageListIds) {
            postIds.add(String.valueOf(id));
        }

        params.put("postIds", postIds);
        if (StringUtils.isNotBlank(linkId)) {
            params.put("toLinkId", linkId);
        }
        if (CollectionUtils.isNotEmpty(userStatusIds)) {
            params.put("userIds", StringUtils.getUserIds(userStatusIds));
        }
        // Title for the merged record from the intent; it is null when the extra was not passed.
        params.put("text", msgCollectionTitle);
        // false asks the server for one merged record instead of separate items.
        params.put("byItem", false);
        params.put(SEND_UNIQUE_VALUE, "" + UUID.randomUUID());
        params.put("followingMessage", etFollowingMsg.getText().toString());

        showLoadDialog("");
        NetworkLayerApi.forWardMessageCollection(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The server's reply is stored locally through PrivateHelper before the screen
                // closes.
                PrivateHelper.messageWithDictionary(response);
                hideLoadDialog();
                popupWindow.dismiss();
                finish();
                isSubmit = false;

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure leaves the screen open and clears isSubmit, so the user can press send
                // again.
                ToastUtils.showShort(error.getMessage());
                hideLoadDialog();
                popupWindow.dismiss();
                isSubmit = false;
            }
        });

    }

    /**
     * 分享单条信息
     *
     * @param linkId
     * @param userStatusIds
     * @param progressDialog
     */
    public void sendOneMessage(String linkId, List<Long> userStatusIds, MaterialDialog progressDialog) {
        // Forwards the head of messageListIds, drops it whatever the outcome and calls itself
        // until the list is empty, then dismisses the dialog and closes. For ids [7, 9]: 7 is sent
        // and removed, 9 is sent and removed, then the list is empty and the screen finishes.
        if (messageListIds.size() == 0) {
            PromptManager.dismissDialog(progressDialog);
            finish();
            isSubmit = false;
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The company id is sent as a number here, not as a string as in the merged request.
        params.put("companyId", UserUtils.getCompanyId());
        params.put("postId", messageListIds.get(0));
        if (StringUtils.isNotBlank(linkId)) {
            params.put("toLinkId", linkId);
        }
        if (CollectionUtils.isNotEmpty(userStatusIds)) {
            params.put("userIds", StringUtils.getUserIds(userStatusIds));
        }
        params.put("followingMessage", etFollowingMsg.getText().toString());
        // Every item gets its own UUID, so each request in the chain carries a distinct value.
        params.put(SEND_UNIQUE_VALUE, "" + UUID.randomUUID());

        NetworkLayerApi.forWardMessage(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The head is removed before any check, so a reply that comes after the screen is
                // gone still shortens the list.
                messageListIds.remove(0);
                if (response != null) {
                    if (response.containsKey("id")) {
                        String Id = response.getString("id");
                        if (StringUtils.isNotBlank(Id)) {
                            ToastUtils.showShort(getString(R.string.forward_message_to_result_success));
                        }
                    }
                }
                // The chain moves on after a success only while the activity is alive; otherwise
                // it stops with the remaining ids left in the list.
                if (ConversationListActivity.this != null && !isDestoryed && !isFinishing()) {
                    sendOneMessage(linkId, userStatusIds, progressDialog);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed item is dropped too and the chain goes on, so one bad post does not
                // stop the rest.
                messageListIds.remove(0);
                ToastUtils.showShort(error.getMessage());
                sendOneMessage(linkId, userStatusIds, progressDialog);
            }
        });
    }

    //转发信息的提示框
    private void initForwardMessagePopWindow(MyMessageGroup container, List<Long> userStatusIds, List<String> imgUrls) {

        // The first call builds the whole popup; later calls only refresh the target views and
        // rebind the send button on the cached content view.
        if (popupWindow == null) {
            // Overriding dismiss restores full window alpha however the popup closes: by an
            // outside touch, by cancel or by a sender.
            popupWindow = new PopupWindow() {
                @Override
                public void dismiss() {
                    super.dismiss();
                    PopWindowViewHelper.setLayoutAlpha(ConversationListActivity.this, 1.0f);
                }
            };
            LinearLayout confirmView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.forward_message_show_confirm_tip, null);
            // These calls also cache forwardPeopleRecyclerv and onePersonLayout from this content
            // view for every later popup.
            initPopWindowRecycler(confirmView, imgUrls);
            initForwardOnePersonLayout(confirmView, container);

            TextView forward_cancel = confirmView.findViewById(R.id.forward_message_cancel);
            TextView forward_send   = confirmView.findViewById(R.id.forward_message_send);
            TextView tvSendMsgInfo  = confirmView.findViewById(R.id.tvSendMsgInfo);
            // Kept as a field so the senders can read the text after the popup is dismissed.
            etFollowingMsg          = confirmView.findViewById(R.id.etFollowingMsg);
            // Shows how many ids messageListIds holds; any mode other than merged is labelled as
            // item-by-item.
            int size                = messageListIds.size();
            if (isMultiCollectionCheck) {
                tvSendMsgInfo.setVisibility(View.VISIBLE);
                tvSendMsgInfo.setText("[合并转发]共" + size + "条信息");
            } else {
                tvSendMsgInfo.setVisibility(View.VISIBLE);
                tvSendMsgInfo.setText("[逐条转发]共" + size + "条信息");
            }
            // Cancel only dismisses; send captures this call's container and user ids.
            setPopupWindowButtonClickListener(forward_cancel, container, userStatusIds);
            setPopupWindowButtonClickListener(forward_send, container, userStatusIds);

            // A known group or single user shows the one-person card; a multi-user selection shows
            // the avatar grid.
            if (container != null) {
                onePersonLayout.setVisibility(View.VISIBLE);
                forwardPeopleRecyclerv.setVisibility(View.GONE);
            } else {
                if (imgUrls != null) {
                    onePersonLayout.setVisibility(View.GONE);
                    forwardPeopleRecyclerv.setVisibility(View.VISIBLE);
                }
            }
            popupWindow.setContentView(confirmView);
            popupWindow.setOutsideTouchable(true);  //点击外部关闭。
            popupWindow.setTouchable(true);  //设置是否可以点击
            popupWindow.setFocusable(true); //设置是否可以拿到焦点
            // Fixed 300dp wide, with height wrapping the content.
            popupWindow.setWidth(ViewUtils.dip2px(300));
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            //设置Popupwindow的高度
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dims the activity to 30% alpha behind the popup; the dismiss override sets it back
            // to 1.0.
            PopWindowViewHelper.setLayoutAlpha(this, 0.3f);
            popupWindow.showAtLocation(mSwipeRefreshLayout, Gravity.CENTER, 0, 0);
        } else {

            if (container != null) {
                // The inflated root is a LinearLayout, so the cached content view can be cast back
                // for the same lookups.
                initForwardOnePersonLayout((LinearLayout) popupWindow.getContentView(), container);
                forwardPeopleRecyclerv.setVisibility(View.GONE);
            } else {
                if (imgUrls != null) {
                    initPopWindowRecycler((LinearLayout) popupWindow.getContentView(), imgUrls);
                    onePersonLayout.setVisibility(View.GONE);
                }
            }
            //发送按钮使用本次选择的会话或用户
            setPopupWindowButtonClickListener(popupWindow.getContentView().findViewById(R.id.forward_message_send),
                    container, userStatusIds);
            PopWindowViewHelper.setLayoutAlpha(this, 0.3f);
            popupWindow.showAtLocation(mSwipeRefreshLayout, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 设置提示按钮的处理
     *
     * @param button 取消或发送按钮
     */
    private void setPopupWindowButtonClickListener(View
                                                           button, final MyMessageGroup container, final List<Long> userStatusIds) {
        // Dispatches on the button's view id, so only the two popup buttons get a listener.
        int buttonId = button.getId();
        if (buttonId == R.id.forward_message_cancel) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Alpha is reset here as well as in the dismiss override, so it also returns
                    // to full when the popup is not showing.
                    PopWindowViewHelper.setLayoutAlpha(ConversationListActivity.this, 1.0f);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
        } else if (buttonId == R.id.forward_message_send) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while a previous send is still marked in progress.
                    if (isSubmit) return;
                    String linkId = null;
                    // Only a tapped group sends by linkId; a single picked user also comes with a
                    // container, but its userIds list is non-null, so it is sent by user ids with
                    // linkId left null.
                    if (container != null && userStatusIds == null) {
                        linkId = container.getLinkId();
                    }
                    //  方法，提供传入的参数为聊天群的id或者的用户Id
                    if (isMultiCollectionCheck) {
                        // The merged check is read first, so it wins over isMultiCheck when both
                        // are set.
                        sendCollectionMessage(linkId, userStatusIds);
                    } else {
                        if (!isMultiCheck) {
                            submintForwardMessageOnline(linkId, userStatusIds);
                        } else {
                            multiForwardMessage(linkId, userStatusIds);
                        }
                    }
                }
            });
        }
    }

    /**
     * Grid height follows the avatar count in four columns: more than 8 gives 200dp, 5 to 8 give
     * 126dp, 1 to 4 give 63dp, and 0 keeps the previous layout params. With 6 URLs the grid is
     * 126dp high.
     */
    private void initPopWindowRecycler(LinearLayout contentView, List<String> imgUrls) {

        // The view is found once; with no cached view and no content view, nothing is done.
        if (forwardPeopleRecyclerv == null) {
            if (contentView == null)
                return;
            forwardPeopleRecyclerv = contentView.findViewById(R.id.forward_message_select_people);
        }

        if (imgUrls == null) {
            forwardPeopleRecyclerv.setVisibility(View.GONE);
            return;
        }
        forwardPeopleRecyclerv.setVisibility(View.VISIBLE);
        int imgUrlSize = imgUrls.size();
        if (imgUrlSize > 8) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dip2px(300), ViewUtils.dip2px(200));
            forwardPeopleRecyclerv.setLayoutParams(layoutParams);
        } else {
            if (imgUrlSize > 4) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dip2px(300), ViewUtils.dip2px(126));
                forwardPeopleRecyclerv.setLayoutParams(layoutParams);
            } else {
                if (imgUrlSize > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dip2px(300), ViewUtils.dip2px(63));
                    forwardPeopleRecyclerv.setLayoutParams(layoutParams);
                }
            }
        }

        // A new four-column grid manager is set on every call.
        forwardPeopleRecyclerv.setLayoutManager(new GridLayoutManager(this, 4));
        // One adapter is shared across popups; new URLs are set on it and then it is either
        // attached or told its data changed.
        if (adapter == null) {
            adapter = new ForwardPeoplePopWinAdapter(this);
        }
        adapter.setImgUrls(imgUrls);
        if (forwardPeopleRecyclerv.getAdapter() == null) {
            forwardPeopleRecyclerv.setAdapter(adapter);
        } else {
            forwardPeopleRecyclerv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Lazily finds the card view; a null container hides the card and returns before any other
     * view lookups.
     */
    private void initForwardOnePersonLayout(LinearLayout contentView, MyMessageGroup container) {
        if (onePersonLayout == null) {
            if (contentView == null)
                return;
            onePersonLayout = contentView.findViewById(R.id.forward_message_one_person_layout);
        }

        if (container == null) {
            onePersonLayout.setVisibility(View.GONE);
            return;
        }
        onePersonLayout.setVisibility(View.VISIBLE);
        // These child views are read from the passed content view on each call, so it must not be
        // null once the card is cached.
        ImageView imageView = contentView.findViewById(R.id.forward_message_one_person_img);
        TextView textView = contentView.findViewById(R.id.forward_message_one_person_text);
        // For a group, the default group logo is loaded first and then the avatar into the same
        // view; a single user gets only the avatar.
        if (container.isMultiPrv()) {
            GlideUtils.loadCircle("", R.mipmap.icon_jw_group_default_logo,
                    imageView);
            GlideUtils.loadUserCircle(container.getAvatar(), imageView);
        } else {
            GlideUtils.loadUserCircle(container.getAvatar(), imageView);
        }
        textView.setText(container.getTitle());
    }

    private void navigationToModule(int position) {
        // A null row is ignored; an empty or null title falls back to "群聊", and personCount is
        // only sent for group chats that have a user list.
        MyMessageGroup container = mConversationListAdapter.getDataAtPosition(position);
        if (container != null) {
            Intent intent = new Intent(ConversationListActivity.this, ChatDetailsActivity.class);
            intent.putExtra("linkId", container.getLinkId());
            intent.putExtra("link_name", (container.getTitle() == null || "".equals(container.getTitle())) ? "群聊" : container.getTitle());
            intent.putExtra("link_mult", container.isMultiPrv());
            if (container.isMultiPrv() && container.getGroupUsers() != null) {
                intent.putExtra("personCount", container.getGroupUsers().size());
            }

            startActivity(intent);
        }
    }

    /**
     * 从本地数据库读取数据
     *
     * @param size //查询的条目个数
     */
    private void loadChatGroupFromLocal(int size) {
        // Forward mode lists every stored group sorted by isTop and date; normal mode also sorts
        // by multiPrv and then drops every row that is not a group chat.
        try {
            List<MyMessageGroup> list;
            if (forForward) {
                list = DbHandler.findAllOrderBy(MyMessageGroup.class, new String[]{"isTop", "date"});
            } else {
                list = DbHandler.findAllOrderBy(MyMessageGroup.class, new String[]{"isTop", "date", "multiPrv"});
            }

            Iterator<MyMessageGroup> iterator = list.iterator();
            while (iterator.hasNext()) {
                MyMessageGroup item = iterator.next();
                if (!forForward) {
                    if (!item.isMultiPrv()) {
                        iterator.remove();
                    }
                }

            }
            // The adapter gets the filtered list, while the date window below is queried from all
            // stored groups.
            mConversationListAdapter.notifyDataChange(list);
            //分时加载数据
            mDataSouceSortByDate = DbHandler.findTopElements(MyMessageGroup.class, "date", size);
        } catch (Exception e) {
            // Any store error is logged, and the adapter and cursor keep their previous values.
            e.printStackTrace();
        }
    }

    private void loadChatGroupFromServer(final boolean isLoadMore) {
        // The spinner starts before the request; both the success and the error handler stop it.
        mSwipeRefreshLayout.setRefreshing(true);
        try {
            // The cursor is 0.0 unless loading more with a non-empty window, then it is the oldest
            // date in that window; every caller shown passes false, so the request uses sinceTime
            // 0.
            NetworkLayerApi.requestChatGroupList(prepareParams(mDataSouceSortByDate.size() == 0 || !isLoadMore ?
                    0.0 : mDataSouceSortByDate.get(mDataSouceSortByDate.size() - 1).getDate(), isLoadMore),
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            try {
                                // Each group is marked as server-made, its unread counter is set
                                // from dynamicNum and it is written to the store; an exception
                                // stops the loop but keeps the groups already written.
                                for (int i = 0; i < response.size(); i++) {
                                    MyMessageGroup group = PrivateHelper.messageGroupWithDictionary(response.getJSONObject(i));
                                    group.setLocalCreated(false);
                                    PrivateHelper.setMessageGroupNumber(0L, group.getLinkId(), group.getDynamicNum());
                                    DbHandler.add(group);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The list is read again without a size limit, and the status layout
                            // then shows the empty page or the list.
                            loadChatGroupFromLocal(Integer.MAX_VALUE);
                            mListStatusLayout.checkListDataSetStatus(mConversationListAdapter.getSourceData(), 1);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtils.showNetErrorToast();
                            mSwipeRefreshLayout.setRefreshing(false);
                            // The status layout decides from the error and the current data
                            // whether to show an error page.
                            mListStatusLayout.checkListDataIsException(error, mConversationListAdapter.getSourceData());
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Ten groups per page; load-more sends maxTime and a refresh sends sinceTime, each being the
     * converted cursor divided by 1000, so a zero cursor sends zero.
     */
    private Map<String, Object> prepareParams(double timeSpamp, boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0L));
        params.put("count", 10);
        if (isLoadMore) { // 加载更多
            params.put("maxTime", DateUtils.mDoubletoLong(timeSpamp) / 1000);
        } else {  //加载最新
            params.put("sinceTime", DateUtils.mDoubletoLong(timeSpamp) / 1000);
        }
        return params;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request with data is handled; an empty
        // selection shows a toast and stops.
        if (resultCode == RESULT_OK && requestCode == CREATE_CHAT_REQUEST_CODE && data != null) {
            List<Long> userStatusIds = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
            Map<Long, String> userContainer = (Map<Long, String>) data.getSerializableExtra("user_profile_url_img");
            if (CollectionUtils.isEmpty(userStatusIds)) {
                ToastUtils.showShort("您还没有选择好友");
                return;
            }
            //如果转发：
            if (forForward) {
                // In forward mode the picked users become the forward target; otherwise a new
                // conversation is created with them.
                onForwardResultOperate(userStatusIds, userContainer);
            } else {
                //创建会话
                createChatMessage(userStatusIds);
            }
        }
    }

    /**
     * 转发接口的处理
     *
     * @param userStatusIds
     * @param userContainer
     */
    private void onForwardResultOperate(List<Long> userStatusIds, Map<Long, String> userContainer) {
        //根据个数分为一个人的转发和多人转发
        int userSize = userStatusIds.size();
        //一起转发的个数大于一个人的处理：最后选择单人的一个绘话框 or 多人的转发会话框
        if (userSize > 1) {
            // Several users: no group card, only the avatar grid built from the returned URL map.
            prepareForSubmitForWard(null, userStatusIds, userContainer);
        } else {
            if (userSize == 1) {
                //查找该用户的信息
                long id = userStatusIds.get(0).longValue();
                // One user: the stored user is copied out of Realm and a temporary private group
                // is built that holds only the avatar and name, for the card; the send still goes
                // by user ids.
                MyUser user = DbHandler.findById(MyUser.class, id);
                MyUser realMyUser = DbHandler.getRealm().copyFromRealm(user);
                MyMessageGroup messageGroup = new MyMessageGroup();
                messageGroup.setMultiPrv(false);
                messageGroup.setAvatar(realMyUser.getProfile_image_url());
                messageGroup.setTitle(realMyUser.getName());
                prepareForSubmitForWard(messageGroup, userStatusIds, null);
            }
        }
    }


    private void createChatMessage(List<Long> userStatusIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.
                getInstance().getContext(), "mx.company_id", 0L));
        // The picked ids are joined by StringUtils.getUserIds and sent with the company id from
        // preferences.
        params.put("userIds", StringUtils.getUserIds(userStatusIds));
        NetworkLayerApi.createChatMessage(this, params);
    }


    /**
     * Socket message updates are received but change nothing on this screen.
     */
    @Override
    public void onChatRefresh(MyMessage message) {
    }

    /**
     * Socket red-dot updates are also received with no effect here.
     */
    @Override
    public void onRedRefresh() {

    }
}
