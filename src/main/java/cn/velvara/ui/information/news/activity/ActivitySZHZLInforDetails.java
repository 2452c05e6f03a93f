/*
 * Shows the detail of one digital-strategy item, whose ID comes in the launching intent's extras
 * under "ThePosition". getData sends that ID to the detail service on a worker thread. The reply
 * is posted through dataHandler to the main thread, where dataUpdate parses it into a MarketDetail
 * and fills the header text views. dataUpdate also builds one clickable link per attachment and
 * loads the HTML body into the WebView after getNewContent has rewritten its image sources. Clicks
 * on the back button, the font toggle and the attachment links all go to onClick.
 */
package cn.velvara.ui.information.news.activity;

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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.market.model.MarketDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The attachment lists filename and fileurl are only ever appended to, in dataUpdate, and are read
 * back by index in onClick.
 */
public class ActivitySZHZLInforDetails extends BaseActivity {
    private WebView viewWeb;
    private ImageView zoom_font;
    private DisplayMetrics dm;
    private TextView fileoperation;//附件操作
    private LoadingDialog dialog;
    private TextView title;
    private String ID;
    private MarketDetail market;
    private TextView readtitle, effectiveDate, publisherName, deptDisplayName;
    private LinearLayout linfile;//附件列表
    private ImageButton logout = null;
    /**
     * Tracks whether the enlarged text size (150) is active, so the font button alternates between
     * 150 and 100.
     */
    private boolean isChanged = false;
    /**
     * filename and fileurl are parallel lists: entry i of each belongs to the attachment whose
     * link view was given id i.
     */
    private List<String> filename = new ArrayList<>();
    private List<String> fileurl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_detail);
        img_back = (ImageButton) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        effectiveDate = (TextView) findViewById(R.id.effectiveDatedetaile);
        publisherName = (TextView) findViewById(R.id.publisherNamedetaile);
        deptDisplayName = (TextView) findViewById(R.id.deptDisplayNamedetaile);
        readtitle = (TextView) findViewById(R.id.readtitledetaile);
        fileoperation = (TextView) findViewById(R.id.fileoperation);
        linfile = (LinearLayout) findViewById(R.id.lin_file);

        zoom_font = (ImageView) findViewById(R.id.zoom_font);
        zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));
        title = (TextView) findViewById(R.id.title);
        title.setText("数字化战略详情");
        zoom_font.setVisibility(View.VISIBLE);
        zoom_font.setOnClickListener(this);
        // getExtras() must not be null, so the starting intent has to carry a bundle holding the
        // item ID under "ThePosition".
        ID = getIntent().getExtras().getString("ThePosition");
        dialog = new LoadingDialog(this);
        viewWeb = (WebView) findViewById(R.id.wv_content);
        viewWeb.getSettings().setJavaScriptEnabled(true); //支持js
        viewWeb.getSettings().setSupportZoom(true);
        viewWeb.getSettings().setBuiltInZoomControls(false);
        viewWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//顺屏浏览
        viewWeb.getSettings().setLoadWithOverviewMode(true);
        // 300 is a percentage, so the page starts at three times its natural scale.
        viewWeb.setInitialScale(300);// 页面初始化比例(当前是3:1)
        viewWeb.getSettings().setTextZoom(100);//default is 100, 小于100为变小，大于100变大
        // When the page hits an SSL error, handler.cancel() stops the load instead of going on
        // with it.
        viewWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel();
            }

        });
        // The screen metrics are read once here and used later to size the attachment links.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getData();
        // The activity is added to the shared stack here, and the failure path in dataUpdate takes
        // it off again before finishing.
        ActivityStackControlUtil.add(ActivitySZHZLInforDetails.this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.img_back) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            zoom_font.setVisibility(View.GONE);
            viewWeb.getSettings().setTextZoom(100);//default is 100, 小于100为变小，大于100变大
            FileUtil.deleteFile();
            getFragmentManager().popBackStack();
        } else if (v.getId() == R.id.zoom_font) {
            if (isChanged) {
                zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));
                viewWeb.getSettings().setTextZoom(100);//default is 100, 小于100为变小，大于100变大
            } else {
                zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizesmall));
                viewWeb.getSettings().setTextZoom(150);//default is 100, 小于100为变小，大于100变大
            }
            isChanged = !isChanged;// 变换
        } else {
            for (int i = 0; i < filename.size(); i++) {
                if (v.getId() == i) {
                    try {
                        DownLoadUtil downloader = new DownLoadUtil(this, filename.get(i));
                        // The stored file URL is passed through DESUtil.encrypt2, hex-encoded and
                        // appended to the proxy base URL, and the download is saved under the
                        // attachment's name.
                        String urlEnd = DESUtil.toHexString(DESUtil.encrypt2(fileurl.get(i)));
                        downloader.getLocation(ReverseProxy.getInstance().URL_IMGlV_NEW + urlEnd, filename.get(i));
                        Log.d("ImgDetailsFragment", "Download.Url --- >>> " + ReverseProxy.getInstance().URL_IMGlV_NEW + urlEnd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text zoom goes back to the default 100 every time the activity resumes or pauses.
        viewWeb.getSettings().setTextZoom(100);//default is 100, 小于100为变小，大于100变大
    }

    @Override
    public void onPause() {
        super.onPause();
        viewWeb.getSettings().setTextZoom(100);//default is 100, 小于100为变小，大于100变大
    }


    /****************
     * 获取数字化战略详情的数据
     **************/

    private void getData() {
        // With no network the method stops after a toast, so the loading dialog is never shown and
        // the views stay empty.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show(getString(R.string.no_net_work));
            return;
        } else {
            dialog.show();
            /*开启子线程去访问网络*/
            new Thread() {
                @Override
                public void run() {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ID", ID);
                    String data = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_SZHZL_DETAIL,
                            map, true);
                    Message message = dataHandler.obtainMessage();
                    message.obj = data;
                    dataHandler.sendMessage(message);
                }
            }.start();
        }
    }


    /**
     * The handler is created while the activity is being built on the main thread, so
     * handleMessage, and with it every view update in dataUpdate, runs on that thread.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 获取 网络访问得到数据
            String data = (String) msg.obj;
            dataUpdate(data);
        }
    };

    /****
     * 更新
     *****/
    public void dataUpdate(String data) {
        // A reply holding the server-connection-failure text is shown as a toast as it stands, and
        // no parsing is attempted.
        if (data != null && data.contains("与服务器连接失败")) {
            Toast.makeText(ActivitySZHZLInforDetails.this, data, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        Log.i(TAG, "dataUpdate: " + data);
        try {
            if (data == null) {// 数据为空
                dialog.dismiss();
                Toast.makeText(ActivitySZHZLInforDetails.this, "数据为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Any exception from here to the HTML load, such as a parse failure or a null
                // field, ends in the catch block below, which closes this screen.
                market = JsonParser.paserObject(data, MarketDetail.class);
                readtitle.setText(market.getTitle());
                effectiveDate.setText(market.getCreateDate());
                publisherName.setText(market.getAuthor());
                deptDisplayName.setText(market.getIssuingUnit());
                if (market.getFiles() == null || market.getFiles().size() == 0) {
                    fileoperation.setVisibility(View.GONE);
                } else {
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each link is 5/6 of the screen width; on a 1080-pixel-wide screen, for
                    // example, 1080 * 5 / 6 = 900 pixels.
                    layoutParam.width = dm.widthPixels * 5 / 6;
                    fileoperation.setVisibility(View.VISIBLE);
                    //附件
                    for (int i = 0; i < market.getFiles().size(); i++) {
                        TextView text = new TextView(this);
                        filename.add(market.getFiles().get(i).getName());
                        fileurl.add(market.getFiles().get(i).getUrl());
                        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(market.getFiles().get(i).getName());
                        ssBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 0, market.getFiles().get(i).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        text.setText(ssBuilder);
                        // 设置下划线并加清晰
                        text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        text.getPaint().setAntiAlias(true);
                        layoutParam.setMargins(0, 10, 0, 10);
                        text.setOnClickListener(this);
                        text.setLayoutParams(layoutParam);
                        // The view id is the attachment's index, which onClick uses to look up the
                        // matching name and URL.
                        text.setId(i);
                        linfile.addView(text);
                    }
                }
                String html = market.getHtmlContent();
                // The regex removes "null" only as a standalone token. "<p>null</p>" becomes
                // "<p></p>", but "nullable" or "a/null.png" stay unchanged, because a word
                // character, dot, slash or hyphen sits next to the match.
                html = html.replaceAll("(?<![\\w./-])null(?![\\w./-])", "");
                Log.d("TAG", "fileurl-------------" + fileurl);
                // A body that contains "txt" is loaded as GBK, and any other body as UTF-8.
                if (html.contains("txt")) {
                    viewWeb.loadDataWithBaseURL(null, getNewContent(html), "text/html", "GBK", null);
                } else if (html != null) {
                    viewWeb.loadDataWithBaseURL(null, getNewContent(html), "text/html", "UTF-8", null);
                }
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            Toast.makeText(ActivitySZHZLInforDetails.this, "数据异常", Toast.LENGTH_SHORT).show();
            ActivityStackControlUtil.remove(ActivitySZHZLInforDetails.this);
            ActivitySZHZLInforDetails.this.finish();
        }
    }

    /**
     * 加密图片
     */
    public static String getNewContent(String htmltext) {
        // Rewrites every img tag whose src holds "fileName=". The text after the first such marker
        // is encrypted and hex-encoded, and the tag is set to full width, auto height and left
        // alignment.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // 获取信息
            String str = element.attr("src");
            // Without "fileName=" the split yields one part, so parts[1] throws, the catch
            // swallows it and that image keeps its original src.
            String[] parts = str.split("fileName=");
            String EntryPassword = null;
            try {
                String part1 = parts[0];
                String part2 = parts[1];
                EntryPassword = DESUtil.toHexString(DESUtil.encrypt2(part2));
                String src = part1 + "fileName=" + EntryPassword;
                Log.i("MarketDetailActivity", "图片内容：" + src);
                // The same rewritten value goes into both src and _src.
                element.attr("width", "100%").attr("height", "auto").attr("align", "left")
                        .attr("marginLeft", "0")
                        .attr("src", src);
                element.attr("_src", src);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // indexOf finds the head tag in Jsoup's serialised document. Adding the six characters of
        // "<head>" places the viewport meta tag just inside it, which lets the page scale from 0.5
        // to 2.0 times.
        int viewport = doc.toString().indexOf("<head>");
        StringBuilder strMobileHtml = new StringBuilder(doc.toString());
        strMobileHtml.insert(viewport + 6, "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />");
        return strMobileHtml.toString();
    }
}
