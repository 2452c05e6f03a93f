/*
 * Static helpers that fetch customer-board data: each builds an ordered parameter map, encrypts it
 * with EncryptUtils, sends it as a GET through NetRequest and parses the XML reply into a bean
 * class. Every callback swaps a null parsed bean for a new empty one and wraps it in a fresh
 * NetResult carrying only that bean and the original code, so listeners can call getT() without a
 * null check. Methods that take a BeanQueryCustomer return at once when it is null, sending
 * nothing and never calling the listener. Customer-specific requests identify the customer by the
 * card item's ID and Type, and most also send the logged-in account as UserCode.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.content.Context;

import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerDetail;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerKeyQuotaDetailContract;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerKeyQuotaDetailProject;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetCustomerKeyQuotaDetailReceive;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetFilterSectionList;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetXXKBInfo;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomerContactList;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomerList;
import cn.velvara.activity.operationnews.widget.CustomerFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomerKanbanController
{
	public static final String KEY_INTENT_CUSTOMER_ITEM_BEAN = "intent_key_item_bean";
	public static final String KEY_INTENT_KEY_QUOTA_TYPE = "intent_key_keyQuotaType";
	/**
	 * 类型: 1  在建项目
	 */
	public static final int TYPE_KEY_QUOTA_ZAI_JIAN_XIANG_MU = 1;
	/**
	 * 类型: 2  应收账款
	 */
	public static final int TYPE_KEY_QUOTA_YING_SHOU_ZHANG_KUAN = 2;
	/**
	 * 类型: 3  合同资产
	 */
	public static final int TYPE_KEY_QUOTA_HE_TONG_ZI_CHAN = 3;
	/**
	 * 类型: 4  历史项目
	 */
	public static final int TYPE_KEY_QUOTA_LI_SHI_XIANG_MU = 4;
    /**
     * Parallel to TABS_KEY_QUOTA_VALUE: the label at index i pairs with the type at index i, e.g.
     * index 1 "应收账款" maps to 2, so both arrays must keep the same order and length.
     */
    public static final String[] TABS_KEY_QUOTA = new String[]{"在建项目", "应收账款", "合同资产", "历史项目"};
    public static final int[] TABS_KEY_QUOTA_VALUE = new int[]{TYPE_KEY_QUOTA_ZAI_JIAN_XIANG_MU, TYPE_KEY_QUOTA_YING_SHOU_ZHANG_KUAN, TYPE_KEY_QUOTA_HE_TONG_ZI_CHAN, TYPE_KEY_QUOTA_LI_SHI_XIANG_MU};

	/**
	 * 客户卡片详情
	 * @param context
	 * @param beanQueryCustomerItem	客户卡片item数据
	 * @param commonHandlerListener	
	 */
	public static void getCustomerDetail(Context context, BeanQueryCustomer beanQueryCustomerItem, final ICommonHandlerListener<NetResult<BeanGetCustomerDetail>> commonHandlerListener)
	{
		// A null item ends the call silently; the listener is not called, so a caller that shows a
		// loading state must not rely on a callback here.
		if(null == beanQueryCustomerItem) return;
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_DETAIL;
		
		// LinkedHashMap keeps the parameters in insertion order when they are handed to
		// encryptParamsMap.
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();	
		// ID and Type from the card item identify the customer; the same pair is sent by every
		// customer-specific request in this class.
		paramsMap.put("ID", String.valueOf(beanQueryCustomerItem.getID()));
		paramsMap.put("Type", String.valueOf(beanQueryCustomerItem.getType()));
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetCustomerDetail>(BeanGetCustomerDetail.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetCustomerDetail> result)
			{
				// The parsed bean can be null (checked below); an empty bean is put in its place
				// so the listener always gets a non-null getT(), and the copied code still tells
				// the caller how the request ended.
				BeanGetCustomerDetail beanGetCustomerDetail = result.getT();
				if(null == beanGetCustomerDetail)
				{
					beanGetCustomerDetail = new BeanGetCustomerDetail();
				}
				// A new NetResult is built rather than passing result on, and only the bean and
				// the code are copied into it; other fields of the parsed result do not reach the
				// listener.
				NetResult<BeanGetCustomerDetail> netResultBeanGetCustomerDetail = new NetResult<>();
				netResultBeanGetCustomerDetail.setT(beanGetCustomerDetail);
				netResultBeanGetCustomerDetail.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetCustomerDetail);
			}
		});
	}
	
	/**
	 * 客户卡片 -> 联系人
	 * @param context
	 * @param beanQueryCustomerItem 客户卡片item数据
	 * @param pageIndex 第几页
	 * @param pageSize 每页的大小
	 * @param commonHandlerListener
	 */
	public static void queryCustomerContactList(Context context, BeanQueryCustomer beanQueryCustomerItem, int pageIndex, int pageSize, String search, final ICommonHandlerListener<NetResult<BeanQueryCustomerContactList>> commonHandlerListener)
	{
		if(null == beanQueryCustomerItem) return;
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_CONTACT_LIST;
		
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();	
		paramsMap.put("ID", String.valueOf(beanQueryCustomerItem.getID()));
		paramsMap.put("Type", String.valueOf(beanQueryCustomerItem.getType()));
		// The search text is sent alongside the customer key, so the server filters contacts
		// before paging.
		paramsMap.put("Search", search);
		// pageIndex and pageSize are forwarded unchanged; no range check is made here.
		paramsMap.put("PageIndex", String.valueOf(pageIndex));
		paramsMap.put("PageSize", String.valueOf(pageSize));
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanQueryCustomerContactList>(BeanQueryCustomerContactList.class)
		{
			@Override
			protected void onFinish(NetResult<BeanQueryCustomerContactList> result)
			{
				BeanQueryCustomerContactList beanQueryCustomerContactList = result.getT();
				if(null == beanQueryCustomerContactList)
				{
					beanQueryCustomerContactList = new BeanQueryCustomerContactList();
				}
				NetResult<BeanQueryCustomerContactList> netResultBeanQueryCustomerContactList = new NetResult<>();
				netResultBeanQueryCustomerContactList.setT(beanQueryCustomerContactList);
				netResultBeanQueryCustomerContactList.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanQueryCustomerContactList);
			}
		});
	}
	
	/**
	 * 关键指标: 在建项目
	 * @param context
	 * @param beanQueryCustomerItem 客户卡片item数据
	 * @param pageIndex 第几页
	 * @param pageSize 每页的大小
	 * @param commonHandlerListener
	 */
	public static void getKeyQuotaDetailZaiJianXiangMu(Context context, BeanQueryCustomer beanQueryCustomerItem, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailProject>> commonHandlerListener)
	{
		// Sends PType 1; shares the endpoint and result bean with the history-project call below.
		getKeyQuotaDetail(context, beanQueryCustomerItem, TYPE_KEY_QUOTA_ZAI_JIAN_XIANG_MU, pageIndex, pageSize, commonHandlerListener);
	}
	
	/**
	 * 关键指标: 历史项目
	 * @param context
	 * @param beanQueryCustomerItem 客户卡片item数据
	 * @param pageIndex 第几页
	 * @param pageSize 每页的大小
	 * @param commonHandlerListener
	 */
	public static void getKeyQuotaDetailLiShiXiangMu(Context context, BeanQueryCustomer beanQueryCustomerItem, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailProject>> commonHandlerListener)
	{
		// Sends PType 4 through the same request as the in-progress projects, so the two lists
		// differ only in that parameter.
		getKeyQuotaDetail(context, beanQueryCustomerItem, TYPE_KEY_QUOTA_LI_SHI_XIANG_MU, pageIndex, pageSize, commonHandlerListener);
	}
	
	/**
	 * 关键指标 -> 项目
	 * @param context
	 * @param beanQueryCustomerItem 客户卡片item数据
	 * @param projectQuotaType	关键指标类型
	 * @param pageIndex 第几页
	 * @param pageSize 每页的大小
	 * @param commonHandlerListener
	 */
	private static void getKeyQuotaDetail(Context context, BeanQueryCustomer beanQueryCustomerItem, int projectQuotaType, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailProject>> commonHandlerListener)
	{
		if(null == beanQueryCustomerItem) return;
		// Both project quota types go to this one endpoint; only the PType parameter tells the
		// server which list to return.
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_KEY_QUOTA_DETAI_ZAI_JIAN_XIANG_MU;
		
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();	
		paramsMap.put("ID", String.valueOf(beanQueryCustomerItem.getID()));
		paramsMap.put("Type", String.valueOf(beanQueryCustomerItem.getType()));
		// projectQuotaType arrives from the public wrappers as 1 or 4.
		paramsMap.put("PType", String.valueOf(projectQuotaType));
		// UserCode is read from StaticTag at call time, so the reply follows whichever account is
		// logged in.
		paramsMap.put("UserCode", StaticTag.getUserAccount());
		paramsMap.put("PageIndex", String.valueOf(pageIndex));
		paramsMap.put("PageSize", String.valueOf(pageSize));
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetCustomerKeyQuotaDetailProject>(BeanGetCustomerKeyQuotaDetailProject.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetCustomerKeyQuotaDetailProject> result)
			{
				BeanGetCustomerKeyQuotaDetailProject beanGetCustomerKeyQuotaDetailProject = result.getT();
				if(null == beanGetCustomerKeyQuotaDetailProject)
				{
					beanGetCustomerKeyQuotaDetailProject = new BeanGetCustomerKeyQuotaDetailProject();
				}
				NetResult<BeanGetCustomerKeyQuotaDetailProject> netResultBeanGetCustomerKeyQuotaDetailProject = new NetResult<>();
				netResultBeanGetCustomerKeyQuotaDetailProject.setT(beanGetCustomerKeyQuotaDetailProject);
				netResultBeanGetCustomerKeyQuotaDetailProject.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetCustomerKeyQuotaDetailProject);
			}
		});
	}
	
	/**
	 * 关键指标 -> 合同资产
	 * @param context
	 * @param beanQueryCustomerItem 客户卡片item数据
	 * @param pageIndex 第几页
	 * @param pageSize 每页的大小
	 * @param commonHandlerListener
	 */
	public static void getKeyQuotaDetailHeTongZiChan(Context context, BeanQueryCustomer beanQueryCustomerItem, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailContract>> commonHandlerListener)
	{
		if(null == beanQueryCustomerItem) return;
		// Contract assets (type 3) have their own endpoint and send no PType.
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_KEY_QUOTA_DETAI_HE_TONG_ZI_CHAN;
		
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();	
		paramsMap.put("ID", String.valueOf(beanQueryCustomerItem.getID()));
		// Here UserCode is inserted before Type; the map keeps this order.
		paramsMap.put("UserCode", StaticTag.getUserAccount());
		paramsMap.put("Type", String.valueOf(beanQueryCustomerItem.getType()));
		paramsMap.put("PageIndex", String.valueOf(pageIndex));
		paramsMap.put("PageSize", String.valueOf(pageSize));
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetCustomerKeyQuotaDetailContract>(BeanGetCustomerKeyQuotaDetailContract.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetCustomerKeyQuotaDetailContract> result)
			{
				BeanGetCustomerKeyQuotaDetailContract beanGetCustomerKeyQuotaDetailContract = result.getT();
				if(null == beanGetCustomerKeyQuotaDetailContract)
				{
					beanGetCustomerKeyQuotaDetailContract = new BeanGetCustomerKeyQuotaDetailContract();
				}
				NetResult<BeanGetCustomerKeyQuotaDetailContract> netResultBeanGetContractRevenueDetail = new NetResult<>();
				netResultBeanGetContractRevenueDetail.setT(beanGetCustomerKeyQuotaDetailContract);
				netResultBeanGetContractRevenueDetail.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetContractRevenueDetail);
			}
		});
	}
	
	/**
	 * 关键指标 -> 应收账款
	 * @param context
	 * @param beanQueryCustomerItem 客户卡片item数据
	 * @param pageIndex 第几页
	 * @param pageSize 每页的大小
	 * @param commonHandlerListener
	 */
	public static void getKeyQuotaDetailYingShouZhangKuan(Context context, BeanQueryCustomer beanQueryCustomerItem, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanGetCustomerKeyQuotaDetailReceive>> commonHandlerListener)
	{
		if(null == beanQueryCustomerItem) return;
		// Receivables (type 2) also use a dedicated endpoint with no PType.
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_KEY_QUOTA_DETAI_YING_SHOU_ZHANG_KUAN;
		
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();	
		paramsMap.put("ID", String.valueOf(beanQueryCustomerItem.getID()));
		paramsMap.put("Type", String.valueOf(beanQueryCustomerItem.getType()));
		paramsMap.put("UserCode", StaticTag.getUserAccount());
		paramsMap.put("PageIndex", String.valueOf(pageIndex));
		paramsMap.put("PageSize", String.valueOf(pageSize));
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetCustomerKeyQuotaDetailReceive>(BeanGetCustomerKeyQuotaDetailReceive.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetCustomerKeyQuotaDetailReceive> result)
			{
				BeanGetCustomerKeyQuotaDetailReceive beanGetCustomerKeyQuotaDetailReceive = result.getT();
				if(null == beanGetCustomerKeyQuotaDetailReceive)
				{
					beanGetCustomerKeyQuotaDetailReceive = new BeanGetCustomerKeyQuotaDetailReceive();
				}
				NetResult<BeanGetCustomerKeyQuotaDetailReceive> netResultBeanGetCustomerKeyQuotaDetailReceive = new NetResult<>();
				netResultBeanGetCustomerKeyQuotaDetailReceive.setT(beanGetCustomerKeyQuotaDetailReceive);
				netResultBeanGetCustomerKeyQuotaDetailReceive.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetCustomerKeyQuotaDetailReceive);
			}
		});
	}
	
	/**
	 * 获取客户板块列表
	 * @param context
	 * @param marketType
	 * @param commonHandlerListener
	 */
	public static void getCustomerPlateList(Context context, String marketType, final ICommonHandlerListener<NetResult<BeanGetFilterSectionList>> commonHandlerListener)
	{
		// Needs no customer item and has no null guard; the plate list depends only on the market
		// type.
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_CUSTOMER_PLATE_LIST;
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		// The Classification value picks which filter list comes back; the area request sends
		// "Area" to its own URL.
		paramsMap.put("Classification", "Plate");
		paramsMap.put("MarketType", marketType);
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetFilterSectionList>(BeanGetFilterSectionList.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetFilterSectionList> result)
			{
				BeanGetFilterSectionList beanGetFilterSectionList = result.getT();
				if(null == beanGetFilterSectionList)
				{
					beanGetFilterSectionList = new BeanGetFilterSectionList();
				}
				NetResult<BeanGetFilterSectionList> netResultBeanGetFilterSectionList = new NetResult<>();
				netResultBeanGetFilterSectionList.setT(beanGetFilterSectionList);
				netResultBeanGetFilterSectionList.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetFilterSectionList);
			}
		});
	}
	
	/**
	 * 获取客户区域列表
	 * @param context
	 * @param commonHandlerListener
	 */
	public static void getCustomerAreaList(Context context, final ICommonHandlerListener<NetResult<BeanGetFilterSectionList>> commonHandlerListener)
	{
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_CUSTOMER_AREA_LIST;
		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		// No market type is sent, so the area list does not change with the market type chosen.
		paramsMap.put("Classification", "Area");
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetFilterSectionList>(BeanGetFilterSectionList.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetFilterSectionList> result)
			{
				BeanGetFilterSectionList beanGetFilterSectionList = result.getT();
				if(null == beanGetFilterSectionList)
				{
					beanGetFilterSectionList = new BeanGetFilterSectionList();
				}
				NetResult<BeanGetFilterSectionList> netResultBeanGetFilterSectionList = new NetResult<>();
				netResultBeanGetFilterSectionList.setT(beanGetFilterSectionList);
				netResultBeanGetFilterSectionList.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetFilterSectionList);
			}
		});
	}
	
	/**
	 * 查询客户
	 * @param context
	 * @param filterCustomerQuery 过滤对象
	 * @param pageIndex 第几页
	 * @param pageSize 每页大小
	 * @param commonHandlerListener
	 */
	public static void queryCustomerList(Context context, CustomerFilterPopupWindow.BeanFilterCustomerQuery filterCustomerQuery, int pageIndex, int pageSize, final ICommonHandlerListener<NetResult<BeanQueryCustomerList>> commonHandlerListener)
	{
		String url = ReverseProxy.getInstance().GET_YYKX_KUKB_QUERY_CUSTOMER_LIST;
		
		// Object-valued map, encrypted with encryptParamsMapObject instead of encryptParamsMap, so
		// the filter bean's getter values go in as returned.
		Map<String, Object> paramsMap = new LinkedHashMap<String, Object>();
		paramsMap.put("UserCode", StaticTag.getUserAccount());
		// With a null filter only UserCode and the paging values are sent, giving an unfiltered
		// query.
		if(null != filterCustomerQuery)
		{
			paramsMap.put("CustomerName", filterCustomerQuery.getCustomerName());
			paramsMap.put("MarketType", filterCustomerQuery.getMarketType());
			paramsMap.put("Plate", filterCustomerQuery.getPlate());
			paramsMap.put("Area", filterCustomerQuery.getArea());
		}
		paramsMap.put("PageIndex", String.valueOf(pageIndex));
		paramsMap.put("PageSize", String.valueOf(pageSize));
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMapObject(paramsMap), new XmlCallBack<BeanQueryCustomerList>(BeanQueryCustomerList.class)
		{
			@Override
			protected void onFinish(NetResult<BeanQueryCustomerList> result)
			{
				BeanQueryCustomerList beanGetProjectSecondLevelTitle = result.getT();
				if(null == beanGetProjectSecondLevelTitle)
				{
					beanGetProjectSecondLevelTitle = new BeanQueryCustomerList();
				}
				NetResult<BeanQueryCustomerList> netResultBeanGetProjectSecondLevelTitle = new NetResult<>();
				netResultBeanGetProjectSecondLevelTitle.setT(beanGetProjectSecondLevelTitle);
				netResultBeanGetProjectSecondLevelTitle.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetProjectSecondLevelTitle);
			}
		});
	}
	
	/**
	 * Sends only the logged-in UserCode to GET_XXKB_INFO and passes the parsed BeanGetXXKBInfo to
	 * the listener with the same empty-bean fallback as the other calls.
	 */
	public static void getXXKBInfo(Context context, final ICommonHandlerListener<NetResult<BeanGetXXKBInfo>> commonHandlerListener)
	{
		String url = ReverseProxy.getInstance().GET_XXKB_INFO;

		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		paramsMap.put("UserCode", StaticTag.getUserAccount());
		NetRequest.sendGet(context, url, EncryptUtils.encryptParamsMap(paramsMap), new XmlCallBack<BeanGetXXKBInfo>(BeanGetXXKBInfo.class)
		{
			@Override
			protected void onFinish(NetResult<BeanGetXXKBInfo> result)
			{
				BeanGetXXKBInfo beanGetXXKBInfo = result.getT();
				if(null == beanGetXXKBInfo)
				{
					beanGetXXKBInfo = new BeanGetXXKBInfo();
				}
				NetResult<BeanGetXXKBInfo> netResultBeanGetXXKBInfo = new NetResult<>();
				netResultBeanGetXXKBInfo.setT(beanGetXXKBInfo);
				netResultBeanGetXXKBInfo.setCode(result.getCode());
				commonHandlerListener.handlerResult(netResultBeanGetXXKBInfo);
			}
		});
	}

}
