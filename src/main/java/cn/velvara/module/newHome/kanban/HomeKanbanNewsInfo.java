/*
 * Shows a home-screen kanban card listing news items. initView binds the views and gives the
 * RecyclerView an adapter that reads the shared dataSource list. setData then posts an encrypted
 * request for one small page of news, and the callback replaces the list contents and refreshes
 * the adapter. Tapping an item opens an image-detail screen with that item's id, and tapping the
 * card itself opens the news list activity. initView must run before setData, because the callback
 * writes into the list and adapter that initView creates.
 */
package cn.velvara.module.newHome.kanban;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.adapter.HomeKanbanNewsListAdapter;
import cn.velvara.module.newHome.bean.NewsBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.activity.NewsInfoActivity;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 首页看板 - 新闻信息
 */
@Deprecated
public class HomeKanbanNewsInfo extends BaseHomeKanban implements HomeKanbanNewsListAdapter.MyOnKanbanNewsItemClickListener {
    private RecyclerView recyclerViewKanbanNews;
    private ImageView ivKanbanNewsInfo;
    private HomeKanbanNewsListAdapter adapter;
    /**
     * The adapter was built with this same list instance, which is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing the current items.
     */
    private List<NewsBean> dataSource;

    public HomeKanbanNewsInfo(Context context) {
        super(context);
    }


    @Override
    public void initView() {
        super.initView();
        ivKanbanNewsInfo = (ImageView) view.findViewById(R.id.ivKanbanNewsInfo);
        recyclerViewKanbanNews = (RecyclerView) view.findViewById(R.id.recyclerViewKanbanNews);

        initRecyclerView();

        view.setBackground(getCommonBgDrawable());
    }

    private void initRecyclerView() {
        recyclerViewKanbanNews.setLayoutManager(new LinearLayoutManager(mContext));

        dataSource = new ArrayList<>();
        // Passing this as the listener routes item taps back to onKanbanNewsItemClick.
        adapter = new HomeKanbanNewsListAdapter(dataSource, this);

        addItemDecoration();
        recyclerViewKanbanNews.setAdapter(adapter);
        //解决嵌套滑动卡顿
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewKanbanNews);
    }


    @Override
    public void onKanbanNewsItemClick(View view, int position) {
        LogUtil.d(TAG, "click position - " + position);
        // position indexes dataSource, which is the adapter's own list, and the item id travels
        // under the extra key "ThePosition".
        String id = dataSource.get(position).getId();
        Intent intent = new Intent(mContext, ActivityImgDetails.class);
        intent.putExtra("ThePosition", id);
        mContext.startActivity(intent);
    }

    @Override
    public void setData() {
        super.setData();

        getNewsDate();
    }

    public void getNewsDate() {
        String url = ReverseProxy.getInstance().NEWS_ALL;
        StaticTag.getUserAccount();
        HashMap<String, String> params = new HashMap<>();
        // Requests page 1 with a page size of 3, the few items the card displays.
        params.put("currentPage", "1");
        params.put("pageSize", "3");
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<NewsBean>(NewsBean.class) {
            @Override
            protected void onFinish(NetResult<NewsBean> result) {
                List<NewsBean> list = result.getList();
                // A null list in the result becomes empty, so the card is cleared instead of
                // addAll failing on null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                dataSource.clear();
                dataSource.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onKanbanContainerClick(View view) {
        // The base click handling runs first, then the full news list screen is launched.
        super.onKanbanContainerClick(view);

        Intent intent = new Intent(mContext, NewsInfoActivity.class);
        mContext.startActivity(intent);
    }

    private void addItemDecoration() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_news_info;
    }
}
