/*
 * Static network calls for the score screens. Each call builds a parameter map, posts it to an
 * address from ReverseProxy, and parses the reply into a bean through XmlCallBack. The count call
 * returns a bare string. The others pass on a fresh NetResult holding only the reply code plus the
 * bean or its item list, using an empty bean when parsing produced none.
 */
package cn.velvara.activity.score;

import android.content.Context;

import cn.velvara.activity.score.bean.BaseBeanScore;
import cn.velvara.activity.score.bean.BeanScoreDetail;
import cn.velvara.activity.score.bean.BeanScoreList;
import cn.velvara.activity.score.bean.BeanScoreWaitCount;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoreController {
	/**
	 * Request kinds for requestData; any value other than TYPE_DONE loads the waiting list.
	 */
	public static final int TYPE_WAIT = 1;
	public static final int TYPE_DONE = 2;

	/**
	 * Only this call encrypts the user account itself and sends it with sendPost, while the others
	 * pass plain values to sendPostEncrypt. The listener gets an empty string when the reply has
	 * no bean. If an exception is thrown before sending, it is printed and the listener is never
	 * called.
	 */
	public static void requestWaitData(Object context, final ICommonHandlerListener<String> commonHandlerListener) {
		try {
			String url = ReverseProxy.getInstance().GET_SCORE_COUNT;
			Map<String, String> mEncryMap = new HashMap<>();
			mEncryMap.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
			NetRequest.sendPost(context, url, mEncryMap, new XmlCallBack<BeanScoreWaitCount>(BeanScoreWaitCount.class) {
				@Override
				protected void onFinish(NetResult<BeanScoreWaitCount> result) {
					BeanScoreWaitCount t = result.getT();
					String pageCount = "";
					if (t != null) {
						pageCount = t.getCount();
					}
					commonHandlerListener.handlerResult(pageCount);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交评分
	 *
	 * @param jsonValue            评分json数据
	 * @param commonHandlerListener 返回回调
	 */
	public static void submitScore(Context context, String jsonValue, final ICommonHandlerListener<NetResult<BaseBeanScore>> commonHandlerListener) {
		String url = ReverseProxy.getInstance().SUBMIT_SCORE;
		// LinkedHashMap keeps the parameters in insertion order.
		Map<String, String> mEncryMap = new LinkedHashMap<>();
		mEncryMap.put("jsonValue", jsonValue);
		NetRequest.sendPostEncrypt(context, url, mEncryMap, new XmlCallBack<BaseBeanScore>(BaseBeanScore.class) {
			@Override
			protected void onFinish(NetResult<BaseBeanScore> result) {
				BaseBeanScore t = result.getT();
				// An empty bean replaces a missing one, so the listener never receives a null
				// bean; the code is the only field copied from the parsed result.
				if (t == null) {
					t = new BaseBeanScore();
				}
				NetResult<BaseBeanScore> tempResult = new NetResult<>();
				tempResult.setT(t);
				tempResult.setCode(result.getCode());
				commonHandlerListener.handlerResult(tempResult);
			}
		});
	}

	/**
	 * 获取评分详情
	 */
	public static void getScoreDetail(Context context, String mRecordId,
									  final ICommonHandlerListener<NetResult<BeanScoreDetail>> commonHandlerListener) {
		// Exceptions raised while building or sending the request are printed and swallowed, and
		// in that case the listener is not called.
		try {
			String url = ReverseProxy.getInstance().GET_SCORE_DETAIL;
			Map<String, String> mEncryMap = new LinkedHashMap<>();
			mEncryMap.put("user", StaticTag.getUserAccount());
			mEncryMap.put("RecordId", mRecordId);
			NetRequest.sendPostEncrypt(context, url, mEncryMap, new XmlCallBack<BeanScoreDetail>(BeanScoreDetail.class) {
				@Override
				protected void onFinish(NetResult<BeanScoreDetail> result) {
					BeanScoreDetail t = result.getT();
					if (t == null) {
						t = new BeanScoreDetail();
					}
					NetResult<BeanScoreDetail> tempResult = new NetResult<>();
					tempResult.setT(t);
					tempResult.setCode(result.getCode());
					commonHandlerListener.handlerResult(tempResult);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加载分页数据
	 *
	 * @param context
	 * @param type              请求类型 TYPE_WAIT = 1;TYPE_DONE = 2;
	 * @param curPage           当前页
	 * @param pageSize          一页有多少条
	 * @param commonHandlerListener 请求结果回调
	 */
	public static void requestData(Context context, int type, int curPage, int pageSize,
								   final ICommonHandlerListener<NetResult<BeanScoreList.PingFenListBean>> commonHandlerListener) {
		try {
			String url;
			// TYPE_DONE selects the done-list address, and any other type falls back to the
			// waiting-list address.
			if (type == TYPE_DONE) {
				url = ReverseProxy.getInstance().GET_SCORE_LIST_YB;
			} else {
				// 待评
				url = ReverseProxy.getInstance().GET_SCORE_LIST_DB;
			}
			Map<String, String> mEncryMap = new HashMap<>();
			mEncryMap.put("user", StaticTag.getUserAccount());
			mEncryMap.put("curPage", curPage + "");
			mEncryMap.put("pageSize", pageSize + "");
			NetRequest.sendPostEncrypt(context, url, mEncryMap, new XmlCallBack<BeanScoreList>(BeanScoreList.class) {
				@Override
				protected void onFinish(NetResult<BeanScoreList> result) {
					BeanScoreList t = result.getT();
					if (t == null) {
						t = new BeanScoreList();
					}
					// Only the item list and reply code reach the listener, and page metadata in
					// the bean is dropped.
					List<BeanScoreList.PingFenListBean> list = t.getPingFenList();
					NetResult<BeanScoreList.PingFenListBean> tempResult = new NetResult<>();
					tempResult.setList(list);
					tempResult.setCode(result.getCode());
					commonHandlerListener.handlerResult(tempResult);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same flow as requestData, but with one fixed address for the user's own scores; curPage is
	 * sent exactly as passed.
	 */
	public static void getMyScoreList(Context context, int curPage, int pageSize,
									  final ICommonHandlerListener<NetResult<BeanScoreList.PingFenListBean>> commonHandlerListener) {
		try {
			String url;
			url = ReverseProxy.getInstance().GET_MY_SCORE_LIST;
			Map<String, String> mEncryMap = new HashMap<>();
			mEncryMap.put("user", StaticTag.getUserAccount());
			mEncryMap.put("curPage", curPage + "");
			mEncryMap.put("pageSize", pageSize + "");
			NetRequest.sendPostEncrypt(context, url, mEncryMap, new XmlCallBack<BeanScoreList>(BeanScoreList.class) {
				@Override
				protected void onFinish(NetResult<BeanScoreList> result) {
					BeanScoreList t = result.getT();
					if (t == null) {
						t = new BeanScoreList();
					}
					List<BeanScoreList.PingFenListBean> list = t.getPingFenList();
					NetResult<BeanScoreList.PingFenListBean> tempResult = new NetResult<>();
					tempResult.setList(list);
					tempResult.setCode(result.getCode());
					commonHandlerListener.handlerResult(tempResult);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
