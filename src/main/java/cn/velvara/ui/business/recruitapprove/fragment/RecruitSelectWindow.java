/*
 * Shows a modal filter dialog with one name field and turns a RecruitSelect filter into the
 * recruit-list request parameters. selectWindow prefills the field from the current filter and
 * reports through OnSelectListener. The confirm button returns a new RecruitSelect holding the
 * trimmed name with CODE_SUCCESS, and cancel returns null with CODE_OTHER. getRecruitSelectParams
 * maps five filter fields to parameter names, each through EmptyUtils.isEmptyStr.
 */
package cn.velvara.ui.business.recruitapprove.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.velvara.R;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.util.HashMap;
import java.util.Map;

public class RecruitSelectWindow {

	public static final int CODE_SUCCESS = 200;

	public static final int CODE_OTHER = 100;

	public interface OnSelectListener {
		void onSelectFinish(int code, RecruitSelect recruitSelect);
	}

	public static void selectWindow(Context context,
			RecruitSelect recruitSelect, final OnSelectListener onSelectListener) {

		View view = View.inflate(context, R.layout.dialog_recruit_select, null);

		final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(
				context);
		builder.setContentView(view);

		final CurrencyCustomDialog dialog = builder.createDialog();
		// Outside taps are ignored, leaving the two buttons to close the dialog and notify the
		// listener.
		dialog.setCanceledOnTouchOutside(false);

		final EditText editText = (EditText) view
				.findViewById(R.id.et_opinion);

		if (null != recruitSelect) {
			String name = recruitSelect.getName();
			if (!TextUtils.isEmpty(name)) {
				editText.setText(name);
			}
		}

		view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				onSelectListener.onSelectFinish(CODE_OTHER, null);
			}
		});

		view.findViewById(R.id.btn_agreement).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						String content = editText.getText().toString().trim();
						// Only the name is copied, so every other field of the new filter is left
						// unset after confirming.
						RecruitSelect recruitSelect = new RecruitSelect();
						recruitSelect.setName(content);
						onSelectListener.onSelectFinish(CODE_SUCCESS, recruitSelect);
					}
				});

		dialog.show();
	}

	public static Map<String, String> getRecruitSelectParams(
			RecruitSelect recruitSelect) {

		// recruitSelect must not be null; a new map is returned on each call, so the caller can
		// add its paging keys to it.
		Map<String, String> params = new HashMap<String, String>();
		params.put("Name", EmptyUtils.isEmptyStr(recruitSelect.getName()));
		params.put("DepartName",
				EmptyUtils.isEmptyStr(recruitSelect.getDepartName()));
		params.put("JobPositionName",
				EmptyUtils.isEmptyStr(recruitSelect.getJobPositionName()));
		params.put("Rank", EmptyUtils.isEmptyStr(recruitSelect.getRank()));
		params.put("MonthlyWage",
				EmptyUtils.isEmptyStr(recruitSelect.getMonthlyWage()));

		return params;
	}
}
