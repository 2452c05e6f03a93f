/*
 * Hosts the labor-contract renewal screen: a four-title header, a TabLinearLayout that switches
 * one content container between a to-do list fragment and a done list fragment, and a title-bar
 * button that toggles batch approval on the to-do fragment. The activity implements the tab view's
 * OnListenerStateChange: haveTo and doNot rebuild the chosen fragment, and isSwitch answers with
 * the approval flag. getLaborWaitCount fetches the pending count on a worker thread and hands it
 * to a main-thread Handler, which passes it to the tab view and the first title's badge. Public
 * setters let code holding the activity recolor the bottom batch buttons of the fragment being
 * shown.
 */
package cn.velvara.ui.business.laborcontract.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.mark.GetWork;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.laborcontract.fragment.LaborContractDoneFragment;
import cn.velvara.ui.business.laborcontract.fragment.LaborContractWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.TabLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 劳动合同续签
 */
public class LaborContractActivity extends BaseActivity implements TabLinearLayout.OnListenerStateChange{
    private ImageButton bt_back;
    private Button homeEdit;
    private TabLinearLayout ll_tab_root;

    //头部tab
    private TextView tvFirstTitle,tvSecondTitle,tvThirdTitle,tvFourTitle;
    private ImageView ivFirstTitle,ivSecondTitle,ivThirdTitle,ivFourTitle;
    private RelativeLayout rlFirstTitle,rlSecondTitle,rlThirdTitle,rlFourTitle;
    private TextView tvFirstTitleCount,tvSecondTitleCount,tvThirdTitleCount,tvFourTitleCount;

    private FragmentManager fragmentManager;
    /**
     * Each field points at the fragment most recently created by setTabSelection and stays null
     * until that tab is first chosen; hideFragments and onClick read them.
     */
    private LaborContractWaitFragment waitFragment;
    private LaborContractDoneFragment doneFragment;
    /**
     * Changed only through setIsApproval and reported by isSwitch.
     */
    private boolean isApproval = false; //是否是审批模式
    public String laborWaitCount;   //待审批数量

    //批量审批相关的
    private Button bt_all_check,bt_all_approval;
    /**
     * This is the batch-approval toggle driven by the title button. setNumbers changes only this
     * flag, while the button label changes only in onClick.
     */
    private boolean isNumbers = false;

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean approval) {
        isApproval = approval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor_contract);
        ActivityStackControlUtil.add(this);
        initview();
        // fragmentManager is assigned before setButtonStyle(0), so any tab callback that reaches
        // setTabSelection during that call finds the manager ready.
        fragmentManager = getSupportFragmentManager();

        //初始化默认显示TAB的位置
        ll_tab_root.setButtonStyle(0);
    }

    /**
     * Binds the title bar and the four header titles. Only the back button, the batch button, the
     * tab view and the fourth title's container get listeners here, and the badge views keep their
     * layout state until the count handler updates the first one.
     */
    private void initview() {
        TextView center_title = findViewById(R.id.tv_common_title);
        center_title.setText("劳动合同续签");
        //返回键
        bt_back = findViewById(R.id.back);
        bt_back.setOnClickListener(this);
        //批量审批
        homeEdit = findViewById(R.id.home_edit);
        homeEdit.setText(getString(R.string.btn_approval_title_right_approval));
        homeEdit.setOnClickListener(this);

        ll_tab_root = findViewById(R.id.ll_tab_root);
        // Registers this activity as the tab view's OnListenerStateChange, whose haveTo, doNot and
        // isSwitch methods are implemented below.
        ll_tab_root.setOnListenerStateChange(this);
        //头items
        tvFirstTitle = findViewById(R.id.tv_first_title_four);
        tvFirstTitle.setText("合同续签");
        tvFirstTitleCount = findViewById(R.id.tv_first_title_count_four);
        ivFirstTitle = findViewById(R.id.iv_first_title_bottom_four);

        tvSecondTitle = findViewById(R.id.tv_second_title_four);
        tvSecondTitle.setText("离职审批");
        tvSecondTitleCount = findViewById(R.id.tv_second_title_count_four);
        ivSecondTitle = findViewById(R.id.iv_second_title_bottom_four);

        tvThirdTitle = findViewById(R.id.tv_three_title_four);
        tvThirdTitle.setText("试用期转正");
        tvThirdTitleCount = findViewById(R.id.tv_three_title_count_four);
        ivThirdTitle = findViewById(R.id.iv_three_title_bottom_four);

        tvFourTitle = findViewById(R.id.tv_four_title_four);
        tvFourTitle.setText("加班管理");
        tvFourTitleCount = findViewById(R.id.tv_four_title_count_four);
        ivFourTitle = findViewById(R.id.iv_four_title_bottom_four);

        rlFirstTitle = findViewById(R.id.rl_first_title_four);
        rlSecondTitle = findViewById(R.id.rl_second_title_four);
        rlThirdTitle = findViewById(R.id.rl_three_title_four);
        rlFourTitle = findViewById(R.id.rl_four_title_four);
        rlFourTitle.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.home_edit:
                // The fragment receives the flag before it is flipped. Starting from false, the
                // first click calls setState(false), shows the cancel label and sets isNumbers to
                // true; the next click calls setState(true) and restores the approval label.
                waitFragment.setState(isNumbers);

                if (isNumbers==true) {
                    homeEdit.setText(getString(R.string.btn_approval_title_right_approval));
                    isNumbers = false;
                } else if (isNumbers==false) {
                    homeEdit.setText(getString(R.string.btn_approval_title_right_approval_cancel));
                    isNumbers = true;
                }
                break;
        }
    }

    //是否显示批量审批接口
    public void setNumbers(boolean numbers) {
        isNumbers = numbers;
    }

    /**
     * 切换tab：0为待办，1为已办
     */
    private void setTabSelection(int i) {
        // Every call builds a new fragment for the chosen tab, so switching back reloads its list
        // instead of restoring it. replace also removes whatever was in id_content, and the hides
        // added just before apply to the old instances.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (i) {
            case 0:
                waitFragment = new LaborContractWaitFragment();
                transaction.replace(R.id.id_content, waitFragment);
                break;
            case 1:
                doneFragment = new LaborContractDoneFragment();
                transaction.replace(R.id.id_content, doneFragment);
                break;
            // Any other index commits a transaction that only hides the existing fragments,
            // leaving the current one in the container but hidden.
            default:
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (waitFragment != null) {
            transaction.hide(waitFragment);
        }
        if (doneFragment != null) {
            transaction.hide(doneFragment);
        }
    }

    /**
     * Looks up bt_all_check in the view of whatever fragment currently fills id_content and only
     * recolors it; unlike the approval button, its enabled state is left alone. A fragment whose
     * created view contains that id must be showing when this is called.
     */
    public void setBottomSelectAllButtonEnable(boolean enable) {
        if (enable == true){
            bt_all_check = fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_all_check);
            bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_select));
        } else if (enable == false){
            bt_all_check = fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_all_check);
            bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        }
    }

    /**
     * Uses the same lookup for bt_all_approval, but enable is also passed to setEnabled, so false
     * both greys out and disables the button.
     */
    public void setBottomApprovalButtonEnable(boolean enable) {
        if (enable == true){
            bt_all_approval = fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_all_approval);
            bt_all_approval.setTextColor(getResources().getColor(R.color.color_all_approval_select));
        } else if (enable == false){
            bt_all_approval = fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_all_approval);
            bt_all_approval.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        }
        bt_all_approval.setEnabled(enable);
    }

    /**
     * Tab index 1 maps to the done list.
     */
    @Override
    public void haveTo() {
        setTabSelection(1);
    }

    /**
     * Tab index 0 maps to the to-do list.
     */
    @Override
    public void doNot() {
        setTabSelection(0);
    }

    /**
     * Returns the mode set through setIsApproval, not the batch toggle isNumbers.
     */
    @Override
    public boolean isSwitch() {
        return isApproval();
    }

    //获取劳动合同待办数量
    public void getLaborWaitCount() {
        // The request runs off the main thread because HttpRequestDefault returns its response
        // synchronously; results reach the UI only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("user", StaticTag.getUserAccount());
                String url = ReverseProxy.getInstance().URL_LABOR_CONTRACT_COUNT;
                String resp = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                LogUtil.i(TAG, "获取劳动合同续签待办数量：" + resp);
                GetWork work = JsonParser.paserObject(resp, GetWork.class);
                // If the request returns null or the body does not parse to GetWork, no message is
                // sent and the badge keeps its previous state.
                if (resp != null && work != null) {
                    Message message = handler.obtainMessage();
                    // The count travels as an Object and becomes a String in handleMessage, so
                    // whatever type getCount returns is accepted.
                    message.obj = work.getCount();
                    message.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Created with no looper argument, this Handler binds to the main thread that constructs the
     * activity, so handleMessage may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When NetWorkUtil reports no network, the received count is dropped without touching
            // the tab view or the badge.
            if (NetWorkUtil.NO_NETWORK) {
                return;
            }
            if (msg.obj != null) {
                String count = String.valueOf(msg.obj);
                ll_tab_root.setWaitCount(count);
                // The raw string is stored and forwarded before parsing, so the tab view and
                // laborWaitCount receive it even when the badge ends up hidden.
                laborWaitCount = count;
                // A count of "0" hides the badge; any other value makes it visible before the text
                // is set.
                if ("0".equals(count)) {
                    tvFirstTitleCount.setVisibility(View.GONE);
                } else {
                    tvFirstTitleCount.setVisibility(View.VISIBLE);
                    int value;
                    try {
                        value = Integer.parseInt(count);
                        // Counts above 99 are capped for display: "150" shows "99+", while "7"
                        // shows "7".
                        if (value > 99) {
                            tvFirstTitleCount.setText("99+");
                        } else {
                            tvFirstTitleCount.setText(count);
                        }
                    } catch (Exception e) {
                        // A non-numeric count such as "abc" makes parseInt throw, and the badge is
                        // hidden instead of showing raw text.
                        e.printStackTrace();
                        tvFirstTitleCount.setVisibility(View.GONE);
                    }
                }
            }
        }
    };
}
