/*
 * Shows downloaded and downloading courses (CourseEntity) in a RecyclerView, switching each row
 * between a finished layout with watch progress and file size, and an in-progress layout with
 * status, speed and a progress bar. An edit mode, switched by setCanEdit, adds a checkbox to each
 * row, and a click then flips the entity's selected flag and redraws the row instead of opening
 * the course. Selection is stored on the entities in the shared dataSource, so setAllSelected,
 * calculateSelectCount and the click handler all read and write the same flags. updateDownloadInfo
 * copies progress and status from an update entity into the row with the same course id.
 */
package com.mellavan.xycollege.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.List;

public class OfflineDownloadListAdapter extends BaseRecyclerAdapter<CourseEntity> {
    private XYBaseActivity activity;
    private MyOnItemClickListener listener;
    /**
     * Read both when a row is bound, for checkbox visibility, and by ViewHolder.onClick, to choose
     * between selecting and opening.
     */
    private boolean isCanEdit = false;

    public OfflineDownloadListAdapter(List<CourseEntity> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource);
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Only stores the flag; rows already on screen keep their old checkbox visibility until they
     * are bound again, for example after notifyDataSetChanged.
     */
    public void setCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_download_list, parent, false);
        return new ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseEntity courseEntity = dataSource.get(position);

        viewHolder.tvCourseName.setText(courseEntity.getCourseTitle());

        // 状态 5：下载完成
        if (courseEntity.getStatus() == 5) {
            // Both layouts are set in each branch because a recycled holder may still carry the
            // visibility left by a row with another status.
            viewHolder.llBaseInfo.setVisibility(View.VISIBLE);
            viewHolder.llDownloadInfo.setVisibility(View.GONE);
        } else {
            viewHolder.llBaseInfo.setVisibility(View.GONE);
            viewHolder.llDownloadInfo.setVisibility(View.VISIBLE);
        }

        // 状态 3：下载中
        if (courseEntity.getStatus() != 3) {
            // INVISIBLE rather than GONE keeps the speed text's space in the row, so the other
            // download texts do not shift when a row enters or leaves status 3.
            viewHolder.tvDownloadSpeed.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvDownloadSpeed.setVisibility(View.VISIBLE);
        }

        viewHolder.tvDownloadStatus.setText(BeanHomeCourse.getDownloadStatusName(courseEntity.getStatus()));

        // The same formatted total size is used both in the progress text and in tvCredit below.
        String totalSize = Formatter.getFileSizeDescription(courseEntity.getSize());
        String downloadSize = Formatter.getFileSizeDescription(courseEntity.getDownloadProgress());
        // The progress bar value comes from AppUtils.calculateDownloadProgressPercent, given the
        // downloaded amount first and the total size second.
        int downloadProgress = AppUtils.calculateDownloadProgressPercent(courseEntity.getDownloadProgress(), courseEntity.getSize());

        viewHolder.progressBar.setProgress(downloadProgress);

        String lastProgressSize = Formatter.getFileSizeDescription(courseEntity.getLaseDownloadProgress());

        // The speed text is the value of getLaseDownloadProgress formatted as a size with "/s"
        // appended; it is set on every bind but only visible in status 3.
        viewHolder.tvDownloadSpeed.setText(lastProgressSize + "/s");

        viewHolder.tvDownloadProgress.setText(downloadSize + "/" + totalSize);

        // In this list tvCredit shows the total file size of the download, not a credit value.
        viewHolder.tvCredit.setText(totalSize);

        //观看进度
        int watchProgress = AppUtils.calculateDownloadProgressPercent(courseEntity.getWatchProgress(), courseEntity.getDuration());
        // Reuses the same percent helper with the watch position and duration, and passes the
        // result as the format argument of the string resource.
        viewHolder.tvWatchLength.setText(UIUtils.getString(R.string.mine_item_watch_list_watch_progress, watchProgress));

        // Loads the cover with the activity as context; if the load fails the default course cover
        // is shown.
        ImageLoaderUtils.with(activity)
                .load(courseEntity.getCoverUrl())
                .error(R.drawable.course_cover_default)
                .into(viewHolder.roundedImageViewCourseCover);

        if (isCanEdit) {
            viewHolder.ivSelector.setVisibility(View.VISIBLE);
            // The checkbox icon mirrors the entity's selected flag, so a redraw after toggling is
            // enough to update it.
            viewHolder.ivSelector.setImageResource(courseEntity.isSelected() ? R.drawable.icon_checkbox_login_remember_pwd_checked : R.drawable.icon_checkbox_login_remember_pwd_unchecked);
        } else {
            viewHolder.ivSelector.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the row views, adds a shadow to the container and sends whole-row clicks to the
     * listener, or toggles selection in edit mode.
     */
    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        @BindView(R.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;
        @BindView(R.id.tvCourseName)
        TextView tvCourseName;
        @BindView(R.id.tvWatchLength)
        TextView tvWatchLength;
        @BindView(R.id.tvCredit)
        TextView tvCredit;
        @BindView(R.id.llBaseInfo)
        LinearLayout llBaseInfo;
        @BindView(R.id.tvDownloadStatus)
        TextView tvDownloadStatus;
        @BindView(R.id.tvDownloadSpeed)
        TextView tvDownloadSpeed;
        @BindView(R.id.tvDownloadProgress)
        TextView tvDownloadProgress;
        @BindView(R.id.llDownloadInfo)
        LinearLayout llDownloadInfo;
        @BindView(R.id.llContainer)
        LinearLayout llContainer;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.ivSelector)
        ImageView ivSelector;

        /**
         * Listener handed down from the adapter when the holder is created.
         */
        MyOnItemClickListener listener;


        ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            // Binding has to come first, because llContainer is null until ButterKnife fills it
            // and the shadow call below uses it.
            ButterKnife.bind(this, view);
            AppUtils.addShadowStyle(llContainer, R.dimen.dp_2, R.color.shadowDefault);

            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The cast holds because this holder type is only created by
            // OfflineDownloadListAdapter.onCreateNormalHolder.
            OfflineDownloadListAdapter adapter = (OfflineDownloadListAdapter) this.adapter;
            // With no listener a click does nothing at all, not even toggling selection in edit
            // mode.
            if (this.listener != null) {
                if (adapter.isCanEdit) {
                    // The entity is changed in place, then the row is redrawn, then the listener
                    // is told, so a listener that calls calculateSelectCount already sees the new
                    // count.
                    CourseEntity courseEntity = adapter.dataSource.get(this.adapter.getRealPosition(this));
                    courseEntity.setSelected(!courseEntity.isSelected());
                    this.adapter.notifyItemChanged(this.adapter.getRealPosition(this));
                    this.listener.onItemSelectedChanged(view, this.adapter.getRealPosition(this));
                } else {
                    this.listener.onCourseItemClick(view, this.adapter.getRealPosition(this));
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty list; otherwise sets every entity to the given flag and
     * redraws the whole list once.
     */
    public void setAllSelected(boolean isSelected) {
        if (dataSource != null && dataSource.size() > 0) {
            for (CourseEntity courseEntity : dataSource) {
                courseEntity.setSelected(isSelected);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Counts the entities whose selected flag is set, giving 0 for a null or empty list; for
     * example three items with two selected return 2.
     */
    public int calculateSelectCount() {
        int count = 0;
        if (dataSource != null && dataSource.size() > 0) {
            for (CourseEntity courseEntity : dataSource) {
                if (courseEntity.isSelected()) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Callbacks for a normal click, which opens the course, and for a selection change in edit
     * mode.
     */
    public interface MyOnItemClickListener {
        /**
         * 当某一项被点击
         *
         * @param view 被点击的view
         * @param pos  被点击的position
         */
        void onCourseItemClick(View view, int pos);

        /**
         * 编辑状态下某一项的选中状态改变
         *
         * @param view 被点击的view
         * @param pos  被点击的position
         */
        void onItemSelectedChanged(View view, int pos);
    }

    /**
     * Finds the first row whose course id equals the update's, compared with TextUtils.equals, and
     * copies only download progress and status, then redraws that row; size, speed and watch
     * progress keep their old values. With no matching id, nothing changes.
     */
    public void updateDownloadInfo(CourseEntity entity) {
        if (entity == null) {
            return;
        }

        for (int i = 0; i < dataSource.size(); i++) {
            CourseEntity courseEntity = dataSource.get(i);

            if (TextUtils.equals(entity.getCourseId(), courseEntity.getCourseId())) {
                courseEntity.setDownloadProgress(entity.getDownloadProgress());
                courseEntity.setStatus(entity.getStatus());

                notifyItemChanged(i);
                break;
            }
        }
    }
}
