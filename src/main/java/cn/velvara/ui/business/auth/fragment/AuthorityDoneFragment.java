/*
 * Shows the signed-in user's completed authorizations in a paged pull-to-refresh list, and opens
 * the authorization screen in done mode when a row is tapped. Each load goes through getData,
 * which shows a loading dialog and fetches one page of 15 on a background thread. The thread
 * stores the AuthorizeModel text in the shared result field and posts a message to handler on the
 * main thread. For page 1 the handler replaces the list; for later pages it appends. CurPage must
 * therefore be set before getData is called: resume and pull-down reset it to "1", and pull-up
 * increments it.
 */
package cn.velvara.ui.business.auth.fragment;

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
import cn.velvara.ui.business.auth.activity.AuthorizationActivity;
import cn.velvara.ui.business.auth.adapter.AuthorityDoneAdapter;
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

public class AuthorityDoneFragment extends BaseFragment implements
        AdapterView.OnItemClickListener
{
    private View view;
    private PulldownRefreshListView listView;
    private AuthorityDoneAdapter adapter;
    private List<Authority> listAuthority;
    public static final String TAG = "AuthorityDoneFragment";
    private LoadingDialog dialog;
    private TextView prompt_textView;
    /**
     * Sent as the pageSize request parameter, so it stays a string like the other map values.
     */
    private static final String PAGESIZE = "15";
    /**
     * Current page as a decimal string. onLoadMore parses it and adds one, so it must always hold
     * a valid integer, and the value "1" selects replace mode in the run loop.
     */
    private String CurPage = "1";
    /**
     * The worker thread in getData writes this field and handler reads it on the main thread:
     * first it holds the raw response, then the JSON array text under AuthorizeModel.
     */
    private String result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_authority_done, null);
        initView();
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Every return to the fragment reloads from the first page, so the handler replaces the
        // list instead of appending to pages loaded earlier.
        CurPage = "1";
        getData();
    }

    private void initView()
    {
        listView = (PulldownRefreshListView) view
                .findViewById(R.id.authority_listView_done);
        adapter = new AuthorityDoneAdapter(getActivity());
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener()
        {

            @Override
            // 下拉刷新
            public void onRefresh()
            {
                prompt_textView.setVisibility(View.VISIBLE);
                // A fresh empty list stands in until the first page replaces it in the handler.
                listAuthority = new ArrayList<Authority>();
                CurPage = "1";
                getData();
                // getData only starts a thread, so the refresh indicator ends here, before the new
                // rows are shown.
                listView.onRefreshComplete(new Date());
            }

            @Override
            // 上拉加载
            public void onLoadMore()
            {
                // For example, CurPage "2" becomes "3", and that response is appended as the third
                // page of 15.
                int i = Integer.parseInt(CurPage);
                i++;
                CurPage = String.valueOf(i);
                getData();// 获取下一页的
                listView.onLoadMoreComplete();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, final int position,
            long id)
    {
        // position is offset by one for the list header
        AuthorizationActivity.goToActivity(getActivity(),
                listAuthority.get(position - 1), WaitOrDoneFlagUtils.getDoneType());
    }

    private void getData()
    {
        // A new dialog is made on each call, and the field points to the newest one, which is the
        // one the handler dismisses or hides.
        dialog = new LoadingDialog(getActivity());
        dialog.show();
        listView.foot_logo.setVisibility(View.GONE);
        new Thread()
        {

            @Override
            public void run()
            {
                try
                {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("userCode", StaticTag.USER.getUserName());
                    params.put("pageCurrent", CurPage);
                    params.put("pageSize", PAGESIZE);
                    // This is a blocking network call, which is why it runs off the main thread;
                    // the parameters name the user, the page and the page size.
                    result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy
                            .getInstance().URL_AUTHORITY_LIST_DONE, params, true);
                    JSONObject object = new JSONObject(result);
                    // Only the AuthorizeModel value is kept. optString gives an empty string when
                    // the key is missing, and the handler treats that as no data.
                    result = object.optString("AuthorizeModel");

                    Message message = handler.obtainMessage();
                    // Message code 0 means replace the list with the first page, 1 means append a
                    // later page, and 2 means the request or the parsing failed.
                    if ("1".equals(CurPage))
                    {
                        message.what = 0;
                    }
                    else
                    {
                        message.what = 1;
                    }
                    if (result == null) {
                        message.what = 2;
                    }
                    handler.sendMessage(message);
                }
                catch (Exception e)
                {
                    // Any failure in the request or the JSON parsing is logged and reported as a
                    // network failure.
                    Log.i(TAG, "run: "+e);
                    handler.sendEmptyMessage(2);
                }
            }

        }.start();
    }

    /**
     * Built with the no-argument constructor when the fragment is constructed, so it runs on that
     * thread's looper and may touch views. It reads the shared result field rather than data
     * carried in the message.
     */
    private Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 0)
            {
                if (result != null && result.length() > 0)
                {
                    // Page 1 replaces the backing list and the adapter data, and the adapter is
                    // set on the list again with argument 1, where the pending tab passes 0.
                    listAuthority = JsonParser.paserArray(result, Authority.class);
                    prompt_textView.setVisibility(View.VISIBLE);
                    adapter.setmData(listAuthority);
                    listView.setAdapter(adapter, 1);
                }
                else
                {
                    // An empty first page only hides the prompt and leaves the adapter's current
                    // data in place.
                    prompt_textView.setVisibility(View.GONE);

                }
            } else if (msg.what == 1) {
                Log.e("TAG", result);
                dialog.dismiss();
                // A later page that is empty or the literal "[]" marks the end of the list: the
                // prompt is hidden and a no-more-data toast is shown.
                if (!result.equals("[]") && result.length() > 0) {
                    List<Authority> mList = JsonParser.paserArray(result, Authority.class);
                    if (mList != null && mList.size() > 0) {
                        // Appends the new page to listAuthority and asks the adapter to redraw, so
                        // rows from earlier pages stay in place.
                        listAuthority.addAll(mList);
                        adapter.notifyDataSetChanged();
                        prompt_textView.setVisibility(View.VISIBLE);
                    }
                } else {
                    prompt_textView.setVisibility(View.GONE);
                    ToastUtils.show("没有更多数据了");
                }
            } else if (msg.what == 2) {
                ToastUtils.show("网络连接失败");
                dialog.dismiss();
            }
            // This runs for every message code, so the latest dialog is hidden on success as well
            // as on failure.
            dialog.hide();

        }
    };
}
