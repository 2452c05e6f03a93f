/*
 * Hosts SearchFragment for contract searches and lets the user narrow it with a drop-down filter
 * popup. Tapping the tab row opens a CustomPopWindow, and submitting it copies the two filter
 * values into the fragment and asks it to refresh.
 */
package cn.velvara.ui.business.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.business.contract.fragment.SearchFragment;
import cn.velvara.ui.business.contract.popwindow.CustomPopWindow;

public class SearchContractAty extends BaseActivity {
    private RelativeLayout mRLTab;
    /**
     * Created with the activity so the popup callback always updates the same fragment instance
     * that onCreate passed to startFragment.
     */
    private SearchFragment mSearchFragment = new SearchFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contract_aty);
        initView();
        startFragment(mSearchFragment);
    }

    private void initView() {
        mRLTab = findViewById(R.id.rl_tab);
        // The activity itself is the listener, so taps reach the onClick override below.
        mRLTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_tab) {
            final CustomPopWindow popWindow = new CustomPopWindow(mContext);
            popWindow.showAsDropDown(v);
            // The filter values are set on the fragment before refreshData, so the refresh uses
            // the newly submitted choices.
            popWindow.setOnSubmitListener(new CustomPopWindow.OnSubmitListener() {
                @Override
                public void submitData(String offereeId, String ruleserialNum) {
                    mSearchFragment.setOffereeId(offereeId);
                    mSearchFragment.setRuleserialNum(ruleserialNum);
                    mSearchFragment.refreshData(true);
                }
            });
        }
    }

    @Override
    public String titleName() {
        return "合同搜索";
    }
}
