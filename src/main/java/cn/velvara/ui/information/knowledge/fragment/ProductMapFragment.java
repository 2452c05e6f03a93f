/*
 * Shows a pull-to-refresh list of ProductMapFL categories loaded from the server, and opens
 * ProductMapListActivity with the tapped category's id and title. getDate runs the request on a
 * worker thread and posts the raw response string to dataHandler, which calls dataUpdate on the
 * thread that created the handler. dataUpdate parses the JSON with Gson, hands the list to the
 * adapter and manages the loading dialog and the load-more footer. toLoading and isViewCreated
 * gate requests: toLoading is cleared when a request starts and is only set back when a response
 * arrives after the fragment has lost its activity. So after the first request, later refresh or
 * load-more calls only end the refresh animation.
 */
package cn.velvara.ui.information.knowledge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.ui.information.knowledge.activity.ProductMapListActivity;
import cn.velvara.ui.information.knowledge.adapter.ProductMapAdapter;
import cn.velvara.ui.information.knowledge.model.ProductMapFL;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductMapFragment extends BaseFragmentVFour implements AdapterView.OnItemClickListener,View.OnClickListener{
	private PulldownRefreshListView listView;
	private ProductMapAdapter adapter;
	float moveStart = 0;
	float moveStop = 0;
	boolean isStop = true;

	private int SCROLLTAG = 1;
	private boolean canAdd = true;
	private boolean isFirst = true;
	private List<ProductMapFL> listData = new ArrayList<ProductMapFL>();// 存储从后台请求到的数据列表
	private boolean toLoading = true;// 只请求一次数据
	private boolean isViewCreated = false;
	/**
	 * msg.obj carries the response string from getDate's worker thread, or null.
	 */
	private Handler dataHandler = new Handler() {
		public void handleMessage(Message msg) {
			String obj = (String) msg.obj;
			if (getActivity() == null) {
				// The fragment is detached; allow a new request when its view is created again.
				toLoading = true;
				return;
			}
			dataUpdate(obj);
		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated once here and the same view is returned by every onCreateView
		// call.
		view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_product_map, null);
		listView = (PulldownRefreshListView) view
				.findViewById(R.id.infor_listView);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);
		listView.setCanLoadMore(true);
		SCROLLTAG = 1;
		listView.setFocusable(true);
		listView.setFocusableInTouchMode(true);
		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				getDate();
			}

			@Override
			public void onLoadMore() {
				// Calls the same request as a refresh, with no paging values, and ends the
				// load-more state at once instead of when data arrives.
				getDate();
				SCROLLTAG = 2;
				canAdd = false;
				listView.onLoadMoreComplete();
			}
		});

		dialog = new LoadingDialog(getActivity());
		adapter = new ProductMapAdapter(getActivity(), listData);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Once a started request clears isFirst, becoming visible again does not call getDate.
		if (isVisibleToUser) {
			if (isFirst) {
				getDate();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// img_back is looked up in the host activity's layout, so that activity must contain
		// R.id.img_back.
		img_back = (ImageButton) getActivity().findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
		img_back.setOnClickListener(this);
		isViewCreated = true;
		getDate();

		return view;
	}

	/****************
	 * 向服务器请求数据
	 ***************************/
	protected void getDate() {
		// Requires both a pending load and a created view; setUserVisibleHint can arrive before
		// onCreateView, in which case the call from onCreateView does the fetch.
		if (toLoading && isViewCreated) {

			dialog.show();
			isFirst = false;
			toLoading = false;
			new Thread() {
				@Override
				public void run() {
					String url;
					url = ReverseProxy.getInstance().PRODUCTMAPCATERY;
					HashMap<String, String> map = new HashMap<String, String>();
					String result = MyApplication.requestHome
							.HttpRequestDefault(url, map, false);
					// obtainMessage takes a message from the shared pool; sendMessage queues it
					// for the handler's thread, so dataUpdate never runs on the worker thread.
					Message msg = dataHandler.obtainMessage();
					msg.obj = result;
					dataHandler.sendMessage(msg);
				}
			}.start();
		} else {
			listView.onRefreshComplete(new Date());
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(),ProductMapListActivity.class);
		// Adapter positions are one ahead of the data: position 1 maps to listData index 0.
		intent.putExtra("TypeID", listData.get(position-1).getId());
		intent.putExtra("title", listData.get(position-1).getTitle());
		startActivity(intent);
	}

	/****************
	 * 从服务器获取数据后，更新适配器
	 ***************************/
	public void dataUpdate(String result) {
		displayListViewFooter(true);
		Log.d("tag", result + "这里是文字新闻的列表信息==========");
		// A null result and the literal "None" both take the no-more-data branch.
		if (result != null && !"None".equals(result)) {
			// A response containing the connection-failure text is shown to the user as is, not
			// parsed.
			if (result.contains("与服务器连接失败")) {
				Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT)
						.show();
				dialog.dismiss();
				listView.hideOrShow(adapter, 3);
			} else {
				try {
					Gson gson = new Gson();
					listData = gson.fromJson(result,
							new TypeToken<List<ProductMapFL>>() {
							}.getType());
					// A short page hides the footer: 12 items hides it, while 20 or more leaves it
					// shown.
					if (listData.size() < 20) {
						displayListViewFooter(false);
					}
					adapter.setDate(listData);
					listView.setAdapter(adapter);
				} catch (Exception e) {
					e.printStackTrace();
					dialog.dismiss();
					ActivityStackControlUtil.remove(getActivity());
					getActivity().finish();
				} finally {
					dialog.dismiss();
					if (adapter.getCount() == 0) {
						getActivity().getLayoutInflater();
						View view1 = LayoutInflater.from(getActivity())
								.inflate(R.layout.include_null_source, null);
						view1.setVisibility(View.VISIBLE);
					}
					canAdd = true;
					listView.onRefreshComplete(new Date());
				}
			}

		} else {
			Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT)
					.show();
			dialog.dismiss();
			canAdd = true;
			displayListViewFooter(false);
			listView.hideOrShow(adapter, 3);
		}
	}

	// 显示或隐藏listview底部加载更多条目
	private void displayListViewFooter(boolean isShown) {
		// Only acts when the visibility actually changes; hiding also sets a negative top padding
		// equal to the footer's height, and showing resets the padding to zero.
		if (isShown) {
			if (listView.getLoadMoreView().getVisibility() == View.GONE) {
				listView.getLoadMoreView().setVisibility(View.VISIBLE);
				listView.getLoadMoreView().setPadding(0, 0, 0, 0);
			}
		} else {
			if (listView.getLoadMoreView().getVisibility() == View.VISIBLE) {
				listView.getLoadMoreView().setVisibility(View.GONE);
				listView.getLoadMoreView().setPadding(0,
						-listView.getLoadMoreView().getHeight(), 0, 0);
			}
		}
	}

	
	@Override
    public void onClick(View v) {
        // A dialog still showing when its activity finishes leaks its window, so it is dismissed
        // first.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        getActivity().finish();
    }

}
