/*
 * On success or failure alike, runs the task's callbacks and then wakes the queue thread blocked
 * in BreakDownHandler.process; the failure text isn't passed on.
 */
package cn.vellador.sdk.task;

import cn.vellador.sdk.net.NetCallback;

final class NetworkCallback implements NetCallback
{

    @Override
    public final void onSuccess()
    {
    	BreakDownHandler.notifyCallbacks(task);
        queue.wake();
    }

    @Override
    public final void onFailure(String info)
    {
    	BreakDownHandler.notifyCallbacks(task);
    	queue.wake();
    }

	final BreakDownHandler handler;
	private final TaskQueue queue;
	private final Task task;

    NetworkCallback(BreakDownHandler handler, Task task, TaskQueue queue)
    {
       
        this.handler = handler;
        this.task = task;
        this.queue = queue;
    }
}
