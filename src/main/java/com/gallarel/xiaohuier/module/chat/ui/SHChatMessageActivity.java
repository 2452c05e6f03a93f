/*
 * Lists the user's chat groups from the local Realm store, keeps them in sync with the server, and
 * forwards a pending share into whichever chat the user picks or creates. initData reads what is
 * being shared from the launching intent, and onResume shows cached groups and then asks the
 * server for newer ones. Each server reply is written to the database and the list is rebuilt from
 * there, so the adapter only ever shows database rows. mDataSouceSortByDate is shared state that
 * supplies the time bound for each server request. Tapping a group, or creating one via
 * SelectFriendActivity, ends in shareMessage, which opens ChatDetailsActivity and closes this
 * screen.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.share.FileShareEvent;
import com.gallarel.base.share.ShareTypes;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.commons.RecyclerItemClickListener;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.listener.OnChatMessageItemAction;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatGroupListAdapter;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.globeNetwork.SocketChatChangeListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketRedChangeListener;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectFriendActivity;
import com.gallarel.xiaohuier.util.EventBusUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.swipe.SwipeLayout;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息页面
 */
public class SHChatMessageActivity extends MsgBaseActivity implements SwipeRefreshLayout.OnRefreshListener, SocketChatChangeListener, SocketRedChangeListener {

    private final static String TAG = "SHChatMessageActivity";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ChatGroupListAdapter mChatGroupListAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Date-ordered groups rebuilt by loadChatGroupFromLocal; its first or last element gives the
     * time bound sent to the server.
     */
    private List<MyMessageGroup> mDataSouceSortByDate;

    /**
     * -1 means nothing is being shared; initData sets it from the intent, or to 3 for an incoming
     * video, and shareMessage adds share_link_data only when it is 4.
     */
    private int share_type = -1;
    private String pushStr;

    /**
     * Passed to startActivityForResult for SelectFriendActivity and matched again in
     * onActivityResult.
     */
    public static final int CREATE_CHAT_REQUEST_CODE = 1;
    private TextView creaeChatGroup;

    private String sharePath;
    private String shareLinkData;
    private List<FileItem> fileItems;

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_chat_group_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A user who is not logged in is sent through the app-wide logout and this screen is
        // closed.
        if (!UserUtils.isUserLogin(getApplicationContext())) {
            //如果没有登录信息定位登录页面
            MessageApplication.getInstance().getSystemListen().loginOut();
            finish();
        }
    }

    @Override
    protected void initView() {
        creaeChatGroup = (TextView) findViewById(R.id.create_chat_group);
        setText(getString(R.string.is_MyprivateMessage));
        setLeftImageRes(R.drawable.title_back_select, initOnClickListener);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    private View.OnClickListener initOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void initEvent() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Converts 24dp to pixels for the end offset of the refresh spinner, e.g. 48px on a screen
        // with density 2.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mChatGroupListAdapter = new ChatGroupListAdapter();
        mRecyclerView.setAdapter(mChatGroupListAdapter);
        creaeChatGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SHChatMessageActivity.this, SelectFriendActivity.class);
                intent.putExtra("link_message", pushStr);
                startActivityForResult(intent, CREATE_CHAT_REQUEST_CODE);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                    int totalItemCount = mChatGroupListAdapter.getItemCount();
                    // Loads the next page once the list stops scrolling with its last row visible,
                    // e.g. row 19 of 20 items, unless a pull-to-refresh is already running.
                    if (lastVisibleItem + 1 == totalItemCount && !mSwipeRefreshLayout.isRefreshing()) {
                        loadChatGroupFromServer(true);
                    }
                }
            }
        });

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MotionEvent ev) {
                // A closed swipe row always opens the chat; an open row ignores touches in the
                // action area so its buttons can be used instead.
                if (((SwipeLayout) view).getOpenStatus() == SwipeLayout.Status.Close) {
                    navigationToModule(position);
                } else {
                    // With action_layout at left 600 and width 200, touches right of x=400 are
                    // ignored. findViewById returns the first action_layout in the activity's view
                    // tree.
                    if (ev.getX() > (findViewById(R.id.action_layout).getLeft() - findViewById(R.id.action_layout).getWidth())) {
                        return;
                    }
                    navigationToModule(position);
                }
            }
        }));

        mChatGroupListAdapter.setOnMessageItemAction(new OnChatMessageItemAction() {
            @Override
            public void delete(final MyMessageGroup chatGroupListModel) {
                //删除网络数据，再删除本地数据，再刷新本地数据
                Map<String, Object> paramter = new HashMap<String, Object>();
                paramter.put("linkId", chatGroupListModel.getLinkId());
                paramter.put("companyId", GlobalVariableUtils.getCompanyId());
                // The local row is removed only after the server confirms, so a failed request
                // leaves the list unchanged; the reload then shows one row fewer.
                NetworkLayerApi.removeChatMessage(SHChatMessageActivity.this, true, paramter, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        DbHandler.delete(MyMessageGroup.class, "linkId", chatGroupListModel.getLinkId());
                        loadChatGroupFromLocal(mChatGroupListAdapter.getItemCount() - 1);
                    }
                });
            }

            @Override
            public void top(MyMessageGroup chatGroupListModel) {
                // Sets the isTop flag inside a Realm write transaction and saves the object, then
                // reloads the same number of rows so the new flag takes part in the isTop sort.
                Realm realm = DbHandler.getRealm();
                realm.beginTransaction();
                chatGroupListModel.setTop(true);
                realm.copyToRealmOrUpdate(chatGroupListModel);
                realm.commitTransaction();
                loadChatGroupFromLocal(mChatGroupListAdapter.getItemCount());
            }

            @Override
            public void cancleTop(MyMessageGroup chatGroupListModel) {
                Realm realm = DbHandler.getRealm();
                realm.beginTransaction();
                chatGroupListModel.setTop(false);
                realm.copyToRealmOrUpdate(chatGroupListModel);
                realm.commitTransaction();
                loadChatGroupFromLocal(mChatGroupListAdapter.getItemCount());
            }
        });
    }

    @Override
    protected void initData() {
        // The chat listener is registered once here and removed in onDestroy.
        ServiceManager.getIntence().registerChatListener(this);

        Intent intent = getIntent();
        // Share requests from inside the app carry SHARE_TYPE, a file path and, if present, link
        // data.
        if (intent.hasExtra(ShareTypes.SHARE_TYPE)) {
            share_type = intent.getIntExtra(ShareTypes.SHARE_TYPE, -1);
            sharePath = intent.getStringExtra("share_file_path");
            if (intent.hasExtra("share_link_data")) {
                shareLinkData = intent.getStringExtra("share_link_data");
            }
        } else {
            // An external share with a video MIME type is turned into a file path from the
            // EXTRA_STREAM content Uri; any other external type is refused and the screen closes.
            if (intent.getType() != null && intent.getType().startsWith("video/")) {
                sharePath = FileUtils.getPhotoPathFromContentUri(this, (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM));
                share_type = 3;
            } else {
                ToastUtils.showShort(getString(R.string.is_format_no_support_share));
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ServiceManager.getIntence().registerHomeRedListener(this);
        // On first show nothing is listed yet, so 10 rows are asked for, the same as the server
        // page size in prepareParams; later resumes keep the current row count.
        loadChatGroupFromLocal(mChatGroupListAdapter.getItemCount() == 0 ? 10 : mChatGroupListAdapter.getItemCount());
        loadChatGroupFromServer(false);
    }

    @Override
    protected int getActivityTag() {
        return R.integer.OtherTage;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ServiceManager.getIntence().unRegisterChatListener(this);
        ServiceManager.getIntence().unRegisterHomeRedListener(this);
        super.onDestroy();
    }

    /**
     * Null positions are ignored; any other group becomes the share target.
     */
    private void navigationToModule(int index) {
        MyMessageGroup mName = mChatGroupListAdapter.getDataAtPosition(index);
        if (mName != null) {
            shareMessage(mName);
        }
    }

    /**
     * Shows at most size groups, ordered by isTop and date. It also keeps the top size groups by
     * date in mDataSouceSortByDate, which serves as the paging cursor for the server request.
     */
    private void loadChatGroupFromLocal(int size) {
        // Shows at most size rows from the isTop, date ordering, e.g. 10 of 25 stored groups.
        String[] sorts = {"isTop", "date"};
        List<MyMessageGroup> grouptemp = DbHandler.findAllOrderBy(MyMessageGroup.class, sorts);
        mChatGroupListAdapter.notifyDataChange(grouptemp.size() > size ? grouptemp.subList(0, size) : grouptemp);
        mDataSouceSortByDate = DbHandler.findTopElements(MyMessageGroup.class, "date", size);
    }

    private void loadChatGroupFromServer(final boolean isLoadMore) {
        // Stays 0 when no groups are stored, so the first request sends a since time of 0.
        double lastTimeDouble = 0.00;

        try {
            if (mDataSouceSortByDate.size() != 0) {
                MyMessageGroup message;

                // Load-more takes the last element of the date list as the upper bound; a refresh
                // takes the first element as the lower bound.
                if (isLoadMore) {
                    message = mDataSouceSortByDate.get(mDataSouceSortByDate.size() - 1);
                } else {
                    message = mDataSouceSortByDate.get(0);
                }
                lastTimeDouble = (double) message.getDate();
            }

            NetworkLayerApi.requestChatGroupList(prepareParams(lastTimeDouble, isLoadMore), new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    // The spinner stops on success and on error alike.
                    mSwipeRefreshLayout.setRefreshing(false);
                    //realm处理数据
                    for (int j = 0; j < response.size(); j++) {
                        JSONObject realObj = response.getJSONObject(j);
                        //更新到本地
                        DbHandler.add(PrivateHelper.messageGroupWithDictionary(realObj));
                    }
                    // Grows the visible window by the number of groups received, e.g. 10 shown
                    // plus 10 returned gives 20.
                    loadChatGroupFromLocal(mChatGroupListAdapter.getItemCount() + response.size());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtils.showNetErrorToast();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CREATE_CHAT_REQUEST_CODE) {
                if (data != null) {
                    // The picked friends come back as a list of Long ids under this extra key.
                    List<Long> temp = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
                    if (temp.size() >= 0) {
                        createChatMessage(temp);
                    }
                }
            }
        }
    }

    private void createChatMessage(List<Long> ids) {
        Map<String, Object> paramters = new HashMap<String, Object>();
        paramters.put("companyId", GlobalVariableUtils.getCompanyId());
        // userIds holds the chosen participants and userId the current user.
        paramters.put("userIds", StringUtils.getUserIds(ids));       //参入对话的人
        paramters.put("userId", UserUtils.getUserId());

        // The progress dialog closes when the request finishes. A null response leaves the
        // page open without opening a chat.
        final MaterialDialog dialog = PromptManager.showIndeterminateProgressDialog(this, R.string.is_create_chat, null);
        NetworkLayerApi.createNewChatMessage(paramters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (response == null) {
                    return;
                }
                MyMessageGroup gUsers = PrivateHelper.messageGroupWithDictionary(response);
                shareMessage(gUsers);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * Opens the chat and hands over any pending share, then closes this screen so Back does not
     * return to the picker.
     */
    private void shareMessage(MyMessageGroup managerModel) {
        Intent intent = new Intent(this, ChatDetailsActivity.class);
        intent.putExtra("linkId", managerModel.getLinkId());
        // A null or empty title falls back to the fixed group-chat label.
        intent.putExtra("link_name", (managerModel.getTitle() != null && !managerModel.getTitle().equals(""))
                ? managerModel.getTitle() : "群聊");
        intent.putExtra("link_mult", managerModel.isMultiPrv());
        // A member count is sent only for multi-person chats whose user list is loaded.
        if (managerModel.isMultiPrv() && managerModel.getGroupUsers() != null) {
            intent.putExtra("personCount", managerModel.getGroupUsers().size());
        }
        intent.putExtra("link_message", pushStr);
        intent.putExtra("share_type", share_type);
        intent.putExtra("share_Path", sharePath);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a ChatDetailsActivity already in the task, closing the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (share_type == 4) {
            intent.putExtra("share_link_data", shareLinkData);
        }
        // Posts the file share event with the share path before the chat opens.
        EventBusUtils.post(new FileShareEvent(true, sharePath));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRefresh() {
        // 加载服务器端数据
        loadChatGroupFromServer(false);
    }

    @Override
    public void onChatRefresh(MyMessage msg) {
        // Socket callbacks reach the adapter and refresh view only through runOnUiThread, so the
        // reload runs on the main thread whichever thread calls in.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadChatGroupFromServer(false);
            }
        });
    }

    @Override
    public void onRedRefresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An unread-count change needs only a local reload with the same row count, not a
                // server request.
                loadChatGroupFromLocal(mChatGroupListAdapter.getItemCount());
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds a request for 10 groups: maxTime for older pages, sinceTime for newer ones. The date
     * is turned into a long and divided by 1000 with integer division, e.g. 123456 becomes 123.
     */
    private Map<String, Object> prepareParams(double stime, boolean isLoadMore) {
        Map<String, Object> paramters = new HashMap<String, Object>();
        paramters.put("companyId", GlobalVariableUtils.getCompanyId());
        paramters.put("count", 10);
        if (isLoadMore) {
            paramters.put("maxTime", (DateUtils.mDoubletoLong(stime)) / 1000);
        } else {
            paramters.put("sinceTime", (DateUtils.mDoubletoLong(stime)) / 1000);
        }
        return paramters;
    }
}
