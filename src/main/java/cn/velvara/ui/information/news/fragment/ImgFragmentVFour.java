/*
 * Shows a pull-to-refresh list of picture news parsed from an XML reply, and opens a detail screen
 * for a tapped row. onCreate inflates the layout, wires the refresh and load-more callbacks and
 * starts the first request. getDate runs the HTTP request on a new thread and posts the reply
 * string to dataHandler, which calls dataUpdate on the handler's thread. dataUpdate parses the
 * XML, then either replaces the rows (SCROLLTAG 1, refresh) or appends to them (SCROLLTAG 2, load
 * more). It stores the last row's ID in InformationID as the cursor for the next load-more
 * request.
 */
package cn.velvara.ui.information.news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.activity.NewsInfoActivity;
import cn.velvara.ui.information.news.adapter.ReadInfoAdapter;
import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.ReadInfor;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLNewHandler;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ImgFragmentVFour extends BaseFragmentVFour implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private NewsInfoActivity newsInfoActivity;
    private Baseimginfor baseimginfor = new Baseimginfor();
    private PulldownRefreshListView listView;

    float moveStart = 0f;
    float moveStop = 0f;
    boolean isStop = true;
    /**
     * 1 means the next reply replaces the rows and 2 means it is appended; the pull callbacks set
     * it before each request, and dataUpdate reads it when the reply arrives.
     */
    private int SCROLLTAG = 1;
    //下拉信息ID
    private String InformationID = "";

    /**
     * Created by the first refresh-type reply; later refreshes reuse it and refill its list in
     * place.
     */
    private ReadInfoAdapter adapter = null;
    private boolean canAdd = true;
    private boolean isFirst = true;
    boolean firstShow = true;
    boolean isViewCreated = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here in onCreate, with a null parent, so that onCreateView can return this same
        // view.
        view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_imginfo_list_layout, null);
        listView = (PulldownRefreshListView) view.findViewById(R.id.imgList);
        listView.setCanLoadMore(true);// 允许加载更多
        listView.setCanRefresh(true);// 允许下拉刷新
        // 设置监听器
        SCROLLTAG = 1;
        listView.setOnItemClickListener(this);
        // 获取数据
        getDate(0);
        // Refresh clears the cursor and resets SCROLLTAG to 1 so the reply replaces the rows; load
        // more sets SCROLLTAG to 2 and sends the stored cursor.
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                firstShow=false;
                // 获取更新数据
                InformationID = "";
                SCROLLTAG = 1;
                baseimginfor=new Baseimginfor();
                getDate(0);
            }

            @Override
            public void onLoadMore() {
                firstShow=false;
                // 获取更多数据
                SCROLLTAG = 2;
                getDate(1);
                canAdd = true;
                // This runs right after the request thread starts, not when the reply arrives, so
                // the footer leaves its loading state before any rows are appended.
                listView.onLoadMoreComplete();

            }
        });

        InformationID = "";

        //正在加载对话框
        dialog = new LoadingDialog(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The back button is looked up in the host activity's layout, not in this fragment's view;
        // its clicks reach onClick.
        img_back= (ImageButton) getActivity().findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(this);

        // From now on getDate may show the loading dialog, provided firstShow is still true.
        isViewCreated=true;
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a NewsInfoActivity; onClick uses
        // this reference to finish the screen.
        newsInfoActivity = (NewsInfoActivity) activity;

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // 加载数据
    //len = 0;下拉刷新
    //len = 1;上拉加载更多
    public void getDate(final int len) {

        // The call made from onCreate runs before the view is marked created and before dialog is
        // assigned, so this guard keeps that first call from touching the dialog.
        if (firstShow&&isViewCreated){
            dialog.show();
            firstShow = false;
        }


        // len 1 sends the stored cursor so that the server returns items after it; len 0 leaves
        // out InformationID. Both ask for 10 items and 1 headline, and any other len sends
        // nothing.
        if(len==1){
            new Thread() {
                @Override
                public void run() {
                    HashMap<String, String> pp = new HashMap<String, String>();
                    pp.put("InformationID", InformationID);
                    pp.put("Informationnum", "10");
                    pp.put("HeadlineNum", "1");
                    String result = MyApplication.requestHome.HttpRequestDefault(
                            ReverseProxy.getInstance().URL_IMGNEW_LOCATION, pp, false);
                    // The reply, which may be null, is posted to dataHandler so that dataUpdate
                    // runs on the handler's thread instead of this worker thread.
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = result;
                    dataHandler.sendMessage(msg);
                }
            }.start();
        }else if(len==0){
            new Thread() {
                @Override
                public void run() {
                    HashMap<String, String> pp = new HashMap<String, String>();
                    pp.put("Informationnum", "10");
                    pp.put("HeadlineNum", "1");
                    String result = MyApplication.requestHome.HttpRequestDefault(
                            ReverseProxy.getInstance().URL_IMGNEW_LOCATION, pp, false);
                    Log.i("tag","请求数据0");

                    Message msg = dataHandler.obtainMessage();
                    msg.obj = result;
                    dataHandler.sendMessage(msg);
                }
            }.start();
        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Maps the clicked list position to a data index by subtracting 2, so position 2 opens
        // item 0; the item's ID is passed as the "ThePosition" extra.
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

        // The footer is shown by default and hidden again at the bottom when the reply is null or
        // "None".
        displayListViewFooter(true);
        LogUtil.logIsLong("tag",
                result + "这里是viewpager的图片显示返回值");
        // A "None" reply means there is no more data; null means the request failed.
        if (result != null && !("None").equals(result)) {
            // Server error text arrives as an ordinary reply; it is shown as a toast and not
            // parsed.
            if (result.contains("与服务器连接失败")
                    || result.contains("调用远程接口错误")) {
                Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT)
                        .show();
                dialog.dismiss();
                listView.onRefreshComplete(new Date());
            } else {

                if (result != null) {
                    try {
                        // getBytes uses the platform default charset to turn the reply back into
                        // bytes for the XML parser.
                        ByteArrayInputStream stream = new ByteArrayInputStream(
                                result.getBytes());
                        XMLContext mContext = new XMLContext<Baseimginfor>(
                                new XMLNewHandler());
                        baseimginfor = (Baseimginfor) mContext.getRoot(stream);
                        // If the root or its image list is null, the rows stay as they were, and
                        // the finally block still ends the refresh animation.
                        if (baseimginfor != null
                                && baseimginfor.getImglists() != null) {

                            if (SCROLLTAG == 2) {
                                if (result.contains("ImageView")){
                                    dialog.dismiss();
                                }
                                // Appends to the adapter's own list in place and hands it back so
                                // it redraws; for example, 10 shown rows plus 10 received give 20.
                                List<ReadInfor> lists = adapter.getmData();
                                int len = lists.size();
                                lists.addAll(baseimginfor.getImglists());
                                Log.i("tag", "数据个数"+ lists.size());
                                adapter.setmData(lists);
                                // An empty image list makes get(size - 1) throw, and the catch
                                // block below handles it.
                                InformationID = baseimginfor.getImglists().get(baseimginfor.getImglists().size() - 1).getId(); //获取当前集合的最后一个ID
                                Log.d("TAG", InformationID+"这是图片新闻上拉加载的id");
                            } else {
                                if (adapter == null) {
                                    adapter = new ReadInfoAdapter(
                                            getActivity(),
                                            baseimginfor.getImglist(), dialog);
                                    adapter.setmData(baseimginfor.getImglists());
                                    listView.setAdapter(adapter);
                                } else {
                                    List<ReadInfor> lists = adapter.getmData();
                                    lists.clear();
                                    lists.addAll(baseimginfor.getImglists());
                                    adapter.setmData(lists);
                                }
                                InformationID = baseimginfor.getImglists().get(baseimginfor.getImglists().size() - 1).getId(); //获取当前集合的最后一个ID
                                Log.d("TAG", InformationID+"这是图片新闻下拉刷新的id");
                            }


                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        // On any parse or update failure, the dialog is dismissed and the host
                        // activity is removed through ActivityStackControlUtil.
                        ActivityStackControlUtil.remove(getActivity()); //没有数据返回上一个activity
                    }finally {
                        if (adapter != null && adapter.getCount() == 0) {
                            LayoutInflater inflater = LayoutInflater.from(getActivity());
                            View layout = inflater
                                    .inflate(
                                            R.layout.include_null_source,
                                            null);
                            layout.setVisibility(View.VISIBLE);
                        }
                        canAdd = true;
                        // Runs on success and on failure alike, so the pull-to-refresh header
                        // always leaves its loading state.
                        listView.onRefreshComplete(new Date());
                    }
                }

            }
        } else {
            // null shows a load-failure message; "None" shows a no-more-data message. Both hide
            // the footer.
            Toast.makeText(getActivity(), result == null ? "加载失败" : "没有更多数据了", Toast.LENGTH_SHORT)
                    .show();
            dialog.dismiss();
            canAdd = true;
            listView.onRefreshComplete(new Date());
            displayListViewFooter(false);
        }
    }

    /**
     * Shows or hides the load-more footer. It collapses the footer with a negative top padding
     * equal to its height and restores zero padding when showing it. Each branch acts only when
     * the visibility actually changes.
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
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the fragment; dataUpdate runs there.
     */
    private Handler dataHandler = new Handler() {
        public void handleMessage(Message msg) {

            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };


    @Override
    public void onClick(View view) {
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        // Finishes the whole host activity, not just this fragment, after closing any open dialog.
        newsInfoActivity.finish();
    }

}
