/*
 * Shows the detail page of one image-news item, identified by the "position" argument. getData
 * fetches the detail on a worker thread and posts the raw string to a Handler. On the Handler's
 * thread, dataUpdate parses the JSON with Gson and fills the title, date, author and unit. It then
 * adds one underlined TextView per attached file and loads the rewritten HTML body into the
 * WebView. getNewContent rewrites each img src by encrypting its fileName part and injects meta
 * and style tags into the head. Clicks toggle the text zoom, leave the page, or start a download
 * for the file whose view id matches an index in the parallel name and url lists.
 */
package cn.velvara.ui.information.news.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.news.bean.PictureNewsDetailEntity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ImgDetailsFragement extends BaseFragment implements View.OnClickListener {
	private static final String TAG = "ImgDetailsFragement";

	/**
	 * Filled in onActivityCreated. Its widthPixels sizes the attachment links.
	 */
	private DisplayMetrics dm;//得到屏幕宽度
	private LoadingDialog dialog;//正在加载
	private WebView viewWebView;//显示详情
	private TextView readtitle,effectiveDate,publisherName,fileoperation,deptDisplayName;
	private ImageView zoom_font;
	private LinearLayout linfile;
	/**
	 * The detail ID read from the "position" argument. It stays null when no arguments were
	 * supplied, and it is sent as "ID".
	 */
	private String posotion;

	/**
	 * filename and fileurl are parallel lists: index i holds the name and url of the attachment
	 * whose TextView has id i.
	 */
	private List<String> filename = new ArrayList<>();
	private List<String> fileurl = new ArrayList<>();
	/**
	 * false means text zoom 100 with the big-font icon, and true means zoom 150 with the
	 * small-font icon.
	 */
	private boolean isChanged = false;

	private PictureNewsDetailEntity pictureNewsDetail;

	/**
	 * A Handler built with no looper argument binds to the looper of the thread that constructs
	 * the fragment, so dataUpdate runs there rather than on the worker thread.
	 */
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			dataUpdate(result);
		}
	};

	// 在Activity执行完onCreate后执行
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		effectiveDate=(TextView) view.findViewById(R.id.effectiveDatedetaile);
		publisherName=(TextView) view.findViewById(R.id.publisherNamedetaile);
		deptDisplayName=(TextView) view.findViewById(R.id.deptDisplayNamedetaile);

		readtitle = (TextView) view.findViewById(R.id.readtitledetaile);

		linfile = (LinearLayout)view. findViewById(R.id.lin_file);
		fileoperation = (TextView)view. findViewById(R.id.fileoperation);

		viewWebView = (WebView) view.findViewById(R.id.wv_content);

		readtitle.setVisibility(View.VISIBLE);
		// zoom_font and title are looked up in the host activity, not in this fragment's view, so
		// the activity layout must contain them.
		zoom_font = (ImageView) getActivity().findViewById(R.id.zoom_font);
		zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));

		title = (TextView) getActivity().findViewById(R.id.title);
		title.setText(R.string.imgdetails);

		zoom_font.setVisibility(View.VISIBLE);

		zoom_font.setOnClickListener(this);

		Bundle b = this.getArguments();
		if (b != null) {
			posotion = b.getString("position");
		}

		dialog = new LoadingDialog(getActivity());

		viewWebView.getSettings().setJavaScriptEnabled(true);// 支持JavaScript
		// 设置默认放大倍数
		viewWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		// 设置自适应容器大小
		viewWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		viewWebView.getSettings().setLoadWithOverviewMode(true);
		// 设置初始缩放比例
		viewWebView.setInitialScale(300);

		viewWebView.getSettings().setTextZoom(100);

		viewWebView.getSettings().setUseWideViewPort(true);//适应屏幕大小
		viewWebView.setHorizontalScrollBarEnabled(false);
		viewWebView.setVerticalScrollBarEnabled(false);
		viewWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// On any certificate error the load is cancelled, so such a page shows nothing.
				handler.cancel();
			}
		});
		dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Called last because dataUpdate uses every view, the dialog and dm prepared above.
		getData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept and reused, so coming back to this fragment does not inflate
		// it again.
		if (view == null) {
			view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_imgdetail_layout, null);
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restores normal 100 percent text size whenever the page becomes visible again.
		viewWebView.getSettings().setTextZoom(100);
	}

	@Override
	public void onPause() {
		super.onPause();
		viewWebView.getSettings().setTextZoom(100);
	}

	private void getData() {
		// With the no-network flag set, no request is sent and the loading dialog is not shown.
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show(getString(R.string.no_net_work));
		} else {
			dialog.show();
			// The blocking HTTP call runs off the main thread, and its string result travels back
			// through dataHandler.
			new Thread() {
				public void run() {
					HashMap<String, String> paramMap = new HashMap<String, String>();
					paramMap.put("ID", posotion);
					String data = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_IMGNEWDETAIL_LOCATION_NEW, paramMap, true);
					Message message = dataHandler.obtainMessage();
					message.obj = data;
					dataHandler.sendMessage(message);
				}
			}.start();
		}
	}

	/**
	 * 处理更新UI
	 */
	public void dataUpdate(String result) {
		// A JSON parse error, a missing body or any view failure lands in the catch, which shows a
		// toast and closes the dialog.
		try {
			//标题 详细信息 及 文件下载展示
			if(result != null && result.contains("与服务器连接失败")){//当获取服务器数据错误时，直接提示
				ToastUtils.show(result);
				dialog.dismiss();
				return;
			}

			// A null result skips parsing, so pictureNewsDetail keeps its earlier value, which is
			// null on first load.
			if(result != null) {
				LogUtil.logIsLong("tag", "imgdetailfragment result:" + result);

				Gson gson = new Gson();
				pictureNewsDetail = gson.fromJson(result, new TypeToken<PictureNewsDetailEntity>() {
				}.getType());
			}
			if(pictureNewsDetail != null) {
				effectiveDate.setText(pictureNewsDetail.getCreateDate());
				publisherName.setText(pictureNewsDetail.getAuthor());
				deptDisplayName.setText(pictureNewsDetail.getIssuingUnit());

				readtitle.setText(pictureNewsDetail.getTitle());

				if (pictureNewsDetail.getFiles() != null && pictureNewsDetail.getFiles().size() != 0) {
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// Each link is 5/6 of the screen width, for example 1080 px gives 900 px.
					lp.width = (dm.widthPixels) * 5 / 6;
					fileoperation.setVisibility(View.VISIBLE);
					for (int i = 0; i < pictureNewsDetail.getFiles().size(); i++) {
						TextView tv = new TextView(getActivity());
						SpannableStringBuilder ssb = new SpannableStringBuilder(pictureNewsDetail.getFiles().get(i).getName());
						ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 0, pictureNewsDetail.getFiles().get(i).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
						tv.getPaint().setAntiAlias(true);// 抗锯齿
						tv.setText(ssb);
						filename.add(pictureNewsDetail.getFiles().get(i).getName());
						fileurl.add(pictureNewsDetail.getFiles().get(i).getUrl());
						// One LayoutParams object is shared by all the links, each with 10 px top
						// and bottom margins.
						lp.setMargins(0, 10, 0, 10);
						tv.setOnClickListener(this);
						tv.setLayoutParams(lp);
						// Ids 0 to n-1 route these clicks to the index-matching branch of onClick.
						tv.setId(i);
						linfile.addView(tv);
					}
				} else {
					fileoperation.setVisibility(View.GONE);
				}
				Log.d("TAG", null + " webview ");

				// Removes the bare word null only where it is not part of a word or path. For
				// example, "<p>null</p>" becomes "<p></p>", while "a/null.png" is kept.
				String body = pictureNewsDetail.getBody().getData().replaceAll("(?<![\\w./-])null(?![\\w./-])", "");
				// Strips a fixed absolute host prefix from the body, so those references become
				// relative paths.
				if(body.contains("http://portal.example:8080")){
					body = body.replace("http://portal.example:8080","");
				}

				// If the body contains "txt" anywhere, it is loaded as GBK; otherwise it is loaded
				// as UTF-8. No base URL is given in either case.
				if(body.contains("txt")){
					viewWebView.loadDataWithBaseURL(null, getNewContent(body), "text/html", "GBK", null);
				}else {
					viewWebView.loadDataWithBaseURL(null, getNewContent(body), "text/html", "UTF-8", null);
				}
				dialog.dismiss();
			}
		} catch (Exception e) {
			Log.e(TAG, "dataUpdate failed", e);
			ToastUtils.show("数据加载失败");
			dialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back) {
			if (dialog!=null && dialog.isShowing()){
				dialog.dismiss();
			}
			zoom_font.setVisibility(View.GONE);
			// Runs FileUtil.deleteFile before the fragment is popped from the back stack.
			FileUtil.deleteFile();
			getFragmentManager().popBackStack();
		} else if (v.getId() == R.id.zoom_font) {
			// Flips between 100 and 150 percent text zoom and swaps the icon to match.
			if (isChanged){
				zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));
				viewWebView.getSettings().setTextZoom(100);
			} else {
				zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizesmall));
				viewWebView.getSettings().setTextZoom(150);
			}
			isChanged = !isChanged;
		} else {
			// Finds the attachment whose index equals the clicked view's id.
			for (int i = 0; i < filename.size(); i++) {
				if (v.getId() == i) {

					DownLoadUtil down = new DownLoadUtil(ImgDetailsFragement.this, filename.get(i));
					try {
						// The attachment URL is DES-encrypted with encrypt2, hex-encoded and
						// appended to URL_IMGlV_NEW. A failure here only shows a toast.
						String fileurls = DESUtil.toHexString(DESUtil.encrypt2(fileurl.get(i)));
						down.getLocation(ReverseProxy.getInstance().URL_IMGlV_NEW + fileurls, filename.get(i));
						Log.d("ImgDetailsFragment", "Download.Url --- >>> " + ReverseProxy.getInstance().URL_IMGlV_NEW + fileurls);
					} catch (Exception e) {
						Log.e(TAG, "download failed", e);
						ToastUtils.show("文件下载失败");
					}
				}
			}
		}
	}

	public static String getNewContent(String htmltext){
		Log.i("htmltext", "htmltext1  "+htmltext );
		Document doc= Jsoup.parse(htmltext);
		Elements elements=doc.getElementsByTag("img");
		for (Element element : elements) {
			String imgPath = element.attr("src");
			// For example, "a?fileName=x.jpg" splits into "a?" and "x.jpg". The name is
			// URL-encoded, encrypted and hex-encoded, then joined back after "fileName=". A src
			// without "fileName=" throws on attach[1], which is caught, and that element is left
			// unchanged.
			String[] attach = imgPath.split("fileName=");
			try {
				String fileName = DESUtil.toHexString(DESUtil.encrypt2(URLEncoder.encode(attach[1], "utf-8")));
				imgPath = attach[0] + "fileName=" + fileName;
				Log.i("ImgDetailsFragement", "图片内容：" + imgPath);
				// Each rewritten image is stretched to full width with automatic height, and src
				// and _src get the same new path.
				element.attr("width","100%").attr("height", "auto").attr("align", "left").attr("marginLeft", "0").attr("src", imgPath).attr("_src", imgPath);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Jsoup output always has a head element, and +6 is the length of "<head>", so the meta
		// and style tags become its first children.
		int headPoint = doc.toString().indexOf("<head>");
		StringBuilder builder = new StringBuilder(doc.toString());
		builder.insert(headPoint + 6, "<meta charset=\"utf-8\"/><meta name=\"format-detection\" content=\"telephone=yes\" /><meta name=\"viewport\" content=\"width=screen.width,initial-scale=1,minimum-scale=1.0,maximum-scale=3.0,user-scalable=yes\"/><style><!--img {height: auto!important;width: 100%!important;float: left!important;margin-left: 0!important;}/*??????????CSS?????????*/\"</style>");
		Log.i("htmltext", "htmltext2  "+builder );
		return builder.toString();
	}

}
