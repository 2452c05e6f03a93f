/*
 * Static wrappers around RequestHandler that build each endpoint URL from URLConstants or
 * IMURLConstants, send the caller's parameter map, and hand the parsed JSON to Volley listeners
 * the caller supplies. Many methods pass results straight through. Others first store data (users,
 * companies, organizations) through the helper classes and DbHandler, reshape arrays into TreeNode
 * or MyUser lists, or chain a second request that uses the first response, as in media message
 * sending and avatar upload. Every callback is asynchronous, so each method returns before its
 * listener runs. Several drop a null response without calling either listener, and some show
 * toasts or dialogs themselves instead of reporting errors.
 */
package com.gallarel.xiaohuier.io;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseNetworkLayerApi;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.im.api.domain.IMAudioMessageBody;
import com.gallarel.im.api.domain.IMFileMessageBody;
import com.gallarel.im.api.domain.IMImageMessageBody;
import com.gallarel.im.api.domain.IMVideoMessageBody;
import com.gallarel.im.api.request.IMSendAudioMessageRequest;
import com.gallarel.im.api.request.IMSendFileMessageRequest;
import com.gallarel.im.api.request.IMSendImageMessageRequest;
import com.gallarel.im.api.request.IMSendLocationMessageRequest;
import com.gallarel.im.api.request.IMSendMessageRequest;
import com.gallarel.im.api.request.IMSendVideoMessageRequest;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.commons.IMURLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.CompanyHelper;
import com.gallarel.xiaohuier.db.Helper.OrganizationHelper;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyCompany;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.PromptManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every member is static and holds no per-call state, so callers use the methods directly.
 * Parameter maps are forwarded to RequestHandler as given, and updateUser also writes keys into
 * the caller's own map.
 */
public class NetworkLayerApi extends BaseNetworkLayerApi {
    private static final String TAG = "NetworkLayerApi";
    private static FragmentActivity mFragmentActivity;

    /**
     * 发起接龙
     */
    public static void requestLaunchSolitaire(Map<String, Object> param, final Response.Listener successListener, final Response.ErrorListener errorListener) {

        // The map is posted as the request body with 6000 as the trailing argument, where most
        // other body posts in this class pass 0. A null response becomes
        // errorListener.onErrorResponse(null), so the error listener must accept a null
        // VolleyError.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("/solitaire/createSolitaire"), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.e("接龙4", "" + response);
                if (null != response) {
                    successListener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        }, 6000);
    }
    /**
     * 获取接龙详情
     */
    public static void getSolitaireDetails(Map<String, Object> param, final Response.Listener successListener, final Response.ErrorListener errorListener) {
        // Same null handling as requestLaunchSolitaire, but sent through RequestHandler's GET call
        // with no trailing number. A null response reaches errorListener with a null error.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("/solitaire/getSolitaireDetail"), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (null != response) {
                    successListener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        });
    }
    /**
     * 接龙
     */
    public static void addNewSolitaireData(Map<String, Object> param, final Response.Listener successListener, final Response.ErrorListener errorListener) {

        // Same shape as requestLaunchSolitaire, including the 6000 trailing argument and the
        // null-response path into errorListener with a null error. Only the endpoint differs.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("/solitaire/addSolitaire"), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.e("接龙1", "" + response);
                if (null != response) {
                    successListener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        }, 6000);
    }

    /**
     * verify
     */
    public static void requestVerifyCredentials(final Response.Listener successListener, final Response.ErrorListener errorListener, final JSONArray companyResponse) {
        // The parameters are built here rather than passed in. company_id comes from the
        // mx.company_id preference, which is 0 when it was never stored, and api_version is the
        // app's version name.
        Map<String, Object> param = new HashMap<>();
        param.put("company_id", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        param.put("api_version", AppUtils.getVersionName(MessageApplication.getInstance().getContext()));
        // This is the GET_MINE endpoint, which requestUserDetails and changeCompany also call.
        // Only this method stores the user id in preferences and SocketConfig.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl(IMURLConstants.GET_MINE), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    // getLongValue yields 0 when userId is absent, so a response without it stores
                    // 0 both in the mx.userid preference and in SocketConfig.
                    long userId = response.getLongValue("userId");
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", userId);
                    // The id is saved before the database insert, so later reads of mx.userid or
                    // SocketConfig see it even when the insert below fails.
                    SocketConfig.putUserId(MessageApplication.getInstance().getContext(), userId);
                    MyUser loginUser = UserHelper.userWithDictionary(response);
                    // Only an IllegalStateException from this insert is caught. Any other
                    // exception, or one thrown by the company inserts below, leaves the callback
                    // before successListener runs, and neither listener is called.
                    try {
                        DbHandler.add(loginUser);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    MyCompany myCompany = null;
                    if (companyResponse != null) {
                        // Each element of the company array is converted and stored. After the
                        // loop myCompany holds the last one, and it stays null when the array is
                        // null or empty.
                        for (int i = 0; i < companyResponse.size(); i++) {
                            myCompany = CompanyHelper.companyWithDictionary(companyResponse.getJSONObject(i));
                            DbHandler.add(myCompany);
                        }
                    }
                    if (myCompany != null) {
                        String companyName = myCompany.getName();
                    }
                    // The success listener receives the raw user response, not the company data
                    // stored above.
                    successListener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(null);
                }
            }
        }, errorListener);
    }

    /**
     * request user details
     */
    public static void requestUserDetails(final Response.Listener listener, Map<String, Object> param) {
        // listener is called only after the user has been parsed and written to the database. Any
        // exception in either step skips the listener and shows the failure toast.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl(IMURLConstants.GET_MINE), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response calls neither the listener nor the failure toast, so the caller
                // is never told.
                if (null != response) {
                    try {
                        MyUser user = UserHelper.userWithDictionary(response);
                        // 写入数据库
                        DbHandler.add(user);
                        if (null != listener) {
                            listener.onResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(R.string.is_get_user_info_fail);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showShort(R.string.is_get_user_info_fail);
            }
        });
    }

    /**
     * Same parse, store, then notify flow as requestUserDetails, but against GET_FRIEND_DETAILS.
     * The user is written to the database before the listener runs. A null response stays silent,
     * and a parse or insert exception only shows the toast.
     */
    public static void requestFriendDetails(final Response.Listener listener, final Map<String, Object> param) {
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl(IMURLConstants.GET_FRIEND_DETAILS), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    try {
                        MyUser user = UserHelper.userWithDictionary(response);
                        // 写入数据库
                        DbHandler.add(user);
                        if (null != listener) {
                            listener.onResponse(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(R.string.is_get_user_info_fail);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showShort(R.string.is_get_user_info_fail);
            }
        });
    }


    /**
     * Both paths end in the same PUT to UPDATE_USER_URL. With at least one file, the avatar is
     * uploaded first and the returned data string goes into param as avatar before the PUT. With a
     * null or empty list, the PUT is sent at once. Both paths add userId from the mx.userid
     * preference, which is 0 when unset.
     */
    public static void updateUser(final Map<String, Object> param, List<FileItem> fileItemList, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        if (fileItemList != null && fileItemList.size() > 0) {
            RequestHandler.postJsonObjectRequestForAvatar(URLConstants.getUrlWithNoAPIVersion(URLConstants.UPLOAD_USER_AVATAR), param, fileItemList, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    //解析成功
                    if (response != null) {
                        // The upload response's data field is taken as the avatar value. It is
                        // null when the field is absent, and a null avatar is still put into param
                        // and sent.
                        String avatar = response.getString("data");
                        param.put("userId", (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L)); // 添加本人id
                        param.put("avatar", avatar);
                        Logger.d("修改用户信息:", param.toString());
                        // The PUT is sent only after a successful upload. An upload failure
                        // reaches errorListener directly, and no PUT is made.
                        RequestHandler.putJsonObjectBodyRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.UPDATE_USER_URL), param, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The listener gets the sent param wrapped as a JSONObject, not
                                // the PUT response, so it sees the userId and avatar added above.
                                // The PUT's own response body is ignored.
                                JSONObject jsonObject = new JSONObject(param);
                                listener.onResponse(jsonObject);
                            }
                        }, errorListener);
                    } else {
                        // A null upload response only shows the edit-failed toast. Neither
                        // listener is called, and no PUT follows.
                        ToastUtils.showShort(R.string.is_edit_fail);
                    }
                }
            }, errorListener);
        } else {
            // The userId key is written into the caller's map before sending, so the listener's
            // JSONObject built from param includes it.
            param.put("userId", (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L)); // 添加本人id
            RequestHandler.putJsonObjectBodyRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.UPDATE_USER_URL), param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    JSONObject jsonObject = new JSONObject(param);
                    listener.onResponse(jsonObject);
                }
            }, errorListener);
        }
    }

    /**
     * request chat group list
     */
    public static void requestChatGroupList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // The array is forwarded only when both the response and the listener are non-null.
        // Otherwise the success path does nothing.
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl(IMURLConstants.GROUP_LIST_URL), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (null != response) {
                    if (null != listener) {
                        listener.onResponse(response);
                    }
                }
            }
        }, errorListener);
    }

    /**
     * remove
     */
    public static void removeChatMessage(final FragmentActivity fragmentActivity, final boolean isGroupMessage, Map<String, Object> param, final Response.Listener listener) {
        // The progress dialog is shown before the request and dismissed in both callbacks.
        // isGroupMessage true posts to REMOVE_CHAT_GROUP_URL, and false posts to
        // REMOVE_CHAT_MESSAGE_URL.
        final MaterialDialog dialog = PromptManager.showIndeterminateProgressDialog(fragmentActivity, fragmentActivity.getString(R.string.is_deleting));
        RequestHandler.postJsonObjectBodyRequest(isGroupMessage ? URLConstants.getUrl(IMURLConstants.REMOVE_CHAT_GROUP_URL) : URLConstants.getUrl(IMURLConstants.REMOVE_CHAT_MESSAGE_URL), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.dismissDialog(dialog);
                // The response is passed on without a null check, so the listener may receive
                // null.
                if (null != listener) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                PromptManager.dismissDialog(dialog);
                // A failure only dismisses the dialog and shows the network toast. No error
                // listener exists for this call, so the caller is not notified.
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * get chat message list
     */
    public static void requestChatMessageList(Map<String, Object> param, final Response.Listener listener, final Response.ErrorListener errorListener) {
        // post模式
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl(IMURLConstants.DETAILS_LIST_URL), param, listener, errorListener);
    }


    /**
     * A null response or a null listener ends the success path silently. Errors go straight to
     * errorListener.
     */
    public static void chatMsgSubscribe(Map<String, Object> param, final Response.Listener listener, final Response.ErrorListener errorListener) {
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.CHAT_SUBSCRIBE_URL), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    if (null != listener) {
                        listener.onResponse(response);
                    }
                }
            }
        }, errorListener, 0);
    }

    /**
     * 发送聊天消息
     */
    public static void sendChatMessage(final IMSendMessageRequest param, final String url, List<FileItem> fileItemList, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // With a file list, each of five markers found in url (image, audio, file, video,
        // location) starts a two-step send. First the files go to the matching upload endpoint
        // with param flattened into a map. On success the server's data object becomes the message
        // body, and the whole request is flattened again and posted to url. The checks are
        // separate ifs, so a url holding none of the markers sends nothing. Without files, param
        // is posted to url in one step.
        if (null != fileItemList) {
            if (url.indexOf(IMURLConstants.SEND_IMAGE_URL) > -1) {
                // Flattening is a JSON string round trip: toJSONString, then parseObject into
                // Map<String, Object>. The upload therefore sees the same field names that the
                // final post carries.
                RequestHandler.postJsonObjectRequestForFile(URLConstants.getUrlWithNoAPIVersion(URLConstants.SEND_UPLOAD_IMAGE), JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                }), fileItemList, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject data = response.getJSONObject("data");
                        // A response without a data object ends the send here. errorListener gets
                        // a VolleyError whose message is 发送失败!, and the message is never posted to
                        // url.
                        if (data == null) {
                            errorListener.onErrorResponse(new VolleyError("发送失败!"));
                            return;
                        }
                        // If param is not an IMSendImageMessageRequest, the body keeps its old
                        // value and the post to url still goes out.
                        if (param instanceof IMSendImageMessageRequest) {
                            ((IMSendImageMessageRequest) param).setBody(data.toJavaObject(IMImageMessageBody.class));
                        }
                        // The map is re-flattened after setBody so that the posted map carries the
                        // body returned by the upload, not the pre-upload one.
                        Map<String, Object> objectMap = JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                        });
                        RequestHandler.postJsonObjectBodyRequest(url, objectMap, listener, errorListener, 0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        errorListener.onErrorResponse(volleyError);
                    }
                });
            }
            // The audio branch follows the image branch step for step. It uploads to
            // SEND_UPLOAD_AUDIO and converts data into an IMAudioMessageBody.
            if (url.indexOf(IMURLConstants.SEND_AUDIO_URL) > -1) {
                RequestHandler.postJsonObjectRequestForFile(URLConstants.getUrlWithNoAPIVersion(URLConstants.SEND_UPLOAD_AUDIO), JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                }), fileItemList, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject data = response.getJSONObject("data");
                        if (data == null) {
                            errorListener.onErrorResponse(new VolleyError("发送失败!"));
                            return;
                        }
                        if (param instanceof IMSendAudioMessageRequest) {
                            ((IMSendAudioMessageRequest) param).setBody(data.toJavaObject(IMAudioMessageBody.class));
                        }
                        Map<String, Object> objectMap = JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                        });
                        RequestHandler.postJsonObjectBodyRequest(url, objectMap, listener, errorListener, 0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        errorListener.onErrorResponse(volleyError);
                    }
                });
            }
            // The attachment branch uploads to SEND_UPLOAD_ATTACHMENT and converts data into an
            // IMFileMessageBody before posting to url.
            if (url.indexOf(IMURLConstants.SEND_FILE_URL) > -1) {
                RequestHandler.postJsonObjectRequestForFile(
                        URLConstants.getUrlWithNoAPIVersion(URLConstants.SEND_UPLOAD_ATTACHMENT),
                        JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {}),
                        fileItemList,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                JSONObject data = response.getJSONObject("data");
                                if (data == null) {
                                    // Only this branch also sets the static
                                    // ResponseCodeHandler.message before reporting the failure.
                                    ResponseCodeHandler.message = "发送失败!";
                                    errorListener.onErrorResponse(new VolleyError("发送失败!"));
                                    return;
                                }
                                if (param instanceof IMSendFileMessageRequest) {
                                    ((IMSendFileMessageRequest) param).setBody(data.toJavaObject(IMFileMessageBody.class));
                                }
                                Map<String, Object> objectMap = JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {});
                                RequestHandler.postJsonObjectBodyRequest(url, objectMap, listener, errorListener, 0);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                errorListener.onErrorResponse(volleyError);
                            }
                        }
                );
            }
            // The video branch uploads to SEND_UPLOAD_VIDEO and converts data into an
            // IMVideoMessageBody. Otherwise it matches the image branch.
            if (url.indexOf(IMURLConstants.SEND_VIDEO_URL) > -1) {
                RequestHandler.postJsonObjectRequestForFile(URLConstants.getUrlWithNoAPIVersion(URLConstants.SEND_UPLOAD_VIDEO), JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                }), fileItemList, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject data = response.getJSONObject("data");
                        if (data == null) {
                            errorListener.onErrorResponse(new VolleyError("发送失败!"));
                            return;
                        }
                        if (param instanceof IMSendVideoMessageRequest) {
                            ((IMSendVideoMessageRequest) param).setBody(data.toJavaObject(IMVideoMessageBody.class));
                        }
                        Map<String, Object> objectMap = JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                        });
                        RequestHandler.postJsonObjectBodyRequest(url, objectMap, listener, errorListener, 0);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        errorListener.onErrorResponse(volleyError);
                    }
                });
            }
            // Location messages use the image upload endpoint. The result is not a new body: it is
            // set as the location image inside the existing body returned by getBody, so the rest
            // of the location data is kept.
            if (url.indexOf(IMURLConstants.SEND_LOCATION_URL) > -1) {
                RequestHandler.postJsonObjectRequestForFile(
                        //定位信息使用图片上传接口
                        URLConstants.getUrlWithNoAPIVersion(URLConstants.SEND_UPLOAD_IMAGE),
                        JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {}),
                        fileItemList,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                JSONObject data = response.getJSONObject("data");
                                if (data == null) {
                                    errorListener.onErrorResponse(new VolleyError("发送失败!"));
                                    return;
                                }
                                if (param instanceof IMSendLocationMessageRequest) {
                                    ((IMSendLocationMessageRequest) param).getBody().setLocationImage(data.toJavaObject(IMImageMessageBody.class));
                                }
                                Map<String, Object> objectMap = JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
                                });
                                RequestHandler.postJsonObjectBodyRequest(url, objectMap, listener, errorListener, 0);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                errorListener.onErrorResponse(volleyError);
                            }
                        }
                );
            }
        } else {
            // This no-file path flattens param the same way, so the server receives the same field
            // layout as after an upload.
            RequestHandler.postJsonObjectBodyRequest(url, JSONObject.parseObject(JSONObject.toJSONString(param), new TypeReference<Map<String, Object>>() {
            }), listener, errorListener, 0);
        }
    }

    /**
     * This overload takes an already built map. A non-null otherFiles list selects the file post
     * that carries the single FileItem plus the list. Otherwise the map goes out as a plain body
     * post with trailing argument 0.
     */
    public static void sendChatMessage(Map<String, Object> param, String url, FileItem fileItemList, List<FileItem> otherFiles, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        if (otherFiles != null) {
            RequestHandler.postJsonObjectRequestForFile(url, param, fileItemList, otherFiles, listener, errorListener);
        } else {
            RequestHandler.postJsonObjectBodyRequest(url, param, listener, errorListener, 0);
        }
    }

    /**
     * 转发消息
     */

    public static void forWardMessage(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // A null param means no request is sent and neither listener is ever called.
        if (null != param) {
            RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.FORWARD_MESSAGE_URL), param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (null != listener) {
                        listener.onResponse(response);
                    }
                }
            }, errorListener, 0);
        }
    }

    /**
     * 转发收藏消息
     */
    public static void forWardMessageCollection(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Same null-param rule as forWardMessage. Only the FORWARD_MESSAGE_COLLECTION_URL endpoint
        // differs.
        if (null != param) {
            RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.FORWARD_MESSAGE_COLLECTION_URL), param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (null != listener) {
                        listener.onResponse(response);
                    }
                }
            }, errorListener, 0);
        }
    }

    /**
     * request chat group detail
     */
    public static void requestChatGroupDetail(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errlistener) {
        // A non-null response is logged and passed on. The listener has no null check, and a null
        // response calls nothing.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.GET_CHAT_MESSAGE_URL), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    Logger.d("群组消息响应:", response.toString());
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
           @Override
           public void onErrorResponse(VolleyError volleyError) {
              errlistener.onErrorResponse(volleyError);
           }
      }, 0);
    }

    /**
     * exit chat group
     */
    public static void exitChatGroup(Map<String, Object> param, final Response.Listener<JSONObject> listener) {
        // Errors only show the network toast, because this method takes no error listener. A null
        // response calls nothing.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.EXIT_CHAT_MESSAGE), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * change group chat manager
     */
    public static void changeGroupChatManager(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // A null param sends nothing. A null listener drops the response, while errors still reach
        // errorListener.
        if (null != param) {
            RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.CHANGE_GROUP_CHAT_MANAGER), param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (null != listener) {
                        listener.onResponse(response);
                    }
                }
            }, errorListener, 0);
        }
    }

    /**
     * remove user from chat group
     */
    public static void removeUserFromChatGroup(Map<String, Object> param, final Response.Listener<JSONObject> listener) {
        // This posts to REMOVE_CHAT_MESSAGE, a different constant from the REMOVE_CHAT_MESSAGE_URL
        // used by removeChatMessage. Errors only toast.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.REMOVE_CHAT_MESSAGE), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * add user to chat group
     */
    public static void addUserToChatGroup(Map<String, Object> param, final Response.Listener<JSONObject> listener) {
        // Same pattern as removeUserFromChatGroup against GROUP_ADD_USER: a non-null response goes
        // to the listener, and failures only toast.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.GROUP_ADD_USER), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * update chat gruop title
     */
    public static void updateChatGruopTitle(Map<String, Object> param, final Response.Listener<JSONObject> listener) {
        // Same pattern against UPDATE_CHAT_GROUP, with a toast-only error path.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.UPDATE_CHAT_GROUP), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * This uses postJsonArrayRequest rather than the body variant used by the other array calls
     * here. A null response or listener ends the success path silently.
     */
    public static void postReportUpdate(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        RequestHandler.postJsonArrayRequest(URLConstants.getUrl(URLConstants.GET_REPORT_UPDATE), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (null != response) {
                    if (null != listener) {
                        listener.onResponse(response);
                    }
                }
            }
        }, errorListener);
    }

    /**
     * Calls GET_MINE with the caller's map and forwards the response as is, null included. Nothing
     * is stored, unlike requestVerifyCredentials.
     */
    public static void changeCompany(Map<String, Object> objectMap, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {

        RequestHandler.getJsonObjectRequest(URLConstants.getUrl(IMURLConstants.GET_MINE), objectMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != successListener) {
                    successListener.onResponse(response);
                }
            }
        }, errorListener);
    }

    /**
     * create chat message
     */
    public static void createChatMessage(final FragmentActivity fragmentActivity, Map<String, Object> param) {
        // The dialog is shown first. On success a chat screen opens for the created group; on
        // failure only the dialog closes.
        final MaterialDialog dialog = PromptManager.showIndeterminateProgressDialog(fragmentActivity, R.string.is_create_chat, null);
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.CREATE_CHAT_MESSAGE), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != dialog) {
                    dialog.dismiss();
                }

                // On a null response the dialog is already dismissed, so the call simply ends with
                // no screen opened and no message.
                if (null == response) {
                    return;
                }
                Logger.d("response:", response.toJSONString());

                // The response is parsed into a MyMessageGroup, whose link id, title and member
                // list fill the intent extras below.
                MyMessageGroup messageGroup = PrivateHelper.messageGroupWithDictionary(response); // 私人消息构造

                Intent intent = new Intent(fragmentActivity, ChatDetailsActivity.class);
                intent.putExtra("linkId", messageGroup.getLinkId());
                // A null or empty title falls back to 群聊. For example, the title Team is passed as
                // Team, and "" is passed as 群聊.
                intent.putExtra("link_name", messageGroup.getTitle() != null && !messageGroup.getTitle().equals("") ? messageGroup.getTitle() : "群聊");
                intent.putExtra("link_mult", messageGroup.isMultiPrv());
                // personCount is added only for multi-private groups with a user list. For
                // example, four group users give personCount 4; otherwise the extra is absent and
                // the receiver falls back to its own default.
                if (messageGroup.isMultiPrv()) {
                    if (messageGroup.getGroupUsers() != null) {
                        intent.putExtra("personCount", messageGroup.getGroupUsers().size());
                    }
                }
                fragmentActivity.startActivity(intent);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error path only closes the dialog. There is no toast and no callback.
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        }, 0);
    }

    /**
     * create new chat message
     */
    public static void createNewChatMessage(Map<String, Object> param, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {

        // Neither listener is null-checked, so both must be supplied. Responses, null included,
        // are forwarded unchanged.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.CREATE_CHAT_MESSAGE), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                successListener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        }, 0);
    }

    /**
     * A non-empty file list selects the file post; a null or empty list selects a plain object
     * post. Both paths delay success by the same timer step.
     */
    public static void requestCreateMessage(String url, Map<String, Object> param, List<FileItem> otherFiles, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        if (CollectionUtils.isNotEmpty(otherFiles)) {
            RequestHandler.postJsonObjectRequestForFile(url, param, otherFiles, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    //普通响应
                    final Timer timer = new Timer();
                    // Success is handed over 1000 ms later on the Timer's own background thread,
                    // not on the thread that received the response. A listener that touches views
                    // must switch threads itself.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                successListener.onResponse(response);
                            } finally {
                                // Each response creates a new Timer. Cancelling it in finally ends
                                // that timer's thread even when the listener throws.
                                timer.cancel();
                            }
                        }
                    }, 1000);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    //普通错误
                    errorListener.onErrorResponse(volleyError);
                    // The caller's errorListener runs first, and then the network toast is shown,
                    // so both happen on every failure.
                    ToastUtils.showNetErrorToast();
                }
            });
        } else {
            // This is the no-file path. It uses the same one-second delayed delivery on a fresh
            // Timer.
            RequestHandler.postJsonObjectRequest(url, param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    //普通响应
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                successListener.onResponse(response);
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 1000);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    //普通错误
                    errorListener.onErrorResponse(volleyError);
                    ToastUtils.showNetErrorToast();
                }
            });
        }
    }

    /**
     * request platform message list
     */
    public static void getPlatformMessageList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // The array response goes straight to the caller's listeners without any checks.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl(URLConstants.PLATFORM_MESSAGE_LIST_URL), param, listener, errorListener);
    }

    /**
     * request platform info details by id
     */
    public static void getPlatformInfoDetailById(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // id is read from the map and appended as a path segment, and the same map, id included,
        // is still passed to the request. If the key is absent, string concatenation appends the
        // text null.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl(URLConstants.PLATFORM_DETAILS_URL) + "/" + param.get("id"), param, listener, errorListener);
    }

    /**
     * request platform message details by id
     */
    public static void getPlatformMessageDetailById(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // This uses the same id path-segment pattern as getPlatformInfoDetailById, but against the
        // message detail endpoint.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl(URLConstants.PLATFORM_MESSAGE_DETAIL_URL) + "/" + param.get("id"), param, listener, errorListener);
    }

    // private创建JSONObject
    private static JSONObject retJSONObject(boolean isSuccess, String msg, Object tempData) {
        // Wraps a result in {ret, msg, data}. msg is the fixed success or failure text followed by
        // msg, so isSuccess true with "" gives 数据处理成功！. data is stored even when it is null.
        JSONObject object = new JSONObject();
        object.put("ret", isSuccess);
        object.put("msg", ((isSuccess ? "数据处理成功！" : "数据处理失败！") + msg));
        object.put("data", tempData);
        return object;
    }

    /**
     * private message push message  request
     */
    public static void setModelPush(Map<String, Object> param, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        // 使用post请求
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/disablePush"), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Neither listener is null-checked here. The response, null or not, is passed
                // straight through.
                successListener.onResponse(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);

            }
        }, 0);
    }

    /**
     * get unread message count
     */
    public static void chatUnReadMessage(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // The unread-count array is passed through unchanged to the caller's listeners.
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl("private/getPrivateUnreadCounts"), param, listener, errorListener);
    }

    /**
     * 获取聊天消息的已读状态
     */
    public static void getChatReadMessageForNet(Map<String, Object> param, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        // On failure the caller's errorListener runs first, then the network toast is shown.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/getPrivateReadDetail"), param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                successListener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * 更新小米推送信息
     */
    public static void updateMiPushRegInfo(String action, String deviceId, String pushToken, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // These three keys are the whole body; null arguments are put in as given. The other push
        // registration methods below build the same body and differ only in the URL constant.
        Map<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("deviceId", deviceId);
        param.put("pushToken", pushToken);
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(URLConstants.MI_PUSH_REG_URL), param, listener, errorListener, 0);
    }

    /**
     * 极光推送信息
     */
    public static void updateJPushRegInfo(String action, String deviceId, String pushToken, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Same three-key body as updateMiPushRegInfo, sent to J_PUSH_REG_URL.
        Map<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("deviceId", deviceId);
        param.put("pushToken", pushToken);
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(URLConstants.J_PUSH_REG_URL), param, listener, errorListener, 0);
    }

    /**
     * 华为推送信息
     */
    public static void updateHuaweiPushToken(String action, String deviceId, String pushToken, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Same three-key body, sent to HUAWEI_PUSH_TOKEN_URL.
        Map<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("deviceId", deviceId);
        param.put("pushToken", pushToken);
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(URLConstants.HUAWEI_PUSH_TOKEN_URL), param, listener, errorListener, 0);
    }


    /**
     * OPPO推送
     */
    public static void updateOPPOPushRegInfo(String action, String deviceId, String pushToken, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Same three-key body, sent to OPPO_PUSH_TOKEN_URL.
        Map<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("deviceId", deviceId);
        param.put("pushToken", pushToken);
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(URLConstants.OPPO_PUSH_TOKEN_URL), param, listener, errorListener, 0);
    }

    /**
     * HONOR推送
     */
    public static void updateHONORPushRegInfo(String action, String deviceId, String pushToken, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Same three-key body, sent to HONOR_PUSH_TOKEN_URL.
        Map<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("deviceId", deviceId);
        param.put("pushToken", pushToken);
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(URLConstants.HONOR_PUSH_TOKEN_URL), param, listener, errorListener, 0);
    }


    /**
     * 获取有关验证码
     */
    public static void getCode(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // The URL is built with getUrlWithNoAPIVersion, like getPhoneCode, rather than with getUrl
        // as most calls here are.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrlWithNoAPIVersion("/code"), param, listener, errorListener);
    }

    /**
     * 私人信息无效改变信息逻辑
     */
    public static void invalidMessage(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // The map is posted unchanged, and the response goes directly to the caller's listeners.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/getInitData"), param, listener, errorListener, 0);
    }

    /**
     * 增量信息
     */
    public static void incrementalMessage(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // When no user is logged in, no request is sent and neither listener is called. Callers
        // must not wait on a callback in that case. The trailing argument here is 100000 instead
        // of the usual 0.
        if (UserUtils.isUserLogin(MessageApplication.getInstance().getContext())) {
            RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/getIncrementalData"), param, listener, errorListener, 100000);
        }
    }

    /**
     * 清除朋友圈动态
     */
    public static void clearDynamic(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // This shares the private/clearDynamic endpoint with clearFriendDynamic, which sends an
        // empty map instead of the caller's.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/clearDynamic"), param, listener, errorListener, 0);
    }

    /**
     * 消息设置成已读
     */
    public static void readMessage(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Posts the map to private/setPrivateReadWithUser and forwards both callbacks unchanged.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/setPrivateReadWithUser"), param, listener, errorListener, 0);
    }

    /**
     * 撤回（删除）消息
     */
    public static void revokeMessage(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Posts the map to private/revokeMessageByPostId with trailing argument 0. No response is
        // inspected here.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/revokeMessageByPostId"), param, listener, errorListener, 0);
    }

    /**
     * 邀请
     */
    public static void getInviteFriendList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // The array of invitations is passed straight through to the listener.
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl("friend/myInvitations"), param, listener, errorListener);
    }

    /**
     * 全清除
     */
    public static void clearFriendDynamic(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Sends an empty map to the same endpoint as clearDynamic.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/clearDynamic"), new HashMap<String, Object>(), listener, errorListener, 0);
    }

    /**
     * 同意添加好友
     */
    public static void accessFriendInvite(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // This uses postJsonObjectRequest, not the body variant, as do the other friend calls
        // below that take no trailing number.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("friend/acceptInvitation"), param, listener, errorListener);
    }

    /**
     * 获取朋友圈动态
     */
    public static void getFriendDynamic(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A GET with an empty map; the listeners receive the response directly.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("friend/getDynamic"), new HashMap<String, Object>(), listener, errorListener);
    }

    /**
     * 好友的list列表
     */
    public static void getFriendList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A post with an empty map to friend/friendList via postJsonObjectRequest.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("friend/friendList"), new HashMap<String, Object>(), listener, errorListener);
    }

    /**
     * 删除好友
     */
    public static void deleteFriend(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Posts the map to friend/deleteFriend via postJsonObjectRequest and forwards both
        // callbacks.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("friend/deleteFriend"), param, listener, errorListener);

    }

    /**
     * 发送好友邀请
     */
    public static void sendFriendInvite(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // This uses the body variant with trailing argument 0, unlike the neighbouring friend
        // calls.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("friend/sendInvite"), param, listener, errorListener, 0);
    }

    /**
     * 搜索好友
     */
    public static void searchFriend(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // A body post of the search map; results are not parsed or stored here.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("friend/search"), param, listener, errorListener, 0);
    }

    /**
     * 判断好友关系
     */
    public static void isFriend(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Posts the map to friend/isFriend via postJsonObjectRequest and leaves interpreting the
        // result to the listener.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("friend/isFriend"), param, listener, errorListener);

    }

    /**
     * 获取我的二维码
     */
    public static void getMyCode(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // An empty map posted to friend/qrCode; the response goes to the listener unchanged.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("friend/qrCode"), new HashMap<String, Object>(), listener, errorListener);
    }

    /**
     * 获取用户通过请求用户
     */
    public static void getUserByCode(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Posts the caller's map to friend/getUserByCode and forwards the response unchanged.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("friend/getUserByCode"), param, listener, errorListener);

    }

    /**
     * 邀请表
     */
    public static void codeInviteUser(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // A body post to private/inviteUser with trailing argument 0.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/inviteUser"), param, listener, errorListener, 0);
    }

    /**
     * 获取申请列表
     */
    public static void getApplyList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // The array of group invitations is forwarded without parsing.
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl("private/getGroupInvitations"), param, listener, errorListener);
    }

    /**
     * 同意邀请
     */
    public static void agreeInviteUser(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // A body post to private/agreeWithGroupInvitation; both callbacks are forwarded.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/agreeWithGroupInvitation"), param, listener, errorListener, 0);
    }

    /**
     * 拒绝邀请
     */
    public static void refuseInviteUser(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // A body post to private/disagreeWithGroupInvitation, mirroring agreeInviteUser.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/disagreeWithGroupInvitation"), param, listener, errorListener, 0);
    }

    /**
     * request org list root
     */
    public static void requestOrgChangeListRoot(Map<String, Object> param, final Response.Listener<ArrayList<TreeNode>> successListener, final Response.ErrorListener errorListener) {
        // Each element becomes a TreeNode built from deptName, deptId, childCount and bookOrder.
        // An empty array gives an empty list.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.COMPANY_LIST_TREE_ROOT_URL), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Any failure, such as a null response or a missing deptId that fails on intValue,
                // is caught and reported as successListener.onResponse(null). Callers of the
                // success listener must check for null.
                try {
                    ArrayList<TreeNode> treeNodes = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        JSONObject object = response.getJSONObject(i);
                        TreeNode treeNode = new TreeNode();
                        treeNode.setName(object.getString("deptName"));
                        treeNode.setId(object.getInteger("deptId").intValue());
                        treeNode.setChildCount(object.getInteger("childCount"));
                        treeNode.setBookOrder(object.getInteger("bookOrder"));
                        treeNodes.add(treeNode);
                    }
                    successListener.onResponse(treeNodes);
                } catch (Exception e) {
                    e.printStackTrace();
                    successListener.onResponse(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        });
    }

    /**
     * request org list children
     */
    public static void requestOrgChangeListChildren(Map<String, Object> param, final Response.Listener<ArrayList<TreeNode>> successListener, final Response.ErrorListener errorListener) {
        // This builds one list in two requests: first the department nodes, then the users of the
        // same query. Only the combined list is delivered, and only after the second request
        // answers.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.COMPANY_LIST_TREE_SELECT_URL), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    final ArrayList<TreeNode> treeNodes = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        JSONObject object = response.getJSONObject(i);
                        TreeNode treeNode = new TreeNode();
                        treeNode.setName(object.getString("deptName"));
                        treeNode.setId(object.getInteger("deptId").intValue());
                        treeNode.setChildCount(object.getInteger("childCount"));
                        treeNode.setBookOrder(object.getInteger("bookOrder"));
                        // Department nodes get an empty avatar and leaf false, while user nodes
                        // below get leaf true. The flag separates the two kinds in the combined
                        // list.
                        treeNode.setAvatar("");
                        treeNode.setLeaf(false);
                        treeNodes.add(treeNode);
                    }

                    // 部门节点之后追加该部门下的用户
                    RequestHandler.getJsonArrayRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.USER_LIST_TREE_SELECT_FOR_DEPT_URL), param, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                for (int i = 0; i < response.size(); i++) {
                                    JSONObject object = response.getJSONObject(i);
                                    TreeNode treeNode = new TreeNode();
                                    treeNode.setName(object.getString("nickName"));
                                    treeNode.setId(object.getLong("userId"));
                                    treeNode.setBookOrder(object.getInteger("bookOrder"));
                                    // isHide is read with getInteger, so a missing value fails on
                                    // unboxing and lands in the catch. The two permission flags
                                    // use getIntValue, which gives 0 and therefore false when
                                    // absent.
                                    treeNode.setHide(object.getInteger("isHide") == 1);
                                    treeNode.setAvatar(object.getString("avatar"));
                                    treeNode.setTempMessage(object.getIntValue("allowShortSession") == 1);
                                    treeNode.setTemporary(object.getIntValue("allowGroupChat") == 1);
                                    treeNode.setLeaf(true);
                                    treeNodes.add(treeNode);
                                }
                                successListener.onResponse(treeNodes);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If the user loop fails, the list built so far is still
                                // delivered: every department plus the users parsed before the
                                // failure.
                                successListener.onResponse(treeNodes);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // A failed user request discards the department nodes already built.
                            // Only errorListener hears about it.
                            errorListener.onErrorResponse(volleyError);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // A first-stage failure delivers null, and no user request is sent.
                    successListener.onResponse(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        });
    }

    /**
     * request search user list
     */
    public static void requestSearchUserList(String searchStr, Map<String, Object> param, final Response.Listener<ArrayList<MyUser>> successListener,
                                             final Response.ErrorListener errorListener) {
        // searchStr is encoded and appended as a path segment.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.USER_LIST_SEARCH_SELECT_URL) + "/" + Uri.encode(searchStr), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Each element is converted with UserHelper.userWithDictionary, and nothing is
                // written to the database, unlike requestUserDetails. For example, a searchStr of
                // "a b" is sent as a%20b. A failure delivers null to successListener.
                try {
                    ArrayList<MyUser> myUsers = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        JSONObject object = response.getJSONObject(i);
                        myUsers.add(UserHelper.userWithDictionary(object));
                    }
                    successListener.onResponse(myUsers);
                } catch (Exception e) {
                    e.printStackTrace();
                    successListener.onResponse(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        });
    }

    /**
     * request search phone book list
     */
    public static void requestSearchPhoneBookList(Map<String, Object> param, final Response.Listener<ArrayList<TreeNode>> successListener, final Response.ErrorListener errorListener) {
        // This is the same search URL but with no path segment. Every result becomes a leaf
        // TreeNode filled with the same fields as the user nodes in requestOrgChangeListChildren.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrlWithNoAPIVersion(URLConstants.USER_LIST_SEARCH_SELECT_URL), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    ArrayList<TreeNode> treeNodes = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        JSONObject object = response.getJSONObject(i);
                        TreeNode treeNode = new TreeNode();
                        treeNode.setName(object.getString("nickName"));
                        treeNode.setId(object.getLong("userId"));
                        treeNode.setBookOrder(object.getInteger("bookOrder"));
                        treeNode.setHide(object.getInteger("isHide") == 1);
                        treeNode.setAvatar(object.getString("avatar"));
                        treeNode.setTempMessage(object.getIntValue("allowShortSession") == 1);
                        treeNode.setTemporary(object.getIntValue("allowGroupChat") == 1);
                        treeNode.setLeaf(true);
                        treeNodes.add(treeNode);
                    }
                    successListener.onResponse(treeNodes);
                } catch (Exception e) {
                    // Unlike the org-tree calls, a parse failure here goes to errorListener.
                    e.printStackTrace();
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onErrorResponse(volleyError);
            }
        });
    }

    /**
     * request is temp session enabled
     */
    public static void isTempSessionEnabled(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // path variable 使用这种方式
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("private/isTempSessionEnabled") + "/" + param.get("user_id"), param, listener, errorListener);
    }

    /**
     * request is temp chat session enabled
     */
    public static void isTempGroupChatEnabled(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // path variable 使用这种方式
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("private/isGroupChatEnabled") + "/" + param.get("user_id"), param, listener, errorListener);
    }

    /**
     * request enable temp session
     */
    public static void enableTempSession(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // isTemp from the map is appended as a path segment, and the map is also sent. If the key
        // is absent, the text null is appended.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("private/enableTempSession") + "/" + param.get("isTemp"), param, listener, errorListener);
    }


    /**
     * request temp chat enabled
     */
    public static void enableTempGroupChat(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Uses the same isTemp path-segment pattern as enableTempSession, for the group chat
        // setting.
        RequestHandler.postJsonObjectRequest(URLConstants.getUrl("/private/enableGroupChat") + "/" + param.get("isTemp"), param, listener, errorListener);
    }

    /**
     * get private message for post id
     */
    public static void getPrivateMessageForPostId(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Like incrementalMessage, nothing is sent and no listener runs when no user is logged in.
        // uuid from the map becomes the path segment.
        if (UserUtils.isUserLogin(MessageApplication.getInstance().getContext())) {

            RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/getSnsPostPrById") + "/" + param.get("uuid"), param, listener, errorListener, 100000); // 设置手动超时时间
        }
    }

    public static void createCompany(Map<String, Object> param, final Response.Listener<JSONObject> listener) {

    }

    public static void requestMyCompanyList(final Response.Listener listener, Response.ErrorListener errorListener) {

    }

    public static void requestPlatform(final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // A GET with an empty map; the platform array goes straight to the listener.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl("platform/list"), new HashMap<String, Object>(), listener, errorListener);
    }

    public static void requestPlatformDetails(Map<String, Object> param, final Response.Listener<JSONObject> listener) {

    }

    /**
     * request OA message history list
     *
     * @param param
     * @param listener
     */
    public static void requestPlatformMessageHistoryList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // Forwards the history array unchanged; no parsing or storage happens here.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl("platform/history"), param, listener, errorListener);
    }

    /**
     * request the changed organizations (param: company_id, org_ids); they are stored before the
     * listener gets {ret, msg, data}
     */
    public static void requestOrgChangeList(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Each array element is converted with OrganizationHelper, and all of them are stored in
        // one DbHandler.addAll call. A null response stores nothing and yields ret false with data
        // null. The listener is called in both cases and has no null check.
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl(IMURLConstants.GET_ORGS), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (null != response) {
                    List<MyOrganization> orgs = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        orgs.add(OrganizationHelper.OrganizationWithDictionary(response.getJSONObject(i)));
                    }
                    DbHandler.addAll(orgs);
                }
                listener.onResponse(retJSONObject(null != response, "", response));
            }
        }, errorListener);
    }

    public static void requestNotificationList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // A GET to private/notifications with the caller's map and listeners.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl("private/notifications"), param, listener, errorListener);
    }

    public static void requestPlatformMessageObject(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // A GET to platform/pendingMessage; the array is passed through.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl("platform/pendingMessage"), param, listener, errorListener);
    }

    /**
     * request platform pending list
     */
    public static void requestPlatformPendingList(Map<String, Object> param, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        // A GET to platform/pendingList; the array is passed through.
        RequestHandler.getJsonArrayRequest(URLConstants.getUrl("platform/pendingList"), param, listener, errorListener);
    }

    public static void requestTopicSummary(Response.Listener listener) {

    }

    public static void requestUserSpGropList(Map<String, Object> objectMap, final Response.Listener<JSONObject> listener) {
        // Errors only show the network toast, because this method takes no error listener.
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("private/userSpGroups"), objectMap, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showNetErrorToast();
            }
        });
    }

    public static void saveNewApplicationModel(Map<String, Object> param, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {

    }

    public static void getNewsUrl(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {

    }

    public static void requestForgetPasswordCode(Map<String, Object> param, Response.Listener listener, final Response.ErrorListener errorListener) {
        // A body post with trailing argument 0; the untyped listener receives whatever
        // RequestHandler delivers.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("account/forget_password_code"), param, listener, errorListener, 0);
    }


    /**
     * 获取手机短信验证码
     *
     * @param param         请求参数
     * @param listener      监听器
     * @param errorListener 错误监听器
     */
    public static void getPhoneCode(Map<String, Object> param, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        RequestHandler.getJsonObjectRequest(URLConstants.getUrlWithNoAPIVersion("/code/sms"), param, listener, errorListener);
    }

    /**
     * 获取系统的基础配置数据
     *
     * @param param
     * @param listener
     * @param errorListener
     */
    public static void requestBaseConfig(Map<String, Object> param, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A body post to private/baseConfig; the response is not stored here.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/baseConfig"), param, listener, errorListener, 0);
    }

    /**
     * request the company's users; the listener gets {ret, msg, data} with the users in data
     */
    public static void requestUserList(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        Map<String, Object> param = new HashMap<>();
        // The company id comes from GlobalVariableUtils, not from the mx.company_id preference
        // that requestVerifyCredentials reads.
        param.put("company_id", GlobalVariableUtils.getCompanyId());
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl("private/users"), param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // A null response yields ret false with data null. The listener is not
                // null-checked, and the users are not stored.
                listener.onResponse(retJSONObject(null != response, "", response));
            }
        }, errorListener);
    }


    public static void applicationModelSetting() {

    }

    public static void finishPlatform(Map<String, Object> objectMap, final Response.Listener<JSONObject> listener) {
        // Failures only show the network toast; success goes directly to the listener.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("platform/finish"), objectMap, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * request the company's organizations; they are stored before the listener gets {ret, msg, data}
     */
    public static void checkOrgChange(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Map<String, Object> param = new HashMap<>();
        // Builds the same company_id map as requestUserList and delegates to requestOrgChangeList,
        // which stores the organizations before calling the listener.
        param.put("company_id", GlobalVariableUtils.getCompanyId());
        requestOrgChangeList(param, listener, errorListener);
    }


}
