/*
 * Shows one contact's details and lets the user text, call, email or save that contact to the
 * phone's address book. onCreate binds the views and then reads the Person extra; when that Person
 * has an account but no employee code, an encrypted request first looks the code up. With a code
 * in hand, a worker thread fetches the profile and hands the raw response to dataHandler on the
 * main thread. dataUpdate then copies the JSON fields into the shared person field, and setData
 * writes them to the views and closes the loading dialog. All click handlers and the contact
 * insert read that same person field.
 */
package cn.velvara.module.newHome;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.popupwindow.CallPhonePopupwindow;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class ContactsDetailActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult; once CALL_PHONE is granted, that branch starts a
     * direct ACTION_CALL to the person's phone.
     */
    private static final int REQUEST_CODE_CALL = 256;
    /**
     * Passed with the WRITE_CONTACTS request from the save button, so the permission callback
     * knows to run insert(person) after a grant.
     */
    private static final int REQUEST_CODE_WRITE_CONTACTS = 261;

    private TextView tvContactName;
    private TextView tvContactCom;
    private TextView tvContactWork;
    private TextView tvContactDep;
    private TextView tvContactPhone;
    private TextView tvContactEmail;
    private TextView tvContactNumber;
    private LinearLayout llMsg;
    private LinearLayout llCall;
    private LinearLayout llMiddleCall;
    private LinearLayout llEmail;
    private LinearLayout llMiddleEmail;
    private LinearLayout llAsk;
    private TextView tvSave;
    /**
     * Taken from the intent extra in getData, or an empty Person when the extra is absent, so the
     * click handlers can always dereference it; dataUpdate overwrites its fields with server data.
     */
    private Person person;
    // popupwindow拨号
    private CallPhonePopupwindow callPhone;
    private ContactsDetailActivity contactsDetailActivity;
    /**
     * Shown at the start of getData and closed only at the end of setData.
     */
    private LoadingDialog dialog2;

    /**
     * The Person travels as a Serializable extra under the key "person", which getData reads back
     * with getSerializableExtra.
     */
    public static void goToActivity(Context context, Person person) {
        Intent intent = new Intent(context, ContactsDetailActivity.class);
        intent.putExtra("person", person);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_detail_activity);
        // initView must run first, because setData writes into the views it looks up.
        initView();
        getData();
    }

    private void initView() {
        contactsDetailActivity = this;

        llMsg = (LinearLayout) findViewById(R.id.llMsg);
        llCall = (LinearLayout) findViewById(R.id.llCall);
        llMiddleCall = (LinearLayout) findViewById(R.id.llMiddleCall);
        llEmail = (LinearLayout) findViewById(R.id.llEmail);
        llMiddleEmail = (LinearLayout) findViewById(R.id.llMiddleEmail);
        llAsk = (LinearLayout) findViewById(R.id.llAsk);
        // Passing this routes every tap to onClick below; the cases there switch on the view id.
        llMsg.setOnClickListener(this);
        llCall.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        llAsk.setOnClickListener(this);
        llMiddleCall.setOnClickListener(this);
        llMiddleEmail.setOnClickListener(this);

        tvSave = (TextView) findViewById(R.id.tvSave);
        tvContactName = (TextView) findViewById(R.id.tvContactName);
        tvContactWork = (TextView) findViewById(R.id.tvContactWork);
        tvContactCom = (TextView) findViewById(R.id.tvContactCom);
        tvContactDep = (TextView) findViewById(R.id.tvContactDep);
        tvContactPhone = (TextView) findViewById(R.id.tvContactPhone);
        tvContactEmail = (TextView) findViewById(R.id.tvContactEmail);
        tvContactNumber = (TextView) findViewById(R.id.tvContactNumber);
        tvContactPhone.setOnClickListener(this);
        tvContactEmail.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llMsg:
                // Both a null phone and an empty one count as no number; only then is the toast
                // shown instead of an intent.
                if (person.getPhone() == null || person.getPhone().equalsIgnoreCase("")) {
                    Toast.makeText(getBaseContext(), "该联系人没有留下手机号", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // An smsto: URI opens an SMS composer addressed to the number, and
                        // ActivityNotFoundException is caught for devices with no messaging app.
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + person.getPhone())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getBaseContext(), "对不起！您没有可以发送短信的应用", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.llCall:
            case R.id.llMiddleCall:
            case R.id.tvContactPhone:
                if (person.getPhone() == null || person.getPhone().equalsIgnoreCase("")) {
                    Toast.makeText(getBaseContext(), "该联系人没有留下手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The popup is kept in callPhone so itemsOnClick can dismiss it before
                    // dialing; llMsg is the view handed to it as its anchor.
                    callPhone = new CallPhonePopupwindow(this, llMsg, itemsOnClick, person.getPhone());
                }
                break;
            case R.id.llEmail:
            case R.id.llMiddleEmail:
            case R.id.tvContactEmail:
                String email = person.getEmail();
                // An email is sent only when the address is non-null and is not the literal "无";
                // any other text, including an empty string, is passed to SystemUtil.sendEmail.
                if (person.getEmail() != null && !"无".equals(email)) {
                    SystemUtil.sendEmail(email);
                }
                break;
            case R.id.tvSave:
                // When WRITE_CONTACTS is missing, the request result arrives in
                // onRequestPermissionsResult, which calls insert(person) only on a grant.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有授予该权限，就去提示用户请求
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_CONTACTS},
                            REQUEST_CODE_WRITE_CONTACTS);
                } else {
                    // 说明已经获取到该权限了
                    insert(person);
                }
                break;
        }
    }

    /**
     * 插入新联系人
     */
    public boolean insert(Person person) {
        try {
            ContentValues values = new ContentValues();
            // Inserting empty ContentValues creates the raw contact; the id parsed from the
            // returned URI links each later Data row to it.
            Uri rawContactUri = mContext.getContentResolver().insert(
                    RawContacts.CONTENT_URI, values);
            long rawContactId = ContentUris.parseId(rawContactUri);
            // Stays 0 when the name is the empty string, which the success check relies on;
            // phoneID below works the same way.
            long nameID = 0;
            if (!"".equals(person.getName())) {
                values.clear();
                values.put(StructuredName.RAW_CONTACT_ID, rawContactId);
                values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
                values.put(StructuredName.GIVEN_NAME, person.getName());
                Uri uri = mContext.getContentResolver().insert(Data.CONTENT_URI, values);
                nameID = ContentUris.parseId(uri);
            }
            long phoneID = 0;
            if (!"".equals(person.getPhone())) {
                values.clear();
                values.put(Phone.RAW_CONTACT_ID, rawContactId);
                values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
                values.put(Phone.NUMBER, person.getPhone());
                // Saved with TYPE_MOBILE, so the address book lists it as a mobile number.
                values.put(Phone.TYPE, Phone.TYPE_MOBILE);
                Uri uri = mContext.getContentResolver().insert(Data.CONTENT_URI, values);
                phoneID = ContentUris.parseId(uri);
            }
            if (!"".equals(person.getEmail())) {
                values.clear();
                values.put(Email.RAW_CONTACT_ID, rawContactId);
                values.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
                values.put(Email.ADDRESS, person.getEmail());
                // The email is filed as a work address.
                values.put(Email.TYPE, Email.TYPE_WORK);
                ContentUris.parseId(mContext.getContentResolver().insert(Data.CONTENT_URI, values));
            }
            //插入头像
            Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.person_detail_head);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bundled head drawable is encoded as PNG bytes, and those bytes are stored as the
            // contact's photo; PNG is lossless, so the quality value 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            values.clear();
            values.put(Data.RAW_CONTACT_ID, rawContactId);
            values.put(Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArrayOutputStream.toByteArray());
            ContentUris.parseId(mContext.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values));

            // Example: a name of "" and a phone of "" skip both rows, leaving both ids at 0, so
            // the user sees "添加失败" even though the raw contact and its photo were inserted.
            if (nameID == 0 && phoneID == 0) {
                ToastUtils.show("添加失败");
            } else {
                ToastUtils.show("添加成功");
            }
            return true;
        } catch (Exception e) {
            // Any exception along the way, such as a failed insert, ends here; rows already
            // written stay in the address book.
            ToastUtils.show("添加失败");
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the call request, the grant result must be positive, and the permission is checked
        // again before ACTION_CALL is started.
        if (requestCode == REQUEST_CODE_CALL && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 如果该权限被授予了
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + person.getPhone()));
                startActivity(intent);
            }
        } else if (requestCode == REQUEST_CODE_WRITE_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 说明已经获取到该权限了
            insert(person);
        } else {
            // Reached on any denial, on an empty result array, and on an unknown request code.
            Toast.makeText(getApplicationContext(), "该功能需要获取权限", Toast.LENGTH_LONG).show();
        }
    }

    // popupwindow拨号
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Every item tap closes the popup first; only btContactCall goes on to dial.
        public void onClick(View v) {
            callPhone.dismiss();
            switch (v.getId()) {
                case R.id.btContactCall:
                    try {
                        // Any exception thrown while dialing is printed and shown to the user,
                        // rather than crashing the activity.
                        SystemUtil.dialPhone(person.getPhone());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("拨打电话失败：" + e.toString());
                    }
                    break;
            }
        }

    };

    /**
     * A Handler built without a Looper is bound to the thread that creates the activity, its main
     * thread, so the worker thread in getUserInfo can post the response here and dataUpdate can
     * touch views safely.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Holds the raw response string from HttpRequestDefault, which may be null.
            String url = (String) msg.obj;
            dataUpdate(url);
        }
    };

    private void getData() {
        dialog2 = new LoadingDialog(this);
        dialog2.show();
        person = (Person) getIntent().getSerializableExtra("person");
        if (person != null) {
            // Example: depID "" with account "abc" first looks up the employee code via
            // getUserEmployeeCode; a Person that already has a depID queries the profile directly.
            if (TextUtils.isEmpty(person.getDepID()) && !TextUtils.isEmpty(person.getAccout())) {
                getUserEmployeeCode();
            } else {
                getUserInfo();
            }
        } else {
            // No request is made in this branch, so person simply holds empty fields.
            person = new Person();
        }
    }

    private void getUserEmployeeCode() {
        // The Person's account value is sent as the userCode parameter.
        String url=ReverseProxy.getInstance().GetUser;
        String phone=person.getAccout();
        HashMap<String,String> pairs=new HashMap<>();
        pairs.put("userCode",phone);
        NetRequest.sendPostEncrypt(this, url, pairs, new XmlCallBack<GetUserBean>(GetUserBean.class) {
            @Override protected void onFinish(NetResult<GetUserBean> result) {
                GetUserBean bean=result.getT();
                // When the response carries a result, its employee code becomes the depID and the
                // profile fetch follows; otherwise the data already in person is shown as it is.
                if(bean!=null){
                    if(bean.getResult()!=null){
                        person.setDepID(bean.getResult().getEmployeeCode());
                        getUserInfo();
                        return;
                    }
                }
                setData();
            }
        });
    }

    private void getUserInfo() {
        // HttpRequestDefault returns the response synchronously, so it runs on its own thread and
        // passes the string back through dataHandler.
        Thread urlThread = new Thread() {
            public void run() {
                String url = ReverseProxy.getInstance().URL_PERSON_INFO;
                HashMap<String, String> params = new HashMap<>();
                // The depID holds the employee code, either from the extra or from
                // getUserEmployeeCode.
                params.put("employeeCode", person.getDepID());
                String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                Message msg = dataHandler.obtainMessage();
                msg.obj = result;
                dataHandler.sendMessage(msg);
            }
        };
        urlThread.start();
    }

    private void dataUpdate(String str) {
        // While the NO_NETWORK flag is set, the response is ignored and the data already in person
        // is shown.
        if (NetWorkUtil.NO_NETWORK) {
            setData();
            return;
        }
        try {
            // A null response or the text "None" means the server has no profile, so the existing
            // fields are shown unchanged.
            if (str == null || "None".equals(str)) {
                //该联系人信息为空
                setData();
                return;
            }

            JSONObject object = new JSONObject(str);
            // getJSONObject throws when "result" is missing; the catch below then closes the
            // screen.
            JSONObject result = object.getJSONObject("result");
                person.setDepName(result.optString("OrgName"));
                // Email and TelPhone map a JSON null to "". The other fields use optString alone,
                // which turns a JSON null into the text "null", so setData also rejects "null" for
                // the position and the department.
                person.setEmail(result.isNull("Email") ? "" : result.optString("Email"));
                person.setFax(result.optString("WorkPhone"));
                person.setPhone(result.isNull("TelPhone") ? "" : result.optString("TelPhone"));
                person.setPosition(result.optString("Position"));
                person.setUserImage("");
                person.setName(result.optString("EmployeeName"));
                setData();

        } catch (Exception e) {
            // Any parse failure shows "数据异常", removes this activity from the app's stack list and
            // finishes it.
            ToastUtils.show("数据异常");
            ActivityStackControlUtil.remove(ContactsDetailActivity.this);
            finish();
        }
    }

    /**
     * Each field falls back to the null_value string when it is missing. The work line prefers the
     * position and then the department. Example: a position of "null" with a department of "Sales"
     * shows "Sales".
     */
    private void setData() {
        tvContactName.setText(person.getName());
        if (person.getPosition() == null || "".equals(person.getPosition().trim()) || "null".equals(person.getPosition().trim())) {
            if (person.getDepName() == null || "".equals(person.getDepName().trim()) || "null".equals(person.getDepName().trim())) {
                tvContactWork.setText(R.string.null_value);
            } else {
                tvContactWork.setText(person.getDepName());
            }

        } else {
            tvContactWork.setText(person.getPosition());
        }
        // A missing phone is grey (#999999); a present one is blue (#3b71d1). The email field
        // below uses the same colours.
        if (person.getPhone() == null || "".equals(person.getPhone().trim())) {
            tvContactPhone.setText(R.string.null_value);
            tvContactPhone.setTextColor(Color.parseColor("#999999"));
        } else {
            tvContactPhone.setText(person.getPhone());
            tvContactPhone.setTextColor(Color.parseColor("#3b71d1"));
        }
        if (person.getEmail() == null || "".equals(person.getEmail().trim())) {
            tvContactEmail.setText(R.string.null_value);
            tvContactEmail.setTextColor(Color.parseColor("#999999"));
        } else {
            tvContactEmail.setText(person.getEmail());
            tvContactEmail.setTextColor(Color.parseColor("#3b71d1"));
        }
        if (person.getDepName() == null || "".equals(person.getDepName().trim()) || "null".equals(person.getDepName().trim())) {
            tvContactDep.setText(R.string.null_value);
        } else {
            tvContactDep.setText(person.getDepName());
        }
        // The depID, which holds the employee code, is shown as the contact's number.
        if (person.getDepID() == null || "".equals(person.getDepID().trim()) || "null".equals(person.getDepID().trim())) {
            tvContactNumber.setText(R.string.null_value);
        } else {
            tvContactNumber.setText(person.getDepID());
        }
        // Each path through dataUpdate that does not fail ends here, so this is where the loading
        // dialog is closed.
        if (dialog2.isShowing()) {
            dialog2.dismiss();
        }
    }

    @Override
    public String titleName() {
        return "";
    }
}
