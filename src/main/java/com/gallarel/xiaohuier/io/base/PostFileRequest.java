/*
 * Builds and sends multipart/form-data POST requests by hand over HttpURLConnection, either for a
 * list of files or for a video with preview images. Both httpPostFile overloads follow the same
 * order. They attach a per-URL post token from BaseApplication.mGuidMap when a stored access token
 * and secret exist, optionally encrypt the parameters, and sign them into an OAuth Authorization
 * header through setHeaders. They then stream the text parts from getAddTextParameters, each file
 * part and the closing boundary. A failure in any step is reported to the error listener and
 * yields a null Response. Neither method removes the mGuidMap entry, so that is left to the
 * caller.
 */
package com.gallarel.xiaohuier.io.base;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.entity.OAuth;
import com.gallarel.base.entity.OAuthToken;

import com.gallarel.base.io.Response;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.VersionUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.external.oauth.MapToPostParameterList;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ImageUtils;

import java.io.BufferedOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @ClassName: PostFileRequest
 * @Description: 上传文件，自行通过 HttpURLConnection 构造 multipart 请求
 */
public class PostFileRequest {

    /**
     * Passed both to setRequestMethod and to the signature, so the signed method matches the one
     * actually sent.
     */
    public static final String METHOD_POST = "POST";

    /**
     * 分界符前缀
     * */
    public static final String POST_PREFIX = "--";

    /**
     * 回车换行
     * */
    public static final String POST_LINEND = "\r\n";

    /**
     * 文件上传类型
     * */
    public static final String POST_MULTIPART_FROM_DATA = "multipart/form-data";

    /**
     * Charset declared in every part header and used to encode the text parameters; part headers
     * and boundaries are encoded with getBytes() and no charset argument.
     */
    public static final String CHARSET = "UTF-8";

    /**
     * @Title: httpPostFile
     * @Description: 上传文件（支持多个文件）
     * @param: @param url
     * @param: @param postParams
     * @param: @param items 文件集合
     */
    public static Response httpPostFile(String url,
                                        Map<String, Object> postParams, List<FileItem> items,
                                        com.android.volley.Response.ErrorListener listener) {
        // out and conn are declared outside the try so the finally block can close the stream and
        // disconnect even when a step fails partway.
        HttpURLConnection conn = null;
        BufferedOutputStream out = null;
        Response response = null;
        try {
            // A null map throws here and is caught below, so the caller gets the error-listener
            // callback and a null return instead of an exception.
            if (null == postParams) {
                throw new IllegalStateException(
                        "The parameter [postParams] must not be Null!");
            }

            // Reuses the id already stored for this URL, so repeats of the same upload send the
            // same post_token until the caller removes the entry; the first call for a URL stores
            // a fresh id from getMyUUID.
            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }

            // Runs before the token, encryption and signing, so any change it makes to the map
            // reaches both the body and the signature.
            VersionUtils.commitParamRequest(postParams);

            String token = (String) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "mx.accesstoken", "");
            String tokenSecret = (String) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "mx.tokensecret", "");
            // post_token is added only when both stored values are non-blank; a missing key falls
            // back to the empty default and so skips it.
            if (StringUtils.isNotBlank(token)
                    && StringUtils.isNotBlank(tokenSecret)) {
                // 判断一次提交请求
                postParams.put("post_token", BaseApplication.mGuidMap.get(url));
            }

            // From here on finalParams, encrypted or not, is both signed and written, which keeps
            // the header and the body in step.
            Map<String, Object> finalParams = postParams;
            if (MSOCUtil.netIsNeedEncrypt()) {
                finalParams = MSOCUtil.matrixRequestEncrypt(postParams);
            }

            URL urlLink = new URL(url);
            conn = (HttpURLConnection) urlLink.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            //设置是否使用缓存
            conn.setUseCaches(false);
            //设置超时时间
            conn.setConnectTimeout(30 * 1000);
            // 设置请求方法
            conn.setRequestMethod(METHOD_POST);

            // Request properties must be set before getOutputStream opens the connection, because
            // HttpURLConnection rejects changes after that.
            setHeaders(url, finalParams, conn, METHOD_POST);
            /**
             * 请求正文信息
             * */
            // 生成分界符
            String BOUNDARY = UUID.randomUUID().toString();
            // 设置请求content-type以及分界符
            conn.setRequestProperty("Charsert", CHARSET);
            // The random UUID boundary makes a clash with file bytes unlikely; every part opens
            // with -- plus this boundary, and the body closes with --boundary--.
            conn.setRequestProperty("Content-Type", POST_MULTIPART_FROM_DATA
                    + ";boundary=" + BOUNDARY);
            // 生成参数部分的请求正文
            StringBuilder textEntity = new StringBuilder();
            // All text fields go first as one block, encoded as UTF-8 before the stream is opened.
            String realParams = getAddTextParameters(finalParams, BOUNDARY,
                    CHARSET);
            byte[] postParameterData = realParams.getBytes(CHARSET);

            // Opening the output stream starts the request; the 20 KB buffer batches the small
            // header writes together with the file bytes.
            out = new BufferedOutputStream(conn.getOutputStream(), 20 * 1024);
            out.write(postParameterData);

            // A null or empty list skips the file parts, so only the text fields and the closing
            // boundary are sent.
            if (!CollectionUtils.isEmpty(items)) {
                int i = 0, size = items.size();
                for (; i < size; i++) {
                    textEntity = new StringBuilder();
                    String paramName = "";
                    FileItem item = items.get(i);
                    // A name starting with photo keeps the text before its first dot, e.g.
                    // photo2.jpg becomes photo2. Other names take getUpdateTypeFileName, with the
                    // index appended when the list has several items unless it is media: a type
                    // name T across three items gives T0, T1, T2. A blank name leaves the field
                    // name empty.
                    if (StringUtils.isNotBlank(item.getName())) {
                        // 获取参数名称
                        if (item.getName().startsWith("photo")) {
                            paramName = item.getName().split("\\.")[0];
                        } else {
                            paramName = item.getUpdateTypeFileName();
                            if (size > 1 && !paramName.equals("media")) {
                                paramName += i;
                            }
                        }
                    }

                    // Part header layout: the boundary line, Content-Disposition with the field
                    // and file name, a generic binary content type, then the blank line that
                    // separates headers from data.
                    textEntity.append(POST_PREFIX);
                    textEntity.append(BOUNDARY);
                    textEntity.append(POST_LINEND);
                    textEntity.append("Content-Disposition: form-data; name=\""
                            + paramName + "\"; filename=\"" + item.getName()
                            + "\"" + POST_LINEND);
                    textEntity
                            .append("Content-Type: application/octet-stream; charset="
                                    + CHARSET + POST_LINEND);
                    textEntity.append(POST_LINEND);
                    out.write(textEntity.toString().getBytes(), 0, textEntity
                            .toString().getBytes().length);

                    // 从字节内容中读取
                    if (null != item.getContent()) {
                        out.write(item.getContent());
                    } else if (StringUtils.isNotBlank(item.getImageUrl())) {
                        // 如果是从url中，则读取数据
                        if (item.getTypeUpdate() == 0) {
                            Bitmap bitmap = ImageUtils
                                    .getSuitableBitmap(item.getImageUrl()
                                            .startsWith("file://") ? item
                                            .getImageUrl().substring(6)
                                            : item.getImageUrl());
                            if (null != bitmap) {
                                item = new FileItem(String.valueOf(System.currentTimeMillis()),
                                        ImageUtils.bitmap2Bytes(bitmap));
                                FileUtils.recycleBitmap(bitmap);
                            }
                        } else {
                            item.setContentsByUrl(item.getUrl());
                        }
                        out.write(item.getContent());
                    }

                    Logger.d("uploadFile：", url);

                    // Each part's data ends with CRLF, so the next boundary starts on its own
                    // line.
                    out.write(POST_LINEND.getBytes());
                    out.flush();
                    textEntity.delete(0, textEntity.length());
                }
            }

            // 请求结束标志
            String endParam = POST_PREFIX + BOUNDARY + POST_PREFIX
                    + POST_LINEND;
            // The closing delimiter is the boundary followed by -- and CRLF, e.g.
            // --<boundary>--\r\n, which ends the multipart body.
            out.write(endParam.getBytes());
            out.flush();

            // The whole body is written and flushed before this point, and the Response is then
            // built from the connection.
            conn.connect();

            response = new Response(conn);
        } catch (Exception e) {
            // Every failure above, including the null-map check, ends here. The error listener
            // gets a localized message and the method returns null, which RequestHandler treats as
            // already reported.
            String errorMsg = BaseApplication.getInstance().getContext()
                    .getResources().getString(R.string.is_post_file_failed);
            listener.onErrorResponse(new VolleyError(errorMsg));
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so the stream is closed and the connection
            // released in both cases after the Response has been created.
            FileUtils.closeQuietly(out);
            FileUtils.closeQuietly(null);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * @Title: httpPostFile
     * @Description: 上传视频及预览图
     * @param: @param url
     * @param: @param postParams
     * @param: @param videoItem 视频文件
     * @param: @param items 预览图集合
     */
    public static Response httpPostFile(String url,
                                        Map<String, Object> postParams, FileItem videoItem, List<FileItem> items,
                                        com.android.volley.Response.ErrorListener listener) {
        // Same preamble as the list overload: post_token, optional encryption, the OAuth header
        // and the text fields come first, then the preview parts, then the video part.
        HttpURLConnection conn = null;
        BufferedOutputStream out = null;
        Response response = null;
        try {
            if (null == postParams) {
                throw new IllegalStateException(
                        "The parameter [postParams] must not be Null!");
            }

            if (!BaseApplication.mGuidMap.containsKey(url)) {
                BaseApplication.mGuidMap.put(url, BaseApplication.getMyUUID());
            }

            VersionUtils.commitParamRequest(postParams);

            String token = (String) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "mx.accesstoken", "");
            String tokenSecret = (String) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "mx.tokensecret", "");
            if (StringUtils.isNotBlank(token)
                    && StringUtils.isNotBlank(tokenSecret)) {
                // 判断一次提交请求
                postParams.put("post_token", BaseApplication.mGuidMap.get(url));
            }

            Map<String, Object> finalParams = postParams;
            if (MSOCUtil.netIsNeedEncrypt()) {
                finalParams = MSOCUtil.matrixRequestEncrypt(postParams);
            }

            URL urlLink = new URL(url);
            conn = (HttpURLConnection) urlLink.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            //设置是否使用缓存
            conn.setUseCaches(false);
            //设置超时时间
            conn.setConnectTimeout(30 * 1000);
            // 设置请求方法
            conn.setRequestMethod(METHOD_POST);

            setHeaders(url, finalParams, conn, METHOD_POST);
            // 生成分界符
            String BOUNDARY = UUID.randomUUID().toString();
            // 设置请求content-type以及分界符
            conn.setRequestProperty("Charsert", CHARSET);
            conn.setRequestProperty("Content-Type", POST_MULTIPART_FROM_DATA
                    + ";boundary=" + BOUNDARY);
            // 生成参数部分的请求正文
            String realParams = getAddTextParameters(finalParams, BOUNDARY,
                    CHARSET);
            byte[] postParameterData = realParams.getBytes(CHARSET);

            out = new BufferedOutputStream(conn.getOutputStream(), 20 * 1024);
            out.write(postParameterData);

            // 预览图
            if (!CollectionUtils.isEmpty(items)) {
                int i = 0, size = items.size();
                for (; i < size; i++) {
                    StringBuilder textEntity = new StringBuilder();
                    FileItem item = items.get(i);

                    textEntity.append(POST_PREFIX);
                    textEntity.append(BOUNDARY);
                    textEntity.append(POST_LINEND);
                    textEntity.append("Content-Disposition: form-data; name=\"preview\"; filename=\""
                            + item.getName() + "\"" + POST_LINEND);
                    textEntity.append("Content-Type: image/jpg; charset="
                            + CHARSET + POST_LINEND);
                    textEntity.append(POST_LINEND);
                    out.write(textEntity.toString().getBytes(), 0, textEntity
                            .toString().getBytes().length);

                    // Same content rule as the list overload: stored bytes first, otherwise decode
                    // from the image URL for type 0, or load from getUrl for other types.
                    if (null != item.getContent()) {
                        out.write(item.getContent());
                    } else if (StringUtils.isNotBlank(item.getImageUrl())) {
                        if (item.getTypeUpdate() == 0) {
                            Bitmap bitmap = ImageUtils
                                    .getSuitableBitmap(item.getImageUrl()
                                            .startsWith("file://") ? item
                                            .getImageUrl().substring(6)
                                            : item.getImageUrl());
                            if (null != bitmap) {
                                item = new FileItem(String.valueOf(System.currentTimeMillis()),
                                        ImageUtils.bitmap2Bytes(bitmap));
                                FileUtils.recycleBitmap(bitmap);
                            }
                        } else {
                            item.setContentsByUrl(item.getUrl());
                        }
                        out.write(item.getContent());
                    }

                    out.write(POST_LINEND.getBytes());
                    out.flush();
                    textEntity.delete(0, textEntity.length());
                }
            }

            // 视频文件
            if (videoItem != null) {
                StringBuilder textEntity = new StringBuilder();
                textEntity.append(POST_PREFIX);
                textEntity.append(BOUNDARY);
                textEntity.append(POST_LINEND);
                textEntity.append("Content-Disposition: form-data; name=\"video\"; filename=\"video.mp4\""
                        + POST_LINEND);
                textEntity.append("Content-Type: application/octet-stream; charset="
                        + CHARSET + POST_LINEND);
                textEntity.append(POST_LINEND);
                out.write(textEntity.toString().getBytes(), 0, textEntity
                        .toString().getBytes().length);
                if (null != videoItem.getContent()) {
                    out.write(videoItem.getContent());
                }
                out.write(POST_LINEND.getBytes());
                out.flush();
                textEntity.delete(0, textEntity.length());
            }

            // 请求结束标志
            String endParam = POST_PREFIX + BOUNDARY + POST_PREFIX
                    + POST_LINEND;
            // With no previews and no video, the body holds only the text fields and this closing
            // boundary.
            out.write(endParam.getBytes());
            out.flush();

            conn.connect();

            response = new Response(conn);
        } catch (Exception e) {
            // Reports the failure to the listener and returns null, the same way the list overload
            // does.
            String errorMsg = BaseApplication.getInstance().getContext()
                    .getResources().getString(R.string.is_post_file_failed);
            listener.onErrorResponse(new VolleyError(errorMsg));
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(out);
            FileUtils.closeQuietly(null);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * 将参数生成 multipart 文本
     *
     * @param params
     * @param boundary
     * @param enc
     * @return
     */
    private static String getAddTextParameters(Map<String, Object> params,
                                               String boundary, String enc) {
        // Builds one text part per map entry, in the map's iteration order. An empty map gives an
        // empty string, and a null value is written as the text null by StringBuffer.append. For
        // {a=1} and boundary B the output is --B, the Content-Disposition line with name a, the
        // text/plain and 8bit lines, a blank line, then 1, each line ended by CRLF.
        StringBuffer sbA = new StringBuffer();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sbA.append("--").append(boundary).append("\r\n");
            sbA.append("Content-Disposition: form-data; name=\""
                    + entry.getKey() + "\"\r\n");
            sbA.append("Content-Type: text/plain; charset=" + enc + "\r\n");
            sbA.append("Content-Transfer-Encoding: 8bit\r\n");
            sbA.append("\r\n");
            sbA.append(entry.getValue());
            sbA.append("\r\n");
        }

        return sbA.toString();
    }

    /**
     * 设置头部参数
     *
     * @param url
     * @param params
     * @param connection
     */
    @SuppressWarnings("deprecation")
    private static void setHeaders(String url,
                                   Map<String, Object> params, HttpURLConnection connection,
                                   String method) {
        // Signs with the consumer key and secret from URLConstants; the stored user token is
        // passed only when both values are non-blank, otherwise null goes in its place.
        OAuth authToken = new OAuth(URLConstants.getOauthKey(),
                URLConstants.getOauthSecret());
        OAuthToken myauthToken = null;
        final String accessToken = (String) PreferencesUtils
                .getPreferenceValue(MessageApplication.getInstance()
                        .getContext(), "mx.accesstoken", "");
        final String tokenSecret = (String) PreferencesUtils
                .getPreferenceValue(MessageApplication.getInstance()
                        .getContext(), "mx.tokensecret", "");

        if (!StringUtils.isBlank(accessToken)
                && !StringUtils.isBlank(tokenSecret)) {
            myauthToken = new OAuthToken(accessToken, tokenSecret);
        }

        // 传入原始的请求参数列表
        connection.addRequestProperty("Authorization", authToken
                .generateAuthorizationHeader(method, url,
                        MapToPostParameterList.transformMapToList(params),
                        myauthToken));
    }
}
