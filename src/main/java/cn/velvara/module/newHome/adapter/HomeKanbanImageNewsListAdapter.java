/*
 * Shows board news items as one of two row layouts, an image card or a text card, chosen by the
 * view type stored in each HomeKanbanImageNewsItemBean. getItemViewType shifts the adapter
 * position down by one when a header view exists and returns the bean's own type; positions
 * outside the data fall back to the base adapter's type. Type TYPE_IMAGE_NEWS inflates the image
 * layout, and any other type inflates the text layout. Binding is done in onBindOtherHolder, which
 * dispatches again on the view type. Both holders report clicks with the position given by the
 * base adapter's getRealPosition.
 */
package cn.velvara.module.newHome.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanImageNewsItemBean;
import cn.velvara.util.DESUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;

import java.net.URLEncoder;
import java.util.List;

/**
 * @descripiton：首页看板信息内容框视图, 图文新闻
 **/
public class HomeKanbanImageNewsListAdapter extends BaseRecyclerAdapter<HomeKanbanImageNewsItemBean> {
    /**
     * These values are returned as view types, so the base adapter's own view types must not use
     * them.
     */
    public static final int TYPE_IMAGE_NEWS = 11;
    public static final int TYPE_TXT_NEWS = 12;
    private MyOnKanbanImageNewsItemClickListener listener;
    /**
     * Built once and shared by every image row: the same placeholder is shown while loading, on
     * failure and for an empty URI, and images are cached in memory and on disk.
     */
    private DisplayImageOptions options;

    public HomeKanbanImageNewsListAdapter(List<HomeKanbanImageNewsItemBean> dataSource, MyOnKanbanImageNewsItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.drawable_fish_new)
                .showImageOnFail(R.drawable.drawable_fish_new)
                .showImageOnLoading(R.drawable.drawable_fish_new)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        // Example: type 11 gives the image holder; type 12, or any other value, gives the text
        // holder.
        switch (viewType) {
            case TYPE_IMAGE_NEWS:
                return onCreateImageNewsHolder(parent, viewType);
            default:
                return onCreateTxtNewsHolder(parent, viewType);
        }
    }

    public RecyclerView.ViewHolder onCreateImageNewsHolder(ViewGroup parent, int viewType) {
        ViewGroup convertView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kanban_image_news_list_item_image, parent, false);
        return new ViewHolderImage(convertView, this, listener);
    }

    public RecyclerView.ViewHolder onCreateTxtNewsHolder(ViewGroup parent, int viewType) {
        ViewGroup convertView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kanban_image_news_item_txt, parent, false);
        return new ViewHolderTxt(convertView, this, listener);
    }

    /**
     * Left empty because these rows are bound in onBindOtherHolder below.
     */
    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindOtherHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, and the type-specific binding follows.
        super.onBindOtherHolder(holder, position);
        // Uses the overridden getItemViewType, so the header shift is applied here as well.
        if (TYPE_IMAGE_NEWS == getItemViewType(position)) {
            onBindImageNewsHolder(holder, position);
        } else {
            onBindTxtNewsHolder(holder, position);
        }
    }

    private void onBindTxtNewsHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderTxt txtHolder = (ViewHolderTxt) holder;
        // The position is used directly as an index into dataSource, without the header shift
        // applied in getItemViewType.
        HomeKanbanImageNewsItemBean item = dataSource.get(position);
        txtHolder.tvNewsTitle.setText(item.getTitle());
        // Shows the bean's getPulisher value in the name field.
        txtHolder.tvNewsName.setText(item.getPulisher());
        txtHolder.tvNewsDepart.setText(item.getIssuingUnit());
        txtHolder.tvNewsTime.setText(item.getDate());
    }

    private void onBindImageNewsHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderImage imageHolder = (ViewHolderImage) holder;
        HomeKanbanImageNewsItemBean item = dataSource.get(position);
        imageHolder.tvTitle.setText(item.getTitle());
        try {
            // The image address is URL-encoded as UTF-8, DES-encrypted, hex-encoded and then
            // appended to the proxy base URL. If any step throws, the exception is printed
            // and the empty-URI image is shown for this item.
            String url = URLEncoder.encode(item.getImg(), "utf-8");
            String imgPath = DESUtil.toHexString(DESUtil.encrypt2(url));
            String imagePath = ReverseProxy.getInstance().URL_IMGlV_NEW + imgPath;
            LogUtil.d("ReadInfoAdapter", "ImagePath.01 = " + imagePath);
            // The same shared options apply, so the placeholder stays visible until the load
            // finishes.
            ImageLoader.getInstance().displayImage(imagePath, imageHolder.ivNews, options);
        } catch (Exception e) {
            e.printStackTrace();
            // Loading a null URI makes the loader show the empty-URI placeholder from options.
            ImageLoader.getInstance().displayImage(null, imageHolder.ivNews, options);
        }
    }

    @Override
    public int getCustomItemViewType(int position) {
        // When a header is present, position 0 is the header and data begins at adapter position
        // 1.
        if (getHeaderView() != null) {
            position--;
        }
        // No bounds check here, unlike getItemViewType below.
        return dataSource.get(position).getType();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a header, adapter position 1 becomes data index 0, and that bean's type
        // (say 11) is returned; position 0 becomes -1 and goes to the base adapter.
        int dataPosition = position;
        if (getHeaderView() != null) {
            dataPosition--;
        }

        if (dataPosition >= 0 && dataPosition < dataSource.size()) {
            return dataSource.get(dataPosition).getType();
        }

        // Covers the header and any rows past the end of the data, such as a footer the base
        // adapter adds.
        return super.getItemViewType(position);
    }

    static class ViewHolderImage extends BaseRecyclerViewHolder implements View.OnClickListener {

        ImageView ivNews;
        TextView tvTitle;
        MyOnKanbanImageNewsItemClickListener listener;

        public ViewHolderImage(View itemView, BaseRecyclerAdapter adapter, MyOnKanbanImageNewsItemClickListener listener) {
            super(itemView, adapter);
            this.listener = listener;
            ivNews = (ImageView) itemView.findViewById(R.id.ivNews);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position reported is whatever the base adapter's getRealPosition returns for
                // this holder, not the raw adapter position.
                listener.onKanbanImageNewsItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    static class ViewHolderTxt extends BaseRecyclerViewHolder implements View.OnClickListener {

        MyOnKanbanImageNewsItemClickListener listener;
        TextView tvNewsTitle;
        TextView tvNewsName;
        TextView tvNewsDepart;
        TextView tvNewsTime;

        public ViewHolderTxt(View itemView, BaseRecyclerAdapter adapter, MyOnKanbanImageNewsItemClickListener listener) {
            super(itemView, adapter);
            this.listener = listener;
            tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
            tvNewsName = itemView.findViewById(R.id.tvNewsName);
            tvNewsDepart = itemView.findViewById(R.id.tvNewsDepart);
            tvNewsTime = itemView.findViewById(R.id.tvNewsTime);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onKanbanImageNewsItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    public interface MyOnKanbanImageNewsItemClickListener {
        void onKanbanImageNewsItemClick(View view, int position);
    }
}
