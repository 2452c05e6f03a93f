/*
 * Binds groups of home items into rows, each holding a title and a MyGridView filled by a new
 * HomeItemAdapter. During binding, the row's position is stored in the grid view's tag, and both
 * the adapter map and the click handler read it from there. A grid click is therefore reported as
 * that row position plus the cell position. Each bind records its HomeItemAdapter by row position,
 * so one row's grid can later be redrawn by position.
 */
package cn.velvara.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.MyGridView;
import cn.velvara.util.ResourcesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页适配器
 */
public class HomeAdapter extends BaseRecyclerAdapter<HomeAdapter.MyViewHolder, HomeItems> {
    private OnItemClickListener onItemClickListener;
    /**
     * Maps each row position to the grid adapter most recently created for it; each bind replaces
     * the entry.
     */
    private Map<Integer, HomeItemAdapter> homeItemAdapterMap = new HashMap<>();

    public HomeAdapter(List<HomeItems> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.home_title_type, null);
        return new MyViewHolder(view);
    }

    /**
     * 当列表顺序发生改变时调用
     *
     * @param mList 改变后的列表
     */
    public void setChangeAdapter(List<HomeItems> mList) {
        // Replaces the list reference instead of copying it, so later changes the caller makes to
        // this list show on the next bind.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeItems homeItems = mList.get(position);
        holder.mTvTypeName.setText(homeItems.getType());

        List<Item> dataList = homeItems.getItemList();

        /**这里加tag是为了配合下面点击事件  根据当前点击再去判断是哪个item
         它不是绑定给当前de item 而是绑定了当前item中的 myGridView*/
        holder.mItemGridView.setTag(position);
        // Must come after the tag is set, since setAdapter reads the position from it.
        setAdapter(holder, dataList);
    }

    public void setAdapter(MyViewHolder holder, List<Item> dataList) {
        final MyGridView itemGridView = holder.mItemGridView;
        // The handler is replaced on every bind and reads the tag when clicked. It reports the row
        // the grid is bound to at that moment: a grid rebound from row 0 to row 3 reports 3.
        itemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //拿到当前点击的是哪一个mItemGridView
                if (onItemClickListener !=null){
                    int parPosition = (int) itemGridView.getTag();
                    onItemClickListener.onItemClick(parPosition,position);
                }
            }
        });

        /**根据item中的 myGridView 拿到当前的 position 绑定对应item中的value list*/
        int currentPos = (int) itemGridView.getTag();

        // A new grid adapter is made on every bind, given the row's item list.
        HomeItemAdapter adapter = new HomeItemAdapter(mContext, dataList, R.layout.widget_home_item);
        homeItemAdapterMap.put(currentPos, adapter);
        itemGridView.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 更新单项item的Adapter
     *
     * @param currentPosition 传入当前item的position
     */
    public void updateItemNotifyDataSetChanged(int currentPosition) {
        // Does nothing when no row has been bound at that position yet.
        HomeItemAdapter adapter = homeItemAdapterMap.get(currentPosition);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 外部自定义item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int currentPosition, int childPosition);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTypeName;
        private ImageView mIvNewIcon;
        private TextView mTVEdit;
        private MyGridView mItemGridView;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTypeName = (TextView) itemView.findViewById(R.id.mTvTypeName);
            mIvNewIcon = (ImageView) itemView.findViewById(R.id.mIvNewIcon);

            mTVEdit = (TextView) itemView.findViewById(R.id.mTVEdit);
            mItemGridView = (MyGridView) itemView.findViewById(R.id.mItemGridView);
            mItemGridView.setSelector(ResourcesUtils.getDrawable(R.drawable.shape_edit_bg));
        }

    }


}
