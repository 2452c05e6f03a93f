/*
 * Drives the chat "more tools" grid: it builds five entries from the paired pic and title arrays,
 * binds them to the GridView found in the supplied view, and handles taps itself. Each tap is
 * matched by its title and ends in mActivity.startActivityForResult. Results therefore return to
 * that activity under request code 10001 (camera), 10000 (gallery), LOCATION_REQUEST_CODE,
 * FILE_SELECT or the solitaire request code. On API 23 and above, the camera, gallery and location
 * paths first request runtime permissions through AndPermission and show a toast if they are
 * refused.
 */
package com.gallarel.xiaohuier.help;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.MyPhotoActivity;
import com.gallarel.xiaohuier.module.location.ui.CustomerLocationActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDocActivity;
import com.gallarel.xiaohuier.module.solitaire.LaunchSolitaireActivity;
import com.gallarel.xiaohuier.util.FileUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatToolHelper implements AdapterView.OnItemClickListener {
	
	private static final String TAG = ChatToolHelper.class.getSimpleName();
	private MsgBaseActivity mActivity;
	private Context context;
	private View mToolView;
	private GridView mToolGv;
	/**
	 * Icons and labels are paired by index. initData walks pic.length entries, so title must have
	 * at least as many items, and both arrays must stay in the same order.
	 */
	private final int[] pic = new int[] { R.mipmap.imig_im_camera, R.mipmap.imig_im_pic,R.mipmap.imig_im_weizhi, R.mipmap.imig_im_file,R.mipmap.imig_im_jielong };
	private final String[] title = new String[] { "拍照", "图片","位置","发送文件","接龙" };
	private int len = 0;
	private SimpleAdapter mAdapter;
	private List<Map<String, Object>> data = new ArrayList<>();
	/**
	 * Request codes the host activity compares when results come back; FILE_SELECT is 1.
	 */
	public static final int LOCATION_REQUEST_CODE = 17;
	public static final int FILE_SELECT = 0x1;
	private List<MyUser> tempUsersData = new ArrayList<>();
	private List<MyUser> mUserModels;
	private boolean isIs_multi_prv=false;
	private final String linkId;

	/**
	 * The view must contain chat_more_tool_gridview, because the grid is looked up and filled
	 * right here. linkId is only forwarded to the solitaire screen.
	 */
	public ChatToolHelper(MsgBaseActivity activity,boolean isIs_multi_prv,Context context, View view, String linkId) {
		mActivity =  activity;
		this.context = context;
		mToolView = view;
		this.isIs_multi_prv = isIs_multi_prv;
		mToolGv = (GridView) mToolView.findViewById(R.id.chat_more_tool_gridview);
		this.linkId = linkId;
		initData();
	}

	private void initData() {
		len = pic.length;
		// Clearing first keeps the list from doubling if initData runs again.
		data.clear();
		for (int i = 0; i < len; i++) {
			Map<String, Object> map = new HashMap<>();
			map.put("pic", pic[i]);
			map.put("title", title[i]);
			data.add(map);
		}

		// For each row, SimpleAdapter puts the "pic" resource into tool_item_ib and the "title"
		// text into tool_item_title.
		mAdapter = new SimpleAdapter(context, data, R.layout.char_tool_layout_item, 
				new String[] { "pic", "title" }, new int[] { R.id.tool_item_ib, R.id.tool_item_title });
		mToolGv.setAdapter(mAdapter);
		mToolGv.setSelector(R.color.transparent);
		// Registering this object as the listener routes every tap to onItemClick below.
		mToolGv.setOnItemClickListener(this);
	}




	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns the HashMap built in initData, so the cast holds. The branch is chosen
        // by comparing the stored title with the title array; for example, a tap on the entry
        // labelled title[3] opens SelectDocActivity.
        HashMap map = (HashMap) parent.getAdapter().getItem(position);
        if (((String) map.get("title")).equals(title[0])) {
			getPicFromCapture();
		} else if (((String) map.get("title")).equals(title[1])) {
			getPicFromCustomerContent();
		} else if (((String) map.get("title")).equals(title[2])) {
			toLocation();
		}else if (((String) map.get("title")).equals(title[3])) {
			Intent intent = new Intent();
			intent.setClass(mActivity, SelectDocActivity.class);
			// file_type 0 is passed through to SelectDocActivity, and the chosen file comes back
			// under FILE_SELECT.
			intent.putExtra("file_type",0);
			mActivity.startActivityForResult(intent, FILE_SELECT);
		}else if (((String) map.get("title")).equals(title[4])) {
			Intent intent = new Intent(mActivity,LaunchSolitaireActivity.class);
			// Forwards the linkId given to the constructor to the solitaire screen.
			intent.putExtra("linkId",linkId);
			mActivity.startActivityForResult(intent, LaunchSolitaireActivity.JIELONG_REQUEST_CODE);
		}

	}

	/**
	 * 去定位选择位置
	 */
	private void toLocation(){
		// Runtime permissions exist only from API 23. Below that the location screen is started
		// directly, and both branches build the same intent.
		if (Build.VERSION.SDK_INT >= 23) {
			AndPermission.with(mActivity)
					.runtime()
					.permission(
							Manifest.permission.ACCESS_COARSE_LOCATION,
							Manifest.permission.ACCESS_FINE_LOCATION
					)
					.onGranted(new Action() {
						@Override
						public void onAction(Object data) {
							Intent position = new Intent();
							position.setClass(mActivity, CustomerLocationActivity.class);
							// type true, a title and a right-button label configure
							// CustomerLocationActivity, and its result returns with
							// LOCATION_REQUEST_CODE.
							position.putExtra("type",true);
							position.putExtra("title_name", "选择地点");
							position.putExtra("right_name", "确定");
							mActivity.startActivityForResult(position, LOCATION_REQUEST_CODE);
						}
					})
					.onDenied(new Action() {
						@Override
						public void onAction(Object data) {
							ToastUtils.showShort("需要相关权限才能定位功能");
						}
					})
					.start();
		}else {
			Intent position = new Intent();
			position.setClass(mActivity, CustomerLocationActivity.class);
			position.putExtra("type",true);
			position.putExtra("title_name", "选择地点");
			position.putExtra("right_name", "确定");
			mActivity.startActivityForResult(position, LOCATION_REQUEST_CODE);
		}

	}




	/**
	 * 从相机获取图片
	 */
	private void getPicFromCapture() {
		// Exceptions thrown while checking storage or starting the request are logged and
		// swallowed, so the chat screen keeps running.
		try {
			// Stops before any permission prompt when no SD card is reported.
			if (!FileUtils.checkSDCardExist()) {
				ToastUtils.showShort("没有sd卡");
				return;
			}
			if (Build.VERSION.SDK_INT >= 23) {
				// All three permissions must be granted before RecordedActivity starts; its result
				// arrives under request code 10001.
				AndPermission.with(mActivity)
						.runtime()
						.permission(
								Manifest.permission.CAMERA,
								Manifest.permission.RECORD_AUDIO,
								Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.onGranted(new Action() {
							@Override
							public void onAction(Object data) {
								Intent camera = new Intent(mActivity,RecordedActivity.class);
								mActivity.startActivityForResult(camera, 10001);
							}
						})
						.onDenied(new Action() {
							@Override
							public void onAction(Object data) {
								ToastUtils.showShort("需要相关权限才能使用相机功能");
							}
						})
						.start();
			}else {
				Intent camera = new Intent(mActivity,RecordedActivity.class);
				mActivity.startActivityForResult(camera, 10001);
			}
		} catch (Exception e) {
			Logger.d(TAG, e.getMessage(),e);
		}
	}

	/**
	 * 从图库获取图片
	 */
	private void getPicFromCustomerContent() {
		// Same storage check as the camera path, done before asking for read and write storage
		// access.
		if (!FileUtils.checkSDCardExist()) {
			ToastUtils.showShort("没有SD卡");
			return;
		}
		if (Build.VERSION.SDK_INT >= 23) {
			AndPermission.with(mActivity)
					.runtime()
					.permission(
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE
					)
					.onGranted(new Action() {
						@Override
						public void onAction(Object data) {
							// Boxing is set to multi-select images with video included and opens
							// MyPhotoActivity; the selection returns under request code 10000.
							Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needVideo()).withIntent(mActivity, MyPhotoActivity.class).start(mActivity, 10000);
						}
					})
					.onDenied(new Action() {
						@Override
						public void onAction(Object data) {
							ToastUtils.showShort("需要相关权限才能使用相机功能");
						}
					})
					.start();
		}else {
			Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needVideo()).withIntent(mActivity, MyPhotoActivity.class).start(mActivity, 10000);
		}

	}
}
