/*
 * Serves the sales-preparation screens. Two methods post encrypted requests and pass the parsed
 * XML result to an ICommonHandlerListener. One method packs a list item into a Bundle and hands
 * it, with a target class, to StartNewAtyUtil. The rest are string helpers: some strip the time
 * part of a date and derive a month or quarter label, and others compute gross margin percentage
 * and gross profit from budget fields against final quotations. handlerFinalMMLListener and
 * handlerFinalMLListener first write a new quotation into the row list through handlerFinalMon and
 * then total the whole list, so row objects are changed in place. The class keeps no fields and
 * every method is static.
 */
package cn.velvara.ui.business.businesspreparation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.BusinessAssess.bean.AssessDetailBean;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 类描述：商务准备控制器类
 */

public class BusinessPreparationController {
    /**
     * Posts PageIndex, PageSize, a fixed GroupName, and the caller's groupNames as TaskTypes, and
     * has the response parsed as XML into BPListBean. The listener gets a fresh NetResult that
     * carries only the row list and the response code, not the parsed bean.
     */
    public static void requestData(final Context context, String url, String groupNames,
                                   int pageIndex, int pageSize, final ICommonHandlerListener commonHandlerListener) {
        Map<String, String> params = new NetHashMap();
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("GroupName", "销售管理");
        params.put("TaskTypes",groupNames);
        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BPListBean>(BPListBean.class) {
            @Override
            protected void onFinish(NetResult<BPListBean> result) {
                BPListBean bpListBeans = result.getT();
                // A missing body is replaced by an empty bean, so getList can be called instead of
                // throwing NullPointerException.
                if (bpListBeans == null) {
                    bpListBeans = new BPListBean();
                }
                List<BPListBean.ListBean> bpListBeanList = bpListBeans.getList();
                NetResult netResult = new NetResult();
                netResult.setList(bpListBeanList);
                netResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(netResult);
            }
        });
    }

    /**
     * 获取是否为待办的标识
     */
    public static void requestWaitData(Object context, String url, String intanceID,
                                       final ICommonHandlerListener commonHandlerListener) {
        // Starts from the shared parameter map of ErsCodeUtils and adds ModuleName set to the
        // instance id. The listener receives a String: empty when no bean was parsed, otherwise
        // getDataValue returned as is.
        Map<String, String> params = ErsCodeUtils.getErsParams();
        params.put("ModuleName", intanceID);
        NetRequest.sendPostEncrypt(context, url, params, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean bopWaitBean = result.getT();
                String data = "";
                if (bopWaitBean != null) {
                    data = bopWaitBean.getDataValue();
                }
                commonHandlerListener.handlerResult(data);
            }
        });
    }

    /**
     * 跳转方法
     */
    public static void startNewAty(Class<?> cls, Context context, BPListBean.ListBean itemBean, String groupName, String isWaitListStr) {
        // Only the business, task and workflow instance ids go into ProcessParamsBean. The full
        // item is also stored under itemBean, ISERS is always "0", and ApplyState is copied as an
        // int, so itemBean must not be null.
        ProcessParamsBean processParamsBean = new ProcessParamsBean();
        processParamsBean.setBusinessId(itemBean.getBusinessId());
        processParamsBean.setTaskId(itemBean.getTaskId());
        processParamsBean.setWFInstanceId(itemBean.getWFInstanceId());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), processParamsBean);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), groupName);
        bundle.putString("ModuleName", isWaitListStr);
        bundle.putString("ISERS", "0");
        bundle.putSerializable("itemBean",itemBean);
        bundle.putInt("ApplyState",itemBean.getApplyState());
        StartNewAtyUtil.startNewAty(context, bundle, cls);
    }

    /**
     * Keeps the part before the first "T", so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd, and a value
     * without "T" comes back whole. Null or empty input is returned unchanged.
     */
    public static String handlerDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("T");
            // split drops trailing empty strings, so an input of just "T" gives an empty array.
            // This check then leaves that input unchanged instead of indexing past the end.
            if (split.length > 0) {
                date = split[0];
            }
        }

        return date;
    }


    public static String handlerMonth(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("T");
            if (split.length > 0) {
                if (split[0].contains("-")) {
                    // lastIndexOf cuts off only the last dash-separated piece: yyyy-MM-dd gives
                    // yyyy-MM, and yyyy-MM would give yyyy.
                    int i = split[0].lastIndexOf("-");
                    date = split[0].substring(0, i);
                } else {
                    date = split[0];
                }
            }
        }
        return date;
    }

    public static String handlerMoney(String money) {

        return MoneyFormatUtil.formatMoney(money);
    }

    public static String Date2Quarter(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("T");
            String quarter = "";
            if (split.length > 0) {
                String[] monthTime = null;
                // The date part may use "-" or "." between fields. The dot is escaped because
                // split takes a regular expression, where a bare dot matches every character.
                if (split[0].contains("-")) {

                    monthTime = split[0].split("-");
                } else if (split[0].contains(".")) {
                    monthTime = split[0].split("\\.");
                }
                if (monthTime != null && monthTime.length > 1) {
                    // Months must be two-digit strings. For example, 08 gives the year plus the
                    // third-quarter suffix, while 8 matches no case and the method returns an
                    // empty string.
                    switch (monthTime[1]) {
                        case "01":
                        case "02":
                        case "03":
                            quarter = monthTime[0] + "年第一季度";
                            break;
                        case "04":
                        case "05":
                        case "06":
                            quarter = monthTime[0] + "年第二季度";
                            break;
                        case "07":
                        case "08":
                        case "09":
                            quarter = monthTime[0] + "年第三季度";
                            break;
                        case "10":
                        case "11":
                        case "12":
                            quarter = monthTime[0] + "年第四季度";
                            break;
                    }
                    return quarter;

                }
                // Reached when the date part has no "-" or "." at all. The time part is still
                // removed.
                date = split[0];

            }

        }
        return date;
    }


    /**
     * 计算目标毛利率%
     *
     * 目标毛利率=（拟定报价-预算成本）/拟定报价
     */
    public static String handlerFinalMML(AssessDetailBean.DataValueBean.OPChildDetailBean data, String finalQuotation) {
        // Every string read here, including suggested quotation and tax rate, must parse as a
        // number. Otherwise Float.valueOf throws NumberFormatException, or NullPointerException
        // for null.
        float mjf = Float.valueOf(data.getSoftHardWareBudget());//软硬件费(元)
        float fwfbmf_sub = Float.valueOf(data.getServiceSubpackageBudget());//服务费(分包)(元)
        float fwfwbmf_wb = Float.valueOf(data.getOutsourcingStaffBudget());//服务费(外包,元)
        float fwfbmf_nb = Float.valueOf(data.getInternalStaffBudget());//服务费(内部员工,元)
        float fy_fy = Float.valueOf(data.getCostBudget());//相关费用(元)
        float mdbj = Float.valueOf(data.getSuggestedQuotation());//建议报价(元)
        float tarxRate = Float.valueOf(data.getTaxRate());//税率(%)
        float dzz = Float.valueOf(finalQuotation);//拟定报价

        // Budget cost is the sum of the five cost fields. Example: costs 1000 with a final
        // quotation of 1250 give (1250 - 1000) / 1250 * 100 = 20, formatted as "20.00".
        float hj = (mjf + fwfbmf_sub + fwfwbmf_wb + fwfbmf_nb + fy_fy);//预算成本合计

        // A zero final quotation returns "0" instead of dividing by zero, without the two decimals
        // the other results have.
        if (dzz==0){
            return "0";
        }else {
            float target = (dzz - hj) / dzz * 100;
            // DecimalFormat rounds half-even to two places and uses the default locale's decimal
            // separator.
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(target);
        }

    }

    /**
     * 设置指定位置的拟定报价
     */
    public static List<AssessDetailBean.DataValueBean.OPChildDetailBean> handlerFinalMon(int i, List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans, String finalQuotation) {
        // Writes finalQuotation into the row at index i only and returns the same list with that
        // row changed in place. An index outside the list changes nothing rather than throwing.
        for (int j = 0; j < dataBeans.size(); j++) {
            if (i == j) {
                AssessDetailBean.DataValueBean.OPChildDetailBean data = dataBeans.get(j);
                data.setFinalQuotation(finalQuotation);
            }
        }
        return dataBeans;
    }

    /**
     * 修改拟定报价后的合计毛利率
     */
    public static String handlerFinalMMLListener(int i, List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans, String finalQuotation) {
        // The new quotation is stored before totalling so the margin includes it. The stored value
        // stays in the caller's list afterwards.
        List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans1 = handlerFinalMon(i, dataBeans, finalQuotation);
        return handlerFinalMML(dataBeans1);

    }

    /**
     * 合计毛利率，毛利率=（拟定报价总金额-预算成本总金额）/拟定报价总金额
     */
    public static String handlerFinalMML(List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans) {
        DecimalFormat df = new DecimalFormat("0.00");
        double sbppbj = 0;//拟定报价总金额
        double hj = 0;//预算成本总金额
        // Rows are parsed as float and summed as double. Example: costs 1000 and 500 with
        // quotations 1250 and 750 give (2000 - 1500) / 2000 * 100 = 25, returned as "25.00". An
        // empty list totals zero and returns "0".
        for (int i = 0; i < dataBeans.size(); i++) {
            AssessDetailBean.DataValueBean.OPChildDetailBean data = dataBeans.get(i);
            float mjf = Float.valueOf(data.getSoftHardWareBudget());//软硬件费(元)
            float fwfbmf_sub = Float.valueOf(data.getServiceSubpackageBudget());//服务费(分包)(元)
            float fwfwbmf_wb = Float.valueOf(data.getOutsourcingStaffBudget());//服务费(外包,元)
            float fwfbmf_nb = Float.valueOf(data.getInternalStaffBudget());//服务费(内部员工,元)
            float fy_fy = Float.valueOf(data.getCostBudget());//相关费用(元)
            float dzz = Float.valueOf(data.getFinalQuotation());//拟定报价
            float mdbj = Float.valueOf(data.getSuggestedQuotation());//建议报价(元)
            float tarxRate = Float.valueOf(data.getTaxRate());//税率(%)
            hj = hj + (mjf + fwfbmf_sub + fwfwbmf_wb + fwfbmf_nb + fy_fy);
            sbppbj = sbppbj + dzz;
        }

        String result;
        if (sbppbj==0){
            result="0";
        }else {
            double m = (sbppbj - hj)/sbppbj * 100;
            result = df.format(m);
        }
        return result;
    }


    /**
     * 修改拟定报价后的合计毛利
     */
    public static String handlerFinalMLListener(int i, List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans, String finalQuotation) {
        // As with the margin, the quotation at index i is written into the list first, so the
        // profit total reflects it.
        List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans1 = handlerFinalMon(i, dataBeans, finalQuotation);
        return handlerFinalML(dataBeans1);

    }

    /**
     * 合计，毛利=拟定报价-预算成本
     */
    public static String handlerFinalML(List<AssessDetailBean.DataValueBean.OPChildDetailBean> dataBeans) {
        DecimalFormat df = new DecimalFormat("0.00");
        double sbppbj = 0;//拟定报价总金额
        double hj = 0;//预算成本总金额
        for (int i = 0; i < dataBeans.size(); i++) {
            AssessDetailBean.DataValueBean.OPChildDetailBean data = dataBeans.get(i);
            // Each cost and each quotation is multiplied by 100 before summing, and the difference
            // is divided by 100 at the end. Example: cost 1000 and quotation 1250 give 125000 -
            // 100000 = 25000, then 250, formatted as "250.00".
            double mjf = Double.valueOf(data.getSoftHardWareBudget())*100;//软硬件费(元)
            double fwfbmf_sub = Double.valueOf(data.getServiceSubpackageBudget())*100;//服务费(分包)(元)
            double fwfwbmf_wb = Double.valueOf(data.getOutsourcingStaffBudget())*100;//服务费(外包,元)
            double fwfbmf_nb = Double.valueOf(data.getInternalStaffBudget())*100;//服务费(内部员工,元)
            double fy_fy = Double.valueOf(data.getCostBudget())*100;//相关费用(元)
            double dzz = Double.valueOf(data.getFinalQuotation());//拟定报价
            double mdbj = Double.valueOf(data.getSuggestedQuotation());//建议报价(元)
            float tarxRate = Float.valueOf(data.getTaxRate());//税率(%)
            hj = hj + (mjf + fwfbmf_sub + fwfwbmf_wb + fwfbmf_nb + fy_fy);
            sbppbj = sbppbj + dzz*100;
        }
        // No zero check is needed here. An empty list gives "0.00", and costs above quotations
        // give a negative value such as "-50.00".
        double v = (sbppbj-hj) / 100;

        String result = df.format(v);
        return result;
    }




}
