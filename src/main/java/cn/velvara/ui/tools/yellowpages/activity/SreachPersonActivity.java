/*
 * Searches contacts by name as the user types and lists the results. On each text change the
 * trimmed text goes into params, and getList starts a thread that sends it as employeeName, then
 * posts the query and the raw reply to handler. On the main thread the handler drops any reply
 * whose query no longer equals params. It parses the rest into Person objects and replaces
 * listPerson and the adapter. Taps index listPerson, the list given to the newest adapter.
 */
package cn.velvara.ui.tools.yellowpages.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.ContactsDetailActivity;
import cn.velvara.ui.tools.yellowpages.adapter.SearchPersonAdapter;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.ui.tools.yellowpages.model.PersonRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SreachPersonActivity extends BaseActivity implements View.OnClickListener, TextWatcher,
        AdapterView.OnItemClickListener {

    private static final String TAG = "AllSreachFragment";

    private ListView lv_sreach_result;

    private SearchPersonAdapter adapter;

    /**
     * Points to this activity; it is passed to each adapter along with the dialog.
     */
    private SreachPersonActivity activity;

    private LinearLayout cancle;

    private PersonRoot root;

    private EditText sreachText;

    /**
     * Latest trimmed search text. onTextChanged writes it, and the handler reads it to discard
     * stale replies.
     */
    private String params;

    /**
     * Results shown in the list; each accepted reply replaces them.
     */
    private ArrayList<Person> listPerson = new ArrayList<Person>();

    private RelativeLayout top_bar;

    /**
     * Set by the handler on the main thread from the reply to the current search text.
     */
    private String result;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message carries its query and the reply; a reply to text that has since changed
            // is dropped, so a late older reply cannot replace the current results.
            String[] reply = (String[]) msg.obj;
            if (!reply[0].equals(params)) {
                return;
            }
            result = reply[1];
            Log.i(TAG, "handleMessage: " + result);
            // For "None" or null the list is emptied and a fresh adapter is set, so old results
            // disappear.
            if ("None".equals(result) || result == null) {
                listPerson.clear();
                adapter = new SearchPersonAdapter(SreachPersonActivity.this, listPerson,
                        SreachPersonActivity.this.dialog, activity);
                lv_sreach_result.setAdapter(adapter);

            } else {
                try {
                    // Entries give OrgCode, OrgName and ParentOrgCode, and the last is stored
                    // through setDepName. On any JSON error the exception is swallowed and the
                    // previous results stay.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    root = new PersonRoot();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        Person p = new Person();
                        p.setDepID(obj.getString("OrgCode"));
                        p.setName(obj.getString("OrgName"));
                        p.setDepName(obj.getString("ParentOrgCode"));
                        root.addpList(p);

                    }

                    // listPerson now refers to root's list, the same list the new adapter gets, so
                    // onItemClick positions match the rows shown.
                    listPerson = (ArrayList<Person>) root.getpList();

                    adapter = new SearchPersonAdapter(SreachPersonActivity.this, listPerson,
                            SreachPersonActivity.this.dialog, activity);

                    lv_sreach_result.setAdapter(adapter);
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allsreach);
        ActivityStackControlUtil.add(this);
        activity = this;
        cancle = (LinearLayout) findViewById(R.id.cancle);

        ((TextView) findViewById(R.id.cancel_text)).setTextColor(Color.parseColor("#3b71de"));
        cancle.setOnClickListener(this);
        cancle.setVisibility(View.VISIBLE);

        sreachText = (EditText) findViewById(R.id.sreach);
        // No search runs until the text first changes, so the list starts with no adapter.
        sreachText.setHint("搜索联系人");
        sreachText.setFocusable(true);
        sreachText.addTextChangedListener(this);

        lv_sreach_result = (ListView) findViewById(R.id.lv_sreach_result);
        lv_sreach_result.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancle:
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed and kept in a field the handler compares replies with; an empty query is still sent.
        params = String.valueOf(s).trim();
        getList();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // 按搜索条件获取联系人
    private void getList() {
        // One thread per keystroke, since the request cannot run on the main thread. Each thread
        // sends the query it was started for.
        final String query = params;
        new Thread() {
            public void run() {
                try {
                    String url = ReverseProxy.getInstance().URL_ADDRESS_SEARCH;
                    HashMap<String, String> params1 = new HashMap<String, String>();
                    params1.put("employeeName", query);
                    Log.d(TAG, "TheParams = " + query);
                    // If the request throws, the exception is only logged and no message is
                    // posted, so the list keeps its previous contents.
                    String reply = MyApplication.requestHome.HttpRequestDefault(url, params1, true);
                    Log.i(TAG, "run: " + reply);
                    handler.obtainMessage(1, new String[]{query, reply}).sendToTarget();
                } catch (Exception e) {
                    Log.i(TAG, "e: " + e.getMessage());
                }
            };
        }.start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Person person = listPerson.get(position);
        ContactsDetailActivity.goToActivity(this, person);
        SPUtils.getMostPeopleList(SreachPersonActivity.this, person);
    }
}
