/*
 * Process-wide uncaught-exception handler. When external storage is mounted, it saves a crash
 * bundle named by a fresh UUID under crashDir: a screenshot of the current activity, the stack
 * trace, the tail of logcat, and a step file that CrashReporter builds from those paths. init must
 * run first so that the previous default handler is kept. After saving, the crash is passed to
 * that handler, or the process is killed after a pause. The handler is a lazily created singleton
 * obtained through getInstance.
 */
package cn.vellador.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import cn.vellador.sdk.config.StoragePaths;
import cn.vellador.sdk.utils.LogUtil2;
import cn.vellador.sdk.utils.ScreenshotUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.UUID;

public class CrashHandler implements UncaughtExceptionHandler {
	/**
	 * Crash files go in a "crash" subfolder of StoragePaths.crashDir. The trailing separator lets
	 * file names be appended directly.
	 */
	public static final String crashDir = new StringBuilder(String.valueOf(StoragePaths.crashDir)).append(File.separator).append("crash").append(File.separator).toString();
	private static final String TAG = CrashHandler.class.getSimpleName();

	/**
	 * This field is not reassigned in this class. While it is -1, the extra error log is skipped
	 * and uncaughtException defers to the saved default handler.
	 */
	private static int processId = -1;
	private static CrashHandler instance = null;
	private String stackFilePath;
	private String crashId;
	private File logFile;
	private File screenshotFile;
	private CrashReporter stepRecorder;
	private UncaughtExceptionHandler defaultHandler;
	private Context context;
	public static CrashHandler getInstance(){
		if(instance == null){
			instance = new CrashHandler();
		}
		return instance;
	}
	
	/**
	 * Appends the trace to crashDir/<crashId>.stack, so crashId must already be set. It also sets
	 * stackFilePath, which uncaughtException later passes to the report. It returns the file, or
	 * null. On an exception, the error is printed and whatever file object exists is returned.
	 */
	private File writeStackFile(String crash) {
		if(processId != -1){
			Log.e(TAG, crash + "");
		}
		
		FileWriter outputStreamWriter=null;
		PrintWriter printWriter=null;

		File file=null;
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				ensureDirectory(crashDir);
				stackFilePath=crashDir+crashId+".stack";
			} 
			if(stackFilePath == "") return null;
			
			file = new File(stackFilePath);
			if(!file.exists()){ file.createNewFile();}

			// Append mode means a second write for the same crash id adds to the file instead of
			// replacing it.
			outputStreamWriter = new FileWriter(file, true);
			printWriter=new PrintWriter(outputStreamWriter);
			
			printWriter.println(crash);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(printWriter!=null){printWriter.close();}
			if(outputStreamWriter != null) try {outputStreamWriter.close();} catch (IOException e) {}
		}

		return file;
	}
	/**
	 * Runs logcat with -d, so it dumps the buffer and exits rather than following it. Only the
	 * last 500 lines are kept: with 1200 lines, startIndex is 700. On an I/O failure a fixed
	 * message is returned in place of the log.
	 */
	private static String readLogcat(){   
		StringBuilder builder=new StringBuilder();
		try {   
		    java.lang.Process process = Runtime.getRuntime().exec("logcat -v time -d " + android.os.Process.myPid());   
            InputStream in= process.getInputStream();
            BufferedReader bufferedReader =new BufferedReader(new InputStreamReader(in));
            ArrayList<String> logLines=new ArrayList<String>();
            String line;
            while((line = bufferedReader.readLine())!=null){
            	logLines.add(line);
            }
            bufferedReader.close();
            int maxTraceIndex=500;
            logLines.trimToSize();
		    int startIndex = 0;
		    if (logLines.size() > maxTraceIndex)
		    	startIndex = logLines.size() - maxTraceIndex;
		    for (int i = startIndex; i < logLines.size(); i++) {
		      builder.append(logLines.get(i));
		      builder.append("\n");
		    }
		    logLines.clear();
		} catch (IOException e) {   
		    e.printStackTrace();
		    return "Can't read log file";
		} 
		return builder.toString();
    } 
	private static void ensureDirectory(String path){
		File file = new File(path);
		if (!file.exists()){
			file.mkdirs();
		}
	}

	
    public final void init(Context context) {  
    	this.context = context;
        // Keeping the previous handler lets uncaughtException hand the crash on after the files
        // are saved.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();  
        Thread.setDefaultUncaughtExceptionHandler(this);
    }  
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// With no tracked activity, the process exits at once, before any file is saved or the
		// previous handler runs.
		Activity activity = EventTracker.getInstance().getActivity();
		if (activity == null) {
			System.exit(0);
		}
		boolean isHaveCrash = false;
		if(ex!=null){
			
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				
				ensureDirectory(crashDir);
				// A new UUID per crash groups the .jpg, .stack, .log and .step files under one
				// name.
				crashId = UUID.randomUUID().toString();
				screenshotFile = new File(crashDir, crashId + ".jpg");

				ScreenshotUtil.init(EventTracker.getInstance().getContext());
				Context mContext = EventTracker.getInstance().getActivity();
				ScreenshotUtil.init(mContext);
				
				Bitmap mBitmap = ScreenshotUtil.capture(EventTracker.getInstance().getActivity());
				
				ScreenshotUtil.save(mBitmap,screenshotFile);
				

				
				StringWriter stringWriter = new StringWriter();
				PrintWriter pw = new PrintWriter(stringWriter);
				ex.printStackTrace(pw);
				pw.close();

				// writeStackFile reuses crashId and sets stackFilePath, which the report below
				// needs.
				writeStackFile(stringWriter.toString());

				try {
					logFile = new File(crashDir, crashId + ".log");
					FileOutputStream outputStream = new FileOutputStream(logFile, true);
					outputStream.write(readLogcat().getBytes());
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				stepRecorder = new CrashReporter();
				// The step file takes the crash id's name. The following setters receive the
				// logcat file, the screenshot and the stack file, in that order.
				stepRecorder.setOutputPath(new StringBuilder(crashDir).append(crashId).append(".step").toString());
				stepRecorder.setClickLogPath(logFile.toString());
				stepRecorder.setCrashLogPath(screenshotFile.toString());
				stepRecorder.setPageLogPath(stackFilePath);
				stepRecorder.buildReport();


				if (processId != -1) {
					isHaveCrash = true;
				}
			} else {
				LogUtil2.debug("crashdebug", "SD卡不能用>>>");
			}
		}
		// While isHaveCrash is false, the crash goes on to the handler saved by init. Otherwise
		// the process sleeps three seconds and is then killed.
		if (!isHaveCrash && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
	        try{  
	            Thread.sleep(3000);  
	        }catch(InterruptedException e){  
	            e.printStackTrace();  
	        }
	        LogUtil2.debug("info", "杀死进程:>>>"+processId+" ,"+android.os.Process.myPid());
	        android.os.Process.killProcess(processId);
	        System.exit(0);
		}
	}
}
