/*
 * Lists the user's company invitations, showing up to 10 stored rows at once and then syncing with
 * the "company/invitations" endpoint. Each server page is saved through `DbHandler`, and the list
 * is rebuilt from the database with a limit grown by the page size, so the database is what gets
 * displayed. Swipe-to-refresh asks for newer rows, and scrolling to the bottom asks for older
 * ones. Tapping a pending invitation opens an accept/decline dialog; the answer is posted, and the
 * row's state is updated in a Realm transaction. The title-bar button depends on
 * `MessageApplication.mNewUrlFlag` and permission checks.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.PermissionConfig;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.commons.OnDialogClickInvoke;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.InviteHelper;
import com.gallarel.xiaohuier.db.model.New.MyInvite;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.invite.ui.adapter.InviteAdapter;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.ListStatusLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

public class InviteActivity extends MsgBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private LinearLayoutManager mLayoutManager;
    private InviteAdapter mInviteAdapter;
    private ListStatusLayout mListStatusLayout;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Read once in `initEvent` from `PermissionUtils.canInviteExternal()`.
     */
    private boolean isCanInviteOutside; // 是否可以添加外部成员

    @Override
    protected int getActivityTag() {
        return R.integer.InviteActivity;
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        mListStatusLayout = (ListStatusLayout) findViewById(R.id.list_status_layout);
    }

    @Override
    protected void initEvent() {
        isCanInviteOutside = PermissionUtils.canInviteExternal();
        setText(R.string.is_invite);
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the flag is not 1, the button opens `InviteTableActivity`, but only with invite
        // permission. When the flag is 1, it opens `InviteExternalActivity`, but only if `JFFlag`
        // is 1 and outside invites are allowed. In every other case no right button is set.
        if (MessageApplication.mNewUrlFlag != 1) {
            if (PermissionUtils.hasInvitePermission()) {
                setRightText(R.string.is_invite, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toInvite();
                    }
                });
            }
        } else {
            if (PermissionConfig.JFFlag == 1 && isCanInviteOutside) {
                setRightText("邀请外部成员", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(InviteActivity.this, InviteExternalActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shifts the refresh spinner's end position 24dp down, converted to pixels for the current
        // screen density.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0,
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mInviteAdapter = new InviteAdapter();
        mRecyclerView.setAdapter(mInviteAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the last item visible, for
                // example last visible position 9 with 10 items. It is skipped while a refresh is
                // already running and when the list is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition + 1 == mInviteAdapter.getItemCount()
                            && !mSwipeRefreshLayout.isRefreshing()
                            && mInviteAdapter.getItemCount() != 0) {
                        loadDataFromServer(true);
                    }
                }
            }
        });
        mInviteAdapter.setOnItemClickListener(new RecyclerItemClick() {

            @Override
            public void onItemClick(final int position) {
                final MyInvite inviteModel = (MyInvite) mInviteAdapter.getDataAtPosition(position);
                // Only invitations that `canInvite` accepts open the dialog. Taps on other rows do
                // nothing.
                if (canInvite(inviteModel)) {
                    PromptManager.showIsAcceptInvite(InviteActivity.this, inviteModel.getCompanyName(),
                            new OnDialogClickInvoke() {
                        @Override
                        public void onPositiveInvoke() {
                            toPostIsInvited(true, inviteModel.getInviteId());
                        }

                        @Override
                        public void onNegativeInvoke() {
                            toPostIsInvited(false, inviteModel.getInviteId());
                        }
                    });
                }
            }
        });
        mListStatusLayout.setOnReloadListener(new ListStatusLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Puts the status layout into state 4 before the reload request starts.
                mListStatusLayout.setStatus(4);
                loadDataFromServer(false);
            }
        });
    }

    /**
     * An invitation can be answered only if it has a non-zero company id, a company name and a
     * sender, and its state is 0. That is, it is in neither of the states 1 and 2 that
     * `toPostIsInvited` writes after an answer.
     */
    private boolean canInvite(MyInvite model) {
        if (model == null) {
            return false;
        }
        return ((model.getCompanyId() != 0)
                && (model.getCompanyName() != null)
                && (model.getSender() != null)
                && (model.getInviteState() == 0));
    }

    @Override
    protected void initData() {
        // Stored rows are shown at once, before the server request returns.
        loadDataFromLocal(10);
        loadDataFromServer(false);
    }

    /**
     * Shows the stored invitations ordered by "date", cut to the first `limit` rows. For example,
     * 25 stored rows with limit 10 show rows 0–9. Fewer rows than the limit are all shown.
     */
    private void loadDataFromLocal(int limit) {
        List<MyInvite> data = DbHandler.findAllOrderBy(MyInvite.class, new String[]{"date"});
        if (data.size() > limit) {
            data = data.subList(0, limit);
        }
        mInviteAdapter.refreshWithLocalData(data);
    }

    /**
     * Every request asks for 10 rows. Load-more sends the last shown row's date as "max_time" to
     * page backwards. A refresh sends the first row's date as "since_time", or 0 when the list is
     * empty. Dates are divided by 1000 after `mDoubletoLong`, so 5000 becomes 5.
     */
    private Map<String, Object> makeParams(boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("count", 10);
        if (isLoadMore) {
            // If the list is empty, load-more sends only "count".
            if (mInviteAdapter.getData().size() > 0) {
                long date = DateUtils.mDoubletoLong(((MyInvite) mInviteAdapter.getDataAtPosition(mInviteAdapter.getItemCount() - 1))
                        .getDate()) / 1000;
                params.put("max_time", date);
            }
        } else {
            if (mInviteAdapter.getData().size() > 0) {
                long date = DateUtils.mDoubletoLong(((MyInvite) mInviteAdapter.getDataAtPosition(0)).getDate()) / 1000;
                params.put("since_time", date);
            } else {
                params.put("since_time", 0);
            }
        }
        return params;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_invite_layout;
    }

    @Override
    public void onRefresh() {
        loadDataFromServer(false);
    }

    /**
     * Fetches a page of invitations (newer ones, or older ones for load more), stores them and
     * shows the stored rows again.
     */
    private void loadDataFromServer(final boolean toLoadMore) {
        // The spinner is turned on for every call, including load-more, which also blocks a second
        // load-more until this one answers.
        mSwipeRefreshLayout.setRefreshing(true);
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl("company/invitations"), makeParams(toLoadMore), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                mSwipeRefreshLayout.setRefreshing(false);
                List<MyInvite> invites = new ArrayList<>();
                for (int i = 0; i < response.size(); i++) {
                    invites.add(InviteHelper.inviteWithDictionary(response.getJSONObject(i)));
                }
                // New rows go to the database first, because the list is rebuilt from there rather
                // than from the response.
                DbHandler.addAll(invites);
                // The limit grows by the page size so the fetched rows fit. For example, 10 shown
                // and 10 fetched gives a limit of 20. With no rows fetched, the current count is
                // kept.
                loadDataFromLocal(mInviteAdapter.getItemCount() + invites.size());
                mListStatusLayout.checkListDataSetStatus(mInviteAdapter.getData(), 1);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mSwipeRefreshLayout.setRefreshing(false);
                mListStatusLayout.checkListDataIsException(error, mInviteAdapter.getData());
            }
        });
    }

    /**
     * Accepts (isInvited) or declines the invitation; the row then shows it as accepted (1) or
     * declined (2). The row is found by invitation id, since rows may move while the request runs.
     */
    private void toPostIsInvited(final boolean isInvited, final long companyId) {
        // The caller passes `getInviteId()` here, so "invite_id" carries the invitation's id
        // despite the parameter name.
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("invite_id", companyId);
        }};
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(isInvited ? "company/acceptInvitation" : "company/refuseInvitation"), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // If the row has left the list by the time the response arrives, nothing is
                // changed.
                int row = -1;
                for (int i = 0; i < mInviteAdapter.getItemCount(); i++) {
                    if (((MyInvite) mInviteAdapter.getDataAtPosition(i)).getInviteId() == companyId) {
                        row = i;
                        break;
                    }
                }
                if (row < 0) {
                    return;
                }
                MyInvite invite = (MyInvite) mInviteAdapter.getDataAtPosition(row);
                Realm realm = DbHandler.getRealm();
                // The state change is made inside a Realm write transaction on the instance from
                // `DbHandler.getRealm()`, and the row is redrawn afterwards.
                realm.beginTransaction();
                invite.setInviteState(isInvited ? 1 : 2);
                realm.commitTransaction();
                mInviteAdapter.notifyItemChanged(row);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the row keeps state 0, so it can be tapped and answered again.
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }


    private void toInvite() {
        Intent intent = new Intent();
        // The target screen receives both permission results as boolean extras "out" and "invite",
        // read when the button is pressed.
        intent.putExtra("out", PermissionUtils.canInviteExternal());
        intent.putExtra("invite", PermissionUtils.hasInvitePermission());
        intent.setClass(this, InviteTableActivity.class);
        startActivity(intent);

    }
}
