/*
 * Shows the user's friends as a sorted list with a letter side bar, a search filter and a header
 * of navigation rows, one of which carries a badge with the new-friend count. On each resume it
 * registers for socket friend events and first draws the stored count and the friends already in
 * the local database. It then asks the server for both. A friend-list response is written to the
 * database and the list is rebuilt from there, so each reload goes through loadDataFromLocal, the
 * sort and notifyDataChanged. The field data holds the displayed rows in order, and item clicks
 * and side-bar jumps both index into it.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.commons.PermissionConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.adapter.AddressListAdapter;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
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
import java.util.List;

public class AddressListActivity extends MsgBaseActivity implements MySideBar.OnTouchingLetterChangedListener, View.OnClickListener, SocketFriendAcceptlistener, SocketFriendInvitelListener {

    private static final String TAG = "AddressListNewFragment";

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.Invite_MySideBar)
    MySideBar InviteMySideBar;

    private AddressListAdapter mAdapter;

    private RealmResults realmResults;

    /**
     * Badge in the header's new-friend row; updateFriendDynamic shows it with the stored count or
     * hides it when the count is 0.
     */
    private TextView addFriendCount;

    /**
     * Friends in display order, refilled by notifyDataChanged; item-click positions and side-bar
     * indices are positions in this list. initData must have created it before the first
     * notifyDataChanged call clears it.
     */
    private List<FriendBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getActivityTag() {
        return R.integer.AddressListActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
        setText(getString(R.string.muxie_tab_address));
        initRecylerView();
        InviteMySideBar.setOnTouchingLetterChangedListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text becomes the adapter filter; when the box is emptied the
                // filter is reset with an empty string.
                if (mAdapter != null && s != null && s.length()>0) {
                    mAdapter.setFilter(s.toString());
                } else {
                    mAdapter.setFilter("");
                }
            }
        });
    }

    /**
     * Builds the adapter over data, inflates the header, sends the clicks of its rows to onClick
     * and attaches it above the friends. It also stores the badge view in addFriendCount, which
     * updateFriendDynamic needs before it can run.
     */
    private void initRecylerView(){
        recylerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new AddressListAdapter(R.layout.item_address_member_layout,data);
        View view = View.inflate(this, R.layout.item_address_list_header,null);
        FrameLayout flTop = (FrameLayout) view.findViewById(R.id.fl_address_top);
        try {
            flTop.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
        RelativeLayout rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        rl_top.setOnClickListener(this);
        RelativeLayout rlfriends = (RelativeLayout) view.findViewById(R.id.rl_add_friend);
        addFriendCount = (TextView) view.findViewById(R.id.count_tv);
        // Starts hidden; updateFriendDynamic shows it once a nonzero count is stored.
        addFriendCount.setVisibility(View.GONE);
        rlfriends.setOnClickListener(this);
        RelativeLayout rlNewFriend = (RelativeLayout) view.findViewById(R.id.rl_new_friend);
        rlNewFriend.setOnClickListener(this);
        if (PermissionUtils.canInviteExternal()) {
            int jfFlag = PermissionConfig.JFFlag;
        }
        RelativeLayout rl_my_group = (RelativeLayout) view.findViewById(R.id.rl_my_group);
        rl_my_group.setOnClickListener(this);
        RelativeLayout rl_address_list = (RelativeLayout) view.findViewById(R.id.rl_address_list);
        rl_address_list.setOnClickListener(this);
        RelativeLayout rl_subscription = (RelativeLayout) view.findViewById(R.id.rl_subscription);
        rl_subscription.setOnClickListener(this);
        MyUser myUser = DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
        // The header is added before the adapter is attached and takes adapter position 0, which
        // is why side-bar jumps scroll to index + 1.
        mAdapter.addHeaderView(view);
        recylerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the clicked friend in data by the position the adapter reports.
                FriendBean friendBean = data.get(position);
                showUserView(friendBean);
            }
        });

    }

    /**
     * The profile screen gets the friend's id under "user_id". It is started for a result with
     * request code ActivityConstants.REQUEST_CODE.
     */
    private void showUserView(FriendBean firend) {
        Intent intent = new Intent(getApplicationContext(), UserViewActivity.class);
        intent.putExtra("user_id", firend.getId());
        Logger.d("用户:",firend.toString());
        startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is paired with removal in onPause, so socket callbacks reach this
        // screen only between resume and pause. The cached count and friends are drawn before
        // loadNetData refreshes both from the server.
        ServiceManager.getIntence().registerFriendAcceptlistenerListener(this);
        ServiceManager.getIntence().registerFriendInviteListener(this);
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
    protected void initData() {
        // An existing list object is kept and only emptied rather than replaced by a new one.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    /**
     * 获取好友列表
     */
    private void loadNetData() {
        // Two independent requests follow, the friend list and the new-friend count; either may
        // answer first.
        NetworkLayerApi.getFriendList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Logger.i("@@@getFriendList:", response.toJSONString());
                }
                // The "data" array becomes FriendBean objects, and each gets the first letter of
                // its name from getChinesModel so the side bar can match it.
                List<FriendBean> friends = DbHandler.friendSerializable(response.getJSONArray("data"));
                for (FriendBean item : friends) {
                    item.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), item.getName()).getFirstLetter());
                }
                // Results are stored first and the list is then redrawn from the database, so the
                // screen shows every stored friend in sorted order, not just this response.
                DbHandler.addAll(friends);
                loadDataFromLocal();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a network-error toast appears; the cached list stays on screen.
                ToastUtils.showNetErrorToast();
            }
        });

        NetworkLayerApi.getFriendDynamic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The count is saved only when the response has a "data" key; otherwise the badge
                // is redrawn from the value stored earlier.
                if (response.containsKey("data")) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", response.getInteger("data"));
                }
                updateFriendDynamic();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    //ui显示新朋友动态数量
    public void updateFriendDynamic() {
        // Reads the stored count, 0 if none was saved. A stored 3 shows the badge with the text
        // "3"; 0 hides it.
        int fds = (int) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", 0);
        if (fds != 0) {
            addFriendCount.setVisibility(View.VISIBLE);
            addFriendCount.setText(fds + "");
        } else {
            addFriendCount.setVisibility(View.GONE);
        }
    }

    /**
     * 从本地加载数据
     */
    public void loadDataFromLocal() {
        // Every stored FriendBean is copied into a new ArrayList, so the sort works on a plain
        // list instead of the query result.
        List results = DbHandler.findAll(FriendBean.class);
        List<FriendBean> datas = new ArrayList<>(results);
        sortDataBeforeShowing(datas);
        notifyDataChanged(datas);
    }

    /**
     * 通知界面更新
     */
    private void notifyDataChanged(List<FriendBean> update) {
        // Does nothing for a null list or before initRecylerView has created the adapter.
        if (update == null || mAdapter == null) return;
        data.clear();
        data.addAll(update);
        // The first-letter and last-index tables are built from the same sorted list, so they
        // follow the order in which the rows are shown.
        mAdapter.setDataSet(update,AddressListAdapter.initPinyinFirstLetters(update),AddressListAdapter.initPinyinLastIndex(update));
        mAdapter.notifyDataSetChanged();

    }


    /**
     * 展示之前先对数据进行排序
     */
    private void sortDataBeforeShowing(List<FriendBean> realmResults) {
        // A comparator failure is only printed; the list is still passed on to notifyDataChanged.
        try {
            Collections.sort(realmResults, new FriendNameComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        if (data == null) {
            return;
        }
        // Finds the first friend whose stored first letter matches the touched letter, ignoring
        // case and skipping blank letters. With data sorted as Anna (A), Bob (B), Ben (B),
        // touching "b" gives index 1 and scrolls to adapter position 2; no match leaves the list
        // where it is.
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            String firstletter = data.get(i).getFirstLetter();
            if (StringUtils.isNotBlank(firstletter) && firstletter.substring(0, 1).equalsIgnoreCase(s)) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            // +1 skips the header view
            recylerView.scrollToPosition(index + 1);
            LinearLayoutManager manager = (LinearLayoutManager) recylerView.getLayoutManager();
            // Offset 0 pins the row to the top edge, while scrollToPosition alone only brings it
            // into view.
            manager.scrollToPositionWithOffset(index+1, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_top) {
            Intent intent = new Intent(this, OrganizationActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_new_friend) {
            // The invite screen opens only when external invites are allowed and JFFlag equals 1;
            // otherwise the tap does nothing.
            if (PermissionUtils.canInviteExternal()) {
                if (PermissionConfig.JFFlag == 1) {
                    Intent newFriendIntent = new Intent(this, InviteExternalActivity.class);
                    startActivity(newFriendIntent);
                }
            }
        } else if (id == R.id.rl_my_group) {
            Intent intent = new Intent();
            intent.setClass(this, ConversationListActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_subscription) {
            Intent intent = new Intent();
            intent.setClass(this, PlatformActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_add_friend) {
            launchActivity(NewFriendListActivity.class);
        }
    }

    @Override
    public void onFriendAccept() {
        // A newly accepted friend is picked up by reloading from the database; no network request
        // is made here.
        loadDataFromLocal();
    }

    @Override
    public void onFriendInvite() {
        // Only the badge is redrawn, from whatever count is stored.
        updateFriendDynamic();
    }
}
