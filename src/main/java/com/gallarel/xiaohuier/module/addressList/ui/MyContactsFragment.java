/*
 * Lists the personal contacts stored locally, with a search filter, an alphabet sidebar and
 * optional multi-select. A Realm query's change listener copies the users, sorts them by name and
 * hands them to ContactNumberAdapter through notifyDataChanged. mUserData is the same list the
 * adapter shows, so sidebar lookups on it give valid list positions. The "whether" argument, read
 * in onCreate, decides whether the signed-in user is shown; when it is, that user is passed to the
 * host listener and their row ignores taps. A tap opens the user's detail page, or in select mode
 * toggles the user in a selection reported to an attached OnAddUserModelListener.
 */
package com.gallarel.xiaohuier.module.addressList.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.addressList.adapter.ContactNumberAdapter;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.gallarel.xiaohuier.module.chat.listener.OnAddUserModelListener;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.UserNameComparator;
import com.gallarel.xiaohuier.widget.MySideBar;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 个人联系人的fragment
 */
public class MyContactsFragment extends BaseFragment implements AdapterView.OnItemClickListener, MySideBar.OnTouchingLetterChangedListener {
    private ListView mComPanyMembersLv;
    private EditText mSearchEt;
    private ImageView mSearchClearIv;
    private MySideBar mSidebar;

    /**
     * Kept so its change listener can be removed in onDestroy.
     */
    private RealmResults realmResults;

    /**
     * Sorted copy of the query results; shared by the adapter and onTouchingLetterChanged, so its
     * indexes match list positions.
     */
    private List<MyUser> mUserData = new ArrayList<>();
    private ContactNumberAdapter mContactNumberAdapter;
    private boolean is_can_select = false;
    private boolean isWhetherShowAHost = false;//是否显示自己
    /**
     * Users picked in select mode; membership is tested with MyUser.equals.
     */
    private List<MyUser> mHaseSelectUser = new ArrayList<>();

    private OnAddUserModelListener mOnAddUserModelListener;


    public static MyContactsFragment getInstance(boolean isWhetherShowAHost, boolean is_can_select) {
        MyContactsFragment fragment = new MyContactsFragment();
        Bundle bundle = new Bundle();
        // Only the show-self flag goes into the arguments; select mode is set separately through
        // setIsCanSelect.
        bundle.putBoolean("whether", isWhetherShowAHost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentTag() {
        return R.integer.MyContactsFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fra_contact_layout;
    }

    @Override
    protected void initView() {
        mComPanyMembersLv = (ListView) mView.findViewById(R.id.company_members_lv);
        mSearchEt = (EditText) mView.findViewById(R.id.search_et);
        mSearchEt.setHint(getActivity().getResources().getString(R.string.please_input_name_or_phone));
        mSidebar = (MySideBar) mView.findViewById(R.id.Invite_MySideBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment keeps the default of hiding the signed-in user.
        if (getArguments() != null) {
            isWhetherShowAHost = getArguments().getBoolean("whether");
        }
    }

    @Override
    protected void initEvent() {
        mContactNumberAdapter = new ContactNumberAdapter(getActivity());
        mContactNumberAdapter.setIsWhether(isWhetherShowAHost);
        mComPanyMembersLv.setAdapter(mContactNumberAdapter);
        mComPanyMembersLv.setOnItemClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mContactNumberAdapter != null && s != null && s.length() > 0) {
                    mContactNumberAdapter.setFilter(s.toString());
                } else {
                    // Empty text clears the filter with "" so the full list shows again.
                    mContactNumberAdapter.setFilter("");
                }
            }
        });
        mSidebar.setOnTouchingLetterChangedListener(this);
    }

    @Override
    protected void initData() {
        // The signed-in user is looked up by the "mx.userid" preference (default 0) and passed to
        // the host, so the host's selection starts with that user.
        if (isWhetherShowAHost && mOnAddUserModelListener != null) {
            long userId = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l);
            MyUser user = null;
            user = DbHandler.findById(MyUser.class, userId);
            mOnAddUserModelListener.add(user);
        }
        loadDataFromLocal();
    }


    public void loadDataFromLocal() {
        // Users are queried with the filter arguments state -1 and is_external false; the list is
        // only filled when the listener below fires.
        realmResults = DbHandler.findResultWithFilterUserList(MyUser.class, "state", -1, "is_external", false);
        realmResults.addChangeListener(new RealmChangeListener() {

            @Override
            public void onChange(Object element) {
                // The live results are copied before sorting, so sorting never touches the Realm
                // collection itself.
                List<MyUser> datas = new ArrayList<>(realmResults);
                sortDataBeforeShowing(datas);
                notifyDataChanged(datas);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realmResults != null && realmResults.isValid()) {
            realmResults.removeChangeListeners();
        }
    }

    private void sortDataBeforeShowing(List<MyUser> usersStatus) {
        Collections.sort(usersStatus, new UserNameComparator());
    }

    /**
     * 添加数据到adapter里面
     */
    public void notifyDataChanged(List<MyUser> user) {
        // Updates that arrive before initEvent has created the adapter are dropped.
        if (user == null || mContactNumberAdapter == null) {
            return;
        }
        mUserData.clear();
        mUserData.addAll(user);
        // The first-letter data and last-index data are both computed from the same freshly filled
        // mUserData, so they line up with the rows.
        mContactNumberAdapter.setDataSet(mUserData, false, ContactNumberAdapter.initPinyinFirstLetters(mUserData), ContactNumberAdapter.initPinyinLastIndex(mUserData));
        mContactNumberAdapter.notifyDataSetChanged();

    }

    /**
     * item的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int count = parent.getCount();
        // Taps on a position equal to the item count are ignored; all lower non-negative positions
        // are read from the adapter.
        if (position >= 0 && position != count) {
            MyUser u = (MyUser) mContactNumberAdapter.getItem(position);

            // When the signed-in user is listed, tapping their own row does nothing.
            if (isWhetherShowAHost && u.getId() == (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l)) {
                return;
            }
            showUserView(u);
        }

    }

    /**
     * 跳转到相应的详情里面
     */
    private void showUserView(MyUser u) {
        if (null != u) {
            // In selection mode a tap toggles the user instead of opening details. The detail page
            // is started from the activity, so its result returns to the activity with request
            // code ActivityConstants.REQUEST_CODE.
            if (is_can_select) {
                addSelectUser(u);
            } else {
                Intent intent = new Intent(getActivity().getApplicationContext(), UserViewActivity.class);
                intent.putExtra("user_id", u.getId());
                getActivity().startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
            }
        }
    }

    /**
     * 是否可以选中
     */
    public void setIsCanSelect(Boolean is_can_select) {
        this.is_can_select = is_can_select;
    }

    private void addSelectUser(MyUser user) {
        // A tap toggles: a user already in the selection is removed and the host is told to remove
        // them; otherwise the user is added and the host is told to add them.
        if (user == null || mHaseSelectUser == null) return;
        if (mHaseSelectUser.contains(user)) {
            mHaseSelectUser.remove(user);
            if (mOnAddUserModelListener != null) {
                mOnAddUserModelListener.remove(user);
            }
        } else {
            mHaseSelectUser.add(user);
            if (mOnAddUserModelListener != null) {
                mOnAddUserModelListener.add(user);
            }
        }
        if (mContactNumberAdapter != null) {
            // The adapter gets the whole current selection after every toggle, so it can redraw
            // the checked rows.
            mContactNumberAdapter.setDataSelect(mHaseSelectUser);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a host activity that implements OnAddUserModelListener gets selection callbacks;
        // with any other host, selections are tracked here but not reported.
        if (activity instanceof OnAddUserModelListener) {
            mOnAddUserModelListener = (OnAddUserModelListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is dropped on detach so no callback reaches a detached activity.
        if (mOnAddUserModelListener != null) {
            mOnAddUserModelListener = null;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        if (mUserData == null) {
            return;
        }
        int position = -1;
        // Scans linearly for the first user whose first letter starts with the touched letter,
        // ignoring case. Example: letters "A", "b", "B" with s = "B" give position 1. Users with a
        // blank first letter are skipped.
        for (int i = 0; i < mUserData.size(); i++) {
            String pinyin = mUserData.get(i).getFirstLetter();

            if (StringUtils.isNotBlank(pinyin) && pinyin.substring(0, 1).equalsIgnoreCase(s)) {
                position = i;
                break;
            }
        }
        // A letter with no matching user leaves the list where it is.
        if (position > -1) {
            mComPanyMembersLv.setSelection(position);
        }
    }

}
