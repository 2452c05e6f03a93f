/*
 * Callback contract with one method per outcome: the body string or the exception.
 */
package cn.velvara.net.callback.http;

public interface OnNetFinishListener {

    void onFinish(String response);//成功获取到数据

    void onError(Exception e);//异常
}
