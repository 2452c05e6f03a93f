/*
 * Hosts one fragment supplied by the subclass under a shared title bar with a back button, and
 * registers itself with the app's activity stack. In onCreate, initview binds the views and begins
 * a fragment transaction, then initData places the fragment and commits, so the two must run in
 * that order. The back key deletes files through FileUtil before deciding whether to finish, pop a
 * back-stack entry or fall through to the default handling.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FileUtil;

import com.mellavan.lib_common.utils.WaterMarkUtils;

/**
 * 导航第二级的基类界面
 */
public abstract class BaseListActivity extends FragmentActivity implements
        View.OnClickListener {
    private TextView title;
    private ImageView back;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private static String TAG="";
    @Override
    public void onPanelClosed(int featureId,  Menu menu) {
        super.onPanelClosed(featureId, menu);
        // Drops the stack entry only when the activity is really finishing, not whenever a panel
        // closes.
        if (isFinishing()) {
            ActivityStackControlUtil.remove(this);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        setContentView(R.layout.activity_list_base);
        ActivityStackControlUtil.add(this);
        // initview must come first, because initData uses the title view and the transaction
        // created there.
        initview();
        initData();
        WaterMarkUtils.addWaterMark(this);
    }

    private void initData() {

        transaction.replace(R.id.id_base_content, getFragment());

        title.setText(getActivityTitle());

        // The commit happens inside onCreate, so the fragment is in place before the activity is
        // first shown; this transaction is not used again.
        transaction.commit();

    }

    private void initview() {
        title = findViewById(R.id.tv_common_title);

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            ActivityStackControlUtil.remove(this);
            finish();
        }
    }

    public abstract String getActivityTitle();

    protected abstract Fragment getFragment();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            FileUtil.deleteFile();
            Log.i(TAG, "onKeyDown");
            // With exactly one entry the activity finishes. With more, one entry is popped and
            // false is returned. With none, the key goes to the default handling.
            if (getFragmentManager().getBackStackEntryCount() == 1) {
                ActivityStackControlUtil.remove(this);
                finish();
            } else if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
                //当按下回退键返回false时，则由指定监听方法处理回退事件
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
