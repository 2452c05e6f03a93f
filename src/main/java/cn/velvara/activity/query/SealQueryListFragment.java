/*
 * Loads seal query records page by page and shows them in a pull-to-refresh list inside
 * SealQueryActivity. Both pull-to-refresh and load-more call requestData, which reads the host
 * activity's filter and sends a paged request with this fragment as the response handler.
 * handlerData then stops the list's loading indicators and passes the JSON to parseData. Parsed
 * rows go into mList, which the adapter shares, so changing mList and notifying the adapter is how
 * the list updates; tapping a row opens its detail screen.
 */
package cn.velvara.activity.query;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.seal.activity.SealManagementDetailsAty;
import cn.velvara.ui.business.seal.adapter.SealManageWaitAdapter;
import cn.velvara.ui.business.seal.model.BeanSealFilter;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SealQueryListFragment extends RefreshOrLoadingFragment
{

    private SealQueryActivity activity;

    private PulldownRefreshListView lv_asset_done;

    private List<SealManageWaitInfo> mList = new ArrayList<>();
    private SealManageWaitAdapter sealManageWaitAdapter;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The cast requires the host to be SealQueryActivity, any other host throws
        // ClassCastException here; the reference is needed later to read the filter.
        this.activity = (SealQueryActivity) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The list view is found and wired before the first refresh, because the response path
        // calls resetState and setAdapter on it.
        initView();
        onRefresh();
    }


    @Override
    protected int getFragmentLayout()
    {
        return R.layout.fragment_seal_query_list;
    }

    private void initView()
    {
        lv_asset_done = (PulldownRefreshListView) mViewFragment
                .findViewById(R.id.lv_asset_done);
        lv_asset_done.setCanLoadMore(true);
        lv_asset_done.setCanRefresh(true);
        lv_asset_done.setPullRefreshListener(this);

        setAdapter();
    }

    @Override
    public void onListRefresh()
    {
        requestData();
    }

    @Override
    public void onListLoad()
    {
        requestData();
    }


    @Override
    public void handlerData(Result result, boolean isNetData)
    {
        resetState();
        String json = result.getResult();
        // Only network responses are parsed; for any other result the loading indicators are still
        // stopped above.
        if (isNetData)
        {
            parseData(json);
        }
    }

    private void parseData(String json)
    {
        try
        {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<SealManageWaitInfo>>()
            {
            }.getType();
            List<SealManageWaitInfo> lastList = gson.fromJson(json, type);

            // 刷新时清空旧数据
            if (isRefresh == 1)
            {
                mList.clear();
            }
            // Without a refresh the new page is appended after the rows already shown, so a
            // load-more extends the list.
            mList.addAll(lastList);

            setAdapter();
        } catch (Exception e)
        {
            // A parse or append failure is only logged, and the adapter is not notified.
            Log.e("SealManageWaitFragment", "error:" + e.getMessage());
        }
    }

    /**
     * 请求网络数据
     */
    private void requestData()
    {
        type = 0;
        RequestParams params = new RequestParams();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userCode", StaticTag.getUserAccount());
        // currentPage and the type field are inherited state; this method sends whatever page the
        // base class holds, at 20 rows per page.
        paramsMap.put("pageCurrent", String.valueOf(currentPage));
        paramsMap.put("pageSize", String.valueOf(20));
        String departCode = "";
        String createUserName = "";
        String userSealCause = "";
        BeanSealFilter beanSealFilter = activity.getBeanSealFilter();
        if (beanSealFilter != null)
        {
            if (beanSealFilter.getDepartmentInfo() != null)
            {
                departCode = beanSealFilter.getDepartmentInfo().getDptCode();
            }
            createUserName = beanSealFilter.getCreateUserName();
            userSealCause = beanSealFilter.getUserSealCause();
        }
        // TextUtils.isEmpty treats null as empty, so every filter key is always sent, with an
        // empty string when that filter is unset.
        paramsMap.put("departCode", TextUtils.isEmpty(departCode) ? "" : departCode);
        paramsMap.put("useSealCause", TextUtils.isEmpty(userSealCause) ? "" : userSealCause);
        paramsMap.put("createUserName", TextUtils.isEmpty(createUserName) ? "" : createUserName);

        params.setURL(ReverseProxy.getInstance().GET_SEAL_QUERY_LIST);

        // The fragment is passed as the handler that receives the response.
        params.setmHandler(this);
        params.setIsReverseProxy(isReverseProxy);
        params.setParamsMap(paramsMap);
        HttpUtils.send(params);
    }

    @Override
    protected void resetState()
    {
        // 结束刷新和加载状态
        lv_asset_done.onRefreshComplete(new Date());
        lv_asset_done.onLoadMoreComplete();

    }

    private void setAdapter()
    {
        // The first call creates the adapter over mList itself, so later calls only need to notify
        // it; the item click listener is attached once, together with it.
        if (sealManageWaitAdapter == null)
        {
            sealManageWaitAdapter = new SealManageWaitAdapter(mList, context);
            sealManageWaitAdapter.setIsApproval(false);
            lv_asset_done.setAdapter(sealManageWaitAdapter, 0);
            setOnItemOnclickListener();
        } else
        {
            lv_asset_done.hideOrShow(sealManageWaitAdapter, 0);
            sealManageWaitAdapter.notifyDataSetChanged();
        }
    }

    private void setOnItemOnclickListener()
    {
        /** 设置listview的item的监听器 */
        lv_asset_done.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)
            {
                // 跳转到详情界面；列表头部占一个位置
                SealManagementDetailsAty.goToActivity(context, mList.get(position - 1), WaitOrDoneFlagUtils.getDoneType());

            }
        });
    }
}
