/*
 * Builds and shows a modal dialog with one text field for a name and reports the outcome through
 * OnSelectListener. Cancel reports CODE_OTHER with no selection; confirm reports CODE_SUCCESS with
 * a RecruitSelect holding the trimmed name. The dialog is returned already shown, so the caller
 * can keep a handle on it.
 */
package cn.velvara.activity.schoolrecruit;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import cn.velvara.R;
import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.view.dialog.CurrencyCustomDialog;

/**
 * 按姓名搜索弹窗
 */
public class SchoolRecruitNameSearchDialog {

	public static final int CODE_OTHER = 100;
	public static final int CODE_SUCCESS = 200;

	public interface OnSelectListener {
		void onSelectFinish(int code, RecruitSelect recruitSelect);
	}

	public static CurrencyCustomDialog showDialog(Context context, final OnSelectListener onSelectListener) {
		final View view = View.inflate(context, R.layout.dialog_recruit_select, null);
		CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(context);
		builder.setContentView(view);
		final CurrencyCustomDialog dialog = builder.createDialog();
		dialog.setCanceledOnTouchOutside(false);

		final EditText etOpinion = view.findViewById(R.id.et_opinion);
		view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {//取消
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				etOpinion.setText("");
				// onSelectListener must not be null, since both buttons call it without a check.
				onSelectListener.onSelectFinish(CODE_OTHER, null);
			}
		});
		view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {//确定
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The name is trimmed and may be empty; an empty name is still reported as
				// CODE_SUCCESS.
				String name = etOpinion.getText().toString().trim();
				RecruitSelect recruitSelect = new RecruitSelect();
				recruitSelect.setName(name);
				onSelectListener.onSelectFinish(CODE_SUCCESS, recruitSelect);
			}
		});

		dialog.show();
		return dialog;
	}

}
