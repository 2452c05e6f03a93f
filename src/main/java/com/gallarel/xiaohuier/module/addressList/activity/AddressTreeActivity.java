/*
 * Shows an organisation tree and a name search over the phone book on one screen. initData asks
 * the network layer for the top-level organisations and adds each one as a non-selectable node
 * under a root. It then builds the tree view with the current user preselected and toggles the
 * first organisation. Typing in the search box hides the tree and sends one search per text
 * change. Results arrive asynchronously, and a response is shown only if its text still matches
 * the box; its names are also filtered to those containing the text. Tapping a result opens that
 * user's detail screen.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.bean.AddressTreeNode;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.module.addressList.ui.AndroidTreeView;
import com.gallarel.xiaohuier.module.addressList.ui.IconTreeItem;
import com.gallarel.xiaohuier.module.addressList.ui.IconTreeItemHolder;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.PhoneBookListAdapter;
import com.gallarel.xiaohuier.util.PromptManager;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressTreeActivity extends MsgBaseActivity implements View.OnClickListener{
    /**
     * Holds the tree view once the organisations load, and is hidden while the search box has
     * text.
     */
    RelativeLayout containerView;

    /**
     * This view is set by findViewById in initView rather than by binding, and it is visible only
     * while the search box has text.
     */
    FrameLayout search_layout;

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;
    @BindView(R.id.search_list)
    RecyclerView searchList;
    @BindView(R.id.search_no)
    TextView search_no;

    private MaterialDialog mLoadDialog;
    private AndroidTreeView tView;

    private boolean selectionModeEnabled = true;
    
    /**
     * This flag stays false in the shown code and is passed to both the tree view and the search
     * adapter.
     */
    private boolean mSelectable = false;

    /**
     * This value is applied to the loading dialog each time it is shown, so a tap outside the
     * dialog may dismiss it.
     */
    private boolean isAllowDialogCancel = true;

    private PhoneBookListAdapter mSearchAdapter;

    @Override
    protected int getActivityTag() {
        return R.integer.AddressTreeActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_selectable_nodes;
    }

    @Override
    protected void initView() {
        setText("通讯录");
        containerView = findViewById(R.id.container);
        search_layout = findViewById(R.id.search_layout);
        setLeftImageRes(R.drawable.title_back_select,new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initSeaarchView();
    }

    @Override
    protected void initData() {
        // The root is created before the request so the callback can attach the organisations to
        // it.
        AddressTreeNode root = AddressTreeNode.root();
        NetworkLayerApi.requestOrgChangeListRoot(null, new Response.Listener<ArrayList<TreeNode>>() {
            @Override
            public void onResponse(ArrayList<TreeNode> treeNodes) {
                // When the list is null, no tree is built and tView stays null, which is the case
                // onSaveInstanceState checks for.
                if(treeNodes != null) {
                    for (TreeNode treeNode : treeNodes) {
                        IconTreeItem item = new IconTreeItem(treeNode.getId(), R.drawable.jituan_org_icon, treeNode.getAvatar(), treeNode.getName(), false);
                        AddressTreeNode addressTreeNode1 = new AddressTreeNode(item, null);
                        addressTreeNode1.setSelectable(false);
                        root.addChildren(addressTreeNode1);
                    }
                    // The signed-in user's id is the only preselected node.
                    ArrayList<Long> selectNodes = new ArrayList<>();
                    selectNodes.add(UserUtils.getUserId());
                    tView = new AndroidTreeView(AddressTreeActivity.this, root,mSelectable, new HashMap<Long, String>(), selectNodes);
                    tView.setDefaultAnimation(false);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(IconTreeItemHolder.class);
                    containerView.addView(tView.getView());
                    // The first organisation is toggled once after the tree is built; an empty
                    // list skips this step.
                    if(root.getChildren() != null && root.getChildren().size()>=1){
                        tView.toggleNode(root.getChildren().get(0));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    @Override
    protected void initEvent() {
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tree only exists once the organisation list has loaded
        if (tView != null) {
            outState.putString("tState", tView.getSaveState());
        }
    }

    @OnClick({R.id.search_text_clear_iv})
    @Override
    public void onClick(View v) {
        // Clearing the text runs the watcher's empty branch, which brings the tree back.
        if (v.getId() == R.id.search_text_clear_iv) {
            searchEt.setText("");
        }
    }

    private void searchUser(String name) {
        // All requests share one dialog, so during fast typing the first response to arrive hides
        // it even while other requests are still pending.
        showLoadDialog("");
        HashMap<String, Object> params = new HashMap<>();
        // The server receives the trimmed text under the key nickName.
        params.put("nickName", name);
        NetworkLayerApi.requestSearchPhoneBookList(params, new Response.Listener<ArrayList<TreeNode>>() {
            @Override
            public void onResponse(ArrayList<TreeNode> treeNodes) {
                // The dialog is hidden before the stale check so that an outdated response still
                // dismisses it.
                hideLoadDialog();
                // A response for text that is no longer in the search box is ignored.
                if(!name.equals(searchEt.getText().toString().trim())){
                    return;
                }
                if(treeNodes!=null && treeNodes.size()!=0) {
                    searchList.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    ArrayList<TreeNode> now = new ArrayList<>();
                    for(TreeNode t:treeNodes){
                        // Results are filtered again on the client with a case-sensitive contains,
                        // so for "Li" a result named "li" is dropped.
                        if(t.getName().contains(name)){
                            now.add(t);
                        }
                    }
                    // If the server returned rows but none pass the filter, the no-results label
                    // is shown and the adapter still receives the empty list.
                    if(now.isEmpty()){
                        searchList.setVisibility(View.GONE);
                        search_no.setVisibility(View.VISIBLE);
                    }
                    mSearchAdapter.setNewData(now);
                }else{
                    searchList.setVisibility(View.GONE);
                    search_no.setVisibility(View.VISIBLE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideLoadDialog();
                // Errors for outdated text are ignored, the same way stale successful responses
                // are.
                if(name.equals(searchEt.getText().toString().trim())){
                    searchList.setVisibility(View.GONE);
                    search_no.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public void showLoadDialog(String msg) {
        // An empty message falls back to the default loading text.
        if (TextUtils.isEmpty(msg)) msg = "数据加载中...";
        // The first call creates the dialog through PromptManager; later calls reuse that
        // instance, update its text and call show again.
        if(mLoadDialog == null) {
            mLoadDialog = PromptManager.showMaterialLoadView(this,msg);
            mLoadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
        }else{
            mLoadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            mLoadDialog.setContent(msg);
            mLoadDialog.show();

        }
    }

    public void hideLoadDialog() {
        // The dialog is dismissed only while it is showing, and an IllegalArgumentException from
        // dismiss is printed instead of being thrown out of the callback.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            try {
                mLoadDialog.dismiss();
            } catch (IllegalArgumentException e) {

                e.printStackTrace();

            }
        }

    }

    private void initSeaarchView() {
        initSearchRecylerView();
        // The result list starts hidden until text is typed.
        searchList.setVisibility(View.GONE);
        searchEt.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Empty text brings the tree back and clears the old results, so they are not
                // briefly shown when the next search makes the list visible again.
                if(TextUtils.isEmpty(editable)){
                    searchTextClearIv.setVisibility(View.GONE);
                    searchList.setVisibility(View.GONE);
                    search_layout.setVisibility(View.GONE);
                    search_no.setVisibility(View.GONE);
                    containerView.setVisibility(View.VISIBLE);
                    mSearchAdapter.setNewData(new ArrayList<TreeNode>());
                }else {
                    searchTextClearIv.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    search_layout.setVisibility(View.VISIBLE);
                    containerView.setVisibility(View.GONE);
                    // The search key is trimmed, and the callbacks compare against the same
                    // trimmed text, so whitespace-only input sends an empty search.
                    String s = editable.toString().trim();
                    searchUser(s);
                }
            }
        });
    }

    private void initSearchRecylerView() {
        searchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSearchAdapter = new PhoneBookListAdapter(R.layout.phone_book_list,new ArrayList<TreeNode>(),mSelectable);
        searchList.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the filtered list.
                TreeNode node = (TreeNode) adapter.getData().get(position);
                Intent intent = new Intent(AddressTreeActivity.this, UserViewActivity.class);
                intent.putExtra("user_id", node.getId());
                intent.putExtra("is_to_change", true);
                startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                overridePendingTransition(R.anim.on_activity_open, R.anim.on_activity_puse);

            }
        });
    }

}
