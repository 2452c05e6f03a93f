/*
 * Shows the current user's pending office-supply applications in a pull-to-refresh list that loads
 * 20 rows per page. When the host is a PropertyActivity, each resume with network first asks that
 * activity for a count and then fetches page 1. onResume and onRefresh clear datas and restart at
 * page 1, and onLoadMore moves to the next page. All three go through getDatas, whose callback
 * appends the parsed page to datas and builds the adapter on the first reply. Rows open a summary
 * or single-application detail screen in wait mode. The loading dialog is closed when the fragment
 * is destroyed.
 */
package cn.velvara.activity.officesupplyapply;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.adapter.OfficeSupplyApplyWaitAdapter;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApply;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.myshared.MyShared;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.propertycombine.OfficeSupplyApplyFragment;
import cn.velvara.ui.business.propertycombine.PropertyActivity;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class OfficeSupplyApplyWaitFragment extends Fragment implements PulldownRefreshListView.PullRefreshListener, AdapterView.OnItemClickListener
{
    private static final String TAG = "OfficeSupplyApplyWF";
    private PulldownRefreshListView listView;
    private OfficeSupplyApplyWaitAdapter adapter;
    /**
     * Rows handed to the adapter when it is built; every later change is followed by
     * notifyDataSetChanged.
     */
    private List<OfficeSupplyApply> datas;
    /**
     * Page parsed by the latest reply, or an empty list when parsing failed.
     */
    private ArrayList<OfficeSupplyApply> list;
    /**
     * Page number sent to the server, starting at 1; onLoadMore raises it and onError lowers it
     * again.
     */
    private int startPage = 1;
    private int pageSize = 20;
    private LoadingDialog dialog;
    private OfficeSupplyApplyFragment fragment;
    /**
     * Host activity, cached in onCreate only when it is a PropertyActivity; otherwise it stays
     * null until onResume sets it.
     */
    private PropertyActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity() instanceof PropertyActivity)
        {
            activity = (PropertyActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_office_supply_apply_wait, container, false);

        initView(view);

        return view;
    }

    private void initView(View view)
    {
        dialog = new LoadingDialog(getContext());
        datas = new ArrayList<OfficeSupplyApply>();
        // A null adapter makes the next reply build one instead of only notifying.
        adapter = null;
        listView = (PulldownRefreshListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        listView.setCanRefresh(true);
        listView.setCanLoadMore(true);
        listView.setPullRefreshListener(this);

        Log.e(TAG, "initView-----------");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.e(TAG, "onResume-----------");
        // Each resume starts over at page 1 with an empty list.
        startPage = 1;
        datas.clear();
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
        // With no network only a toast is shown, and neither the count nor the list is requested.
        if (NetWorkUtil.NO_NETWORK)
        {
            ToastUtils.show("失去网络连接");
        }
        else
        {
            // The count is requested before the list on every resume that has network; without a
            // cached host, the current activity is cast, cached and asked.
            if (activity != null)
            {
                activity.getCount(3);
            }
            else
            {
                if (getActivity() != null)
                {
                    activity = (PropertyActivity) getActivity();
                    activity.getCount(3);
                }
            }
            getDatas();
        }
    }

    @Override
    public void onRefresh()
    {
        // A pull refresh reloads the list but does not ask the host for a count.
        datas.clear();
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
        startPage = 1;
        // Load more stays off until a first page with rows arrives, so a pull to load more cannot
        // run during the reload.
        listView.setCanLoadMore(false);
        getDatas();

        // The refresh header is closed as soon as the request is sent, not when the reply arrives.
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore()
    {
        // The page is raised before the request and onError lowers it, so a failed load of page 3
        // leaves startPage at 2 and the next pull retries page 3.
        startPage++;
        getDatas();

        listView.onLoadMoreComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Positions run one above the index into datas, so position 1 reads datas[0].
        OfficeSupplyApply bean = datas.get(position - 1);
        LogUtil.logIsLong(TAG, "bean:" + bean.toString());
        // A flag of 1 opens the summary detail screen, and any other value opens the
        // single-application screen, both in wait mode.
        if (bean.getIsSummeryForm() == 1)
        {
            OfficeSupplySummaryDetialActivity.ToOfficeSupplyApplyDetialActivity(getContext(), bean, WaitOrDoneFlagUtils.getWaitType());
        }
        else
        {
            OfficeSupplyApplyDetialActivity.ToOfficeSupplyApplyDetialActivity(getContext(), bean, WaitOrDoneFlagUtils.getWaitType(), false);
        }
    }

    private void getDatas()
    {
        showDialog();
        HttpClient.getOfficeSupplyWaitList(this, MyShared.getUser().getUserName(), startPage + "", pageSize + "", new StringXmlDecryptCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                ToastUtils.show("网络连接失败");
                // Only pages after the first are stepped back, so startPage never drops below 1.
                if (startPage > 1)
                {
                    startPage--;
                }
                hideDialog();
                Log.e(TAG, "exception:" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id)
            {
                Log.e(TAG, response + "");
                // The dialog is closed before parsing, so it goes away even when the body cannot
                // be read.
                hideDialog();

                try
                {
                    Type type = new TypeToken<ArrayList<OfficeSupplyApply>>()
                    {
                    }.getType();
                    // Rows are read as JSON under the OfficeApplyModel key, and any failure here
                    // gives an empty page.
                    JSONObject json = new JSONObject(response);
                    String str = json.getString("OfficeApplyModel");
                    list = (ArrayList<OfficeSupplyApply>) GSONUtil.json2Bean(str, type);
                }
                catch (Exception e)
                {
                    Log.e(TAG, "error:" + e.getMessage().toString());
                    list = new ArrayList<OfficeSupplyApply>();
                }

                // An empty page after the first marks the end and turns load more off, while a
                // non-empty first page turns it back on; other cases keep the current setting.
                if (startPage > 1 && list.size() == 0)
                {
                    listView.setCanLoadMore(false);
                }
                else if (startPage == 1 && list.size() > 0)
                {
                    listView.setCanLoadMore(true);
                }

                // Pages are appended in order until the next reset clears datas.
                datas.addAll(list);
                if (adapter == null)
                {
                    adapter = new OfficeSupplyApplyWaitAdapter(datas, getContext());
                    listView.setAdapter(adapter, 0);
                }
                else
                {
                    adapter.notifyDataSetChanged();
                }
                listView.hideOrShow(adapter, 0);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Closes a dialog still open from a request when the fragment goes away.
        hideDialog();
    }

    private void showDialog()
    {
        if (dialog == null)
        {
            // The dialog is built again if it is missing.
            dialog = new LoadingDialog(getContext());
        }
        dialog.show();
    }

    private void hideDialog()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

}
