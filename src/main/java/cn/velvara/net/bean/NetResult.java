package cn.velvara.net.bean;

import java.util.List;

/**
 * 网络请求结果：code 为 NetWorkConstant 中的状态，成功时解析结果在 t（对象）或 list（数组）中，失败时 e 为异常
 */
public class NetResult<T> {

    /**
     * Nothing here requires exactly one of t, list or e to be set. Readers must decide from code
     * which fields to look at.
     */
    private int code;
    private T t;
    private List<T> list;
    private Exception e;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Exception getE() {
        return e;
    }

    public void setE(Exception e) {
        this.e = e;
    }
}
