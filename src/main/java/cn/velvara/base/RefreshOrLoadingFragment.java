/*
 * Base for paged list fragments driven by pull-to-refresh and load-more. onRefresh and onLoadMore
 * set the page number and mode, then call the subclass's onListRefresh or onListLoad. The response
 * comes back through handlerResult, which parses it and passes it to the subclass's handlerData.
 * currentPage and mRecordCurrent together let a failed or empty load-more roll back to the last
 * page that succeeded. Each error callback performs that rollback and then calls resetState.
 */
package cn.velvara.base;

import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.entity.Result;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseFragment列表 页面刷新和加载数据
 */

public abstract class RefreshOrLoadingFragment extends BasicFragment implements PulldownRefreshListView.PullRefreshListener {

    /**
     * 监听当前显示的是否是自己的List
     */
    protected OnCurrentShowList mCurrentShowList;

    /**
     * 逻辑值：进行请求网络是否是刷新 或者 加载更多
     * 1 ：表明刷新
     * 0 ：表明加载更多
     */
    protected int isRefresh = 0;

    /**
     * 保存的是上一次请求数据成功后的currentPage的页码，方便在没有更多数据的时候回退
     */
    protected int mRecordCurrent = 1;

    /**
     * 请求网络，得到当前的页码
     */
    protected int currentPage = 1;

    /**
     * 逻辑判断值：展现 具体页面的逻辑值
     * <p/>
     * 0 :表明默认的加载
     * 1 :表明是从搜索那里获得的
     */
    protected int type = 0;


    /**
     * 0 :表明是资产需求逻辑
     * 1 :表明是默认的逻辑
     */
    protected int asset = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1. The mode flag tells the parsers that an empty
        // answer means an empty list, not the end of the data.
        currentPage = 1;
        isRefresh = 1;
        onListRefresh();
    }

    /**
     * 加载数据失败
     */
    @Override
    public void onHandlerError() {
        super.onHandlerError();
        // The page is rolled back before resetState, so the next load-more asks for the same page
        // again.
        setCurrent();
        resetState();
    }

    /**
     * 数据解析失败
     */
    @Override
    public void onHandlerDisposeError() {
        super.onHandlerDisposeError();
        setCurrent();
        resetState();
    }

    /**
     * 提示信息提示后执行的方法
     */
    @Override
    public void onHandlerNetWork() {
        super.onHandlerNetWork();
        setCurrent();
        resetState();
    }

    /**
     * 加载数据失败，服务器返回null
     */
    @Override
    public void onHandlerEmpty() {
        super.onHandlerEmpty();
        setCurrent();
        resetState();
    }

    /**
     * 数据解析为空值
     */
    @Override
    public void onHandlerDisposeEmpty() {
        super.onHandlerDisposeEmpty();
        setCurrent();
        resetState();
    }

    @Override
    public void onLoadMore() {
        isRefresh = 0;
        // Example: after page 3 succeeded, this records 3 and requests 4. If page 4 fails or comes
        // back empty, setCurrent restores 3, and the next load-more requests 4 again.
        mRecordCurrent = currentPage;
        currentPage++;
        onListLoad();
    }

    @Override
    protected void handlerResult(Result result) {
        super.handlerResult(result);
        // With type 0 the response is parsed here: asset 0 expects an object holding an
        // AssetAppModel array, and any other asset value expects a bare array. Any other type
        // passes the result straight to handlerData with true and skips the paging bookkeeping.
        if (type == 0) {
            if (asset == 0) {
                handAssetData(result);
            } else {
                handData(result);
            }
        } else {
            handlerData(result, true);
        }
    }

    private void handAssetData(Result result) {
        String string = result.getResult();
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject assetObject = new JSONObject(string);
                // getJSONArray throws JSONException when the key is missing or is not an array,
                // which lands in the catch below.
                JSONArray jsonArray = assetObject.getJSONArray("AssetAppModel");
                if (jsonArray.length() == 0) {
                    // On refresh, an empty page is a genuinely empty list, so the no-data view may
                    // be hidden (true) and the page stays 1. On load-more, it means there are no
                    // further pages.
                    if (isRefresh == 1) {
                        handlerData(result, true);
                        currentPage = 1;
                    } else {
                        ToastUtils.show("没有更多的数据");
                        handlerData(result, false);
                        setCurrent();
                    }
                } else {
                    // A non-empty page becomes the new rollback point.
                    mRecordCurrent = currentPage;
                    handlerData(result, true);
                }
            } catch (JSONException e) {
                ToastUtils.show("非法JSON数据");
                setCurrent();
                resetState();
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("获取数据失败");
            setCurrent();
            // Empty response text rolls the page back and reports false to the subclass.
            handlerData(result, false);
        }
    }

    /**
     * Follows the same paging rules as handAssetData, but the response body itself must be a JSON
     * array.
     */
    private void handData(Result result) {
        String string = result.getResult();
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONArray jsonArray = new JSONArray(string);
                if (jsonArray.length() == 0) {
                    if (isRefresh == 1) {
                        handlerData(result, true);
                        currentPage = 1;
                    } else {
                        ToastUtils.show("没有更多的数据");
                        handlerData(result, false);
                        setCurrent();
                    }
                } else {
                    mRecordCurrent = currentPage;
                    handlerData(result, true);
                }
            } catch (JSONException e) {
                ToastUtils.show("非法JSON数据");
                setCurrent();
                resetState();
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("获取数据失败");
            setCurrent();
            handlerData(result, false);
        }
    }

    /**
     * 重置当前页
     * 或者加载更多的时候 请求网络失败了，把当前页 重置为未增加前的 页数
     * 这样就可以下次加载的时候继续加载同一页数据
     */
    private void setCurrent() {
        currentPage = mRecordCurrent;
    }

    public abstract void onListRefresh();

    public abstract void onListLoad();

    /**
     * 无论是否加载更多隐藏和重置 Adapter里面的数据
     */
    protected void resetState() {

    }

    /**
     * 当发生错误的时候 需要 隐藏
     * true ：表明可以把没有数据的显示界面隐藏
     * false: 表明不可以
     *
     * @param result
     * @param flag
     */
    public abstract void handlerData(Result result, boolean flag);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing a hidden fragment again reloads the list from page 1.
            onRefresh();
        }
    }

    /**
     * 解析收藏返回的Json
     *
     * @param json
     */
    protected boolean parseJsonData(String json) {
        if (TextUtils.isEmpty(json)) {
            ToastUtils.show("提交失败");
            return false;
        }

        try {
            //{"Asset_DemandDetails_Id":"8","Msg":"成功收藏了这个需求！"}
            JSONObject jsonObject = new JSONObject(json);
            // getString throws when Msg is absent, so a reply without it shows the raw text and
            // returns false.
            String message = jsonObject.getString("Msg");
            if (message != null && !message.isEmpty()) {
                ToastUtils.show(message);
            }

            // true means the reply parsed and contained Msg, even when Msg was empty.
            return true;
        } catch (JSONException e) {
            ToastUtils.show(json);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 当前显示的是哪个list
     */
    public interface OnCurrentShowList {
        int getCurrentShowList();
    }

    public void setOnCurrentShowList(OnCurrentShowList list) {
        mCurrentShowList = list;
    }

}
