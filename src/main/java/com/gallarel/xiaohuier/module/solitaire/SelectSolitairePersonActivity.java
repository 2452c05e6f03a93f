/*
 * Lets the user pick members of one chat group and returns the picks to the caller as the activity
 * result. initView reads the group link id and any earlier picks from the intent. initRecylerView,
 * run from initEvent, builds the member list and the horizontal chip list. initData then requests
 * the group's members and rebuilds chips from earlier names. The state is shared as follows: lists
 * holds every member, data holds the filtered rows over the same bean objects, selectedUser holds
 * chosen ids, and headerBean holds chips in pick order. Every tap keeps these in step.
 */
package com.gallarel.xiaohuier.module.solitaire;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//选择预设人
public class SelectSolitairePersonActivity extends MsgBaseActivity implements View.OnClickListener {

    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.selected_user_layout)
    RecyclerView mSelectedUsersViewLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;

    /**
     * All members of the group from the latest server response. It is created in initView and
     * refilled by the response handler.
     */
    private List<MyGroupUserInfoBean> lists;
    /**
     * Rows shown in the member list: the members of lists whose name contains the search text.
     * Because it holds the same bean objects, a flag flipped on a row is seen in lists too.
     */
    private List<MyGroupUserInfoBean> data;
    /**
     * Ids currently chosen, and the source for which rows are checked. It is seeded from
     * SELECT_ID, and every tap updates it together with headerBean.
     */
    private Set<Long> selectedUser = new HashSet<>();
    private SelectSolitairePersonAdapter mAdapter;
    private SelectedSolitaireFriendAdapter mHeaderAdapter;
    /**
     * Chips for chosen members, in the order they were picked. The confirm button builds its
     * result only from this list.
     */
    private List<MyGroupUserInfoBean> headerBean = new ArrayList<>();
    private StringBuilder stringBuilder = new StringBuilder();

    private List<Long> mSelectUser = new ArrayList<>();
    public static final String SELECT_ID = "has_select_id";

    /**
     * An insertion-ordered map, so chips rebuilt from it in initData keep the caller's order.
     */
    private LinkedHashMap<Long, String> mSelectUserName  = new LinkedHashMap<>();
    public static final String SELECT_NAME = "has_select_name";

    private String linkId;


    @Override
    protected int getActivityTag() {
        return R.integer.SelectFriendActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_selectfriend_layout;
    }

    @Override
    protected void initView() {
        setText("预设人员");
        Intent intent = getIntent();
        if (intent != null) {

            // May be null when the extra is absent. It is sent as-is as the linkId request
            // parameter.
            linkId = intent.getStringExtra("linkGroupId");

            if (intent.hasExtra(SELECT_ID)) {
                mSelectUser = (List<Long>) intent.getSerializableExtra(SELECT_ID);
            }

            if (intent.hasExtra(SELECT_NAME)) {
                // Replaces the empty default map with the caller's id-to-name map for earlier
                // picks.
                mSelectUserName = ((MapIntentBean) intent.getSerializableExtra(SELECT_NAME)).getmMap();
            }

            if (!CollectionUtils.isEmpty(mSelectUser)) {
                // Seeding here means members arriving later from the server come back already
                // checked.
                selectedUser.addAll(mSelectUser);
            }
        }
        searchTextClearIv.setOnClickListener(this);
        setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared first so the result holds only the chips present at this tap.
                stringBuilder.setLength(0);

                // The name map is rebuilt from headerBean, so it matches the returned ids exactly
                // and in chip order.
                mSelectUserName.clear();
                for (MyGroupUserInfoBean selectData : headerBean) {
                    stringBuilder.append(selectData.getId()+",");
                    mSelectUserName.put(selectData.getId(), selectData.getName());
                }

                // Drops the trailing comma. For example, chips with ids 5 and 9 build "5,9," and
                // return "5,9". With no chips the result is "".
                String s = stringBuilder.length() > 0 ? stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString() : "";

                MapIntentBean mapIntentBean = new MapIntentBean();

                if (mSelectUserName != null) {
                    mapIntentBean.setmMap(mSelectUserName);
                }

                Intent intent = new Intent();
                intent.putExtra("extra.param.obj.solitaire", s);
                intent.putExtra("userName", mapIntentBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        lists = new ArrayList<>();
        setLeftDefault();
    }

    private void getGroupDetail() {

        Map<String,Object> map = new HashMap<>();
        map.put("linkId",linkId);
        // The company id comes from preferences and falls back to 0 when it was never stored.
        map.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));

        NetworkLayerApi.requestChatGroupDetail(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Logger.e("接龙66666:",""+response.toJSONString());

                if (response!=null){
                    // Emptied before refilling so a repeated response does not duplicate members.
                    lists.clear();
                    MyMessageGroup myGroup = PrivateHelper.messageGroupWithDictionary(response);
                    if (myGroup!=null){
                        if (myGroup.getGroupUsers().size() > 0) {
                            List<MyGroupUserInfoBean> myGroupUserInfo = MyGroupUserInfoBean.getMyGroupUserInfo(myGroup.getGroupUsers());
                            if (myGroupUserInfo != null) {
                                lists.addAll(myGroupUserInfo);

                                // Marks each loaded member from selectedUser, so earlier picks
                                // show as checked.
                                for (MyGroupUserInfoBean itemData : lists) {
                                    if (selectedUser.contains(itemData.getId())) {
                                        itemData.setSelect(true);
                                    } else {
                                        itemData.setSelect(false);
                                    }
                                }
                                // Rebuilds data from lists through the search filter. data and
                                // mAdapter are created in initRecylerView.
                                initFriendList();
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }

    @Override
    protected void initEvent() {

        // Every edit refilters the list. The clear icon shows only while the box has text.
        searchEt.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s.toString())) {
                    searchTextClearIv.setVisibility(View.INVISIBLE);
                } else {
                    searchTextClearIv.setVisibility(View.VISIBLE);
                }
                initFriendList();
            }
        });
        // Must run before initData, because initData and the response handler use mAdapter,
        // mHeaderAdapter and data, which are created here.
        initRecylerView(R.layout.select_friend_item);

    }

    @Override
    protected void initData() {

        //获取群成员
        getGroupDetail();

        if (!CollectionUtils.isEmpty(mSelectUserName)) {
            for (Long id : mSelectUserName.keySet()) {
                MyGroupUserInfoBean every_user = new MyGroupUserInfoBean();
                every_user.setId(id);
                every_user.setName(mSelectUserName.get(id));
                headerBean.add(every_user);
            }

            mHeaderAdapter.notifyDataSetChanged();
        }

    }

    private void initFriendList() {

        // Rebuilt from scratch against the current search text on each call.
        data.clear();
        for (MyGroupUserInfoBean myGroupUserInfoBean : lists) {
            String search_name = searchEt.getText().toString();

            String name = myGroupUserInfoBean.getName();
            // An empty query keeps every member. Otherwise String.contains does a case-sensitive
            // substring match. For example, the query "A" keeps "Anna" and drops "Ben".
            if (TextUtils.isEmpty(search_name)) {
                MyGroupUserInfoBean friend = new MyGroupUserInfoBean();
                if (selectedUser.contains(myGroupUserInfoBean.getId())) {
                    friend.setSelect(true);
                } else {
                    friend.setSelect(false);
                }
                data.add(myGroupUserInfoBean);
            } else if (name.contains(search_name)) {
                MyGroupUserInfoBean friend = new MyGroupUserInfoBean();
                if (selectedUser.contains(myGroupUserInfoBean.getId())) {
                    friend.setSelect(true);
                } else {
                    friend.setSelect(false);
                }
                data.add(myGroupUserInfoBean);
            }

        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initRecylerView(final int item_select_friend) {
        super.initRecylerView(item_select_friend);

        data = new ArrayList<>();
        recylerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter wraps the data list itself, so clearing and refilling data followed by a
        // notify redraws the rows.
        mAdapter = new SelectSolitairePersonAdapter(item_select_friend, data);
        recylerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the filtered data, not lists. Flipping the flag here also
                // changes the same bean in lists.
                MyGroupUserInfoBean friend = data.get(position);
                friend.setSelect(!friend.isSelect());

                // A toggle. If the id is already chosen, it removes the id and the first chip with
                // that id. Otherwise it adds the id and appends a new chip copying the id, name
                // and employee number.
                if (selectedUser.contains(friend.getId())) {
                    selectedUser.remove(friend.getId());

                    for (MyGroupUserInfoBean every_user : headerBean) {
                        if (every_user.getId() == friend.getId()) {
                            // break ends the loop right after remove, before the iterator would
                            // advance over the changed list.
                            headerBean.remove(every_user);
                            break;
                        }
                    }
                } else {
                    selectedUser.add(friend.getId());
                    MyGroupUserInfoBean every_user = new MyGroupUserInfoBean();
                    every_user.setId(friend.getId());
                    every_user.setName(friend.getName());
                    every_user.setEmployee_number(friend.getEmployee_number());
                    headerBean.add(every_user);
                }

                adapter.notifyDataSetChanged();
                mHeaderAdapter.notifyDataSetChanged();
            }
        });
        recylerView.setAdapter(mAdapter);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        // The chip list shows headerBean directly, so adding to or removing from headerBean then
        // notifying updates the chips.
        mHeaderAdapter = new SelectedSolitaireFriendAdapter(R.layout.task_select_user_every_view, headerBean);
        mSelectedUsersViewLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSelectedUsersViewLayout.setAdapter(mHeaderAdapter);

        mHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyGroupUserInfoBean every_user = headerBean.get(position);
                // Unchecks the matching row in the full member list and drops the chip at this
                // position.
                for (MyGroupUserInfoBean data_every_user : lists) {
                    // Scans lists rather than data, so a member hidden by the current search is
                    // unchecked too.
                    if (data_every_user.getId() == every_user.getId()) {
                        data_every_user.setSelect(false);
                    }
                }
                selectedUser.remove(every_user.getId());

                mAdapter.notifyDataSetChanged();
                // Removes by the tapped position, which indexes headerBean because the chip
                // adapter wraps that list.
                headerBean.remove(position);
                mHeaderAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.search_text_clear_iv)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_text_clear_iv) {
            // Clearing the text fires the watcher, which hides this icon and restores the full
            // list.
            searchEt.setText("");
        }
    }

}
