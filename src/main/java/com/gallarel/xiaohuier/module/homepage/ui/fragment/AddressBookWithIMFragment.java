/*
 * Shows the user's friend list with a header of navigation rows above it. Each onResume first
 * draws the list from the local database, then fetches the friend list and a friend-dynamic count
 * from the network. The fetched friends are written to the database and the local load runs again.
 * The count is saved in preferences and shown as a badge in the header. Before display, friends
 * with a null name are dropped and the rest are sorted with FriendNameComparator. The search box
 * filters the adapter, and the letter side bar scrolls to the first friend whose first letter
 * matches. Socket accept and invite callbacks are registered only between onResume and onPause.
 */
package com.gallarel.xiaohuier.module.homepage.ui.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.commons.PermissionConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.logwidget.LogRelativeLayout;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.activity.AddressTreeActivity;
import com.gallarel.xiaohuier.module.addressList.adapter.AddressListAdapter;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.gallarel.xiaohuier.module.chat.ui.ConversationListActivity;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.friend.ui.NewFriendListActivity;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.globeNetwork.SocketFriendAcceptlistener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketFriendInvitelListener;
import com.gallarel.xiaohuier.module.invite.ui.InviteExternalActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.platform.ui.PlatformActivity;
import com.gallarel.xiaohuier.util.FriendNameComparator;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.widget.MySideBar;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AddressBookWithIMFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback, MySideBar.OnTouchingLetterChangedListener, SocketFriendAcceptlistener, SocketFriendInvitelListener,View.OnClickListener {
    EditText mSearchEt;
    private AddressListAdapter mAdapter;
    RecyclerView recylerView;
    /**
     * Holds the rows currently shown, in sorted order; click handling and letter lookup index into
     * it. notifyDataChanged calls clear on it without a null check, so initData must have created
     * it first.
     */
    private List<FriendBean> data;
    MySideBar InviteMySideBar;
    /**
     * Badge in the header that shows the stored friend_dynamic count; it is hidden when the count
     * is 0.
     */
    private TextView addFriendCount;
    private RealmResults realmResults;
    private LogRelativeLayout rlTitleContainer;

    @Override
    protected int getResourceId() {
        return R.layout.addressbook_withim_fragment;
    }

    @Override
    public void initView() {
        // The left title icon closes the host activity.
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.muxie_tab_address));
        mSearchEt = (EditText) findViewById(R.id.search_et);

        recylerView = (RecyclerView) findViewById(R.id.recylerView);
        InviteMySideBar = (MySideBar) findViewById(R.id.Invite_MySideBar);
        rlTitleContainer = (LogRelativeLayout) findViewById(R.id.rlTitleContainer);
        // Must come after recylerView and the side bar are looked up, since it sets the layout
        // manager and adapter on the view found above.
        initRecyclerView();
        InviteMySideBar.setOnTouchingLetterChangedListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is passed on as the filter; empty or null text resets the filter
                // to "".
                if (mAdapter != null && s != null && s.length() > 0) {
                    mAdapter.setFilter(s.toString());
                } else {
                    mAdapter.setFilter("");
                }
            }
        });


    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recylerView.setLayoutManager(manager);
        // The adapter is built on the same list that notifyDataChanged later clears and refills.
        mAdapter = new AddressListAdapter(R.layout.item_address_member_layout, data);

        // The header is inflated without a parent and added as the adapter's single header view.
        // This is why list positions in onTouchingLetterChanged are shifted by one.
        View inflate = View.inflate(getContext(), R.layout.item_address_list_header, null);
        FrameLayout flAddressTop = (FrameLayout) inflate.findViewById(R.id.fl_address_top);
        flAddressTop.setVisibility(View.GONE);
        RelativeLayout rl_top = (RelativeLayout) inflate.findViewById(R.id.rl_top);
        rl_top.setOnClickListener(this);

        //新的好友
        RelativeLayout rl_add_friend = (RelativeLayout) inflate.findViewById(R.id.rl_add_friend);
        addFriendCount = (TextView) inflate.findViewById(R.id.count_tv);
        // Starts hidden; updateFriendDynamic shows it once a non-zero count is stored.
        addFriendCount.setVisibility(View.GONE);
        rl_add_friend.setOnClickListener(this);
        RelativeLayout rl_new_friend = (RelativeLayout) inflate.findViewById(R.id.rl_new_friend);
        rl_new_friend.setOnClickListener(this);
        if (PermissionUtils.canInviteExternal()) {
            int jfFlag = PermissionConfig.JFFlag;
        }
        RelativeLayout rl_my_group = (RelativeLayout) inflate.findViewById(R.id.rl_my_group);
        rl_my_group.setOnClickListener(this);
        RelativeLayout rl_address_list = (RelativeLayout) inflate.findViewById(R.id.rl_address_list);
        rl_address_list.setOnClickListener(this);
        RelativeLayout rlOpenPlatform = (RelativeLayout) inflate.findViewById(R.id.rl_subscription);
        rlOpenPlatform.setOnClickListener(this);
        MyUser user = DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
        // The header is attached before the adapter is set on the RecyclerView.
        mAdapter.addHeaderView(inflate);
        recylerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped friend in data by the position the adapter reports.
                FriendBean friend = data.get(position);
                showUserView(friend);
            }
        });

    }

    private void showUserView(FriendBean friend) {
        Intent intent = new Intent(MessageApplication.getInstance().getContext(), UserViewActivity.class);
        // The profile screen receives the friend's id under the key "user_id".
        intent.putExtra("user_id", friend.getId());
        Logger.d("用户:", friend.toString());
        startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps socket callbacks limited to when the
        // fragment is resumed.
        ServiceManager.getIntence().registerFriendAcceptlistenerListener(this);
        ServiceManager.getIntence().registerFriendInviteListener(this);
        // Cached values come first: the badge from preferences and the list from the database.
        // loadNetData then refreshes both when its responses arrive.
        updateFriendDynamic();
        loadDataFromLocal();
        loadNetData();
    }

    @Override
    public void onPause() {
        super.onPause();
        ServiceManager.getIntence().unRegisterFriendAcceptListener(this);
        ServiceManager.getIntence().unRegisterFriendInviteListener(this);
    }

    @Override
    protected int getFragmentTag() {
        return 0;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initData() {
        // Reuses the existing list instance, clearing it rather than replacing it.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the header rows by view id; ids not listed here do nothing.
        int id = v.getId();
        if (id == R.id.rl_top) {
            Intent intent = new Intent(getActivity(), AddressTreeActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_new_friend) {
            boolean b = PermissionUtils.canInviteExternal();
            // Opens the invite screen only when JFFlag is 1 and external invites are permitted;
            // otherwise the tap does nothing.
            if (PermissionConfig.JFFlag == 1 && b) {
                startActivity(new Intent(getActivity(), InviteExternalActivity.class));
            }
        } else if (id == R.id.rl_my_group) {
            Intent intentGroup = new Intent();
            intentGroup.setClass(getActivity(), ConversationListActivity.class);
            startActivity(intentGroup);
        } else if (id == R.id.rl_subscription) {
            Intent intentSub = new Intent();
            intentSub.setClass(getActivity(), PlatformActivity.class);
            startActivity(intentSub);
        } else if (id == R.id.rl_add_friend) {
            Intent intent1 = new Intent(getActivity(), NewFriendListActivity.class);
            startActivity(intent1);
        }
    }

    //加载网络数据更新本地并加载到界面
    public void loadNetData() {
        // Two requests start here without waiting for each other. Their callbacks update the
        // database or preferences and then redraw from those stores.
        NetworkLayerApi.getFriendList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // A null body is ignored, so the list stays as loaded from the database.
                if (jsonObject == null) {
                    return;
                }
                Logger.i("@@@getFriendList:", jsonObject.toJSONString());
                List<FriendBean> friendSerializable = DbHandler.friendSerializable(jsonObject.getJSONArray("data"));
                for (FriendBean friend : friendSerializable) {
                    //好友数据转换
                    friend.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), friend.getName()).getFirstLetter());
                }
                // Saved before reloading so that loadDataFromLocal reads the fresh rows back,
                // sorted the same way as cached ones.
                DbHandler.addAll(friendSerializable);
                loadDataFromLocal();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure only a toast is shown; the locally loaded list stays on screen.
                ToastUtils.showNetErrorToast();
            }
        });

        NetworkLayerApi.getFriendDynamic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The count is stored only when the response has a "data" key, but the badge is
                // refreshed in either case from whatever value is stored.
                if (response.containsKey("data")) {
                    Integer num = response.getInteger("data");
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", num);
                }
                updateFriendDynamic();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });

    }

    public void updateFriendDynamic() {
        // A missing preference falls back to 0, which hides the badge. A stored value of 3 shows
        // "3".
        int dynamic = (int) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", 0);
        if (dynamic != 0) {
            addFriendCount.setVisibility(View.VISIBLE);
            addFriendCount.setText(dynamic + "");
        } else {
            addFriendCount.setVisibility(View.GONE);
        }
    }

    //加载本地数据并显示到界面
    public void loadDataFromLocal() {
        List friendList = DbHandler.findAll(FriendBean.class);
        // Sorting and null-name removal work on this copy, not on the list returned by findAll.
        List<FriendBean> sortList = new ArrayList(friendList);
        sortDataBeforeShowing(sortList);
        notifyDataChanged(sortList);
    }

    //刷新数据
    private void notifyDataChanged(List<FriendBean> input) {
        // Does nothing when input or the adapter is null. Otherwise data is refilled in place. The
        // adapter also receives the first-letter and last-index tables computed from the same
        // sorted list, so they match its rows.
        if (input != null && mAdapter != null) {
            data.clear();
            data.addAll(input);
            mAdapter.setDataSet(input, AddressListAdapter.initPinyinFirstLetters(input), AddressListAdapter.initPinyinLastIndex(input));
            mAdapter.notifyDataSetChanged();
        }
    }

    //对数据进行排序
    private void sortDataBeforeShowing(List<FriendBean> dataList) {
        // Friends with a null name are removed first, so the comparator never receives one.
        deleteUserIsNull(dataList);
        try {
            Collections.sort(dataList, new FriendNameComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteUserIsNull(List<FriendBean> list) {
        // Removes through the iterator so entries can be deleted while the list is being walked.
        Iterator<FriendBean> ite = list.listIterator();
        while (ite.hasNext()) {

            FriendBean s = ite.next();
            if (s.getName() == null) {

                ite.remove();
            }
        }
    }

    @Override
    public void onTouchingLetterChanged(String str) {
        //如果没有初始化数据，则直接返回
        if (data == null) {
            return;
        }
        int positon = -1;//没有匹配到相同拼音开头的Friend时为-1
        // Scans data in order and stops at the first friend whose first letter starts with str,
        // ignoring case; blank letters are skipped. For example, with str "b" and data [Anna(A),
        // Bob(B)], positon becomes 1.
        for (int index = 0; index < data.size(); index++) {
            FriendBean f = data.get(index);
            String firstLetter = f.getFirstLetter();
            if (StringUtils.isNotBlank(firstLetter)) {
                firstLetter = firstLetter.substring(0, 1);
                if (firstLetter.equalsIgnoreCase(str)) {
                    positon = index;
                    break;
                }
            }
        }
        if (positon > -1) {
            // One is added to skip the header view, so positon 1 scrolls to row 2. The offset call
            // then places that row at the very top instead of just bringing it into view.
            recylerView.scrollToPosition(positon + 1);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recylerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(positon + 1, 0);
        }
    }

    @Override
    public void onFriendAccept() {
        // An accepted friend is expected to be in the database already, so only a local reload
        // runs, with no network request.
        loadDataFromLocal();
    }

    @Override
    public void onFriendInvite() {
        // An invite only changes the badge, which is read back from preferences.
        updateFriendDynamic();
    }

    /**
     * Shows left_iv with the given image. The listener is set on its parent view, so taps anywhere
     * in that container trigger it; with a null listener, the parent's click handling is left
     * unchanged.
     */
    public void setLeftImageRes(int resId, View.OnClickListener listener) {
        findViewById(R.id.left_iv).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.left_iv)).setImageResource(resId);
        if (listener != null) {
            ((ViewGroup) findViewById(R.id.left_iv).getParent()).setOnClickListener(listener);
        }
    }
}
