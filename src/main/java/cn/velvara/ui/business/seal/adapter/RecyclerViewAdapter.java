/*
 * Shows a group's detail entries in a RecyclerView and picks one of three layouts for each entry
 * by its viewType. The layouts are title and content side by side, title above content, or title
 * above a nested file list. setDataSource supplies the data and the file click listener together,
 * before holders are created. Each file-list holder keeps its own BaseFileAdapter, and that
 * adapter's file type goes back to the listener when a file is clicked.
 */
package cn.velvara.ui.business.seal.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 详情RecyclerView显示横向、竖向、文件列表
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * These are the values expected from ChildDataBean.getViewType; any other value falls back to
     * the normal layout.
     */
    public static final int TYPE_NORMAL_SHOW = 1;
    public static final int TYPE_VERTICAL_SHOW = 2;
    public static final int TYPE_FILE_LIST_SHOW = 3;

    /**
     * Starts as an empty list so that getItemCount works before setDataSource is called.
     * setDataSource may still store null, and getItemCount handles that too.
     */
    private List<BaseRecyclerViewBean.ChildDataBean> dataSource = new ArrayList<>();
    private MyFileItemClickListener fileItemClickListener;

    /**
     * Must be called before holders are created if file rows are to get the listener, since each
     * holder takes it in its constructor.
     */
    public void setDataSource(List<BaseRecyclerViewBean.ChildDataBean> dataSource, MyFileItemClickListener clickListener) {
        this.dataSource = dataSource;
        this.fileItemClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;

        switch (viewType) {
            // The default case sits with TYPE_NORMAL_SHOW, so an unknown viewType such as 0 or 4
            // gets the normal layout and holder is always assigned.
            default:
            case TYPE_NORMAL_SHOW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_detail_normal, parent, false);
                holder = new ViewHolderNormalShow(v);
                break;

            case TYPE_VERTICAL_SHOW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_detail_vertical, parent, false);
                holder = new ViewHolderVerticalShow(v);
                break;

            case TYPE_FILE_LIST_SHOW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_detail_file_list, parent, false);
                holder = new ViewHolderFileListShow(v, fileItemClickListener);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        String title = dataSource.get(position).getTitle();
        String content = dataSource.get(position).getContent();
        //如果为空则赋值为无
        String temp = TextUtils.isEmpty(content) ? "无" : content;

        switch (viewType) {
            default:
            case TYPE_NORMAL_SHOW:
                // The instanceof checks stop a holder of the wrong type from being cast; such a
                // holder is left unbound.
                if (holder instanceof ViewHolderNormalShow) {
                    ViewHolderNormalShow normalHolder = (ViewHolderNormalShow) holder;
                    normalHolder.tvLeftDescription.setText(title);
                    normalHolder.tvRightContent.setText(content);
                }
                break;

            case TYPE_VERTICAL_SHOW:
                if (holder instanceof ViewHolderVerticalShow) {
                    ViewHolderVerticalShow verticalHolder = (ViewHolderVerticalShow) holder;
                    verticalHolder.tvTopDescription.setText(title);
                    verticalHolder.tvBottomContent.setText(temp);
                }
                break;

            case TYPE_FILE_LIST_SHOW:
                if (holder instanceof ViewHolderFileListShow) {
                    ViewHolderFileListShow fileListHolder = (ViewHolderFileListShow) holder;
                    fileListHolder.tvTopDescription.setText(title);
                    // A missing file bean is replaced by an empty one, so the code below reads a
                    // null list and shows the no-file label.
                    BaseRecyclerViewBean.ChildFileDataBean fileData = dataSource.get(position).getFileData();
                    if (fileData == null) {
                        fileData = new BaseRecyclerViewBean.ChildFileDataBean();
                    }
                    List<String> listData = fileData.getListData();
                    // A non-empty list shows the nested list and hides the no-file label; a null
                    // or empty list does the reverse. For example, two file names make the list
                    // visible with two rows.
                    if (listData != null && listData.size() > 0) {
                        fileListHolder.tvNoFile.setVisibility(View.GONE);
                        fileListHolder.lvFile.setVisibility(View.VISIBLE);
                    } else {
                        fileListHolder.tvNoFile.setVisibility(View.VISIBLE);
                        fileListHolder.lvFile.setVisibility(View.GONE);
                    }
                    // The file type and the data are replaced on every bind, and
                    // notifyDataSetChanged redraws the nested list, because the holder and its
                    // adapter are reused for other entries.
                    fileListHolder.adapter.setFileType(fileData.getFileType());
                    fileListHolder.adapter.setDataSource(listData);
                    fileListHolder.adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the entry itself, so this needs a non-null list that holds the
        // position.
        return dataSource.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        if (dataSource != null) {
            return dataSource.size();
        }
        return 0;
    }

    //同一类型展示
    private static class ViewHolderNormalShow extends RecyclerView.ViewHolder {
        private TextView tvLeftDescription;
        private TextView tvRightContent;

        ViewHolderNormalShow(View v) {
            super(v);
            tvLeftDescription = v.findViewById(R.id.tvLeftDescription);
            tvRightContent = v.findViewById(R.id.tvRightContent);
        }
    }

    //竖向展示
    private static class ViewHolderVerticalShow extends RecyclerView.ViewHolder {
        private TextView tvTopDescription;
        private TextView tvBottomContent;

        ViewHolderVerticalShow(View v) {
            super(v);
            tvTopDescription = v.findViewById(R.id.tvTopDescription);
            tvBottomContent = v.findViewById(R.id.tvBottomContent);
        }
    }

    //竖向展示文件列表
    private static class ViewHolderFileListShow extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        private TextView tvTopDescription;
        private TextView tvNoFile;
        private MyListView lvFile;
        private BaseFileAdapter adapter;

        private MyFileItemClickListener listener;

        /**
         * The listener may be null, in which case file clicks are ignored.
         */
        ViewHolderFileListShow(View v, MyFileItemClickListener fileListShowItemClickListener) {
            super(v);
            this.listener = fileListShowItemClickListener;
            adapter = new BaseFileAdapter();
            tvTopDescription = v.findViewById(R.id.tvTopDescription);
            tvNoFile = v.findViewById(R.id.tvNoFile);
            lvFile = v.findViewById(R.id.lvFile);
            lvFile.setAdapter(adapter);
            lvFile.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listener != null) {
                listener.onMyFileItemClick(parent, view, position, id, adapter.getFileType());
            }
        }
    }

    /**
     * Callback for clicks on a nested file row. It receives the standard item-click arguments plus
     * the file type.
     */
    public interface MyFileItemClickListener {
        void onMyFileItemClick(AdapterView<?> parent, View view, int position, long id, String fileType);
    }
}
