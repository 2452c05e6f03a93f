/*
 * Shows a pull-to-refresh list of picture news from a JSON reply, which Gson reads into a
 * PictrueNewsEntity. Its items become the rows, and its imgView entries go to the adapter
 * constructor. onCreate inflates the layout; onActivityCreated looks up the list, creates the
 * dialog and starts the first request, so it relies on onCreate having run. getDate sends the same
 * request form for refresh and load more, differing only in the InformationID cursor, and posts
 * the reply to dataHandler, which calls dataUpdate. isCanLoadMore starts false, onLoadMore sends a
 * request only while it is true and clears it, and every path through dataUpdate sets it back to
 * true.
 */
package cn.velvara.ui.information.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.adapter.ReadInfoJsonAdapter;
import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.PictrueNewsEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLNewHandler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * json版图片新闻列表页
 */
public class ImgFragmentVFourJson extends BaseFragmentVFour implements
        AdapterView.OnItemClickListener {

    private Baseimginfor baseimginfor = new Baseimginfor();
    /**
     * Holds the Gson parse of the latest reply; dataUpdate takes the rows and the header data from
     * it.
     */
    private PictrueNewsEntity pictureNews;
    private PulldownRefreshListView listView;


    float moveStart = 0f;
    float moveStop = 0f;
    boolean isStop = true;
    /**
     * 1 means the next reply replaces the rows and 2 means it is appended; the pull callbacks set
     * it before each request.
     */
    private int SCROLLTAG = 1;
    //下拉信息ID
    private String InformationID = "0";

    private ReadInfoJsonAdapter adapter = null;
    private boolean canAdd = true;
    private boolean isFirst = true;
    boolean firstShow = true;
    boolean isViewCreated = false;
    /**
     * Because it starts false, pulling up before the first reply has been handled sends nothing.
     */
    private Boolean isCanLoadMore=false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // view was inflated in onCreate, which runs before this callback.
        listView = (PulldownRefreshListView) view.findViewById(R.id.imgList);
        listView.setCanLoadMore(true);// 允许加载更多
        listView.setCanRefresh(true);// 允许下拉刷新
        // 设置监听器
        SCROLLTAG = 1;
        listView.setOnItemClickListener(this);
        //正在加载对话框
        dialog = new LoadingDialog(getActivity());
        // 获取数据
        getDate(0);
        // Refresh resets the cursor to "0" and SCROLLTAG to 1. Load more sets SCROLLTAG to 2
        // before it checks the gate.
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                firstShow=false;
                // 获取更新数据
                InformationID = "0";
                SCROLLTAG = 1;
                baseimginfor=new Baseimginfor();
                getDate(0);
            }

            @Override
            public void onLoadMore() {
                firstShow=false;
                // 获取更多数据
                SCROLLTAG = 2;
                if (isCanLoadMore){
                    isCanLoadMore = false;
                    getDate(1);
                }
                canAdd = true;
                // Runs right after the request thread starts, not when the reply arrives.
                listView.onLoadMoreComplete();

            }
        });

        InformationID = "0";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that onCreateView can return it as is.
        view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_imginfo_list_layout, null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        isViewCreated=true;
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
    }


    // 加载数据，InformationID为"0"时从头加载，否则从该ID之后加载
    public void getDate(final int len) {
        // 判断是否有网络，如果有则执行加载网络数据的线程
        if (NetWorkUtil.NO_NETWORK) {
            // With no network, no request is made and no reply is posted, so dataUpdate does not
            // run for this call.
            ToastUtils.show(getString(R.string.no_net_work));
        } else {
            // The pull callbacks clear firstShow before they call getDate, so only the initial
            // load from onActivityCreated shows the dialog.
            if (firstShow) {
                dialog.show();
                firstShow = false;
            }

            new Thread() {
                @Override
                public void run() {
                    HashMap<String, String> pp = new HashMap<String, String>();
                    // Refresh and load more use the same parameters; only the InformationID value
                    // differs, and each request asks for 15 rows.
                    pp.put("InformationID", InformationID);
                    pp.put("Informationnum", "15");
                    pp.put("HeadLineNum", "1");

                    Log.i("tag", "加载更多参数："+"InformationID: " + InformationID +"Informationnum:15"+"HeadLineNum: 1");

                    String  result = MyApplication.requestHome.HttpRequestDefault(
                            ReverseProxy.getInstance().URL_IMGNEW_LOCATION, pp, true);

                    // The reply, which may be null, goes to dataHandler so that dataUpdate runs on
                    // the handler's thread.
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = result;
                    dataHandler.sendMessage(msg);
                }
            }.start();

        }

    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts 2 to map the clicked list position to a data index, so position 2 opens item
        // 0; that item's ID goes in the "ThePosition" extra.
        String thetype=adapter.getmData().get(position-2).getId();
        Intent intent = new Intent(getActivity(), ActivityImgDetails.class);
        intent.putExtra("ThePosition", thetype);
        getActivity().startActivity(intent);

    }

    /**
     * 设置图片展示界面
     **/
    private void setFragment(int position) {
        // Wraps the row position in a "position" argument on a new ImgDetailsFragement and passes
        // it to FragmentSetting to display.
        ImgDetailsFragement fragement = new ImgDetailsFragement();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragement.setArguments(args);
        FragmentSetting.setFragment(getActivity(), fragement);
    }

    //添加新闻的方法
    public void dataUpdate(String result) {
        // 获取更新信息
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        Log.i("tag", "返回结果："+result);

        // The footer is shown first and is hidden again on the empty, null and no-more-data paths.
        displayListViewFooter(true);
        LogUtil.logIsLong("tag",
                result + "这里是viewpager的图片显示返回值");
        // "[]" also counts as an empty reply, along with "None"; null means the request failed.
        if (result != null && !("None").equals(result)&&!("[]").equals(result)) {
            // Server error text is shown as a toast without parsing, and the load-more gate is
            // reopened so the user can retry.
            if (result.contains("与服务器连接失败")
                    || result.contains("调用远程接口错误")) {
                Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT)
                        .show();
                dialog.dismiss();
                isCanLoadMore = true;
                listView.onRefreshComplete(new Date());
            } else {
                if (result != null) {
                    try {
                        ByteArrayInputStream stream = new ByteArrayInputStream(
                                result.getBytes());
                        XMLContext mContext = new XMLContext<Baseimginfor>(
                                new XMLNewHandler());
                        // The XML parse result is kept in baseimginfor, but the rows come only
                        // from the Gson parse below.
                        baseimginfor = (Baseimginfor) mContext.getRoot(stream);

                        // Gson parses the same reply string; malformed JSON throws and is handled
                        // by the catch block.
                        pictureNews = new Gson().fromJson(result, new TypeToken<PictrueNewsEntity>() {}.getType());//图片新闻实体
                        // End of data when items is empty; on a refresh only when imgView is empty too.
                        if (pictureNews!=null && pictureNews.getItems().size()==0 && (SCROLLTAG == 2 || pictureNews.getImgView().size()==0)){
                            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT)
                                    .show();
                            dialog.dismiss();
                            canAdd = true;
                            // Hides the footer so that no further load-more is offered, though the
                            // gate is reopened just below.
                            displayListViewFooter(false);
                            isCanLoadMore = true;
                        } else {
                            if (SCROLLTAG == 2) {
                                if (result.contains("imgView")) {
                                    dialog.dismiss();
                                }

                                // Appends to the adapter's list in place; for example, 15 shown
                                // rows plus 15 received give 30.
                                List<PictrueNewsEntity.ItemsBean> lists = adapter.getmData();
                                int len = lists.size();
                                lists.addAll(pictureNews.getItems());
                                Log.i("tag", "数据个数"+ lists.size());
                                adapter.setmData(lists);
                                // The last item's ID becomes the next cursor.
                                InformationID = pictureNews.getItems().get(pictureNews.getItems().size() - 1).getId(); //获取当前集合的最后一个ID
                                Log.d("TAG", InformationID+"这是图片新闻上拉加载的id");
                            } else {
                                if (adapter == null) {
                                    adapter = new ReadInfoJsonAdapter(
                                            getActivity(),
                                            pictureNews.getImgView(), dialog);
                                    adapter.setmData(pictureNews.getItems());
                                    listView.setAdapter(adapter);
                                } else {
                                    List<PictrueNewsEntity.ItemsBean> lists = adapter.getmData();
                                    // Later refreshes reuse the adapter and replace its rows in
                                    // place instead of creating a new adapter.
                                    lists.clear();
                                    lists.addAll(pictureNews.getItems());
                                    adapter.setmData(lists);
                                }
                                // Header images without items keep the cursor at "0".
                                if (pictureNews.getItems().size() > 0) {
                                    InformationID = pictureNews.getItems().get(pictureNews.getItems().size() - 1).getId(); //获取当前集合的最后一个ID
                                }
                                Log.d("TAG", InformationID+"这是图片新闻下拉刷新的id");
                            }
                            // Reopens the gate once the new rows are in place.
                            isCanLoadMore = true;
                        }



                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        // On a parse or update failure, the dialog is dismissed and the host
                        // activity is removed through ActivityStackControlUtil.
                        ActivityStackControlUtil.remove(getActivity()); //没有数据返回上一个activity
                    } finally {
                        if (adapter != null && adapter.getCount() == 0) {
                            LayoutInflater inflater = LayoutInflater.from(getActivity());
                            View layout = inflater
                                    .inflate(
                                            R.layout.include_null_source,
                                            null);
                            layout.setVisibility(View.VISIBLE);
                        }
                        canAdd = true;
                        listView.onRefreshComplete(new Date());
                        // The finally block runs on every path of the try, so the refresh header
                        // always completes and load more is always allowed again.
                        isCanLoadMore = true;
                    }
                }

            }
        } else {
            // null shows a load-failure message; "None" and "[]" show a no-more-data message. All
            // three hide the footer.
            Toast.makeText(getActivity(), result == null ? "加载失败" : "没有更多数据了", Toast.LENGTH_SHORT)
                    .show();
            dialog.dismiss();
            canAdd = true;
            listView.onRefreshComplete(new Date());
            displayListViewFooter(false);
            isCanLoadMore = true;
        }
    }

    /**
     * Collapses the footer with a negative top padding equal to its height when hiding it, and
     * restores zero padding when showing it; each branch acts only on an actual visibility change.
     */
    private void displayListViewFooter(boolean isShow) {
        // 可以显示 listView 的 footer view
        if (isShow) {
            if (listView.getLoadMoreView().getVisibility() == View.GONE) {
                listView.getLoadMoreView().setVisibility(View.VISIBLE);
                listView.getLoadMoreView().setPadding(0, 0, 0, 0);
            }

        } else {
            if (listView.getLoadMoreView().getVisibility() == View.VISIBLE) {
                listView.getLoadMoreView().setVisibility(View.GONE);
                listView.getLoadMoreView().setPadding(0, -listView.getLoadMoreView().getHeight(), 0, 0);
            }
        }

    }



    /**
     * Replies are handed to dataUpdate on the thread that created this fragment. A reply that
     * arrives after the fragment has left its activity is dropped.
     */
    private Handler dataHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }

            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };

}
