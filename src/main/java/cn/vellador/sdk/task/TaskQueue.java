/*
 * A single background thread that runs tasks one at a time from a priority queue, lowest priority
 * value first. run takes a task, records it as current and calls its handler, which may block in
 * await until another thread calls wake. find and isCurrent let submitters spot a queued or
 * running task with an equal key.
 */
package cn.vellador.sdk.task;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;

public final class TaskQueue extends Thread {
	private Task current;
	private volatile boolean stopped = false;
	private boolean woken = false;
	private PriorityBlockingQueue queue;

	private TaskQueue() {
		// 20 is only the initial capacity; PriorityBlockingQueue grows as needed.
		queue = new PriorityBlockingQueue(20);
		start();
	}

	public static TaskQueue getInstance() {
		return TaskQueueHolder.instance;
	}

	public final boolean isCurrent(Task task) {
		Task current = this.current;
		return current != null && task != null
				&& current.key.equals(task.key);
	}

	/**
	 * Checks the running task first, then scans a toArray snapshot of the queue, so the scan
	 * doesn't hold the queue's lock.
	 */
	public final Task find(Task task) {
		Task current = this.current;
		if (task != null && task.key != null && current != null && task.key.equals(current.key))
			return current;
		Object arr[] = queue.toArray();
		synchronized (this) {
			int i = 0;
			for (int j = arr.length; i < j; i++) {
				Object element = arr[i];
				if (element instanceof Task) {
					Task taskElement = (Task) element;
					if (taskElement.key.equals(task.key))
						return taskElement;
				}
			}
			return null;
		}
	}

	/**
	 * Blocks the queue thread until wake is called, so the next task starts only after the current
	 * one reports back. A wake that comes before the wait is kept until the wait takes it.
	 */
	public final void await() throws InterruptedException {
		synchronized (this) {
			while (!woken)
				wait();
			woken = false;
		}
	}

	/**
	 * Only the queue thread waits in await, so notify reaches the right thread.
	 */
	public final void wake() {
		synchronized (this) {
			woken = true;
			notify();
		}
	}

	public final void enqueue(Task task) {
		queue.add(task);
	}

	public final void dequeue(Task task) {
		queue.remove(task);
	}

	@Override
	public final void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		do
			try {
				// Clearing current first stops find and isCurrent from matching a finished task
				// while take blocks.
				current = null;
				current = (Task) queue.take();
				current.execute(this);
			} catch (InterruptedException e) {
				if (stopped)
					break;
			}
		while (true);
	}

	/**
	 * Package-visible so that TaskQueueHolder can build the singleton while the no-argument
	 * constructor stays private.
	 */
	TaskQueue(byte b) {
		this();
	}
}
