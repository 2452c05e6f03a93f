/*
 * Public-field value object that IconTreeItemHolder reads to draw one tree row: id, icon resource,
 * avatar string, label and leaf flag.
 */
package com.gallarel.xiaohuier.module.addressList.ui;

/**
 * 展示组织通用用model
 */
public class IconTreeItem {
	public long id;
	public int icon;
	public String text;
	public boolean leaf = false;
	public String avatar = "";

	public IconTreeItem(long id,int icon, String avatar, String text, boolean leaf) {
		this.id = id;
		this.icon = icon;
		this.text = text;
		this.leaf = leaf;
		this.avatar = avatar;
	}
}
