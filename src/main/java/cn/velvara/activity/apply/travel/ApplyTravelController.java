/*
 * Wraps the travel-application server calls and a few form helpers behind static methods. Every
 * network method fills a LinkedHashMap of form fields, so fields go out in insertion order. It
 * posts the map through NetRequest.sendPost and gets the reply in an XmlCallBack that parses into
 * the given bean class with decryption turned off. In each onFinish a null parsed payload is
 * swapped for a new empty bean, empty list or empty string, and a fresh NetResult carrying that
 * payload and the response code goes to the listener. Transport choices come from a bundled raw
 * JSON file, parsed once into a static cached list. The rest is a two-decimal input watcher and
 * string formatters.
 */
package cn.velvara.activity.apply.travel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanCheckHotelInfoExceed;
import cn.velvara.activity.apply.travel.bean.BeanGetCityLevel;
import cn.velvara.activity.apply.travel.bean.BeanGetProCenterCode;
import cn.velvara.activity.apply.travel.bean.BeanParamsBaseInfo;
import cn.velvara.activity.apply.travel.bean.BeanParamsOtherInfo;
import cn.velvara.activity.apply.travel.bean.BeanSubmitTravelApply;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyDetail;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyList;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplySelectOrderList;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyTransport;
import cn.velvara.activity.apply.travel.bean.BeanTravelCityList;
import cn.velvara.activity.apply.travel.bean.BeanTravelPurpose;
import cn.velvara.activity.apply.travel.bean.BeanTravelRegionsList;
import cn.velvara.activity.apply.travel.bean.BeanTravelUserInfo;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.base.MyApplication;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.google.gson.Gson;

import ikidou.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All members are static, so no instance is needed, and the transport cache below is shared by
 * every caller in the process.
 */
public class ApplyTravelController {

    /**
     * The approval dimension codes are three-character strings with leading zeros, so they have to
     * be compared as text, not as numbers.
     */
    public static final String APPROVAL_DIMENSION_TYPE_WBS = "002";// WBS审批
    public static final String APPROVAL_DIMENSION_TYPE_ORDER = "003";// 订单审批

    /**
     * Filled lazily by getTravelApplyTransportDataSource and handed to callers as this same list
     * object, so a caller that adds or removes items changes what every later caller sees.
     */
    private static List<BeanTravelApplyTransport> dataSourceTransport = new ArrayList<>();

    /**
     * 获取出差申请列表
     *
     * @param context
     * @param currentPage
     * @param pageSize
     * @param commonHandlerListener
     */
    public static void getTravelApplyListData(Context context, int currentPage, int pageSize, final ICommonHandlerListener<NetResult<BeanTravelApplyList>>
            commonHandlerListener) {
        // The endpoint address comes from the ReverseProxy singleton, and the reply reaches the
        // listener only through onFinish below.
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_LIST;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // The employee id is the StaticTag employee code with a literal "YK" prefix, so code 10086
        // is sent as "YK10086"; the user-info, hotel and travel-limit requests build it the same
        // way.
        paramsMap.put("empId", "YK" + StaticTag.getEmployeeCode());
        paramsMap.put("isMobile", "1");
        // Always sent as an empty string by this method.
        paramsMap.put("likeParames", "");
        // Page number and size are passed through unchecked as decimal strings, so range checks
        // are up to the caller.
        paramsMap.put("currentPage", String.valueOf(currentPage));// 页数
        paramsMap.put("pageSize", String.valueOf(pageSize));// 每页条数
        paramsMap.put("isZb", "0");// 是否查询总部员工,1-是，0-否
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelApplyList>(BeanTravelApplyList.class) {
            @Override
            protected boolean isDecrypt() {
                // Returning false tells the callback to parse the body as received instead of
                // running its decryption step; every request in this class does the same.
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelApplyList> responseInfo) {
                BeanTravelApplyList data = responseInfo.getT();
                // A missing payload becomes an empty bean, so listener code can read fields
                // without a null check, but it must use the code to tell a failure from an empty
                // page.
                if (data == null) {
                    data = new BeanTravelApplyList();
                }
                // Only the payload and the code are copied into the result that is handed on.
                NetResult<BeanTravelApplyList> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                // onFinish does not branch on the code, so the listener gets error replies the
                // same way as successes.
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取出差申请个人信息
     *
     * @param context
     * @param commonHandlerListener
     */
    public static void getTravelApplyUserInfo(Context context, final ICommonHandlerListener<NetResult<BeanTravelUserInfo>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_USER_INFO;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // The prefixed employee id is the only field, so the user is identified solely through
        // StaticTag.
        paramsMap.put("empId", "YK" + StaticTag.getEmployeeCode());
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelUserInfo>(BeanTravelUserInfo.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelUserInfo> responseInfo) {
                // Same fallback as the list request: a null payload becomes an empty
                // BeanTravelUserInfo before it is wrapped.
                BeanTravelUserInfo data = responseInfo.getT();
                if (data == null) {
                    data = new BeanTravelUserInfo();
                }
                NetResult<BeanTravelUserInfo> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取订单信息
     *
     * @param context
     * @param objectId              项目id
     * @param qcomp                 公司代码
     * @param orgId                 公司OID
     * @param currentPage
     * @param pageSize
     * @param name                  业务订单名称，模糊查询
     * @param commonHandlerListener
     */
    public static void getTravelApplyOrderNumberList(Context context, String objectId, String qcomp, String orgId,
                                                     int currentPage, int pageSize, String name, final ICommonHandlerListener<NetResult<BeanTravelApplySelectOrderList>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_ORDER_NUMBER_LIST;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("currentPage", String.valueOf(currentPage));// 页数
        paramsMap.put("pageSize", String.valueOf(pageSize));// 每页条数
        // The three mdmQueryObject fields carry the project and company filters, and name is sent
        // for the fuzzy match; null arguments go into the map as they are.
        paramsMap.put("mdmQueryObjectid", objectId);// 项目id
        paramsMap.put("mdmQueryObjectqcomp", qcomp);// 公司代码
        paramsMap.put("mdmQueryObjectqorgId", orgId);// 公司OID
        paramsMap.put("mdmQueryObjectqname", name);
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelApplySelectOrderList>(BeanTravelApplySelectOrderList.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelApplySelectOrderList> responseInfo) {
                BeanTravelApplySelectOrderList data = responseInfo.getT();
                if (data == null) {
                    data = new BeanTravelApplySelectOrderList();
                }
                NetResult<BeanTravelApplySelectOrderList> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取出差目的
     *
     * @param context
     * @param orgId
     * @param commonHandlerListener
     */
    public static void getTravelPurposeList(Context context, String orgId, final ICommonHandlerListener<NetResult<BeanTravelPurpose>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_TRAVEL_PURPOSE;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("orgId", orgId);
        // The bill type is fixed to "005", the code the existing comment marks as the
        // travel-application form.
        paramsMap.put("billTypeCode", "005");// 出差申请单类型
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelPurpose>(BeanTravelPurpose.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelPurpose> responseInfo) {
                // This reply is read as a list through getList, unlike the others, so the result
                // is built with setList and its payload slot stays unset; a null list becomes an
                // empty ArrayList.
                List<BeanTravelPurpose> data = responseInfo.getList();
                if (data == null) {
                    data = new ArrayList<>();
                }
                NetResult<BeanTravelPurpose> temp = new NetResult<>();
                temp.setList(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取国内外出差地点
     *
     * @param context
     * @param orgId
     * @param commonHandlerListener
     */
    public static void getTravelRegionList(Context context, String orgId, final ICommonHandlerListener<NetResult<BeanTravelRegionsList>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_TRAVEL_REGIONS;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("orgId", orgId);
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelRegionsList>(BeanTravelRegionsList.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelRegionsList> responseInfo) {
                BeanTravelRegionsList data = responseInfo.getT();
                if (data == null) {
                    data = new BeanTravelRegionsList();
                }
                NetResult<BeanTravelRegionsList> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取国内外出差城市
     *
     * @param context
     * @param commonHandlerListener
     */
    public static void getTravelCityList(Context context, final ICommonHandlerListener<NetResult<BeanTravelCityList>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_TRAVEL_CITY;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // The map is left empty, so the city list is requested with no form fields at all.
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelCityList>(BeanTravelCityList.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelCityList> responseInfo) {
                BeanTravelCityList data = responseInfo.getT();
                if (data == null) {
                    data = new BeanTravelCityList();
                }
                NetResult<BeanTravelCityList> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 提交出差申请
     *
     * @param context
     * @param beanParamsBaseInfo
     * @param beanParamsOtherInfo
     * @param commonHandlerListener
     */
    public static void submitTravelApply(Context context, BeanParamsBaseInfo beanParamsBaseInfo, BeanParamsOtherInfo beanParamsOtherInfo, final ICommonHandlerListener<NetResult<BeanSubmitTravelApply>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().SUBMIT_TRAVEL_APPLY;
        // Both bean maps are flattened into one string and sent as the single DataJson field, not
        // as separate form fields.
        Map<String, String> paramsMap = new LinkedHashMap<>();
        Map<String, String> params1 = beanParamsBaseInfo.getParams();
        Map<String, String> params2 = beanParamsOtherInfo.getParams();
        StringBuilder builder = new StringBuilder();
        // Base-info pairs come first, then other-info pairs, each in its map's iteration order;
        // keys and values are appended as they are with no escaping, and a null value is written
        // as the text "null".
        for (Map.Entry<String, String> entry : params1.entrySet()) {
            builder.append("&");
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        for (Map.Entry<String, String> entry : params2.entrySet()) {
            builder.append("&");
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        // Every pair was written with a leading "&", so dropping the first character leaves a
        // plain join: {a=1} plus {b=2} builds "&a=1&b=2" and becomes "a=1&b=2". If both maps are
        // empty the builder is empty and deleteCharAt(0) throws StringIndexOutOfBoundsException,
        // so at least one pair is required.
        builder.deleteCharAt(0);
        paramsMap.put("DataJson", builder.toString());
        // Logs the whole joined string through the long-text logger before the request is sent.
        LogUtil.logIsLong("DataJson", "" + builder.toString());
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanSubmitTravelApply>(BeanSubmitTravelApply.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanSubmitTravelApply> responseInfo) {
                // A null reply becomes an empty BeanSubmitTravelApply, so only the code tells the
                // listener whether the request succeeded.
                BeanSubmitTravelApply data = responseInfo.getT();
                if (data == null) {
                    data = new BeanSubmitTravelApply();
                }
                NetResult<BeanSubmitTravelApply> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 酒店是否超差标
     *
     * @param context
     * @param orgCode               申请部门code
     * @param accomCityCode         住宿城市code
     * @param costCentCode          成本中心Code
     * @param profCentCode          利润中心Code
     * @param compCode              公司Code
     * @param accomDays             住宿天数
     * @param actualAccomAmount     实际住宿金额
     * @param commonHandlerListener
     */
    public static void checkHotelInfoExceedStandard(Context context, String orgCode, String accomCityCode, String costCentCode,
                                                    String profCentCode, String compCode, String accomDays,String actualAccomAmount, final ICommonHandlerListener<NetResult<BeanCheckHotelInfoExceed>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().CHECK_TRAVEL_APPLY_HOTEL_INFO;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // The employee gets the same "YK"-prefixed code, while days and the actual amount are
        // forwarded as the caller's strings with no numeric parsing here.
        paramsMap.put("empCode", "YK" + StaticTag.getEmployeeCode());
        paramsMap.put("orgCode", orgCode);
        paramsMap.put("compCode", compCode);
        paramsMap.put("costCentCode", costCentCode);
        paramsMap.put("profCentCode", profCentCode);
        paramsMap.put("accomCityCode", accomCityCode);
        paramsMap.put("accomDays", accomDays);
        paramsMap.put("actualAccomAmount", actualAccomAmount);
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanCheckHotelInfoExceed>(BeanCheckHotelInfoExceed.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanCheckHotelInfoExceed> responseInfo) {
                BeanCheckHotelInfoExceed data = responseInfo.getT();
                if (data == null) {
                    data = new BeanCheckHotelInfoExceed();
                }
                NetResult<BeanCheckHotelInfoExceed> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取城市等级
     *
     * @param context
     * @param cityCode
     * @param proCode
     * @param compCode
     * @param commonHandlerListener
     */
    public static void getCityLevel(Context context, String cityCode, String proCode, String compCode, final ICommonHandlerListener<NetResult<BeanGetCityLevel>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_CITY_LEVEL;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("compCode", compCode);
        paramsMap.put("cityCode", cityCode);
        // The proCode argument is sent under the key profCentCode.
        paramsMap.put("profCentCode", proCode);
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanGetCityLevel>(BeanGetCityLevel.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanGetCityLevel> responseInfo) {
                BeanGetCityLevel data = responseInfo.getT();
                if (data == null) {
                    data = new BeanGetCityLevel();
                }
                NetResult<BeanGetCityLevel> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取下拉利润中心
     *
     * @param context
     * @param orgId
     * @param commonHandlerListener
     */
    public static void getProCenterCode(Context context, String orgId, final ICommonHandlerListener<NetResult<BeanGetProCenterCode>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_PRO_CENTER_CODE;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("orgId", orgId);
        // Paging is fixed to the first page of 30 rows, so this call never asks for entries past
        // the thirtieth.
        paramsMap.put("currentPage", "1");// 页数
        paramsMap.put("pageSize", "30");// 每页条数
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanGetProCenterCode>(BeanGetProCenterCode.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanGetProCenterCode> responseInfo) {
                BeanGetProCenterCode data = responseInfo.getT();
                if (data == null) {
                    data = new BeanGetProCenterCode();
                }
                NetResult<BeanGetProCenterCode> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取申请详情
     *
     * @param context
     * @param applyCode
     * @param commonHandlerListener
     */
    public static void getTravelApplyDetail(Context context, String applyCode, final ICommonHandlerListener<NetResult<BeanTravelApplyDetail>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().GET_TRAVEL_APPLY_DETAIL;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // The apply code is the only field, sent under rmaTravelApplyapplyCode.
        paramsMap.put("rmaTravelApplyapplyCode", applyCode);
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<BeanTravelApplyDetail>(BeanTravelApplyDetail.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<BeanTravelApplyDetail> responseInfo) {
                BeanTravelApplyDetail data = responseInfo.getT();
                if (data == null) {
                    data = new BeanTravelApplyDetail();
                }
                NetResult<BeanTravelApplyDetail> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 出差是否超标
     *
     * @param context
     * @param orgId
     * @param traficId
     * @param expenseLevelId
     * @param compCode
     * @param commonHandlerListener
     */
    public static void checkTravelInfoExceedStandard(Context context, String orgId, String traficId, String expenseLevelId,
                                                     String compCode, final ICommonHandlerListener<NetResult<String>> commonHandlerListener) {
        String uri = ReverseProxy.getInstance().CHECK_TRAVEL_APPLY_TRAVEL_INFO;
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("orgId", orgId);
        paramsMap.put("empId", "YK" + StaticTag.getEmployeeCode());
        paramsMap.put("compCode", compCode);
        paramsMap.put("expenseLevelId", expenseLevelId);
        paramsMap.put("traficId", traficId);
        // The reply is parsed as a plain String, not as a bean.
        NetRequest.sendPost(context, uri, paramsMap, new XmlCallBack<String>(String.class) {
            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<String> responseInfo) {
                String data = responseInfo.getT();
                // A null reply becomes an empty string, so the listener gets "" and not null.
                if (data == null) {
                    data = new String();
                }
                NetResult<String> temp = new NetResult<>();
                temp.setT(data);
                temp.setCode(responseInfo.getCode());
                commonHandlerListener.handlerResult(temp);
            }
        });
    }

    /**
     * 获取交通工具数据源
     *
     * @return
     */
    public static List<BeanTravelApplyTransport> getTravelApplyTransportDataSource() {
        // The raw file is read only while the cache is empty, and once filled, later calls return
        // the cached list at once. If the file is empty or unreadable, the cache stays empty and
        // the next call tries the file again.
        if (dataSourceTransport.size() <= 0) {
            String raw = getTransportFromRaw();
            if (!TextUtils.isEmpty(raw)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // BeanTravelApplyTransport objects and not untyped maps.
                Type type = new TypeToken<List<BeanTravelApplyTransport>>() {
                }.getType();
                List<BeanTravelApplyTransport> temp = gson.fromJson(raw, type);
                dataSourceTransport.clear();
                dataSourceTransport.addAll(temp);
            }
        }
        return dataSourceTransport;
    }

    /**
     * 从raw文件中读取交通工具数据，逐行拼接
     *
     * @return
     */
    private static String getTransportFromRaw() {
        InputStream in = null;
        try {
            in = MyApplication.getContext().getResources().openRawResource(R.raw.travel_apply_transport);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuffer buffer = new StringBuffer();
            String line;
            // readLine strips line endings, so the lines are joined with no separator; whitespace
            // between JSON tokens can be lost this way, but a line break inside a string value
            // would vanish too.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // The finally block closes the underlying stream however the try ends; the reader only
            // wraps it, so closing the stream releases the resource.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Limits a numeric EditText to two decimal places by rewriting the text as soon as a third
     * decimal digit appears.
     */
    public static class MyTextWatcher implements TextWatcher {

        /**
         * Held weakly, so the watcher does not by itself keep the view alive.
         */
        private WeakReference<EditText> editText;

        public MyTextWatcher(EditText e) {
            this.editText = new WeakReference<EditText>(e);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // lastIndexOf finds the final dot, and length counts from it to the end with the dot
            // included, so a length above 3 means more than two digits after it. For "3.1415" the
            // dot is at 1 and length is 5, so the text is rewritten as "3.14".
            if (s.toString().contains(".")) {
                int index = s.toString().lastIndexOf(".");
                int length = s.length() - index;
                LogUtil.e("format", "length = " + length);
                if (length > 3) {
                    // Locale.US keeps "." as the separator, so the rewritten text still passes the
                    // check above. Setting the text fires this watcher again, but "3.14" gives
                    // length 3 and stops there. %.2f rounds rather than truncates, and text
                    // Double.valueOf cannot parse, such as "1.2.345" (last dot at 3, length 4),
                    // throws NumberFormatException.
                    String str = String.format(Locale.US, "%.2f", Double.valueOf(s.toString()));
                    editText.get().setText(str);
                    // Puts the cursor after the last character of the replaced text.
                    editText.get().setSelection(str.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 格式化城市信息,获取城市名称（中国-浙江-杭州-杭州市）
     *
     * @param cityInfo
     * @return
     */
    public static String formatCityInfoGetCityName(String cityInfo) {
        // Takes field 0 of the "|"-separated info, which the helper below returns only when there
        // are at least five fields.
        return formatCityInfoGetCityInfo(cityInfo, 0);
    }

    /**
     * 格式化城市信息,获取城市编码（CN，中华人民共和国|330000，浙江省|330100，杭州市|330110，杭州市）
     *
     * @param cityInfo
     * @return
     */
    public static String formatCityInfoGetCityCode(String cityInfo) {
        // Takes field 1 of the same split, under the same five-field rule.
        return formatCityInfoGetCityInfo(cityInfo, 1);
    }

    /**
     * 格式化城市信息
     *
     * @param cityInfo  （中国-浙江-杭州-杭州市，CN|中华人民共和国|330000|浙江省|330100|杭州市|330110|杭州市|330110）
     * @param dimension 维度 0：name; 1:code
     * @return
     */
    public static String formatCityInfoGetCityInfo(String cityInfo, int dimension) {
        String temp = "";
        // The split uses "\\|" because split takes a regex, where a bare "|" would match the empty
        // string. Null or empty input, or fewer than five fields, gives "". With
        // "Hangzhou|CN|330000|330100|330110", dimension 0 yields "Hangzhou" and dimension 1 yields
        // "CN". Only dimensions 0 to 4 are sure to exist; a larger one can throw
        // ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(cityInfo)) {
            String[] array = cityInfo.split("\\|");
            if (array.length >= 5) {
                temp = array[dimension];
            }
        }
        return temp;
    }

    /**
     * Null or empty input returns "" without calling OKRUtils; other text is turned into a long
     * with the caller's fromFormat pattern and printed with the fixed pattern "yyyy-MM-dd".
     */
    public static String formatDate(String date, String fromFormat) {
        if (TextUtils.isEmpty(date)) return "";
        long value = OKRUtils.utc2Long(date, fromFormat);
        return OKRUtils.formatUTC(value, "yyyy-MM-dd");
    }
}
