/*
 * Fragment hosted by NewsInfoActivity that lists market items in pages of ten, using the id of the
 * last item loaded as the paging key. Its view is inflated once in onCreate, which also wires
 * pull-to-refresh and load-more and starts the first getData call; onCreateView only returns that
 * view. getData fetches on a worker thread and posts to mHandler with what 0 for a first or
 * refreshed page and 1 for a further page. mHandler appends the parsed items and rebuilds the
 * adapter over marketList, and a row tap opens MarketDetailActivity with that item's id.
 */
package cn.velvara.activity.infocenter.market;

import android.app.Activity;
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
import cn.velvara.activity.infocenter.information.NewsInfoActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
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

public class MarketListFragment extends BaseFragmentVFour implements AdapterView.OnItemClickListener {

    private static final String TAG="MarketListFragment";

    private PulldownRefreshListView listView;
    private List<Market> marketList;
    private MarketAdapter adapter;

    /**
     * Empty requests the first page; otherwise it holds the id of the last item loaded, sent as
     * InformationID.
     */
    private String lastID = "";
    /**
     * Only the very first load shows the loading dialog; refresh and load-more clear this flag.
     */
    boolean isFirst = true;
    /**
     * Guards against overlapping load-more requests; it is cleared only when a what-1 response is
     * handled.
     */
    private boolean isLoadingMore = false;
    private TextView prompt_textView;
    /**
     * Host activity set in onAttach; it serves as the context for the dialog, the adapters and the
     * detail Intent.
     */
    private NewsInfoActivity newsInfoActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        newsInfoActivity = (NewsInfoActivity) activity;

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent in onCreate, which runs after onAttach, so newsInfoActivity is
        // already set for the dialog below.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_market_list, null);
        dialog = new LoadingDialog(newsInfoActivity);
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
                // Refresh discards the loaded items by swapping in a new list and clears lastID,
                // so the response comes back as what 0.
                marketList = new ArrayList<>();
                lastID = "";
                getData();
            }

            @Override
            public void onLoadMore() {
                isFirst = false;
                // While a page is in flight, or before anything is loaded, this only ends the
                // footer's loading state.
                if (isLoadingMore || marketList.isEmpty()) {
                    listView.onLoadMoreComplete();
                    return;
                }
                isLoadingMore = true;
                // The next page is keyed by the id of the last item currently in the list.
                lastID = marketList.get(marketList.size() - 1).getId();
                getData();
                // Runs right after the request starts, so the footer is reset before the data
                // arrives.
                listView.onLoadMoreComplete();// 加载完毕


            }
        });


        getData();


        ActivityStackControlUtil.add(newsInfoActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view built in onCreate; the same instance is returned on each call.
        return view;
    }

    public void getData() {
        if (isFirst) {
            dialog.show();
        }
        // Copied before the thread starts, so later changes to lastID affect neither the request
        // nor its what code.
        final String requestID = lastID;
        new Thread(new Runnable() {

            @Override
            public void run() {
                String interface_url = ReverseProxy.getInstance().URL_MARKET_LIST;
                Map<String, String> params = new HashMap<>();
                params.put("InformationID", requestID);// 上次加载的最后一条数据的id（第一次载入为“”）
                params.put("InformationNum", "10");// 一次数据的条目。目前默认是10条数据。
                String Result = MyApplication.requestHome.HttpRequestDefault(interface_url, params, true);
                Log.d("WaitFragment", "Result = " + Result);
                Message msg = new Message();
                // The what code is chosen from the id actually requested: empty gives 0 (first
                // page or refresh), anything else gives 1 (next page).
                if ("".equals(requestID)) {
                    msg.what = 0;
                } else {
                    msg.what = 1;
                }
                msg.obj = Result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isLoadingMore = false;
            }

            List<Market> addMarketList = new ArrayList<>();
            try {
                dialog.dismiss();
                // A null result becomes the text "null", which skips the empty check and goes to
                // the parser.
                String response = String.valueOf(msg.obj);
                Log.i(TAG, "handleMessage: " + response);
                // An empty array or a blank body adds nothing, hides the prompt and reports that
                // there is no more data.
                if (response.equals("[]") || response.trim().length() <= 0) {
                    prompt_textView.setVisibility(View.GONE);
                    ToastUtils.show("没有更多数据了");
                } else {
                    addMarketList = JsonParser.paserArray(response, Market.class);
                    marketList.addAll(addMarketList);
                }
                if (msg.what == 0) {
                    // The cast holds because marketList is only ever assigned ArrayList instances.
                    adapter = new MarketAdapter((ArrayList<Market>) marketList, newsInfoActivity);
                    listView.setAdapter(adapter);
                    Log.e("TAG", response);
                    listView.onRefreshComplete(new Date());
                } else if (msg.what == 1) {
                    adapter = new MarketAdapter((ArrayList<Market>) marketList, newsInfoActivity);
                    listView.setAdapter(adapter);
                    // Example: 5 items before and 10 added gives 15 - 10 - 2 = 3 as the selected
                    // position.
                    listView.setSelection(marketList.size() - addMarketList.size() - 2);
                }
            } catch (Exception e) {
                // Failures show no toast here; they are only printed, and a pending refresh is
                // ended so the header does not stay in its refreshing state.
                e.printStackTrace();
                if (msg.what == 0) {
                    listView.onRefreshComplete(new Date());
                }
            }
        }
    };

    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions are offset by one: list position 1 is marketList index 0.
        position = position - 1;
        String ID = marketList.get(position).getId();
        Intent intent = new Intent(newsInfoActivity, MarketDetailActivity.class);
        intent.putExtra("ThePosition", ID);
        startActivity(intent);

    }
}
