/*
 * Hosts the recruit list screen and switches between the waiting list and the done list. The
 * starting tab comes from the "state" argument. Once the view exists, the matching child list is
 * placed into R.id.id_content, the host is told through FragmentCallBack, and the tab style is
 * synced. The tab bar then calls haveTo or doNot to swap lists and toggle the activity's edit
 * button, and it asks isSwitch, which defers to the host activity. The host must be both a
 * FragmentCallBack and a BaseListActivity.
 */
package cn.velvara.ui.business.recruitapprove.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.recruitbase.BaseListActivity;
import cn.velvara.ui.business.recruitbase.FragmentCallBack;
import cn.velvara.view.TabLinearLayout;

/**
 * 招聘申请--fragment
 * 
 */
public class RecruitApplyFragment extends Fragment
		implements View.OnClickListener, TabLinearLayout.OnListenerStateChange {

	private Button home_edit = null;
	private TabLinearLayout ll_tab_root;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	private RecruitListWaitFragment waitFragment;
	private RecruitListDoneFragment doneFragment;
	private TextView title;
	private ImageButton back;
	/**
	 * These values go to fragmentCallBack.setApplyState and to the tab bar's setButtonStyle, so
	 * both sides must agree on them.
	 */
	private final int STATE_WAIT = 0;
	private final int STATE_DONE = 1;
	private int state = STATE_WAIT;
	private BaseListActivity activity;
	private FragmentCallBack fragmentCallBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() must not be null here. A missing "state" key falls back to the waiting
		// list.
		state = getArguments().getInt("state", STATE_WAIT);
		View view = inflater.inflate(R.layout.activity_recruit_list, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		setFragment(state);
		ll_tab_root.setButtonStyle(state);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This cast throws a ClassCastException if the host is not a BaseListActivity. isSwitch
		// relies on the stored reference.
		activity = (BaseListActivity) getActivity();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This cast throws a ClassCastException if the host does not implement FragmentCallBack.
		// It runs before onViewCreated, so setFragment can use it.
		fragmentCallBack = (FragmentCallBack) activity;
	}

	/**
	 * Each call builds new child list fragments, so a tab switch reloads the list from scratch.
	 * Any value other than the two states commits an empty transaction and leaves the callback
	 * unchanged.
	 */
	private void setFragment(int applyState) {
		doneFragment = new RecruitListDoneFragment();
		waitFragment = new RecruitListWaitFragment();
		fragmentManager = getFragmentManager();
		transaction = fragmentManager.beginTransaction();

		if (applyState == STATE_WAIT) {
			transaction.replace(R.id.id_content, waitFragment);
			fragmentCallBack.setApplyState(STATE_WAIT);
		} else if (applyState == STATE_DONE) {
			transaction.replace(R.id.id_content, doneFragment);
			fragmentCallBack.setApplyState(STATE_DONE);
		}
		transaction.commit();
	}

	private void initView(View view) {
		// The button is looked up in the activity layout, not in this fragment's view. haveTo and
		// doNot dereference it, so the activity layout must contain it.
		home_edit = (Button) getActivity().findViewById(R.id.home_edit);
		
		ll_tab_root = (TabLinearLayout) view.findViewById(R.id.ll_tab_root);
		// Registering this fragment routes the tab bar's haveTo, doNot and isSwitch calls here.
		ll_tab_root.setOnListenerStateChange(this);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void haveTo() {
		// The done tab hides the activity's edit button, and doNot shows it again for the waiting
		// tab.
		home_edit.setVisibility(View.GONE);
		setFragment(STATE_DONE);
	}

	@Override
	public void doNot() {
		home_edit.setVisibility(View.VISIBLE);
		setFragment(STATE_WAIT);
	}

	@Override
	public boolean isSwitch() {
		// Whether the tabs may switch is decided by the host activity's isApproval result.
		return activity.isApproval();
	}
}
