/*
 * Adapter for a ListView of files and folders to pick from. Each row shows an icon, a name and a
 * selection mark. Files also show a modified time and a size, which folders hide. getData gives
 * back clones, so callers can change items without changing the rows the adapter holds.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDocAdapter extends BaseAdapter {

    private LayoutInflater inflate;
    private List<FileItem> data;

    public SelectDocAdapter(Context context) {
        data = new ArrayList<>();
        inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns null for an empty list. Otherwise it clones each item in order. An item whose clone
     * throws CloneNotSupportedException is logged and left out, so the result can be shorter than
     * getCount().
     */
    public List<FileItem> getData() {
        if(CollectionUtils.isEmpty(data)){
            return null;
        }
        List<FileItem> clones = new ArrayList<FileItem>();
        for (int i = 0; i < getCount(); i++) {
            FileItem fileItem;
            try {
                fileItem = (FileItem) data.get(i).clone();
                clones.add(fileItem);
            } catch (CloneNotSupportedException e) {
                Logger.d("", e.toString());
            }

        }
        return clones;
    }

    public void setData(List<FileItem> data) {
        // Clears first, so a null or empty argument leaves the adapter empty.
        this.data.clear();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        this.data.addAll(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = inflate.inflate(R.layout.attacment_item, null);
            holder = new ViewHolder();
            holder.fileName = (TextView) convertView
                    .findViewById(R.id.attacment_name);
            holder.fileSize = (TextView) convertView
                    .findViewById(R.id.attacment_size);
            holder.fileTime = (TextView) convertView
                    .findViewById(R.id.attacment_time);
            holder.fileTypeLogoIv = (ImageView) convertView
                    .findViewById(R.id.iv_file_type);
            holder.fileSelectIv = (ImageView) convertView
                    .findViewById(R.id.file_select_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Resets time and size to visible because a recycled view may come from a folder row that
        // hid them.
        holder.fileTime.setVisibility(View.VISIBLE);
        holder.fileSize.setVisibility(View.VISIBLE);
        FileItem item = data.get(position);
        if (item != null) {
            holder.fileName.setText(item.getName());
            // A value of 0 means a file, whose icon is chosen by its exact lowercase extension, so
            // "PDF" gets the generic icon. getType() must not be null here. Any other value is
            // drawn as a folder.
            if (item.getIsFileType() == 0) {

                if (item.getType().equals("pdf")) {
                    holder.fileTypeLogoIv.setBackgroundResource(R.mipmap.icon_jw_doc_file_pdf);
                } else if (item.getType().equals("doc") || item.getType().equals("docx")) {
                    holder.fileTypeLogoIv.setBackgroundResource(R.mipmap.icon_jw_doc_file_doc);
                } else if (item.getType().equals("xls") || item.getType().equals("xlsx")) {
                    holder.fileTypeLogoIv.setBackgroundResource(R.mipmap.icon_jw_doc_file_xls);
                } else if (item.getType().equals("ppt") || item.getType().equals("pptx")) {
                    holder.fileTypeLogoIv.setBackgroundResource(R.mipmap.icon_jw_doc_file_xls);
                } else {
                    holder.fileTypeLogoIv.setBackgroundResource(R.mipmap.icon_jw_doc_file);
                }


                // Formats the last update time as month-day and 24-hour time without padding on
                // month and day, such as "3-7 09:05".
                holder.fileTime.setText(DateUtils.format(
                        item.getLastUpdateTime(), "M-d HH:mm"));
                holder.fileSize.setText(FileUtils.getFileStrSize(item
                        .getFileSize()));
            } else {
                holder.fileTime.setVisibility(View.GONE);
                holder.fileSize.setVisibility(View.GONE);
                holder.fileTypeLogoIv
                        .setBackgroundResource(R.mipmap.icon_jw_doc_folder);
            }
            // The selection mark and its image are set on every bind, so recycled rows never keep
            // an old mark.
            boolean isCheck = item.isSelect();
            if (isCheck) {
                holder.fileSelectIv.setVisibility(View.VISIBLE);
                holder.fileSelectIv
                        .setBackgroundResource(R.mipmap.icon_jw_select_logo);
            } else {
                holder.fileSelectIv.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView fileTypeLogoIv;
        TextView fileName;
        ImageView fileSelectIv;
        TextView fileSize;
        TextView fileTime;
    }

}
