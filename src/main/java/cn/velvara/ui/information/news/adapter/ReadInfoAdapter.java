/*
 * Drives a news list whose first row is a banner image and whose remaining rows are articles. The
 * readinfor list passed in supplies only the banner, through its first element's first image and
 * its id. The rows after the banner come from the base class's mData via getmData, offset by one.
 * Images load through the universal image loader from a URL made of a ReverseProxy prefix plus the
 * URL-encoded image path. The banner uses options and the rows use options2. Tapping the banner
 * opens ActivityImgDetails with the first item's id.
 */
package cn.velvara.ui.information.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.bean.ReadInfor;
import cn.velvara.util.HttpHelper;
import cn.velvara.util.MyLog;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ReadInfoAdapter extends AdapterHome<ReadInfor> {
	private List<ReadInfor> readinfor = new ArrayList<ReadInfor>();
	/**
	 * Recomputed from the screen width each time the banner row is bound.
	 */
	int imgHeight = 0;
	/**
	 * Banner width divided by banner height.
	 */
	private double imgAspectRatio = 1.6;
	private Activity activity;
	private LayoutInflater lif;
	private HttpHelper helper;
	private LoadingDialog dialog;
	private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类
	private DisplayImageOptions options2; // DisplayImageOptions是用于设置图片显示的类

	public ReadInfoAdapter(Activity activity, List<ReadInfor> readinfor,
			LoadingDialog dialog) {
		this.activity = activity;
		this.lif = LayoutInflater.from(activity);
		this.readinfor = readinfor;
		this.helper = new HttpHelper(activity);

		this.dialog = new LoadingDialog(activity);
		this.dialog = dialog;

		// 设置图片显示相关参数
		options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageForEmptyUri(R.drawable.d_moren)
				.showImageOnFail(R.drawable.d_moren)
				.showImageOnLoading(R.drawable.fish).cacheInMemory(true)
				.cacheOnDisk(true).build();

		// Same memory and disk caching and RGB_565 decoding as options, but shows d_moren while
		// loading, where options shows fish.
		options2 = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageForEmptyUri(R.drawable.d_moren)
				.showImageOnFail(R.drawable.d_moren)
				.showImageOnLoading(R.drawable.d_moren).cacheInMemory(true)
				.cacheOnDisk(true).build();
	}

	@Override
	public int getCount() {
		// One extra slot for the banner at position 0. With 5 items in mData this returns 6, and
		// positions 1 to 5 map to mData indices 0 to 4.
		return mData.size() + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Position 0 is always the banner. Both branches inflate a fresh layout on each call.
		if (position == 0) {
			convertView = lif.inflate(R.layout.adapter_img_viewpager, null);

			int width = activity.getResources().getDisplayMetrics().widthPixels;
			// Height follows width at 1.6:1. A 1080 px wide screen gives (int)(1080 / 1.6) = 675
			// px.
			imgHeight = (int) (width / imgAspectRatio);

			ImageView viewpager = (ImageView) convertView
					.findViewById(R.id.rl_img);
			// The layout width is 3 px wider than the screen, so 1083 px for a 1080 px display.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					width + 3, imgHeight);

			viewpager.setLayoutParams(params);
			viewpager.setScaleType(ImageView.ScaleType.FIT_CENTER);

			try {
				// readinfor must hold at least one item with a non-empty image list; otherwise
				// get(0) throws outside the caught exception type.
				String ImagePath = URLEncoder.encode(readinfor.get(0).getImg()
						.get(0), "utf-8");

				// The encoded path is appended to the URL_IMGlV_LOCATION prefix taken from the
				// ReverseProxy singleton.
				String URL_IMGME = ReverseProxy.getInstance().URL_IMGlV_LOCATION
						+ ImagePath;

				MyLog.d("ReadInfoAdapter", "ImagePath.01 = " + URL_IMGME);

				ImageLoader.getInstance().displayImage(URL_IMGME, viewpager,
						options);

			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a charset every Java platform must support, so this branch only prints
				// the trace.
				e.printStackTrace();
			}

			viewpager.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The id string is parsed to an int, and setFragment turns it back into a
					// string. An id that is not numeric throws NumberFormatException on tap.
					setFragment(Integer.parseInt(readinfor.get(0).getId()));
				}
			});

			return convertView;
		} else {
			ViewHolder vh = new ViewHolder();
			convertView = lif.inflate(R.layout.adapter_readinfor_layout, null);
			vh.effectiveDate = (TextView) convertView
					.findViewById(R.id.effectiveDate);

			vh.publisherName = (TextView) convertView
					.findViewById(R.id.publisherName);
			vh.readtitle = (TextView) convertView.findViewById(R.id.readtitle);

			vh.img = (ImageView) convertView.findViewById(R.id.img);

			convertView.setTag(vh);

			List<ReadInfor> aa = getmData();

			// position - 1 shifts list positions past the banner onto mData indices.
			ReadInfor info = aa.get(position - 1);

			vh.readtitle.setText(info.getTitle());// 标题
			vh.publisherName.setText(info.getPulishe());// 作者
			vh.effectiveDate.setText(info.getDate());// 日期

			// 新闻的图片
			try {
				// Article rows use getImgSingle from their own item, not the banner's image list.
				String Almost_ImageURL = getmData().get(position - 1)
						.getImgSingle();
				String URL_IMG = URLEncoder.encode(Almost_ImageURL, "utf-8");
				String IMGPath = ReverseProxy.getInstance().URL_IMGlV_LOCATION
						+ URL_IMG;

				ImageLoader.getInstance().displayImage(IMGPath, vh.img,
						options2);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// Dismisses the loading dialog the caller passed in each time an article row is bound.
			dialog.dismiss();

			return convertView;
		}
	}

	/**
	 * Starts ActivityImgDetails with the given value passed as a string extra under the key
	 * ThePosition.
	 */
	private void setFragment(int position) {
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
