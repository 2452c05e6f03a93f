/*
 * Shows a paged list of knowledge items fetched as XML. getData posts the page size and the
 * last-seen id from a worker thread, and dataHandler carries the response back to dataUpdate,
 * which parses it with XMLKnowledgeHandler into an ItemRoot and fills KnowledgeAdapter.
 * Pull-to-refresh resets the cursor and replaces the list, while load-more continues from the last
 * id and appends. InformationID, SCROLLTAG and canAdd are shared across these calls and decide
 * what the next request asks for and how its result is merged. Tapping a row opens
 * KnowlegeDetailActivity with that row's id and keyword.
 */
package cn.velvara.activity.infocenter.knowledge;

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

public class KnowledgeActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener
{

    private static final String TAG = "KnowledgeListFragment";

    private PulldownRefreshListView listView;

    private KnowledgeAdapter adapter;

    private ItemRoot root;

    float moveStart = 0;

    float moveStop;

    boolean isStop = true;

    /**
     * 单加载的信息数量
     */
    private final int INFORMATIONNUM = 15;

    /**
     * 返回按钮
     */
    private ImageButton back;

    /**
     * 标题
     */
    private TextView tv_common_title;

    /**
     * 最后文件的ID
     */
    private String InformationID = "";

    /**
     * 滚动标记
     */
    private int SCROLLTAG = 1;

    /**
     * 是否可添加
     */
    private boolean canAdd = true;

    /**
     * listview顶部
     */
    private View headView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge);

        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText(R.string.know_title);
        back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(this);
        img_back = (ImageButton) findViewById(R.id.back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(this);

        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("产品名录");

        ActivityStackControlUtil.add(this);

        headView = getLayoutInflater().inflate(R.layout.knowledge_list_head, null);

        listView = (PulldownRefreshListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);

        // SCROLLTAG 1 means replace the list and 2 means append; the first load replaces.
        SCROLLTAG = 1;
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh()
            {
                // Clearing the id makes the next request start from the top, and mode 1 makes
                // dataUpdate replace the list rather than append to it.
                InformationID = "";
                SCROLLTAG = 1;
                getData();
                moveStart = 0;
            }

            @Override
            public void onLoadMore()
            {
                // canAdd stays false from here until dataUpdate finishes, and the dialog check
                // also blocks a pull while a fetch is showing its dialog, so repeated load-more
                // pulls during a fetch are ignored.
                if (canAdd == true && dialog.isShowing() == false)
                {
                    Log.i(TAG, "上拉更多");
                    dialog.show();
                    getData();
                    // Setting append mode after starting the thread is enough, because the
                    // response is handled on the main thread only after this callback returns.
                    SCROLLTAG = 2;
                    canAdd = false;
                }
                // This is called whether or not a request was started, so the footer is released
                // even when the pull is ignored.
                listView.onLoadMoreComplete();
            }
        });

        InformationID = "";

        dialog = new LoadingDialog(this);
        adapter = new KnowledgeAdapter(this, dialog);
        getData();
            
        
    }

    

    protected void getData()
    {
        dialog.show();
        new Thread()
        {

            public void run()
            {

                HashMap<String, String> params = new HashMap<String, String>();

                // Example: the first page sends Informationnum=15 with an empty InformationID; if
                // 15 rows come back, the next load-more sends the id of the fifteenth row.
                params.put("Informationnum", INFORMATIONNUM + "");

                params.put("InformationID", InformationID + "");

                // This blocking call runs off the main thread, and the raw response string is
                // passed on unparsed.
                String response_typeOne = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_KNOWLEDGE_LIST,
                        params, false);

                Message message = dataHandler.obtainMessage();
                message.obj = response_typeOne;
                dataHandler.sendMessage(message);
            }
        }.start();
    }

    /**
     * The no-argument Handler constructor runs during field initialization on the main thread, so
     * the handler is bound to the main looper and dataUpdate runs where views may be changed.
     */
    private Handler dataHandler = new Handler() {

        public void handleMessage(Message msg)
        {
            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };

    public void dataUpdate(String result)
    {
        Log.i(TAG, "result " + result);
        // Both null and the literal "None" count as no data and only show a toast.
        if (result != null && ! "None".equals(result))
        {
            // A response containing the connection-failure text is shown as is and stops
            // processing before any parsing.
            if (result.contains("与服务器连接失败"))
            {
                Toast.makeText(KnowledgeActivity.this, result, Toast.LENGTH_SHORT).show();
                dialog.dismiss();

                canAdd = true;
                return;
            }

            try
            {

                // The header is removed before each parse and added back in either branch below,
                // so the list holds one copy of it.
                listView.removeHeaderView(headView);

                root = (ItemRoot) new XMLContext<ItemRoot>(new XMLKnowledgeHandler()).getRoot(new ByteArrayInputStream(result.getBytes()));

                if (root != null && root.getListKnow() != null)
                {
                    // An empty list keeps the previous id.
                    if (!root.getListKnow().isEmpty())
                    {
                        // The last row's id becomes the cursor for the next load-more request.
                        InformationID = root.getListKnow().get(root.getListKnow().size() - 1).getId();
                    }
                    if (SCROLLTAG == 2)
                    {
                        listView.addHeaderView(headView, null, false);
                        // Example: with 15 rows already shown, lastPosition is 15, the new rows
                        // are appended and the list jumps to position 15, near the boundary
                        // between old and new rows.
                        int lastPosition = adapter.getmData().size();
                        adapter.getmData().addAll(root.getListKnow());
                        listView.setAdapter(adapter);
                        listView.setSelection(lastPosition);
                    }
                    else
                    {
                        listView.addHeaderView(headView, null, false);
                        adapter.setmData(root.getListKnow());

                        listView.setAdapter(adapter);
                    }
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
                dialog.dismiss();

                Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
                // On a parse error the activity removes itself from the stack and closes.
                ActivityStackControlUtil.remove(KnowledgeActivity.this);
                finish();
            }
            finally
            {
                // This block runs after success and after the catch alike, so canAdd is re-armed
                // and onRefreshComplete closes the pull-down header even when parsing failed.
                if (adapter.getCount() == 0)
                {
                    getLayoutInflater();
                    LayoutInflater.from(this).inflate(R.layout.include_null_source, null).setVisibility(View.VISIBLE);
                }

                canAdd = true;
                listView.onRefreshComplete(new Date());
            }
        }
        else
        {
            Toast.makeText(KnowledgeActivity.this, "没有最新的数据", Toast.LENGTH_SHORT).show();
            dialog.dismiss();

            canAdd = true;
        }

    }

    

    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {
            case R.id.back:
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {


        Intent mIntent = new Intent(KnowledgeActivity.this, KnowlegeDetailActivity.class);

        // position - 1 offsets the header view added before the rows, mapping a list position onto
        // an index in the adapter's data.
        mIntent.putExtra("id", adapter.getmData().get(position - 1).getId());

        mIntent.putExtra("keyWord", adapter.getmData().get(position - 1).getKeyWord());

        startActivity(mIntent);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resetting the title on resume overrides the "产品名录" text that onCreate sets last.
        tv_common_title.setText(R.string.know_title);
    }

}
