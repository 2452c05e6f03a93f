/*
 * Fetches pending list entries a page at a time on a background thread and hands the raw reply to
 * a main-thread Handler. onResume and a pull refresh first reset the list, the page and the
 * generation counter; load more only advances the page. The Handler drops replies from an older
 * generation, parses the JSON into list, and either builds a new adapter (page 0) or notifies the
 * existing one. Tapping a row opens the detail screen with that entity and the type "wait".
 */
package cn.velvara.ui.business.businessmanagement.fragment.systemrepository;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.businessmanagement.activity.SystemRepositoryDetailActivity;
import cn.velvara.ui.business.businessmanagement.adapter.SystemRepositorylistAdapter;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;
import cn.velvara.ui.business.businessmanagement.model.systemreposity.SystemReposityListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
  *  
  * <p>制度库待办的 fragment</p>
  */
public class SystemRepositoryWaitFragment extends Fragment implements AdapterView.OnItemClickListener
{
	public static final String TAG = "SystemRepositoryWaitFragment";
	private BusinessManagementCallBack callBack;
	private PulldownRefreshListView lv_list;
	private ArrayList<SystemReposityListEntity> list;
	private SystemRepositorylistAdapter mWaitAdapter;
	private int startPage = 0;
	private int pageSize = 20;
	private List datas;
	private LoadingDialog dialog;
	private Handler mHandler;
	/**
	 * Bumped on every reset and on destroy. Each request carries the value it started with, so a
	 * reply from before a reset can be recognised and discarded.
	 */
	private int requestGeneration = 0;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement BusinessManagementCallBack, or this cast throws
		// ClassCastException.
		callBack=(BusinessManagementCallBack)context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View   view = inflater.inflate(R.layout.fragment_list_common, container, false);
		initView(view);
		initHandler();
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		dialog = new LoadingDialog(getContext());
		// list is first built here, after onCreateView. onResume and the pull listener clear and
		// fill it, so they rely on this step having run.
		list = new ArrayList<>();
	}

	// 控件初始化
	private void initView(View view)
	{
		lv_list = view.findViewById(R.id.lv_list);
		lv_list.setOnItemClickListener(this);
		lv_list.setCanLoadMore(true);
		lv_list.setCanRefresh(true);
		lv_list.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                if (mWaitAdapter != null) {
                    mWaitAdapter.notifyDataSetChanged();
                }
                startPage = 0;
                requestGeneration++;
                lv_list.setCanLoadMore(true);
                lv_list.setCanRefresh(true);
                getWaitData();
                // Called right after the thread starts, so the refresh header closes before the
                // new page arrives; the loading dialog covers the wait.
                lv_list.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // The page index advances only when something is already loaded. With 20 rows
                // shown, the next request sends sstart 1; an empty list asks for page 0 again.
                if (list.size() > 0) {
                    startPage += 1;
                }
                getWaitData();
                lv_list.onLoadMoreComplete();
            }
        });
	}

	@Override
	public void onResume()
	{
		super.onResume();
		list.clear();
		if (mWaitAdapter != null) {
			mWaitAdapter.notifyDataSetChanged();
		}
		startPage = 0;
		requestGeneration++;
		lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show("失去网络连接");
		} else {
			getWaitData();
		}
	}

	
	/**
	 * 获取待办
	 */
	public void getWaitData() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		// Captured now on the main thread so the reply can later be matched against
		// requestGeneration.
		final int generation = requestGeneration;
		final String billType = getResources().getString(R.string.system_repository_billtype);
		new Thread(new Runnable() {

			@Override
			public void run() {
				String address = ReverseProxy.getInstance().URL_CRMBID_LIST;
				HashMap<String, String> map = new HashMap<>();
				map.put("empno", StaticTag.getCrmuserName());
				map.put("sstatus", "0");
				map.put("sstart", "" + startPage);
				map.put("smax", "" + pageSize);
				map.put("billtype",billType);//制度库标识
				String result = MyApplication.requestHome.HttpRequestDefault(address, map,true);
				LogUtil.logIsLong(TAG, "制度库待办 = "+result);
				Message msg = new Message();
				// A null or empty reply becomes what 1, which the handler reports as a lost
				// connection.
				if (result == null || ("").equals(result)) {
					msg.what = 1;
				} else {
					msg.what = 0;
				}
				msg.obj = result;
				msg.arg1 = generation;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	private void initHandler() {
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// A stale reply from before the latest reset, or after destroy, is dropped so it
				// cannot append to the cleared list.
				if (msg.arg1 != requestGeneration) {
					return;
				}
				if (NetWorkUtil.NO_NETWORK) {
					ToastUtils.show("失去网络连接");
					hideDialog();
					return;
				}
				if (msg.what == 0) {
					String message = String.valueOf(msg.obj);
					Log.e("TAG", message);
					DealWaitData(message);
				} else if (msg.what == 1) {
					ToastUtils.show("失去网络连接");
				}
				hideDialog();
			}
		};
	}

	private void DealWaitData(String message) {
		Type listType = new TypeToken<ArrayList<SystemReposityListEntity>>() {
		}.getType();
		ArrayList<SystemReposityListEntity> tempListData = new ArrayList<SystemReposityListEntity>();
		try {
			Gson gson = new Gson();
			// If parsing throws, tempListData keeps its empty list and nothing is added.
			tempListData = gson.fromJson(message, listType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		list.addAll(tempListData);
		// Page 0 gets a fresh adapter and triggers callBack.count(). Later pages reuse
		// mWaitAdapter, which exists only once page 0 has been handled.
		if ("0".equals("" + startPage)) {
			mWaitAdapter = new SystemRepositorylistAdapter(list, getActivity());
			lv_list.setAdapter(mWaitAdapter, 0);
			callBack.count();
		} else {
			mWaitAdapter.notifyDataSetChanged();
		}
		// A short page means the end. For example, 35 rows gives 35 % 20 = 15 and turns load more
		// off, while 40 rows gives 0 and leaves it on, so a further request may come back empty.
		if (list.size() % pageSize != 0) {
			lv_list.setCanLoadMore(false);// 设置不能加载更多
		} else {
			lv_list.setCanLoadMore(true);// 设置可以加载更多
		}
	}

	private void hideDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Click positions are one ahead of list indices, so position 1 opens list.get(0).
		SystemReposityListEntity data = list.get(position - 1);
		Bundle bundle = new Bundle();
		bundle.putString("type", "wait");
		bundle.putSerializable("entity", data);
		IntentUitil.getInstance().TurnActivity(getActivity(),
				SystemRepositoryDetailActivity.class, bundle);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Invalidates any reply in flight and clears queued messages, so nothing updates this
		// fragment after it is destroyed.
		requestGeneration++;
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		hideDialog();
	}
}
