/*
 * Lets the user view or edit a list of expense detail rows (usage, amount, start date, end date,
 * remark) and hands the edited list back to the caller. initValue reads the incoming list, the
 * edit flag and the total from the intent and inflates one row per detail. In edit mode it
 * inflates one empty row when there is none. In edit mode each row's text views are kept in
 * expenseDetailModels under a row key, and that key is set as the tag on every clickable part of
 * the row. onClick, onActivityResult and the two wheel callbacks find their row through
 * mSelectIndex. The confirm button turns the rows into MyExpenseDetail objects and skipDetail
 * returns them with the summed amount.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyExpenseDetail;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.wheel.WheelViewHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 费用明细Activity
 */
public class MoreExpenseDetailsActivity extends MsgBaseActivity implements View.OnClickListener {

	/**
	 * Container that receives each inflated row, in the order the rows were added.
	 */
	private LinearLayout mMoreExpenseDetails;
	private TextView addtv;
	public static final int FLOW_DETAIL_KEY = 177;
	public static final String IS_EDIT_KEY = "isEdit";
	private boolean isEdit;
	public static final String DETAIL_NAME = "detail_name";
	private String detailName;// 明细名称
	/**
	 * True only when editing a non-empty incoming list; cancel then returns that unchanged list
	 * and the original total instead of finishing with no result.
	 */
	private boolean isCancelSure = false;

	/** 选择时间的布局 */
	private LinearLayout mBottomLayout;
	/**
	 * One wheel helper each for start and end, both drawn in the same bottom layout, so each pick
	 * reaches its own callback.
	 */
	private WheelViewHelper mStartWheelViewHelper;
	private WheelViewHelper mEndWheelViewHelper;
	/**
	 * Last picked dates as "yyyy年M月d日" strings, defaulting to today; setTaskSelectTime may copy
	 * one into the other to keep start no later than end.
	 */
	private String mStartTime;
	private String mEndTime;
	/**
	 * Stores the picked start date, then rewrites the start and end views of the row at
	 * mSelectIndex, moving the end forward if it would fall before the new start.
	 */
	private WheelViewHelper.SelectCallBack mStartTimeSelectCallBack = new WheelViewHelper.SelectCallBack() {
		@Override
		public void callback(String time, int id) {
			mStartTime = time;
			ExpenseDetailsModel detailItem = expenseDetailModels.get(mSelectIndex);
			setTaskSelectTime(detailItem.getmEndTimeTv(), detailItem.getmStartTimeTv(), true);
		}

		@Override
		public void dismissCallBack() {
		}
	};

	/**
	 * Mirror of the start callback: stores the picked end date, and the row's start date moves
	 * back if it lies after it.
	 */
	private WheelViewHelper.SelectCallBack mEndTimeSelectCallBack = new WheelViewHelper.SelectCallBack() {
		@Override
		public void callback(String time, int id) {
			mEndTime = time;
			ExpenseDetailsModel detailItem = expenseDetailModels.get(mSelectIndex);
			setTaskSelectTime(detailItem.getmEndTimeTv(), detailItem.getmStartTimeTv(), false);

		}

		@Override
		public void dismissCallBack() {

		}
	};
	/**
	 * Key for the next row; each addExpenseDetailsViews call adds one and removal never lowers it,
	 * so keys stay unique. Example: rows 0, 1, 2, delete 1, add → the new row gets key 3.
	 */
	private int linkmanIndex;
	private double expenseMoney;// 报销金额
	/**
	 * Key of the row last clicked; set before opening an editor or picker so the returned value
	 * lands in that row.
	 */
	private int mSelectIndex;// 点击item下标
	private String mMoneyValue;// 金额
	public final int REQUEST_MONEY = 1001;
	public final int REQUEST_REMAEK = 1002;
	String remarksValue;// 备注
	/**
	 * Running sum built with += in addDetailsDeal, so confirm resets it to 0 first; cancel sets it
	 * to expenseMoney.
	 */
	double detailsMoney = 0;// 明细总金额
	/**
	 * Two decimals with at least one integer digit, e.g. 12.5 → "12.50", 0.456 → "0.46".
	 */
	private DecimalFormat df = new DecimalFormat("##0.00");

	/** 所有明细视图 */
	private Map<Integer, View> mExpenseDetailsMap;
	/** 所有明细数据model */
	private Map<Integer, ExpenseDetailsModel> expenseDetailModels = new LinkedHashMap<Integer, ExpenseDetailsModel>();
	private ArrayList<MyExpenseDetail> expenseDetails;// 添加明细

	public MoreExpenseDetailsActivity() {
		mExpenseDetailsMap = new LinkedHashMap<Integer, View>();
	}

	@Override
	protected int getActivityTag() {
		return R.integer.MoreExpenseDetailsActivity;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.more_expense_details;
	}

	@Override
	protected void initView() {
		// Cancel with an existing list returns RESULT_OK carrying the incoming list and original
		// total; otherwise the screen closes without setting a result.
		setLeftText(R.string.is_cancel, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isCancelSure) {
					detailsMoney = expenseMoney;
					skipDetail();
				} else {
					finish();
				}
			}
		});
		setRightText(R.string.is_sure, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset before every confirm: a press that fails validation leaves a partial sum
				// behind.
				detailsMoney = 0;
				addDetailsDeal();
			}
		});
		initFindView();
	}

	@Override
	protected void initData() {
		initValue();
		initEvent();
	}

	public void initFindView() {
		mBottomLayout = (LinearLayout) findViewById(R.id.writetask_bottomlayout);
		mMoreExpenseDetails = (LinearLayout) findViewById(R.id.add_more_expense_details_layout);
		addtv = (TextView) findViewById(R.id.add_expense_details_btn);// 添加

		mStartWheelViewHelper = new WheelViewHelper(this, mBottomLayout);
		mStartWheelViewHelper.setCallBack(mStartTimeSelectCallBack);
		mEndWheelViewHelper = new WheelViewHelper(this, mBottomLayout);
		mEndWheelViewHelper.setCallBack(mEndTimeSelectCallBack);
	}

	@Override
	public void initEvent() {
		addtv.setOnClickListener(this);
	}

	@SuppressWarnings("unchecked")
	public void initValue() {

		// Both default to today so the first pick has a value to compare against.
		mStartTime = mStartTime == null ? DateUtils.format(System.currentTimeMillis(), "yyyy年M月d日") : mStartTime;
		mEndTime = mEndTime == null ? DateUtils.format(System.currentTimeMillis(), "yyyy年M月d日") : mEndTime;

		Intent intent = getIntent();
		// May be null when the caller sends no list; CollectionUtils.isEmpty guards the loops
		// below.
		expenseDetails = (ArrayList<MyExpenseDetail>) intent.getSerializableExtra("extra.param.obj.key");
		isEdit = intent.getBooleanExtra(IS_EDIT_KEY, false);
		detailName = intent.getStringExtra(DETAIL_NAME);
		expenseMoney = intent.getExtras().getDouble("expense_all_money", 0);

		// View mode: the add button is hidden and rows are read-only; no models are stored, so no
		// row reacts to clicks.
		if (!isEdit) {// 查看费用申请明细
			addtv.setVisibility(View.GONE);
			linkmanIndex = 0;
			if (!CollectionUtils.isEmpty(expenseDetails)) {
				for (MyExpenseDetail d : expenseDetails) {
					addExpenseDetailsViews(linkmanIndex, d, isEdit);
				}
			}
		} else {// 编辑费用申请明细
			// A detail name from the intent is used as the title; otherwise type 3 gives "报销明细"
			// and any other type "费用明细".
			if (StringUtils.isBlank(detailName)) { // 标题
				int type = getIntent().getIntExtra("type", -1);
				if (type == 3) {
					setText("报销明细");
				} else if (type == 14) {
					setText("费用明细");
				} else {
					setText("费用明细");
				}
			} else {
				setText(detailName);
			}
			addtv.setVisibility(View.VISIBLE);
			linkmanIndex = 0;
			// addExpenseDetailsViews increments linkmanIndex on each call, so the rows built here
			// get keys 0, 1, 2, ….
			if (!CollectionUtils.isEmpty(expenseDetails)) {
				isCancelSure = true;
				for (MyExpenseDetail d : expenseDetails) {
					addExpenseDetailsViews(linkmanIndex, d, isEdit);
				}
			} else {
				expenseDetails = new ArrayList<MyExpenseDetail>();
				addExpenseDetailsViews(linkmanIndex, null, isEdit);
			}
		}
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.remove_detail_layout) {// 删除
			int index = (Integer) view.getTag();
			removeLinkManView(index);

		} else if (i == R.id.add_expense_details_btn) {// 新增
			addExpenseDetailsViews(linkmanIndex, null, isEdit);

		} else if (i == R.id.expense_application_layout) {// 用途
			// Opens the text editor with the row's current usage; the result returns under request
			// code 103.
			mSelectIndex = (Integer) view.getTag();
			String positionValue = "";
			if (!CollectionUtils.isEmpty(expenseDetailModels)) {
				ExpenseDetailsModel item = expenseDetailModels.get(mSelectIndex);
				if (item != null) {
					positionValue = item.getApplicationTv().getText().toString();

				}
			}
			Intent intent = new Intent();

			intent.putExtra("title", "用途");
			intent.putExtra("value", positionValue);
			intent.setClass(this, EditInformationActivity.class);
			startActivityForResult(intent, 103);

		} else if (i == R.id.expense_start_time_layout) {// 开始时间
			mSelectIndex = (Integer) view.getTag();
			String maleStartTimeValue = "";
			if (!CollectionUtils.isEmpty(expenseDetailModels)) {
				ExpenseDetailsModel item = expenseDetailModels.get(mSelectIndex);
				if (item != null) {
					maleStartTimeValue = item.getmStartTimeTv().getText().toString();

				}
			}

			// Any open picker is dismissed before it is loaded with the row's current date and
			// shown again.
			mStartWheelViewHelper.disSelectDialog();
			mStartWheelViewHelper.setTime(maleStartTimeValue, 3, 1);
			mStartWheelViewHelper.showSelectDialog();

		} else if (i == R.id.expense_end_time_layout) {// 结束时间
			mSelectIndex = (Integer) view.getTag();
			String endTimeValue = "";
			if (!CollectionUtils.isEmpty(expenseDetailModels)) {
				ExpenseDetailsModel item = expenseDetailModels.get(mSelectIndex);
				if (item != null) {
					endTimeValue = item.getmEndTimeTv().getText().toString();

				}
			}

			mEndWheelViewHelper.disSelectDialog();
			mEndWheelViewHelper.setTime(endTimeValue, 3, 1);
			mEndWheelViewHelper.showSelectDialog();

		} else if (i == R.id.expense_amount_money_layout) {// 金额
			mSelectIndex = (Integer) view.getTag();
			String moneyValue = "";
			if (!CollectionUtils.isEmpty(expenseDetailModels)) {
				ExpenseDetailsModel item = expenseDetailModels.get(mSelectIndex);
				if (item != null) {
					moneyValue = item.getmMoneyTv().getText().toString();
				}
			}

			// The amount editor result returns under REQUEST_MONEY.
			Intent intent = EditInformationActivity.setOpenEditTextIntent(this, "金额", moneyValue, 0, false);
			startActivityForResult(intent, REQUEST_MONEY);

		} else if (i == R.id.expense_remarks_value_layout) {// 备注
			mSelectIndex = (Integer) view.getTag();
			// Reuses the remarksValue field to hold the row's current remark for the editor.
			remarksValue = "";
			if (!CollectionUtils.isEmpty(expenseDetailModels)) {
				ExpenseDetailsModel item = expenseDetailModels.get(mSelectIndex);
				if (item != null) {
					remarksValue = item.getmRemarksTv().getText().toString();

				}
			}

			Intent intent = new Intent();
			intent.setClass(this, EditInformationActivity.class);
			intent.putExtra("extra.param.back.name.key", "备注");
			intent.putExtra("extra.param.obj.key", remarksValue);
			startActivityForResult(intent, REQUEST_REMAEK);
		}
	}

	/**
	 * 添加明细布局
	 */
	private void addExpenseDetailsViews(int index, MyExpenseDetail mExpenseDetail, boolean isEdit) {
		// Inflates one row, defaults both dates to today, then fills it from the given detail if
		// there is one. A non-numeric amount or date string makes Double.parseDouble throw. Edit
		// mode wires each clickable part with the row key and records a model. The view is always
		// stored and linkmanIndex always advances.
		View mView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.expense_details_view, null);
		// 用途
		RelativeLayout applicationRelativeLayout = (RelativeLayout) mView.findViewById(R.id.expense_application_layout);
		TextView mApplicationText = (TextView) mView.findViewById(R.id.expense_application_tv);
		TextView applicationValueEdit = (TextView) mView.findViewById(R.id.expense_application_value_tv);

		// 金额
		RelativeLayout moneyRelativeLayout = (RelativeLayout) mView.findViewById(R.id.expense_amount_money_layout);
		TextView mMoneyValueEdit = (TextView) mView.findViewById(R.id.expense_amount_money_value_tv);

		// 开始时间
		RelativeLayout startTimeRelativeLayout = (RelativeLayout) mView.findViewById(R.id.expense_start_time_layout);
		TextView mStartTimeValueEdit = (TextView) mView.findViewById(R.id.expense_start_time_value_tv);
		mStartTimeValueEdit.setText(DateUtils.format(System.currentTimeMillis(), "yyyy年M月d日"));

		// 结束时间
		RelativeLayout endTimeRelativeLayout = (RelativeLayout) mView.findViewById(R.id.expense_end_time_layout);
		TextView mEndTimeValueEdit = (TextView) mView.findViewById(R.id.expense_end_time_value_tv);
		mEndTimeValueEdit.setText(DateUtils.format(System.currentTimeMillis(), "yyyy年M月d日"));

		// 备注
		RelativeLayout remarksRelativeLayout = (RelativeLayout) mView.findViewById(R.id.expense_remarks_value_layout);
		TextView remarksValueEdit = (TextView) mView.findViewById(R.id.expense_remarks_value_tv);

		// 删除
		RelativeLayout remove = (RelativeLayout) mView.findViewById(R.id.remove_detail_layout);
		if (mExpenseDetail != null) {
			applicationValueEdit.setText(mExpenseDetail.getUsage());
			mMoneyValueEdit.setText(df.format(Double.parseDouble(mExpenseDetail.getAmount())));
			mStartTimeValueEdit.setText(DateUtils.format(Double.parseDouble(mExpenseDetail.getBegin_date()),
					"yyyy年M月d日"));
			mEndTimeValueEdit.setText(DateUtils.format(Double.parseDouble(mExpenseDetail.getEnd_date()), "yyyy年M月d日"));
			remarksValueEdit.setText(mExpenseDetail.getRemark());
		}
		// Only the text views are disabled; no listeners, tags or model are set, so the row stays
		// out of expenseDetailModels.
		if (!isEdit) {
			applicationValueEdit.setEnabled(false);
			mMoneyValueEdit.setEnabled(false);
			mStartTimeValueEdit.setEnabled(false);
			mEndTimeValueEdit.setEnabled(false);
			remarksValueEdit.setEnabled(false);

		} else {

			applicationRelativeLayout.setOnClickListener(this);
			applicationRelativeLayout.setTag(index);
			moneyRelativeLayout.setOnClickListener(this);
			moneyRelativeLayout.setTag(index);
			startTimeRelativeLayout.setOnClickListener(this);
			startTimeRelativeLayout.setTag(index);
			endTimeRelativeLayout.setOnClickListener(this);
			endTimeRelativeLayout.setTag(index);

			remove.setOnClickListener(this);
			remove.setTag(index);
			remarksRelativeLayout.setOnClickListener(this);
			remarksRelativeLayout.setTag(index);

			// The model keeps references to the live text views, so later reads always see the
			// text currently on screen.
			ExpenseDetailsModel eItem = new ExpenseDetailsModel();
			mApplicationText.setText("用途");
			eItem.setApplicationTv(applicationValueEdit);
			eItem.setmMoneyTv(mMoneyValueEdit);
			eItem.setmStartTimeTv(mStartTimeValueEdit);
			eItem.setmEndTimeTv(mEndTimeValueEdit);
			eItem.setmRemarksTv(remarksValueEdit);
			expenseDetailModels.put(index, eItem);
		}
		// Kept by key so removeLinkManView can find the row's view.
		mExpenseDetailsMap.put(index, mView);
		mMoreExpenseDetails.addView(mView);
		linkmanIndex += 1;
	}

	/**
	 * 删除明细布局
	 */
	private void removeLinkManView(int index) {
		// Removes the view and model for the key; a key with no stored view is ignored.
		View item = mExpenseDetailsMap.get(index);
		if (mMoreExpenseDetails.getChildCount() > 0 && item != null) {
			mMoreExpenseDetails.removeView(item);
			mExpenseDetailsMap.remove(index);
			expenseDetailModels.remove(index);
		}
	}

	/**
	 * Rebuilds the detail list from the rows in insertion order (LinkedHashMap). With no rows it
	 * returns an empty list and total 0. Blank amounts count as 0. A blank usage aborts the whole
	 * confirm with a toast and nothing is returned. A zero total is rejected.
	 */
	private void addDetailsDeal() {
		ArrayList<MyExpenseDetail> newDetails = new ArrayList<MyExpenseDetail>();
		if (CollectionUtils.isEmpty(expenseDetailModels)) {
			this.expenseDetails = newDetails;
			skipDetail();
		} else {
			Iterator<ExpenseDetailsModel> ite = expenseDetailModels.values().iterator();
			while (ite.hasNext()) {
				ExpenseDetailsModel detailItem = ite.next();
				String applicationValue = detailItem.getApplicationTv().getText().toString().trim();
				String moneyValue = detailItem.getmMoneyTv().getText().toString().trim();
				if (StringUtils.isBlank(moneyValue)) {
					moneyValue = "0";
				}
				detailsMoney += Double.parseDouble(moneyValue);

				// The dates are parsed back from the row text into milliseconds and sent as
				// seconds, e.g. 1700000000000 ms → "1700000000".
				long startDate = DateUtils.format(detailItem.getmStartTimeTv().getText().toString().trim(),
						"yyyy年M月d日").longValue();
				long endDate = DateUtils.format(detailItem.getmEndTimeTv().getText().toString().trim(), "yyyy年M月d日")
						.longValue();
				String startTimeValue = String.valueOf(startDate / 1000);// 开始时间（秒）
				String endTimeValue = String.valueOf(endDate / 1000); // 结束时间（秒）
				String remarksValue = detailItem.getmRemarksTv().getText().toString().trim();

				if (StringUtils.isBlank(applicationValue)) {
					ToastUtils.showShort("用途必须填写!");
					return;
				} else {
					MyExpenseDetail expenseDetails = new MyExpenseDetail();

					expenseDetails.setUsage(applicationValue);
					expenseDetails.setAmount(moneyValue);
					expenseDetails.setBegin_date(startTimeValue);
					expenseDetails.setEnd_date(endTimeValue);
					expenseDetails.setRemark(remarksValue);
					newDetails.add(expenseDetails);
				}
			}
			if (detailsMoney == 0) {
				ToastUtils.showShort("明细总金额不能为0!");
			} else {
				this.expenseDetails = newDetails;
				skipDetail();
			}
		}

	}

	/**
	 * Returns the list under "extra.param.obj.key" and the total as a two-decimal string, e.g.
	 * 12.5 + 7.25 → "19.75", with is_create_detail set.
	 */
	private void skipDetail() {
		Intent intent = new Intent();
		intent.putExtra("extra.param.obj.key", expenseDetails);
		intent.putExtra("expense_all_money", df.format(detailsMoney));
		intent.putExtra("is_create_detail", true);
		setResult(RESULT_OK, intent);
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result (e.g. the editor was backed out of) changes nothing, and blank values are
		// ignored, so an editor cannot clear a field.
		if (data != null) {
			switch (requestCode) {
			case 103:
				String applicationValue = (String) data.getExtras().get("extra.param.obj.key");
				if (StringUtils.isNotBlank(applicationValue)) {
					expenseDetailModels.get(mSelectIndex).getApplicationTv().setText(applicationValue);
				}
				break;

			case REQUEST_MONEY:
				mMoneyValue = data.getExtras().getString("extra.param.obj.key").toString();

				if (StringUtils.isNotBlank(mMoneyValue)) {

					expenseDetailModels.get(mSelectIndex).getmMoneyTv().setText(mMoneyValue);
				}

				break;
			case REQUEST_REMAEK:
				remarksValue = data.getExtras().getString("extra.param.obj.key").toString();

				if (StringUtils.isNotBlank(remarksValue)) {
					expenseDetailModels.get(mSelectIndex).getmRemarksTv().setText(remarksValue);
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 任务时间选择 传递TextView 赋值
	 */
	public void setTaskSelectTime(TextView endTime, TextView startTime, boolean isStartTime) {
		// The side just picked comes from mStartTime or mEndTime, and the other side from the
		// row's text; both are compared as whole seconds. If a start is picked after the current
		// end, the end is set to the same day, and likewise the other way. Each view gets the date
		// followed by its weekday.
		double startTimeValue = Double.parseDouble(String.valueOf((DateUtils.format(
				isStartTime ? mStartTime : startTime.getText().toString().trim(), "yyyy年M月d日")
				.longValue() / 1000)));
		double endTimeValue = Double.parseDouble(String.valueOf((DateUtils.format(
				isStartTime ? endTime.getText().toString().trim() : mEndTime, "yyyy年M月d日")
				.longValue() / 1000)));

		if (isStartTime) {// 开始时间 若开始时间大于结束时间 则结束时间等于开始时间
			if (startTimeValue > endTimeValue) {
				mEndTime = mStartTime;
				endTime.setText(mEndTime + " " + DateUtils.dateStringToWeek(mEndTime));
			}
			startTime.setText(mStartTime + " " + DateUtils.dateStringToWeek(mStartTime));
		} else {
			if (endTimeValue < startTimeValue) { // 结束时间 若结束时间小于开始时间 则开始时间等于结束时间
				mStartTime = mEndTime;
				startTime.setText(mStartTime + " " + DateUtils.dateStringToWeek(mStartTime));
			}
			endTime.setText(mEndTime + " " + DateUtils.dateStringToWeek(mEndTime));
		}

	}
}
