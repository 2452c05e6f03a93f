/*
 * Shows a three-column grid of items fetched page by page from the GET_GSKW_LIST address, with
 * pull-to-refresh and load-more handled in loadingData. Each request sends the Id of the last item
 * already held as its cursor and asks for 20 items; a refresh sends an empty cursor and replaces
 * mList, while a later page is appended. Tapping an item downloads the file named by its first
 * document entry and opens it, or shows a toast when the item has none.
 */
package cn.velvara.ui.information.window.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.velvara.R;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.filedown.FileDownListener;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.OPenFileUtils;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.ui.information.window.model.Window;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.CollectionUtils;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinActivity extends BaseActivity {
    private WinAdapter mAdapter;//WinAdapter实例
    /**
     * Cursor for the next page: the Id of the last item received, updated only when a page is
     * non-empty.
     */
    private String mLastId;//分页Id
    private List<Window> mList = new ArrayList<>();//数据集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win);
        ActivityStackControlUtil.add(this);

        // initView must run first so mPullRecyclerView exists before setManger configures it;
        // initData runs last so the adapter and click listener exist before the first refresh.
        initView();//初始化布局控件
        setManger();//设置LayoutManger和setLoadingPullListener
        initData();//初始化数据
    }

    /**
     * 3.设置数据
     */
    private void initData() {
        setAdapter();
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the first entry of DocUrl is used, and its title is appended to FILE_URL to
                // form the download address; a null or empty list gives the toast instead.
                if (mList.get(position).getDocUrl() != null && !mList.get(position).getDocUrl().isEmpty()) {
                    String fileUrl = ReverseProxy.getInstance().FILE_URL + mList.get(position).getDocUrl().get(0).getTitle();
                    downFile(fileUrl);
                } else {
                    ToastUtils.show(getString(R.string.no_upload_magazine));
                }
            }
        });
        mPullRecyclerView.refresh();//自动下拉刷新
    }

    /**
     * 下载杂志
     *
     * @param fileUrl 文件路径
     */
    private void downFile(String fileUrl) {
        showDialog();
        NetRequest.downLoadFile(this, fileUrl, new FileDownListener() {
            @Override
            public void onFinish(NetResult<File> bean) {
                //关闭加载框
                closeDialog();
                // Only code 200 counts as success; any other code shows the failure toast, and the
                // loading dialog is closed either way.
                if (200 == bean.getCode()) {
                    //打开文件
                    OPenFileUtils.openFile(mContext, bean.getT());
                } else {
                    ToastUtils.show("下载文件失败");
                }
            }
        });
    }

    /**
     * 1.设置LayoutManger和setLoadingPullListener
     */
    private void setManger() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mPullRecyclerView.setLayoutManager(layoutManager);
        mPullRecyclerView.setLoadingPullListener(this);
    }

    /**
     * 0.初始化布局控件
     */
    private void initView() {
        mPullRecyclerView = findViewById(R.id.mPullRecyclerView);
    }

    /**
     * 2.下载网络数据
     *
     * @param isRefresh 是否是重新刷新
     */
    @Override
    protected void loadingData(final boolean isRefresh) {
        String url = ReverseProxy.getInstance().GET_GSKW_LIST;
        Map<String, String> parameter = new HashMap<>();
        if (isRefresh) {
            //重置LastId为""
            parameter.put("InformationID", "");
        } else {
            //加载下一页数据
            parameter.put("InformationID", mLastId);
        }
        // Page size 20: if a full first page ends at Id X, the next load-more request sends
        // InformationID X.
        parameter.put("InformationNum", "20");
        //数据解析并存入mList
        NetRequest.sendPostEncrypt(this, url, parameter, new XmlCallBack<Window>(Window.class) {
            @Override
            protected void onFinish(final NetResult<Window> bean) {
                // The matching refresh or load-more indicator is stopped before the result is
                // checked, so it also stops when the request fails.
                if (isRefresh) {
                    //下拉刷新结束
                    mPullRecyclerView.refreshComplete();
                } else {
                    //上滑加载更多结束
                    mPullRecyclerView.loadMoreComplete();
                }

                if (200 == bean.getCode()) {
                    //返回的list集合
                    List<Window> mNewList = bean.getList();
                    //判断是否还有下一页数据
                    if (CollectionUtils.isEmptyAndSize(mNewList)) {
                        // An empty page on refresh means the list really is empty, so old items
                        // are cleared; on load-more it only means there is nothing after the
                        // cursor.
                        if (isRefresh) {
                            mList.clear();
                            setAdapter();
                        } else {
                            ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no_more));
                        }
                        return;
                    }
                    //传入返回的返回值Id更新Id
                    mLastId = mNewList.get(mNewList.size() - 1).getId();

                    // Clearing only after a non-empty page has arrived keeps the old items on
                    // screen if a refresh fails.
                    if (isRefresh) {
                        mList.clear();
                    }
                    mList.addAll(mNewList);
                    setAdapter();
                }
            }
        });
    }

    /**
     * 5.返回标题名称
     *
     * @return
     */
    @Override
    public String titleName() {
        return ResourcesUtils.getString(R.string.mellavan_window);
    }

    /**
     * 4.设置适配器
     */
    private void setAdapter() {
        // Creates the adapter once; later calls only notify it after the loading code has changed
        // mList.
        if (mAdapter == null) {
            mAdapter = new WinAdapter(mList, this);
            mPullRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
