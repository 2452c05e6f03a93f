/*
 * Builds the screen from activity_probation_period, registers itself with ActivityStackControlUtil
 * and opens ProbationPeriodWaitFragment as the first page. Tab clicks are matched against the
 * _wait_name and _done_name resource strings to switch between the wait and done fragments. Both
 * requestCount and getWait ask ProbationController.requestWaitData for a count, using
 * ReverseProxy's PROBATION_NUM, and pass the returned string to mTab's wait counter.
 * ProbationPeriodAdapter calls setBottomApprovalButtonEnable while binding rows, which works only
 * after onCreate has looked up the buttons.
 */
package cn.velvara.ui.business.probation.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.probation.ProbationController;
import cn.velvara.ui.business.probation.fragment.ProbationPeriodDoneFragment;
import cn.velvara.ui.business.probation.fragment.ProbationPeriodWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

/**
 * Description:试用期转正
 */

public class ProbationPeriodActivity extends BaseListActivity {
    private LinearLayout ll_button;
    /**
     * These buttons are assigned only in initView, so they stay null until onCreate has run, and
     * setBottomApprovalButtonEnable must not be called before that.
     */
    private Button btAllCheck;
    private Button btAllApproval;
    private Button btTuiHui;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because findViewById searches only the
        // inflated content view.
        setContentView(R.layout.activity_probation_period);
        initView();
        ActivityStackControlUtil.add(this);
        // The wait fragment is the default page, the same one the wait tab opens in onItemOnClick.
        startNewFragment(new ProbationPeriodWaitFragment());
    }

    private void initView() {
        ll_button= (LinearLayout) findViewById(R.id.ll_button);

        btAllCheck= (Button) findViewById(R.id.btAllCheck);
        btAllApproval= (Button) findViewById(R.id.btAllApproval);
        btTuiHui= (Button) findViewById(R.id.btTuiHui);
    }
    /**
     * The enabled state and text color of btAllApproval and btTuiHui both follow the one flag, and
     * btAllCheck is left untouched; the adapter passes true when at least one row is selected.
     */
    public void setBottomApprovalButtonEnable(boolean isapprovalenable) {
        if(isapprovalenable){
            btAllApproval.setTextColor(getResources().getColor(R.color.color_all_approval_select));
            btTuiHui.setTextColor(getResources().getColor(R.color.color_all_approval_select));
        }else {
            btAllApproval.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
            btTuiHui.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        }
        btAllApproval.setEnabled(isapprovalenable);
        btTuiHui.setEnabled(isapprovalenable);
    }

    @Override
    public void requestCount() {
        // The value is read from the ReverseProxy singleton on each call rather than cached in the
        // activity.
        String PROBATION_NUM = ReverseProxy.getInstance().PROBATION_NUM;
        ProbationController.requestWaitData(mContext, PROBATION_NUM, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String data) {
                // The response string goes to the tab unchanged; nothing here parses it as a
                // number.
                mTab.setWaitCount(data);
            }

        });
    }

    /**
     * This issues the same request and tab update as requestCount.
     */
    public void getWait() {
        final String PROBATION_NUM = ReverseProxy.getInstance().PROBATION_NUM;
        ProbationController.requestWaitData(mContext, PROBATION_NUM, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String data) {
                mTab.setWaitCount(data);
            }
        });
    }


    @Override
    public void onItemOnClick(String tagName, int postion) {
        // The tag is compared with localized resource strings, so a tag matching neither name does
        // nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(tagName)) {
            startNewFragment(new ProbationPeriodWaitFragment());

        } else if (ResourcesUtils.getString(R.string._done_name).equals(tagName)) {
            startFragment(new ProbationPeriodDoneFragment());

        }
    }

    @Override
    public String titleName() {
        // The title is a fixed literal, whereas the tab names come from resources.
        return "试用期转正";
    }


}
