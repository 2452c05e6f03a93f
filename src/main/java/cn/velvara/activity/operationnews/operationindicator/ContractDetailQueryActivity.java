/*
 * Runs the contract detail query screen on top of the base query activity. It supplies a cached
 * ContractDetailQueryFragment and builds titles and header tags from the Option. It creates a
 * ContractQueryFilterPopupWindow once and handles that popup's buttons. A query takes the popup's
 * current filter bean and passes it to the fragment's query, which reloads from page 0. The
 * fragment reports the total amount back through setTotalAmount.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.velvara.activity.operationnews.widget.BaseQueryFilterOperationIndicatorPopupWindow;
import cn.velvara.activity.operationnews.widget.ContractQueryFilterPopupWindow;

/**
 * @ClassName: ContractDetailQueryActivity
 * @Description: 类描述：合同明细查询页
 * @Description: 合同额（产值）明细查询功能。
 */
public class ContractDetailQueryActivity extends BaseOperationIndicatorQueryActivity implements
        BaseQueryFilterOperationIndicatorPopupWindow.MyOnClickListener {

    private ContractQueryFilterPopupWindow filterPopupWindow;// 筛选窗口
    private ContractDetailQueryFragment contractDetailQueryFragment;// 内容列表窗口

    /**
     * 跳转当前Activity
     *
     * @param mContext 上下文
     * @param option   数据交互模型
     */
    public static void goToActivity(Context mContext, Option option) {
        // Supplies this class as the target, so callers only pass the context and Option.
        goToActivity(mContext, option, ContractDetailQueryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseOperationIndicatorQueryFragment setQueryFragment() {
        return instanceDetailQueryFragment();
    }

    /**
     * 实例化查询Fragment
     *
     * @return
     */
    private BaseOperationIndicatorQueryFragment instanceDetailQueryFragment() {
        // Lazily created and kept, so both setQueryFragment calls in the base initControls get the
        // instance that receives the arguments.
        if (contractDetailQueryFragment == null) {
            contractDetailQueryFragment = new ContractDetailQueryFragment();
        }
        return contractDetailQueryFragment;
    }

    @Override
    protected String setTitleText(Option option) {
        if (option != null) {
            // isZaiTu takes precedence over type; for example, isZaiTu true with type 2 still
            // yields the in-transit title.
            if (option.isZaiTu) {
                return "在途合同明细";
            } else {
                //1：年度，2：当月，3：当日
                if (option.type == 1) {
                    return "年度合同明细";
                } else if (option.type == 2) {
                    return "月度合同明细";
                } else if (option.type == 3) {
                    return "当日合同明细";
                }
            }
        }
        // Any other type, such as the default 0, gives an empty title.
        return "";
    }

    @Override
    protected String setHeaderTextTag(Option option) {
        if (option != null) {
            if (option.isZaiTu) {
                return "在途合同：金额 ";
            } else {
                //1：年度，2：当月，3：当日
                if (option.type == 1) {
                    return "年度合同：金额 ";
                } else if (option.type == 2) {
                    return "本月合同：金额 ";
                } else if (option.type == 3) {
                    return "当日合同：金额 ";
                }
            }
        }
        // Any other type, such as the default 0, gives an empty header tag.
        return "";
    }

    @Override
    protected void startQuery() {
        // Depends on initFilterPopupWindow having run, which the base onWindowFocusChanged does
        // before its first startQuery, and on the fragment cached by setQueryFragment.
        ContractQueryFilterPopupWindow.BeanFilterContractQuery condition = filterPopupWindow
                .getBeanFilterContractQuery();
        contractDetailQueryFragment.query(condition);
    }

    @Override
    protected void showFilterPopupWindow() {
        // Ensures the popup exists even if the button is tapped before the first focus callback.
        initFilterPopupWindow();
        filterPopupWindow.showPopupWindow(container);
    }

    @Override
    protected void initFilterPopupWindow() {
        if (filterPopupWindow == null) {
            // Built only once, with the current mOption.
            filterPopupWindow = new ContractQueryFilterPopupWindow(ContractDetailQueryActivity.this, this, mOption);
        }
    }

    @Override
    public void onBtnFinishClick(View view) {
        filterPopupWindow.dismiss();
        // The popup is dismissed first, then the fragment reloads from page 0 with the edited
        // filter.
        startQuery();
    }

    public void setTotalAmount(String total) {
        // Receives the combined amount and count text from the fragment's response handler.
        setHeaderValueText(total);
    }

    @Override
    public void onBtnResetClick(View view) {
        filterPopupWindow.resetInputValue();
    }

    @Override
    public void onDateSelectClick(View view) {
        if (mOption != null) {
            // The date picker granularity follows type: 1 yearly, 2 monthly, 3 daily. Other values
            // open nothing.
            switch (mOption.type){
                case 1:
                    filterPopupWindow.showDateYearlySelectDialog();
                    break;
                case 2:
                    filterPopupWindow.showDateMonthlySelectDialog();
                    break;
                case 3:
                    filterPopupWindow.showDateDailySelectDialog();
                    break;
                default:
                    break;
            }
        }
    }
}
