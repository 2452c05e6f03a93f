/*
 * Lets the user view and change the settings of one chat, identified by the "linkId" extra, which
 * is either a multi-person group or a one-to-one chat as flagged by "link_mult". It shows the
 * locally stored group on resume, then fetches the server copy. Each fetch result is saved to the
 * database and rebuilds the member grid, the mute switch and the manager-only rows. Member
 * add/remove, manager change, rename, mute and exit each call the server. Add, remove, manager
 * change and rename refetch the group detail when they succeed, while exit deletes local data and
 * closes. Picker activities return their choices through onActivityResult, keyed by the request
 * codes declared below, and socket group events arrive through onGroupEdit while the activity is
 * registered.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.ActivityStack;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseRequestHandler;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.IMURLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.listener.EditGroupInfoListener;
import com.gallarel.xiaohuier.module.chat.ui.adapter.EditChatGroupAdapter;
import com.gallarel.xiaohuier.module.external.CodeGenerateActivity;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.globeNetwork.SocketEventNotificationListener;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDGOUserActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectUsersActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.EventBusUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;
import com.gallarel.xiaohuier.widget.FixedGridView;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditChatGroupActivity extends MsgBaseActivity implements View.OnClickListener, SocketEventNotificationListener {

    /**
     * Request codes for the pickers and views started from this screen; onActivityResult switches
     * on them to decide which server call follows.
     */
    public static final int ADD_CHAT_USER_REQUEST_CODE = 17;
    public static final int DETELE_CHAT_USER_REQUEST_CODE = 18;
    public static final int SHOW_USER_MESSAGE = 19;
    public static final int CHANGE_MANAGER = 20;
    /**
     * Shares the value 19 with SHOW_USER_MESSAGE, so a RESULT_OK coming back from the member list
     * takes the SHOW_USER_MESSAGE branch and refetches the group detail.
     */
    public static final int SHOW_MEMBER = 19;
    /**
     * Negative sentinel ids set on placeholder MyUser objects appended to the grid; the item click
     * handler compares ids against them to tell the add and delete cells from real members.
     */
    public static final long ID_ADD_BUTTON = -1;
    public static final long ID_DETELE_BUTTON = -2;

    @BindView(R.id.group_code)
    ContentRelativeLayout groupCode;
    @BindView(R.id.apply_list)
    ContentRelativeLayout applyList;
    private FixedGridView mGridView;
    private ContentRelativeLayout mGroupMessageNoDisturb;
    private ContentRelativeLayout mGroupNameContentRelativeLayout;
    private ContentRelativeLayout mChangeGroupManager;
    private ContentRelativeLayout mSearchMsg;
    private TextView mExitBtn;
    private TextView lookAllMemberTv;
    private View mBlankView;
    /**
     * Local mute state; flipped on tap before the server answers, then overwritten with the
     * server's disablePush value when a response is processed.
     */
    private boolean mHasNoPlush = false;
    private MyUser managerUser;
    /**
     * Maps the id of every group member to their name, including members not shown once the grid
     * is capped; it is used to preselect or exclude users in the pickers and to filter out
     * existing members when adding.
     */
    private HashMap<Long, String> mSelectNamesMap = new HashMap<>();
    /**
     * Backing list for the grid adapter: shown members, then the add cell and possibly the delete
     * cell, with the manager swapped to the front.
     */
    private List<MyUser> mAllShowData = new ArrayList<MyUser>();
    private MyMessageGroup mChatGroupInfo;
    private EditChatGroupAdapter mEditChatGroupAdapter;
    private String mLinkId;
    /**
     * Id of the group manager, or of the creator when no manager is set; stays 0 until a
     * multi-person group has been loaded, which keeps the delete cell hidden.
     */
    private long mManagerUserId;
    /**
     * Column count of the member grid, also used by initGroupUser to decide whether the filler
     * view is shown.
     */
    private int numColumns;
    private boolean isMultChat;

    @Override
    protected int getActivityTag() {
        return R.integer.EditChatGroupActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_chat_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onGroupEdit receives socket events
        // only while this activity exists.
        ServiceManager.getIntence().registerEventNotificationListeners(this);
    }

    @Override
    protected void initView() {
        setText(getString(R.string.is_chat_setting));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Five columns per row; this value is applied to the grid and reused in the filler-view
        // check.
        numColumns = 5;
        mGridView = (FixedGridView) findViewById(R.id.gridView);
        mGridView.setBackgroundColor(0xffffffff);
        mGridView.setCacheColorHint(0);
        mGridView.setNumColumns(numColumns);

        mGroupNameContentRelativeLayout = (ContentRelativeLayout) findViewById(R.id.group_name);
        mGroupMessageNoDisturb = (ContentRelativeLayout) findViewById(R.id.group_message_not_disturb);

        mChangeGroupManager = (ContentRelativeLayout) findViewById(R.id.change_private_manager);
        mSearchMsg = (ContentRelativeLayout) findViewById(R.id.search_msg);
        mBlankView = findViewById(R.id.blank_view);
        mGroupMessageNoDisturb.setRightTextViewText("");
        lookAllMemberTv = (TextView) findViewById(R.id.look_all_chat_member_tv);
        mExitBtn = (TextView) findViewById(R.id.chatting_mutip_exit_btn);
    }

    @Override
    protected void initEvent() {
        // Both extras are read here and used by every later handler; isMultChat decides between
        // group operations and one-to-one operations throughout.
        mLinkId = getIntent().getStringExtra("linkId");
        isMultChat = getIntent().getBooleanExtra("link_mult", false);
        mGroupMessageNoDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and local flag change immediately, and the server request is sent with
                // the new value; its response is then processed like a group detail.
                mHasNoPlush = !mHasNoPlush;
                controlPush(mHasNoPlush);
                setMessagePushForServer(mHasNoPlush);
            }
        });
        mGroupMessageNoDisturb.setRightImageView(R.mipmap.whole_day_no);

        mSearchMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditChatGroupActivity.this, ChatHistoryActivity.class);
                intent.putExtra("linkId", mLinkId);
                startActivity(intent);
            }
        });

        // One-to-one chats have no name, join-request list or group code, so those rows are
        // hidden; only groups get the exit button made visible here.
        if(!isMultChat) {
            mGroupNameContentRelativeLayout.setVisibility(View.GONE);
            applyList.setVisibility(View.GONE);
            groupCode.setVisibility(View.GONE);
        } else {
            mExitBtn.setVisibility(View.VISIBLE);
        }

        mExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog asks either to confirm leaving the group or to confirm deleting the
                // conversation with its history, depending on isMultChat.
                new MaterialDialog.Builder(EditChatGroupActivity.this)
                        .theme(Theme.LIGHT)
                        .content(isMultChat? "是否确定退出该群": "是否删除该会话及聊天记录")
                        .positiveText(R.string.is_ensure)
                        .negativeText(R.string.is_cancel)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                // Group chats leave on the server through exitFromGroup with the
                                // current user id; one-to-one chats are removed with exitFromUser.
                                if(isMultChat) {
                                    exitFromGroup(mLinkId, UserUtils.getUserId());
                                } else {
                                    exitFromUser(mLinkId);
                                }
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);
                            }
                        })
                        .show();
            }
        });

        /**
         * 查看全部群人员。
         */
        lookAllMemberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until group info has been loaded. The member list is copied into a
                // plain ArrayList and posted as a sticky EventBus event so ChatGroupMemberActivity
                // can read it after it starts.
                if (mChatGroupInfo != null) {
                    List<MyUser> mCompanyDatas = new ArrayList<MyUser>();
                    mCompanyDatas.addAll(mChatGroupInfo.getGroupUsers());
                    Intent intent = new Intent();
                    intent.setClass(EditChatGroupActivity.this, ChatGroupMemberActivity.class);
                    EventBusUtils.postSticky(mCompanyDatas);
                    intent.putExtra("linkId", mLinkId);
                    startActivityForResult(intent, SHOW_MEMBER);
                }
            }
        });


        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Current user id from preferences, defaulting to 0; the delete cell only acts
                // when this equals the manager id.
                final long mCurrentUserId = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", (long) 0);
                final MyUser user = (MyUser) parent.getItemAtPosition(position);
                // Removal is offered only to the manager. The current user is left out of the
                // removable ids; when no other member is left, the picker is not opened at all.
                if (user.getId() == ID_DETELE_BUTTON && mManagerUserId == mCurrentUserId) {
                    Intent intent = new Intent();
                    List<Long> mGroupUsersIds = new ArrayList<Long>();
                    for (Long key : mSelectNamesMap.keySet()) {
                        if (!key.equals(UserUtils.getUserId()))
                            mGroupUsersIds.add(key);
                    }
                    if (CollectionUtils.isNotEmpty(mGroupUsersIds)) {
                        intent.putExtra("user_id_can_view", StringUtils.getUserIdsAddSplis(mGroupUsersIds));
                        intent.putExtra("user_id_can_view_boolean", true);
                        intent.putExtra("select_holder_layout", 0);
                        intent.putExtra("select_show_state", true);
                        intent.setClass(EditChatGroupActivity.this, SelectDGOUserActivity.class);
                        startActivityForResult(intent, DETELE_CHAT_USER_REQUEST_CODE);
                    }
                } else if (user.getId() == ID_ADD_BUTTON) {
                    Intent intent = new Intent();
                    List<Long> mGroupUsersIds = new ArrayList<Long>();
                    for (Long key : mSelectNamesMap.keySet()) {
                        mGroupUsersIds.add(key);
                    }
                    intent.putExtra("has_select_id", (Serializable) mGroupUsersIds);
                    intent.putExtra("has_select_name", mSelectNamesMap);
                    intent.setClass(EditChatGroupActivity.this, SelectUsersActivity.class);
                    startActivityForResult(intent, ADD_CHAT_USER_REQUEST_CODE);
                } else {
                    // Any other cell is a real member, so its profile is opened; returning with
                    // RESULT_OK refetches the group detail.
                    Intent intent = new Intent(EditChatGroupActivity.this, UserViewActivity.class);
                    intent.putExtra("user_id", user.getId());
                    startActivityForResult(intent, SHOW_USER_MESSAGE);
                }
            }
        });

        mGroupNameContentRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog is prefilled with the current title; a null or zero-length name
                // is ignored and no request is sent.
                PromptManager.showEditTextDialog(EditChatGroupActivity.this, getResources().getString(R.string.is_edit_group_name), mChatGroupInfo.getTitle(), getResources().getString(R.string.is_edit_group_name_notice), new PromptManager.TwoAction() {

                    @Override
                    public void onPositiveInvoke(CharSequence newName) {
                        boolean mCompanyFlag = (Boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key_is_can_create_company_flag", true);
                        if (newName != null) {
                            if (newName.length() != 0) {
                                updateGroupTitle(mLinkId, newName.toString());
                            }
                        }
                        super.onPositiveInvoke(newName);
                    }

                    @Override
                    public void onNegativeInvoke(CharSequence newName) {
                        super.onNegativeInvoke(newName);
                    }
                });
            }
        });

        // The adapter is created and attached here, before the first initGroupUser call can hand
        // it data.
        mEditChatGroupAdapter = new EditChatGroupAdapter(getApplicationContext());
        mGridView.setAdapter(mEditChatGroupAdapter);

        // The manager picker runs in single-user mode over all member ids, and the current user's
        // id is included among them. The chosen id goes to a confirmation dialog from
        // onActivityResult.
        mChangeGroupManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                List<Long> mGroupUsersIds = new ArrayList<Long>();
                for (Long key : mSelectNamesMap.keySet()) {
                    mGroupUsersIds.add(key);
                }
                if (CollectionUtils.isNotEmpty(mGroupUsersIds)) {
                    intent.putExtra("user_id_can_view", StringUtils.getUserIdsAddSplis(mGroupUsersIds));
                    intent.putExtra("user_id_can_view_boolean", true);
                    intent.putExtra("select_holder_layout", 0);
                    intent.putExtra("select_show_state", true);
                    intent.putExtra("single_user", true);
                    intent.setClass(EditChatGroupActivity.this, SelectDGOUserActivity.class);
                    startActivityForResult(intent, CHANGE_MANAGER);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getGroupDetail();
    }

    /**
     * Shown when the current user is not in the group's member list; both the confirm and the
     * close button finish the screen.
     */
    private void showDeleteGroup(String linkId) {
        PromptManager.showTheCustomDialog(EditChatGroupActivity.this,
                "您已不在该群组", "提示", "确定", "",
                new PromptManager.TheCustomInterface() {
                    @Override
                    public void onSureClick() {
                        finish();
                    }

                    @Override
                    public void onCloseClick() {
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the group unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_CHAT_USER_REQUEST_CODE && data != null) {
                // The picker returns the chosen ids under "extra.param.obj.key".
                List<Long> addIds = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
                if (isMultChat) {
                    List<Long> items = new ArrayList<Long>();
                    if (mEditChatGroupAdapter != null) {
                        // Example: members {1, 2} and picked [2, 3, 4] leave [3, 4] to be added.
                        List<Long> temp1 = new ArrayList<Long>();
                        for (Long key : mSelectNamesMap.keySet()) {
                            temp1.add(key);
                        }
                        // 只保留尚未在群内的成员
                        for (Long jsonItem : addIds) {
                            if (!temp1.contains(jsonItem)) {
                                items.add(jsonItem);
                            }
                        }
                        addIds = items;
                    }
                    // Builds a JSON array text: [3, 4] becomes "[3,4," and, after the trailing
                    // comma is replaced, "[3,4]", which addUserToGroup parses back into a
                    // JSONArray.
                    StringBuilder userIdStr = new StringBuilder("[");
                    for (Long item : addIds) {
                        userIdStr.append(item).append(",");
                    }
                    userIdStr.deleteCharAt(userIdStr.length() - 1).append("]");
                    addUserToGroup(mLinkId, userIdStr.toString());
                } else {
                    // For a one-to-one chat, adding people creates a new multi-person chat
                    // instead: existing members are merged into the picked list without
                    // duplicates. Example: members {5, 7} and picked [9] give [9, 5, 7].
                    if (mChatGroupInfo != null) {
                        RealmList<MyUser> selectUserIds = mChatGroupInfo.getGroupUsers();
                        if (selectUserIds != null) {
                            for (int i = 0; i < selectUserIds.size(); i++) {
                                if (!addIds.contains(selectUserIds.get(i).getId()))
                                    addIds.add(selectUserIds.get(i).getId());
                            }
                            createChatMessage(addIds);
                        }
                    }
                }
            } else if (requestCode == DETELE_CHAT_USER_REQUEST_CODE && data != null) {
                // The remove picker returns the selected ids under "extra.param.obj.key"; they are
                // joined by StringUtils.getUserIds and sent to the server.
                Bundle b = data.getExtras();
                List<Long> listMap = (List<Long>) b.get("extra.param.obj.key");
                HashMap<Long, String> removeIds = (HashMap<Long, String>) b.get("extra.param.obj1.key");
                removeUserFromGroup(mLinkId, StringUtils.getUserIds(listMap), true);
            } else if (requestCode == SHOW_USER_MESSAGE) {
                getGroupDetail();
            } else if (requestCode == CHANGE_MANAGER) {
                List<Long> listMap = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
                long userId = listMap.get(0);
                HashMap<Long, String> map = (HashMap<Long, String>) data.getSerializableExtra("extra.param.obj1.key");
                HashMap<Long, String> profileMap = (HashMap<Long, String>) data.getSerializableExtra("user_profile_url_img");
                showChangeManagerConfirmDialog(userId, map.get(userId));
            }
        }
    }

    //更换管理员确认弹窗
    private void showChangeManagerConfirmDialog(final long newManagerId, final String newManagerName) {
        // The confirmation text places the new manager's name between the two resource strings;
        // only the positive button sends the change.
        new MaterialDialog.Builder(EditChatGroupActivity.this)
                .theme(Theme.LIGHT)
                .content(getString(R.string.change_chat_group_manager_first_tip) + " " + newManagerName + " " + getString(R.string.change_chat_group_manager_second_tip))
                .positiveText(R.string.is_ensure)
                .negativeText(R.string.is_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        submitChangeManagerOnline(newManagerId);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                })
                .show();
    }

    //更改群管理员
    private void submitChangeManagerOnline(final long newManagerId) {
        // The request carries the group's linkId both as linkId and as postId, and the new manager
        // id as a string.
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("companyId", (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
        final String linkId = mChatGroupInfo.getLinkId();
        jsonObject.put("linkId", linkId);
        jsonObject.put("postId", linkId);
        jsonObject.put("toUserId", newManagerId + "");
        NetworkLayerApi.changeGroupChatManager(jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The success toast appears only when the response holds data set to true, but the
                // group detail is refetched either way so the manager rows and sort order follow
                // the server. Network errors show the Volley error message.
                if(jsonObject != null
                    && jsonObject.containsKey("data")
                    && jsonObject.getBoolean("data")) {
                    ToastUtils.showShort(getString(R.string.change_chat_group_manager_success));
                }
                getGroupDetail();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showShort(volleyError.getMessage());
            }
        });
    }


    /**
     * 多人创建
     *
     * @param userIds
     */
    private void createChatMessage(List<Long> userIds) {
        // Sends all ids to create a chat; the company id comes from preferences, defaulting to 0
        // when none is stored.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
        params.put("userIds", StringUtils.getUserIds(userIds));
        NetworkLayerApi.createChatMessage(EditChatGroupActivity.this, params);
    }

    /**
     * 通过linkId获取群组详细信息
     */
    private void getGroupDetail() {
        // The request parameters are built in an anonymous HashMap subclass. A non-null response
        // is passed to processNetReturns, and errors are ignored, leaving the locally cached view
        // in place.
        NetworkLayerApi.requestChatGroupDetail(new HashMap<String, Object>() {
            {
                put("linkId", mLinkId);
                put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
            }
        }, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    processNetReturns(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }

    /**
     * Removes a one-to-one conversation on the server. On success, local messages and the session
     * row for the linkId are deleted, this screen finishes and the chat details screen is cleared
     * from the activity stack; on failure, a network-error toast appears and nothing local
     * changes.
     */
    private void exitFromUser(final String linkId) {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("userId", UserUtils.getUserId());
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
        BaseRequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.REMOVE_CHAT_GROUP_URL),
                params
                , new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // 删除数据库消息，删除会话
                        DbHandler.delete(MyMessage.class, "linkId", linkId);
                        DbHandler.delete(MyMessageGroup.class, "linkId", linkId);
                        // 退出群聊，关闭窗口,
                        finish();
                        // 关闭聊天详情页
                        ActivityStack.getActivityStack().clearActivity(ChatDetailsActivity.class);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtils.showNetErrorToast();
                    }
                }, 0);
    }

    /**
     * 退出群聊
     *
     * @param linkId
     * @param userId
     */
    private void exitFromGroup(final String linkId, final long userId) {
        // Same local cleanup as exitFromUser, done after the server confirms that this user left
        // the group; the shown call registers no error listener.
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("userId", userId);
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
        NetworkLayerApi.exitChatGroup(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // 删除数据库消息，删除会话
                DbHandler.delete(MyMessage.class, "linkId", linkId);
                DbHandler.delete(MyMessageGroup.class, "linkId", linkId);
                // 退出群聊，关闭窗口,
                finish();
                // 关闭聊天详情页
                ActivityStack.getActivityStack().clearActivity(ChatDetailsActivity.class);
            }
        });
    }

    /**
     * 管理群组成员的时候，删除群组成员。
     */
    private void removeUserFromGroup(final String linkId, Object userIds, boolean isAddPoint) {
        // The caller's own id and company id are sent along with the ids to remove; success
        // refetches the detail so the grid drops the removed members.
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("userIds", userIds);
        params.put("userId", UserUtils.getUserId());
        params.put("companyId", UserUtils.getCompanyId());
        NetworkLayerApi.removeUserFromChatGroup(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getGroupDetail();
            }
        });
    }

    /**
     * 增加群成员
     *
     * @param linkId
     * @param userIds
     */
    private void addUserToGroup(final String linkId, String userIds) {
        // The id text is parsed into a fastjson array before the request is sent; any parse or
        // request-building exception is swallowed, so nothing is sent and the grid stays as it
        // was.
        Map<String, Object> params = new HashMap<>();
        try {
            JSONArray userIdsArr = JSONArray.parseArray(userIds);

            params.put("linkId", linkId);
            params.put("userIds", userIdsArr);
            params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
            NetworkLayerApi.addUserToChatGroup(params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    getGroupDetail();
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * 修改群名称
     *
     * @param linkId
     * @param title
     */
    private void updateGroupTitle(final String linkId, final String title) {
        // On success, the detail is refetched, and a broadcast carrying the new title is sent so
        // other screens can update.
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("title", title);
        params.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
        NetworkLayerApi.updateChatGruopTitle(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getGroupDetail();
                Intent updateChatGroupInt = EditGroupInfoListener.getTitleIntent(title);
                sendBroadcast(updateChatGroupInt);
            }
        });

    }

    /**
     * The add cell is always appended. The delete cell is appended only when a manager id is known
     * (above 0) and equals the current user id from preferences, matching the check in the grid
     * click handler.
     */
    private void addDeleteButton() {
        MyUser addUser = new MyUser();
        addUser.setId(ID_ADD_BUTTON);
        mAllShowData.add(addUser);
        if (mManagerUserId > 0 && mManagerUserId == (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", (long) 0)) {
            MyUser deteleUser = new MyUser();
            deteleUser.setId(ID_DETELE_BUTTON);
            mAllShowData.add(deteleUser);
        }
    }

    // 免打扰设置
    private void controlPush(boolean pushState) {
        // Only updates local state and the icon; the server is told separately by
        // setMessagePushForServer.
        mHasNoPlush = pushState;
        if (mGroupMessageNoDisturb != null) {
            if (mHasNoPlush) {
                mGroupMessageNoDisturb.setRightImageView(R.mipmap.whole_day_yes);

            } else {
                mGroupMessageNoDisturb.setRightImageView(R.mipmap.whole_day_no);
            }
        }
    }

    // 设置免打扰
    private void setMessagePushForServer(final boolean pushPlush) {
        // The server response is processed as a full group detail, so the grid and mute icon are
        // rebuilt from it; errors are ignored, leaving the optimistic local toggle shown.
        NetworkLayerApi.setModelPush(getSetPushParam(pushPlush),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            processNetReturns(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
    }

    /**
     * Parameters for the mute request: company id from preferences, the new disablePush flag and
     * this chat's linkId.
     */
    private HashMap<String, Object> getSetPushParam(boolean disablePush) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
        params.put("disablePush", disablePush);
        params.put("linkId", mLinkId);
        return params;
    }

    /**
     * Shared handler for group-detail and mute responses: the parsed group replaces mChatGroupInfo
     * and is stored in the database, so the next onResume reads the same data locally.
     */
    private void processNetReturns(JSONObject jsonObject) {
        MyMessageGroup mMessageGroup = PrivateHelper.messageGroupWithDictionary(jsonObject);
        mChatGroupInfo = mMessageGroup;
        DbHandler.add(mMessageGroup);

        // The server's mute flag wins over any local toggle made before this response.
        boolean disablePush = mMessageGroup.isDisablePush();
        controlPush(disablePush);
        initGroupUser();
    }

    @Override
    protected void onResume() {
        // Each time the screen returns to the foreground, the stored copy is shown without waiting
        // for the network.
        super.onResume();
        if (!TextUtils.isEmpty(mLinkId)) {
            mChatGroupInfo = PrivateHelper.getLocalMessageGroupById(mLinkId);
            initGroupUser();
        }

    }

    private void initGroupUser() {
        // Both collections are cleared first because this runs on every resume and every server
        // response; without this, members would be duplicated.
        mAllShowData.clear();
        mSelectNamesMap.clear();
        if (mChatGroupInfo == null) {
            return;
        }
        RealmList<MyUser> selectUserIds = mChatGroupInfo.getGroupUsers();

        lookAllMemberTv.setVisibility(View.GONE);
        // The membership check and manager handling only apply to multi-person groups; a
        // one-to-one chat adds all its users directly.
        if (mChatGroupInfo != null && mChatGroupInfo.isMultiPrv()) {
            boolean isInChatGroup = false;
            for(MyUser user: selectUserIds) {
                if(user.getId() == UserUtils.getUserId()) {
                    isInChatGroup = true;
                    break;
                }
            }
            //本人不在该群组里，提示
            if(!isInChatGroup) {
                showDeleteGroup(mLinkId);
                return;
            }
            //设置管理员
            MyUser manager = mChatGroupInfo.getManagerUser();

            if(manager == null && mChatGroupInfo != null){
                manager = mChatGroupInfo.getCreateUser();
            }

            // The manager-change row and join-request list are visible only when the manager is
            // the current user.
            if(manager != null){
                mManagerUserId= manager.getId();
                if(mManagerUserId == (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", (long) 0)) {
                    mChangeGroupManager.setVisibility(View.VISIBLE);
                    applyList.setVisibility(View.VISIBLE);
                } else {
                    mChangeGroupManager.setVisibility(View.GONE);
                    applyList.setVisibility(View.GONE);
                }
            }
            if (CollectionUtils.isNotEmpty(selectUserIds)) {
                //如果群组数量超过40显示全部群人员
                if (selectUserIds.size() > 40) {
                    // Over 40 members, only the first 39 are shown plus the add cell and possibly
                    // the delete cell; for example, 50 members give 40 or 41 cells, and the "look
                    // all" link opens the full list.
                    lookAllMemberTv.setVisibility(View.VISIBLE);
                    mAllShowData.addAll(selectUserIds.subList(0, 39));
                } else {
                    mAllShowData.addAll(selectUserIds);
                }
            }
        } else {
            mAllShowData.addAll(selectUserIds);
        }

        // The name map is filled from the full member list, not the capped display list, so
        // pickers see every member.
        mGroupNameContentRelativeLayout.setRightTextViewText(mChatGroupInfo.getTitle());
        List<MyUser> selectJsonIds = mChatGroupInfo.getGroupUsers();
        for (int i = 0; i < selectJsonIds.size(); i++) {
            if (!mSelectNamesMap.containsKey(selectJsonIds.get(i).getId())) {
                mSelectNamesMap.put(selectJsonIds.get(i).getId(), selectJsonIds.get(i).getName());
            }
        }
        // Buttons are appended before sorting; setSort only swaps the manager with the first
        // entry, so the add and delete cells stay at the end whenever members are present.
        addDeleteButton();
        setSort(mAllShowData);
        mEditChatGroupAdapter.setData(mAllShowData);
        // The filler view is shown when the cells fill whole rows or fit in one row. With 5
        // columns, 10 cells or 3 cells show it, while 7 cells leave it as it is.
        if (mAllShowData.size() % numColumns == 0 || mAllShowData.size() <= numColumns) {
            mBlankView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 排序
     */
    private void setSort(List<MyUser> temp) {
        // Finds the first entry whose id equals the manager id and swaps it with index 0. Example:
        // [A, B, M, +] becomes [M, B, A, +]. When no entry matches, such as when the manager id is
        // still 0, the order is kept.
        int index = -1;
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getId() == mManagerUserId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            Collections.swap(temp, 0, index);
        }
    }

    /**
     * Builds a comma-separated id list for a user. The ids in the stored user's ext_viewer JSON
     * array come first, except the user's own id, and ext_linker_id comes last. Example:
     * ext_viewer [{"id":3},{"id":8}] for user 8 with linker 12 gives "3,12". An unknown user gives
     * just their own id.
     */
    private String getExt_viewer(long userId) {
        StringBuffer ext_viewer = new StringBuffer();
        MyUser myUser = DbHandler.findById(MyUser.class, userId);
        if (myUser != null) {
            JSONArray extViewer = JSON.parseArray(myUser.getExt_viewer());
            if (extViewer != null && extViewer.size() > 0) {
                for (Object obj : extViewer) {
                    JSONObject item = (JSONObject) obj;
                    if (item.containsKey("id")) {
                        long id = item.getLongValue("id");
                        if (id != userId) {
                            ext_viewer.append(id + ",");
                        }
                    }
                }
            }
            ext_viewer.append(String.valueOf(myUser.getExt_linker_id()));
        } else {
            ext_viewer.append(String.valueOf(userId));
        }
        return ext_viewer.toString();
    }

    /**
     * Handles clicks on the group code and join-request rows bound through the annotation; both
     * open a screen for this linkId, and the code screen is told it shows a group.
     */
    @Override
    @OnClick({R.id.group_code, R.id.apply_list})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.group_code) {
            Intent i = new Intent(this, CodeGenerateActivity.class);
            i.putExtra("linkId", mLinkId);
            i.putExtra("isGroup" ,true);
            startActivity(i);
        } else if (viewId == R.id.apply_list) {
            Intent i = new Intent(this, ChatGroupEnterActivity.class);
            i.putExtra("linkId", mLinkId);
            startActivity(i);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the service no longer calls back into a
        // destroyed activity.
        ServiceManager.getIntence().unRegisterEventNotificationListeners(this);
    }

    @Override
    public void onGroupEdit(JSONObject eventJsonData) {
        // Socket event handler: reads the event type and its payload; types other than the two
        // below are ignored.
        String eventType = eventJsonData.getString("eventType");
        JSONObject data = eventJsonData.getJSONObject("eventData");
        switch(eventType) {
            case "SESSION_MEMBERS_DELETED":
                // User ids arrive as strings, so the current id is turned into a string before the
                // lookup; the screen closes if this user is among the removed members.
                List<String> userIds = data.getJSONArray("userIds").toJavaList(String.class);
                //自己被删除
                if(userIds.contains("" + UserUtils.getUserId())) {
                    finish();
                }
                break;
            case "SESSION_PROP_CHANGED":
                // Only the displayed title is updated; mChatGroupInfo keeps its old title until
                // the next detail load.
                if(data.containsKey("title")) {
                    mGroupNameContentRelativeLayout.setRightTextViewText(data.getString("title"));
                }
                break;
        }
    }

}
