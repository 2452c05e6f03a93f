/*
 * Shows a paged list of received documents that have already been handled, and opens a detail
 * screen for a tapped row. onResume and onRefresh clear the list, bump loadGeneration and go back
 * to page 1. getDoneData then queries the server on a background thread, taking filter values from
 * the parent ReceiveDocListFragment, and posts the raw reply to mHandler on the main thread,
 * tagged with the generation it started under. mHandler drops replies from older generations and
 * appends the parsed rows. A tap calls getData for the row's ID; that reply reaches handlerRequest
 * and then dealResult, which picks one of two detail activities from the returned datatype.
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
import java.util.Map;

/**
 * Description :收文管理已办
 */
public class ReceiveDocDoneFragment extends Fragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private static final String TAG = "ReceiveDocDoneFragment";

    private View view;
    private PulldownRefreshListView lv_approval_done;
    /**
     * Rows shown by the adapter. The adapter is built on this same list object, so the list is
     * cleared and appended in place and never replaced.
     */
    private ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean> list;


    /**
     * 1-based page number sent as pageCurrent. It is reset to 1 on resume and refresh, and
     * recomputed from the row count in onLoadMore.
     */
    private int startPage = 1;
    /**
     * Rows per page, sent to the server and also used in DealdoneData to decide whether another
     * page may exist.
     */
    private int pageSize = 20;

    private LoadingDialog dialog;
    private Handler mHandler;
    private AdapterReceiveDocList mDoneAdapter;
    /**
     * Index into list of the last tapped row, kept so dealResult can find the same row after the
     * detail request returns.
     */
    private int currentClickPosition;
    private MyHandlerWithException handlerRequest;
    /**
     * Bumped whenever the list is reset. Each list request carries the value it started with in
     * Message.arg1, so a reply that arrives after a reset is ignored instead of appended to the
     * fresh list.
     */
    private int loadGeneration;

    public ReceiveDocDoneFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused when the fragment's view is recreated, but initView
        // and initHandler still run each time, rebinding listeners and replacing both handlers.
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
        // The dialog and list are created here, after onCreateView; onResume relies on list being
        // non-null.
        dialog = new LoadingDialog(getActivity());
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, and the adapter is told at once so it
        // does not keep showing cleared rows.
        list.clear();
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        // Invalidates replies to requests still in flight so they cannot add stale rows to the
        // emptied list.
        loadGeneration++;
        startPage = 1;
        // Load-more stays off until DealdoneData sees a full page.
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        // With the static no-network flag set, only a toast is shown and the list stays empty.
        if (NetWorkUtil.NO_NETWORK)
            ToastUtils.show("失去网络连接");
        else
            getDoneData();
    }

    private void initView() {

        lv_approval_done = view.findViewById(R.id.pRLVContractPayList);
        lv_approval_done.setOnItemClickListener(this);
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        lv_approval_done.setPullRefreshListener(this);
        initHandlerRequest(getActivity());
    }

    /**
     * 隐藏加载框
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Shows the loading dialog and fetches one page on a new thread. startPage and pageSize are
     * read on that thread when the parameters are built, so they must be set before this is
     * called. The reply goes to mHandler with what 0 and the body, or what 1 when the body is
     * empty.
     */
    public void getDoneData() {

        if (dialog != null && !dialog.isShowing())
            dialog.show();

        // Captured on the calling thread, so the reply is tagged with the generation current when
        // the request started, not when it finished.
        final int generation = loadGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String docmenttitle = "";
                String fromno = "";
                String fromorg = "";
                // Filter values stay empty strings when the parent is not a ReceiveDocListFragment
                // or has no filter yet.
                Fragment parentFragment = ReceiveDocDoneFragment.this.getParentFragment();
                if (parentFragment instanceof ReceiveDocListFragment) {
                    BeanOfficeDocumentManagementReceiveFilter beanFilter = ((ReceiveDocListFragment) parentFragment).getBeanFilter();
                    if (beanFilter != null) {
                        docmenttitle = beanFilter.getOfficeDocumentTitle();
                        fromno = beanFilter.getOfficeDocumentNumber();
                        fromorg = beanFilter.getReceiveDocumentDepartmentName();
                        LogUtil.e(TAG, "筛选框的内容传到了 已办接口" + beanFilter.toString());
                    }
                }
                String url = ReverseProxy.getInstance().URL_RECEIVE_DOC_DONE;
                Map<String, String> params = new HashMap<>();
                params.put("userCode", StaticTag.getUserAccount());
                params.put("state", "");
                params.put("pageCurrent", startPage + "");
                params.put("pageSize", pageSize + "");

                // Null or empty filter values become empty strings, so every parameter is always
                // present.
                params.put("docTitle", TextUtils.isEmpty(docmenttitle) ? "" : docmenttitle);
                params.put("fromNo", TextUtils.isEmpty(fromno) ? "" : fromno);
                params.put("forg", TextUtils.isEmpty(fromorg) ? "" : fromorg);
                //联网查询数据
                String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                LogUtil.logIsLong(TAG, "收文管理已办 = " + result);

                Message message = new Message();
                message.arg1 = generation;
                if (!TextUtils.isEmpty(result) && result != null) {
                    message.obj = result;
                    message.what = 0;

                } else {
                    message.what = 1;
                }
                mHandler.sendMessage(message);
            }
        }).start();
    }


    private void initHandler() {
        // A Handler made without a Looper binds to the creating thread. initHandler runs from
        // onCreateView on the main thread, so handleMessage runs there and may touch views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Stale reply: for example, a request tagged 3 returns after a refresh raised
                // loadGeneration to 4, so it is dropped and only the dialog is hidden.
                if (msg.arg1 != loadGeneration) {
                    hideDialog();
                    return;
                }
                // The network flag is checked again on arrival; when it is set the reply is
                // discarded.
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                } else {
                    if (msg.what == 0) {
                        String dataString = String.valueOf(msg.obj);
                        Log.e("TAG", dataString);
                        DealdoneData(dataString);
                    } else if (msg.what == 1) {
                        ToastUtils.show("网络连接失败");
                    }
                    hideDialog();
                }
            }
        };

    }

    /**
     * Parses the reply into ReceiveDocListEntity and appends its rows to list. On a parse failure
     * a toast is shown and an empty list is appended, so the adapter and the load-more flag are
     * still updated.
     */
    private void DealdoneData(String data) {
        Type type = new TypeToken<ReceiveDocListEntity>() {
        }.getType();
        ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean> documentFormViewModel = new ArrayList<>();
        try {
            Gson gson = new Gson();
            ReceiveDocListEntity entity = gson.fromJson(data, type);
            documentFormViewModel = (ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean>) entity.getResult().getDocumentFormViewModel();
        } catch (Exception e) {
            Log.e(TAG, "error:" + e.getMessage().toString());
            ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
        }
        // Appends rather than replaces, so page 2 follows page 1; resets clear list before the
        // first page is requested.
        this.list.addAll(documentFormViewModel);
        // The adapter is created and attached on the first data; later pages only notify it.
        if (mDoneAdapter == null) {
            mDoneAdapter = new AdapterReceiveDocList(list, getActivity());
            lv_approval_done.setAdapter(mDoneAdapter, 1);
            lv_approval_done.hideOrShow(mDoneAdapter, 1);
        } else {
            mDoneAdapter.notifyDataSetChanged();
            lv_approval_done.hideOrShow(mDoneAdapter, 1);
        }

        // Load-more stays on only when the total row count is a non-zero multiple of pageSize.
        // With pageSize 20, 40 rows allow another page, while 35 or 0 rows do not.
        if (this.list.size() % pageSize != 0 || this.list.size() == 0)
            lv_approval_done.setCanLoadMore(false);
        else
            lv_approval_done.setCanLoadMore(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The list view's position is shifted down by one before indexing list, so position 1 maps
        // to row 0.
        currentClickPosition = position - 1;
        String id1 = list.get(currentClickPosition).getID() + "";
        getData(id1);
    }

    /**
     * Fetches one document's detail by ID on a MyThreadWithException. An empty body posts what 200
     * to handlerRequest, otherwise what 100 with the body; an exception on the thread goes to
     * handleExceptionAtThread instead.
     */
    public void getData(String theID) {

        if (dialog != null && !dialog.isShowing())
            dialog.show();

        new MyThreadWithException(getActivity()) {
            @Override
            public void runCatchException() {

                Map<String, String> params = new HashMap<>();
                params.put("DocumentFormId", theID);
                params.put("userCode", StaticTag.getUserAccount());
                // Reviewer and IsWait are sent empty for the handled list.
                params.put("reviewer", "");
                params.put("IsWait", "");

                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance()
                        .URL_RECEIVE_DOC_DETAIL, params, true);

                LogUtil.logIsLong(TAG, "DocumentFormId:" + theID
                        + ", userCode: " + StaticTag.getCrmuserName() + " ,resultDataBill  " + resultDataBill);

                if (TextUtils.isEmpty(resultDataBill))
                    handlerRequest.obtainMessage(200).sendToTarget();
                else
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }

    private void initHandlerRequest(Activity activity) {
        // Case 100 parses the detail and navigates, case 200 shows a toast; both dismiss the
        // dialog. The activity captured here supplies the resources and the toast context.
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        String resultData = (String) msg.obj;
                        LogUtil.i("zxx", "handler contract detail = " + resultData);
                        dealResult(resultData);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        break;
                    case 200:
                        String crm_apply_net_data_no = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, crm_apply_net_data_no, Toast.LENGTH_SHORT).show();
                        if (dialog.isShowing())
                            dialog.dismiss();
                        break;

                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();
                String crm_apply_net_data_no = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, crm_apply_net_data_no, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * A datatype of 1 opens ReceiveDocManageQBDetailActivity, and any other value opens
     * ReceiveDocManageDetailActivity. Both get the same bundle, built from the row at
     * currentClickPosition and marked with the done type.
     */
    private void dealResult(String resultData) {
        Gson gson = new Gson();
        ReceiveDocDetailEntity beanDetail = gson.fromJson(resultData, ReceiveDocDetailEntity.class);
        int datatype = beanDetail.getResult().getDatatype();

        if (datatype == 1) {
            ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean clickBean = list.get(currentClickPosition);
            Bundle bundle = new Bundle();
            bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), WaitOrDoneFlagUtils.getDoneType());
            bundle.putString("id", clickBean.getID() + "");
            bundle.putString("Reviewer", "");
            bundle.putString("from", "receive");
            // The item bean is built from the clicked row together with the datatype from the
            // detail reply.
            bundle.putSerializable("itemBean", ItemBeanUtils.generateShouWenGuanLi(clickBean, datatype));
            IntentUitil.getInstance().TurnActivity(getActivity(), ReceiveDocManageQBDetailActivity.class, bundle);
        } else {
            ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean clickBean = list.get(currentClickPosition);
            Bundle bundle = new Bundle();
            bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), WaitOrDoneFlagUtils.getDoneType());
            bundle.putString("id", clickBean.getID() + "");
            bundle.putString("Reviewer", "");
            bundle.putString("from", "receive");
            bundle.putSerializable("itemBean", ItemBeanUtils.generateShouWenGuanLi(clickBean, datatype));
            IntentUitil.getInstance().TurnActivity(getActivity(), ReceiveDocManageDetailActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the fragment.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // Same reset as onResume but without the network check. onRefreshComplete is called right
        // after the request starts, so the pull header closes before the data arrives.
        list.clear();
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        loadGeneration++;
        startPage = 1;
        lv_approval_done.setCanLoadMore(false);
        lv_approval_done.setCanRefresh(true);
        getDoneData();
        lv_approval_done.onRefreshComplete(new Date());

    }

    @Override
    public void onLoadMore() {
        // The page follows the rows already loaded, so a failed load-more asks for the same page
        // again. With an empty list, load-more requests the current page again.
        if (list.size() > 0) {
            // With 40 rows loaded and pageSize 20, this requests page 3.
            startPage = list.size() / pageSize + 1;
        }
        getDoneData();
        // Called as soon as the request starts, not when its reply arrives.
        lv_approval_done.onLoadMoreComplete();
    }

}
