/*
 * Shows a list of TopScreenBean items as tabs in a RecyclerView. onCreateViewHolder inflates
 * work_screen_adapter and TopTabHolder looks up its three views once. onBindViewHolder reads the
 * bean at the given position: the title, whether it is checked (which picks the colors and
 * background) and whether the wait marker shows. setChangeAdapter swaps the list and rebinds, and
 * a tap goes to the inherited item listener with the bound position.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.TopScreenBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 顶部导航切换Item
 */

public class WorkScreenAdapter extends BaseRecyclerAdapter<WorkScreenAdapter.TopTabHolder,TopScreenBean> {

    /**
     * Read by onBindViewHolder for each row. It starts as the constructor's list and
     * setChangeAdapter replaces it.
     */
    private List<TopScreenBean> mList;

    public WorkScreenAdapter(List<TopScreenBean> list, Context context) {
        super(list, context);
        this.mList = list;
    }


    @Override
    public TopTabHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // With a null parent the XML root's layout size attributes are not applied, and
        // RecyclerView supplies default layout params instead.
        View view = View.inflate(mContext, R.layout.work_screen_adapter, null);

        return new TopTabHolder(view);
    }

    public void setChangeAdapter(List<TopScreenBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TopTabHolder topTabHolder, int position) {

        topTabHolder.tvScreenName.setText(mList.get(position).getTitle());
        if (mList.get(position).isChecked()) {
            topTabHolder.tvScreenName.setTextColor(Color.WHITE);
            topTabHolder.tvScreenName.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.screen_bt_bg_checked));
        } else {
            // Both branches set the color and the background, so a recycled holder does not keep
            // the other state's look. 0xff999999 is opaque grey: alpha ff and each channel 99.
            topTabHolder.tvScreenName.setTextColor(0xff999999);
            topTabHolder.tvScreenName.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.screen_bt_bg_normal));
        }

        if(mList.get(position).isWait()){
            topTabHolder.viewWait.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the marker takes no space when the item is not
            // waiting.
            topTabHolder.viewWait.setVisibility(View.GONE);
        }


        // The click handler is attached only if a listener exists at bind time. It passes the
        // position captured at this bind.
        if (onItemOnClickListener != null) {
            topTabHolder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v,position);
                }
            });
        }


    }

    public class TopTabHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout mLLRoot;
        private TextView tvScreenName;
        private View viewWait;


        public TopTabHolder(View itemView) {
            super(itemView);
            mLLRoot = itemView.findViewById(R.id.mLLRoot);
            tvScreenName = itemView.findViewById(R.id.tvScreenName);
            viewWait = itemView.findViewById(R.id.viewWait);
        }


    }
}
