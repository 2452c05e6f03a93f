/*
 * Shows one user's profile screen. It reads the user id from the launching intent, asks the server
 * for that user's details, then reads the stored MyUser row from the local database and binds it
 * into the header, contact rows, external-contact rows and action buttons. Friend state decides
 * which of the add-friend, delete-friend and chat buttons are shown: the local FriendBean table is
 * checked first, and the server's friend check is used when no local row exists. Tapping a contact
 * row opens a menu to dial, text, mail or copy. initView must run before initEvent, because
 * initEvent attaches listeners to the views that initView finds.
 */
package com.gallarel.xiaohuier.module.more.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.logwidget.LogRelativeLayout;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.friend.ui.NewFriendSendInviteActivity;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.EditUserInfoActivity;
import com.gallarel.xiaohuier.util.EmailUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;
import com.gallarel.xiaohuier.widget.WordTextImageView;
import com.gallarel.xiaohuier.widget.alertView.AlertViewLikeIp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户信息查看页面
 */
public class UserViewActivity extends MsgBaseActivity implements View.OnClickListener {

	@Override
	protected int getActivityTag() {
		return R.integer.UserViewActivity;
	}

	public static final int ACTION_TYPE_CALL = 0;
	public static final int ACTION_TYPE_CANCEL = -1;
	public static final int ACTION_TYPE_COPY = 1;

	/**
	 * Intent extra key for the viewed user's id, read as a long; initEvent treats the default of
	 * -1 as meaning no id was passed.
	 */
	public static final String PARAM_USER_ID = "user_id";

	public static final String IS_TO_CHANG = "is_to_change";

    private WordTextImageView mHeadView;

    private TextView mUserName;
    private TextView mUserPosition;
    private TextView descripter;

    private TextView mMobileNumber;
    private TextView mPhoneNumber;
    private TextView mEmailAddress;

    private RelativeLayout mSendChatLayout;
    private RelativeLayout mSetTaskLayout;

    private RelativeLayout mPersonnelArchives;
    /**
     * Id of the viewed user, set once in initEvent; every database lookup and request on this
     * screen is keyed on it.
     */
    private long mUserId;
    /**
     * Latest MyUser read from the local database. It stays null until onResume or the server
     * callback finds a row, and onClick and updateFriendModelUI return early while it is null.
     */
    private MyUser mUserModel;
    /**
     * Holds the phone menu; onBackPressed dismisses it first when it is showing.
     */
    AlertViewLikeIp alertViewLikeIp = null;
    AlertViewLikeIp alertEmail = null;
    //删除好友
    @BindView(R.id.delete_friend)
    LogRelativeLayout deleteFriend;
    /**
     * Progress dialog shown while deleteFriend's request runs; both the success and error
     * callbacks hide it.
     */
    private MaterialDialog deleteDialog;
    @BindView(R.id.rl_add_friend)
    LogRelativeLayout rlAddFriend;

    private ImageView mEditTextPersonImageView;

    private RelativeLayout mWorkerMobileLayout;
    private RelativeLayout mWorkerPhoneLayout;
    private LinearLayout mOutUserContactLayout;
    private ContentRelativeLayout mOutUserContact;
    private ContentRelativeLayout mOutUserCanView;
    private RelativeLayout mWorkEmailLayout;
    /**
     * Request code for EditUserInfoActivity; onActivityResult closes this screen when that edit
     * returns RESULT_OK.
     */
    private static final int RQ_CODE_USER_EDIT = 1001;
    //任务、任务流程、日程、流程关联入口
    private LinearLayout relationTaskLayout;
    private LinearLayout relationTaskFlowLayout;
    private LinearLayout relationWorkPlanLayout;
    private LinearLayout relationFlowLayout;
    @BindView(R.id.user_can_look_layout)
    LinearLayout userCanLookLayout;

    /**
     * Finds every view used later and wires the title bar's back image to finish.
     */
    @Override
    protected void initView() {

        mHeadView = (WordTextImageView) findViewById(R.id.user_logo_imageview);

        mUserName = (TextView) findViewById(R.id.author_name);
        mUserPosition = (TextView) findViewById(R.id.author_position_name);
        descripter = (TextView) findViewById(R.id.descripter);
        mMobileNumber = (TextView) findViewById(R.id.work_mobile);
        mPhoneNumber = (TextView) findViewById(R.id.work_phone);
        mEmailAddress = (TextView) findViewById(R.id.work_email);

        mSendChatLayout = (RelativeLayout) findViewById(R.id.send_chat);
        mSetTaskLayout = (RelativeLayout) findViewById(R.id.set_task);
        mPersonnelArchives = (RelativeLayout) findViewById(R.id.personnel_archives_layout);

        mEditTextPersonImageView = (ImageView) findViewById(R.id.outside_user_edit_iv);
        mWorkerMobileLayout = (RelativeLayout) findViewById(R.id.work_mobile_layout);
        mWorkerPhoneLayout = (RelativeLayout) findViewById(R.id.work_phone_layout);
        mOutUserContactLayout = (LinearLayout) findViewById(R.id.out_user_contact_layout);
        mOutUserContact = (ContentRelativeLayout) findViewById(R.id.out_user_contact);
        mOutUserCanView = (ContentRelativeLayout) findViewById(R.id.out_user_can_view);
        mWorkEmailLayout = (RelativeLayout) findViewById(R.id.work_email_layout);
        relationTaskLayout = (LinearLayout) findViewById(R.id.user_relation_task_layout);//任务生产
        relationTaskFlowLayout = (LinearLayout) findViewById(R.id.user_relation_task_flow_layout);//任务流程
        relationWorkPlanLayout = (LinearLayout) findViewById(R.id.user_relation_work_plan_layout);//日程生成
        relationFlowLayout = (LinearLayout) findViewById(R.id.user_relation_flow_layout);//流程生成


        mWorkerMobileLayout.setOnClickListener(this);
        mWorkerPhoneLayout.setOnClickListener(this);


        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


	}
	/**
	 * Temp-session flag from the launching intent. Exactly "true" shows the chat button, any other
	 * non-empty value hides it, and an empty value makes isTempSessionEnabled ask the server
	 * instead. A missing extra is turned into "" so that isEmpty can be called on it safely.
	 */
	private String isTempSession = "";//是否允许临时会话，由启动参数传入

	/**
	 * Reads the launch parameters, applies the permission rules and attaches click listeners. When
	 * the intent or the id is missing, it returns before any listener is set, so the rows stay
	 * unresponsive.
	 */
	@Override
	protected void initEvent() {
		setText(getString(R.string.is_user_center));//用户中心
		if (getIntent() == null) {
			return;
		}

        // Without the extra, this is -1, which the check below rejects.
        mUserId = getIntent().getLongExtra(PARAM_USER_ID, -1);
        if( (isTempSession = getIntent().getStringExtra("isTempSession")) == null){
            isTempSession = "";
        }
        Logger.e("是否允许:", isTempSession+"");
        //未传入用户id
        if (mUserId == -1) {
            // Returning here leaves mUserId at -1 and no row listeners attached.
            ToastUtils.showShort("加载数据出错");
            return;
        }
        //处理权限控制
        updateUIWithPermission();
		// Every row routes to onClick, which ignores taps until mUserModel has been loaded.
		mWorkerMobileLayout.setOnClickListener(this);
		mWorkerPhoneLayout.setOnClickListener(this);
		mWorkEmailLayout.setOnClickListener(this);
		mHeadView.setOnClickListener(this);
		mEditTextPersonImageView.setOnClickListener(this);
		mSendChatLayout.setOnClickListener(this);
		mSetTaskLayout.setOnClickListener(this);
        mPersonnelArchives.setOnClickListener(this);
        relationTaskLayout.setOnClickListener(this);
        relationTaskFlowLayout.setOnClickListener(this);
        relationWorkPlanLayout.setOnClickListener(this);
        relationFlowLayout.setOnClickListener(this);


    }

	/**
	 * Starts the server request; onResume may already have shown cached database data before the
	 * reply arrives.
	 */
	@Override
	protected void initData() {
        loadUserInfoFromServer(mUserId);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.act_user_view;
	}

	/**
	 * Re-reads the user on every resume, so changes made on the edit or invite screens show when
	 * the user comes back. With no stored row yet, binding waits for the server callback.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        mUserModel = DbHandler.findById(MyUser.class, mUserId);
        if (mUserModel == null) {
            return;
        }
        bindDataToView(mUserModel);
	}


    /**
     * 处理权限控制
     */
    private void updateUIWithPermission() {
        // Compares the viewed id with the logged-in user id stored under "mx.userid" (default 0)
        // and shows the edit icon on the user's own profile. For external users, bindDataToView
        // later sets this icon again from the linker id.
        if (mUserId == (long)PreferencesUtils.getPreferenceValue(
                MessageApplication.getInstance().getContext(), "mx.userid", (long) 0)) {
            mEditTextPersonImageView.setVisibility(View.VISIBLE);
        }
        // Hides the assign-task row when the task module flag is not visible.
        if (!PermissionUtils.isModuleVisible("schedule.task.disable")) {
            mSetTaskLayout.setVisibility(View.GONE);
        }
    }


	/**
	 * 从服务器请求用户详情，完成后从数据库读取并刷新界面
	 * @param userId
	 */
	private void loadUserInfoFromServer(final long userId) {

		// A double-brace HashMap subclass carrying the single user_id parameter.
		HashMap<String, Object> params = new HashMap<String, Object>() {
			{
				put("user_id", userId);
			}
		};

		// The response body is not read. The callback re-reads MyUser from the database by mUserId
		// and rebinds, so the screen shows whatever the database holds when the reply arrives. No
		// error listener is passed.
		NetworkLayerApi.requestFriendDetails(new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
                mUserModel = DbHandler.findById(MyUser.class, mUserId);
				if (mUserModel == null) {
					return;
				}
				bindDataToView(mUserModel);
			}
		},params);
	}

	/**
	 * 把用户数据更新到界面上
	 * @param user
	 */
	private void bindDataToView(MyUser user) {

		if (user == null) {
			return;
		}

		// Name and employee number are read from mUserModel rather than from user. Both callers
		// pass mUserModel itself, so the two are the same object.
		String userName = UserManager.getName(mUserModel);
		String employeeNum = mUserModel.getEmployee_number();
		//设置标题
        setText(userName);
		// The employee number is appended in lower case; for example, the name "Li" with number
		// "E01" shows as "Li(e01)".
		if (StringUtils.isNotBlank(employeeNum)) {
			employeeNum = employeeNum.toLowerCase();
			mUserName.setText(userName +"("+employeeNum+")");
		}else{
			mUserName.setText(userName);
		}


        GlideUtils.loadUserHeadImage(userName, mUserModel.getProfile_image_url(), mHeadView);

		String deptFullName = user.getDeptFullName();
        if (deptFullName != null) {
            // Removes one fixed "prefix | " segment from the department path, so a value of that
            // prefix followed by " | Sales" shows as "Sales". Other text is left as it is.
            deptFullName = deptFullName.replace("示例企业集团 | ", "");
            mUserPosition.setText(deptFullName);
        }
		// Only a null description hides the view; an empty string still keeps it visible.
		if(user.getDescription()!=null){
			descripter.setText(user.getDescription());
		}else{
			descripter.setVisibility(View.GONE);
		}
		// The phone row is enabled only when the value is not blank and also passes the
		// StringUtils.isNull check. A disabled Android view does not deliver click events, so taps
		// on an unset row never reach onClick.
		if (StringUtils.isNotBlank(user.getPhone())&&!StringUtils.isNull(user.getPhone())) {
			mWorkerPhoneLayout.setEnabled(true);
            mPhoneNumber.setText(user.getPhone());
			mPhoneNumber.setTextColor(getResources().getColor(R.color.colorPrimary));
		}else{
			mWorkerPhoneLayout.setEnabled(false);
			mPhoneNumber.setText(getString(R.string.is_not_set));//未设置
			mPhoneNumber.setTextColor(getResources().getColor(R.color.homepage_new_text_color));
		}
		if (StringUtils.isNotBlank(user.getMobile())) {
			mWorkerMobileLayout.setEnabled(true);
            mMobileNumber.setText(user.getMobile());
			mMobileNumber.setTextColor(getResources().getColor(R.color.colorPrimary));
		}else{
			mWorkerMobileLayout.setEnabled(false);
			mMobileNumber.setText(getString(R.string.is_not_set));//未设置
			mMobileNumber.setTextColor(getResources().getColor(R.color.homepage_new_text_color));
		}
		if (StringUtils.isNotBlank(user.getEmail())) {
			mWorkEmailLayout.setEnabled(true);
            // The email is lowercased for display only; the email menu receives the raw value from
            // mUserModel.
            mEmailAddress.setText(user.getEmail().toLowerCase());
			mEmailAddress.setTextColor(getResources().getColor(R.color.colorPrimary));
		}else{
			mWorkEmailLayout.setEnabled(false);
			mEmailAddress.setText(getString(R.string.is_not_set));//未设置
			mEmailAddress.setTextColor(getResources().getColor(R.color.homepage_new_text_color));
		}
        //非本人且本地不是好友时，查询好友关系后显示联系方式
		FriendBean friendBean = DbHandler.findById(FriendBean.class, user.getId());
		// When viewing someone else with no local friend row, the server is asked about the
		// friendship. The reply's data flag is read, and both values leave the three contact rows
		// visible; a failed request only shows a network toast.
		if((long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L)!=user.getId()&&friendBean==null){
			HashMap<String, Object> param = new HashMap<>();
			param.put("user_id", user.getId());
			NetworkLayerApi.isFriend(param, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					boolean boo = response.getBoolean("data");
					if (boo) {
						mWorkerMobileLayout.setVisibility(View.VISIBLE);
                        mWorkerPhoneLayout.setVisibility(View.VISIBLE);
						mWorkEmailLayout.setVisibility(View.VISIBLE);
					}else{
						mWorkerMobileLayout.setVisibility(View.VISIBLE);
						mWorkerPhoneLayout.setVisibility(View.VISIBLE);
						mWorkEmailLayout.setVisibility(View.VISIBLE);

					}

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					ToastUtils.showNetErrorToast();
				}
			});
		}else{
			mWorkerMobileLayout.setVisibility(View.VISIBLE);
			mWorkerPhoneLayout.setVisibility(View.VISIBLE);
			mWorkEmailLayout.setVisibility(View.VISIBLE);
		}

		if (StringUtils.isNotBlank(user.getGender())) {
			// "f" selects the female icon; any other non-blank value selects the male icon, which
			// is drawn to the right of the name.
			int imageId = "f".equals(user.getGender()) ? R.mipmap.ic_member_female : R.mipmap.ic_member_male;
			mUserName.setCompoundDrawablesWithIntrinsicBounds( 0, 0, imageId, 0 );
			mUserName.setCompoundDrawablePadding(this.getResources().getDimensionPixelSize(R.dimen.activity_8dp));
		}
		// State 2 or 0 hides the task row; a negative state is handled the same way further down.
		if( user.getState()==2 || user.getState()==0 ){
			mSetTaskLayout.setVisibility(View.GONE);
		}
        //外部联系人处理
        if(user.getIs_external()){
            relationWorkPlanLayout.setVisibility(View.GONE);//在外部联系人下日程隐藏
            relationFlowLayout.setVisibility(View.GONE);//在外部联系人下流程隐藏
            mOutUserContactLayout.setVisibility(View.VISIBLE);
            mOutUserContact.setRightTextViewText(user.getExt_linker_name());
            mOutUserContact.setShowArrow(false);
            // Only the linker of an external contact sees the edit icon, which replaces the result
            // set earlier by updateUIWithPermission.
            if(user.getExt_linker_id()==(long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L)) {
                mEditTextPersonImageView.setVisibility(View.VISIBLE);
            }else{
                mEditTextPersonImageView.setVisibility(View.GONE);
            }
            //显示可查看该外部联系人的用户
            if (user.getExt_viewer() != null) {
                String ext_viewer = user.getExt_viewer();
                boolean isSee = StringUtils.isNotBlank(ext_viewer);
                if (isSee) {
                    String s = getCanViewUserName(ext_viewer);
                    mOutUserCanView.setRightTextViewText(s);
                    mOutUserCanView.setShowArrow(false);
                }
            }
        }else{
            mOutUserContactLayout.setVisibility(View.GONE);
        }
        if(user.getState()<0){
            mSetTaskLayout.setVisibility(View.GONE);
        }
        //当前用户是外部用户时，只能对其联系人发起聊天和任务
        long userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        // A logged-in external user loses the task row unless the viewed id appears in the
        // comma-separated "out_company_linkman_user" preference. For example, with "12,34" and
        // mUserId 34, the chat and task rows are shown. A non-numeric entry throws, is caught, and
        // stops the scan, so later entries are not checked.
        if(PermissionUtils.isExternal(userId)){
            mSetTaskLayout.setVisibility(View.GONE);
            String out_company_linkman_user = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "out_company_linkman_user", "");
            if(StringUtils.isNotBlank(out_company_linkman_user)){
                String[] users = out_company_linkman_user.split(",");
                try {
                    for (int i = 0; i < users.length; i++) {
                        if (Long.parseLong(users[i])==(mUserId)) {
                            mSendChatLayout.setVisibility(View.VISIBLE);
                            mSetTaskLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        // The personnel-archive row is shown only for HR type "detail" with a positive data_id.
        // Nothing here hides it again once it is shown.
        long maid = mUserModel.getData_id();
        String maType = mUserModel.getHr_employee_type();//detail为人事档案人员
        if( StringUtils.equals(maType, "detail")){
            if (maid>0){
                mPersonnelArchives.setVisibility(View.VISIBLE);
            }
        }
        // Runs last, so its chat-button settings come after the external-user rules above.
        updateFriendModelUI();
	}

    /**
     * 当前状态更新
     */
    private void updateFriendModelUI() {
        // Sets the chat, add-friend and delete-friend buttons. On the user's own profile, chat is
        // shown and both friend buttons are hidden. A local FriendBean row shows delete and chat.
        // Without a local row, the add button is shown at once, while the temp-session check and
        // the server friend check run.
        if(mUserModel==null){
            return;
        }
        long company_id = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L);
        long userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        FriendBean friendBean = DbHandler.findById(FriendBean.class, mUserId);
        if(userId==mUserId){
            mSendChatLayout.setVisibility(View.VISIBLE);
            deleteFriend.setVisibility(View.GONE);//删除好友功能
            rlAddFriend.setVisibility(View.GONE);//添加好友
        }else {
            if (friendBean == null) {//不是好友关系
                HashMap<String, Object> param = new HashMap<>();
                param.put("user_id", mUserId);
                rlAddFriend.setVisibility(View.VISIBLE);
                //检查是否允许临时会话
                isTempSessionEnabled();
                // This request and any request made by isTempSessionEnabled run at the same time,
                // and both can set mSendChatLayout. Whichever callback runs last decides whether
                // chat is visible.
                NetworkLayerApi.isFriend(param, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        boolean boo = response.getBoolean("data");
                        // When the server says the two users are friends, the add button is
                        // swapped for delete and chat is shown, even though no local FriendBean
                        // row exists.
                        if (!boo) {//不是好友
                            deleteFriend.setVisibility(View.GONE);//删除好友功能
                            rlAddFriend.setVisibility(View.VISIBLE);//添加好友
                        } else {
                            rlAddFriend.setVisibility(View.GONE);//添加好友
                            deleteFriend.setVisibility(View.VISIBLE);//删除好友功能
                            mSendChatLayout.setVisibility(View.VISIBLE);//发起聊天

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtils.showNetErrorToast();

                    }
                });
            } else {
                rlAddFriend.setVisibility(View.GONE);
                deleteFriend.setVisibility(View.VISIBLE);
                mSendChatLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Decides chat visibility for a non-friend. It uses the launch flag when one was given and
     * otherwise asks the server. A failed request hides the chat button.
     */
    public void isTempSessionEnabled(){
            HashMap<String, Object> param = new HashMap<>();
			param.put("user_id", mUserId);
        if(isTempSession.isEmpty()){
            NetworkLayerApi.isTempSessionEnabled(param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    boolean  boo = response.getBoolean("data");
                    if(boo){
                        mSendChatLayout.setVisibility(View.VISIBLE);
                    }else {
                        //临时会话NO --》发起聊天按钮不显示
                        mSendChatLayout.setVisibility(View.GONE);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    mSendChatLayout.setVisibility(View.GONE);

                }
            });
        }else{
            if("true".equals(isTempSession)){
                mSendChatLayout.setVisibility(View.VISIBLE);
            }else{
                //临时会话NO --》发起聊天按钮不显示
                mSendChatLayout.setVisibility(View.GONE);
            }
        }

    }
    /*********
     * 获取可查看用户的姓名，以空格分隔返回
     */
    private String getCanViewUserName(String ext_viewer) {
        // Looks up each listed id in the local database and joins the known names, each followed
        // by a space. For example, '[{"id":5},{"id":9}]' with only user 5 stored as "Ann" gives
        // "Ann ". Entries without an id, and ids not in the database, are skipped.
        int i = ext_viewer.length();
        String str = "";
        if(i!=0){
            JSONArray array = JSON.parseArray(ext_viewer);
            for (Object o : array){
                JSONObject json = (JSONObject) o;
                if(json.containsKey("id")) {
                    MyUser u = DbHandler.findById(MyUser.class, json.getLongValue("id"));
                    if (u != null) {
                        str += u.getName() + " ";
                    }
                }
            }
        }
        return str;
    }

    @Override
    @OnClick({R.id.rl_add_friend, R.id.delete_friend})

	public void onClick(View v) {
        if(mUserModel==null){
            return;
        }
		int id = v.getId();
		if (id == R.id.outside_user_edit_iv) {
			Intent intent = new Intent();
			intent.setClass(UserViewActivity.this, EditUserInfoActivity.class);
			intent.putExtra("id",mUserId);
			// The edit screen is started for a result; a RESULT_OK reply closes this profile in
			// onActivityResult.
			startActivityForResult(intent, RQ_CODE_USER_EDIT);
		} else if (id == R.id.send_chat) {
			List<Long> ids = new ArrayList<>();
			ids.add(mUserId);
			createChatMessage(ids);
		} else if (id == R.id.work_mobile_layout) {
			if (StringUtils.isNotBlank(mUserModel.getMobile())) {
                showAlertDailPhone( mUserModel.getMobile());
			 }else{
				ToastUtils.showShort("请填写工作手机");
			}
		} else if (id == R.id.work_phone_layout) {
			if (StringUtils.isNotBlank(mUserModel.getPhone())) {
                showAlertDailPhone(mUserModel.getPhone());
			}else{
				ToastUtils.showShort("请填写电话号码");
			}
		} else if (id == R.id.work_email_layout) {
			if (StringUtils.isNotBlank(mUserModel.getEmail())) {
                 // A blank email does nothing, with no toast.
                 showAlertEmail( mUserModel.getEmail());
			}
		}else if (id == R.id.delete_friend) {
            deleteFriend();
        } else if (id == R.id.rl_add_friend) {
            // Opens the invite screen for this user and closes the profile, so returning does not
            // show it again.
            Intent intent = new Intent(this, NewFriendSendInviteActivity.class);
            intent.putExtra("id", mUserId);
            startActivity(intent);
            finish();
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Request code 1 with data carries a list of user ids under "extra.param.obj.key",
			// from which a chat is created.
			if (requestCode == 1&&data!=null) {
                List<Long> users = (List<Long>) data.getSerializableExtra("extra.param.obj.key");
                createChatMessage(users);
			} else if (requestCode == RQ_CODE_USER_EDIT) {
				finish();
			}
		}
	}


	/**
	 * Removes duplicate ids through a HashSet before building the request; for example, [3,3,7]
	 * sends two ids. The company id comes from "mx.company_id" and defaults to 0.
	 */
	private void createChatMessage(List<Long> userIds) {
		Map<String, Object> param = new HashMap<>();
		param.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", (long) 0));
		Set<Long> userIdSet = new HashSet<>();
		userIdSet.addAll(userIds);
		param.put("userIds", StringUtils.getUserIdsArray(userIdSet));
		NetworkLayerApi.createChatMessage(this, param);
	}

    /****
     * 请求网络，删除好友
     */
    private void deleteFriend() {
        // After a successful delete, the local FriendBean row is removed before
        // updateFriendModelUI runs. That method then finds no row, shows the add button and asks
        // the server again.
        deleteDialog = PromptManager
                .showIndeterminateProgressDialog(UserViewActivity.this,
                        R.string.is_delete_friend, null);
        Map<String, Object> param = new HashMap<>();
        param.put("friend_id", mUserId);
        NetworkLayerApi.deleteFriend(param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.hideMaterialLoadView(deleteDialog);
                ToastUtils.showShort("删除成功");
                DbHandler.delete(FriendBean.class, mUserId);
                updateFriendModelUI();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
                PromptManager.hideMaterialLoadView(deleteDialog);
            }
        });
    }

	@Override
	public void onBackPressed() {
		// Back first closes an open phone menu and only leaves the screen on the next press.
		if (alertViewLikeIp != null && alertViewLikeIp.isShowing()) {
			alertViewLikeIp.dismiss();
		} else {
			super.onBackPressed();
		}
	}

    /**
     * Builds a two-item menu: position 0 sends mail through EmailUtils and shows any exception as
     * a toast, and position 1 copies the address. The menu is dismissed after either choice.
     */
    private void showAlertEmail(final String email) {
        alertEmail = new AlertViewLikeIp(new String[]{"发邮件", "复制"},
                this,
                new AlertViewLikeIp.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        //发送邮件
                        try {
                            EmailUtils.sendEmail(email);
                        }catch (Exception e){
                            ToastUtils.showLong("跳转发送邮件页面失败："+e.toString());
                        }
                        break;
                    case 1:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(email);
                        ToastUtils.showShort("复制成功");
                        break;
                }
                if (o instanceof AlertViewLikeIp) {
                    AlertViewLikeIp a = (AlertViewLikeIp) o;
                    a.dismiss();
                }
            }
        }).setCancelable(true);
        alertEmail.show();
    }

    private void showAlertDailPhone(final String number) {
        // Builds a three-item menu for one number: position 0 dials, position 1 opens an SMS
        // composer through a smsto: URI, and position 2 copies the number. The menu is dismissed
        // after any choice.
        alertViewLikeIp = new AlertViewLikeIp(new String[]{"打电话", "发短信", "复制"},
                this,
                new AlertViewLikeIp.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                callPhone(number);
                                break;
                            case 1:
                                try {
                                    Intent intent = new Intent(Intent.ACTION_SENDTO,
                                            Uri.parse("smsto:" + number));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showLong("跳转发短信页面失败："+e.toString());
                                }

                                break;
                            case 2:
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText(number);
                                ToastUtils.showShort("复制成功");
                                break;
                        }
                        if (o instanceof AlertViewLikeIp) {
                            AlertViewLikeIp a = (AlertViewLikeIp) o;
                            a.dismiss();
                        }
                    }
                }).setCancelable(true);
        alertViewLikeIp.show();
    }
     /**
      * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
      * call permission is needed. If startActivity fails, for example because no dialer app
      * exists, the error is shown as a toast.
      */
     public void callPhone(String phone){
         try {
             Intent intent = new Intent(Intent.ACTION_DIAL);  //android.intent.action.DIAL
             String url = "tel:"+phone;
             intent.setData(Uri.parse(url));
             startActivity(intent);
         } catch (Exception e){
             e.printStackTrace();
             ToastUtils.showLong("跳转拨号页面失败："+e.toString());
         }
     }
}
