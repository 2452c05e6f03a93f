/*
 * Shows the details of one travel application. onCreate binds the eight section containers, reads
 * the list item that goToActivity passed in, and requests the full detail by that item's apply
 * code. When the reply arrives, the base section is filled field by field from the travel JSON.
 * Six list sections each get an inflated ListView with their own adapter, or are hidden when their
 * list is empty. Approvals come from the reply's top level rather than from the travel JSON, so
 * they load separately. The section fields are shared state set by initView, so initView must run
 * before any load method.
 */
package cn.velvara.activity.apply.travel.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.ApplyTravelController;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyDetail;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.view.DetailHeaderView;

import java.util.List;

/**
 * Desc:差旅申请单详情
 */

public class TravelApplyDetailActivity extends BaseActivity {

    /**
     * Extra key written by goToActivity and read back by parseIntentData. Both must use it, or the
     * screen falls back to an empty bean.
     */
    public static final String INTENT_KEY_ITEM_BEAN = "itemBean";
    /**
     * List row this screen was opened for. Only its apply code is used, as the key of the detail
     * request. It is never null once parseIntentData has run.
     */
    private BeanTravelApplyList.ListBean itemBean;
    //基础信息布局
    private DetailHeaderView detailBaseInfo;
    //人员信息
    private DetailHeaderView detailPersonInfo;
    //行程信息
    private DetailHeaderView detailJourneyInfo;
    //酒店信息
    private DetailHeaderView detailHotelInfo;
    //补贴信息
    private DetailHeaderView detailSubsidyInfo;
    //机票信息
    private DetailHeaderView detailFlightInfo;
    //费用信息
    private DetailHeaderView detailExpenseInfo;
    //审批信息
    private DetailHeaderView detailApprovalInfo;

    /**
     * Order matters here. The views must be bound before the callback fills them, and the intent
     * must be parsed before the request reads itemBean's apply code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_apply_detail);
        initView();
        parseIntentData();
        getTravelApplyDetail();
    }

    private void initView() {
        // Each field is a container that a load method later appends a section view to. Sections
        // with no rows are hidden there, not here.
        detailBaseInfo = (DetailHeaderView) findViewById(R.id.detailBaseInfo);
        detailPersonInfo = (DetailHeaderView) findViewById(R.id.detailPersonInfo);
        detailJourneyInfo = (DetailHeaderView) findViewById(R.id.detailJourneyInfo);
        detailHotelInfo = (DetailHeaderView) findViewById(R.id.detailHotelInfo);
        detailSubsidyInfo = (DetailHeaderView) findViewById(R.id.detailSubsidyInfo);
        detailFlightInfo = (DetailHeaderView) findViewById(R.id.detailFlightInfo);
        detailExpenseInfo = (DetailHeaderView) findViewById(R.id.detailExpenseInfo);
        detailApprovalInfo = (DetailHeaderView) findViewById(R.id.detailApprovalInfo);
    }

    private void parseIntentData() {
        itemBean = (BeanTravelApplyList.ListBean) getIntent().getSerializableExtra(INTENT_KEY_ITEM_BEAN);
        // A missing extra yields an empty bean rather than null, so the request below runs without
        // a separate null check on itemBean.
        if (itemBean == null) {
            itemBean = new BeanTravelApplyList.ListBean();
        }
    }


    /**
     * 获取差旅申请单详情
     */
    private void getTravelApplyDetail() {
        // The progress dialog opened here is closed first in the callback, before any reply data
        // is read.
        showDialog();
        ApplyTravelController.getTravelApplyDetail(this, itemBean.getApplyCode(), new ICommonHandlerListener<NetResult<BeanTravelApplyDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanTravelApplyDetail> result) {
                closeDialog();

                // The payload has two parts: the travel JSON, which feeds seven sections, and the
                // approval list beside it.
                BeanTravelApplyDetail data = result.getT();
                BeanTravelApplyDetail.TravelJsonBean travelJson = data.getTravelJson();
                // If the travel JSON is absent, all seven of its sections are skipped and their
                // containers are left untouched. Approvals are still loaded below.
                if (travelJson != null) {
                    loadBaseInfo(travelJson);
                    loadPersonInfo(travelJson.getMembers());
                    loadJourneyInfo(travelJson.getJourneys());
                    loadHotelInfo(travelJson.getAccomms());
                    loadSubsidyInfo(travelJson.getSubsidies());
                    loadFlightInfo(travelJson.getTickets());
                    loadExpenseInfo(travelJson.getRmaApplyExpenses());
                }
                // This sits outside the travel JSON check, so approvals are shown even when the
                // travel part is missing.
                loadApprovalInfo(data.getApproves());
            }
        });
    }

    /**
     * 加载审批信息
     */
    private void loadApprovalInfo(List<BeanTravelApplyDetail.ApprovesBean> data) {
        // Same pattern as every list section. A non-empty list makes the container visible and
        // appends a freshly inflated section whose ListView gets a new adapter. A null or empty
        // list hides the container. Each call appends another child, so this relies on running
        // once per reply.
        if (data != null && data.size() > 0) {
            detailApprovalInfo.setVisibility(View.VISIBLE);
            // The section is inflated with a null parent and then added, so the container decides
            // its layout params.
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_approval_info, null);
            detailApprovalInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvApprovalInfo);
            TravelApplyDetailApprovalInfoAdapter adapter = new TravelApplyDetailApprovalInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailApprovalInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 加载费用信息
     */
    private void loadExpenseInfo(List<BeanTravelApplyDetail.TravelJsonBean.RmaApplyExpensesBean> data) {
        // Expense rows, whose amounts the adapter formats and colours. A null or empty list hides
        // the section.
        if (data != null && data.size() > 0) {
            detailExpenseInfo.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_expanse_info, null);
            detailExpenseInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvExpenseInfo);
            TravelApplyDetailExpenseInfoAdapter adapter = new TravelApplyDetailExpenseInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailExpenseInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 加载机票信息
     */
    private void loadFlightInfo(List<BeanTravelApplyDetail.TravelJsonBean.TicketsBean> data) {
        // Ticket rows, one per flight. A null or empty list hides the section.
        if (data != null && data.size() > 0) {
            detailFlightInfo.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_flight_info, null);
            detailFlightInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvFlightInfo);
            TravelApplyDetailFlightInfoAdapter adapter = new TravelApplyDetailFlightInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailFlightInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 加载补贴信息
     */
    private void loadSubsidyInfo(List<BeanTravelApplyDetail.TravelJsonBean.SubsidiesBean> data) {
        // Subsidy rows. A null or empty list hides the section.
        if (data != null && data.size() > 0) {
            detailSubsidyInfo.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_subsidy_info, null);
            detailSubsidyInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvSubsidyInfo);
            TravelApplyDetailSubsidyInfoAdapter adapter = new TravelApplyDetailSubsidyInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailSubsidyInfo.setVisibility(View.GONE);
        }

    }

    /**
     * 加载酒店信息
     */
    private void loadHotelInfo(List<BeanTravelApplyDetail.TravelJsonBean.AccommsBean> data) {
        // Accommodation rows. A null or empty list hides the section.
        if (data != null && data.size() > 0) {
            detailHotelInfo.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_hotel_info, null);
            detailHotelInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvHotelInfo);
            TravelApplyDetailHotelInfoAdapter adapter = new TravelApplyDetailHotelInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailHotelInfo.setVisibility(View.GONE);
        }

    }

    /**
     * 加载行程信息
     */
    private void loadJourneyInfo(List<BeanTravelApplyDetail.TravelJsonBean.JourneysBean> data) {
        // Journey rows. A null or empty list hides the section.
        if (data != null && data.size() > 0) {
            detailJourneyInfo.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_journey_info, null);
            detailJourneyInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvJourneyInfo);
            TravelApplyDetailJourneyInfoAdapter adapter = new TravelApplyDetailJourneyInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailJourneyInfo.setVisibility(View.GONE);
        }

    }

    /**
     * 加载个人信息
     */
    private void loadPersonInfo(List<BeanTravelApplyDetail.TravelJsonBean.MembersBean> data) {
        // Traveller rows from the members list. A null or empty list hides the section.
        if (data != null && data.size() > 0) {
            detailPersonInfo.setVisibility(View.VISIBLE);
            View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_person_info, null);
            detailPersonInfo.addView(view);
            ListView listView = (ListView) view.findViewById(R.id.lvPersonInfo);
            TravelApplyDetailPersonInfoAdapter adapter = new TravelApplyDetailPersonInfoAdapter(data, this);
            listView.setAdapter(adapter);
        } else {
            detailPersonInfo.setVisibility(View.GONE);
        }

    }

    /**
     * 加载基础信息
     */
    private void loadBaseInfo(BeanTravelApplyDetail.TravelJsonBean bean) {
        // Runs only once the travel JSON exists. Unlike the list sections, it has no empty check
        // and never hides its container; it fills each field from the one bean.
        View view = LayoutInflater.from(this).inflate(R.layout.travel_apply_detail_base_info, null);
        detailBaseInfo.addView(view);

        //申请单号
        TextView tvApplyCode = (TextView) view.findViewById(R.id.tvApplyCode);
        tvApplyCode.setText(bean.getApplyCode());
        //申请单日期
        TextView tvApplyDate = (TextView) view.findViewById(R.id.tvApplyDate);
        // Dates are passed through ApplyTravelController.formatDate with the pattern "yyyyMMdd".
        // The start and end dates below use the same call.
        tvApplyDate.setText(ApplyTravelController.formatDate(bean.getApplyDate(), "yyyyMMdd"));
        //是否借款
        TextView tvIsLoan = (TextView) view.findViewById(R.id.tvIsLoan);
        // Only the string "1" shows 是. Any other value, including null, shows 否, because
        // TextUtils.equals treats null as unequal to "1".
        tvIsLoan.setText(TextUtils.equals("1", bean.getIsLoan()) ? "是" : "否");
        //归属公司
        TextView tvApprOrgSfname = (TextView) view.findViewById(R.id.tvApprOrgSfname);
        tvApprOrgSfname.setText(bean.getApplyOrgSfname());
        //成本中心
        TextView tvCostCentSname = (TextView) view.findViewById(R.id.tvCostCentSname);
        tvCostCentSname.setText(bean.getCostCentSname());
        //金额
        TextView tvBcurrcyAmount = (TextView) view.findViewById(R.id.tvBcurrcyAmount);
        // The unit 元 is appended to the formatted amount whatever currency is shown in the next
        // field.
        tvBcurrcyAmount.setText(MoneyFormatUtil.formatMoney(bean.getBcurrcyAmount()) + "元");
        //币种
        TextView tvBcurrcyName = (TextView) view.findViewById(R.id.tvBcurrcyName);
        tvBcurrcyName.setText(bean.getBcurrcyName());
        //申请人
        TextView tvApplyEmpName = (TextView) view.findViewById(R.id.tvApplyEmpName);
        tvApplyEmpName.setText(bean.getApplyEmpName());
        //为谁报销
        TextView tvForReimbursementName = (TextView) view.findViewById(R.id.tvForReimbursementName);
        tvForReimbursementName.setText(bean.getForReimbursementName());
        //对象
        TextView tvAccoObjName = (TextView) view.findViewById(R.id.tvAccoObjName);
        tvAccoObjName.setText(bean.getAccoObjName());
        //对象值
        TextView tvAccoObjValue = (TextView) view.findViewById(R.id.tvAccoObjValue);
        tvAccoObjValue.setText(bean.getAccoObjValue());
        //出差事由
        TextView tvTravelAimName = (TextView) view.findViewById(R.id.tvTravelAimName);
        tvTravelAimName.setText(bean.getTravelAimName());
        //差旅类型
        TextView tvRegionName = (TextView) view.findViewById(R.id.tvRegionName);
        tvRegionName.setText(bean.getRegionName());
        //目的地
        TextView tvCityName = (TextView) view.findViewById(R.id.tvCityName);
        tvCityName.setText(bean.getCityName());
        //出差开始时间
        TextView tvApplyBegDate = (TextView) view.findViewById(R.id.tvApplyBegDate);
        tvApplyBegDate.setText(ApplyTravelController.formatDate(bean.getApplyBegDate(), "yyyyMMdd"));
        //出差结束时间
        TextView tvApplyEndDate = (TextView) view.findViewById(R.id.tvApplyEndDate);
        tvApplyEndDate.setText(ApplyTravelController.formatDate(bean.getApplyEndDate(), "yyyyMMdd"));
        //是否紧急出差
        TextView tvUrgencyTravel = (TextView) view.findViewById(R.id.tvUrgencyTravel);
        // Same rule as the loan flag: "1" means yes, anything else means no.
        tvUrgencyTravel.setText(TextUtils.equals("1", bean.getUrgencyTravel()) ? "是" : "否");
        //委托人
        TextView tvEntrustsEmpName = (TextView) view.findViewById(R.id.tvEntrustsEmpName);
        //被委托单位
        TextView tvEntrustsOrgName = (TextView) view.findViewById(R.id.tvEntrustsOrgName);
        // One loop fills both entrust fields. Each entry's employee name and organisation name are
        // appended in list order with no separator, so entries A/X and B/Y show as AB and XY.
        List<BeanTravelApplyDetail.TravelJsonBean.RmaEntrustsBean> rmaEntrusts = bean.getRmaEntrusts();
        StringBuilder entrustsEmpName = new StringBuilder();
        StringBuilder entrustsOrgName = new StringBuilder();
        if (rmaEntrusts != null && rmaEntrusts.size() > 0) {
            for (BeanTravelApplyDetail.TravelJsonBean.RmaEntrustsBean rmaEntrustsBean : rmaEntrusts) {
                entrustsEmpName.append(rmaEntrustsBean.getApplyEmpName());
                entrustsOrgName.append(rmaEntrustsBean.getEntrustOrgname());
            }
            tvEntrustsEmpName.setText(entrustsEmpName);
            tvEntrustsOrgName.setText(entrustsOrgName);
        } else {
            // A null or empty entrust list shows 无 in both fields.
            tvEntrustsEmpName.setText("无");
            tvEntrustsOrgName.setText("无");
        }
        //备注
        TextView tvRemark = (TextView) view.findViewById(R.id.tvRemark);
        tvRemark.setText(bean.getRemark());
    }

    @Override
    public String titleName() {
        // Returned to BaseActivity as this screen's title.
        return "差旅申请详情";
    }

    /**
     * Entry point for this screen. The item travels as a serializable extra under
     * INTENT_KEY_ITEM_BEAN, which parseIntentData casts back to ListBean.
     */
    public static void goToActivity(Context context, BeanTravelApplyList.ListBean item) {
        Intent intent = new Intent(context, TravelApplyDetailActivity.class);
        intent.putExtra(INTENT_KEY_ITEM_BEAN, item);
        context.startActivity(intent);
    }
}
