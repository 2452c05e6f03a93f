/*
 * Shows the company org chart as a tree of departments and users, with a name search above it. On
 * start and on pull-to-refresh, the user list is fetched from the server and written to the local
 * database. The tree is then rebuilt from the database in every case. The rebuild walks
 * organizations recursively from the root id 0 and collects each department's users, managers
 * first. It also expands the departments on the chain from the current user's department upward.
 * Tapping a user, in the tree or in the search results, opens that user's profile; tapping a
 * department toggles it.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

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
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.adapter.MyOrgNewAdapter;
import com.gallarel.xiaohuier.module.addressList.adapter.MyOrgUserAdapter;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.OrgNode;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.widget.OrgSwipeRefreshLayout;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class OrganizationActivity extends MsgBaseActivity implements View.OnClickListener {
    int index = 0;
    private static final String TAG = "OrganizationActivity";
    /**
     * Root of the tree built by checkUserChange/buildOrgData. A new tree replaces it on each
     * rebuild.
     */
    private OrgNode<MyUser> orgTree;
    private MyOrgNewAdapter mMyOrgAdapter;
    private OrgSwipeRefreshLayout.RefreshInterface refreshInterface;
    private OrgSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Ids of the current user's department and its ancestors, filled by getUpOrgId; getSubOrg
     * expands the nodes whose id is listed here.
     */
    private List<Long> mUpOrgId = new ArrayList<>();
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;
    @BindView(R.id.search_list)
    RecyclerView searchList;
    private MyOrgUserAdapter mSearchAdapter;

    @Override
    protected int getActivityTag() {
        return R.integer.OrganizationActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = (OrgSwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mMyOrgAdapter = new MyOrgNewAdapter();
        swipeRefreshLayout.setAdapter(mMyOrgAdapter);
        setText("公司组织架构");
        setLeftDefault();
        initSeaarchView();
    }

    /**
     * Toggles between the tree and the search list from the box text. Empty text hides the list
     * and clears its data; any other text shows the list and searches.
     */
    private void initSeaarchView() {
        initSearchRecylerView();
        searchList.setVisibility(View.GONE);
        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s)) {
                    searchTextClearIv.setVisibility(View.GONE);
                    searchList.setVisibility(View.GONE);
                    mSearchAdapter.setNewData(new ArrayList<>());
                } else {
                    searchTextClearIv.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.VISIBLE);
                    // Emptiness is tested on the untrimmed text, so input of only spaces searches
                    // with an empty key, and contains("") matches every name.
                    searchUser(s.toString().trim());
                }
            }
        });
    }

    private void initSearchRecylerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        searchList.setLayoutManager(layoutManager);
        mSearchAdapter = new MyOrgUserAdapter(R.layout.fra_org_item_layout, new ArrayList<>());
        searchList.setAdapter(mSearchAdapter);

        // Opens the user's profile for a result, sending the user id and is_to_change=true, with
        // the same request code as a tree tap.
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyUser user = ((List<MyUser>) adapter.getData()).get(position);
                //查看用户
                Intent intent = new Intent(OrganizationActivity.this, UserViewActivity.class);
                intent.putExtra("user_id", user.getId());
                intent.putExtra("is_to_change",true);
                OrganizationActivity.this.startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }

    /**
     * Reads all users with state above -1 from Realm and keeps those whose name contains the key
     * (case-sensitive). It sorts them by ascending user_weight, then by first letter and full
     * spelling (compared user2 against user1), and replaces the adapter data.
     */
    private void searchUser(String key) {
        RealmResults<MyUser> userModels = DbHandler.getRealm().where(MyUser.class).greaterThan("state", -1).findAll();
        ArrayList<MyUser> users = new ArrayList<>();
        users.addAll(userModels);
        ArrayList<MyUser> searchUsers = new ArrayList<>();

        for (MyUser user : users) {
            if (user.getName().contains(key)) {
                searchUsers.add(user);
            }
        }

        Collections.sort(searchUsers, new Comparator<MyUser>() {
            @Override
            public int compare(MyUser user1, MyUser user2) {
                int result = user1.getUser_weight() - user2.getUser_weight();
                if(result !=0){
                    // Only the sign of the returned value matters; e.g. weights 5 and 3 give 2,
                    // returning 3, so the heavier user sorts after.
                    return result>0? 3:-1;
                }
                int r1 = user2.getFirstLetter().compareToIgnoreCase(user1.getFirstLetter());
                if(r1 !=0){
                    return r1>0? 2:-1;
                }
                int r2 = user2.getFullChar().compareToIgnoreCase(user1.getFullChar());
                return  r2>0? 1:r2<0 ? -1:0;
            }
        });

        mSearchAdapter.setNewData(searchUsers);
    }

    @Override
    public void initEvent() {
        // Pull-to-refresh runs loadNetData; loading more does nothing.
        refreshInterface = new OrgSwipeRefreshLayout.RefreshInterface() {
            @Override
            public void refreshNew() {
                loadNetData();
            }

            @Override
            public void refreshMore() {
            }
        };

        mMyOrgAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // A leaf node with a source user opens that user's profile. A leaf without a
                // source is ignored, and a department node is expanded or collapsed in the
                // adapter.
                OrgNode holderNode = mMyOrgAdapter.getDataAtPosition(position);
                if (holderNode == null) {
                    return;
                }
                if (holderNode.isLeaf()) {
                    if (holderNode.getSource() == null) {
                        return;
                    } else {

                        MyUser user = (MyUser) holderNode.getSource();
                        //查看用户
                        Intent intent = new Intent(OrganizationActivity.this, UserViewActivity.class);
                        intent.putExtra("user_id", user.getId());
                        intent.putExtra("is_to_change",true);
                        OrganizationActivity.this.startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                } else {
                    mMyOrgAdapter.expandOrCollapse(position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Passes refreshInterface, which initEvent assigns; if initEvent has not run yet, null is
        // passed. The first tree is then built through loadDataFromLocal.
        swipeRefreshLayout.setRefreshAction(refreshInterface, false);
        loadDataFromLocal(false);
    }

    /**
     * Despite the name, this first requests the user list over the network. On a response with ret
     * true and non-null data, each entry is turned into a MyUser and stored with DbHandler.addAll.
     * Success and error both end in checkUserChange, so a failed request still rebuilds the tree
     * from the data already stored.
     */
    public void loadDataFromLocal(boolean showAnim) {
        NetworkLayerApi.requestUserList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.getBoolean("ret") && response.get("data") != null) {
                    JSONArray list = response.getJSONArray("data");
                    List<MyUser> users = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MyUser user = UserHelper.userWithDictionary(list.getJSONObject(i));
                        users.add(user);
                    }
                    DbHandler.addAll(users);
                }

                checkUserChange(showAnim);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                checkUserChange(showAnim);

            }
        });
    }

    /**
     * Starts with a root node named from the "mx.company_name" preference (empty if unset).
     * buildOrgData replaces that root only when organization 0 exists in the database. The adapter
     * gets the list returned by setData and is redrawn in full.
     */
    private void checkUserChange(boolean needAnim) {
        String oName = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_name", "");
        orgTree = new OrgNode<>(0L, 0L, oName);
        buildOrgData();
        if (mMyOrgAdapter != null) {
            List<OrgNode<MyUser>> list = mMyOrgAdapter.setData(orgTree);
            mMyOrgAdapter.refreshWithLocalData(list);
            mMyOrgAdapter.notifyDataSetChanged();
        }
    }

    private void buildOrgData() {
        // Organization 0 is taken as the root; without it the placeholder root from
        // checkUserChange stays.
        MyOrganization rootOrg = DbHandler.findById(MyOrganization.class, 0);
        if (rootOrg == null) {
            return;
        }
        orgTree = new OrgNode<MyUser>(rootOrg.getId(), rootOrg.getParent(), rootOrg.getName());
        //获取该用户所在上层的部门ID
        MyUser user = DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
        if (user != null) {
            getUpOrgId(mUpOrgId, user.getOrg_id());
        }

        getSubOrg(rootOrg, orgTree);
    }

    /**
     * 递归得到子部门信息
     *
     * @param myOrg
     */
    private void getSubOrg(MyOrganization myOrg, OrgNode<MyUser> rnode) {
        try {
            List<OrgNode<MyUser>> nodes = new ArrayList<>();
            RealmResults<MyOrganization> myOrgs = DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "parent", myOrg.getId(), "status", 1);

            // 自动展开当前用户所在的组织部门
            if (CollectionUtils.isNotEmpty(mUpOrgId) && mUpOrgId.contains(rnode.getId())) {
                rnode.setExpanded(true);
            }

            rnode.setLeaf(false);
            rnode.setDepartmentModel(myOrg);

            List<OrgNode<MyUser>> datas = getSubOrgUsers(myOrg, null);
            rnode.addShowAllchildren(datas);
            rnode.setBookOrder(myOrg.getOrder());
            if (myOrg != null) {

                for (MyOrganization organization : myOrgs) {
                    // An organization listed as its own child is skipped, which stops endless
                    // recursion, e.g. a root whose id and parent are both 0.
                    if (organization.getId() == myOrg.getId()) {
                        continue;
                    }
                    OrgNode c1Node = new OrgNode<MyUser>(organization.getId(), myOrg.getId(), organization.getName());
                    c1Node.setParent(rnode);
                    nodes.add(c1Node);

                    getSubOrg(organization, c1Node);
                }

                Collections.sort(nodes, new Comparator<OrgNode<MyUser>>() {
                    @Override
                    public int compare(OrgNode<MyUser> lhs, OrgNode<MyUser> rhs) {
                        // Sub-departments sort by ascending order value; the long difference is
                        // reduced to -1, 0 or 1.
                        long n = lhs.getBookOrder() - rhs.getBookOrder();
                        return n > 0 ? 1 : n < 0 ? -1 : 0;
                    }
                });
            }
            rnode.addShowAllchildren(nodes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the user nodes of one department. The main manager gets bookOrder 2 and each id in
     * the comma-separated other-manager list gets 1; both must be non-external with a state other
     * than -1, -3 and 0. Every other non-external member of the org gets 0, with no state check. A
     * non-numeric id in the manager list throws NumberFormatException, so the catch returns only
     * the nodes added before it.
     */
    private List<OrgNode<MyUser>> getSubOrgUsers(MyOrganization myOrg, Set<Long> hasAdd) {
        List<OrgNode<MyUser>> datas = new ArrayList<>();
        List<Long> hasAddManagerId = new ArrayList<>();
        try {
            if (0L != myOrg.getManager_id()) {
                MyUser user = DbHandler.findById(MyUser.class, myOrg.getManager_id());
                if (user != null && !user.getIs_external() && user.getState()!=-1
                        && user.getState()!=-3 && user.getState()!=0) {

                    addUserNode(datas, user, myOrg.getId(), 2, hasAdd);
                    hasAddManagerId.add(user.getId());
                }
            }
            if (StringUtils.isNotBlank(myOrg.getOtherManager())) {
                StringTokenizer st = new StringTokenizer(myOrg.getOtherManager(), ",");
                while (st.hasMoreTokens()) {
                    MyUser user = DbHandler.findById(MyUser.class, Long.parseLong(st.nextToken()));
                    if (user != null && !user.getIs_external() && user.getState()!=-1
                            && user.getState()!=-3 && user.getState()!=0) {
                        addUserNode(datas, user, myOrg.getId(), 1, hasAdd);
                        hasAddManagerId.add(user.getId());
                    }
                }

            }
            RealmResults<MyUser> us = DbHandler.findResultByOrgID(MyUser.class, myOrg.getId());
            for (MyUser user : us) {
                // Managers found above are skipped so a manager who is also a member shows only
                // once.
                if (hasAddManagerId.contains(user.getId())) {
                    continue;
                }
                if (user.getIs_external()) {
                    continue;
                }
                addUserNode(datas, user, myOrg.getId(), 0, hasAdd);
            }

            // Higher user_weight first, then higher bookOrder, then ascending first letter and
            // full spelling. E.g. at equal weight a main manager (2) precedes an other manager
            // (1), who precedes a plain member (0).
            Collections.sort(datas, new Comparator<OrgNode<MyUser>>() {
                @Override
                public int compare(OrgNode<MyUser> lhs, OrgNode<MyUser> rhs) {
                    MyUser user1 = lhs.getSource();
                    MyUser user2 = rhs.getSource();
                    int n = user2.getUser_weight() - user1.getUser_weight();
                    if (n != 0) {
                        return n > 0 ? 4 : -1;
                    }

                    int n1 = rhs.getBookOrder() - lhs.getBookOrder();
                    if (n1 != 0) {
                        return n1 > 0 ? 3 : -1;
                    }

                    int n2 = user1.getFirstLetter().compareToIgnoreCase(user2.getFirstLetter());
                    if (n2 != 0) {
                        return n2 > 0 ? 2 : -1;
                    }

                    int n3 = user1.getFullChar().compareToIgnoreCase(user2.getFullChar());
                    return n3 > 0 ? 1 : n3 < 0 ? -1 : 0;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }


    /**
     * 得到当前用户所在部门及其上层各部门的ID
     *
     * @param orgId
     */
    private void getUpOrgId(List<Long> mUpOrgId, long orgId) {

        MyOrganization model = DbHandler.findById(MyOrganization.class, orgId);
        if (model == null) {
            return;
        }

        if (!mUpOrgId.contains(model.getId())) {
            mUpOrgId.add(model.getId());
        }
        if (model.getId() != 0L && model.getParent() != 0L) {
            getUpOrgId(mUpOrgId, model.getParent());
        }
    }

    /**
     * Builds a leaf node titled with the name plus UserManager's state text, keeping the user as
     * source. bookOrder holds the manager rank used by the sort in getSubOrgUsers. When hasAdd is
     * given, the user id is recorded in it.
     */
    private void addUserNode(List<OrgNode<MyUser>> nodes, MyUser user, long orgId, int bookOrder,
                             Set<Long> hasAdd) {
        OrgNode<MyUser> unode1 = new OrgNode<MyUser>(user.getId(), orgId,
                user.getName() + UserManager.getUserStateString(user));
        unode1.setSource(user);
        unode1.setExpanded(false);
        unode1.setLeaf(true);
        unode1.setBookOrder(bookOrder);
        nodes.add(unode1);
        if (hasAdd != null) {
            hasAdd.add(user.getId());
        }
    }

    /**
     * Sums getChildSize over the non-null nodes; a null or empty list gives 0.
     */
    private int getCurrentOrgUserNum(List<OrgNode<MyUser>> nodes) {
        int n = 0;
        if (!CollectionUtils.isEmpty(nodes)) {
            for (int i = 0, size = nodes.size(); i < size; i++) {
                OrgNode<MyUser> temp = nodes.get(i);
                if (temp != null) {
                    n += temp.getChildSize();
                }
            }
        }
        return n;
    }

    /**
     * 更新组织结构数据
     *
     * @param users
     */
    public void refreshOrg(List<MyUser> users) {
        // A non-null list only triggers refresh(); an empty list triggers it too.
        if (users != null) {
            refresh();
        }
    }

    public void onResumeFragment() {

        // The replacement user list is read once and then reset to null, so each value set on the
        // application causes a single refresh.
        if (MessageApplication.getInstance().getReplaceUserModel() != null) {
            refreshOrg(MessageApplication.getInstance().getReplaceUserModel());
            MessageApplication.getInstance().setReplaceUserModel(null);
        }
    }

    /**
     * The refresh spinner stops on both response and error. The tree is reloaded only when the
     * response holds a non-null "data" entry; otherwise the current tree stays.
     */
    private void loadNetData() {
        NetworkLayerApi.checkOrgChange(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                if(response != null && response.containsKey("data") && response.get("data")!= null){
                    loadDataFromLocal(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.search_text_clear_iv})
    @Override
    public void onClick(View v) {
        // Clearing the text goes through the watcher, which hides the search list and empties its
        // data.
        if (v.getId() == R.id.search_text_clear_iv) {
            searchEt.setText("");
        }
    }
}
