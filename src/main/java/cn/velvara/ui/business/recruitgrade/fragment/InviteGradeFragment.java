/*
 * Hosts two child list fragments, the to-grade list and InviteGradeDoneFragment, in a pager that
 * does not slide, under a two-button tab bar, and owns the loading dialog and whichTab index that
 * both children read. onCreateView reads the requested tab from the arguments. onViewCreated then
 * reuses or creates the children, wires the pager and tab bar, and selects that tab. The tab bar
 * calls haveTo or doNot, which switch the page and post a delayed reload message to the child now
 * shown. The host activity must be both a BaseListActivity and a FragmentCallBack, or onAttach
 * throws.
 */
package cn.velvara.ui.business.recruitgrade.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingApprovalList;
import cn.velvara.ui.business.recruitbase.BaseListActivity;
import cn.velvara.ui.business.recruitbase.FragmentCallBack;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyViewPagerNoSlide;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteGradeFragment extends Fragment implements TabLinearLayout.OnListenerStateChange {

    /**
     * Set in onAttach. It is used as the dialog's context and to find home_edit in the activity
     * layout.
     */
    private BaseListActivity baseListActivity;

    private FragmentCallBack fragmentCallBack;

    private FragmentManager fragmentManager;

    private FragmentTransaction transaction;

    protected View view;

    protected ListView listView;

    protected TextView title;

    protected ImageButton img_back;

    private TabLinearLayout ll_tab_root;

    private ImageButton logout = null;

    private MyViewPagerNoSlide viewPInviteGradeList = null;

    //待评
    private InviteGradeWaitFragment waitFragment = null;
    //已评
    private InviteGradeDoneFragment doneFragment = null;

    /**
     * Shared with both children, which show and dismiss it around their requests; it is created in
     * initArgs, so it is null until onViewCreated runs.
     */
    public LoadingDialog dialog = null; //加载动画

    /**
     * Each child's onResume compares this with its own index and reloads only on a match; it is
     * set in onViewCreated, haveTo and doNot.
     */
    public int whichTab = 0; //0待评 1已评

    private MyClickListenerWithException myClickListener = null;

    private AdapterAssetBorrowingApprovalList adapterForListWD = null;
    private Button home_edit;
    private List<Fragment> listFragments = null; //数据列表

    private final int STATE_WAIT = 0;//待办状态
    private final int STATE_DONE = 1;//已办状态

    private Button mSelectRecruitBtn;

    public InviteGradeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the requested tab into state before inflating; getArguments() must be non-null here,
     * or the getInt call throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建视图
        state = getArguments().getInt("state", 0);
        return inflater.inflate(R.layout.activity_invite_grade_list, container, false);
    }

    /**
     * 0 opens the to-grade tab and 1 the graded tab. The value is passed straight to the pager,
     * whichTab and the tab bar.
     */
    private int state = 0;//0代办 1已办
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initArgs();
        initOnClickListener();
        initViews(view);
        int currentItem = viewPInviteGradeList.getCurrentItem();
        // The pager changes only when the requested tab differs from the current page.
        if (currentItem != state){
            viewPInviteGradeList.setCurrentItem(state, false);
        }
        // Set here so that the child shown first passes its onResume check and loads its data.
        whichTab = state;
        ll_tab_root.setButtonStyle(state);
        ll_tab_root.setWaitText("待评");
        ll_tab_root.setDoneText("已评");
    }

    private void initArgs(){
        // Relies on onAttach having already stored baseListActivity.
        dialog = new LoadingDialog(baseListActivity);

        waitFragment = null;
        doneFragment = null;
        // Reuses children that the child FragmentManager already holds, for example after the view
        // is recreated. This prevents duplicate children and ensures haveTo and doNot post to the
        // instances actually on screen.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof InviteGradeWaitFragment) {
                waitFragment = (InviteGradeWaitFragment) f;
            } else if (f instanceof InviteGradeDoneFragment) {
                doneFragment = (InviteGradeDoneFragment) f;
            }
        }
        //待评
        if (waitFragment == null) {
            waitFragment = new InviteGradeWaitFragment();
        }
        //已评
        if (doneFragment == null) {
            doneFragment = new InviteGradeDoneFragment();
        }

        listFragments = new ArrayList<>();

        // 添加到数据列表
        if (listFragments.size() == 0) {
            // The order fixes pager index 0 as the to-grade list and index 1 as the graded list,
            // matching the whichTab and state values.
            listFragments.add(waitFragment);
            listFragments.add(doneFragment);
        }

        adapterForListWD = new AdapterAssetBorrowingApprovalList(getChildFragmentManager(), listFragments);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        baseListActivity = (BaseListActivity)activity;
        fragmentCallBack = (FragmentCallBack)activity;
    }

    private void initViews(View view){
        ll_tab_root = view.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);

        viewPInviteGradeList = view.findViewById(R.id.viewPInviteGradeList);
        viewPInviteGradeList.setAdapter(adapterForListWD);


        // home_edit is hidden without a null check, so the activity layout must contain it;
        // mSelectRecruitBtn is hidden only if it exists.
        home_edit = baseListActivity.findViewById(R.id.home_edit);
        mSelectRecruitBtn = getActivity().findViewById(R.id.mSelectRecruitBtn);
        if (mSelectRecruitBtn != null)
        {
            mSelectRecruitBtn.setVisibility(View.GONE);
        }
        home_edit.setVisibility(View.GONE);

    }

    /**
     * 设置OnClickListener
     */
    private void initOnClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                v.getId();
            }
        };
    }

    @Override
    public void haveTo() {

        //不用切换
        if (viewPInviteGradeList.getCurrentItem() == 1) {
            return;
        }

        viewPInviteGradeList.setCurrentItem(1, false);
        whichTab = 1;

        //手动刷新
        if (doneFragment.resumeHandler != null) {
            doneFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
        }
    }

    @Override
    public void doNot() {

        //不用切换
        if (viewPInviteGradeList.getCurrentItem() == 0) {
            return;
        }


        viewPInviteGradeList.setCurrentItem(0, false);
        whichTab = 0;

        //手动刷新
        if (waitFragment.resumeHandler != null) {
            waitFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
        }
    }

    @Override
    public boolean isSwitch() {
        return false;
    }
}
