/*
 * Callback for ScheduleController.loginIop: a success flag with code and message, or an error.
 */
package cn.velvara.module.newHome.schedule;

public interface IScheduleIopLoginCallback {
    void requestSuccess(boolean isSuccess, int responseCode, String statusMessage);

    void requestError(int code, String errorMessage);
}
