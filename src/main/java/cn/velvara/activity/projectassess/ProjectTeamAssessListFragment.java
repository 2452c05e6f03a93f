/*
 * Shows the paged list of cost sub-items for the month and status chosen in the host activity,
 * with pull-to-refresh and load-more. Each request reads the filters from the activity, and the
 * response replaces the list on page 1 or is appended on later pages. The adapter shares
 * dataSource, so it shows the items once notified of changes. Tapping an item opens the assessment
 * screen, and when that screen returns a refresh flag, both this list and the activity's header
 * are reloaded.
 */
package cn.velvara.activity.projectassess;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.activity.projectassess.adapter.ProjectTeamAssessAdapter;
import cn.velvara.activity.projectassess.bean.BeanCostSubItem;
import cn.velvara.activity.projectassess.bean.BeanGetCostSubItemList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectTeamAssessListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {

    private ProjectTeamAssessListActivity activity;
    private PulldownRefreshListView listView;
    /*List相关定义*/
    private int currentPage = 1;
    /**
     * currentPage is 1-based and advances one page of pageSize items at a time.
     */
    private int pageSize = 10;
    /**
     * The same list object is given to the adapter, so it must be changed in place and never
     * replaced.
     */
    private List<BeanCostSubItem> dataSource = new ArrayList<>();
    private ProjectTeamAssessAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be ProjectTeamAssessListActivity; any other host makes this cast throw
        // ClassCastException.
        this.activity = (ProjectTeamAssessListActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_team_assess;
    }

    @Override
    public void initView() {
        listView = (PulldownRefreshListView) findViewById(R.id.authority_listView_wait);
        aboutPullDownRefresh();
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Hides the list's picture before the request; hideOrShow decides its visibility again when
     * data arrives.
     */
    private void getData() {
        listView.setPictureVisibility(View.GONE);//在联网获取数据前，隐藏图片
        getCostSubItemList();
    }

    private void aboutPullDownRefresh() {
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);

        adapter = new ProjectTeamAssessAdapter(dataSource);
        listView.setAdapter(adapter, 3);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list reports the first data row as position 1, so the item's index is one less.
        LogUtil.e(TAG, "item click = " + position);
        //index-1才是点到的表项
        ProjectTeamAssessAssessActivity.goToActivityForResult(this,  dataSource.get(position - 1), RequestCode_AssessType);
    }

    /*事件触发请求码列表*/
    private final int RequestCode_AssessType = 1000;



    /**
     * A result with no Intent is ignored. Only the request code used for opening an item is
     * handled, and it refreshes only when the returned flag is true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data==null){
            return;
        }
        //请求码列表的事件响应
        switch(requestCode){
            case RequestCode_AssessType:
                boolean isRefresh = data.getBooleanExtra("key_intent_isRefresh",false);
                if(isRefresh){
                    this.onRefresh();
                    activity.refreshData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData();
        listView.onRefreshComplete(new Date());
    }

    @Override
    public void onLoadMore() {
        // The page counter advances before the request. An empty or failed page steps the
        // counter back.
        currentPage += 1;
        getData();
        listView.onLoadMoreComplete();
    }

    //获取成本子项列表(分页)
    private void getCostSubItemList() {
        // The month and status are read from the activity at request time, so a newly chosen tab
        // or month applies to this request.
        showDialog();
        String currentSelectDate = activity.getCurrentSelectDate();
        String listStatus = activity.getListStatus();
        ControllerProjectTeamAssess.getCostSubItemList(getContext(), currentPage, pageSize,currentSelectDate,listStatus, new ICommonHandlerListener<NetResult<BeanGetCostSubItemList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetCostSubItemList> result) {
                closeDialog();
                BeanGetCostSubItemList t = result.getT();
                boolean b = ControllerProjectTeamAssess.commonJudgeResultSuccess(t);
                if (b == true) {
                    // Only a first-page response clears the list, so a refresh replaces the items
                    // and later pages add to them.
                    if (currentPage == 1) {
                        dataSource.clear();
                    }
                    if (t.getDataValue() != null && t.getDataValue().getData() != null) {
                        List<BeanCostSubItem> data = t.getDataValue().getData();
                        // 再次判断,currentPage > 1 && data.size <= 0说明数据加载完了,没有再多的数据了
                        if (currentPage > 1 && data.size() <= 0) {
                            currentPage -= 1;
                            ToastUtils.show(getResources().getString(R.string.have_no_more_data));
                            return;
                        }
                        dataSource.addAll(data);
                    }
                    //Adapter刷新数据
                    listView.hideOrShow(adapter, 3);
                    adapter.notifyDataSetChanged();

                } else {
                    // Undoes the page step made by onLoadMore; a failed first page stays at page
                    // 1.
                    if (currentPage > 1) {
                        currentPage -= 1;
                    }
                    ToastUtils.show("成本子项列表接口异常:" + t.getMessage());
                }
            }
        });
    }

}
