/*
 * Checks whether each of a fixed list of seven addresses can be reached and shows each round-trip
 * time in a list. onCreate builds the list, fills it and starts a round, and the refresh button
 * starts another. Probes run one address at a time: each runs on the IO executor and its result is
 * applied on the main thread, which then starts the next index, so only one probe is in flight.
 * The checking flag, touched only on the main thread, blocks a new round while one is running.
 */
package cn.velvara.activity.settings.netcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

import com.mellavan.lib_common.utils.AppExecutor;
import com.mellavan.lib_common.utils.PingUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkCheckActivity extends BaseActivity {
    private RecyclerView recyclerViewNetCheck;
    private Button mHomeButton;

    /**
     * The same list instance is handed to the adapter, so changes made here are what it draws
     * after a notify call.
     */
    private List<BeanNetCheck> dataSource = new ArrayList<>();
    private NetworkCheckAdapter adapter;
    /**
     * True from the start of a round until foreachCheck moves past the last index.
     */
    private boolean checking;

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, NetworkCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_check);
        initView();
        initData();
        startCheck();
    }

    private void initView() {
        recyclerViewNetCheck = findViewById(R.id.recyclerViewNetCheck);
        mHomeButton = findViewById(R.id.mHomeButton);
        recyclerViewNetCheck.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NetworkCheckAdapter(dataSource);
        recyclerViewNetCheck.setAdapter(adapter);

        mHomeButton.setText("刷新");
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.mHomeButton) {
            startCheck();
        }
    }

    private void initData() {
        // A non-empty third argument becomes a group heading above that row; empty strings show
        // none, so headings appear only at the first and fourth entries.
        dataSource.add(new BeanNetCheck("https://www.baidu.com", "百度","检测公网连通性"));
        dataSource.add(new BeanNetCheck("https://www.taobao.com", "淘宝", ""));
        dataSource.add(new BeanNetCheck("http://www.qq.com", "QQ", ""));
        dataSource.add(new BeanNetCheck("https://office.example", "小盈办公","检测内网连通性"));
        dataSource.add(new BeanNetCheck("https://iop.example", "iOP",""));
        dataSource.add(new BeanNetCheck("https://vpn.example", "石化统一网络中心", ""));
        dataSource.add(new BeanNetCheck("https://procurement.example", "E采服务", ""));
        adapter.notifyDataSetChanged();
    }

    private void startCheck() {
        // Refresh taps during a round are dropped, not queued.
        if (checking) {
            return;
        }
        checking = true;
        // Every row is marked loading first, so the whole list shows spinners before the first
        // result arrives.
        for (BeanNetCheck beanNetCheck : dataSource) {
            beanNetCheck.setStatusLoading(true);
        }
        adapter.notifyDataSetChanged();
        foreachCheck(0);
    }

    private void foreachCheck(final int position) {
        // With seven entries, index 7 ends the round and clears the flag.
        if (position >= dataSource.size()) {
            checking = false;
            return;
        }
        BeanNetCheck beanNetCheck = dataSource.get(position);
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                // getRTT blocks, which is why it runs on the IO thread; the adapter treats a
                // negative result as a failed connection.
                int time = PingUtils.getRTT(beanNetCheck.getUrl());
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        beanNetCheck.setPingTime(time);
                        beanNetCheck.setStatusLoading(false);
                        adapter.notifyItemChanged(position);
                        // Starting the next probe from the main-thread callback keeps them
                        // strictly in order; row 2 starts only after row 1's result has been
                        // drawn.
                        foreachCheck(position + 1);
                    }
                });
            }
        });
    }

    @Override
    public String titleName() {
        // Text the base activity shows as the screen title.
        return "网络检测";
    }
}
