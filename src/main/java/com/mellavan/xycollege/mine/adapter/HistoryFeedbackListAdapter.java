/*
 * Lists past feedback entries. Each row shows a type, a date, content that can be collapsed to two
 * lines, a result area and a nested grid of photo thumbnails. Each row holder builds its own
 * HistoryFeedbackImageListAdapter once and keeps it in the grid's tag, and binding refills it with
 * the row's photos. The expanded state lives on the data items themselves and is shared between
 * the adapter and every holder through the same list, so it survives holder reuse. Thumbnail
 * clicks pass straight through to the listener given here.
 */
package com.mellavan.xycollege.mine.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.mine.bean.BeanGetHistoryFeedbackList;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看历史上报 item
 **/
public class HistoryFeedbackListAdapter extends BaseRecyclerAdapter<BeanGetHistoryFeedbackList.YiJianListBean> {
    private HistoryFeedbackImageListAdapter.MyOnItemClickListener listener;
    private XYBaseActivity activity;

    /**
     * @param listener:接口实现类：方便使用的话可实现此 Adapter 的同时实现该接口
     * @param activity：创建缩略图列表 Adapter 和  Glide 加载图片需要用到的 Activity
     */
    public HistoryFeedbackListAdapter(List<BeanGetHistoryFeedbackList.YiJianListBean> dataSource, XYBaseActivity activity, HistoryFeedbackImageListAdapter.MyOnItemClickListener listener) {
        super(dataSource);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xy_college_item_history_feedback_list, parent, false);
        // The holder gets the adapter's own list rather than a copy, so expand toggles in onClick
        // write to the same items the adapter binds from.
        return new ViewHolder(view, dataSource, activity, listener);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        BeanGetHistoryFeedbackList.YiJianListBean mData = dataSource.get(position);
        //内容
        viewHolder.tvFeedbackContent.setMaxLines(Integer.MAX_VALUE);
        /*
         * 这里注意不能用lineCount判断，lineCount的值为当前状态展示出来的行数，必须获取maxLines为int的最大值，文档上明确标注该值为 TextView 内容的真实行数
         * 如果是收缩状态，只要TextView的行数（lineCount）比TextView的maxLines大1或更多，就可以认为TextView的多出的几行被截断并隐藏了
         */
        viewHolder.tvFeedbackContent.setText(mData.getYJ_NeiRong());
        // The position is stored on the view because the pre-draw callback runs later. The
        // callback reads the index back from the tag, so it uses this row's item when it fires.
        viewHolder.tvFeedbackContent.setTag(position);
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.tvFeedbackContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on the first pre-draw, so it runs once per bind and
                // does not pile up across rebinds.
                finalViewHolder.tvFeedbackContent.getViewTreeObserver().removeOnPreDrawListener(this);
                // For example, text that wraps to 5 lines shows the button, while text of 2 lines
                // or fewer hides it.
                if (finalViewHolder.tvFeedbackContent.getLineCount() > 2) {
                    finalViewHolder.tvBtnExpand.setVisibility(View.VISIBLE);
                } else {
                    finalViewHolder.tvBtnExpand.setVisibility(View.GONE);
                }
                int index = (Integer) finalViewHolder.tvFeedbackContent.getTag();

                //其他
                Resources resources = UIUtils.getResources();
                // The stored expand state is applied only after the line count is measured.
                // Expanded keeps unlimited lines; otherwise the content is cut to two lines.
                if (dataSource.get(index).isExpand()) {
                    finalViewHolder.tvFeedbackContent.setMaxLines(Integer.MAX_VALUE);
                    finalViewHolder.tvBtnExpand.setText(resources.getString(R.string.expandable_button_shrink));
                    finalViewHolder.tvBtnExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_left, 0);
                } else {
                    finalViewHolder.tvFeedbackContent.setMaxLines(2);
                    finalViewHolder.tvBtnExpand.setText(resources.getString(R.string.expandable_button_expand));
                    finalViewHolder.tvBtnExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_right, 0);
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
        //缩略图列表
        HistoryFeedbackImageListAdapter imageListAdapter = (HistoryFeedbackImageListAdapter) viewHolder.recyclerViewImage.getTag();
        // Passing position lets thumbnail clicks report which feedback row they belong to.
        imageListAdapter.notifyDataSource(mData.getYiJianPhotoList(), position);
        imageListAdapter.notifyDataSetChanged();
        //处理结果
        String date = "";
        if (TextUtils.isEmpty("")) {//暂不处理
            viewHolder.tvFeedbackResultTitle.setText("暂无处理结果");
            viewHolder.tvFeedbackResult.setVisibility(View.GONE);
        } else {
            viewHolder.tvFeedbackResultTitle.setText("处理结果");
            viewHolder.tvFeedbackResult.setVisibility(View.VISIBLE);
        }
        viewHolder.tvFeedbackResult.setText("");
        String addTime = mData.getYJ_AddTime();
        //上报类型
        viewHolder.tvFeedbackType.setText(mData.getYT_Name());
        //日期显示
        if (!TextUtils.isEmpty(addTime)) {
            // Keeps only the text before the first "T", or the whole string if there is none; for
            // "xxTyy" the date shown is "xx". An empty or null value leaves the date blank.
            int index = addTime.indexOf("T");
            if (index < 0) {
                index = addTime.length();
            }

            date = addTime.substring(0, index);
        }
        viewHolder.tvFeedbackDate.setText(date);
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvFeedbackType)
        TextView tvFeedbackType;
        @BindView(R.id.tvFeedbackDate)
        TextView tvFeedbackDate;
        @BindView(R.id.tvFeedbackContent)
        TextView tvFeedbackContent;
        @BindView(R.id.tvBtnExpand)
        TextView tvBtnExpand;
        @BindView(R.id.tvFeedbackResult)
        TextView tvFeedbackResult;
        @BindView(R.id.tvFeedbackResultTitle)
        TextView tvFeedbackResultTitle;
        @BindView(R.id.recyclerViewImage)
        RecyclerView recyclerViewImage;

        private List<BeanGetHistoryFeedbackList.YiJianListBean> dataSource;//用于缓存展开状态

        /**
         * Runs once per holder. It binds the views, wires the expand button, and gives the
         * thumbnail grid a four-column layout and its own adapter, which the tag exposes to
         * onBindNormalHolder.
         */
        ViewHolder(View view, List<BeanGetHistoryFeedbackList.YiJianListBean> dataSource, XYBaseActivity activity, HistoryFeedbackImageListAdapter.MyOnItemClickListener listener) {
            super(view);
            this.dataSource = dataSource;

            ButterKnife.bind(this, view);

            tvBtnExpand.setOnClickListener(this);

            //初始化图片列表
            HistoryFeedbackImageListAdapter imageListAdapter = new HistoryFeedbackImageListAdapter(new ArrayList<>(), activity, listener);
            recyclerViewImage.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerViewImage.setAdapter(imageListAdapter);
            recyclerViewImage.setTag(imageListAdapter);
        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            Resources resources = UIUtils.getResources();
            // Toggles on the item's current flag and flips it, so the next bind of this row, even
            // in another holder, restores the same state. The button's visibility is left to the
            // pre-draw check.
            if (dataSource.get(getAdapterPosition()).isExpand()) {//折叠
                tvFeedbackContent.setMaxLines(2);
                tvBtnExpand.setText(resources.getString(R.string.expandable_button_expand));
                tvBtnExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_right, 0);
                dataSource.get(getAdapterPosition()).setExpand(false);
            } else {//扩展
                tvBtnExpand.setText(resources.getString(R.string.expandable_button_shrink));
                tvBtnExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_left, 0);
                tvFeedbackContent.setMaxLines(Integer.MAX_VALUE);
                dataSource.get(getAdapterPosition()).setExpand(true);
            }
        }
    }
}
