/*
 * Shows a paged list of Market records in a pull-to-refresh list. getData sends the cursor lastID
 * and a page size of 15 on a background thread, then posts the raw response to mHandler, with what
 * 0 for the first page (cursor "0") and 1 for a later page. The handler parses the JSON, appends
 * to marketList, rebuilds the adapter, and then either ends the refresh or keeps the scroll
 * position. A refresh resets the list and the cursor, while load-more uses the last item's Id as
 * the cursor. The first load runs when the fragment first becomes visible.
 */
package cn.velvara.ui.information.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.activity.infocenter.market.MarketDetailActivity;
import cn.velvara.ui.information.market.adapter.MarketAdapter;
import cn.velvara.ui.information.market.model.Market;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description:市场监管列表
 */
public class MarketListFragment extends BaseFragmentVFour implements AdapterView.OnItemClickListener {

    private static final String TAG = "MarketListFragment";
    //业务
    private MarketAdapter adapter;
    //数据
    private List<Market> marketList;
    private PulldownRefreshListView listView;
    private TextView prompt_textView;
    /**
     * Paging cursor sent as InformationID; "0" asks for the first page and makes the reply a what
     * 0 message.
     */
    private String lastID = "0";

    /**
     * Stays true until the first load starts; getData shows the loading dialog only while it is
     * true, so later refreshes and load-mores show no dialog.
     */
    boolean isFirst = true;
    /**
     * Cleared when a load-more request starts and set again once its response is handled, so only
     * one load-more runs at a time. If handling the response throws, it is set again as well.
     */
    private Boolean isCanLoadMore = false;//是否可以加载更多
    /**
     * Created without a Looper, so it runs on the thread that constructs the fragment; getData's
     * worker thread posts here so every UI change happens on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Starts empty, so an empty reply counts as zero new items in the scroll offset below.
            List<Market> arrayList = new ArrayList<Market>();
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
            try {
                dialog.dismiss();
                // A null obj becomes the text "null", which is not treated as empty and goes to
                // the parser.
                String result = String.valueOf(msg.obj);
                Log.i(TAG, "handleMessage: " + result);
                // 此处执行Json解析
                if (!result.equals("[]") && result.trim().length() > 0) {
                    //合并数据
                    arrayList = JsonParser.paserArray(result, Market.class);
                    marketList.addAll(arrayList);
                } else {
                    // Runs for both an empty refresh and an empty load-more: the prompt is hidden
                    // and a "no more data" toast shows.
                    prompt_textView.setVisibility(View.GONE);
                    ToastUtils.show("没有更多数据了");
                }
                if (msg.what == 0) {
                    // The cast holds because marketList is only ever assigned an ArrayList, in
                    // onCreate and in onRefresh.
                    adapter = new MarketAdapter((ArrayList<Market>) marketList, getContext());
                    listView.setAdapter(adapter);
                    Log.e("TAG", result);
                    listView.onRefreshComplete(new Date());
                } else if (msg.what == 1) {
                    adapter = new MarketAdapter((ArrayList<Market>) marketList, getContext());
                    listView.setAdapter(adapter);
                    // Sets a new adapter, then scrolls back near the old end, e.g. 15 items plus
                    // 15 new gives 30 - 15 - 2 = 13.
                    listView.setSelection(marketList.size() - arrayList.size() - 2);
                }
                // Load-more is allowed again only after a reply has been handled.
                isCanLoadMore = true;
            } catch (Exception e) {
                e.printStackTrace();
                isCanLoadMore = true;
                // Only a refresh has to close its header here; onLoadMore already closes its
                // footer at once.
                if (msg.what == 0) {
                    listView.onRefreshComplete(new Date());
                }
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in onCreateView, which just returns this view.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_market_list, null);
        dialog = new LoadingDialog(getContext());
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        listView = (PulldownRefreshListView) view.findViewById(R.id.listView);
        listView = (PulldownRefreshListView) view.findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        marketList = new ArrayList<Market>();
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                isFirst = false;
                prompt_textView.setVisibility(View.VISIBLE);
                // The list is replaced, not cleared; the adapter keeps the old list until the
                // reply's handler builds a new adapter.
                marketList = new ArrayList<Market>();
                // Resetting to "0" makes the reply a what 0 message, so the refresh header is
                // closed.
                lastID = "0";
                getData();
            }

            @Override
            public void onLoadMore() {
                isFirst = false;
                // The last item's Id becomes the next cursor, so this needs at least one item to
                // be loaded already.
                if (marketList.isEmpty()) {
                    listView.onLoadMoreComplete();
                    return;
                }
                lastID = marketList.get(marketList.size() - 1).getId();
                // isCanLoadMore starts false, so no load-more request goes out until a first reply
                // has been handled.
                if (isCanLoadMore) {
                    isCanLoadMore = false;
                    getData();
                }
                // The footer is closed at once, not when the reply arrives.
                listView.onLoadMoreComplete();
            }
        });
        ActivityStackControlUtil.add(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first time the fragment becomes visible triggers a load; clearing isFirst stops
        // repeat loads.
        if (isVisibleToUser && isFirst) {
            getData();
            isFirst = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view;
    }


    public void getData() {
        // Without a network no request is made, and the refresh header is closed at once.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show(getString(R.string.no_net_work));
            listView.onRefreshComplete(new Date());
        } else {
            if (isFirst)
                dialog.show();
            // The cursor is copied into a final local so the thread sends, and sorts its reply by,
            // the value at call time even if lastID changes later.
            final String requestID = lastID;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = ReverseProxy.getInstance().URL_MARKET_LIST_NEW;
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("InformationID", requestID);
                    // Page size; each load-more asks for up to 15 records after the cursor.
                    params.put("InformationNum", "15");
                    String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                    Log.d("WaitFragment", "Result = " + result);
                    Message message = new Message();
                    // The reply type comes from the copied cursor, so a refresh started with "0"
                    // always yields what 0.
                    if ("0".equals(requestID)) {
                        message.what = 0;
                    } else
                        message.what = 1;
                    message.obj = result;
                    mHandler.sendMessage(message);
                }
            }).start();
        }
    }

    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     * <p/>
     * Implementers can call getItemAtPosition(position) if they need
     * to access the data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Adapter positions are one ahead of marketList indexes, so position 1 maps to index 0.
        String clickID = marketList.get(position - 1).getId();
        Intent intent = new Intent(getContext(), MarketDetailActivity.class);
        // The record's Id, not its position, is passed under the "ThePosition" key.
        intent.putExtra("ThePosition", clickID);
        startActivity(intent);
    }
}
