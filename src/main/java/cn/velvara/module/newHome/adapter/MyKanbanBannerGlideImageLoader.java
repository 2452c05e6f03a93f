/*
 * Builds and fills banner pages for news images. createImageView inflates a page, stores a running
 * page number in the container's tag and rounds corners from the radiusCorner flags. displayImage
 * later sets the title, loads the image through the proxy URL and picks a cover overlay. The page
 * counter and radiusCorner live on the loader instance, so setRadiusCorner must run before pages
 * are created to affect them, and every page this instance creates takes the next number.
 */
package cn.velvara.module.newHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.information.news.bean.PictrueNewsEntity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.youth.banner.loader.ImageLoaderInterface;

import java.net.URLEncoder;

public class MyKanbanBannerGlideImageLoader implements ImageLoaderInterface<View> {

    // corner flags: left-top, left-bottom, right-top, right-bottom
    public static final int radius_no = 0;
    public static final int radius_left_top = 1;
    public static final int radius_left_bottom = 2;
    public static final int radius_right_top = 4;
    public static final int radius_right_bottom = 8;

    /**
     * A bitwise OR of the radius_ flags; it is read only in createImageView.
     */
    private int radiusCorner = radius_no;

    /**
     * The default covers, cycled by page number when the title matches neither special case.
     */
    private final int[] coverResourceList = {R.drawable.home_kanban_news_image_cover_blue,
            R.drawable.home_kanban_news_image_cover_green,
            R.drawable.home_kanban_news_image_cover_purple,
            R.drawable.home_kanban_news_image_cover_yellow};

    private final int radiusDp8 = UIUtils.getDimens(R.dimen.dp_8);

    /**
     * Counts pages created by this instance and is never reset, so numbering carries on across
     * calls.
     */
    private int position = 0;


    public void setRadiusCorner(int radiusCorner) {
        this.radiusCorner = radiusCorner;
    }

    @Override
    public void displayImage(Context context, Object object, View container) {
        int cur_position = 0;
        // A container without an Integer tag uses the first cover. Example: tag 1 picks index 1,
        // tag 4 picks index 0 and tag 5 picks 5 % 4 = 1.
        if (container.getTag() != null && container.getTag() instanceof Integer) {
            cur_position = (int) container.getTag();
            cur_position = cur_position % coverResourceList.length;
        }
        TextView tvTitle = container.findViewById(R.id.tvTitle);
        RoundedImageView ivNews = container.findViewById(R.id.ivNews);
        RoundedImageView ivCover = container.findViewById(R.id.ivCover);
        if (object instanceof PictrueNewsEntity.ImgViewBean) {
            PictrueNewsEntity.ImgViewBean img = (PictrueNewsEntity.ImgViewBean) object;
            LogUtil.i("banner", "position = " + cur_position + img.getTitle());
            String title = img.getTitle();
            tvTitle.setText(title);
            // image path is URL-encoded, DES-encrypted and hex-encoded for the proxy
            String imgUrl1 = "";
            // If encoding or encryption throws, the stack trace is printed and the URL is built
            // from whatever imgUrl1 held at that moment.
            try {
                imgUrl1 = URLEncoder.encode(img.getImg(), "utf-8");
                imgUrl1 = DESUtil.toHexString(DESUtil.encrypt2(imgUrl1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String s = ReverseProxy.getInstance().URL_IMGlV_NEW + imgUrl1;
            LogUtil.d("ReadInfoAdapter", "ImagePath.01 = " + object);
            // The same fallback drawable is shown while loading and on error.
            ImageLoaderUtils.with(MyApplication.getContext()).load(s).
                    error(R.drawable.drawable_fish_new).
                    placeholder(R.drawable.drawable_fish_new).
                    into(ivNews);

            // isRed is checked first, so a title that matches both checks gets the red cover; only
            // a title matching neither falls back to the cycled cover.
            int image = isRed(img) ? R.drawable.home_kanban_news_image_cover_red :
                    isDark(img) ? R.drawable.home_kanban_news_image_cover_dark :
                            coverResourceList[cur_position];
            ivCover.setImageResource(image);

        }
    }

    /**
     * A null title is treated as empty, so it matches nothing.
     */
    private boolean isRed(PictrueNewsEntity.ImgViewBean img) {
        String title = img.getTitle();
        if (title == null) title = "";
        return title.contains("两会") || title.contains("庆祝") || title.contains("二十大");
    }

    private boolean isDark(PictrueNewsEntity.ImgViewBean img) {
        String title = img.getTitle();
        if (title == null) title = "";
        return title.contains("悼念") || title.contains("沉痛");
    }


    @Override
    public View createImageView(Context context) {
        // The counter is incremented before it is used, so the first container gets tag 1.
        position++;
        // inflate the layout
        View container = LayoutInflater.from(context).inflate(R.layout.home_kanban_image_news_list_item_image, null);
        container.setTag(position);
        RoundedImageView ivNews = container.findViewById(R.id.ivNews);
        RoundedImageView ivCover = container.findViewById(R.id.ivCover);
        // acquire the corner position
        float[] coverCorner = new float[4];
        float[] imgCorner = new float[4];
        // set the corner position
        if ((radiusCorner & radius_left_top) == 1) coverCorner[0] = radiusDp8;
        if ((radiusCorner & radius_left_bottom) == 2) coverCorner[3] = radiusDp8;
        if ((radiusCorner & radius_right_top) == 4) imgCorner[1] = radiusDp8;
        if ((radiusCorner & radius_right_bottom) == 8) imgCorner[2] = radiusDp8;
        // set the corner radius
        for (int i = 0; i < 4; i++) {
            ivNews.setCornerRadius(i, imgCorner[i]);
        }

        for (int i = 0; i < 4; i++) {
            ivCover.setCornerRadius(i, coverCorner[i]);
        }


        return container;
    }


}
