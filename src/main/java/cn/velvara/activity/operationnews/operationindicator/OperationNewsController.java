/*
 * Wraps the operation-indicator screens' network requests and date-picker setup in static helpers
 * that keep no state between calls. Each request method builds a LinkedHashMap of form parameters
 * and passes it through EncryptUtils.encryptParamsMap. It then posts the result with
 * NetRequest.sendPost to an endpoint read from the ReverseProxy singleton. An XmlCallBack bound to
 * the expected bean class receives the reply, replaces a null payload with an empty bean, and
 * hands the caller's listener a new NetResult holding only that bean and the response code. The
 * picker helpers take dialogs built by AlertUtils and set a fixed earliest selectable date. The
 * month and day pickers also use the current time as the latest date.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetContractBlockDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetIncomeBlockDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetPaymentBlockDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetUserRoleAndDepartmentList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDayIncome;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailDay;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailYear;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeMonthIncome;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeYearIncome;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentDay;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentDepartmentDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentYear;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractAreaDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractDayInfo;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractDepartmentDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractYearInfo;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.dialog.AlertUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All members are static, so callers never create an instance. Results reach the caller only
 * through the listener passed into each request method.
 */
public class OperationNewsController {
    private final static String TAG = "OperationNewsController";

    /**
     * Values for the Type parameter taken by the detail requests further down. They follow the
     * numbering in those methods' doc comments, where "1" is year, "2" is day and "3" is month, so
     * the day constant is "2" even though it is declared between year and month.
     */
    public static final String TYPE_YEAR = "1";
    public static final String TYPE_DAY = "2";
    public static final String TYPE_MONTH = "3";

    /**
     * 日期选择器--只选年
     */
    public static DatePickerDialog showYearPickDialog(Context context, int year, AlertUtils.MyDatePickerDialogListener dialogListener) {
        // AlertUtils returns the dialog already built. This method only narrows the range of its
        // DatePicker afterwards, so the returned dialog carries that lower limit.
        DatePickerDialog dp = AlertUtils.showYearPickerDialog(context, dialogListener, year, true);
        // setMinDate takes epoch milliseconds, so the fixed date string and its matching pattern
        // go through OKRUtils.utc2Long first. Only a lower bound is set here; the month and day
        // helpers below also apply an upper bound.
        dp.getDatePicker().setMinDate(OKRUtils.utc2Long("2020.01.01", "yyyy.MM.dd"));
        return dp;
    }

    /**
     * Month picker built by the same AlertUtils builder used for day selection, called with the
     * false flag. Its range is then clamped on both ends.
     */
    public static DatePickerDialog showMonthPickerDialog(Context mContext, int year, int month, AlertUtils.MyDatePickerDialogListener dateListener) {
        DatePickerDialog dp = AlertUtils.showDatePickerDialog(mContext, dateListener, year,
                month, false);
        // Caps selection at the current instant, read once when the dialog is built rather than
        // when the user picks a date.
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Same earliest-selectable floor as the year picker, parsed from the same fixed string and
        // pattern.
        dp.getDatePicker().setMinDate(OKRUtils.utc2Long("2020.01.01", "yyyy.MM.dd"));
        return dp;
    }

    /**
     * Here the range is not applied to the picker afterwards. The current time and the parsed
     * floor are passed as the last two arguments of the AlertUtils overload, and its dialog is
     * returned unchanged.
     */
    public static DatePickerDialog showDatePickerDialog(Context context, int year, int monthOfYear,
                                                        int dayOfMonth, AlertUtils.MyDatePickerDialogListener listener) {
        return AlertUtils.showDatePickerDialog(context, listener, year, monthOfYear, dayOfMonth
                , System.currentTimeMillis(),
                OKRUtils.utc2Long("2020.01.01", "yyyy.MM.dd"));
    }


    /**
     * Requests the current user's role and department list for one indicator tab. The account
     * always comes from StaticTag, and typeName only decides which Type code is sent.
     */
    public static void getUserRoleAndDepartment(Context context, String typeName, final ICommonHandlerListener<NetResult<BeanGetUserRoleAndDepartmentList>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_USER_ROLE;
        // LinkedHashMap keeps insertion order, so the parameters reach encryptParamsMap in the
        // order they were put. Every request method below builds its map the same way.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("UserCode", StaticTag.getUserAccount());
        // Type defaults to "1", and only the two exact labels below change it. If typeName equals
        // the sales-contract label, Type becomes "2". The project-payment label gives "3". Any
        // other text, an empty string or null stays "1", because TextUtils.equals treats null as
        // equal only to null.
        String type = "1";
        if (TextUtils.equals("项目回款", typeName)) {
            type = "3";
        } else if (TextUtils.equals("销售合同", typeName)) {
            type = "2";
        }
        // Putting an existing key again in a LinkedHashMap replaces the value but keeps its
        // original position. UserCode therefore stays first in the map, and Type follows it.
        map.put("UserCode", StaticTag.getUserAccount());
        map.put("Type", type);
        // Only the output of encryptParamsMap is handed to sendPost, never the plain map. The
        // XmlCallBack constructor gets the bean class so the reply can be turned into that type
        // before onFinish runs.
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanGetUserRoleAndDepartmentList>(BeanGetUserRoleAndDepartmentList.class) {

                    @Override
                    protected void onFinish(NetResult<BeanGetUserRoleAndDepartmentList> result) {
                        // getT() may be null. Substituting a freshly constructed bean means the
                        // listener always receives a non-null bean and can read it without its own
                        // null check.
                        BeanGetUserRoleAndDepartmentList bean = result.getT();
                        if (null == bean) {
                            bean = new BeanGetUserRoleAndDepartmentList();
                        }
                        // A new NetResult is built instead of forwarding result. The listener
                        // therefore sees exactly two fields set: the non-null bean and the code
                        // copied from the response.
                        NetResult<BeanGetUserRoleAndDepartmentList> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        // The listener is the only way the outcome leaves this method, since the
                        // method itself returns void.
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Yearly operation income for one project department. ProjectDept is put with no empty check,
     * even when deptName is null, while Year is optional.
     */
    public static void getOperationIncomeYearIncome(Context context, String deptName, String year, final ICommonHandlerListener<NetResult<BeanOperationIncomeYearIncome>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_OPERATION_INCOME_YEAR_INCOME;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        // TextUtils.isEmpty is true for both null and "". Either value leaves the Year key out of
        // the request instead of sending it blank.
        if (!TextUtils.isEmpty(year)) {
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanOperationIncomeYearIncome>(BeanOperationIncomeYearIncome.class) {

                    @Override
                    protected void onFinish(NetResult<BeanOperationIncomeYearIncome> result) {
                        // Uses the same null-to-empty-bean fallback as the role request, with the
                        // yearly income bean type.
                        BeanOperationIncomeYearIncome bean = result.getT();
                        if (null == bean) {
                            bean = new BeanOperationIncomeYearIncome();
                        }
                        NetResult<BeanOperationIncomeYearIncome> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Daily operation income for one department. Both ProjectDept and Date are put with no empty
     * check, so whatever the caller passes, including null, goes into the map as is.
     */
    public static void getOperationIncomeDayIncome(Context context, String deptName, String date, final ICommonHandlerListener<NetResult<BeanOperationIncomeDayIncome>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_OPERATION_INCOME_DAY_INCOME;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        map.put("Date", date);
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanOperationIncomeDayIncome>(BeanOperationIncomeDayIncome.class) {

                    @Override
                    protected void onFinish(NetResult<BeanOperationIncomeDayIncome> result) {
                        // A null payload becomes an empty daily-income bean before the listener is
                        // called, as in the other callbacks.
                        BeanOperationIncomeDayIncome bean = result.getT();
                        if (null == bean) {
                            bean = new BeanOperationIncomeDayIncome();
                        }
                        NetResult<BeanOperationIncomeDayIncome> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Monthly counterpart of the daily income call: the month string goes under the Month key,
     * with no empty check, after ProjectDept.
     */
    public static void getOperationIncomeMonthIncome(Context context, String deptName, String month, final ICommonHandlerListener<NetResult<BeanOperationIncomeMonthIncome>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_OPERATION_INCOME_MONTH_INCOME;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        map.put("Month", month);
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanOperationIncomeMonthIncome>(BeanOperationIncomeMonthIncome.class) {

                    @Override
                    protected void onFinish(NetResult<BeanOperationIncomeMonthIncome> result) {
                        // Only the bean and the response code are carried into the NetResult the
                        // listener receives.
                        BeanOperationIncomeMonthIncome bean = result.getT();
                        if (null == bean) {
                            bean = new BeanOperationIncomeMonthIncome();
                        }
                        NetResult<BeanOperationIncomeMonthIncome> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Per-department yearly income breakdown with an optional market filter. No ProjectDept is
     * sent. Year and Market are both optional, so if both arguments are null or empty the map is
     * empty when encrypted.
     */
    public static void getOperationIncomeDepartmentDetailYearIncome(Context context, String year, String marketName, final ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailYear>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_OPERATION_INCOME_DEPARTMENT_DETAIL_YEAR_INCOME;
        LogUtil.pr("OperationNewsController_MARKET", " DepartmentDetailYearIncome: url=" + url);
        Map<String, String> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(year)) {
            map.put("Year", year);
        }
        // Market is added only for a non-empty name. The overload without marketName relies on
        // this by passing null, which drops the key.
        if (!TextUtils.isEmpty(marketName)) {
            LogUtil.pr("OperationNewsController_MARKET", " DepartmentDetailYearIncome: market=" + marketName);
            map.put("Market", marketName);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanOperationIncomeDepartmentDetailYear>(BeanOperationIncomeDepartmentDetailYear.class) {

                    @Override
                    protected void onFinish(NetResult<BeanOperationIncomeDepartmentDetailYear> result) {
                        // Same empty-bean substitution as the other callbacks, typed for the
                        // per-department yearly bean.
                        BeanOperationIncomeDepartmentDetailYear bean = result.getT();
                        if (null == bean) {
                            bean = new BeanOperationIncomeDepartmentDetailYear();
                        }
                        NetResult<BeanOperationIncomeDepartmentDetailYear> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Overload without a market filter. It delegates with marketName null, which the isEmpty check
     * turns into a request with no Market key.
     */
    public static void getOperationIncomeDepartmentDetailYearIncome(Context context, String year, final ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailYear>> commonHandlerListener) {
        getOperationIncomeDepartmentDetailYearIncome(context, year, null, commonHandlerListener);
    }

    /**
     * Per-department daily income breakdown. Date is always put, and Market only when marketName
     * is non-empty. For example, a null market produces a map holding Date alone.
     */
    public static void getOperationIncomeDepartmentDetailDayIncome(Context context, String date, String marketName, final ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailDay>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_OPERATION_INCOME_DEPARTMENT_DETAIL_DAY_INCOME;
        LogUtil.pr("OperationNewsController_MARKET", " DepartmentDetailDayIncome: url=" + url);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Date", date);
        if (!TextUtils.isEmpty(marketName)) {
            LogUtil.pr("OperationNewsController_MARKET", " DepartmentDetailDayIncome: market=" + marketName);
            map.put("Market", marketName);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanOperationIncomeDepartmentDetailDay>(BeanOperationIncomeDepartmentDetailDay.class) {

                    @Override
                    protected void onFinish(NetResult<BeanOperationIncomeDepartmentDetailDay> result) {
                        // The listener never sees a null per-department daily bean, because a
                        // missing one is replaced with a new instance here.
                        BeanOperationIncomeDepartmentDetailDay bean = result.getT();
                        if (null == bean) {
                            bean = new BeanOperationIncomeDepartmentDetailDay();
                        }
                        NetResult<BeanOperationIncomeDepartmentDetailDay> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Overload without a market filter. The null market is dropped by the isEmpty check, so the
     * request carries only Date.
     */
    public static void getOperationIncomeDepartmentDetailDayIncome(Context context, String date, final ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailDay>> commonHandlerListener) {
        getOperationIncomeDepartmentDetailDayIncome(context, date, null, commonHandlerListener);
    }

    /**
     * Per-department monthly breakdown. The parameter is named date, but its value is sent under
     * the Month key, so the caller passes the month string here.
     */
    public static void getOperationIncomeDepartmentDetailMonthIncome(Context context, String date, String marketName, final ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailMonth>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_OPERATION_INCOME_DEPARTMENT_DETAIL_MONTH_INCOME;
        LogUtil.pr("OperationNewsController_MARKET", " DepartmentDetailMonthIncome: url=" + url);

        Map<String, String> map = new LinkedHashMap<>();
        map.put("Month", date);
        // The same optional-market rule as the yearly and daily breakdowns. Market is put after
        // Month, so it comes second in the map.
        if (!TextUtils.isEmpty(marketName)) {
            LogUtil.pr("OperationNewsController_MARKET", " DepartmentDetailMonthIncome: market=" + marketName);
            map.put("Market", marketName);
        }

        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanOperationIncomeDepartmentDetailMonth>(BeanOperationIncomeDepartmentDetailMonth.class) {

                    @Override
                    protected void onFinish(NetResult<BeanOperationIncomeDepartmentDetailMonth> result) {
                        // The fallback and repackaging follow the same steps as the other
                        // callbacks, typed for the monthly breakdown bean.
                        BeanOperationIncomeDepartmentDetailMonth bean = result.getT();
                        if (null == bean) {
                            bean = new BeanOperationIncomeDepartmentDetailMonth();
                        }
                        NetResult<BeanOperationIncomeDepartmentDetailMonth> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Overload without a market filter. It forwards null, which leaves only the Month key in the
     * request.
     */
    public static void getOperationIncomeDepartmentDetailMonthIncome(Context context, String date, final ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailMonth>> commonHandlerListener) {
        getOperationIncomeDepartmentDetailMonthIncome(context, date, null, commonHandlerListener);
    }

    /**
     * Sales-contract yearly figures for one department. ProjectDept is always put, and Year only
     * when non-empty, as in the yearly income call.
     */
    public static void getSaleContractYearInfo(Context context, String deptName, String year, final ICommonHandlerListener<NetResult<BeanSaleContractYearInfo>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_SALE_CONTRACT_YEAR;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        if (!TextUtils.isEmpty(year)) {
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanSaleContractYearInfo>(BeanSaleContractYearInfo.class) {

                    @Override
                    protected void onFinish(NetResult<BeanSaleContractYearInfo> result) {
                        // A null yearly contract bean is replaced by an empty one so the listener
                        // can read it without a check.
                        BeanSaleContractYearInfo bean = result.getT();
                        if (null == bean) {
                            bean = new BeanSaleContractYearInfo();
                        }
                        NetResult<BeanSaleContractYearInfo> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Sales-contract daily figures for one department. ProjectDept and Date both go in unchecked,
     * in that order.
     */
    public static void getSaleContractDayInfo(Context context, String deptName, String date, final ICommonHandlerListener<NetResult<BeanSaleContractDayInfo>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_SALE_CONTRACT_DAY;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        map.put("Date", date);
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanSaleContractDayInfo>(BeanSaleContractDayInfo.class) {

                    @Override
                    protected void onFinish(NetResult<BeanSaleContractDayInfo> result) {
                        // Wraps the daily contract bean, never null, with the response code for
                        // the listener.
                        BeanSaleContractDayInfo bean = result.getT();
                        if (null == bean) {
                            bean = new BeanSaleContractDayInfo();
                        }
                        NetResult<BeanSaleContractDayInfo> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Sales-contract monthly figures. It builds the same two-key map as the daily call, with Month
     * in place of Date.
     */
    public static void getSaleContractMonthInfo(Context context, String deptName, String month, final ICommonHandlerListener<NetResult<BeanSaleContractMonth>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_SALE_CONTRACT_MONTH;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        map.put("Month", month);
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanSaleContractMonth>(BeanSaleContractMonth.class) {

                    @Override
                    protected void onFinish(NetResult<BeanSaleContractMonth> result) {
                        // The empty-bean fallback here keeps the monthly contract result non-null,
                        // as in every other callback.
                        BeanSaleContractMonth bean = result.getT();
                        if (null == bean) {
                            bean = new BeanSaleContractMonth();
                        }
                        NetResult<BeanSaleContractMonth> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * 销售合同---各部门情况
     * 1、Type =1 （年）   2、Type =2 （日）  3 、Type =3 （月）
     */
    public static void getSaleContractDepartmentDetail(Context context, String type, String year, String date,
                                                       String month, final ICommonHandlerListener<NetResult<BeanSaleContractDepartmentDetail>> commonHandlerListener) {
        // Type is always sent. Date, Month and Year are each added only when non-empty, and none
        // of them is matched against Type here. For example, Type "1" with a year and with date
        // and month null gives the map Type, Year. If all three values are non-empty, they all go
        // in, in that order after Type.
        String url = ReverseProxy.getInstance().GET_YYKX_SALE_CONTRACT_DEPARTMENT_DETAIL;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Type", type);
        if (!TextUtils.isEmpty(date)) {
            //日
            map.put("Date", date);
        }
        if (!TextUtils.isEmpty(month)) {
            //月
            map.put("Month", month);
        }
        if (!TextUtils.isEmpty(year)) {
            //年
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanSaleContractDepartmentDetail>(BeanSaleContractDepartmentDetail.class) {

                    @Override
                    protected void onFinish(NetResult<BeanSaleContractDepartmentDetail> result) {
                        // The department detail bean is substituted when absent, so the listener's
                        // getT() is never null.
                        BeanSaleContractDepartmentDetail bean = result.getT();
                        if (null == bean) {
                            bean = new BeanSaleContractDepartmentDetail();
                        }
                        NetResult<BeanSaleContractDepartmentDetail> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }

                });
    }

    /**
     * 销售合同---各片区情况
     * 1、Type =1 （年）   2、Type =2 （日）  3 、Type =3 （月）
     */
    public static void getSaleContractAreaDetail(Context context, String type, String year, String date,
                                                 String month, final ICommonHandlerListener<NetResult<BeanSaleContractAreaDetail>> commonHandlerListener) {
        // Area breakdown of sales contracts. It uses the same Type and optional period keys,
        // inserted in the same order, as the department breakdown; only the endpoint and the
        // result bean differ.
        String url = ReverseProxy.getInstance().GET_YYKX_SALE_CONTRACT_AREA_DETAIL;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Type", type);
        if (!TextUtils.isEmpty(date)) {
            //日
            map.put("Date", date);
        }
        if (!TextUtils.isEmpty(month)) {
            //月
            map.put("Month", month);
        }
        if (!TextUtils.isEmpty(year)) {
            //年
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanSaleContractAreaDetail>(BeanSaleContractAreaDetail.class) {

                    @Override
                    protected void onFinish(NetResult<BeanSaleContractAreaDetail> result) {
                        // Same null-to-empty-bean rule, applied to the area detail bean.
                        BeanSaleContractAreaDetail bean = result.getT();
                        if (null == bean) {
                            bean = new BeanSaleContractAreaDetail();
                        }
                        NetResult<BeanSaleContractAreaDetail> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }

                });
    }

    /**
     * 回款---各片区情况
     * Type =1 （年）   2、Type =2 （日）  3 、Type =3 （月）
     */
    public static void getPaymentBlockDetail(Context context, String type, String year, String date,
                                             String month, final ICommonHandlerListener<NetResult<BeanGetPaymentBlockDetail>> commonHandlerListener) {
        // Payment figures broken down by area. Type is always put, and each period value only when
        // non-empty, with no check that it fits the chosen Type.
        String url = ReverseProxy.getInstance().GET_YYKX_PAYMENT_BLOCK_DETAIL;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Type", type);
        if (!TextUtils.isEmpty(date)) {
            //日
            map.put("Date", date);
        }
        if (!TextUtils.isEmpty(month)) {
            //月
            map.put("Month", month);
        }
        if (!TextUtils.isEmpty(year)) {
            //年
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanGetPaymentBlockDetail>(BeanGetPaymentBlockDetail.class) {

                    @Override
                    protected void onFinish(NetResult<BeanGetPaymentBlockDetail> result) {
                        // The listener receives a payment block bean that is never null, together
                        // with the server's code.
                        BeanGetPaymentBlockDetail bean = result.getT();
                        if (null == bean) {
                            bean = new BeanGetPaymentBlockDetail();
                        }
                        NetResult<BeanGetPaymentBlockDetail> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }

                });
    }

    /**
     * Income figures broken down by area. It follows the same Type and period rules as the other
     * detail calls and adds an optional Market filter. For example, type "3", a month and a market
     * name give the map Type, Month, Market.
     */
    public static void getIncomeBlockDetail(Context context, String type, String year, String date,
                                            String month,String marketName, final ICommonHandlerListener<NetResult<BeanGetIncomeBlockDetail>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_INCOME_BLOCK_DETAIL;
        LogUtil.pr("OperationNewsController_MARKET", " getIncomeBlockDetail > url=" + url);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Type", type);
        if (!TextUtils.isEmpty(date)) {
            //日
            map.put("Date", date);
        }
        if (!TextUtils.isEmpty(month)) {
            //月
            map.put("Month", month);
        }
        if (!TextUtils.isEmpty(year)) {
            //年
            map.put("Year", year);
        }

        // Market is checked last, so when present it always follows the period keys in the
        // encrypted map.
        if (!TextUtils.isEmpty(marketName)) {
            LogUtil.pr("OperationNewsController_MARKET", " getIncomeBlockDetail > market="+marketName);
            map.put("Market", marketName);
        }

        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanGetIncomeBlockDetail>(BeanGetIncomeBlockDetail.class) {

                    @Override
                    protected void onFinish(NetResult<BeanGetIncomeBlockDetail> result) {
                        // Missing income block data is replaced by an empty bean before the code
                        // is attached and the listener is called.
                        BeanGetIncomeBlockDetail bean = result.getT();
                        if (null == bean) {
                            bean = new BeanGetIncomeBlockDetail();
                        }
                        NetResult<BeanGetIncomeBlockDetail> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }

                });
    }

    /**
     * Contract figures broken down by area. It sends the same Type and optional period keys as the
     * income variant but has no market filter.
     */
    public static void getSaleContractBlockDetail(Context context, String type, String year, String date,
                                                  String month, final ICommonHandlerListener<NetResult<BeanGetContractBlockDetail>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_CONTRACT_BLOCK_DETAIL;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Type", type);
        if (!TextUtils.isEmpty(date)) {
            //日
            map.put("Date", date);
        }
        if (!TextUtils.isEmpty(month)) {
            //月
            map.put("Month", month);
        }
        if (!TextUtils.isEmpty(year)) {
            //年
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanGetContractBlockDetail>(BeanGetContractBlockDetail.class) {

                    @Override
                    protected void onFinish(NetResult<BeanGetContractBlockDetail> result) {
                        // A contract block bean is always passed on, newly constructed when the
                        // reply held none.
                        BeanGetContractBlockDetail bean = result.getT();
                        if (null == bean) {
                            bean = new BeanGetContractBlockDetail();
                        }
                        NetResult<BeanGetContractBlockDetail> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }

                });
    }

    /**
     * Project-payment yearly figures for one department. ProjectDept is always put, and Year only
     * when it is neither null nor empty.
     */
    public static void getProjectPaymentYearInfo(Context context, String deptName, String year, final ICommonHandlerListener<NetResult<BeanProjectPaymentYear>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_PROJECT_PAYMENT_YEAR;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        if (!TextUtils.isEmpty(year)) {
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanProjectPaymentYear>(BeanProjectPaymentYear.class) {

                    @Override
                    protected void onFinish(NetResult<BeanProjectPaymentYear> result) {
                        // A null yearly payment bean is replaced by an empty one before it is
                        // passed to the listener.
                        BeanProjectPaymentYear bean = result.getT();
                        if (null == bean) {
                            bean = new BeanProjectPaymentYear();
                        }
                        NetResult<BeanProjectPaymentYear> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Project-payment daily figures. ProjectDept and Date are both put without any empty check.
     */
    public static void getProjectPaymentDayInfo(Context context, String deptName, String date, final ICommonHandlerListener<NetResult<BeanProjectPaymentDay>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_PROJECT_PAYMENT_DAY;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        map.put("Date", date);
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanProjectPaymentDay>(BeanProjectPaymentDay.class) {

                    @Override
                    protected void onFinish(NetResult<BeanProjectPaymentDay> result) {
                        // The daily payment result handed on always holds a bean, never null.
                        BeanProjectPaymentDay bean = result.getT();
                        if (null == bean) {
                            bean = new BeanProjectPaymentDay();
                        }
                        NetResult<BeanProjectPaymentDay> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * Project-payment monthly figures. It builds the same two-key map as the daily call, with
     * Month replacing Date.
     */
    public static void getProjectPaymentMonthInfo(Context context, String deptName, String month, final ICommonHandlerListener<NetResult<BeanProjectPaymentMonth>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_YYKX_PROJECT_PAYMENT_MONTH;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ProjectDept", deptName);
        map.put("Month", month);
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanProjectPaymentMonth>(BeanProjectPaymentMonth.class) {

                    @Override
                    protected void onFinish(NetResult<BeanProjectPaymentMonth> result) {
                        // The monthly payment bean gets the same fallback before the listener
                        // runs.
                        BeanProjectPaymentMonth bean = result.getT();
                        if (null == bean) {
                            bean = new BeanProjectPaymentMonth();
                        }
                        NetResult<BeanProjectPaymentMonth> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }
                });
    }

    /**
     * 项目回款---各部门情况
     * 1、Type =1 （年）   2、Type =2 （日）  3 、Type =3 （月）
     */
    public static void getProjectPaymentDepartmentDetail(Context context, String type, String year, String date,
                                                         String month, final ICommonHandlerListener<NetResult<BeanProjectPaymentDepartmentDetail>> commonHandlerListener) {
        // Per-department project payments. Type is always sent, and Date, Month and Year follow in
        // that order when non-empty. A caller choosing Type "2" would normally pass only a date,
        // but this method adds whatever non-empty values it receives.
        String url = ReverseProxy.getInstance().GET_YYKX_PROJECT_PAYMENT_DEPARTMENT_DETAIL;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Type", type);
        if (!TextUtils.isEmpty(date)) {
            //日
            map.put("Date", date);
        }
        if (!TextUtils.isEmpty(month)) {
            //月
            map.put("Month", month);
        }
        if (!TextUtils.isEmpty(year)) {
            //年
            map.put("Year", year);
        }
        NetRequest.sendPost(context, url, EncryptUtils.encryptParamsMap(map),
                new XmlCallBack<BeanProjectPaymentDepartmentDetail>(BeanProjectPaymentDepartmentDetail.class) {

                    @Override
                    protected void onFinish(NetResult<BeanProjectPaymentDepartmentDetail> result) {
                        // The last callback applies the same fallback: the department payment bean
                        // is never null when the listener receives it.
                        BeanProjectPaymentDepartmentDetail bean = result.getT();
                        if (null == bean) {
                            bean = new BeanProjectPaymentDepartmentDetail();
                        }
                        NetResult<BeanProjectPaymentDepartmentDetail> netResult = new NetResult<>();
                        netResult.setT(bean);
                        netResult.setCode(result.getCode());
                        commonHandlerListener.handlerResult(netResult);
                    }

                });
    }


}
