/*
 * Lists the video groups of a course as named chips, marks one of them as selected, and reports
 * row taps to a listener. The selected index is plain state held by the adapter.
 * onBindNormalHolder compares it to each position and picks text color and background from two
 * drawables prepared in the constructor. Taps only report the position; they do not move the
 * selection themselves.
 */
package com.mellavan.xycollege.course.adpter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseFragment;
import com.mellavan.xycollege.course.bean.BeanAnthologyVideo;

import java.util.List;

/**
 * @description：选集分组
 */
public class CourseDetailAnthologyListAdapter extends BaseRecyclerAdapter<BeanAnthologyVideo> {

    private MyOnItemClickListener listener;
    private XYBaseFragment fragment;
    /**
     * Both backgrounds are built once and each row gets its own copy, each with 5dp corners.
     */
    private final GradientDrawable gdBgSelect;
    private final GradientDrawable gdBgNormal;
    //当前选中的课程集合
    private int currentSelectIndex = 0;

    public int getCurrentSelectIndex() {
        return currentSelectIndex;
    }

    /**
     * Only stores the index. Rows already on screen keep their old look until the adapter is
     * notified, since styling is applied only in onBindNormalHolder. An index outside the list
     * marks no row.
     */
    public void setCurrentSelectIndex(int currentSelectIndex) {
        this.currentSelectIndex = currentSelectIndex;
    }

    public CourseDetailAnthologyListAdapter(List<BeanAnthologyVideo> dataSource,
                                            MyOnItemClickListener listener,
                                            XYBaseFragment fragment) {
        super(dataSource);
        this.listener = listener;
        this.fragment = fragment;
        gdBgSelect = new GradientDrawable();
        gdBgSelect.setCornerRadius(UIUtils.dip2px(5.0F));
        gdBgSelect.setColor(Color.parseColor("#33FF0000"));

        gdBgNormal = new GradientDrawable();
        gdBgNormal.setCornerRadius(UIUtils.dip2px(5.0F));
        gdBgNormal.setColor(Color.parseColor("#33000000"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_detail_anthology_list, viewGroup, false);
        return new ViewHolder(rootView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final BeanAnthologyVideo itemData = dataSource.get(position);
        holder.tvCourseName.setText(itemData.getVB_Name());
        //设置状态
        if (currentSelectIndex == position) {
            holder.tvCourseName.setTextColor(UIUtils.getColor(R.color.themeBlue));
            // The template field itself is never set on a view. A view registers itself as its
            // background's callback, so one instance shared by several rows would stay linked only
            // to the last of them.
            holder.tvCourseName.setBackground(gdBgSelect.getConstantState().newDrawable());
        } else {
            holder.tvCourseName.setTextColor(UIUtils.getColor(R.color.white));
            holder.tvCourseName.setBackground(gdBgNormal.getConstantState().newDrawable());
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        @BindView(R.id.tvCourseName)
        TextView tvCourseName;
        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        private MyOnItemClickListener listener;

        public ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Passes the position from getRealPosition. A null listener turns taps into no-ops.
            if (listener != null) {
                listener.onCourseItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    public interface MyOnItemClickListener {
        void onCourseItemClick(View view, int position);
    }
}
