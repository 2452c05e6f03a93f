/*
 * Shows a paged list of leave requests that have already been handled, fetched 20 rows at a time
 * on a worker thread and handed back through a Handler. onResume resets the shared list and page
 * number to page 1, wires the pull-to-refresh list in initView and starts the first fetch.
 * Pull-down restarts at page 1 and pull-up advances the page. dataUpdate routes each reply, and
 * DealDoneLeaveData parses the JSON array with Gson and appends it to list. Tapping a row opens
 * the detail screen in done mode.
 */
package cn.velvara.ui.business.leave.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.leave.activity.LeaveDetailActivity;
import cn.velvara.ui.business.leave.adapter.LeaveDoneAdapter;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;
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

public class LeaveDoneFragment extends Fragment implements AdapterView.OnItemClickListener {

	private View view;
	private PulldownRefreshListView lv_leave_done;
	private LoadingDialog dialog;
	private ArrayList<AskLeaveXMHBean> list ;
	private TextView prompt_textView;
	private LeaveDoneAdapter leaveDoneAdapter;
	/**
	 * Page number kept as a decimal string; it is parsed, stepped up or down, and sent as
	 * pageCurrent, e.g. "2" after one load-more.
	 */
	private String pageNo = "1";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is cached, so a fragment whose view is recreated reuses the same
		// hierarchy instead of inflating again.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_leave_done, container, false);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume drops earlier rows and restarts from page 1, so the list is reloaded every
		// time the fragment becomes visible.
		list = new ArrayList<>();
		pageNo = "1";
		initView();
		getDoneData();
		Button btn_right = (Button) getActivity().findViewById(R.id.home_edit);
		btn_right.setVisibility(View.GONE);
	}

	private void initView() {		
		// The old dialog is dismissed before being replaced; otherwise it would stay on screen
		// with no field left to dismiss it.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = new LoadingDialog(getActivity());
		prompt_textView = view.findViewById(R.id.prompt_textView);
		
		lv_leave_done = (PulldownRefreshListView) view.findViewById(R.id.lv_leave_done);
		lv_leave_done.setOnItemClickListener(this);

		lv_leave_done.setCanLoadMore(true);
		lv_leave_done.setCanRefresh(true);
		lv_leave_done.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			
			@Override
			public void onRefresh() {
				prompt_textView.setVisibility(View.VISIBLE);
				list = new ArrayList<>();
				pageNo = "1";
				getDoneData();
				// getDoneData only starts a thread and returns at once, so the refresh indicator
				// is closed before the data has arrived.
				lv_leave_done.onRefreshComplete(new Date());	
			}
			
			@Override
			public void onLoadMore() {
				// For example "1" becomes "2"; dataUpdate steps it back if this request comes back
				// null.
				pageNo = (Integer.parseInt(pageNo) + 1) + "";
				initView();
				getDoneData();
				lv_leave_done.onLoadMoreComplete();
			}
		});
	}

	private void getDoneData() {
		if(!dialog.isShowing())
			dialog.show();
		try {
			new Thread(){
				@Override
				public void run() {
					String userCode = StaticTag.getUserAccount();
					// pageNo is read when the thread runs, so the value sent is whatever the field
					// holds at that moment.
					String page = pageNo;
					HashMap<String, String> map = new HashMap<>();
					map.put("userCode",userCode);
					map.put("empCode","");
					map.put("applier","");
					map.put("deptCode","");
					map.put("sDate","");
					map.put("eDate","");
					map.put("pageCurrent",page);
					// The page size of 20 matches the threshold in DealDoneLeaveData that decides
					// whether load-more stays on.
					map.put("pageSize","20");
					String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_LEAVE_DONE_XMH, map, true);
					// 发送给handler
					Message msg = dataHandler.obtainMessage();
					msg.obj = result;
					dataHandler.sendMessage(msg);
				}			
			}.start();
				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			// 处理请求到的数据
			dataUpdate(result);
		};
	};

	/**
	 * A non-blank reply is parsed, a null reply with no rows shows an empty adapter, and a null
	 * reply with rows reports failure; a blank non-null reply falls through to the "[]" check.
	 */
	public void dataUpdate(String result) {
		try {
			dialog.dismiss();
			if (result != null && result.trim().length() > 0) {
				DealDoneLeaveData(result);
			} else if (result == null && list.size() == 0) {
				leaveDoneAdapter = new LeaveDoneAdapter(list,getActivity());
				lv_leave_done.setAdapter(leaveDoneAdapter,1);
				return;
			} else if (result == null) {
				// A failed load of page "3" sets pageNo back to "2", so the next pull-up asks for
				// page 3 again.
				if (!pageNo.equals("1")) {
					pageNo = (Integer.parseInt(pageNo) - 1) + "";
				}
				ToastUtils.show("加载失败");
				return;
			}
			if (result.equals("[]") && list.size() > 0) {
				prompt_textView.setVisibility(View.GONE);
				ToastUtils.show("没有更多数据了");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void DealDoneLeaveData(String decrypt){
		try {
			//解析json集合
			Type type = new TypeToken<ArrayList<AskLeaveXMHBean>>(){}.getType();
			ArrayList<AskLeaveXMHBean> doneLeaveDates = new ArrayList<AskLeaveXMHBean>();
			try {
				 doneLeaveDates = new Gson().fromJson(decrypt, type);
			}catch (JsonSyntaxException e){
				// Malformed JSON is treated as an empty page instead of an error.
				doneLeaveDates=new ArrayList<AskLeaveXMHBean>();
			}
			// Fewer than 20 rows means the last page, so pull-up is turned off; e.g. 7 rows
			// disables it, while exactly 20 keeps it on.
			if (doneLeaveDates.size() < 20) {
				lv_leave_done.setCanLoadMore(false);
			}else {
				lv_leave_done.setCanLoadMore(true);
			}
			for (int i = 0; i < doneLeaveDates.size(); i++) {
				list.add(doneLeaveDates.get(i));
			}
			//设置适配器
			if(pageNo.equals("1")){
				leaveDoneAdapter = new LeaveDoneAdapter(list,getActivity());
				lv_leave_done.setAdapter(leaveDoneAdapter,1);
			}else {
				leaveDoneAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Subtracting one maps the list view position to an index in the adapter's list, e.g.
		// position 1 picks the first bean.
		position = position-1;
		AskLeaveXMHBean bean = leaveDoneAdapter.getList().get(position);
		LeaveDetailActivity.goToActivity(getActivity(), bean, WaitOrDoneFlagUtils.getDoneType());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(dialog != null&&dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
