/*
 * Fallback holder that shows any node value as a plain TextView. Toggling the node has no visual
 * effect.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SimpleViewHolder extends AddressTreeNode.BaseNodeViewHolder<Object> {

    public SimpleViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(AddressTreeNode node, Object value) {
        TextView textView = new TextView(context);
        // String.valueOf turns a null value into the text "null" instead of throwing.
        textView.setText(String.valueOf(value));
        return textView;
    }


    @Override
    public void toggle(boolean active) {

    }
}
