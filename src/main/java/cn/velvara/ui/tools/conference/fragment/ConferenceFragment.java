/*
 * Shows the meeting-room bookings for one day, filtered by one of two areas. onCreate builds the
 * view, wires the date and area controls, and requests today's data. getData fetches on a
 * background thread and hands the response string to dataHandler, whose dataUpdate parses the XML
 * into root. dealMeetingType then copies the meetings whose area matches MEETINGTYPE into showList
 * and rebinds the adapter. Switching area refilters the cached root without a new request, while
 * picking a date or closing the date strip fetches again for valueDay.
 */
package cn.velvara.ui.tools.conference.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.ConferenceAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.conference.model.MeetingItem;
import cn.velvara.ui.tools.conference.model.MeetingRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateOnClickReturn;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.conference.DateView;
import cn.velvara.view.conference.DateViewList;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLMeetingHandler;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ConferenceFragment extends BaseFragment implements View.OnClickListener, DateOnClickReturn {
	private final static String TAG = "ConferenceFragment";
	private TextView title_layout;

	// 待展示的data
	private LinearLayout date_layout;
	private DateViewList dvl;
	private Calendar c;
	private int year;
	private int month;
	private int day;
	private int week;

	// 时间控件
	private DateView dateVeiw;
	private String valueDay;
	// 切换
	private ImageButton fenglian_button;
	private ImageButton nanxincang_button;
	private TextView fenglian_text;
	private TextView nanxincang_text;
	// 新建可点击控件
	private RelativeLayout rl_fenglian_button;
	private RelativeLayout rl_nanxincang_button;
	// 下划线
	private LinearLayout ll_bottomleft;
	private LinearLayout ll_bottomright;

	/**
	 * Last parsed response; set to null when the server returned null or "None", which leaves the
	 * list empty.
	 */
	private MeetingRoot root;
	/**
	 * Rows handed to the adapter; dealMeetingType only appends to it, so each caller clears it
	 * first.
	 */
	private List<MeetingItem> showList = new ArrayList<MeetingItem>();

	// 当前会议室类型
	private static String MEETINGTYPE;
	// 待展示listView
	private ListView pullView;
	protected ConferenceAdapter adapter;
	/**
	 * Receives the raw response from getData's worker thread; a Handler built with no looper
	 * delivers on the thread that created it. msg.obj may be null when the request returned
	 * nothing.
	 */
	private Handler dataHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String str = (String) msg.obj;
			dataUpdate(str);

		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 启动加载动画
		dialog = new LoadingDialog(getActivity());
		dialog.show();

		// Inflated once here and returned unchanged by onCreateView.
		view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_conference, null);
		pullView = (ListView) view.findViewById(R.id.department_list);

		adapter = new ConferenceAdapter(getActivity(), dialog);
		// -------------------上层布局部分---------------------//
		// 时间显示条
		title_layout = (TextView) getActivity().findViewById(R.id.title_layout);
		// 时间选择按钮
		date_button = (ImageButton) getActivity().findViewById(R.id.date_button);
		// These controls are looked up in the host activity's layout, not in the fragment's view,
		// so the activity must have set its content before this onCreate; otherwise findViewById
		// returns null and these calls throw.
		date_button.setOnClickListener(this);
		title_layout.setOnClickListener(this);
		// 待展示的滚动条控件
		date_layout = (LinearLayout) getActivity().findViewById(R.id.date_layout);
		// 日期时间设置部分
		Date date = new Date();
		c = Calendar.getInstance();
		c.setTime(date);

		year = c.get(Calendar.YEAR);
		// 获取月份，0表示1月份
		month = c.get(Calendar.MONTH) + 1;

		day = c.get(Calendar.DAY_OF_MONTH);
		// 获取星期几， 1表示周日，2表示周一 ，7表示周六

		week = c.get(Calendar.DAY_OF_WEEK) - 1;
		// yyyy-MM-dd pads month and day to two digits; valueDay below does not.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		// 上层显示的日期
		title_layout.setText(formatter.format(c.getTime()));

		dvl = new DateViewList(getActivity(), this);
		date_layout.addView(dvl.getView());
		// The strip starts hidden; onClick reads this GONE state to choose between openDate and
		// closeDate.
		date_layout.setVisibility(View.GONE);
		// -------------------上层布局部分---------------------//
		// ===============会议室分类部分===============//
		fenglian_button = (ImageButton) getActivity().findViewById(R.id.fenglian_button);
		nanxincang_button = (ImageButton) getActivity().findViewById(R.id.nanxincang_button);
		rl_nanxincang_button = (RelativeLayout) getActivity().findViewById(R.id.rl_nanxincang_button);
		rl_fenglian_button = (RelativeLayout) getActivity().findViewById(R.id.rl_fenglian_button);
		rl_nanxincang_button.setOnClickListener(this);
		rl_fenglian_button.setOnClickListener(this);
		nanxincang_button.setOnClickListener(this);
		fenglian_button.setOnClickListener(this);
		ll_bottomleft = (LinearLayout) getActivity().findViewById(R.id.ll_bottomleft);
		ll_bottomright = (LinearLayout) getActivity().findViewById(R.id.ll_bottomright);
		fenglian_text = (TextView) getActivity().findViewById(R.id.fenglian_text);
		nanxincang_text = (TextView) getActivity().findViewById(R.id.nanxincang_text);

		// ===============会议室分类部分===============//

		valueDay = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + day;
		// valueDay is year, month and day joined by slashes with no zero padding, so day 5 of
		// month 3 gives "<year>/3/5"; onClick(String) later splits a picked date on the same
		// slashes.
		getData(valueDay);
		// 默认南新仓
		MEETINGTYPE = "南新仓";

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return view;
	}

	// 抛出网络请求，获取数据
	public void getData(final String param) {
		// Each call starts a new thread with no cancellation, so overlapping requests post their
		// results in the order they finish, and the last one handled replaces root.
		new Thread() {
			@Override
			public void run() {

				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("Date", param);
				hashMap.put("userCode", StaticTag.getUserAccount());
				// Blocks this worker thread; the result, possibly null or "None", is passed on
				// unchanged.
				String str = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_MEETINGROOM,
						hashMap, true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = str;
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		// 先判断网络，当网络不通畅的时候 禁止用户操作
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show("失去网络连接");
			return;
		}

		// Emptied before either branch, so in the toggle branch the list stays empty until the
		// next response arrives.
		showList.clear();
		adapter.notifyDataSetChanged();
		pullView.setAdapter(adapter);
		// Tapping the title or the calendar button toggles the date strip. Closing it reloads
		// valueDay.
		if (v.getId() == R.id.title_layout || v.getId() == R.id.date_button) {

			if (date_layout != null && date_layout.getVisibility() == View.GONE) {

				openDate();

			} else {
				closeDate();
			}

		} else {
			// Dismissed at the start of dealMeetingType, so it only covers refiltering the cached
			// root; an area switch makes no request.
			dialog.show();
			// An area's icon is a button of its own inside the tab, so it switches like the tab.
			if (v.getId() == R.id.rl_nanxincang_button || v.getId() == R.id.nanxincang_button) {

				MEETINGTYPE = "南新仓";

				nanxincang_button.setImageResource(R.drawable.nxxz);
				nanxincang_text.setTextColor(ResourcesUtils.getColor(R.color.title_textview_click));

				fenglian_button.setImageResource(R.drawable.fl);
				fenglian_text.setTextColor(ResourcesUtils.getColor(R.color.title_textview_unclick));

				ll_bottomleft.setVisibility(View.VISIBLE);
				ll_bottomright.setVisibility(View.GONE);

			} else if (v.getId() == R.id.rl_fenglian_button || v.getId() == R.id.fenglian_button) {
				MEETINGTYPE = "丰联";

				fenglian_button.setImageResource(R.drawable.flxz);
				fenglian_text.setTextColor(ResourcesUtils.getColor(R.color.title_textview_click));

				nanxincang_button.setImageResource(R.drawable.nx);
				nanxincang_text.setTextColor(ResourcesUtils.getColor(R.color.title_textview_unclick));

				ll_bottomleft.setVisibility(View.GONE);
				ll_bottomright.setVisibility(View.VISIBLE);
			}
			// Refilters the loaded root with the new MEETINGTYPE; if no data has arrived yet, root
			// is null and the list stays empty.
			dealMeetingType();

		}
	}

	// 会议室数据的更新
	public void dataUpdate(String str) {
		// Dismissed first so the early return also hides the loading dialog.
		dialog.dismiss();
		// With no network, the previous root and list are kept.
		if (NetWorkUtil.NO_NETWORK) {
			return;

		}

		// Any exception from the XMLMeetingHandler parse lands in the catch below, before showList
		// is touched.
		try {
			if (str != null && !"None".equals(str)) {
				XMLContext<MeetingRoot> xmlContext = new XMLContext<MeetingRoot>(new XMLMeetingHandler());
				root = xmlContext.getRoot(new ByteArrayInputStream(str.getBytes()));
			} else {
				root = null;
			}

			showList.clear();
			dealMeetingType();
		} catch (Exception e) {

			e.printStackTrace();
			dialog.dismiss();
			// The fragment may be detached by the time the response arrives, so the error path
			// only toasts and closes the host activity while getActivity() is non-null, removing
			// it from ActivityStackControlUtil before finish().
			if (getActivity() != null) {
				ToastUtils.show("数据异常");
				ActivityStackControlUtil.remove(getActivity());
				getActivity().finish();
			}
		}

	}

	/**
	 * Appends only: with meetings in areas [南新仓, 丰联, 南新仓] and MEETINGTYPE 南新仓, items 0 and 2 are
	 * added after whatever showList already holds. The match is exact String.equals against
	 * getArea.
	 */
	private void dealMeetingType() {
		dialog.dismiss();
		if (root != null) {
			for (int i = 0; i < root.getMeetings().size(); i++) {
				if (MEETINGTYPE.equals(root.getMeetings().get(i).getArea())) {
					showList.add(root.getMeetings().get(i));

				}
			}
		}

		adapter.setmData(showList);
		pullView.setAdapter(adapter);
	}

	private void openDate() {
		date_layout.setVisibility(View.VISIBLE);// 显示
		date_layout.setBackgroundColor(ResourcesUtils.getColor(R.color.date_back));
		// Disabled while the strip is open, so list rows ignore taps while a date is being chosen.
		pullView.setEnabled(false);
	}

	private void closeDate() {
		date_layout.setVisibility(View.GONE);
		date_layout.setBackgroundColor(ResourcesUtils.getColor(R.color.touming));
		// Closing always refetches, even when the strip is toggled shut without a date being
		// picked.
		pullView.setEnabled(true);
		// 选中后封装成方法处理
		getData(valueDay);
	}

	// 在选中某个日期之后的回调
	@Override
	public void onClick(String day) {
		// Expects at least three slash-separated fields with a numeric third, matching valueDay's
		// format; fewer fields throw ArrayIndexOutOfBoundsException and a non-number throws
		// NumberFormatException.
		valueDay = day;
		Date date = new Date();
		// c keeps the current year and month and takes only the day of the month from the picked
		// value.
		date.setDate(Integer.valueOf(valueDay.split("/")[2]));
		c.setTime(date);
		// The title shows the same three fields joined by dashes, unpadded, unlike the yyyy-MM-dd
		// text set in onCreate.
		title_layout.setText(
				valueDay.split("/")[0] + "-" + valueDay.split("/")[1] + "-" + valueDay.split("/")[2]);

		closeDate();

	}

	float moveStart = 0;
	float moveStop;
	boolean isStop = true;
}
