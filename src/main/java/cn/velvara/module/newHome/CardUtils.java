/*
 * Sends a Base64 image to an OCR web service as a JSON POST and returns the raw response body as
 * one string. upCard blocks on the network, so callers must run it off the main thread. Any
 * exception, including an error status raised by getInputStream, is logged and swallowed. The
 * result is then the empty string, or whatever lines were read before the failure.
 */
package cn.velvara.module.newHome;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class CardUtils {
    public static String upCard(String basr64) {
        OutputStreamWriter out = null;
        BufferedReader in = null;
        String result = "";//最后得到的结果
        // The base URL can be overridden with the cn.velvara.ocr.url system property, and the app
        // key goes in the query string.
        String url = String.format(System.getProperty("cn.velvara.ocr.url", "https://ocr-api.ccint.com/ocr_service") + "?app_key=%s", "YOUR_APP_KEY");
        try {
            String b64Img = basr64;
            // The image is inserted into the JSON without escaping; standard Base64 contains no
            // quote or backslash characters.
            String jsonBody = String.format("{\"app_secret\":\"%s\",\"image_data\":\"%s\"}", "YOUR_APP_SECRET", b64Img);
            URL realUrl = new URL(url);
            // 打开和URL之间的连接
            HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
            // 设置通用的请求属性
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // 发送POST请求必须设置如下两行
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // 设置请求方式
            conn.setRequestMethod("POST");
            // 设置Content-Type
            conn.setRequestProperty("Content-Type", "application/json");
            // 连接
            conn.connect();
            // 获取URLConnection对象对应的输出流
            out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            out.append(jsonBody);
            out.flush();
            // Closing the writer finishes the request body before the response is read; the second
            // close in finally has no further effect.
            out.close();
            // 定义BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // readLine drops line breaks, so a multi-line reply is joined into one string.
                result += line;
            }
        } catch (Exception e) {
            Log.e("xxx", "发送 POST 请求出现异常！" + e);
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
}
