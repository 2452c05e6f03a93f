/*
 * Shows one platform's message list in a pull-to-refresh list, with paging that uses the item
 * timestamps at either end of the list. The launching intent supplies the platform id, title and
 * flags, and initEvent wires the adapter and the refresh callbacks. Only after that can initData
 * start the first load, because loadDataFromServer does nothing while the adapter is null. An
 * "all"/"to-do" filter is stored in preferences under the user account joined with the platform
 * id, sent to the server as is_completed, and checked again when event-bus updates change or
 * remove single items.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.db.Helper.PlatformHelper;
import com.gallarel.xiaohuier.db.model.New.MyPlatform;
import com.gallarel.xiaohuier.event.SinglePlatformEvent;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.application.hybridApp.HybridAppManager;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.platform.ui.adapter.SinglePlatformAdapter;
import com.gallarel.xiaohuier.module.resourceManage.view.OperateListPop;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.DisplayUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.util.emlji.utils.CookieRequest;
import com.gallarel.xiaohuier.widget.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SinglePlatformActivity extends MsgBaseActivity {
    private static final String TAG = "SinglePlatformActivity";
    /**
     * Set from the intent's platform_type extra, default 0. Only the value 1 adds the history
     * button.
     */
    private int mPlatFormType;

    @Override
    protected int getActivityTag() {
        return R.integer.SinglePlatformActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_single_platform_layout;
    }

    private MySwipeRefreshLayout swipeRefreshLayout;
    private SinglePlatformAdapter mSinglePlatformAdapter ;

    private List<MyPlatform> mData;
    /**
     * Set from the intent's platform_id extra, default -1. It is put into every list request,
     * stamped on each parsed item, and appended to the user account to form the filter preference
     * key.
     */
    private long mPlatformId;
    private String mPlatformTitle;
    private OperateListPop mFilterDialog;
    /**
     * Set from the intent's platform_is_pending extra. Only the value 1 shows the filter icon and
     * so gives access to the filter dialog.
     */
    private int mPlatFormIsPending;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    protected void initEvent() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If there is no intent, only a default title is set and the method returns before the
        // adapter is created. The later loads then stop at their null-adapter guard.
        if(getIntent() == null){
            setText(getString(R.string.is_platform_title));
            return;
        }
        mPlatformId = getIntent().getLongExtra("platform_id",-1);
        mPlatformTitle = getIntent().getStringExtra("platform_title");
        mPlatFormType = getIntent().getIntExtra("platform_type", 0); //1 历史平台
        mPlatFormIsPending = getIntent().getIntExtra("platform_is_pending", 0);
        setText(mPlatformTitle);
        // Both this filter icon and the history text below use the title's right-hand slot. A
        // platform with both flags gets both calls, in this order.
        if(mPlatFormIsPending == 1 ){                      //待办平台显示筛选图标
            showFilterButton();
        }
        if(mPlatFormType == 1 ){
            setRightText("历史", new View.OnClickListener() {
                    @Override
                public void onClick(View v) {
                    // Passes on only the id and the title. The history screen does not receive the
                    // pending or type flags.
                    Intent intent = new Intent(SinglePlatformActivity.this,PlatformHistoryActivity.class);
                    intent.putExtra("platform_id", mPlatformId);
                    intent.putExtra("platform_title", mPlatformTitle);
                    startActivity(intent);

                }
            });
        }
        mSinglePlatformAdapter = new SinglePlatformAdapter(this);
        swipeRefreshLayout.setAdapter(mSinglePlatformAdapter);
        mSinglePlatformAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                MyPlatform platform = mSinglePlatformAdapter.getDataWithPosition(position);
                String url = platform.getUrl();
                // URLs carrying the iceappom=cdv marker open in the hybrid container. That helper
                // may return null, in which case the click does nothing. Every other item opens
                // the web view by item id, with the platform title and sharing enabled.
                if (!StringUtils.isBlank(url) && url.contains("iceappom=cdv")) {
                    //跳转h5 app
                    Intent intent = HybridAppManager.startUrlWithCordovaWebView(SinglePlatformActivity.this, url, "");
                    if(intent != null){
                        startActivity(intent);
                    }
                } else {
                    //使用原有规则
                    Intent intent = new Intent();
                    intent.putExtra("id", platform.getId());
                    intent.putExtra("title", mPlatformTitle);
                    intent.putExtra("type", IntentUtils.WEB_VIEW_SOURCE_TYPE.MODEL);
                    intent.putExtra("isShare", true);
                    intent.setClass(SinglePlatformActivity.this, WebViewActivity.class);
                    startActivity(intent);
                }

            }
        });

        // A pull-down reloads the list from scratch (isFirst) and a scroll to the end pages older
        // items (isUpdate). The combination where both are false, which fetches items newer than
        // the head, is not used here.
        swipeRefreshLayout.setRefreshAction(new MySwipeRefreshLayout.RefreshInterface() {
            @Override
            public void refreshNew() {
                loadDataFromServer(true,false);
            }

            @Override
            public void refreshMore() {
                loadDataFromServer(false,true);

            }
        },false);

        swipeRefreshLayout.setBackgroundColor(0xffeeeeed);
    }

    private void showFilterButton(){
        setRightImageRes(R.mipmap.todo_filter_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // Resizes the right icon to 18 by 22 dp with a 3 dp top margin. The cast assumes the
        // right_iv view sits in a RelativeLayout, or this throws ClassCastException.
        ImageView rightBtn = (ImageView)findViewById(R.id.right_iv);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightBtn.getLayoutParams();
        int h = ViewUtils.dip2px(22);
        lp.height = h;
        int w = ViewUtils.dip2px(18);
        lp.width = w;
        int mt = ViewUtils.dip2px(3);
        lp.topMargin = mt;
        rightBtn.setLayoutParams(lp);
    }
    public enum FilterType {
        ALL, TODO;
    }

    @Override
    protected void initData() {
        // Runs before the first request so the cookie setup for this host is done before
        // loadDataFromServer sends anything.
        CookieRequest.install(this).setSinglePlatformHost();
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
        loadDataFromServer(true,false);
    }

    /**
     * 根据条件获取数据
     *
     * @param isFirst  是重新加载数据
     * @param isUpdate 是加载更多数据
     */
    private void loadDataFromServer(final boolean isFirst, boolean isUpdate) {
        // The adapter is created in initEvent only when an intent is present. This guard turns
        // every load into a no-op otherwise.
        if(mSinglePlatformAdapter == null){
            return;
        }

        Map<String, Object> map = null;
        // For paging, the request is anchored on the last (oldest) item's date, converted from
        // milliseconds to seconds. For example, 12345678000 becomes 12345678 and is sent as
        // max_time. With an empty list max_time stays 0, so prepareParams falls back to since_time
        // 0, yet the results are still appended because isFirst is false.
        if (isUpdate) {
            long max_time = 0;
            if (CollectionUtils.isNotEmpty(mSinglePlatformAdapter.getData())) {
                MyPlatform item = mSinglePlatformAdapter.getDataAtPosition(mSinglePlatformAdapter.getItemCount() - 1);
                max_time = DateUtils.mDoubletoLong(item.getDate()) / 1000;//毫秒转秒
            }
            map = prepareParams(mPlatformId, 0, max_time);
        } else {
            long since_time = 0;
            // A full reload always sends since_time 0. Only a call that is neither a reload nor
            // paging uses the first item's date, in seconds, to ask for newer items.
            if (!isFirst && CollectionUtils.isNotEmpty(mSinglePlatformAdapter.getData())) {
                since_time = DateUtils.mDoubletoLong(mSinglePlatformAdapter.getDataAtPosition(0).getDate()) / 1000;//毫秒转秒
            }
            map = prepareParams(mPlatformId, since_time, 0);
        }
        //以下是监听器的填写，Listener是成功响应的监听，ErrorListener是失败响应的监听。
        NetworkLayerApi.requestPlatformPendingList(map, new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The spinner is stopped before the null check, so a null body still ends
                        // the refresh animation.
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.disMissRefreshAnimation();
                        if (response == null)
                            return;

                        if (response.size() > 0) {
                            swipeRefreshLayout.dimissNodata();
                            List<MyPlatform> updateData = new ArrayList<>();
                            for (int i = 0; i < response.size(); i++) {
                                // Null array entries are skipped, so the number of items added can
                                // be smaller than response.size(). Every parsed item is stamped
                                // with this screen's platform id.
                                if (response.getJSONObject(i) != null) {
                                    MyPlatform data = PlatformHelper.platformWithDictionary(response.getJSONObject(i));
                                    data.setPlatformId(mPlatformId);
                                    updateData.add(data);
                                }
                            }
                            // Clearing happens only after a non-empty response arrives, so a
                            // reload that brings back items never flashes an empty list first.
                            if (isFirst) {
                                mSinglePlatformAdapter.clearAllData();
                            }
                            mSinglePlatformAdapter.addList(updateData);
                        } else if(isFirst) {

                            mSinglePlatformAdapter.clearAllData();
                            swipeRefreshLayout.showNodata();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures only stop the spinner. The current list, or the no-data state,
                        // is kept as it is.
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.disMissRefreshAnimation();
                    }
                }
        );
    }

    /**
     * 组装列表请求参数
     */
    private Map<String, Object> prepareParams(long pid, long sinceTime, long maxTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("platform_id", pid);
        // max_time and since_time are exclusive: a positive maxTime wins, and otherwise since_time
        // is always sent, even as 0. The filter value read from preferences (0 = all, 1 = to-do,
        // default 0) becomes is_completed, and the page size is fixed at 10.
        if (maxTime > 0) {
            params.put("max_time", maxTime);
        } else {
            params.put("since_time", sinceTime);
        }
        // The key is the user account string with the platform id appended, so each user keeps a
        // separate filter for each platform.
        int is_completed = (int)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), ExternalUtil.getUserAccount()+ mPlatformId,0);
        params.put("is_completed",is_completed);
        params.put("count",10);
        return params;
    }

    @Subscribe
    public void onEvent(SinglePlatformEvent event) {
        if (event != null) {
            Logger.i("@@@SinglePlatformEvent",mPlatformId + "---"+ event.getmPlatformId()+ "---"+event.getmMessageId() + "---"+ event.isJsCallback());
            int eventId = event.getmMessageId();
            boolean isJsCallback = event.isJsCallback();
            // A JS-callback event marks the item finished locally and tells the server. Any other
            // event refetches that one message from the server and replaces it in place.
            if(isJsCallback){
                finishOnePlatform(eventId);
            }else{
                updateOnePlatform(mPlatformId, eventId);
            }
        }
    }

    /**
     * Finds the item by id. Under the to-do filter (stored value 1) the item is removed, since it
     * no longer matches. Under "all" it stays, with isCompleted set to 2. If no item matches, the
     * list is left alone, but the finish request below is still sent.
     */
    private void finishOnePlatform(final int messageId){
        List<MyPlatform> list = mSinglePlatformAdapter.getData();
        for(int i=0; i< list.size(); i++ ){
            MyPlatform p = list.get(i);
            if(messageId != p.getId()){
                continue;
            }

            int tag = (int)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), ExternalUtil.getUserAccount()+ mPlatformId,0);
            if(tag == 1) {
                mSinglePlatformAdapter.getData().remove(i);
            } else {
                p.setIsCompleted(2);
                mSinglePlatformAdapter.getData().set(i,p);
            }
            mSinglePlatformAdapter.notifyDataSetChanged();
            break;
        }
        // Sent regardless of the local match. The success handler ignores the response, and no
        // error listener is passed.
        NetworkLayerApi.finishPlatform(new HashMap<String,Object>(){
            {
                put("id",messageId);
            }
        }, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        });
    }
    /**
     * Asks the server for a single message by platform and message id, and uses only the first
     * element of the returned array.
     */
    private void updateOnePlatform(long pid, int msgId){
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("platform_id",pid);
        map.put("messageId",msgId);
        NetworkLayerApi.requestPlatformMessageObject(map,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        if (response == null)
                            return;
                        Logger.i("@@@requestPlatformObjet", response.toJSONString());
                        if (response.size() > 0 ) {
                            if(response.getJSONObject(0) != null) {
                                MyPlatform data = PlatformHelper.platformWithDictionary(response.getJSONObject(0));
                                data.setPlatformId(mPlatformId);
                                List<MyPlatform> list = mSinglePlatformAdapter.getData();
                                for(int i=0; i< list.size(); i++ ){
                                    MyPlatform p = list.get(i);
                                    // The fetched item first replaces the old one at the same
                                    // index. Under the to-do filter it is then removed if it has
                                    // just moved from state 1 to state 2. The comparison uses p,
                                    // the old item, which was kept in a local before the
                                    // replacement.
                                    if(data.getId() == p.getId()){
                                        mSinglePlatformAdapter.getData().set(i,data);
                                        int tag = (int)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), ExternalUtil.getUserAccount()+ mPlatformId,0);
                                        if(tag == 1 && data.getIsCompleted() == 2 && p.getIsCompleted() ==1) {
                                            mSinglePlatformAdapter.getData().remove(i);
                                        }
                                        mSinglePlatformAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }
        );

    }

    private void showFilterDialog() {

        // The popup object is reused, but its size, items and listener are rebuilt on every show.
        // This keeps the checked mark in step with the stored preference.
        if (mFilterDialog == null)
            mFilterDialog = new OperateListPop(this);

        mFilterDialog.setPopBackgroundDefaultNoArrow();
        // The popup is a quarter of the screen width, and its window is 20 px narrower. For
        // example, a 1080 px screen gives a 270 px content limit and a 250 px window.
        int widthPx = 1 * DisplayUtils.getWidthPx() / 4;
        mFilterDialog.setContentMaxWidthInPx(widthPx);
        mFilterDialog.setWidth(widthPx - 20);
        mFilterDialog.setTextInCenter(true);

        ArrayList<OperateListPop.PopItem> itemList = new ArrayList<OperateListPop.PopItem>();

        String[] names = new String[] { "全部", "待办" };
        for (int i = 0; i < names.length; i++) {
            OperateListPop.PopItem item = mFilterDialog.new PopItem();
            item.setmContent(names[i]);
            item.setmIconResId(-1);
            // Each item's click key is its index, and that index is exactly the value stored in
            // preferences. The item whose index equals the stored filter (0 or 1) is shown as
            // checked.
            item.setClickKey(i);
            int mTag = (int)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), ExternalUtil.getUserAccount()+ mPlatformId,0);
            if(mTag == i){
                item.setmIsChecked(true);
            }
            itemList.add(item);
        }

        mFilterDialog.setData(itemList);
        mFilterDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                int itemClickKey = itemList.get(position).getClickKey();
                // Both cases store the chosen filter first and then force a full reload. The
                // request therefore carries the new is_completed value, and the old items are
                // replaced rather than mixed with new ones.
                switch (itemClickKey){
                    case 0:
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), ExternalUtil.getUserAccount()+ mPlatformId,0);
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(true);
                        loadDataFromServer(true,false);
                        break;
                    case 1:
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), ExternalUtil.getUserAccount()+ mPlatformId,1);
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(true);
                        loadDataFromServer(true,false);
                        break;
                    default:
                        break;

                }
                mFilterDialog.dismiss();
            }
        });

        ImageView rightBtn = (ImageView)findViewById(R.id.right_iv);
        // Anchors the popup to the right title icon, shifted 58 dp to the left and 5 dp down.
        mFilterDialog.show(rightBtn, - DisplayUtils.dip2px(58), DisplayUtils.dip2px(5));
    }

    /**
     * Parses the query part of a URL into a map. For example, "a?x=1&y" gives x mapped to "1" and
     * y mapped to "". If a pair has several equals signs, only the text between the first and
     * second is kept, so "x=1=2" maps x to "1". With no query part, an empty map is returned.
     */
    public Map<String, String> URLRequest(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        //1.截取界面地址
        String[] arrSplit = null;
        String strUrlParam = TruncateUrlPage(url);
        if (strUrlParam == null) {
            return mapRequest;
        }

        //2.分割参数对
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //3.解析参数对
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                // split drops trailing empty strings, so "x=" arrives here as just ["x"] and is
                // stored with an empty value. An empty segment, such as the one between "&&", is
                // skipped.
                if (!arrSplitEqual[0].isEmpty()) {
                    //只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    //截取Url地址页面
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        strURL = strURL.trim();
        // Returns only the text between the first and second "?". For example, "p?a=1?b=2" yields
        // "a=1". A URL that is one character or shorter after trimming, or has no "?", yields
        // null.
        arrSplit = strURL.split("[?]");

        //正确截取
        if (strURL != null && strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }
        return strAllParam;
    }



    private void updateDataFormServer() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
