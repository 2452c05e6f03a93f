/*
 * getView wraps a vertical container in a ScrollView and fills it with the root's children. Each
 * child becomes a row through addNode, and a tap on a row's header runs the node's own listener
 * and then either opens a person or toggles the row. Opening a department with no children yet
 * goes through loadChildren, which fetches them asynchronously, builds nodes with newChildNode and
 * only then shows them. The setters are read when rows and children are created, so style, view
 * holder class, listener and temp flag should be set before getView and before any department
 * loads. mSelected and mFixedIds decide each person's check state, and expandAddRefresh copies
 * outside picks back in.
 */
package com.gallarel.xiaohuier.module.addressList.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.bean.AddressTreeNode;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectUsersActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The organisation tree of the address book and the people pickers. The top level (the
 * organisations) is given; a department's departments and people are fetched from the server the
 * first time it is opened. In a selectable tree people carry a check box: the ids in the selected
 * map start checked, the fixed ids are checked and cannot be changed, hidden people are left out,
 * and for a temporary conversation only people who allow one can be picked. Checking a department
 * checks (or clears) the people directly in it.
 */
public class AndroidTreeView {

    /**
     * CHECK_SELECT_ALL checks people and CHECK_REMOVE_ALL clears them; checkChildren and the check
     * listener both compare against CHECK_SELECT_ALL only.
     */
    public enum EXPAND_STATUS {
        CHECK_SELECT_ALL, CHECK_REMOVE_ALL
    }

    private final Context mContext;
    private final AddressTreeNode mRoot;
    private final boolean mSelectable;
    /**
     * Maps a person's id to the text shown for them; only keys are tested for the check state.
     */
    private final Map<Long, String> mSelected;
    /**
     * Ids in this list are shown checked and can't be toggled.
     */
    private final List<Long> mFixedIds;
    private boolean mUseDefaultAnimation;
    private int containerStyle;
    /**
     * Must have a public constructor taking a Context, because newViewHolder builds holders
     * through reflection.
     */
    private Class<? extends AddressTreeNode.BaseNodeViewHolder> defaultViewHolderClass = SimpleViewHolder.class;
    private SelectUsersActivity.OnSelectedClickListener onSelectedClickListener;
    private boolean isTempMessage;
    private LinearLayout mItemsView;

    public AndroidTreeView(Context context, AddressTreeNode root, boolean selectable, HashMap<Long, String> selected, List<Long> fixedIds) {
        this.mContext = context;
        this.mRoot = root;
        this.mSelectable = selectable;
        // A null map becomes a new empty map, but a non-null one is kept by reference, so checks
        // and unchecks here write into the caller's map.
        this.mSelected = selected == null ? new HashMap<Long, String>() : selected;
        this.mFixedIds = fixedIds == null ? new ArrayList<Long>() : fixedIds;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
        this.mUseDefaultAnimation = defaultAnimation;
    }

    public void setDefaultContainerStyle(int style) {
        this.containerStyle = style;
    }

    public void setDefaultViewHolder(Class<? extends AddressTreeNode.BaseNodeViewHolder> viewHolder) {
        this.defaultViewHolderClass = viewHolder;
    }

    public void setOnSelectedClickListener(SelectUsersActivity.OnSelectedClickListener listener) {
        this.onSelectedClickListener = listener;
    }

    public void setTempMessage(boolean tempMessage) {
        this.isTempMessage = tempMessage;
    }

    /**
     * Every call creates a new ScrollView and container and rebuilds the rows, so the returned
     * view is the only one that later redraws reach.
     */
    public View getView() {
        ScrollView scrollView = new ScrollView(mContext);
        // containerStyle goes in as the default style attribute of the container.
        mItemsView = new LinearLayout(mContext, null, containerStyle);
        mItemsView.setOrientation(LinearLayout.VERTICAL);
        mItemsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(mItemsView);
        buildTree();
        return scrollView;
    }

    private void buildTree() {
        // Clearing first lets expandAddRefresh rebuild without duplicating rows.
        mItemsView.removeAllViews();
        for (AddressTreeNode child : mRoot.getChildren()) {
            addNode(mItemsView, child);
        }
    }

    /**
     * Creates the node's holder and view and adds it to the container; when the node is already
     * expanded its children are added recursively, so an open subtree is redrawn in full.
     */
    private void addNode(ViewGroup container, final AddressTreeNode n) {
        AddressTreeNode.BaseNodeViewHolder holder = newViewHolder(n);
        View nodeView = holder.getView();
        container.addView(nodeView);
        // The node's own listener runs before either branch, so in pick mode a person's listener
        // still fires even though the toggle that follows does nothing for a person.
        nodeView.findViewById(R.id.node_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (n.getClickListener() != null) {
                    n.getClickListener().onClick(n, n.getValue());
                }
                // Outside pick mode a person opens, as the search hits do
                if (!mSelectable && n.getValue().leaf) {
                    Intent intent = new Intent(mContext, UserViewActivity.class);
                    intent.putExtra("user_id", n.getValue().id);
                    intent.putExtra("is_to_change", true);
                    mContext.startActivity(intent);
                    return;
                }
                toggleNode(n);
            }
        });
        if (n.isExpanded()) {
            showChildren(n);
        }
    }

    private AddressTreeNode.BaseNodeViewHolder newViewHolder(AddressTreeNode node) {
        try {
            // Any failure, from a missing (Context) constructor or from the constructor itself, is
            // rethrown as a RuntimeException that names the class.
            AddressTreeNode.BaseNodeViewHolder holder = defaultViewHolderClass.getConstructor(Context.class).newInstance(mContext);
            holder.setContainerStyle(containerStyle);
            holder.setTreeViev(this);
            // The node keeps its holder so toggleNode and showChildren can later reach its items
            // view.
            node.setViewHolder(holder);
            return holder;
        } catch (Exception e) {
            throw new RuntimeException("Could not instantiate class " + defaultViewHolderClass);
        }
    }

    /**
     * Collapsing only hides the items view and keeps the children, and reopening rebuilds their
     * views through showChildren.
     */
    public void toggleNode(AddressTreeNode node) {
        if (node.isExpanded()) {
            node.setExpanded(false);
            node.getViewHolder().getNodeItemsView().setVisibility(View.GONE);
        } else {
            expandNode(node);
        }
    }

    private void expandNode(final AddressTreeNode node) {
        // Person rows and nodes without a value never expand.
        if (node.getValue() == null || node.getValue().leaf) {
            return;
        }
        // A department with no children yet is fetched; a department the server returns empty
        // stays childless, so it is fetched again each time it is opened.
        if (node.isLeaf()) {
            loadChildren(node, null);
            return;
        }
        node.setExpanded(true);
        showChildren(node);
    }

    /**
     * Clears and re-adds every child view, so the rows reflect the current check state of each
     * node.
     */
    private void showChildren(AddressTreeNode node) {
        ViewGroup items = node.getViewHolder().getNodeItemsView();
        items.removeAllViews();
        for (AddressTreeNode child : node.getChildren()) {
            addNode(items, child);
        }
        items.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the departments and then the people of a department, adds them under it and opens
     * it; afterStatus, when given, is then applied to the people in it.
     */
    private void loadChildren(final AddressTreeNode node, final EXPAND_STATUS afterStatus) {
        Map<String, Object> param = new HashMap<>();
        param.put("deptId", node.getValue().id);
        NetworkLayerApi.requestOrgChangeListChildren(param, new Response.Listener<ArrayList<TreeNode>>() {
            @Override
            public void onResponse(ArrayList<TreeNode> response) {
                // A null response changes nothing and leaves the department closed.
                if (response == null) {
                    return;
                }
                // When children were added between the request and the answer, for example by an
                // earlier response after two quick taps, this whole response is skipped, so no
                // duplicates are added, but the department is still shown open below.
                boolean loaded = !node.isLeaf();
                for (TreeNode treeNode : response) {
                    // Only hidden people are left out; a department flagged hidden is still added.
                    if (loaded || (treeNode.isLeaf() && (treeNode.isHide()))) {
                        continue;
                    }
                    node.addChild(newChildNode(treeNode));
                }
                // The status is applied before the empty check, so for a department that got no
                // children it has nothing to act on.
                if (afterStatus != null) {
                    checkChildren(node, afterStatus);
                }
                // Nothing was added, so the department stays closed.
                if (node.isLeaf()) {
                    return;
                }
                node.setExpanded(true);
                showChildren(node);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast is shown and the node is left as it was.
                ToastUtils.showNetErrorToast();
            }
        });
    }

    private AddressTreeNode newChildNode(TreeNode treeNode) {
        IconTreeItem item = new IconTreeItem(treeNode.getId(), R.drawable.jituan_org_icon, treeNode.getAvatar(), treeNode.getName(), treeNode.isLeaf());
        // Only people get onSelectedClickListener as their click listener; departments get null.
        AddressTreeNode child = new AddressTreeNode(item, treeNode.isLeaf() ? onSelectedClickListener : null);
        child.setTempSession(treeNode.isTempMessage());
        if (treeNode.isLeaf()) {
            boolean fixed = mFixedIds.contains(treeNode.getId());
            // Example: in pick mode with isTempMessage on, a person whose treeNode.isTempMessage()
            // is false can't be checked, and a fixed person is checked but never checkable.
            child.setSelectable(mSelectable && !fixed && (!isTempMessage || treeNode.isTempMessage()));
            child.setSelected(fixed || mSelected.containsKey(treeNode.getId()));
        } else {
            // A department can be checked whenever the tree is in pick mode, with no fixed or temp
            // rule.
            child.setSelectable(mSelectable);
        }
        child.setmCheckClickListener(new AddressTreeNode.TreeNodeCheckClickListener() {
            @Override
            public void onCheckClick(AddressTreeNode node, EXPAND_STATUS ifCheck) {
                // A person updates mSelected; an unloaded department loads its people and applies
                // the status; a loaded one applies it to its direct people and redraws if open.
                boolean check = ifCheck == EXPAND_STATUS.CHECK_SELECT_ALL;
                node.setSelected(check);
                if (node.getValue().leaf) {
                    if (check) {
                        // Keyed by id with the shown text as value.
                        mSelected.put(node.getValue().id, node.getValue().text);
                    } else {
                        mSelected.remove(node.getValue().id);
                    }
                } else if (node.isLeaf()) {
                    // loadChildren applies ifCheck after adding the people and also opens the
                    // department if it got any children.
                    loadChildren(node, ifCheck);
                } else {
                    checkChildren(node, ifCheck);
                    if (node.isExpanded()) {
                        showChildren(node);
                    }
                }
            }
        });
        return child;
    }

    private void checkChildren(AddressTreeNode node, EXPAND_STATUS status) {
        boolean check = status == EXPAND_STATUS.CHECK_SELECT_ALL;
        for (AddressTreeNode child : node.getChildren()) {
            // Only direct children that are people, checkable and in the other state change, so
            // fixed or disallowed people and anyone in a sub-department are untouched; onCheck is
            // called only on a real change.
            if (child.getValue().leaf && child.isSelectable() && child.isSelected() != check) {
                child.setSelected(check);
                child.onCheck(check);
            }
        }
    }

    /**
     * Takes the picks made elsewhere (the search list, the chips) into the tree and redraws it.
     */
    public void expandAddRefresh() {
        // With a listener its full selection replaces mSelected; without one the current map is
        // kept.
        if (onSelectedClickListener != null) {
            mSelected.clear();
            mSelected.putAll(onSelectedClickListener.getSelectAll());
        }
        // Walks every loaded node, and fixed ids are forced checked whatever the map says.
        syncSelection(mRoot);
        // Before getView has run there is no container, so only node state is updated.
        if (mItemsView != null) {
            buildTree();
        }
    }

    private void syncSelection(AddressTreeNode node) {
        for (AddressTreeNode child : node.getChildren()) {
            if (child.getValue() != null && child.getValue().leaf) {
                child.setSelected(mFixedIds.contains(child.getValue().id) || mSelected.containsKey(child.getValue().id));
            }
            syncSelection(child);
        }
    }

    /**
     * The paths of the open nodes, separated by ";".
     */
    public String getSaveState() {
        // Paths are written depth first, a parent before its open descendants, and only open nodes
        // are descended into; the trailing ";" is cut off. Example: open A with open child B gives
        // "pathA;pathB", and nothing open gives "".
        StringBuilder builder = new StringBuilder();
        getSaveState(mRoot, builder);
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    private void getSaveState(AddressTreeNode root, StringBuilder sBuilder) {
        for (AddressTreeNode node : root.getChildren()) {
            if (node.isExpanded()) {
                sBuilder.append(node.getPath());
                sBuilder.append(";");
                getSaveState(node, sBuilder);
            }
        }
    }
}
