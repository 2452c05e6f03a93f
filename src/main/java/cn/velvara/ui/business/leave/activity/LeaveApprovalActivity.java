/*
 * Screen for approving or refusing a leave request, optionally splitting the leave into paid and
 * docked days, and sending the decision to a server. The intent supplies the task id, a form code,
 * a day count and a pay flag. submit validates the opinion and day counts, then requseData builds
 * a parameter map and posts it on a background thread. That thread stores the reply in result and
 * signals the Handler, which dismisses the loading dialog and hands result through setValue to
 * DealData, which shows a message and closes the screen.
 */
package cn.velvara.ui.business.leave.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.util.NumberValidationUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 请假审批
 */
public class LeaveApprovalActivity extends BaseActivity {

	/**
	 * String form of isAgree, "1" or "0", sent as the isAgree parameter; isAgree() keeps both in
	 * step.
	 */
	private String mIsAgree = "1";
	private ImageView iv_operation_yes, iv_operation_no;
	private TextView tv_common_title;
	/**
	 * Paid and docked day counts parsed in submit; set to 0 when their box is unticked, otherwise
	 * only overwritten when the text parses as a decimal.
	 */
	private double DXday;
	private double KXday;
	private EditText et_opinion, et_days, et_days_kouxin;
	private ImageButton back;
	private boolean isAgree = true;// 是否同意该请假申请
	private Button bt_submit;
	private CheckBox cb_daixin, cb_kouxin;
	private RelativeLayout rl_agree;
	private RelativeLayout rl_refuse;
	private LinearLayout ll_renli;
	private LoadingDisposeDialog dialog;
	private String params;
	private String TaskId;
	private String FormString;
	private String result;
	private String userName;
	/**
	 * These mirror the checkboxes by flipping on every click rather than reading isChecked, so
	 * they start false to match unticked boxes.
	 */
	private boolean isDXcheck = false;
	private boolean isKXcheck = false;
	private String canendarDay;
	/**
	 * Raw text sent as payDays and noPayDays; reset to empty when the matching box is unticked.
	 */
	private String daixinDays = "";
	private String kouxinDays = "";
	private int isPay;

	/**
	 * Any message, whatever its what value, dismisses the dialog, nulls it and reads result;
	 * nulling it makes the dismiss check in setValue skip.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			dialog.dismiss();
			dialog = null;
			setValue();
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_askforleave_approval);
		initView();
	};

	/**
	 * FormString must be present, since equals is called on it directly; "12" and "11" only change
	 * the button label and opinion hint.
	 */
	private void initView() {
		TaskId = getIntent().getStringExtra("TaskId");
		FormString = getIntent().getStringExtra("FormString");
		canendarDay = getIntent().getStringExtra("canendarDay");
		isPay = getIntent().getIntExtra("IsPay", 0);
		userName = StaticTag.getUserAccount();

		iv_operation_yes = (ImageView) findViewById(R.id.iv_operation_yes);
		iv_operation_no = (ImageView) findViewById(R.id.iv_operation_no);
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		et_opinion = (EditText) findViewById(R.id.et_opinion);
		et_days = (EditText) findViewById(R.id.et_days);
		et_days_kouxin = (EditText) findViewById(R.id.et_days_kouxin);
		cb_daixin = (CheckBox) findViewById(R.id.cb_daixin);
		cb_kouxin = (CheckBox) findViewById(R.id.cb_kouxin);
		rl_agree = (RelativeLayout) findViewById(R.id.rl_agree);
		rl_refuse = (RelativeLayout) findViewById(R.id.rl_refuse);
		ll_renli = (LinearLayout) findViewById(R.id.ll_renli);
		back = (ImageButton) findViewById(R.id.back);
		bt_submit = (Button) findViewById(R.id.bt_submit);
		if(FormString.equals("12")){
			bt_submit.setText("审查");
			et_opinion.setHint("请输入人力资源部备注...");
		}else if(FormString.equals("11")){
			bt_submit.setText("审查并备案");
			et_opinion.setHint("请输入人力资源部备注...");
		}
		cb_daixin.setOnClickListener(this);
		cb_kouxin.setOnClickListener(this);
		iv_operation_yes.setOnClickListener(this);
		iv_operation_no.setOnClickListener(this);
		back.setOnClickListener(this);
		tv_common_title.setText("审批操作");
		// Day fields start disabled to match isDXcheck and isKXcheck being false; the checkbox
		// clicks enable them.
		et_days_kouxin.setEnabled(false);
		et_days.setEnabled(false);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:

			finish();
			break;

		// 是否有薪
		case R.id.cb_daixin:
			if (isDXcheck) {
				isDXcheck = false;
				et_days.setEnabled(false);
			} else {
				isDXcheck = true;
				et_days.setEnabled(true);
			}
			break;

		// 是否扣薪
		case R.id.cb_kouxin:
			if (isKXcheck) {
				isKXcheck = false;
				et_days_kouxin.setEnabled(false);
			} else {
				isKXcheck = true;
				et_days_kouxin.setEnabled(true);
			}
			break;
		// Both icons call the same toggle, but only when their option is not already selected.
		case R.id.iv_operation_yes:
			if (!isAgree) {
				isAgree();
			}
			break;
		case R.id.iv_operation_no:
			if (isAgree) {
				isAgree();
			}
			break;
		default:
			break;
		}
	}

	// 切换是否同意该请假申请
	private void isAgree() {
		// Refusing disables both checkboxes but leaves their ticks and the isDXcheck and isKXcheck
		// flags as they were.
		if (isAgree) {// 同意
			iv_operation_yes.setImageResource(R.drawable.choose_off);
			iv_operation_no.setImageResource(R.drawable.choose_on);
			isAgree = false;
			cb_daixin.setEnabled(false);
			cb_kouxin.setEnabled(false);
		} else {// 不同意
			iv_operation_yes.setImageResource(R.drawable.choose_on);
			iv_operation_no.setImageResource(R.drawable.choose_off);
			isAgree = true;
			cb_daixin.setEnabled(true);
			cb_kouxin.setEnabled(true);
		}
		// mIsAgree is derived after the flip so the string always matches the new state.
		if (isAgree) {
			mIsAgree = "1";
		} else {
			mIsAgree = "0";
		}
	}

	/**
	 * The dialog is shown first; every shown branch either dismisses it or calls requseData, whose
	 * reply dismisses it through the Handler.
	 */
	public void submit(View view) {
		dialog = new LoadingDisposeDialog(this);
		dialog.show();
		// An opinion is required only when refusing; an approval may be submitted with a blank
		// opinion.
		if ("".equals(et_opinion.getText().toString().trim())
				&& "0".equals(mIsAgree)) {
			Toast.makeText(LeaveApprovalActivity.this, "请输入审批意见",
					Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		} else {
			// A refusal with an opinion skips all day parsing and checking.
			if ("0".equals(mIsAgree)&&!"".equals(et_opinion.getText().toString().trim())) {
				requseData();
			} else {
				if (isDXcheck) {
					daixinDays = et_days.getText().toString().trim();
					if(!daixinDays.equals("") && NumberValidationUtils.isDecimal(daixinDays)){
						DXday = Double.parseDouble(daixinDays);
					}
				}else{
					daixinDays = "";
					DXday = Double.parseDouble("0");
				}
				if(isKXcheck){
					kouxinDays = et_days_kouxin.getText().toString().trim();
					if(!kouxinDays.equals("") && NumberValidationUtils.isDecimal(kouxinDays)){
						KXday = Double.parseDouble(kouxinDays);
					}
				}else{
					kouxinDays = "";
					KXday = Double.parseDouble("0");
				}
				// Any form code containing "0" sends the day counts without the sum check, while
				// codes such as "11" or "12" must balance.
				if (FormString.contains("0")) {
					requseData();
				} else {
					// 有薪天数加扣薪天数须等于工作日天数
					double canday = Double.parseDouble(canendarDay);
					// The parsed canendarDay must equal paid plus docked exactly, e.g. 3 days
					// passes with 1.5 paid and 1.5 docked but fails with 2 paid and 0.5 docked.
					double alldays = KXday + DXday;
					// Only the ticked boxes' text is validated as decimal; an unticked box
					// contributes 0 to the sum.
					if (isDXcheck && isKXcheck) {
						if (!NumberValidationUtils.isDecimal(kouxinDays) || !NumberValidationUtils.isDecimal(daixinDays)) {
							  ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
							  dialog.dismiss();
						}else{
							if (canday == alldays) {
								requseData();
								Log.e("params", "params===" + TaskId + "," + userName + "," + mIsAgree + "," + "" + "," + daixinDays + "," + kouxinDays);
							} else {
								ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
								dialog.dismiss();
							}
						}
					} else if (isDXcheck && !isKXcheck) {
						if (!NumberValidationUtils.isDecimal(daixinDays)) {
							  ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
							  dialog.dismiss();
						}else{
							if (canday == alldays) {
								requseData();
								Log.e("params", "params===" + TaskId + "," + userName + "," + mIsAgree + "," + "" + "," + daixinDays + "," + kouxinDays);
							} else {
								ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
								dialog.dismiss();
							}
						}
					} else if (!isDXcheck && isKXcheck) {
						if (!NumberValidationUtils.isDecimal(kouxinDays)) {
							  ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
							  dialog.dismiss();
						}else{
							if (canday == alldays) {
								requseData();
								Log.e("params", "params===" + TaskId + "," + userName + "," + mIsAgree + "," + "" + "," + daixinDays + "," + kouxinDays);
							} else {
								ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
								dialog.dismiss();
							}
						}
					}  else {
						// When approving such a form, at least one of the two boxes must be
						// ticked, otherwise the submission is rejected.
						ToastUtils.show("有薪天数加扣薪天数必须等于工作日天数");
						dialog.dismiss();
					}
				}
			}
		}
	}

	public void setValue() {
		Log.e("TAG", "result解密前" + result);
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			// result is used exactly as the worker thread stored it; a null value throws inside
			// the try and is only printed.
			String datas = result;
			Log.e("TAG", "result =========================解密后" + datas);
			// A connection-failure reply is shown to the user verbatim and the screen stays open.
			if (datas.contains("与服务器连接失败")) {
				Toast.makeText(getBaseContext(), datas, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(datas)) {
				ToastUtils.show("提交失败");
				return;
			}
			DealData(datas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void DealData(String result) {
		try {
			// Only the literal "true", in any letter case, counts as success; both outcomes call
			// MyApplication.destroyActivity() and close the screen.
			if ("true".equalsIgnoreCase(result)) {
				ToastUtils.show(getString(R.string.crm_bid_approval_success));
				MyApplication.destroyActivity();
				finish();

			} else
			{
				ToastUtils.show("数据错误");
				MyApplication.destroyActivity();
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void requseData() {
		final String strInfo = et_opinion.getText().toString().trim();
		try {
			// Keys are the server's parameter names; isPay is passed through from the intent
			// unchanged.
			final Map<String, String> map = new HashMap<String, String>();
			map.put("userCode", userName);
			map.put("hoildayFormId", TaskId);
			map.put("isAgree", mIsAgree);
			map.put("isPay", isPay+"");
			map.put("payDays", daixinDays);
			map.put("noPayDays", kouxinDays);
			map.put("remarks", strInfo);
			// The request runs off the main thread; result is written here and read in setValue
			// only after the Handler message arrives.
			new Thread(new Runnable() {
				@Override
				public void run() {
					String url = ReverseProxy.getInstance().URL_LEAVE_APPROVAL_HR;
					result = MyApplication.requestHome.HttpRequestDefault(url,map,true);
					Log.d("FMain", "Approval.Result = " + result);
					handler.sendEmptyMessage(1);
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
