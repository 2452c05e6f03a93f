/*
 * Lists courses with cover, description and a name that may be preceded by a "new" badge. On each
 * bind the holder's list of RichTextPrams segments is rebuilt from the BeanHomeCourse at that
 * position, handed to the RichTextView and rendered by calling init. Covers load through
 * ImageLoaderUtils scoped to the activity. Item clicks reach the listener with the position from
 * getRealPosition.
 */
package com.mellavan.xycollege.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 课程大纲的 ListAdapter
 * <p>
 */
public class LecturerDetailAnthologyListAdapter extends BaseRecyclerAdapter<BeanHomeCourse> {

    private XYBaseActivity activity;
    private MyOnItemClickListener listener;

    /**
     * Resolved once per adapter and used for both the badge segment and the name segment.
     */
    private int colorBlack = UIUtils.getColor(R.color.black);

    public LecturerDetailAnthologyListAdapter(List<BeanHomeCourse> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lecturer_detail_anthology_list, parent, false);
        return new LecturerDetailAnthologyListAdapter.ViewHolder(itemView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        LecturerDetailAnthologyListAdapter.ViewHolder viewHolder = (ViewHolder) holder;

        BeanHomeCourse BeanHomeCourse = dataSource.get(position);

        // Only the exact string "0" hides the badge, and any other value, including null, shows
        // it. TextUtils.equals accepts null without throwing.
        if (TextUtils.equals("0", BeanHomeCourse.getIsNoNew())) {
            // The list belongs to the holder and is reused across binds, so it is cleared first.
            // Without the clear, a recycled holder would keep the previous course's segments and
            // render them again.
            viewHolder.richTextPrams.clear();
            viewHolder.richTextPrams.add(new RichTextView.RichTextPrams(BeanHomeCourse.getV_Name(), colorBlack));

        } else {
            // 课程名前显示“新”标识
            viewHolder.richTextPrams.clear();
            // The badge segment goes first so the image sits before the name. For example, the
            // list is [TYPE_IMAGE_NEW, name] here but only [name] when IsNoNew is "0".
            viewHolder.richTextPrams.add(new RichTextView.RichTextPrams(RichTextView.TYPE_IMAGE_NEW, colorBlack));
            viewHolder.richTextPrams.add(new RichTextView.RichTextPrams(BeanHomeCourse.getV_Name(), colorBlack));
        }

        viewHolder.tvCourseName.setRichTextParams(viewHolder.richTextPrams);
        // init comes after setRichTextParams on every bind, so the view works from the segments
        // just built for this course.
        viewHolder.tvCourseName.init();

        viewHolder.tvCourseDescription.setText(BeanHomeCourse.getV_Info());

        // The cover falls back to course_cover_default while loading and if loading fails.
        ImageLoaderUtils.with(activity)
                .load(BeanHomeCourse.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(viewHolder.roundedImageViewCourseCover);

    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        @BindView(R2.id.llContainer)
        LinearLayout llContainer;
        @BindView(R2.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;
        @BindView(R2.id.tvCourseName)
        RichTextView tvCourseName;
        @BindView(R2.id.tvCourseDescription)
        TextView tvCourseDescription;

        private MyOnItemClickListener listener;

        /**
         * Per-holder list of name segments, filled anew in each onBindNormalHolder call.
         */
        List<RichTextView.RichTextPrams> richTextPrams;

        public ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);
            // bind fills the four view fields before any bind reads them. The list is created here
            // so onBindNormalHolder can clear it without a null check.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            richTextPrams = new ArrayList<>();
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is looked up at click time through getRealPosition, and a null
                // listener drops the click.
                listener.onCourseItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    /**
     * description: 实现这个接口，传递点击事件
     * <p>
     */
    public interface MyOnItemClickListener {
        /**
         * Receives the clicked item view and that position.
         */
        void onCourseItemClick(View v, int position);
    }
}
