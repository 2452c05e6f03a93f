/*
 * Shows the people of one department as a sticky-header list with a letter index and a filter box.
 * onCreate reads the Department from the intent, shows the loading dialog and starts getData,
 * whose worker thread posts the raw reply to dataHandler. dataUpdate then parses that reply on the
 * main thread, feeds NameUtil, and builds the adapter from getList. Typing reruns getList, which
 * rebuilds listPage from people, and afterTextChanged hands listPage to the adapter. listPage is
 * also what item taps index into, and firstVisible, kept up by onScroll and the saved state,
 * restores the scroll position whenever the adapter is set.
 */
package cn.velvara.ui.tools.yellowpages.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.ContactsDetailActivity;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.yellowpages.adapter.YellowPagePersonAdapter;
import cn.velvara.ui.tools.yellowpages.model.Department;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.ui.tools.yellowpages.model.PersonRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.LanguageComparator;
import cn.velvara.util.MyLog;
import cn.velvara.util.NameUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.AssortView;
import cn.velvara.view.yellowpage.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonListPageActivity extends BaseActivity implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener, AssortView.OnTouchAssortListener {

    private static final String TAG = "ShowPersonFragment";
    /**
     * Bundle key under which firstVisible survives recreation; onCreate reads it back before the
     * data load sets the list position.
     */
    private static final String KEY_LIST_POSITION = "KEY_LIST_POSITION";
    // 部门列表数据

    private ArrayList<Person> people;

    /**
     * Rebuilt on each dataUpdate; it holds the parsed entries before NameUtil processes them.
     */
    private PersonRoot root;

    private StickyListHeadersListView stickyList;

    private EditText sreach;

    private YellowPagePersonAdapter adapter;

    private Department department;

    private AssortView assortView;

    // 第一个可见的item

    private int firstVisible;

    private RelativeLayout top_bar;

    /**
     * The rows currently shown. It is replaced on each getList call, so it can be the people list
     * itself, or null before data arrives.
     */
    private ArrayList<Person> listPage = new ArrayList<Person>();

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * handleMessage runs dataUpdate there with the reply string the worker thread put in msg.obj.
     */
    private Handler dataHandler = new Handler() {
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_list_layout);
        // Set only on recreation; otherwise firstVisible starts at 0.
        if (savedInstanceState != null) {
            firstVisible = savedInstanceState.getInt(KEY_LIST_POSITION);
        }
        img_back = (ImageButton) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        stickyList = (StickyListHeadersListView) findViewById(R.id.list);
        stickyList.setEmptyView(findViewById(R.id.empty));
        stickyList.setOnScrollListener(this);
        stickyList.setOnItemClickListener(this);

        sreach = (EditText) findViewById(R.id.sreach);
        sreach.addTextChangedListener(this);

        assortView = (AssortView) findViewById(R.id.right_button);

        // The caller must put a Department under "department". Its name titles the page and
        // getData sends its org code.
        department = (Department) this.getIntent().getSerializableExtra("department");
        title = (TextView) findViewById(R.id.title);
        title.setText(department.getOrgName());
        // 初始化Dialog
        dialog = new LoadingDialog(this);
        // The dialog stays up until dataUpdate or the back button dismisses it.
        dialog.show();
        top_bar = (RelativeLayout) findViewById(R.id.top_bar);
        top_bar.setVisibility(View.VISIBLE);
        getData();

    }

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                // Runs off the main thread because the request blocks. The reply, which can be
                // null or "None", goes to dataHandler unparsed.
                String url = ReverseProxy.getInstance().URL_PERSON_LIST;
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("OrgCode", department.getOrgCode());
                String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                Message msg = dataHandler.obtainMessage();
                msg.obj = result;
                dataHandler.sendMessage(msg);
            }
        }.start();

    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the last first-visible index that onScroll recorded.
        bundle.putInt(KEY_LIST_POSITION, firstVisible);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Tracked on every scroll so the position can be restored after recreation, or after
        // typing resets the adapter.
        firstVisible = firstVisibleItem;
    }

    /**
     * 点击每一条事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexes listPage, the filtered list last handed to the adapter, so a position picks a
        // row of the current filter result.
        Person person = listPage.get(position);
        ContactsDetailActivity.goToActivity(this, person);
        SPUtils.getMostPeopleList(PersonListPageActivity.this, person);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only rebuilds listPage; the adapter picks it up in afterTextChanged, and nothing happens
        // there until dataUpdate has made an adapter.
        getList();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (adapter != null) {
            adapter.setCountries(listPage);
            // Setting the adapter again and reselecting firstVisible keeps the scroll position
            // after the rows change.
            stickyList.setAdapter(adapter);
            stickyList.setSelection(firstVisible);
            stickyList.setDrawingListUnderStickyHeader(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.img_back:
            // Back can be pressed while the loading dialog is still up, so the dialog is dismissed
            // before finishing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
            break;
        }
    }

    @Override
    public void onTouchAssortListener(String str) {
        // 该字母首次出现的位置
        int position = 0;
        // 非LinearLayout条目的个数
        int index = 0;
        // 单字符条目的个数
        int lastCount = 0;
        // Finds the row for the touched index letter by building each row view with getView and
        // reading the first TextView of each LinearLayout row. Other views add to index, and
        // one-character texts add to lastCount, including the matching row itself because it is
        // counted before the comparison.
        for (int i = 0; i < stickyList.getCount(); i++) {
            View adapterView = stickyList.getAdapter().getView(i, null, stickyList);
            if (adapterView instanceof LinearLayout) {
                LinearLayout realViewLayout = (LinearLayout) adapterView;
                TextView exampleTextView = (TextView) realViewLayout.getChildAt(0);
                String text = exampleTextView.getText().toString();
                if (text.length() == 1) {
                    lastCount++;
                }
                if (text.equals(str)) {
                    position = i;
                    break;
                }
            } else {
                index++;
            }
        }
        // For example, a match at i = 6 with one non-LinearLayout view and two one-character rows
        // up to and including it gives 6 - 1 - 2 + 1 = 4. With no match, position stays 0 and the
        // result is 1 minus both counts.
        stickyList.setSelection(position - index - lastCount + 1);
        stickyList.setSelected(true);
    }

    @Override
    public void onTouchAssortUP() {
    }

    public void dataUpdate(String json) {
        Log.i(TAG, "dataUpdate: " + json);
        dialog.dismiss();
        // With NO_NETWORK set, the reply is ignored after the dialog has already been dismissed,
        // and the list stays as it was.
        if (NetWorkUtil.NO_NETWORK) {
            return;
        }
        try {
            // A reply of "None" or null leaves the list without an adapter, so its empty view
            // stays visible.
            if ("None".equals(json) || json == null) {
                getLayoutInflater();
                View view = LayoutInflater.from(this).inflate(R.layout.include_null_source, null);
                view.setVisibility(View.VISIBLE);
            } else {
                // Expects an object with a "result" array whose entries give OrgCode and OrgName;
                // bad JSON or a missing key goes to the catch below.
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                root = new PersonRoot();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);

                    Person p = new Person();
                    p.setDepID(obj.getString("OrgCode"));
                    p.setName(obj.getString("OrgName"));

                    root.addpList(p);
                }
                // NameUtil receives the parsed list and then supplies both the index letters and
                // the list kept as people. The index listener is attached only once data exists.
                NameUtil.setData(root.getpList());

                assortView.setOnTouchAssortListener(this);
                String[] assorts = NameUtil.getTempAssort().toArray(
                        new String[NameUtil.getTempAssort().size()]);
                assortView.setAssort(assorts);
                assortView.setVisibility(View.VISIBLE);
                people = (ArrayList<Person>) NameUtil.getP2List();
                // getList applies any text already typed, so the first adapter already shows the
                // filtered rows.
                adapter = new YellowPagePersonAdapter(this, (ArrayList<Person>) getList(), dialog);
                stickyList.setAdapter(adapter);
                stickyList.setSelection(firstVisible);
                stickyList.setDrawingListUnderStickyHeader(true);
            }
        } catch (Exception e) {
            // Any parse failure shows a toast, removes this activity from the stack helper and
            // closes the page.
            ToastUtils.show("数据异常");
            ActivityStackControlUtil.remove(this);
            this.finish();
        }
    }

    private List<Person> getList() {
        listPage = new ArrayList<Person>();
        // With no people yet, listPage becomes null. Otherwise each person is tested against the
        // typed text, ignoring case.
        if (people == null || sreach.getText() == null || "".equals(sreach.getText())) {
            listPage.clear();
            listPage = people;
        } else {
            for (int i = 0; i < people.size(); i++) {
                // A person matches when the pinyin from LanguageComparator starts with the text,
                // or when the name contains it. For example, text "li" matches a name whose pinyin
                // begins with li, or a name containing "li".
                if (LanguageComparator.getPinYin(people.get(i).getName()).toLowerCase()
                        .startsWith(sreach.getText().toString().toLowerCase())
                        || (people.get(i).getName().toLowerCase().contains(sreach.getText()
                                .toString().toLowerCase()))) {
                    MyLog.i(TAG, "listPage  " + listPage.size());
                    listPage.add(people.get(i));
                }
            }
        }
        return listPage;
    }
}
