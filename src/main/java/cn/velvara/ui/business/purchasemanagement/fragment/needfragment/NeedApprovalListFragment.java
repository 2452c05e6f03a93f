/*
 * Hosts two child fragments for demand approvals, the wait list and the done list, and swaps them
 * inside id_content when the tab bar reports a change. Setup is deferred: initView only stores the
 * root view, and lazyLoad later builds the click listener, finds the tab bar and hides the
 * activity's home_edit button. The inherited state field records the selected tab, 0 for wait and
 * 1 for done, and is applied to the tab bar on lazy load and on refresh.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.needfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.purchasemanagement.fragment.LazyLoadFragment;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.TabLinearLayout;

public class NeedApprovalListFragment extends LazyLoadFragment implements TabLinearLayout.OnListenerStateChange {

	/**
	 * xml组件
	 */
	private TabLinearLayout ll_tab_root;
	private Button home_edit;

	/**
	 * 按钮对象
	 */
	private ImageButton logout = null;

	/**
	 * fragment对象
	 */
	private NeedApprovalWaitFragment waitFragment = null;
	private NeedApprovalDoneFragment doneFragment = null;

	/**
	 * Fragment管理器
	 */
	private FragmentManager fragmentManager;

	/**
	 * dialog对象
	 */
	public LoadingDialog dialog = null;
	private MyClickListenerWithException myClickListener = null;
	private View view;

	@Override
	protected void initView(View view) {
		this.view = view;
	}

	@Override
	protected void lazyLoad() {
		initOnClickListener();
		initViews(view);
		fragmentManager = getChildFragmentManager();
		// fragmentManager is assigned here and setTabSelection uses it, so a tab change must come
		// after lazyLoad.
		ll_tab_root.setButtonStyle(state);
	}

	@Override
	public void refresh() {
		try {
			// refresh may run before lazyLoad has found the tab bar, so it looks it up and
			// registers this listener when needed; any exception is only printed.
			if (null == ll_tab_root) {
				ll_tab_root = (TabLinearLayout) view
						.findViewById(R.id.ll_tab_root);
				ll_tab_root.setOnListenerStateChange(this);
			}
			ll_tab_root.setButtonStyle(state);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	private void initViews(View view) {
		dialog = new LoadingDialog(getActivity());
		// 切换与切换点击事件
		ll_tab_root = (TabLinearLayout) view.findViewById(R.id.ll_tab_root);
		ll_tab_root.setOnListenerStateChange(this);
		home_edit = (Button) getActivity().findViewById(R.id.home_edit);
		home_edit.setVisibility(View.GONE);
	}

	private void initOnClickListener() {

		myClickListener = new MyClickListenerWithException() {
			@Override
			public void onClickWithException(View v) {
				int id = v.getId();
				// The listener handles only the img_back id, which finishes the host activity.
				if (id == R.id.img_back) {
					getActivity().finish();
				}
			}
		};
	}

	/**
	 * 显示所点击的列表
	 * 
	 * @param index
	 */
	private void setTabSelection(int index) {
		// Each call hides both old children and then replaces the container with a newly created
		// fragment, so switching tabs rebuilds the list and runs its fetch again.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);
		switch (index) {
		case 0:
			waitFragment = new NeedApprovalWaitFragment();
			transaction.replace(R.id.id_content, waitFragment);
			break;
		case 1:
			doneFragment = new NeedApprovalDoneFragment();
			transaction.replace(R.id.id_content, doneFragment);
			break;
		default:
			break;
		}
		// commitAllowingStateLoss commits even after the host state is saved, at the cost that the
		// change may be lost on restore.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 隐藏已有的fragment
	 * 
	 * @param transaction
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (waitFragment != null) {
			transaction.hide(waitFragment);
		}
		if (doneFragment != null) {
			transaction.hide(doneFragment);
		}

	}

	/* 当监听到点击的时候调用 */

	@Override
	public void haveTo() {
		// state is set before switching so that refresh and lazyLoad restore the same tab.
		state = 1;
		setTabSelection(1);

	}

	@Override
	public void doNot() {
		state = 0;
		setTabSelection(0);
	}

	@Override
	public boolean isSwitch() {
		return false;
	}

	@Override
	protected int setContentView() {
		return R.layout.activity_need_approval_fragment_list;
	}

}
