/*
 * Sends one crash report task through CrashSDKNetHelper, then blocks the queue thread in await
 * until NetworkCallback wakes it, so reports go out one at a time.
 */
package cn.vellador.sdk.task;

import cn.vellador.sdk.json.cs.BreakDownCS;
import cn.vellador.sdk.net.CrashSDKNetHelper;

final class BreakDownHandler extends TaskHandler
{

    BreakDownHandler(BreakDownManager breakdownmanager,byte b){
        this(breakdownmanager);
    }

    private BreakDownHandler(BreakDownManager breakdownmanager)
    {
        super();
        this.manager = breakdownmanager;
    }

    @Override
    protected final void process(Task task, TaskQueue queue)
        throws InterruptedException
    {
    	// task.key must be a BreakDownCS, as submit sets it; any other key type throws
    	// ClassCastException.
    	CrashSDKNetHelper.sendBreakDown((BreakDownCS)task.key, new NetworkCallback(this, task, queue));
        queue.await();
    }

	final BreakDownManager manager ;
}
