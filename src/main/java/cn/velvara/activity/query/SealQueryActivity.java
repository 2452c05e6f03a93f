/*
 * Hosts the seal query list and drives its filter. The title button opens a drop-down filter
 * popup; choosing the department there loads the department list from the server, turns it into a
 * name array and shows a single-choice dialog whose pick is written back to the popup. Pressing
 * the popup's finish button copies the applicant name, seal reason and picked department into the
 * shared filter object, then asks the list fragment to refresh. The fragment reads that object
 * back through getBeanSealFilter each time it builds its request.
 */
package cn.velvara.activity.query;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.business.seal.model.BeanFilterDepartmentList;
import cn.velvara.ui.business.seal.model.BeanSealFilter;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.SealManagementFilterPopupWindow;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SealQueryActivity extends BaseActivity implements SealManagementFilterPopupWindow.MyOnClickListener, AlertUtils.MySingleChoiceListener
{
    private Button mHomeButton;

    private SealManagementFilterPopupWindow filterPopupWindow;
    private AlertDialog selectDepartmentDialog;

    private SealQueryListFragment sealQueryListFragment;

    /**
     * Single filter instance shared with the list fragment; it is changed in place and never
     * replaced, so the fragment's next request sees the latest values.
     */
    private BeanSealFilter beanSealFilter = new BeanSealFilter();

    /**
     * Department names for the dialog, built in the same order as dataSourceDepartment so a dialog
     * index is also an index into that list; empty means no load has yet produced any entries.
     */
    private String[] dataSourceDepartmentDialog = {};
    /**
     * Last index picked in the department dialog; -1 means nothing has been picked.
     */
    private int departmentSelectPosition = -1;
    private List<BeanFilterDepartmentList.ResultBean> dataSourceDepartment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_query);

        initView();
    }

    private void initView()
    {
        mHomeButton = (Button) findViewById(R.id.mHomeButton);
        // The activity itself is the click listener, so this button is routed to onClick below.
        mHomeButton.setOnClickListener(this);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("筛选");

        sealQueryListFragment = new SealQueryListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, sealQueryListFragment).commit();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.mHomeButton)
        {
            showFilterPopupWindow();
        }
    }

    public BeanSealFilter getBeanSealFilter()
    {
        return beanSealFilter;
    }

    private void showFilterPopupWindow()
    {
        // The popup is created lazily on first use and the same instance is shown again
        // afterwards.
        if (filterPopupWindow == null)
        {
            filterPopupWindow = new SealManagementFilterPopupWindow(SealQueryActivity.this, this);
        }

        filterPopupWindow.showAsDropDown(mHomeButton);
    }

    @Override
    public void onBtnFinishClick(View v)
    {
        LogUtil.e(TAG, "完成");
        filterPopupWindow.dismiss();

        beanSealFilter.setCreateUserName(filterPopupWindow.getInputApplierName());
        beanSealFilter.setUserSealCause(filterPopupWindow.getInputSealReason());
        // A department is applied only if one was picked and the popup still shows a name;
        // otherwise an empty department bean is stored, which clears the department filter.
        if (departmentSelectPosition >= 0 && !TextUtils.isEmpty(filterPopupWindow.getSelectedDepartmentName()))
        {
            beanSealFilter.setDepartmentInfo(dataSourceDepartment.get(departmentSelectPosition));
        } else
        {
            beanSealFilter.setDepartmentInfo(new BeanFilterDepartmentList.ResultBean());
        }

        // Starts a fresh request that reads the updated filter.
        sealQueryListFragment.onRefresh();
    }

    @Override
    public void onDepartmentClick(View v)
    {
        // An empty name array starts a network load whose callback builds the array and opens the
        // dialog, so a load that yields no departments leaves the array empty and the next click
        // fetches again.
        if (dataSourceDepartmentDialog.length <= 0)
        {
            getDepartmentListInfo();
        } else
        {
            showDepartmentSelectDialog(false);
        }
    }


    private void showDepartmentSelectDialog(boolean showAgainIfHaveDialog)
    {
        // After a load the dialog is always rebuilt (showAgainIfHaveDialog true) so the new names
        // are used; otherwise an existing dialog is simply shown again.
        if (selectDepartmentDialog == null || showAgainIfHaveDialog)
        {
            selectDepartmentDialog = AlertUtils.showSingleChoiceDialog(this, "归属部门", dataSourceDepartmentDialog, -1, this);
            // Sizes the dialog to the screen width minus 100 pixels by half the screen height,
            // e.g. 980 by 960 on a 1080 by 1920 display.
            selectDepartmentDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 100, getResources().getDisplayMetrics().heightPixels / 2);
        }
        selectDepartmentDialog.show();
    }

    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int position)
    {
        // The position indexes both the name array and dataSourceDepartment, which share their
        // order; the department bean itself is only read when finish is pressed.
        departmentSelectPosition = position;
        if (filterPopupWindow != null)
        {
            filterPopupWindow.setSelectDepartmentName(dataSourceDepartmentDialog[position]);
        }
    }

    /*******************************************************
     * @description :   获取部门列表
     ******************************************************/
    public void getDepartmentListInfo()
    {
        String requestUrl = ReverseProxy.getInstance().GET_SEAL_FILTER_DEPARTMENT_LIST_INFO;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("systemId", "1");

        NetRequest.sendPostEncrypt(this, requestUrl, params, new XmlCallBack<BeanFilterDepartmentList>(BeanFilterDepartmentList.class)
        {
            @Override
            protected void onFinish(NetResult<BeanFilterDepartmentList> result)
            {
                BeanFilterDepartmentList beanFilterDepartmentList = result.getT();
                // A missing response body is treated as an empty result, so the dialog is still
                // built and shown from whatever list is held.
                if (beanFilterDepartmentList == null)
                {
                    beanFilterDepartmentList = new BeanFilterDepartmentList();
                }

                // The held list is replaced only when the response reports values; otherwise the
                // previous departments stay.
                if (beanFilterDepartmentList.isHas_val())
                {
                    List<BeanFilterDepartmentList.ResultBean> result1 = beanFilterDepartmentList.getResult();
                    dataSourceDepartment.clear();
                    if (result1 != null)
                    {
                        dataSourceDepartment.addAll(result1);
                    }
                }

                dealDepartmentFilterDataSource();
                showDepartmentSelectDialog(true);
            }
        });
    }

    /**
     * Maps each department to its name, one entry per department in list order, keeping indexes
     * aligned with dataSourceDepartment.
     */
    private void dealDepartmentFilterDataSource()
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dataSourceDepartment.size(); i++)
        {
            names.add(dataSourceDepartment.get(i).getDptName());
        }
        dataSourceDepartmentDialog = names.toArray(new String[]{});
    }

    @Override
    public String titleName()
    {
        return "印章查询";
    }
}
