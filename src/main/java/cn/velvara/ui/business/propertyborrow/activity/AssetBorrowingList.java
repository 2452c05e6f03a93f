/*
 * Hosts two fragment pages, one for pending and one for processed asset-borrowing approvals, in a
 * pager driven by a TabLinearLayout. onCreate builds the click listener first, then the fragments
 * and the pager adapter, then the views, so each step finds the objects the step before it
 * created. Tab taps arrive through doNot and haveTo. Each one moves the pager to index 0 or 1,
 * updates whichTab and asks the newly shown fragment to refresh through its resumeHandler.
 */
package cn.velvara.ui.business.propertyborrow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingApprovalList;
import cn.velvara.ui.business.propertyborrow.fragment.AssetBorrowingDoneFragment;
import cn.velvara.ui.business.propertyborrow.fragment.AssetBorrowingWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyViewPagerNoSlide;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AssetBorrowingList extends BaseActivity implements TabLinearLayout.OnListenerStateChange {
    // 退出按钮
    private ImageButton logout = null;
    private MyViewPagerNoSlide viewPAssetBorrowingList = null;
    /**
     * Tab bar whose callbacks reach this activity's doNot, haveTo and isSwitch once initViews
     * registers the activity as its listener.
     */
    private TabLinearLayout ll_tab_root;
    private AssetBorrowingWaitFragment waitFragment = null;
    private AssetBorrowingDoneFragment doneFragment = null;
    // 数据加载框
    public LoadingDialog dialog = null;
    // 标记当前展示tab
    public int whichTab = 0;
    // 组件响应事件
    private MyClickListenerWithException myClickListener = null;
    // 待审批、已审批的Adapter
    private AdapterAssetBorrowingApprovalList adapterForListWD = null;

    /**
     * Holds waitFragment at index 0 and doneFragment at index 1; doNot and haveTo rely on this
     * order when they choose a pager index.
     */
    private List<Fragment> listFragments = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_borrowing_list);
        ActivityStackControlUtil.add(this);
        // Must run before initViews, which hands myClickListener to img_back; if it ran later, the
        // back button would get a null listener.
        initOnClickListener();
        // Creates the adapter that initViews sets on the pager, so it must also run before
        // initViews.
        initArgs();
        initViews();
        // Only valid after initViews, because ll_tab_root is assigned there; it passes 0, the same
        // index the pager and whichTab start at.
        ll_tab_root.setButtonStyle(0);

    }

    private void initArgs() {
        dialog = new LoadingDialog(this);
        waitFragment = new AssetBorrowingWaitFragment();
        doneFragment = new AssetBorrowingDoneFragment();
        listFragments = new ArrayList<>();
        if (listFragments.size() == 0) {
            listFragments.add(waitFragment);
            listFragments.add(doneFragment);
        }
        // The adapter receives the fragment manager and the two-element list, so pager index i
        // shows listFragments.get(i).
        adapterForListWD = new AdapterAssetBorrowingApprovalList(getSupportFragmentManager(),
                listFragments);
    }

    private void initViews() {
        // title and img_back are not declared here; they are fields inherited from BaseActivity.
        title = (TextView) findViewById(R.id.title);
        title.setText(getResources().getString(R.string.asset_borrowing_list_title));
        img_back = (ImageButton) findViewById(R.id.img_back);
        img_back.setOnClickListener(myClickListener);
        ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        viewPAssetBorrowingList = (MyViewPagerNoSlide) findViewById(R.id.viewPAssetBorrowingList);
        viewPAssetBorrowingList.setAdapter(adapterForListWD);
    }

    private void initOnClickListener() {
        myClickListener = new MyClickListenerWithException() {

            @Override
            public void onClickWithException(View view) {
                // Only the back button is handled; a click from any other view id does nothing.
                switch (view.getId()) {
                    case R.id.img_back:
                        finish();
                        break;
                }
            }
        };
    }

    // 已审批
    @Override
    public void haveTo() {
        // Acts only when the pager is not already on index 1, so tapping the current tab again
        // posts no second refresh.
        if (viewPAssetBorrowingList.getCurrentItem() != 1) {
            viewPAssetBorrowingList.setCurrentItem(1, false);
            // 标记当前页面展示为已审批
            whichTab = 1;
            // 切页之后要做更新操作
            if (doneFragment.resumeHandler != null) {
                // Posts message code 100 to the fragment's handler after a 100 ms delay; while
                // that handler is still null, no refresh is requested.
                doneFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
    }

    // 待审批
    @Override
    public void doNot() {
        // Mirror of haveTo for index 0, the pending page backed by waitFragment.
        if (viewPAssetBorrowingList.getCurrentItem() != 0) {
            viewPAssetBorrowingList.setCurrentItem(0, false);
            // 标记当前页面展示为待审批
            whichTab = 0;
            // 切页之后要做更新操作
            if (waitFragment.resumeHandler != null) {
                waitFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
    }

    @Override
    public boolean isSwitch() {
        // Returns false on every call, whatever state the tab bar is in.
        return false;
    }
}
