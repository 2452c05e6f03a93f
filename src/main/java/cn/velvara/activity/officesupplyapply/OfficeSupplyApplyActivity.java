/*
 * Shows a screen with two tabs whose content is swapped in a shared container. Tapping a tab area
 * restyles both tab buttons, shows the chosen tab's indicator and hides the other's. It then
 * replaces the container's content with a newly created fragment for that tab. The first tab is
 * selected when the screen is created.
 */
package cn.velvara.activity.officesupplyapply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.util.ActivityStackControlUtil;

public class OfficeSupplyApplyActivity extends BaseActivity{

    private FragmentManager fragmentManager;

    private View waitLayout;
    private View doneLayout;

    private Button waitText;
    private Button doneText;

    private View waitIndicator;
    private View doneIndicator;

    /**
     * These hold the most recently created fragment of each tab so hideFragments can hide them in
     * the next transaction.
     */
    private OfficeSupplyApplyWaitFragment waitFragment;
    private OfficeSupplyApplyDoneFragment doneFragment;





    /**
     * setContentView must run before initViews, whose lookups need the layout, and initViews must
     * run before setButtonStyle, which uses the buttons it finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_supply_apply);

        ActivityStackControlUtil.add(this);
        initViews();
        setButtonStyle(0);

    }

    private void initViews(){

        fragmentManager = getSupportFragmentManager();

        TextView titleView = (TextView)findViewById(R.id.title);
        titleView.setText(R.string.office_supply);
        // Clicks on the back image reach onClick, which has no case for that id and only passes
        // the click to the superclass.
        findViewById(R.id.img_back).setOnClickListener(this);//返回键

        waitLayout = findViewById(R.id.wait_layout);
        doneLayout = findViewById(R.id.done_layout);

        waitText = (Button) findViewById(R.id.wait_text);
        doneText = (Button) findViewById(R.id.done_text);

        waitIndicator = findViewById(R.id.wait_indicator);
        doneIndicator = findViewById(R.id.done_indicator);

        // The listeners sit on the surrounding tab layouts, whose ids the switch in onClick
        // matches.
        waitLayout.setOnClickListener(this);
        doneLayout.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The superclass sees every click first, before the tab switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wait_layout:
                //待办
                setButtonStyle(0);
                break;
            case R.id.done_layout:
                setButtonStyle(1);
                break;
            default:
                break;
        }
    }


    /**
     * Each call builds a new fragment, so even tapping the tab already shown replaces its fragment
     * with a fresh one and drops its state. An index other than 0 or 1 only hides the earlier
     * fragments.
     */
    private void setTabSelection(int tab){

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideFragments(transaction);

        switch (tab){
            case 0:
                waitFragment = new OfficeSupplyApplyWaitFragment();
                transaction.replace(R.id.content, waitFragment);
                break;

            case 1:
                doneFragment = new OfficeSupplyApplyDoneFragment();
                transaction.replace(R.id.content, doneFragment);
                break;

            default:
                break;
        }
        // commit schedules the transaction to run later on the main thread rather than at once.
        transaction.commit();

    }


    private void hideFragments(FragmentTransaction t){
        if( waitFragment != null ){
            t.hide(waitFragment);
        }

        if( doneFragment != null ){
            t.hide(doneFragment);
        }
    }


    /**
     * Both tabs are first reset to the unselected color and icon, so only the chosen one ends up
     * highlighted. For an index other than 0 or 1, both stay unselected and the indicators keep
     * their last visibility.
     */
    private void setButtonStyle(int index) {
        // 将几个按钮置于初始状态

        waitText.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_nochoose));
        doneText.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_nochoose));

        waitText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fydbct, 0, 0, 0);
        doneText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fyybct, 0, 0, 0);

        switch (index) {
            case 0:
                waitText.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_select));
                waitText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fydbxz, 0, 0, 0);
                waitIndicator.setVisibility(View.VISIBLE);
                doneIndicator.setVisibility(View.GONE);
                break;
            case 1:
                doneText.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_select));
                doneText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fyybxz, 0, 0, 0);
                waitIndicator.setVisibility(View.GONE);
                doneIndicator.setVisibility(View.VISIBLE);
                break;
        }
        // The fragment is switched last, after the tab styling, on every call including the first
        // one from onCreate.
        setTabSelection(index);
    }




}
