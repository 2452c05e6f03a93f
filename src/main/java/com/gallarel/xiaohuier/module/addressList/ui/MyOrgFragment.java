/*
 * Shows the company org chart as an expandable list of departments and members. On first load, and
 * after a pull-to-refresh whose org-change check returns data, it fetches the user list from the
 * server and stores it in the local DB. It then rebuilds an OrgNode tree from the stored
 * organizations and users, and it rebuilds even when the request fails. The tree is built by
 * recursing from organization 0: each department node gets its filtered members, tagged with
 * bookOrder 2, 1 and 0, followed by its sub-departments sorted by order. Departments on the path
 * to the current user's department are pre-expanded. Tapping a member opens its detail page;
 * tapping a department expands or collapses it.
 */
package com.gallarel.xiaohuier.module.addressList.ui;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.adapter.MyOrgNewAdapter;
import com.gallarel.xiaohuier.module.base.BaseFragment;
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

/**
 * 展示我的组织用户的Fragment
 */
public class MyOrgFragment extends BaseFragment {
    private OrgSwipeRefreshLayout swipeRefreshLayout;
    private MyOrgNewAdapter mMyOrgAdapter;
    /**
     * Ids of the current user's department and its ancestors; getSubOrg expands every tree node
     * whose id appears here.
     */
    private List<Long> mUpOrgId = new ArrayList<>();
    /**
     * Replaced on every checkUserChange and handed to the adapter as the root.
     */
    private OrgNode<MyUser> orgTree;

    private OrgSwipeRefreshLayout.RefreshInterface refreshInterface;

    @Override
    protected int getFragmentTag() {
        return R.integer.MyOrgFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.contact_org_layout;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = (OrgSwipeRefreshLayout) mView.findViewById(R.id.swipeRefreshLayout);
        mMyOrgAdapter = new MyOrgNewAdapter();
        swipeRefreshLayout.setAdapter(mMyOrgAdapter);
    }

    @Override
    public void initEvent() {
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
                // Positions map to the adapter's current flattened list of visible nodes.
                OrgNode<MyUser> node = mMyOrgAdapter.getDataAtPosition(position);
                if (node != null) {
                    if (node.isLeaf()) {
                        // Only leaf nodes that carry a user open the detail page, with
                        // "is_to_change" set to true; a leaf without a source does nothing.
                        if (node.getSource() != null) {
                            MyUser model = node.getSource();
                            Intent intent = new Intent(getActivity().getApplicationContext(), UserViewActivity.class);
                            intent.putExtra("user_id", model.getId());
                            intent.putExtra("is_to_change",true);
                            getActivity().startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                            getActivity().overridePendingTransition(R.anim.left_in,R.anim.left_out);
                        }
                    } else {
                        mMyOrgAdapter.expandOrCollapse(position);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // A pull-to-refresh calls refreshNew, which runs loadNetData; refreshMore does nothing.
        swipeRefreshLayout.setRefreshAction(refreshInterface,false);
        loadDataFromLocal(false);

    }

    /**
     * 更新返回到主界面的数据
     */
    public void loadDataFromLocal(final boolean isCallNet) {
        // Despite its name, this fetches users from the server first. On success with ret true and
        // non-null data, every entry is parsed and saved before the tree is rebuilt; on a network
        // error the tree is rebuilt from what is already stored.
        NetworkLayerApi.requestUserList(new Response.Listener<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onResponse(com.alibaba.fastjson.JSONObject response) {
                if (response.getBoolean("ret") && response.get("data") != null) {
                    JSONArray array = response.getJSONArray("data");
                    List<MyUser> list = new ArrayList<MyUser>();
                    for (int i = 0; i < array.size(); i++) {
                        MyUser m = UserHelper.userWithDictionary(array.getJSONObject(i));
                        list.add(m);
                    }
                    DbHandler.addAll(list);
                }
                // This runs even when ret is false, so the tree always reflects local data.
                checkUserChange(isCallNet);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkUserChange(isCallNet);
            }
        });
    }

    /**
     * 对user对象是否发生改变进行检测
     */
    private void checkUserChange(final boolean isCallNet) {
        // Network callbacks can arrive after the fragment has left its activity; nothing is built
        // then.
        if (getActivity() == null) return;
        // Placeholder root named after the stored company; it is only kept when buildOrgData finds
        // no organization with id 0 and returns early.
        orgTree = new OrgNode<>(0L, 0L, (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_name", ""));
        buildOrgData();
        if (mMyOrgAdapter != null) {
            // The adapter flattens the tree into its row list, which is then passed back to
            // refreshWithLocalData.
            List<OrgNode<MyUser>> datas = mMyOrgAdapter.setData(orgTree);
            mMyOrgAdapter.refreshWithLocalData(datas);
            mMyOrgAdapter.notifyDataSetChanged();
            // Only the initial load scrolls to the adapter's position for the current user; a
            // pull-to-refresh leaves the scroll position alone.
            if(!isCallNet){
                swipeRefreshLayout.smoothScrollToPosition(mMyOrgAdapter.getMyPosition());
            }
        }
    }

    private void buildOrgData() {
       MyOrganization rootOrg = DbHandler.findById(MyOrganization.class, 0);
        if (rootOrg == null) return;
        orgTree = new OrgNode<>(rootOrg.getId(), rootOrg.getParent(), rootOrg.getName());
        long userId = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l);
        MyUser myUser = DbHandler.findById(MyUser.class, userId);
        // Without a stored record for the signed-in user, no departments are pre-expanded.
        if (myUser != null) {
            getUpOrgId(mUpOrgId, myUser.getOrg_id());
        }
        getSubOrg(rootOrg, orgTree);
    }

    /**
     * 获得根部门下所有的组织树
     */
    private void getSubOrg(MyOrganization organization, OrgNode<MyUser> parentNode) {
        try {
            List<OrgNode<MyUser>> chiledNoodes = new ArrayList<>();
            // Child departments are those whose parent is this organization's id and whose status
            // is 1.
            List<MyOrganization> childDpts = (List<MyOrganization>) DbHandler.findResultByNameValueWithStatus(MyOrganization.class, "parent", organization.getId(), "status", 1);
            if (CollectionUtils.isNotEmpty(mUpOrgId)) {
                if (mUpOrgId.contains(parentNode.getId())) {
                    parentNode.setExpanded(true);
                }
            }
            parentNode.setLeaf(false);
            parentNode.setDepartmentModel(organization);
            // Members are added to the node before sub-departments, so they come first among its
            // children.
            List<OrgNode<MyUser>> users = getSubOrgUsers(organization, null);
            parentNode.addShowAllchildren(users);
            parentNode.setBookOrder(organization.getOrder());
            if (organization != null) {
                for (MyOrganization item : childDpts) {
                    // A department listed as its own child is skipped; recursing into it would
                    // never end, for example when the root 0 also has parent 0.
                    if (item.getId() == organization.getId()) {
                        continue;
                    }
                    OrgNode<MyUser> orgNode = new OrgNode<>(item.getId(), organization.getId(), item.getName());
                    orgNode.setParent(parentNode);
                    chiledNoodes.add(orgNode);
                    getSubOrg(item, orgNode);
                }
                Collections.sort(chiledNoodes, new Comparator<OrgNode<MyUser>>() {
                    @Override
                    public int compare(OrgNode<MyUser> lhs, OrgNode<MyUser> rhs) {
                        // The comparator returns only the sign of the order difference, giving
                        // ascending order.
                        long result = lhs.getBookOrder() - rhs.getBookOrder();
                        if (result > 0) {
                            return 1;
                        } else if (result < 0) {
                            return -1;
                        } else {
                            return 0;
                        }

                    }
                });
            }
            parentNode.addShowAllchildren(chiledNoodes);
        } catch (Exception e) {
        }
    }

    /**
     * 获得子部门下  所有的节点
     */
    private List<OrgNode<MyUser>> getSubOrgUsers(MyOrganization dept, Set<Long> userIds) {
        List<OrgNode<MyUser>> childNodes = new ArrayList<>();
        List<Long> managerIds = new ArrayList<Long>();
        try {
            // A manager id of 0 means the department has no main manager.
            if (0L != dept.getManager_id()) {
                MyUser userManager = DbHandler.findById(MyUser.class, dept.getManager_id());
                // Managers that are external or in state -1, -3 or 0 are left out of the tree.
                if (userManager != null && !userManager.getIs_external() && userManager.getState() != -1
                        && userManager.getState() != -3 && userManager.getState() != 0) {
                    // The main manager gets bookOrder 2, secondary managers get 1 and other
                    // members get 0.
                    addUserNode(childNodes, userManager, dept.getId(), 2, userIds);
                    managerIds.add(userManager.getId());
                }
            }
            if (StringUtils.isNotBlank(dept.getOtherManager())) {
                // The other-manager field is a comma-separated id list; for example, "12,34" looks
                // up users 12 and 34 in that order. A token that is not a number throws, and the
                // catch below then returns only the nodes added so far.
                StringTokenizer st = new StringTokenizer(dept.getOtherManager(), ",");
                while (st.hasMoreTokens()) {
                    long user_id = Long.parseLong(st.nextToken());
                    MyUser sencondaryManager = DbHandler.findById(MyUser.class, user_id);
                    if (sencondaryManager != null && !sencondaryManager.getIs_external() && sencondaryManager.getState() != -1
                            && sencondaryManager.getState() != -3 && sencondaryManager.getState() != 0) {
                        addUserNode(childNodes, sencondaryManager, dept.getId(), 1, userIds);
                        managerIds.add(sencondaryManager.getId());
                    }
                }
            }
            final RealmResults<MyUser> users = (RealmResults<MyUser>) DbHandler.findResultByOrgID(MyUser.class, dept.getId());
            for (MyUser user : users) {
                // Anyone already added as a manager is not added again as a regular member.
                if (!managerIds.contains(user.getId())) {
                    addUserNode(childNodes, user, dept.getId(), 0, userIds);
                }
            }
        } catch (Exception e) {
        }
        return childNodes;
    }

    /**
     * 获得父组织结构的Id
     */
    private void getUpOrgId(List<Long> nodes, long currentId) {
        // Walks up from the given department, adding each id once. Example: department 5 with
        // parent 3, and department 3 with parent 0, gives [5, 3]. The walk stops at id 0 or at a
        // department whose parent is 0, so the root is only added when the user belongs to it
        // directly.
        MyOrganization org = DbHandler.findById(MyOrganization.class, currentId);
        if (org == null) return;
        if (!nodes.contains(org.getId())) {
            nodes.add(org.getId());
        }
        if (org.getId() != 0L && org.getParent() != 0l) {
            getUpOrgId(nodes, org.getParent());
        }
    }

    /**
     * 添加节点信息
     */
    private void addUserNode(List<OrgNode<MyUser>> parentNode, MyUser m, long parentId, int bookOrder, Set<Long> userIds) {
        // The row label is the user's name followed by their state text from UserManager.
        OrgNode<MyUser> node = new OrgNode<>(m.getId(), parentId, m.getName()+ UserManager.getUserStateString(m));
        node.setSource(m);
        node.setExpanded(false);
        node.setLeaf(true);
        node.setBookOrder(bookOrder);
        parentNode.add(node);
        // getSubOrg passes null, so no id set is collected there.
        if (userIds != null) {
            userIds.add(m.getId());
        }
    }

    /**
     * 获得当前组织下的成员的总人数
     */
    private int getCurrentOrgUserNum(List<OrgNode<MyUser>> currentNodes) {
        // Adds up getChildSize of each node, skipping null entries; a null or empty list gives 0.
        int result = 0;
        if (!CollectionUtils.isEmpty(currentNodes)) {
            for (int i = 0, count = currentNodes.size(); i < count; i++) {
                OrgNode<MyUser> node = currentNodes.get(i);
                if (node != null) {
                    result += node.getChildSize();
                }
            }
        }
        return result;
    }


    public void refreshOrg(List<MyUser> list) {
        // The list contents are not used; any non-null list only triggers refresh().
        if (list != null) {
            refresh();
        }
    }


    /**
     * 对返回到主界面的数据进行更新刷新
     */
    public void onResumeFragment(){
        // The replaced user model is consumed once and then cleared, so later resumes do not
        // refresh again.
        if (MessageApplication.getInstance().getReplaceUserModel() != null) {
            refreshOrg(MessageApplication.getInstance().getReplaceUserModel());
            MessageApplication.getInstance().setReplaceUserModel(null);
        }
    }
    /**
     * 进行数据的更新,当有下拉刷新的时候
     */
    private void loadNetData() {
        NetworkLayerApi.checkOrgChange(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The refresh spinner is stopped on both success and error.
                swipeRefreshLayout.setRefreshing(false);
                // 组织有变化时重新拉取用户并刷新本地数据
                if (response != null && response.containsKey("data") && response.get("data") != null) {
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
}
