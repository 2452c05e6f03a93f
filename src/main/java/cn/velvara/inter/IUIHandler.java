/*
 * Callback contract for the UI stages of a request: start, success with a Result, empty, error and
 * network, plus a parallel set of Dispose stages.
 */
package cn.velvara.inter;

import cn.velvara.entity.Result;

public interface IUIHandler {
    void onHandlerEmpty();

    void onHandlerError();

    void onHandlerNetWork();

    void onHandlerDisposeStart();

    void onHandlerStart();

    void onHandlerSuccess(Result vv);

    void onHandlerDisposeEmpty();

    void onHandlerDisposeSuccess(Result vv);

    void onHandlerDisposeError();

}
