/*
 * The base for task workers: the queue thread calls process for each task, and notifyCallbacks
 * fires the task's callbacks, skipping null entries.
 */
package cn.vellador.sdk.task;

import java.util.List;

public abstract class TaskHandler {
	protected static void notifyCallbacks(Task task) {
		List callbacks = task.callbacks;
		if (callbacks != null && callbacks.size() > 0) {
			for (Object element : callbacks) {
				TaskCallback taskcallback = (TaskCallback) element;
				if (taskcallback != null)
					taskcallback.onComplete();
			}
		}
	}

	/**
	 * Runs on the queue thread, and no other task starts until it returns, so a handler may block
	 * here as BreakDownHandler does.
	 */
	protected abstract void process(Task task, TaskQueue queue)
			throws InterruptedException;
}
