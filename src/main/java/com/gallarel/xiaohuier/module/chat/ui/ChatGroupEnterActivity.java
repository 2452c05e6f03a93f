/*
 * Shows the pending applications for the group whose linkId arrives in the launching intent, and
 * lets the user accept or ignore each one. getApplyList fetches the list on every onResume and on
 * pull-to-refresh, then refills the shared data list in place. Item child clicks open the
 * applicant's profile, or call enterApply or ignoreApply; both show a loading dialog and reload
 * the list on success. paperParmars builds every request's parameters from the current company,
 * the current user and either the linkId or an application id.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.bean.ChatGroupBean;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatGroupEnterAdapter;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.PromptManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatGroupEnterActivity extends MsgBaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The adapter receives this same list instance, so it is cleared and refilled rather than
     * replaced; assigning a new list would leave the adapter showing stale rows.
     */
    private List<ChatGroupBean> data = new ArrayList<>();
    private ChatGroupEnterAdapter mAdapter;
    private String mLinkId;
    /**
     * enterApply and ignoreApply share this field, and each new call overwrites it, so only the
     * latest dialog is referenced when a callback hides it.
     */
    private MaterialDialog dialog;

    @Override
    protected int getActivityTag() {
        return R.integer.ChatGroupEnterActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initView() {
        setText("申请列表");
        setLeftDefault();
        // mLinkId may be null if the extra is missing; paperParmars then puts a null linkId into
        // list requests.
        mLinkId = getIntent().getStringExtra("linkId");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        initRecylerView(R.layout.item_chat_group_enter_list);
    }

    @Override
    protected void initRecylerView(int id) {
        recyclerview.setLayoutManager(new LinearLayoutManager(ChatGroupEnterActivity.this, OrientationHelper.VERTICAL, false));
        mAdapter = new ChatGroupEnterAdapter(id, data);
        recyclerview.setAdapter(mAdapter);
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list rather than
        // paging.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getApplyList();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.user_header_view) {
                    Intent intent = new Intent();
                    intent.setClass(ChatGroupEnterActivity.this, UserViewActivity.class);
                    // position indexes data directly; this is valid because the adapter was built
                    // on the same list.
                    intent.putExtra("user_id", data.get(position).getUserId());
                    startActivity(intent);
                } else if (viewId == R.id.enter) {
                    enterApply(data.get(position).getId());
                } else if (viewId == R.id.ignore) {
                    ignoreApply(data.get(position).getId());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list on first show and again whenever the user comes back,
        // for example from UserViewActivity.
        getApplyList();
    }

    public void getApplyList() {
        // With both arguments empty, the request carries companyId, userId and linkId, but no
        // statue or id.
        Map<String, Object> params = paperParmars("", "");
        NetworkLayerApi.getApplyList(params, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // finishRefresh runs on both success and error, so a pull-to-refresh spinner
                // always stops.
                refresh.finishRefresh();
                // fastjson maps each array element onto a ChatGroupBean by property name.
                List<ChatGroupBean> list = response.toJavaList(ChatGroupBean.class);
                data.clear();
                data.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refresh.finishRefresh();
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * For example, paperParmars("", "") gives {companyId, userId, linkId}, while
     * paperParmars("42", "1") gives {companyId, userId, statue: "1", id: "42"}; id and linkId
     * never appear together.
     */
    private Map<String, Object> paperParmars(String id, String statue) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", UserUtils.getCompanyId());
        map.put("userId", UserUtils.getUserId());
        // Only the empty string is skipped here, so a null statue would still be put into the map
        // as null.
        if (!"".equals(statue)) {
            map.put("statue", statue);
        }
        // TextUtils.isEmpty treats null and "" alike, so a null id also falls back to linkId.
        if (TextUtils.isEmpty(id)) {
            map.put("linkId", mLinkId);
        } else {
            map.put("id", id);
        }
        return map;
    }

    public void enterApply(String id) {
        dialog = PromptManager.showMaterialLoadView(this, "操作中...");
        // Status "1" marks acceptance, and ignoreApply sends "2" through the same builder.
        Map<String, Object> params = paperParmars(id, "1");
        NetworkLayerApi.agreeInviteUser(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.hideMaterialLoadView(dialog);
                // The list is refetched from the server rather than edited locally, so the rows
                // reflect the state after the server has processed the application.
                getApplyList();
                ToastUtils.showLong("添加成功");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list is not reloaded, so the row stays as it was and can be
                // retried.
                ToastUtils.showNetErrorToast();
                PromptManager.hideMaterialLoadView(dialog);
            }
        });
    }

    public void ignoreApply(String id) {
        dialog = PromptManager.showMaterialLoadView(this, "操作中...");
        Map<String, Object> params = paperParmars(id, "2");
        NetworkLayerApi.refuseInviteUser(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.hideMaterialLoadView(dialog);
                getApplyList();
                ToastUtils.showLong("忽略成功");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptManager.hideMaterialLoadView(dialog);
                ToastUtils.showNetErrorToast();
            }
        });
    }

}
