/*
 * Base filter popup for operation-indicator queries. It lets a subclass add its filter sections,
 * makes a tap on the outside area dismiss the popup, clears all inputs, and then preloads the
 * department and date from the given Option. Date-select, finish and reset clicks are passed on to
 * the MyOnClickListener after the base class has done its own work.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.operationnews.BaseQueryFilterPopupWindow;
import cn.velvara.activity.operationnews.operationindicator.BaseOperationIndicatorQueryActivity;

/**
 * 基类
 */
public abstract class BaseQueryFilterOperationIndicatorPopupWindow extends BaseQueryFilterPopupWindow implements BaseQueryFilterPopupWindow.MyOnDateSelectClickListener
{
    private MyOnClickListener listener;
    protected BaseOperationIndicatorQueryActivity.Option mOption;

    public BaseQueryFilterOperationIndicatorPopupWindow(Context context, MyOnClickListener listener, BaseOperationIndicatorQueryActivity.Option option)
    {
        super(context);
        this.listener = listener;
        this.mOption = option;
        // Runs inside this constructor, before any subclass constructor body or field initializer,
        // so an override can use only state that is ready by the time super returns.
        addChildView();
        // If the layout has no viewOutSide, the lookup gives null and the resulting exception is
        // caught, so construction still finishes.
        try
        {
            View viewOutSide = getContentView().findViewById(R.id.viewOutSide);
            viewOutSide.setOnClickListener(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        //初始化
        resetInputValue();
        // Option values are applied after the reset so the reset does not clear them; a null
        // option leaves the reset state as it is.
        if (option != null)
        {
            setSelectDepartmentName(option.departmentName);
            setSelectDepartmentCode(option.departmentCode);
            setDateSelectData(option.date, getDatePattern(option.type));
        }
    }

    @Override
    public void onClick(View v)
    {
        // The base handler runs first for its own views; here only the outside area is handled, by
        // dismissing.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.viewOutSide)
        {
            dismiss();
        }
    }

    @Override
    public void onDateSelectClick(View view)
    {
        if (listener != null)
        {
            listener.onDateSelectClick(view);
        }
    }

    protected abstract void addChildView();

    public abstract void resetInputValue();

    @Override
    protected void onBtnFinishClick(View view)
    {
        super.onBtnFinishClick(view);
        if (listener != null)
            listener.onBtnFinishClick(view);
    }

    @Override
    protected void onBtnResetClick(View view)
    {
        super.onBtnResetClick(view);
        if (listener != null)
            listener.onBtnResetClick(view);
    }

    public interface MyOnClickListener
    {
        void onDateSelectClick(View view);

        void onBtnFinishClick(View view);

        void onBtnResetClick(View view);
    }
}
