/*
 * Reuses the parent summary screen but fills its year, month and day tables with per-line (Plate)
 * rows from the block-detail endpoints instead of per-department rows. The parent's onCreate calls
 * the three refresh methods. Here they all funnel into requestData with the period code, the
 * formatted date in its matching slot and that table's market. requestData picks the endpoint from
 * the metric type. Its callbacks turn each plate into a row of strings and hand the rows to
 * notifyTable, which routes them to the table for that code.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.content.Context;
import android.content.Intent;

import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetContractBlockDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetIncomeBlockDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetPaymentBlockDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 条线汇总：与事业部汇总同样的三张表，行是各条线（Plate），数据取自 *BlockDetail 接口。
 */
public class OperationNewsBlockSummaryActivity extends OperationNewsDepartmentSummaryActivity
{
    /**
     * Stores the option under the same "option" key that the parent's onCreate reads; the parent's
     * cast to its own Option accepts this subclass.
     */
    public static void goToActivity(Context context, Option option)
    {
        Intent intent = new Intent(context, OperationNewsBlockSummaryActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    protected String rowName()
    {
        // The parent uses this as the first column header and in every table title.
        return "条线";
    }

    @Override
    protected void refreshYearData()
    {
        // Argument order is type, year, day, month, market, so only the year slot is filled here.
        requestData(TYPE_YEAR, formatRequestYearParams(), "", "", marketYear);
    }

    @Override
    protected void refreshMonthData()
    {
        // Month text goes in the fourth slot and day stays empty; swapping them would send the
        // month as a day.
        requestData(TYPE_MONTH, "", "", formatRequestMonthParams(), marketMonth);
    }

    @Override
    protected void refreshDayData()
    {
        // Day text goes in the third slot, with year and month left empty.
        requestData(TYPE_DAY, "", formatRequestDayParams(), "", marketDay);
    }

    /**
     * The three checks compare typeSubtitle to distinct strings, so at most one branch sends a
     * request; with no match nothing is requested and the tables stay empty. type is final so the
     * anonymous callbacks can capture it.
     */
    private void requestData(final String type, String year, String day, String month, String market)
    {
        if (isOperationIncome())
        {
            showDialog();
            OperationNewsController.getIncomeBlockDetail(this, type, year, day, month, market,
                    new ICommonHandlerListener<NetResult<BeanGetIncomeBlockDetail>>()
                    {
                        @Override
                        public void handlerResult(NetResult<BeanGetIncomeBlockDetail> result)
                        {
                            closeDialog();
                            BeanGetIncomeBlockDetail bean = result.getT();
                            // A missing result code is treated like any code other than 1: the
                            // server message is shown and the table keeps its old rows.
                            if (null == bean.getResult() || bean.getResult() != 1)
                            {
                                ToastUtils.show(bean.getMessage());
                                return;
                            }
                            // Returning here also leaves the old rows in place, unlike a null
                            // list, which yields an empty row list and clears the table.
                            if (null == bean.getDataValue()) return;
                            List<List<String>> rows = new ArrayList<>();
                            List<BeanGetIncomeBlockDetail.DataValueDTO.PlateIncomeListDTO> list = bean.getDataValue().getPlateIncomeList();
                            if (null != list) for (BeanGetIncomeBlockDetail.DataValueDTO.PlateIncomeListDTO item : list)
                            {
                                // Cell counts follow the income columns set up by the parent: 4
                                // for year (plate, index, done, progress), 5 for month, 2 for day.
                                // Progress (JD) is shown as received, without money formatting.
                                if (TYPE_YEAR.equals(type))
                                    rows.add(row(item.getPlate(), money(item.getYearIncomeIndex()), money(item.getYearComIncome()), item.getJD()));
                                else if (TYPE_MONTH.equals(type))
                                    rows.add(row(item.getPlate(), money(item.getMonthIncomePlan()), money(item.getMonthComIncome()),
                                            item.getJD(), money(item.getRestMonthIncomePlan())));
                                else
                                    rows.add(row(item.getPlate(), money(item.getYwcIncome())));
                            }
                            notifyTable(type, rows);
                        }
                    });
        }
        if (isSaleContract())
        {
            showDialog();
            // Unlike the income call, the contract and payment calls take no market, matching the
            // parent hiding the market buttons for these types.
            OperationNewsController.getSaleContractBlockDetail(this, type, year, day, month,
                    new ICommonHandlerListener<NetResult<BeanGetContractBlockDetail>>()
                    {
                        @Override
                        public void handlerResult(NetResult<BeanGetContractBlockDetail> result)
                        {
                            closeDialog();
                            BeanGetContractBlockDetail bean = result.getT();
                            if (null == bean.getResult() || bean.getResult() != 1)
                            {
                                ToastUtils.show(bean.getMessage());
                                return;
                            }
                            if (null == bean.getDataValue()) return;
                            List<List<String>> rows = new ArrayList<>();
                            List<BeanGetContractBlockDetail.DataValueDTO.PlateListDTO> list = bean.getDataValue().getPlateList();
                            if (null != list) for (BeanGetContractBlockDetail.DataValueDTO.PlateListDTO item : list)
                            {
                                // Five cells: plate, total, then headquarters, company and outside
                                // amounts, matching the shared five-column header.
                                rows.add(row(item.getPlate(), money(item.getTotalAmt()), money(item.getHQ_Contract()),
                                        money(item.getCompany_Contract()), money(item.getOutSide_Contract())));
                            }
                            notifyTable(type, rows);
                        }
                    });
        }
        if (isProjectPayment())
        {
            showDialog();
            // Same period arguments and result handling as the contract request, reading
            // cash-return fields instead.
            OperationNewsController.getPaymentBlockDetail(this, type, year, day, month,
                    new ICommonHandlerListener<NetResult<BeanGetPaymentBlockDetail>>()
                    {
                        @Override
                        public void handlerResult(NetResult<BeanGetPaymentBlockDetail> result)
                        {
                            closeDialog();
                            BeanGetPaymentBlockDetail bean = result.getT();
                            if (null == bean.getResult() || bean.getResult() != 1)
                            {
                                ToastUtils.show(bean.getMessage());
                                return;
                            }
                            if (null == bean.getDataValue()) return;
                            List<List<String>> rows = new ArrayList<>();
                            List<BeanGetPaymentBlockDetail.DataValueDTO.PlateListDTO> list = bean.getDataValue().getPlateList();
                            if (null != list) for (BeanGetPaymentBlockDetail.DataValueDTO.PlateListDTO item : list)
                            {
                                rows.add(row(item.getPlate(), money(item.getTotalAmt()), money(item.getHQ_CashReturn()),
                                        money(item.getCompany_CashReturn()), money(item.getOutSide_CashReturn())));
                            }
                            // type is the code captured when the request was sent, so the response
                            // lands in the table it was requested for.
                            notifyTable(type, rows);
                        }
                    });
        }
    }

    @Override
    public String titleName()
    {
        return "条线汇总";
    }

    /**
     * Adds no fields; the parent's onCreate cast to its own Option accepts instances of it.
     */
    public static class Option extends OperationNewsDepartmentSummaryActivity.Option
    {
    }
}
