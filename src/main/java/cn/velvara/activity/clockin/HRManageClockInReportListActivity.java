/*
 * Lists the work entries of a single day and lets the user view, edit, delete or add them. The day
 * arrives as an Option extra. Editing is allowed only when that day is today, and the flag goes
 * both to the adapter and to each opened entry. Every load is one request of up to PAGE_SIZE rows
 * that replaces dataSource in place. A delete or an OK result from the entry screen sets isChanged
 * and reloads, and finish() reports isChanged back to the caller as RESULT_OK.
 */
package cn.velvara.activity.clockin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.clockin.adapter.HRManageClockInReportListAdapter;
import cn.velvara.activity.clockin.bean.BeanDeleteClockInReport;
import cn.velvara.activity.clockin.bean.BeanGetDayContentList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 某一天的工作日志/计划列表: 查看、编辑、删除、新增
 */
public class HRManageClockInReportListActivity extends BaseActivity implements HRManageClockInReportListAdapter.MyOnItemClickListener {

    /**
     * month is 1-based. isAbsent: the day has no sign-in yet, so a new entry is a work plan.
     */
    public static class Option implements Serializable {
        /**
         * All four fields default to zero or false when the extra is missing.
         */
        public int day;
        public int month;
        public int year;
        public boolean isAbsent;
    }

    /**
     * Only page 1 is ever requested, so a day with more than this many entries shows just the
     * first 100.
     */
    private static final int PAGE_SIZE = 100;
    private static final int REQUEST_CODE_REPORT = 1;

    private Option option;
    private boolean isCanEdit;
    /**
     * Set by a successful delete or an OK child result, and read only in finish().
     */
    private boolean isChanged;
    private TextView tvEmpty;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and then followed
     * by notifyDataSetChanged.
     */
    private final List<BeanGetDayContentList.DataValueBean.DataBean> dataSource = new ArrayList<>();
    private HRManageClockInReportListAdapter adapter;

    /**
     * Starts this screen for result; the caller gets RESULT_OK back only if something changed
     * here.
     */
    public static void goToActivity(Activity context, Option option, int requestCode) {
        Intent intent = new Intent(context, HRManageClockInReportListActivity.class);
        intent.putExtra("option", option);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public String titleName() {
        return "工作内容";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrmanage_clock_in_report_list);
        option = (Option) getIntent().getSerializableExtra("option");
        // A missing option becomes all zeros; month 0 can never equal Calendar.MONTH + 1, so that
        // screen is read-only.
        if (option == null) {
            option = new Option();
        }
        // 只有当天的内容可以新增、修改和删除
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based while Option.month is 1-based, hence the + 1. For example,
        // March is 2 in Calendar and 3 in Option.
        isCanEdit = option.year == calendar.get(Calendar.YEAR) && option.month == calendar.get(Calendar.MONTH) + 1
                && option.day == calendar.get(Calendar.DAY_OF_MONTH);

        ListView lvReportList = findViewById(R.id.lvReportList);
        tvEmpty = findViewById(R.id.tvEmpty);
        adapter = new HRManageClockInReportListAdapter(dataSource, this);
        adapter.setCanEdit(isCanEdit);
        lvReportList.setAdapter(adapter);
        TextView tvBtnAdd = findViewById(R.id.tvBtnAdd);
        // Hiding the add button on past or future days keeps new entries limited to today.
        tvBtnAdd.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        tvBtnAdd.setOnClickListener(this);
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBtnAdd) {
            // A new entry passes -1 as hc_id, while existing items pass their own HC_Id.
            goToReport(-1, true);
        } else {
            super.onClick(v);
        }
    }

    private void getData() {
        showDialog();
        // The dialog shown above is closed first thing in the callback. The date is formatted from
        // the same year, month and day the screen was opened with.
        ControllerHRManageClockIn.getWorkReportList(this, 1, PAGE_SIZE,
                ControllerHRManageClockIn.formatDate(option.year, option.month, option.day),
                new ICommonHandlerListener<NetResult<BeanGetDayContentList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanGetDayContentList> netResult) {
                        closeDialog();
                        BeanGetDayContentList bean = netResult.getT();
                        // Cleared before the result is checked, so a failed load leaves the list
                        // empty and shows the empty view.
                        dataSource.clear();
                        // Result 1 with null data is treated as an empty day and shows no toast;
                        // any other result shows the server message or a fallback text.
                        if (bean.getResult() == 1 && bean.getDataValue() != null && bean.getDataValue().getData() != null) {
                            dataSource.addAll(bean.getDataValue().getData());
                        } else if (bean.getResult() != 1) {
                            ToastUtils.show(bean.getMessage() == null ? "获取工作内容失败" : bean.getMessage());
                        }
                        tvEmpty.setVisibility(dataSource.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Copies the day and isAbsent into the child's option, so a new entry is classed by the same
     * sign-in state as this list.
     */
    private void goToReport(int hcId, boolean canEdit) {
        HRManageClockInNewReportActivity.Option reportOption = new HRManageClockInNewReportActivity.Option();
        reportOption.year = option.year;
        reportOption.month = option.month;
        reportOption.day = option.day;
        reportOption.hc_id = hcId;
        reportOption.isAbsent = option.isAbsent;
        reportOption.isCanEdit = canEdit;
        HRManageClockInNewReportActivity.goToActivityForResult(this, reportOption, REQUEST_CODE_REPORT);
    }

    @Override
    public void onClockInReportItemClick(int position, View v) {
        // Editing an item requires both that the day is today and that the item has not been
        // reviewed. For example, a status-2 item from today opens read-only.
        BeanGetDayContentList.DataValueBean.DataBean dataBean = dataSource.get(position);
        // 已审阅(2)的内容只能查看
        goToReport(dataBean.getHC_Id(), isCanEdit && dataBean.getHC_Status() != 2);
    }

    @Override
    public void onItemDeleteClick(final int position, View v) {
        // The list is reloaded from the server after a delete rather than trimmed locally, so
        // positions stay in step with the data.
        showDialog();
        ControllerHRManageClockIn.deleteReport(this, dataSource.get(position).getHC_Id(),
                new ICommonHandlerListener<NetResult<BeanDeleteClockInReport>>() {
                    @Override
                    public void handlerResult(NetResult<BeanDeleteClockInReport> netResult) {
                        closeDialog();
                        if (netResult.getT().getResult() == 1) {
                            isChanged = true;
                            getData();
                        } else {
                            ToastUtils.show(netResult.getT().getMessage() == null ? "删除失败" : netResult.getT().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the entry screen reloads the list; a cancelled screen leaves the
        // list untouched.
        if (requestCode == REQUEST_CODE_REPORT && resultCode == RESULT_OK) {
            isChanged = true;
            getData();
        }
    }

    @Override
    public void finish() {
        // When nothing changed, no result is set and the caller gets the default RESULT_CANCELED.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
