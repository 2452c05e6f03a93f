/*
 * Lets the user pick any mix of users, departments and groups, plus outside users through a child
 * screen. Each pick shows as a removable chip in a horizontally scrolling strip, and the picks are
 * returned as a map keyed by type. When the caller passes a source type, initData loads users
 * through ObtainUserListEngine, drops external ones and restores an earlier selection. List taps,
 * chip taps and child-screen results all go through setSelectUserState, which toggles a chip on or
 * off, while users, departments and groups are kept in their own stores that integrationOfdata
 * merges on confirm. A claim ("grab single") mode hides the pickers, empties the list and returns
 * only a flag.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.logwidget.LogImageView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDGOUserAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SingleSelectInfo;
import com.gallarel.xiaohuier.module.publicModule.userList.ObtainUserListEngine;
import com.gallarel.xiaohuier.module.publicModule.userList.UserDataSourceType;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.MySideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own side-bar listener, so letter touches land in onTouchingLetterChanged.
 * initData calls mObtainUserListEngine, which only initEvent creates, so initEvent has to run
 * before initData.
 */
public class SelectNewDGOUserActivity extends MsgBaseActivity implements MySideBar.OnTouchingLetterChangedListener{
    private ListView mSelectUserLv;
    private SelectDGOUserAdapter mSelectDGOUserAdapter;
    private RelativeLayout mSelectDepartmentRl;
    private RelativeLayout mSelectGroupRl;
    private RelativeLayout mSelectOutUserRl;
    private RelativeLayout mGradModelRl;
    private ImageView mGradIv;
    private ImageView mTextSearclick;
    private EditText mSearchEt;

    /**
     * Full user list after external users are removed. The adapter shows it outside claim mode,
     * and the side bar searches it by first letter.
     */
    private List<MyUser> mAllUser ;
    private MySideBar mSideBar;
    /**
     * This container holds the chip scroll view. A search icon is appended to it when the last
     * chip is removed, and it is cleared and refilled with only the scroll view when the first
     * chip is added.
     */
    private LinearLayout mSelectedUsersViewLayout;// 选中部门/用户名字布局（线性布局）
    private LinearLayout mScollViewLayout; // 放置选择项的布局(线性布局)
    /**
     * Wraps mScollViewLayout. Its width is set to the total chip width, capped at screen width
     * minus mSearchDefaultWidth.
     */
    private HorizontalScrollView mHorizontalScrollView;
    private Map<Integer,LinkedHashMap<Long,String>> mHasSelectAllData; //第一个参数表示需要选出人的类型，0表示群组，1:部门，2：用户。因为选中的是群，部门，用户名

    /**
     * Chip views keyed by SingleSelectInfo.getViewKey(). Whether a key is present is what
     * setSelectUserState uses to decide between removing a chip and adding one.
     */
    private Map<String, View> mHeadUserViewMap = new HashMap<String, View>();
    /**
     * The SingleSelectInfo of each chip shown, in the order added. Its size tells addSingleView
     * and removeSingleView when the strip goes from empty to non-empty and back.
     */
    private List<SingleSelectInfo> mSelectGroupsDatas = new ArrayList<>();

    /**
     * 90dp converted to pixels in initView, the room kept free beside the chip strip.
     */
    private int mSearchDefaultWidth;
    /**
     * Running sum of the measured widths of the chips now shown. addSingleView adds to it and
     * removeSingleView subtracts from it.
     */
    private int mScroolViewWidth = 0;
    private int mScreenWidth;
    private ObtainUserListEngine mObtainUserListEngine;



    /**
     * Selected groups and departments. Both stay null until restored from the intent or returned
     * by a child picker, and onActivityResult replaces either list as a whole.
     */
    private List<SelectDepartmentData> selectGroupData;
    private List<SelectDepartmentData> selectOrgData;
    /**
     * isCanGrabSingle decides whether the claim row is shown at all. isGrabSingle is whether claim
     * mode is on, in which case confirm returns only a flag.
     */
    private boolean isCanGrabSingle = false;
    private boolean isGrabSingle = false;

    /**
     * Selected user ids and their names, kept in step, since every add or remove touches both. The
     * name map itself is handed out as the TYPE_USER entry of the result.
     */
    private List<Long> mHasSelectUserId = new ArrayList<>();
    private LinkedHashMap<Long,String> mHasSelectUserName= new LinkedHashMap<Long, String>();

    public static final String IS_HAS_SELECT_NODE_DATA = "is_has_select_node_data";// 选择
    public static final String IS_CAN_GRAB_SINGLE = "is_can_grab_single";
    public static final String IS_HAS_SELECT_CLAIM = "is_has_select_claim"; // 是否已选择了认领
    public static final String IS_FOR_ANNOUNCEMENT = "is_for_announcement"; // 是否是公告
    /**
     * Carries a UserDataSourceType. Without it mAllUser stays empty and the list shows no users.
     */
    public static final String USER_DATA_COME_TYPE = "user_data_come_type";

    // group: 0 ,org:1
    public static final int TYPE_GROUP = 0;
    /**
     * These values key the result map and set SingleSelectInfo types, and getAddView picks the
     * chip background from them.
     */
    public static final int TYPE_DEPARTMENT = 1;
    public static final int TYPE_USER = 2;



    /**
     * Runs when a chip is tapped. The chip's tag is the same SingleSelectInfo instance that
     * setSelectUserState stored, so remove(singleInfo) finds it in mSelectGroupsDatas. The
     * matching id is then dropped from the store that backs that type.
     */
    View.OnClickListener mViewClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SingleSelectInfo singleInfo = (SingleSelectInfo) view.getTag();
            if(singleInfo != null){
                if(mHeadUserViewMap != null && !mHeadUserViewMap.isEmpty() && mHeadUserViewMap.containsKey(singleInfo.getViewKey())){
                    removeSingleView(singleInfo);
                    for(int i=mSelectGroupsDatas.size()-1; i>=0; i--){
                        SingleSelectInfo singleSelectInfo = mSelectGroupsDatas.get(i);
                        if(singleSelectInfo.getId() == singleInfo.getId() && singleSelectInfo.getType() == singleInfo.getType()){
                            mSelectGroupsDatas.remove(singleInfo);
                        }
                    }
                }
                // For users, the id and name are dropped and the adapter is refreshed. For groups
                // and departments only the backing list changes, since the adapter only tracks
                // user ids.
                if(singleInfo.getType() == TYPE_USER){
                    if (CollectionUtils.isNotEmpty(mHasSelectUserId)) {
                        for(int i=mHasSelectUserId.size()-1; i>=0; i--){
                            if(mHasSelectUserId.get(i)==(singleInfo.getId())){
                                mHasSelectUserId.remove(i);
                                mHasSelectUserId.remove(Long.valueOf(singleInfo.getId()));
                                mHasSelectUserName.remove(Long.valueOf(singleInfo.getId()));
                            }
                        }
                        // The adapter gets the updated id list so the user's row no longer shows
                        // as selected.
                        mSelectDGOUserAdapter.setDataSelect(mHasSelectUserId);
                        mSelectDGOUserAdapter.notifyDataSetChanged();
                    }
                }else if(singleInfo.getType() == TYPE_GROUP){
                    if (CollectionUtils.isNotEmpty(selectGroupData)) {
                        // The loops run backwards so that removing at i does not shift the next
                        // element to be checked.
                        for(int i=selectGroupData.size()-1; i>=0; i--){
                            if(selectGroupData.get(i).getId() == singleInfo.getId()){
                                selectGroupData.remove(i);
                            }
                        }
                    }
                }else if(singleInfo.getType() == TYPE_DEPARTMENT){
                    if (CollectionUtils.isNotEmpty(selectOrgData)) {
                        for(int i=selectOrgData.size()-1; i>=0; i--){
                            if(selectOrgData.get(i).getId() == singleInfo.getId()){
                                selectOrgData.remove(i);
                            }
                        }
                    }
                }
            }
        }
    };



    @Override
    protected int getActivityTag() {
        return R.integer.SelectNewDGOUserActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_dgo_user_layout;
    }

    @Override
    protected void initView() {
        mSelectUserLv = (ListView) findViewById(R.id.recyclerview);
        // 添加批量选择头布局
        LayoutInflater inflater=LayoutInflater.from(getBaseContext());
        // The header becomes list position 0. That is why setDataSelection subtracts one and
        // onTouchingLetterChanged adds getHeaderViewsCount.
        View headView=inflater.inflate(R.layout.select_user_header, null);
        mSelectDepartmentRl = (RelativeLayout) headView.findViewById(R.id.task_select_department_layout);
        mSelectGroupRl = (RelativeLayout) headView.findViewById(R.id.task_select_group_layout);
        mSelectOutUserRl = (RelativeLayout) headView.findViewById(R.id.task_select_outside_user_layout);
        mGradModelRl = (RelativeLayout) headView.findViewById(R.id.task_grad_single_layout);
        mGradIv = (LogImageView) headView.findViewById(R.id.task_grad_single_iv);
        mSideBar = (MySideBar) findViewById(R.id.Invite_MySideBar);
        mSelectUserLv.addHeaderView(headView);
        mSelectDGOUserAdapter = new SelectDGOUserAdapter(getBaseContext());
        mSelectUserLv.setAdapter(mSelectDGOUserAdapter);
        setText(getResources().getString(R.string.is_pleaseSelect));

        mSelectedUsersViewLayout = (LinearLayout) findViewById(R.id.selected_user_layout);
        mScollViewLayout = new LinearLayout(getBaseContext());
        mScollViewLayout = ViewUtils.getLinearLayoutOrientationHorizontal(getBaseContext());
        // The scroll view starts as wrap-content; addSingleView and removeSingleView later give it
        // an explicit width.
        mHorizontalScrollView = new HorizontalScrollView(getBaseContext());
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
        mHorizontalScrollView.addView(mScollViewLayout);
        // Screen width and 90dp, both in pixels, feed the chip strip cap. For example, a 1080 px
        // screen at density 3 gives 1080 - 270 = 810 px as the widest strip.
        mScreenWidth = ((WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        mSearchDefaultWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());

        mTextSearclick = (ImageView) findViewById(R.id.search_text_clear_iv);
        mSearchEt = (EditText)findViewById(R.id.search_et);
    }

    @Override
    protected void initEvent() {
        mSideBar.setOnTouchingLetterChangedListener(this);
        mObtainUserListEngine = new ObtainUserListEngine();
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSelectUserLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                setDataSelection(i);
            }
        });
        // 选择部门
        mSelectDepartmentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the org model type and lower-org flag that came in, plus the current
                // departments so the picker can preselect them. The result comes back under
                // SELECT_DEPARTMENT.
                Intent intent = new Intent();
                intent.putExtra("select_org_model_type",is_tree_structure);
                intent.putExtra("is_select_lower_org_boolean", is_dataOrgSourceLocal);
                // 已经选中过得数据
                if (CollectionUtils.isNotEmpty(selectOrgData)) {
                    intent.putExtra("is_has_select_org_data", (Serializable) selectOrgData);
                }
                intent.setClass(SelectNewDGOUserActivity.this, SelectNewOrgActivity.class);
                startActivityForResult(intent, ActivityConstants.SELECT_DEPARTMENT);
            }
        });

        // 选择群组
        mSelectGroupRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("extra.param.type.key", TYPE_GROUP);
                // The if/else simply forwards is_dataGroupSourceLocal as the second type flag.
                if (is_dataGroupSourceLocal) {
                    intent.putExtra("extra.param.type2.key", true);
                } else {
                    intent.putExtra("extra.param.type2.key", false);
                }
                if (CollectionUtils.isNotEmpty(selectGroupData)) {
                    intent.putExtra("is_has_select_group_data", (Serializable) selectGroupData);
                }
                intent.setClass(SelectNewDGOUserActivity.this, SelectDepartmentActivity.class);
                startActivityForResult(intent, ActivityConstants.SELECT_GROUP_SINGLE);
            }
        });

        // 选择外部成员
        mSelectOutUserRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SelectNewDGOUserActivity.this, SelectOutSideUserActivity.class);
                // This forwards the OutSideValue from the caller: FOR_SUPERIOR if no extras came,
                // null (the database list) if extras came without one.
                intent.putExtra("out_side_value_come_type", mOutSideValue);
                startActivityForResult(intent, SELECT_OUT_SIDE_USER);
            }
        });

        // Both the icon and its row toggle claim mode.
        mGradIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGrabingle();
            }
        });
        mGradModelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGrabingle();
            }
        });

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit passes the full text to the adapter filter. The clear icon therefore
                // resets the filter by sending an empty string.
                if(mSelectDGOUserAdapter!=null&&editable!=null){
                    mSelectDGOUserAdapter.setFilter(editable.toString());
                }
            }
        });
        mTextSearclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchEt.setText("");
            }
        });

    }

    @Override
    protected void initData() {

        // Every setting read here keeps its field default when the intent has no extras at all.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            is_dataOrgSourceLocal = intent.getBooleanExtra("is_select_lower_org_boolean", false);
            if (intent.hasExtra("select_org_model_type")) {
                is_tree_structure = (SelectNewOrgActivity.ModelType) intent.getExtras().get("select_org_model_type");
            }
            mOutSideValue = (SelectOutSideUserActivity.OutSideValue) intent.getSerializableExtra("out_side_value_come_type");
            isCanGrabSingle = intent.getExtras().getBoolean(IS_CAN_GRAB_SINGLE, false);
            is_dataGroupSourceLocal = intent.getExtras().getBoolean("extra.param.type2.key", false);
            // A true "type" extra means single-user mode: no confirm button is set, and
            // setDataSelection ignores taps.
            isSingleUser  = intent.getBooleanExtra("type",false);
        }
        if(!isSingleUser){
            setRightText(R.string.is_positive_btn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendSelectData();
                }
            });
        }

        // Claim state is restored from the caller. If claim was already on, the list is emptied
        // before users are loaded.
        if(isCanGrabSingle){
            mGradModelRl.setVisibility(View.VISIBLE);
            boolean isHasSelectClaim = intent.getBooleanExtra(IS_HAS_SELECT_CLAIM,false);
            isGrabSingle = isHasSelectClaim;
            if (isHasSelectClaim) { // 如果已经选择了认领
                mGradIv.setImageResource(R.mipmap.whole_day_yes);
                claimBuildLayout();
            }
        }else {
            mGradModelRl.setVisibility(View.GONE);
        }
        // Loaded users pass through filterOutSideData, so external users never appear in this
        // list. They can only be added through the outside-user picker.
        mAllUser = new ArrayList<>();
        if(intent.hasExtra(USER_DATA_COME_TYPE)){
            UserDataSourceType userDataSourceType = (UserDataSourceType) intent.getExtras().get(USER_DATA_COME_TYPE);
            List<MyUser> allData = mObtainUserListEngine.getUserList(userDataSourceType);
            // 这里直接过滤
            filterOutSideData(allData);
            CollectionUtils.replaceUsers(mAllUser,allData);
        }
        // Skipped in claim mode so the empty list set by claimBuildLayout stays.
        // gradSelectValueLayout puts mAllUser back when claim is turned off.
        if(CollectionUtils.isNotEmpty(mAllUser) && !isGrabSingle){
            mSelectDGOUserAdapter.setData(mAllUser);
            mSelectDGOUserAdapter.notifyDataSetChanged();
        }
        if(intent.hasExtra(IS_HAS_SELECT_NODE_DATA)){
            //已经选择的用户数据

            mHasSelectAllData = (Map<Integer, LinkedHashMap<Long, String>>) intent.getSerializableExtra(IS_HAS_SELECT_NODE_DATA);
            //用户
            if(mHasSelectAllData != null){
                // In each restored map the key is the id and the value is the name; the loop
                // variables name and id hold them the other way round. Each entry goes into its
                // backing store and gets a chip through setSelectUserState.
                if(mHasSelectAllData.containsKey(TYPE_USER)){ // 选中得人员
                    HashMap<Long, String > userId= mHasSelectAllData.get(TYPE_USER);
                    Iterator it=userId.keySet().iterator();
                    // Only the id list is cleared; the name map is filled on top of whatever it
                    // already holds.
                    mHasSelectUserId.clear();
                    while (it.hasNext()){
                        long name =(long)it.next();
                        String id = userId.get(name);
                        mHasSelectUserId.add(name);
                        mHasSelectUserName.put(name,id);
                        setSelectUserState(name,id,TYPE_USER);
                    }
                }
                if(mHasSelectAllData.containsKey(TYPE_DEPARTMENT)){ // 选中得部门
                    HashMap<Long, String> orgData = mHasSelectAllData.get(TYPE_DEPARTMENT);
                    Iterator iterator  = orgData.keySet().iterator();
                    // Created only when needed, so a restore with no department or group entry
                    // leaves the list null. integrationOfdata then adds no key for that type.
                    if (selectOrgData == null) {
                        selectOrgData = new ArrayList<>();
                    }
                    while (iterator.hasNext()){
                        long name = (long)iterator.next();
                        String id =  orgData.get(name);
                        selectOrgData.add(setHasSelectData(name,id,TYPE_DEPARTMENT));
                        setSelectUserState(name,id,TYPE_DEPARTMENT);
                    }
                }
                if(mHasSelectAllData.containsKey(TYPE_GROUP)){ // 选中得群组
                    HashMap<Long, String> groupData = mHasSelectAllData.get(TYPE_GROUP);
                    Iterator iterator = groupData.keySet().iterator();
                    if (selectGroupData == null) {
                        selectGroupData = new ArrayList<>();
                    }
                    while (iterator.hasNext()){
                        long name =(long)iterator.next();
                        String id = groupData.get(name);
                        selectGroupData.add(setHasSelectData(name,id,TYPE_GROUP));
                        setSelectUserState(name,id,TYPE_GROUP);
                    }
                }
                // The adapter gets the restored user ids so their rows show as selected.
                mSelectDGOUserAdapter.setDataSelect(mHasSelectUserId);
                mSelectDGOUserAdapter.notifyDataSetChanged();
            }
        }
        boolean isForAnnouncementObj = false;
        if (intent.hasExtra(IS_FOR_ANNOUNCEMENT)) {
            isForAnnouncementObj = intent.getBooleanExtra(IS_FOR_ANNOUNCEMENT, false);

        }
        // Announcement screens skip the permission check, so the outside-user row keeps the
        // visibility it has in the layout.
        if (!isForAnnouncementObj) {
            handleIsShowOutUserLayout();
        }
    }

    /**
     * Maps a list tap to a user and, in multi-select mode, toggles its chip and its selection
     * together.
     */
    private void setDataSelection(int position){
        if(position >=0){
            if(CollectionUtils.isNotEmpty(mAllUser)){
                // The list has one header view, so list position 1 is adapter item 0. For example,
                // position 3 maps to item 2. Position 0 is the header and maps to -1, no user.
                int realPosition = position-1;
                if (getItemUser(realPosition) != null){
                    MyUser mUser = getItemUser(realPosition);

                    // setSelectUserState and setUserSelect both toggle. Chip and selection
                    // therefore stay matched only while both already agree on whether the user is
                    // selected.
                    if(!isSingleUser){ // 多选
                        setSelectUserState(mUser.getId(),mUser.getName(),TYPE_USER);
                        setUserSelect(mUser);
                        mSelectDGOUserAdapter.setDataSelect(mHasSelectUserId);
                        mSelectDGOUserAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Claim mode returns only IS_CAN_GRAB_SINGLE as true. Otherwise the merged map is returned
     * under "extra.param.obj.key" and the screen closes. If nothing at all is selected, a short
     * toast is shown and the screen stays open.
     */
    private void sendSelectData(){
        Intent intent  = new Intent();
        if (isGrabSingle) {
            intent.putExtra(IS_CAN_GRAB_SINGLE, true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            mHasSelectAllData =  integrationOfdata();// 将三类数据汇总
            if(mHasSelectAllData !=null && mHasSelectAllData.size() > 0){
                intent.putExtra("extra.param.obj.key", (Serializable) mHasSelectAllData);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                ToastUtils.showShort("\u8bf7\u9009\u62e9");
            }
        }
    }
    /**
     * Toggles one user in both the id list and the name map; a null user changes nothing.
     */
    private void setUserSelect(MyUser myUser){
        if(myUser!=null){
            if (mHasSelectUserId.contains(myUser.getId())) {
                // Long.valueOf makes this remove(Object), so the entry is removed by value.
                mHasSelectUserId.remove(Long.valueOf(myUser.getId()));
                mHasSelectUserName.remove(Long.valueOf(myUser.getId()));
            } else {
                mHasSelectUserId.add(myUser.getId());
                mHasSelectUserName.put(myUser.getId(),myUser.getName());
            }
        }

    }


    /**
     * Works as a toggle. If a chip with this info's view key exists, it removes that chip and its
     * mSelectGroupsDatas entries; otherwise it creates a chip and records the info. Calling it
     * twice with the same id and type returns to the earlier state, and onActivityResult relies on
     * this to clear old chips.
     */
    private void setSelectUserState(long userId, String name, int type) {
        SingleSelectInfo info = new SingleSelectInfo();
        info.setId(userId);
        info.setName(name);
        info.setType(type);
        if (mHeadUserViewMap != null && !mHeadUserViewMap.isEmpty()) {
            if (mHeadUserViewMap.containsKey(info.getViewKey())) {
                // Entries leave mSelectGroupsDatas before removeSingleView runs, so its empty
                // check sees the strip as it is after the removal.
                for(int i=mSelectGroupsDatas.size()-1; i>=0; i--){
                    SingleSelectInfo singleSelectInfo = mSelectGroupsDatas.get(i);
                    if(singleSelectInfo.getId() == info.getId() && singleSelectInfo.getType() == info.getType()){
                        mSelectGroupsDatas.remove(i);
                    }
                }

                removeSingleView(info);

            } else {
                // addSingleView runs before the add so its size check can tell that the strip was
                // empty.
                addSingleView(info);
                mSelectGroupsDatas.add(info);
            }
        } else {
            addSingleView(info);
            mSelectGroupsDatas.add(info);
        }

    }


    /**
     * Removes the chip for the key, subtracts its natural width from the running total, then
     * resizes and scrolls the strip.
     */
    private void removeSingleView(SingleSelectInfo selectInfo) {
        if (selectInfo == null) {
            return;
        }
        if (mHeadUserViewMap != null && !mHeadUserViewMap.isEmpty()) {
            View delView = mHeadUserViewMap.get(selectInfo.getViewKey());
            if (delView != null) {
                // UNSPECIFIED specs measure the chip at its natural size, the same way
                // addSingleView measured it, so the amount subtracted matches the amount added.
                delView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int width = delView.getMeasuredWidth();
                mScroolViewWidth -= width;
                mScollViewLayout.removeView(delView);
                mHeadUserViewMap.remove(selectInfo.getViewKey());
            }
        }
        // The strip is as wide as its chips but no wider than screen width minus
        // mSearchDefaultWidth. For example, with a cap of 810 px, chips totalling 500 px give 500,
        // and chips totalling 900 px give 810.
        int maxScrollWidth = mScreenWidth - mSearchDefaultWidth;
        int tmpWidth = maxScrollWidth;
        if (mScroolViewWidth <= maxScrollWidth) {
            tmpWidth = mScroolViewWidth;
        }
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(tmpWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Posted to run later on the main thread, after this call returns, so the scroll to the
        // right end applies to the resized strip.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
        // With no chips left, a search icon is appended to the container; addSingleView clears it
        // when the next chip comes.
        if(mSelectGroupsDatas.size() == 0){
            ImageView imageView = new ImageView(getBaseContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            imageView.setBackgroundResource(R.mipmap.icon_jw_search_icon);
            imageView.setPadding(10,0,0,0);
            mSelectedUsersViewLayout.addView(imageView);
        }
    }

    /**
     * Adds a chip for the info, registers it in mHeadUserViewMap and grows the running width. It
     * then resizes and scrolls the strip the same way removeSingleView does.
     */
    private void addSingleView(SingleSelectInfo singleInfo) {
        if (singleInfo == null) {
            return;
        }
        // For the first chip, the container, which may hold the search icon, is emptied and the
        // scroll view put back.
        if(mSelectGroupsDatas.size() == 0){
            mSelectedUsersViewLayout.removeAllViews();
            mSelectedUsersViewLayout.addView(mHorizontalScrollView);
        }
        View aCopy = getAddView(singleInfo);
        aCopy.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = aCopy.getMeasuredWidth();
        mScroolViewWidth += width;
        if (!mHeadUserViewMap.containsKey(singleInfo.getViewKey())) {
            mHeadUserViewMap.put(singleInfo.getViewKey(), aCopy);
        }
        mScollViewLayout.addView(aCopy);
        // Every chip gets mViewClick, so tapping a chip deselects it.
        aCopy.setOnClickListener(mViewClick);
        int maxScrollWidth = mScreenWidth - mSearchDefaultWidth;
        int tmpWidth = maxScrollWidth;
        if (mScroolViewWidth <= maxScrollWidth) {
            tmpWidth = mScroolViewWidth;
        }
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(tmpWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Inflates one chip, labels it with the name and colours it by type: 2 user, 0 group, 1
     * department; other values keep the layout's background. It also tags the chip with the info
     * for mViewClick.
     */
    private View getAddView(SingleSelectInfo singleInfo) {
        LayoutInflater layoutInflater = LayoutInflater.from(getBaseContext());
        View mAddView = layoutInflater.inflate(R.layout.task_select_user_every_view, null);
        TextView textView = (TextView) mAddView.findViewById(R.id.every_user_name_content);
        textView.setText(singleInfo.getName());
        if( singleInfo.getType() == 2){
            textView.setBackgroundResource(R.drawable.mx_task_select_user_bg);
        }else if(singleInfo.getType() == 0){
            textView.setBackgroundResource(R.drawable.mx_task_select_group_bg);
        }else if(singleInfo.getType() == 1){
            textView.setBackgroundResource(R.drawable.mx_task_select_department_bg);
        }
        mAddView.setTag(singleInfo);
        return mAddView;
    }

    /**
     * Takes an adapter item index, not a list position.
     */
    private MyUser getItemUser(int i){
        return mSelectDGOUserAdapter.getonItem(i);
    }


    /**
     * Scrolls to the first user in mAllUser whose first letter matches s, ignoring case. Nothing
     * happens when none match or mAllUser is null. The index is shifted past the header, so user 4
     * with one header becomes list position 5.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        int goalIndex = -1;
        if (mAllUser != null) {
            for (int index = 0; index < mAllUser.size(); ++index) {
                MyUser myUser = mAllUser.get(index);
                String name = myUser.getFirstLetter();
                if (StringUtils.isNotBlank(name) && name.substring(0, 1).equalsIgnoreCase(s)) {
                    goalIndex = index;
                    break;
                }
            }
            if (goalIndex > -1) {
                mSelectUserLv.setSelection(goalIndex + mSelectUserLv.getHeaderViewsCount());
            }
        }

    }


    /**
     * Clears two app-wide values and closes the engine's database. The null check covers an engine
     * that was never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageApplication.getInstance().setReplaceUserModel(null);
        MessageApplication.getInstance().setTaskFlowCanSelect(null);
        if (mObtainUserListEngine != null) {
            mObtainUserListEngine.closeDB();
        }
    }

    /**
     * 拼接三类数据
     */
    private Map<Integer, LinkedHashMap<Long, String>> integrationOfdata() {

        // Builds the result only when at least one of the three selections is non-empty; otherwise
        // the map stays empty and sendSelectData shows a toast. TYPE_USER is then always present,
        // even if empty, and is the mHasSelectUserName map itself. For example, no users,
        // department 7 and groups never chosen give {2: {}, 1: {7: name}}, with no group key.
        Map<Integer,LinkedHashMap<Long,String>> hasSelectAllData = new HashMap<>();
        if (CollectionUtils.isNotEmpty(mHasSelectUserId) || CollectionUtils.isNotEmpty(selectOrgData) || CollectionUtils.isNotEmpty(selectGroupData)) { //这里算上了选人

            hasSelectAllData.put(TYPE_USER,mHasSelectUserName);

            // A null list means that type was never restored or picked, so its key is left out. An
            // empty list still gives an empty map, and repeated ids keep the first name seen.
            if(selectOrgData != null ){
                LinkedHashMap<Long,String> org = new LinkedHashMap<>(); //部门
                for(SelectDepartmentData data : selectOrgData){
                    if(!org.containsKey(data.getId())){
                        org.put(data.getId(),data.getName());
                    }
                }
                hasSelectAllData.put(TYPE_DEPARTMENT,org);
            }
            if(selectGroupData != null ){
                LinkedHashMap<Long,String> group = new LinkedHashMap<>(); //群组
                for(SelectDepartmentData data : selectGroupData){
                    if(!group.containsKey(data.getId())){
                        group.put(data.getId(),data.getName());
                    }
                }
                hasSelectAllData.put(TYPE_GROUP,group);
            }
        }
        return hasSelectAllData;

    }

    /**
     * Flips claim mode and its icon, then rebuilds the header and list for the new mode.
     */
    private void setGrabingle() {
        if (isGrabSingle) {
            isGrabSingle = false;
            mGradIv.setImageResource(R.mipmap.whole_day_no);
        } else {
            isGrabSingle = true;
            mGradIv.setImageResource(R.mipmap.whole_day_yes);
        }
        gradSelectValueLayout();
    }

    /**
     * With claim on, the pickers are hidden and the list is emptied. With claim off, the pickers
     * and the full list come back, and the adapter is reattached and scrolled to the top. The
     * outside-user row is then hidden again if permission is missing, since it was just made
     * visible.
     */
    private void gradSelectValueLayout() {
        if (isGrabSingle) {
            mSelectDepartmentRl.setVisibility(View.GONE);
            mSelectGroupRl.setVisibility(View.GONE);
            mSelectOutUserRl.setVisibility(View.GONE);
            List<MyUser> myUserList = new ArrayList<MyUser>();
            mSelectDGOUserAdapter.setData(myUserList);
            mSelectDGOUserAdapter.notifyDataSetChanged();
        } else {
            mSelectDepartmentRl.setVisibility(View.VISIBLE);
            mSelectGroupRl.setVisibility(View.VISIBLE);
            mSelectOutUserRl.setVisibility(View.VISIBLE);
            mSelectDGOUserAdapter.setData(mAllUser);
            mSelectDGOUserAdapter.notifyDataSetChanged();
            mSelectUserLv.setAdapter(mSelectDGOUserAdapter);
            mSelectUserLv.setSelection(0);
            handleIsShowOutUserLayout();
        }
    }

    /**
     * Same as the claim-on branch of gradSelectValueLayout. It is used when initData restores
     * claim mode, so the flag is not toggled.
     */
    private void claimBuildLayout() {
        mSelectDepartmentRl.setVisibility(View.GONE);
        mSelectGroupRl.setVisibility(View.GONE);
        mSelectOutUserRl.setVisibility(View.GONE);
        List<MyUser> myUserList = new ArrayList<MyUser>();
        mSelectDGOUserAdapter.setData(myUserList);
        mSelectDGOUserAdapter.notifyDataSetChanged();
    }

    /**
     * This only ever hides the row; it never shows it.
     */
    private void handleIsShowOutUserLayout() {
        if (!PermissionUtils.canInviteExternal()) {
            mSelectOutUserRl.setVisibility(View.GONE);
        }
    }



    /**
     * Wraps a restored id and name as SelectDepartmentData. Any type other than TYPE_DEPARTMENT is
     * stored as TYPE_GROUP, and the item starts unselected.
     */
    private SelectDepartmentData setHasSelectData(long id,String name,int type){
        SelectDepartmentData selectDepartmentData = new SelectDepartmentData();
        selectDepartmentData.setId(id);
        selectDepartmentData.setName(name);
        if(type == TYPE_DEPARTMENT){
            selectDepartmentData.setType(TYPE_DEPARTMENT);
        }else {
            selectDepartmentData.setType(TYPE_GROUP);
        }
        selectDepartmentData.setIsSelected(false);
        return selectDepartmentData;
    }




    /**
     * Defaults used when the intent carries no extras; initData overwrites them when extras exist.
     */
    private boolean is_dataOrgSourceLocal = false;
    private boolean is_dataGroupSourceLocal = false;
    private boolean isSingleUser;
    /**
     * Request code for the outside-user picker, handled in onActivityResult.
     */
    private static final int SELECT_OUT_SIDE_USER = 208;
    private SelectOutSideUserActivity.OutSideValue mOutSideValue = SelectOutSideUserActivity.OutSideValue.FOR_SUPERIOR; //拿值过来;
    /**
     * Replaced only when the caller passes "select_org_model_type".
     */
    private SelectNewOrgActivity.ModelType is_tree_structure = SelectNewOrgActivity.ModelType.tree_model;

    /**
     * Removes external users from the given list in place. Collecting them first and calling
     * removeAll after the loop avoids changing the list while iterating it.
     */
    private void filterOutSideData(List<MyUser> out) {
        if (CollectionUtils.isNotEmpty(out)) {
            List<MyUser> removeList = new ArrayList<>();
            for (MyUser myUser : out) {
                if (myUser.getIs_external()) {
                    removeList.add(myUser);
                }
            }
            out.removeAll(removeList);
        }

    }

    /**
     * Handles only results with data and RESULT_OK. Department and group results replace their
     * selections, while outside users are merged in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {// 选中数据后，更改组织架构数据中对应的对象的由已选button显示选中人
            if (resultCode == RESULT_OK) {
                if (requestCode == ActivityConstants.SELECT_DEPARTMENT) {
                    List<SelectDepartmentData> departmentDatas = data.<SelectDepartmentData>getParcelableArrayListExtra("extra.param.type.key");
                    // An empty or missing result leaves the previous selection unchanged. A
                    // non-empty result replaces the whole department list, and its chips: the old
                    // ones are toggled off before the returned ones are toggled on.
                    if (CollectionUtils.isNotEmpty(departmentDatas)) {
                        if (selectOrgData != null) {
                            for (SelectDepartmentData oldData : selectOrgData) {
                                setSelectUserState(oldData.getId(), oldData.getName(), TYPE_DEPARTMENT);
                            }
                        }
                        selectOrgData = new ArrayList<>();
                        for (SelectDepartmentData selectDepartmentData : departmentDatas) {
                            // contains uses SelectDepartmentData.equals to keep repeats out of the
                            // list.
                            if(selectOrgData != null && !selectOrgData.contains(selectDepartmentData)){
                                selectOrgData.add(selectDepartmentData);
                            }
                            // The id is turned into a long through its string form before the chip
                            // is created.
                            setSelectUserState(Long.parseLong("" + selectDepartmentData.getId()), selectDepartmentData.getName(),TYPE_DEPARTMENT);
                        }
                    }
                }
                if (requestCode == ActivityConstants.SELECT_GROUP_SINGLE) {
                    List<SelectDepartmentData> departmentDatas = data.<SelectDepartmentData>getParcelableArrayListExtra("extra.param.type.key");
                    // An empty or missing result leaves the previous selection unchanged. A
                    // non-empty result replaces the whole group list, and its chips, as above.
                    if (CollectionUtils.isNotEmpty(departmentDatas)) {
                        if (selectGroupData != null) {
                            for (SelectDepartmentData oldData : selectGroupData) {
                                setSelectUserState(oldData.getId(), oldData.getName(), TYPE_GROUP);
                            }
                        }
                        selectGroupData = new ArrayList<>();
                        for (SelectDepartmentData selectDepartmentData : departmentDatas) {
                            if(selectGroupData != null && !selectGroupData.contains(selectDepartmentData)){
                                selectGroupData.add(selectDepartmentData);
                            }
                            setSelectUserState(Long.parseLong("" + selectDepartmentData.getId()), selectDepartmentData.getName(),TYPE_GROUP);

                        }
                    }
                }

                // Outside users come back as an id list and an id-to-name map. Only ids not
                // already selected are added and given chips. Ones already selected are left
                // alone, since passing them to setSelectUserState would toggle their chips off.
                // For example, selected {1, 2} and returned [2, 3] add only 3.
                if (requestCode == SELECT_OUT_SIDE_USER) {
                    List<Long> outSideUserIds = (ArrayList<Long>) data.getExtras().get("extra.param.obj.key");
                    HashMap<Long, String> outNames = (HashMap<Long, String>) data.getExtras().get("extra.param.obj1.key");
                    List<Long> pleInData = new ArrayList<Long>();
                    if(CollectionUtils.isNotEmpty(outSideUserIds)){
                        if(mHasSelectUserId != null && mHasSelectUserName != null){

                            for(long id : outSideUserIds){
                                if(!mHasSelectUserId.contains(id)){
                                    pleInData.add(id);
                                    mHasSelectUserId.add(id);
                                    mHasSelectUserName.put(id,outNames.get(id));
                                }
                            }

                        }

                        // Chips are added after the loop, and only for the newly added ids.
                        for(long id : pleInData){
                            setSelectUserState(id,outNames.get(id),TYPE_USER);
                        }

                    }

                }

            }
        }

    }



}
