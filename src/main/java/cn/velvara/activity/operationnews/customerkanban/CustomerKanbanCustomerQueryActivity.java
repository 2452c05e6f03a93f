/*
 * Hosts CustomerKanbanCustomerQueryFragment and a CustomerFilterPopupWindow that drives it. On the
 * first window focus change it opens the filter popup and runs an initial query with the popup's
 * current filter; the search button reopens the popup, and its finish button dismisses it and
 * queries again. The plate list depends on the chosen market type: it is fetched on the first
 * plate click, kept in dataSourcePlate, and cleared when the market type changes so the next click
 * fetches it again.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerFilterSection;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetFilterSectionList;
import cn.velvara.activity.operationnews.widget.CustomerFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerKanbanCustomerQueryActivity extends BaseActivity implements CustomerFilterPopupWindow.MyOnClickListener
{

    private ImageButton home_set;
    private CustomerFilterPopupWindow filterPopupWindow;
    /**
     * False until the first onWindowFocusChanged; that callback fires on every focus gain and
     * loss, so this flag limits the automatic popup and query to once.
     */
    private boolean flag = false;
    private List<BeanCustomerFilterSection> dataSourcePlate = new ArrayList<>();
    /**
     * Anchor view below which the filter popup drops down.
     */
    View Container;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_kanban_customer_query);
        initView();
    }

    private CustomerKanbanCustomerQueryFragment customerQueryFragment;

    private void initView()
    {
        home_set = (ImageButton)findViewById(R.id.home_set);
        Container = findViewById(R.id.Container);
        home_set.setImageResource(R.drawable.okr_sign_in_search);
        home_set.setVisibility(View.VISIBLE);
        home_set.setOnClickListener(this);
        customerQueryFragment = new CustomerKanbanCustomerQueryFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, customerQueryFragment)
                .commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Runs on the first call whatever hasFocus is; showFilterPopupWindow goes first because it
        // creates filterPopupWindow, which the next lines read.
        if (flag == false)
        {
            showFilterPopupWindow();
            flag = true;
            CustomerFilterPopupWindow.BeanFilterCustomerQuery filterProjectQueryBean = filterPopupWindow.getFilterProjectQueryBean();
            customerQueryFragment.query(filterProjectQueryBean);
        }
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        switch (view.getId())
        {
            case R.id.home_set:
                showFilterPopupWindow();
                break;
            default:
                break;
        }
    }

    private void showFilterPopupWindow()
    {
        // The popup is created once and reused, so entered filter values persist between openings.
        if (filterPopupWindow == null)
        {
            filterPopupWindow = new CustomerFilterPopupWindow(this, this);
        }
        filterPopupWindow.showAsDropDown(Container);
    }


    @Override
    public void onBtnFinishClick(View view)
    {
        // The filter bean is read after dismissing, so the query uses the inputs as they stand
        // when finish is pressed.
        filterPopupWindow.dismiss();
        CustomerFilterPopupWindow.BeanFilterCustomerQuery filterProjectQueryBean = filterPopupWindow.getFilterProjectQueryBean();
        customerQueryFragment.query(filterProjectQueryBean);
    }

    @Override
    public void onBtnResetClick(View view)
    {
        // Only clears the inputs; no query runs until finish is pressed.
        filterPopupWindow.resetInputValue();
    }

    @Override
    public void onMarketTypeCheckedChange(View view)
    {
        // Plates belong to a market type, so the cache and the popup's plate choice are cleared;
        // the next plate click fetches with the new market type code.
        dataSourcePlate.clear();
        filterPopupWindow.resetPlate();
    }

    @Override
    public void onPlateClick(View view)
    {
        // An empty cache triggers a fetch; if the server returns no plates the cache stays empty
        // and every click fetches again.
        if (dataSourcePlate.size() == 0)
        {
            getPlateList();
        } else
        {
            showPlateDialog();
        }
    }

    private void showPlateDialog()
    {
        filterPopupWindow.showPpwPlate();
    }

    private void getPlateList()
    {
        // The loading dialog is closed in the callback before the result is read.
        showDialog();
        CustomerKanbanController.getCustomerPlateList(this, filterPopupWindow.getSelectMarketTypeCode(), new ICommonHandlerListener<NetResult<BeanGetFilterSectionList>>()
        {
            @Override
            public void handlerResult(NetResult<BeanGetFilterSectionList> result)
            {
                closeDialog();
                // getT() is not null here because the controller substitutes an empty bean; other
                // results show the server's message instead of opening the picker.
                BeanGetFilterSectionList beanResult = result.getT();
                // 1 表示请求成功
                if (beanResult.getResult() == 1)
                {
                    List<BeanCustomerFilterSection> dataValue = beanResult.getDataValue();
                    // A missing data list is treated as empty, so the picker still opens with no
                    // entries.
                    if (dataValue == null)
                    {
                        dataValue = new ArrayList<BeanCustomerFilterSection>();
                    }
                    dealPlateData(dataValue);
                } else
                {
                    ToastUtils.show(beanResult.getMessage());
                }
            }
        });
    }

    private void dealPlateData(List<BeanCustomerFilterSection> listValue)
    {
        dataSourcePlate.clear();
        if (listValue != null)
        {
            dataSourcePlate.addAll(listValue);
        }
        // The popup receives this cached list and the plate picker opens right after.
        filterPopupWindow.setDataSourcePlate(dataSourcePlate);
        showPlateDialog();
    }

    @Override
    public String titleName()
    {
        return "客户查询";
    }
}
