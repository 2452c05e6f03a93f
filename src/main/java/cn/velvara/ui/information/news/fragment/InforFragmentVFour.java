/*
 * Pages the news list from the server 15 items at a time, using the id of the last item received
 * as the cursor for the next request. A load starts on the first visible hint, a pull-to-refresh,
 * a load-more callback, or a long enough downward drag handled in onTouch. Each load runs getDate,
 * which posts the response string from a background thread through dataHandler to dataUpdate.
 * dataUpdate either replaces the adapter's items (SCROLLTAG 1) or appends them (SCROLLTAG 2), and
 * the flags decide whether the wait dialog shows and whether load-more may send.
 */
package cn.velvara.ui.information.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.news.activity.ActivityInforDetails;
import cn.velvara.ui.information.news.adapter.InforAdapter;
import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.NewsNoteEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class InforFragmentVFour extends BaseFragmentVFour implements View.OnTouchListener,
        AdapterView.OnItemClickListener {
    private final int INFORMATIONNUM = 15;   //信息截取每次15条(从0开始截取,ID)
    /**
     * Paging cursor sent as InformationID; "0" asks for the first page, and dataUpdate sets it to
     * the last received item's id.
     */
    private String InformationID = "0";
    private PulldownRefreshListView listView;
    private InforAdapter adapter;
    private Baseimginfor baseimginfor = new Baseimginfor();
    private int SCROLLTAG =  1; // 控制加载 1为刷新2为加载更多
    private boolean canAdd = true; //默认可以加载更多
    private boolean isFirst = true;   //判断第一次加载的标记,第一次加载时显示等待框
    /**
     * Gates onLoadMore so it sends nothing while any request is in flight; set back to true when
     * any response arrives.
     */
    private Boolean isCanLoadMore = false;  // 默认不能加载更多
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_infor_list, null);
        listView = (PulldownRefreshListView) view.findViewById(R.id.infor_listView);
        listView.setOnItemClickListener(this);
        listView.setCanRefresh(true);
        listView.setCanLoadMore(true);
        SCROLLTAG = 1; // 默认可下拉刷新
        listView.setFocusable(true);
        listView.setFocusableInTouchMode(true);

        // 设置下拉刷新监听器
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() { // 实现刷新动作
                // Resetting the cursor to "0" with SCROLLTAG 1 makes dataUpdate replace the list
                // with the first page.
                InformationID = "0";
                isFirst = false;
                SCROLLTAG = 1;
                getDate();
            }
            
            @Override
            public void onLoadMore() {
                // 实现加载更多动作 
              if (isCanLoadMore) {    
                    // SCROLLTAG is set to 2 only after getDate starts, and dataUpdate reads it
                    // later, when the posted response is handled.
                    getDate();
                    SCROLLTAG = 2;
                }
                isFirst = false;
                canAdd = false;
                // The load-more indicator is finished right away, not when the data arrives.
                listView.onLoadMoreComplete();
            }
        });
        
        InformationID = "0";
        dialog = new LoadingDialog(getActivity());// 初始化等待框
        adapter = new InforAdapter(getActivity());
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) { 
        super.setUserVisibleHint(isVisibleToUser);
        // The first load runs only when the page first becomes visible; isFirst is still true
        // then, so getDate shows the wait dialog.
        if (isVisibleToUser && isFirst) {
            getDate();
            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return view;
    }

    private Handler dataHandler = new Handler() // 从服务端获取JSON 数据
    {
        public void handleMessage(Message data) {
            String resultData = (String) data.obj;
            dataUpdate(resultData);
        }
    };

    /**
     * With no network it only shows a toast and leaves isCanLoadMore unchanged; otherwise it
     * closes the load-more gate before starting the request thread.
     */
    protected void getDate() {
        if (NetWorkUtil.NO_NETWORK) {// 判断网络
            ToastUtils.show(getString(R.string.no_net_work));
        } else {
            isCanLoadMore = false;
            if (isFirst) {
                dialog.show();
            }
            new Thread() {
                public void run() {
                    String url =  ReverseProxy.getInstance().URL_INFONEW_LOCATION_NEW; 
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Informationnum", INFORMATIONNUM+"");
                    params.put("InformationID", InformationID+"");
                    String resultData = MyApplication.requestHome.HttpRequestDefault(url,params, true);
                    Message data = dataHandler.obtainMessage();
                    data.obj = resultData;
                    dataHandler.sendMessage(data);
                }
            }.start();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),ActivityInforDetails.class);
        // 列表首项为下拉刷新头部，故减一
        String theposition  = adapter.getInfor().get(position-1).getId();
        intent.putExtra("ThePosition", theposition);
        getActivity().startActivity(intent);
    }
    
    /**
     * Returns early once the fragment is detached. Otherwise it dismisses the dialog and shows the
     * footer before handling the response.
     */
    public void dataUpdate(String resultData){
        if (getContext() == null) return;
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        displayListViewFooter(true);
        Log.d("tag", resultData+"这里是文字新闻的列表信息==========");
        // A null, "None" or "[]" response counts as the end of the data: it hides the footer,
        // reopens load-more and finishes the refresh without touching the list.
        if (resultData == null || "None".equals(resultData) || "[]".equals(resultData)) {
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            canAdd = true;
            displayListViewFooter(false);
            isCanLoadMore = true; 
            listView.onRefreshComplete(new Date());
            return;
        }
        
        if (resultData.contains("与服务器连接失败")) {
            Toast.makeText(getActivity(), resultData, Toast.LENGTH_SHORT).show();
            isCanLoadMore = true;
            listView.onRefreshComplete(new Date());
            return;
    }

        try {
            if (resultData != null) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<NewsNoteEntity>>() {
                }.getType();
                ArrayList<NewsNoteEntity> dataList = new ArrayList<NewsNoteEntity>();
                dataList = gson.fromJson(resultData, type);
                if (baseimginfor != null && baseimginfor.getImglists() != null) {
                    // The last item's id becomes the next cursor; e.g. a page whose last item has
                    // id "345" makes the next load-more request send InformationID=345.
                    InformationID = dataList.get(dataList.size() - 1).getId();
                    Log.d("TAG", InformationID+"这里是文字新闻的id值");
                    if (SCROLLTAG == 2) { // 用变量控制是否是刷新还是加载更多
                        // When appending, the old size is kept so that setSelection scrolls to the
                        // first new row; e.g. 15 rows plus a page of 15 selects row 15.
                        int index = adapter.getInfor().size();
                        adapter.getInfor().addAll(dataList);
                        listView.setAdapter(adapter);
                        listView.setSelection(index);
                    } else {
                        adapter.setDate(dataList);
                        listView.setAdapter(adapter);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
            ActivityStackControlUtil.remove(getActivity());
            getActivity().finish();
        } finally {
            if (adapter.getCount() == 0) {
                getActivity().getLayoutInflater();
                View view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.include_null_source, null);
                view.setVisibility(View.VISIBLE);
            }
            canAdd = true;
            listView.onRefreshComplete(new Date());// 通知listView刷新数据完毕；
            isCanLoadMore = true;
        }
    }  
    

    /**
     * Shows or hides the load-more footer only when its visibility actually changes. Hiding also
     * sets a negative top padding equal to its height, e.g. 120 px gives -120 px, so it takes no
     * space.
     */
    private void displayListViewFooter(boolean isDisplay){
        if (isDisplay) {
            if (listView.getLoadMoreView().getVisibility() == View.GONE) {
                listView.getLoadMoreView().setVisibility(View.VISIBLE);
                listView.getLoadMoreView().setPadding(0, 0, 0, 0);
            }
        }  else {
            if (listView.getLoadMoreView().getVisibility() == View.VISIBLE) {
                listView.getLoadMoreView().setVisibility(View.GONE);
                listView.getLoadMoreView().setPadding(0, -listView.getLoadMoreView().getHeight(), 0, 0);
            }
        }
    }
    
    /**
     * Touch state for the pull-down gesture: moveStart is the Y where the drag began (0 means not
     * yet set), moveStop the distance dragged, and isStop allows one refresh per gesture.
     */
    float moveStart = 0;
    float moveStop = 0;
    boolean isStop = true;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int padding = 0;
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            moveStart = event.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            // Re-bases the drag start when it was cleared, for example after a refresh fired
            // mid-gesture.
            if (moveStart == 0) {
                moveStart = event.getY();
            }
            moveStop = event.getY() - moveStart;
            if (moveStop > 1 && listView.getFirstVisiblePosition() == 0) {
                // The list moves down at a third of the finger's distance while the first row is
                // showing; e.g. a 300 px drag gives 100 px of top padding.
                padding = (int) moveStop / 3;
                // Past 250 px it starts a first-page refresh, unless the dialog is showing or a
                // refresh already fired in this gesture; ACTION_UP sets isStop back to true.
                if (moveStop > 250 && !dialog.isShowing() && isStop) {
                    Log.i("TAG", "下拉刷新");
                    InformationID = "0";
                    SCROLLTAG = 1;    
                    getDate();    
                    moveStart = 0;
                    isStop = false;
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            moveStart = 0;
            isStop = true;
            break;
        }
        // Padding is 0 for down, up and upward moves, so the list snaps back whenever it isn't
        // being pulled down from the top.
        listView.setPadding(0, padding, 0, 0);// 随着手指向下移动，一起移动
        // Returning false leaves the event for the list's own handling.
        return false;
    }
   
}
