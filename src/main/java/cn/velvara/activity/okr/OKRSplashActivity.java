/*
 * Shows a highlighted quote plus title, subtitle and content text fetched from the server. When
 * started with isTimeCount true, which is also the default when the extra is absent, a Handler
 * ticks once per second, updates the countdown label and opens OKRHomeActivity when the count runs
 * out; the close button does the same jump early. When started with false, no countdown runs and
 * closing just finishes. Server entries are grouped by their type "1", "2" and "3" into the three
 * text views.
 */
package cn.velvara.activity.okr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanAcceptData;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ReverseProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OKRSplashActivity extends BaseActivity
{
    private TextView tvAcceptTitle;
    private TextView tvAcceptSubtitle;
    private TextView tvAcceptContent;
    private TextView tvBtnClose, tvTimeCount;

    private RichTextView richTextView;

    /**
     * 倒计时秒数，从右上角按钮进来时不显示倒计时
     */
    private int timeCountSeconds = 15;
    private boolean isTimeCount = false;
    /**
     * Created only when counting down, so it stays null otherwise.
     */
    private MyHandler handler;

    public static void goToActivity(Context context, boolean isTimeCount)
    {
        Intent intent = new Intent(context, OKRSplashActivity.class);
        intent.putExtra("isTimeCount", isTimeCount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okrsplash);
        initView();
        // A missing extra counts as true, so any launch not going through goToActivity counts
        // down.
        isTimeCount = getIntent().getBooleanExtra("isTimeCount", true);
        if (isTimeCount)
        {
            handler = new MyHandler(this);
            handler.sendEmptyMessageDelayed(100, 1000);
        }
        tvTimeCount.setVisibility(isTimeCount ? View.VISIBLE : View.INVISIBLE);
        tvTimeCount.setText(timeCountSeconds + "s");
        getCurrentMonthReportList();
    }

    private void initView()
    {
        tvAcceptTitle = (TextView) findViewById(R.id.tvAcceptTitle);
        tvAcceptSubtitle = (TextView) findViewById(R.id.tvAcceptSubtitle);
        tvAcceptContent = (TextView) findViewById(R.id.tvAcceptContent);
        tvTimeCount = (TextView) findViewById(R.id.tvTimeCount);
        tvBtnClose = (TextView) findViewById(R.id.tvBtnClose);
        richTextView = (RichTextView) findViewById(R.id.richTextView);


        // Strings and colors are parallel lists, one color per segment, so the middle segment is
        // drawn in the red color.
        List<String> stringList = new ArrayList<>();
        stringList.add("彼得·德鲁克对管理者的定义是：泛指知识工作者、经理人员和专业人员，只要他们在工作中能够做出");
        stringList.add("影响整体绩效和成果的决策");
        stringList.add("，就是管理者。每一位知识工作者其实都是管理者。");
        richTextView.setStrings(stringList);
        List<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.sign_in_splash_title_blue));
        colorList.add(getResources().getColor(R.color.sign_in_red));
        colorList.add(getResources().getColor(R.color.sign_in_splash_title_blue));
        richTextView.setColors(colorList);
        richTextView.init();


        tvBtnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tvBtnClose:
                // The jump path uses the handler, which exists only when isTimeCount is true, the
                // same case handled here.
                if (isTimeCount)
                {
                    jumpToOKRHomeAty();
                }else
                {
                    finish();
                }
                break;
        }
    }

    /**
     * 获取内功心法相关数据
     */
    private void getCurrentMonthReportList()
    {
        showDialog();
        String url = ReverseProxy.getInstance().GET_OKR_ACCEPT_DATA;
        Map<String, String> params = new HashMap<>();
        // The request sends no parameters.
        NetRequest.sendPost(this, url, params, new XmlCallBack<BeanAcceptData>(BeanAcceptData.class)
        {

            @Override
            protected boolean isDecrypt()
            {
                // Unlike the home screen's requests, this response is decrypted before parsing.
                return true;
            }

            @Override
            protected void onFinish(NetResult<BeanAcceptData> netResult)
            {
                closeDialog();
                // The data is read as a list rather than a single object.
                List<BeanAcceptData> BeanAcceptDataList = netResult.getList();
                dealAcceptListData(BeanAcceptDataList);
            }
        });
    }

    private void dealAcceptListData(List<BeanAcceptData> BeanAcceptDataList)
    {
        // A null list leaves the three text views unchanged.
        if (BeanAcceptDataList != null)
        {
            String titleStr = getDataFromListDataByType(BeanAcceptDataList, "1");
            String subTitleStr = getDataFromListDataByType(BeanAcceptDataList, "2");
            String contentStr = getDataFromListDataByType(BeanAcceptDataList, "3");
            tvAcceptTitle.setText(titleStr);
            tvAcceptSubtitle.setText(subTitleStr);
            tvAcceptContent.setText(contentStr);
        }
    }

    /**
     * 从后台获取的数据中拼接需要的数据
     *
     * @param BeanAcceptDataList
     * @param type
     * @return
     */
    private String getDataFromListDataByType(List<BeanAcceptData> BeanAcceptDataList, String type)
    {
        // Every entry of the given type is added after a newline, type "3" entries with a bullet,
        // and the leading newline is then removed; for example two type "1" entries A and B become
        // "\nA\nB" and then "A\nB". An empty result stays empty.
        StringBuilder stringBuilder = new StringBuilder();
        for (BeanAcceptData data : BeanAcceptDataList)
        {
            if (TextUtils.equals(type, data.getType()))
            {
                stringBuilder.append("\n");
                if (TextUtils.equals("3", type))
                {
                    stringBuilder.append("◆");
                }
                stringBuilder.append(data.getContentStr());
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString()))
        {
            stringBuilder.deleteCharAt(0);
        }
        return stringBuilder.toString();
    }

    @Override
    public String titleName()
    {
        return "OKR目标管理";
    }

    private void jumpToOKRHomeAty()
    {
        startActivity(new Intent(this, OKRHomeActivity.class));
        // Removes a pending tick so it can't fire after finish and jump a second time.
        handler.removeMessages(100);
        finish();
    }

    private static class MyHandler extends Handler
    {
        /**
         * A weak reference keeps delayed messages in the queue from holding the activity alive.
         */
        private WeakReference<OKRSplashActivity> activityReference;

        public MyHandler(OKRSplashActivity activity)
        {
            if (activity != null)
            {
                activityReference = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            switch (msg.what)
            {
                case 100:
                    if (activityReference != null)
                    {
                        // Each tick shows the current count and schedules the next one a second
                        // later until the count reaches 0.
                        if (activityReference.get().timeCountSeconds > 0)
                        {
                            activityReference.get().tvTimeCount.setVisibility(View.VISIBLE);
                            activityReference.get().tvTimeCount.setText(activityReference.get().timeCountSeconds + "s");
                            activityReference.get().timeCountSeconds--;
                            sendEmptyMessageDelayed(100, 1000);
                        } else
                        {
                            activityReference.get().tvTimeCount.setVisibility(View.INVISIBLE);
                            activityReference.get().jumpToOKRHomeAty();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pending ticks are dropped when the activity is destroyed, for example when the user
        // leaves with the back key.
        if (handler != null)
        {
            handler.removeMessages(100);
            handler = null;
        }
    }
}
