/*
 * Shows live course entries as list rows. Each row is inflated and given a shadow, and the
 * generated binding fills the holder's views. At bind time the text views and cover image are
 * filled from the bean at that position. A tap anywhere on the row goes to the listener with the
 * position that the base adapter's getRealPosition returns at click time.
 */
package com.mellavan.xycollege.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.live.bean.BeanLiveCourse;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.List;

public class TodayLiveListAdapter extends BaseRecyclerAdapter<BeanLiveCourse.ZVideoListBean> {

    private MyOnItemClickListener listener;
    /**
     * Passed to ImageLoaderUtils.with for every cover image load in onBindNormalHolder.
     */
    private Fragment fragment;

    public TodayLiveListAdapter(List<BeanLiveCourse.ZVideoListBean> dataSource, MyOnItemClickListener listener, Fragment fragment) {
        super(dataSource);
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        // Cast to ViewGroup because addShadowStyle receives it in that form. attachToRoot is false
        // because the RecyclerView attaches rows itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course_normal, parent, false);
        AppUtils.addShadowStyle(view, R.dimen.dp_2, R.color.shadowDefault);
        return new ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position is used directly as an index into dataSource.
        BeanLiveCourse.ZVideoListBean bean = dataSource.get(position);
        viewHolder.tvCourseName.setText(bean.getZV_Name());
        viewHolder.tvCourseIntroduce.setText(bean.getZV_Info());
        viewHolder.tvLectureName.setText(bean.getZV_TeacherName());
        // String concatenation turns a null count into the text null followed by the suffix, so
        // the call never throws here.
        viewHolder.tvViewTimes.setText(bean.getZV_DianJi() + "次");
        // The default cover shows while the image loads and again if the load fails.
        ImageLoaderUtils.with(fragment)
                .load(bean.getZV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(viewHolder.roundedImageViewCourseCover);
    }

    /**
     * Listens for clicks on the whole row item rather than on single child views.
     */
    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        MyOnItemClickListener listener;

        @BindView(R.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;

        @BindView(R.id.tvCourseName)
        TextView tvCourseName;

        @BindView(R.id.tvCourseIntroduce)
        TextView tvCourseIntroduce;

        @BindView(R.id.tvLectureName)
        TextView tvLectureName;

        @BindView(R.id.tvViewTimes)
        TextView tvViewTimes;

        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);
            // Must run before the scale type line below, because the bound fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
            roundedImageViewCourseCover.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is looked up when the click happens, not stored at bind time. A
                // null listener makes taps do nothing.
                listener.onTodayListItemClick(view, adapter.getRealPosition(this));
            }
        }
    }

    /**
     * Implemented by the list's owner to react to a row tap.
     */
    public interface MyOnItemClickListener {
        void onTodayListItemClick(View view, int position);
    }
}
