/*
 * Shows a flat list of document-center folders and files in a ListView, indenting each row by its
 * depth in the folder tree. setData replaces the list and sets a mode flag that getView reads. In
 * mode 1, folders are drawn as selectable, and the one chosen through setSelectData gets a check
 * mark. In any other mode, folders without permission and without children are greyed. removeItem
 * drops a node and, recursively, those of its children that are in the list, so a branch
 * collapses.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.logwidget.LogImageView;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileDocumentInfo;
import com.gallarel.xiaohuier.module.documenCenter.ui.bean.FileInfo;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DocumentAdapter extends BaseAdapter {

	private Context mContext;
	private List<FileDocumentInfo> mData;

	private static final int ICON_FOLDER = R.mipmap.icon_jw_doc_folder;// 文件夹
	private static final int ICON_FOLDER_OPEND = R.mipmap.icon_jw_doc_folder_open;// 文件夹
	private static final int ICON_FILE = R.mipmap.icon_jw_doc_file;// 文件
	/**
	 * Mode passed to setData; getView treats 1 differently from any other value when drawing
	 * folders.
	 */
	private int type = 0;
	/**
	 * Indent in pixels per tree level, applied as raw padding without density scaling.
	 */
	private int mIconWidth = 25;

	/**
	 * Maps a lowercase extension to its icon; the image types share one icon, as do doc/docx and
	 * xls/xlsx.
	 */
	private static final Map<String, Integer> FILE_ICONS = new HashMap<String, Integer>();
	static {
		FILE_ICONS.put("txt", R.mipmap.icon_jw_doc_file);
		FILE_ICONS.put("jpg", R.mipmap.icon_jw_doc_file_img);
		FILE_ICONS.put("png", R.mipmap.icon_jw_doc_file_img);
		FILE_ICONS.put("gif", R.mipmap.icon_jw_doc_file_img);
		FILE_ICONS.put("bmp", R.mipmap.icon_jw_doc_file_img);
		FILE_ICONS.put("pdf", R.mipmap.icon_jw_doc_file_pdf);
		FILE_ICONS.put("doc", R.mipmap.icon_jw_doc_file_doc);
		FILE_ICONS.put("docx", R.mipmap.icon_jw_doc_file_doc);
		FILE_ICONS.put("xls", R.mipmap.icon_jw_doc_file_xls);
		FILE_ICONS.put("xlsx", R.mipmap.icon_jw_doc_file_xls);
	}
	/**
	 * Current selection; rows are matched to it by id, not by object identity, so a reloaded item
	 * with the same id stays checked.
	 */
	private FileDocumentInfo mSelectItem;

	/**
	 * Lowercases with Locale.US so the lookup does not depend on the device locale; e.g. "PDF"
	 * finds the pdf icon, while a blank or unknown type such as "zip" falls back to ICON_FILE.
	 */
	private static int getIcon(String type) {
		if (StringUtils.isBlank(type)) {
			return ICON_FILE;
		}
		type = type.toLowerCase(Locale.US);
		Integer icon = FILE_ICONS.get(type);
		if (icon == null) {
			return ICON_FILE;
		}

		return icon;
	}

	public DocumentAdapter(Context context) {
		mContext = context;
		mData = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids are not stable across setData calls.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder vh;
		// Rows are recycled: a new row is inflated only when no convertView is given, and the
		// ViewHolder kept in its tag avoids repeated findViewById calls.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.act_document_item_adapter_layout, null);
			vh = new ViewHolder();
			vh.mItemNameIv = (LogImageView)convertView.findViewById(R.id.document_floder_state);
			vh.mItemNameTv = (LogTextView)convertView.findViewById(R.id.document_item_name);
			vh.mItemSizeTv = (LogTextView)convertView.findViewById(R.id.document_item_size);
			vh.mSelectIv = (ImageView)convertView.findViewById(R.id.company_user_check_mark_iv);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder)convertView.getTag();
		}

		// A recycled row keeps the previous row's colours, icon and visibility, so the branches
		// below set them again.
		FileDocumentInfo item = mData.get(position);
		if (item != null) {
			vh.mItemSizeTv.setVisibility(View.GONE);
			// allType 1 marks a file; any other value is drawn as a folder.
			int type = item.getAllType();
			vh.mItemNameTv.setText(item.getTitle());
			if (type == 1) {// 文件
				vh.mSelectIv.setVisibility(View.GONE);
				vh.mItemNameTv.setTextColor(mContext.getResources().getColor(R.color.black));
				FileInfo fileInfo = item.getFile_data();
				if (fileInfo != null) {
					vh.mItemNameIv.setImageResource(getIcon(fileInfo.getFile_type()));
					vh.mItemSizeTv.setVisibility(View.VISIBLE);
					vh.mItemSizeTv.setText(fileInfo.getFilesize());
				} else {
					vh.mItemNameIv.setImageResource(ICON_FILE);
				}
			} else {
				if (this.type == 1) {
					vh.mItemNameTv.setTextColor(mContext.getResources().getColor(R.color.black));
					if (item.isExpanded()) {
						vh.mItemNameIv.setImageResource(ICON_FOLDER_OPEND);
					} else {
						vh.mItemNameIv.setImageResource(ICON_FOLDER);
					}
					if (mSelectItem != null && item.getId() == mSelectItem.getId()) {
						vh.mSelectIv.setVisibility(View.VISIBLE);
					} else {
						vh.mSelectIv.setVisibility(View.GONE);
					}
				} else {
					// Outside mode 1, a folder looks openable when the user has any permission
					// above PERM_NO or it reports children; otherwise it is greyed with a closed
					// icon.
					if (item.getPerm() > FileDocumentInfo.PERM_NO || item.getHas_children() > 0) {
						vh.mItemNameTv.setTextColor(mContext.getResources().getColor(R.color.black));
						if (item.isExpanded()) {
							vh.mItemNameIv.setImageResource(ICON_FOLDER_OPEND);
						} else {
							vh.mItemNameIv.setImageResource(ICON_FOLDER);
						}
					} else {// 没有权限
						vh.mItemNameIv.setImageResource(ICON_FOLDER);
						vh.mItemNameTv.setTextColor(mContext.getResources().getColor(R.color.gray));
					}
				}
			}
			// Indent grows with depth: level 0 gets 5 px left padding, and level 2 gets 2 * 25 + 5
			// = 55 px.
			convertView.setPadding((item.getLevel()) * mIconWidth + 5, 5, 5, 5);
		}
		return convertView;
	}

	private class ViewHolder {
		LogImageView mItemNameIv;
		LogTextView mItemNameTv;
		LogTextView mItemSizeTv;
		ImageView mSelectIv;
	}

	/**
	 * Copies the given list, so later changes to the caller's list do not reach the adapter; null
	 * leaves it empty. notifyDataSetChanged is not called here, so the caller decides when the
	 * list redraws.
	 */
	public void setData(List<FileDocumentInfo> data, int type) {
		this.type = type;
		mData.clear();
		if (data != null) {
			mData.addAll(data);
		}
	}

	/**
	 * Children are removed first, depth-first, and only when they are in the list; then the node
	 * is collapsed and removed. A null value does nothing.
	 */
	public void removeItem(TreeNode<FileInfo> value) {
		if (value != null) {
			if (CollectionUtils.isNotEmpty(value.getChildren())) {
				for (TreeNode<FileInfo> child : value.getChildren()) {
					if (mData.contains(child)) {
						removeItem(child);
					}
				}
			}
			value.setExpanded(false);
			mData.remove(value);
		}
	}

	/**
	 * Toggles the selection: choosing the item with the current id again clears it, a different id
	 * replaces it, and null clears it.
	 */
	public void setSelectData(FileDocumentInfo newValue) {
		if (mSelectItem == null || newValue == null) {
			mSelectItem = newValue;
		} else {
			if (mSelectItem.getId() == newValue.getId()) {
				mSelectItem = null;
			} else {
				mSelectItem = newValue;
			}
		}
	}

	public FileDocumentInfo getSelect() {
		return mSelectItem;
	}
}
