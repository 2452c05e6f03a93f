/*
 * Generic base adapter that holds a data list and a context. Count, item and id come from the
 * list, and subclasses supply only getView. selectDate opens a date picker set to today. When a
 * date is set, it formats that date as yyyy/MM/dd and reports it with the row position through
 * getDate, which subclasses override.
 */
package cn.velvara.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.inter.OnGetDateChange;
import cn.velvara.view.CustomMonPickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class CommentAdapter<T> extends BaseApprovalNameClickAdapter implements OnGetDateChange {

    protected Context mContext;
    protected List<T> mDataSourceList;

    public CommentAdapter(List<T> dataSourceList, Context context) {
        mDataSourceList = dataSourceList;
        mContext = context;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDataSourceList != null ? mDataSourceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this indexes the list directly, so it needs a non-null list and a valid
        // position.
        return mDataSourceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Returns null for every row unless a subclass overrides it.
        return null;
    }

    @Override
    public void getDate(String date, int position) {

    }

    protected void selectDate(int position) {
        // 设置显示时间
        final Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
        final DateFormat fmtDate = new SimpleDateFormat("yyyy/MM/dd");
        DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                dateAndTime.set(Calendar.YEAR, year);
                // The picker's month is zero-based like Calendar's, so it is passed straight
                // through; month 0 prints as 01.
                dateAndTime.set(Calendar.MONTH, month);
                dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String format = fmtDate.format(dateAndTime.getTime());
                // The position given to selectDate travels with the date, so the subclass knows
                // which row the date belongs to.
                getDate(format, position);
            }
        };

        new CustomMonPickerDialog(mContext, d, dateAndTime.get(Calendar.YEAR),
                dateAndTime.get(Calendar.MONTH), dateAndTime
                .get(Calendar.DAY_OF_MONTH)).show();
    }
}
