/*
 * Binds the home-screen tiles into a RecyclerView. Each tile shows a title, a detail button and
 * detail text whose colours come from the tile's colour string, plus a background from either a
 * local drawable or a remote icon. Remote icons load through Glide asynchronously; the bitmap
 * becomes the container background, and its vibrant Palette colour replaces the detail text
 * colour. Each ViewHolder remembers the item it was last bound to, so late image callbacks for a
 * recycled row are dropped. Clicks on the row, the button or the detail text all report a position
 * to MyOnItemClickListener.
 */
package cn.velvara.activity.operationnews.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.util.ImageLoaderUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * The Activity is kept for image loading; passing it to Glide ties each load to that Activity's
 * lifecycle.
 */
public class OperationNewsModuleAdapter extends BaseRecyclerAdapter<BeanOperationNewsModule> {

    private MyOnItemClickListener listener;

    private Activity activity;


    public OperationNewsModuleAdapter(List<BeanOperationNewsModule> dataSource, MyOnItemClickListener listener, Activity activity) {
        super(dataSource);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_news_main, parent, false);
        return new ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        BeanOperationNewsModule item = dataSource.get(position);
        // Recording the bound item lets the asynchronous icon callbacks below check that this
        // holder still shows the same tile.
        h.boundItem = item;

        h.tvName.setText(item.getTitle());
        h.btnJumpDetail.setText("查看详情");
        // The parsed colour fills the button and tints the detail text; a null or malformed string
        // gives black. The holder's single GradientDrawable is recoloured and reattached on every
        // bind.
        int moduleColor = parseModuleColor(item.getColor());
        h.btnBgDrawable.setColor(moduleColor);
        h.btnJumpDetail.setBackground(h.btnBgDrawable);
        h.tvJumpDetail.setTextColor(moduleColor);

        // With an icon url the detail text keeps the module colour only until the bitmap arrives,
        // then takes the bitmap's colour.
        if (!TextUtils.isEmpty(item.getIcon())) {
            refreshBackgroundAndColor(h, item);
        }
        // Zero is treated as no local drawable; a non-zero value is a drawable resource id loaded
        // into the container.
        if (item.getUrlSource() != 0) {
            ImageLoaderUtils.with(activity).load(item.getUrlSource())
                    .into(h.llContainer);
        }
    }


    private void refreshBackgroundAndColor(ViewHolder h, BeanOperationNewsModule item) {
        // Glide calls the listener's onResourceReady before the target's, so on success the text
        // colour is set from the bitmap first and the background second. Returning false from both
        // listener methods lets Glide go on to deliver to the target.
        Glide.with(activity)
                .asBitmap()
                .load(item.getIcon())
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // By now the holder may have been rebound to another tile; the reference
                        // check drops a colour meant for the old one.
                        if (h.boundItem == item) {
                            int dominantColor = getDominantColor(resource);
                            h.tvJumpDetail.setTextColor(dominantColor);
                        }
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (h.boundItem == item) {
                            h.llContainer.setBackground(new BitmapDrawable(activity.getResources(), resource));
                        }
                    }
                });
    }


    /**
     * Color.parseColor fails on null and on unknown formats with runtime exceptions, so any bad
     * server value yields black instead of crashing the bind.
     */
    private int parseModuleColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    /**
     * 图片取色
     *
     * @param bitmap
     * @return
     */
    private int getDominantColor(Bitmap bitmap) {
        // Only the vibrant swatch is used; a bitmap for which Palette finds none gives black.
        Palette.Swatch swatch = Palette.from(bitmap).generate().getVibrantSwatch();
        if (null != swatch) {
            return swatch.getRgb();
        } else {
            return Color.BLACK;
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        LinearLayout llContainer;
        TextView tvName;
        Button btnJumpDetail;
        //跳转详情
        TextView tvJumpDetail;
        /**
         * Created once per holder with dp_4 rounded corners, so each row's button has its own
         * drawable whose colour bind can change.
         */
        GradientDrawable btnBgDrawable;
        /**
         * Compared by reference, not equality, in the image callbacks.
         */
        BeanOperationNewsModule boundItem;

        MyOnItemClickListener listener;

        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);

            llContainer = itemView.findViewById(R.id.llContainer);
            tvName = itemView.findViewById(R.id.tvName);
            btnJumpDetail = itemView.findViewById(R.id.btnJumpDetail);

            this.listener = listener;

            btnBgDrawable = new GradientDrawable();
            btnBgDrawable.setShape(GradientDrawable.RECTANGLE);
            float radius = MyApplication.getContext().getResources().getDimension(R.dimen.dp_4);
            btnBgDrawable.setCornerRadius(radius);

            // Row, button and detail text share one handler, so a tap on any of them reports the
            // same position.
            itemView.setOnClickListener(this);
            btnJumpDetail.setOnClickListener(this);

            tvJumpDetail = itemView.findViewById(R.id.tvJumpDetail);
            tvJumpDetail.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tapped view is passed too, but the position is what the listener uses to
                // index its tile list.
                listener.onItemClick(v, adapter.getRealPosition(this));
            }
        }
    }


    /**
     * Implemented by the hosting screen to turn a tapped tile position into navigation.
     */
    public interface MyOnItemClickListener {

        void onItemClick(View v, int position);
    }

}
