/*
 * Shows received friend invitations from the local Realm database in pages of ten. They are
 * grouped under one header for the last three days and another for older ones. Each onResume shows
 * the local data at once, then asks the presenter to fetch new invitations, and a successful fetch
 * makes onLoadNetSuccess reload the list from the database. Pull-to-refresh repeats the fetch, and
 * load-more widens the shown prefix. Tapping a row opens the inviter's profile, and the row's
 * check_out button opens NewFriendAccessInviteActivity for that record.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.friend.adapter.NewFriendListAdapter;
import com.gallarel.xiaohuier.module.friend.bean.FriendBeanSection;
import com.gallarel.xiaohuier.module.friend.bean.FriendRecordBean;
import com.gallarel.xiaohuier.module.friend.model.NewFriendListModel;
import com.gallarel.xiaohuier.module.friend.presenter.NewFriendListPresenter;
import com.gallarel.xiaohuier.module.friend.view.NewFriendListView;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class NewFriendListActivity extends MsgBaseActivity implements NewFriendListView ,OnRefreshListener
        ,OnLoadmoreListener {
    private static final String TAG = "NewFriendListActivity";
    @BindView(R.id.recyler_View)
    RecyclerView recylerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private NewFriendListPresenter mPresenter;

    private NewFriendListAdapter mAdapter;
    /**
     * Holds both header rows and record rows. loadLocalData rebuilds it in place because the
     * adapter was given this same list object.
     */
    private List<FriendBeanSection> data;
    /**
     * False shows only the first page, and true grows the shown range by a page. It is reset to
     * false on resume and on refresh.
     */
    private boolean isLoadMore;

    @Override
    protected int getActivityTag() {
        return R.integer.NewFriendListActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_newfriendlist_layout;
    }

    @Override
    protected void initView() {
        mPresenter=new NewFriendListPresenter(this,new NewFriendListModel());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        initRecylerView(R.layout.item_add_friend_list);
        setText("新的朋友");
        setLeftDefault();
        setRightText("添加朋友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(NewFriendAddActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLoadMore = false;
        // Resuming goes back to the first page, so coming back from the accept screen shows the
        // updated list from the top.
        loadLocalData(10);
        mPresenter.getInviteList();
        mPresenter.clearDynamic();
    }

    @Override
    protected void initRecylerView(int itemlayout) {
        data = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        recylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewFriendListAdapter(itemlayout, R.layout.item_add_friend_header, data);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.check_out){
                    Intent intent = new Intent(NewFriendListActivity.this, NewFriendAccessInviteActivity.class);
                    // position indexes data directly, which matches the adapter's rows because
                    // both use the same list.
                    intent.putExtra("id",data.get(position).t.getId());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // Rows without a record (t is null) ignore taps.
                if (data.get(position).t == null) {
                    return;
                }
                intent.setClass(NewFriendListActivity.this,UserViewActivity.class);
                intent.putExtra("user_id",data.get(position).t.getCreatorId());
                startActivity(intent);
            }
        });
        recylerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore=false;
        mPresenter.getInviteList();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isLoadMore=true;
        loadLocalData(10);
    }

    @Override
    public void onLoadNetSuccess() {
        refreshLayout.finishRefresh();
        loadLocalData(10);
    }

    @Override
    public void onLoadNetError() {
        refreshLayout.finishRefresh();
    }

    /**
     * Rereads every record sorted newest first and copies it out of Realm, then takes a prefix of
     * it. The first page takes pagecount records, and load-more takes the adapter's current row
     * count plus pagecount. Because the row count includes headers, one step can add more than
     * pagecount records: with 25 records stored and 10 records plus 2 headers shown, the next load
     * takes 22.
     */
    public void loadLocalData(int pagecount) {
        Realm realm = DbHandler.getRealm();
        RealmResults<FriendRecordBean> results = realm.where(FriendRecordBean.class).findAllSorted("inviteDate", Sort.DESCENDING);
        List<FriendRecordBean> indeedData= realm.copyFromRealm(results);
        List<FriendRecordBean> items=new ArrayList<>();
        if(!isLoadMore){
            if(indeedData.size()>pagecount){
                items=indeedData.subList(0,pagecount);
            }else {
                items=indeedData;
            }
        }else {
            int i = mAdapter.getItemCount() + pagecount;
            if(indeedData.size()>i){
                items=indeedData.subList(0,i);
            }else {
                items=indeedData;
            }
        }
        data.clear();
        // Seconds since the epoch, so inviteDate is compared in seconds; 3*24*60*60 is 259200
        // seconds.
        long currentTimeforTd = System.currentTimeMillis() / 1000;//时间戳
        boolean berecentThreeDays=false;
        boolean beforeThreeDays=false;
        for (FriendRecordBean bean : items) {
            // Records come newest first, so all recent ones precede the older ones and each header
            // is added at most once. For example, an invite 100000 seconds old falls under the
            // three-day header.
            if (currentTimeforTd - bean.getInviteDate() < 3 * 24 * 60 * 60) {
                if (!berecentThreeDays) {
                    FriendBeanSection header = new FriendBeanSection(true, "近三天");
                    data.add(header);
                    berecentThreeDays=true;
                }
                FriendBeanSection section = new FriendBeanSection(bean);
                data.add(section);
            } else {
                if (!beforeThreeDays) {
                    FriendBeanSection header = new FriendBeanSection(true, "前三天");
                    data.add(header);
                    beforeThreeDays=true;
                }
                FriendBeanSection section = new FriendBeanSection(bean);
                data.add(section);
            }
        }
        // Ends any load-more animation, even when this load came from resume or a network success.
        refreshLayout.finishLoadmore();
        // Load-more stays enabled only while some stored records are still not shown.
        refreshLayout.setEnableLoadmore(indeedData.size() != items.size());
        mAdapter.notifyDataSetChanged();
    }
}
