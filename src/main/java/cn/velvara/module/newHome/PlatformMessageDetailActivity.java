/*
 * Shows one platform message in a web-view screen. Callers start it through goToActivity with an
 * Option holding a message id and a title. onCreate binds the views, reads the Option and requests
 * the message detail from the network. The response becomes a MyPlatformMessage, which goes in
 * turn to setBaseInfo (time and title), aboutContent (HTML or a URL in the web view) and aboutFile
 * (one clickable line per attachment). The attachment JSON is kept in documentList so that onClick
 * can find the tapped entry by its tag index and hand it to FileViewActivity.
 */
package cn.velvara.module.newHome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.BaseJsActivity;
import cn.velvara.util.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaeger.library.StatusBarUtil;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.documenCenter.ui.FileViewActivity;
import com.mellavan.js.library.widget.XYWebView;
import com.mellavan.lib_common.utils.DateFormatUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class PlatformMessageDetailActivity extends BaseJsActivity implements View.OnClickListener {
    private LinearLayout llNewsTitleContainer;//新闻标题布局
    private boolean isChanged = false;
    private DisplayMetrics dm;
    private Option option;
    private String titleName = "";
    private TextView effectiveDate, publisherName, deptDisplayName, readtitle, fileoperation;//时间
    private LinearLayout linfile;
    /**
     * Stays null until a response carries a non-empty document string; until then onClick ignores
     * every tap.
     */
    private JSONArray documentList = null;//附件

    @Override
    public String getUrl() {
        // Returns no URL; what the web view shows is supplied later by aboutContent once the
        // detail arrives.
        return "";
    }

    @Override
    public String getTile() {
        return titleName;
    }

    /**
     * The Option travels as a serializable extra under the key "option", which is the key
     * parseIntent reads back.
     */
    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, PlatformMessageDetailActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_platform_message_detail;
    }

    @Override
    protected XYWebView createWebView() {
        return new XYWebView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        llNewsTitleContainer = findViewById(R.id.llNewsTitleContainer);
        effectiveDate = findViewById(R.id.effectiveDatedetaile);
        publisherName = findViewById(R.id.publisherNamedetaile);
        deptDisplayName = findViewById(R.id.deptDisplayNamedetaile);
        readtitle = findViewById(R.id.readtitledetaile);
        linfile = findViewById(R.id.lin_file);
        fileoperation = findViewById(R.id.fileoperation);
        readtitle.setVisibility(View.VISIBLE);
        // Must run before option.title is read below, because option is only assigned here.
        parseIntent();
        titleName = option.title;
        getTitleView().setText(titleName);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
        // The screen metrics are stored here because aboutFile uses widthPixels to size each
        // attachment row.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        initData();

    }

    private void initData() {
        getPlatformMessageDetailById(option.platformMessageId);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView mBridgeWebView) {
        super.registerCustomMethodWithBridge(mBridgeWebView);
    }

    private void parseIntent() {
        // When the extra is missing, an empty Option prevents a crash, but its platformMessageId
        // is then null and the detail request is sent with a null id.
        option = (Option) getIntent().getSerializableExtra("option");
        //防止空指针
        if (option == null) {
            option = new Option();
        }
    }

    /**
     * 获取消息详情
     */
    private void getPlatformMessageDetailById(String messageId) {
        // Both the success and the error listener close this dialog, so it never stays open after
        // a reply.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", messageId);
        NetworkLayerApi.getPlatformMessageDetailById(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                closeDialog();
                if (response != null) {
                    // Only a non-null response reaches this point; a null one leaves the screen
                    // empty and shows no toast.
                    MyPlatformMessage platformMessage = PrivateHelper.platFormMessageWithDictionary(response);
                    //基础信息
                    setBaseInfo(platformMessage);
                    //内容部分
                    aboutContent(platformMessage);
                    //附件部分
                    aboutFile(platformMessage);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                closeDialog();
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * 内容部分
     *
     * @param platformMessage
     */
    private void aboutContent(MyPlatformMessage platformMessage) {
        if (platformMessage != null) {
            int type = platformMessage.getType();
            // Type 1 renders the summary, type 2 hides the title block and loads the message URL,
            // and any other value (for example 0) renders the full content.
            switch (type) {
                case 1://消息摘要
                    llNewsTitleContainer.setVisibility(View.VISIBLE);
                    // The HTML goes through dealH5Content so that images fit the screen width.
                    getXyWebView().loadDataWithBaseURL(null, dealH5Content(platformMessage.getSumary()), "text/html", "UTF-8", null);
                    setToolbarVisibility(View.VISIBLE);
                    break;
                case 2://消息链接
                    llNewsTitleContainer.setVisibility(View.GONE);//内容部分隐藏
                    reloadUrl(platformMessage.getUrl());
                    break;
                default://消息详情
                    llNewsTitleContainer.setVisibility(View.VISIBLE);
                    getXyWebView().loadDataWithBaseURL(null, dealH5Content(platformMessage.getContent()), "text/html", "UTF-8", null);
                    setToolbarVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Html.fromHtml decodes entities, so markup stored as escaped text (for example "&lt;img&gt;")
     * becomes real tags in the string that Jsoup then parses.
     */
    private String dealH5Content(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Spanned spanned;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(content);
        }
        String fromHtmlContetent = spanned.toString();
        LogUtil.d("订阅号消息详情", fromHtmlContetent);
        org.jsoup.nodes.Document document = Jsoup.parse(fromHtmlContetent);
        // Every img element is forced to full width with automatic height.
        Elements elements = document.getElementsByTag("img");
        for (org.jsoup.nodes.Element element : elements) {
            String width = element.attr("src");
            //可以在这里设置图片的宽度,
            element.attr("width", "100%").attr("height", "auto");
        }
        StringBuilder sb = new StringBuilder(document.toString());
        // Jsoup.parse always builds a document with a head element. Adding 6, the length of
        // "<head>", places the meta tags and style just inside the opening tag. The style repeats
        // the image sizing with !important so that inline image styles cannot override it.
        sb.insert(document.toString().indexOf("<head>") + 6, "<meta charset=\"utf-8\"/>" +
                "<meta name=\"format-detection\" content=\"telephone=yes\" />" +
                "<meta name=\"viewport\" " +
                "content=\"width=screen.width,initial-scale=1,minimum-scale=1.0,maximum-scale=3.0,user-scalable=yes\"/>" +
                "<style><!--" +
                "img {" +
                "height: auto!important;" +
                "width: 100%!important;" +
                "float: left!important;" +
                "margin-left: 0!important;" +
                "}" +
                "/*这里是设置CSS的样式内容*/" +
                "</style>");
        return sb.toString();
    }

    /**
     * 基础信息
     *
     * @param platformMessage
     */
    private void setBaseInfo(MyPlatformMessage platformMessage) {
        if (platformMessage != null) {
            //日期
            String dateStr = DateUtils.getStatusFormatDate(platformMessage.getUpdateTime());
            // The update time is multiplied by 1000L, turning seconds into milliseconds in long
            // arithmetic; 2,500,000 seconds gives 2,500,000,000, which is already past the int
            // range.
            String dateStr2 = DateFormatUtils.formatUTC(platformMessage.getUpdateTime() * 1000L, "yyyy-MM-dd HH:mm:ss");
            effectiveDate.setText(dateStr2);
            readtitle.setText(platformMessage.getTitle());
        }
    }

    private void aboutFile(MyPlatformMessage platformMessage) {
        // The array is parsed only from a non-empty document string; otherwise documentList keeps
        // its previous value.
        if (platformMessage != null && !TextUtils.isEmpty(platformMessage.getDocument())) {
            documentList = JSONArray.parseArray(platformMessage.getDocument());
        }
        if (documentList != null && documentList.size() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Each row is five sixths of the screen width, so a 1080-pixel-wide display gives
            // 900-pixel rows. A single params object is shared by every row.
            params.width = dm.widthPixels * 5 / 6;
            fileoperation.setVisibility(View.VISIBLE);
            for (int i = 0; i < documentList.size(); i++) {
                JSONObject jsonObject = documentList.getJSONObject(i);
                String name = jsonObject.getString("name");
                String url = jsonObject.getString("url");
                long size = jsonObject.getLongValue("size");
                TextView textView = new TextView(this);
                SpannableStringBuilder builder = new SpannableStringBuilder(name);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
                // Blue text with an underline flag makes each file name look like a link.
                builder.setSpan(foregroundColorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                textView.getPaint().setAntiAlias(true);//抗锯齿
                textView.setText(builder);
                params.setMargins(0, 10, 0, 10);
                textView.setOnClickListener(this);
                textView.setLayoutParams(params);
                // The row's id and its tag both hold the index i; onClick reads the tag to find
                // the same entry in documentList.
                textView.setId(i);
                textView.setTag(i);
                linfile.addView(textView);

            }


        } else {
            fileoperation.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        // Only views tagged with an Integer index, which is how aboutFile tags attachment rows,
        // are handled.
        if (object instanceof Integer) {
            int index = (int) v.getTag();
            // This bounds check skips an index that documentList no longer covers.
            if (documentList != null && documentList.size() > index) {
                JSONObject jsonObject = documentList.getJSONObject(index);
                String name = jsonObject.getString("name");
                String url = jsonObject.getString("url");
                long size = jsonObject.getLongValue("size");

                Intent intent = new Intent(this, FileViewActivity.class);
                //模拟一个假消息
                IMFile imFile = new IMFile();
                imFile.setDisplayName(name);
                imFile.setRemoteFilePath(url);
                imFile.setId(String.valueOf(System.currentTimeMillis()));
                MessageApplication.getInstance().setFilesModel(imFile);
                startActivity(intent);

            }
        }

    }

    /**
     * The fields are package-private and are filled by callers in this package before goToActivity
     * is called.
     */
    public static class Option implements Serializable {
        String platformMessageId;//消息ID
        String title;//标题
    }
}
