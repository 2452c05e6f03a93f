/*
 * Shows a yearly, monthly or daily payment-detail query, chosen by option type 1, 2 or 3. The
 * activity hosts a PaymentDetailQueryFragment and a PaymentQueryFilterPopupWindow. The popup's
 * finish button dismisses it and passes its filter bean to the fragment's query. The fragment
 * reports the summed amount back through setTotalAmount, which fills the header. The type also
 * picks the title, the header tag and the date dialog. startQuery needs both objects to exist
 * already: the fragment is created through setQueryFragment and the popup through
 * initFilterPopupWindow.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.velvara.activity.operationnews.widget.BaseQueryFilterOperationIndicatorPopupWindow;
import cn.velvara.activity.operationnews.widget.PaymentQueryFilterPopupWindow;

public class PaymentDetailQueryActivity extends BaseOperationIndicatorQueryActivity implements BaseQueryFilterOperationIndicatorPopupWindow.MyOnClickListener {

    private PaymentDetailQueryFragment paymentDetailQueryFragment;
    private PaymentQueryFilterPopupWindow filterPopupWindow;

    public static void goToActivity(Context context, Option option) {
        // Hands this class to the base launcher, which starts the activity with the given option.
        goToActivity(context, option, PaymentDetailQueryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseOperationIndicatorQueryFragment setQueryFragment() {
        // The fragment is created lazily and reused, so startQuery reaches the same instance the
        // base class displays.
        return instanceQueryFragment();
    }

    public void setTotalAmount(String totalAmount) {
        // Called by the fragment after each successful load that carries data, with the response's
        // summed amount.
        setHeaderValueText(totalAmount);
    }

    private BaseOperationIndicatorQueryFragment instanceQueryFragment() {
        if (paymentDetailQueryFragment == null) {
            paymentDetailQueryFragment = new PaymentDetailQueryFragment();
        }
        return paymentDetailQueryFragment;
    }

    @Override
    protected String setTitleText(Option option) {
        if (option != null) {
            switch (option.type) {
                case 1:
                    return "年度回款明细";
                case 2:
                    return "本月回款明细";
                case 3:
                    return "当日回款明细";
            }
        }
        // A null option, or a type other than 1 to 3, gives an empty title.
        return "";
    }

    @Override
    protected String setHeaderTextTag(Option option) {
        if (option != null) {
            switch (option.type) {
                case 1:
                    return "年度回款：金额 ";
                case 2:
                    return "本月回款：金额 ";
                case 3:
                    return "当日回款：金额 ";
            }
        }
        // For example, type 2 gives the header tag "本月回款：金额 ", which is followed by the amount set
        // through setTotalAmount.
        return "";
    }

    @Override
    protected void startQuery() {
        // This requires initFilterPopupWindow to have run first, since filterPopupWindow is only
        // assigned there.
        PaymentQueryFilterPopupWindow.BeanFilterPaymentQuery beanFilterPaymentQuery = filterPopupWindow.getBeanFilterPaymentQuery();
        paymentDetailQueryFragment.query(beanFilterPaymentQuery);
    }

    @Override
    protected void showFilterPopupWindow() {
        initFilterPopupWindow();
        filterPopupWindow.showPopupWindow(container);
    }

    @Override
    protected void initFilterPopupWindow() {
        if (filterPopupWindow == null) {
            // The popup is created once and reused, so entered filter values persist between
            // openings until they are reset.
            filterPopupWindow = new PaymentQueryFilterPopupWindow(this, this, mOption);
        }
    }

    @Override
    public void onBtnFinishClick(View v) {
        // The popup is dismissed before the query, so the loading dialog the fragment shows is not
        // covered by it.
        filterPopupWindow.dismiss();
        startQuery();
    }

    @Override
    public void onBtnResetClick(View v) {
        // Resetting only clears the inputs. No query runs until the finish button is pressed.
        filterPopupWindow.resetInputValue();
    }

    @Override
    public void onDateSelectClick(View v) {
        // Any other type, or a null option, opens no date dialog.
        if (mOption != null) {
            // 1: yearly, 2: monthly, 3: daily
            switch (mOption.type) {
                case 1:
                    filterPopupWindow.showDateYearlySelectDialog();
                    break;
                case 2:
                    filterPopupWindow.showDateMonthlySelectDialog();
                    break;
                case 3:
                    filterPopupWindow.showDateDailySelectDialog();
                    break;
            }
        }
    }
}
