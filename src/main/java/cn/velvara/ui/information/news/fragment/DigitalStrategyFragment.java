/*
 * Shows a paged list of news items from a server, with pull-down refresh, pull-up load-more, and a
 * tap that opens a detail screen. getDate sends the page size and a cursor id on a worker thread,
 * and the raw response comes back to dataUpdate through dataHandler. dataUpdate parses the JSON
 * array into NewsSZHZLEntity, converts it into NewsNoteEntity rows, and either replaces or appends
 * the adapter data depending on SCROLLTAG. It then stores the last row's id as the next cursor.
 * The flags isFirst, isCanLoadMore and SCROLLTAG are set by the listeners and the touch handler,
 * then read again when the response arrives.
 */
package cn.velvara.ui.information.news.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.information.news.activity.ActivitySZHZLInforDetails;
import cn.velvara.ui.information.news.adapter.InforAdapter;
import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.NewsNoteEntity;
import cn.velvara.ui.information.news.bean.NewsSZHZLEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DigitalStrategyFragment extends BaseFragmentVFour implements View.OnTouchListener, AdapterView.OnItemClickListener {
	private Baseimginfor baseimginfor = new Baseimginfor();

	/**
	 * Y position where the current drag began; 0 means no anchor yet, so the next move event sets
	 * one.
	 */
	float moveStart = 0;
	float moveStop = 0;
	/**
	 * Allows only one refresh per drag gesture, and is set back to true when the finger lifts.
	 */
	boolean isStop = true;

	private final int INFORMATIONNUM = 15;// 更新数据的条数

	private PulldownRefreshListView listView;
	/**
	 * Paging cursor sent with each request: "0" asks from the top, and otherwise it holds the id
	 * of the last row received.
	 */
	private String InformationID = "0";
	private InforAdapter adapter;
	/**
	 * 1 means the next response replaces the adapter data, and 2 means it is appended after the
	 * existing rows.
	 */
	private int SCROLLTAG = 1;
	private boolean canAdd = true;
	private boolean isFirst = true;
	/**
	 * Load-more gate that starts false, so pull-up does nothing until the first response has been
	 * handled.
	 */
	private Boolean isCanLoadMore = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_infor_list, null);
		listView = (PulldownRefreshListView) view.findViewById(R.id.infor_listView);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);
		listView.setCanLoadMore(true);
		SCROLLTAG = 1;
		listView.setFocusable(true);
		listView.setFocusableInTouchMode(true);
		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			// 下拉刷新数据
			@Override
			public void onRefresh() {
				// 刷新
				InformationID = "0";
				isFirst = false;
				SCROLLTAG = 1;
				// isFirst is cleared before getDate runs, so a manual refresh does not show the
				// loading dialog.
				getDate();
			}

			// 上拉加载更多
			@Override
			public void onLoadMore() {
				if (isCanLoadMore) {
					// Closing the gate before fetching stops a second pull-up from starting a
					// parallel request.
					isCanLoadMore = false;
					getDate();
					if (NetWorkUtil.NO_NETWORK) {
						// With no network no response will arrive to reopen the gate, so it is
						// reopened here.
						isCanLoadMore = true;
					}
				}
				// This is set after getDate, but the response is handled later through
				// dataHandler, so dataUpdate still sees 2 and appends.
				SCROLLTAG = 2;
				isFirst = false;
				canAdd = false;
				listView.onLoadMoreComplete();
			}
		});
		InformationID = "0";
		dialog = new LoadingDialog(getActivity());
		adapter = new InforAdapter(getActivity());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && isFirst) {
			// getDate runs while isFirst is still true, so the first visible load shows the
			// loading dialog.
			getDate();
			isFirst = false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return view;
	}

	@SuppressLint("HandlerLeak")
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String str = (String) msg.obj;
			dataUpdate(str);
		}
	};

	/**
	 * 获取数据
	 */
	protected void getDate() {
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show(getString(R.string.no_net_work));
			listView.onRefreshComplete(new Date());
		} else {
			if (isFirst) {
				dialog.show();
			}
			new Thread() {
				@Override
				public void run() {
					// The request sends Informationnum=15 and the current cursor, both as strings.
					String url = ReverseProxy.getInstance().URL_SZHZL_LIST;
					Map<String, String> params = new HashMap<String, String>();
					params.put("Informationnum", INFORMATIONNUM + "");
					params.put("InformationID", InformationID + "");
					String str = MyApplication.requestHome.HttpRequestDefault(url, params, true);
					Message msg = dataHandler.obtainMessage();
					msg.obj = str;
					dataHandler.sendMessage(msg);
				}
			}.start();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), ActivitySZHZLInforDetails.class);
		intent.putExtra("ThePosition",
				adapter.getInfor().get((position - 1)).getId());
		getActivity().startActivity(intent);
	}

	/**
	 * 刷新数据源
	 */
	public void dataUpdate(String result) {
		// With no host activity nothing can be shown, so the response is dropped but load-more is
		// reopened.
		if (getActivity() == null) {
			isCanLoadMore = true;
			return;
		}
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		displayListViewFooter(true);
		Log.d("tag", result + "这里是文字新闻的列表信息==========");

		// 当结果为空或服务器返回“None”、“[]”(无更多数据)时，提示后直接返回
		if (result == null || "None".equals(result) || "[]".equals(result)) {
			Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
			canAdd = true;
			displayListViewFooter(false);
			isCanLoadMore = true;
			listView.onRefreshComplete(new Date());
			return;
		}
		if (result.contains("与服务器连接失败")) {
			Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
			isCanLoadMore = true;
			listView.onRefreshComplete(new Date());
			return;
		}
		try {
			List<NewsSZHZLEntity> entityList = null;
			if (result != null) {
				TypeToken<ArrayList<NewsSZHZLEntity>> typeToken = new TypeToken<ArrayList<NewsSZHZLEntity>>() {
				};
				Type type = typeToken.getType();
				entityList = new ArrayList<>();
				entityList = new Gson().fromJson(result, type);
				if (baseimginfor != null && baseimginfor.getImglists() != null) {
					// Stores the last row's id as the next cursor; for example, if a page ends
					// with Id "812", the next load-more sends InformationID=812.
					InformationID = entityList.get(entityList.size() - 1).getId();
					Log.d("TAG", InformationID + "这里是文字新闻的id值");
				} else {
					return;
				}
				if (SCROLLTAG == 2) {
					// The old size is remembered so that after appending, for example 15 rows
					// after 15, the list scrolls to the row at index 15.
					int position = adapter.getInfor().size();
					adapter.getInfor().addAll(convertSZHZLDataSource(entityList));
					listView.setAdapter(adapter);
					listView.setSelection(position);
				} else {
					adapter.setDate(convertSZHZLDataSource(entityList));
					listView.setAdapter(adapter);
				}

			}
			isCanLoadMore = true;
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();

			ActivityStackControlUtil.remove(getActivity());
			getActivity().finish();
		} finally {

			if (adapter.getCount() == 0) {
				getActivity().getLayoutInflater();
				View nullView = LayoutInflater.from(getActivity()).inflate(R.layout.include_null_source, null);
				nullView.setVisibility(View.VISIBLE);
			}

			canAdd = true;
			listView.onRefreshComplete(new Date());
			isCanLoadMore = true;
		}
	}

	/**
	 * 转换为列表使用的数据
	 */
	private List<NewsNoteEntity> convertSZHZLDataSource(List<NewsSZHZLEntity> push) {
		// A null or empty input yields an empty list rather than null.
		List<NewsNoteEntity> newPush = new ArrayList<>();
		if (push != null && push.size() > 0) {
			for (NewsSZHZLEntity pushService : push) {
				NewsNoteEntity note = new NewsNoteEntity();
				note.setDate(pushService.getCreateDate());
				note.setId(pushService.getId());
				note.setPulisher(pushService.getAuthor());
				note.setTitle(pushService.getTitle());
				note.setIssuingUnit(pushService.getIssuingUnit());
				newPush.add(note);
			}
		}
		return newPush;
	}


	
	/**
	 * When hiding, the footer also gets a negative top padding equal to its height, which
	 * collapses the space it took up.
	 */
	private void displayListViewFooter(boolean bl) {
		if (bl) {
			if (listView.getLoadMoreView().getVisibility() == View.GONE) {
				listView.getLoadMoreView().setVisibility(View.VISIBLE);
				listView.getLoadMoreView().setPadding(0, 0, 0, 0);
			}
		} else {
			if (listView.getLoadMoreView().getVisibility() == View.VISIBLE) {
				listView.getLoadMoreView().setVisibility(View.GONE);
				listView.getLoadMoreView().setPadding(0, -listView.getLoadMoreView().getHeight(), 0, 0);
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every event resets the top padding to 0 unless a downward drag at the list top sets it
		// below.
		int marginTop = 0;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: // 按下
			moveStart = event.getY();

			break;

		case MotionEvent.ACTION_MOVE:
			if (moveStart == 0) {
				moveStart = event.getY();
			}

			// 手指移动时的Y坐标 -移动前的Y坐标 = >0
			this.moveStop = event.getY() - moveStart;
			if (moveStop > 1 && listView.getFirstVisiblePosition() == 0) {
				// The padding follows a third of the drag: a 300-pixel pull gives 100 pixels of
				// padding and, being over 250, starts one refresh.
				marginTop = (int) moveStop / 3;
				if (moveStop > 250) {
					if (!dialog.isShowing() && isStop) {
						Log.i("TAG", "下拉刷新");
						InformationID = "0";
						SCROLLTAG = 1;
						getDate();
						// Clearing the anchor makes the next move re-anchor at the current Y,
						// which brings the padding back to near 0.
						moveStart = 0;
						isStop = false;
					}
				}
			}

			break;
		case MotionEvent.ACTION_UP: // 手指抬起
			moveStart = 0;
			isStop = true;
			break;
		}
		listView.setPadding(0, marginTop, 0, 0);
		// Returning false lets the list still handle the touch itself.
		return false;
	}

}
