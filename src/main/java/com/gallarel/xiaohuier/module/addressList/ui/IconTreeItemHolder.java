/*
 * Builds the row view for one AddressTreeNode from its IconTreeItem. The row shows the label, an
 * expand arrow only for non-leaf items, a checkbox only for selectable nodes, and an avatar. The
 * avatar is loaded from the avatar string when it is not blank, otherwise it is the group org icon
 * or the label drawn as text. Checkbox changes are passed back to the node through onCheck.
 */
package com.gallarel.xiaohuier.module.addressList.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.logwidget.TextAvatarView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.addressList.bean.AddressTreeNode;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

public class IconTreeItemHolder extends AddressTreeNode.BaseNodeViewHolder<IconTreeItem> {
	/**
	 * These view fields are overwritten by every createNodeView call, so they always point at the
	 * most recently built row.
	 */
	private TextView tvValue;
	private PrintView arrow_icon;
	private TextAvatarView imageView;
	private LinearLayout buttonsContainer;
	private CheckBox checkBox;

	public IconTreeItemHolder(Context context) {
		super(context);
	}

	@Override
	public View createNodeView(final AddressTreeNode node, IconTreeItem value) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.layout_icon_node, null, false);
		tvValue = (TextView) view.findViewById(R.id.node_value);
		tvValue.setText(value.text);
		imageView = (TextAvatarView) view.findViewById(R.id.icon);
		buttonsContainer = (LinearLayout) view.findViewById(R.id.buttonsContainer);
		checkBox = (CheckBox) view.findViewById(R.id.checkBox);
		arrow_icon = (PrintView) view.findViewById(R.id.arrow_icon);
		if(value.leaf){
			arrow_icon.setVisibility(View.GONE);
		}else{
			arrow_icon.setVisibility(View.VISIBLE);
		}
		if (node.isSelectable()){
			buttonsContainer.setVisibility(View.VISIBLE);
			// The saved selection is applied before the listener is attached, so restoring the
			// state does not call node.onCheck.
			if (checkBox.isChecked() != node.isSelected()) {
				checkBox.setChecked(node.isSelected());
			}
			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					node.onCheck(isChecked);
				}
			});
		}else {
			buttonsContainer.setVisibility(View.GONE);
			checkBox.setEnabled(false);
		}
		if (StringUtils.isNotBlank(value.avatar)) {
			// The image and text are cleared first so nothing from the text-avatar path shows
			// while the image loads.
			imageView.setImageDrawable(null);
			imageView.setText(null,false);
			GlideUtils.loadUserHeader(value.avatar,  ViewUtils.dip2px(5), imageView, value.text,true);
		}else {
			// The group org icon is shown; any other icon value is ignored and the name is drawn
			// as text.
			if (value.icon == R.drawable.jituan_org_icon) {
				imageView.setImageResource(value.icon);
				imageView.setVisibility(View.VISIBLE);
			} else {
				imageView.setImageDrawable(null);
				imageView.setText(value.text,false);
			}
		}

		return view;
	}

	/**
	 * Expanding or collapsing a node does not change this row's look.
	 */
	@Override
	public void toggle(boolean active) {
	}
}
