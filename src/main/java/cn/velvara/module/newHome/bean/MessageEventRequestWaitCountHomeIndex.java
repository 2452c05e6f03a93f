/*
 * Has no fields and no data; an instance carries nothing beyond its type.
 */
package cn.velvara.module.newHome.bean;

public class MessageEventRequestWaitCountHomeIndex {
    public MessageEventRequestWaitCountHomeIndex() {
    }
}
