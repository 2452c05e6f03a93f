/*
 * Displays the selected people as a list of avatars, backed by a map keyed by string that keeps
 * insertion order. getItemCount rebuilds keyList from the map's keys, and onBindViewHolder turns
 * each position into a key through keyList. Binding therefore relies on getItemCount having run
 * since the map last changed. Each row's ViewHolder passes clicks to the listener with the row's
 * adapter position.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;
import cn.velvara.util.LogUtil;

import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SelectPeopleListAdapter extends RecyclerView.Adapter<SelectPeopleListAdapter.ViewHolder> {


    /**
     * Held by reference, so changes the caller makes to this map appear at the next getItemCount
     * and rebind.
     */
    private LinkedHashMap<String, BeanSelectPeopleTreeNode> dataSource;

    private SelectPeopleListAdapter.MyOnItemClickListener listener;

    /**
     * Index from position to map key, in the map's insertion order; rebuilt on every getItemCount
     * call.
     */
    private  List<String> keyList = new ArrayList<>();

    /**
     * 构造方法
     * @param dataSource
     */
    public SelectPeopleListAdapter(LinkedHashMap<String, BeanSelectPeopleTreeNode> dataSource,SelectPeopleListAdapter.MyOnItemClickListener listener){
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectPeopleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_select_people_list, parent, false);

        SelectPeopleListAdapter.ViewHolder viewHolder = new SelectPeopleListAdapter.ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectPeopleListAdapter.ViewHolder holder, int position) {
        LogUtil.i(SelectPeopleListAdapter.class.getSimpleName(),keyList.toString());
        LogUtil.i(SelectPeopleListAdapter.class.getSimpleName(),dataSource.toString());
        // Example: a map with keys "a" then "b" gives keyList [a, b], so position 1 binds the node
        // stored under "b".
        BeanSelectPeopleTreeNode mBean = dataSource.get(keyList.get(position));
        WordTextImageView wordTextImageView = holder.wordTextImageView;
        // Both branches set the word and the custom-image flag, because a recycled holder may
        // still show the previous person's avatar or name.
        if (!TextUtils.isEmpty(mBean.getAvatar())) {
            wordTextImageView.setShowCustomImage(false);
            wordTextImageView.setWord("");
            GlideUtils.loadUserHeadImage(mBean.getOrgName(), mBean.getAvatar(), wordTextImageView);
        } else {
            wordTextImageView.setWord(mBean.getOrgName());
            wordTextImageView.setShowCustomImage(true);
        }
    }

    @Override
    public int getItemCount() {
        // Clearing first keeps keys from piling up, since RecyclerView calls this method many
        // times.
        keyList.clear();
        keyList.addAll(dataSource.keySet());
        return keyList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        WordTextImageView wordTextImageView;
        MyOnItemClickListener listener;

        public ViewHolder(@NonNull View itemView, SelectPeopleListAdapter.MyOnItemClickListener listener) {
            super(itemView);
            //实例化展示的view
            this.listener = listener;
            wordTextImageView = itemView.findViewById(R.id.user_logo_imageview);
            //给Item子项添加点击事件
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a change is
                // pending layout, and the listener receives that value unchanged.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }


    /**
     * 自定义回调接口
     */
    public interface MyOnItemClickListener {
        void onItemClick(View view, int position);
    }

}
