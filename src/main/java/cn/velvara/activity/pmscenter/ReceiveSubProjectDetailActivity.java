/*
 * Fills an income summary screen from a detail object passed under "dataStart". It shows four
 * yearly figures, then three figures for each month: an after value, a now value and a
 * contribution. Each month entry is routed by its name ("1月" to "12月") to a fixed set of view IDs.
 * Every value goes through MoneyFormatUtil.formatMoney(str, true). setTextViewNomal colors the
 * text with a color the caller passes in, while setTextView picks the color by whether the value
 * is numeric. Two header rows fold or unfold their sections, the same way as on the purchase
 * detail screen.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class ReceiveSubProjectDetailActivity extends BaseActivity implements View.OnClickListener {
	private String TAG = ReceiveSubProjectDetailActivity.class.getSimpleName();

	/**
	 * Set once from the launching intent; only initData reads it.
	 */
	private NewEssInformDetail essInformDetail;
	// 标题栏信息
	private TextView tv_common_title;
	private LinearLayout ll_mll_info;// 毛利情况信息
	private LinearLayout ll_cost_change_sub;
	private RelativeLayout rl_mll_info, rl_cbqk_info;
	private ImageView img_mll_info, img_cbqk_info;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_start_receive_detail);
		initView();
		// initData looks up every target view by ID itself, so apart from the layout already being
		// set it does not rely on fields from initView.
		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		essInformDetail = (NewEssInformDetail) intent.getSerializableExtra("dataStart");
		// Without the extra, every figure keeps the text the layout defines.
		if(null != essInformDetail){
			NewEssInformDetail.YearIncomeBean yearIncomeBean = essInformDetail.getYearIncome();
			// The planned and project figures always use the selected_yes color. The department
			// year-to-date figure goes through setTextView, so its color depends on whether the
			// value is numeric.
			setTextViewNomal(R.id.tv_xmjhsr,yearIncomeBean.getProPlanIncome(),getResources().getColor(R.color.selected_yes));
			setTextViewNomal(R.id.tv_xmndsr,yearIncomeBean.getProYearIncome(),getResources().getColor(R.color.selected_yes));
			setTextViewNomal(R.id.tv_bmsrzb,yearIncomeBean.getDeptPlanIncome(),getResources().getColor(R.color.selected_yes));
			setTextView(R.id.tv_bmndywc,yearIncomeBean.getDeptYearIncome());
			// Entries can come in any order, since each one is placed by its month name rather
			// than its position in the list.
			List<NewEssInformDetail.MonthIncomeBean> incomeBeans = essInformDetail.getMonthIncome();
			for(int i=0;i<incomeBeans.size();i++){
				NewEssInformDetail.MonthIncomeBean incomeBean = incomeBeans.get(i);
				String month = incomeBean.getMonthName();
				// Contribution comes from getDeptIcomeL, the after value from getDeptIncomeAfter,
				// and the now value from getDeptIncomeBefor.
				String contribute = incomeBean.getDeptIcomeL();
				String after = incomeBean.getDeptIncomeAfter();
				String now = incomeBean.getDeptIncomeBefor();
				// A String switch compares with equals. A name outside the twelve labels, such as
				// "1" without the 月 suffix, fills nothing. If two entries share a month, the later
				// one overwrites the earlier one.
				switch (month){
					// Each month writes its after and now values in receive_content_color. Its
					// contribution goes through setTextView, so it is colored by whether it is
					// numeric.
					case "1月":
						setTextViewNomal(R.id.tv_receive_january_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_january_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_january_contribute,contribute);
						break;
					case "2月":
						setTextViewNomal(R.id.tv_receive_february_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_february_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_february_contribute,contribute);
						break;
					case "3月":
						setTextViewNomal(R.id.tv_receive_march_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_march_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_march_contribute,contribute);
						break;
					case "4月":
						setTextViewNomal(R.id.tv_receive_april_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_april_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_april_contribute,contribute);
						break;
					case "5月":
						setTextViewNomal(R.id.tv_receive_may_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_may_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_may_contribute,contribute);
						break;
					case "6月":
						setTextViewNomal(R.id.tv_receive_june_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_june_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_june_contribute,contribute);
						break;
					case "7月":
						setTextViewNomal(R.id.tv_receive_july_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_july_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_july_contribute,contribute);
						break;
					// The August row's IDs mix "auguest" and "aug" spellings, so they must be
					// matched to the layout exactly as written.
					case "8月":
						setTextViewNomal(R.id.tv_receive_auguest_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_aug_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_aug_contribute,contribute);
						break;
					case "9月":
						setTextViewNomal(R.id.tv_receive_sept_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_sept_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_sept_contribute,contribute);
						break;
					case "10月":
						setTextViewNomal(R.id.tv_receive_oct_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_oct_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_oct_contribute,contribute);
						break;
					case "11月":
						setTextViewNomal(R.id.tv_receive_nov_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_nov_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_nov_contribute,contribute);
						break;
					case "12月":
						setTextViewNomal(R.id.tv_receive_dec_after,after,getResources().getColor(R.color.receive_content_color));
						setTextViewNomal(R.id.tv_receive_dec_now,now,getResources().getColor(R.color.receive_content_color));
						setTextView(R.id.tv_receive_dec_contribute,contribute);
						break;
				}
			}
		}
	}
	
	private void initView() {
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText(R.string.start_receive_sub_title);
		rl_mll_info = (RelativeLayout) findViewById(R.id.rl_mll_info);
		rl_cbqk_info = (RelativeLayout) findViewById(R.id.rl_cbqk_info);
		rl_mll_info.setOnClickListener(this);
		rl_cbqk_info.setOnClickListener(this);
		ll_mll_info = (LinearLayout) findViewById(R.id.ll_mll_info);
		ll_cost_change_sub = (LinearLayout) findViewById(R.id.ll_cost_change_sub);
		img_mll_info = (ImageView) findViewById(R.id.img_mll_info);
		img_cbqk_info = (ImageView) findViewById(R.id.img_cbqk_info);

	}
	
	/**
	 * Formats the value with formatMoney(str, true). The text is then colored contract_pay_maney
	 * when isNumeric(str, true) holds and nei otherwise, so a non-numeric value stands out by
	 * color.
	 */
	private void setTextView(int id, String str) {
		TextView tv = (TextView) findViewById(id);
		tv.setText(MoneyFormatUtil.formatMoney(str, true));
		if (MoneyFormatUtil.isNumeric(str, true)) {
			tv.setTextColor(getResources().getColor(R.color.contract_pay_maney));
		} else {
			tv.setTextColor(getResources().getColor(R.color.nei));
		}
	}

	/**
	 * Uses the same money formatting as setTextView but always applies the caller's color,
	 * whatever the value is.
	 */
	private void setTextViewNomal(int id, String str,int color) {
		TextView tv = (TextView) findViewById(id);
		tv.setText(MoneyFormatUtil.formatMoney(str, true));
		tv.setTextColor(color);
	}



	/**
	 * Toggles between GONE and VISIBLE and swaps the arrow icon: rl_mll_info controls ll_mll_info
	 * and rl_cbqk_info controls ll_cost_change_sub. A section that is INVISIBLE is left as it is.
	 */
	@Override
	public void onClick(View v) {
		// BaseActivity handles the click first, then the section toggles below run.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.rl_mll_info:
				if (ll_mll_info.getVisibility() == View.GONE) {
					ll_mll_info.setVisibility(View.VISIBLE);
					img_mll_info.setImageResource(R.drawable.header_up);
				} else if (ll_mll_info.getVisibility() == View.VISIBLE) {
					ll_mll_info.setVisibility(View.GONE);
					img_mll_info.setImageResource(R.drawable.header_down);
				}
				break;
			case R.id.rl_cbqk_info:
				if (ll_cost_change_sub.getVisibility() == View.GONE) {
					ll_cost_change_sub.setVisibility(View.VISIBLE);
					img_cbqk_info.setImageResource(R.drawable.header_up);
				} else if (ll_cost_change_sub.getVisibility() == View.VISIBLE) {
					ll_cost_change_sub.setVisibility(View.GONE);
					img_cbqk_info.setImageResource(R.drawable.header_down);
				}
				break;
		}
	}
}
