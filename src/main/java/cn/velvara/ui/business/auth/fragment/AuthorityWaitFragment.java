/*
 * Shows the signed-in user's pending authorizations in a paged pull-to-refresh list, and opens the
 * authorization screen in wait mode when a row is tapped. getData shows a loading dialog and
 * fetches one page of 15 on a background thread. The thread keeps the AuthorizeModel text in the
 * shared result field and posts a message to handler, which replaces the list for page 1 and
 * appends for later pages. Each getData call also asks the host AuthorityListActivity, captured in
 * onAttach, to refresh its task count, so the fragment must be attached to that activity. CurPage
 * is reset to "1" on resume and pull-down, and incremented on pull-up.
 */
package cn.velvara.ui.business.auth.fragment;

import android.app.Activity;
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
import cn.velvara.fragment.BaseFragment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.auth.activity.AuthorityListActivity;
import cn.velvara.ui.business.auth.activity.AuthorizationActivity;
import cn.velvara.ui.business.auth.adapter.AuthorityWaitAdapter;
import cn.velvara.ui.business.auth.bean.Authority;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthorityWaitFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private View view;
    private PulldownRefreshListView listView;
    /**
     * Host activity, held from onAttach; getData uses it to refresh the pending-task count.
     */
    private AuthorityListActivity authorityListActivity;
    private AuthorityWaitAdapter adapter;
    private List<Authority> listAuthority;
    public static final String TAG = "AuthorityDoneFragment";
    private LoadingDialog dialog;
    private TextView prompt_textView;
    private static final String PAGESIZE = "15";
    private String CurPage = "1";
    private String result;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        this.authorityListActivity = (AuthorityListActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_authority_wait, null);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so the handler replaces the list instead of
        // appending.
        CurPage = "1";
        getData();
    }

    private void initView() {
        listView = (PulldownRefreshListView) view.findViewById(R.id.authority_listView_wait);
        adapter = new AuthorityWaitAdapter(getActivity());
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        // The adapter is attached empty with argument 0 so the list has one before the first page
        // arrives; the handler sets it again when page 1 loads.
        listView.setAdapter(adapter, 0);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {

            @Override
            public void onRefresh() {
                prompt_textView.setVisibility(View.VISIBLE);
                // A fresh empty list stands in until the first page replaces it in the handler.
                listAuthority = new ArrayList<Authority>();
                CurPage = "1";
                getData();
                // getData only starts a thread, so the refresh indicator ends before the new rows
                // are shown.
                listView.onRefreshComplete(new Date());
            }

            @Override
            // 上拉加载
            public void onLoadMore() {
                // For example, CurPage "1" becomes "2", so the next response is handled as an
                // appended page.
                int i = Integer.parseInt(CurPage);
                i++;
                CurPage = String.valueOf(i);
                getData();
                listView.onLoadMoreComplete();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // position is offset by one for the list header
        AuthorizationActivity.goToActivity(getActivity(), listAuthority.get(position - 1), WaitOrDoneFlagUtils.getWaitType());
    }

    private void getData() {
        // A new dialog is made on each call; the field keeps the newest one for the handler to
        // dismiss or hide.
        dialog = new LoadingDialog(getActivity());
        dialog.show();
        listView.foot_logo.setVisibility(View.GONE);
        new Thread() {

            @Override
            public void run() {
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    // Unlike the completed tab, this tab takes the user code from
                    // StaticTag.getUserAccount().
                    params.put("userCode", StaticTag.getUserAccount());
                    params.put("pageCurrent", CurPage);
                    params.put("pageSize", PAGESIZE);
                    // This is a blocking network call, which is why it runs on the worker thread.
                    result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_AUTHORITY_LIST_WAIT,
                            params, true);
                    JSONObject object = new JSONObject(result);
                    result = object.optString("AuthorizeModel");

                    Message message = handler.obtainMessage();
                    // Message code 0 means replace with the first page, 1 means append a later
                    // page, and 2 means failure.
                    if ("1".equals(CurPage)) {
                        message.what = 0;
                    } else {
                        message.what = 1;
                    }
                    if (result == null) {
                        message.what = 2;
                    }
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // A failed request or bad JSON is logged and reported to the handler as a
                    // network failure.
                    Log.i(TAG, "run: " + e);
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
        try {
            // This runs on the calling thread right after the worker starts, so the count refresh
            // overlaps the page request. Any exception from it is printed and does not stop the
            // list load.
            authorityListActivity.getAuthorizeTaskListCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Created with the no-argument constructor when the fragment is constructed, so messages run
     * on that thread's looper. It reads the shared result field, not data in the message.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (result != null && result.length() > 0) {
                    // Page 1 replaces the backing list and the adapter data, and the adapter is
                    // set on the list again with argument 0.
                    listAuthority = JsonParser.paserArray(result, Authority.class);
                    prompt_textView.setVisibility(View.VISIBLE);
                    adapter.setmData(listAuthority);
                    listView.setAdapter(adapter, 0);
                } else {
                    // An empty first page only hides the prompt and leaves the adapter's current
                    // data in place.
                    prompt_textView.setVisibility(View.GONE);

                }
            } else if (msg.what == 1) {
                Log.e("TAG", result);
                dialog.dismiss();
                // A later page that is empty or the literal "[]" marks the end of the list, hiding
                // the prompt and showing a no-more-data toast.
                if (!result.equals("[]") && result.length() > 0) {
                    List<Authority> mList = JsonParser.paserArray(result, Authority.class);
                    // The new page is appended to listAuthority and the adapter redraws, so rows
                    // from earlier pages stay.
                    listAuthority.addAll(mList);
                    adapter.notifyDataSetChanged();
                    prompt_textView.setVisibility(View.VISIBLE);
                } else {
                    prompt_textView.setVisibility(View.GONE);
                    ToastUtils.show("没有更多数据了");
                }
            } else if (msg.what == 2) {
                // A failure only shows the network-failure toast; the dialog is hidden below.
                ToastUtils.show("网络连接失败");
            }
            // This runs for every message code, so the latest dialog is hidden on success and on
            // failure.
            dialog.hide();
        }
    };
}
