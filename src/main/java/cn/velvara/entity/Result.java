/*
 * Bundles one request outcome: an int type tag, the raw response string, and a parsed object typed
 * only as Object, so readers must cast it to the expected entity.
 */
package cn.velvara.entity;

/**
 * HttpUtils 的请求结果：type 为请求的类型，result 为返回的字符串，object 为解析后的实体
 */
public class Result {

    private int type;
    private String result;
    private Object object;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
