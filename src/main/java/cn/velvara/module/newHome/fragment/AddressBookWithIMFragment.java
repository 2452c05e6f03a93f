/*
 * Shows the chat address book: a header of rows that open other screens, then friends sorted by
 * name with a letter side bar and a search box that filters the adapter. Friends are read from the
 * local database into a copied list, sorted, and copied into data, which was handed to the
 * adapter. Each onResume draws from local storage at once and then requests the friend list and a
 * pending-request count from the network. Each response is written back to storage and the screen
 * is redrawn from there. The count is kept in preferences under friend_dynamic and drives the
 * header badge. Socket listeners are registered in onResume and removed in onPause, so accept and
 * invite events refresh the screen only between those two calls.
 */
package cn.velvara.module.newHome.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.SystemBarTintManager;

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
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.activity.AddressTreeActivity;
import com.gallarel.xiaohuier.module.addressList.adapter.AddressListAdapter;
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

public class AddressBookWithIMFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback, MySideBar.OnTouchingLetterChangedListener, SocketFriendAcceptlistener, SocketFriendInvitelListener {
    MySideBar InviteMySideBar;
    private TextView addFriendCount;
    /**
     * The list passed to the adapter's constructor. notifyDataChanged clears and refills it in
     * place, so the reference stays the same, and item clicks and letter jumps index into it.
     */
    private List<FriendBean> data;
    private AddressListAdapter mAdapter;
    EditText mSearchEt;
    private RealmResults realmResults;
    RecyclerView recylerView;
    private LogRelativeLayout rlTitleContainer;

    public int getLayoutId() {
        return R.layout.addressbook_withim_fragment;
    }

    /**
     * If the list already exists it is emptied rather than replaced, so a list already handed to
     * the adapter keeps its identity. initRecyclerView passes data to the adapter, so data must be
     * non-null by then.
     */
    public void initData() {
        if (this.data == null) {
            this.data = new ArrayList();
        } else {
            this.data.clear();
        }
    }

    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.muxie_tab_address));
        this.mSearchEt = (EditText) findViewById(R.id.search_et);
        this.recylerView = (RecyclerView) findViewById(R.id.recylerView);
        this.InviteMySideBar = (MySideBar) findViewById(R.id.Invite_MySideBar);
        this.rlTitleContainer = (LogRelativeLayout) findViewById(R.id.rlTitleContainer);
        this.rlTitleContainer.setPadding(0, SystemBarTintManager.getInternalDimensionSize(getActivity()) + 20, 0, 0);
        initRecyclerView();
        this.InviteMySideBar.setOnTouchingLetterChangedListener(this);
        this.mSearchEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // A null or empty text sets the filter to an empty string; any other text becomes
                // the filter.
                if (AddressBookWithIMFragment.this.mAdapter == null || s == null || s.length() <= 0) {
                    AddressBookWithIMFragment.this.mAdapter.setFilter("");
                } else {
                    AddressBookWithIMFragment.this.mAdapter.setFilter(s.toString());
                }
            }
        });
    }

    private void initRecyclerView() {
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
        this.recylerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.mAdapter = new AddressListAdapter(R.layout.item_address_member_layout, this.data);
        View headerView = View.inflate(getContext(), R.layout.item_address_list_header, null);
        FrameLayout fl_address_top = (FrameLayout) headerView.findViewById(R.id.fl_address_top);
        try {
            fl_address_top.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((RelativeLayout) headerView.findViewById(R.id.rl_top)).setOnClickListener(this);
        RelativeLayout rl_add_friend = (RelativeLayout) headerView.findViewById(R.id.rl_add_friend);
        this.addFriendCount = (TextView) headerView.findViewById(R.id.count_tv);
        // The badge starts hidden, and updateFriendDynamic shows it once a non-zero count is
        // stored.
        this.addFriendCount.setVisibility(View.GONE);
        rl_add_friend.setOnClickListener(this);
        ((RelativeLayout) headerView.findViewById(R.id.rl_new_friend)).setOnClickListener(this);
        if (PermissionUtils.canInviteExternal()) {
            int i = PermissionConfig.JFFlag;
        }
        RelativeLayout rl_my_group = (RelativeLayout) headerView.findViewById(R.id.rl_my_group);
        rl_my_group.setOnClickListener(this);
        ((RelativeLayout) headerView.findViewById(R.id.rl_address_list)).setOnClickListener(this);
        ((RelativeLayout) headerView.findViewById(R.id.rl_subscription)).setOnClickListener(this);
        MyUser user = DbHandler.findById(MyUser.class, ((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", Long.valueOf(0))).longValue());
        // The header is added before the adapter is attached, so the first row of the RecyclerView
        // is the header and friend rows start one position later.
        this.mAdapter.addHeaderView(headerView);
        this.recylerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showUserView(AddressBookWithIMFragment.this.data.get(position));
            }
        });
    }

    private void showUserView(FriendBean data) {
        Intent it = new Intent(MyApplication.getApplication(), UserViewActivity.class);
        it.putExtra("user_id", data.getId());
        Logger.d("用户:", data.toString());
        // Opens the profile for the friend's id with request code 193.
        startActivityForResult(it, 193);
    }

    /**
     * Listeners are registered first. Then the stored badge count and the local friend list are
     * shown at once, while the two network requests run and redraw the screen when they return.
     */
    public void onResume() {
        super.onResume();
        ServiceManager.getIntence().registerFriendAcceptlistenerListener(this);
        ServiceManager.getIntence().registerFriendInviteListener(this);
        updateFriendDynamic();
        loadDataFromLocal();
        loadNetData();
    }

    /**
     * Removes the same two listeners that onResume registered, so socket events stop refreshing
     * this fragment while it is paused.
     */
    public void onPause() {
        super.onPause();
        ServiceManager.getIntence().unRegisterFriendAcceptListener(this);
        ServiceManager.getIntence().unRegisterFriendInviteListener(this);
    }

    public void onClick(View view) {
        super.onClick(view);
        // rl_address_list shares the default branch, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.rl_address_list:
            default:
                return;
            case R.id.rl_add_friend:
                startActivity(new Intent(getActivity(), NewFriendListActivity.class));
                return;
            case R.id.rl_subscription:
                Intent intent = new Intent();
                intent.setClass(getActivity(), PlatformActivity.class);
                startActivity(intent);
                return;
            case R.id.rl_my_group:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), ConversationListActivity.class);
                startActivity(intent2);
                return;
            case R.id.rl_new_friend:
                // The invite screen opens only when JFFlag is 1 and canInviteExternal is true; in
                // any other case the tap does nothing.
                boolean canInviteExternal = PermissionUtils.canInviteExternal();
                if (PermissionConfig.JFFlag == 1 && canInviteExternal) {
                    startActivity(new Intent(getActivity(), InviteExternalActivity.class));
                    return;
                }
                return;
            case R.id.rl_top:
                startActivity(new Intent(getActivity(), AddressTreeActivity.class));
                return;
        }
    }

    /**
     * Sends two independent requests, and either one may finish first. Each response refreshes
     * only its own part of the screen.
     */
    public void loadNetData() {
        NetworkLayerApi.getFriendList(new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Logger.i("@@@getFriendList:", response.toJSONString());
                }
                // The response's data array is turned into friend beans before they are stored.
                List<FriendBean> datas = DbHandler.friendSerializable(response.getJSONArray("data"));
                for (FriendBean data : datas) {
                    // Each friend gets the first letter from getChinesModel for its name;
                    // onTouchingLetterChanged matches on this value.
                    data.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), data.getName()).getFirstLetter());
                }
                // The list is written to the database and then reread, so what is shown always
                // comes from local storage.
                DbHandler.addAll(datas);
                AddressBookWithIMFragment.this.loadDataFromLocal();
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                // On failure the list drawn from local storage stays as it is, and only a toast is
                // shown.
                ToastUtils.showNetErrorToast();
            }
        });
        NetworkLayerApi.getFriendDynamic(new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                // The stored count is overwritten only when the response has a data key. The badge
                // is refreshed either way.
                if (response.containsKey("data")) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", response.getInteger("data"));
                }
                AddressBookWithIMFragment.this.updateFriendDynamic();
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    public void updateFriendDynamic() {
        // Reads the stored count and uses 0 when none is stored. For example, a stored 3 shows the
        // badge with the text 3, while 0 or no value hides it.
        int friend_dynamic = ((Integer) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", Integer.valueOf(0))).intValue();
        if (friend_dynamic != 0) {
            this.addFriendCount.setVisibility(View.VISIBLE);
            this.addFriendCount.setText("" + friend_dynamic);
            return;
        }
        this.addFriendCount.setVisibility(View.GONE);
    }

    public void loadDataFromLocal() {
        // Copies the database results into a new ArrayList, so sorting never reorders the
        // collection returned by findAll.
        List<FriendBean> dataBeans = new ArrayList<>(DbHandler.findAll(FriendBean.class));
        sortDataBeforeShowing(dataBeans);
        notifyDataChanged(dataBeans);
    }

    private void notifyDataChanged(List<FriendBean> dataBeans) {
        // Does nothing if the list is null or the adapter has not been built yet.
        if (dataBeans != null && this.mAdapter != null) {
            this.data.clear();
            this.data.addAll(dataBeans);
            // The adapter gets the sorted list together with letter indexes computed from that
            // same list, so all three stay consistent.
            this.mAdapter.setDataSet(dataBeans, AddressListAdapter.initPinyinFirstLetters(dataBeans), AddressListAdapter.initPinyinLastIndex(dataBeans));
            this.mAdapter.notifyDataSetChanged();
        }
    }

    private void sortDataBeforeShowing(List<FriendBean> dataBeans) {
        // If the sort throws, the error is printed and the list is shown in its current order.
        try {
            Collections.sort(dataBeans, new FriendNameComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTouchingLetterChanged(String touchedLetter) {
        // Scans data in order for the first friend whose first letter matches the touched letter,
        // ignoring case. For example, with letters A, A, B and a touched b, selectPosition becomes
        // 2.
        int selectPosition = -1;
        if (this.data != null) {
            int i = 0;
            while (true) {
                if (i >= this.data.size()) {
                    break;
                }
                String firstLetter = this.data.get(i).getFirstLetter();
                // Friends with a blank first letter are skipped.
                if (StringUtils.isNotBlank(firstLetter) && firstLetter.substring(0, 1).equalsIgnoreCase(touchedLetter)) {
                    selectPosition = i;
                    break;
                }
                i++;
            }
            // With no match, selectPosition stays at -1 and the list does not move. With a match,
            // scrollToPositionWithOffset with offset 0 places the row at the top edge.
            if (selectPosition > -1) {
                // +1 skips the list header
                this.recylerView.scrollToPosition(selectPosition + 1);
                ((LinearLayoutManager) this.recylerView.getLayoutManager()).scrollToPositionWithOffset(selectPosition + 1, 0);
            }
        }
    }

    /**
     * An accepted friend request triggers only a reread from local storage; no new network fetch
     * is made.
     */
    public void onFriendAccept() {
        loadDataFromLocal();
    }

    /**
     * A new invite only redraws the badge from the count already stored in preferences.
     */
    public void onFriendInvite() {
        updateFriendDynamic();
    }
}
