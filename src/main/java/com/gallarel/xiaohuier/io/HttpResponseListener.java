package com.gallarel.xiaohuier.io;

import com.gallarel.xiaohuier.io.exception.HttpResponseException;

/**
 * T is the result type handed to onSuccess once a request succeeds.
 */
public interface HttpResponseListener<T> {
	/**
	 * 获取数据请求成功
	 * @param result
	 */
	void onSuccess(T result);
	/**
	 * 获取数据请求失败
	 * @param e
	 */
	void onFailure(HttpResponseException e);
}
