/*
 * Hosts the today and history live lists as two fragments in one container, switched by a pair of
 * radio buttons. initView gives the radio group a rounded white background, creates both fragments
 * and shows the today list. Clicks routed from the ButterKnife binding call switchFragment, which
 * hides the current fragment and adds or shows the chosen one. currentFragment is the only record
 * of which fragment is visible.
 */
package com.mellavan.xycollege.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.base.XYBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: com.mellavan.xycollege.live
 */


public class LiveHomeActivity extends XYBaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.radioBtnTodayLive)
    RadioButton radioBtnTodayLive;
    @BindView(R.id.radioBtnHistoryLive)
    RadioButton radioBtnHistoryLive;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;

    private List<XYBaseFragment> fragmentList = new ArrayList<>();
    private Fragment currentFragment;

    private TodayLiveFragment todayLiveFragment;
    private HistoryLiveFragment historyLiveFragment;

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, LiveHomeActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_live_home;
    }

    @Override
    protected void initView() {
        super.initView();
        setGoBackEnable(true);
        // The corner radius comes from a dimension resource in pixels, so the rounded background
        // scales with screen density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(UIUtils.getColor(R.color.xyCollege_white));
        drawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_4));
        radioGroup.setBackground(drawable);

        initFragment();
        // Checking the radio button in code does not switch fragments, because only clicks are
        // bound. That is why the first fragment is shown explicitly.
        radioBtnTodayLive.setChecked(true);
        switchFragment(todayLiveFragment);
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this,false,llContainer);
    }


    @OnClick({R.id.radioBtnTodayLive, R.id.radioBtnHistoryLive})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.radioBtnTodayLive) {
            switchFragment(todayLiveFragment);

        } else if (vId == R.id.radioBtnHistoryLive) {
            switchFragment(historyLiveFragment);
        }
    }

    /**
     * A second call reuses the existing fragment instances. The list is cleared first, so it never
     * holds duplicates.
     */
    private void initFragment() {
        fragmentList.clear();
        if (todayLiveFragment == null)
            todayLiveFragment = new TodayLiveFragment();
        fragmentList.add(todayLiveFragment);

        if (historyLiveFragment == null)
            historyLiveFragment = new HistoryLiveFragment();
        fragmentList.add(historyLiveFragment);
    }


    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding instead of removing keeps each fragment's view and list state alive across
        // switches.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added to flContainer the first time it is chosen and only shown after
        // that. Tapping the tab that is already visible hides and shows the same fragment in one
        // transaction, so it stays visible.
        if (!fragment.isAdded()) {
            transaction.add(R.id.flContainer, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }
}
