/*
 * Vertical LinearLayout with two children in fixed order. The first is a RelativeLayout that holds
 * the node's own row, added through insertNodeView. Beneath it sits a vertical child list with id
 * R.id.node_items.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.velvara.R;

/**
 * 树节点的外层：上面是节点本身，下面是子节点列表（R.id.node_items，展开前隐藏，按层级缩进）
 */
public class TreeNodeWrapperView extends LinearLayout {

    private LinearLayout nodeItemsContainer;
    private RelativeLayout nodeContainer;
    private final int containerStyle;

    public TreeNodeWrapperView(Context context, int containerStyle) {
        super(context);
        // Stored before init because init reads it when creating the child list's context.
        this.containerStyle = containerStyle;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        nodeContainer = new RelativeLayout(getContext());
        nodeContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // A non-zero containerStyle themes only the child list through a ContextThemeWrapper,
        // while 0 keeps the plain context.
        Context itemsContext = containerStyle != 0 ? new ContextThemeWrapper(getContext(), containerStyle) : getContext();
        nodeItemsContainer = new LinearLayout(itemsContext);
        nodeItemsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The fixed id lets code find the child list from the wrapper by R.id.node_items.
        nodeItemsContainer.setId(R.id.node_items);
        nodeItemsContainer.setOrientation(LinearLayout.VERTICAL);
        nodeItemsContainer.setVisibility(View.GONE);
        // 子节点比父节点缩进一级
        nodeItemsContainer.setPadding((int) (20 * getResources().getDisplayMetrics().density), 0, 0, 0);

        addView(nodeContainer);
        addView(nodeItemsContainer);
    }

    public void insertNodeView(View nodeView) {
        nodeContainer.addView(nodeView);
    }
}
