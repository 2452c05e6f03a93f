/*
 * Shows a searchable, name-sorted list of external users, lets the user toggle any number of them,
 * and returns the chosen ids, names and image urls as the activity result. initData picks the
 * source from the intent extra. The superior path filters the application's task-flow users by
 * external flag, state and a stored id string. Every other case loads users through UserHelper.
 * setnotifdata removes duplicate ids, sorts and feeds the adapter. Row clicks toggle three
 * selection collections kept in step by user id, and the confirm button sends them back.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDGOUserAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.UserNameComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class SelectOutSideUserActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener{

    private ImageView mTextSearclick;
    private ListView mUserLv = null;
    private SelectDGOUserAdapter mSelectDGOUserAdapter;
    private EditText mSearchEt;
    /**
     * onItemClick reads the clicked user from this list by row position, so it must hold the same
     * entries in the same order as the adapter shows.
     */
    private List<MyUser> mOutSideUserData = new ArrayList<>();
    /**
     * initData reads this intent extra key as an OutSideValue that chooses where the user list
     * comes from.
     */
    public static final String OUT_SIDE_VALUE_COME_TYPE = "out_side_value_come_type";
    /**
     * Set only on the FOR_SUPERIOR path.
     */
    private List<MyUser> mAllCanSelectUser;//所有可被选择的用户

    /**
     * FOR_SUPERIOR selects the stored-id filter in getDataForSuperior. FOR_SERVICE, a missing
     * value and a null value all load from the database instead.
     */
    public enum OutSideValue{
        FOR_SERVICE,FOR_SUPERIOR,//服务  上级
    }

    /**
     * key
     */
    private List<Long> mSelectId = new ArrayList<>();
    /**
     * name
     */
    private HashMap<Long,String> mSelectName = new HashMap<>();
    /**
     * ImgUrl
     */
    private HashMap<Long,String> mSelectImgUrl = new HashMap<>();

    private OutSideValue mDataType = OutSideValue.FOR_SERVICE;


    @Override
    protected int getLayoutResId() {
        return R.layout.select_at_people;
    }

    @Override
    protected int getActivityTag() {
        return R.integer.SelectOutSideUserActivity;
    }

    @Override
    protected void initView() {
        setText(getResources().getString(R.string.is_select_outUser));
        setLeftText(R.string.is_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSelect();

            }
        });
        mUserLv = (ListView) findViewById(R.id.select_user_gridview);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mTextSearclick = (ImageView) findViewById(R.id.search_text_clear_iv);
        mSelectDGOUserAdapter = new SelectDGOUserAdapter(getBaseContext());
        mSelectDGOUserAdapter.setShowState(true);
        mUserLv.setAdapter(mSelectDGOUserAdapter);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    protected void initEvent() {
        mUserLv.setOnItemClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit with the full search text. Tapping the clear icon also
                // ends here, because it sets the text to empty.
                if (mSelectDGOUserAdapter != null && s!= null){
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
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.getExtras() != null ){
            // If extras exist but lack this key, get returns null and the cast yields null. The
            // null check below then falls back to the database path.
            mDataType = (OutSideValue) intent.getExtras().get(OUT_SIDE_VALUE_COME_TYPE);
        }
        if (mDataType != null){
            if (mDataType == OutSideValue.FOR_SUPERIOR){
                mAllCanSelectUser = MessageApplication.getInstance().getTaskFlowCanSelect();
                getDataForSuperior(mAllCanSelectUser);
            }else {
                throughGetDBData();
            }
        }else {
            throughGetDBData();
        }
    }

    /**
     * 从数据库获取用户Outsider
     */
    private void throughGetDBData(){
        List<MyUser> data = UserHelper.throughOutSideGetData();
        setnotifdata(data);
    }

    /**
     * 获取上级审核用户名单
     * @param localdata 本地全部数据
     */
    private void getDataForSuperior(List<MyUser> localdata){
        // For a null or empty list, setnotifdata is not called, so the shown list keeps its
        // current contents.
        if (CollectionUtils.isNotEmpty(localdata)){
            List<MyUser> list = new ArrayList<>();
            // Read once before the loop, so every user is tested against the same stored string.
            String uids = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "outside_user_ids_modle_json_key", "");
            for (MyUser myUser : localdata) {
                // A user is kept only if non-null, external, with state 0 or above, and its id
                // text appears as a whole number in the stored id string.
                if (myUser != null)
                if (myUser.getIs_external() && myUser.getState()>= 0)
                    if (containsId(uids, String.valueOf(myUser.getId())))
                        list.add(myUser);
            }
            setnotifdata(list);
        }
    }




    /**
     * The lookarounds require no digit directly before or after the match, and Pattern.quote makes
     * the id literal. Example: id "12" matches in "5,12,30", but not in "5,120" or "112".
     */
    private static boolean containsId(String uids, String id){
        return Pattern.compile("(?<!\\d)" + Pattern.quote(id) + "(?!\\d)").matcher(uids).find();
    }

    /**
     * Null data keeps the current list, but it is still re-sorted and the adapter refreshed.
     * Non-null data replaces the list after mToHeavy has removed duplicates from the caller's list
     * itself.
     */
    public void setnotifdata(List<MyUser> data) {
        if (data != null) {
            mOutSideUserData.clear();
            mToHeavy(data);//去重
            mOutSideUserData.addAll(data);
        }
        notifdata();
    }

    public void notifdata() {
        if (mOutSideUserData != null && mSelectDGOUserAdapter != null){
            // Sorting in place before handing the list over keeps row positions equal to list
            // indexes for onItemClick.
            Collections.sort(mOutSideUserData, new UserNameComparator());
            mSelectDGOUserAdapter.setData(mOutSideUserData);
            mSelectDGOUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Out-of-range positions are ignored. After a toggle, the adapter receives the whole
        // current id list to mark selected rows.
        if (position >= 0 && position < mOutSideUserData.size()){
            MyUser user = mOutSideUserData.get(position);
            if (user != null)
                setUserSelect(user);
            mSelectDGOUserAdapter.setDataSelect(mSelectId);
            mSelectDGOUserAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Toggles one user. A second click on the same user removes its id, name and url. The first
     * click stores all three under the same id.
     */
    private void setUserSelect(MyUser user){
        if (mSelectId.contains(user.getId())){
            mSelectId.remove(user.getId());
            mSelectName.remove(user.getId());
            mSelectImgUrl.remove(user.getId());
        }else {
            mSelectId.add(user.getId());
            mSelectName.put(user.getId(),user.getName());
            mSelectImgUrl.put(user.getId(),user.getProfile_image_url());
        }

    }


    /**
     * 发送
     */
    private void sendSelect(){
        // An empty selection only shows a toast, and the activity stays open.
        if (CollectionUtils.isEmpty(mSelectId))
            ToastUtils.showShort("请选择外部成员");
        else {
            Intent intent = new Intent();
            // The id list goes under one key, and the id-to-name and id-to-url maps go under two
            // others, so the caller can match names and images to ids.
            intent.putExtra("extra.param.obj.key", (Serializable) mSelectId);
            intent.putExtra("extra.param.obj1.key", mSelectName);
            intent.putExtra("user_profile_url_img", mSelectImgUrl);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * 去重
     */
    private void mToHeavy(List<MyUser> data){
        // Each element with a later element of the same id is collected, possibly more than once.
        // removeAll then removes, from data itself, every element equal to a collected one.
        // Example: for ids 7, 3, 7, the first 7 is collected and 3 is never collected.
        if (CollectionUtils.isNotEmpty(data)){
            List<MyUser> selectPosition = new ArrayList<>();
            for (int i = 0; i < data.size(); i++){
                for (int j = data.size()-1;j>i;j--){
                    if (data.get(i).getId() == data.get(j).getId()){
                        selectPosition.add(data.get(i));
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(selectPosition)){
                data.removeAll(selectPosition);
            }
        }
    }
}
