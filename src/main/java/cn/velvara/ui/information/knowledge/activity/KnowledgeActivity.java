/*
 * Shows a paged list of product entries fetched from the server as XML, with pull-down refresh and
 * pull-up load-more. getData sends the page size and a cursor id on a background thread, and the
 * reply comes back through dataHandler to dataUpdate on the main thread. dataUpdate parses the
 * reply and either replaces or appends the adapter's list, depending on SCROLLTAG. InformationID,
 * SCROLLTAG and canAdd are the state shared between the pull callbacks and dataUpdate. Tapping a
 * row opens the detail screen with that item's id and keyword.
 */
package cn.velvara.ui.information.knowledge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.information.knowledge.adapter.KnowledgeAdapter;
import cn.velvara.ui.information.knowledge.model.ItemRoot;
import cn.velvara.ui.information.knowledge.model.KnowledgeItem;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLKnowledgeHandler;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 产品动态列表
 *
 */
public class KnowledgeActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener{
    /**
     * TAG LOG
     */
    private static final String TAG = "KnowledgeListFragment";
    /**
     * 列表
     */
    private PulldownRefreshListView listView;
    /**
     * 适配器
     */
    private KnowledgeAdapter adapter;
    /**
     * 数据对象
     */
    private ItemRoot root;
    /**
     * 滑动记录
     */
    float moveStart = 0;
    /**
     * 是否停止滑动
     */
    boolean isStop = true;
    /**
     * 数据条数
     */
    private final int INFORMATIONNUM = 15;
    /**
     * ID
     */
    private String InformationID = "";
    /**
     * 滑动事件标记
     */
    private int SCROLLTAG = 1;
    /**
     * 是否可以加载数据
     */
    private boolean canAdd = true;
    /**
     * 下一步滑动距离
     */
    float moveStop;

    /**
     * Extra header row that dataUpdate removes before parsing and re-adds after a successful
     * parse, so each load leaves at most one copy in the list.
     */
    private View headView;
	private TextView tv_common_title;
	private ImageButton back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge);
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText(R.string.know_title);
		back = (ImageButton) findViewById(R.id.back);
		back.setOnClickListener(this);
        // img_back and title are inherited from BaseActivity and point at the same views as back
        // and tv_common_title.
        img_back = (ImageButton) findViewById(R.id.back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.tv_common_title);

        title.setText("产品名录");

        ActivityStackControlUtil.add(this);
        // Inflated without a parent and attached only in dataUpdate, after data has arrived.
        headView = getLayoutInflater().inflate(R.layout.knowledge_list_head, null);

        listView = (PulldownRefreshListView) findViewById(R.id.listView);

        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);

        // 1 means the next reply replaces the whole list, and 2 means it is appended to the rows
        // already loaded.
        SCROLLTAG = 1;
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {

            @Override
            public void onRefresh() {
                // Clearing the cursor makes the server return the first page again, and SCROLLTAG
                // 1 makes dataUpdate replace the list instead of appending to it.
                InformationID = "";
                SCROLLTAG = 1;
                getData();
                moveStart = 0;
            }

            @Override
            public void onLoadMore() {
                // canAdd stays false until dataUpdate's finally block runs, so a second load-more
                // cannot start while one is pending. Checking the dialog also skips load-more
                // while any other request is showing the loader.
                if (canAdd && !dialog.isShowing()) {
                    Log.i(TAG, "上拉更多");
                    dialog.show();
                    getData();
                    // This is set after getData starts. dataHandler handles the reply on the main
                    // thread only after this callback returns, so dataUpdate still sees 2.
                    SCROLLTAG = 2;
                    canAdd = false;
                }
                // The footer closes at once, and the new rows appear later, when the reply reaches
                // dataUpdate.
                listView.onLoadMoreComplete();
            }
        });
        InformationID = "";

        // The dialog must exist before getData below calls show on it, and the adapter must exist
        // before the reply reaches dataUpdate.
        dialog = new LoadingDialog(this);
        adapter = new KnowledgeAdapter(this,dialog);// 数据
        getData();
    }

    /**
     * 后台网络请求
     * 获取数据
     */
    protected void getData() {
        // Runs on the calling main thread, while the network call itself runs on the new thread.
        dialog.show();
        new Thread() {

            @Override
            public void run() {
                String url = ReverseProxy.getInstance().URL_KNOWLEDGE_LIST;
                HashMap<String, String> params = new HashMap<String, String>();// 填入请求参数
                // For example, the first call sends Informationnum=15 with an empty InformationID.
                // Each load-more then sends the id of the last item received in the previous
                // reply.
                params.put("Informationnum", "" + INFORMATIONNUM); // 每次请求的条数
                params.put("InformationID", "" + InformationID);
                String result = MyApplication.requestHome.HttpRequestDefault(url, params,
                        false); // 请求数据
                // dataHandler was created on the main thread, so dataUpdate runs on the UI thread,
                // where touching views is allowed.
                Message msg = dataHandler.obtainMessage();
                msg.obj = result;
                dataHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 消息句柄
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };

    /**
     * 把缓存的XML数据，交给Handler 进行解析
     *
     * @param result
     */
    public void dataUpdate(String result) {
        // 解析返回的XML数据
        Log.i(TAG, "result " + result);
        // Null or "None" means there is nothing new. canAdd is reset and the refresh header closed
        // so a later pull can try again.
        if (null == result || "None".equals(result)) {
            Toast.makeText(this, "没有最新的数据", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            canAdd = true;
            listView.onRefreshComplete(new Date());
            return;
        } else if (result.contains("与服务器连接失败")) {
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            canAdd = true;
            listView.onRefreshComplete(new Date());
            return;
        } else {
            try {
            	// The header is removed first, so a parse that yields no list leaves the list
            	// without it.
            	listView.removeHeaderView(headView);
                XMLContext<ItemRoot> xmlContext = new XMLContext<ItemRoot>(
                        new XMLKnowledgeHandler());
                // getBytes uses the platform default charset to turn the reply back into bytes for
                // the XML parser.
                root = xmlContext.getRoot(new ByteArrayInputStream(result
                        .getBytes())); // 获取数据
                if (root != null && root.getListKnow() != null) {
                    // The last item's ID becomes the cursor for the next load-more request. An
                    // empty list keeps the previous id.
                    if (!root.getListKnow().isEmpty()) {
                        InformationID = root.getListKnow()
                                .get(root.getListKnow().size() - 1).getId();
                    }
                    if (SCROLLTAG == 2) { // 上拉更新的数据
                        listView.addHeaderView(headView,null,false);
                        // Counts the rows before appending so the scroll position can be restored.
                        // With 15 rows loaded, the list is moved to position 15, near where the
                        // old data ended, instead of jumping back to the top.
                        int headoldsize = adapter.getmData().size();
                        // 添加到全局的数据中
                        adapter.getmData().addAll(root.getListKnow());
                        // 重新设置适配器
                        listView.setAdapter(adapter);

                        // 重新定位滚动条位置
                        listView.setSelection(headoldsize);
                    } else { // 下拉刷新
                        listView.addHeaderView(headView,null,false);
                        // 重新设置新的数据到全局中
                        adapter.setmData(root.getListKnow());
                        // Setting the adapter again makes the list rebuild with the header that
                        // was just added.
                        listView.setAdapter(adapter);
                    }

                }
            } catch (Exception e) {
                // A parse failure closes the whole screen after removing it from the activity
                // stack.
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
                ActivityStackControlUtil.remove(this);
                finish();
            } finally {

            	if(0==adapter.getCount()){
					LayoutInflater inflater = getLayoutInflater();
					View ContainerView = inflater.from(KnowledgeActivity.this).inflate(R.layout.include_null_source, null);
					ContainerView.setVisibility(View.VISIBLE);
				} 
                // The finally block runs after success and after the catch, so load-more is
                // re-enabled and the refresh header closed on every parse path.
                canAdd = true;
                listView.onRefreshComplete(new Date());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.back == v.getId()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Subtracts one from position so the header row added in dataUpdate does not shift the
        // index into the adapter's list.
        Intent intent = new Intent(this, KnowlegeDetailActivity.class);
        List<KnowledgeItem> items = adapter.getmData();
        intent.putExtra("id", items.get(position - 1).getId());
        intent.putExtra("keyWord", adapter.getmData().get(position - 1)
                .getKeyWord());
        startActivity(intent);
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplies the resource title each time the screen comes to the foreground, which
		// replaces the literal text set in onCreate.
		tv_common_title.setText(R.string.know_title);
		}
}
