/*
 * Lets the user pick friends from the locally stored friend list, with a search filter and a
 * horizontal strip of the chosen friends. selectedUser holds the chosen ids and decides which list
 * rows show as checked; headerBean feeds the strip and is the only source of the ids returned on
 * confirm. The ids in SELECT_ID become locked rows, and the entries in SELECT_NAME seed the strip.
 * initData depends on initEvent having created data, mAdapter and mHeaderAdapter through
 * initRecylerView. A network refresh saves the friends to the database and then rebuilds the list
 * from it.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectFriendAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectedFriendAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectFriend;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 选择好友
 *
 */
public class SelectFriendActivity extends MsgBaseActivity implements View.OnClickListener {
    /**
     * Extra holding a List<Long> of ids that are already chosen; those rows show as checked and
     * cannot be toggled.
     */
    public static final String SELECT_ID = "has_select_id";
    /**
     * Extra holding a HashMap from id to name; each entry becomes a chip in the strip when the
     * screen opens.
     */
    public static final String SELECT_NAME = "has_select_name";
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.selected_users_view_layout)
    RecyclerView mSelectedUsersViewLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;
    private SelectFriendAdapter mAdapter;
    private List<SelectFriend> data;   //所有的数据
    /**
     * Ids that show as checked in the list, including those passed in through SELECT_ID.
     */
    private Set<Long> selectedUser = new HashSet<>();               //已经选择的人
    private SelectedFriendAdapter mHeaderAdapter;                   //被选择的头像
    /**
     * Copies of the chosen friends, shown in the strip; the confirm button returns ids only from
     * this list.
     */
    private List<FriendBean> headerBean = new ArrayList<>();        //头像里面的数据
    /**
     * Database snapshot, null until loadLocalData runs; searching filters this list without
     * querying again.
     */
    private List<FriendBean> allFriend;
    private List<Long> mSelectUser = new ArrayList<>();
    private HashMap<Long, String> mSelectUserName = new HashMap<>();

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
        setText("选择好友");
        setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result ids follow the strip's order. An id from SELECT_ID is returned only if
                // SELECT_NAME also put it in the strip, because locked rows cannot be added by
                // tapping.
                List<Long> list = new ArrayList<>();
                for (FriendBean bean : headerBean) {
                    list.add(bean.getId());
                }
                Intent sureIntent = new Intent();
                sureIntent.putExtra("extra.param.obj.key", (Serializable) list);
                setResult(RESULT_OK, sureIntent);
                finish();
            }
        });
        setLeftDefault();
    }

    @Override
    protected void initEvent() {
        Intent intent = getIntent();
        if (intent.hasExtra(SELECT_ID)) {
            // Replaces the default empty list; the cast is unchecked, so a different element type
            // would fail only later, when the elements are used.
            mSelectUser = (List<Long>) intent.getSerializableExtra(SELECT_ID);
        }
        if (intent.hasExtra(SELECT_NAME)) {
            mSelectUserName = (HashMap<Long, String>) intent.getSerializableExtra(SELECT_NAME);
        }
        if (!CollectionUtils.isEmpty(mSelectUser)) {
            selectedUser.addAll(mSelectUser);
        }
        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the clear icon only while text is present, then rebuilds the list on every
                // change to the text.
                if (TextUtils.isEmpty(s.toString())) {
                    searchTextClearIv.setVisibility(View.INVISIBLE);
                } else {
                    searchTextClearIv.setVisibility(View.VISIBLE);
                }
                initFriendList();
            }
        });
        initRecylerView(R.layout.select_friend_item);
    }

    @Override
    protected void initData() {
        // Strip order follows the HashMap's key iteration order, so it does not keep the caller's
        // order.
        if (!CollectionUtils.isEmpty(mSelectUserName)) {
            for (Long id : mSelectUserName.keySet()) {
                FriendBean bean = new FriendBean();
                bean.setId(id);
                bean.setName(mSelectUserName.get(id));
                headerBean.add(bean);
            }
            mHeaderAdapter.notifyDataSetChanged();
        }
        loadLocalData();
        loadFriendFromNet();
    }

    private void loadLocalData() {
        allFriend = DbHandler.findAll(FriendBean.class);
        initFriendList();
    }

    /**
     * Rebuilds the rows from allFriend. Friends with empty names are skipped, and the name must
     * contain the trimmed keyword, case-sensitively. Every id in selectedUser, including ones
     * tapped during this visit, comes back as a checked, locked row, which can then be removed
     * only through the strip.
     */
    private void initFriendList() {
        data.clear();
        for (FriendBean bean : allFriend) {
            String keyword = getSearchKeyword();
            String name = bean.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (TextUtils.isEmpty(keyword) || name.contains(keyword)) {
                SelectFriend select = new SelectFriend();
                if (selectedUser.contains(bean.getId())) {
                    select.setSelect(true);
                    select.setEdit(false);
                } else {
                    select.setSelect(false);
                    select.setEdit(true);
                }
                select.setFriendBean(bean);
                data.add(select);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private String getSearchKeyword() {
        return searchEt.getText().toString().trim();
    }

    @Override
    protected void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        data = new ArrayList<>();
        recylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SelectFriendAdapter(layoutId, data);
        recylerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Locked rows ignore taps.
                SelectFriend select = data.get(position);
                if (!select.isEdit()) {
                    return;
                }
                // The flag is flipped first; whether the id is in selectedUser then decides
                // between removing the chip and adding one.
                select.setSelect(!select.isSelect());
                if (selectedUser.contains(select.getFriendBean().getId())) {
                    selectedUser.remove(select.getFriendBean().getId());
                    Iterator<FriendBean> iterator = headerBean.iterator();
                    while (iterator.hasNext()) {
                        FriendBean friendBean = iterator.next();
                        if (friendBean.getId() == select.getFriendBean().getId()) {
                            iterator.remove();
                            break;
                        }
                    }
                } else {
                    selectedUser.add(select.getFriendBean().getId());
                    // The strip gets a copy holding the id, name and employee number, separate
                    // from the list's bean.
                    FriendBean copyBean = new FriendBean();
                    copyBean.setId(select.getFriendBean().getId());
                    copyBean.setName(select.getFriendBean().getName());
                    copyBean.setEmployee_number(select.getFriendBean().getEmployee_number());
                    headerBean.add(copyBean);
                }
                adapter.notifyDataSetChanged();
                mHeaderAdapter.notifyDataSetChanged();
            }
        });
        recylerView.setAdapter(mAdapter);
        // Only pull-to-refresh is enabled; pulling reloads the list from the network.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFriendFromNet();
            }
        });

        //  头像
        mHeaderAdapter = new SelectedFriendAdapter(R.layout.task_select_user_every_view, headerBean);
        mSelectedUsersViewLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSelectedUsersViewLayout.setAdapter(mHeaderAdapter);

        //  给头像添加删除事件
        mHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendBean bean = headerBean.get(position);
                for (SelectFriend selectFriend : data) {
                    if (selectFriend.getFriendBean().getId() == bean.getId()) {
                        selectFriend.setSelect(false);
                    }
                }
                // The break right after the removal stops the for-each loop before it moves on,
                // which would otherwise throw ConcurrentModificationException on the HashSet.
                for (Long user : selectedUser) {
                    if (user == bean.getId()) {
                        selectedUser.remove(user);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                headerBean.remove(position);
                mHeaderAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * On success, reads the "data" array, sets each friend's first letter from its name, saves the
     * friends and rebuilds the list from the database. Both the success and error paths stop the
     * refresh spinner.
     */
    public void loadFriendFromNet() {
        NetworkLayerApi.getFriendList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                refreshLayout.finishRefresh();
                JSONArray jsonArray = response.getJSONArray("data");
                List<FriendBean> friends = DbHandler.friendSerializable(jsonArray);
                for (FriendBean friend : friends) {
                    friend.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(),
                            friend.getName()).getFirstLetter());
                }
                DbHandler.addAll(friends);
                loadLocalData();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshLayout.finishRefresh();
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * Clearing the text fires the text watcher, which hides the icon and rebuilds the full list.
     */
    @OnClick({R.id.search_text_clear_iv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_text_clear_iv) {
            searchEt.setText("");
        }
    }

}
