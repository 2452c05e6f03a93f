/*
 * Home page course list in which one row, chosen by position, uses a see-more layout with an extra
 * link. getItemViewType marks that row with TYPE_SEE_MORE, onCreateViewHolder builds a
 * ViewHolderSeeMore for it, and onBindOtherHolder fills it; every other type goes to the base
 * adapter's handling. Both row kinds rebuild the course name on each bind from the holder's piece
 * list, optionally headed by the TYPE_IMAGE_NEW tag, and report taps through
 * MyOnItemClickListener. The see-more label shows the name set through setSeeMoreCourseTypeName.
 */
package com.mellavan.xycollege.home.adapter;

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
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.home.HomeFragment;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseAdapter extends BaseRecyclerAdapter<BeanHomeCourse> {

    /**
     * View type of the see-more row: getItemViewType returns it, and onCreateViewHolder and
     * onBindOtherHolder test for it.
     */
    private static final int TYPE_SEE_MORE = 11;
    private HomeFragment fragment;
    private MyOnItemClickListener listener;
    /**
     * Category name put into the see-more label; it is read at bind time, so set it before that
     * row is bound.
     */
    private String courseTypeNameSeeMore;

    /**
     * Resolved once per adapter and used for both the tag piece and the name piece.
     */
    private int colorBlack = UIUtils.getColor(R.color.black);

    public HomeCourseAdapter(List<BeanHomeCourse> dataSource, MyOnItemClickListener listener, HomeFragment courseFragment) {
        super(dataSource);
        this.fragment = courseFragment;
        this.listener = listener;

    }

    public void setSeeMoreCourseTypeName(String name) {

        this.courseTypeNameSeeMore = name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {

        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course_normal, parent, false);
        AppUtils.addShadowStyle(view, R.dimen.dp_2, R.color.shadowDefault);

        return new ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeCourse data = dataSource.get(position);

        // 课程名字
        boolean isCourseWatched = TextUtils.equals("0", data.getIsNoNew());
        // A "0" from getIsNoNew gives a single name piece, while any other value, null included,
        // puts the tag piece before the name. The list is cleared in both branches because the
        // holder and its list are reused for other courses.
        if (isCourseWatched) {
            viewHolder.richTextPrams.clear();
            viewHolder.richTextPrams.add(new RichTextView.RichTextPrams(data.getV_Name(), colorBlack));
        } else {
            viewHolder.richTextPrams.clear();
            viewHolder.richTextPrams.add(new RichTextView.RichTextPrams(RichTextView.TYPE_IMAGE_NEW, colorBlack));
            viewHolder.richTextPrams.add(new RichTextView.RichTextPrams(data.getV_Name(), colorBlack));
        }

        // Both calls run on every bind with the list fully rebuilt above, so the name never keeps
        // pieces from an earlier course.
        viewHolder.tvCourseName.setRichTextParams(viewHolder.richTextPrams);
        viewHolder.tvCourseName.init();

        // 课程简介
        viewHolder.tvCourseIntroduce.setText(data.getV_Info());

        // 授课老师
        viewHolder.tvLectureName.setText(data.getT_TeacherName());

        // 播放次数
        viewHolder.tvViewTimes.setText(data.getV_DianJi() + "次");

        // 封面图片
        ImageLoaderUtils
                .with(fragment)
                .load(data.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(viewHolder.roundedImageViewCourseCover);
    }

    /**
     * Inflates the see-more layout, applies the same shadow as ordinary rows, and wraps it in a
     * ViewHolderSeeMore that shares this adapter's listener.
     */
    private RecyclerView.ViewHolder onCreateSeeMoreViewHolder(ViewGroup parent, int viewType) {

        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course_see_more, parent, false);
        AppUtils.addShadowStyle(view, R.dimen.dp_2, R.color.shadowDefault);

        return new ViewHolderSeeMore(view, this, listener);
    }

    private void onBindSeeMoreHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderSeeMore viewHolderSeeMore = (ViewHolderSeeMore) holder;
        // The adapter position indexes dataSource directly, the same way onBindNormalHolder does.
        BeanHomeCourse data = dataSource.get(position);

        // 课程名字
        boolean isCourseWatched = TextUtils.equals("0", data.getIsNoNew());
        // Same name rule as ordinary rows: the tag piece is added only when getIsNoNew is not "0".
        if (isCourseWatched) {
            viewHolderSeeMore.richTextPrams.clear();
            viewHolderSeeMore.richTextPrams.add(new RichTextView.RichTextPrams(data.getV_Name(), colorBlack));
        } else {
            viewHolderSeeMore.richTextPrams.clear();
            viewHolderSeeMore.richTextPrams.add(new RichTextView.RichTextPrams(RichTextView.TYPE_IMAGE_NEW, colorBlack));
            viewHolderSeeMore.richTextPrams.add(new RichTextView.RichTextPrams(data.getV_Name(), colorBlack));
        }

        viewHolderSeeMore.tvCourseName.setRichTextParams(viewHolderSeeMore.richTextPrams);
        viewHolderSeeMore.tvCourseName.init();

        // 课程简介
        viewHolderSeeMore.tvCourseIntroduce.setText(data.getV_Info());

        // 授课老师
        viewHolderSeeMore.tvLectureName.setText(data.getT_TeacherName());

        // 播放次数
        viewHolderSeeMore.tvViewTimes.setText(data.getV_DianJi() + "次");

        // 查看更多和课程分类名称
        viewHolderSeeMore.tvSeeMore.setText(UIUtils.getString(R.string.home_course_list_see_more, courseTypeNameSeeMore));

        // 封面图片
        ImageLoaderUtils
                .with(fragment)
                .load(data.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(viewHolderSeeMore.roundedImageViewCourseCover);
    }

    @Override
    public void onBindOtherHolder(RecyclerView.ViewHolder holder, int position) {

        // Only the see-more row gets course data here; every holder that reaches this method, the
        // see-more row included, then goes on to the base handling.
        if (TYPE_SEE_MORE == getItemViewType(position)) {

            onBindSeeMoreHolder(holder, position);
        }

        super.onBindOtherHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {

        // One row is reserved after the see-more position when there is no footer view, and two
        // when there is. For example, with getItemCount() at 6 and a footer view set, position 4
        // is the see-more row; without a footer it is position 5.
        int footerViewSize = getFooterView() != null ? 2 : 1;
        int seeMoreShowPosition = getItemCount() - footerViewSize;

        if (position == seeMoreShowPosition) {
            return TYPE_SEE_MORE;
        }

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Other types, ordinary rows included, are created by the base adapter.
        if (viewType == TYPE_SEE_MORE) {
            return onCreateSeeMoreViewHolder(parent, viewType);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Ordinary row holder; its piece list is created in the constructor and reused across binds.
     */
    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        List<RichTextView.RichTextPrams> richTextPrams;

        MyOnItemClickListener listener;

        @BindView(R2.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;

        @BindView(R2.id.tvCourseName)
        RichTextView tvCourseName;

        @BindView(R2.id.tvCourseIntroduce)
        TextView tvCourseIntroduce;

        @BindView(R2.id.tvLectureName)
        TextView tvLectureName;

        @BindView(R2.id.tvViewTimes)
        TextView tvViewTimes;

        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);

            // Must run before the listener lines below, which read the bound fields.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            richTextPrams = new ArrayList<>();
            itemView.setOnClickListener(this);
            tvLectureName.setOnClickListener(this);
            roundedImageViewCourseCover.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
        }

        @Override
        public void onClick(View v) {
            // A lecturer-name tap reports the lecturer callback and a tap on the item view reports
            // the item callback, both with the position from the adapter's getRealPosition. With
            // no listener, taps are ignored.
            if (v.getId() == R.id.tvLectureName) {
                if (listener != null) {
                    listener.onHomeCourseItemLecturerClick(v, adapter.getRealPosition(this));
                }
            } else {
                if (listener != null) {
                    listener.onHomeCourseItemClick(v, adapter.getRealPosition(this));
                }
            }
        }
    }

    /**
     * Holder for the see-more row, with the same fields as ViewHolder plus the see-more link.
     */
    static class ViewHolderSeeMore extends BaseRecyclerViewHolder implements View.OnClickListener {

        List<RichTextView.RichTextPrams> richTextPrams;

        MyOnItemClickListener listener;

        @BindView(R2.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;

        @BindView(R2.id.tvCourseName)
        RichTextView tvCourseName;

        @BindView(R2.id.tvCourseIntroduce)
        TextView tvCourseIntroduce;

        @BindView(R2.id.tvLectureName)
        TextView tvLectureName;

        @BindView(R2.id.tvViewTimes)
        TextView tvViewTimes;

        @BindView(R2.id.tvSeeMore)
        TextView tvSeeMore;

        ViewHolderSeeMore(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);

            // The listener and list do not depend on the views, so they may come before
            // ButterKnife.bind; the setOnClickListener calls must follow it.
            this.listener = listener;
            richTextPrams = new ArrayList<>();

            ButterKnife.bind(this, itemView);
            tvSeeMore.setOnClickListener(this);
            itemView.setOnClickListener(this);
            tvLectureName.setOnClickListener(this);
            roundedImageViewCourseCover.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
        }

        @Override
        public void onClick(View v) {
            // A tap on the see-more link reports onHomeCourseSeeMoreClick with no position, while
            // lecturer-name and item-view taps are reported as in ViewHolder.
            if (v.getId() == R.id.tvSeeMore) {
                if (listener != null) {
                    listener.onHomeCourseSeeMoreClick(v);
                }
            } else {
                if (v.getId() == R.id.tvLectureName) {
                    if (listener != null) {
                        listener.onHomeCourseItemLecturerClick(v, adapter.getRealPosition(this));
                    }

                } else {
                    if (listener != null) {
                        listener.onHomeCourseItemClick(v, adapter.getRealPosition(this));
                    }
                }
            }
        }
    }

    /**
     * Tap receivers for the home list; only the see-more callback carries no position.
     */
    public interface MyOnItemClickListener {

        void onHomeCourseSeeMoreClick(View v);

        void onHomeCourseItemClick(View v, int position);

        void onHomeCourseItemLecturerClick(View v, int position);
    }
}
