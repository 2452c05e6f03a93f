/*
 * Renders any tree node value as a plain TextView showing String.valueOf(value), so a null value
 * shows "null". Toggling the node changes nothing in the view.
 */
package com.gallarel.xiaohuier.module.addressList.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gallarel.xiaohuier.module.addressList.bean.AddressTreeNode;

public class SimpleViewHolder extends AddressTreeNode.BaseNodeViewHolder<Object> {

	public SimpleViewHolder(Context context) {
		super(context);
	}

	@Override
	public View createNodeView(AddressTreeNode node, Object value) {
		final TextView textView = new TextView(context);
		textView.setText(String.valueOf(value));
		return textView;
	}

	@Override
	public void toggle(boolean active) {

	}
}
