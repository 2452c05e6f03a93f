/*
 * Shows a paged, pull-to-refresh list of contracts with a contract-type filter picked from a popup
 * grid. onResume, pull-to-refresh, load-more and the popup's finish button each reset or change
 * pageIndex in paramValue and call getData, which copies the map, builds an XML request and sends
 * it on a new thread. The response comes back through handler, which closes the loading dialog,
 * stores it in result and calls setValue on the main thread. setValue parses the filter options
 * into radioRoot and the page into listArti, replacing the rows for page 1 and appending
 * otherwise; a missing network or an empty response steps pageIndex back through restorePageIndex.
 */
package cn.velvara.ui.business.contract.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.adapter.AdapterSelectContractPopup;
import cn.velvara.ui.business.contract.adapter.ContractAdapter;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.model.list.ListRoot;
import cn.velvara.ui.business.contract.model.list.RadioButtonList;
import cn.velvara.ui.business.contract.xml.XMLParserServer;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.SelectContractPopupWindow;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists contracts for the "done" tab. Each request runs on a background thread and posts to
 * handler, which dismisses the dialog and calls setValue on the main thread.
 */
public class ContractDoneFragment extends Fragment implements
        AdapterView.OnItemClickListener {

    private static final String TAG = "ContractDoneFragment";

    private LoadingDialog dialog;
    private PulldownRefreshListView listView;
    private ContractAdapter adapter;
    private Map<String, String> paramValue;

    /**
     * Rows shown in the list: replaced for page 1, grown for later pages, and indexed by
     * onItemClick.
     */
    private ArrayList<ArticleItem> listArti;

    /**
     * Root view, inflated only on the first onCreateView call and returned again on later calls.
     */
    private View view;

    /**
     * Last response body, written by handler and read by setValue; null or empty means the request
     * returned nothing usable.
     */
    private String result;

    private Button home_edit;

    private LinearLayout mLLFilter;
    private RelativeLayout rl_tab;
    private Button bt_select_all, bt_select;

    /**
     * Page number held as a string: it is parsed for load-more and restorePageIndex, and setValue
     * compares it with "1" to choose between replacing and appending.
     */
    private String pageIndex = "1";
    private final String pageSize = "10";

    /**
     * Filter options parsed from every response; the popup opens only when this holds at least one
     * item.
     */
    private RadioButtonList radioRoot;
    private ListRoot root;
    private SelectContractPopupWindow selectContractView = null;
    private View.OnClickListener clickListenerFilter = null;
    private View.OnClickListener clickListenerFilterItem = null;
    private AdapterView.OnItemClickListener itemClickListenerPopupGrid = null;
    private TextView prompt_textView;
    /**
     * Index of the grid cell last tapped in the popup. It is kept across popups so a new popup
     * opens with that cell selected, and the finish button uses it to pick the filter item.
     */
    private int gridWhichOne = 0;
    private Handler handlerPopup = null;
    /**
     * Filter applied to requests: its key is sent as contractType, and null means no type filter.
     */
    private Item theSelectedItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_leave_done, container,
                    false);
        }
        // The button belongs to the host activity, so it is looked up there and hidden each time
        // the view is created.
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.GONE);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh map on every resume restarts paging at page 1. getData's worker overwrites
        // pageSize, keyword and module in its own copy, so of these entries only pageIndex takes
        // effect.
        paramValue = new HashMap<String, String>();
        paramValue.put("keyword", "");
        paramValue.put("pageSize", pageSize);

        paramValue.put("module", "合同订立");
        pageIndex = "1";
        paramValue.put("pageIndex", pageIndex);

        prompt_textView.setVisibility(View.VISIBLE);
        getData();
    }

    private void initView() {
        mLLFilter = (LinearLayout) getActivity().findViewById(R.id.mLLFilter);
        // The popup opens only after a response has filled radioRoot. The listener fields passed
        // in are read at click time, so the init calls at the end of initView have already set
        // them.
        mLLFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (radioRoot != null && radioRoot.getItems() != null
                        && radioRoot.getItems().size() != 0) {
                    selectContractView = new SelectContractPopupWindow(
                            getActivity(), clickListenerFilterItem,
                            itemClickListenerPopupGrid, radioRoot.getItems(),
                            gridWhichOne);
                    selectContractView.showAsDropDown(getActivity()
                            .findViewById(R.id.rl_tab));
                    selectContractView.getGridContainer().requestFocus();
                    // Reselects the previously tapped cell so the highlight matches gridWhichOne.
                    selectContractView.getGridContainer().setSelection(
                            gridWhichOne);
                }
            }
        });
        rl_tab = (RelativeLayout) getActivity().findViewById(R.id.rl_tab);
        bt_select_all = (Button) getActivity().findViewById(R.id.bt_select_all);
        bt_select_all.setTextColor(getResources().getColor(
                R.color.selected_no));
        bt_select_all.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.iv_select_gray, 0);
        bt_select = (Button) getActivity().findViewById(R.id.bt_select);
        bt_select
                .setTextColor(getResources().getColor(R.color.selected_no));
        // The tab opens the same popup as the filter bar, anchored under rl_tab in both cases.
        rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioRoot != null && radioRoot.getItems() != null
                        && radioRoot.getItems().size() != 0) {
                    selectContractView = new SelectContractPopupWindow(
                            getActivity(), clickListenerFilterItem,
                            itemClickListenerPopupGrid, radioRoot.getItems(),
                            gridWhichOne);
                    selectContractView.showAsDropDown(getActivity()
                            .findViewById(R.id.rl_tab));
                    selectContractView.getGridContainer().requestFocus();
                    selectContractView.getGridContainer().setSelection(
                            gridWhichOne);
                }
            }
        });
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        listArti = new ArrayList<ArticleItem>();
        listView = (PulldownRefreshListView) view
                .findViewById(R.id.lv_leave_done);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);

        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                prompt_textView.setVisibility(View.VISIBLE);
                pageIndex = "1";
                paramValue.put("pageIndex", pageIndex);
                getData();
                // This is called right after the background request starts, so the header resets
                // before the response arrives; the loading dialog covers the wait.
                listView.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {

                // 上拉获得更多数据
                int pageIndexOld = Integer.parseInt(pageIndex);
                // Advances the page, for example "2" becomes "3". restorePageIndex steps it back
                // if the network is down or the response is empty.
                pageIndexOld++;
                pageIndex = String.valueOf(pageIndexOld);
                paramValue.put("pageIndex", pageIndex);
                getData();
                listView.onLoadMoreComplete();
            }
        });

        // These create the listener fields that the popup clicks above pass on; handlerPopup must
        // exist before the finish button can post to it.
        initClickListenerFilterItem();

        initClickListenerFilter();

        initItemClickListenerPopupGrid();
    }

    private void initClickListenerFilter() {
        clickListenerFilter = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (null == radioRoot) {
                    return;
                }
                if (radioRoot.getItems() != null
                        && radioRoot.getItems().size() != 0) {
                    int id = view.getId();
                    switch (id) {
                        case R.id.btn_finish:
                            break;

                    }

                }
            }
        };
    }

    private void initItemClickListenerPopupGrid() {
        // Applies a filter chosen in the popup: message 100 carries the selected Item, closes the
        // popup if it is still showing, stores the item and reloads from page 1 with its key as
        // contractType.
        handlerPopup = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100:
                        if (selectContractView != null
                                && selectContractView.isShowing()) {
                            selectContractView.dismiss();
                        }

                        theSelectedItem = (Item) msg.obj;
                        prompt_textView.setVisibility(View.VISIBLE);
                        pageIndex = "1";
                        paramValue.put("pageIndex", pageIndex);
                        getData();
                        break;
                }
            }
        };

        // A grid tap only moves the highlight and records the index; nothing is requested until
        // the finish button is pressed.
        itemClickListenerPopupGrid = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int which, long id) {
                if (null != selectContractView) {
                    if (selectContractView.getGridContainer() != null) {
                        gridWhichOne = which;
                        ((AdapterSelectContractPopup) selectContractView
                                .getGridContainer().getAdapter()).setWhichOne(which);

                        ((AdapterSelectContractPopup) selectContractView
                                .getGridContainer().getAdapter())
                                .notifyDataSetChanged();
                    }

                }
            }
        };

    }

    private void initClickListenerFilterItem() {
        clickListenerFilterItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.btn_finish:
                        // Posts the item at gridWhichOne to handlerPopup after 300 ms and closes
                        // the popup at once, so the handler's own dismiss then finds it not
                        // showing.
                        Message msg = handlerPopup.obtainMessage(100,
                                radioRoot.getItems().get(gridWhichOne));
                        handlerPopup.sendMessageDelayed(msg, 300);
                        selectContractView.dismiss();
                        break;
                    case R.id.buttonBottomNullSelectContract://布局空白处点击
                        selectContractView.dismiss();
                        break;

                }
            }
        };
    }

    private void setValue() {
        // The tab buttons switch from the grey style set in initView to the active colours once
        // any response arrives, including a failed one.
        bt_select_all.setTextColor(Color.parseColor("#666666"));
        bt_select_all.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.iv_select_black, 0);
        bt_select.setTextColor(Color.parseColor("#888888"));
        Log.i(TAG, TAG + "  setValue: " + result);
        // With no network the page advance is undone, a toast is shown and the list stays as it
        // is.
        if (NetWorkUtil.NO_NETWORK) {
            restorePageIndex();
            ToastUtils.show("失去网络连接");
            return;
        }
        if (result != null && !"".equals(result)) {
            try {
                new ArrayList<Map<String, Object>>();
                view.setVisibility(View.VISIBLE);

                // The response is parsed twice from separate streams: once for the filter options
                // and once for the article page.
                radioRoot = XMLParserServer.getInstance(
                        new ByteArrayInputStream(result.getBytes()))
                        .getRadioButtonListItem();

                root = XMLParserServer.getInstance(
                        new ByteArrayInputStream(result.getBytes()))
                        .getCheckListResult();
                // Page 1 replaces the rows and the adapter; any other page appends to listArti and
                // rebuilds the adapter over the whole list.
                if (pageIndex.equals("1")) {
                    listArti = (ArrayList<ArticleItem>) root.getArticleList()
                            .getListArticle();
                    adapter = new ContractAdapter(listArti, getActivity());
                    listView.setAdapter(adapter, 1);
                } else {
                    ArrayList<ArticleItem> listArtiTemp = (ArrayList<ArticleItem>) root
                            .getArticleList().getListArticle();
                    // An empty later page hides the prompt and shows a toast; pageIndex is left at
                    // the advanced value.
                    if (listArtiTemp.size() == 0) {
                        prompt_textView.setVisibility(View.GONE);
                        ToastUtils.show("没有更多数据了");
                        return;
                    }
                    listArti.addAll(listArtiTemp);
                    adapter = new ContractAdapter(listArti, getActivity());
                    listView.setAdapter(adapter, 1);
                    // Scrolls near the join of old and new rows: with 20 earlier rows and 20 new
                    // ones, 40 - 20 - 2 selects position 18.
                    listView.setSelection(listArti.size()
                            - listArtiTemp.size() - 2);
                }

            } catch (Exception e) {
                // Any exception while parsing or updating the list is printed and otherwise
                // ignored, leaving the list as it was.
                e.printStackTrace();
            }
        } else {
            // A null or empty response also steps the page back.
            restorePageIndex();
        }
    }

    private void restorePageIndex() {
        // Steps pageIndex back one page but never below 1: "3" becomes "2" and "1" stays "1". The
        // map entry is updated to match.
        int index = Integer.parseInt(pageIndex);
        if (index > 1) {
            pageIndex = String.valueOf(index - 1);
            paramValue.put("pageIndex", pageIndex);
        }
    }

    /**
     * 加载数据, 加载过程
     */
    private void getData() {
        // 实例化一个进度条
        if (null == dialog) {
            // handler sets dialog to null after dismissing it, so each request that follows a
            // finished one builds a new dialog. A dialog that is already showing is left as it is.
            dialog = new LoadingDialog(getActivity());
        }
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
        try {
            // The worker edits a copy, so its overrides never reach the field, and later
            // main-thread changes to the field cannot alter a request already in flight.
            final Map<String, String> paramValue = new HashMap<String, String>(this.paramValue);

            new Thread() {
                public void run() {

                    // These overrides replace the onResume values, so every request asks for 20
                    // rows with an empty keyword and module.
                    paramValue.put("pageSize", "20");
                    paramValue.put("startDate", "");
                    paramValue.put("endDate", "");
                    paramValue.put("keyword", "");
                    paramValue.put("module", "");
                    // theSelectedItem is read here on the worker thread; a null item or one with
                    // an empty key sends an empty contractType.
                    if (theSelectedItem == null) {
                        paramValue.put("contractType", "");
                    } else {
                        if (TextUtils.isEmpty(theSelectedItem.getKey())) {
                            paramValue.put("contractType", "");
                        } else {
                            paramValue.put("contractType", theSelectedItem.getKey());
                        }
                    }

                    Map<String, String> shuangziMap = new HashMap<String, String>();
                    shuangziMap.put("Type", "1");
                    StringBuffer sbBuffer = new StringBuffer();
                    sbBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
                    sbBuffer.append("<root><submitItem>");

                    // Each parameter becomes one Item element with paraName and value, in the
                    // HashMap's iteration order.
                    for (String key : paramValue.keySet()) {

                        sbBuffer.append("<Item><paraName>" + key
                                + "</paraName><value>" + paramValue.get(key)
                                + "</value></Item>");

                    }
                    sbBuffer.append("</submitItem></root>");
                    shuangziMap.put("RequestSearch", sbBuffer.toString());
                    // This is a blocking call on the worker thread. The result is passed in the
                    // message, stored in a field by handler and read by setValue on the main thread.
                    String response = MyApplication.requestHome.HttpRequestDefault(
                            ReverseProxy.getInstance().CONTRACT_LIST,
                            shuangziMap, false);
                    // Message 1 carries the raw response, which may be null, to handler on its
                    // looper thread.
                    handler.obtainMessage(1, response).sendToTarget();
                }

            }.start();
        } catch (Exception e) {
            Log.i(TAG, "getData: " + e);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position,
                            long id) {
        Intent intent = new Intent(getActivity(), ContractDetailActivity.class);
        Bundle bundle = new Bundle();
        // The row position is shifted down by one before indexing listArti, so position 1 opens
        // the first article; state "1" goes to the detail screen with it.
        bundle.putSerializable("ContractTask", listArti.get(position - 1));
        bundle.putString("state", "1");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Built with the no-argument Handler constructor during field initialisation, so it is bound
     * to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            result = (String) msg.obj;
            setValue();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still open so it does not outlive the fragment.
        if (null != selectContractView && selectContractView.isShowing()) {
            selectContractView.dismiss();
        }
    }
}
