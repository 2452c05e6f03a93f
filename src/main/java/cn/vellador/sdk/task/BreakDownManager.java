/*
 * A singleton that turns crash reports into tasks on the shared TaskQueue, all handled by one
 * BreakDownHandler. submit merges a report whose key equals one already queued or running into the
 * existing task, rather than queuing a second send.
 */
package cn.vellador.sdk.task;

import android.content.Context;

import cn.vellador.sdk.json.cs.BreakDownCS;

import java.util.ArrayList;

public class BreakDownManager {

	public static final String TAG = BreakDownManager.class.getSimpleName();
	
	private Context context;
	private TaskQueue queue;
	private BreakDownHandler handler;
	
	private static final  BreakDownManager instance = new BreakDownManager(); 

	private BreakDownManager(){
		// Getting the queue creates and starts its worker thread on first use.
		this.queue = TaskQueue.getInstance();
		this.handler = new BreakDownHandler(this,(byte)0);
	}
	
	public static BreakDownManager getInstance(){
		return instance;
	}
	
	public BreakDownManager init(Context con) {
		if(this.context == null){
			this.context = con;
		}
		return BreakDownManager.getInstance();
	}
	
	/**
	 * 提交异常上报请求
	 * 
	 * @param cs
	 * @param callback
	 *            成功或者失败后都会回调该函数
	 */
	public void submit(BreakDownCS cs, TaskCallback callback) {
		
		Task task = new Task();
		task.key = cs;
		task.priority = 5;
		task.handler = this.handler;

		// Keys are compared with equals, so submitting an equal BreakDownCS twice with callbacks
		// A, then B, leaves one task with callbacks [A, B].
		Task oldTask = queue.find(task);
		if (oldTask != null) {
			if (oldTask.callbacks == null)
				oldTask.callbacks = new ArrayList();
			if (callback != null && !oldTask.callbacks.contains(callback))
				oldTask.callbacks.add(callback);
			// A waiting task is removed and re-added so the priority queue re-sorts it; a running
			// task is left in place.
			if (!queue.isCurrent(oldTask)) {
				queue.dequeue(oldTask);
				oldTask.priority = 5;
				queue.enqueue(oldTask);
			}
			return;
		}
		if (callback != null) {
			task.callbacks = new ArrayList();
			task.callbacks.add(callback);
		}
		queue.enqueue(task);
	}
	
	
}
