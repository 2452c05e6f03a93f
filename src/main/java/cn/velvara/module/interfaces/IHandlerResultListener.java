/*
 * No-argument callback passed to NetCommentHandlerService.handlerResult for result-handling code.
 */
package cn.velvara.module.interfaces;

public interface IHandlerResultListener {
    void resultListener();
}
