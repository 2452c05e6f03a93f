/*
 * Shows the members of a chat group in a grid with a search filter, and lets the user add members
 * or, if they are the group's manager, remove them. The member list arrives as a sticky event in
 * onEvent, and initData fills the grid only if showUser has been set by then. initData treats the
 * first member as manager, records ids and names in mSelectNamesMap, appends placeholder items for
 * the add and delete buttons and hands the list to the adapter. Tapping a placeholder opens
 * SelectDGOUserActivity for a result; onActivityResult turns the picked ids into an add or remove
 * request. processNetReturns then saves the server's group reply and rebuilds the list, the map
 * and the manager id from it.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.adapter.EditChatGroupAdapter;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDGOUserActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.widget.FixedGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ChatGroupMemberActivity extends MsgBaseActivity {
    public static final int ADD_CHAT_USER_REQUEST_CODE = 0x11;
    public static final int DETELE_CHAT_USER_REQUEST_CODE = 0x12;
    public static final String SHOW_MEMBER = "show_member";
    public static final int SHOW_USER_MESSAGE = 0x13;
    /**
     * Negative ids mark the placeholder grid items appended by addDeleteButton; the item click
     * handler tests for them to tell buttons from real members.
     */
    public final static long ID_ADD_BUTTON = -1;
    public final static long ID_DETELE_BUTTON = -2;
    private EditChatGroupAdapter mEditChatGroupAdapter;
    private FixedGridView fixedGridView;
    /**
     * Set to 0 for groups that are not multi-person, and addDeleteButton then adds no delete
     * button because it requires a positive id.
     */
    private long mManagerUserId;//聊天群组中 管理者的id
    private EditText mSearchEt;
    private ImageView mSearchClearIv;
    /**
     * Read from the "linkId" intent extra in initData and sent with every add and remove request.
     */
    private String mLinkId;
    /**
     * The list object received from the event is changed in place: placeholders are appended and
     * it is cleared and refilled on each server reply, so the adapter sees these changes.
     */
    private List<MyUser> showUser;
    /**
     * Member id to name, without placeholders; used to preselect current members in the picker and
     * to drop picked ids that are already members.
     */
    private HashMap<Long, String> mSelectNamesMap = new HashMap<>();

    @Override
    protected int getActivityTag() {
        return R.integer.ChatGroupMemberActivity;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_chat_member_layout;
    }

    @Override
    protected void initView() {
        fixedGridView = findViewById(R.id.gridView);
        fixedGridView.setBackgroundColor(Color.WHITE);
        fixedGridView.setCacheColorHint(0);
        mEditChatGroupAdapter = new EditChatGroupAdapter(getApplicationContext());
        fixedGridView.setAdapter(mEditChatGroupAdapter);
        mSearchEt = findViewById(R.id.search_et);
        mSearchClearIv = findViewById(R.id.search_text_clear_iv);
    }

    @Override
    protected void initEvent() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports RESULT_OK to the caller, whether or not the membership
                // changed.
                ChatGroupMemberActivity.this.setResult(Activity.RESULT_OK);
                ChatGroupMemberActivity.this.finish();
            }
        });

        setText("聊天成员");

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is null or empty resets the adapter filter to "".
                if (mEditChatGroupAdapter != null && s != null && s.length() > 0) {
                    mEditChatGroupAdapter.setFilter(s.toString());
                } else {
                    mEditChatGroupAdapter.setFilter("");
                }
            }
        });

        mSearchClearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setText("");
            }
        });

        fixedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Current user id from preferences, 0 if none is stored.
                long currUserId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
                final MyUser item = (MyUser) parent.getItemAtPosition(position);
                // The delete placeholder is only appended for the manager, and the manager check
                // is repeated here. The picker is limited to the current members (layout 0), so
                // only existing members can be chosen for removal.
                if (item.getId() == ID_DETELE_BUTTON && mManagerUserId == currUserId) {//这是相对管理者说的
                    Intent intent = new Intent();
                    List<Long> userIds = new ArrayList<>();
                    for (Long key : mSelectNamesMap.keySet()) {
                        userIds.add(key);
                    }
                    // With no recorded members, the tap opens nothing.
                    if (CollectionUtils.isNotEmpty(userIds)) {
                        intent.putExtra("user_id_can_view", StringUtils.getUserIdsAddSplis(userIds));
                        intent.putExtra("user_id_can_view_boolean", true);
                        intent.putExtra("select_holder_layout", 0);
                        intent.putExtra("select_show_state", true);
                        intent.setClass(ChatGroupMemberActivity.this, SelectDGOUserActivity.class);
                        startActivityForResult(intent, DETELE_CHAT_USER_REQUEST_CODE);
                    }
                } else if (item.getId() == ID_ADD_BUTTON) {
                    Intent intent = new Intent();
                    // External users get a picker limited to the ids from getExt_viewer with
                    // layout 2. Other users get the full picker with current members preselected
                    // by id and name.
                    if (PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L))) {
                        intent.putExtra("user_id_can_view", getExt_viewer(currUserId));//如果是外部人员 只能显示他相对可见的人员
                        intent.putExtra("user_id_can_view_boolean", true);
                        intent.putExtra("select_holder_layout", 2);
                    } else {
                        List<Long> shows = new ArrayList<>();
                        for (Long key : mSelectNamesMap.keySet()) {
                            shows.add(key);
                        }
                        intent.putExtra("has_select_id", (Serializable) shows);
                        intent.putExtra("has_select_name", mSelectNamesMap);
                    }
                    intent.setClass(ChatGroupMemberActivity.this, SelectDGOUserActivity.class);
                    startActivityForResult(intent, ADD_CHAT_USER_REQUEST_CODE);
                } else {//用户查看用户的信息的界面
                    Intent intent = new Intent(ChatGroupMemberActivity.this, UserViewActivity.class);
                    intent.putExtra("user_id", item.getId());
                    startActivityForResult(intent, SHOW_USER_MESSAGE);
                }
            }
        });
    }

    /**
     * 获取当前的用户相对可见的用户
     */
    @SuppressWarnings("unchecked")
    private String getExt_viewer(long currentUserId) {
        // Builds a comma-separated id list from the user's ext_viewer JSON array. It skips entries
        // without an "id" key and the current user's own id, then appends ext_linker_id last.
        // Example: ext_viewer [{"id":5},{"id":7},{"id":9}], current id 7 and linker 3 give
        // "5,9,3". If the user is not in the database, the result is just the current id.
        StringBuffer sb = new StringBuffer();
        MyUser currentUser = DbHandler.findById(MyUser.class, currentUserId);
        if (currentUser != null) {
            String userOricoId = currentUser.getExt_viewer();
            JSONArray userOricoIdArray = JSON.parseArray(userOricoId);
            if (userOricoIdArray != null && userOricoIdArray.size() > 0) {
                for (JSONObject jsonObject : (List<JSONObject>) (List) userOricoIdArray) {
                    if (jsonObject.containsKey("id")) {
                        long userId = jsonObject.getLongValue("id");
                        if (userId != currentUserId) {
                            sb.append(userId).append(",");
                        }
                    }
                }
            }
            sb.append(String.valueOf(currentUser.getExt_linker_id()));
        } else {
            sb.append(String.valueOf(currentUserId));
        }
        return sb.toString();
    }

    @Override
    protected void initData() {
        // showUser stays null unless onEvent received a non-empty list, in which case the grid
        // stays empty; linkId is read either way.
        if (showUser != null) {
            // get(0) relies on onEvent storing only non-empty lists.
            mManagerUserId = showUser.get(0).getId();//先默认第一个是 管理者
            for (int i = 0, size = showUser.size(); i < size; i++) {
                // For a duplicate id, the first name seen is kept.
                if (!mSelectNamesMap.containsKey(showUser.get(i).getId())) {
                    mSelectNamesMap.put(showUser.get(i).getId(), showUser.get(i).getName());
                }
            }
            // Runs after the map is filled, so the placeholder ids -1 and -2 never enter
            // mSelectNamesMap or the id lists built from it.
            addDeleteButton();//添加两个按钮 +  一个  -
            mEditChatGroupAdapter.setData(showUser);
        }
        mLinkId = getIntent().getStringExtra("linkId");
    }

    /**
     * Appends the add placeholder every time. The delete placeholder is appended only when the
     * manager id is positive and equals the stored current user id. Both go at the end of
     * showUser.
     */
    private void addDeleteButton() {
        //添加 加号
        MyUser addItem = new MyUser();
        addItem.setId(ID_ADD_BUTTON);
        showUser.add(addItem);
        //添加 减号
        long currUserId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        if (mManagerUserId > 0 && mManagerUserId == currUserId) {//只有当前的用户是管理者的时候 才可以
            MyUser deleteItem = new MyUser();
            deleteItem.setId(ID_DETELE_BUTTON);
            showUser.add(deleteItem);
        }
    }

    /**
     * 往群组里添加新的用户
     */
    private void addUserToGroup(String linkId, String juser_ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        // juser_ids is JSON array text such as "[11,12]", parsed so that user_ids is sent as an
        // array.
        JSONArray jsuser_ids = JSONArray.parseArray(juser_ids);
        map.put("user_ids", jsuser_ids);
        // The company id comes from preferences, 0 if unset.
        map.put("company_id", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        NetworkLayerApi.addUserToChatGroup(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                processNetReturns(response);
            }
        });
    }

    private void removeUserFromGroup(String linkId, String user_id, boolean isMultiPrv) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        // The flag chooses the request key: "user_ids" for several ids, "user_id" for one.
        if (isMultiPrv) {
            map.put("user_ids", user_id);
        } else {
            map.put("user_id", user_id);
        }

        map.put("company_id", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        NetworkLayerApi.removeUserFromChatGroup(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                processNetReturns(response);
            }
        });
    }

    /**
     * Parses the server reply into a group, stores it with DbHandler, and rebuilds the local state
     * from its members. Both collections are cleared first so that removed members disappear.
     */
    private void processNetReturns(JSONObject response) {
        MyMessageGroup privateUser = PrivateHelper.messageGroupWithDictionary(response);
        DbHandler.add(privateUser);
        showUser.clear();
        mSelectNamesMap.clear();
        List<MyUser> groupUsers = privateUser.getGroupUsers();
        // In multi-person groups the first returned member is taken as manager; otherwise the
        // manager id is 0, which hides the delete button.
        if (privateUser.isMultiPrv()) {
            if (privateUser != null && CollectionUtils.isNotEmpty(groupUsers)) {
                mManagerUserId = groupUsers.get(0).getId();//先默认第一个是 管理者
                showUser.addAll(groupUsers);
            }
        } else {
            mManagerUserId = 0;
            showUser.addAll(groupUsers);
        }
        List<MyUser> tempUserList = privateUser.getGroupUsers();
        for (int i = 0; i < tempUserList.size(); i++) {
            if (!mSelectNamesMap.containsKey(tempUserList.get(i).getId())) {
                mSelectNamesMap.put(tempUserList.get(i).getId(), tempUserList.get(i).getName());
            }
        }
        // Placeholders are appended before sorting, so setSort can only move the manager's entry
        // to the front.
        addDeleteButton();
        setSort(showUser);
        mEditChatGroupAdapter.setData(showUser);
    }

    //将群组创建者放到第一个位置
    private void setSort(List<MyUser> list) {
        int i = -1;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getId() == mManagerUserId) {
                i = j;
                break;
            }
        }
        if (i != -1) {
            Collections.swap(list, 0, i);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or other results are ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == ADD_CHAT_USER_REQUEST_CODE && data != null) {//添加群组的用户的信息
                    // The picker returns the chosen ids under this key.
                    List<Long> ads = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
                    List<Long> tempAds = new ArrayList<>();
                    if (mEditChatGroupAdapter != null) {
                        List<Long> userIds = new ArrayList<>();
                        for (Long key : mSelectNamesMap.keySet()) {
                            userIds.add(key);
                        }
                        // Keeps only ids that are not already members. Example: members {4,8} and
                        // picked [8,11,12] leave [11,12].
                        for (Long ad : ads) {
                            if (!userIds.contains(ad)) {
                                tempAds.add(ad);
                            }
                        }
                        ads = tempAds;
                    }
                    // With no new member picked there is nothing to add.
                    if (ads.isEmpty()) {
                        return;
                    }
                    // Builds JSON array text such as "[11,12]". The early return above ensures
                    // there is a trailing comma for deleteCharAt to remove.
                    StringBuilder builder = new StringBuilder("[");
                    for (Long id : ads) {
                        builder.append(id).append(",");
                    }
                    builder.deleteCharAt(builder.length() - 1).append("]");

                    addUserToGroup(mLinkId, builder.toString());
                } else if (requestCode == DETELE_CHAT_USER_REQUEST_CODE && data != null) {//删除群组的用户的信息
                    List<Long> selectMaps = (List<Long>) data.getExtras().get("extra.param.obj.key");
                    HashMap<Long, String> tempSelectMap = (HashMap<Long, String>) data.getExtras().get("extra.param.obj1.key");
                    // The selected ids are joined by StringUtils.getUserIds and sent under
                    // "user_ids".
                    removeUserFromGroup(mLinkId, "" + StringUtils.getUserIds(selectMaps), true);
                }
                break;

        }
    }

    /**
     * Because the subscription is sticky, it gets the last posted member list even if that list
     * was posted before this activity registered.
     */
    @Subscribe(sticky = true)
    public void onEvent(List<MyUser> info) {
        // An empty list leaves the previous showUser in place.
        if (!CollectionUtils.isEmpty(info)) {
            showUser = info;
        }
    }
}
