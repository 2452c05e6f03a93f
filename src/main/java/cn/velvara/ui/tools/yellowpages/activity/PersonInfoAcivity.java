/*
 * Shows the detail page of one directory entry. onCreate shows a loading dialog and takes the
 * Person from the launching intent. getUserInfo then fetches its details on a background thread
 * and passes the raw reply through dataHandler to dataUpdate, which fills the Person and calls
 * initView to bind the views, wire the clicks and build the same-name dialog. onClick opens mail,
 * call, SMS or the phone popup, and the add button leads through a WRITE_CONTACTS check to
 * checkUser and insert, which write the device contact. onResume requests the avatar through the
 * Volley queue held in mQueue.
 */
package cn.velvara.ui.tools.yellowpages.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.PersonBaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.request.MyHttpStack;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToRoundness;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.view.yellowpage.PhonePopupwindow;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class PersonInfoAcivity extends PersonBaseActivity {
	private static final String TAG = "PersonInfoFragment";
	private TextView Name;
	private TextView Position;
	private ImageButton off_back;
	private TextView DepName;
	private TextView telePhone;
	private TextView tvPhone;
	private TextView tvEmail;

	private CurrencyCustomDialog dialog1;
	private AlertDialog dialog2;

	private ImageView iv_icon;

	private View phone_layout;
	private PhonePopupwindow phonePop;
	private Button add_person;
	private RelativeLayout top_bar;

	private RelativeLayout rl_root;
	int imgHeight = 0;
	/**
	 * This is the width-to-height ratio of the header area. initView divides the screen width by
	 * it, so a 1080-pixel-wide screen gives 1080 / 2.77 ≈ 389.9, which is truncated to 389 for
	 * imgHeight.
	 */
	private double imgAspectRatio = 2.77;

	/**
	 * This is set from the "person" extra in onCreate and filled in by dataUpdate. Every later
	 * step reads it, so it must be assigned before getUserInfo starts.
	 */
	private Person person;

	private RequestQueue mQueue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_detail);
		// This registers the activity in the shared stack. The parse-failure path in dataUpdate
		// removes it again before finishing.
		ActivityStackControlUtil.add(this);

		// The loading dialog stays up until initView or the no-network branch of dataUpdate
		// dismisses it.
		dialog2 = new LoadingDialog(this);
		dialog2.show();

		person = (Person) getIntent().getSerializableExtra("person");
		getUserInfo();
	}

	/** 获取用户信息 **/
	private void getUserInfo() {
		// HttpRequestDefault blocks, so it runs off the main thread. The reply string travels as
		// msg.obj, and views are only touched once dataHandler receives it.
		Thread thread = new Thread() {
			@Override
			public void run() {
				String url = ReverseProxy.getInstance().URL_PERSON_INFO;
				HashMap<String, String> map = new HashMap<String, String>();
				// The entry's getDepID value is sent as the employeeCode parameter.
				map.put("employeeCode", person.getDepID());
				String infoList = MyApplication.requestHome
						.HttpRequestDefault(url, map, true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = infoList;
				dataHandler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * This is built during construction with the no-argument Handler constructor, so it delivers
	 * on the looper of the creating thread. handleMessage only forwards the string to dataUpdate.
	 */
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String infoList = (String) msg.obj;
			dataUpdate(infoList);
		}
	};

	/** 处理获取的数据 **/
	private void dataUpdate(String data) {
		// With no network nothing is bound; the loading dialog is closed and a message shown.
		if (NetWorkUtil.NO_NETWORK) {
			dialog2.dismiss();
			ToastUtils.show(getString(R.string.no_net_work));
			return;
		}

		try {
			// Only a non-null reply other than the literal "None" is parsed and bound. For any
			// other reply nothing here changes the screen.
			if (!"None".equals(data) && data != null) {
				// The fields sit under the "result" object. A missing "result" key or malformed
				// JSON throws a JSONException and reaches the catch below.
				JSONObject result = new JSONObject(data)
						.getJSONObject("result");
				person.setDepName(result.optString("OrgName"));
				// For Email and TelPhone, a JSON null is turned into "" here, because optString
				// would return the text "null" for it.
				person.setEmail(result.isNull("Email") ? "" : result.optString("Email"));
				person.setFax(result.optString("WorkPhone"));
				person.setPhone(result.isNull("TelPhone") ? "" : result.optString("TelPhone"));
				person.setPosition(result.optString("Position"));
				// The avatar name is cleared, so any getHeadImg call made after this requests the
				// base image URL with nothing appended.
				person.setUserImage("");
				initView();
			} 
		} catch (Exception e) {
			// Any parse or binding failure shows a toast, removes the activity from the shared
			// stack and closes it.
			ToastUtils.show("数据异常");
			ActivityStackControlUtil.remove(this);
			finish();
		}
	}

	private void initView() {
		Log.i(TAG, "person.Email  " + person.getEmail());
		Log.i(TAG, "person.Name  " + person.getName());
		Log.i(TAG, "person.DepID  " + person.getDepID());
		Log.i(TAG, "person.DepName  " + person.getDepName());
		Log.i(TAG, "person.Fax  " + person.getFax());
		Log.i(TAG, "person.Phone  " + person.getPhone());
		Log.i(TAG, "person.Position  " + person.getPosition());
		Log.i(TAG, "person.UserImage  " + person.getUserImage());

		// 昵称
		Name = (TextView) findViewById(R.id.Name);
		Name.setText(person.getName());
		// 职位
		Position = (TextView) findViewById(R.id.Position);
		// 头像
			iv_icon = (ImageView) findViewById(R.id.iv_icon);

			tvPhone = (TextView) findViewById(R.id.Phone);
			phone_layout = findViewById(R.id.phone_layout);
			phone_layout.setOnClickListener(this);

			// Position and department are read with plain optString, so the text "null" from a
			// JSON null also counts as empty here.
			if (person.getPosition() == null || "".equals(person.getPosition().trim())
					|| "null".equals(person.getPosition().trim())) {
				Position.setText(R.string.null_value);
			} else {
				Position.setText(person.getPosition());
			}

			// 手机
			if (person.getPhone() == null || "".equals(person.getPhone().trim())) {
				tvPhone.setText(R.string.null_value);
				tvPhone.setTextColor(Color.parseColor("#999999"));
				phone_layout.setClickable(false);
			} else {
				tvPhone.setText(person.getPhone());
				tvPhone.setTextColor(Color.parseColor("#3b71d1"));
				phone_layout.setClickable(true);
			}
			// 邮箱
			tvEmail = (TextView) findViewById(R.id.Email);
			tvEmail.setOnClickListener(this);
			if (person.getEmail() == null || "".equals(person.getEmail().trim())) {
				tvEmail.setText(R.string.null_value);
				tvEmail.setTextColor(Color.parseColor("#999999"));
				tvEmail.setClickable(false);
			} else {
				tvEmail.setText(person.getEmail());
				tvEmail.setTextColor(Color.parseColor("#3b71d1"));
				tvEmail.setClickable(true);
			}
			// 部门名称
			DepName = (TextView) findViewById(R.id.DepName);
			if (person.getDepName() == null || "".equals(person.getDepName().trim()) || "null".equals(person.getDepName().trim())) {
				DepName.setText(R.string.null_value);
			} else {
				DepName.setText(person.getDepName());
			}
			// 电话
			telePhone = (TextView) findViewById(R.id.telephone);
			telePhone.setOnClickListener(this);
			// 先判断person.getFax()是否为空，若为空则直接设置值为R.string.null_value
			if (person.getFax() == null
					|| "".equals(person.getFax().trim())) {
				telePhone.setText(R.string.null_value);
				telePhone.setTextColor(Color.parseColor("#999999"));
				telePhone.setClickable(false);
			} else {
				telePhone.setText(person.getFax());
				telePhone.setTextColor(Color.parseColor("#3b71d1"));
				telePhone.setClickable(true);
			}

			add_person = (Button) findViewById(R.id.add_person);
			add_person.setOnClickListener(this);

			off_back = (ImageButton) findViewById(R.id.img_back);
			off_back.setOnClickListener(this);

			if (dialog2.isShowing()) {
				dialog2.dismiss();
			}

			// 联系人已存在时的提示框
			View view = View.inflate(PersonInfoAcivity.this,R.layout.dialog_person_info, null);
			TextView tv_console = (TextView) view.findViewById(R.id.tv_console);
			TextPaint paint = tv_console.getPaint();
			// 获取没有设置字体加粗的textview，让其字体加粗。
			paint.setFakeBoldText(true);
			CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
			builder.setContentView(view);
			dialog1 = builder.createDialog();
			dialog1.setCanceledOnTouchOutside(false);
			dialog1.findViewById(R.id.tv_console).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog1.dismiss();
						}
					});

			// 新增联系人的按钮
			dialog1.findViewById(R.id.tv_newAdd).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							insert();
						}
					});
			// 按屏幕宽度和固定宽高比设置头部区域大小
			rl_root = (RelativeLayout) findViewById(R.id.rl_root);
			int screenW = getResources().getDisplayMetrics().widthPixels;
			imgHeight = (int) (screenW / imgAspectRatio);
			rl_root.setLayoutParams(new LinearLayout.LayoutParams(screenW, imgHeight));

	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so the avatar is requested again whenever the page returns.
		// person must already be set by onCreate.
		getHeadImg(person);
	}

	@Override
	protected void dealPerInfo(Person person) {

	}



	private void getHeadImg(Person person) {

			// 获取头像
			String url = ReverseProxy.getInstance().URL_IMGlV_LOCATION
					+ person.getUserImage();
			// Spaces are escaped, so a file name "a b.png" becomes "a%20b.png" in the request URL.
			url = url.replace(" ", "%20");
			// A maximum width and height of 0 make Volley decode the image at full size. ARGB_4444
			// stores two bytes per pixel.
			ImageRequest imageRequest = new ImageRequest(url,
					new Response.Listener<Bitmap>() {
						@Override
						public void onResponse(Bitmap response) {
							// iv_icon stays null until initView runs, so a bitmap that arrives
							// earlier is dropped.
							if (iv_icon != null) {
								iv_icon.setImageBitmap(ToRoundness
										.toRoundBitmap(response));
							}

						}
					}, 0, 0, Bitmap.Config.ARGB_4444, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							Log.e("GMain", "VolleyError = " + error.toString());
						}
					});
			// The request queue is built on the first call and reused on later resumes.
			if (mQueue == null) {
				mQueue = Volley.newRequestQueue(this, new MyHttpStack());
			}
			mQueue.add(imageRequest);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back)
			finish();

		if (v.getId() == R.id.Email) {
			// The text "无" counts as no value. The mailto intent only runs after the user confirms
			// in showDialog.
			if (person.getEmail() != null && !"无".equals(person.getEmail())) {
				showDialog("确定要发送邮件么？", new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + person.getEmail())));
			}
		} else if (v.getId() == R.id.telephone) {
			try {
				if (person.getFax() != null && !"无".equals(person.getFax())) {
					// ACTION_CALL needs CALL_PHONE. If it is missing, startActivity inside
					// showDialog throws a SecurityException, which is caught there.
					showDialog("确定要拨打电话么？", new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + person.getFax())));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (v.getId() == R.id.img_back) {
			if (dialog2 != null && dialog2.isShowing()) {
				dialog2.dismiss();
			}
			getFragmentManager().popBackStack();
		}

		// add_person
		if (v.getId() == R.id.add_person) {
			// 给布局添加系统联系人
			int hasWriteCallLogPermission = ContextCompat.checkSelfPermission(PersonInfoAcivity.this,Manifest.permission.WRITE_CONTACTS);

			// Request code 0 is the one onRequestPermissionsResult checks before calling
			// checkUser. If the permission is already granted, checkUser runs at once.
			if (hasWriteCallLogPermission != PackageManager.PERMISSION_GRANTED) {
				// 申请权限
				ActivityCompat.requestPermissions(PersonInfoAcivity.this, new String[] { Manifest.permission.WRITE_CONTACTS}, 0);
			} else {
				checkUser();
			}
		} else if (v.getId() == R.id.phone_layout) {// 电话弹出框
			// The popup opens only when the shown phone text differs from "无".
			if (!"无".equals(tvPhone.getText().toString())) {
				phonePop = new PhonePopupwindow(this, this);
				phonePop.showAtLocation((View) this.findViewById(R.id.phone_layout),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		} else if (v.getId() == R.id.take_phone) {
			try {
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + person.getPhone()));
						// Without CALL_PHONE the call is skipped with no prompt, and no permission
						// is requested here.
						int hasWriteCallLogPermission = ContextCompat.checkSelfPermission(PersonInfoAcivity.this, Manifest.permission.CALL_PHONE);
					if (hasWriteCallLogPermission != PackageManager.PERMISSION_GRANTED) {
						return;
						}
						startActivity(intent);

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (v.getId() == R.id.take_msg) {
			// smsto: addresses a messaging app to the mobile number. If no app can take it, the
			// catch shows a toast.
			Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + person.getPhone()));
			try {
				startActivity(smsIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getBaseContext(), "对不起！您没有可以发送短信的应用", Toast.LENGTH_SHORT).show();
			}
		}
	}

	// 弹出确定框
	private void showDialog(String msg, final Intent intent) {
		// The negative button, labelled 确定, confirms and the positive button, labelled 取消, only
		// dismisses. A non-null intent is started on confirm. A null intent means adding the
		// contact, so the loading dialog is shown and insert is called.
		AlertDialog myDialog = new AlertDialog.Builder(PersonInfoAcivity.this)
				.setMessage(msg).setNegativeButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0,int arg1) {
								if (intent != null) {
									try {
										PersonInfoAcivity.this.startActivity(intent);
									} catch (ActivityNotFoundException e) {
										Toast.makeText(getBaseContext(),"对不起！您没有可以发送邮件的应用",Toast.LENGTH_SHORT).show();
									} catch (SecurityException e) {
										e.printStackTrace();
									}
								}else{
									dialog2.show();
									insert();
								}

							}
						}).setPositiveButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0,int arg1) {
								{
									arg0.dismiss();
								} // 关闭alertDialog
							}
						}).show();
		myDialog.show();

	}

	/*
	 * 处理通讯录写入权限的申请结果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,  String permissions[], int[] grantResults) {
		// The flow continues only for request code 0 with a first result of granted. A denial or
		// an empty result array shows the reminder toast.
		if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			checkUser();
		} else {
			Toast.makeText(getApplicationContext(), "请开启通讯录写入权限", Toast.LENGTH_LONG).show();
		}
	}

	private void checkUser() {
		// This queries the phone filter URI with the name as the filter text. Any returned row
		// counts as an existing contact.
		Uri nameCheck=Uri.parse("content://com.android.contacts/data/phones/filter/"+person.getName()); 
		Cursor checkCursor = this.getContentResolver().query(nameCheck, 
		        new String[]{ ContactsContract.Data.DISPLAY_NAME}, null, null, null);
		// 通讯录中已有同名联系人
		if (checkCursor.moveToFirst()) {
			// 获取name
			checkCursor.getString(0);
			// A match shows dialog1, which offers to cancel or add anyway. No match asks for
			// confirmation through showDialog with a null intent, which leads to insert.
			dialog1.show();

		} else {
			showDialog("确定要添加到本地么？",null);
		}

		// 使用完需关闭
		checkCursor.close();
	}

	/**
	 * insert creates one empty raw contact, then adds a data row for the name, the mobile and a
	 * work email when each is not "", plus a photo row every time. The id of each row is kept, and
	 * the toast reports failure only when all four are 0. Any exception closes the loading dialog,
	 * reports failure and returns false. This includes parseId on a null uri from a refused
	 * insert.
	 */
	public boolean insert() {
		ContentResolver resolver = PersonInfoAcivity.this.getContentResolver();

		try {
			ContentValues values = new ContentValues();
			Uri uri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI,
					values);
			
			// This is the raw contact id that every following data row points to through
			// RAW_CONTACT_ID.
			long contactId = ContentUris.parseId(uri);
			long contactId1 = 0;
			long contactId2 = 0;
			long contactId3 = 0;
			// 添加姓名
			if (!"".equals(person.getName())) {
				values.clear();
				values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
				values.put(ContactsContract.Data.MIMETYPE,
						ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
				values.put(
						ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
						person.getName());
				uri = resolver.insert(ContactsContract.Data.CONTENT_URI, values);
				contactId1 = ContentUris.parseId(uri);

			}

			// 添加手机
			if (!"".equals(person.getPhone())) {
				values.clear();
				values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
				values.put(ContactsContract.Data.MIMETYPE,
						ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
				values.put(ContactsContract.CommonDataKinds.Phone.NUMBER,
						person.getPhone());
				values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
						ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
				uri = resolver.insert(ContactsContract.Data.CONTENT_URI, values);

				contactId2 = ContentUris.parseId(uri);
			

			}

			// 添加邮箱
			if(!"".equals(person.getEmail())){
				values.clear();
				values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
				values.put(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
				values.put(ContactsContract.CommonDataKinds.Email.DATA, person.getEmail());
				values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
				uri = resolver.insert(ContactsContract.Data.CONTENT_URI, values);
				contactId3 = ContentUris.parseId(uri);
				
			}
			
			//头像
			Bitmap face = BitmapFactory
					.decodeResource(this.getResources(), R.drawable.person_detail_head);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless and ignores the quality value 100, so the bytes hold the full
			// drawable.
			face.compress(Bitmap.CompressFormat.PNG, 100, baos);
			// 添加头像类型的记录到data表中
			values.clear();
			values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
			values.put(ContactsContract.CommonDataKinds.Photo.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
			values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, baos.toByteArray());
			uri = resolver.insert(ContactsContract.Data.CONTENT_URI, values);
			long contactId4 = ContentUris.parseId(uri);
			// Both dialogs are closed whichever path led here: dialog2 from the confirm in
			// showDialog, and dialog1 from the same-name prompt.
			if(dialog2.isShowing()){dialog2.dismiss();}
			if(dialog1.isShowing()){dialog1.dismiss();}
			if(contactId1==0&&contactId2==0&&contactId3==0&&contactId4==0)
			{
				ToastUtils.show("添加失败");
			}else{
				ToastUtils.show("添加成功");
			}
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			if(dialog2.isShowing()){dialog2.dismiss();}
			ToastUtils.show("添加失败");
			return false;
		}

	}

	/** 添加到系统通讯录 **/
	private void addContacts() {

		ContentValues values = new ContentValues();
		// 先插入一条 raw_contact，返回其 rawId 用于后续 data 表插入
		values.put(ContactsContract.RawContacts.AGGREGATION_MODE, 3);
		Uri rawContactUri = getContentResolver().insert(
				ContactsContract.RawContacts.CONTENT_URI, values);
		long rawContactId = ContentUris.parseId(rawContactUri);

		values.clear();
		values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
		values.put(ContactsContract.Data.MIMETYPE,
				ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
		values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, person.getName());
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

		values.clear();
		values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
		values.put(ContactsContract.Data.MIMETYPE,
				ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, person.getPhone());
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

		values.clear();
		values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
		values.put(ContactsContract.Data.MIMETYPE,
				ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, person.getEmail());
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

	}

}
