/*
 * Builds the row view for each IconTreeItem in the address tree. It inflates the node layout and
 * shows the expand arrow only for non-leaf items. When the node is selectable, it links the row's
 * checkbox to the tree node. For the picture it uses the avatar URL, a fixed org icon or the text,
 * in that order. The view fields are overwritten on every createNodeView call, so they always
 * point at the last row built.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

import com.github.johnkil.print.PrintView;
import com.gallarel.base.view.logwidget.TextAvatarView;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

public class IconTreeItemHolder extends AddressTreeNode.BaseNodeViewHolder<IconTreeItem> {
    private TextView tvValue;
    private PrintView arrow_icon;
    private CheckBox checkBox;
    private LinearLayout buttonsContainer;
    private TextAvatarView imageView;
    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final AddressTreeNode node, IconTreeItem item) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_icon_node, null, false);
        tvValue = view.findViewById(R.id.node_value);
        tvValue.setText(item.text);

        imageView = view.findViewById(R.id.icon);
        buttonsContainer = view.findViewById(R.id.buttonsContainer);
        checkBox = view.findViewById(R.id.checkBox);
        arrow_icon = view.findViewById(R.id.arrow_icon);

        if (item.leaf) {
            arrow_icon.setVisibility(View.GONE);
        } else {
            arrow_icon.setVisibility(View.VISIBLE);
        }

        if (node.isSelectable()) {
            buttonsContainer.setVisibility(View.VISIBLE);
            // The checked state is synced before the listener is attached, so this initial sync
            // does not call node.onCheck.
            if (checkBox.isChecked() != node.isSelected()) {
                checkBox.setChecked(node.isSelected());
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Forwards each user toggle of the checkbox to the tree node.
                    node.onCheck(isChecked);
                }
            });
        } else {
            buttonsContainer.setVisibility(View.GONE);
            checkBox.setEnabled(false);
        }
        // A non-empty avatar takes priority. Any old image and text are cleared first so they do
        // not show while Glide loads, and item.text is passed along with it.
        if (!TextUtils.isEmpty(item.avatar)) {
            imageView.setImageDrawable(null);
            imageView.setText(null,false);
            GlideUtils.loadUserHeader(item.avatar,ViewUtils.dip2px(5.0F),imageView,item.text,true);
        } else if(item.icon == R.drawable.jituan_org_icon){
            imageView.setImageResource(item.icon);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageDrawable(null);
            // With no avatar and no org icon, the row's own text is shown in the avatar view
            // instead.
            imageView.setText(item.text,false);
        }

        return view;
    }


    @Override
    public void toggle(boolean active) {
    }
}
