/*
 * Sends blocking HTTP requests with HttpURLConnection and reports the outcome through
 * MyHttpRequestResponse listeners. postFileRequest writes a multipart/form-data body of text
 * fields followed by files, and getRequest issues a plain GET. Both read the full response body
 * into a UTF-8 string and pass it with the status code to the success listener, or pass any
 * IOException to the error listener, calling either listener on the calling thread.
 * getTextByVoiceFile runs postFileRequest on a background executor, parses the speech-to-text JSON
 * reply and hands the result to OnVoiceToTextCallback on the main thread.
 */
package com.mellavan.lib_common.net;

import com.bumptech.glide.load.HttpException;
import com.mellavan.lib_common.utils.AppExecutor;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestUtil {
    private static final String TAG = "postFileRequestUtil";
    private static final String CHARSET = "UTF-8";

    /**
     * 上传文件同时携带其他参数
     */
    public static void postFileRequest(String url, List<File> files, List<String> fileParamsList,
                                       Map<String, String> parameters,
                                       MyHttpRequestResponse.SuccessListener successListener,
                                       MyHttpRequestResponse.ErrorListener errorListener) {

        // A fresh random boundary for each request makes it very unlikely to appear inside any
        // field or file content.
        String boundary = UUID.randomUUID().toString();//边界标识 随机生成
        String prefix = "--";
        String lineEnd = "\r\n";

        DataOutputStream ds = null;
        InputStream inputStream = null;
        ByteArrayOutputStream os = null;
        HttpURLConnection connection = null;

        try {
            LogUtils.d(TAG, "url = " + url);
            URL mURL = new URL(url);
            connection = (HttpURLConnection) mURL.openConnection();
            connection.setConnectTimeout(10000); //设置连接超时为10秒
            connection.setDoOutput(true);//允许输出流
            connection.setRequestMethod("POST");//请求方式
            connection.setRequestProperty("Charset", CHARSET);//设置编码
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // Getting the output stream starts the request, so the method and headers above must
            // be set before this line.
            ds = new DataOutputStream(connection.getOutputStream());

            if (parameters != null && parameters.size() > 0) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    StringBuilder sbParam = new StringBuilder();
                    // Each field becomes one part: boundary line, Content-Disposition header,
                    // blank line, value, then CRLF.
                    sbParam.append(prefix).append(boundary).append(lineEnd);
                    sbParam.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(lineEnd).append(lineEnd);
                    sbParam.append(entry.getValue()).append(lineEnd);
                    ds.write(sbParam.toString().getBytes());
                }
            }

            // Files are paired with part names by index, so both lists must be non-empty and the
            // same length. Otherwise no file part is sent at all, and only the fields and the end
            // marker go out.
            if (files != null && files.size() > 0 && fileParamsList != null && fileParamsList.size() > 0
                    && fileParamsList.size() == files.size()) {

                /**
                 * 添加文件参数
                 */
                for (int fileIndex = 0; fileIndex < files.size(); fileIndex++) {

                    File uploadFile = files.get(fileIndex);
                    // Null files are skipped, as are files of length zero, which File.length also
                    // reports for a missing file. The index still advances, so later names stay
                    // matched to their files.
                    if (uploadFile == null || uploadFile.length() <= 0) {
                        continue;
                    }

                    String fileParamsName = fileParamsList.get(fileIndex);//参数名

                    String fileName = uploadFile.getName();
                    StringBuilder sbFileStart = new StringBuilder();
                    sbFileStart.append(prefix).append(boundary).append(lineEnd);
                    sbFileStart.append("Content-Disposition: form-data; name=")
                            .append(fileParamsName).append(";")
                            .append(" filename=").append(fileName)
                            .append(lineEnd);
                    sbFileStart.append("Content-Type: application/octet-stream; charset=")
                            .append(CHARSET).append(lineEnd).append(lineEnd);
                    ds.write(sbFileStart.toString().getBytes());

                    //通过文件流读取文件内容并写入请求的输出流中
                    inputStream = new FileInputStream(uploadFile);//读取文件内容
                    int length;
                    // Streams the file in 8 KB chunks, so a large file is never held whole in
                    // memory.
                    byte[] buffer = new byte[8 * 1024];
                    while ((length = inputStream.read(buffer)) != -1) {
                        ds.write(buffer, 0, length);
                    }
                    // Closed after each file. The finally block closes the last stream again,
                    // which FileInputStream tolerates.
                    inputStream.close();
                    // CRLF ends this file's part before the next boundary or the end marker.
                    ds.write(lineEnd.getBytes());
                }
            }

            /**
             * 添加结束标记 写入结束标记,必须的.
             */
            ds.write((prefix + boundary + prefix + lineEnd).getBytes());
            ds.flush();

            int resultCode = connection.getResponseCode();
            // For status 400 and above, HttpURLConnection throws an IOException here, so such
            // responses reach the error listener and not the success listener.
            InputStream is = connection.getInputStream();
            int ch;
            os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (-1 != (ch = is.read(buffer))) {
                os.write(buffer, 0, ch);
                os.flush();
            }
            // The body is decoded as UTF-8 regardless of any charset the response declares.
            String response = os.toString(CHARSET);
            LogUtils.d(TAG, "response = " + response);
            if (successListener != null) {
                // Runs on the calling thread. An unchecked exception thrown by the listener is not
                // caught; it leaves the method after the finally block runs.
                successListener.httpRequestSuccess(resultCode, response);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.httpRequestError(e);
            }
        } finally {
            // Disconnecting and closing the streams happen on both the success path and the error
            // path.
            if (null != connection) {
                connection.disconnect();
            }
            try {
                if (null != ds) ds.close();
                if (null != inputStream) inputStream.close();
                if (null != os) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取请求
     */
    public static void getRequest(String url, MyHttpRequestResponse.SuccessListener successListener,
                                  MyHttpRequestResponse.ErrorListener errorListener) {
        ByteArrayOutputStream os = null;
        HttpURLConnection connection = null;
        try {
            LogUtils.d(TAG, "url = " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Both timeouts are 10 seconds. If either expires, a SocketTimeoutException is raised;
            // it is an IOException, so it goes to the error listener.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            // Response handling matches postFileRequest: error statuses throw from getInputStream,
            // and other bodies are read whole as UTF-8.
            int resultCode = connection.getResponseCode();
            InputStream is = connection.getInputStream();
            int ch;
            os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (-1 != (ch = is.read(buffer))) {
                os.write(buffer, 0, ch);
                os.flush();
            }
            String response = os.toString(CHARSET);
            LogUtils.d(TAG, "response = " + response);
            if (successListener != null) {
                successListener.httpRequestSuccess(resultCode, response);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.httpRequestError(e);
            }
        } finally {
            if (null != connection) {
                connection.disconnect();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 录音文件转文字
     */
    public static void getTextByVoiceFile(final List<File> files, final OnVoiceToTextCallback callback) {
        // Built from BASE_URL_XYBG at call time, before the background task starts.
        final String url = Constant.BASE_URL_XYBG + "/cooperApi/api/ImMessage/GetOffLineTextByVoice";
        final List<String> fileParamsList = new ArrayList<>();
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("sysName", "xybg");
        // Only one part name is supplied, so the size check in postFileRequest passes only when
        // exactly one file is given. With two files, for example, no audio is uploaded.
        fileParamsList.add("files");
        // Runs the blocking upload on the executor from getDisIO, so the caller is not blocked.
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                HttpRequestUtil.postFileRequest(url, files, fileParamsList, parameters,
                        new MyHttpRequestResponse.SuccessListener() {
                            @Override
                            public void httpRequestSuccess(int resultCode, String response) {
                                boolean success = false;
                                String text = "";
                                String resMsg = "";
                                // Only status 200 is parsed; any other status that reaches here
                                // becomes an error message.
                                if (resultCode == HttpURLConnection.HTTP_OK) {
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        // The reply is a JSON object keyed by the uploaded file's
                                        // name. Its value is a string holding another JSON object
                                        // with success, text and resMsg. files must be non-empty
                                        // for get(0).
                                        String result = object.getString(files.get(0).getName());
                                        JSONObject resultObject = new JSONObject(result);
                                        success = resultObject.getBoolean("success");
                                        text = resultObject.getString("text");
                                        resMsg = resultObject.getString("resMsg");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        resMsg = e.toString();
                                    }
                                } else {
                                    // Glide's HttpException is used only to format the body and
                                    // the status into a message string.
                                    HttpException e = new HttpException(response, resultCode);
                                    resMsg = e.toString();
                                }
                                // Copied into final locals so the anonymous Runnable can capture
                                // them.
                                final boolean finalSuccess = success;
                                final String finalText = text;
                                final String finalResMsg = resMsg;
                                // The success path and the error path both deliver the callback on
                                // the main thread.
                                UIUtils.runInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onVoiceToText(finalSuccess, finalText, finalResMsg);
                                    }
                                });
                            }
                        }, new MyHttpRequestResponse.ErrorListener() {
                            @Override
                            public void httpRequestError(final Exception e) {
                                UIUtils.runInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Transport failures report false, empty text and the
                                        // exception text.
                                        callback.onVoiceToText(false, "", e.toString());
                                    }
                                });
                            }
                        });
            }
        });
    }
}
