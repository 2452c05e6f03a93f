/*
 * Declares a single request for details by id, answered through the given handler.
 */
package cn.velvara.ui.business.seal.interf;

import cn.velvara.inter.IUIHandler;

public interface ISealDetailsMode
{
    public void requestDetail(boolean isWorkflow, String id, IUIHandler handler);
}
