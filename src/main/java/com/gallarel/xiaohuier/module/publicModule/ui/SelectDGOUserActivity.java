/*
 * Lets the user pick people, and in some modes departments and groups, from locally stored users,
 * and hands the choice back to the screen that opened it. initView builds the user list with its
 * header rows and the horizontal strip of selected chips. initEvent wires search, the letter side
 * bar, row taps and the header rows that open other pickers. initData reads the intent options,
 * then fills the list from an async Realm query and shows chips for any preselected ids; it
 * depends on the adapter and header rows that initView creates. People live in mSelectUser,
 * mSelectUserName and userImgUrls, departments and groups in selectDGData, and chips in
 * mSelectGroupsDatas and mHeadUserViewMap, so every toggle has to touch both sides. Results go
 * back through setResult, as comma-joined department and group strings, or as an EventBus event;
 * results from the other pickers are merged in onActivityResult or passed straight on to the
 * caller.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseRequestHandler;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commonModule.form.model.BackResultModel;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsEventBusModel;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.commons.IMURLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.CommonlyUsedModel;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDGOUserAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SingleSelectInfo;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.MySideBar;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the side bar's letter listener, so touching a letter scrolls the user list to the
 * first matching name.
 */
public class SelectDGOUserActivity extends MsgBaseActivity implements MySideBar.OnTouchingLetterChangedListener {

    /**
     * Intent extra keys read in initData. With SINGLE_USER true, a row tap returns that one user
     * at once instead of toggling it into the selection.
     */
    public static final String SINGLE_USER = "single_user";
    public static final String SELECT_SEND_TYPE = "select_send_type";
    /**
     * A list of org ids. When it is non-empty, the department row opens the org picker in tree
     * mode under SELECT_RESOUT_DEPARTMENT, and that picker's answer is passed straight back to the
     * caller.
     */
    public static final String SELECT_ORG_VALUE = "select_org_value";
    /**
     * Group ids read from the intent and passed on to the group picker. A non-empty list switches
     * that picker to SELECT_GROUP_RESULT.
     */
    public static final String IS_CAN_SELECT_IDS = "is_can_select_ids";
    /**
     * SELECT_NAME (id to name map) and SELECT_ID (id list) preselect people. Chips take their text
     * from the map, so an id missing from it gets a chip with a null name.
     */
    public static final String SELECT_NAME = "has_select_name";
    public static final String SELECT_ID = "has_select_id";
    /**
     * Code from 1 to 8 that chooses which header rows toShowHold shows.
     */
    public static final String SELECT_HOLDER_LAYOUT = "select_holder_layout";
    //是否是选择组织机构
    public static final String SELECT_WANT_GROUP_ORG = "select_want_group_org";
    /**
     * Passed unchanged to the adapter's setShowState.
     */
    public static final String SELECT_SHOW_STATE = "select_show_state";

    /**
     * Keys written only by sendDGOData, each holding a comma-joined string of department or group
     * names or ids.
     */
    public static final String BACK_SELECT_ORG_NAME = "back_select_org_name";
    public static final String BACK_SELECT_ORG_ID = "back_select_org_id";
    public static final String BACK_SELECT_GROUP_NAME = "back_select_group_name";
    public static final String BACK_SELECT_GROUP_ID = "back_select_group_id";

    /**
     * Request code for the group picker when canSelectGroupIds is non-empty. A positive answer
     * under it is passed straight back to the caller and closes this screen.
     */
    public static final int SELECT_GROUP_RESULT = 228;
    /**
     * When the boolean is true and the string is present, the list shows only the users whose ids
     * appear in the string, such as "[12,40]".
     */
    public static final String USER_ID_CAN_VIER_BOOLEAN = "user_id_can_view_boolean";
    public static final String USER_ID_CAN_VIER = "user_id_can_view";
    /**
     * Key for an id to image URL map. It is read from the outside-user picker's result and written
     * into every setResult this screen sends.
     */
    public static final String USER_PROFILE_URL_IMG = "user_profile_url_img";

    /**
     * 如果为true 那么如果已选人为空 跳过对应情况下要选择人员的校验
     */
    public static final String ALLOW_SELECT_USER_BE_EMPTY = "allow_select_user_be_empty";

    public final int USER_STATE_VERIFY = 1;

    /**
     * Header rows inside the list header view. They open the department, group and outside-user
     * pickers.
     */
    private RelativeLayout mOrgLy, mGroupLy, mOutsideLy;
    /**
     * Async query for users. Its listener is removed after the first non-empty delivery, or in
     * onDestroy.
     */
    private RealmResults realmResults;
    /**
     * initData overwrites this default with the intent extra, and getSerializableExtra gives null
     * when that extra is absent.
     */
    private SelectOutSideUserActivity.OutSideValue mOutSideValue = SelectOutSideUserActivity.OutSideValue.FOR_SUPERIOR;
    private SelectDGOUserAdapter mSelectDGOUserAdapter;
    /**
     * Users shown in the list. The side bar searches this list, not the adapter's filtered rows.
     */
    private List<MyUser> mListUser = new ArrayList<>();
    /**
     * Selected person ids in the order they were picked. mSelectUserName must gain and lose the
     * same keys, because the results are built from both.
     */
    private List<Long> mSelectUser = new ArrayList<>();
    private HashMap<Long, String> mSelectUserName = new HashMap<>();
    /**
     * Departments (type 1) and groups (type 0) returned by the pickers. Their members are added to
     * the people only at confirm time, in sendSelectData.
     */
    private List<SelectDepartmentData> selectDGData = new ArrayList<>();
    private ListView mSelectUserLv;
    private MySideBar mSidebar;
    private List<Long> mLowerOrg;
    /**
     * Sum of the measured widths of the chips now in the strip. addSingleView raises it and
     * removeSingleView lowers it, and it sets the strip width up to a cap.
     */
    private int mScroolViewWidth = 0;  //横向滚动条总长度
    /**
     * Image URL of every user loaded into the list. toHandleSelectData uses it to fill URLs for
     * department and group members.
     */
    private Map<Long, String> userIdImgUrlMap = new HashMap<>();
    /**
     * Image URLs of the selected people only; this map goes back to the caller. It is created in
     * initData.
     */
    private Map<Long, String> userImgUrls;
    private EditText mSearchEt; //搜索输入框
    private ImageView mTextSearclick; //清除事件
    private LinearLayout mSelectedUsersViewLayout;

    private HorizontalScrollView mHorizontalScrollView;
    private LinearLayout mScollViewLayout;
    private int mScreenWidth; // 屏幕宽度
    /**
     * 90dp in pixels, kept free for the search field. The chip strip never grows wider than the
     * screen width minus this.
     */
    private int mSearchDefaultWidth; // 搜索控件宽度
    /**
     * Chip view for each SingleSelectInfo view key. setSelectUserState checks whether a key is
     * here to decide between adding a chip and removing one.
     */
    private Map<String, View> mHeadUserViewMap = new HashMap<String, View>();
    /**
     * Info for each chip on screen. addSingleView and removeSingleView treat a size of zero as an
     * empty strip.
     */
    private List<SingleSelectInfo> mSelectGroupsDatas = new ArrayList<SingleSelectInfo>();
    /**
     * Set from ALLOW_SELECT_USER_BE_EMPTY. When true, sendSelectData returns even when no person
     * is selected.
     */
    private boolean allowBeEmpty;
    private String objectKey;
    /**
     * Tapping a chip removes the chip and drops the matching person, department or group. The
     * chip's SingleSelectInfo is read from the view tag that getAddView sets.
     */
    View.OnClickListener mViewClick = new View.OnClickListener() {
        @Override
        public void onClick(View clickedView) {
            SingleSelectInfo info = (SingleSelectInfo) clickedView.getTag();
            if (info != null) {
                if (mHeadUserViewMap != null && !mHeadUserViewMap.isEmpty()) {
                    if (mHeadUserViewMap.containsKey(info.getViewKey())) {
                        // 已经选择里面有此用户
                        // 进行移除选择
                        // Iterates backwards so removals do not shift the entries still to be
                        // visited.
                        for (int i = mSelectGroupsDatas.size() - 1; i >= 0; i--) {
                            SingleSelectInfo ss = mSelectGroupsDatas.get(i);
                            if (ss.getId() == info.getId()
                                    && ss.getType() == info.getType()) {
                                mSelectGroupsDatas.remove(info);
                            }
                        }
                        removeSingleView(info);
                    }
                }

                if (info.getType() == 2) { //2为人员
                    if (CollectionUtils.isNotEmpty(mSelectUser)) {
                        for (int i = mSelectUser.size() - 1; i >= 0; i--) {
                            if (mSelectUser.get(i) == info.getId()) {
                                mSelectUser.remove(i);
                                mSelectUserName.remove(info.getId());
                            }
                        }
                        // The adapter gets the shrunken list and redraws, so the tapped person's
                        // row shows as unselected again.
                        mSelectDGOUserAdapter.setDataSelect(mSelectUser);
                        mSelectDGOUserAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Non-person chips are matched by id and type. Every department or group entry
                    // with that id and type is dropped.
                    if (CollectionUtils.isNotEmpty(selectDGData)) {
                        for (int i = selectDGData.size() - 1; i >= 0; i--) {
                            if (selectDGData.get(i).getId() == info.getId()
                                    && selectDGData.get(i).getType() == info.getType()) {
                                selectDGData.remove(i);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * When set, results go out as an EventBus event with event code 2 instead of through
     * setResult.
     */
    private BackResultModel backResultModel;
    /**
     * Group ids from IS_CAN_SELECT_IDS. Whether this list is empty decides which request code the
     * group row uses.
     */
    private List<Long> canSelectGroupIds;
    private boolean mIsCanSelect = false;
    private boolean singleUser = false;
    private String mCanSelectIds = "";
    /**
     * Default 7 shows all three header rows.
     */
    private int layoutType = 7;
    /**
     * Passed to the adapter only when the intent carries SELECT_SEND_TYPE.
     */
    private int mSendType = 0;
    /**
     * When true, the confirm button returns department and group strings through sendDGOData
     * instead of a list of people.
     */
    private boolean isSelectWantGR = false;

    @Override
    protected int getActivityTag() {
        return R.integer.SelectDGOUserActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_dgo_user_layout;
    }

    @Override
    protected void initView() {
        setText(getResources().getString(R.string.is_pleaseSelect));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The confirm button is left out only when a BackResultModel is set in single-user mode,
        // because there a row tap already sends the result. The button sends the tools event when
        // a BackResultModel is set, department and group data when isSelectWantGR is true, and
        // people otherwise.
        if (backResultModel == null || !singleUser) {
            setRightText(R.string.is_positive_btn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (backResultModel != null && !singleUser) {
                        sendToolsSelectUser();
                        return;
                    }
                    if (isSelectWantGR) { //如果是选择组织机构，则最终选择的是组织机构以及人
                        sendDGOData();
                    } else {
                        sendSelectData();
                    }
                }
            });
        }
        mSelectUserLv = (ListView) findViewById(R.id.recyclerview);
        // The header is inflated with no parent and added before setAdapter, which older Android
        // versions require. This is why every row position in the list is one higher than the
        // adapter index.
        View agentAssistHeader = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_user_header, null);
        mOrgLy = (RelativeLayout) agentAssistHeader.findViewById(R.id.task_select_department_layout);
        mGroupLy = (RelativeLayout) agentAssistHeader.findViewById(R.id.task_select_group_layout);
        mOutsideLy = (RelativeLayout) agentAssistHeader.findViewById(R.id.task_select_outside_user_layout);

        mTextSearclick = (ImageView) findViewById(R.id.search_text_clear_iv);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mSelectedUsersViewLayout = (LinearLayout) findViewById(R.id.selected_user_layout);

        mSelectUserLv.addHeaderView(agentAssistHeader);
        mSelectDGOUserAdapter = new SelectDGOUserAdapter(getBaseContext());
        mSelectUserLv.setAdapter(mSelectDGOUserAdapter);
        // The chip strip is a horizontal LinearLayout inside a HorizontalScrollView. The scroll
        // view is put into selected_user_layout only when the first chip appears.
        mScollViewLayout = new LinearLayout(getBaseContext());
        mScollViewLayout = ViewUtils.getLinearLayoutOrientationHorizontal(getBaseContext());
        mHorizontalScrollView = new HorizontalScrollView(getBaseContext());
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
        mHorizontalScrollView.addView(mScollViewLayout);
        // Screen width in pixels, read once and used for the strip width cap.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        // Converts 90dp to pixels. For example, at density 3 this is 270px.
        mSearchDefaultWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());

        mSidebar = (MySideBar) findViewById(R.id.Invite_MySideBar);
    }

    /**
     * 工具返回用户
     */
    private void sendToolsSelectUser() {
        // With nothing selected the user sees a toast and the screen stays open.
        if (CollectionUtils.isEmpty(mSelectUser)) {
            ToastUtils.showShort("请选择");
            return;
        }
        //选择人返回参数封装
        JSONObject postValue = new JSONObject();
        JSONObject objectUser = new JSONObject();
        StringBuffer ids = new StringBuffer();
        StringBuffer names = new StringBuffer();

        // Builds the ids and names in the same order, joined by commas. For example, ids 3 and 8
        // named Ann and Bo give "3,8" and "Ann,Bo".
        for (int i = 0; i < mSelectUser.size(); i++) {
            long id = mSelectUser.get(i);
            String name = mSelectUserName.get(id);
            if (i == 0) {
                ids.append(id);
                names.append(name);
            } else {
                ids.append("," + id);
                names.append("," + name);
            }
        }
        objectUser.put("user_id", ids);
        objectUser.put("user_name", names);

        postValue.put("user", objectUser);

        // The JSON is stored on the BackResultModel, which is posted with event code 2 before the
        // screen closes.
        backResultModel.setPostValues(postValue.toJSONString());
        ToolsEventBusModel eventBusModel = new ToolsEventBusModel();
        eventBusModel.setEventCode(2);
        eventBusModel.setEventObject(backResultModel);
        EventBus.getDefault().post(eventBusModel);
        finish();
    }

    @Override
    protected void initEvent() {
        // Wires search, the clear button, row taps and the three header rows.
        mSidebar.setOnTouchingLetterChangedListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Sends the whole search text to the adapter filter after every edit. The clear
                // button sets the text to an empty string, which also comes through here.
                if (mSelectDGOUserAdapter != null && s != null) {
                    mSelectDGOUserAdapter.setFilter(s.toString());
                }
            }
        });

        mTextSearclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchEt.setText("");
            }
        });

        mSelectUserLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Stops early when the list has not loaded yet.
                if (i < 0 || !CollectionUtils.isNotEmpty(mListUser)) {
                    return;
                }
                // For example, the first user row has position 1 and maps to adapter index 0. The
                // header itself is position 0, which becomes -1 and is ignored below.
                int indexPosition = i - 1; //因为head的原因

                if (indexPosition < 0) {
                    return;
                }

                // The row is looked up through the adapter and not through mListUser, so the index
                // matches the row on screen.
                if (getItemUser(indexPosition) == null) {
                    return;
                }
                MyUser items = getItemUser(indexPosition);
                if (items != null) {
                    // Single-user tools mode sends the same {"user":{...}} shape as
                    // sendToolsSelectUser, but with one id and one name.
                    if (backResultModel != null && singleUser) {
                        JSONObject postValue = new JSONObject();
                        JSONObject objectUser = new JSONObject();
                        objectUser.put("user_id", items.getId());
                        objectUser.put("user_name", items.getName());
                        postValue.put("user", objectUser);
                        backResultModel.setPostValues(postValue.toJSONString());
                        ToolsEventBusModel eventBusModel = new ToolsEventBusModel();
                        eventBusModel.setEventCode(2);
                        eventBusModel.setEventObject(backResultModel);
                        EventBus.getDefault().post(eventBusModel);
                        finish();
                        return;
                    }
                    // Plain single-user mode returns a new one-element id list and name map. The
                    // image map is userImgUrls with this user added, so it also carries any URLs
                    // that were already in it.
                    if (singleUser) {
                        List<Long> ids = new ArrayList<Long>();
                        HashMap<Long, String> names = new HashMap<Long, String>();
                        ids.add(items.getId());
                        names.put(items.getId(), items.getName());
                        Intent intent = new Intent();
                        intent.putExtra("extra.param.obj.key", (Serializable) ids);
                        intent.putExtra("extra.param.obj1.key", names);
                        userImgUrls.put(items.getId(), items.getProfile_image_url());
                        intent.putExtra(USER_PROFILE_URL_IMG, (Serializable) userImgUrls);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Both calls toggle. The chip and the selection for this id therefore only
                        // stay in step if both were present, or both absent, before the tap.
                        setSelectUserState(items.getId(), items.getName(), 2); //2为人员
                        setUserSelect(items);
                        mSelectDGOUserAdapter.setDataSelect(mSelectUser);
                        mSelectDGOUserAdapter.notifyDataSetChanged();
                    }

                }

            }
        });

        // With lower org ids the org picker opens in tree mode under SELECT_RESOUT_DEPARTMENT.
        // Otherwise it opens under SELECT_DEPARTMENT, which returns departments and people that
        // are merged here.
        mOrgLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SelectDGOUserActivity.this, SelectNewOrgActivity.class);
                if (CollectionUtils.isNotEmpty(mLowerOrg)) {
                    intent.putExtra("is_select_lower_org", (Serializable) mLowerOrg);
                    intent.putExtra("is_select_lower_org_boolean", true);
                    intent.putExtra("select_org_model_type", SelectNewOrgActivity.ModelType.tree_model);
                    startActivityForResult(intent, ActivityConstants.SELECT_RESOUT_DEPARTMENT);
                } else {
                    startActivityForResult(intent, ActivityConstants.SELECT_DEPARTMENT);
                }
            }
        });
        // The picker always gets type 0. With allowed group ids its answer is passed straight back
        // to the caller; otherwise the returned groups become chips here.
        mGroupLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("extra.param.type.key", 0);
                intent.setClass(SelectDGOUserActivity.this, SelectDepartmentActivity.class);
                if (CollectionUtils.isNotEmpty(canSelectGroupIds)) {
                    intent.putExtra(IS_CAN_SELECT_IDS, (Serializable) canSelectGroupIds);
                    startActivityForResult(intent, SELECT_GROUP_RESULT);
                } else {
                    startActivityForResult(intent, ActivityConstants.SELECT_GROUP_SINGLE);
                }
            }
        });
        // The outside-user picker is given mOutSideValue. Its result comes back under
        // REQUEST_CODE.
        mOutsideLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SelectDGOUserActivity.this, SelectOutSideUserActivity.class);
                intent.putExtra("out_side_value_come_type", mOutSideValue);
                startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
            }
        });

    }

    //获取点击位置的item
    private MyUser getItemUser(int index) {
        // Gets the row's user from the adapter; a null result is treated as a tap on nothing.
        return mSelectDGOUserAdapter.getonItem(index);
    }

    @Override
    protected void initData() {

        Intent getIntent = getIntent();
        mCanSelectIds = getIntent.getStringExtra(USER_ID_CAN_VIER);
        mIsCanSelect = getIntent.getBooleanExtra(USER_ID_CAN_VIER_BOOLEAN, false);
        isSelectWantGR = getIntent.getBooleanExtra(SELECT_WANT_GROUP_ORG, false);
        // Replaces the field's default, and becomes null when the extra is missing.
        mOutSideValue = (SelectOutSideUserActivity.OutSideValue) getIntent().getSerializableExtra("out_side_value_come_type");
        layoutType = getIntent().getIntExtra(SELECT_HOLDER_LAYOUT, 7);
        mLowerOrg = (List<Long>) getIntent().getSerializableExtra(SELECT_ORG_VALUE);
        canSelectGroupIds = (List<Long>) getIntent().getSerializableExtra(IS_CAN_SELECT_IDS);

        if (getIntent().hasExtra(SELECT_SEND_TYPE)) {
            mSendType = getIntent().getIntExtra(SELECT_SEND_TYPE, 0);
            // The send type is given to the adapter only when the caller supplied one.
            mSelectDGOUserAdapter.setSendType(mSendType);
        }
        if (getIntent().hasExtra(SELECT_ID)) {
            // Replaces the whole list, so the default empty list is used only when this extra is
            // absent.
            mSelectUser = (List<Long>) getIntent().getSerializableExtra(SELECT_ID);
        }

        if (getIntent().hasExtra(SELECT_NAME)) {
            mSelectUserName = (HashMap<Long, String>) getIntent().getSerializableExtra(SELECT_NAME);
        }
        if (getIntent().hasExtra(SINGLE_USER)) {
            singleUser = getIntent().getBooleanExtra(SINGLE_USER, false);
        }

        if (getIntent().hasExtra(SELECT_SHOW_STATE)) {
            if (mSelectDGOUserAdapter != null) {
                mSelectDGOUserAdapter.setShowState(getIntent().getBooleanExtra(SELECT_SHOW_STATE, false));
            }
        }
        if (getIntent().hasExtra(ALLOW_SELECT_USER_BE_EMPTY)) {
            allowBeEmpty = getIntent().getBooleanExtra(ALLOW_SELECT_USER_BE_EMPTY, false);
        }

        // Runs after layoutType is read, so the header rows match what the caller asked for.
        toShowHold(layoutType);

        // Created here, before the query is started.
        userImgUrls = new HashMap<>();
        // The results load asynchronously. Nothing is shown until the change listener receives a
        // non-empty set.
        realmResults = DbHandler.findAsyncResultByNamesValue(MyUser.class,
                "state",
                "is_external", 1, false);
        realmResults.addChangeListener(new RealmChangeListener() {
            @Override
            public void onChange(Object o) {

                // Copies the live results into a plain list before filtering.
                ArrayList<MyUser> lists = new ArrayList<MyUser>(realmResults);
                if (CollectionUtils.isNotEmpty(lists)) {
                    if (mIsCanSelect && mCanSelectIds != null) {
                        List<MyUser> canSelects = new ArrayList<MyUser>();
                        // Strips the brackets and splits on commas. For example, "[12,40]" becomes
                        // "12,40" and then the tokens 12 and 40.
                        mCanSelectIds = mCanSelectIds.replace("[", "");
                        mCanSelectIds = mCanSelectIds.replace("]", "");
                        StringTokenizer stringTokenizer = new StringTokenizer(mCanSelectIds, ",");
                        while (stringTokenizer.hasMoreElements()) {
                            // Each token is parsed as it is, so the string must hold plain digits
                            // between commas; a space or other character makes Long.parseLong
                            // throw.
                            long id = Long.parseLong(stringTokenizer.nextElement().toString());
                            // Each id is looked up one by one, and ids with no stored user are
                            // skipped. The list follows the order of the string, not the query
                            // order.
                            MyUser user = DbHandler.findById(MyUser.class, id);
                            if (user != null) {
                                canSelects.add(user);
                                userIdImgUrlMap.put(user.getId(), user.getProfile_image_url());
                            }
                        }
                        mListUser = canSelects;
                    } else {

                        // Without a restriction the list is refilled from all query results.
                        CollectionUtils.replaceUsers(mListUser, lists);
                    }
                    mSelectDGOUserAdapter.setData(mListUser);
                    mapUserIdAndImgUrl(mListUser);
                    mSelectDGOUserAdapter.setDataSelect(mSelectUser);
                    // setSelectUserState toggles, so an id that appears twice in SELECT_ID would
                    // add its chip and then remove it.
                    for (Long id : mSelectUser) {
                        setSelectUserState(id, mSelectUserName.get(id), 2);
                    }
                    mSelectDGOUserAdapter.notifyDataSetChanged();
                    doBackDetail();
                    // Removed after the first non-empty delivery, so later changes to the user
                    // table do not run this again. A second run would toggle the preselected chips
                    // off.
                    realmResults.removeChangeListeners();
                }
            }
        });

    }

    private void doBackDetail() {
    }

    /**
     * Records the image URL of every listed user. toHandleSelectData and the row-tap path read
     * these URLs later.
     */
    private void mapUserIdAndImgUrl(List<MyUser> users) {
        if (userIdImgUrlMap != null) {
            for (int i = 0, size = users.size(); i < size; i++) {
                MyUser user = users.get(i);
                userIdImgUrlMap.put(user.getId(), user.getProfile_image_url());
            }
        }
    }

    /**
     * Adds or removes the user in all three selection structures at once, so the id list, name map
     * and image map keep the same keys.
     */
    private void setUserSelect(MyUser mUser) {
        if (mSelectUser.contains(mUser.getId())) {
            mSelectUser.remove(mUser.getId());
            mSelectUserName.remove(mUser.getId());
            userImgUrls.remove(mUser.getId());
        } else {
            mSelectUser.add(mUser.getId());
            mSelectUserName.put(mUser.getId(), mUser.getName());
            userImgUrls.put(mUser.getId(), mUser.getProfile_image_url());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent is ignored.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == ActivityConstants.REQUEST_CODE) {
                // Outside-user picker: ids, names and image URLs come back in the same three maps
                // and lists that this screen sends out.
                List<Long> ids = (List<Long>) data.getExtras().get("extra.param.obj.key");
                HashMap<Long, String> names = (HashMap<Long, String>) data.getExtras().get("extra.param.obj1.key");

                HashMap<Long, String> imgs = (HashMap<Long, String>) data.getExtras().get(USER_PROFILE_URL_IMG);
                if (userImgUrls != null) {
                    userImgUrls.putAll(imgs);
                }
                List<Long> results = new ArrayList<Long>();
                // Only ids that are not already selected are added. Unlike the department and
                // friend branches, an id that comes back a second time is not toggled off.
                if (CollectionUtils.isNotEmpty(ids) && mSelectUser != null && mSelectUserName != null) {
                    for (Long items : ids) {
                        if (!mSelectUser.contains(items)) {
                            results.add(items);
                            mSelectUser.add(items);
                            mSelectUserName.put(items, names.get(items));
                        }
                    }
                    if (CollectionUtils.isNotEmpty(results)) {
                        for (Long result : results) {
                            setSelectUserState(result, names.get(result), 2);
                        }
                    }
                }
            } else if (requestCode == ActivityConstants.SELECT_RESOUT_DEPARTMENT) {
                // A positive answer from the org picker in tree mode is passed straight back to
                // the caller, and this screen closes. The id defaults to 0.
                long resoutID = data.getLongExtra("resout_orgID", 0l);
                String resoutName = data.getStringExtra("resout_orgName");
                boolean is_select_resout = data.getBooleanExtra("is_select_resout", false);
                if (is_select_resout) {
                    Intent intent = new Intent();
                    intent.putExtra("resout_orgID", resoutID);
                    intent.putExtra("resout_orgName", resoutName);
                    intent.putExtra("is_select_resout", is_select_resout);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == ActivityConstants.SELECT_DEPARTMENT) {

                // The department picker returns a mixed list. Type 1 entries are departments, and
                // every other entry is treated as a person.
                List<SelectDepartmentData> backData = data.getParcelableArrayListExtra("extra.param.type.key");
                if (CollectionUtils.isNotEmpty(backData)) {
                    for (SelectDepartmentData mSelectData : backData) {
                        if (mSelectData.getType() == 1) { //选择部门
                            if (selectDGData != null) {
                                // Duplicate checks use SelectDepartmentData.equals, so an entry
                                // equal to one already held does not get a second chip.
                                if (!selectDGData.contains(mSelectData)) {
                                    selectDGData.add(mSelectData);
                                    setSelectUserState(mSelectData.getId(), mSelectData.getName(), 1);
                                }
                            }
                        } else {
                            // People from this picker toggle. An id that was already selected is
                            // removed, and its chip is toggled along with it.
                            if (mSelectUser != null) {
                                if (mSelectUser.contains(mSelectData.getId())) {
                                    mSelectUser.remove(mSelectData.getId());
                                    mSelectUserName.remove(mSelectData.getId());
                                } else {
                                    mSelectUser.add(mSelectData.getId());
                                    mSelectUserName.put(mSelectData.getId(), mSelectData.getName());
                                }
                                setSelectUserState(mSelectData.getId(), mSelectData.getName(), 2);
                            }
                        }
                    }
                }
            } else if (requestCode == ActivityConstants.SELECT_GROUP_SINGLE) {
                // Every returned entry is stored as a group and gets a type 0 chip, unless an
                // equal entry is already held.
                List<SelectDepartmentData> backData = data.getParcelableArrayListExtra("extra.param.type.key");
                if (CollectionUtils.isNotEmpty(backData)) {
                    for (SelectDepartmentData mSelectData : backData) {
                        if (selectDGData != null) {
                            if (!selectDGData.contains(mSelectData)) {
                                selectDGData.add(mSelectData);
                                setSelectUserState(mSelectData.getId(), mSelectData.getName(), 0);
                            }
                        }
                    }
                }
            } else if (requestCode == SELECT_GROUP_RESULT) {
                // A positive answer from the restricted group picker is passed straight back to
                // the caller under the same keys.
                long resoutID = data.getLongExtra("result_groupID", 0l);
                String resoutName = data.getStringExtra("result_groupName");
                boolean is_select_resout = data.getBooleanExtra("select_group_result", false);
                if (is_select_resout) {
                    Intent intent = new Intent();
                    intent.putExtra("result_groupID", resoutID);
                    intent.putExtra("result_groupName", resoutName);
                    intent.putExtra("select_group_result", is_select_resout);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == ActivityConstants.SELECT_FRIEDN) {

                // Entries under this request code are all treated as people and toggled, like the
                // non-department entries above.
                List<SelectDepartmentData> backData = data.getParcelableArrayListExtra("extra.param.type.key");
                if (CollectionUtils.isNotEmpty(backData)) {
                    for (SelectDepartmentData mSelectData : backData) {
                        if (mSelectUser != null) {
                            if (mSelectUser.contains(mSelectData.getId())) {
                                mSelectUser.remove(mSelectData.getId());
                                mSelectUserName.remove(mSelectData.getId());
                            } else {
                                mSelectUser.add(mSelectData.getId());
                                mSelectUserName.put(mSelectData.getId(), mSelectData.getName());
                            }
                            setSelectUserState(mSelectData.getId(), mSelectData.getName(), 2);
                        }
                    }
                }

            }
        }

    }

    private void toHandleSelectData(List<Long> ids, List<String> names) {
        // Treats ids and names as parallel lists, where names.get(i) belongs to ids.get(i). If
        // their sizes differ, none of them are added.
        if (CollectionUtils.isNotEmpty(ids) && ids.size() == names.size() && mSelectUser != null && mSelectUserName != null) {
            for (int item = 0; item < ids.size(); item++) {
                if (!mSelectUser.contains(ids.get(item))) {
                    mSelectUser.add(ids.get(item));
                    mSelectUserName.put(ids.get(item), names.get(item));
                    // The URL comes from the loaded list, so a member who is not listed gets a
                    // null URL in the returned map.
                    userImgUrls.put(ids.get(item), userIdImgUrlMap.get(ids.get(item)));
                }
            }
        }
    }

    /**
     * 发送选择好后的数据
     */
    private void sendSelectData() {
        // Adds the members of selected departments and groups before the empty check. A department
        // with members therefore counts even if no person was picked directly.
        if (CollectionUtils.isNotEmpty(selectDGData)) {
            for (SelectDepartmentData mSelectByGalleryData : selectDGData) {
                toHandleSelectData(mSelectByGalleryData.getmHasUserIdList(), mSelectByGalleryData.getmHasUserUserList());
            }
        }
        if (allowBeEmpty) {
            sendSelectDataBack();
        } else {
            if (CollectionUtils.isEmpty(mSelectUser)) {
                ToastUtils.showShort("请选择");
                return;
            }
            sendSelectDataBack();
        }

    }

    private void sendSelectDataBack() {
        // Usage counts are written to Realm before the result intent is built.
        commonlyUserWay();
        Intent intent = new Intent();
        // The result holds the id list, the id to name map and the id to image URL map.
        intent.putExtra("extra.param.obj.key", (Serializable) mSelectUser);
        intent.putExtra("extra.param.obj1.key", mSelectUserName);
        intent.putExtra(USER_PROFILE_URL_IMG, (Serializable) userImgUrls);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void sendDGOData() {
        // Here a selection of only departments and groups is enough; people are not required.
        boolean isSelectData = CollectionUtils.isNotEmpty(selectDGData);
        boolean isSelectUser = CollectionUtils.isNotEmpty(mSelectUser);
        if (!isSelectData && !isSelectUser) {
            ToastUtils.showShort("请选择");
            return;
        }
        Intent intent = new Intent();
        if (isSelectData) {
            StringBuffer sb_org_name = new StringBuffer();
            StringBuffer sb_org_id = new StringBuffer();
            StringBuffer sb_group_name = new StringBuffer();
            StringBuffer sb_group_id = new StringBuffer();
            // Each entry appends "name," and "id,", and the trailing comma is cut off below. For
            // example, departments A (id 5) and B (id 9) give "A,B" and "5,9". Entries of any
            // other type are skipped.
            for (SelectDepartmentData mSelectGroup : selectDGData) {
                if (mSelectGroup != null) {
                    if (mSelectGroup.getType() == 1) { //部门
                        sb_org_name.append(mSelectGroup.getName() + ",");
                        sb_org_id.append(mSelectGroup.getId() + ",");
                    } else if (mSelectGroup.getType() == 0) { //分组
                        sb_group_name.append(mSelectGroup.getName() + ",");
                        sb_group_id.append(mSelectGroup.getId() + ",");
                    }
                }
            }
            // Each pair of keys is written only when at least one entry of that type was selected.
            if (sb_org_id.length() > 0) {
                intent.putExtra(BACK_SELECT_ORG_NAME, sb_org_name.substring(0, sb_org_name.length() - 1));
                intent.putExtra(BACK_SELECT_ORG_ID, sb_org_id.substring(0, sb_org_id.length() - 1));
            }
            if (sb_group_id.length() > 0) {
                intent.putExtra(BACK_SELECT_GROUP_NAME, sb_group_name.substring(0, sb_group_name.length() - 1));
                intent.putExtra(BACK_SELECT_GROUP_ID, sb_group_id.substring(0, sb_group_id.length() - 1));
            }
        }
        if (isSelectUser) {
            // People are returned only as the id to name map, so callers read the ids from its
            // keys.
            intent.putExtra("extra.param.obj1.key", mSelectUserName);
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The query listener stays attached while the screen is stopped and is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realmResults != null)
            realmResults.removeChangeListeners();
        realmResults = null;
    }

    /**
     * Toggles the chip for this id and type. The chip is removed when its view key is already in
     * mHeadUserViewMap, and added otherwise.
     */
    private void setSelectUserState(long id, String name, int wantType) {
        SingleSelectInfo mSingleSelectInfo = new SingleSelectInfo();
        mSingleSelectInfo.setId(id);
        mSingleSelectInfo.setName(name);
        mSingleSelectInfo.setType(wantType);
        if (mHeadUserViewMap != null && !mHeadUserViewMap.isEmpty()) {
            if (mHeadUserViewMap.containsKey(mSingleSelectInfo.getViewKey())) {
                // 进行移除
                for (int i = mSelectGroupsDatas.size() - 1; i >= 0; i--) {
                    SingleSelectInfo ss = mSelectGroupsDatas.get(i);
                    if (ss.getId() == mSingleSelectInfo.getId()
                            && ss.getType() == mSingleSelectInfo.getType()) {
                        mSelectGroupsDatas.remove(i);
                    }
                }
                removeSingleView(mSingleSelectInfo);
            } else {
                addSingleView(mSingleSelectInfo);
                // Added after addSingleView, which checks for an empty list to tell that this is
                // the first chip.
                mSelectGroupsDatas.add(mSingleSelectInfo);
            }
        } else {
            addSingleView(mSingleSelectInfo);
            mSelectGroupsDatas.add(mSingleSelectInfo);
        }
    }

    private void addSingleView(SingleSelectInfo singleSelectInfo) {
        if (singleSelectInfo == null) {
            return;
        }
        // For the first chip, the layout is cleared, which removes any search icon left by
        // removeSingleView, and the scroll view is put back.
        if (mSelectGroupsDatas.size() == 0) {
            mSelectedUsersViewLayout.removeAllViews();
            mSelectedUsersViewLayout.addView(mHorizontalScrollView);
        }
        View mView = getAddView(singleSelectInfo);
        // Measured with no limit to get the chip's natural width before it is laid out.
        mView.measure(View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        int lastWidth = mView.getMeasuredWidth();
        mScroolViewWidth += lastWidth;
        // The first view stored for a key is kept, so removeSingleView always removes the view
        // that was mapped first.
        if (!mHeadUserViewMap.containsKey(singleSelectInfo.getViewKey())) {
            mHeadUserViewMap.put(singleSelectInfo.getViewKey(), mView);
        }

        mScollViewLayout.addView(mView);
        mView.setOnClickListener(mViewClick);
        int containtWidth = 0;
        // For example, on a 1080px screen with a 270px reserve the cap is 810px. Chips of 300px
        // and 300px give a 600px strip, and a third one would give 900px, which is capped at
        // 810px.
        int noAddSearch = mScreenWidth - mSearchDefaultWidth;
        if (mScroolViewWidth <= noAddSearch) {
            containtWidth = mScroolViewWidth;
        } else {
            containtWidth = noAddSearch;
        }
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(
                containtWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The scroll to the end is posted so it runs after the new chip has been added. The newest
        // chip then ends up in view.
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });

    }

    private void removeSingleView(SingleSelectInfo singleSelectInfo) {
        if (singleSelectInfo == null) {
            return;
        }
        // 此用户已经选中,进行移除
        if (mHeadUserViewMap != null && !mHeadUserViewMap.isEmpty()) {
            View fView = mHeadUserViewMap.get(singleSelectInfo.getViewKey());
            if (fView != null) {
                // Measured again the same way as in addSingleView, so the width taken off matches
                // the width that was added for the same text.
                fView.measure(View.MeasureSpec.makeMeasureSpec(
                                0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
                int w = fView.getMeasuredWidth();
                mScroolViewWidth -= w;
                mScollViewLayout.removeView(fView);
                mHeadUserViewMap.remove(singleSelectInfo.getViewKey());
            }
        }
        int containtWidth = 0;
        int noAddSearch = mScreenWidth - mSearchDefaultWidth;
        if (mScroolViewWidth <= noAddSearch) {
            containtWidth = mScroolViewWidth;
        } else {
            containtWidth = noAddSearch;
        }
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(
                containtWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
        // When no chips are left, a search icon is added after the scroll view, whose width has
        // just been recomputed. The next addSingleView clears the icon again.
        if (mSelectGroupsDatas.size() == 0) {
            ImageView imgView = new ImageView(getBaseContext());
            imgView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            imgView.setBackgroundResource(R.mipmap.icon_jw_search_icon);
            imgView.setPadding(10, 0, 0, 0);
            mSelectedUsersViewLayout.addView(imgView);
        }
    }

    /**
     * The chip carries its SingleSelectInfo as its tag for mViewClick. Its background marks a
     * person (2), group (0) or department (1), and any other type keeps the layout's default.
     */
    private View getAddView(SingleSelectInfo singleSelectInfo) {
        View mView = LayoutInflater.from(getBaseContext()).inflate(
                R.layout.task_select_user_every_view, null);
        TextView mTextView = (TextView) mView
                .findViewById(R.id.every_user_name_content);
        mTextView.setText(singleSelectInfo.getName());
        if (singleSelectInfo.getType() == 2) {
            mTextView.setBackgroundResource(R.drawable.mx_task_select_user_bg);
        } else if (singleSelectInfo.getType() == 0) {
            mTextView.setBackgroundResource(R.drawable.mx_task_select_group_bg);
        } else if (singleSelectInfo.getType() == 1) {
            mTextView.setBackgroundResource(R.drawable.mx_task_select_department_bg);
        }
        mView.setTag(singleSelectInfo);
        return mView;
    }

    /**
     * All three rows are hidden first. Then 1 shows org, 2 group, 3 and 4 outside, 5 org and
     * outside, 6 group and outside, 7 all three, and 8 org and group; any other code leaves them
     * all hidden.
     */
    private void toShowHold(int key) {
        if (mOrgLy != null && mGroupLy != null && mOutsideLy != null) {
            mOrgLy.setVisibility(View.GONE);
            mGroupLy.setVisibility(View.GONE);
            mOutsideLy.setVisibility(View.GONE);

            switch (key) {
                case 1:
                    mOrgLy.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mGroupLy.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mOutsideLy.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mOrgLy.setVisibility(View.GONE);
                    mGroupLy.setVisibility(View.GONE);
                    mOutsideLy.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mOrgLy.setVisibility(View.VISIBLE);
                    mOutsideLy.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    mGroupLy.setVisibility(View.VISIBLE);
                    mOutsideLy.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    mOrgLy.setVisibility(View.VISIBLE);
                    mGroupLy.setVisibility(View.VISIBLE);
                    mOutsideLy.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    mOrgLy.setVisibility(View.VISIBLE);
                    mGroupLy.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // Runs after the switch for every code, so without permission to invite external users the
        // outside row stays hidden.
        if (!PermissionUtils.canInviteExternal()) {
            mOutsideLy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        if (mListUser != null) {
            int position = -1;
            for (int i = 0; i < mListUser.size(); i++) {
                MyUser items = mListUser.get(i);
                if (items != null) {
                    String firstL = items.getFirstLetter();
                    if (StringUtils.isNotBlank(firstL) && firstL.substring(0, 1).equalsIgnoreCase(letter)) {
                        position = i;
                        break;
                    }
                }

            }
            if (position > -1)
                mSelectUserLv.setSelection(position + mSelectUserLv.getHeaderViewsCount());
        }
    }

    /**
     * 写入常用人员
     */
    private void commonlyUserWay() {
        for (Long id :
                mSelectUser) {
            //先查表ID+type
            String idType = id + "_1";//1指人员
            CommonlyUsedModel model = DbHandler.findById(CommonlyUsedModel.class, "id_type", idType);
            if (model != null) {  //如果找到,
                // 则加1
                Realm realm = DbHandler.getRealm();
                realm.beginTransaction();
                model.setNumber(model.getNumber() + 1);
                realm.commitTransaction();
            }else {  //没找到则 记录下model
                // A new record starts at 1 with type "1", matching the suffix of its key.
                CommonlyUsedModel saveModel = new CommonlyUsedModel();
                saveModel.setId_type(idType);
                saveModel.setNumber(1);
                saveModel.setType("1");
                DbHandler.add(saveModel);
            }


        }
    }

    /**
     * Looks up one user on the server, then posts the tools event and closes the screen. A failed
     * request still sends the id and name, so the caller gets an event either way.
     */
    private void loadUserInfoFromServer(final MyUser user) {
        final JSONObject userObject = new JSONObject();
        HashMap<String, Object> map = new HashMap<String, Object>() {
            {
                put("user_id", user.getId());
            }
        };

        BaseRequestHandler.getJsonObjectRequest(URLConstants.getUrl(IMURLConstants.GET_MINE),
                map,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response is replaced with an empty object, so the id and name
                        // below can still be added.
                        if (response == null) {
                            response = new JSONObject();
                        }
                        // The local id and name overwrite any fields with the same names in the
                        // server response, which is then wrapped under "user".
                        response.put("user_id", user.getId());
                        response.put("user_name", user.getName());

                        userObject.put("user", response);

                        backResultModel.setPostValues(userObject.toJSONString());
                        ToolsEventBusModel eventBusModel = new ToolsEventBusModel();
                        eventBusModel.setEventCode(2);
                        eventBusModel.setEventObject(backResultModel);
                        EventBus.getDefault().post(eventBusModel);
                        finish();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the event has the same {"user":{...}} shape, but holds only the
                        // id and name.
                        JSONObject responseObject = new JSONObject();
                        responseObject.put("user_id", user.getId());
                        responseObject.put("user_name", user.getName());

                        userObject.put("user", responseObject);

                        backResultModel.setPostValues(userObject.toJSONString());
                        ToolsEventBusModel eventBusModel = new ToolsEventBusModel();
                        eventBusModel.setEventCode(2);
                        eventBusModel.setEventObject(backResultModel);
                        EventBus.getDefault().post(eventBusModel);
                        finish();
                    }
                });
    }
}
