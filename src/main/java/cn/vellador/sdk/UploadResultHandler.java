/*
 * When a crash upload completes, deletes that crash's database row by its crash id, then its
 * screenshot, console log, stack and step files through CrashManager. Any exception is printed and
 * stops the remaining deletions.
 */
package cn.vellador.sdk;

import cn.vellador.sdk.database.dao.CrashDao;
import cn.vellador.sdk.json.cs.BreakDownCS;
import cn.vellador.sdk.task.TaskCallback;
import cn.vellador.sdk.utils.LogUtil2;

final class UploadResultHandler implements TaskCallback {

  final CrashManager crashManager;
  private final BreakDownCS crashData;

  UploadResultHandler(CrashManager crashManager, BreakDownCS crashData) {
    this.crashManager = crashManager;
    this.crashData = crashData;
  }

  @Override
  public final void onComplete() {
      try {
			LogUtil2.debug(CrashManager.TAG, "上传成功");
			// The row is deleted first, so a failure at this step leaves all four files in place.
			new CrashDao(crashManager.getAttachContext()).deleteByCrashId(crashData.content.getCrashId());
			
			crashManager.deleteFile(crashData.bugScreenshot);
			crashManager.deleteFile(crashData.consoleLog);
			crashManager.deleteFile(crashData.stackInfo);
			crashManager.deleteFile(crashData.userSteps);
	} catch (Exception e) {
		e.printStackTrace();
	}
  }

}
