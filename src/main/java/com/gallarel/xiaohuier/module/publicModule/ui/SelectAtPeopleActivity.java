/*
 * Shows a searchable list of people and returns the picked ones to the caller. The "type" extra
 * picks the data source: a live Realm query of users with state 0 that are not external, the users
 * of the "backsection" entry in the stored base config, or the users whose ids come in the "ids"
 * extra, with the current user always appended. The search box reapplies the adapter filter on
 * each keystroke and after each data load. In single mode a tap returns that user's name, id,
 * phone and image url at once. In multi mode taps toggle users in mSelectUsers, and the confirm
 * button returns their ids and names joined by commas.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.db.model.New.SendBackConfig;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectPeopleAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectAtPeopleActivity extends MsgBaseActivity {


    /**
     * USE_LIST reads users from the database, LOCAL_AUDITS reads the users of the config's
     * "backsection" entry, and MYSELF_USERS reads the users whose ids arrive in the "ids" extra.
     */
    public static enum DataSourceType {
        LOCAL_AUDITS, USE_LIST,MYSELF_USERS
    }

    /**
     * Used when the intent carries no "type" extra.
     */
    private DataSourceType mDataSourceType = DataSourceType.USE_LIST;

    private ListView mUserLv = null;

    private EditText mSearchEt;

    private SelectPeopleAdapter selectUserHasImageAdatper;

    /**
     * Users ticked in multi mode, in tap order; that order sets the order of ids and names in the
     * result.
     */
    private List<MyUser> mSelectUsers = Collections.synchronizedList(new ArrayList<MyUser>());

    // SELECT_USER_SINGLE: single select, SELECT_USER_MUTI: multi select
    private int mTodoType = ActivityConstants.SELECT_USER_SINGLE;


    /**
     * Kept as a field so the change listener can read it and onDestroy can detach the listener.
     */
    private RealmResults realmResults;
    private RealmChangeListener mUsersListener;
    /**
     * Comma-separated ids of the chosen users; an empty value means nothing is chosen and confirm
     * refuses to finish.
     */
    private String mTodoUserId = "";

    private String mUserName = "";

    private String mUserPhones = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.select_at_people;
    }


    @Override
    protected int getActivityTag() {
        return R.integer.SelectAtPeopleActivity;
    }

    @Override
    protected void initView() {
        setText("选择人员");
        setLeftText(R.string.is_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserFormation();
                // getUserFormation writes these fields only when mSelectUsers is non-empty, so
                // with no ticks the id stays "" and the toast shows.
                if (mTodoUserId == null || mTodoUserId.length() == 0) {
                    ToastUtils.showShort("请选择人员");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("extra.param.user.name.key", mUserName);
                    intent.putExtra("extra.param.user.id.key", mTodoUserId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mUserLv = (ListView) findViewById(R.id.select_user_gridview);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        KeyBoardUtils.closeKeybord(mSearchEt, this);
        // The adapter starts without data; notifyDataSetChanged fills it once a source is loaded.
        selectUserHasImageAdatper = new SelectPeopleAdapter(SelectAtPeopleActivity.this, null);
        mUserLv.setAdapter(selectUserHasImageAdatper);
    }

    @Override
    protected void initEvent() {
        if (getIntent().hasExtra("type")) {
            mDataSourceType = (DataSourceType) getIntent().getSerializableExtra("type");
        }
        if (getIntent().hasExtra("extra.param.type.key")) {
            mTodoType = getIntent().getIntExtra("extra.param.type.key", ActivityConstants.SELECT_USER_MUTI);
        }
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectUserHasImageAdatper != null) {
                    selectUserHasImageAdatper.setFilter(s.toString());
                    selectUserHasImageAdatper.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mUserLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mTodoType is fixed in initEvent before any click, so a given screen only ever
                // takes one of these two branches.
                if (mTodoType == ActivityConstants.SELECT_USER_SINGLE) {
                    MyUser user = (MyUser) selectUserHasImageAdatper.getItem(position);
                    if (user != null) {
                        mUserName = String.valueOf(user.getName());
                        mTodoUserId = String.valueOf(user.getId());
                        // The phone is chosen in order: phone, then work_mobile, then phone again
                        // or "" when it is null.
                        if (StringUtils.isNotBlank(user.getPhone())) {
                            mUserPhones = String.valueOf(user.getPhone());
                        } else if (StringUtils.isNotBlank(user.getWork_mobile())) {
                            mUserPhones = String.valueOf(user.getWork_mobile());
                        } else {
                            mUserPhones = user.getPhone() == null ? "" : String.valueOf(user.getPhone());
                        }
                        Intent intent = new Intent();
                        // Single mode never adds to mSelectUsers, so this call finds an empty list
                        // and leaves the tapped user's name and id in place.
                        getUserFormation();
                        intent.putExtra("extra.param.user.name.key", mUserName);
                        intent.putExtra("extra.param.user.id.key", mTodoUserId);
                        // The phone travels under "extra.param.id.key", not under a phone-named
                        // key.
                        intent.putExtra("extra.param.id.key",mUserPhones);
                        intent.putExtra("url",user.getProfile_image_url());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (mTodoType == ActivityConstants.SELECT_USER_MUTI) {
                    MyUser user = (MyUser) selectUserHasImageAdatper.getItem(position);
                    if (user != null) {
                        setUserSelect(user);
                    }
                }

                // Passes the current selection back to the adapter after every tap so the ticked
                // rows can be marked.
                selectUserHasImageAdatper.setDataSelect(mSelectUsers);
            }
        });
    }

    /**
     * Toggles a user: if the list already contains it, the first entry with the same id is
     * removed, otherwise the user is appended. Example: with users 5 and 9 selected, tapping 9
     * leaves [5], and tapping 4 then gives [5, 4].
     */
    private void setUserSelect(MyUser user) {
        int mSize = mSelectUsers.size();
        if (mSelectUsers.contains(user)) {
            for (int i = 0; i < mSize; i++) {
                MyUser tmp = mSelectUsers.get(i);
                if (tmp.getId() == user.getId()) {
                    mSelectUsers.remove(i);
                    break;
                }
            }
        } else {
            mSelectUsers.add(user);
        }
    }

    @Override
    protected void initData() {
        if (mDataSourceType == DataSourceType.USE_LIST) {
            // Queries users whose state is 0 and whose is_external is false.
            realmResults = DbHandler.findResultWithFilterUserList(MyUser.class, "state", 0,"is_external",false);//查詢所有的人
            // On each Realm change, the results are copied into a new ArrayList and pushed to the
            // adapter, which keeps the list in step with the database.
            mUsersListener = new RealmChangeListener() {
                @Override
                public void onChange(Object realmResults) {
                    RealmResults realmResults1 = SelectAtPeopleActivity.this.realmResults;
                    ArrayList<MyUser> list = new ArrayList<MyUser>(realmResults1);
                    notifyDataSetChanged(list);
                }
            };
            realmResults.addChangeListener(mUsersListener);

        } else if (mDataSourceType == DataSourceType.LOCAL_AUDITS) {
            initBaseAllConfig();
        }else if (mDataSourceType==DataSourceType.MYSELF_USERS){
            // When "ids" is missing or empty, the method returns and the list stays empty.
            long[] myselfUsers =getIntent().getLongArrayExtra("ids");
            if (myselfUsers == null || myselfUsers.length == 0) {
                return;
            }
            List<MyUser> users = new ArrayList<>();
            for (long userId : myselfUsers) {
                // A user is kept only if a lookup with state 1 finds it; the stored row is then
                // fetched again by id alone.
                MyUser user = DbHandler.findByIdWithState(MyUser.class, userId,"state",1);
                if (user != null) {
                    MyUser user1 = DbHandler.findById(MyUser.class,userId);
                    users.add(user1);
                }
            }
            // make sure the current user is in the list
            boolean isSelf = false;
            for (int i=0;i<users.size();i++){
                // The current user id is read from the "mx.userid" preference, with 0 as the
                // default.
                if (users.get(i) != null && users.get(i).getId()==(long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l)){
                    isSelf=true;
                    break;
                }
            }
            if (!isSelf){
                users.add(DbHandler.findById(MyUser.class,(long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l)));
            }
            try {
                // Any exception thrown while updating the adapter is ignored, and the list keeps
                // its previous content.
                if (users.size() > 0) {
                    notifyDataSetChanged(users);
                }
            }catch (Exception e){

            }
        }
    }


    /**
     * Reads only the first stored MyBaseAll record. Each back_section entry of type "backsection"
     * pushes its users to the adapter. Each push replaces the data, so if several entries match,
     * the last one is shown.
     */
    private void initBaseAllConfig() {
        List baseAlls = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isEmpty(baseAlls)) {
            return;
        }
        MyBaseAll baseAll = (MyBaseAll) baseAlls.get(0);
        if (baseAll != null) {
            RealmList<SendBackConfig> sections = baseAll.getBack_section();
            for (int i = 0; i < sections.size(); i++) {
                SendBackConfig fozen_section = sections.get(i);
                if (fozen_section != null && fozen_section.getType().equals("backsection")) {
                    List<MyUser> list = fozen_section.getUsers();
                    notifyDataSetChanged(list);

                }
            }
        }
    }

    /**
     * Setting the data and then reapplying the current search text keeps newly loaded rows within
     * the filter the user has typed.
     */
    public synchronized void notifyDataSetChanged(List<MyUser> list) {
        selectUserHasImageAdatper.setData(list);
        selectUserHasImageAdatper.setFilter(mSearchEt.getText().toString());
        selectUserHasImageAdatper.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Detaches the Realm listener so that later database changes no longer reach this
        // activity's adapter.
        if (realmResults != null && mUsersListener != null) {
            realmResults.removeChangeListener(mUsersListener);
        }
        super.onDestroy();
    }

    /**
     * Joins the selected users into comma-separated strings and strips the trailing comma.
     * Example: users (5, "A") and (9, "B") give id "5,9" and name "A,B". An empty selection leaves
     * both fields unchanged.
     */
    private void getUserFormation() {
        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer1 = new StringBuffer();
        int size = mSelectUsers.size();
        for (int i = 0; i < size; i++) {
            MyUser users = mSelectUsers.get(i);
            buffer.append(users.getId()).append(",");
            buffer1.append(users.getName()).append(",");
        }
        if (buffer.length() > 0) {
            mTodoUserId = buffer.substring(0, buffer.length() - 1);
            mUserName = buffer1.substring(0, buffer1.length() - 1);
        }
    }
}
