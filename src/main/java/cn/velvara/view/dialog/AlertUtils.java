/*
 * Static helpers that build, show and size Android dialogs: two-button confirm dialogs from
 * inflated layouts, text-input dialogs, a report-review dialog, list-choice dialogs and date, year
 * or month pickers. Most custom dialogs run the same sequence: inflate a layout, create an
 * AlertDialog through a transparent-themed wrapper, clear the window background, attach the view
 * with zero spacing, fill the texts, stretch the window to MATCH_PARENT, wire the buttons to a
 * caller listener, call show(), then call initDialogPostion to set the final width and center the
 * window. The two-button dialogs hand every click to DiaLogButtonListener or
 * DiaLogButtonPSWListener together with the dialog. Only the review dialog's close button
 * dismisses on its own, so in every other case the listener decides whether to close. Because
 * initDialogPostion casts its context, any method that calls it needs an Activity context.
 */
package cn.velvara.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.base.MyApplication;
import cn.velvara.util.DpUtils;

/**
 * 弹框
 *
 */
public class AlertUtils {

	private DiaLogButtonListener listener = null;
	private DiaLogButtonPSWListener pswListener = null;

	/**
	 * 默认一个显示框 参数一是上下文context 参数二是title抬头 参数三是显示的文字内容 参数四是取消按钮的内容 参数五是确定按钮的内容 参数六是dialog的结果监听
	 * 
	 * @param context
	 * @param title
	 * @param hint
	 * @param cancel
	 * @param submit
	 * @param listener
	 */
	public static void showDialog(Context context, String title, String hint, String cancel, String submit,
			final DiaLogButtonListener listener) {
		// Inflating with a null parent means the root view's layout_ attributes in the XML are not
		// applied, so the dialog's size comes from the window parameters set below.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog, null);
		// Wrapping the context applies Theme_Transparent to the dialog without changing the
		// caller's theme.
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		// The transparent background lets the inflated layout's own background and corners show
		// instead of the default dialog frame.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The zero spacing removes the default padding that AlertDialog puts around a custom view,
		// so the layout reaches the window edges.
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		// A null or empty title hides the title view completely instead of leaving an empty row.
		// The hint below is written even when it is empty.
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
		}
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
		tv_titleName.setText(hint);

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		btn_cancal.setText(cancel);

		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		btn_agreement.setText(submit);
		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		// Copying the current attributes keeps the existing window flags and animations, and only
		// the size is changed. The MATCH_PARENT width set here is replaced later by
		// initDialogPostion, but the height stays at MATCH_PARENT whenever 0 is passed for height.
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The listener is called without a null check, so callers must pass a non-null
				// listener or the click will throw. The listener receives the dialog and has to
				// dismiss it itself.
				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		// show() runs before positioning, so the width written by initDialogPostion is applied to
		// the window that is already showing.
		dialog.show();

		// Passing 0 and 0 gives a width of three quarters of the display width and leaves the
		// height at MATCH_PARENT.
		initDialogPostion(window, context, 0, 0);

	}

	/**
	 * 取消按钮为黑色文字的显示框
	 * 
	 * @param context
	 * @param title
	 * @param hint
	 * @param cancel
	 * @param submit
	 * @param listener
	 * @param width
	 * @param height
	 */
	public static void showClockInDialog(Context context, String title, String hint, String cancel, String submit,
			final DiaLogButtonListener listener, int width, int height) {
		// Works like the five-argument showDialog, with three differences: the cancel text is
		// drawn in black, an empty hint keeps the layout's default text, and the size comes from
		// the caller's width and height.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
		}
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
		if (!TextUtils.isEmpty(hint)) {
			tv_titleName.setText(hint);
		}

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		btn_cancal.setText(cancel);
		// The color is read through the application context instead of the context that was passed
		// in. The result is the same resource, whichever screen opened the dialog.
		btn_cancal.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black));
		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		btn_agreement.setText(submit);
		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		dialog.show();

		initDialogPostion(window, context, width, height);

	}

	/**
	 * Same as the five-argument showDialog, except that back press cannot cancel this dialog, an
	 * empty hint keeps the layout text, and the caller chooses the size. The only ways to close it
	 * are through the listener.
	 */
	public static void showDialog(Context context, String title, String hint, String cancel, String submit,
			final DiaLogButtonListener listener, int width, int height) {
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(false);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
		}
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
		if (!TextUtils.isEmpty(hint)) {
			tv_titleName.setText(hint);
		}

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		btn_cancal.setText(cancel);
		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		btn_agreement.setText(submit);
		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		dialog.show();

		initDialogPostion(window, context, width, height);

	}

	/**
	 * 按钮内容为空时隐藏对应按钮的弹框
	 * 
	 * @param context
	 * @param title
	 * @param hint
	 * @param cancel
	 * @param submit
	 * @param listener
	 * @param width
	 * @param height
	 * @return
	 */
	public static AlertDialog showDialog_special(Context context, String title, String hint, String cancel,
			String submit, final DiaLogButtonListener listener, int width, int height) {
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));

		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
		}
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
		if (!TextUtils.isEmpty(hint)) {
			tv_titleName.setText(hint);
		}

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		View bt_view = view.findViewById(R.id.bt_view);

		// The divider view between the buttons is shown only when both labels are present. For
		// example, cancel "" with submit "OK" hides the divider and the cancel button, which
		// leaves a single full-width OK button.
		if (!TextUtils.isEmpty(cancel) && !TextUtils.isEmpty(submit)) {
			bt_view.setVisibility(View.VISIBLE);
		} else {
			bt_view.setVisibility(View.GONE);
		}

		// An empty label removes its button with GONE, so the remaining button can take the freed
		// space. That button's click listener is still attached, but a GONE view cannot be
		// clicked.
		if (TextUtils.isEmpty(cancel)) {
			btn_cancal.setVisibility(View.GONE);
		} else {
			btn_cancal.setVisibility(View.VISIBLE);
			btn_cancal.setText(cancel);
		}
		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		if (TextUtils.isEmpty(submit)) {
			btn_agreement.setVisibility(View.GONE);
		} else {
			btn_agreement.setVisibility(View.VISIBLE);
			btn_agreement.setText(submit);
		}
		builder.setCancelable(false);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);

		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		dialog.show();

		initDialogPostion(window, context, width, height);
		// The dialog is returned so the caller can dismiss it or check isShowing() later. Since it
		// cannot be cancelled, keeping this reference or using the listener are the only ways to
		// close it.
		return dialog;

	}

	/**
	 * 内容左对齐、按钮内容为空时隐藏对应按钮的弹框
	 * 
	 * @param context
	 * @param title
	 * @param hint
	 * @param cancel
	 * @param submit
	 * @param listener
	 * @param width
	 * @param height
	 * @return
	 */
	public static AlertDialog showDialog_Update(Context context, String title, String hint, String cancel,
			String submit, final DiaLogButtonListener listener, int width, int height) {
		// Same button-hiding logic as showDialog_special. The one difference is that the body text
		// is aligned to the start (left) edge, which suits longer multi-line content.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));

		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		if (TextUtils.isEmpty(title)) {
			tv_title.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
		}
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
		// START instead of LEFT makes the alignment follow the layout direction, so the text
		// aligns to the right edge in right-to-left locales.
		tv_titleName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		if (!TextUtils.isEmpty(hint)) {
			tv_titleName.setText(hint);
		}

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		View bt_view = view.findViewById(R.id.bt_view);

		if (!TextUtils.isEmpty(cancel) && !TextUtils.isEmpty(submit)) {
			bt_view.setVisibility(View.VISIBLE);
		} else {
			bt_view.setVisibility(View.GONE);
		}

		if (TextUtils.isEmpty(cancel)) {
			btn_cancal.setVisibility(View.GONE);
		} else {
			btn_cancal.setVisibility(View.VISIBLE);
			btn_cancal.setText(cancel);
		}
		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		if (TextUtils.isEmpty(submit)) {
			btn_agreement.setVisibility(View.GONE);
		} else {
			btn_agreement.setVisibility(View.VISIBLE);
			btn_agreement.setText(submit);
		}
		builder.setCancelable(false);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);

		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		dialog.show();

		initDialogPostion(window, context, width, height);
		return dialog;

	}

	/**
	 * 默认一个显示框 无标题 参数一是上下文context 参数二是显示的文字内容 参数三是取消按钮的内容 参数四是确定按钮的内容 参数五是dialog的结果监听
	 * 
	 * @param context
	 * @param hint
	 * @param cancel
	 * @param submit
	 * @param listener
	 */
	public static void showDialog_notitle(Context context, String hint, String cancel, String submit,
			final DiaLogButtonListener listener) {
		// Uses the title-less layout, whose body text view has the id tv_content instead of
		// tv_titleName.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog_notitle, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_content);
		tv_titleName.setText(hint);

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		btn_cancal.setText(cancel);

		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		btn_agreement.setText(submit);
		// The try block covers window setup, show() and positioning. A failure is printed and not
		// rethrown. For example, a non-Activity context makes the cast in initDialogPostion throw,
		// and in that case the dialog is already showing but keeps its MATCH_PARENT width.
		try {
			// 设置window属性
			LayoutParams params = new WindowManager.LayoutParams();
			params.copyFrom(window.getAttributes());
			params.width = LayoutParams.MATCH_PARENT;
			params.height = LayoutParams.MATCH_PARENT;
			window.setAttributes(params);
			btn_cancal.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					listener.onFirstClick(dialog);
				}
			});

			btn_agreement.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					listener.onSecondClick(dialog);
				}
			});

			dialog.show();

			// The width is fixed at 235 dp, converted to pixels for the current screen density.
			// Passing 0 for the height keeps MATCH_PARENT.
			initDialogPostion(window, context, DpUtils.dip2Px(235, context), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 默认一个显示框 无标题 参数一是上下文context 参数二是显示的文字内容 参数三是dialog的结果监听
	 * 
	 * @param context
	 * @param hint
	 * @param listener
	 */
	public static void showDialog_notitle(Context context, String hint, final DiaLogButtonListener listener) {
		// Variant that sets only the body text. Both button labels come from the
		// nomal_dialog_notitle layout as they stand.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog_notitle, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_content);
		tv_titleName.setText(hint);

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);

		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);

		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		dialog.show();

		initDialogPostion(window, context, DpUtils.dip2Px(235, context), 0);

	}

	/**
	 * Returns a dialog that has been created but not shown and not positioned. The caller must
	 * call show() itself and can then call initDialogPostion to set a final width. Until then the
	 * window is set to fill the screen.
	 */
	public static AlertDialog showDialog(Context context, View view, int width, int height) {

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);

		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		return dialog;

	}

	/**
	 * 带有EditText的dialog
	 * 
	 * @param context
	 * @param title
	 * @param cancel
	 * @param submit
	 * @param pswListener
	 */
	public static void showDialog_psw(Context context, String title, String cancel, String submit, final DiaLogButtonPSWListener pswListener) {
		// A text-input dialog: an EditText with a clear icon, plus two buttons. The confirm click
		// passes the EditText itself to the listener, so the listener reads or validates the
		// input.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog_password, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		if (!TextUtils.isEmpty(title)) {
			tv_title.setText(title);
		}
		// These two views are final so the anonymous listeners below can capture them. They also
		// link the views: clearing the text changes the icon, and focus or text changes switch its
		// visibility.
		final EditText et_password = (EditText) view.findViewById(R.id.et_password);
		final ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

		iv_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Setting empty text fires afterTextChanged, which hides the icon again. The icon
				// therefore never stays visible over an empty field.
				et_password.setText("");
			}
		});

		et_password.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed here, so input made only of spaces hides the clear icon.
				if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
					iv_delete.setVisibility(View.INVISIBLE);
				} else {
					iv_delete.setVisibility(View.VISIBLE);
				}
			}
		});

		et_password.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {// 此处为得到焦点时的处理内容
					if (et_password.getText().toString().length() > 0) {// 输入框有文字，显示删除按钮

						iv_delete.setVisibility(View.VISIBLE);
					} else {// 输入框没有文字，不显示删除按钮

						iv_delete.setVisibility(View.INVISIBLE);
					}
				} else {// 此处为失去焦点时的处理内容

					// Losing focus always hides the icon, so at most the focused field shows it.
					iv_delete.setVisibility(View.INVISIBLE);
				}
			}
		});

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		// A null or empty label keeps the text defined in the nomal_dialog_password layout.
		if (!TextUtils.isEmpty(cancel)) {
			btn_cancal.setText(cancel);
		}
		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		if (!TextUtils.isEmpty(submit)) {
			btn_agreement.setText(submit);
		}
		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				pswListener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The listener gets the live EditText, not a copied string. The text has to be
				// read during the callback, before the dialog's views are discarded.
				pswListener.onSecondClick(dialog, et_password);
			}
		});

		dialog.show();
		initDialogPostion(window, context, DpUtils.dip2Px(235, context), 0);

	}

	/**
	 * 对dialog的位置进行调整
	 * 
	 * @param window
	 *            dialog的window对象
	 * @param context
	 *            上下文
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 */
	public static void initDialogPostion(Window window, Context context, final int width, final int height) {

		// The context is cast to Activity to reach its WindowManager, so a Service or Application
		// context throws ClassCastException here.
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

		WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

		// A width of 0 means 75% of the display width. For example, a 1080-pixel-wide display
		// gives (int)(1080 * 0.75) = 810. Any other value is used as a pixel width.
		if (width == 0) {
			p.width = (int) (d.getWidth() * 0.75);
		} else {
			p.width = width;
		}
		// A height of 0 leaves the current height unchanged, which for the callers here is the
		// MATCH_PARENT they set before.
		if (height != 0) {
			p.height = height;
		}
		window.setAttributes(p);
		// Gravity is set after the size so the sized window sits in the middle of the screen.
		window.setGravity(Gravity.CENTER);
	}

	/**
	 * 弹出一个默认的全审批弹框
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            标题 如：确认审批全部？
	 * @param countPending
	 *            待办数
	 * @param selectCount
	 *            所选数
	 * @param listener
	 *            弹窗按钮点击事件监听器
	 * */
	public static void showDialog_Allapproval(Context context, String title, String countPending, String selectCount,
			final DiaLogButtonListener listener) {
		// A fixed confirm dialog for batch approval. Back press cannot cancel it, and the labels
		// are always 取消 and 确认.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(false);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
		// The title is set even when it is null or empty. The title view is not hidden here,
		// unlike in showDialog.
		tv_title.setText(title);
		// The summary line is written only when both counts are non-empty and neither equals the
		// string "0". For example, "16" and "3" give 当前待办16个，已选中3个, while "0" keeps the layout's
		// default body text. The check compares strings, so "00" counts as non-zero.
		if (!TextUtils.isEmpty(countPending) && !TextUtils.isEmpty(selectCount) && !"0".equals(countPending) && !"0".equals(selectCount)) {
			tv_titleName.setText("当前待办" + countPending + "个，已选中" + selectCount + "个");// 当前待办16个，已选中16个
		}

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		btn_cancal.setText("取消");

		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		btn_agreement.setText("确认");
		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				listener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				listener.onSecondClick(dialog);
			}
		});

		dialog.show();
		initDialogPostion(window, context, DpUtils.dip2Px(235, context), 0);
	}

	public static void showDialog_Allapproval(Context context, String countPending, String selectCount,
			final DiaLogButtonListener listener) {
		// Overload that uses the fixed title 确认审批？.
		showDialog_Allapproval(context, "确认审批？", countPending, selectCount, listener);
	}

	/**
	 * 弹出一个默认的批量退回的选择退回意见的弹框
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            "批量退回"
	 * @param first
	 *            取消按钮 没有就传null
	 * @param second
	 *            确认按钮
	 * @param pswListener
	 *            弹窗按钮点击事件监听器
	 * */
	public static void showwipeReturnOptionDialog(Context context, String title, String first, String second, final DiaLogButtonPSWListener pswListener) {
		// Same structure and input behaviour as showDialog_psw, but it inflates the return-option
		// layout. A null or empty title or button label keeps that layout's default text.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog_return_option, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

		if (!TextUtils.isEmpty(title)) {
			tv_title.setText(title);
		}

		final EditText et_password = (EditText) view.findViewById(R.id.et_password);
		final ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

		iv_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				et_password.setText("");
			}
		});

		et_password.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only input hides the clear icon, matching the trimmed check in
				// showDialog_psw.
				if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
					iv_delete.setVisibility(View.INVISIBLE);
				} else {
					iv_delete.setVisibility(View.VISIBLE);
				}
			}
		});

		et_password.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {// 此处为得到焦点时的处理内容
					// The untrimmed length is used, so a field holding only spaces shows the icon
					// when it gains focus, the same as in showDialog_psw.
					if (et_password.getText().toString().length() > 0) {// 输入框有文字，显示删除按钮

						iv_delete.setVisibility(View.VISIBLE);
					} else {// 输入框没有文字，不显示删除按钮

						iv_delete.setVisibility(View.INVISIBLE);
					}
				} else {// 此处为失去焦点时的处理内容

					iv_delete.setVisibility(View.INVISIBLE);
				}
			}
		});

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		// Passing null for the first label keeps the layout's cancel text. The button stays
		// visible and still reports clicks to onFirstClick.
		if (!TextUtils.isEmpty(first)) {
			btn_cancal.setText(first);
		}
		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		if (!TextUtils.isEmpty(second)) {
			btn_agreement.setText(second);
		}
		// 设置window属性
		LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		btn_cancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				pswListener.onFirstClick(dialog);
			}
		});

		btn_agreement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The EditText is passed so the listener can read the chosen return comment. The
				// dialog stays open until the listener dismisses it.
				pswListener.onSecondClick(dialog, et_password);
			}
		});

		dialog.show();
		initDialogPostion(window, context, DpUtils.dip2Px(235, context), 0);

	}

	/**
	 * 弹出一个提示为确认审批的界面 无标题
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            弹窗按钮点击事件监听器
	 * */
	public static void showDialog_Approval(Context context, final DiaLogButtonListener listener) {

		// A title-less confirm dialog with fixed texts 确认审批？, 取消 and 确认. Errors from window setup
		// onward are caught and printed, the same as in the four-argument showDialog_notitle.
		View view = LayoutInflater.from(context).inflate(R.layout.nomal_dialog_notitle, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView tv_titleName = (TextView) view.findViewById(R.id.tv_content);
		tv_titleName.setText("确认审批？");

		Button btn_cancal = (Button) view.findViewById(R.id.btn_cancal);
		btn_cancal.setText("取消");

		Button btn_agreement = (Button) view.findViewById(R.id.btn_agreement);
		btn_agreement.setText("确认");
		try {
			// 设置window属性
			LayoutParams params = new WindowManager.LayoutParams();
			params.copyFrom(window.getAttributes());
			params.width = LayoutParams.MATCH_PARENT;
			params.height = LayoutParams.MATCH_PARENT;
			window.setAttributes(params);
			btn_cancal.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					listener.onFirstClick(dialog);
				}
			});

			btn_agreement.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					listener.onSecondClick(dialog);
				}
			});

			dialog.show();
			// Same sizing as the other title-less dialogs: 235 dp wide, with height left at
			// MATCH_PARENT.
			initDialogPostion(window, context, DpUtils.dip2Px(235, context), 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 弹出一个默认的工作汇报审核弹框
	 * 
	 * @param context
	 *            上下文
	 * @param openXM
	 *            工作内容
	 * @param KRliek
	 *            关联KR
	 * @param closeText
	 *            关闭按钮文字，为空时使用布局默认值
	 * @param sumbitText
	 *            提交按钮文字，为空时使用布局默认值
	 * @param listener
	 *            弹窗按钮点击事件监听器
	 * */
	public static void showReviewReportDialog(Context context, String openXM, String KRliek,String closeText,String sumbitText, final DiaLogButtonListener listener) {
		// A review dialog that shows work content and the linked KR, with two text buttons. Unlike
		// the other two-button dialogs, it accepts a null listener and closes itself on the close
		// button.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_review_report, null);
		Builder builder = new Builder(new ContextThemeWrapper(context, R.style.Theme_Transparent));
		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setView(view, 0, 0, 0, 0);
		TextView content = (TextView) view.findViewById(R.id.tvWorkReportContent);
		TextView tvKRLink = (TextView) view.findViewById(R.id.tvKRLink);
		TextView tvBtnClose = (TextView) view.findViewById(R.id.tvBtnClose);
		TextView tvBtnSubmit = (TextView) view.findViewById(R.id.tvBtnSubmit);
		
		// A null or empty button text keeps the layout's default label.
		if (!TextUtils.isEmpty(sumbitText)) {
			tvBtnSubmit.setText(sumbitText);
		}
		
		if (!TextUtils.isEmpty(closeText)) {
			tvBtnClose.setText(closeText);
		}

		// String concatenation turns a null argument into the literal text null, so the prefix
		// label is always shown.
		content.setText("工作内容：" + openXM);
		tvKRLink.setText("关联KR：" + KRliek);

		tvBtnClose.setOnClickListener(new LimitMultiClickOnClickListener() {

			@Override
			protected void onLimitMultiClick(View v) {
				// 点击取消按钮
				dialog.dismiss();
				if (listener != null) {
					listener.onFirstClick(dialog);
				}
			}
		});

		tvBtnSubmit.setOnClickListener(new LimitMultiClickOnClickListener() {
			@Override
			protected void onLimitMultiClick(View v) {
				// 点击确认按钮
				if (listener != null) {
					// The submit button does not dismiss. The listener has to close the dialog,
					// for example after its submission succeeds.
					listener.onSecondClick(dialog);
				}
			}
		});

		dialog.show();
		// Width 0 gives 75% of the display width, and the height stays MATCH_PARENT.
		initDialogPostion(window, context, 0, 0);
	}
	
	
	public static void showReviewReportDialog(Context context, String openXM, String KRliek, final DiaLogButtonListener listener) {
		// Overload with default button texts 重新修改 for close and 立刻提交 for submit.
		showReviewReportDialog(context, openXM, KRliek, "重新修改", "立刻提交", listener);
	}

	/**
	 * 显示多选择的对话框，并且在关闭dialog时需要处理选择结果
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            标题
	 * @param items
	 *            选择的内容
	 * @param checkedItems
	 *            默认选中
	 * @param listener
	 *            选择的结果以及相关结果的处理回调
	 */
	public static AlertDialog showMultiChoiceDialog(Context context, String title, String[] items, boolean[] checkedItems, final MyMultiChoiceListener listener) {
		// The item count is used only as the initial capacity. A null items array gives capacity
		// 0.
		int length = items != null ? items.length : 0;
		final SparseBooleanArray choiceArray = new SparseBooleanArray(length);
		if (checkedItems != null) {
			// Copying the pre-checked flags means unchanged items still report their initial
			// state. With a null checkedItems the array starts empty, and get(i) then returns
			// false for every index the user did not toggle.
			for (int i = 0; i < checkedItems.length; i++) {
				choiceArray.put(i, checkedItems[i]);
			}
		}
		Builder builder = new Builder(context, R.style.myDialogStyle);
		builder.setTitle(title);
		OnMultiChoiceClickListener choiceListener = new OnMultiChoiceClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				// The array starts from the pre-checked state, and each toggle overwrites its
				// position. For example, with b pre-checked among a, b, c and only c toggled on,
				// get(1) and get(2) are both true.
				choiceArray.put(which, isChecked);
			}
		};
		// The same checkedItems array is passed to the builder so the checkboxes open in that
		// state, while choiceArray tracks the live selection.
		builder.setMultiChoiceItems(items, checkedItems, choiceListener);
		// Only the positive button reports the result. Leaving with back press or an outside touch
		// closes the dialog without calling the listener. An AlertDialog button dismisses the
		// dialog after this handler returns.
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					listener.onMultiChoiceSelectFinish(dialog, choiceArray);
				}
			}
		});

		// The dialog is shown here and returned so the caller can dismiss it from outside.
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		return alertDialog;
	}

	/**
	 * 显示单选择的对话框，并且在关闭dialog时需要处理选择结果
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            标题
	 * @param items
	 *            选择的内容
	 * @param defaultItem
	 *            默认选中
	 * @param listener
	 *            选择的结果回调
	 */
	public static AlertDialog showSingleChoiceDialog(Context context, String title, String[] items, int defaultItem, final MySingleChoiceListener listener) {
		Builder builder = new Builder(context, R.style.myDialogStyle);
		builder.setTitle(title);
		// The first tap on any item reports that index and closes the dialog right away, with no
		// confirm step. A defaultItem of -1 opens with no item checked.
		builder.setSingleChoiceItems(items, defaultItem, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					listener.onSingleChoiceSelect(dialog, which);
				}
				dialog.dismiss();
			}
		});
		// Cancelling only closes the dialog. The listener is not called, so callers see no
		// callback when nothing was chosen.
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		return alertDialog;
	}

	/**
	 * 创建日期选择框，并且选择后，会主动回调
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            日期选中的监听器
	 * @param year
	 *            年
	 * @param month
	 *            月
	 * @param day
	 *            日
	 */
	public static DatePickerDialog showDatePickerDialog(Context context, final MyDatePickerDialogListener listener, int year, int month, int day) {
		// DatePicker months are 0-based, so the caller passes a 0-based month, and the listener
		// receives year, a 1-based month through the +1 below, and the day.
		DatePickerDialog dialog = new DatePickerDialog(context, android.app.DatePickerDialog.THEME_HOLO_LIGHT, new OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				if (listener != null) {
					listener.onDatePickerDialogSelect(view, year, monthOfYear + 1, dayOfMonth);
				}
			}
		}, year, month, day);
		// The maximum date is set to the starting date itself, so the user can pick only that day
		// or earlier. For example, month index 2 and day 5 build year + "-3-5", which
		// OKRUtils.utc2Long parses with the pattern yyyy-MM-dd.
		dialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd"));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		// This overload returns the dialog without showing it, so the caller must call show().
		return dialog;
	}

	/**
	 * 创建日期选择框，并且选择后，会主动回调
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            日期选中的监听器
	 * @param year
	 *            年
	 * @param month
	 *            月
	 * @param day
	 *            日
	 * @param bigData
	 *            最大日期
	 * @param satllData
	 *            最小日期
	 */
	public static DatePickerDialog showDatePickerDialog(Context context, final MyDatePickerDialogListener listener, int year, int month, int day, long bigData, long satllData) {
		// Same callback behaviour as the five-argument picker. Both limits are taken as
		// epoch-millisecond values exactly as the caller passes them.
		DatePickerDialog dialog = new DatePickerDialog(context, android.app.DatePickerDialog.THEME_HOLO_LIGHT, new OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				if (listener != null) {
					listener.onDatePickerDialogSelect(view, year, monthOfYear + 1, dayOfMonth);
				}
			}
		}, year, month, day);
		// The minimum is set before the maximum. The dialog is returned unshown, like the
		// five-argument overload.
		dialog.getDatePicker().setMinDate(satllData);
		dialog.getDatePicker().setMaxDate(bigData);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		return dialog;
	}

	/**
	 * 只选择年份
	 * 
	 * */
	public static DatePickerDialog showYearPickerDialog(Context context, final MyDatePickerDialogListener listener, int year, boolean maxDate) {
		// Picks only a year: the picker starts at month index 1 and day 1, and the listener still
		// receives the month and day the picker holds.
		DatePickerDialog dialog = new DatePickerDialog(context, android.app.DatePickerDialog.THEME_HOLO_LIGHT, new OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				if (listener != null) {
					listener.onDatePickerDialogSelect(view, year, monthOfYear + 1, dayOfMonth);
				}
			}
		}, year, 1, 1);

		// The day and month spinners are found by their platform ids at run time. If a picker
		// style has no such child views, the null checks skip hiding them and the full date stays
		// visible.
		int day_id = context.getResources().getIdentifier("android:id/day", null, null);
		int month_id = context.getResources().getIdentifier("android:id/month", null, null);
		if (dialog.getDatePicker().findViewById(day_id) != null) {
			dialog.getDatePicker().findViewById(day_id).setVisibility(View.GONE);
		}
		if (dialog.getDatePicker().findViewById(month_id) != null) {
			dialog.getDatePicker().findViewById(month_id).setVisibility(View.GONE);
		}
		if (maxDate) {
			// Capping at 31 December of the starting year stops the user from choosing a later
			// year.
			dialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(year + "-12-31", "yyyy-MM-dd"));
		}
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		// Unlike the five- and seven-argument pickers, this method and the month picker show the
		// dialog before returning it.
		dialog.show();
		return dialog;
	}

	/**
	 * 显示日期选择框，并且选择后，会主动回调
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            日期选中的监听器
	 * @param year
	 *            年
	 * @param month
	 *            月
	 */
	public static DatePickerDialog showDatePickerDialog(Context context, final MyDatePickerDialogListener listener, int year, int month) {
		// Delegates to the month picker with the maximum limited to the starting month.
		return showDatePickerDialog(context, listener, year, month, true);
	}

	/**
	 * 显示日期选择框(只显示年和月)，并且选择后，会主动回调
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            日期选中的监听器
	 * @param year
	 *            年
	 * @param month
	 *            月
	 * @param max
	 *            是否限制最大日期
	 */
	public static DatePickerDialog showDatePickerDialog(Context context, final MyDatePickerDialogListener listener, int year, int month, boolean max) {
		// The day is fixed to 1, so the listener's dayOfMonth is 1 unless a visible day spinner
		// was changed.
		DatePickerDialog dialog = new DatePickerDialog(context, android.app.DatePickerDialog.THEME_HOLO_LIGHT, new OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				if (listener != null) {
					listener.onDatePickerDialogSelect(view, year, monthOfYear + 1, dayOfMonth);
				}
			}
		}, year, month, 1);
		// Only the day spinner is hidden, which leaves year and month selectable. The same null
		// check as in showYearPickerDialog covers pickers that have no such view.
		int day_id = context.getResources().getIdentifier("android:id/day", null, null);
		if (dialog.getDatePicker().findViewById(day_id) != null) {
			dialog.getDatePicker().findViewById(day_id).setVisibility(View.GONE);
		}
		if (max) {
			// The limit string is built from the year and the 1-based month, then parsed by
			// OKRUtils.utc2Long with the pattern yyyy-MM. The moment it stands for within that
			// month depends on that parser.
			dialog.getDatePicker().setMaxDate(OKRUtils.utc2Long(year + "-" + (month + 1), "yyyy-MM"));
		}
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		dialog.show();
		return dialog;
	}

	/**
	 * 选择多个数据时的监听器
	 */
	public interface MyMultiChoiceListener {
		/**
		 * 已经选择完毕的回调，在Dialog选择完毕后回被调用，
		 * 
		 * @param dialog
		 *            当前Dialog
		 * @param choiceArray
		 *            回调结果，需要调用get(key)来获取到最终的结果
		 */
		public abstract void onMultiChoiceSelectFinish(DialogInterface dialog, SparseBooleanArray choiceArray);
	}

	/**
	 * 选择单一选项时的监听器
	 */
	public interface MySingleChoiceListener {
		/**
		 * 选择完毕的回调函数
		 * 
		 * @param dialog
		 *            当前Dialog
		 * @param which
		 *            选择的选项ID
		 */
		public abstract void onSingleChoiceSelect(DialogInterface dialog, int which);
	}

	/**
	 * dialog中日期选择结束的监听器
	 */
	public interface MyDatePickerDialogListener {
		/**
		 * 当日期被选择后的主动回调
		 * 
		 * @param view
		 *            日期选择控件
		 * @param year
		 *            选择的年
		 * @param monthOfYear
		 *            选择的月
		 * @param dayOfMonth
		 *            选择的日
		 */
		public abstract void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	/*
	 * 传两个按钮的dialog
	 */
	public interface DiaLogButtonListener {
		/*
		 * 第一个按钮的点击
		 */
		public abstract void onFirstClick(AlertDialog dialog);

		/*
		 * 第二个按钮的点击
		 */
		public abstract void onSecondClick(AlertDialog dialog);

	}

	/*
	 * 传两个按钮的dialog eidttext的内容
	 */
	public interface DiaLogButtonPSWListener {
		/*
		 * 第一个按钮的点击
		 */
		public abstract void onFirstClick(AlertDialog dialog);

		/*
		 * 第二个按钮的点击
		 */
		public abstract void onSecondClick(AlertDialog dialog, EditText et_psw);

	}
}
