/*
 * Shows a pull-to-refresh list of message entries read from the local Realm database and opens a
 * matching screen when an entry is tapped. On resume it first shows the stored rows, then asks
 * ServiceManager for a home load. After a fixed one-second delay it re-reads the database, so the
 * reload is not tied to when that call completes. Rows pass through two filters:
 * setPartsVisibleOrGone keeps visible rows of known types, may add a synthetic mobile_report entry
 * and drops businessflow, and updateInfoData then drops private, platform and post rows before
 * sorting and handing the list to the adapter. A tap sends the row's type, plus ext_url for
 * pending and group_notice rows, to navigationToModule.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.module.announcement.AnnouncementListActivity;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.ui.ConversationListActivity;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.homepage.HomeMessageType;
import com.gallarel.xiaohuier.module.homepage.ui.fragment.HomeMessageBean;
import com.gallarel.xiaohuier.module.invite.ui.InviteActivity;
import com.gallarel.xiaohuier.module.notification.MyNotificationActivity;
import com.gallarel.xiaohuier.module.platform.ui.adapter.RelatedAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.widget.ListStatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关页面
 */


public class RelatedActivity extends MsgBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ListStatusLayout mListStatusLayout;

    private List<MyMessageInfo> myMessageInfoList;

    private RelatedAdapter mAdapter;


    @Override
    protected int getActivityTag() {
        return R.integer.RelatedActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_related_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_widget);
        // The spinner's resting offset runs from 0 to 24dp converted to pixels with `scale` set to
        // true. At a display density of 2.0 this gives 48px.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListStatusLayout = findViewById(R.id.list_status_layout);
    }

    @Override
    protected void initEvent() {
        setText("相关");
        mAdapter=new RelatedAdapter();
        layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
               // The adapter may return null for the position, so the click is ignored in that
               // case and also when the type is null.
               MyMessageInfo  myMessageInfo= mAdapter.getDataWithPosition(position);
               if(myMessageInfo!=null){
                String  type=   myMessageInfo.getType();
                if(type!=null){
                    // Only pending and group_notice rows open a URL taken from the row. Every
                    // other type gets an empty string, which navigationToModule never reads for
                    // those types.
                    if("pending".equals(type)||"group_notice".equals(type)){
                        navigationToModule(type,myMessageInfo.getExt_url());
                    } else{
                        navigationToModule(type,"");
                    }
                }
               }
            }
        });
        mListStatusLayout.setOnReloadListener(new ListStatusLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Sets status code 4 on the status layout, then runs the same refresh as a pull
                // gesture.
                mListStatusLayout.setStatus(4);
                onRefresh();
            }
        });
    }

    // 跳转相关页面
    private void navigationToModule(String type, String  ext_url) {

        if (type == null) return;

        MyBaseAll baseAll = null;
        // Only the first MyBaseAll row is used as configuration. baseAll stays null when the table
        // is empty or that row is null.
        List<MyBaseAll> baseAllList = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isNotEmpty(baseAllList) && baseAllList.get(0) != null) {
            baseAll = baseAllList.get(0);
        }

        Intent intent = new Intent();
        // Each known type picks one destination. Any other type hits the final else and returns,
        // so nothing is started.
        if ("private".equals(type)) {
            // 私聊会话列表
            intent.setClass(this, ConversationListActivity.class);
        } else if ("notifications".equals(type)) {
            //通知中心
            intent.setClass(this, MyNotificationActivity.class);
        } else if ("invite".equals(type)) {
            //邀请
            intent.setClass(this, InviteActivity.class);
        } else if ("platform".equals(type)) {
            //应用
            intent.setClass(this, PlatformActivity.class);
        } else if ("mobile_report".equals(type)) {
            //bi 大屏
            String url = baseAll != null ? baseAll.getBi_url() : "";
            // The plain Intent built above is discarded and replaced by the one IntentUtils builds
            // for WebViewActivity.
            intent = IntentUtils.setWebViewIntent(this, WebViewActivity.class, url,
                    getResources().getString(R.string.is_mobile_report), true);
        } else if ("pending".equals(type)) {
            // 待办审批
            intent= IntentUtils.setWebViewIntent(this, WebViewActivity.class, ext_url ,
                    getResources().getString(R.string.app_name_attendance_manage), true);
        }else if ("group_notice".equals(type)) {
            // 通知公告
            intent= IntentUtils.setWebViewIntent(this, WebViewActivity.class, ext_url ,
                    getResources().getString(R.string.app_name_announcement), true);
        }else if ("notice".equals(type)) {
        //公告
            intent.setClass(this, AnnouncementListActivity.class);
        } else {
            return;
        }
        // A failing startActivity is caught and printed, so a tap on a bad entry does not crash
        // the screen.
        try {

            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void loadDataFromServer() {
        mSwipeRefreshLayout.setRefreshing(true);
        ServiceManager.getIntence().loadHomeFromServer();
        // The no-argument Handler uses the calling thread's Looper. Both callers run on the main
        // thread, so the delayed reload and the spinner reset run there too.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadDatas();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored rows are shown at once, before the server-triggered reload replaces them a second
        // later.
        loadDatas();
        loadDataFromServer();
    }


    @Override
    public void onRefresh() {
        loadDataFromServer();
    }


    /**
     * 加载表中所有数据
     */
    private void loadDatas() {
        // Adapter updates must happen on the main thread. runOnUiThread runs the block at once
        // when already on it and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
            String[] msgSortField = new String[]{
                    "date",
                    "is_top",
                    "is_top_data"
            };
            // Rows come back ordered by the three field names in the order listed.
            List<MyMessageInfo> myMessageInfoListTemp = DbHandler.findAllOrderBy(MyMessageInfo.class, msgSortField);
            //从数据库拷贝到内存
            List<MyMessageInfo> list = setPartsVisibleOrGone(DbHandler.getRealm().copyFromRealm(myMessageInfoListTemp));
            updateInfoData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void updateInfoData(List<MyMessageInfo> myMessageInfoList) {
        List<MyMessageInfo> mList = new ArrayList<>();
        for (MyMessageInfo messageInfo:myMessageInfoList) {
            HomeMessageBean homeMessageBean = new HomeMessageBean();
            // A list whose types are notice, private and post keeps only the notice row. The
            // HomeMessageBean built on each pass is never used.
            if (!"private".equals(messageInfo.getType()) && !"platform".equals(messageInfo.getType()) && !"post".equals(messageInfo.getType())) {
                mList.add(messageInfo);
            }
        }
        // The filtered rows are sorted by CollectionUtils and then given to the adapter's
        // refreshAfterClear.
        CollectionUtils.sortRelatedList(mList);
        mAdapter.refreshAfterClear(mList);
    }


    /**
     * 判断是需要显示哪里按钮，或是需要去掉哪里按钮
     *
     * @param list list
     * @return 返回被过滤后的所有list中的数据
     */
    private List<MyMessageInfo> setPartsVisibleOrGone(List<MyMessageInfo> list) {
        // For a null input the method returns null, and the loop in updateInfoData then throws,
        // which loadDatas catches.
        if (list==null)return null;


        List<MyMessageInfo> homeMsgList = new ArrayList<>();
        MyMessageInfo businessflow = null;
        for (MyMessageInfo messageInfo : list) {
            if (!messageInfo.is_gone()) {
                // A row is kept only when it is not marked gone and its type appears in
                // HomeMessageType.MessageAllType.
                if (HomeMessageType.MessageAllType.contains(messageInfo.getType())) {
                    homeMsgList.add(messageInfo);
                }
            }

            if (!messageInfo.is_gone()) {
                // When several visible businessflow rows exist, the last one seen wins, and only
                // that one is removed below.
                if ("businessflow".equals(messageInfo.getType())) {
                    businessflow = messageInfo;
                }
            }
        }

        MyBaseAll baseAll = null;
        List<MyBaseAll> baseAllList = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isNotEmpty(baseAllList) && baseAllList.get(0) != null) {
            baseAll = baseAllList.get(0);
        }
        // The mobile_report entry is added only when ExternalUtil.isJF() is false and the first
        // MyBaseAll row has is_bifront set. The new entry carries only its type.
        if (!ExternalUtil.isJF() && baseAll != null && baseAll.is_bifront()) {
            MyMessageInfo myMessageInfo = new MyMessageInfo();
            myMessageInfo.setType("mobile_report");
            homeMsgList.add(myMessageInfo);
        }


        if (businessflow != null) {
            // remove is a no-op when the businessflow row was never added because its type is not
            // in MessageAllType.
            homeMsgList.remove(businessflow);
        }
        return homeMsgList;

    }







}
