package com.gallarel.xiaohuier.module.homepage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.baseInterface.MessageFlag;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseRequestHandler;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.commons.IMURLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PlatformHelper;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.db.model.New.MyInformation;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.event.ImEvent;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.addressList.activity.AddressTreeActivity;
import com.gallarel.xiaohuier.module.announcement.AnnouncementListActivity;
import com.gallarel.xiaohuier.module.base.BaseFragment;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.module.chat.ui.ChatHistoryActivity;
import com.gallarel.xiaohuier.module.chat.ui.ConversationListActivity;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.globeNetwork.SocketChatChangeListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketFriendInvitelListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketIncrementalListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketPlatFormMessageListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketRedChangeListener;
import com.gallarel.xiaohuier.module.h5.ui.ScanWebViewActivity;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.homepage.HomeMessageType;
import com.gallarel.xiaohuier.module.homepage.NewAddressActivity;
import com.gallarel.xiaohuier.module.homepage.ui.fragment.adapter.HomeMessageListAdapter;
import com.gallarel.xiaohuier.module.invite.ui.InviteActivity;
import com.gallarel.xiaohuier.module.login.ui.WebQuickLoginActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.notification.MyNotificationActivity;
import com.gallarel.xiaohuier.module.platform.ui.PlatformActivity;
import com.gallarel.xiaohuier.module.platform.ui.PlatformsDetailActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectUsersActivity;
import com.gallarel.xiaohuier.module.resourceManage.view.OperateListPop;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.DisplayUtils;
import com.gallarel.xiaohuier.util.ImUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.ShowBigTextDialog;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;
import com.mellavan.lib_common.utils.DESUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@SuppressWarnings("unchecked")
public class MessageFragment extends BaseFragment implements SocketRedChangeListener, View.OnClickListener, SocketIncrementalListener, SocketChatChangeListener, SocketFriendInvitelListener, SocketPlatFormMessageListener {

    @BindView(R.id.rv_home_message_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.home_search_layout)
    LinearLayout homeSearchLayout;

    @BindView(R.id.loading_progress)
    ProgressBar loading_progress;

    @BindView(R.id.tv_search_all)
    TextView titleTv;

    @BindView(R.id.right_iv)
    ImageView rightIv;

    @BindView(R.id.tv_new)
    TextView tvNew;

    RelativeLayout titleRightLayout;

    private List<HomeMessageBean> data;


    private Animation myAnimation_Rotate;

    private static final String TAG = "MessageFragment";

    private HomeMessageListAdapter mAdapter;

    private List<MyMessageInfo> mHomeMessageModels;

    public static final int DELETE_MESSAGE = 0;

    public static final int DELETE_INFO = 1;

    public static final int DELETE_PLATROFM = 2;

    public static final int REQUEST_CODE = 101;


    MessageFlag messageFlag;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    private int chatMessageCount = 20;

    private OperateListPop mAddDialog;

    private boolean isFirstLoad = true;

    public void setRedRefreash(MessageFlag messageFlag) {
        this.messageFlag = messageFlag;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getFragmentTag() {
        return R.integer.MessageFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_home_message;
    }

    @Override
    protected void initView() {
        if (data != null) {
            data.clear();
        } else {
            data = new ArrayList<>();
        }
    }

    @Override
    protected void initEvent() {

        titleRightLayout = (RelativeLayout) findViewById(R.id.right);

        rightIv.setImageResource(R.mipmap.img_message_add);

        rightIv.setVisibility(View.VISIBLE);

        titleTv.setText("消息");

        myAnimation_Rotate = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.anim_rotate_self);

        initRecylerView();

        LinearLayout llContainer = (LinearLayout) findViewById(R.id.llContainer);
        llContainer.setPadding(0, dip2px(40), 0, 0);

    }

    private static int dip2px(float dpValue) {
        final float scale = MessageApplication.getInstance().getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void navigationToModule(int position) {
        if (data.get(position).getMyMessageGroup() != null) {
            MyMessageGroup myMessageGroup = data.get(position).getMyMessageGroup();
            if (myMessageGroup != null) {
                Intent intent = new Intent(getActivity(), ChatDetailsActivity.class);
                intent.putExtra("linkId", myMessageGroup.getLinkId());
                intent.putExtra("link_name", myMessageGroup.getTitle() != null && !"".equals(myMessageGroup.getTitle()) ? myMessageGroup.getTitle() : "群聊");
                intent.putExtra("link_mult", myMessageGroup.isMultiPrv());
                if (myMessageGroup.isMultiPrv() && myMessageGroup.getGroupUsers() != null) {
                    intent.putExtra("personCount", myMessageGroup.getGroupUsers().size());
                }
                startActivity(intent);
            }
        } else if (data.get(position).getMyMessageInfo() != null) {
            MyMessageInfo myMessageInfo = data.get(position).getMyMessageInfo();
            if (myMessageInfo != null) {
                String type = myMessageInfo.getType();

                AppAnalyticsUtil.eventAnalytics(getActivity(), getActivity().getClass().getSimpleName() + "-" + type);

                if (type != null) {
                    if ("pending".equals(type) || "group_notice".equals(type)) {//审批代办、公告
                        navigationToModule(type, myMessageInfo.getExt_url());
                    } else {
                        navigationToModule(type, "");
                    }
                }
            }
        } else if (data.get(position).getMyPlatformInfo() != null) {
            MyPlatformsInfo myPlatformInfo = data.get(position).getMyPlatformInfo();
            PlatformsDetailActivity.goToActivity(getActivity(), myPlatformInfo.getId(), myPlatformInfo.getTitle());
        }
    }


    private void navigationToModule(String type, String extUrl) {
        if (type == null) return;
        Intent intent = new Intent();
        MyBaseAll baseAll = null;
        List baseList = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isNotEmpty(baseList)) {
            if (baseList.get(0) != null) {
                baseAll = (MyBaseAll) baseList.get(0);
            }
        }
        if ("private".equals(type)) {
            intent.setClass(getActivity(), ConversationListActivity.class);
        } else if ("notifications".equals(type)) {
            intent.setClass(getActivity(), MyNotificationActivity.class);
        } else if ("invite".equals(type)) {
            intent.setClass(getActivity(), InviteActivity.class);
        } else if ("platform".equals(type)) {
            intent.setClass(getActivity(), PlatformActivity.class);
        } else if ("mobile_report".equals(type)) {
            String url = "";
            if (baseAll != null) {
                url = baseAll.getBi_url();
            }
            intent = IntentUtils.setWebViewIntent(getActivity(), WebViewActivity.class, url, getResources().getString(R.string.is_mobile_report), true);
        } else if ("pending".equals(type)) {
            intent = IntentUtils.setWebViewIntent(getActivity(), WebViewActivity.class, extUrl, getResources().getString(R.string.app_name_attendance_manage), true);
        } else if ("group_notice".equals(type)) {    //查看公告详情
            intent = IntentUtils.setWebViewIntent(getActivity(), WebViewActivity.class, extUrl, getResources().getString(R.string.app_name_announcement), true);
        } else if ("notice".equals(type)) {  //公告列表
            intent = intent.setClass(getActivity(), AnnouncementListActivity.class);
        } else {
            return;
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadChatGroupFromServer(boolean isLoadMore) {
        if (!isLoadMore) {
            ImUtils.getImUtils().initMessage();
        } else {
            if (chatMessageCount % 20 == 0) {
                chatMessageCount = chatMessageCount + 20;
                loadChatGroupFromLocal(chatMessageCount);
            }
        }

    }

    private void loadPlatformsInfoFromLocal() {
        String[] sort = {"date"};
        List platFormList = DbHandler.findAllOrderBy(MyPlatformsInfo.class, sort);

        clearInfoByType(2);
        for (Object o : platFormList) {
            MyPlatformsInfo myPlatformsInfo = (MyPlatformsInfo) o;
            HomeMessageBean homeMessageBean = new HomeMessageBean();
            if (TextUtils.isEmpty(myPlatformsInfo.getLatestMessage())) {
                continue;
            }
            homeMessageBean.setMyPlatformInfo(myPlatformsInfo);
            homeMessageBean.setTime(myPlatformsInfo.getDate());
            data.add(homeMessageBean);
        }
        sortData();
    }

    private void loadChatGroupFromLocal(int count) {
        if (count == 0) {
            count = 20;
            chatMessageCount = count;
        }
        try {
            String[] strings = {"date", "isTop"};
            List<MyMessageGroup> messageModels = DbHandler.findAllOrderBy(MyMessageGroup.class, strings);
            //如果第一次加载，没拿到数据，就从服务器获取一次色数据
            if (isFirstLoad && messageModels.size() == 0) {
                ImUtils.getImUtils().invalidMessage();
            }
            isFirstLoad = false;
            //只保留前 count 条数据
            List<MyMessageGroup> models = count >= 20 && messageModels.size() > count ? messageModels.subList(0, count) : messageModels;
            updateMessageData(models);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecylerView() {
        mAdapter = new HomeMessageListAdapter(R.layout.homepage_message_new_item, data);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onListRefresh();
            }
        });

        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setPrimaryColors(getResources().getColor(R.color.theme_color_blue));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLinearLayoutManager.findLastVisibleItemPosition() + 1 == data.size()
                        && !refreshLayout.isRefreshing()) {
                    loadChatGroupFromServer(true);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.top) {
                    if (data.get(position).getMyMessageInfo() != null) {
                        MyMessageInfo myMessageInfo = data.get(position).getMyMessageInfo();
                        setDataModelIsTop(myMessageInfo, myMessageInfo.is_top());
                    } else {
                        MyMessageGroup myMessageGroup = data.get(position).getMyMessageGroup();
                        setDataModelIsTop(myMessageGroup, myMessageGroup.isTop());
                    }
                } else if (viewId == R.id.content) {
                    navigationToModule(position);
                } else if (viewId == R.id.delete) {
                    deleteMessageGroup(position);
                }
            }
        });

        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddDialog();
            }
        });
    }

    private void showAddDialog() {
        if (mAddDialog == null) {
            mAddDialog = new OperateListPop(getActivity());
        }
        mAddDialog.setPopBackgroundWithArrow();
        mAddDialog.setContentMaxWidthInPx(DisplayUtils.getWidthPx() * 1 / 4);
        mAddDialog.setWidth(DisplayUtils.getWidthPx() * 1 / 2 - DisplayUtils.dip2px(30));

        final ArrayList<OperateListPop.PopItem> popItems = new ArrayList<>();
        String[] contents;
        if (ExternalUtil.isVedioMeetingBeta()) {
            contents = new String[]{"扫一扫", "发起群聊", "好友管理", "通讯录"};
        } else {
            contents = new String[]{"扫一扫", "发起群聊", "好友管理", "通讯录"};
        }

        int[] icons = new int[]{R.drawable.msg_sao_ma, R.drawable.msg_start_group, R.drawable.msg_add_friend, R.drawable.msg_address_icon};

        for (int i = 0, len = contents.length; i < len; i++) {
            OperateListPop.PopItem item = mAddDialog.new PopItem();
            item.setmContent(contents[i]);
            item.setmIconResId(icons[i]);
            item.setClickKey(i);
            if (TextUtils.equals("通讯录", contents[i])) {
                if (tvNew.getVisibility() == View.VISIBLE && tvNew.getTag() instanceof Integer) {
                    int num = (int) tvNew.getTag();
                    item.setNewMsgCount(num);
                }
            }
            popItems.add(item);
        }
        mAddDialog.setData(popItems);
        mAddDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popItems.get(i).getClickKey()) {
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            final Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            AndPermission.with(getActivity())
                                    .runtime()
                                    .permission("android.permission.CAMERA",
                                            "android.permission.WRITE_EXTERNAL_STORAGE").onGranted(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    startActivityForResult(intent, REQUEST_CODE);
                                }
                            }).onDenied(new Action() {
                                @Override
                                public void onAction(Object data) {
                                    ToastUtils.showShort("需要相关权限才能使扫一扫功能");
                                }
                            }).start();
                        } else {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                        break;
                    case 1:
                        Intent intent1 = new Intent(getActivity(), SelectUsersActivity.class);
                        startActivityForResult(intent1, ActivityConstants.REQUEST_CODE_CREATE_PRIVATE_MSG);
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), NewAddressActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intentXhr = new Intent(getActivity(), AddressTreeActivity.class);
                        startActivity(intentXhr);
                        break;
                    default:
                        break;
                }
                mAddDialog.dismiss();
            }
        });
        ImageView fgpaImage = (ImageView) findViewById(R.id.right_iv);
        mAddDialog.show(fgpaImage, -DisplayUtils.dip2px(120), 0);
    }

    private void onListRefresh() {
        ImUtils.getImUtils().initMessage();
    }


    private void deleteMessageGroup(int position) {
        if (data.get(position).getMyMessageGroup() != null) {
            final MyMessageGroup myMessageGroup = data.get(position).getMyMessageGroup();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                    .theme(Theme.LIGHT)
                    .content(myMessageGroup.isMultiPrv() ? "是否删除会话内容？" : "是否删除该会话内容？");

            if (myMessageGroup.isMultiPrv()) {
                builder.positiveText("删除").negativeText(R.string.is_cancel);
            } else {
                builder.positiveText("删除").negativeText(R.string.is_cancel);
            }
            builder.callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                    DbHandler.delete(MyMessage.class, "linkId", myMessageGroup.getLinkId());
                    DbHandler.delete(MyMessageGroup.class, "linkId", myMessageGroup.getLinkId());
                    data.remove(position);
                    mAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }

                @Override
                public void onNegative(MaterialDialog dialog) {
                    super.onNegative(dialog);
                }
            }).show();

        }
    }


    private void exitFromGroup(int groupIndex, String linkId, String userId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("linkId", linkId);
        paramMap.put("user_id", userId);
        paramMap.put("company_id", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        NetworkLayerApi.exitChatGroup(paramMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
            }
        });
    }

    private void exitFromUser(int groupIndex, String linkId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("linkId", linkId);
        paramMap.put("userId", UserUtils.getUserId());
        paramMap.put("companyId", UserUtils.getCompanyId());

        BaseRequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(IMURLConstants.REMOVE_CHAT_GROUP_URL), paramMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    @Override
    protected void initData() {
        if (DbHandler.RealmDataCount(MyInformation.class) == 0L) {
            ServiceManager.getIntence().createDefaultHomeMessageModel();
        }
        loadDatas();
        loadChatGroupFromLocal(chatMessageCount);
        loadPlatformsInfoFromLocal();
    }


    @Override
    public void onRedRefresh() {
        loadDatas();
    }

    @Override
    public void onResume() {
        super.onResume();

        ServiceManager.getIntence().registerHomeRedListener(this);
        ServiceManager.getIntence().registerChatListener(this);
        ServiceManager.getIntence().registerPlatformMessageListener(this);
        ServiceManager.getIntence().registerIncrementalMsgListener(this);
        ServiceManager.getIntence().registerFriendInviteListener(this);
        updateFriendDynamic();
        loadFriendData();
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (mAdapter != null && mAdapter.getData().size() != 0) {
                mAdapter.notifyDataSetChanged();
            }
            ServiceManager.getIntence().loadHomeFromServer();
            ImUtils.getImUtils().initMessage();
            if (data.size() == 0) {
                int chatMessageCount = this.chatMessageCount == 0 ? 20 : this.chatMessageCount;
                loadChatGroupFromLocal(chatMessageCount);
            }
            loadChatGroupFromLocal(this.chatMessageCount);
            loadDatas();
            getPlatformDataFromNet();
            loadPlatformsInfoFromLocal();
        }
    }

    private void loadFriendData() {
        NetworkLayerApi.getFriendDynamic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject.containsKey("data")) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", jsonObject.getInteger("data"));
                }
                updateFriendDynamic();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    @Override
    public void onDestroy() {
        if (data != null && data.size() > 0) {
            data.clear();
        }
        super.onDestroy();
    }

    public void loadDatas() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] sortSql = new String[]{"date", "is_top", "is_top_data"};
                    mHomeMessageModels = DbHandler.findAllOrderBy(MyMessageInfo.class, sortSql);
                    List<MyMessageInfo> myMessageInfos = setPartsVisibleOrGone(DbHandler.getRealm().copyFromRealm(mHomeMessageModels));
                    updateInfoData(myMessageInfos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void updateInfoData(List<MyMessageInfo> myMessageInfos) {
        clearInfoByType(1);
        for (MyMessageInfo t : myMessageInfos) {
            HomeMessageBean homeMessageBean = new HomeMessageBean();
            if ("private".equals(t.getType())) {
                continue;
            }
            if ("platform".equals(t.getType())) {
                continue;
            }
            homeMessageBean.setMyMessageInfo(t);
            homeMessageBean.setTime(t.getDate());
            homeMessageBean.setTop(t.is_top());
            data.add(homeMessageBean);
        }
        sortData();
    }

    private void sortData() {
        List<HomeMessageBean> topList = new ArrayList<>();
        List<HomeMessageBean> notTopList = new ArrayList<>();
        for (HomeMessageBean bean : data) {
            if (bean.isTop()) {
                topList.add(bean);
            } else {
                notTopList.add(bean);
            }
        }
        CollectionUtils.sortHomeList(topList);
        CollectionUtils.sortHomeList(notTopList);
        data.clear();
        data.addAll(topList);
        data.addAll(notTopList);
        if (mAdapter == null) {
            initRecylerView();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateMessageData(List<MyMessageGroup> myMessageGroups) {
        clearInfoByType(0);
        chatMessageCount = myMessageGroups.size();
        for (int i = 0, len = myMessageGroups.size(); i < len; i++) {
            MyMessageGroup messageModel = myMessageGroups.get(i);
            HomeMessageBean homeMessageBean = new HomeMessageBean();
            homeMessageBean.setMyMessageGroup(messageModel);
            homeMessageBean.setTime(messageModel.getDate() * 1000L);//秒转毫秒
            homeMessageBean.setTop(messageModel.isTop());
            data.add(homeMessageBean);

        }
        sortData();
    }

    private boolean checkMessageGroup(MyMessageGroup messageModel) {
        if (messageModel == null) {
            return true;
        }
        if (TextUtils.isEmpty(messageModel.getMessage())) {
            return true;
        }
        if (TextUtils.isEmpty(messageModel.getAvatar())) {
            return true;
        }
        if (TextUtils.isEmpty(messageModel.getTitle())) {
            return true;
        }
        return false;
    }

    private synchronized void clearInfoByType(int type) {
        if (data == null) {
            return;
        }
        Iterator<HomeMessageBean> iterator = data.iterator();
        if (type == 0) {
            chatMessageCount = 0;
            while (iterator.hasNext()) {
                HomeMessageBean messageBean = iterator.next();
                if (messageBean.getMyMessageGroup() != null) {
                    iterator.remove();
                }
            }
        } else if (type == 1) {
            while (iterator.hasNext()) {
                HomeMessageBean messageBean = iterator.next();
                if (messageBean.getMyMessageInfo() != null) {
                    iterator.remove();
                }
            }
        } else if (type == 2) {
            while (iterator.hasNext()) {
                HomeMessageBean messageBean = iterator.next();
                if (messageBean.getMyPlatformInfo() != null) {
                    iterator.remove();
                }
            }
        }
    }

    private List<MyMessageInfo> setPartsVisibleOrGone(List<MyMessageInfo> myMessageInfos) {
        if (myMessageInfos == null) {
            return null;
        }
        List<MyMessageInfo> datas = new ArrayList<>();
        MyMessageInfo myBusinessInfo = null;
        for (MyMessageInfo myMessageInfo : myMessageInfos) {
            if (!myMessageInfo.is_gone()) {
                if (HomeMessageType.MessageAllType.contains(myMessageInfo.getType())) {
                    datas.add(myMessageInfo);
                }
            }
            if (!myMessageInfo.is_gone()) {
                if (myMessageInfo.getType().equals("businessflow")) {//这是业务流，拿到数据
                    myBusinessInfo = myMessageInfo;
                }
            }
        }


        //如果展示 企业微应用，则处理一下
        MyBaseAll baseAll = null;
        List baseList = DbHandler.findAll(MyBaseAll.class);
        if (CollectionUtils.isNotEmpty(baseList)) {
            if (baseList.get(0) != null) {
                baseAll = (MyBaseAll) baseList.get(0);
            }
        }
        if (!ExternalUtil.isJF() && baseAll != null && baseAll.is_bifront()) {
            MyMessageInfo mobileReportInfo = new MyMessageInfo();
            mobileReportInfo.setType("mobile_report");
            datas.add(mobileReportInfo);
        }

        updateUnreadMessageFlag(datas);

        //业务流，拿到数据之后，把他删除
        if (myBusinessInfo != null) {
            datas.remove(myBusinessInfo);
        }

        return datas;
    }

    private void updateUnreadMessageFlag(List<MyMessageInfo> datas) {
        if (datas == null) {
            return;
        }
        int unReadNum = 0;
        int daiban = 0;
        int daibanMsgNum = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (!"private".equals(datas.get(i).getType())) {
                if ("platform".equals(datas.get(i).getType())) {
                    daiban = datas.get(i).getCompletedNum();
                }
                unReadNum += datas.get(i).getNumber();
            }
        }
        List<MessageGroupNumber> messageGroupNumbers = DbHandler.findAll(MessageGroupNumber.class);
        int unReadMsgNum = 0;
        int unReadMsgNumNO = 0;
        for (int i = 0; i < messageGroupNumbers.size(); i++) {
            MyMessageGroup myMessageGroup = PrivateHelper.getLocalMessageGroupById(messageGroupNumbers.get(i).getLinkId());
            if (myMessageGroup != null) {
                if (!myMessageGroup.isDisablePush()) {
                    unReadMsgNum += messageGroupNumbers.get(i).getNumber();
                }
                if (myMessageGroup.isDisablePush()) {
                    unReadMsgNumNO += messageGroupNumbers.get(i).getNumber();
                }
            }
        }

        List<MyPlatformsInfo> platformsInfos = DbHandler.findAll(MyPlatformsInfo.class);
        for (int i = 0; i < platformsInfos.size(); i++) {
            daibanMsgNum += platformsInfos.get(i).getDynamicNum();
        }


        int all = unReadNum + unReadMsgNum + daibanMsgNum;
        int finalUnReadNum = unReadNum;
        int finalUnReadMsgNum = unReadMsgNum;
        int finalDaibanMsgNum = daiban;
        int finalUnReadMsgNumNO = unReadMsgNumNO;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageFlag.refreshUnReadMessageFlag(all, finalUnReadNum, finalUnReadMsgNum, finalDaibanMsgNum, finalUnReadMsgNumNO, MessageApplication.getOtherCompanyHasUnread());
            }
        });
    }

    @OnClick({R.id.home_search_layout})
    @Override
    public void onClick(View view) {
        launchActivity(ChatHistoryActivity.class);
    }

    @Override
    public void onChatRefresh(MyMessage message) {
        loadChatGroupFromLocal(chatMessageCount);
        loadDatas();
        loadPlatformsInfoFromLocal();
    }


    @Override
    public void onIncrementalData(List<MyMessage> data) {
        Observable.just(null).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                refreshLayout.finishRefresh();
                loadChatGroupFromLocal(chatMessageCount);
                loadDatas();
                loadPlatformsInfoFromLocal();
            }
        });
    }

    @Override
    public void onIncrementalStatus(int useHook, String message) {
        if (titleTv == null) {
            return;
        }
        if (useHook == 1) {
            if (loading_progress != null) {
                loading_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (loading_progress != null) {
                loading_progress.setVisibility(View.GONE);
            }
        }
    }


    private void createChatMessage(List<Long> userIds) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        paramMap.put("userIds", StringUtils.getUserIdsArray(userIds));
        NetworkLayerApi.createChatMessage(getActivity(), paramMap);
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.finishRefresh();
        ServiceManager.getIntence().unRegisterChatListener(this);
        ServiceManager.getIntence().unRegisterPlatformMessageListener(this);
        ServiceManager.getIntence().unRegisterHomeRedListener(this);
        ServiceManager.getIntence().unRegisterIncrementalListener(this);
        ServiceManager.getIntence().unRegisterFriendInviteListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ActivityConstants.REQUEST_CODE_CREATE_PRIVATE_MSG:
                    List<Long> ids = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
                    // 创建群聊
                    createChatMessage(ids);
                    break;

                case REQUEST_CODE:
                    if (data != null && data.getExtras() != null) {
                        String result = data.getStringExtra("capture_data").toString();
                        String hyres = null;
                        try {
                            hyres = DESUtil.decrypt(result);
                        } catch (Exception e) {
                            return;
                        }
                        result = "" + hyres;
                        if (result.startsWith("friend://")) {//加好友的
                            toScanAddFriend(result);
                        } else if (result.startsWith("joinGroup://")) {//加群
                            toJoinGroup(result);
                        } else if (result.startsWith("http")) {
                            Intent intent = new Intent();
                            intent.setClassName("cn.velvara", "cn.velvara.activity.jsbrige.EmptyJsActivity");
                            intent.putExtra("url", result);
                            startActivity(intent);
                        } else {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = JSONObject.parseObject(result);
                            } catch (Exception e) {
                                ShowBigTextDialog.getInstance().showBigTextDialog(getActivity(), result);
                                return;
                            }
                            if (jsonObject != null) {
                                long type = jsonObject.getLongValue("type");
                                if (type == 0 || type == 1007 || jsonObject.getLongValue("status") == 2) {
                                    ToastUtils.showLong("二维码失效!");
                                    return;
                                }
                                String uuid = jsonObject.getString("uuid");
                                long create_time = jsonObject.getLongValue("createTime");
                                long time_out = jsonObject.getLongValue("time_out");
                                if (type == 1001) {//网页登录扫一扫
                                    webLogin(jsonObject);

                                } else if (type == 1002) {//加好友的
                                    String subResult = jsonObject.getString("IMData");
                                    toScanAddFriend(subResult);
                                } else {
                                    ShowBigTextDialog.getInstance().showBigTextDialog(getActivity(), result);
                                }
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void toJoinGroup(String result) {
        String linkId = result.replaceAll("joinGroup://", "");
        boolean isInGroup = false;

        String[] strings = {"date"};
        List<MyMessageGroup> messageModels = DbHandler.findAllOrderBy(MyMessageGroup.class, strings);
        for (MyMessageGroup messageGroup : messageModels) {
            if (messageGroup.getLinkId().equals(linkId)) {
                isInGroup = true;
            }

        }


        if (isInGroup) {
            Map<String, Object> params = new HashMap<String, Object>() {{
                put("linkId", linkId);
                put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
            }};
            NetworkLayerApi.requestChatGroupDetail(params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {

                    if (json != null) {
                        MyMessageGroup groupModel = PrivateHelper.messageGroupWithDictionary(json);
                        DbHandler.add(groupModel);
                        if (groupModel != null && groupModel.isMultiPrv()) {
                            boolean isHas = false;
                            for (MyUser user : groupModel.getGroupUsers()) {
                                if (user.getId() == UserUtils.getUserId()) {
                                    isHas = true;
                                    break;
                                }
                            }
                            if (!isHas) {
                                joinGroupRequest(linkId);
                            } else {
                                ToastUtils.showShort("已在该群内!");
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }


            });
        } else {
            joinGroupRequest(linkId);
        }
    }

    private void joinGroupRequest(String shareUrl) {
        Map<String, Object> params = new HashMap<>();

        params.put("linkId", shareUrl);
        JSONArray jsonArray = new JSONArray();

        jsonArray.add(UserUtils.getUserId());
        params.put("userIds", jsonArray);
        params.put("scan", true);

        NetworkLayerApi.codeInviteUser(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                PromptManager.showOnlyOneButton(getActivity(), "您的入群申请已发送，待群主同意后自动入群");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptManager.showOnlyOneButton(getActivity(), error.getMessage());
            }
        });
    }

    private void iceScan(JSONObject json) {
        if (json.containsKey("scan_action")) {
            Object scan_action = json.get("scan_action");
            if (scan_action.equals("employee_link")) {
                if (json.containsKey("scan_data")) {
                    String scan_data = (String) json.get("scan_data");
                    MyUser myUser = DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
                    String ticketStr = "?employee=" + myUser.getEmployee_number();
                    scan_data = scan_data + ticketStr;
                    Logger.d(TAG, "onActivityResult: " + scan_data);
                    Intent intent = new Intent(getActivity(), ScanWebViewActivity.class);
                    intent.putExtra("url", scan_data);
                    startActivity(intent);
                }
            }
        }
    }

    private void webLogin(JSONObject json) {
        if (json.containsKey("uuid")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), WebQuickLoginActivity.class);
            intent.putExtra("scan_load", true);
            intent.putExtra("data_scan", json.toJSONString());
            getActivity().startActivity(intent);
        }
    }

    private void toScanAddFriend(String result) {
        String data = TextUtils.isEmpty(result) ? "" : result;
        String qrcode = data.replaceAll("friend://", "");
        Map<String, Object> params = new HashMap<>();
        params.put("qr_code", qrcode);
        NetworkLayerApi.getUserByCode(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response == null || !response.containsKey("userId")) {
                        return;
                    }

                    if (response.getLongValue("userId") == UserUtils.getUserId()) {
                        return;
                    }

                    Intent intent = new Intent(getActivity(), UserViewActivity.class);
                    intent.putExtra("user_id", response.getLongValue("userId"));
                    startActivity(intent);
                } catch (JSONException e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptManager.showOnlyOneButton(getActivity(), "获取用户信息异常");

            }
        });
    }

    private void setDataModelIsTop(MyMessageInfo myMessageInfo, boolean is_top) {
        if (myMessageInfo != null) {
            Realm realm = DbHandler.getRealm();
            realm.beginTransaction();
            myMessageInfo.setIs_top(!is_top);
            myMessageInfo.setIs_top_data(!is_top ? System.currentTimeMillis() : 0);
            realm.copyToRealmOrUpdate(myMessageInfo);
            realm.commitTransaction();
            loadDatas();
        }

    }

    private void setDataModelIsTop(MyMessageGroup myMessageGroup, boolean is_top) {
        if (myMessageGroup != null) {
            Realm realm = DbHandler.getRealm();
            realm.beginTransaction();
            myMessageGroup.setTop(!is_top);
            realm.copyToRealmOrUpdate(myMessageGroup);
            realm.commitTransaction();
            loadChatGroupFromLocal(chatMessageCount);
        }
    }

    private void setDataModelIsTop(MyPlatformsInfo myMessageGroup, boolean is_top) {
        if (myMessageGroup != null) {
            Realm realm = DbHandler.getRealm();
            realm.beginTransaction();
            myMessageGroup.setTop(!is_top);
            realm.copyToRealmOrUpdate(myMessageGroup);
            realm.commitTransaction();
            loadPlatformsInfoFromLocal();
        }
    }

    @Subscribe
    public void onEvent(ImEvent event) {
        if (!event.getSuccess()) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishRefresh();
            if (!CollectionUtils.isEmpty(event.getList())) {
                onIncrementalData(event.getList());
            }
        }
    }


    private void getPlatformDataFromNet() {
        NetworkLayerApi.requestPlatform(new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                List<MyPlatformsInfo> tempList = new ArrayList<>();
                if (jsonArray != null) {
                    // 处理数据
                    for (int i = 0, len = jsonArray.size(); i < len; i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        tempList.add(PrivateHelper.platformsInfoWithDictionary(json));
                    }
                }
                DbHandler.addAll(tempList);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    public void updateFriendDynamic() {
        int newFriend = (int) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", 0);
        if (newFriend != 0) {
            tvNew.setVisibility(View.VISIBLE);
            tvNew.setTag(newFriend);
        } else {
            tvNew.setTag(0);
            tvNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFriendInvite() {
        loadFriendData();
    }

    @Override
    public void onPlatFormMessageReceive(MyPlatformMessage myPlatformMessage) {
        String platformId = myPlatformMessage.getPlatformId();
        MyPlatformsInfo platformInfo = PrivateHelper.getLocalPlatformsInfoById(platformId);
        if (platformInfo == null || TextUtils.isEmpty(platformInfo.getTitle()) || TextUtils.isEmpty(platformInfo.getAvatar())) {
            getPlatformInfoDetailById(platformId, myPlatformMessage);
        } else {
            MyPlatformsInfo platformsInfo = PrivateHelper.getRealm().copyFromRealm(platformInfo);
            boolean update = PrivateHelper.updatePlatFormInfoWithPlatFormMessage(platformsInfo, myPlatformMessage);
            DbHandler.closeReadRealm();
            DbHandler.add(platformsInfo);
            if (update) {
                PrivateHelper.setPlatformInfoUnreadNumber(platformId, 1);
            }
            loadPlatformsInfoFromLocal();
            loadDatas();
        }
    }

    private void getPlatformInfoDetailById(final String platformId, final MyPlatformMessage myPlatformMessage) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", platformId);

        NetworkLayerApi.getPlatformInfoDetailById(paramsMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    MyPlatformsInfo platformsInfo = PrivateHelper.platformsInfoWithDictionary(response);
                    boolean update = PrivateHelper.updatePlatFormInfoWithPlatFormMessage(platformsInfo, myPlatformMessage);
                    DbHandler.add(platformsInfo);
                    if (update) {
                        PrivateHelper.setPlatformInfoUnreadNumber(platformId, 1);
                    }
                    loadPlatformsInfoFromLocal();
                    loadDatas();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DbHandler.delete(MyPlatformsInfo.class, "id", platformId);
                loadPlatformsInfoFromLocal();

            }
        });
    }


}
