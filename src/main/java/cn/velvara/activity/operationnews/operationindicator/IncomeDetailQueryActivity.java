/*
 * Shows a paged list of income records, titled and filtered by the Option passed in at launch,
 * with the total amount in the header. The base activity calls setQueryFragment to get the list
 * fragment, and the fragment reports the total back through setTotalAmount. The filter popup calls
 * back into this activity, and its finish button hands the popup's filter bean to the fragment.
 * Option.isZaiTu takes precedence over Option.type (1 yearly, 2 monthly, 3 daily) for choosing
 * texts and date pickers.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.velvara.activity.operationnews.widget.BaseQueryFilterOperationIndicatorPopupWindow;
import cn.velvara.activity.operationnews.widget.IncomeQueryFilterPopupWindow;

public class IncomeDetailQueryActivity extends BaseOperationIndicatorQueryActivity
		implements BaseQueryFilterOperationIndicatorPopupWindow.MyOnClickListener {
	private IncomeQueryFilterPopupWindow filterPopupWindow;
	private IncomeDetailQueryFragment incomeDetailQueryFragment;

	public static void goToActivity(Context context, BaseOperationIndicatorQueryActivity.Option option) {
		goToActivity(context, option, IncomeDetailQueryActivity.class);
	}

	@Override
	protected BaseOperationIndicatorQueryFragment setQueryFragment() {
		return instanceIncomeDetailQueryFragment();
	}

	/**
	 * Creates the fragment only once and keeps it, because startQuery calls query on this same
	 * instance.
	 */
	private BaseOperationIndicatorQueryFragment instanceIncomeDetailQueryFragment() {
		if (incomeDetailQueryFragment == null) {
			incomeDetailQueryFragment = new IncomeDetailQueryFragment();
		}
		return incomeDetailQueryFragment;
	}

	@Override
	protected String setTitleText(Option option) {
		if (option != null) {
			if (option.isZaiTu) {
				return "在途收入明细";
			} else {
				int type = option.type;
				if (type == 1) {
					return "年度收入明细";
				} else if (type == 2) {
					return "本月收入明细";
				} else if (type == 3) {
					return "当日收入明细";
				}
			}
		}
		return "";
	}

	public void setTotalAmount(String totalAmount) {
		setHeaderValueText(totalAmount);
	}

	@Override
	protected String setHeaderTextTag(Option option) {
		if (option != null) {
			if (mOption.isZaiTu) {
				return "在途收入：金额 ";
			} else {
				int type = mOption.type;
				if (type == 1) {
					return "年度收入：金额 ";
				} else if (type == 2) {
					return "本月收入：金额 ";
				} else if (type == 3) {
					return "当日收入：金额 ";
				}
			}
		}
		return "";
	}

	@Override
	protected void startQuery() {
		IncomeQueryFilterPopupWindow.BeanFilterIncomeQuery filterIncomeQueryBean = filterPopupWindow
				.getFilterIncomeQueryBean();
		incomeDetailQueryFragment.query(filterIncomeQueryBean);
	}

	@Override
	protected void showFilterPopupWindow() {
		initFilterPopupWindow();
		filterPopupWindow.showPopupWindow(container);
	}

	@Override
	protected void initFilterPopupWindow() {
		// Creates the popup only once, so filter inputs carry over between openings until
		// onBtnResetClick clears them.
		if (filterPopupWindow == null) {
			filterPopupWindow = new IncomeQueryFilterPopupWindow(IncomeDetailQueryActivity.this,
					IncomeDetailQueryActivity.this, mOption);
		}
	}

	@Override
	public void onBtnFinishClick(View v) {
		// Closes the popup before querying, so the reload is not hidden behind the filter window.
		filterPopupWindow.dismiss();
		startQuery();
	}

	@Override
	public void onBtnResetClick(View v) {
		filterPopupWindow.resetInputValue();
	}

	@Override
	public void onDateSelectClick(View v) {
		// The date picker matches the option's granularity, for example type 2 opens the monthly
		// picker. A null option or any other type opens nothing.
		if (mOption != null) {
			switch (mOption.type) {
			case 1:
				filterPopupWindow.showDateYearlySelectDialog();
				break;
			case 2:
				filterPopupWindow.showDateMonthlySelectDialog();
				break;
			case 3:
				filterPopupWindow.showDateDailySelectDialog();
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
