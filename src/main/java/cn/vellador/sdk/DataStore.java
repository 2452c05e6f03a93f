/*
 * Persists a crash record and its attached file entries through the CrashDao singleton. The
 * TaskExecutor is created here but is not used by save.
 */
package cn.vellador.sdk;

import android.content.Context;

import cn.vellador.sdk.database.dao.CrashDao;
import cn.vellador.sdk.database.model.CrashFile;
import cn.vellador.sdk.database.model.CrashRecord;
import cn.vellador.sdk.thread.TaskExecutor;
import cn.vellador.sdk.utils.LogUtil2;

import java.util.List;

public final class DataStore {

	private Context context;
	private TaskExecutor logStore;
	private CrashDao crashStore;

	public DataStore(Context context) {
		this.context = context;
		if (logStore == null) {
			logStore = new TaskExecutor();
		}
		if (crashStore == null) {
			crashStore = CrashDao.getInstance(context);
		}
	}
	
	/**
	 * Writes the record row first, then one file row for each entry in fileList. A null or empty
	 * list adds no file rows. The debug messages only trace progress.
	 */
	public final void save(final CrashRecord crashData) {
		LogUtil2.debug("crashdebug", "41:>>>插入数据库");
		LogUtil2.debug("crashdebug", "52:>>>插入数据库");
		if(crashData != null){
			
			LogUtil2.debug("crashdebug", "55:>>>插入数据库");
			crashStore.insertRecord(crashData);
			

		}
		LogUtil2.debug("crashdebug", "43:>>>插入数据库");
		List<CrashFile> fileList = crashData.fileList;
		if (fileList != null && fileList.size() != 0) {
			for (CrashFile file : fileList) {
				crashStore.insertFile(file);
			}
		}
		LogUtil2.debug("crashdebug", "45:>>>插入数据库");
	}

}
