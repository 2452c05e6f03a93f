/*
 * Shows an organisation tree from which users can be picked, plus a name search that temporarily
 * replaces the tree with a flat result list. initData asks the server for the top-level
 * organisations and builds an AndroidTreeView inside the container once the reply arrives.
 * Pressing the keyboard's search key hides the tree and runs searchUser, and emptying the text
 * field brings the tree back and refreshes it. Both the tree and the search adapter report
 * selections to the listener given to newInstance, and both read it when they are built, so it
 * must be set before initView and initData run. One static instance is shared and reused, so state
 * passed in by earlier newInstance calls stays until onDestroy clears it.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.bean.AddressTreeNode;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.module.addressList.ui.AndroidTreeView;
import com.gallarel.xiaohuier.module.addressList.ui.IconTreeItem;
import com.gallarel.xiaohuier.module.addressList.ui.IconTreeItemHolder;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.PhoneBookListAdapter;
import com.gallarel.xiaohuier.util.PromptManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * function 组织列表Fragment
 */
public class SelectGroupFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared instance returned by both newInstance overloads; once created, later calls reuse it
     * and only update its fields.
     */
    private static SelectGroupFragment intance;

    private MaterialDialog loadDialog;
    /**
     * Applied to the dialog in both branches of showLoadDialog; nothing in this class sets it to
     * anything but true.
     */
    private boolean isAllowDialogCancel = true;
    /**
     * Passed to both the tree view and the search adapter, so both lists are built with the same
     * selection setting.
     */
    private boolean mSelectable = true;
    private AndroidTreeView tView;
    @BindView(R.id.search_no)
    TextView search_no;
    EditText searchEt;
    FrameLayout search_layout;
    ImageView searchTextClearIv;

    /**
     * Handed to AndroidTreeView as its ignore list; this class never adds to it, so it stays
     * empty.
     */
    private List<Long> ignoreUserIds = new ArrayList<>();
    /**
     * Preselected users keyed by id, passed to the tree when it is built; filled through
     * newInstance and emptied only in onDestroy.
     */
    private HashMap<Long, String> defaultSelectUserName = new HashMap<Long, String>();
    private HashMap<Long, String> tempSelectUserName = new HashMap<Long, String>();

    private SelectUsersActivity.OnSelectedClickListener onSelectedClickListener = null;

    RelativeLayout containerView;//通讯录内容区域
    RecyclerView searchList;
    private PhoneBookListAdapter mSearchAdapter;
    private boolean isTempMessage = false;

    /**
     * Replaces the shared instance; passing null makes the next newInstance call create a fresh
     * fragment.
     */
    public static void setIntance(SelectGroupFragment intance) {
        SelectGroupFragment.intance = intance;
    }

    public static SelectGroupFragment newInstance() {
        if (intance == null) {
            intance = new SelectGroupFragment();
        }
        return intance;
    }

    /**
     * Creates the shared instance if needed even when it then returns null for a missing listener,
     * so a later call still reuses that object.
     */
    public static SelectGroupFragment newInstance(HashMap<Long, String> _defaultSelectUserName,
                                                  boolean _isTempMessage,
                                                  SelectUsersActivity.OnSelectedClickListener _onSelectedClickListener) {
        if (intance == null) {
            intance = new SelectGroupFragment();
        }
        // With a null listener the method returns null before copying defaults or setting the
        // temp-message flag.
        if (_onSelectedClickListener != null) {
            intance.onSelectedClickListener = _onSelectedClickListener;
        } else {
            return null;
        }
        // putAll merges rather than replaces: a call with {1:"A"} followed by one with {2:"B"}
        // leaves both entries until onDestroy.
        if (_defaultSelectUserName != null) {
            intance.defaultSelectUserName.putAll(_defaultSelectUserName);
        }
        intance.isTempMessage = _isTempMessage;
        return intance;
    }

    @Override
    protected int getFragmentTag() {
        return R.integer.SelectGroupFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.selectusers_group_layout;
    }

    @Override
    protected void initView() {
        containerView = (RelativeLayout) findViewById(R.id.container);

        searchList = (RecyclerView) findViewById(R.id.search_list);
        searchEt = (EditText) findViewById(R.id.search_et);
        searchTextClearIv = (ImageView) findViewById(R.id.search_text_clear_iv);
        search_layout = (FrameLayout) findViewById(R.id.search_layout);

        initSeaarchView();
    }

    @Override
    protected void initData() {
        // The callback adds the server's top-level nodes as children of this root, then hands the
        // root to the tree view.
        final AddressTreeNode root = AddressTreeNode.root();


        //查找根集团，以及分公司
        NetworkLayerApi.requestOrgChangeListRoot(null, new Response.Listener<ArrayList<TreeNode>>() {
            @Override
            public void onResponse(ArrayList<TreeNode> response) {


                // A null reply leaves tView null, so onResume and the search-clear path skip
                // refreshing, and the error listener below does nothing, so the container stays
                // empty.
                if (response != null) {
                    for (TreeNode treeNode : response) {
                        IconTreeItem item = new IconTreeItem(treeNode.getId(), R.drawable.jituan_org_icon, treeNode.getAvatar(), treeNode.getName(), false);
                        AddressTreeNode addressTreeNode = new AddressTreeNode(item, null);
                        // The top-level organisation nodes cannot be selected themselves.
                        addressTreeNode.setSelectable(false);
                        root.addChildren(addressTreeNode);
                    }

                    // The tree gets the fragment's preselected map and ignore list together with
                    // the selectable flag.
                    tView = new AndroidTreeView(getActivity(), root, mSelectable, defaultSelectUserName, ignoreUserIds);
                    tView.setOnSelectedClickListener(onSelectedClickListener);
                    tView.setDefaultAnimation(false);
                    tView.setTempMessage(isTempMessage);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(IconTreeItemHolder.class);

                    // The tree view is attached only here, so nothing appears in the container
                    // until the request succeeds.
                    containerView.addView(tView.getView());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }


    @Override
    public void onResume() {
        // tView is still null until the root request succeeds, so the refresh is skipped before
        // then.
        if (tView != null) {
            tView.expandAddRefresh();
        }
        super.onResume();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here means a reused shared instance starts the next use with no preselected
        // users.
        defaultSelectUserName.clear();
        tempSelectUserName.clear();
    }

    /**
     * A null or empty message falls back to the default loading text. The first call creates the
     * dialog through PromptManager, and later calls reuse it, updating its text and showing it
     * again.
     */
    public void showLoadDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "数据加载中...";
        }
        if (loadDialog == null) {
            loadDialog = PromptManager.showMaterialLoadView(getActivity(), message);
            loadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
        } else {
            loadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            loadDialog.setContent(message);
            loadDialog.show();
        }

    }

    public void hideLoadDialog() {
        // dismiss can throw IllegalArgumentException; it is caught and logged so hiding the dialog
        // does not crash the fragment.
        if (loadDialog != null && loadDialog.isShowing()) {
            try {
                loadDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The result list starts hidden, and the IME option makes the keyboard's action key send
     * IME_ACTION_SEARCH to the listener below.
     */
    private void initSeaarchView() {

        initSearchRecylerView();

        searchList.setVisibility(View.GONE);

        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Switches to search mode: the clear icon and result list appear, the tree
                // container is hidden, and the "no result" label is reset before the query runs.
                // Returning false leaves the keyboard's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTextClearIv.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    search_layout.setVisibility(View.VISIBLE);
                    containerView.setVisibility(View.GONE);


                    searchUser(searchEt.getText().toString());
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only empty text acts here; typing non-empty text changes nothing until the
                // search key is pressed. Clearing also empties the adapter so old results do not
                // reappear.
                if (TextUtils.isEmpty(s)) {
                    searchTextClearIv.setVisibility(View.GONE);
                    searchList.setVisibility(View.GONE);
                    search_layout.setVisibility(View.GONE);
                    containerView.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    mSearchAdapter.setNewData(new ArrayList<>());
                    if (tView != null) {
                        tView.expandAddRefresh();//重置树形列表
                    }
                }

            }
        });
    }

    /**
     * 搜索用户
     */
    private void searchUser(String content) {

        // The empty string makes showLoadDialog use its default loading text.
        showLoadDialog("");
        HashMap<String, Object> params = new HashMap<>();
        // The typed text is sent to the server as the "nickName" parameter.
        params.put("nickName", content);
        NetworkLayerApi.requestSearchPhoneBookList(params, new Response.Listener<ArrayList<TreeNode>>() {
            @Override
            public void onResponse(ArrayList<TreeNode> response) {
                hideLoadDialog();
                //过滤隐藏的账号
                if (response != null) {

                    // Walking backwards keeps removal safe: with three items, removing index 1
                    // shifts only index 2, which has already been checked.
                    for (int i = response.size() - 1; i >= 0; i--) {
                        if (response.get(i).isHide()) {
                            response.remove(i);
                        }
                    }

                }
                // A reply that is null or empty after hidden accounts are removed goes straight to
                // the "no result" label.
                if (null != response && response.size() != 0) {
                    searchList.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    ArrayList<TreeNode> searchDatas = new ArrayList<>();
                    for (TreeNode citySelectBean : response) {
                        // This second filter keeps only names that contain the typed text exactly,
                        // since String.contains is case-sensitive. When no such name is left, the
                        // "no result" label shows instead of the list.
                        if (citySelectBean.getName().contains(content)) {
                            searchDatas.add(citySelectBean);
                        }
                    }
                    if (searchDatas.isEmpty()) {
                        searchList.setVisibility(View.GONE);
                        search_no.setVisibility(View.VISIBLE);
                    }
                    mSearchAdapter.setNewData(searchDatas);
                } else {
                    searchList.setVisibility(View.GONE);
                    search_no.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request shows the same "no result" label as an empty reply.
                hideLoadDialog();
                searchList.setVisibility(View.GONE);
                search_no.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initSearchRecylerView() {
        searchList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        // The adapter takes the listener at creation, so one set later through newInstance does
        // not reach it.
        mSearchAdapter = new PhoneBookListAdapter(R.layout.phone_book_list, new ArrayList<>(), mSelectable);
        mSearchAdapter.setOnSelectedClickListener(onSelectedClickListener);
        searchList.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row ticks or unticks its box, which tells the selection listener.
                CheckBox checkBox = view.findViewById(R.id.checkBox);
                // Hidden or disabled boxes are left as they are.
                if (checkBox.getVisibility() == View.VISIBLE && checkBox.isEnabled()) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            }
        });
    }

    @OnClick({R.id.search_text_clear_iv})
    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Setting empty text triggers afterTextChanged, which leaves search mode and restores the
        // tree.
        if (i == R.id.search_text_clear_iv) {//清除文本框
            searchEt.setText("");
        }
    }
}
