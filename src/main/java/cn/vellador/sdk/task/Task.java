package cn.vellador.sdk.task;

import java.util.List;

/**
 * Unit of queued work; key identifies duplicates and priority orders the queue.
 */
public final class Task  implements Comparable {
	public int priority;
	public Object key;
	public TaskHandler handler;
	public List callbacks;
	
	final void execute(TaskQueue queue) throws InterruptedException {
		if(this.handler !=  null){
			handler.process(this, queue);
		}
	}

	@Override
	public final int compareTo(Object obj){
		Task task = (Task) obj;
		// Smaller priority sorts first, so it is taken sooner.
		return priority - task.priority;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		// With a key set, a task equals a task with an equal key, or whatever its key equals; otherwise identity is used.
		if(key != null)
			return key.equals(obj instanceof Task ? ((Task) obj).key : obj);
		else
			return super.equals(obj);
	}
}
