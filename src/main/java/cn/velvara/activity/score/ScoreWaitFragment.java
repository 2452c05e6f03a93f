/*
 * Loads pages of scoring records of one type (default 1, pending) from ScoreController into mList,
 * with the dialog shown for each request. The adapter over mList is created on the first
 * setAdapter call and only refreshed after that. Tapping a row opens ScoreDetailActivity with that
 * record and the same type. Subclasses pick a different type by calling setType in their
 * constructor.
 */
package cn.velvara.activity.score;

import android.view.View;

import cn.velvara.activity.score.bean.BeanScoreList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScoreWaitFragment extends BaseListCommFragment {
    /**
     * 1 means pending and 2 means scored, per ScoreDetailActivity. The value is sent with each
     * list request and passed on to the detail page.
     */
    private int type = 1;
    protected void setType(int type){
        this.type = type;
    }

    @Override
    protected void loadingData(boolean isRefresh, int pageIndex, int pageSize) {
        super.loadingData(isRefresh, pageIndex, pageSize);
        showDialog();
        // The request sends pageIndex + 1, so a pageIndex of 0 asks the server for page 1.
        ScoreController.requestData(getContext(),type,pageIndex + 1,pageSize,
                new ICommonHandlerListener<NetResult<BeanScoreList.PingFenListBean>>() {
            @Override
            public void handlerResult(NetResult<BeanScoreList.PingFenListBean> result) {
                closeDialog();
                // The dialog is closed before the result and the shared mList are handed to the
                // base class.
                loadingFinish(mList,result,isRefresh);
            }
        });

    }

    private ScoreListAdapter mAdapter;

    /**
     * The same list object the adapter is built with, so refreshing the adapter is enough after
     * the list changes.
     */
    private List<BeanScoreList.PingFenListBean> mList = new ArrayList<>();
    @Override
    protected void setAdapter() {
        super.setAdapter();
        // The adapter is built and the click handler attached only once; later calls reuse it and
        // just refresh it.
        if(null == mAdapter){
            mAdapter = new ScoreListAdapter(mList,mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick(){
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Guards against a tap whose position no longer exists in mList, such as after the
                // list was refilled with fewer rows.
                if(position < mList.size()){
                    ScoreDetailActivity.goToActivity(getContext(),mList.get(position),type);
                }
            }
        });
    }












    //start 测试数据
    private String testJson = "{\n" +
            "\t\"msg\": \"\",\n" +
            "\t\"boolResult\": \"true\",\n" +
            "\t\"PingFenList\": [{\n" +
            "\t\t\"RowNumber\": \"1\",\n" +
            "\t\t\"RecordId\": \"1a4fe19c-02e3-446f-bf14-629dedf2d493\",\n" +
            "\t\t\"UserId\": \"00007206\",\n" +
            "\t\t\"UserName\": \"张三\",\n" +
            "\t\t\"FormsName\": \"内部员工\",\n" +
            "\t\t\"HQDepartmentName\": \"互联网事业部\",\n" +
            "\t\t\"DepartmentName\": \"互联网事业部\",\n" +
            "\t\t\"PingFenIsNo\": \"2\",\n" +
            "\t\t\"PingFenDate\": \"2019-12\",\n" +
            "\t\t\"TimeCreated\": \"2020/1/10 10:16:55\",\n" +
            "\t\t\"PingFenZhi\": \"\",\n" +
            "\t\t\"PingFenJieGuo\": \"\",\n" +
            "\t\t\"KouFen\": \"\"\n" +
            "\t},{\n" +
            "\t\t\"RowNumber\": \"1\",\n" +
            "\t\t\"RecordId\": \"1a4fe19c-02e3-446f-bf14-629dedf2d493\",\n" +
            "\t\t\"UserId\": \"00007206\",\n" +
            "\t\t\"UserName\": \"张三\",\n" +
            "\t\t\"FormsName\": \"内部员工\",\n" +
            "\t\t\"HQDepartmentName\": \"互联网事业部\",\n" +
            "\t\t\"DepartmentName\": \"互联网事业部\",\n" +
            "\t\t\"PingFenIsNo\": \"2\",\n" +
            "\t\t\"PingFenDate\": \"2019-12\",\n" +
            "\t\t\"TimeCreated\": \"2020/1/10 10:16:55\",\n" +
            "\t\t\"PingFenZhi\": \"\",\n" +
            "\t\t\"PingFenJieGuo\": \"\",\n" +
            "\t\t\"KouFen\": \"\"\n" +
            "\t} ]}";
    //end 测试数据
}
