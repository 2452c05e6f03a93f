/*
 * Looks up a person by name. getPersonInfo shows a loading dialog and sends the request on a new
 * thread, leaving the raw reply in PersonInfo. It then signals perHandler, which dismisses the
 * dialog, parses the reply as XML and passes the first Person, or null, to the subclass's
 * dealPerInfo.
 */
package cn.velvara.activity;

import android.os.Handler;
import android.util.Log;

import cn.velvara.base.MyApplication;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.ui.tools.yellowpages.model.PersonRoot;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLPersonHandler;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

/**
 * @category 人员信息获取抽象基类
 */
public abstract  class PersonBaseActivity extends BasicActivity{

	private Handler perHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			super.handleMessage(msg);
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			person = null;
			// A null reply or the literal None leaves person null; otherwise the reply is parsed
			// and the first Person of the list is used.
			if (!"None".equals(PersonInfo) && PersonInfo != null) {
				root = (PersonRoot) new XMLContext<PersonRoot>(
						new XMLPersonHandler())
						.getRoot(new ByteArrayInputStream(PersonInfo.getBytes()));

				person = root.getpList().get(0);
			}
			dealPerInfo(person);

		};

	};

	private PersonRoot root;
	private Person person;
	private String PersonInfo;

	// 获取人员信息，开启线程
	public void getPersonInfo(String userName) {

		// A new loading dialog is made on each call; the handler dismisses it once the reply
		// arrives.
		dialog = new LoadingDialog(this);
		dialog.show();
		new Thread() {
			public void run() {

				String url = ReverseProxy.getInstance().URL_ADDRESS_SEARCH;
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("fuzzyinfo", userName);
				map.put("QueryType", "1");
				PersonInfo = MyApplication.requestHome.HttpRequestDefault(url,
						map, false);

				Log.d("PersonActivity", "The-Result = " + PersonInfo);
				// The message code is not read; any message makes the handler parse PersonInfo,
				// which this thread has just set.
				perHandler.sendEmptyMessage(1);

			};
		}.start();
	}
	
	
	
	protected abstract void dealPerInfo(Person person);
}
