/*
 * Shows a custom numeric keypad in a PopupWindow and keeps the typed text in mValue; every key
 * press edits it and then passes the result to Callback.callback. mEditType selects the rules.
 * Type 0 keeps up to MONEY_END_LEN-1 decimals and can prefix a yuan sign, while types 1 and 2 keep
 * one decimal. In type 2, typing builds only a single-digit whole part or 10. Dismissing the popup
 * restores the window alpha, calls Callback.complete and resets an attached PullScrollView. Both
 * constructors build the popup immediately, so show, hide and measure calls work right away.
 */
package com.gallarel.xiaohuier.help;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.PullScrollView;

public class NumberKeyBoardHelper implements View.OnClickListener{

	private final static int STR_LEN_ONE = 1 ;
	/**
	 * Length limit while no dot is present; once reached, only a dot may still be appended.
	 */
	private final static int MONEY_MAX_LEN = 14 ;
	/**
	 * Length limit checked once the value contains a dot.
	 */
	private final static int MONEY_MAX_LEN_DOT = 14 ;
	/**
	 * Characters kept from the dot onward for types 1 and 2: the dot plus one digit.
	 */
	private final static int DAY_END_LEN = 2 ;
	private final static int FIND_INDEX = -1 ;
	/**
	 * Characters kept from the dot onward for type 0, dot included. The default 3 keeps two
	 * decimals; a value of 0 drops the dot and everything after it.
	 */
	private int MONEY_END_LEN = 3 ;
	private Activity mActivity ;
	private View mParentRelativeLayout ;//用于显示
	private View mMenuNumberKeyBoardLayout ;//自己的引用
	private PullScrollView mParentPullScrollView ;
	private Button mOneBtn = null;
	private Button mTwoBtn = null;
	private Button mThreeBtn = null;
	private Button mFourBtn = null;
	private Button mFiveBtn = null;
	private Button mSixBtn = null;
	private Button mSevenBtn = null;
	private Button mEightBtn = null;
	private Button mNineBtn = null;
	private RelativeLayout mDelBtn = null;
	private Button mDotBtn = null;
	private Button mZeroBtn = null;
	private Button mMinusBtn = null;
	private Button mCompleteBtn = null;
	private PopupWindow mPopKeyPad ;
	private String mValue = "0.00" ;//默认初始化0.00
	/**
	 * When true, the next digit, dot or zero key discards the current value and starts fresh;
	 * deleting down to "0.00" or one character sets it again.
	 */
	private boolean isEdit ;
	private int mEditType;
	private Callback mCallback;
	/**
	 * 保留几位小数
	 */
	public NumberKeyBoardHelper(Activity activity, View view, boolean isEdit, int editType, int decimal, Callback callback) {
		mActivity = activity ;
		mParentRelativeLayout = view ;
		this.isEdit = isEdit ;
		mEditType = editType;
		// decimal 2 gives 3, so "1.2345" is cut to "1.23"; decimal 0 or less gives 0.
		if (decimal > 0) {
			MONEY_END_LEN = decimal+1;
		} else {
			MONEY_END_LEN = 0;
		}
		this.mCallback = callback;
		Init() ;
	}

	/**
	 * Leaves MONEY_END_LEN at its default of 3, i.e. two decimals for type 0.
	 */
	public NumberKeyBoardHelper(Activity activity, View view, boolean isEdit, int editType, Callback callback) {
		mActivity = activity ;
		mParentRelativeLayout = view ;
		this.isEdit = isEdit ;
		mEditType = editType;
		this.mCallback = callback;
		Init() ;
	}

	private void Init() {
		LayoutInflater inflater = mActivity.getLayoutInflater();
		mMenuNumberKeyBoardLayout = inflater.inflate(R.layout.expensekeypad_new , null);
		// The popup and every key lookup below depend on expensekeypad_new containing each of
		// these ids.
		mPopKeyPad =  PopWindowViewHelper.getPopWrapContent(mMenuNumberKeyBoardLayout);
		mOneBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_1);
		mTwoBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_2);
		mThreeBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_3);
		mFourBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_4);
		mFiveBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_5);
		mSixBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_6);
		mSevenBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_7);
		mEightBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_8);
		mNineBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_9);
		mDelBtn = (RelativeLayout) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_clean);
		mDotBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_point);
		mZeroBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_0);
		mMinusBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_minus);
		mCompleteBtn = (Button) mMenuNumberKeyBoardLayout.findViewById(R.id.btn_sure);
		mOneBtn.setOnClickListener(this);
		mTwoBtn.setOnClickListener(this);
		mThreeBtn.setOnClickListener(this);
		mFourBtn.setOnClickListener(this);
		mFiveBtn.setOnClickListener(this);
		mSixBtn.setOnClickListener(this);
		mSevenBtn.setOnClickListener(this);
		mEightBtn.setOnClickListener(this);
		mNineBtn.setOnClickListener(this);
		mDelBtn.setOnClickListener(this);
		mDotBtn.setOnClickListener(this);
		mZeroBtn.setOnClickListener(this);
		mCompleteBtn.setOnClickListener(this);
		mMinusBtn.setOnClickListener(this);
		// Runs on every dismissal, so complete is reported whichever way the keypad closes.
		mPopKeyPad.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ViewUtils.setLayoutAlpha(mActivity, 1.0f);
                mCallback.complete();
				if(mParentPullScrollView !=null){
					//组建关闭后重置scrollview的高度
					mParentPullScrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
		});

		//默认关闭负号
		setMinusBtnShow(true);
	}
	/**
	 * 显示输入法
 	 */
	public void showKeyBoardMenu() {
		PopWindowViewHelper.showPop(mPopKeyPad,mParentRelativeLayout);
	}

	/**
	 *设置减号按钮的显示
	 */
	public void setMinusBtnShow(boolean isMinus){
		// The flag is inverted: true disables the minus key and greys its text, while false
		// enables it in black.
		mMinusBtn.setEnabled(!isMinus);
		mMinusBtn.setTextColor(mActivity.getResources().getColor(isMinus?R.color.erp_bill_note_divider:R.color.black));
	}

	/**
	 * 隐藏输入法
	 */
	public void disKeyBoardMenu() {
		PopWindowViewHelper.dissmissPopHasAlpha(mActivity,mPopKeyPad);
	}

	public void setScrollView(PullScrollView parentPullScrollView) {
		mParentPullScrollView = parentPullScrollView ;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_clean) {
			// Deleting from "0.00" or a single character resets to "0.00" and re-arms isEdit;
			// otherwise the last character is dropped, e.g. "12.5" becomes "12.".
			if (mValue.equals("0.00") || mValue.length() == STR_LEN_ONE) {
				mValue = "0.00";
				isEdit = true;
			} else {
				mValue = mValue.substring(0, mValue.length() - 1);
			}


		} else if (id == R.id.btn_clean) {

		} else if (id == R.id.btn_sure) {
			if (mPopKeyPad != null && mPopKeyPad.isShowing()) {
				mPopKeyPad.dismiss();
			}
			//收起键盘
		} else if(view.getId() == R.id.btn_minus){

			// Toggles a leading minus sign; the default "0.00" is never signed.
			if(!mValue.equals("0.00")){
				if(mValue.indexOf("-")>-1){
					mValue=mValue.replace("-","");
				}else{
					mValue="-"+mValue;
				}
			}
		}else  {
			// First key of a new entry: types 1 and 2 start from an empty string, others from
			// "0.00", which the next step also empties.
			if (isEdit) {
				if (mEditType == 1 || mEditType == 2) {
					mValue = "";
				} else {
					mValue = "0.00";
				}
				isEdit = false;
			}

			if (mValue.equals("0.00")) {
				mValue = "";
			}

			// Zero on an empty value seeds "0." for types 1 and 2, or "0.00" otherwise. The dot
			// branch below appends the zero again, and the final trim restores "0.0" or "0.00". In
			// type 2 after one digit, zero turns "1" into "10" but "5" into "5.0", since 50
			// exceeds 10.
			if (view.getId() == mZeroBtn.getId()) {
				if (mValue.equals("")) {
					if (mEditType == 1 || mEditType == 2) {
						mValue = "0.";
					} else {
						mValue = "0.00";
					}
				} else {
					if (mEditType == 2 && mValue.length() == 1) {
						if (Integer.parseInt(mValue + ((Button) view).getText()) > 10) {
							mValue = mValue + "." + ((Button) view).getText();
						} else {
							mValue = mValue + ((Button) view).getText();
						}
					}
				}
			}
			// A dot on an empty value first becomes "0", so type 0 yields "0." rather than ".".
			if (view.getId() == mDotBtn.getId() && mValue.indexOf(".") <= FIND_INDEX && mValue.equals("")) {
				mValue = "0";
			}
			// Once a dot is present, any key is appended while under the length limit, and the
			// trim at the end removes extra decimals.
			if (mValue.indexOf(".") > FIND_INDEX) {
				if (mValue.length() < MONEY_MAX_LEN_DOT) {
					mValue = mValue + ((Button) view).getText();
				}
			} else {
				if (mEditType == 2) {
					if (StringUtils.isBlank(mValue)) {
						mValue = mValue + ((Button) view).getText();
					} else if (mValue.indexOf(".") > FIND_INDEX) {
						if (mValue.length() < MONEY_END_LEN) {
							mValue = mValue + ((Button) view).getText();
						}
					} else {
						// Type 2 turns a second non-zero digit into a decimal, e.g. "3" then 5
						// gives "3.5". The dot key and values longer than one character are
						// ignored here.
						if (mValue.length() == 1 && view.getId() != R.id.btn_point && view.getId() != R.id.btn_0) {
							mValue = mValue + "." + ((Button) view).getText();
						}
					}

				} else {
					// Without a dot, keys append up to MONEY_MAX_LEN characters; after that only
					// the dot is accepted.
					if (mValue.length() < MONEY_MAX_LEN) {
						mValue += ((Button) view).getText();
					} else {
						Button button1 = (Button) view;
						if (button1.getText().equals(".")) {
							mValue = mValue + button1.getText();
						}
					}
				}

			}
		}
		String realValue = "";
		int endLen = MONEY_END_LEN;
		if (mEditType == 0) {//小数点末尾
			// Trim for type 0: with endLen 3, "12.345" has its dot at 2, which is less than 6-3,
			// so it becomes substring(0, 5) = "12.34".
			if (mValue.indexOf(".") > FIND_INDEX && mValue.indexOf(".") < mValue.length() - endLen) {
				mValue = mValue.substring(0, mValue.indexOf(".") + endLen);
			}
			realValue = (isAutoAddRmbPrefixFlag ? "¥" : "") + mValue;
		} else if (mEditType == 1 || mEditType == 2) {
			// Types 1 and 2 keep one decimal, so "3.55" becomes "3.5".
			if (mValue.indexOf(".") > FIND_INDEX && mValue.indexOf(".") < mValue.length() - 1) {
				mValue = mValue.substring(0, mValue.indexOf(".") + DAY_END_LEN);
			}
			realValue = mValue;
		}

		// Fired after every key, the sure key included. An edit type other than 0, 1 or 2 sends an
		// empty string.
		mCallback.callback(realValue);

	}

	/**
	 * 是否自动添加人名币符号  默认不自动添加  临时需要再添加
	 */
	private boolean isAutoAddRmbPrefixFlag ;
	/**
	 * When set, type 0 values are reported with a leading ¥; mValue itself is never prefixed.
	 */
	public void isAutoAddRmbPrefix(boolean isAutoAddRmbPrefixFlag) {
		this.isAutoAddRmbPrefixFlag = isAutoAddRmbPrefixFlag ;
	}


	/**
	 * 获取根view
	 * @return
     */
	public View getView(){
		return mMenuNumberKeyBoardLayout;
	}

	/**
	 * 重设Value
	 * @param value 
	 */
	public void setValue(String value){
		// Replaces the working text without firing the callback; the next key edits it as is,
		// unless isEdit is still true.
		mValue=value;
	}

	/**
	 * 接口回调
	 */
	public interface Callback {
		/**
		 * Receives the formatted value after each key press.
		 */
		void callback(String mValue);
		/**
		 * Called from the popup's dismiss listener.
		 */
		void complete();
	}

	public int getWindowHeight(){
		// measure(0,0) passes UNSPECIFIED specs, so this returns the layout's natural height even
		// before the popup is shown.
		mPopKeyPad.getContentView().measure(0,0);
		int height = mPopKeyPad.getContentView().getMeasuredHeight();
		int width = mPopKeyPad.getContentView().getMeasuredWidth();
		return height;
	}

	public int getWindowWidth(){
		// Same unconstrained measurement, returning the natural width.
		mPopKeyPad.getContentView().measure(0,0);
		int height = mPopKeyPad.getContentView().getMeasuredHeight();
		int width = mPopKeyPad.getContentView().getMeasuredWidth();
		return width;
	}

	/**
	 * Same rule as the six-argument constructor; the new length applies from the next key press.
	 */
	public void setDecimal(int i) {
		if (i > 0) {
			MONEY_END_LEN = i+1;
		} else {
			MONEY_END_LEN = 0;
		}
	}
}
