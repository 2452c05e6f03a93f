/*
 * Shows payment requests on two tabs, pending and done, by swapping fragments into one content
 * container. onCreate registers the activity with ActivityStackControlUtil and builds one shared
 * click listener before binding views, so every clickable view gets it. It then selects tab 0.
 * setButtonStyle restyles both tab buttons and the underlines, then calls setTabSelection, which
 * puts a new fragment for that tab into the container.
 */
package cn.velvara.ui.business.contractpay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.business.contractpay.fragment.ContractPayDoneFragment;
import cn.velvara.ui.business.contractpay.fragment.ContractPayWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;

/**
 * @desc	请款列表
 *
**/
public class ContractPayListActivity extends BaseActivity {
	
	private ImageButton logout = null;
	private RelativeLayout relativeContractPayListWait = null, relativeContractPayListDone = null;
	private Button buttonContractPayListWait = null, buttonContractPayListDone = null;
	private View viewBottomLineLeftContractPayList = null, viewBottomLineRightContractPayList = null;
	
	private FragmentManager fragmentManager;
	private ContractPayWaitFragment waitFragment = null;
	private ContractPayDoneFragment doneFragment = null;
	
	public LoadingDialog dialog = null;

	private MyClickListenerWithException myClickListener = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contract_pay_list);
		ActivityStackControlUtil.add(this);
		// initOnClickListener must come before initViews, because initViews passes myClickListener
		// to setOnClickListener; in the other order the views would receive null and clicks would
		// do nothing.
		initOnClickListener();
		initViews();
		// fragmentManager must be set before setButtonStyle(0), since setTabSelection begins its
		// transaction on it.
		fragmentManager = getSupportFragmentManager();
		setButtonStyle(0);	// 默认选择-待办
		
	}

	private void initViews() {
		dialog = new LoadingDialog(this);

		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.contract_pay_title);

		img_back = (ImageButton) findViewById(R.id.img_back);
		img_back.setOnClickListener(myClickListener);
		
		relativeContractPayListWait = (RelativeLayout) findViewById(R.id.relativeContractPayListWait);
		relativeContractPayListWait.setOnClickListener(myClickListener);
		
		relativeContractPayListDone = (RelativeLayout) findViewById(R.id.relativeContractPayListDone);
		relativeContractPayListDone.setOnClickListener(myClickListener);

		buttonContractPayListWait = (Button) findViewById(R.id.buttonContractPayListWait);
		buttonContractPayListDone = (Button) findViewById(R.id.buttonContractPayListDone);
		
		viewBottomLineLeftContractPayList = findViewById(R.id.viewBottomLineLeftContractPayList);
		viewBottomLineRightContractPayList = findViewById(R.id.viewBottomLineRightContractPayList);
	}
	
	private void initOnClickListener() {
		myClickListener = new MyClickListenerWithException() {
			
			@Override
			public void onClickWithException(View v) {
				// This transaction is committed with no operations; the real fragment change runs
				// in its own transaction inside setTabSelection.
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				switch (v.getId()) {
				case R.id.img_back:
					finish();
					break;
				case R.id.relativeContractPayListWait: // 待办点击
					setButtonStyle(0);
					break;
				case R.id.relativeContractPayListDone: //	已办点击
					setButtonStyle(1);
					break;
				default:
					break;
				}
				transaction.commit();
			}
		};
	}
	
/**
 * Each call creates a fresh fragment, and replace removes whatever occupies id_content, so tapping
 * the tab already selected rebuilds it; an index other than 0 or 1 only hides the existing
 * fragments.
 */
private void setTabSelection(int index) { 
		
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 先隐藏所有Fragment
		hideFragments(transaction);
		switch (index) {
		case 0:	// 待办点击
			waitFragment = new ContractPayWaitFragment();
			transaction.replace(R.id.id_content, waitFragment);
			break;
		case 1:	// 已办点击
			doneFragment = new ContractPayDoneFragment();
			transaction.replace(R.id.id_content, doneFragment);
			break;
		}
		transaction.commit();
	}
	
	/**
	 * Hides any fragment left by an earlier call; the null checks cover the first call, when
	 * neither fragment exists yet.
	 */
	private  void hideFragments(FragmentTransaction transaction) {
		if (waitFragment != null) {
			transaction.hide(waitFragment);
		}
		if (doneFragment != null) {
			transaction.hide(doneFragment);
		}
	}

	/**
	 * Both buttons are reset first so only one ends up highlighted; for example, index 1 gives the
	 * done button the selected color and fyybxz icon, makes the left underline GONE and the right
	 * one VISIBLE, then shows the done fragment.
	 */
	private void setButtonStyle(int index) {
		// 首先文字颜色和图标全部设为未选中
		buttonContractPayListWait.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_nochoose));
		buttonContractPayListDone.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_nochoose));
		buttonContractPayListWait.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fydbct, 0, 0, 0);
		buttonContractPayListDone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fyybct, 0, 0, 0);
		
		switch (index) {
		case 0:
			buttonContractPayListWait.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_select));
			buttonContractPayListWait.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fydbxz, 0, 0, 0);
			viewBottomLineLeftContractPayList.setVisibility(View.VISIBLE);
			viewBottomLineRightContractPayList.setVisibility(View.GONE);
			break;
		case 1:
			buttonContractPayListDone.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_select));
			buttonContractPayListDone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fyybxz, 0, 0, 0);
			viewBottomLineLeftContractPayList.setVisibility(View.GONE);
			viewBottomLineRightContractPayList.setVisibility(View.VISIBLE);
			break;
		}
		// Switching content last, in the same method, keeps the tab styling and the shown fragment
		// from getting out of step.
		setTabSelection(index);
	}
}
