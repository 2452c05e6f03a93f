/*
 * Runs the multipart uploads of PostFileRequest in AsyncTasks and adapts their raw Response to
 * Volley-style listeners, plus one GET for a socket JSON array. Each upload method calls
 * httpPostFile in doInBackground. On the main thread it then removes the mGuidMap entry for url,
 * so the next submission gets a fresh post_token, and parses the body. A parsed result goes to the
 * success listener; otherwise the error listener gets the server's msg field when present, or a
 * localized default.
 */
package com.gallarel.xiaohuier.io.base;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseRequestHandler;
import com.gallarel.base.io.MySingletonQueue;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.utils.Logger;
import com.gallarel.modules.R;

import java.util.List;
import java.util.Map;

public class RequestHandler extends BaseRequestHandler {
	/**
	 * Uploads a list of files and expects a JSON object back; a body that fastjson cannot parse as
	 * an object takes the error path.
	 */
	@SuppressWarnings("deprecation")
	public static void postJsonObjectRequestForFile(final String url,
			final Map<String, Object> parameters, final List<FileItem> files,
			final Response.Listener<JSONObject> successListener,
			final Response.ErrorListener errorListener) {
		AsyncTask<String, Void, com.gallarel.base.io.Response> task = new AsyncTask<String, Void, com.gallarel.base.io.Response>() {
			
			
			@Override
			protected com.gallarel.base.io.Response doInBackground(String... params) {
				
					// Runs off the main thread; the captured url is the same value that execute
					// passes in.
					return PostFileRequest.httpPostFile(url, parameters, files,
							errorListener);
			
				
			}
			
			
			@Override
			protected void onPostExecute(com.gallarel.base.io.Response res) {
				// Removing the id ends this submission, so a later upload to the same URL gets a
				// new post_token.
				if (BaseApplication.mGuidMap.containsKey(url)) {
					BaseApplication.mGuidMap.remove(url);
				}
				
				if (res==null) {
					//返回null的情况不作回调
					return;
				}

				
				com.alibaba.fastjson.JSONObject jsonObject = null;
				try {
					// An asString failure or a body that is not an object leaves jsonObject null
					// and falls through to the error branch.
					jsonObject = com.alibaba.fastjson.JSON.parseObject(res.asString());
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (jsonObject != null) {
					successListener.onResponse(jsonObject);
				} else if (errorListener != null) {
					// This default message is replaced by the response's msg field when the body
					// parses as an org.json object that has that key.
					String errorMsg = BaseApplication.getInstance()
							.getContext().getResources()
							.getString(R.string.is_post_file_failed);
					try {
						org.json.JSONObject errorJsonObject = res.asJSONObject();
						if (errorJsonObject != null
								&& errorJsonObject
										.has("msg")) {
							errorMsg = errorJsonObject
									.getString("msg");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					errorListener.onErrorResponse(new VolleyError(errorMsg));
				}
				super.onPostExecute(res);
			}
			
		};
		task.execute(url);
						
		
	}
	
	/**
	 * Uploads a video with previews; ResponseCodeHandler decides whether the body counts as a
	 * successful JSON object.
	 */
	public static void postJsonObjectRequestForFile(final String url,
			final Map<String, Object> parameters, final FileItem videoFile,final List<FileItem> files,
			final Response.Listener<JSONObject> successListener,
			final Response.ErrorListener errorListener) {
		AsyncTask<String, Void, com.gallarel.base.io.Response> task = new AsyncTask<String, Void, com.gallarel.base.io.Response>() {

			@Override
			protected com.gallarel.base.io.Response doInBackground(String... params) {

				return PostFileRequest.httpPostFile(params[0], parameters, videoFile,files,errorListener);


			}


			@Override
			protected void onPostExecute(com.gallarel.base.io.Response res) {
				if (BaseApplication.mGuidMap.containsKey(url)) {
					BaseApplication.mGuidMap.remove(url);
				}


				// There is no early return on a null Response here; the parse result alone selects
				// the branch.
				JSONObject result = ResponseCodeHandler
						.parseJsonObjectResponse(res);

				if (result != null) {
					if (successListener != null) {
						successListener.onResponse(result);
					}
				} else if (errorListener != null) {
					String errorMsg = BaseApplication.getInstance()
							.getContext().getResources()
							.getString(R.string.is_post_file_failed);
					try {

						org.json.JSONObject errorJsonObject = res.asJSONObject();
						if (errorJsonObject != null
								&& errorJsonObject
								.has("msg")) {
							errorMsg = errorJsonObject
									.getString("msg");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					errorListener.onErrorResponse(new VolleyError(errorMsg));
				}
				super.onPostExecute(res);
			}

		};
		task.execute(url);


	}

	/**
	 * @Title: postJsonArrayRequestForFile
	 * @Description: 上传文件（支持多个文件）
	 * @param: @param url
	 * @param: @param parameters
	 * @param: @param files
	 * @param: @param successListener
	 * @param: @param errorListener
	 * @return: void
	 */
	@SuppressWarnings("deprecation")
	public static void postJsonArrayRequestForFile(final String url,
			final Map<String, Object> parameters, final List<FileItem> files,
			final Response.Listener<JSONArray> successListener,
			final Response.ErrorListener errorListener) {
		// Same flow for a JSON array reply, but a failed parse reports only the default message,
		// with no msg lookup.
		AsyncTask<String, Void, com.gallarel.base.io.Response> task = new AsyncTask<String, Void, com.gallarel.base.io.Response>() {

			@Override
			protected com.gallarel.base.io.Response doInBackground(String... params) {

				return PostFileRequest.httpPostFile(params[0], parameters,
						files,errorListener);

			}

			@Override
			protected void onPostExecute(com.gallarel.base.io.Response res) {
				if (BaseApplication.mGuidMap.containsKey(url)) {
					BaseApplication.mGuidMap.remove(url);
				}

				JSONArray result = ResponseCodeHandler
						.parseJsonArrayResponse(res);

				if (result != null) {
					if (successListener != null) {
						successListener.onResponse(result);
					}
				} else if (errorListener != null) {
					String errorMsg = BaseApplication.getInstance()
							.getContext().getResources()
							.getString(R.string.is_post_file_failed);
					errorListener.onErrorResponse(new VolleyError(errorMsg));
				}
				super.onPostExecute(res);
			}

		};
		task.execute(url);

	}

	/**
	 * @Title: postJsonObjectRequestForAvatar
	 * @Description: 上传头像
	 * @param: @param url
	 * @param: @param parameters
	 * @param: @param files
	 * @param: @param successListener
	 * @param: @param errorListener
	 * @return: void
	 */
	@SuppressWarnings("deprecation")
	public static void postJsonObjectRequestForAvatar(final String url,
			final Map<String, Object> parameters, final List<FileItem> files,
			final Response.Listener<JSONObject> successListener,
			final Response.ErrorListener errorListener) {
		// The upload always goes to the avatar address from URLConstants, whatever url holds; url
		// only keys the mGuidMap removal below.
		AsyncTask<String, Void, com.gallarel.base.io.Response> task = new AsyncTask<String, Void, com.gallarel.base.io.Response>() {

			@Override
			protected com.gallarel.base.io.Response doInBackground(String... params) {

				return PostFileRequest.httpPostFile(
						URLConstants
								.getUrlWithNoAPIVersion(URLConstants.UPLOAD_USER_AVATAR),
						parameters, files, errorListener);

			}

			@Override
			protected void onPostExecute(com.gallarel.base.io.Response res) {
				if (BaseApplication.mGuidMap.containsKey(url)) {
					BaseApplication.mGuidMap.remove(url);
				}

				// A null Response means httpPostFile already called the error listener, so nothing
				// more is reported.
				if (res == null) {
					// 上传失败时已回调错误，不再处理
					return;
				}
				
				Logger.d("头像上传响应:",res.toString());
				
				com.alibaba.fastjson.JSONObject jsonObject = null;
				try {
					jsonObject = com.alibaba.fastjson.JSON.parseObject(res.asString());
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (jsonObject != null ) {
					successListener.onResponse(jsonObject);
				} else if (errorListener != null) {
					String errorMsg = BaseApplication.getInstance()
							.getContext().getResources()
							.getString(R.string.is_post_file_failed);
					try {
						org.json.JSONObject errorJsonObject = res.asJSONObject();
						if (errorJsonObject != null
								&& errorJsonObject
										.has("msg")) {
							errorMsg = errorJsonObject
									.getString("msg");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					errorListener.onErrorResponse(new VolleyError(errorMsg));
				}
				super.onPostExecute(res);
			}

		};
		task.execute(url);

	}

	/**
	 * Unlike the uploads, this goes through the shared Volley queue; getRequest builds the GET
	 * address from url and parameters, and the map is also handed to the SocketJsonArrayRequest.
	 */
	public static void getSocketJsonArrayRequest(String url,
			Map<String, Object> parameters,
			Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
		String urlWithParams = getRequest(url, parameters);
		SocketJsonArrayRequest request = new SocketJsonArrayRequest(
				Request.Method.GET, urlWithParams, parameters, successListener,
				errorListener);
		MySingletonQueue.getRequestQueue(
				BaseApplication.getInstance().getContext()).add(request);
	}
}
