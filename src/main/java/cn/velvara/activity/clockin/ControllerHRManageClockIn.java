/*
 * Builds local display data for an attendance (clock-in) screen and wraps a set of server requests
 * for the clock-in feature. The helpers produce the status legend, Monday-first weekday labels and
 * a month grid padded with days from the neighbouring months, plus zero-padded date strings used
 * both for display and as request parameters. Each request method fills an insertion-ordered
 * parameter map and posts it through NetRequest with an XmlCallBack that parses into a given bean
 * class. The listener then receives a fresh NetResult whose payload is never null. The only shared
 * state is the cached legend list, and the log helpers send page events to the app log service
 * under a fixed module label.
 */
package cn.velvara.activity.clockin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanAddDayContent;
import cn.velvara.activity.clockin.bean.BeanAddLogMessage;
import cn.velvara.activity.clockin.bean.BeanAddSignInAndOut;
import cn.velvara.activity.clockin.bean.BeanClockInLogin;
import cn.velvara.activity.clockin.bean.BeanClockInStatus;
import cn.velvara.activity.clockin.bean.BeanDeleteClockInReport;
import cn.velvara.activity.clockin.bean.BeanGetCurrentUserInfo;
import cn.velvara.activity.clockin.bean.BeanGetDayContentList;
import cn.velvara.activity.clockin.bean.BeanGetHomeDayContent;
import cn.velvara.activity.clockin.bean.BeanGetLastNotStandardFillData;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.activity.clockin.bean.BeanGetSignOutCount;
import cn.velvara.activity.clockin.bean.BeanGetWorkReportDetail;
import cn.velvara.activity.clockin.bean.BeanParamsAddEditWorkReport;
import cn.velvara.activity.clockin.bean.BeanQueryProjectNumber;
import cn.velvara.activity.clockin.bean.BeanSignAddressList;
import cn.velvara.activity.clockin.bean.BeanSignInfo;
import cn.velvara.activity.clockin.bean.BeanSignStatus;
import cn.velvara.activity.jsbrige.bean.BeanLocationCallback;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.mellavan.lib_common.utils.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static. The request methods deliver their outcome through the listener passed in
 * rather than returning it, so callers must handle results inside handlerResult.
 */
public class ControllerHRManageClockIn {

  /**
   * Lazily filled cache behind getClockInStatusList. Being static, it is shared by every caller
   * for as long as the class stays loaded.
   */
  private static List<BeanClockInStatus> dataSourceClockInStatus = new ArrayList<>();

  // 1标准地点
  public static final String PLACE_TYPE_STANDARD = "1";
  // 2项目
  public static final String PLACE_TYPE_PROJECT = "2";
  // 3居所
  public static final String PLACE_TYPE_LIVE = "3";
  // 4其他地点
  public static final String PLACE_TYPE_OTHER = "4";

  /**
   * Returns the same cached list on each call, filling it with five legend entries (label plus
   * background drawable) when it is null or empty. Because the instance is shared, an entry a
   * caller adds or removes shows up for later callers. A list that a caller has emptied is rebuilt
   * on the next call.
   */
  public static List<BeanClockInStatus> getClockInStatusList() {
    // Guards against the field having been set to null, so the size check below cannot throw.
    if (dataSourceClockInStatus == null) {
      dataSourceClockInStatus = new ArrayList<>();
    }
    if (dataSourceClockInStatus.size() <= 0) {
      // A new list is created here rather than refilling the old one, so a caller still holding
      // the emptied instance keeps an empty list.
      dataSourceClockInStatus = new ArrayList<>();
      // The insertion order here is the legend order: normal, absent, exception, non-working day,
      // schedule.
      dataSourceClockInStatus.add(new BeanClockInStatus("正常", R.drawable.shape_clock_in_status_normal));
      dataSourceClockInStatus.add(new BeanClockInStatus("缺勤", R.drawable.shape_clock_in_status_absent));
      dataSourceClockInStatus.add(new BeanClockInStatus("异常", R.drawable.shape_clock_in_status_exception));
      dataSourceClockInStatus.add(new BeanClockInStatus("非工作日", R.drawable.shape_clock_in_status_non_working_day));
      dataSourceClockInStatus.add(new BeanClockInStatus("日程", R.drawable.shape_clock_in_status_schedule));
    }
    return dataSourceClockInStatus;
  }

  /**
   * Labels run from Monday to Sunday, the same column order the grid from getCalendarList assumes.
   * A new list is built on every call, so callers may change it freely.
   */
  public static List<String> getWeekList() {
    List<String> list = new ArrayList<>();
    list.add("周一");
    list.add("周二");
    list.add("周三");
    list.add("周四");
    list.add("周五");
    list.add("周六");
    list.add("周日");
    return list;
  }

  /**
   * Builds a grid of whole weeks for the given month. It holds the trailing days of the previous
   * month, then every day of this month flagged as current with the one equal to day selected,
   * then leading days of the next month until the last row has seven cells. month is 1-based, and
   * a day outside this month's range selects nothing. The first and last beans can serve as
   * startDay and endDay for getMonthSignList.
   */
  public static List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> getCalendarList(int year,
      int month, int day) {
    List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataList = new ArrayList<>();
    int lastYear = year;
    int lastMonth = 0;
    // January borrows its padding from December of the previous year. Every other month borrows
    // from month - 1 of the same year.
    if (month == 1) {
      lastYear = year - 1;
      lastMonth = 12;
    } else {
      lastMonth = month - 1;
    }
    int lastDays = CalendarUtils.getDaysOfMonth(lastYear, lastMonth);
    int currentDays = CalendarUtils.getDaysOfMonth(year, month);
    // The code treats week as the 1-based column of the month's first day, where 1 is the first
    // column (Monday).
    int week = CalendarUtils.getWeekdayOfMonth(year, month);
    // 当月第一天为一周首日时不补上月日期
    int lastStartDay = lastDays + 1;
    if (week != 1) {
      // The number of leading cells is week - 1, so the first padded day is lastDays - (week - 1)
      // + 1. Example: lastDays 31 and week 3 give a start of 30, which adds days 30 and 31 before
      // day 1.
      lastStartDay = lastDays - (week - 2);
    }

    int nextYear = 0;
    int nextMonth = 0;
    int nextEndDay = 0;
    // week is reused for the column of the month's last day. The first day sits at column week, so
    // the last day sits at (week - 1 + currentDays) mod 7, where 0 stands for the seventh column.
    // Example: week 3 and 30 days give 32 % 7 = 4.
    week = (week - 1 + currentDays) % 7;
    // Without this mapping, a month ending in the seventh column would get 7 - 0 = 7 trailing
    // days, which is a whole extra row of the next month.
    if (week == 0) {
      week = 7;
    }
    // December pads with January of the following year.
    if (month == 12) {
      nextYear = year + 1;
      nextMonth = 1;
    } else {
      nextYear = year;
      nextMonth = month + 1;
    }
    // The trailing cells complete the last row. In the example this is 7 - 4 = 3, giving 2 + 30 +
    // 3 = 35 cells, exactly five rows.
    nextEndDay += 7 - week;

    // Padding beans from the neighbouring months are not marked as current or selected here,
    // unlike the beans of the shown month.
    for (int i = lastStartDay; i <= lastDays; i++) {
      BeanGetMonthSignStatus.DataValueBean.MonthSignListBean bean =
          new BeanGetMonthSignStatus.DataValueBean.MonthSignListBean();
      bean.setYear(lastYear);
      bean.setMonth(lastMonth);
      bean.setDays(i);
      dataList.add(bean);
    }
    for (int i = 1; i <= currentDays; i++) {
      BeanGetMonthSignStatus.DataValueBean.MonthSignListBean bean =
          new BeanGetMonthSignStatus.DataValueBean.MonthSignListBean();
      bean.setYear(year);
      bean.setMonth(month);
      bean.setDays(i);
      bean.setCurrentMonth(true);
      // Only the cell whose day equals the day argument is marked selected.
      bean.setSelect(i == day);
      dataList.add(bean);
    }

    for (int i = 1; i <= nextEndDay; i++) {
      BeanGetMonthSignStatus.DataValueBean.MonthSignListBean bean =
          new BeanGetMonthSignStatus.DataValueBean.MonthSignListBean();
      bean.setYear(nextYear);
      bean.setMonth(nextMonth);
      bean.setDays(i);
      dataList.add(bean);
    }

    return dataList;
  }

  /**
   * Joins the year and the zero-padded month with a hyphen. For example, month 3 becomes "-03"
   * after the year.
   */
  public static String formatDate(int year, int month) {
    return year + "-" + formatInt(month);
  }

  /**
   * Same layout with a padded day appended. getMonthSignList builds this exact form inline for its
   * StartDate and EndDate.
   */
  public static String formatDate(int year, int month, int day) {
    return year + "-" + formatInt(month) + "-" + formatInt(day);
  }

  /**
   * Pads only 1 to 9 with a leading zero: 7 becomes "07" and 12 stays "12". 0 and negative values
   * come back unpadded, such as "0" or "-3".
   */
  public static String formatInt(int value) {
    String date = value + "";
    if (value > 0 && value < 10) {
      date = "0" + value;
    }
    return date;
  }

  /**
   * 获取工作日志分页数据
   *
   * @param context
   * @param pageIndex
   * @param pageSize
   * @param date
   * @param commonHandlerListener
   */
  static void getWorkReportList(Context context, int pageIndex, int pageSize,
      String date, ICommonHandlerListener<NetResult<BeanGetDayContentList>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CLOCK_IN_WORK_REPORT_LIST;
    // LinkedHashMap keeps the parameters in the order they are put, so the request lists them in
    // this sequence.
    Map<String, String> params = new LinkedHashMap<>();
    // The user id is read from HRManageClockInActivity at the moment of the call, not passed in by
    // the caller.
    params.put("HC_UserId", HRManageClockInActivity.getClockInUserEmployeeCode());
    // Callers count pages from 1 while the request counts from 0. pageIndex 1 is sent as "0" and
    // pageIndex 3 as "2".
    params.put("PageIndex", String.valueOf(pageIndex - 1));
    params.put("PageSize", String.valueOf(pageSize));
    params.put("Menu", "myself");
    // The same date goes into the begin, end and day fields, so one call covers a single day.
    params.put("HC_BeginTime", date);
    params.put("HC_EndTime", date);
    params.put("HC_DayTim", date);
    params.put("Machine", "Mobile");

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetDayContentList>(BeanGetDayContentList.class) {

          @Override
          protected void onFinish(NetResult<BeanGetDayContentList> result) {
            // A null parsed payload is replaced with an empty bean so the listener can read it
            // without a null check. Only the code is carried over to the new result; the error
            // object E is not copied, unlike in addSignIn and addSignOut.
            BeanGetDayContentList bean = result.getT();
            if (bean == null) {
              bean = new BeanGetDayContentList();
            }
            NetResult<BeanGetDayContentList> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取工作日志详情
   *
   * @param context
   * @param id
   * @param commonHandlerListener
   */
  static void getWorkReportDetail(Context context, int id,
      ICommonHandlerListener<NetResult<BeanGetWorkReportDetail>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CLOCK_IN_WORK_REPORT_DETAIL;
    Map<String, String> params = new LinkedHashMap<>();
    // Only the record id is sent, converted to text.
    params.put("HC_Id", String.valueOf(id));

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetWorkReportDetail>(BeanGetWorkReportDetail.class) {

          @Override
          protected void onFinish(NetResult<BeanGetWorkReportDetail> result) {
            // Same substitution as the list request: a missing payload becomes an empty detail
            // bean before the listener sees it.
            BeanGetWorkReportDetail bean = result.getT();
            if (bean == null) {
              bean = new BeanGetWorkReportDetail();
            }
            NetResult<BeanGetWorkReportDetail> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 提交添加或者编辑工作日志（包含计划内容）
   *
   * @param context
   * @param id
   * @param date
   * @param workPlan
   * @param workReport
   * @param commonHandlerListener
   */
  static void addOrEditWorkPlanHuiGu(Context context, int id,
      String date, String workPlan, String workReport,
      ICommonHandlerListener<NetResult<BeanAddDayContent>> commonHandlerListener) {
    // The argument order is swapped on purpose. addDayContent takes the report text before the
    // plan, so workReport is passed first to land in HC_RiZhiContent, and workPlan lands in
    // HC_JiHuaContent.
    addDayContent(context, id, date, workReport, workPlan, commonHandlerListener);
  }

  /**
   * 提交添加或者编辑工作计划
   *
   * @param context
   * @param id
   * @param date
   * @param workPlan
   * @param commonHandlerListener
   */
  static void addOrEditWorkPlan(Context context, int id,
      String date, String workPlan,
      ICommonHandlerListener<NetResult<BeanAddDayContent>> commonHandlerListener) {
    // Sends an empty report text alongside the plan text.
    addDayContent(context, id, date, "", workPlan, commonHandlerListener);
  }

  /**
   * 提交添加或者编辑工作日志
   *
   * @param context
   * @param id
   * @param date
   * @param workReport
   * @param commonHandlerListener
   */
  static void addOrEditWorkReport(Context context, int id, String date, String workReport,
      ICommonHandlerListener<NetResult<BeanAddDayContent>> commonHandlerListener) {
    // Sends an empty plan text alongside the report text.
    addDayContent(context, id, date, workReport, "", commonHandlerListener);
  }

  /**
   * 添加或者编辑日志内容（日志内容与计划内容）
   *
   * @param context
   * @param id
   * @param date
   * @param reportContent
   * @param workPlan
   * @param commonHandlerListener
   */
  private static void addDayContent(Context context, int id, String date,
      String reportContent, String workPlan,
      ICommonHandlerListener<NetResult<BeanAddDayContent>> commonHandlerListener) {
    // All three public add/edit wrappers end up here. Each call posts exactly one record,
    // serialised as a JSON array under the key DayContentList.
    String url = ReverseProxy.getInstance().ADD_EDIT_CLOCK_IN_WORK_REPORT;
    Map<String, String> params = new LinkedHashMap<>();
    int hcId = id;
    // Any id of zero or below is sent as 0, so -1 becomes 0. Positive ids pass through unchanged.
    if (hcId <= 0) {
      hcId = 0;
    }
    BeanParamsAddEditWorkReport DayContentData = new BeanParamsAddEditWorkReport();
    DayContentData.setHC_Id(hcId);
    // Records built here always carry an empty hour and HC_RiZhiWay "2", whichever wrapper called.
    DayContentData.setHC_Hour("");
    DayContentData.setHC_DayTime(date);
    DayContentData.setHC_JiHuaContent(workPlan);
    DayContentData.setHC_RiZhiContent(reportContent);
    DayContentData.setHC_RiZhiWay("2");
    // The single record is wrapped in a one-element list so the JSON sent is an array rather than
    // an object.
    List<BeanParamsAddEditWorkReport> dataList = new ArrayList<>();
    dataList.add(DayContentData);
    Gson gson = new Gson();
    params.put("DayContentList", gson.toJson(dataList));

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanAddDayContent>(BeanAddDayContent.class) {

          @Override
          protected void onFinish(NetResult<BeanAddDayContent> result) {
            // Callers of all three wrappers get the same result shape: a non-null
            // BeanAddDayContent plus the raw code.
            BeanAddDayContent bean = result.getT();
            if (bean == null) {
              bean = new BeanAddDayContent();
            }
            NetResult<BeanAddDayContent> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 登录考勤
   *
   * @param context
   * @param commonHandlerListener
   */
  public static void login(Context context,
      ICommonHandlerListener<NetResult<BeanClockInLogin>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().CLOCK_IN_LOGIN_IN;
    Map<String, String> params = new LinkedHashMap<>();
    // Sends the stored account name under "username". Unlike the other requests in this class, it
    // posts through sendPostEncrypt.
    params.put("username", StaticTag.getUserAccount());

    NetRequest.sendPostEncrypt(context, url, params,
        new XmlCallBack<BeanClockInLogin>(BeanClockInLogin.class) {

          @Override
          protected void onFinish(NetResult<BeanClockInLogin> result) {
            // A missing login payload becomes an empty BeanClockInLogin, so the listener must
            // judge success from the code or bean fields, not from null.
            BeanClockInLogin bean = result.getT();
            if (bean == null) {
              bean = new BeanClockInLogin();
            }
            NetResult<BeanClockInLogin> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 这个人签到情况
   *
   * @param context
   * @param commonHandlerListener
   */
  static void getSignStatus(Context context,
      ICommonHandlerListener<NetResult<BeanSignStatus>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CLOCK_IN_SIGN_STATUS;
    // Posts an empty parameter map; the request carries no arguments from this code.
    Map<String, String> params = new LinkedHashMap<>();

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanSignStatus>(BeanSignStatus.class) {

          @Override
          protected void onFinish(NetResult<BeanSignStatus> result) {
            BeanSignStatus bean = result.getT();
            if (bean == null) {
              bean = new BeanSignStatus();
            }
            NetResult<BeanSignStatus> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取当前考勤用户信息
   *
   * @param context
   * @param commonHandlerListener
   */
  static void getCurrentUserInfo(Context context,
      ICommonHandlerListener<NetResult<BeanGetCurrentUserInfo>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CURRENT_USER_CLOCK_IN;
    // No parameters are added for this request either.
    Map<String, String> params = new LinkedHashMap<>();

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetCurrentUserInfo>(BeanGetCurrentUserInfo.class) {

          @Override
          protected void onFinish(NetResult<BeanGetCurrentUserInfo> result) {
            BeanGetCurrentUserInfo bean = result.getT();
            if (bean == null) {
              bean = new BeanGetCurrentUserInfo();
            }
            NetResult<BeanGetCurrentUserInfo> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 这个人这周签到情况
   *
   * @param context
   * @param commonHandlerListener
   */
  static void getSignStatusWeek(Context context,
      ICommonHandlerListener<NetResult<BeanSignStatus>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CLOCK_IN_STATUS_WEEK;
    // Uses the same response bean as getSignStatus, but a different URL field from ReverseProxy.
    Map<String, String> params = new LinkedHashMap<>();

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanSignStatus>(BeanSignStatus.class) {

          @Override
          protected void onFinish(NetResult<BeanSignStatus> result) {
            BeanSignStatus bean = result.getT();
            if (bean == null) {
              bean = new BeanSignStatus();
            }
            NetResult<BeanSignStatus> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取标准位置列表
   *
   * @param context
   * @param commonHandlerListener
   */
  static void getSignAddressList(Context context,
      ICommonHandlerListener<NetResult<BeanSignAddressList>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_SIGN_ADDRESS_LIST;
    // Posts with no parameters and parses into BeanSignAddressList.
    Map<String, String> params = new LinkedHashMap<>();

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanSignAddressList>(BeanSignAddressList.class) {

          @Override
          protected void onFinish(NetResult<BeanSignAddressList> result) {
            BeanSignAddressList bean = result.getT();
            if (bean == null) {
              bean = new BeanSignAddressList();
            }
            NetResult<BeanSignAddressList> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 下班未打卡
   * 这个接口可以获取到下班未打卡的次数
   *
   * @param context
   * @param commonHandlerListener commonHandlerListener
   */
  static void getSignOutCount(Context context,
      ICommonHandlerListener<NetResult<BeanGetSignOutCount>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_SIGN_OUT_COUNT;
    // Posts with no parameters; the count arrives inside BeanGetSignOutCount.
    Map<String, String> params = new LinkedHashMap<>();

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetSignOutCount>(BeanGetSignOutCount.class) {

          @Override
          protected void onFinish(NetResult<BeanGetSignOutCount> result) {
            BeanGetSignOutCount bean = result.getT();
            if (bean == null) {
              bean = new BeanGetSignOutCount();
            }
            NetResult<BeanGetSignOutCount> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 计划未审核报警数量
   * 这个接口可以获取到计划未审核的报警次数
   *
   * @param context
   * @param commonHandlerListener
   */
  static void getUnReviewJiHuaCount(Context context,
      ICommonHandlerListener<NetResult<BeanGetSignOutCount>> commonHandlerListener) {
    // Reuses BeanGetSignOutCount as the response type, so this count is parsed with the same bean
    // as the missed sign-out count.
    String url = ReverseProxy.getInstance().GET_JI_HUA_UN_REVIEW_COUNT;
    Map<String, String> params = new LinkedHashMap<>();

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetSignOutCount>(BeanGetSignOutCount.class) {

          @Override
          protected void onFinish(NetResult<BeanGetSignOutCount> result) {
            BeanGetSignOutCount bean = result.getT();
            if (bean == null) {
              bean = new BeanGetSignOutCount();
            }
            NetResult<BeanGetSignOutCount> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取打卡信息
   *
   * @param context
   * @param nowTime
   * @param signType
   * @param commonHandlerListener
   */
  static void getSignInfo(Context context, String nowTime, String signType,
      ICommonHandlerListener<NetResult<BeanSignInfo>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CLOCK_IN_SIGN_INFO;
    Map<String, String> params = new LinkedHashMap<>();
    // Both values are forwarded exactly as given, with no formatting or null replacement here.
    params.put("NowTime", nowTime);
    params.put("SignType", signType);

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanSignInfo>(BeanSignInfo.class) {

          @Override
          protected void onFinish(NetResult<BeanSignInfo> result) {
            BeanSignInfo bean = result.getT();
            if (bean == null) {
              bean = new BeanSignInfo();
            }
            NetResult<BeanSignInfo> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 考勤接口删除工作报告
   */
  static void deleteReport(Context context, int id,
      ICommonHandlerListener<NetResult<BeanDeleteClockInReport>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().DELETE_CLOCK_IN_REPORT;
    Map<String, String> params = new LinkedHashMap<>();
    // Builds a one-element JSON array by string joining, with the id as a bare number. For
    // example, id 42 gives [{"HC_Id":42}].
    String jsonString = "[" + "{\"HC_Id\":" + id + "}]";
    params.put("HC_Id_Str", jsonString);

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanDeleteClockInReport>(BeanDeleteClockInReport.class) {

          @Override
          protected void onFinish(NetResult<BeanDeleteClockInReport> result) {
            BeanDeleteClockInReport bean = result.getT();
            if (bean == null) {
              bean = new BeanDeleteClockInReport();
            }
            NetResult<BeanDeleteClockInReport> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取进入考勤后首页信息
   *
   * @param context
   * @param date
   * @param commonHandlerListener
   */
  static void getHomeDayContent(Context context, String date,
      ICommonHandlerListener<NetResult<BeanGetHomeDayContent>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_CLOCK_IN_HOME_DAY_CONTENT;
    Map<String, String> params = new LinkedHashMap<>();
    // The date string is forwarded unformatted; callers must pass it in the form the server
    // expects.
    params.put("HC_DayTime", date);
    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetHomeDayContent>(BeanGetHomeDayContent.class) {

          @Override
          protected void onFinish(NetResult<BeanGetHomeDayContent> result) {
            BeanGetHomeDayContent bean = result.getT();
            if (bean == null) {
              bean = new BeanGetHomeDayContent();
            }
            NetResult<BeanGetHomeDayContent> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 查询项目信息根据项目编号
   */
  static void queryProjectNumberInfo(Context context, String subProjectNo,
      ICommonHandlerListener<NetResult<BeanQueryProjectNumber>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().QUERY_PROJECT_NUMBER;
    Map<String, String> params = new LinkedHashMap<>();
    params.put("SubProjectNo", subProjectNo);
    // "Mobile" is also sent as Machine by getWorkReportList and getNotStandardPlaceExtraInfo.
    params.put("Machine", "Mobile");

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanQueryProjectNumber>(BeanQueryProjectNumber.class) {

          @Override
          protected void onFinish(NetResult<BeanQueryProjectNumber> result) {
            BeanQueryProjectNumber bean = result.getT();
            if (bean == null) {
              bean = new BeanQueryProjectNumber();
            }
            NetResult<BeanQueryProjectNumber> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取非标准地点的附加信息
   */
  static void getNotStandardPlaceExtraInfo(Context context,
      ICommonHandlerListener<NetResult<BeanGetLastNotStandardFillData>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_NOT_STANDARD_PLACE_EXTRA_INFO;
    Map<String, String> params = new LinkedHashMap<>();
    // The only parameter is the fixed Machine value.
    params.put("Machine", "Mobile");

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetLastNotStandardFillData>(BeanGetLastNotStandardFillData.class) {

          @Override
          protected void onFinish(NetResult<BeanGetLastNotStandardFillData> result) {
            BeanGetLastNotStandardFillData bean = result.getT();
            if (bean == null) {
              bean = new BeanGetLastNotStandardFillData();
            }
            NetResult<BeanGetLastNotStandardFillData> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 签到打卡
   */
  static void addSignIn(Context context, BeanLocationCallback address, Map<String, String> params,
      ICommonHandlerListener<NetResult<BeanAddSignInAndOut>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().CLOCK_IN_SIGN_IN;
    // When params is null a new map is made. Otherwise the caller's own map is filled and sent, so
    // its extra entries go along, any of its entries with the keys below are overwritten, and the
    // caller sees the added keys afterwards.
    if (params == null) {
      params = new LinkedHashMap<>();
    }
    // address must not be null, because its getters are called without a check.
    String InComName = address.getPoiname();
    // Each location part falls back to "" so that no parameter is put as null.
    if (TextUtils.isEmpty(InComName)) {
      InComName = "";
    }
    String adcode = address.getAdcode();
    if (TextUtils.isEmpty(adcode)) {
      adcode = "";
    }
    String HS_SignInProvince = address.getProvince();
    if (TextUtils.isEmpty(HS_SignInProvince)) {
      HS_SignInProvince = "";
    }
    String HS_SignInCity = address.getCity();
    if (TextUtils.isEmpty(HS_SignInCity)) {
      HS_SignInCity = "";
    }
    String HS_SignInCounty = address.getDistrict();
    if (TextUtils.isEmpty(HS_SignInCounty)) {
      HS_SignInCounty = "";
    }
    String HS_SignInStreet = address.getStreet();
    if (TextUtils.isEmpty(HS_SignInStreet)) {
      HS_SignInStreet = "";
    }
    String HS_SignInAddress = address.getAddress();
    if (TextUtils.isEmpty(HS_SignInAddress)) {
      // When the full address is empty, one is assembled from the already-normalised parts in the
      // order province, city, county, street, POI name. If all of them are empty, the result is
      // "".
      HS_SignInAddress = HS_SignInProvince + HS_SignInCity + HS_SignInCounty +
          HS_SignInStreet + InComName;
    }
    double lat = address.getLat();
    double lon = address.getLon();

    // WeiLanAddress is sent as given, or as "" when empty.
    params.put("HS_SignInBZAddress", TextUtils.isEmpty(address.getWeiLanAddress()) ? "" :
        address.getWeiLanAddress());
    params.put("InComName", InComName);
    // The flag is the inverse of isNotWaiQin: "1" when it returns false and "0" when it returns
    // true.
    params.put("HS_SignInIsWaiQin", !address.isNotWaiQin() ? "1" : "0");
    params.put("adcode", adcode);
    params.put("HS_SignInProvince", HS_SignInProvince);
    params.put("HS_SignInCity", HS_SignInCity);
    params.put("HS_SignInCounty", HS_SignInCounty);
    params.put("HS_SignInAddress", HS_SignInAddress);
    params.put("HS_SignInMode", "2");
    // The device string joins the system type, the SDK level and a fixed suffix with no separators
    // between them.
    params.put("HS_SignInMachine", InterfaceAccessNum.getSystemType() + Build.VERSION.SDK_INT +
        "（V7.2.1）");
    // Longitude goes to JingDu and latitude to WeiDu, each turned to text with Java's default
    // double-to-string conversion.
    params.put("HS_SignInJingDu", lon + "");
    params.put("HS_SignInWeiDu", lat + "");
    params.put("HS_SignInAcc", String.valueOf(address.getAccuracy()));
    // If reading the UUID throws, the stack trace is printed and "" is sent, so the sign-in
    // request still goes out.
    String uuid = "";
    try {
      uuid = InterfaceAccessNum.getUUID(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
    params.put("uuid", uuid);

    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanAddSignInAndOut>(BeanAddSignInAndOut.class) {

          @Override
          protected void onFinish(NetResult<BeanAddSignInAndOut> result) {
            BeanAddSignInAndOut bean = result.getT();
            if (bean == null) {
              bean = new BeanAddSignInAndOut();
            }
            NetResult<BeanAddSignInAndOut> netResult = new NetResult<>();
            netResult.setT(bean);
            // Sign-in and sign-out also pass the error object E to the listener, so callers can
            // inspect a failure beyond its code.
            netResult.setE(result.getE());
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 下班打卡
   */
  static void addSignOut(Context context, BeanLocationCallback address,
      ICommonHandlerListener<NetResult<BeanAddSignInAndOut>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().CLOCK_IN_SIGN_OUT;
    // Mirrors addSignIn with SignOut keys. It always starts from its own new map, so it sends no
    // caller-supplied extra fields.
    Map<String, String> params = new LinkedHashMap<>();
    String OutComName = address.getPoiname();
    if (TextUtils.isEmpty(OutComName)) {
      OutComName = "";
    }
    String adcode = address.getAdcode();
    if (TextUtils.isEmpty(adcode)) {
      adcode = "";
    }
    String HS_SignOutProvince = address.getProvince();
    if (TextUtils.isEmpty(HS_SignOutProvince)) {
      HS_SignOutProvince = "";
    }
    String HS_SignOutCity = address.getCity();
    if (TextUtils.isEmpty(HS_SignOutCity)) {
      HS_SignOutCity = "";
    }
    String HS_SignOutCounty = address.getDistrict();
    if (TextUtils.isEmpty(HS_SignOutCounty)) {
      HS_SignOutCounty = "";
    }
    String HS_SignOutStreet = address.getStreet();
    if (TextUtils.isEmpty(HS_SignOutStreet)) {
      HS_SignOutStreet = "";
    }
    String HS_SignOutAddress = address.getAddress();
    if (TextUtils.isEmpty(HS_SignOutAddress)) {
      // Same fallback as sign-in: the address is built from the normalised parts when none is
      // given.
      HS_SignOutAddress = HS_SignOutProvince + HS_SignOutCity + HS_SignOutCounty +
          HS_SignOutStreet + OutComName;
    }
    double lat = address.getLat();
    double lon = address.getLon();

    params.put("HS_SignOutBZAddress", TextUtils.isEmpty(address.getWeiLanAddress()) ? "" :
        address.getWeiLanAddress());
    params.put("OutComName", OutComName);
    // Same inversion as in sign-in: "1" when isNotWaiQin is false.
    params.put("HS_SignOutIsWaiQin", !address.isNotWaiQin() ? "1" : "0");
    params.put("adcode", adcode);
    params.put("HS_SignOutProvince", HS_SignOutProvince);
    params.put("HS_SignOutCity", HS_SignOutCity);
    params.put("HS_SignOutCounty", HS_SignOutCounty);
    params.put("HS_SignOutAddress", HS_SignOutAddress);
    params.put("HS_SignOutMode", "2");
    params.put("HS_SignOutMachine", InterfaceAccessNum.getSystemType() + Build.VERSION.SDK_INT +
        "（V7.2.1）");
    params.put("HS_SignOutJingDu", lon + "");
    params.put("HS_SignOutWeiDu", lat + "");
    params.put("HS_SignOutAcc", String.valueOf(address.getAccuracy()));
    String uuid = "";
    try {
      // A failure to read the UUID does not block sign-out; "" is sent instead.
      uuid = InterfaceAccessNum.getUUID(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
    params.put("uuid", uuid);
    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanAddSignInAndOut>(BeanAddSignInAndOut.class) {

          @Override
          protected void onFinish(NetResult<BeanAddSignInAndOut> result) {
            BeanAddSignInAndOut bean = result.getT();
            if (bean == null) {
              bean = new BeanAddSignInAndOut();
            }
            NetResult<BeanAddSignInAndOut> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setE(result.getE());
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 获取当月签到状态
   *
   * @param context
   * @param startDay
   * @param endDay
   * @param commonHandlerListener
   */
  static void getMonthSignList(Context context,
      BeanGetMonthSignStatus.DataValueBean.MonthSignListBean startDay,
      BeanGetMonthSignStatus.DataValueBean.MonthSignListBean endDay,
      ICommonHandlerListener<NetResult<BeanGetMonthSignStatus>> commonHandlerListener) {
    String url = ReverseProxy.getInstance().GET_MONTH_SIGN_STATUS;
    Map<String, String> params = new LinkedHashMap<>();
    // Like getWorkReportList, it reads the user id from HRManageClockInActivity when the call is
    // made.
    params.put("HS_UserId", HRManageClockInActivity.getClockInUserEmployeeCode());
    // Both bounds become year-MM-dd with padded month and day; for example, month 3 and day 5
    // become "03" and "05". startDay and endDay must not be null.
    String startTime = startDay.getYear() + "-" + formatInt(startDay.getMonth()) + "-"
        + formatInt(startDay.getDays());
    String endTime = endDay.getYear() + "-" + formatInt(endDay.getMonth()) + "-"
        + formatInt(endDay.getDays());
    params.put("StartDate", startTime);
    params.put("EndDate", endTime);
    NetRequest.sendPost(context, url, params,
        new XmlCallBack<BeanGetMonthSignStatus>(BeanGetMonthSignStatus.class) {

          @Override
          protected void onFinish(NetResult<BeanGetMonthSignStatus> result) {
            // A missing month payload becomes an empty BeanGetMonthSignStatus, so the listener can
            // read it without a null check.
            BeanGetMonthSignStatus bean = result.getT();
            if (bean == null) {
              bean = new BeanGetMonthSignStatus();
            }
            NetResult<BeanGetMonthSignStatus> netResult = new NetResult<>();
            netResult.setT(bean);
            netResult.setCode(result.getCode());
            commonHandlerListener.handlerResult(netResult);
          }

          @Override
          protected boolean isDecrypt() {
            return false;
          }
        });
  }

  /**
   * 数据从PoiItem赋值到LocationBean
   *
   * @param data
   * @param locationBean
   */
  static void fillDataFromPoiItemToLocation(PoiItem data, BeanLocationCallback locationBean) {
    // Does nothing when either argument is null. Otherwise it overwrites the fields set below on
    // locationBean in place. Street, accuracy and the WeiLan address are not set here, so they
    // keep whatever the bean already held.
    if (data == null || locationBean == null) {
      return;
    }
    double latitude = data.getLatLonPoint().getLatitude();//纬度 lat
    double longitude = data.getLatLonPoint().getLongitude();//经度 lon
    String adCode = data.getAdCode();
    String cityCode = data.getCityCode();
    String province = data.getProvinceName();
    String city = data.getCityName();
    // The PoiItem's ad name fills the district. Its title becomes the POI name, which addSignIn
    // and addSignOut send as InComName or OutComName.
    String district = data.getAdName();
    String InComName = data.getTitle();

    locationBean.setLon(longitude);
    locationBean.setLat(latitude);
    locationBean.setProvince(province);
    locationBean.setCitycode(cityCode);
    locationBean.setCity(city);
    locationBean.setAdcode(adCode);
    locationBean.setDistrict(district);
    locationBean.setPoiname(InComName);
    // The snippet becomes the address. If it is empty, addSignIn and addSignOut later build an
    // address from the parts instead.
    locationBean.setAddress(data.getSnippet());
  }

  /**
   * 打卡页面触发的交互日志
   *
   * @param context
   * @param beanAddLog
   */
  public static void addInterfaceLog(Context context, BeanAddLogMessage beanAddLog) {
    // Serialises the bean to JSON and logs it as type "交互" with level "5" and printing on. The
    // listener does nothing with the outcome.
    String content = JsonUtils.toJson(beanAddLog);
    addAppLog(context, "交互", "5", content, true, new
        ICommonHandlerListener<NetResult<BasePlatformBean>>() {
          @Override
          public void handlerResult(NetResult<BasePlatformBean> result) {
            // pass
          }
        });
  }

  /**
   * 打卡页面触发的接口请求成功
   *
   * @param context
   * @param beanAddLog
   */
  public static void addInternetSuccessLog(Context context, BeanAddLogMessage beanAddLog) {
    // Same as the interaction log but typed "接口", still with level "5" and printing on.
    String content = JsonUtils.toJson(beanAddLog);
    addAppLog(context, "接口", "5", content, true, new
        ICommonHandlerListener<NetResult<BasePlatformBean>>() {
          @Override
          public void handlerResult(NetResult<BasePlatformBean> result) {
            // pass
          }
        });
  }

  /**
   * 打卡页面触发的接口请求错误
   *
   * @param context
   * @param beanAddLog
   */
  public static void addInternetErrorLog(Context context, BeanAddLogMessage beanAddLog) {
    String content = JsonUtils.toJson(beanAddLog);
    // The error variant uses level "1" and isPrint false, unlike the two helpers above.
    addAppLog(context, "接口", "1", content, false, new
        ICommonHandlerListener<NetResult<BasePlatformBean>>() {
          @Override
          public void handlerResult(NetResult<BasePlatformBean> result) {
            // pass
          }
        });
  }

  public static void addAppLog(Context context, String type, String level, String log, boolean
      isPrint, ICommonHandlerListener<NetResult<BasePlatformBean>> commonHandlerListener) {
    // Forwards to NetRequest.addAppLog with the fixed module label "考勤打卡". The type, level, text
    // and isPrint come from the caller unchanged.
    NetRequest.addAppLog(context, type, level, log, "考勤打卡", isPrint,
        commonHandlerListener);
  }
}
