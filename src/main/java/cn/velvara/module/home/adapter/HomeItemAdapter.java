/*
 * Fills one home grid cell for an Item through the shared CommonAdapter holder, setting the icon
 * from a URL or a resource, the name, and one badge picked by badge type and wait count. The badge
 * rules match FunctionItemListAdapter's bind. A positive numeric count shows the dot view for type
 * 2, the new tag for type 3, and the count text otherwise, with counts above 99 replaced by the
 * jiushijiujia string.
 */
package cn.velvara.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.home.bean.Item;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.ResourcesUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 主页Item
 */
public class HomeItemAdapter extends CommonAdapter<Item> {

    public HomeItemAdapter(Context mContext, List<Item> mDataList, int mResLayoutId) {
        super(mContext, mDataList, mResLayoutId);
    }

    /**
     * Refills the list already held by the base adapter, and null input empties it; if the held
     * list is null, nothing changes. Callers still need to notify.
     */
    public void setDataSource(List<Item> dataSource) {
        if (this.mDataList != null) {
            this.mDataList.clear();
            if (dataSource != null){
                this.mDataList.addAll(dataSource);
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, Item item) {
        // A null entry leaves the cell's views as they were.
        if (item == null){
            return;
        }

        ImageView ivIcon =  (ImageView) holder.getView(R.id.mIvIcon);


        TextView tvTagNew =  (TextView) holder.getView(R.id.mTvTagNew);
        TextView tvPromptNumber =  (TextView) holder.getView(R.id.mTvPromptNumber);
        View viewTongzhiNumber =  holder.getView(R.id.mTvTongzhiNumber);
        TextView tvName =  (TextView) holder.getView(R.id.mTvName);


        // When there is a URL, the background is cleared so a resource icon from a reused cell
        // does not show behind the loaded image.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            ivIcon.setBackground(null);
            Glide.with(ivIcon).load(item.getIconUrl()).into(ivIcon);
        } else {
            // Without a URL, the pending Glide load is cleared and the image drawable removed, so
            // a reused cell shows only the resource icon drawn as its background.
            Glide.with(ivIcon).clear(ivIcon);
            ivIcon.setImageDrawable(null);
            ivIcon.setBackgroundResource(item.getIcon());
        }


        tvName.setText(item.getName());

        String waitCount = item.getWaitCount();
        // Stays 0 if the count is null or not a number, since the parse exception is swallowed; a
        // result that is not positive hides every badge.
        int iWaitCount = 0;
        try {
            iWaitCount = Integer.parseInt(waitCount);
        } catch (Exception e) {
        }

        int badgeType = item.getBadgeType();
        //2：红点提示，3：new标签，其他：数字提示
        if (badgeType == 2) {
            // Every badge view is set on each path so a reused cell does not keep the previous
            // item's badge.
            if (!TextUtils.isEmpty(waitCount) && iWaitCount > 0) {
                viewTongzhiNumber.setVisibility(View.VISIBLE);
                tvPromptNumber.setVisibility( View.INVISIBLE);
                tvTagNew.setVisibility( View.INVISIBLE);
            } else {
                viewTongzhiNumber.setVisibility( View.INVISIBLE);
                tvPromptNumber.setVisibility( View.INVISIBLE);
                tvTagNew.setVisibility( View.INVISIBLE);
            }
        } else if (badgeType == 3) {
            tvPromptNumber.setVisibility(View.INVISIBLE);
            viewTongzhiNumber.setVisibility( View.INVISIBLE);
            if (!TextUtils.isEmpty(waitCount) && iWaitCount > 0) {
                tvTagNew.setVisibility(View.VISIBLE);
            } else {
                tvTagNew.setVisibility( View.INVISIBLE);
            }
        } else {
            viewTongzhiNumber.setVisibility( View.INVISIBLE);
            tvTagNew.setVisibility( View.INVISIBLE);

            if (!TextUtils.isEmpty(waitCount) && iWaitCount > 0) {
                tvPromptNumber.setVisibility(View.VISIBLE);
                String waitCount2 = "";
                // For example "150" shows the jiushijiujia string, and "42" shows "42" as given.
                if (iWaitCount > 99) {
                    waitCount2 = ResourcesUtils.getString(R.string.jiushijiujia);
                } else {
                    waitCount2 = waitCount;
                }
                tvPromptNumber.setText(waitCount2);
            } else {
                tvPromptNumber.setVisibility( View.INVISIBLE);
            }
        }



    }

}
