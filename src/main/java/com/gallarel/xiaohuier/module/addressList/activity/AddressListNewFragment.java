/*
 * Shows the user's friends inside a host activity as a sorted list with a letter side bar, a
 * search filter, header navigation rows and a new-friend badge. Each resume registers socket
 * friend listeners, draws the stored count and the friends cached in the local database, and then
 * requests both from the server. A friend-list answer is saved to the database and the list
 * redrawn from there. The field data holds the rows in display order, and item clicks and side-bar
 * jumps index into it. Contexts come from getActivity(), so these steps need the fragment to be
 * attached.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.content.Intent;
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
import java.util.List;

public class AddressListNewFragment extends BaseFragment implements MySideBar.OnTouchingLetterChangedListener, View.OnClickListener, SocketFriendAcceptlistener, SocketFriendInvitelListener {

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
     * Badge in the header's new-friend row, shown with the stored count or hidden when it is 0.
     */
    private TextView addFriendCount;

    /**
     * Displayed friends in order; notifyDataChanged refills it and lookups by position read it.
     */
    private List<FriendBean> data;

    /**
     * Creates the fragment without an arguments bundle.
     */
    public static AddressListNewFragment newInstance() {
        return new AddressListNewFragment();
    }

    @Override
    protected int getFragmentTag() {
        return R.integer.AddressListNewFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_addresslist;
    }

    @Override
    protected void initView() {
        // The row list is prepared here; it has to exist before initRecylerView builds the adapter
        // over it and before notifyDataChanged empties it.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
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
                // Non-empty text becomes the adapter filter; an emptied box resets the filter with
                // an empty string.
                if (mAdapter != null && s != null && s.length() > 0) {
                    mAdapter.setFilter(s.toString());
                } else {
                    mAdapter.setFilter("");
                }
            }
        });
    }

    /**
     * Builds the adapter over data, inflates the header and sends its rows' clicks to onClick. It
     * also keeps the badge view that updateFriendDynamic writes to, so this must run before that
     * method.
     */
    private void initRecylerView() {
        recylerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new AddressListAdapter(R.layout.item_address_member_layout, data);
        View view = View.inflate(getActivity(), R.layout.item_address_list_header, null);
        FrameLayout flTop = (FrameLayout) view.findViewById(R.id.fl_address_top);
        try {
            flTop.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelativeLayout rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        rl_top.setOnClickListener(this);
        RelativeLayout rlfriends = (RelativeLayout) view.findViewById(R.id.rl_add_friend);
        addFriendCount = (TextView) view.findViewById(R.id.count_tv);
        // Hidden until a nonzero count is stored.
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
        // Added before the adapter is attached, the header takes adapter position 0, hence the + 1
        // in side-bar jumps.
        mAdapter.addHeaderView(view);
        recylerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked friend is read from data at the position the adapter reports.
                FriendBean friendBean = data.get(position);
                showUserView(friendBean);
            }
        });
    }

    private void showUserView(FriendBean firend) {
        // The profile intent uses the host activity's application context.
        Intent intent = new Intent(getActivity().getApplicationContext(), UserViewActivity.class);
        intent.putExtra("user_id", firend.getId());
        Logger.d("用户:", firend.toString());
        // The profile is started from the host activity, so the result with REQUEST_CODE reaches the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners added here are removed in onPause, so socket events reach the fragment only
        // between resume and pause. Cached values are drawn before the network refresh.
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


    /**
     * 获取好友列表
     */
    private void loadNetData() {
        // Sends two independent requests, for the friend list and for the new-friend count.
        NetworkLayerApi.getFriendList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Logger.i("@@@getFriendList:", response.toJSONString());
                }
                // Each parsed friend gets the first letter of its name from getChinesModel, which
                // the side bar compares against.
                List<FriendBean> friends = DbHandler.friendSerializable(response.getJSONArray("data"));
                for (FriendBean item : friends) {
                    item.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), item.getName()).getFirstLetter());
                }
                // Saving before reloading means the list shows all stored friends, sorted, not
                // only this response.
                DbHandler.addAll(friends);
                loadDataFromLocal();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a network-error toast; the cached list remains.
                ToastUtils.showNetErrorToast();
            }
        });

        NetworkLayerApi.getFriendDynamic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Without a "data" key the stored count is kept and the badge redrawn from it.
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
        // Stored count, defaulting to 0; for example 5 shows "5" on the badge and 0 hides it.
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
        // Stored friends are copied into a new ArrayList so they can be sorted as a plain list.
        List results = DbHandler.findAll(FriendBean.class);
        List<FriendBean> datas = new ArrayList<>(results);
        sortDataBeforeShowing(datas);
        notifyDataChanged(datas);
    }

    /**
     * 通知界面更新
     */
    private void notifyDataChanged(List<FriendBean> update) {
        // Returns without change for a null list or before the adapter exists.
        if (update == null || mAdapter == null) return;
        data.clear();
        data.addAll(update);
        // Letter tables come from the same sorted list, so they match the displayed order.
        mAdapter.setDataSet(update, AddressListAdapter.initPinyinFirstLetters(update), AddressListAdapter.initPinyinLastIndex(update));
        mAdapter.notifyDataSetChanged();

    }


    /**
     * 展示之前先对数据进行排序
     */
    private void sortDataBeforeShowing(List<FriendBean> realmResults) {
        // A sort failure is only printed and the list is shown anyway.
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
        // Linear search for the first friend whose first letter equals the touched one, ignoring
        // case. With Chen (C), Dai (D), Du (D), touching "D" gives index 1 and adapter position 2;
        // with no match nothing scrolls.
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
            // Offset 0 places the row at the top edge rather than just into view.
            LinearLayoutManager manager = (LinearLayoutManager) recylerView.getLayoutManager();
            manager.scrollToPositionWithOffset(index + 1, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_top) {
            startActivity(new Intent(getActivity(),OrganizationActivity.class));
        } else if (id == R.id.rl_new_friend) {
            // Opens the invite screen only if external invites are allowed and JFFlag is 1;
            // otherwise the tap is ignored.
            if (PermissionUtils.canInviteExternal()) {
                if (PermissionConfig.JFFlag == 1) {
                    Intent newFriendIntent = new Intent(getActivity(), InviteExternalActivity.class);
                    getActivity().startActivity(newFriendIntent);
                }
            }
        } else if (id == R.id.rl_my_group) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ConversationListActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_subscription) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), PlatformActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_add_friend) {
            launchActivity(NewFriendListActivity.class);
        }
    }

    @Override
    public void onFriendAccept() {
        // Reloads from the database only, without a network request.
        loadDataFromLocal();
    }

    @Override
    public void onFriendInvite() {
        // Redraws the badge from the stored count.
        updateFriendDynamic();
    }
}
