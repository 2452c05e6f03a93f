/*
 * Mutable pair linking an arbitrary object with a WaitProxy. Unlike the beans beside it, it is not
 * Serializable.
 */
package cn.velvara.module.home.bean;

public class WaitInfo {
    private Object object;
    private WaitProxy waitProxy;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public WaitProxy getWaitProxy() {
        return waitProxy;
    }

    public void setWaitProxy(WaitProxy waitProxy) {
        this.waitProxy = waitProxy;
    }
}
