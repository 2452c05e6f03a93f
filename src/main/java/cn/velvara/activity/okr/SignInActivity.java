/*
 * Runs the sign-in or sign-out screen, where the "type" extra picks the button label, the posted
 * SignType and the closing dialog. Location fixes come from the base map activity after permission
 * is granted. The first fix centers the map and starts a nearby POI search for a fixed keyword,
 * and every fix refreshes the marker and address text. isMarkerUseLocationInfo decides whether
 * marker, city, province and address come from the last fix or from a chosen POI, picked by that
 * search or by the address picker. Confirming posts those values and ends in a dialog that may
 * return a result to the caller.
 */
package cn.velvara.activity.okr;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanSetSign;
import cn.velvara.base.MyApplication;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.Constants;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignInActivity extends BaseAMapActivity {

	private TextClock tvCurrentTime;
	private int signInDistance = 500;// POI 搜索半径（米）

	/**
	 * Also compared exactly against each search result's title in onPoiSearchedResultCallBack, so
	 * only a POI whose title equals this string is picked on its own.
	 */
	private static final String NAN_XIN_CANG = "南新仓商务大厦";// 周边搜索的签到地点关键字

	/**
	 * These are the values carried under the "type" extra, and titleName, initView and
	 * showConfirmDialog each switch on them. Any other value leaves the title empty, keeps the
	 * layout's button text and makes confirm do nothing.
	 */
	public static final int TYPE_SIGN_IN = 10;
	public static final int TYPE_SIGN_OUT = 20;
	/**
	 * With SOURCE retention this is dropped at compile time; it only marks which ints mean a type
	 * and checks nothing at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {
	}

	private TextView tvLocationPlace;
	private TextView tvBtnSearch;
	private EditText etKeyWord;
	private TextView tvCurrentDate;
	private Marker marker;
	/**
	 * Cleared on the first location result, so only that fix recenters the map and starts the POI
	 * search; later fixes only update marker and address.
	 */
	private boolean flag = true;
	private TextView tvBtnConfirmSignIn;
	/**
	 * Latest fix; null until the first callback, which is why the click handlers check
	 * isLocationFinish before reading it.
	 */
	private AMapLocation locationResult;
	/**
	 * POI chosen by the automatic search or the picker; marker and address use it instead of
	 * locationResult once isMarkerUseLocationInfo is false.
	 */
	private PoiItem checkAddressPoiItem;
	private boolean isLocationFinish = false;// 定位是否完成
	/**
	 * Zoom passed to moveMapCenter both for the first fix and for a chosen POI.
	 */
	private int defaultZoomLevel = 18;
	private LinearLayout llLocationPlace;
	private String signCity;// 签到所在的城市
	private String signProvince;// 签到所在的省份
	private @Type
	int currentType;
	/**
	 * 默认移动marker(签到定位)的值取location返回的信息，但返回poi的query返回的值时此值为false
	 */
	private boolean isMarkerUseLocationInfo = true;

	/**
	 * start this activity for result
	 *
	 * @param activity    BaseActivity
	 * @param currentType SignInActivity.TYPE_SIGN_IN 或 SignInActivity.TYPE_SIGN_OUT
	 */
	public static void goToActivityForResult(BaseActivity activity, @Type int currentType) {
		final Intent intent = new Intent(activity, SignInActivity.class);
		intent.putExtra("type", currentType);
		// The success dialogs answer with setResult(1000, ...) and a "refresh" or "jump" extra;
		// the review dialog finishes without setting a result.
		activity.startActivityForResult(intent, 1000);
	}

	@Override
	public String titleName() {
		currentType = getIntent().getIntExtra("type", -1);
		// A missing extra gives -1, which toasts and finishes, yet the method still runs on and
		// returns an empty title.
		if (currentType < 0) {
			Toast.makeText(mActivity, "数据异常", Toast.LENGTH_SHORT).show();
			finish();
		}

		switch (currentType) {
			case TYPE_SIGN_IN: // 签到
				return "签到";
			case TYPE_SIGN_OUT: // 签退
				return "签退";
		}

		return "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are looked up before location starts because requestLocationPermission and the
		// location callbacks write into tvLocationPlace.
		initView();
		initLocation();
		requestLocationPermission();
		initCurrentDate();
	}

	private void initCurrentDate() {
		// Set once at creation, so the date label does not roll over if the screen stays open past
		// midnight; the TextClock keeps the time current by itself.
		final String hour = OKRUtils.formatUTC(System.currentTimeMillis(), "yyyy年MM月dd日  EEEE");
		tvCurrentDate.setText(hour);
	}

	private void initView() {
		tvLocationPlace = (TextView) findViewById(R.id.tvLocationPlace);
		tvBtnConfirmSignIn = (TextView) findViewById(R.id.tvBtnConfirmSignIn);
		tvCurrentTime = (TextClock) findViewById(R.id.tvCurrentTime);
		etKeyWord = (EditText) findViewById(R.id.etKeyWord);
		tvBtnSearch = (TextView) findViewById(R.id.tvBtnSearch);
		tvCurrentDate = (TextView) findViewById(R.id.tvCurrentDate);
		llLocationPlace = (LinearLayout) findViewById(R.id.llLocationPlace);

		tvBtnConfirmSignIn.setOnClickListener(new LimitMultiClickOnClickListener() {
			@Override
			protected void onLimitMultiClick(View v) {
				// Until the first fix, taps only toast. After that, showConfirmDialog posts the
				// request straight away without asking first.
				if (!isLocationFinish) {
					ToastUtils.show("定位中...");
					return;
				}
				showConfirmDialog();
			}
		});
		tvBtnSearch.setOnClickListener(this);
		llLocationPlace.setOnClickListener(this);

		/**
		 * 区分签到签退类型
		 */
		switch (currentType) {
			case TYPE_SIGN_IN: // 签到
				tvBtnConfirmSignIn.setText("确认签到");
				break;
			case TYPE_SIGN_OUT: // 签退
				tvBtnConfirmSignIn.setText("确认签退");
				break;
		}
	}

	@Override
	protected void requestLocationPermission() {
		// Shows the waiting text before the base class asks for permission or starts locating.
		tvLocationPlace.setText("定位中...");
		super.requestLocationPermission();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first grant result is checked, and a denial or any other request code on this
		// callback shows the denied dialog and the failure text.
		if (requestCode == PERMISSION_CODE_ACCESS_COARSE_LOCATION
				&& grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			tvLocationPlace.setText("定位中...");
			locationPermissionGranted();
		} else {
			showLocationPermissionDeniedDialog();
			tvLocationPlace.setText("定位失败");
		}
	}

	@Override
	public void onLocationResultCallback(AMapLocation locationResult) {
		super.onLocationResultCallback(locationResult);
		Log.e(TAG, "location - " + locationResult.getPoiName());
		// Set before anything else so confirm and picker taps are allowed from the first callback
		// on; it is never reset.
		isLocationFinish = true;
		this.locationResult = locationResult;
		// With this flag set, the fix object itself gets fixed coordinates and city, so the stored
		// locationResult, the map, the search and the posted city all use them.
		if (MyApplication.IS_MODIFY_LOCATION) {
			locationResult.setLatitude( 39.932073);// 测试设置纬度
			locationResult.setLongitude(116.431702);// 测试设置经度
			locationResult.setCity("北京");
		}
		final LatLng latLng = new LatLng(
				locationResult.getLatitude(),
				locationResult.getLongitude());

		if (flag) {
			flag = false;
			moveMapCenter(latLng,defaultZoomLevel);
			searchPOIAround(locationResult);
		}

		// Runs on every fix; once a POI is the source, these keep showing the POI rather than the
		// new fix.
		addMarkerOrMoveMarker();
		setSignInSignOutInfo();
	}

	private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 0x111;
	private static final int PERMISSION_CODE_ACCESS_COARSE_LOCATION = 0x110;

	private static final int REQUEST_CODE_LOCATION_SOURCE_SETTINGS = 0x112;

	public void searchPOIAround(AMapLocation locationResult) {
		double latitude = locationResult.getLatitude();
		double longitude = locationResult.getLongitude();
		String city = locationResult.getCity();
		String keyWord = NAN_XIN_CANG;
		// Searches page 1 for the keyword within signInDistance metres of the fix, in its city.
		// The progress dialog opened here is closed by either search callback.
		showDialog();
		setCurrentPage(1);
		searchPOI(keyWord, new LatLng(latitude, longitude), city, signInDistance);
	}

	@Override
	public void onPoiSearchedResultCallBack(ArrayList<PoiItem> poiItems) {
		super.onPoiSearchedResultCallBack(poiItems);
		closeDialog();
		// Takes the first result whose title equals the keyword. With no match or an empty list
		// nothing changes and the marker keeps following the fix.
		for (int i = 0; i < poiItems.size(); i++) {
			PoiItem poiItem = poiItems.get(i);
			if (TextUtils.equals(NAN_XIN_CANG, poiItem.getTitle())) {
				isMarkerUseLocationInfo = false;
				dealCheckResultData(poiItem);
				break;
			}
		}
	}

	@Override
	public void onPoiSearchedResultFailed(int rCode) {
		super.onPoiSearchedResultFailed(rCode);
		// The source switches to the POI even though none was chosen. Until one is picked, later
		// fixes move neither the marker nor the address text.
		isMarkerUseLocationInfo = false;
		closeDialog();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		// Both the address row and the search button open the picker, centered on the last fix and
		// the current sign city; onActivityResult accepts a PoiItem back under request code 1003.
		if (id == R.id.llLocationPlace || id == R.id.tvBtnSearch) {
			if (!isLocationFinish) {
				ToastUtils.show("定位中...");
				return;
			}
			LocationAddressCheckActivity.goToActivityForResult(this, getSignCity(), locationResult.getLatitude(), locationResult.getLongitude());
		}
	}

	/**
	 * 添加图标或移动图标，位置来源由 isMarkerUseLocationInfo 决定
	 */
	private void addMarkerOrMoveMarker() {
		if (isMarkerUseLocationInfo) {
			if (locationResult != null) {
				// The previous marker is handed in and the returned one kept, so each call works
				// from the marker the last call produced.
				marker = addLocationMarker(marker, locationResult.getLatitude(), locationResult.getLongitude());
			}
		} else {
			// Skipped when there is no POI or it has no coordinates, leaving the marker where it
			// was.
			if (checkAddressPoiItem != null && checkAddressPoiItem.getLatLonPoint() != null) {
				marker = addLocationMarker(marker, checkAddressPoiItem.getLatLonPoint().getLatitude(), checkAddressPoiItem.getLatLonPoint().getLongitude());
			}
		}
	}

	private void setSignInSignOutInfo() {
		// The address text set here is what signIn/signOut send as SignAddr. dealCheckResultData
		// also calls this, so a picked POI shows up here right away.
		if (isMarkerUseLocationInfo) {
			if (locationResult != null) {
				// City and province become SignInCity and SignInProvince in the request, and the
				// city is also passed to the picker.
				setSignCity(locationResult.getCity());
				setSignProvince(locationResult.getProvince());
				setSignAddress(locationResult.getPoiName());// poiName
			}
		} else {
			if (checkAddressPoiItem != null) {
				setSignCity(checkAddressPoiItem.getCityName());
				setSignProvince(checkAddressPoiItem.getProvinceName());
				setSignAddress(checkAddressPoiItem.getTitle());
			}
		}
	}

	@Override
	protected int setMapViewId() {
		return R.id.map;
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_sign_in;
	}

	private void addDestinationMarker() {}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Coming back from the permission or location settings screens asks for permission again,
		// which resets the label to the waiting text.
		if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION || requestCode == REQUEST_CODE_LOCATION_SOURCE_SETTINGS) {
			requestLocationPermission();
		}
		// A missing extra or one that is not a PoiItem is ignored.
		if (requestCode == 1003 && data != null) {
			final Parcelable parcelableExtra = data.getParcelableExtra("poiItem");
			if (parcelableExtra instanceof PoiItem) {
				final PoiItem item = (PoiItem) parcelableExtra;
				dealCheckResultData(item);
			}
		}
	}

	private void dealCheckResultData(PoiItem item) {
		// Stored before the checks, so an item rejected below still stays as checkAddressPoiItem,
		// which is used whenever the source is the POI.
		checkAddressPoiItem = item;
		final String cityName = checkAddressPoiItem.toString();
		final String country = checkAddressPoiItem.getProvinceName();
		final String locality = checkAddressPoiItem.getCityName();
		// Stops with a toast if the item's string form, province or city is empty, leaving the
		// source flag as it was.
		if (TextUtils.isEmpty(cityName)
				|| TextUtils.isEmpty(country)
				|| TextUtils.isEmpty(locality)) {
			ToastUtils.show("数据异常");
			return;
		}
		double latitude = checkAddressPoiItem.getLatLonPoint().getLatitude();
		double longitude = checkAddressPoiItem.getLatLonPoint().getLongitude();
		// The source is switched first so the next two calls use this POI; then the map is
		// centered on it at the default zoom.
		isMarkerUseLocationInfo = false;
		addMarkerOrMoveMarker();
		setSignInSignOutInfo();
		moveMapCenter(new LatLng(latitude, longitude), defaultZoomLevel);
	}

	private void showConfirmDialog() {

		// Sends the request directly rather than showing a dialog; an unknown type does nothing.
		switch (currentType) {
			case TYPE_SIGN_IN: // 签到
				signIn();
				break;
			case TYPE_SIGN_OUT: // 签退
				signOut();
				break;
		}
	}

	private String getSignAddress() {
		// SignAddr comes from the label, so whatever text it shows at confirm time is what gets
		// posted.
		return tvLocationPlace.getText().toString();
	}

	private void setSignAddress(String address) {
		tvLocationPlace.setText(address);
	}

	public void setSignProvince(String signProvince) {
		this.signProvince = signProvince;
	}

	public void setSignCity(String signCity) {
		this.signCity = signCity;
	}

	private String getSignProvince() {
		return signProvince;
	}

	private String getSignCity() {
		return signCity;
	}

	/**
	 * 	@see AlertUtils#showDialog_special(Context, String, String, String, String, DiaLogButtonListener, int, int)
	 */
	private void showReviewWorkReportDialog() {
		// Shown when sign-out answers code "2". The first button only closes the screen; the
		// second opens the work report list for today and then closes.
		AlertUtils.showDialog_special(this,
				StaticTag.getUserPortalName() + "，您好!",
				getResources().getString(R.string.review_dialog_message),
				"稍后回顾",
				"现在回顾",
				new AlertUtils.DiaLogButtonListener() {
					@Override
					public void onFirstClick(AlertDialog alertDialog) {
						alertDialog.dismiss();
						finish();
					}

					@Override
					public void onSecondClick(AlertDialog alertDialog) {
						alertDialog.dismiss();
						// 跳转查看日报
						WorkReportListActivity.goToActivity(mContext,
								OKRUtils.formatUTCRequestParams(System.currentTimeMillis()));
						finish();
					}
				}, 0, 0);
	}

	/******
	 * 签退成功
	 *
	 * 	@see AlertUtils#showDialog_special(Context, String, String, String, String, DiaLogButtonListener, int, int)
	 */
	private void showSignOutSuccessDialog() {
		// The first label is empty. Only the second button returns result 1000 with refresh=true
		// and finishes; the first just dismisses and leaves the screen open.
		AlertUtils.showDialog_special(this,
				StaticTag.getUserPortalName() + "，您好！",
				getResources().getString(R.string.sign_out_dialog_message),
				"",
				"关闭",
				new AlertUtils.DiaLogButtonListener() {
					@Override
					public void onFirstClick(AlertDialog alertDialog) {
						alertDialog.dismiss();
					}

					@Override
					public void onSecondClick(AlertDialog alertDialog) {
						alertDialog.dismiss();
						final Intent intent = new Intent();
						intent.putExtra("refresh", true);
						setResult(1000, intent);
						finish();
					}
				}, 0, 0);
	}

	/******
	 * 签到成功
	 *
	 * 	@see AlertUtils#showDialog_special(Context, String, String, String, String, DiaLogButtonListener, int, int)
	 */
	private void showSignInSuccessDialog() {
		// Either button finishes. Only the second returns result 1000 with the simple name of
		// NewWorkReportActivity under "jump", so the caller opens that screen.
		AlertUtils.showDialog_special(this,
				StaticTag.getUserPortalName() + "，"+ OKRUtils.getHelloWord(),
				getResources().getString(R.string.sign_in_dialog_message),
				"稍后编写",
				"现在编写",
				new AlertUtils.DiaLogButtonListener() {
					@Override
					public void onFirstClick(AlertDialog alertDialog) {
						alertDialog.dismiss();
						finish();
					}

					@Override
					public void onSecondClick(AlertDialog alertDialog) {
						alertDialog.dismiss();
						// 通过返回结果通知调用方跳转编写日报界面NewWorkReportActivity
						final Intent intent = new Intent();
						intent.putExtra("jump", NewWorkReportActivity.class.getSimpleName());
						setResult(1000, intent);
						finish();
					}
				}, 0, 0);
	}

	/**
	 * 签到
	 *
	 *  入参：
	 * <br>* user 用户名
	 * <br>* SignType 签到/签退 1-签到 2-签退
	 * <br>* SignInProvince 所在省份
	 * <br>* SignInCity 所在城市
	 * <br>* SignAddr  签到/签退地址
	 * <br>*  返回：
	 * <br>* code 结果代码
	 * <br>* boolResult 结果true执行成功
	 * <br>* msg 错误描述
	 * */
	private void signIn() {
		// Checked before the dialog, so an empty address neither opens it nor sends the request.
		if (TextUtils.isEmpty(getSignAddress())) {
			ToastUtils.show("定位地址为空！");
			return;
		}

		showDialog();

		final String url = ReverseProxy.getInstance().SET_SIGN_IN_OR_SIGN_OUT;
		// LinkedHashMap keeps insertion order, so the parameters go out in the order they are put.
		final Map<String, String> params = new LinkedHashMap<>();
		params.put("user", StaticTag.getUserAccount());
		params.put("SignType", "1");
		params.put("SignInProvince", getSignProvince());
		params.put("SignInCity", getSignCity());
		params.put("SignAddr", getSignAddress());

		NetRequest.sendPost(this, url, params, new XmlCallBack<BeanSetSign>(BeanSetSign.class) {
			@Override
			protected boolean isDecrypt() {
				return false;
			}

			@Override
			protected void onFinish(NetResult<BeanSetSign> result) {
				// Closed first so the dialog goes away on both outcomes.
				SignInActivity.this.closeDialog();
				final BeanSetSign beanSetSign = result.getT();
				// A missing bean is replaced by an empty one so the checks below never run on
				// null.
				final BeanSetSign dealSign = beanSetSign == null ? new BeanSetSign() : beanSetSign;
				if (TextUtils.equals("true", dealSign.getBoolResult())) {
					// Only sign-in sets this refresh flag; sign-out reports refresh through the
					// result Intent instead.
					Constants.IS_REFERSH_OKRHOMEATY = true;// 标记需要刷新
					showSignInSuccessDialog();
				} else {
					ToastUtils.show(dealSign.getMsg());
				}
			}
		});
	}

	/**
	 * @see #signIn()
	 */
	private void signOut() {
		// Same request as signIn except SignType "2" and the result handling.
		if (TextUtils.isEmpty(getSignAddress())) {
			ToastUtils.show("定位地址为空！");
			return;
		}

		showDialog();
		final String url = ReverseProxy.getInstance().SET_SIGN_IN_OR_SIGN_OUT;
		final Map<String, String> params = new LinkedHashMap<>();
		params.put("user", StaticTag.getUserAccount());
		params.put("SignType", "2");
		params.put("SignInProvince", getSignProvince());
		params.put("SignInCity", getSignCity());
		params.put("SignAddr", getSignAddress());

		NetRequest.sendPost(this, url, params, new XmlCallBack<BeanSetSign>(BeanSetSign.class) {

			@Override
			protected boolean isDecrypt() {
				return false;
			}

			@Override
			protected void onFinish(NetResult<BeanSetSign> result) {
				SignInActivity.this.closeDialog();
				final BeanSetSign beanSetSign = result.getT();
				final BeanSetSign dealSign = beanSetSign == null ? new BeanSetSign() : beanSetSign;
				if (TextUtils.equals("true", dealSign.getBoolResult())) {// 签退成功
					showSignOutSuccessDialog();
				} else {
					// On a failed sign-out, code "2" leads to the review prompt instead of the
					// error toast.
					if (TextUtils.equals("2", dealSign.getCode())) {
						showReviewWorkReportDialog();
					} else {
						ToastUtils.show(dealSign.getMsg());
					}
				}
			}
		});
	}

	private String getInputKeyWorld() {
		return etKeyWord.getText().toString().trim();
	}
}
