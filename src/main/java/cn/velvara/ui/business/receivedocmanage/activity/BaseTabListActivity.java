/*
 * Base for a list screen with three tabs. The subclass supplies the title, three tab labels, three
 * fragments and three count hooks; this class draws the tab bar, swaps fragments and shows badge
 * counts. onCreate binds the views, fills the titles and the fragment list, shows the first
 * fragment and then calls count(), which runs the three count hooks in order. Counts arrive either
 * as messages on countHandler, where what 11, 22 or 33 picks the tab and obj carries the number,
 * or directly through setWritingWaitCount for the third tab. A tab click restyles all three
 * headers and replaces the content with the matching fragment.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航第二级(三个tab的)基类界面
 */
public abstract class BaseTabListActivity extends FragmentActivity implements
        View.OnClickListener {
    private TextView title;
    private ImageView back;
    private View tab_base;

    protected RelativeLayout rl_first_title_three;
    protected RelativeLayout rl_second_title_three;
    protected RelativeLayout rl_three_title_three;

    protected TextView tv_first_title_three;
    protected TextView tv_second_title_three;
    protected TextView tv_three_title_three;

    protected TextView tv_first_title_count_three;
    protected TextView tv_second_title_count_three;
    protected TextView tv_three_title_count_three;

    protected ImageView iv_first_title_bottom_three;
    protected ImageView iv_second_title_bottom_three;
    protected ImageView iv_three_title_bottom_three;

    /**
     * Filled from getFragment() in initData. setFragment reads indexes 0 to 2, so the list must
     * hold at least three fragments in tab order.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    private FragmentManager fragmentManager;
    /**
     * A fresh transaction is begun on every setFragment call, because a committed transaction
     * cannot be committed again.
     */
    private FragmentTransaction transaction;
    private static String TAG="";

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        // Drops the stack entry only when the activity is really finishing.
        if (isFinishing()) {
            ActivityStackControlUtil.remove(this);
        }
    }

    /**
     * 获取activity的title
     */
    public abstract String getActivityTitle();

    /**
     * 获取tab的三个title 是数组
     */
    public abstract String[] getTabTitles();

    /**
     * 是否需要头部布局
     */
    public abstract boolean isShowTab();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        setContentView(R.layout.activity_list_three_tab_base);

        ActivityStackControlUtil.add(this);
        // initview binds every view before initData writes into them, and setFragment needs the
        // list set in initData, so this order is required.
        initview();
        initData();

        setFragment(STATE_FIRST);

        // Counts are requested only after the first fragment has been placed.
        count();
    }

    private void initData() {
        title.setText(getActivityTitle());
        // 是否存在tab
        if (isShowTab()) {
            // When hidden, the tab row takes no space, but labels and fragments are still set up
            // below.
            tab_base.setVisibility(View.VISIBLE);
        } else {
            tab_base.setVisibility(View.GONE);
        }
        // The array must hold at least three titles, one per tab, in order.
        String[] tabtitles = getTabTitles();
        tv_first_title_three.setText(tabtitles[0]);
        tv_second_title_three.setText(tabtitles[1]);
        tv_three_title_three.setText(tabtitles[2]);

        // Replaces the empty starting list with the subclass's fragments before the first
        // setFragment call.
        fragments = getFragment();
    }

    protected abstract List<Fragment> getFragment();


    private void initview() {
        title = findViewById(R.id.tv_common_title);

        // Only the manager is kept here; each tab switch begins its own transaction.
        fragmentManager = getSupportFragmentManager();


        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        tab_base = findViewById(R.id.tab_base);
        rl_first_title_three = findViewById(R.id.rl_first_title_three);
        rl_first_title_three.setOnClickListener(this);
        rl_second_title_three = findViewById(R.id.rl_second_title_three);
        rl_second_title_three.setOnClickListener(this);
        rl_three_title_three = findViewById(R.id.rl_three_title_three);
        rl_three_title_three.setOnClickListener(this);

        tv_first_title_three = findViewById(R.id.tv_first_title_three);
        tv_second_title_three = findViewById(R.id.tv_second_title_three);
        tv_three_title_three = findViewById(R.id.tv_three_title_three);

        tv_first_title_count_three = findViewById(R.id.tv_first_title_count_three);
        tv_second_title_count_three = findViewById(R.id.tv_second_title_count_three);
        tv_three_title_count_three = findViewById(R.id.tv_three_title_count_three);

        iv_first_title_bottom_three = findViewById(R.id.iv_first_title_bottom_three);
        iv_second_title_bottom_three = findViewById(R.id.iv_second_title_bottom_three);
        iv_three_title_bottom_three = findViewById(R.id.iv_three_title_bottom_three);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ActivityStackControlUtil.remove(this);
                finish();
                break;
            // Each tab case gives its own label the clicked color with its underline shown, gives
            // the other two the unclicked color with their underlines gone, and then shows the
            // matching fragment.
            case R.id.rl_first_title_three:
                tv_second_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_unclick));
                iv_second_title_bottom_three.setVisibility(View.GONE);
                tv_first_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_click));
                iv_first_title_bottom_three.setVisibility(View.VISIBLE);
                tv_three_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_unclick));
                iv_three_title_bottom_three.setVisibility(View.GONE);
                setFragment(STATE_FIRST);
                break;
            case R.id.rl_second_title_three:
                tv_second_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_click));
                iv_second_title_bottom_three.setVisibility(View.VISIBLE);
                tv_first_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_unclick));
                iv_first_title_bottom_three.setVisibility(View.GONE);
                tv_three_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_unclick));
                iv_three_title_bottom_three.setVisibility(View.GONE);
                setFragment(STATE_SECOND);
                break;
            case R.id.rl_three_title_three:
                tv_three_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_click));
                iv_three_title_bottom_three.setVisibility(View.VISIBLE);
                tv_second_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_unclick));
                iv_second_title_bottom_three.setVisibility(View.GONE);
                tv_first_title_three.setTextColor(getResources().getColor(
                        R.color.title_textview_unclick));
                iv_first_title_bottom_three.setVisibility(View.GONE);
                setFragment(STATE_THRESS);
                break;
        }
    }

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

    /**
     * Tab states 1 to 3 map to fragment indexes 0 to 2 in setFragment.
     */
    public final int STATE_FIRST = 1;
    public final int STATE_SECOND = 2;
    public final int STATE_THRESS = 3;

    protected void setFragment(int state) {
        transaction = fragmentManager.beginTransaction();
        // Replaces the content area with fragments.get(state - 1). Any other state commits a
        // transaction that changes nothing.
        if (state == STATE_FIRST) {
            transaction.replace(R.id.id_base_content, fragments.get(0));
        } else if (state == STATE_SECOND) {
            transaction.replace(R.id.id_base_content, fragments.get(1));
        } else if (state == STATE_THRESS) {
            transaction.replace(R.id.id_base_content, fragments.get(2));
        }
        transaction.commit();
    }


    /**
     * Message what codes for countHandler, one per tab. They are separate from the STATE_ values
     * used for fragments.
     */
    public final int STATE_FIRST_COUNT = 11;
    public final int STATE_SECOND_COUNT = 22;
    public final int STATE_THRESS_COUNT = 33;

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it uses the
     * main thread's looper and may update the badge views.
     */
    public Handler countHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Counts are ignored while NetWorkUtil.NO_NETWORK is set, when obj is null, or when
            // its text is empty; in each case the badge keeps its current state.
            if (NetWorkUtil.NO_NETWORK)
                return;
            if (msg.obj == null)
                return;
            // obj can be any object and its String.valueOf text is what gets parsed, so an Integer
            // 5 and the string "5" behave the same.
            String countStr = String.valueOf(msg.obj);

            if (TextUtils.isEmpty(countStr)) {
                return;
            }
            switch (msg.what) {
                case STATE_FIRST_COUNT:
                    // Badge rule, repeated for each tab: "0" hides the badge, values above 99 show
                    // 99+, other numbers show as sent, and text that is not an integer hides it.
                    // For example, 150 shows 99+, 42 shows 42, and abc hides the badge.
                    if ("0".equals(countStr)) {
                        tv_first_title_count_three.setVisibility(View.GONE);
                    } else {
                        tv_first_title_count_three.setVisibility(View.VISIBLE);
                        try {
                            if (Integer.parseInt(countStr) > 99) {
                                tv_first_title_count_three.setText("99+");
                            } else {
                                tv_first_title_count_three.setText(countStr);
                            }
                        } catch (Exception e) {
                            // A parse failure hides the badge rather than showing the raw text.
                            e.printStackTrace();
                            tv_first_title_count_three.setVisibility(View.GONE);
                        }
                    }
                    break;
                case STATE_SECOND_COUNT:
                    if ("0".equals(countStr)) {
                        tv_second_title_count_three.setVisibility(View.GONE);
                    } else {
                        tv_second_title_count_three.setVisibility(View.VISIBLE);
                        try {
                            if (Integer.parseInt(countStr) > 99) {
                                tv_second_title_count_three.setText("99+");
                            } else {
                                tv_second_title_count_three.setText(countStr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_second_title_count_three.setVisibility(View.GONE);
                        }
                    }
                    break;
                case STATE_THRESS_COUNT:
                    if ("0".equals(countStr)) {
                        tv_three_title_count_three.setVisibility(View.GONE);
                    } else {
                        tv_three_title_count_three.setVisibility(View.VISIBLE);
                        try {
                            if (Integer.parseInt(countStr) > 99) {
                                tv_three_title_count_three.setText("99+");
                            } else {
                                tv_three_title_count_three.setText(countStr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_three_title_count_three.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Only triggers the three subclass hooks in tab order. This class shows nothing until a count
     * reaches countHandler or setWritingWaitCount.
     */
    public void count() {
        getFirstTabCount();
        getSecondTabCount();
        getThreeTabCount();
    }

    public abstract void getFirstTabCount();

    public abstract void getSecondTabCount();

    public abstract void getThreeTabCount();

    /**
     * 给第三个tab的数量赋值
     */
    public void setWritingWaitCount(String count) {
        // Same badge rule as the third-tab message branch, but applied directly, so it must be
        // called on the main thread. Null or empty input hides the badge here instead of being
        // ignored.
        if ("0".equals(count) || TextUtils.isEmpty(count)) {
            tv_three_title_count_three.setVisibility(View.GONE);
        } else {
            tv_three_title_count_three.setVisibility(View.VISIBLE);
            try {
                if (Integer.parseInt(count) > 99) {
                    tv_three_title_count_three.setText("99+");
                } else {
                    tv_three_title_count_three.setText(count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_three_title_count_three.setVisibility(View.GONE);
            }
        }
    }
}
