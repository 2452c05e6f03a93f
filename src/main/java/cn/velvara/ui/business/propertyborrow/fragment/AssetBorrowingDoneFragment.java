/*
 * Shows the current user's completed asset-borrowing records as a paged, pull-to-refresh list
 * inside a parent PropertyBorrowFragment, whose dialog and whichTab it reads. onCreate builds the
 * adapter, two handlers and two listeners, and onCreateView attaches them to the list view. A
 * resume, a pull-down or a pull-up ends in getDataFromNet, which runs the request on a background
 * thread and posts the body to resultHandler with the pull kind in arg1. resultHandler parses the
 * body with Gson, appends the rows, replaces the adapter and restores the scroll position.
 * startPage, resultList and currentItemPosition are the state these steps share.
 */
package cn.velvara.ui.business.propertyborrow.fragment;

import android.app.Activity;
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
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.propertyborrow.activity.AssetBorrowingDetail;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingDoneFragmentList;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowDoneList;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDoneListItem;
import cn.velvara.ui.business.propertycombine.PropertyBorrowFragment;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyPullRefreshListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AssetBorrowingDoneFragment extends BaseFragmentVFour {

    private PulldownRefreshListView listViewForDone = null;
    private AdapterAssetBorrowingDoneFragmentList adapterDoneList = null;
    /**
     * Parent tab container, cast in onCreate; its dialog is shown and dismissed around every
     * request here.
     */
    private PropertyBorrowFragment fragment = null;
    public MyHandlerWithException resumeHandler = null;
    private MyHandlerWithException resultHandler = null;
    private MyItemClickListenerWithException myItemClickListener = null;
    private MyPullRefreshListenerWithException pullRefreshListener = null;
    /**
     * Backing list shared by each adapter built here and by the click listener; a refresh empties
     * it and every later page is appended, so it holds all loaded pages in order.
     */
    private List<BeanAssetBorrowingDoneListItem> resultList = null;
    /**
     * One-based page number sent as pageCurrent; a pull-up raises it before the request, and a
     * failed load-more lowers it so the same page is asked for again.
     */
    private int startPage = 1;
    private int pageSize = 20;
    /**
     * Count of rows held before a load-more, used to scroll back after the adapter is swapped;
     * zero means there is nothing to restore.
     */
    private int currentItemPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a PropertyBorrowFragment or this cast throws.
        fragment = (PropertyBorrowFragment) getParentFragment();
        // Runs before onCreateView, which needs the adapter, the listeners and the handlers to
        // exist already.
        initArgs();
        initResumeHandler(getActivity());
        initResultHandler(getActivity());
        initItemClickListener();
        initPullRefreshListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewInfo = inflater.inflate(R.layout.fragment_asset_borrowing_list_done, container,
                false);
        listViewForDone = (PulldownRefreshListView) viewInfo.findViewById(R.id.pRLVAssetBorrowingDoneList);
        listViewForDone.setCanRefresh(true);
        listViewForDone.setCanLoadMore(true);
        listViewForDone.setPullRefreshListener(pullRefreshListener);
        // The flag 1 is passed again to setAdapter and hideOrShow each time resultHandler swaps in
        // a new adapter.
        listViewForDone.setAdapter(adapterDoneList, 1);
        listViewForDone.setOnItemClickListener(myItemClickListener);
        return viewInfo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the completed tab (whichTab 1) reloads on resume; any other tab requests nothing.
        if (fragment.whichTab != 1) {
            return;
        }
        resumeHandler.sendEmptyMessage(100);
    }

    private void initArgs() {
        if (resultList == null) {
            resultList = new ArrayList<BeanAssetBorrowingDoneListItem>();
        }
        adapterDoneList = new AdapterAssetBorrowingDoneFragmentList(getContext(), resultList);
    }

    private void initResumeHandler(final Activity activity) {
        resumeHandler = new MyHandlerWithException(activity) {
            public void handleMessageCatchException(Message msg) {
                if (msg.what == 100) {
                    // Restart from page 1; the list stays hidden until an answer arrives, and pull
                    // kind 0 clears the old rows.
                    startPage = 1;
                    /** 表现为刷新当前选项卡对应的数据列表 **/
                    listViewForDone.setVisibility(View.GONE);
                    getDataFromNet(AssetBorrowingDoneFragment.this.getActivity(), 0);
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                String noDataString = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(AssetBorrowingDoneFragment.this.getContext(), noDataString, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResumeHandler.Exception = " + exception);
            }
        };
    }

    private void initResultHandler(final Activity activity) {
        resultHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100: // 从后台获取数据成功
                        fragment.dialog.dismiss();
                        String jsonStringResultOK = (String) msg.obj;

                        BeanAssetBorrowDoneList bean = null;
                        // A null or unparsable body is logged and reported to the user. The list is
                        // still shown with whatever rows it already holds.
                        try {
                            bean = new Gson().fromJson(jsonStringResultOK, BeanAssetBorrowDoneList.class);
                            resultList.addAll(bean.getAssetUseModel());
                        } catch (Exception e) {
                            Log.e("FMain", "ResultData.JsonArray.Exception = " + e);
                            // Only a load-more (arg1 1) lowers the page; a refresh stays on page
                            // 1.
                            if (msg.arg1 == 1) {
                                startPage--;
                            }
                            Toast.makeText(AssetBorrowingDoneFragment.this.getContext(), activity.getResources().getString(R.string.crm_bid_apply_net_data_no), Toast.LENGTH_SHORT).show();
                        }

                        // A fresh adapter over the same resultList replaces the old one; the list
                        // is shown again even when parsing failed.
                        adapterDoneList = new AdapterAssetBorrowingDoneFragmentList(AssetBorrowingDoneFragment.this.getContext(), resultList);
                        listViewForDone.setAdapter(adapterDoneList, 1);
                        listViewForDone.hideOrShow(adapterDoneList, 1);
                        listViewForDone.setVisibility(View.VISIBLE);

                        /** 这样写的目的是保存刷新前列表的显示位置，刷新后再指向原位置 **/
                        if (currentItemPosition != 0) {
                            // Example: with 20 rows loaded a pull-up saves 20, the next page is
                            // appended, the list is set to position 20 and the value resets to 0;
                            // after a refresh it is already 0, so no jump happens.
                            listViewForDone.setSelection(currentItemPosition);
                            currentItemPosition = 0;
                        }
                        break;

                    case 200: // 从后台获取网络数据失败
                        fragment.dialog.dismiss();
                        // A failed load-more keeps the shown rows, rolls the page back and forgets
                        // the saved position; a failed refresh keeps the list hidden because its
                        // rows were cleared already.
                        if (msg.arg1 == 1) {
                            startPage--;
                            currentItemPosition = 0;
                        } else {
                            listViewForDone.setVisibility(View.GONE);
                        }
                        String noDataString = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(AssetBorrowingDoneFragment.this.getContext(), noDataString, Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                String noDataString = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(AssetBorrowingDoneFragment.this.getContext(), noDataString, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "ResultHandler.Exception = " + exception);

            }
        };
    }

    private void initPullRefreshListener() {
        pullRefreshListener = new MyPullRefreshListenerWithException() {
            public void onRefreshWithException() {
                // The refresh header closes at once; the parent's dialog then shows progress until
                // the result is handled.
                startPage = 1;
                listViewForDone.onRefreshComplete(new Date());
                getDataFromNet(AssetBorrowingDoneFragment.this.getActivity(), 0);
            }

            public void onLoadWithException() {
                // Example: after pages 1 and 2, startPage becomes 3 and page 3 is requested; an
                // empty answer, a parse error or a thread exception sets it back to 2.
                startPage++;
                listViewForDone.onLoadMoreComplete();
                getDataFromNet(AssetBorrowingDoneFragment.this.getActivity(), 1);
            }
        };
    }

    private void initItemClickListener() {
        myItemClickListener = new MyItemClickListenerWithException() {
            @Override
            public void onItemClickWithException(AdapterView<?> parent, View view,
                                                 int position, long id) {
                // List positions run one ahead of resultList indexes, so position 1 opens the
                // first record; it is sent to the detail screen with the done flag.
                BeanAssetBorrowingDoneListItem selectedItem = resultList.get(position - 1);
                AssetBorrowingDetail.goToActivity(AssetBorrowingDoneFragment.this.getActivity(), selectedItem, WaitOrDoneFlagUtils.getDoneType());
            }
        };
    }

    /**
     * 从网络上获取"已办"列表
     *
     * @param whichPull 0是下拉刷新, 1是上拉加载更多
     */
    private void getDataFromNet(final Activity activity, final int whichPull) {
        // Shows the dialog only when it is not already visible, so back-to-back requests do not
        // show it twice.
        if (fragment.dialog != null && !fragment.dialog.isShowing()) {
            fragment.dialog.show();
        }

        // Pull kind 0 empties the rows and notifies the adapter at once so stale rows vanish; pull
        // kind 1 keeps them and saves their count for the scroll restore.
        if (whichPull == 0) {
            if (resultList != null) {
                resultList.clear();
                adapterDoneList.notifyDataSetChanged();
            }
        } else if (whichPull == 1) {
            currentItemPosition = resultList.size();
        }

        // The request runs off the main thread and reads startPage when it builds its parameters,
        // after the listener has already changed it.
        new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {

                String URL_ASSET_BORROWING_DONE_LIST;
                HashMap map = new HashMap<String, String>();

                URL_ASSET_BORROWING_DONE_LIST = ReverseProxy.getInstance().URL_ASSET_BORROWING_DONE_LIST;

                map.put("userCode", StaticTag.getUserAccount());
                map.put("pageCurrent", "" + startPage);
                map.put("pageSize", "" + pageSize);

                // 后台程序进行URL请求,接收响应标志信息并组装在String result中
                String result = MyApplication.requestHome.HttpRequestDefault(URL_ASSET_BORROWING_DONE_LIST, map, true);
                // TextUtils.isEmpty is true for both null and "", which go out as message 200; any
                // other body goes as 100 in obj, and arg1 carries whichPull either way.
                if (TextUtils.isEmpty(result)) {
                    resultHandler.obtainMessage(200, whichPull, 0).sendToTarget();
                } else {
                    resultHandler.obtainMessage(100, whichPull, 0, result).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                String noDataString = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(AssetBorrowingDoneFragment.this.getContext(), noDataString, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "NetThread.Exception = " + exception);
                // When the request thread throws during a load-more, the page is rolled back so
                // the next pull-up asks for it again; a refresh stays on page 1.
                if (whichPull == 1) {
                    startPage--;
                }

            }
        }.start();
    }


}
