/*
 * Lets the user pick people for a new chat and then creates it. Internal users load from Realm
 * into a list whose header rows open org, group and outside-user pickers, and those pickers report
 * back through onActivityResult. Each pick goes through setSelectUserState, which toggles a chip
 * in a horizontal strip. Meanwhile mSelectUser and mSelectUserName hold the chosen user ids and
 * names, and selectDGData holds the chosen departments and groups. On confirm, sendSelectData
 * expands departments and groups into member ids, posts the id list to the server and opens
 * ChatDetailsActivity for the returned group.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDepartmentActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectNewOrgActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectOutSideUserActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDGOUserAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SingleSelectInfo;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.MySideBar;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the side bar's letter listener so that touching a letter jumps the user list to the
 * first matching name.
 */
public class SelectChatUserActivity extends MsgBaseActivity implements MySideBar.OnTouchingLetterChangedListener {

    private ListView mSelectUserLv;
    private EditText mSearchEt;
    private ImageView mTextSearclick;
    private MySideBar mSidebar;

    public static final String SELECT_ORG_VALUE = "select_org_value";
    /**
     * Org ids from the SELECT_ORG_VALUE extra. When non-empty, the org row switches to the tree
     * picker whose result closes this screen.
     */
    private List<Long> mLowerOrg;

    public final int USER_STATE_VERIFY = 1;//外部用户状态

    /**
     * Forwarded to SelectOutSideUserActivity. initData overwrites this default with the incoming
     * extra, which is null when the caller did not set it.
     */
    private SelectOutSideUserActivity.OutSideValue mOutSideValue = SelectOutSideUserActivity.OutSideValue.FOR_SUPERIOR;

    /**
     * Users shown in the list, in the order used by the side bar jump. It is refreshed on every
     * non-empty Realm change.
     */
    private List<MyUser> mListUser = new ArrayList<>();

    /**
     * Ids of individually selected users, kept in step with mSelectUserName. sendSelectData adds
     * department and group members to it only for the length of one request.
     */
    private List<Long> mSelectUser = new ArrayList<>();
    private HashMap<Long,String> mSelectUserName = new HashMap<>();
    /**
     * Departments (type 1) and groups (type 0) chosen as a whole. They are not expanded into
     * members until confirm.
     */
    private List<SelectDepartmentData> selectDGData = new ArrayList<>();

    private SelectDGOUserAdapter mSelectDGOUserAdapter;

    private HorizontalScrollView mHorizontalScrollView;

    private LinearLayout mScollViewLayout;

    private int mScreenWidth;

    private int mScroolViewWidth=0;

    private int mSearchDefaultWidth;

    /**
     * Maps each chip's view key to its view, so a chip can be found for removal and
     * setSelectUserState can tell whether an entry is already shown.
     */
    private Map<String,View> mHeadUserViewMap = new HashMap<>();

    private LinearLayout mSelectedUsersViewLayout;

    /**
     * Info objects behind the visible chips, in the order they were added. When it is empty, the
     * strip is replaced by a search icon.
     */
    private List<SingleSelectInfo> mSelectGroupsDatas = new ArrayList<>();

    /**
     * Kept in a field so the async query stays referenced while its change listener feeds the
     * list.
     */
    private RealmResults realmResults;

    private RelativeLayout mOrgLy, mGroupLy, mOutsideLy;

    @Override
    protected int getLayoutResId() {
        return R.layout.select_dgo_user_layout;
    }

    @Override
    protected void initView() {
        setText(getResources().getString(R.string.is_pleaseSelect));

        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setRightText(R.string.is_positive_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelectData();
            }
        });

        // The list view's id is recyclerview, but it is a ListView with one header view, so
        // adapter positions are one less than click positions.
        mSelectUserLv = (ListView)findViewById(R.id.recyclerview);

        View mHeader = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_user_header, null);

        mOrgLy = (RelativeLayout)mHeader.findViewById(R.id.task_select_department_layout);
        mGroupLy = (RelativeLayout)mHeader.findViewById(R.id.task_select_group_layout);
        mOutsideLy = (RelativeLayout)mHeader.findViewById(R.id.task_select_outside_user_layout);

        mTextSearclick = (ImageView)findViewById(R.id.search_text_clear_iv);
        mSearchEt = (EditText)findViewById(R.id.search_et);
        mSelectedUsersViewLayout = (LinearLayout)findViewById(R.id.selected_user_layout);

        // The header holds the org, group and outside-user rows and must be added before
        // setAdapter.
        mSelectUserLv.addHeaderView(mHeader);

        mSelectDGOUserAdapter = new SelectDGOUserAdapter(getBaseContext());

        mSelectUserLv.setAdapter(mSelectDGOUserAdapter);

        // Chips are added to this horizontal layout, which sits inside mHorizontalScrollView so
        // that a long selection scrolls instead of wrapping.
        mScollViewLayout = new LinearLayout(getBaseContext());
        mScollViewLayout = ViewUtils.getLinearLayoutOrientationHorizontal(getBaseContext());

        mHorizontalScrollView = new HorizontalScrollView(getBaseContext());
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        mHorizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);

        mHorizontalScrollView.addView(mScollViewLayout);

        mScreenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        // Reserves 90dp of screen width, so the chip strip's width cap is the screen width minus
        // this. For example, at density 3 this is 270px, and on a 1080px screen the cap is 810px.
        mSearchDefaultWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());

        mSidebar = (MySideBar)findViewById(R.id.Invite_MySideBar);
    }

    @Override
    protected void initEvent() {

        mSidebar.setOnTouchingLetterChangedListener(this);

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mSelectDGOUserAdapter!=null){
                    if(s!=null){
                        // Filtering happens inside the adapter on each edit. Clearing the text
                        // with the clear icon passes an empty filter.
                        mSelectDGOUserAdapter.setFilter(s.toString());
                    }
                }
            }
        });

        mTextSearclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setText("");
            }
        });

        mSelectUserLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so loop becomes -1 below and the click is ignored.
                // List positions from 1 onward map to adapter index position-1.
                if(position<0)return;
                if(CollectionUtils.isNotEmpty(mListUser)){
                    // the list has one header view
                    int loop = position-1;
                    if(loop<0)return;
                    if(getItemUser(loop)!=null){
                        MyUser user = getItemUser(loop);
                        if(user!=null){
                            // The chip toggle and the id toggle in setUserSelect run together, so
                            // a second tap on the same user removes both the chip and the id.
                            setSelectUserState(user.getId(),user.getName(), 2);
                            setUserSelect(user);
                            // The adapter is given the updated id list so its row checkmarks match
                            // the selection.
                            mSelectDGOUserAdapter.setDataSelect(mSelectUser);
                            mSelectDGOUserAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        mOrgLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelectChatUserActivity.this,SelectNewOrgActivity.class);
                // When lower orgs are passed in, the org tree opens under SELECT_RESOUT_DEPARTMENT and its result
                // closes this screen. Otherwise SELECT_DEPARTMENT returns departments or users to add here.
                if (CollectionUtils.isNotEmpty(mLowerOrg)){
                    intent.putExtra("is_select_lower_org", (Serializable) mLowerOrg);
                    intent.putExtra("is_select_lower_org_boolean",true);
                    intent.putExtra("select_org_model_type", SelectNewOrgActivity.ModelType.tree_model);
                    startActivityForResult(intent, ActivityConstants.SELECT_RESOUT_DEPARTMENT);
                }else {
                    startActivityForResult(intent, ActivityConstants.SELECT_DEPARTMENT);
                }
            }
        });

        mGroupLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens the group picker with type 0. Its result comes back under
                // SELECT_GROUP_SINGLE and is handled by the final else branch of onActivityResult
                // as type-0 chips.
                intent.putExtra("extra.param.type.key", 0);
                intent.setClass(SelectChatUserActivity.this, SelectDepartmentActivity.class);
                startActivityForResult(intent, ActivityConstants.SELECT_GROUP_SINGLE);
            }
        });
        mOutsideLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelectChatUserActivity.this, SelectOutSideUserActivity.class);
                intent.putExtra("out_side_value_come_type", mOutSideValue);
                // The outside-user picker returns an id list and an id-to-name map under
                // REQUEST_CODE.
                startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
            }
        });
    }
    private MyUser getItemUser(int position){
        // Reads from the adapter rather than mListUser, so it follows whatever rows the adapter
        // currently shows.
        return mSelectDGOUserAdapter.getonItem(position);
    }
    private String pushStr;
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Text passed through unchanged as link_message to ChatDetailsActivity once the chat is
        // created.
        pushStr = intent.getStringExtra("link_message");
        mOutSideValue = (SelectOutSideUserActivity.OutSideValue)intent.getSerializableExtra("out_side_value_come_type");
        mLowerOrg = (List<Long>) intent.getSerializableExtra(SELECT_ORG_VALUE);
        // Async Realm query on MyUser using the fields state and is_external with the values
        // USER_STATE_VERIFY and false. Rows arrive later through the change listener, not here.
        realmResults = DbHandler.findAsyncResultByNamesValue(MyUser.class, "state", "is_external",USER_STATE_VERIFY ,false);

        realmResults.addChangeListener(new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                // Snapshots the live results into a plain list before handing them on. An empty
                // result leaves the current list and selection untouched.
                ArrayList<MyUser> tempAll = new ArrayList<>(realmResults);
                if (CollectionUtils.isNotEmpty(tempAll)) {
                    CollectionUtils.replaceUsers(mListUser, tempAll);
                    mSelectDGOUserAdapter.setData(mListUser);
                    mSelectDGOUserAdapter.setDataSelect(mSelectUser);
                    // Re-adds a chip for any selected id whose chip is missing, so the strip
                    // matches mSelectUser after the data reloads. Ids that already have a chip are
                    // skipped, because setSelectUserState would otherwise toggle them off.
                    for(Long id : mSelectUser){
                        SingleSelectInfo mInfo = new SingleSelectInfo();
                        mInfo.setId(id);
                        mInfo.setName(mSelectUserName.get(id));
                        mInfo.setType(2);
                        if(!mHeadUserViewMap.containsKey(mInfo.getViewKey())){
                            setSelectUserState(id,mSelectUserName.get(id), 2);
                        }
                    }
                    mSelectDGOUserAdapter.notifyDataSetChanged();
                    doBackDetail();
                }
            }
        });
    }

    private void doBackDetail(){

    }
    @Override
    protected int getActivityTag() {
        return R.integer.OtherTage;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setUserSelect(MyUser user){
        // Toggles the id. Selecting adds it with its name, and selecting again removes both, so
        // the list stays free of duplicates.
        if(mSelectUser.contains(user.getId())){
            mSelectUser.remove(user.getId());
            mSelectUserName.remove(user.getId());
        }else{
            mSelectUser.add(user.getId());
            mSelectUserName.put(user.getId(),user.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if(data==null||resultCode!=Activity.RESULT_OK)return;
        if(requestCode==ActivityConstants.REQUEST_CODE){
            // Outside users arrive as an id list plus a map from id to name.
            List<Long> cids = (List<Long>)data.getExtras().get("extra.param.obj.key");
            HashMap<Long,String> cnames = (HashMap<Long,String>)data.getExtras().get("extra.param.obj1.key");
            List<Long> select = new ArrayList<>();
           if(CollectionUtils.isNotEmpty(cids) && mSelectUser != null && mSelectUserName != null){
               for(Long id : cids){
                   // Only ids not already selected are added and get a chip. Re-picking a selected
                   // outside user therefore does not toggle it off.
                   if(!mSelectUser.contains(id)){
                       select.add(id);
                       mSelectUser.add(id);
                       mSelectUserName.put(id,cnames.get(id));
                   }
               }
               if(CollectionUtils.isNotEmpty(select)){
                    for(Long id : select){
                        setSelectUserState(id,cnames.get(id), 2);
                    }
               }
           }
        }
        if (requestCode == ActivityConstants.SELECT_RESOUT_DEPARTMENT){
            long orgID = data.getLongExtra("resout_orgID", 0);
            boolean isReseorID = data.getBooleanExtra("is_select_resout", false);
            // The tree picker's result is only forwarded when its flag is true. The org id and
            // flag are passed to this screen's caller, and this screen closes.
            if (isReseorID){
                Intent intent = new Intent();
                intent.putExtra("resout_orgID", orgID);
                intent.putExtra("is_select_resout", isReseorID);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }
        if(requestCode == ActivityConstants.SELECT_DEPARTMENT){
            List<SelectDepartmentData> datas = data.getParcelableArrayListExtra("extra.param.type.key");
            if(CollectionUtils.isNotEmpty(datas)){
                for(SelectDepartmentData mData : datas){
                    // Type 1 entries are departments, kept whole for expansion at confirm.
                    // Duplicates, as judged by contains, are ignored.
                    if (mData.getType() == 1){
                        if(selectDGData!=null&&!selectDGData.contains(mData)){
                            selectDGData.add(mData);
                            setSelectUserState(Long.parseLong("" + mData.getId()), mData.getName(), mData.getType());
                        }
                    } else {
                        // Other entries are single users and are toggled, like a list tap. A user
                        // already selected is removed along with the chip.
                        if(mSelectUser!=null){
                            if(mSelectUser.contains(mData.getId())){
                                mSelectUser.remove(mData.getId());
                                mSelectUserName.remove(mData.getId());
                            }else{
                                mSelectUser.add(mData.getId());
                                mSelectUserName.put(mData.getId(),mData.getName());
                            }
                            setSelectUserState(Long.parseLong("" + mData.getId()), mData.getName(), 2);
                        }
                    }
                }
            }
        }else{
            // Runs for every request code other than SELECT_DEPARTMENT, which includes the group
            // picker's result. Each new entry is stored and shown as a type 0 (group) chip.
            List<SelectDepartmentData> datas = data.getParcelableArrayListExtra("extra.param.type.key");
            if(CollectionUtils.isNotEmpty(datas)){
                for(SelectDepartmentData mData : datas){
                    if(selectDGData != null && !selectDGData.contains(mData)  ){
                        selectDGData.add(mData);
                        setSelectUserState(Long.parseLong(""+mData.getId()),mData.getName(),0);
                    }
                }
            }
        }
    }

    private void toHandleSelectData(List<Long> cids,List<String> cnames){
        // A department's members are used only when its id and name lists have the same length.
        // Otherwise the whole department is skipped without notice. Ids already present are
        // skipped, so a member who is also picked alone counts once.
        if(CollectionUtils.isNotEmpty(cids) && cids.size() == cnames.size() && mSelectUser != null && mSelectUserName != null){
            for(int i=0; i<cids.size();i++){
                if(!mSelectUser.contains(cids.get(i))){
                    mSelectUser.add(Long.parseLong(""+String.valueOf(cids.get(i))));
                    mSelectUserName.put(cids.get(i),cnames.get(i));
                }
            }
        }
    }
    /**
     * Groups and departments are expanded into member ids here, at confirm time, and the selection
     * is put back once the request is built. Because already-selected ids are skipped, pressing
     * confirm again adds no duplicates.
     */
    private void sendSelectData(){
        // The current selection is copied so that it can be restored after the member expansion
        // below changes mSelectUser.
        List<Long> keepUser = new ArrayList<>(mSelectUser);
        HashMap<Long,String> keepName = new HashMap<>(mSelectUserName);
        if (CollectionUtils.isNotEmpty(selectDGData) ){
            for(SelectDepartmentData data : selectDGData){
                toHandleSelectData(data.getmHasUserIdList(),data.getmHasUserUserList());
            }
        }
        // A selection that is still empty after expansion stops here with a toast, and no request
        // is sent.
        if(CollectionUtils.isEmpty(mSelectUser)){
            ToastUtils.showShort("请选择");
            return;
        }
        Map<String,Object> mValues = new HashMap<>();
        mValues.put("companyId",GlobalVariableUtils.getCompanyId());
        // Example: user 5 picked alone, plus a department with members 5 and 7, gives userIds for
        // 5 and 7. mSelectUser is then restored to just 5.
        mValues.put("userIds",StringUtils.getUserIds(mSelectUser));
        mSelectUser.clear();
        mSelectUser.addAll(keepUser);
        mSelectUserName.clear();
        mSelectUserName.putAll(keepName);
        mValues.put("userId",UserUtils.getUserId());
        // The progress dialog stays up until the request either succeeds or fails.
        final MaterialDialog dialog =  PromptManager.showIndeterminateProgressDialog(SelectChatUserActivity.this, R.string.is_create_chat, null);
        NetworkLayerApi.createNewChatMessage(mValues, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null){
                    dialog.dismiss();
                }
                if (response != null){
                    MyMessageGroup messageGroup = PrivateHelper.messageGroupWithDictionary(response);
                    Intent intent_data = new Intent(SelectChatUserActivity.this, ChatDetailsActivity.class);
                    intent_data.putExtra("linkId", messageGroup.getLinkId());
                    // A null or empty group title falls back to a generic group-chat label.
                    String lname = messageGroup.getTitle() == null || messageGroup.getTitle().equals("") ? "群聊" : messageGroup.getTitle();
                    intent_data.putExtra("link_name", lname);
                    intent_data.putExtra("link_mult", messageGroup.isMultiPrv());
                    intent_data.putExtra("link_message", pushStr);
                    // The member count is passed only for multi-person chats that carry a user
                    // list.
                    if (messageGroup.isMultiPrv()) {
                        if (messageGroup.getGroupUsers() != null)
                            intent_data.putExtra("personCount", messageGroup.getGroupUsers().size());
                    }
                    startActivity(intent_data);
                    // This screen is closed only after a non-null response. On error the dialog
                    // just closes, and the selection stays for another try.
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed on destroy so that later Realm updates do not touch this screen's
        // views.
        if(realmResults!=null){
            realmResults.removeChangeListeners();
        }
        realmResults = null;
    }

    /**
     * Types: 0 group, 1 department, 2 user. The call toggles: if a chip with this entry's view key
     * exists, its info and view are removed; otherwise a chip is created and recorded.
     */
    private void setSelectUserState(long id ,String name,int type){
        SingleSelectInfo mInfo = new SingleSelectInfo();
        mInfo.setId(id);
        mInfo.setName(name);
        mInfo.setType(type);

        if(mHeadUserViewMap!=null&&!mHeadUserViewMap.isEmpty() && mHeadUserViewMap.containsKey(mInfo.getViewKey())){
            // Walks backwards so that removing by index does not skip the next element.
            int mLoop = mSelectGroupsDatas.size();
            for(int i=mLoop-1; i>=0; i--){
                SingleSelectInfo data = mSelectGroupsDatas.get(i);
                if(data.getId() == mInfo.getId() && data.getType() == mInfo.getType()){
                    mSelectGroupsDatas.remove(i);
                }
            }
            removeSingleView(mInfo);
        }else{
            addSingleView(mInfo);
            mSelectGroupsDatas.add(mInfo);
        }
    }
    private void addSingleView(SingleSelectInfo mUserInfo){
        if(mUserInfo==null)return;
        // For the first chip, the placeholder icon is removed and the scroll view takes its place.
        // This relies on setSelectUserState adding to mSelectGroupsDatas only after this call.
        if(mSelectGroupsDatas.size() == 0){
            mSelectedUsersViewLayout.removeAllViews();
            mSelectedUsersViewLayout.addView(mHorizontalScrollView);
        }

        View mUsersTempView = getAddView(mUserInfo);
        // Measures with UNSPECIFIED to get the chip's natural width, which is added to the running
        // strip width.
        mUsersTempView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int mScrollviewAddViewWidth = mUsersTempView.getMeasuredWidth();
        mScroolViewWidth += mScrollviewAddViewWidth;
        if(!mHeadUserViewMap.containsKey(mUserInfo.getViewKey())){
            mHeadUserViewMap.put(mUserInfo.getViewKey(),mUsersTempView);
        }

        mScollViewLayout.addView(mUsersTempView);
        mUsersTempView.setOnClickListener(mViewClick);

        // The strip is as wide as its chips up to the cap. For example, with an 810px cap, three
        // 200px chips give 600px, and five give 1000px, so the strip is clamped to 810px and
        // scrolls.
        int mHorScrollViewWidth = mScreenWidth - mSearchDefaultWidth;
        if(mScroolViewWidth <= mHorScrollViewWidth){
            mHorScrollViewWidth = mScroolViewWidth;
        }
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(mHorScrollViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Scrolling is posted so it runs after the new chip has been laid out, keeping the newest
        // chip in view.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
            }
        });
    }
    View.OnClickListener mViewClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in getAddView is the same object stored in mSelectGroupsDatas, so
            // removing it by object drops that entry.
            SingleSelectInfo mSelectInfo = (SingleSelectInfo)v.getTag();
            if(mSelectInfo != null){
                if(mHeadUserViewMap!=null && !mHeadUserViewMap.isEmpty() && mHeadUserViewMap.containsKey(mSelectInfo.getViewKey())){
                    int mLoop = mSelectGroupsDatas.size();
                    for(int i=mLoop-1; i>=0; i--){
                        SingleSelectInfo data = mSelectGroupsDatas.get(i);
                        if (data.getId() == mSelectInfo.getId() && data.getType() == mSelectInfo.getType()){
                            mSelectGroupsDatas.remove(mSelectInfo);
                        }
                    }
                    removeSingleView(mSelectInfo);
                }
                // A user chip also clears the id from the selection and refreshes the list
                // checkmarks. A group or department chip only drops the matching ids from
                // selectDGData.
                if (mSelectInfo.getType() == 2){
                    if(CollectionUtils.isNotEmpty(mSelectUser)){
                        int mSelectUserSize = mSelectUser.size();
                        for(int i=mSelectUserSize-1; i>=0; i--){
                            if(mSelectUser.get(i) == mSelectInfo.getId()){
                                mSelectUser.remove(i);
                                mSelectUserName.remove(mSelectInfo.getId());
                            }
                        }
                        mSelectDGOUserAdapter.setDataSelect(mSelectUser);
                        mSelectDGOUserAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (CollectionUtils.isNotEmpty(selectDGData)){
                        for (int i = selectDGData.size() - 1; i >= 0; i--){
                            if (selectDGData.get(i).getId() == mSelectInfo.getId()){
                                selectDGData.remove(i);
                            }
                        }
                    }
                }
            }
        }
    };

    private void removeSingleView(SingleSelectInfo mSelectInfo){
        if(mSelectInfo==null)return;

        if(mHeadUserViewMap!=null&&!mHeadUserViewMap.isEmpty()){
            // The chip view is looked up by key, measured again with UNSPECIFIED, and its width
            // taken off the running total before it is removed.
            View mRemoveView = mHeadUserViewMap.get(mSelectInfo.getViewKey());
            if(mRemoveView!=null){
                mRemoveView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int mRemoveViewWidth = mRemoveView.getMeasuredWidth();

                mScroolViewWidth -= mRemoveViewWidth;

                mScollViewLayout.removeView(mRemoveView);

                mHeadUserViewMap.remove(mSelectInfo.getViewKey());
            }
        }

        // Uses the same width cap as addSingleView, so the strip shrinks back once the chips fit
        // again.
        int mHorScrollViewWidth = mScreenWidth - mSearchDefaultWidth;
        if(mScroolViewWidth <= mHorScrollViewWidth){
            mHorScrollViewWidth = mScroolViewWidth;
        }
        mHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(mHorScrollViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
            }
        });

        // When no chips remain, a search icon is added as a placeholder. The next addSingleView
        // clears it.
        if(mSelectGroupsDatas.size() == 0){
            ImageView mImageView = new ImageView(getBaseContext());
            mImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mImageView.setBackgroundResource(R.mipmap.icon_jw_search_icon);
            mImageView.setPadding(10, 0, 0, 0);
            mSelectedUsersViewLayout.addView(mImageView);
        }
    }

    private View getAddView(SingleSelectInfo mSelectInfo){
        View mTempView = LayoutInflater.from(getBaseContext()).inflate(R.layout.task_select_user_every_view, null);
        TextView mTVContent = (TextView) mTempView.findViewById(R.id.every_user_name_content);
        mTVContent.setText(mSelectInfo.getName());
        // The background marks the kind of entry: type 2 user, 0 group, 1 department. Other values
        // keep the layout's default.
        if (mSelectInfo.getType() == 2){
            mTVContent.setBackgroundResource(R.drawable.mx_task_select_user_bg);
        } else if (mSelectInfo.getType() == 0){
            mTVContent.setBackgroundResource(R.drawable.mx_task_select_group_bg);
        } else if (mSelectInfo.getType() == 1){
            mTVContent.setBackgroundResource(R.drawable.mx_task_select_department_bg);
        }
        // The info object is stored as the tag so the shared click listener can tell which entry a
        // chip stands for.
        mTempView.setTag(mSelectInfo);
        return mTempView;
    }
    @Override
    public void onTouchingLetterChanged(String s) {
        if(mListUser!=null){
            int mLoop = -1;
            for(int i=0;i<mListUser.size();i++){
                // The first user whose first letter matches, ignoring case, is the jump target. If
                // there is none, the list does not move.
                if(mListUser.get(i).getFirstLetter().equalsIgnoreCase(s)){
                    mLoop = i;
                    break;
                }
            }
            if(mLoop>-1){
                // Adds the header count. For example, a match at index 4 with one header selects
                // list position 5.
                mSelectUserLv.setSelection(mLoop + mSelectUserLv.getHeaderViewsCount());
            }
        }
    }
}
