/*
 * Mutable holder pairing a generic value with a result string; the string stays null until
 * setResultStr is called.
 */
package cn.velvara.single;

/**
 * @Description:自定义参数封装
 */
public class Result<W> {
    private W w;
    private String resultStr = null;

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public W getW() {
        return w;
    }

    public void setW(W w) {
        this.w = w;
    }
}
