/*
 * Wraps the leave-related server calls as static methods that share no state and can be called in
 * any order. Each method builds a form map that carries the current user's account from StaticTag,
 * posts it to an address taken from ReverseProxy, and lets an XmlCallBack parse the reply into the
 * given bean type. In onFinish the parsed payload is copied into a fresh NetResult with the
 * reply's code and handed to the listener. A missing payload becomes an empty bean or list, so
 * listeners never receive null data and must read the code to tell a failed call from an empty
 * answer. Five lookups go through sendPostEncrypt; the day calculation, the list query and the
 * submit go through sendPost.
 */
package cn.velvara.activity.apply.leave;

import android.content.Context;

import cn.velvara.activity.apply.leave.bean.BaseBeanApplyLeave;
import cn.velvara.activity.apply.leave.bean.BeanApplyAskForLeave;
import cn.velvara.activity.apply.leave.bean.BeanApplyAskForLeaveList;
import cn.velvara.activity.apply.leave.bean.BeanCalculateDays;
import cn.velvara.activity.apply.leave.bean.BeanGetAnnualLeaveDays;
import cn.velvara.activity.apply.leave.bean.BeanGetDepartmentInfo;
import cn.velvara.activity.apply.leave.bean.BeanGetHireDateInfo;
import cn.velvara.activity.apply.leave.bean.BeanGetPostInfo;
import cn.velvara.activity.apply.leave.bean.BeanParamsApplyAskForLeave;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApplyAskForLeaveController {

    /**
     * Sends only userCode. The listener always gets a non-null BeanGetPostInfo.
     */
    public static void getPostInfo(Context context, final ICommonHandlerListener<NetResult<BeanGetPostInfo>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_USER_POST_INFO;
        // A LinkedHashMap iterates in insertion order, so the fields stay in the order they are
        // put.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<BeanGetPostInfo>(BeanGetPostInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanGetPostInfo> result) {
                BeanGetPostInfo bean = result.getT();
                // When the reply held no parsed bean, an empty one stands in so the listener can
                // read fields without a null check.
                bean = bean == null ? new BeanGetPostInfo() : bean;
                NetResult<BeanGetPostInfo> dataResult = new NetResult<>();
                dataResult.setT(bean);
                // Only the payload and the code are set on the new NetResult; nothing else is
                // copied from result.
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * postId is sent as its decimal text, so 12 goes out as "12".
     */
    public static void getDepartmentInfo(Context context, int postId, final ICommonHandlerListener<NetResult<BeanGetDepartmentInfo>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_DEPARTMENT_BY_POST_ID;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("postId", String.valueOf(postId));
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<BeanGetDepartmentInfo>(BeanGetDepartmentInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanGetDepartmentInfo> result) {
                BeanGetDepartmentInfo bean = result.getT();
                bean = bean == null ? new BeanGetDepartmentInfo() : bean;
                NetResult<BeanGetDepartmentInfo> dataResult = new NetResult<>();
                dataResult.setT(bean);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * Same request shape as getPostInfo, with only userCode, aimed at the annual-leave-days
     * address.
     */
    public static void getAnnualLeaveDays(Context context, final ICommonHandlerListener<NetResult<BeanGetAnnualLeaveDays>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_ANNUAL_LEAVE_DAYS;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<BeanGetAnnualLeaveDays>(BeanGetAnnualLeaveDays.class) {
            @Override
            protected void onFinish(NetResult<BeanGetAnnualLeaveDays> result) {
                BeanGetAnnualLeaveDays bean = result.getT();
                bean = bean == null ? new BeanGetAnnualLeaveDays() : bean;
                NetResult<BeanGetAnnualLeaveDays> dataResult = new NetResult<>();
                dataResult.setT(bean);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * Sends only userCode over the encrypted channel; a missing reply bean becomes an empty
     * BeanGetHireDateInfo.
     */
    public static void getHireDate(Context context, final ICommonHandlerListener<NetResult<BeanGetHireDateInfo>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_HIRE_DATE;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<BeanGetHireDateInfo>(BeanGetHireDateInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanGetHireDateInfo> result) {
                BeanGetHireDateInfo bean = result.getT();
                bean = bean == null ? new BeanGetHireDateInfo() : bean;
                NetResult<BeanGetHireDateInfo> dataResult = new NetResult<>();
                dataResult.setT(bean);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * Returns BaseBeanApplyLeave for the current user, with the same empty-bean fallback.
     */
    public static void getApplyProgressInfo(Context context, final ICommonHandlerListener<NetResult<BaseBeanApplyLeave>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_APPLY_PROGRESS_INFO;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<BaseBeanApplyLeave>(BaseBeanApplyLeave.class) {
            @Override
            protected void onFinish(NetResult<BaseBeanApplyLeave> result) {
                BaseBeanApplyLeave bean = result.getT();
                bean = bean == null ? new BaseBeanApplyLeave() : bean;
                NetResult<BaseBeanApplyLeave> dataResult = new NetResult<>();
                dataResult.setT(bean);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * Uses the plain sendPost. The dates and AM/PM markers are passed through unchanged and are
     * not checked here.
     */
    public static void calculateDays(Context context, String sDate, String eDate, String stAMPM, String edAMPM, final ICommonHandlerListener<NetResult<BeanCalculateDays>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().CALCULATE_DAYS;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("sDate", sDate);
        map.put("eDate", eDate);
        map.put("stAMPM", stAMPM);
        map.put("edAMPM", edAMPM);
        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanCalculateDays>(BeanCalculateDays.class) {
            @Override
            protected void onFinish(NetResult<BeanCalculateDays> result) {
                BeanCalculateDays bean = result.getT();
                bean = bean == null ? new BeanCalculateDays() : bean;
                NetResult<BeanCalculateDays> dataResult = new NetResult<>();
                dataResult.setT(bean);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * Pages are requested by number and size, so page 2 with size 10 asks for the second block of
     * ten. The filters are fixed: state "-1" and a blank department and date range, so only paging
     * changes between calls.
     */
    public static void getApplyAskForLeaveList(Context context, int pageCurrent, int pageSize, final ICommonHandlerListener<NetResult<BeanApplyAskForLeaveList>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().GET_HOLIDAY_LIST;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("pageCurrent", String.valueOf(pageCurrent));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("state", "-1");
        map.put("deptName", "");
        map.put("sDate", "");
        map.put("eDate", "");
        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanApplyAskForLeaveList>(BeanApplyAskForLeaveList.class) {
            @Override
            protected void onFinish(NetResult<BeanApplyAskForLeaveList> result) {
                // This reply is read as a list, not as a single bean. A missing list becomes an
                // empty ArrayList, so callers can call size() on it safely.
                List<BeanApplyAskForLeaveList> list = result.getList();
                list = list == null ? new ArrayList<BeanApplyAskForLeaveList>() : list;
                NetResult<BeanApplyAskForLeaveList> dataResult = new NetResult<>();
                dataResult.setList(list);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }

    /**
     * 提交休假申请
     */
    public static void submitAskForLeaveApply(Context context, final BeanParamsApplyAskForLeave beanParams, final ICommonHandlerListener<NetResult<BeanApplyAskForLeave>> commonHandlerListener) {
        // Copies the applicant and position fields from beanParams into the form. The leave period
        // travels separately, packed into one text field, hoildayChildInfos.
        String url = ReverseProxy.getInstance().SUBMIT_ASK_FOR_LEAVE_APPLY;
        // Unlike the other methods this uses a HashMap, so the order in which the fields are
        // iterated is not the order they are put.
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(beanParams.getState()));
        // hoildayId and parentId are always sent as "0", and fileids and managerPostInfo are
        // always sent blank.
        map.put("hoildayId", String.valueOf(0));
        map.put("parentId", String.valueOf(0));
        map.put("fileids", "");
        map.put("managerPostInfo", "");
        map.put("applier", beanParams.getApplier());
        map.put("applierCode", beanParams.getApplierCode());
        map.put("empCode", beanParams.getEmpCode());
        map.put("systemId", String.valueOf(beanParams.getSystemId()));
        map.put("post", String.valueOf(beanParams.getPost()));
        map.put("postSign", beanParams.getPostSign());
        map.put("deptName", beanParams.getDeptName());
        map.put("deptCode", beanParams.getDeptCode());
        map.put("hireDate", beanParams.getHireDate());
        map.put("userDuties", beanParams.getUserDuties());
        map.put("married", beanParams.getMarried());
        map.put("designatedPerson", beanParams.getDesignatedPerson());
        map.put("remarks", beanParams.getRemarks());

        int leaveType = beanParams.getLeaveType();
        String sDate = beanParams.getStartDate();
        String stAMPM = beanParams.getStartDateAMPM();
        String eDate = beanParams.getEndDate();
        String edAMPM = beanParams.getEndDateAMPM();
        // The appliable days and the days already in approval are sent back to the server inside
        // the child record below.
        double dayAvailable = beanParams.getDaysAppliable();
        double dayApprovalAppliable = beanParams.getDaysOnProgress();
        //工作日天数
        double numForPass = beanParams.getWorkDays();

        // Builds one record: leave type, start date, end date, start AM/PM, end AM/PM, calendar
        // days, work days, then the fixed values "1", "无" and "年休假", then appliable days and days
        // in progress, separated by commas and ended with "|". The double values use Java's
        // default text, so 2 work days appear as "2.0" and 5.5 appliable days as "5.5". Nothing is
        // escaped, so the field positions assume no value contains a comma or "|".
        map.put("hoildayChildInfos", leaveType + "," + sDate + "," + eDate + "," + stAMPM + "," + edAMPM + "," +
                beanParams.getCalendarDays() + "," + numForPass + "," +
                "1,无,年休假," + dayAvailable + "," + dayApprovalAppliable + "|"
        );
        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanApplyAskForLeave>(BeanApplyAskForLeave.class) {
            @Override
            protected void onFinish(NetResult<BeanApplyAskForLeave> result) {
                // Same fallback: a missing bean becomes an empty BeanApplyAskForLeave, and
                // result's code is passed on.
                BeanApplyAskForLeave bean = result.getT();
                bean = bean == null ? new BeanApplyAskForLeave() : bean;
                NetResult<BeanApplyAskForLeave> dataResult = new NetResult<>();
                dataResult.setT(bean);
                dataResult.setCode(result.getCode());
                commonHandlerListener.handlerResult(dataResult);
            }
        });
    }
}
