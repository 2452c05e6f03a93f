/*
 * Holds the TaskQueue singleton, which is created and started on the first getInstance call.
 */
package cn.vellador.sdk.task;

final class TaskQueueHolder {
	static final TaskQueue instance = new TaskQueue((byte) 0);
}
