/*
 * A transparent activity that asks whether to reconnect NC. If confirmed, it stops and restarts NC
 * behind a waiting popup and then closes itself; either other button closes it at once.
 */
package com.garvira.sportal.sdk.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.garvira.comm.app.SPResourseKit;
import com.garvira.comm.view.SPPopupClosedListener;
import com.garvira.comm.view.SPPopupMsgBox;
import com.garvira.comm.view.SPPopupWaiting;
import com.garvira.sportal.sdk.vpn.SPNCServiceManagement;

public class SPNCConfigActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setTheme(SPResourseKit.getStyleId(this,"AppTheme.SPortal.Translucent"));
		View contentView = new View(this);
		contentView.setBackgroundResource(android.R.color.transparent);
		setContentView(contentView);

		// The dialog opens 200 ms later from the content view's message queue, after onCreate has
		// returned, rather than during onCreate.
		contentView.postDelayed(new Runnable() {
			@Override
			public void run() {
				confirm();
			}
		}, 200);
	}
	
	private void confirm() {
		
		SPPopupClosedListener popupListener = new SPPopupClosedListener() {
			@Override
			public void onDismissPositive(DialogInterface dialog) {
				super.onDismissPositive(dialog);
				new ConnectTask().execute();
			}
			@Override
			public void onDismissNegative(DialogInterface dialog) {
				super.onDismissNegative(dialog);
				SPNCConfigActivity.this.finish();
			}
			@Override
			public void onDismissNeutral(DialogInterface dialog) {
				super.onDismissNeutral(dialog);
				SPNCConfigActivity.this.finish();
			}
		};
		
		SPPopupMsgBox.msgbox(this, "NC配置", "重新连接", popupListener, "重新连接", "取消", "")
		.dialog().show();
	}

	
	/**
	 * The waiting dialog is created in onPreExecute on the UI thread, so it exists when
	 * doInBackground borrows its context; onPostExecute dismisses it and finishes the activity.
	 */
	private class ConnectTask extends AsyncTask<String, String, String> {
		private AlertDialog dialog;
		@Override
		protected void onPreExecute() {
			dialog = SPPopupWaiting.popup(SPNCConfigActivity.this, "请稍候", null, "").dialog();
			super.onPreExecute();
		}
		
		@Override
		protected void onPostExecute(String errmsg) {
			dialog.dismiss();
			finish();
			super.onPostExecute(errmsg);
		}

		@Override
		protected String doInBackground(String... args) {
			
			SPNCServiceManagement.stopNC(SPNCConfigActivity.this);
			
			// Two seconds pass between stop and start; an interrupt only cuts the wait short.
			try { Thread.sleep(2000); } catch(Exception e){}
			
			// Restarts with the NC data held by SPNCServiceManagement.
			SPNCServiceManagement.startNC(
				dialog.getContext(), SPNCServiceManagement.mNCData);
			
			return null;
		}
		
		
	}
	
	
}
