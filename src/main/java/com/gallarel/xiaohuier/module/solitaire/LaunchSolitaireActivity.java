/*
 * Screen for starting a 接龙: the user types content, then picks a type, a visibility scope and a
 * deadline (or 不限时) from wheel dialogs, and, for the preset type, members chosen in
 * SelectSolitairePersonActivity. Each wheel callback writes its choice into the right-hand text of
 * a ContentRelativeLayout row, and launchSolitaireRequest reads those row texts back to build an
 * IMSolitaireRequest. On success the created IMSolitaire, plus the chosen id-to-name map when the
 * switch is on, is returned through setResult and the screen closes. The option lists and wheel
 * helpers built in initData must exist before any row is clicked.
 */
package com.gallarel.xiaohuier.module.solitaire;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.im.api.request.IMSolitaireRequest;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMSolitaire;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.wheel.SingleSelectInfo;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 接龙
 */
public class LaunchSolitaireActivity extends MsgBaseActivity implements View.OnClickListener {

    /**
     * Result extra key under which the created IMSolitaire is returned.
     */
    public static String JIELONG_BEAN = "jielong_bean";
    public static int JIELONG_REQUEST_CODE = 1306;
    /**
     * Result extra key for a MapIntentBean holding the preset members' names.
     */
    public static String SOLITAIRE_PERSON = "solitaire_person";

    /**
     * Starts false; clickSolitaireTime sets it true only around a showSelectDialog(true) call and
     * resets it right after.
     */
    private boolean isFirst;
    private ContentRelativeLayout solitaire_select;
    private ContentRelativeLayout solitaire_select_person;
    private ContentRelativeLayout solitaire_time;
    private TextView btn_submit;
    private EditText solitaire_content;
    private ImageView switch_img;
    /**
     * Label of the current type choice; getNumberList marks the entry equal to it as selected.
     */
    private String mSolitaireStyle;//接龙类型

    private ContentRelativeLayout select_friend;
    /**
     * An entry's index equals the type code sent on submit: 自由接龙 0, 预设人员 1, 隐私接龙 2.
     */
    String[] mNumberArray = {"自由接龙", "预设人员", "隐私接龙"};
    /**
     * 单选list
     */
    private List<SingleSelectInfo> mNumberList;
    private CircleImageView user_head;
    private TextView user_name;

    /**
     * Label of the current visibility choice; getPublishList marks the matching entry as selected.
     */
    private String mSolitaireStr;//发布类型

    /**
     * 公开范围选项
     */
    String[] mPublishStyleArray = {"所有群成员可见", "仅预设人员可见"};
    /**
     * 公开范围list
     */
    private List<SingleSelectInfo> mDurationList;

    /**
     * 单选dialog
     */
    private com.gallarel.xiaohuier.util.wheel.WheelViewHelper mStyleWheelHelper;
    /**
     * 选择时间
     */
    private WheelViewHelper mLimiteTimeWheel;

    private MaterialDialog mMaterialDialog;
    private RelativeLayout at_rel;
    private String mTimeStr;
    /**
     * Passed as the second argument of the deadline wheel's setTime.
     */
    private int mColNum = 5;
    /**
     * Group link id from the launching intent; sent as the request's linkId and as linkGroupId to
     * the member picker.
     */
    private String linkId;
    /**
     * Comma-separated member ids returned by the picker; empty means none chosen, which blocks
     * submitting the preset type.
     */
    private String userIds = "";
    private MyUser user;


    /**
     * 窗体
     */
    private com.gallarel.xiaohuier.util.wheel.WheelViewHelper mPublishWheelHelper;

    @Override
    protected int getActivityTag() {
        return R.integer.LaunchSolitaireActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_launch_solitaire_layout;
    }

    @Override
    protected void initView() {
        select_friend = (ContentRelativeLayout) findViewById(R.id.select_friend);
        solitaire_select = (ContentRelativeLayout) findViewById(R.id.solitaire_select);
        solitaire_select_person = (ContentRelativeLayout) findViewById(R.id.solitaire_select_person);
        solitaire_time = (ContentRelativeLayout) findViewById(R.id.solitaire_time);
        user_head = (CircleImageView) findViewById(R.id.user_head);
        user_name = (TextView) findViewById(R.id.user_name);
        btn_submit = (TextView) findViewById(R.id.btn_submit);
        solitaire_content = (EditText) findViewById(R.id.solitaire_content);
        at_rel = (RelativeLayout) findViewById(R.id.at_rel);
        switch_img = (ImageView) findViewById(R.id.switch_img);

        // All four rows get 14 for their left text; three rows get black right text, select_friend
        // does so only after a picker result.
        solitaire_select.setLeftTextSize(14);
        solitaire_select_person.setLeftTextSize(14);
        solitaire_time.setLeftTextSize(14);
        select_friend.setLeftTextSize(14);

        solitaire_select.setRightTextColor(getResources().getColor(R.color.black));
        solitaire_select_person.setRightTextColor(getResources().getColor(R.color.black));
        solitaire_time.setRightTextColor(getResources().getColor(R.color.black));
        solitaire_select.setOnClickListener(this);
        solitaire_select_person.setOnClickListener(this);
        solitaire_time.setOnClickListener(this);
        select_friend.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        switch_img.setOnClickListener(this);
    }

    /**
     * 是否携带预设人员
     */
    private boolean isAddPerson;
    /**
     *  所有名字
     */
    private LinkedHashMap<Long, String> userInfos;

    @Override
    protected void initEvent() {
        setLeftImageRes(R.mipmap.mx_back_prs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchSolitaireActivity.this.finish();
            }
        });

        setText("接龙");
        Intent intent = getIntent();
        if (intent != null) {
            // linkId stays null if the extra is absent.
            linkId = intent.getStringExtra("linkId");
        }
        user = GlobalVariableUtils.getLoginUserInfo();
        // Header shows the logged-in user's name and avatar.
        user_name.setText(user.getName());
        GlideUtils.loadUserCircle(user, user_head);
    }

    @Override
    protected void initData() {
        // Default deadline is now, truncated to the minute; it is also the starting point of the
        // deadline wheel.
        mTimeStr = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");//格式化时间
        // These defaults must be set before getNumberList and getPublishList, which call equals on
        // them.
        mSolitaireStyle = mNumberArray[0];//自由接龙参数
        mSolitaireStr = mPublishStyleArray[0];//所有群成员可见参数
        mNumberList = getNumberList();
        mDurationList = getPublishList();

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.root_layout);
        // All three wheel helpers attach to the same root layout.
        mLimiteTimeWheel = new WheelViewHelper(this, layout);
        //窗体赋值
        mStyleWheelHelper = new com.gallarel.xiaohuier.util.wheel.WheelViewHelper(this, layout);
        mPublishWheelHelper = new com.gallarel.xiaohuier.util.wheel.WheelViewHelper(this, layout);
    }

    /**
     * 发起接龙请求
     */
    private void launchSolitaireRequest() {
        // TextUtils.isEmpty only checks length, so whitespace-only content passes.
        if (TextUtils.isEmpty(solitaire_content.getText().toString())) {
            ToastUtils.showLong("请填写接龙内容");
        } else {
            IMSolitaireRequest request = new IMSolitaireRequest();
            request.setLinkId(linkId);
            request.setContent(solitaire_content.getText().toString());
            request.setCreate_time(System.currentTimeMillis() + "");
            // The type comes from the row's displayed label, not from mSolitaireStyle; any label
            // other than the two named ones gives type 1 and requires userIds.
            if (solitaire_select.getRightTextViewText().equals("自由接龙")) {
                request.setType(0);
            } else if (solitaire_select.getRightTextViewText().equals("隐私接龙")) {
                request.setType(2);
            } else {
                request.setType(1);
                if (TextUtils.isEmpty(userIds)) {
                    ToastUtils.showLong("请先选择预设人员！");
                    // Returns before the loading dialog is shown, so nothing needs hiding.
                    return;
                }
                request.setPreset_user_ids(userIds);
            }

            // Only this exact label gives release_way 0; any other text gives 1.
            if (solitaire_select_person.getRightTextViewText().equals("所有群成员可见")) {
                request.setRelease_way(0);
            } else {
                request.setRelease_way(1);
            }
            // A deadline is sent only when the row is not 不限时. mTimeStr has minute precision, so
            // picking the current minute fails: at 10:30:20, a mTimeStr of 10:30 resolves to
            // 10:30:00, which is earlier than now.
            if (!solitaire_time.getRightTextViewText().equals("不限时")) {
                if (DateUtils.format(mTimeStr, "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) {
                    ToastUtils.showLong("截止时间不能早于当前时间!");
                    return;
                } else {
                    request.setEnd_time(DateUtils.format(mTimeStr, "yyyy-MM-dd HH:mm") + "");
                }
            }
            // The loading dialog is hidden in both the success and error listeners.
            mMaterialDialog = PromptManager.showMaterialLoadView(LaunchSolitaireActivity.this, "提交中...", false);
            // The request is turned into a JSON string and parsed back into a JSONObject for the
            // API call.
            NetworkLayerApi.requestLaunchSolitaire(JSONObject.parseObject(JSONObject.toJSONString(request)), new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    PromptManager.hideMaterialLoadView(mMaterialDialog);
                    IMSolitaire solitaire = JSONObject.parseObject(response.toString()).toJavaObject(IMSolitaire.class);
                    ToastUtils.showShort("发起接龙成功");
                    //发布接龙
                    Intent intent = new Intent();
                    intent.putExtra(JIELONG_BEAN, solitaire);
                    // Names are attached only when the switch is on and the picker returned at
                    // least one entry.
                    if(isAddPerson){
                        if(userInfos != null && userInfos.size() > 0){
                            MapIntentBean mapIntentBean = new MapIntentBean();
                            mapIntentBean.setmMap(userInfos);
                            //map传输
                            intent.putExtra(SOLITAIRE_PERSON, (Serializable) mapIntentBean);
                        }
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    PromptManager.hideMaterialLoadView(mMaterialDialog);
                    // Shows Volley's message for the failure; the screen stays open so the user
                    // can resubmit.
                    ToastUtils.showShort(error.getMessage());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.solitaire_select) {//选择接龙方式
            clickSolitaireSelect();
        } else if (id == R.id.solitaire_select_person) {//群接龙-公开范围
            clickSolitairePublish();
        } else if (id == R.id.solitaire_time) {
            clickSolitaireTime();
        } else if (id == R.id.select_friend) {
            // Sends the group id, the ids already chosen (the keys of userInfos) and the
            // id-to-name map; the picker's answer comes back in onActivityResult with request code
            // 1.
            Intent friendIntent = new Intent(LaunchSolitaireActivity.this, SelectSolitairePersonActivity.class);
            friendIntent.putExtra("linkGroupId", linkId);//linkId
            if(!TextUtils.isEmpty(userIds)){//已选用户id
                List<Long> select = new ArrayList<Long>();
                // userIds and userInfos are assigned together in onActivityResult, so here
                // userInfos comes from the same picker result as userIds.
                Set<Long> longs = userInfos.keySet();
                for (Long key : longs) {
                    select.add(key);
                }
                friendIntent.putExtra("has_select_id", (Serializable) select);
            }

            if(userInfos != null ){
                MapIntentBean mapIntentBean = new MapIntentBean();
                mapIntentBean.setmMap(userInfos);
                //map传输
                friendIntent.putExtra("has_select_name", (Serializable) mapIntentBean);
            }
            startActivityForResult(friendIntent, 1);
        } else if (id == R.id.btn_submit) {
            launchSolitaireRequest();
        } else if (id == R.id.switch_img) {
            // Flips isAddPerson and shows the matching image; the flag only matters when the
            // success response is handled.
            if(isAddPerson){
                isAddPerson = false;
                switch_img.setImageResource(R.mipmap.whole_day_no);
            }else{
                isAddPerson = true;
                switch_img.setImageResource(R.mipmap.whole_day_yes);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing; request code 1 is the member picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 1:
                    //预设成员
                    if (data.hasExtra("extra.param.obj.solitaire")) {
                        // The ids arrive as one comma-separated string and the names as a
                        // MapIntentBean under "userName"; a later pick replaces both.
                        userIds = data.getStringExtra("extra.param.obj.solitaire");
                        MapIntentBean mapIntentBean = (MapIntentBean) data.getSerializableExtra("userName");
                        userInfos = mapIntentBean.getmMap();
                        if(!TextUtils.isEmpty(userIds)){
                            // The row shows how many ids were picked: "12,34,56" splits into 3 and
                            // shows "3"; an empty result shows "0".
                            String[] split = userIds.split(",");
                            select_friend.setRightTextViewText(split.length+"");
                            select_friend.setRightTextColor(getResources().getColor(R.color.black));
                        }else{
                            select_friend.setRightTextViewText("0");
                            select_friend.setRightTextColor(getResources().getColor(R.color.black));
                        }
                    }
                    break;
            }
        }

    }

    /**
     * 选择时间
     */
    private void clickSolitaireTime() {

        // Converts mTimeStr to the wheel's format, with month and day written without leading
        // zeros.
        long statrTimeLong = DateUtils.format(mTimeStr, "yyyy-MM-dd HH:mm").longValue();
        String startTime = DateUtils.format(statrTimeLong, "yyyy年M月d日 HH:mm");
        // When no limit is set, the wheel opens at the current minute and not at the last picked
        // deadline; mTimeStr is reset to that time.
        if (solitaire_time.getRightTextViewText().equals("不限时")) {
            mTimeStr = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            statrTimeLong = DateUtils.format(mTimeStr, "yyyy-MM-dd HH:mm").longValue();
            startTime = DateUtils.format(statrTimeLong, "yyyy年M月d日 HH:mm");
        }

        mLimiteTimeWheel.setTime(startTime, mColNum, 1);
        mLimiteTimeWheel.setCallBack(mStartTimeCallBack);
        // The argument passed to showSelectDialog is true only when isFirst is true or the row
        // reads 不限时; either way, isFirst ends up false.
        if (isFirst) {
            mLimiteTimeWheel.showSelectDialog(isFirst);
            isFirst = false;
        } else {
            if (solitaire_time.getRightTextViewText().equals("不限时")) {
                isFirst = true;
                mLimiteTimeWheel.showSelectDialog(true);
                isFirst = false;
            } else {
                mLimiteTimeWheel.showSelectDialog(isFirst);
            }
        }
    }

    /***
     * 点击触发切换可见事件
     */
    private void clickSolitaireSelect() {
        // The list and callback are set before showing, so the dialog opens on the current
        // selection and reports back to mNumberCallBack.
        mStyleWheelHelper.setSingleSelectStrings(mNumberList);
        mStyleWheelHelper.setTime("", 1, 2);
        mStyleWheelHelper.setCallBack(mNumberCallBack);
        mStyleWheelHelper.showSelectDialog();
    }

    /**
     * 点击触发切换可见事件-公开范围
     */
    private void clickSolitairePublish() {
        // Same sequence as the type wheel, but for the visibility scope list and its callback.
        mPublishWheelHelper.setSingleSelectStrings(mDurationList);
        mPublishWheelHelper.setTime("", 1, 2);
        mPublishWheelHelper.setCallBack(mDurationCallBack);
        mPublishWheelHelper.showSelectDialog();
    }

    /***
     * 获得接龙公开范围list
     */
    private List<SingleSelectInfo> getPublishList() {
        // Builds one entry per label, with the array index as id, and marks the one equal to
        // mSolitaireStr; later selection changes are kept by mDurationCallBack.
        List<SingleSelectInfo> list = new ArrayList<>();
        for (int i = 0; i < mPublishStyleArray.length; i++) {
            if (mSolitaireStr.equals(mPublishStyleArray[i])) {
                list.add(new SingleSelectInfo(mPublishStyleArray[i], i, true));
            } else {
                list.add(new SingleSelectInfo(mPublishStyleArray[i], i, false));
            }
        }
        return list;
    }

    /***
     * 获得接龙类型list
     */
    private List<SingleSelectInfo> getNumberList() {
        // Builds one entry per type label, with the array index as id, and marks the one equal to
        // mSolitaireStyle; mNumberCallBack keeps it current afterwards.
        List<SingleSelectInfo> list = new ArrayList<>();
        for (int i = 0; i < mNumberArray.length; i++) {
            if (mSolitaireStyle.equals(mNumberArray[i])) {
                list.add(new SingleSelectInfo(mNumberArray[i], i, true));
            } else {
                list.add(new SingleSelectInfo(mNumberArray[i], i, false));
            }
        }
        return list;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 回调 - 截止到时间
     */
    WheelViewHelper.SelectCallBack mStartTimeCallBack = new WheelViewHelper.SelectCallBack() {

        @Override
        public void callback(String value, int position) {

            // Position 2 is the no-limit choice and leaves mTimeStr unchanged. Other positions
            // reformat the wheel text to "yyyy-MM-dd HH:mm", which is both shown and stored.
            if (position != 2) {
                String startTime = DateUtils.format(DateUtils.format(value, "yyyy年M月d日 HH:mm").longValue(), "yyyy-MM-dd HH:mm");
                solitaire_time.setRightTextViewText(startTime);
                mTimeStr = startTime;
            } else {
                solitaire_time.setRightTextViewText("不限时");
            }
        }

        @Override
        public void dismissCallBack() {

        }
    };


    /**
     * 回调 - 接龙类型
     */
    com.gallarel.xiaohuier.util.wheel.WheelViewHelper.SelectCallBack mNumberCallBack = new com.gallarel.xiaohuier.util.wheel.WheelViewHelper.SelectCallBack() {

        @Override
        public void callback(String value, int position) {

            // position indexes mNumberList directly, so the wheel order must match mNumberArray.
            int size = mNumberList.size();
            SingleSelectInfo info = mNumberList.get(position);
            if (info == null) {
                return;
            }
            String name = info.getName();
            for (int i = 0; i < size; i++) {
                // Exactly the entry with the picked name is marked selected and all others are
                // cleared, so the next dialog opens on this choice.
                if (StringUtils.isNotBlank(name) && name.equals(mNumberList.get(i).getName())) {
                    mNumberList.get(i).setSelected(true);
                    mSolitaireStyle = name;
                    solitaire_select.setRightTextViewText(mSolitaireStyle);
                    // Free and privacy types hide the scope row, the member picker row and at_rel;
                    // the preset type shows them.
                    if(solitaire_select.getRightTextViewText().equals(mNumberArray[0]) || solitaire_select.getRightTextViewText().equals(mNumberArray[2])){
                        solitaire_select_person.setVisibility(View.GONE);
                        select_friend.setVisibility(View.GONE);
                        at_rel.setVisibility(View.GONE);
                    }else{
                        solitaire_select_person.setVisibility(View.VISIBLE);
                        select_friend.setVisibility(View.VISIBLE);
                        at_rel.setVisibility(View.VISIBLE);
                    }
                } else {
                    mNumberList.get(i).setSelected(false);
                }

            }
        }

        @Override
        public void dismissCallBack() {

        }
    };


    /**
     * 回调 - 发布类型
     */
    com.gallarel.xiaohuier.util.wheel.WheelViewHelper.SelectCallBack mDurationCallBack = new com.gallarel.xiaohuier.util.wheel.WheelViewHelper.SelectCallBack() {

        @Override
        public void callback(String value, int position) {

            // position indexes mDurationList directly, so the wheel order must match
            // mPublishStyleArray.
            int size = mDurationList.size();
            SingleSelectInfo info = mDurationList.get(position);
            if (info == null) {
                return;
            }
            info.getId();
            String name = info.getName();
            for (int i = 0; i < size; i++) {
                // Marks the picked scope selected and clears the rest; the shown label is what
                // launchSolitaireRequest later maps to release_way.
                if (StringUtils.isNotBlank(name) && name.equals(mDurationList.get(i).getName())) {
                    mDurationList.get(i).setSelected(true);
                    mSolitaireStr = name;
                    solitaire_select_person.setRightTextViewText(mSolitaireStr);
                } else {
                    mDurationList.get(i).setSelected(false);
                }
            }
        }

        @Override
        public void dismissCallBack() {

        }
    };


    /**
     * 字符串转时间戳。
     *
     * @return 时间戳，毫秒
     */
    private long timeToStamp(String time) {
        // Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; if parsing fails, the Date
        // created here is kept, so the current time is returned.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取 Android 状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimen status_bar_height; returns 0 when the resource id is not
        // found.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
