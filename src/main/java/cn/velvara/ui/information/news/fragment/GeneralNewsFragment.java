/*
 * Shows a banner carousel of image news above a paged list of general news inside a
 * pull-to-refresh layout, and opens ActivityImgDetails when either is tapped, passing the item id
 * under "ThePosition". initView binds the views and configures the refresh layout, banner and
 * RecyclerView. initData uses the lists those setup methods create, so it must run after initView.
 * initData sends two POST requests, and both callbacks call refreshCompleted to stop any running
 * refresh or load-more indicator. currentPage is the state shared between the refresh and
 * load-more listeners and the list callback: it decides whether a response replaces the list or is
 * appended to it.
 */
package cn.velvara.ui.information.news.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.adapter.HomeKanbanImageNewsListAdapter;
import cn.velvara.module.newHome.adapter.MyKanbanBannerGlideImageLoader;
import cn.velvara.module.newHome.bean.HomeKanbanImageNewsItemBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.bean.PictrueNewsEntity;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.UiUtils;

import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一般新闻 12类型
 */
public class GeneralNewsFragment extends BaseFragment implements HomeKanbanImageNewsListAdapter.MyOnKanbanImageNewsItemClickListener, OnRefreshListener, OnLoadmoreListener {

    private RecyclerView recyclerViewImageNews;
    private SmartRefreshLayout smartRefreshLayout;
    private Banner banner;

    /**
     * The adapter holds this same list instance, so callbacks must only clear and add to it, never
     * replace it, and then call notifyDataSetChanged.
     */
    private List<HomeKanbanImageNewsItemBean> dataSource;
    /**
     * Banner positions index this list, because the banner images are set from it.
     */
    private List<PictrueNewsEntity.ImgViewBean> dataSourceBanner;
    private HomeKanbanImageNewsListAdapter adapter;
    /**
     * The page number sent as "currentPage". When it is 1, the next list response replaces the
     * rows instead of appending to them.
     */
    private int currentPage = 1;

    @Override
    public void initView() {
        recyclerViewImageNews = (RecyclerView) mView.findViewById(R.id.recyclerViewImageNews);
        smartRefreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.smartRefreshLayout);
        banner = (Banner) mView.findViewById(R.id.banner);

        initRefreshLayout();
        initBanner();
        initRecyclerView();
    }

    /**
     * Both pull-down refresh and pull-up load-more are enabled, and this fragment handles both
     * callbacks.
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext());
        mClassicsHeader.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        smartRefreshLayout.setRefreshHeader(mClassicsHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }

    private void initBanner() {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);//指示器居中
        banner.setBannerAnimation(Transformer.Default);

        MyKanbanBannerGlideImageLoader myKanbanBannerGlideImageLoader = new MyKanbanBannerGlideImageLoader();
        myKanbanBannerGlideImageLoader.setRadiusCorner(0);
        banner.setImageLoader(myKanbanBannerGlideImageLoader);
        // Each slide stays for 3000 ms before the carousel advances.
        banner.setDelayTime(3000);
        // Created before the click listener so lookups never see null. It stays empty until the
        // image-news response fills it.
        dataSourceBanner = new ArrayList<>();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e(TAG, "BANNER CLICK" + position);
                // position indexes dataSourceBanner. Only the item's id is forwarded, despite the
                // variable name.
                String theURL = dataSourceBanner.get(position).getId();
                Intent intent = new Intent(mContext, ActivityImgDetails.class);
                intent.putExtra("ThePosition", theURL);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_genaral_news;
    }

    @Override
    public void initData() {
        getImageNewsData();// 得到轮播图数据
        getNewsData();//一般新闻
    }

    private void initRecyclerView() {
        recyclerViewImageNews.setLayoutManager(new LinearLayoutManager(mContext));
        // The list and adapter are created here, once. getNewsData then mutates this exact list.
        dataSource = new ArrayList<>();
        adapter = new HomeKanbanImageNewsListAdapter(dataSource, this);
        recyclerViewImageNews.setAdapter(adapter);

        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewImageNews);
        //RecycleView没有子条目点击事件，需要自己处理（设置接口回调处理）
    }

    /**
     * 图片新闻item 点击
     *
     * @param view
     * @param position
     */
    @Override
    public void onKanbanImageNewsItemClick(View view, int position) {
        // position comes from the adapter, which indexes the same dataSource list.
        String theURL = dataSource.get(position).getId();
        Intent intent = new Intent(mContext, ActivityImgDetails.class);
        intent.putExtra("ThePosition", theURL);
        mContext.startActivity(intent);
    }

    /**
     * 图片新闻接口
     */
    public void getImageNewsData() {
        String URL_IMGNEW_LOCATION_OLD = ReverseProxy.getInstance().URL_IMGNEW_LOCATION;

        StaticTag.getUserAccount();

        HashMap<String, String> params = new HashMap<>();
        params.put("InformationID", "0");
        params.put("Informationnum", "1");
        params.put("HeadLineNum", "4");

        NetRequest.sendPostEncrypt(this, URL_IMGNEW_LOCATION_OLD, params, new XmlCallBack<PictrueNewsEntity>(PictrueNewsEntity.class) {


            @Override
            protected void onFinish(NetResult<PictrueNewsEntity> result) {
                // Called first so the indicator stops even when the response carries no data.
                refreshCompleted();

                PictrueNewsEntity mData = result.getT();
                // A null result is treated as an empty entity, so the banner is cleared instead of
                // failing on getImgView.
                if (null == mData) {
                    mData = new PictrueNewsEntity();
                }
                List<PictrueNewsEntity.ImgViewBean> imgViewBeans = mData.getImgView();

                // Clearing before adding keeps repeated refreshes from stacking duplicate slides.
                // A null image list leaves the banner empty.
                dataSourceBanner.clear();
                if (null != imgViewBeans) {
                    dataSourceBanner.addAll(imgViewBeans);
                }
                // The banner is restarted with the new list, so slide positions stay aligned with
                // dataSourceBanner indexes.
                banner.setImages(dataSourceBanner);
                banner.start();
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * 一般新闻接口
     */
    public void getNewsData() {
        String strURL = ReverseProxy.getInstance().NEWS_ALL;
        StaticTag.getUserAccount();

        HashMap<String, String> params = new HashMap<>();
        // The page size is fixed at 15. After a refresh and two load-mores this sends currentPage
        // "3" with pageSize "15".
        params.put("currentPage", String.valueOf(this.currentPage));
        params.put("pageSize", "15");

        NetRequest.sendPostEncrypt(this, strURL, params, new XmlCallBack<HomeKanbanImageNewsItemBean>(HomeKanbanImageNewsItemBean.class) {
            @Override
            protected void onFinish(NetResult<HomeKanbanImageNewsItemBean> result) {
                refreshCompleted();
                // Only page 1 clears the list. For example, a refresh gives 15 rows, and one
                // load-more then appends the next page for 30.
                if (currentPage == 1) {
                    dataSource.clear();
                }
                List<HomeKanbanImageNewsItemBean> list = result.getList();
                // A missing list counts as an empty page: nothing is appended, but the adapter is
                // still notified.
                if (list == null) {
                    list = new ArrayList<>();
                }
                //设置子条目类型
                for (HomeKanbanImageNewsItemBean entity : list) {
                    // Every returned item is tagged with type 12, the general-news kind named in
                    // the class comment, before it reaches the adapter.
                    entity.setType(12);
                }
                dataSource.addAll(list);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before requesting, so the list callback clears old rows. The banner is reloaded as
        // well.
        currentPage = 1;
        getNewsData();
        getImageNewsData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advanced before the request, so the callback sees a page other than 1 and appends.
        currentPage++;
        getNewsData();
    }

    /**
     * The null check covers a callback arriving while smartRefreshLayout is unassigned. Both
     * finish calls run, whichever gesture started the request.
     */
    private void refreshCompleted() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }
}
