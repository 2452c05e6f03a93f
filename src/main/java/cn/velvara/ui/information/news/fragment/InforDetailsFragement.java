/*
 * Shows one news item's details. On creation it reads the item id and title from the arguments,
 * sets up the WebView and requests the item on a background thread; the response string is posted
 * back through dataHandler to dataUpdate. dataUpdate parses the JSON with Gson into a
 * PictureNewsDetailEntity, fills the header text views, adds one underlined blue TextView per
 * attachment, and loads the HTML body after getNewContent rewrites its image URLs and injects meta
 * and style tags. Attachment views get ids 0 to n-1, which index the parallel filename and fileurl
 * lists that onClick uses to start a download; onClick also handles back and the font-size toggle.
 */
package cn.velvara.ui.information.news.fragment;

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
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.news.bean.PictureNewsDetailEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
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

public class InforDetailsFragement extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "InforDetailsFragement";
    private ImageView    zoom_font;
    /**
     * True while the WebView text zoom is 150; onClick flips it each time the zoom icon is tapped.
     */
    private boolean      isChanged = false;
    private TextView     title;
    private LoadingDialog dialog;
    private WebView       viewWebView;//详情页webView展示方式    
    /**
     * Sent as the ID request parameter; stays empty when no arguments were passed.
     */
    private String  posotion = "";//获取的项ID
    private PictureNewsDetailEntity infoDetailsEntity;
    private TextView   effectiveDate;                   // 生效日期
    private TextView   publisherName;                   // 发布人
    private TextView   deptDisplayName;                 // 发文单位
    private TextView   readtitle;                       //标题
    private TextView   fileoperation;
    private LinearLayout linfile;
    private String       Title_Name;
    /**
     * Filled in onCreate from the default display and read by dataUpdate to size the attachment
     * links.
     */
    private DisplayMetrics dm;
    /**
     * filename and fileurl are filled in the same order as the attachment TextView ids, so index i
     * in both lists belongs to the view with id i.
     */
    private List<String> filename = new ArrayList<String>(); 
    private List<String> fileurl  = new ArrayList<String>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated here rather than in onCreateView, which just returns it; the views
        // below are found in it.
        view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_imgdetail_layout, null);
        // 初始化数据
        effectiveDate = (TextView) view.findViewById(R.id.effectiveDatedetaile);
        publisherName = (TextView) view.findViewById(R.id.publisherNamedetaile);
        deptDisplayName = (TextView) view.findViewById(R.id.deptDisplayNamedetaile);
        readtitle = (TextView) view.findViewById(R.id.readtitledetaile);
        fileoperation = (TextView) view.findViewById(R.id.fileoperation);
        linfile = (LinearLayout) view.findViewById(R.id.lin_file);
        // zoom_font and title are looked up in the host activity's layout, not this fragment's
        // view, so they must already exist there when onCreate runs or the next lines throw
        // NullPointerException.
        zoom_font = (ImageView) getActivity().findViewById(R.id.zoom_font);
        zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));
        title = (TextView)getActivity().findViewById(R.id.title);
        viewWebView = (WebView)view.findViewById(R.id.wv_content);
        
        title.setText(R.string.infordetails);
        
        readtitle.setVisibility(View.VISIBLE);
        
        zoom_font.setVisibility(View.VISIBLE);
        zoom_font.setOnClickListener(this);

        if (getArguments() != null) {
            posotion = getArguments().getString("position");
            Title_Name =  getArguments().getString("Title_Name");
        }
        // Overwrites the text set above; with no arguments Title_Name stays null and the title
        // shows empty.
        title.setText(Title_Name);
        dialog = new LoadingDialog(getActivity());//初始化等待框
        
        //设置WebView基本属性
        viewWebView.getSettings().setJavaScriptEnabled(true); //支持网页里面的JS
        viewWebView.getSettings().setBuiltInZoomControls(false);//关闭内置缩放控件
        viewWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 适应内容大小
        viewWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        viewWebView.setHorizontalScrollBarEnabled(false);  //水平滚动条（不需要）
        viewWebView.setVerticalScrollBarEnabled(false); //垂直滚动条
        viewWebView.setInitialScale(300);//初始缩放比例
        viewWebView.getSettings().setTextZoom(100);//缩放比例  
        // On any SSL error the load of that resource is cancelled instead of proceeding.
        viewWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                    SslError error) {
                handler.cancel();
            }
        });
        
        dm = new DisplayMetrics(); 
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);  
        
        // getData must run after dialog and dm are set up, because it shows the dialog and
        // dataUpdate reads dm.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause both put the text zoom back to 100.
        viewWebView.getSettings().setTextZoom(100);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        viewWebView.getSettings().setTextZoom(100);
    }
 
    /**
     * handleMessage runs on the looper the Handler was bound to when the fragment was constructed.
     * It drops the response once the fragment is detached (getActivity() is null), so no views are
     * touched after that.
     */
    private Handler    dataHandler =  new Handler() //从服务端获取JSON 数据
    {
        public void handleMessage(Message data){
            if (getActivity() == null) {
                return;
            }
            String resultData = (String)data.obj;
            dataUpdate(resultData);  
        }
    };
    
    /**
     * With no network it only shows a toast and sends no request; otherwise it shows the wait
     * dialog, which dataUpdate dismisses on every path.
     */
    private void getData(){
        if (NetWorkUtil.NO_NETWORK) {// 判断网络
            ToastUtils.show(getString(R.string.no_net_work));
        }  else {
            dialog.show();
            new Thread(){
                public void run(){
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("ID", String.valueOf(posotion));
                    String url = ReverseProxy.getInstance().URL_INFONEWDETAIL_LOCATION_NEW;
                    String resultData = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                    Message data= dataHandler.obtainMessage();  
                    data.obj=resultData;                    
                    dataHandler.sendMessage(data);                                                            
                }
            }.start();
        }
    }
    
    /**
     * A connection-failure text in the response is shown as a toast and ends processing before any
     * parsing.
     */
    public void  dataUpdate(String resultData){     
        if (resultData.contains("与服务器连接失败")) {
            Toast.makeText(getActivity(), resultData, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        
        try {
            if ( resultData != null) {
                String hostUrl = null;
                Log.d("tag", hostUrl+"这里是文字新闻详细信息列表里的--------------------");
                Gson gson = new Gson();
                // Gson maps the whole JSON object onto the entity; a malformed response throws and
                // lands in the catch below.
                infoDetailsEntity = gson.fromJson(resultData, new TypeToken<PictureNewsDetailEntity>() {
                }.getType());
            } else {
                dialog.dismiss();
                Toast.makeText(getActivity(), "数据为空", Toast.LENGTH_SHORT).show();
            }
            
            if(infoDetailsEntity != null) {
                readtitle.setText(infoDetailsEntity.getTitle());
                effectiveDate.setText(infoDetailsEntity.getCreateDate());
                publisherName.setText(infoDetailsEntity.getAuthor());
                deptDisplayName.setText(infoDetailsEntity.getIssuingUnit());
                 if (infoDetailsEntity.getFiles()!= null && infoDetailsEntity.getFiles().size() !=0 ) {
                    ViewGroup.LayoutParams pa = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);   

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pa);
                    // Each attachment link is five sixths of the screen width, e.g. 1080 px wide
                    // gives 1080*5/6 = 900 px.
                    params.width = dm.widthPixels*5/6;
                    fileoperation.setVisibility(View.VISIBLE);
                   // One TextView per attachment: its name is coloured blue over its full length
                   // and underlined, and the view is added to linfile in list order.
                   for(int i=0;i<infoDetailsEntity.getFiles().size();i++){
                     TextView txt=new  TextView(getActivity());
                     filename.add(infoDetailsEntity.getFiles().get(i).getName());
                     fileurl.add(infoDetailsEntity.getFiles().get(i).getUrl());
                     SpannableStringBuilder style=new SpannableStringBuilder(infoDetailsEntity.getFiles().get(i).getName());  
                     style.setSpan( new ForegroundColorSpan(Color.BLUE), 0, infoDetailsEntity.getFiles().get(i).getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
                     txt.setText(style);
                     txt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                     txt.getPaint().setAntiAlias(true);
                     // All attachment views share one LayoutParams object, so each gets 10 px top
                     // and bottom margins and the same width.
                     params.setMargins(0, 10, 0, 10);
                     txt.setOnClickListener(this);
                     txt.setLayoutParams(params);
                     // The id equals the attachment's index, which onClick matches against the
                     // filename and fileurl lists.
                     txt.setId(i);
                     linfile.addView(txt); 
                   }
                }else{
                    fileoperation.setVisibility(View.GONE);
                }
                if (infoDetailsEntity != null) {
                    String body = infoDetailsEntity.getBody().getData();
                    //处理body中的数据
                    body = body.replaceAll("(?<![\\w./-])null(?![\\w./-])", "");
                    // A body containing "txt" anywhere is loaded as GBK; any other body is loaded
                    // as UTF-8.
                    if (body.contains("txt")) {
                        viewWebView.loadDataWithBaseURL(null, getNewContent(body), "text/html", "GBK",  null);
                    } else {
                        viewWebView.loadDataWithBaseURL(null, getNewContent(body), "text/html", "UTF-8",  null);
                    }
                    
                } 
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
       } catch(Exception e){
           e.printStackTrace();
           dialog.dismiss();
           Toast.makeText(getActivity(), "数据异常" , Toast.LENGTH_SHORT).show();
           ActivityStackControlUtil.remove(getActivity());
           getActivity().finish();
       }
    }

    @Override
    public void onClick(View v) {
        // Back dismisses a showing dialog, hides the zoom icon, puts the zoom back to 100, calls
        // FileUtil.deleteFile and pops this fragment off the back stack.
        if (v.getId() == R.id.img_back) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            zoom_font.setVisibility(View.GONE);
            viewWebView.getSettings().setTextZoom(100);
            FileUtil.deleteFile();
            getFragmentManager().popBackStack();
        } else if (v.getId() == R.id.zoom_font) {
            // Toggles between 100 and 150 percent text zoom and swaps the icon to match.
            if (isChanged) {
                zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizebig));
                viewWebView.getSettings().setTextZoom(100);
            }  else {
                zoom_font.setImageDrawable(getResources().getDrawable(R.drawable.fontsizesmall));
                viewWebView.getSettings().setTextZoom(150);
            }
            isChanged = !isChanged;
        } else {
            // 附件项的id即其在列表中的序号
            for(int i = 0;i<filename.size();i++){
                if (v.getId() == i) {
                    try {
                        DownLoadUtil download=new DownLoadUtil(this, filename.get(i));
                        String cbcUrl  = fileurl.get(i);
                        // The download address is URL_IMGlV_NEW followed by the hex form of
                        // DESUtil.encrypt2 applied to the attachment URL; any exception shows a
                        // failure toast.
                        byte[] url = DESUtil.encrypt2(cbcUrl);
                        String hexUrl = DESUtil.toHexString(url);
                        download.getLocation(new StringBuilder(ReverseProxy.getInstance().URL_IMGlV_NEW).append(hexUrl).toString(), filename.get(i));
                        Log.d("ImgDetailsFragment", "Download.Url --- >>> " + new StringBuilder(ReverseProxy.getInstance().URL_IMGlV_NEW).append(hexUrl).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
    
    /**
     * Rewrites every img src and returns the full HTML with extra head content. Only the text
     * after "fileName=" is URL-encoded, passed through DESUtil.encrypt2 and hex-encoded, then
     * appended back after "fileName=".
     */
    public static String getNewContent(String htmltext){  
        Document doc = Jsoup.parse(htmltext);   
        Elements elements =  doc.getElementsByTag("img");
        for (Element element : elements) {
            String str = element.attr("src");
            String[] urlStrings = str.split("fileName=");
            try {  
                byte[] encrypt = DESUtil.encrypt2(URLEncoder.encode(urlStrings[1], "utf-8"));
                String fileName = DESUtil.toHexString(encrypt);
                String newUrl = urlStrings[0]+"fileName="+fileName;
                Log.i(TAG, "图片内容：" + newUrl);
                // The rewritten URL is written to both src and _src, and the image is set to full
                // width with automatic height.
                element.attr("width", "100%")
                      .attr("height", "auto")
                      .attr("align","left")
                      .attr("marginLeft", "0")
                      .attr("src", newUrl)
                      .attr("_src", newUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }  
        }  
        
        String  html = doc.toString();
        // Jsoup.parse always builds a head element, so "<head>" is found in the output; adding 6,
        // its length, inserts the meta and style tags right after it.
        int endHead = html.indexOf("<head>");
        StringBuilder sb = new StringBuilder(html);
        // 在<head>后插入meta与样式设置
        sb.insert(endHead + 6, "<meta charset=\"utf-8\"/>"
                              +"<meta name=\"format-detection\" content=\"telephone=yes\" />"
                              + "<meta name=\"viewport\" content=\"width=screen.width,initial-scale=1,minimum-scale=1.0,maximum-scale=3.0,user-scalable=yes\"/>"
                              + "<style><!--"
                              + "img {height: auto!important;width: 100%!important;float: left!important;margin-left: 0!important;}"
                              + "/*这里是设置CSS的样式内容*/"
                                      + "\"</style>");

         return sb.toString();
    }   
    
    
}
