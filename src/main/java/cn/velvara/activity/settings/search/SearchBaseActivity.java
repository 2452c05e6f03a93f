/*
 * Runs a keyword search over four server indexes, shows the hits as a grouped list whose groups
 * stay expanded, and opens a screen for a tapped hit. getData starts a worker thread that posts
 * the server reply to dataHandler, tagged with a request number. The handler drops stale replies,
 * rebuilds the adapter and closes the loading dialog. Subclasses set mylatResult and isRun before
 * calling getData, and may set dialog. onChildClick picks the target screen and its extras from
 * the group's index type and the hit's source fields.
 */
package cn.velvara.activity.settings.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.MyExpandableAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.search.SearchContent;
import cn.velvara.entity.search.SearchHome;
import cn.velvara.entity.search.Source;
import cn.velvara.ui.main.myenum.MainItemEnum;
import cn.velvara.ui.tools.yellowpages.activity.PersonInfoAcivity;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SearchUtil;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面基类
 */
public class SearchBaseActivity extends BaseActivity implements
		ExpandableListView.OnChildClickListener {
	/**
	 * Worker thread of the most recent request; getData interrupts it if it is still running.
	 */
	protected Thread thread;
	/** Number of the latest request; older responses are discarded. */
	private int requestId;
	/**
	 * Paging values copied into each request's search condition.
	 */
	protected int pageSize = 15;
	protected int curPage = 1;
	/**
	 * Search text sent to the server; subclasses set it before calling getData.
	 */
	protected String mylatResult;
	protected MyExpandableAdapter ExAdapter;
	protected LoadingDialog dialog;
	/**
	 * Groups backing the adapter, replaced wholesale on every non-empty reply, so child click
	 * positions index into the latest result.
	 */
	protected List<SearchHome> listSearch;
	/**
	 * When false, the handler clears the list whatever the reply holds, so blank input empties the
	 * screen.
	 */
	protected boolean isRun = false;
	protected ExpandableListView elv_search;
	protected EditText et_search_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listSearch = new ArrayList<SearchHome>();
		setContentView(R.layout.activity_sreach);
		elv_search = (ExpandableListView) findViewById(R.id.elv_search);
		elv_search.setOnChildClickListener(this);
		elv_search.setOnGroupClickListener(null);
		elv_search.setGroupIndicator(null);
		// Consuming every group click keeps the groups expanded as the handler left them; this
		// replaces the null listener set just above.
		elv_search.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {

				return true;
			}
		});

	}

	/**
	 * Shows the loading dialog and starts a request. If an earlier request thread is still alive,
	 * it is interrupted and its response is discarded when it arrives; a new thread always starts.
	 */
	protected void getData() {
		if (null != dialog && !dialog.isShowing()) {
			dialog.show();
		}
		// Bumping the number before the thread starts lets the handler tell this reply apart from
		// any earlier one still in flight.
		requestId++;
		if (null != thread && thread.isAlive())
			thread.interrupt();
		thread = new Thread(runnable);
		thread.start();
	}

	protected Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Read once at the start, so the reply carries the number that was current when this
			// request began.
			int id = requestId;

			SearchContent condition = new SearchContent();
			condition.setCurPage(curPage);
			condition.setPageSize(pageSize);
			condition.setSearchValue(mylatResult);
			List<String> searchIndexs = new ArrayList<String>();
			searchIndexs.add("portal_new_search");
			searchIndexs.add("xybg_application_search");
			searchIndexs.add("portal_userinfo_search");
			searchIndexs.add("portal_productinfo_search");
			condition.setSearchIndex(searchIndexs);
			Gson gson = new Gson();
			Map<String, String> params = new HashMap<String, String>();
			// The whole condition goes to the server as one JSON string under the condition key.
			params.put("condition", gson.toJson(condition));
			String result = MyApplication.requestHome.HttpRequestDefault(
					ReverseProxy.getInstance().URL_SREACH, params, true);
			Log.i(TAG, "result   " + result);
			// The handler was created with the activity, so the list is updated on the main thread
			// rather than on this worker.
			Message msg = dataHandler.obtainMessage();
			msg.obj = result;
			msg.arg1 = id;
			dataHandler.sendMessage(msg);
		}
	};

	protected Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Example: two quick keystrokes give numbers 3 and 4; if reply 3 arrives after request
			// 4 has started, it is dropped here. A message with arg1 of 0 skips the check.
			if (msg.arg1 != 0 && msg.arg1 != requestId)
				return;
			try {
				if (isRun) {
					String result = (String) msg.obj;
					// A blank reply or a lone closing bracket counts as no hits.
					if (TextUtils.isEmpty(result) || "]".equals(result.trim())) {
						listSearch.clear();
						ExAdapter.notifyDataSetChanged();
					} else {
						listSearch = JsonParser.paserArray(result,
								SearchHome.class);
						ExAdapter = new MyExpandableAdapter(listSearch,
								SearchBaseActivity.this);
						elv_search.setAdapter(ExAdapter);

						// With a fresh adapter nothing is expanded yet, so getCount counts only
						// group rows and every group gets opened.
						int count = elv_search.getCount();
						for (int i = 0; i < count; i++) {
							elv_search.expandGroup(i);
						}

					}
				} else {
					listSearch.clear();
					ExAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (null != dialog && dialog.isShowing())
					dialog.dismiss();
			}
		}
	};

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Log.i(TAG, "groupPosition " + groupPosition + " childPosition "
				+ childPosition);
		// Both positions index into listSearch, which must match the adapter currently shown.
		Source source = listSearch.get(groupPosition).getDataList()
				.get(childPosition).getSource();
		String type = listSearch.get(groupPosition).getType();
		Intent intent = null;

		try {
			SearchUtil searchUtil = new SearchUtil();
			if ("portal_userinfo_search".equals(type)) {
				Log.i(TAG, "source " + source.getUsername() + " position ");
				intent = new Intent(SearchBaseActivity.this,
						PersonInfoAcivity.class);
				Person person = new Person();
				person.setEmail(source.getEmail());
				person.setName(source.getUsername());
				person.setDepName(source.getDepartment());
				person.setPhone(source.getTelphone());
				person.setFax(source.getWorkphone());
				intent.putExtra("person", person);
			} else if ("xybg_application_search".equals(listSearch.get(
					groupPosition).getType())) {
				Log.i(TAG, "source  " + source.getType());
				// A hit without an application id is ignored, and the click is still consumed.
				if (source.getApplicationid() == null) {
					return true;
				}
				// The target screen is looked up by application id. When none is mapped, an empty
				// intent is used so extras can still be added, and the click then ends with a
				// not-online toast further down.
				Class mClass = searchUtil.classMap.get(source.getApplicationid());
				intent = mClass == null ? new Intent() : new Intent(SearchBaseActivity.this, mClass);
				// These five applications need an employee code; without one a no-permission toast
				// is shown and nothing opens.
				if (MainItemEnum.office_chailvshenqing.getAppID().equals(
						source.getApplicationid())
						|| MainItemEnum.office_gongshishenpi.getAppID().equals(
								source.getApplicationid())
						|| MainItemEnum.office_feiyongbaoxiao.getAppID().equals(
								source.getApplicationid())
						|| MainItemEnum.pms_xiangmubiangeng.getAppID().equals(
								source.getApplicationid())
						|| MainItemEnum.pms_xiangmuqidong.getAppID().equals(
								source.getApplicationid())) {
					if (StaticTag.getEmployeeCode() == null) {
						ToastUtils.show(getString(R.string.not_right));
						return true;
					}
				}
				// 判断是否配置了相应的模块
				if ((Integer.valueOf(source.getApplicationid()) > 19 && Integer
						.valueOf(source.getApplicationid()) < 27)
						|| "33".equals(source.getApplicationid())) {
					if (StaticTag.getCrmuserName() != null) {
						String appId = source.getApplicationid();
						// The billtype extra tells the target screen which CRM bill to show; other
						// ids in the range get no extra.
						if (MainItemEnum.crm_toubiaoqidongshenqing.getAppID().equals(appId)) {
							intent.putExtra("billtype",
									getString(R.string.crm_billtype_bidapply));
						} else if (MainItemEnum.crm_yufukuanshenqing.getAppID().equals(
								appId)) {
							intent.putExtra("billtype",
									getString(R.string.crm_billtype_advance));
						} else if (MainItemEnum.crm_toubiaobaojia.getAppID().equals(appId)) {
							intent.putExtra("billtype",
									getString(R.string.crm_billtype_baojia));
						} else if (MainItemEnum.crm_shangjiguanli.getAppID().equals(
								appId)) {
							intent.putExtra("billtype",
									getString(R.string.crm_billtype_Business));
						} else if (MainItemEnum.crm_xiaoshoufenxi.getAppID().equals(appId)) {
							intent.putExtra("billtype",
									getString(R.string.crm_billtype_Business));
						}
						else if(MainItemEnum.crm_kehuguanli.getAppID().equals(appId)){
							intent.putExtra("billtype",
									getString(R.string.crm_customer_mananger));
						}

					} else if (StaticTag.getCrmuserName() == null) {
						ToastUtils.show(getString(R.string.CRM_prompt));
						return true;
					}
				} else {

					if (MainItemEnum.office_hetongshenpi.getAppID().equals(
							source.getApplicationid())) {
						if (StaticTag.getEmployeeCode() != null) {
							ToastUtils.show(getString(R.string.not_contracts));
							return true;
						}
					}
					// The pmstype extra tells the target screen whether to show a project start or
					// a project change application.
					if (MainItemEnum.pms_xiangmuqidong.getAppID().equals(
							source.getApplicationid())) {
						intent.putExtra("pmstype",
								getString(R.string.pms_projectstartapp));
					} else if (MainItemEnum.pms_xiangmubiangeng.getAppID().equals(
							source.getApplicationid())) {
						intent.putExtra("pmstype",
								getString(R.string.pms_projectchange));
					}
				}
				if (mClass == null) {
					ToastUtils.show(getString(R.string.not_on_line));
					return true;
				}
			} else if ("portal_new_search".equals(listSearch.get(groupPosition)
					.getType())) {
				// News hits are routed by their source type and pass their url as the ThePosition
				// extra.
				Class mClass = searchUtil.classMap.get(source.getType());
				intent = new Intent(SearchBaseActivity.this, mClass);
				intent.putExtra("ThePosition", source.getUrl());
			} else if ("portal_productinfo_search".equals(listSearch.get(
					groupPosition).getType())) {
				Log.i(TAG, "  portal_productinfo_search  " + source.getId());
				// Product hits all use one fixed map entry and pass their id and title.
				Class mClass = searchUtil.classMap
						.get("portal_productinfo_search");
				intent = new Intent(SearchBaseActivity.this, mClass);
				intent.putExtra("id", source.getId());
				intent.putExtra("title", source.getTitle());
			}
			startActivity(intent);
		} catch (Exception e) {
			e.getMessage();
		}

		// The click is always reported as handled, even when nothing opened.
		return true;
	}
}
