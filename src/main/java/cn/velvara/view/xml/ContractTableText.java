/*
 * Adds the cells of a contract data table, one TextView per call. Each call stores the item
 * through the inherited setValue, with the item value used as both the value and the display name.
 * It styles the cell, lets setTextLink set its text and link behaviour, and appends it to the row.
 * putView uses uniform 5dp padding and layout params on the view. putTableView pads by column and
 * passes the params to addView.
 */
package cn.velvara.view.xml;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.util.DpUtils;

public class ContractTableText extends ContractBaseView {
	
	private Activity mActivity;

	public ContractTableText(Activity activity) {
		
		super(activity);
		
		this.mActivity = activity;
	}

	/**
	 * Every call overwrites the shared fields of this instance, so a tap on any cell it bound uses
	 * the values from the most recent call.
	 */
	public void putView(TableRow row, Item item, LinearLayout.LayoutParams textParams, int index) {

		TextView textView = new TextView(mActivity);
		if (index % 2 == 0) {
			textView.setBackgroundResource(R.color.white);
		} else {
			textView.setBackgroundResource(R.color.white);
		}
		this.setValue(item.getTypeValue(), item.getType(), item.getValue(), item.getValue());

		textView.setLayoutParams(textParams);

		int textPadding = DpUtils.dip2Px(5, mActivity);

		textView.setPadding(textPadding, textPadding, textPadding, textPadding);
		textView.setTextSize(11);
		textView.setTextColor(mActivity.getResources().getColor(R.color.table_content_color));
		textView.setGravity(Gravity.CENTER);

		// This runs after the default colour is set because the CG, HT and Color types may replace
		// that colour.
		this.setTextLink(textView);

		row.addView(textView);
	}
	
	public void putTableView(TableRow row, Item item, LinearLayout.LayoutParams lp, int index, int column)
    {
	    TextView textView = new TextView(mActivity);
		if (index % 2 == 0) {
			textView.setBackgroundResource(R.color.white);
		} else {
			textView.setBackgroundResource(R.color.white);
		}
		this.setValue(item.getTypeValue(), item.getType(), item.getValue(), item.getValue());

		int topPadding = DpUtils.dip2Px(8, mActivity);
		int leftPadding = DpUtils.dip2Px(14, mActivity);
		// Columns 0 and 2 get 14dp on their outer edge; every other edge gets 8dp.
		if (column == 0) {
			textView.setPadding(leftPadding, topPadding, topPadding, topPadding);
		} else if(column == 2){
			textView.setPadding(topPadding, topPadding, leftPadding, topPadding);
		}else{
		    textView.setPadding(topPadding, topPadding, topPadding, topPadding);
		}
		textView.setTextSize(11);
		textView.setTextColor(mActivity.getResources().getColor(R.color.table_content_color));
		textView.setGravity(Gravity.CENTER);
		this.setTextLink(textView);

		// Adding the cell with these params applies them as its layout params, instead of setting
		// them on the view first as putView does.
		row.addView(textView, lp);
	    
    }
}
