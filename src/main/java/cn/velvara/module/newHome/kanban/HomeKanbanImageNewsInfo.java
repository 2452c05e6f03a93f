/*
 * Home board widget for news: a banner of image news on top, a short list of news items below, and
 * a link to a fuller news screen. initView must run before setData, because the two network
 * callbacks started by setData write into the banner, the list adapter and the see-more link that
 * initView sets up. Banner slides and list rows both open ActivityImgDetails with the item id
 * under the same extra key. Both lists are final and are refilled in place on each response.
 */
package cn.velvara.module.newHome.kanban;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.KanbanImageNewsDetailActivity;
import cn.velvara.module.newHome.adapter.HomeKanbanImageNewsListAdapter;
import cn.velvara.module.newHome.adapter.MyKanbanBannerGlideImageLoader;
import cn.velvara.module.newHome.bean.HomeKanbanImageNewsItemBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.bean.PictrueNewsEntity;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.UiUtils;

import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeKanbanImageNewsInfo extends BaseHomeKanban implements HomeKanbanImageNewsListAdapter.MyOnKanbanImageNewsItemClickListener, View.OnClickListener {
    /**
     * Backs the banner; click positions index into it, so it is changed only just before
     * banner.update.
     */
    private final List<PictrueNewsEntity.ImgViewBean> dataSourceBanner = new ArrayList<>();
    /**
     * Backs the list adapter; it is cleared and refilled, never reassigned, and
     * notifyDataSetChanged follows each refill.
     */
    private final List<HomeKanbanImageNewsItemBean> dataSource = new ArrayList<>();
    private RecyclerView recyclerViewImageNews;
    private HomeKanbanImageNewsListAdapter adapter;
    private TextView tvSeeMore;
    private Banner banner;
    private Fragment fragment;


    public HomeKanbanImageNewsInfo(Fragment fragment) {
        // The widget is inflated with the fragment's context, which is null while the fragment is
        // not attached.
        super(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerViewImageNews = view.findViewById(R.id.recyclerViewImageNews);
        tvSeeMore = view.findViewById(R.id.tvSeeMore);
        banner = view.findViewById(R.id.banner);
        initRecyclerView();
        initBanner();
        // The rounded white background from the base class covers the whole widget.
        view.setBackground(getCommonBgDrawable());
        tvSeeMore.setOnClickListener(this);
    }

    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        MyKanbanBannerGlideImageLoader loader = new MyKanbanBannerGlideImageLoader();
        loader.setRadiusCorner(5);
        banner.setImageLoader(loader);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置图片集合
        banner.setImages(new ArrayList<>());

        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e(TAG, "BANNER CLICK" + position);
                // The id, not the position, is sent under the extra named ThePosition, the same as
                // for a list row click.
                String id = dataSourceBanner.get(position).getId();
                Intent intent = new Intent(mContext, ActivityImgDetails.class);
                intent.putExtra("ThePosition", id);
                mContext.startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        recyclerViewImageNews.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeKanbanImageNewsListAdapter(dataSource, this);
        recyclerViewImageNews.setAdapter(adapter);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewImageNews);
    }

    private void addItemDecoration() {
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(UIUtils.getColor(R.color.transparent));// 设置底部分割线的颜色
        // Width -1 leaves the width open; for a vertical divider only the 1 dp height counts,
        // giving a clear gap between rows.
        gd.setSize(-1, UIUtils.getDimens(R.dimen.dp_1));
        divider.setDrawable(gd);
        recyclerViewImageNews.addItemDecoration(divider);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_image_news_info;
    }

    @Override
    public void onKanbanImageNewsItemClick(View view, int position) {
        // position comes from the adapter built over dataSource, so it indexes that same list.
        HomeKanbanImageNewsItemBean bean = dataSource.get(position);
        String id = bean.getId();
        Intent intent = new Intent(mContext, ActivityImgDetails.class);
        intent.putExtra("ThePosition", id);
        mContext.startActivity(intent);
    }

    @Override
    public void setData() {
        super.setData();
        getImageNewsData();
        getNewsData();
    }

    public void getImageNewsData() {
        String protocol = ReverseProxy.getInstance().URL_IMGNEW_LOCATION;
        StaticTag.getUserAccount();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("InformationID", "0");
        maps.put("Informationnum", "1");
        maps.put("HeadLineNum", "4");
        NetRequest.sendPostEncrypt(HomeKanbanImageNewsInfo.this, protocol, maps, new XmlCallBack<PictrueNewsEntity>(PictrueNewsEntity.class) {
            @Override
            protected void onFinish(NetResult<PictrueNewsEntity> result) {
                // Autoplay is stopped before the data swap and restarted after it, so no slide
                // change runs while the list is replaced.
                banner.stopAutoPlay();
                PictrueNewsEntity pictrueNewsEntity = result.getT();
                // A missing body is treated as an empty result, which hides the banner.
                if (pictrueNewsEntity == null) {
                    pictrueNewsEntity = new PictrueNewsEntity();
                }
                List<PictrueNewsEntity.ImgViewBean> imageNews = pictrueNewsEntity.getImgView();
                dataSourceBanner.clear();
                if (imageNews != null) {
                    dataSourceBanner.addAll(imageNews);
                }
                banner.update(dataSourceBanner);
                if (dataSourceBanner.size() <= 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
                banner.start();
                banner.startAutoPlay();
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    public void getNewsData() {
        String protocol = ReverseProxy.getInstance().NEWS_ALL;
        StaticTag.getUserAccount();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("currentPage", String.valueOf(1));
        maps.put("pageSize", String.valueOf(2));
        NetRequest.sendPostEncrypt(HomeKanbanImageNewsInfo.this, protocol, maps, new XmlCallBack<HomeKanbanImageNewsItemBean>(HomeKanbanImageNewsItemBean.class) {
            @Override
            protected void onFinish(NetResult<HomeKanbanImageNewsItemBean> result) {
                List<HomeKanbanImageNewsItemBean> newsList = result.getList();
                if (newsList == null) {
                    newsList = new ArrayList<>();
                }
                dataSource.clear();
                for (HomeKanbanImageNewsItemBean bean : newsList) {
                    // Every row is stamped with type 12 before it reaches the adapter.
                    bean.setType(12);
                }
                dataSource.addAll(newsList);
                // With no news the see-more link is hidden too, so an empty list shows no link.
                if (dataSource.size() <= 0) {
                    tvSeeMore.setVisibility(View.GONE);
                } else {
                    tvSeeMore.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSeeMore) {
            // See more opens the full news screen through its static starter.
            KanbanImageNewsDetailActivity.goToActivity(mContext);
        }
    }
}
