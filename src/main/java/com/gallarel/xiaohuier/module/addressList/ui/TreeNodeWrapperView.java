/*
 * Builds one tree row as a vertical LinearLayout: a header RelativeLayout that gets the node's own
 * view, and below it a vertical container for child rows that starts hidden. The two ids
 * R.id.node_header and R.id.node_items let other code find these parts, as AndroidTreeView does
 * with findViewById(R.id.node_header).
 */
package com.gallarel.xiaohuier.module.addressList.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallarel.modules.R;

/**
 * One row of the address tree: the node's own view on top (node_header) and, under it, the
 * container its children are added to (node_items), drawn in the tree's container style.
 */
public class TreeNodeWrapperView extends LinearLayout {
    private LinearLayout nodeItemsContainer;
    private ViewGroup nodeContainer;
    /**
     * Applied to the children container only, not to the header.
     */
    private final int containerStyle;

    public TreeNodeWrapperView(Context context, int containerStyle) {
        super(context);
        this.containerStyle = containerStyle;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        nodeContainer = new RelativeLayout(getContext());
        nodeContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The header carries R.id.node_header, so views found by that id and given a click
        // listener are this container.
        nodeContainer.setId(R.id.node_header);

        // The style is applied twice, as the theme of the wrapped context and as the default style
        // attribute.
        ContextThemeWrapper newContext = new ContextThemeWrapper(getContext(), containerStyle);
        nodeItemsContainer = new LinearLayout(newContext, null, containerStyle);
        nodeItemsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        nodeItemsContainer.setId(R.id.node_items);
        nodeItemsContainer.setOrientation(LinearLayout.VERTICAL);
        // Hidden until the row is opened, so a new row shows only its header.
        nodeItemsContainer.setVisibility(View.GONE);

        addView(nodeContainer);
        addView(nodeItemsContainer);
    }

    /**
     * The node view goes into the header, never directly into this wrapper.
     */
    public void insertNodeView(View nodeView) {
        nodeContainer.addView(nodeView);
    }

    public ViewGroup getNodeContainer() {
        return nodeContainer;
    }
}
