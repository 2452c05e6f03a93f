/*
 * Shows the fields of a scanned business card and acts on them. The card arrives as a serialized
 * CardBean extra, and its OCR fields, minus a few keys, are copied into personList, which the list
 * adapter shows and notifyList edits. The header button saves personList as a new system contact
 * once contact-write permission is held. The three bottom buttons send an SMS, place a call or
 * compose an email using the first telephone or email field found in personList.
 */
package cn.velvara.module.newHome;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.module.newHome.adapter.PersonCardAdapter;
import cn.velvara.module.newHome.bean.CardBean;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonCardActivity extends BaseActivity {
    private PullRecyclerView cardRecycleView;
    private LinearLayout llMsg, llCall, llEmail;
    private PersonCardAdapter personCardAdapter;
    /**
     * Shared state for every action. The adapter displays it, notifyList changes values in it, and
     * getPhone, getEmail and insert read it at tap time, so values edited before a tap are the
     * ones used.
     */
    private List<CardBean.ResultBean.OcrDataListBean> personList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_person_activity);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // initData expects the CardPerson extra to hold a CardBean whose result carries an OCR
        // list.
        CardBean cardBean = (CardBean)intent.getSerializableExtra("CardPerson");
        List<CardBean.ResultBean.OcrDataListBean> ocr_data_list = cardBean.getResult().getOcr_data_list();
        for (int i = 0; i < ocr_data_list.size(); i++) {
            // Keys are compared ignoring case, so "Given_Name" is dropped too. Every other entry
            // is kept in its original order.
            String key = ocr_data_list.get(i).getKey();
            //过滤无意义的字段
            if(!"other".equalsIgnoreCase(key) &&
                    !"family_name".equalsIgnoreCase(key) &&
                    !"given_name".equalsIgnoreCase(key)){
                personList.add(ocr_data_list.get(i));
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        cardRecycleView.setLayoutManager(manager);
        // The list is complete from the intent, so paging and pull-to-refresh are switched off.
        cardRecycleView.setLoadingMoreEnabled(false);
        cardRecycleView.setPullRefreshEnabled(false);
        // On the first call the adapter is always null, so it is created here with this activity
        // passed in beside the list. The else branch only refreshes an adapter that already
        // exists.
        if (personCardAdapter == null) {
            personCardAdapter = new PersonCardAdapter(this, personList, this);
            cardRecycleView.setAdapter(personCardAdapter);
        } else {
            personCardAdapter.notifyDataSetChanged();
        }

        personCardAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Sets the value of the entry at position. The loop only matches a valid index, so an
     * out-of-range position changes nothing instead of throwing. The adapter is not notified here.
     */
    public void notifyList(int position,String value){
        for (int i = 0; i < personList.size(); i++) {
            if(position == i){
                personList.get(position).setValue(value);
            }
        }
    }
    /**
     * The base header button is reused as the save button, and all four buttons route their clicks
     * to onClick in this activity.
     */
    private void initView() {
        cardRecycleView = findViewById(R.id.cardRecycleView);

        Button mHomeButton = findViewById(R.id.mHomeButton);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("保存");
        mHomeButton.setOnClickListener(this);

        llMsg = findViewById(R.id.llMsg);
        llCall = findViewById(R.id.llCall);
        llEmail = findViewById(R.id.llEmail);
        llMsg.setOnClickListener(this);
        llCall.setOnClickListener(this);
        llEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //保存
            case R.id.mHomeButton:
                //需要获取写入联系人的权限
                if (ContextCompat.checkSelfPermission(PersonCardActivity.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission it is requested with code 261, and saving resumes
                    // from onRequestPermissionsResult once granted. With it, the contact is saved
                    // at once.
                    ActivityCompat.requestPermissions(PersonCardActivity.this, new String[]{Manifest.permission.WRITE_CONTACTS},  261);
                } else {
                    checkUser();
                }
                break;
            //短信
            case R.id.llMsg:
                // With no telephone field, getPhone returns an empty string and the smsto: URI
                // carries no number.
                String smsTel = getPhone();
                Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsTel));
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getBaseContext(), "对不起！您没有可以发送短信的应用", Toast.LENGTH_SHORT).show();
                }
                break;
            //电话
            case R.id.llCall:
                String callTel = getPhone();
                try {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Code 0x100 is not handled in onRequestPermissionsResult, so after
                        // granting the user taps again to place the call.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0x100);
                    } else {
                        // ACTION_CALL dials directly rather than opening the dialer, which is why
                        // CALL_PHONE must be held first.
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callTel));
                        startActivity(callIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //邮箱
            case R.id.llEmail:
                String emailAddress = getEmail();
                // The compose intent is offered only when an email field with a non-empty value
                // was found, and the dialog asks for confirmation first.
                if (!"".equals(emailAddress))
                    showDialog("确定要发送邮件么？",new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailAddress)));
                break;
        }
    }

    /**
     * The button labelled 确定 is the negative button and launches the intent. The one labelled 取消
     * is the positive button and only dismisses. The labels, not the button roles, decide what
     * each does.
     */
    private void showDialog(String msg,final Intent intent){
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (intent != null) {//判断intent是否为空
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                //提示没有可以发送邮件的应用
                                Toast.makeText(getBaseContext(), "对不起！您没有可以发送邮件的应用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show().show();
    }

    /**
     * Returns the value of the first entry whose key is telephone, ignoring case, or an empty
     * string when there is none. work_tel entries are not considered.
     */
    private String getPhone() {
        if (personList.size() != 0) {
            for (int i = 0; i < personList.size(); i++) {
                if ("telephone".equalsIgnoreCase(personList.get(i).getKey())) {
                    return personList.get(i).getValue();
                }
            }
        }
        return "";
    }
    /**
     * Same lookup as getPhone, for the email key.
     */
    private String getEmail() {
        if (personList.size() != 0) {
            for (int i = 0; i < personList.size(); i++) {
                if ("email".equalsIgnoreCase(personList.get(i).getKey())) {
                    return personList.get(i).getValue();
                }
            }
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The call request code 0x100 falls through both branches and does nothing here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saving continues only for code 261 when the first result is a grant. Other results for
        // code 261 show the contacts-permission toast.
        if (requestCode == 261 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkUser();
        } else if (requestCode == 261) {
            Toast.makeText(getApplicationContext(), "请开启通讯录写入权限", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Reached only once contact-write permission is held. The boolean from insert is not used.
     */
    private void checkUser() {
        insert();
    }

    /**
     * Writes personList into the system contacts as one new raw contact. A blank raw-contact row
     * is inserted first to get its id. Each recognised key then adds one Data row tied to that id
     * and tagged with a MIME type. Keys are matched exactly here, unlike the case-insensitive
     * lookups elsewhere. Entries with empty values or other keys add nothing.
     */
    public boolean insert() {
        try {
            //创建一个空的ContentValues
            ContentValues values = new ContentValues();
            //向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
            Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
            // The id is the last segment of the returned URI. Every Data row below must carry it
            // in RAW_CONTACT_ID to belong to this contact.
            long rawContactId = ContentUris.parseId(rawContactUri);
            // Ids of the name row and the mobile row. They stay 0 unless those rows are written,
            // and they alone decide which toast is shown.
            long nameNo = 0;
            long telephone = 0;
            if (personList.size() != 0) {
                for (int i = 0; i < personList.size(); i++) {
                    String title = personList.get(i).getKey();
                    String titleValue = personList.get(i).getValue();
                    // values is cleared before each row, so columns from the previous kind never
                    // carry into the next insert. A null key makes the switch throw, which ends in
                    // the catch below.
                    switch (title) {
                        case "name":
                            if (!"".equals(titleValue)) {
                                //往data表入姓名数据
                                values.clear();
                                //与联系人ID关联
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                //注明为姓名
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, titleValue);
                                Uri uri = getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                                nameNo = ContentUris.parseId(uri);
                            }
                            break;
                        case "telephone":
                            if (!"".equals(titleValue)) {
                                //往data表入手机号数据
                                values.clear();
                                //与联系人ID关联
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                //注明为电话
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, titleValue);
                                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                                Uri uri = getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                                telephone = ContentUris.parseId(uri);
                            }
                            break;
                        // Stored as a phone row typed TYPE_WORK, alongside the mobile row typed
                        // TYPE_MOBILE.
                        case "work_tel":
                            if (!"".equals(titleValue)) {
                                //往data表入公司电话数据
                                values.clear();
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, titleValue);
                                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                            }
                            break;
                        // title and company each insert their own Organization row, so a card with
                        // both yields two organization rows rather than one combined entry.
                        case "title":
                            if (!"".equals(titleValue)) {
                                //往data表入头衔数据
                                values.clear();
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.Organization.TITLE, titleValue);
                                values.put(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK);
                                getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                            }
                            break;
                        case "company":
                            if (!"".equals(titleValue)) {
                                //往data表入公司机构数据
                                values.clear();
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.Organization.COMPANY, titleValue);
                                values.put(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK);
                                getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                            }
                            break;
                        case "address":
                            if (!"".equals(titleValue)) {
                                //往data表入地址数据
                                values.clear();
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, titleValue);
                                values.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
                                getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                            }
                            break;
                        case "email":
                            if (!"".equals(titleValue)) {
                                //往data表入邮箱数据
                                values.clear();
                                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
                                values.put(ContactsContract.CommonDataKinds.Email.ADDRESS, titleValue);
                                values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
                                getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                            }
                            break;
                    }
                }
            }
            // Example: a card with only company and email writes two rows but leaves both ids at
            // 0. The failure toast then shows even though the raw contact and those rows exist,
            // and true is still returned.
            if (nameNo != 0 || telephone != 0) {
                ToastUtils.show("添加成功");
            } else {
                ToastUtils.show( "添加失败");
            }
        } catch (Exception e) {
            // Any exception, such as from a resolver insert or a null key, returns false with no
            // toast. Rows inserted before it stay in place.
            return false;
        }
        return true;
    }

    /**
     * Returned to BaseActivity as this screen's title.
     */
    @Override
    public String titleName() {
        return "名片信息";
    }
}
