package cn.velvara.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import cn.velvara.R;

import java.lang.reflect.Field;

/**
 * 获取选择开始的时间对话框
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        DatePicker.OnDateChangedListener {
    /**
     * 开始时间的DatePickerStart
     */
    private final DatePicker mDatePicker_start;
    private final OnDateSetListener mCallBack;

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface OnDateSetListener {

        /**
         * @param view       The view associated with this listener.
         * @param year       The year that was set.
         * @param monthOfYear The month that was set (0-11) for compatibility
         *                   with {@link java.util.Calendar}.
         * @param dayOfMonth The day of the month that was set.
         */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    // 开始时间和结束时间
    private static final String START_YEAR = "start_year";
    private static final String START_MONTH = "start_month";
    private static final String START_DAY = "start_day";
    private static final String END_YEAR = "end_year";
    private static final String END_MONTH = "end_month";
    private static final String END_DAY = "end_day";

    /**
     * @param context         The context the dialog is to run in.
     * @param callBack        How the parent is notified that the date is set.
     * @param year            The initial year of the dialog.
     * @param monthOfYear     The initial month of the dialog.
     * @param dayOfMonth      The initial day of the dialog.
     */
    public DoubleDatePickerDialog(Context context,
                                  OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        // A theme of 0 lets AlertDialog pick its default dialog theme from the context.
        this(context, 0, callBack, year, monthOfYear, dayOfMonth);
    }

    /**
     * @param context         The context the dialog is to run in.
     * @param theme          the theme to apply to this dialog
     * @param callBack        How the parent is notified that the date is set.
     * @param year            The initial year of the dialog.
     * @param monthOfYear     The initial month of the dialog.
     * @param dayOfMonth      The initial day of the dialog.
     */
    public DoubleDatePickerDialog(Context context, int theme,
                                  OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        // The day field is shown unless a caller passes showDay as false.
        this(context, theme, callBack, year, monthOfYear, dayOfMonth, true);
    }

    public DoubleDatePickerDialog(Context context, int theme,
                                  OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, boolean showDay) {
        super(context, theme);
        mCallBack = callBack;
        // The dialog's own context carries the applied theme, so the layout inflates with that
        // theme.
        Context themeContext = getContext();
        // Both buttons share this listener, but only the positive button reports a date. Cancel
        // just closes the dialog.
        setButton(BUTTON_POSITIVE, "确 定", this);
        setButton(BUTTON_NEGATIVE, "取 消", this);
        setIcon(0);
        LayoutInflater inflater = (LayoutInflater) themeContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.date_picker_dialog, null);
        setView(view);

        mDatePicker_start = (DatePicker) view.findViewById(R.id.datePickerStart);

        // init sets the starting date and registers this dialog as the change listener.
        // monthOfYear is 0-11.
        mDatePicker_start.init(year, monthOfYear, dayOfMonth, this);

        // Hiding runs after init so the picker is already set up when its day spinner is looked
        // up.
        if (!showDay) {
            hidDay(mDatePicker_start);
        }
    }

    /**
     * 通过反射隐藏日期选择器中的"日"
     */
    private void hidDay(DatePicker mDatePicker) {
        // getDeclaredFields only returns fields declared on the runtime class itself. If none is
        // named mDaySpinner, the day stays visible.
        Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();

        for (Field datePickerField : datePickerfFields) {

            if ("mDaySpinner".equals(datePickerField.getName())) {

                datePickerField.setAccessible(true);
                Object dayPicker = new Object();
                try {
                    dayPicker = datePickerField.get(mDatePicker);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((View) dayPicker).setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_POSITIVE:
                tryNotifyDateSet();
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
        int viewId = view.getId();
        switch (viewId) {

            // Re-initialising with the new date keeps this dialog attached as the listener. Other
            // picker ids are ignored.
            case R.id.datePickerStart:
                mDatePicker_start.init(year, monthOfYear, dayOfMonth, this);
                break;
        }
    }

    public DatePicker getDatePickerStart() {
        return mDatePicker_start;
    }

    public void updateStartDate(int year, int monthOfYear, int dayOfMonth) {
        mDatePicker_start.updateDate(year, monthOfYear, dayOfMonth);
    }

    private void tryNotifyDateSet() {
        if (mCallBack != null) {
            // Clearing focus first commits any value still being typed, so the callback reads the
            // final date.
            mDatePicker_start.clearFocus();
            mCallBack.onDateSet(mDatePicker_start,
                    mDatePicker_start.getYear(), mDatePicker_start.getMonth(),
                    mDatePicker_start.getDayOfMonth());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Only the start date is saved. The month is stored 0-11, as DatePicker returns it.
        state.putInt(START_YEAR, mDatePicker_start.getYear());
        state.putInt(START_MONTH, mDatePicker_start.getMonth());
        state.putInt(START_DAY, mDatePicker_start.getDayOfMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so a bundle without these keys restores year
        // 0, January, day 0.
        int startYear = savedInstanceState.getInt(START_YEAR);
        int startMonth = savedInstanceState.getInt(START_MONTH);
        int startDay = savedInstanceState.getInt(START_DAY);

        mDatePicker_start.init(startYear, startMonth, startDay, this);
    }
}
