/*
 * Shows a two-tab screen: tapping a header tab swaps that tab's fragment into the content
 * container, and two background threads fetch pending counts that come back through a Handler to
 * update the tab badges. Fragments call back through IFragmentCallBack to record each tab's state
 * and to ask for a count refresh, optionally with a new filter that only the first count request
 * uses. A recorded state is handed to a tab's fragment as its "state" argument the next time that
 * tab is shown. onCreate runs initView before initData because initData writes to the title view
 * that initView looks up.
 */
package cn.velvara.ui.business.recruitbase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.mark.GetInterview;
import cn.velvara.entity.mark.GetWork;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.recruitapprove.RecruitSelectStorage;
import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.ui.business.recruitapprove.fragment.RecruitApplyFragment;
import cn.velvara.ui.business.recruitapprove.fragment.RecruitSelectWindow;
import cn.velvara.ui.business.recruitapprove.interf.IFragmentCallBack;
import cn.velvara.ui.business.recruitgrade.fragment.InviteGradeFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class BaseListActivity extends BaseActivity implements IFragmentCallBack {

    private String TAG = "BaseListActivity";

    private TextView tv_first_title;
    private TextView tv_second_title;
    private TextView tv_first_title_count;
    private TextView tv_second_title_count;
    private RelativeLayout rl_first_title;
    private RelativeLayout rl_second_title;
    private ImageView iv_first_title_bottom;
    private ImageView iv_second_title_bottom;

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    private RecruitApplyFragment applyFragment;
    private InviteGradeFragment gradeFragment;

    /**
     * Values setFragment uses to choose the fragment: 0 is the first tab and 1 is the second.
     */
    private final int STATE_APPROVE = 0;
    private final int STATE_GRADE = 1;


    /**
     * The last states the fragments reported through setApplyState and setInviteState; both start
     * at 0 and go into the next fragment of that tab as the "state" argument.
     */
    private int applyState = 0;
    private int gradeState = 0;

    /**
     * Set only when the first count is a nonzero integer; it is not reset when a later count is
     * "0" or fails to parse, so it can keep an old value.
     */
    public int approveWaitCount;

    /**
     * Filter whose parameters go into the first-tab count request; getWaitCount replaces it only
     * with a non-null bean.
     */
    private RecruitSelect mRecruitSelect = new RecruitSelect();

    private boolean isApproval = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ActivityStackControlUtil.add(this);
        // Runs before the first fragment is created by setFragment further down.
        RecruitSelectStorage.init();
        initView();
        initData();

        // Shows the first tab's fragment at start; header colors and underlines are not set here,
        // only a tab click changes them.
        setFragment(0);
        // Starts both count requests as soon as the screen is built.
        getCount();

    }

    private void initData() {
        title.setText("社会招聘");
    }

    private void initView() {
        title = (TextView) findViewById(R.id.tv_common_title);

        rl_first_title = (RelativeLayout) findViewById(R.id.rl_first_title);
        // Both header tabs send their clicks to this activity's onClick, which runs the base class
        // handler first.
        rl_first_title.setOnClickListener(this);
        rl_second_title = (RelativeLayout) findViewById(R.id.rl_second_title);
        rl_second_title.setOnClickListener(this);

        tv_first_title = (TextView) findViewById(R.id.tv_first_title);
        tv_second_title = (TextView) findViewById(R.id.tv_second_title);

        tv_first_title_count = (TextView) findViewById(R.id.tv_first_title_count);
        tv_second_title_count = (TextView) findViewById(R.id.tv_second_title_count);

        iv_first_title_bottom = (ImageView) findViewById(R.id.iv_first_title_bottom);
        iv_second_title_bottom = (ImageView) findViewById(R.id.iv_second_title_bottom);

        home_edit = (Button) findViewById(R.id.home_edit);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Highlights the tapped tab, hides the other tab's underline, then rebuilds the
            // content fragment.
            case R.id.rl_first_title:

                tv_second_title.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_second_title_bottom.setVisibility(View.GONE);
                tv_first_title.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_first_title_bottom.setVisibility(View.VISIBLE);

                setFragment(STATE_APPROVE);
                break;
            case R.id.rl_second_title:
                tv_first_title.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                tv_second_title.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_first_title_bottom.setVisibility(View.GONE);
                iv_second_title_bottom.setVisibility(View.VISIBLE);
                setFragment(STATE_GRADE);
                break;

        }
    }


    /**
     * Creates fresh instances of both fragments on every call but uses only one; replace discards
     * whatever fragment was in the container, so each tab switch rebuilds the fragment from its
     * stored state. For example, after setInviteState(2) a tap on the second tab builds
     * InviteGradeFragment with state 2. A state other than 0 or 1 adds nothing, and an empty
     * transaction is committed.
     */
    private void setFragment(int state) {
        applyFragment = new RecruitApplyFragment();
        gradeFragment = new InviteGradeFragment();

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        if (state == STATE_APPROVE) {
            Bundle bundle = new Bundle();
            bundle.putInt("state", applyState);
            applyFragment.setArguments(bundle);

            transaction.replace(R.id.id_merge_content, applyFragment);
        } else if (state == STATE_GRADE) {
            Bundle bundle = new Bundle();
            bundle.putInt("state", gradeState);
            gradeFragment.setArguments(bundle);

            transaction.replace(R.id.id_merge_content, gradeFragment);
        }

        // commit schedules the replacement rather than running it at once, so the new fragment is
        // attached a little later on the main thread.
        transaction.commit();
    }

    /**
     * 待办人数
     */
    private void getWorkToDoNum() {
        // Runs the blocking request off the main thread and posts the count as message 0. If
        // parsing gives null, nothing is posted and the first badge keeps its previous text.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The filter fields are turned into request parameters, then the user account is
                // added. mRecruitSelect is read on this worker thread.
                Map<String, String> paramMap = RecruitSelectWindow.getRecruitSelectParams(mRecruitSelect);
                paramMap.put("user", StaticTag.getUserAccount());
                String getWorkOfUserUrl = ReverseProxy.getInstance().GET_WORK_TO_DO_NUM;
                String result = MyApplication.requestHome.HttpRequestDefault(getWorkOfUserUrl, paramMap, true);
                GetWork getWork = JsonParser.paserObject(result, GetWork.class);

                if (getWork != null) {
                    Message msg = handler.obtainMessage(0);
                    msg.obj = getWork.getCount();
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * 待面试信息
     */
    private void getInterview() {
        // Same pattern as the first request, but sends only the user code with no filter, and
        // posts its count as message 1 for the second badge.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("UserCode", StaticTag.getUserAccount());
                String getInterviewUrl = ReverseProxy.getInstance().GET_INTERVIEW_WORK_TO_DO_NUM;
                String result = MyApplication.requestHome.HttpRequestDefault(getInterviewUrl, map, true);
                GetInterview getInterview = JsonParser.paserObject(result, GetInterview.class);

                if (getInterview != null) {
                    Message msg = handler.obtainMessage(1);
                    msg.obj = getInterview.getCount();
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    private Button home_edit = null;

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that creates it, here
     * the main thread, so handleMessage may touch the views that the worker threads cannot.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // While NO_NETWORK is true, every count message is dropped and the badges stay as they
            // were.
            if (NetWorkUtil.NO_NETWORK) {
            } else {
                // A null or empty count is ignored. String.valueOf accepts whatever type getCount
                // returned.
                if (msg.obj == null) {
                    return;
                }
                String s = String.valueOf(msg.obj);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        Log.i("TAG", "alex REIMBURSEMENT--" + s);
                        // "0" hides the badge with INVISIBLE, which keeps its layout space.
                        // Otherwise "150" shows "99+" and sets approveWaitCount to 150, "7" shows
                        // "7", and a non-number such as "abc" throws, which is caught, and the
                        // badge is hidden.
                        if ("0".equals(s)) {
                            tv_first_title_count.setVisibility(View.INVISIBLE);
                        } else {
                            tv_first_title_count.setVisibility(View.VISIBLE);
                            try {
                                int count = Integer.parseInt(s);
                                approveWaitCount = count;
                                if (count > 99) {
                                    tv_first_title_count.setText("99+");
                                } else {
                                    tv_first_title_count.setText(s);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                tv_first_title_count.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case 1:
                        if ("0".equals(s)) {
                            tv_second_title_count.setVisibility(View.INVISIBLE);
                        } else {
                            tv_second_title_count.setVisibility(View.VISIBLE);
                            try {
                                // Applies the same 99+ cap to the second badge without storing the
                                // number.
                                if (Integer.parseInt(s) > 99) {
                                    tv_second_title_count.setText("99+");
                                } else {
                                    tv_second_title_count.setText(s);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                tv_second_title_count.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Starts the two requests on separate threads. Their replies can arrive in either order, and
     * each one updates only its own badge.
     */
    public void getCount() {
        getWorkToDoNum();
        getInterview();
    }

    @Override
    public void Count() {
        getCount();
    }

    @Override
    public void setApplyState(int state) {
        applyState = state;
    }

    @Override
    public void setInviteState(int state) {
        gradeState = state;
    }

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean approval) {
        isApproval = approval;
    }

    @Override
    public void getWaitCount(RecruitSelect bean) {

        if (bean != null) {
            mRecruitSelect = bean;
        }

        getCount();
    }
}
