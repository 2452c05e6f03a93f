/*
 * Shows a paged list of CRM bills still waiting for action, of the bill type passed in the host
 * activity's intent, and opens the matching detail screen when a row is tapped. onResume sends
 * message 100 to resumeHandler, which calls getDataFromNet. That starts a background thread that
 * posts the raw response to resultHandler, which parses it into resultList and rebuilds the
 * adapter. Pull-to-refresh and load-more reuse getDataFromNet, sharing startPage, resultList and
 * currentItemPosition. The host must be a CRMApprovalList, because onAttach casts to it.
 */
package cn.velvara.fragment.crmBid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMApprovalList;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.ui.custom.advance.activity.AdvanceActivityDetail;
import cn.velvara.ui.custom.baojia.activity.BaoJiaDetailActivity;
import cn.velvara.ui.custom.crmbid.activity.BidDetailNewActivity;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMWaitFragmentList;
import cn.velvara.ui.custom.legal.activity.LegalDetailActivity;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyPullRefreshListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrmBidListWaitFragment extends BaseFragmentVFour{

    /**
     * Bill type from the host intent; it is assigned only in onResume, so it is still null while
     * onCreate builds the first adapter.
     */
    private String billtype;
    private PulldownRefreshListView listViewForWait = null;
    private AdapterCRMWaitFragmentList adapterWaitList = null;
    private CRMApprovalList mActivity = null;
    public MyHandlerWithException resumeHandler = null;
    private MyHandlerWithException resultHandler = null;
    private MyItemClickListenerWithException myItemClickListener = null;
    private MyPullRefreshListenerWithException pullRefreshListener = null;
    private List<CRMListItem> resultList = null;
    /**
     * Page index sent as "sstart"; reset to 0 on a full reload and incremented by one per
     * load-more.
     */
    private int startPage = 0;
    private int pageSize = 20;
    /**
     * List size recorded before a load-more, so the list can scroll to the first new row once
     * results arrive; 0 means no scroll is pending.
     */
    private int currentItemPosition = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is any other activity; whichTab and
        // getCrmWaitCount are read from it later.
        this.mActivity = (CRMApprovalList) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initArgs();
        // The handlers and listeners are built here, before onCreateView, because onCreateView
        // passes them straight to the list view.
        this.initResumeHandler(this.mActivity);
        this.initResultHandler(this.mActivity);
        this.initItemClickListener();
        this.initPullRefreshListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crm_bid_list_wait, container, false);
        listViewForWait = (PulldownRefreshListView) view.findViewById(R.id.pRLVCRMBidWaitList);
        listViewForWait.setCanRefresh(true);
        listViewForWait.setCanLoadMore(true);
        listViewForWait.setPullRefreshListener(pullRefreshListener);
        // This adapter is replaced on every successful result, so this first one only covers the
        // time before data arrives.
        listViewForWait.setAdapter(adapterWaitList, 0);
        listViewForWait.setOnItemClickListener(myItemClickListener);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.dialog = new LoadingDialog(this.getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取单据类型,返回
        if (getActivity().getIntent().hasExtra("billtype")) {
            this.billtype = getActivity().getIntent().getStringExtra("billtype");
        }

        // Only the host's tab 0 triggers a load on resume; for other tabs the list keeps its
        // current contents.
        if (mActivity.whichTab != 0) {
            return;
        }

        this.resumeHandler.sendEmptyMessage(100);
    }

    private void initArgs() {
        if (resultList == null) {
            resultList = new ArrayList<>();
        }


        adapterWaitList = new AdapterCRMWaitFragmentList(mActivity, resultList, billtype);
    }

    private void initResumeHandler(final Activity activity) {
        this.resumeHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        // 获取数据
                        startPage = 0;
                        listViewForWait.setVisibility(View.GONE);
                        getDataFromNet(mActivity, 0);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception ex) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String text = activity.getResources().getString(
                        R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResumeHandler.Exception = " + ex);
            }
        };
    }

    private void initResultHandler(final Activity activity) {
        this.resultHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        // 销毁Dialog
                        dialog.dismiss();
                        String jsonText = (String)msg.obj;
                        JSONArray jsonArray = null;
                        // A parse failure is logged and reported with a toast. Items added before the
                        // bad element stay in resultList, and the list is still shown.
                        try {
                            jsonArray = new JSONArray(jsonText);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                CRMListItem item = new Gson().fromJson(jsonObject.toString(), CRMListItem.class);
                                resultList.add(item);
                            }
                        } catch (Exception ex) {
                            Log.e("FMain", "ResultData.JsonArray.Exception = " + ex);
                            Toast.makeText(activity, activity.getResources().getString(
                                    R.string.crm_bid_apply_net_data_no), Toast.LENGTH_SHORT).show();
                        }
                        // A new adapter is created so that it takes the billtype read in onResume
                        // rather than the null seen in onCreate.
                        adapterWaitList = new AdapterCRMWaitFragmentList(mActivity, resultList, billtype);
                        listViewForWait.setAdapter(adapterWaitList, 0);
                        listViewForWait.hideOrShow(adapterWaitList, 0);
                        listViewForWait.setVisibility(View.VISIBLE);
                        // After a load-more of 20 items onto 20, currentItemPosition is 20, so the
                        // list jumps to the 21st row and the pending position is reset.
                        if (currentItemPosition != 0) {
                            listViewForWait.setSelection(currentItemPosition);
                            currentItemPosition = 0;
                        }
                        break;
                    // Message 200 means the request returned an empty or null string, so the list
                    // is hidden and a toast is shown.
                    case 200:
                        dialog.dismiss();
                        listViewForWait.setVisibility(View.GONE);
                        String text = activity.getResources().getString(
                                R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception ex) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String text = activity.getResources().getString(
                        R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResultHandler.Exception = " + ex);
            }
        };
    }

    private void initPullRefreshListener() {
        this.pullRefreshListener = new MyPullRefreshListenerWithException() {
            @Override
            public void onRefreshWithException() {
                // 下拉刷新
                startPage = 0;
                // The refresh indicator is closed at once, before the fetch starts; the loading
                // dialog then shows progress instead.
                listViewForWait.onRefreshComplete(new Date());
                getDataFromNet(mActivity, 0);
            }

            @Override
            public void onLoadWithException() {
                // 上拉加载
                startPage++;
                listViewForWait.onLoadMoreComplete();
                getDataFromNet(mActivity, 1);
            }
        };
    }

    private void initItemClickListener() {
        this.myItemClickListener = new MyItemClickListenerWithException() {
            @Override
            public void onItemClickWithException(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are shifted by one relative to resultList, so position 1 reads
                // resultList.get(0).
                CRMListItem item = resultList.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("BeanItem", item);
                intent.putExtra("theType", "Wait");
                intent.putExtra("billtype", billtype);

                // The bill type string picks the detail activity; a type that matches none of the
                // four resource strings leaves the intent with no target class.
                if (getString(R.string.crm_billtype_bidapply).equals(billtype)) {
                    intent.setClass(mActivity, BidDetailNewActivity.class);
                } else if (getString(R.string.crm_billtype_advance).equals(billtype)) {
                    intent.setClass(mActivity, AdvanceActivityDetail.class);
                } else if (getString(R.string.crm_billtype_fashou).equals(billtype)) {
                    //法授详情界面
                    intent.setClass(mActivity, LegalDetailActivity.class);
                }else if (getString(R.string.crm_billtype_baojia).equals(billtype)) {
                    intent.setClass(mActivity, BaoJiaDetailActivity.class);
                }


                mActivity.startActivity(intent);
            }
        };
    }

    private void getDataFromNet(final Activity activity, final int loadType) {
        // The dialog is created in onActivityCreated, so the null check covers a fetch that starts
        // before that.
        if (this.dialog != null) {
            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }
        }

        // loadType 0 is a full reload that empties the list and redraws the empty adapter;
        // loadType 1 is a load-more that keeps the rows and remembers where the new ones will
        // start.
        if (loadType == 0) {
            if (this.resultList != null) {
                this.resultList.clear();
                adapterWaitList.notifyDataSetChanged();
            }
        } else if (loadType == 1) {
            currentItemPosition = resultList.size();
        }

        // The request runs off the UI thread; results reach the UI only through resultHandler
        // messages, which are then handled on the handler's own thread.
        new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {
                HashMap<String, String> params = new HashMap<>();
                params.put("empno", StaticTag.getCrmuserName());
                // Status "0" selects the waiting bills, and sstart and smax give the page index
                // and the page size of 20.
                params.put("sstatus", "0");
                params.put("sstart", startPage + "");
                params.put("smax", pageSize + "");
                params.put("billtype", billtype);
                String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
                String requestResult = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                // An empty response is sent as message 200; any other text goes as message 100
                // with the raw JSON array string in msg.obj.
                if (TextUtils.isEmpty(requestResult)) {
                    resultHandler.obtainMessage(200).sendToTarget();
                } else {
                    resultHandler.obtainMessage(100, requestResult).sendToTarget();
                }
                // The host's waiting count is refreshed from the worker thread after each request,
                // in addition to the call made right after the thread starts.
                mActivity.getCrmWaitCount(billtype);

            }

            @Override
            public void handleExceptionAtThread(Exception ex) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String text = activity.getResources().getString(
                        R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "NetThread.Exception = " + ex);
            }
        }.start();
        // This call runs on the calling thread without waiting for the request, and any exception
        // from it is printed and ignored, so a failed count never stops the list load.
        if (mActivity != null && !TextUtils.isEmpty(billtype)) {
            try {
                mActivity.getCrmWaitCount(billtype);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
