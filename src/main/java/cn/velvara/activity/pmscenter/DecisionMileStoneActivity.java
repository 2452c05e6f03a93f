/*
 * Shows per-department milestone counts for the current year in one list, with a totals row added,
 * and lets the user switch between a month view and a year view. onCreate builds the views,
 * creates the handler, starts the request and then wires the clicks. The handler must exist before
 * the request thread posts to it. A worker thread fetches the data and posts it to the main-thread
 * handler, which parses it into mDepartMilestone. Both tabs rebuild the adapter over that same
 * list, passing mode 0 for month and 1 for year.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.pmscenter.PMSMilestoneAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pmscenter.pmsdecision.MileStoneEntity;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DecisionMileStoneActivity extends BaseActivity {

    private Handler mHandler;
    private String mTitle;
    private TextView tv_year;
    private TextView tv_month;
    private String TAG = "DecisionMileStoneActivity";
    /**
     * 里程碑数量明细
     */
    private ListView mMyListView;
    private PMSMilestoneAdapter mAdapter;
    private LinearLayout ll_plan_view1;
    private LinearLayout ll_plan_view2;
    /**
     * Filled once the response is parsed. The totals row is appended to this list, so it is the
     * last row in both the month and the year view.
     */
    private List<MileStoneEntity.DepartMilestoneBean> mDepartMilestone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decision_miletone);
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        initView();
        initHandler();
        requsetData();
        initListener();

    }

    private void initView() {
        mMyListView = (ListView) findViewById(R.id.lv_milestone_num);
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText(mTitle);
        img_back = (ImageButton) findViewById(R.id.back);
        dialog = new LoadingDialog(this);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_year = (TextView) findViewById(R.id.tv_year);
        ll_plan_view1 = (LinearLayout) findViewById(R.id.ll_plan_view1);
        ll_plan_view2 = (LinearLayout) findViewById(R.id.ll_plan_view2);

    }

    /**
     * The Handler is built without a Looper argument, so it binds to the thread running onCreate
     * and its callbacks may change views. what 0 carries the response text and what 2 means an
     * empty response.
     */
    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The loading dialog is dismissed for every message, whether it reports success or
                // failure.
                dialog.dismiss();
                try {
                    if (msg.what == 0) {
                        String str = String.valueOf(msg.obj);
                        DealwaitData(str);
                    } else if (msg.what == 2) {
                        ToastUtils.show(getResources().getString(R.string.load_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(getResources().getString(R.string.load_fail));
                }
            }
        };
    }

    /**
     * Parses the response, shows it in month mode, then appends a synthetic totals row holding the
     * sum of each of the four counts over all departments. Each count is a numeric string. For two
     * departments with PMONTH "3" and "5", the totals row gets PMONTH "8". The sums are taken
     * before the row is added, so it is never counted in itself.
     */
    private void DealwaitData(String result) {

        mDepartMilestone = JsonParser.paserObject(result, MileStoneEntity.class).getDepartMilestone();
        mAdapter = new PMSMilestoneAdapter(this, mDepartMilestone, 0);
        mMyListView.setAdapter(mAdapter);
        MileStoneEntity.DepartMilestoneBean bbBean = new MileStoneEntity.DepartMilestoneBean();
        bbBean.setDEPT_NAME("合计");
        bbBean.setENDTIME("2017");
        int sumpyear = 0;
        int sumpMonth = 0;
        int sumfMonth = 0;
        int sumfyear = 0;
        for (MileStoneEntity.DepartMilestoneBean bean : mDepartMilestone) {

            sumpMonth += Integer.parseInt(bean.getPMONTH());
            sumpyear += Integer.parseInt(bean.getPYEAR());
            sumfMonth += Integer.parseInt(bean.getFMONTH());
            sumfyear += Integer.parseInt(bean.getFYEAR());
        }
        bbBean.setFMONTH(sumfMonth + "");
        bbBean.setFYEAR(sumfyear + "");
        bbBean.setPMONTH(sumpMonth + "");
        bbBean.setPYEAR(sumpyear + "");
        // Adding to the list the adapter already holds and then notifying it is what makes the
        // totals row appear without building a new adapter.
        mDepartMilestone.add(bbBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 请求数据
     */
    private void requsetData() {
        if (dialog != null && dialog.isShowing() == false) {
            dialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = ReverseProxy.getInstance().MIlESTONE_URL;
                HashMap<String, String> map = new HashMap<String, String>();
                // The only request parameter is the current calendar year, so the figures refer to
                // the year in which the screen is opened.
                map.put("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                Log.e(TAG, "里程碑获取的数据 = " + result);

                Message message = new Message();
                // A null or empty response is reported as what 2. Anything else is passed on for
                // parsing as what 0.
                if (TextUtils.isEmpty(result)) {
                    message.what = 2;
                } else {
                    message.what = 0;
                }
                message.obj = result;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 监听事件
     */
    private void initListener() {
        img_back.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tv_year.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Month tab: highlight its label, show the month column header and rebuild the adapter
            // in mode 0. The year case mirrors this with mode 1 and the second header.
            case R.id.tv_month:
                resetColor();
                tv_month.setTextColor(getResources().getColor(R.color
                        .common_color));
                ll_plan_view1.setVisibility(View.VISIBLE);
                ll_plan_view2.setVisibility(View.GONE);
                mAdapter = new PMSMilestoneAdapter(this, mDepartMilestone, 0);
                mMyListView.setAdapter(mAdapter);
                break;
            case R.id.tv_year:
                resetColor();
                ll_plan_view1.setVisibility(View.GONE);
                ll_plan_view2.setVisibility(View.VISIBLE);
                tv_year.setTextColor(getResources().getColor(R.color
                        .common_color));
                mAdapter = new PMSMilestoneAdapter(this, mDepartMilestone, 1);
                mMyListView.setAdapter(mAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Restores both tab labels to the normal color, so only the tab chosen next ends up
     * highlighted.
     */
    private void resetColor() {
        tv_month.setTextColor(getResources().getColor(R.color
                .text_common_color));
        tv_year.setTextColor(getResources().getColor(R.color
                .text_common_color));
    }
}
