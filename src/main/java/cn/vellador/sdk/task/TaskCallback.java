/*
 * The listener that BreakDownManager.submit attaches to a task and TaskHandler.notifyCallbacks
 * invokes.
 */
package cn.vellador.sdk.task;

public interface TaskCallback {

	//任务成功或者失败后都会回调该函数
	void onComplete();
}
