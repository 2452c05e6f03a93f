/*
 * Shows one market item whose id comes in the "ThePosition" extra. onCreate sets up the views and
 * a WebView, shows the loading dialog and calls getData. getData runs the request on a new thread
 * and passes the raw response through dataHandler to dataUpdate on the main thread. dataUpdate
 * fills the header text views, adds one underlined blue TextView per attachment, rewrites the HTML
 * body and loads it into the WebView. The parallel filename and fileurl lists share their indexes
 * with the attachment views' ids, which lets onClick start a download for a tapped attachment;
 * onClick also toggles text zoom between 100 and 150 percent.
 */
package cn.velvara.activity.infocenter.market;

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
import cn.velvara.ui.information.market.model.MarketDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MarketDetailActivity extends BaseActivity implements View.OnClickListener {

    private WebView viewWeb;
    private TextView effectiveDate;
    private TextView publisherName;
    private TextView deptDisplayName;
    private MarketDetail market;
    /**
     * Item id read from the intent extra; it is sent as the "ID" request parameter.
     */
    private String ID;
    private TextView readtitle;
    private TextView fileoperation;
    private LinearLayout linfile;
    /**
     * Filled in onCreate before getData runs, so dataUpdate can size the attachment rows from the
     * screen width.
     */
    private DisplayMetrics dm;
    private TextView title;

    private LoadingDialog dialog;

    private ImageView zoom_font;
    /**
     * False while text zoom is 100 and the icon is fontsizebig; each zoom_font tap flips it.
     */
    private boolean isChanged = false;

    /**
     * Parallel lists: entry i of each belongs to the attachment view whose id is i. Entries are
     * only ever appended, one per attachment in the response.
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
        title.setText(R.string.market_details);

        zoom_font.setVisibility(View.VISIBLE);
        zoom_font.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the starting Intent must carry extras; both
        // list screens put the item id under this key.
        ID = bundle.getString("ThePosition");

        dialog = new LoadingDialog(this);

        viewWeb = (WebView) findViewById(R.id.wv_content);
        viewWeb.getSettings().setJavaScriptEnabled(true);
        viewWeb.getSettings().setSupportZoom(true);
        viewWeb.getSettings().setBuiltInZoomControls(false);

        // Single-column layout, overview mode and an initial scale of 300 fit the page to the
        // screen; text zoom starts at 100 to match isChanged being false.
        viewWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewWeb.getSettings().setLoadWithOverviewMode(true);
        viewWeb.setInitialScale(300);
        viewWeb.getSettings().setTextZoom(100);

        viewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding, so such a page is not
                // shown.
                handler.cancel();
            }
        });

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The dialog is dismissed on every path through dataUpdate, including the failure paths.
        dialog.show();
        getData();


        ActivityStackControlUtil.add(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.img_back) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            zoom_font.setVisibility(View.GONE);
            viewWeb.getSettings().setTextZoom(100);
            FileUtil.deleteFile();
            getFragmentManager().popBackStack();
        } else if(view.getId()==R.id.zoom_font){
            if(isChanged){
                zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));
                viewWeb.getSettings().setTextZoom(100);
            }else{
                zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizesmall));
                viewWeb.getSettings().setTextZoom(150);
            }
            isChanged=!isChanged;
        }else{
            // Attachment views use their list index as id
            for (int i=0;i<filename.size();i++){
                if (view.getId()==i){
                    // Example: tapping the second attachment (id 1) builds a DownLoadUtil named
                    // filename.get(1) and passes it URL_FILEFROM_LOCATION followed by
                    // fileurl.get(1).
                    DownLoadUtil loadUtil=new DownLoadUtil(this,filename.get(i));
                    loadUtil.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION+fileurl.get(i));
                }
            }

        }
    }
    /**
     * Text zoom is set back to 100 on resume and again on pause.
     */
    @Override
    public void onResume(){
        super.onResume();
        viewWeb.getSettings().setTextZoom(100);
    }
    @Override
    public void onPause(){
        super.onPause();
        viewWeb.getSettings().setTextZoom(100);
    }
    /**
     * Created when the activity is constructed on the main thread, so handleMessage and dataUpdate
     * run on the UI thread even though getData's worker thread sends the message.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String data = (String) msg.obj;
            dataUpdate(data);
        }
    };

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                HashMap<String, String> mHashMap = new HashMap<>();
                mHashMap.put("ID", ID);
                // Blocking request made off the main thread; its result, which may be null, is
                // handed on unchanged as msg.obj.
                String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_MARKET_DETAIL, mHashMap, true);
                Message msg = dataHandler.obtainMessage();
                msg.obj = result;
                dataHandler.sendMessage(msg);
            }
        }.start();
    }

    public void dataUpdate(String response) {
        // A response containing the server-connection-failure text is shown to the user as is, and
        // processing stops.
        if (response != null && response.contains("与服务器连接失败")) {
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        Log.i(TAG, "dataUpdate: " + response);
        try {
            if (response == null) {
                dialog.dismiss();
                Toast.makeText(this, "数据为空", Toast.LENGTH_SHORT).show();
            } else {
                // Any exception from parsing, or from the getters and HTML handling below, falls
                // through to the catch, which closes the screen.
                market = JsonParser.paserObject(response, MarketDetail.class);
                readtitle.setText(market.getTitle());
                effectiveDate.setText(market.getCreateDate());
                publisherName.setText(market.getAuthor());
                deptDisplayName.setText(market.getIssuingUnit());
                // A null or empty attachment list hides the attachment label and adds no views.
                if ((market.getFiles() == null) || market.getFiles().size() == 0) {
                    fileoperation.setVisibility(View.GONE);
                } else {
                    LinearLayout.LayoutParams mLayoutP = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // One LayoutParams object is shared by every attachment view and is 5/6 of the
                    // screen width: on a 1080-pixel-wide screen, 1080 * 5 / 6 = 900 pixels.
                    mLayoutP.width = (dm.widthPixels * 5) / 6;
                    fileoperation.setVisibility(View.VISIBLE);
                    for (int i = 0; i < market.getFiles().size(); i++) {
                        TextView text = new TextView(this);
                        filename.add(market.getFiles().get(i).getName());
                        fileurl.add(market.getFiles().get(i).getUrl());
                        SpannableStringBuilder style=new SpannableStringBuilder(market.getFiles().get(i).getName());
                        // Colours the whole name blue; the span runs from 0 to the name's length.
                        style.setSpan(new ForegroundColorSpan(Color.BLUE),0,market.getFiles().get(i).getName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        text.setText(style);
                        text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        text.getPaint().setAntiAlias(true);
                        mLayoutP.setMargins(0, 10, 0, 10);
                        text.setOnClickListener(this);
                        text.setLayoutParams(mLayoutP);
                        // The id equals the index into filename and fileurl, which is how onClick
                        // finds the attachment.
                        text.setId(i);
                        linfile.addView(text);
                    }
                }
                String content = market.getHtmlContent();
                // Removes the standalone word null. For example, "<p>null</p>" becomes "<p></p>",
                // while "nullable" and "/img/null.png" are kept because a letter, digit,
                // underscore, dot, slash or hyphen next to the word blocks the match.
                content = content.replaceAll("(?<![\\w./-])null(?![\\w./-])", "");
                Log.d("TAG", "fileurl-------------" + fileurl);
                if (content.contains("src=\"http")) {
                    content = content.replaceAll("/kindeditor", ReverseProxy.getInstance().URL_IMGlV_LOCATION + "http://" + ReverseProxy.IP + "/kindeditor");
                } else {
                    content = content.replace("/kindeditor", ReverseProxy.getInstance().URL_IMGlV_LOCATION + "/kindeditor");
                }
                // Content with "txt" anywhere in it is loaded as GBK and all other content as
                // UTF-8; both pass through getNewContent first.
                if (content.contains("txt")){
                    viewWeb.loadDataWithBaseURL(null,getNewContent(content),"text/html","GBK",null);
                }else if(content!=null){
                    viewWeb.loadDataWithBaseURL(null,getNewContent(content),"text/html","UTF-8",null);
                }
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            // The failure path removes the activity from ActivityStackControlUtil before
            // finishing, matching the add in onCreate.
            ActivityStackControlUtil.remove(this);
            finish();
        }
    }

    /**
     * Sets every img to full width, automatic height and left alignment, then adds a viewport meta
     * tag so the WebView scales the page to the device width.
     */
    public static String getNewContent(String htmltext){
        // Jsoup.parse builds a full document with a head element even when the input is only a
        // body fragment.
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element:elements){
            element.attr("width","100%").attr("height","auto").attr("align","left").attr("marginLeft","0");
        }
        htmltext=doc.toString();
        StringBuilder sb=new StringBuilder(htmltext);
        // pos + 6 is just past the six-character "<head>" tag, so the meta tag becomes the first
        // thing inside head.
        int pos=sb.indexOf("<head>");
        sb.insert(pos+6,"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />");
        return sb.toString();
    }
}
