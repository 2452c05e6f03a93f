/*
 * Shows processed outsource-payment bills in a pull-to-refresh list, fetching pages of 20 through
 * HttpClient. Each decrypted JSON response is parsed with Gson and shown through
 * OutSourcePayWaitAdapter with checkboxes hidden. onResume and pull-to-refresh reload from page 0,
 * while load-more advances startPage and appends. Tapping a row opens OutSourcePayDetialActivity
 * with the done flag. The host activity must implement BusinessFragmentCallBack.
 */
package cn.velvara.ui.business.outsourcepay.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.businessmanage.BusinessFragmentCallBack;
import cn.velvara.ui.business.outsourcepay.activity.OutSourcePayDetialActivity;
import cn.velvara.ui.business.outsourcepay.adapter.OutSourcePayWaitAdapter;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayBean;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class OutSourcePayDoneFragment extends Fragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
    private String TAG="OutSourcePayWaitFragment";

    private PulldownRefreshListView listView;
    private OutSourcePayWaitAdapter adapter;
    /**
     * Zero-based page index sent with each request; pageSize also drives the load-more decision.
     */
    private int startPage = 0;
    private int pageSize = 20;
    private List<OutSourcePayBean> datas;

    private BusinessFragmentCallBack callback;
    private LoadingDialog dialog;
    private ArrayList<OutSourcePayBean> list;

    private Button home_edit; //主页右上角编辑按钮

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (BusinessFragmentCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outsource_pay_done, container, false);
        initView(view);

        return view;
    }

    private void initView(View view) {
        dialog = new LoadingDialog(getContext());
        listView = (PulldownRefreshListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);

        datas = new ArrayList<OutSourcePayBean>();

        // Looked up in the activity's layout rather than this fragment's, so it throws if the
        // activity has no home_edit button.
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always restarts from the first page, dropping any pages loaded
        // earlier.
        startPage = 0;
        if (!NetWorkUtil.NO_NETWORK) {
            getDatas(false);
        } else {
            ToastUtils.show("失去网络连接");
        }
    }

    private void getDatas(final boolean isMore) {
        showDialog();
        HttpClient.getOutSourcePayDoneList(OutSourcePayDoneFragment.this, startPage, pageSize, new StringXmlDecryptCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("网络连接失败");
                hideDialog();
                // Undoes the page step made by onLoadMore, under the same non-empty condition, so
                // a retry requests the same page again.
                if (isMore) {
                    if (datas.size() > 0) {
                        startPage -= 1;
                    }
                    listView.onLoadMoreComplete();
                } else {
                    listView.onRefreshComplete(new Date());
                }
            }

            @Override
            public void onResponse(String outsource, int id) {
                LogUtil.logIsLong(TAG, "" + outsource);
                hideDialog();
                Type listType = new TypeToken<ArrayList<OutSourcePayBean>>() {
                }.getType();
                Gson gson = new Gson();
                try {
                    // A parse failure becomes an empty list. A null result is skipped at addAll,
                    // so the existing rows stay.
                    list = gson.fromJson(outsource, listType);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    list = new ArrayList<OutSourcePayBean>();
                }

                if (!isMore) {
                    datas.clear();
                }
                // Previous row count, used to scroll to the first new row. For example, with 20
                // rows loaded and a second page of 20, the list scrolls to selection 20.
                int count = datas.size();
                if (list != null) {
                    datas.addAll(list);
                }

                // A new adapter is built on every response. Its constructor also replaces the
                // static selection map shared with every OutSourcePayWaitAdapter.
                adapter = new OutSourcePayWaitAdapter(datas, getContext(), false);
                listView.setAdapter(adapter, 1);
                listView.setSelection(count);

                if (isMore) {
                    listView.onLoadMoreComplete();
                } else {
                    listView.onRefreshComplete(new Date());
                }

                // A total that is not a multiple of 20 means the last page was short. For example,
                // 45 rows disables load-more while 40 keeps it on. An empty list (0 % 20 is 0)
                // also keeps it enabled.
                if (datas.size() % pageSize != 0) {
                    listView.setCanLoadMore(false);
                } else {
                    listView.setCanLoadMore(true);
                }

                // Only first-page loads ask the activity to refresh its counts, so appending pages
                // does not trigger it.
                if (0 == startPage) {
                    callback.Count(); //代办数量
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of the shown adapter's indices, so position 1 is its first
        // row, even while datas is already reset for a refresh.
        OutSourcePayBean bean = adapter.getList().get(position - 1);
        OutSourcePayDetialActivity.goToActivity(getContext(), bean, WaitOrDoneFlagUtils.getDoneType());
    }

    @Override
    public void onRefresh() {
        // Replaces the list rather than clearing it, so the shown adapter keeps the old rows until
        // the response arrives.
        datas = new ArrayList<OutSourcePayBean>();
        startPage = 0;
        getDatas(false);
    }

    @Override
    public void onLoadMore() {
        // The page advances only when rows exist. With an empty list, load-more asks for page 0
        // again.
        if (datas.size() > 0) {
            startPage += 1;
        }
        getDatas(true);
    }

    private void showDialog() {
        // Recreated lazily in case the dialog was never set up by initView.
        if (dialog == null) {
            dialog = new LoadingDialog(getContext());
        }
        dialog.show();
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing while the window is going away can throw, so errors are logged and
        // destruction continues.
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
