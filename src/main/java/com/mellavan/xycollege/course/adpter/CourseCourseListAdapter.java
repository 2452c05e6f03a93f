/*
 * Shows a list of courses, one row each with cover image, course name, intro text and lecturer
 * name, and reports row taps back to a listener. The adapter creates holders from
 * item_course_course_list and fills them on bind from the BeanHomeCourse at that position. The
 * name is built as rich text whose segments depend on the item's new flag. Each holder sends a tap
 * on the lecturer name and a tap elsewhere on the row to two different listener methods, both with
 * the position from the adapter's getRealPosition.
 */
package com.mellavan.xycollege.course.adpter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseFragment;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：课程首页
 */
public class CourseCourseListAdapter extends BaseRecyclerAdapter<BeanHomeCourse> {

    private MyOnItemClickListener listener;
    /**
     * Resolved once when the adapter is built, and reused as the text color of every name segment.
     */
    private int colorBlack = UIUtils.getColor(R.color.black);
    private XYBaseFragment fragment;

    public CourseCourseListAdapter(List<BeanHomeCourse> dataSource,
                                   MyOnItemClickListener listener,
                                   XYBaseFragment fragment) {
        super(dataSource);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_course_list, viewGroup, false);
        return new ViewHolder(rootView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final BeanHomeCourse itemData = dataSource.get(position);
        holder.tvLectureName.setText(itemData.getT_TeacherName());
        holder.tvCourseIntroduce.setText(itemData.getV_Info());
        // Only the exact string "0" gives a plain name. Any other value, null included, puts a
        // TYPE_IMAGE_NEW segment before the name.
        if (TextUtils.equals("0", itemData.getIsNoNew())) {
            // The list belongs to the holder and survives recycling, so it is emptied first.
            // Without this, segments from earlier rows would pile up.
            holder.richTextPrams.clear();
            holder.richTextPrams.add(new RichTextView.RichTextPrams(itemData.getV_Name(), colorBlack));
        } else {
            holder.richTextPrams.clear();
            holder.richTextPrams.add(new RichTextView.RichTextPrams(RichTextView.TYPE_IMAGE_NEW, colorBlack));
            holder.richTextPrams.add(new RichTextView.RichTextPrams(itemData.getV_Name(), colorBlack));
        }
        holder.tvCourseName.setRichTextParams(holder.richTextPrams);
        holder.tvCourseName.init();
        //课程封面
        ImageLoaderUtils.with(fragment)
                .load(itemData.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(holder.roundedImageViewCourseCover);
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        private MyOnItemClickListener listener;
        @BindView(R.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;
        @BindView(R.id.tvCourseName)
        RichTextView tvCourseName;
        @BindView(R.id.tvCourseIntroduce)
        TextView tvCourseIntroduce;
        @BindView(R.id.tvLectureName)
        TextView tvLectureName;
        @BindView(R.id.tvLectureIntroduce)
        TextView tvLectureIntroduce;
        /**
         * Reused segment list for tvCourseName, filled anew on every bind.
         */
        List<RichTextView.RichTextPrams> richTextPrams;

        ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            richTextPrams = new ArrayList<>();
            this.listener = listener;
            view.setOnClickListener(this);
            roundedImageViewCourseCover.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
            // With its own listener, a tap on the lecturer name goes to onLectureNameClick and
            // does not also count as a row tap.
            tvLectureName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatch is by view id: only the lecturer name view takes the first branch, and the
            // root view lands in onCourseItemClick. A null listener makes taps do nothing.
            if (v.getId() == R.id.tvLectureName) {
                if (listener != null) {
                    listener.onLectureNameClick(v, adapter.getRealPosition(this));
                }
            } else {
                if (listener != null) {
                    listener.onCourseItemClick(v, adapter.getRealPosition(this));
                }
            }
        }
    }

    public interface MyOnItemClickListener {
        void onCourseItemClick(View view, int position);

        void onLectureNameClick(View view, int position);
    }
}
