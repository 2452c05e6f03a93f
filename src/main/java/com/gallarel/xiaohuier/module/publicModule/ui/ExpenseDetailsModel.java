/*
 * Holder for the five text views of an expense detail layout: application name, total amount,
 * start time, end time and remarks. Each view is exposed through a getter and setter, and the
 * class has no other logic.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.widget.TextView;

public class ExpenseDetailsModel
{
    private TextView applicationTv;//申请名称
    private TextView mMoneyTv;  //费用总金额
    private TextView mStartTimeTv; //开始时间
    private TextView mEndTimeTv; //结束时间
    private TextView mRemarksTv; //备注

    public TextView getApplicationTv()
    {
        return applicationTv;
    }

    public void setApplicationTv(TextView applicationTv)
    {
        this.applicationTv = applicationTv;
    }

    /**
     * The accessor names keep the fields' m prefix, as in getmMoneyTv, so callers must use these
     * exact names.
     */
    public TextView getmMoneyTv()
    {
        return mMoneyTv;
    }

    public void setmMoneyTv(TextView mMoneyTv)
    {
        this.mMoneyTv = mMoneyTv;
    }

    public TextView getmStartTimeTv()
    {
        return mStartTimeTv;
    }

    public void setmStartTimeTv(TextView mStartTimeTv)
    {
        this.mStartTimeTv = mStartTimeTv;
    }

    public TextView getmEndTimeTv()
    {
        return mEndTimeTv;
    }

    public void setmEndTimeTv(TextView mEndTimeTv)
    {
        this.mEndTimeTv = mEndTimeTv;
    }

    public TextView getmRemarksTv()
    {
        return mRemarksTv;
    }

    public void setmRemarksTv(TextView mRemarksTv)
    {
        this.mRemarksTv = mRemarksTv;
    }
}
