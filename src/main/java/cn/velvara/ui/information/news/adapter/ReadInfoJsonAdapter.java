/*
 * Drives a news list whose position 0 is a banner and whose later positions are
 * PictrueNewsEntity.ItemsBean articles. The banner comes from the first ImgViewBean in the
 * readinfor list passed in. The articles come from the base class's mData via getmData, offset by
 * one. Each image path, for both banner and rows, is URL-encoded, passed through DESUtil.encrypt2
 * and toHexString, then appended to the URL_IMGlV_NEW prefix before the universal image loader
 * fetches it. Tapping the banner opens ActivityImgDetails with that banner item's id.
 */
package cn.velvara.ui.information.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.bean.PictrueNewsEntity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.HttpHelper;
import cn.velvara.util.MyLog;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ReadInfoJsonAdapter extends
        AdapterHome<PictrueNewsEntity.ItemsBean> {
    /**
     * Only element 0 is read, both for the banner image and for its click target.
     */
    private List<PictrueNewsEntity.ImgViewBean> readinfor = new ArrayList<PictrueNewsEntity.ImgViewBean>();
    int imgHeight = 0;
    private double imgAspectRatio = 1.6;
    private Activity activity;
    private LayoutInflater lif;
    private HttpHelper helper;
    private LoadingDialog dialog;
    private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类
    private DisplayImageOptions options2; // DisplayImageOptions是用于设置图片显示的类

    public ReadInfoJsonAdapter(Activity activity,
            List<PictrueNewsEntity.ImgViewBean> readinfor, LoadingDialog dialog) {
        this.activity = activity;
        this.lif = LayoutInflater.from(activity);
        this.readinfor = readinfor;
        this.helper = new HttpHelper(activity);

        this.dialog = new LoadingDialog(activity);
        this.dialog = dialog;

        // 设置图片显示相关参数
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.drawable_fish_new)
                .showImageOnFail(R.drawable.drawable_fish_new)
                .showImageOnLoading(R.drawable.drawable_fish_new)
                .cacheInMemory(true).cacheOnDisk(true).build();

        // Rows show d_moren for the empty, failed and loading states, while the banner's options
        // uses drawable_fish_new for all three. Both options cache in memory and on disk.
        options2 = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.d_moren)
                .showImageOnFail(R.drawable.d_moren)
                .showImageOnLoading(R.drawable.d_moren).cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        // Adds one slot for the banner. With 3 articles, getCount is 4 and positions 1 to 3 read
        // mData indices 0 to 2.
        return mData.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The banner row is inflated fresh on each call, and its size comes from the layout file
        // alone.
        if (position == 0) {
            convertView = lif.inflate(R.layout.adapter_img_viewpager, null);

            ImageView viewpager = (ImageView) convertView
                    .findViewById(R.id.rl_img);

            // Catching Exception also covers an empty readinfor or a failure inside DESUtil. In
            // those cases no image request is made and the banner keeps its layout default.
            try {
                // 图片路径先URL编码，再DES加密并转为十六进制
                String ImagePath = DESUtil.toHexString(DESUtil.encrypt2(URLEncoder
                        .encode(readinfor.get(0).getImg(), "utf-8")));

                // This uses the URL_IMGlV_NEW prefix, which differs from the URL_IMGlV_LOCATION
                // prefix used by ReadInfoAdapter.
                String URL_IMGME = ReverseProxy.getInstance().URL_IMGlV_NEW
                        + ImagePath;

                MyLog.d("ReadInfoAdapter", "ImagePath.01 = " + URL_IMGME);

                ImageLoader.getInstance().displayImage(URL_IMGME, viewpager,
                        options);

            } catch (Exception e) {
                e.printStackTrace();
            }

            viewpager.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getId already returns a String here, so it is passed on unparsed. This runs
                    // outside the try, so an empty readinfor throws when the banner is tapped.
                    setFragment(readinfor.get(0).getId());
                }
            });

            return convertView;
        } else {
            // A new holder is created for every bind and set as the tag. Recycled views are not
            // reused in this branch.
            ViewHolder vh = new ViewHolder();
            convertView = lif.inflate(R.layout.adapter_readinfor_layout, null);
            vh.effectiveDate = (TextView) convertView
                    .findViewById(R.id.effectiveDate);

            vh.publisherName = (TextView) convertView
                    .findViewById(R.id.publisherName);
            vh.readtitle = (TextView) convertView.findViewById(R.id.readtitle);

            vh.img = (ImageView) convertView.findViewById(R.id.img);

            convertView.setTag(vh);

            List<PictrueNewsEntity.ItemsBean> aa = getmData();

            // position - 1 maps list positions after the banner onto mData indices.
            PictrueNewsEntity.ItemsBean info = aa.get(position - 1);

            vh.readtitle.setText(info.getTitle());// 标题
            vh.publisherName.setText(info.getPulisher());// 作者
            vh.effectiveDate.setText(info.getDate());// 日期

            // 新闻的图片
            try {
                // Each row uses its own item's getImg, with the same encode-then-DES-then-hex
                // steps as the banner but with options2.
                String Almost_ImageURL = getmData().get(position - 1).getImg();
                String URL_IMG = DESUtil.toHexString(DESUtil.encrypt2(URLEncoder
                        .encode(Almost_ImageURL, "utf-8")));

                String IMGPath = ReverseProxy.getInstance().URL_IMGlV_NEW
                        + URL_IMG;

                ImageLoader.getInstance().displayImage(IMGPath, vh.img,
                        options2);
            } catch (Exception e) {
                // Any failure in building the row's URL only prints the trace; the row's title,
                // publisher and date are already set.
                e.printStackTrace();
            }

            // The loading dialog the caller passed in is dismissed on every article-row bind.
            dialog.dismiss();

            return convertView;
        }
    }

    /**
     * Opens ActivityImgDetails and passes the id string as the extra ThePosition.
     */
    private void setFragment(String position) {
        Intent intent = new Intent(activity, ActivityImgDetails.class);
        intent.putExtra("ThePosition", position + "");
        activity.startActivity(intent);
    }

    class ViewHolder {
        private TextView effectiveDate;

        private TextView deptDisplayName;
        private TextView publisherName;

        private TextView readtitle;
        private ImageView img;
    }

}
