/*
 * Base activity offering two pickers to subclasses. displaySelectWindow shows a single-choice
 * dialog built from a TravelInfo and returns the choice, with the info's flag and position,
 * through reposeData. selectDate shows a date picker and returns the chosen day as yyyy/MM/dd
 * through returnDate. Both hooks are empty here for subclasses to override.
 */
package cn.velvara.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import cn.velvara.ui.business.travel.model.TravelInfo;
import cn.velvara.ui.business.travel.model.TravelResult;
import cn.velvara.view.CustomMonPickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SelectActivity extends BasicActivity{

	/**
	 * Selected item of the open single-choice dialog, shared between its click listeners.
	 */
	private int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}

	public void displaySelectWindow(final TravelInfo info) {

		final String[] strArray = info.getStrArray();
		final String[] strCode  = info.getCodeArray();

		String titleMessage = info.getTitleMessage();
		// Reset so each dialog starts with the first item checked, and OK without a tap returns
		// item 0.
		index = 0;
		final TravelResult travelResult = new TravelResult();
		travelResult.setTag(info.getFlag());
		travelResult.setPosition(info.getPosition());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleMessage);
		builder.setSingleChoiceItems(strArray, index, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

				index = whichButton;

			}
		});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Example: tapping item 2 then OK sets result strArray[2] and, when codes exist,
				// code strCode[2]; without codes only the text is returned. Cancel just dismisses,
				// with no callback.
				travelResult.setResult(strArray[index]);
				if(strCode!=null){
					travelResult.setCode(strCode[index]);
				}
				reposeData(travelResult);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();

			}
		});
		builder.show();
	}

	protected void reposeData(TravelResult travelResult){

	}

	protected void returnDate(String selectDate){

	}

	protected void selectDate(){

		final Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);

		final DateFormat fmtDate = new SimpleDateFormat("yyyy/MM/dd");

		DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

				dateAndTime.set(Calendar.YEAR, year);
				dateAndTime.set(Calendar.MONTH, monthOfYear);
				dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				dateAndTime.getTimeInMillis();
				String selectDate = fmtDate.format(dateAndTime.getTime());


				returnDate(selectDate);

			}
		};

		// The picker opens on the current date.
		new CustomMonPickerDialog(mContext, d, dateAndTime.get(Calendar.YEAR),
				dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DAY_OF_MONTH)).show();
	}
}
