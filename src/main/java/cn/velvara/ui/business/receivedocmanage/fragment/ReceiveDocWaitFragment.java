/*
 * Shows a paged list of received documents waiting for the current user, fetching each page on a
 * background thread and rendering it on the main thread, then opening a detail screen for a tapped
 * row. onResume and onRefresh empty the list, bump loadGeneration and reset startPage before
 * calling getDoneData, which reads the parent's filter, posts the request and sends the reply to
 * mHandler tagged with the generation. The handler drops replies from older generations and hands
 * the rest to DealdoneData, which appends rows and decides whether load-more is allowed. A tap
 * runs getData, whose reply goes through handlerRequest to dealResult, which chooses the detail
 * activity.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ItemBeanUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageDetailActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageQBDetailActivity;
import cn.velvara.ui.business.receivedocmanage.adapter.AdapterReceiveDocList;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementReceiveFilter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as both the list's item-click listener and its pull-to-refresh listener, so the list view
 * calls back into onItemClick, onRefresh and onLoadMore.
 */
public class ReceiveDocWaitFragment extends Fragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private static final String TAG = "ReceiveDocWaitFragment";
    private Handler mHandler;
    /**
     * Row index into list, already shifted past the list header, saved at tap time and read again
     * in dealResult when the detail reply arrives.
     */
    private int currentClickPosition;
    private LoadingDialog dialog;


    /**
     * The same instance is handed to the adapter at creation, so clearing or appending here
     * changes what the adapter shows once notifyDataSetChanged runs.
     */
    private ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean> list;
    private PulldownRefreshListView lv_approval_done;
    private AdapterReceiveDocList mDoneAdapter;
    /**
     * One-based page number sent as pageCurrent; the background thread reads it when it runs, not
     * when getDoneData is called.
     */
    private int startPage = 1;
    private int pageSize = 20;
    /**
     * Incremented on every reset; each request copies it into Message.arg1 so the handler can
     * recognise and discard replies from before the reset.
     */
    private int loadGeneration;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept and reused when the fragment's view is recreated, but
        // listeners and handlers are re-created on each call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_receive_doc_list, container, false);
        }
        initView();
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new LoadingDialog(getContext());
        // onResume calls list.clear(), so the list must exist before it; the lifecycle runs this
        // callback first.
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        // Bumped after clearing so a page still in flight from the previous load cannot be
        // appended to the fresh list.
        loadGeneration++;
        startPage = 1;
        // Load-more stays off until DealdoneData sees a full page.
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        // With the offline flag set no request is made and the loading dialog is not shown.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            getDoneData();
        }
    }

    private void initView() {
        lv_approval_done = (PulldownRefreshListView) view.findViewById(R.id.pRLVContractPayList);
        lv_approval_done.setOnItemClickListener(this);

        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        lv_approval_done.setPullRefreshListener(this);
        initHandlerRequest(getActivity());
    }


    public void getDoneData() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        // Captured on the calling thread so the reply carries the generation that was current when
        // it was requested.
        final int generation = loadGeneration;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String officeDocumentTitle = "";
                String officeDocumentNumber = "";
                String receiveDocumentDepartmentName = "";
                // If the parent is not a ReceiveDocListFragment or has no filter, all three filter
                // values stay empty and the list is unfiltered.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof ReceiveDocListFragment) {
                    BeanOfficeDocumentManagementReceiveFilter beanFilter = ((ReceiveDocListFragment) parentFragment).getBeanFilter();
                    if (beanFilter != null) {
                        officeDocumentTitle = beanFilter.getOfficeDocumentTitle();
                        officeDocumentNumber = beanFilter.getOfficeDocumentNumber();
                        receiveDocumentDepartmentName = beanFilter.getReceiveDocumentDepartmentName();
                        LogUtil.e(TAG, "筛选框的内容传到了 已办接口" + beanFilter.toString());
                    }
                }
                String url = ReverseProxy.getInstance().URL_RECEIVE_DOC;
                HashMap<String, String> map = new HashMap<>();
                map.put("userCode", StaticTag.getUserAccount());
                map.put("pageCurrent", startPage + "");
                map.put("pageSize", pageSize + "");
                // Null or empty filter values are sent as empty strings rather than being left out
                // of the request.
                map.put("docTitle", TextUtils.isEmpty(officeDocumentTitle) ? "" : officeDocumentTitle);
                map.put("fromNo", TextUtils.isEmpty(officeDocumentNumber) ? "" : officeDocumentNumber);
                map.put("forg", TextUtils.isEmpty(receiveDocumentDepartmentName) ? "" : receiveDocumentDepartmentName);
                String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                LogUtil.logIsLong(TAG, "收文管理待办 = " + result);
                Message msg = new Message();
                msg.arg1 = generation;
                // what 0 carries the response body; what 1 marks a null or empty response.
                if (!TextUtils.isEmpty(result) && result != null) {
                    msg.obj = result;
                    msg.what = 0;
                } else {
                    msg.what = 1;
                }
                mHandler.sendMessage(msg);
            }
        });
        thread.start();
        // Runs on the UI thread right after the request starts, without waiting for it; if the
        // host is not a ReceiveDocManageNewActivity the cast exception is caught and only printed.
        try {
            ((ReceiveDocManageNewActivity) getActivity()).getWaitCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A response requested before the list was last cleared is dropped.
                if (msg.arg1 != loadGeneration) {
                    hideDialog();
                    return;
                }
                // The offline flag is checked again on arrival, so a good reply is discarded with
                // a toast if the connection dropped meanwhile.
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                } else {
                    if (msg.what == 0) {
                        String result1 = String.valueOf(msg.obj);
                        Log.e("TAG", result1);
                        DealdoneData(result1);
                    } else if (msg.what == 1) {
                        ToastUtils.show("网络连接失败");
                    }
                }
                hideDialog();
            }

        };
    }

    private void hideDialog() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Parses one page and appends it to list; pages accumulate until a reset clears the list
     * first.
     */
    private void DealdoneData(String result) {
        Type type = new TypeToken<ReceiveDocListEntity>() {
        }.getType();
        ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean> list1 = new ArrayList<>();
        try {
            Gson gson = new Gson();
            ReceiveDocListEntity entity = gson.fromJson(result, type);
            // Any parse failure, including a missing result object, lands in the catch, which
            // shows a toast and appends nothing.
            list1 = (ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean>) entity.getResult().getDocumentFormViewModel();
        } catch (Exception e) {
            Log.e(TAG, "error:" + e.getMessage());
            ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            list1 = new ArrayList<>();
        }
        list.addAll(list1);
        // The adapter is built once around list; later pages only need a data-set-changed
        // notification.
        if (mDoneAdapter == null) {
            mDoneAdapter = new AdapterReceiveDocList(list, getActivity());
            lv_approval_done.setAdapter(mDoneAdapter, 0);
            lv_approval_done.hideOrShow(mDoneAdapter, 0);
        } else {
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.hideOrShow(mDoneAdapter, 0);
        }

        // A row count that is a whole multiple of pageSize suggests more rows may follow: 20 or 40
        // rows enable load-more, 35 rows or an empty list disable it.
        if (list.size() % pageSize == 0 && !(list.size() == 0)) {
            lv_approval_done.setCanLoadMore(true);
        } else {
            lv_approval_done.setCanLoadMore(false);
        }
    }


    /**
     * 从列表条目进入详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-down list counts its header as position 0, so one is subtracted to index into
        // list.
        currentClickPosition = position - 1;
        String titleBean = list.get(currentClickPosition).getID() + "";
        getData(titleBean);
    }

    /**
     * Fetches the detail of one waiting document, with IsWait "yes", and forwards the reply to
     * handlerRequest as what 100 with the body or what 200 when it is empty.
     */
    public void getData(final String documentFormId) {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        new MyThreadWithException(getActivity()) {

            @Override
            public void runCatchException() {
                HashMap<String, String> map = new HashMap<>();
                map.put("DocumentFormId", documentFormId);
                map.put("userCode", StaticTag.getUserAccount());
                map.put("reviewer", "");
                map.put("IsWait", "yes");
                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_RECEIVE_DOC_DETAIL, map, true);
                LogUtil.logIsLong(TAG, "DocumentFormId:" + documentFormId + ", userCode: " + StaticTag.getCrmuserName() + " ,resultDataBill  " + resultDataBill);

                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }

            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // Dismisses the dialog opened above and tells the user the data could not be
                // loaded.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }

        }.start();
    }

    /**
     * Created from initView, so it exists before any tap can call getData.
     */
    private MyHandlerWithException handlerRequest;

    private void initHandlerRequest(final Activity activity) {
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {

                // 100 opens the detail screen and then hides the dialog; 200 only shows the
                // failure toast and hides the dialog.
                switch (msg.what) {
                    case 100:
                        String resultData = (String) msg.obj;
                        LogUtil.i("zxx", "handler contract detail = " + resultData);
                        dealResult(resultData);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;

                    case 200:
                        String string = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String string = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();

            }
        };
    }

    /**
     * datatype 1 opens ReceiveDocManageQBDetailActivity, any other value opens
     * ReceiveDocManageDetailActivity; the bundle is built the same way in both branches, with the
     * row read from list at currentClickPosition.
     */
    private void dealResult(String result) {
        Gson gson = new Gson();
        ReceiveDocDetailEntity entity = gson.fromJson(result, ReceiveDocDetailEntity.class);
        int type = entity.getResult().getDatatype();
        if (type == 1) {
            ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean bilBean = list.get(currentClickPosition);
            Bundle bundle = new Bundle();
            bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), WaitOrDoneFlagUtils.getWaitType());
            bundle.putString("id", bilBean.getID() + "");
            bundle.putString("Reviewer", "");
            bundle.putString("from", "receive");
            // The datatype value is passed along so the generated item bean matches the chosen
            // screen.
            bundle.putSerializable("itemBean", ItemBeanUtils.generateShouWenGuanLi(bilBean, type));

            IntentUitil.getInstance().TurnActivity(getActivity(), ReceiveDocManageQBDetailActivity.class, bundle);
        } else {
            ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean bilBean = list.get(currentClickPosition);
            Bundle bundle = new Bundle();
            bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), WaitOrDoneFlagUtils.getWaitType());
            bundle.putString("id", bilBean.getID() + "");
            bundle.putString("Reviewer", "");
            bundle.putString("from", "receive");
            bundle.putSerializable("itemBean", ItemBeanUtils.generateShouWenGuanLi(bilBean, type));
            IntentUitil.getInstance().TurnActivity(getActivity(), ReceiveDocManageDetailActivity.class, bundle);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing when the fragment goes away.
        hideDialog();
    }

    @Override
    public void onRefresh() {
        list.clear();
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        loadGeneration++;
        startPage = 1;
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        getDoneData();
        // Marked complete as soon as the request thread starts, not when the data arrives.
        lv_approval_done.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // The next page follows from rows already loaded: 40 rows at 20 per page gives 40 / 20 + 1
        // = 3; an empty list keeps the current startPage.
        if (list.size() > 0) {
            startPage = list.size() / pageSize + 1;
        }
        // loadGeneration is left unchanged here, so the new page is accepted by the handler and
        // appended after the rows already shown.
        getDoneData();
        lv_approval_done.onLoadMoreComplete();
    }

}
