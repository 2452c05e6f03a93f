/*
 * Shows the locally stored friends as a selectable list for a user-picking screen and reports each
 * pick to a shared listener from SelectUsersActivity. Friends whose ids are in the default map
 * show as selected and locked. Friends already in the listener's selection map come back selected
 * when the list is rebuilt. A click toggles a row, updates the listener and keeps headerBean in
 * step. The search box filters the adapter: on the search key or when the text becomes empty. A
 * single static instance is reused, so defaults and the listener set through newInstance carry
 * over between callers.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectFriendAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectFriend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SelectFriendFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Shared by both newInstance overloads; setIntance can replace or clear it.
     */
    private static SelectFriendFragment intance;

    @BindView(R.id.recylerView)
    RecyclerView recylerView;

    @BindView(R.id.search_et)
    EditText searchEt;

    @BindView(R.id.search_no)
    TextView search_no;

    private List<FriendBean> headerBean = new ArrayList<>();
    private List<SelectFriend> data;
    private SelectFriendAdapter mAdapter;
    private List<FriendBean> allFriend;
    /**
     * Ids that are preselected and locked; once added, entries stay until onDestroy clears them.
     */
    private HashMap<Long, String> defaultSelectFriendName = new HashMap<>();
    private SelectUsersActivity.OnSelectedClickListener onSelectedClickListener;

    public SelectFriendFragment() {

    }

    public static SelectFriendFragment newInstance() {
        if (intance == null) {
            intance = new SelectFriendFragment();
        }
        return intance;
    }

    /**
     * Defaults are merged into the existing instance, never replaced, so ids from earlier calls
     * remain. The listener is overwritten every time, even with null.
     */
    public static SelectFriendFragment newInstance(HashMap<Long, String> hashMap, SelectUsersActivity.OnSelectedClickListener onSelectedClickListener) {
        if (intance == null) {
            intance = new SelectFriendFragment();
        }
        if (hashMap != null) {
            intance.defaultSelectFriendName.putAll(hashMap);
        }
        intance.onSelectedClickListener = onSelectedClickListener;
        return intance;
    }

    public static void setIntance(SelectFriendFragment fragment) {
        intance = fragment;
    }

    @Override
    protected int getFragmentTag() {
        return R.integer.SelectFriendFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.selectusers_friend_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        // The same list object goes to the adapter, so later clear/add calls on data change what
        // the adapter shows.
        data = new ArrayList<>();
        recylerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SelectFriendAdapter(R.layout.select_friend_item, data);
        recylerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectFriend selectFriend = data.get(position);
                // Locked rows, which came from the default map, ignore clicks.
                if(selectFriend.isEdit() == false) return;
                selectFriend.setSelect(!selectFriend.isSelect());
                // Add or remove is decided by the listener's selection map, not by the flag just
                // toggled. If the id is there, the click counts as a deselect.
                if (onSelectedClickListener.getSelectAll().get(selectFriend.getFriendBean().getId()) != null) {
                    onSelectedClickListener.onRemoveSelected(selectFriend.getFriendBean().getId());
                    // Removes only the first header entry with the same id, comparing ids with ==.
                    Iterator<FriendBean> iterator = headerBean.iterator();
                    while (iterator.hasNext()) {
                        FriendBean next = iterator.next();
                        if (next.getId() == selectFriend.getFriendBean().getId()) {
                            iterator.remove();
                            break;
                        }
                    }
                } else {
                    onSelectedClickListener.onAddSelected(selectFriend.getFriendBean().getId(), selectFriend.getFriendBean().getName());
                    // The header keeps a new FriendBean holding only id, name and employee number,
                    // not the database object.
                    FriendBean bean = new FriendBean();
                    bean.setId(selectFriend.getFriendBean().getId());
                    bean.setName(selectFriend.getFriendBean().getName());
                    bean.setEmployee_number(selectFriend.getFriendBean().getEmployee_number());
                    headerBean.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
        });
        recylerView.setAdapter(mAdapter);

        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String filter = searchEt.getText().toString().trim();
                    if (mAdapter != null) {
                        // After trimming, a query of only spaces counts as empty and resets the
                        // filter.
                        if (filter.length() > 0) {
                            mAdapter.setFilter(filter);
                            // After filtering, shows the list when data has items, otherwise the
                            // "no results" view.
                            if (data.size() > 0) {
                                recylerView.setVisibility(View.VISIBLE);
                                search_no.setVisibility(View.GONE);
                            } else {
                                recylerView.setVisibility(View.GONE);
                                search_no.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mAdapter.setFilter("");
                            recylerView.setVisibility(View.VISIBLE);
                            search_no.setVisibility(View.GONE);
                        }
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box triggers a reset; non-empty edits wait for the search key.
                if (!TextUtils.isEmpty(s)) {
                    return;
                }
                mAdapter.setFilter("");
                recylerView.setVisibility(View.VISIBLE);
                search_no.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        // Rebuilds the list before the superclass call, using allFriend, data, mAdapter and
        // onSelectedClickListener with no null checks.
        initFriendList();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the list and defaults held by the static instance, which can outlive this view.
        data.clear();
        defaultSelectFriendName.clear();
    }

    @Override
    protected void initData() {
        loadLocalData();
    }

    // 加载本地好友表数据
    private void loadLocalData() {
        // Loads every FriendBean row; the list is then reused by each rebuild in onResume.
        allFriend = DbHandler.findAll(FriendBean.class);
        initFriendList();
    }

    private void initFriendList() {
        // Both the rows and the listener's friend entries are cleared before being rebuilt from
        // allFriend.
        data.clear();
        onSelectedClickListener.cleanFriend();
        for (FriendBean bean : allFriend) {
            // Friends with an empty name are skipped and never appear in data.
            if (!TextUtils.isEmpty(bean.getName())) {
                SelectFriend selectFriend = new SelectFriend();
                if (defaultSelectFriendName.get(bean.getId()) != null) {
                    selectFriend.setEdit(false);
                    selectFriend.setSelect(true);
                } else {
                    selectFriend.setEdit(true);

                    // Prior selections are looked up only when the selection map's size differs
                    // from the default map's size. Example: 2 defaults and 3 selected entries
                    // gives 2 != 3, so a matching friend is marked and reported again through
                    // onAddSelected. With 2 and 2, all unlocked rows start unselected.
                    if (defaultSelectFriendName.size() != onSelectedClickListener.getSelectAll().size()) {
                        if (onSelectedClickListener.getSelectAll().get(bean.getId()) != null) {
                            selectFriend.setSelect(true);
                            onSelectedClickListener.onAddSelected(bean.getId(), bean.getName());
                        } else {
                            selectFriend.setSelect(false);
                        }
                    } else {
                        selectFriend.setSelect(false);
                    }

                }
                selectFriend.setFriendBean(bean);
                data.add(selectFriend);
            }
        }
        mAdapter.setmAllData(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets or clears the flag on rows whose ids are keys in hashMap. Locked rows are included, and
     * a null or empty map changes nothing.
     */
    public void notifySelectedFried(HashMap<Long, String> hashMap, boolean selected) {
        if (hashMap != null && hashMap.size() > 0) {
            for (SelectFriend selectFriend : data) {
                if (!TextUtils.isEmpty(selectFriend.getFriendBean().getName())) {
                    if (selected) {
                        if (hashMap.get(selectFriend.getFriendBean().getId()) != null)
                            selectFriend.setSelect(true);
                    } else {
                        if (hashMap.get(selectFriend.getFriendBean().getId()) != null)
                            selectFriend.setSelect(false);
                    }
                }
                // The adapter is refreshed inside the loop, once for each row, nameless rows
                // included.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.search_text_clear_iv)
    @Override
    public void onClick(View v) {
        // Clearing the text starts the TextWatcher path that resets the filter.
        if (v.getId() == R.id.search_text_clear_iv) {
            searchEt.setText("");
        }
    }
}
