/*
 * Backs a sticky-header, section-indexed list of people returned by a search. Each row shows the
 * name and a department label, plus a call button and an add-to-contacts button. Either button
 * checks its runtime permission, then getUserInfo fetches the person's record on a worker thread
 * and posts the JSON to dataHandler with what set to 0 for calling or 1 for saving. The handler
 * runs dataUpdate, which dials the TelPhone value, or dataInsertUpdate, which maps the record onto
 * a new Person and writes it to the system contacts provider through insert. Sections come from
 * YellowPagePersonAdapter.sectionsOf and are computed once, in the constructor.
 */
package cn.velvara.ui.tools.yellowpages.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.LanguageComparator;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.StickyListHeadersAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class SearchPersonAdapter extends BaseAdapter implements
        StickyListHeadersAdapter, SectionIndexer {
    /**
     * The displayed list. The adapter keeps the caller's reference rather than a copy, so clearAll
     * empties the caller's list as well.
     */
    private ArrayList<Person> countries;
    /**
     * Holds one Person per distinct first character of a name, in list order. The section indexer
     * methods translate between these entries and list rows.
     */
    private ArrayList<Person> sections;

    /**
     * Swaps the list without rebuilding sections, so the indexer keeps reflecting the list that
     * was given to the constructor.
     */
    public void setCountries(ArrayList<Person> countries) {
        this.countries = countries;
    }

    private Context mContext;
    private LoadingDialog dialog;
    /**
     * Target of runtime permission requests. mContext is used for inflation, permission checks,
     * the content resolver and starting the call.
     */
    private final Activity mAc;

    public SearchPersonAdapter(Context mContext, ArrayList<Person> countries,
                               LoadingDialog dialog, Activity mAc) {
        this.mAc = mAc;
        this.mContext = mContext;
        this.countries = countries;
        this.dialog = dialog;
        buildSections();
    }

    /**
     * Delegates to the shared helper so both adapters group rows the same way. countries must not
     * be null here, unlike in YellowPagePersonAdapter, which substitutes an empty list.
     */
    private void buildSections() {
        sections = YellowPagePersonAdapter.sectionsOf(countries);
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row and its cached child views, and inflates
        // adapter_list_search_layout only for a new row.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_list_search_layout, null);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.xiaoName = (TextView) convertView.findViewById(R.id.xiaoName);
            holder.xiaoDpart = (TextView) convertView.findViewById(R.id.xiaoDpart);
            holder.ivSearchCall = (ImageView) convertView.findViewById(R.id.ivSearchCall);
            holder.ivSearchAdd = (ImageView) convertView.findViewById(R.id.ivSearchAdd);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name fills both the text and xiaoName views. The department line is the department
        // name after a fixed prefix.
        holder.text.setText(countries.get(position).getName());
        holder.xiaoName.setText(countries.get(position).getName());
        holder.xiaoDpart.setText("示例单位-" + countries.get(position).getDepName());
        // Listeners are set again on every bind, so a recycled row acts on its current position
        // and not on the one it was created for.
        holder.ivSearchCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE, only the permission request (request code 256) is made, and
                // the user must tap again after granting it to place the call.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // 应用没有被授权拨打电话
                    // 请求授权
                    ActivityCompat.requestPermissions(mAc,
                            new String[]{Manifest.permission.CALL_PHONE},
                            256);
                } else {
                    // Mode 0 routes the fetched record to dataUpdate, which dials it.
                    getUserInfo(countries.get(position), 0);
                }
            }
        });
        holder.ivSearchAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charu(countries.get(position));
            }
        });

        // Binding any row dismisses the loading dialog, so it closes as soon as the list first
        // draws.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return convertView;
    }

    /**
     * 加入本地通讯录
     */
    private void charu(Person person) {
        // Without WRITE_CONTACTS, only the request (request code 0) is made. Otherwise mode 1
        // sends the fetched record through dataInsertUpdate into insert.
        if (ContextCompat.checkSelfPermission(mAc,
                Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // 应用没有被授权往通讯录写入
            // 请求授权
            ActivityCompat.requestPermissions(mAc,
                    new String[]{Manifest.permission.WRITE_CONTACTS}, 0);

        } else {
            getUserInfo(person, 1);
        }


    }

    /**
     * 网络请求个人信息
     *
     * @param x      区别 0拨打电话 、1写入通讯录
     */
    private void getUserInfo(final Person person, final int x) {

        // The HTTP call runs off the calling thread and its result comes back through dataHandler,
        // so parsing, toasts and startActivity all happen on the handler's thread.
        new Thread() {
            public void run() {
                String url = ReverseProxy.getInstance().URL_PERSON_INFO;

                HashMap<String, String> map = new HashMap<String, String>();
                // The lookup key sent as employeeCode is the person's getDepID value.
                map.put("employeeCode", person.getDepID());
                final String jsonData = MyApplication.requestHome
                        .HttpRequestDefault(url, map, true);
                // obtainMessage takes a pooled Message that already targets dataHandler. what
                // carries the mode and obj carries the raw response, which may be null.
                Message mesage = dataHandler.obtainMessage();
                mesage.what = x;
                mesage.obj = jsonData;
                dataHandler.sendMessage(mesage);
            }
        }.start();

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * the adapter must be built on a thread with a Looper, normally the main thread. Any what
     * other than 0 or 1 is ignored.
     */
    private Handler dataHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            String jsonData = (String) msg.obj;
            switch (msg.what) {
                case 0:

                    dataUpdate(jsonData);
                    break;
                case 1:
                    dataInsertUpdate(jsonData);
                    break;
                default:
                    break;
            }
        }
    };

    private void dataInsertUpdate(String jsonData) {
        // While the shared no-network flag is set, the response is dropped with no message.
        if (NetWorkUtil.NO_NETWORK) {
            return;
        }
        try {
            // A null body or the literal "None" is skipped silently. Any JSON error, including a
            // missing result object, lands in the catch and shows the data-error toast.
            if (!"None".equals(jsonData) && jsonData != null) {
                // 反序列化
                Person person = new Person();

                JSONObject ob = new JSONObject(jsonData);
                ob = ob.getJSONObject("result");
                person.setDepName(ob.optString("OrgName"));
                // Null Email and TelPhone become empty strings, which insert treats as absent and
                // skips. WorkPhone is stored as the fax.
                person.setEmail(ob.isNull("Email") ? "" : ob.optString("Email"));
                person.setFax(ob.optString("WorkPhone"));
                person.setPhone(ob.isNull("TelPhone") ? "" : ob.optString("TelPhone"));
                person.setPosition(ob.optString("Position"));
                person.setName(ob.optString("EmployeeName"));
                person.setUserImage("");

                // 添加到联系人
                insert(person);

            }
        } catch (Exception e) {

            ToastUtils.show("数据异常");

        }

    }

    /**
     * 打电话
     */
    private void dataUpdate(String jsonData) {
        if (NetWorkUtil.NO_NETWORK) {
            return;
        }
        try {
            if (!"None".equals(jsonData) && jsonData != null) {
                // 反序列化

                JSONObject ob = new JSONObject(jsonData);
                ob = ob.getJSONObject("result");
                // A call follows only when TelPhone is non-empty. A null or missing value ends
                // here without feedback.
                String mobilePhone = ob.isNull("TelPhone") ? "" : ob.optString("TelPhone");
                if (!"".equalsIgnoreCase(mobilePhone)) {
                    // ACTION_CALL dials immediately instead of opening the dialer, which is why
                    // CALL_PHONE gates this path.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri
                            .parse("tel:" + mobilePhone));
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // 应用没有被授权拨打电话
                        // 请求授权
                        ActivityCompat.requestPermissions(mAc,
                                new String[]{Manifest.permission.CALL_PHONE},
                                256);
                    }
                    mContext.startActivity(intent);
                }
            }
        } catch (Exception e) {
            ToastUtils.show("数据异常");
        }
    }

    /**
     * @param person 需要添加进通讯录的人员联系信息
     * @return 是否成功
     * @Description insert 系统通讯录
     */
    public boolean insert(Person person) {

        // Writes one raw contact and its data rows through the contacts provider. Each Data row is
        // tied to the raw contact by RAW_CONTACT_ID and typed by MIMETYPE.
        try {
            ContentValues values = new ContentValues();
            // The empty ContentValues first creates a bare raw contact, and its id is parsed from
            // the returned URI. A null URI makes parseId throw, which ends in the catch.
            ContentResolver resolver = mContext.getContentResolver();
            // 1.往系统通讯录数据库中插入数据
            Uri uri = resolver.insert(RawContacts.CONTENT_URI, values);
            // 获取当前添加进去的rawContacts的id
            long rawContactsId = ContentUris.parseId(uri);
            // 2. 把数据插入到系统数据库中（关键就是操作id）
            // 向系统通信录中插入名字
            long name = 0L, phone = 0L;
            // name and phone stay 0 unless their rows are written, and together they decide the
            // final toast. The email row's id is parsed but not kept.
            if (!"".equals(person.getName())) {
                values.clear();
                // 添加记录到raw_contacts表中 使数据联系起来
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactsId);
                // 告诉系统,我们要存数据的类型
                values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
                values.put(StructuredName.GIVEN_NAME, person.getName());
                uri = resolver.insert(android.provider.ContactsContract.Data.CONTENT_URI,
                        values);
                name = ContentUris.parseId(uri);
            }
            // 向系统通信录中插入电话
            if (!"".equals(person.getPhone())) {
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactsId);
                values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
                values.put(Phone.NUMBER, person.getPhone());
                // The phone is always typed as mobile, and the email as work.
                values.put(Phone.TYPE, Phone.TYPE_MOBILE);
                uri = resolver.insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
                phone = ContentUris.parseId(uri);
            }
            // 向系统通信录中插入邮箱
            if (!"".equals(person.getEmail())) {
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactsId);
                values.put(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
                values.put(Email.DATA, person.getEmail());
                values.put(Email.TYPE, Email.TYPE_WORK);
                uri = resolver.insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
                ContentUris.parseId(uri);
            }
            // 正常的本地头像
            Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.person_detail_head);
            // 将Bitmap转换成byte数组
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect. The same bundled
            // avatar is stored for every contact.
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream); // (0 - 100)压缩文件
            // 向系统通信录中插入用户头像
            values.clear();
            // The photo row is written whatever other fields were present.
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactsId);
            values.put(ContactsContract.Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
            values.put(Photo.PHOTO, stream.toByteArray());
            uri = resolver.insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
            ContentUris.parseId(uri);

            // Both ids are 0 only when name and phone were both empty. The raw contact and photo
            // rows already exist at this point.
            if (name == 0 && phone == 0) {
                ToastUtils.show("添加失败");
            } else {
                ToastUtils.show("添加成功");
            }

            // Returns true whenever nothing threw, even after the failure toast. Any exception
            // shows the failure toast and returns false.
            return true;
        } catch (Exception e) {
            ToastUtils.show("添加失败");
            return false;
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_person_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // 用姓名拼音作为头部文字
        String aString = "";
        aString = aString + LanguageComparator.getPinYin(countries.get(position).getName());
        Log.i("TestBaseAdapter", "headerText  " + aString);
        holder.text.setText(aString.toUpperCase());
        return convertView;
    }

    class HeaderViewHolder {
        TextView text;
        ImageView ivSearchAdd;
        ImageView ivSearchCall;
        TextView xiaoName;
        TextView xiaoDpart;

    }

    @Override
    public long getHeaderId(int position) {
        // 返回对应的头的ID :用姓名拼音首字母的字符值作为ID
        if (countries.size() > 0 && countries.get(position) != null) {
            // Uses the char code of the pinyin's first letter, so neighbouring people whose pinyin
            // starts alike share one sticky header. For example, a pinyin starting with 'z' gives
            // id 122. An empty list gives 0.
            return LanguageComparator.getPinYin(countries.get(position).getName())
                    .charAt(0);
        } else {
            return 0;
        }
    }

    class ViewHolder {
        TextView text;
        ImageView ivSearchAdd;
        ImageView ivSearchCall;
        TextView xiaoName;
        TextView xiaoDpart;

    }

    /**
     * @Description 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Clamps out-of-range indexes: with 3 sections, 5 becomes 2 and -1 becomes 0. An empty
        // section list clamps to -1 and get throws, so at least one section is a precondition.
        int section = sectionIndex;
        if (section >= sections.size()) {
            section = sections.size() - 1;
        } else if (section < 0) {
            section = 0;
        }
        char firstChar = 0;
        firstChar = sections.get(section).getName().charAt(0);

        // Returns the first row whose name starts with the section's character. It compares raw
        // name characters, not pinyin, and returns 0 if no row matches.
        for (int i = 0; i < countries.size(); i++) {
            if (firstChar == countries.get(i).getName().charAt(0)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * @Description 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Clamps the row the same way, then returns the index of the section that shares its first
        // name character, or 0 if none does.
        int realPosition = position;
        if (realPosition >= countries.size()) {
            realPosition = countries.size() - 1;
        } else if (realPosition < 0) {
            realPosition = 0;
        }
        char firstChar = countries.get(realPosition).getName().charAt(0);
        for (int i = 0; i < sections.size(); i++) {
            if (firstChar == sections.get(i).getName().charAt(0)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray(new Person[sections.size()]);
    }

    public void clearAll() {
        countries.clear();
        sections.clear();
    }
}
