/*
 * Generic callback that hands one result value of type T back.
 */
package cn.velvara.module.interfaces;

public interface ICommonHandlerListener<T> {
    void handlerResult(T t);
}
