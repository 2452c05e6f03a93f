/*
 * Shows the detail screen for one authorization application and lets the user approve it or
 * download its attachments. goToActivity puts the Authority into the Intent under both "authority"
 * and "itemBean", along with the wait/done flag. onCreate then runs initData, initView and getData
 * in that order; getData fires the detail request through AuthorizationMode. The reply arrives in
 * handlerResult, which calls fillData to fill the inflated sections, or handles an approval reply
 * and closes the screen. Clicks on attachment text views or on the other-files list go through
 * isDownFile to downFile. Approvals go through isAgree to HttpUtils.sendApproval.
 */
package cn.velvara.ui.business.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.auth.adapter.AuthorDetailsAdapter;
import cn.velvara.ui.business.auth.adapter.AuthorMainAdapter;
import cn.velvara.ui.business.auth.adapter.AuthorRejectAdapter;
import cn.velvara.ui.business.auth.bean.Authority;
import cn.velvara.ui.business.auth.bean.AuthorizationInfo;
import cn.velvara.ui.business.auth.bean.AuthorizationMode;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.ViewUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 授权申请详情
 */
public class AuthorizationActivity extends ApproveBaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Builds the detail request; created in initData before getData needs it.
	 */
	private AuthorizationMode authorizationMode;
	ScrollView root;
	TabLayout tabLayout;
	private LinearLayout ll_root_data, ll_root_confirm, ll_root, ll_author_root;
	private RelativeLayout rl_whole_root;
	private DetailHeaderViewSealManagement custom_author_main, custom_author_notice,
			custom_author_reject, custom_author_info, custom_author_opinion;
	private View mainView, noticeView, infoView, opinionView, rejectView;
	private ImageView iv_notice;
	private TextView tv_again_loading, tv_name;
	private Button btn_submit;
	private AuthorizationInfo authorizationInfo;
	private TextView tv_author_apply_person, tv_author_apply_department,
			tv_author_apply_date;
	private TextView tv_anthor_type, tv_author_mode, tv_author_IsAllowedUseSign,
			tv_authors_person, tv_cover_author_person, tv_author_department,
			tv_post, tv_phone, tv_date;
	private TextView tv_reason, tv_remakes, tv_author_book, tv_request_file;
	private TextView tv_admin, tv_send_date, tv_notice_remakes;
	private TextView tv_sign_state, tv_sign_person, tv_sign_date, tv_info_remakes;
	private MyListView lv_author_history, lv_author_history_reject, lv_author_other_file;
	private AuthorDetailsAdapter detailsAdapter;
	private AuthorRejectAdapter rejectAdapter;
	/**
	 * Names shown in the other-files list, built once in fillData; when files exist, each position
	 * equals its index in getFilesOther().
	 */
	private List<String> mDefaultList;
	private AuthorMainAdapter authorMainAdapter;
	private Authority authority;
	/**
	 * Wait/done type read from the Intent; isShow compares it with
	 * WaitOrDoneFlagUtils.getWaitType() and it is passed on to both history adapters.
	 */
	private String Dtype;
	private static final String CA_DF="CA=DF";
	private ApprovalNameClickListenerImpl nameClickImpl;
	/**
	 * Both name-click listeners stay null until fillData finds a non-empty audit list or reject
	 * list; onActivityResult checks each one for null.
	 */
	private ApprovalNameClickListenerImpl nameClickRejectImpl;

	/**
	 * @param context
	 *            上下文
	 * @param authority
	 *            数据
	 * @param approveType
	 *            待办/已办类型
	 */
	public static void goToActivity(Context context, Authority authority,
			String approveType) {
		// The same Authority is stored twice: "authority" is read by getData, and "itemBean" is
		// read by generateApprovalAttachment.
		Intent i = new Intent(context, AuthorizationActivity.class);
		Bundle bundle=new Bundle();
		bundle.putSerializable("authority",authority);
		bundle.putSerializable("itemBean",authority);
		bundle.putSerializable(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(),approveType);
		i.putExtras(bundle);
		context.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authorization_new);
		ActivityStackControlUtil.add(this);
		// initView must run before getData, because requestAuthorDetailData calls hideApproval,
		// which needs ll_root and ll_root_confirm already bound.
		initData();
		initView();
		getData();
	}

	/**
	 * 关联scrollview和tablayout
	 */
	private void aboutTabLayout(){
		ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout,root);
	}

	private void initData() {
		authorizationMode = new AuthorizationMode();
	}

	private void getData() {

		Intent intent = getIntent();

		if (intent != null) {
			// If there are no extras, authority stays null and the null check below stops with a
			// toast instead of sending a request.
			authority = (Authority) intent
					.getSerializableExtra("authority");
			Dtype = intent
					.getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
		}

		if (authority == null) {
			ToastUtils.show("数据不存在,请查看列表页面");
			return;
		}

		requestAuthorDetailData();

	}

	/**
	 * 获取详情数据
	 */
	private void requestAuthorDetailData() {
		// Hides both bottom bars before each request, including a reload from tv_again_loading, so
		// isShow can show the right one once the reply arrives.
		Map<String, String> map = new HashMap<>();
		hideApproval(View.GONE, View.GONE);
		// formId is the application id as a string, for example applyId 1024 becomes "1024";
		// userCode is the signed-in account from StaticTag.
		map.put("formId", String.valueOf(authority.getApplyId()));
		map.put("userCode", StaticTag.getUserAccount());
		authorizationMode.requestAuthorDetailData(map, this);
	}

	@Override
	protected void handlerResult(Result result) {
		// The base class handles the result first; after that, a type of 0 is treated as the
		// detail reply and any other type as the approval reply.
		super.handlerResult(result);
		String resultStr = result.getResult();
		Log.e("TAG", "resultStr -- " + resultStr);
		if (result.getType()==0) {
			// An empty raw result string shows the inherited failurePrompt, and the parsed object
			// is not read.
			if (TextUtils.isEmpty(resultStr)) {
				ToastUtils.show(failurePrompt);
				return;
			}
			authorizationInfo = (AuthorizationInfo) result.getObject();
			fillData();
		} else {
			// After an approval reply the screen always finishes, whatever handlerApprovalData did
			// with the string.
			handlerApprovalData(resultStr);
			finish();
		}

	}
	/**
	 * 隐藏底部按钮
	 * @param ll_rootVisibility ll_root的显示状态
	 * @param ll_root_confirmVisibility ll_root_confirm的显示状态
	 */
	private void hideApproval(int ll_rootVisibility,int ll_root_confirmVisibility){
		// First argument sets the approve/reject bar, second sets the confirm bar.
		ll_root.setVisibility(ll_rootVisibility);
		ll_root_confirm.setVisibility(ll_root_confirmVisibility);

	}

	/**
	 * 控制显示隐藏提交
	 */
	private void isShow(int ApprovalState) {
		// Only in wait mode does the state change the bars; in done mode both stay GONE from
		// requestAuthorDetailData. In wait mode, states 1 and 2 show ll_root, 3 and 4 show
		// ll_root_confirm, and any other state leaves both hidden.
		if (WaitOrDoneFlagUtils.getWaitType().equalsIgnoreCase(Dtype)){
			switch (ApprovalState) {
				case 1:
				case 2:
					ll_root.setVisibility(View.VISIBLE);
					ll_root_confirm.setVisibility(View.GONE);
					break;
				case 3:
				case 4:
					ll_root.setVisibility(View.GONE);
					ll_root_confirm.setVisibility(View.VISIBLE);
				default:
					break;
			}
		}
	}

	public void fillData() {
		// A null info object or a null form section both end with the same toast, leaving the
		// sections unfilled.
		if (authorizationInfo == null) {
			ToastUtils.show("数据异常");
			return;
		}
		rl_whole_root.setVisibility(View.VISIBLE);

		if (authorizationInfo.getFormInfo() == null) {
			ToastUtils.show("数据异常");
			return;
		}

		rl_whole_root.setVisibility(View.VISIBLE);

		// The urgency marker comes from the list item's Authority, not from the detail reply;
		// degree 0 hides it.
		if (authority.getErgencyDegree() == 0) {
			iv_notice.setVisibility(View.GONE);
		} else {
			iv_notice.setVisibility(View.VISIBLE);
		}

		// The bars are set before the content is shown; rl_whole_root is hidden and ll_author_root
		// shown, so the filled sections appear.
		isShow(authorizationInfo.getFormInfo().getApprovalState());
		rl_whole_root.setVisibility(View.GONE);
		ll_author_root.setVisibility(View.VISIBLE);

		// 靠左下显示

		loadingAnimation();

		tv_author_apply_person.setText(authorizationInfo.getFormInfo()
				.getCreateUsername());

		tv_author_apply_department.setText(authorizationInfo.getFormInfo()
				.getDepartmentName());
		tv_author_apply_date.setText(authorizationInfo.getFormInfo()
				.getApplyDate());

		// Type 1 and 2 get their own labels; any other value, including 0, shows the third label.
		tv_anthor_type.setText(authorizationInfo.getFormInfo()
				.getAuthorizeType() == 1 ? "合同" : authorizationInfo
				.getFormInfo().getAuthorizeType() == 2 ? "付款" : "其他");

		// Styles 1 to 3 each map to a label; every other value falls through to the last label.
		int authorizeStyle = authorizationInfo.getFormInfo().getAuthorizeStyle();
		tv_author_mode
				.setText(authorizeStyle == 1 ? "公司授权"
						: authorizeStyle == 2  ? "公司行政总裁/子公司法定代表人授权"
								: authorizeStyle == 3 ? "法定代表人和董事授权" : "财务总监授权");

		tv_author_IsAllowedUseSign
				.setText(authorizationInfo.getFormInfo()
						.getIsAllowedUseSign() == 1 ? "是" : "否");

		tv_authors_person
				.setText(authorizationInfo.getFormInfo().getAuthorized());
		tv_cover_author_person.setText(authorizationInfo.getFormInfo()
				.getAuthorizedPerson());
		tv_author_department.setText(authorizationInfo.getFormInfo()
				.getAuthorizedDeptName());
		tv_post.setText(authorizationInfo.getFormInfo().getAuthorizePost());
		tv_phone.setText(authorizationInfo.getFormInfo().getAuthorizePhone());
		// The limit time is formatted by DateUtils.strToDateForm rather than shown raw like the
		// other dates.
		tv_date.setText(DateUtils.strToDateForm(authorizationInfo
				.getFormInfo().getAuthorizeLimitTime()));
		tv_reason
				.setText(authorizationInfo.getFormInfo().getAuthorizeReason());
		tv_remakes.setText(authorizationInfo.getFormInfo().getRemarks());

		// 填充文件

		if (authorizationInfo.getFileAuth() != null
				&& authorizationInfo.getFileAuth().getFileName() != null) {
			tv_author_book.setText(authorizationInfo.getFileAuth().getFileName());
			tv_author_book.setTextColor(ContextCompat.getColor(this,
					R.color.enclosure_textview_color));
		} else {
			tv_author_book.setText(getResources().getString(R.string.no_file));
			tv_author_book.setTextColor(ContextCompat.getColor(this,
					R.color.enclosure_textview_color_no));
		}

		if (authorizationInfo.getFilesAsk() != null
				&& authorizationInfo.getFilesAsk().getFileName() != null) {
			tv_request_file.setText(authorizationInfo.getFilesAsk().getFileName());
			tv_request_file.setTextColor(ContextCompat.getColor(this,
					R.color.enclosure_textview_color));
		} else {
			tv_request_file.setText(getResources().getString(R.string.no_file));
			tv_request_file.setTextColor(ContextCompat.getColor(this,
					R.color.enclosure_textview_color_no));
		}

		tv_admin.setText(authorizationInfo.getFormInfo().getAdminName());
		tv_send_date.setText(authorizationInfo.getFormInfo().getSendTime());
		tv_notice_remakes
				.setText(authorizationInfo.getFormInfo().getAdminOption());
		tv_sign_state
				.setText(authorizationInfo.getFormInfo().getSignStatus() == 1 ? "已签收"
						: "");
		tv_sign_person.setText(authorizationInfo.getFormInfo().getSigner());
		tv_sign_date.setText(authorizationInfo.getFormInfo().getSignTime());
		tv_info_remakes
				.setText(authorizationInfo.getFormInfo().getSignOption());

		// The notice section is hidden when no admin name is set, and the sign section when no
		// signer is set; nothing here turns them visible again.
		if (TextUtils.isEmpty(authorizationInfo.getFormInfo().getAdminName())) {
			custom_author_notice.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(authorizationInfo.getFormInfo().getSigner())) {
			custom_author_info.setVisibility(View.GONE);
		}

		// Each history list gets its adapter and name-click listener only when it has at least one
		// entry; otherwise its whole section is hidden.
		if (authorizationInfo.getAuditInfoList() != null
				&& authorizationInfo.getAuditInfoList().size() > 0) {
			detailsAdapter = new AuthorDetailsAdapter<>(
					authorizationInfo.getAuditInfoList(), this);
			detailsAdapter.setNameClickListener(generateNameImpl());
			detailsAdapter.setType(Dtype);
			lv_author_history.setAdapter(detailsAdapter);
		} else {
			custom_author_opinion.setVisibility(View.GONE);
		}

		if (authorizationInfo.getRejectList() != null
				&& authorizationInfo.getRejectList().size() > 0) {
			rejectAdapter = new AuthorRejectAdapter<>(
					authorizationInfo.getRejectList(), this);
			rejectAdapter.setType(Dtype);
			rejectAdapter.setNameClickListener(generateNameRejectImpl());
			lv_author_history_reject.setAdapter(rejectAdapter);
		} else {
			custom_author_reject.setVisibility(View.GONE);
		}

		// The list is filled only on the first successful fill, so a later reload keeps the first
		// reply's file names. When there are no files it holds one no-file entry, which
		// onItemClick recognizes by text.
		if (mDefaultList == null) {
			mDefaultList = new ArrayList<>();

			if (authorizationInfo.getFilesOther() == null
					|| authorizationInfo.getFilesOther().size() == 0) {
				mDefaultList.add(getResources().getString(R.string.no_file));
			} else {
				for (int i = 0; i < authorizationInfo.getFilesOther().size(); i++) {
					mDefaultList.add(authorizationInfo.getFilesOther().get(i)
							.getFileName());
				}
			}
		}

		authorMainAdapter = new AuthorMainAdapter<>(mDefaultList,this);
		lv_author_other_file.setAdapter(authorMainAdapter);
		lv_author_other_file.setOnItemClickListener(this);
		// Linking tabs to the scroll view is left until the content is filled.
		aboutTabLayout();

	}

	/**
	 * Slides iv_notice in from the left: it starts shifted by the first value from
	 * ViewUtils.getWidgetWidthOrHeight and ends at 0 over 500 ms. setFillAfter keeps it at the end
	 * position.
	 */
	private void loadingAnimation() {
		int[] widgetWidthOrHeight = ViewUtils
				.getWidgetWidthOrHeight(iv_notice);

		// 靠左下显示
		TranslateAnimation leftInAnimation = new TranslateAnimation(
				Animation.ABSOLUTE, -widgetWidthOrHeight[0],
				Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
				0f, Animation.ABSOLUTE, 0.0f);
		leftInAnimation.setFillAfter(true);
		leftInAnimation.setDuration(500);
		iv_notice.startAnimation(leftInAnimation);
	}

	public void initView() {

		ll_root_data = (LinearLayout) findViewById(R.id.ll_root_data);
		ll_root_data.setFocusable(true);
		ll_root_data.setFocusableInTouchMode(true);
		ll_root_data.requestFocus();
		iv_notice = (ImageView) findViewById(R.id.iv_notice);
		tv_again_loading = (TextView) findViewById(R.id.tv_again_loading);
		rl_whole_root = (RelativeLayout) findViewById(R.id.rl_whole_root);
		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		ll_author_root = (LinearLayout) findViewById(R.id.ll_author_root);
		ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
		tv_name = (TextView) findViewById(R.id.tv_common_title);
		// Clicks from this view and the two attachment views land in this class's onClick.
		tv_again_loading.setOnClickListener(this);
		custom_author_main = (DetailHeaderViewSealManagement) findViewById(R.id.custom_author_main);
		custom_author_notice = (DetailHeaderViewSealManagement) findViewById(R.id.custom_author_notice);
		custom_author_info = (DetailHeaderViewSealManagement) findViewById(R.id.custom_author_info);
		custom_author_opinion = (DetailHeaderViewSealManagement) findViewById(R.id.custom_author_opinion);
		custom_author_reject = (DetailHeaderViewSealManagement) findViewById(R.id.custom_author_reject);
		root = (ScrollView) findViewById(R.id.root);
		tabLayout = (TabLayout) findViewById(R.id.tabLayout);
		btn_submit = (Button) findViewById(R.id.btn_submit);

		// The approve bar starts hidden; isShow may show it once the detail arrives.
		ll_root.setVisibility(View.GONE);
		initLayout();

	}

	/**
	 * The five sections are inflated with no parent, placed into their header containers by
	 * addChildView, and only then searched for child views.
	 */
	private void initLayout() {

		mainView = View.inflate(this, R.layout.include_anthor_main_new, null);
		noticeView = View
				.inflate(this, R.layout.include_authorization_notice_new, null);
		infoView = View.inflate(this, R.layout.include_authorization_info_new, null);
		opinionView = View.inflate(this, R.layout.include_author_history_opinions_new, null);
		rejectView = View.inflate(this, R.layout.include_author_history_reject, null);

		addChildView();

        tv_name.setText("授权申请详情");
	}

	private void addChildView() {

		custom_author_main.addView(mainView);
		custom_author_notice.addView(noticeView);
		custom_author_info.addView(infoView);
		custom_author_opinion.addView(opinionView);
		custom_author_reject.addView(rejectView);

		// Lookups in initChildView depend on the section views created in initLayout, so this call
		// must come after inflation.
		initChildView();

	}

	private void initChildView() {

		initMainView();

		// notice
		tv_admin = (TextView) noticeView.findViewById(R.id.tv_admin);
		tv_send_date = (TextView) noticeView.findViewById(R.id.tv_send_date);
		tv_notice_remakes = (TextView) noticeView
				.findViewById(R.id.tv_notice_remakes);

		// info
		tv_sign_state = (TextView) infoView.findViewById(R.id.tv_sign_state);
		tv_sign_person = (TextView) infoView.findViewById(R.id.tv_sign_person);
		tv_sign_date = (TextView) infoView.findViewById(R.id.tv_sign_date);
		tv_info_remakes = (TextView) infoView
				.findViewById(R.id.tv_info_remakes);

		// opinion
		lv_author_history = (MyListView) opinionView
				.findViewById(R.id.lv_author_history);

		// The reject list is the only lookup here without a cast; it relies on the generic
		// findViewById return type.
		lv_author_history_reject=rejectView.findViewById(R.id.lv_author_history_reject);

	}

	private void initMainView() {
		tv_author_apply_person = (TextView) mainView
				.findViewById(R.id.tv_author_apply_person);
		tv_author_apply_department = (TextView) mainView
				.findViewById(R.id.tv_author_apply_department);
		tv_author_apply_date = (TextView) mainView
				.findViewById(R.id.tv_author_apply_date);

		tv_anthor_type = (TextView) mainView.findViewById(R.id.tv_anthor_type);
		tv_author_mode = (TextView) mainView.findViewById(R.id.tv_author_mode);
		tv_author_IsAllowedUseSign = (TextView) mainView
				.findViewById(R.id.tv_author_IsAllowedUseSign);
		tv_authors_person = (TextView) mainView
				.findViewById(R.id.tv_authors_person);
		tv_cover_author_person = (TextView) mainView
				.findViewById(R.id.tv_cover_author_person);
		tv_author_department = (TextView) mainView
				.findViewById(R.id.tv_author_department);
		tv_post = (TextView) mainView.findViewById(R.id.tv_post);
		tv_phone = (TextView) mainView.findViewById(R.id.tv_phone);
		tv_date = (TextView) mainView.findViewById(R.id.tv_date);
		tv_reason = (TextView) mainView.findViewById(R.id.tv_reason);
		tv_remakes = (TextView) mainView.findViewById(R.id.tv_remakes);
		tv_author_book = (TextView) mainView.findViewById(R.id.tv_author_book);
		tv_request_file = (TextView) mainView
				.findViewById(R.id.tv_request_file);
		lv_author_other_file = (MyListView) mainView
				.findViewById(R.id.lv_author_other_file);
		setListener();

	}

	/**
	 * Clicks on the two single-attachment views go through onClick; the other-files list uses
	 * onItemClick instead.
	 */
	private void setListener() {
		tv_author_book.setOnClickListener(this);
		tv_request_file.setOnClickListener(this);
	}

	/**
	 * Sends approval state "2" with an empty suggestion; isAgree passes "2" through unchanged.
	 */
	public void submit(View view) {
		isAgree("", "2");
	}

	@Override
	public void isAgree(String suggestion, String state) {

		// Maps incoming codes to the server's states: "0" becomes "3" and "1" becomes "2"; any
		// other value, such as "2" from submit, is sent as given.
		if ("0".equals(state)) {
			state = "3";
		} else if ("1".equals(state)) {
			state = "2";
		}
		// A null suggestion is sent as an empty string.
		if (suggestion == null) {
			suggestion = "";
		}
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<>();
		map.put("userCode", StaticTag.getUserAccount());
		map.put("formId", String.valueOf(authority.getApplyId()));
		map.put("state", state);
		map.put("suggestion", suggestion);

		// The request is tagged type 1, and its reply comes back to this activity because it is
		// set as the handler.
		params.setType(1);
		params.setURL(ReverseProxy.getInstance().AUTHOR_AUDIT);
		params.setmHandler(this);
		params.setIsReverseProxy(isReverseProxy);
		params.setParamsMap(map);
		HttpUtils.sendApproval(params);

	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first; the switch only adds this screen's own view ids.
		super.onClick(v);

		switch (v.getId()) {
		case R.id.tv_again_loading:
			requestAuthorDetailData();
			break;
		case R.id.tv_author_book:

			// When the info or its file object is missing, isDownFile(null) is called just to show
			// the no-attachment toast.
			if (authorizationInfo == null || authorizationInfo.getFileAuth() == null) {
				isDownFile(null);
				break;
			}
			String fileName = authorizationInfo.getFileAuth().getFileName();
			int fileId = authorizationInfo.getFileAuth().getFileId();

			// An empty file name stops here with the same toast; otherwise the file id and name go
			// to downFile.
			if (isDownFile(fileName)) {
				downFile(fileName, fileId);
			}

			break;

		case R.id.tv_request_file:
			if (authorizationInfo == null || authorizationInfo.getFilesAsk() == null) {
				isDownFile(null);
				break;
			}
			String fileName1 = authorizationInfo.getFilesAsk().getFileName();
			int fileId1 = authorizationInfo.getFilesAsk().getFileId();

			if (isDownFile(fileName1)) {
				downFile(fileName1, fileId1);
			}

			break;
		default:
			break;
		}

	}

	protected void downFile(String fileName, int fileId) {
		try {
			// For example, fileId 42 and name a.pdf give
			// CommonModule/GetStream?id=42&fileName=a.pdf&systemId=1. The file name is added
			// without URL encoding.
			String p = "CommonModule/GetStream?id=" + fileId + "&fileName="
					+ fileName + "&systemId=1";

			DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
			// The whole query is encrypted with DESUtil.encrypt2 and hex-encoded, then appended as
			// the fileName parameter of the download URL.
			String path = DESUtil.toHexString(DESUtil.encrypt2(p));
			downLoadUtil.getUrl(ReverseProxy.getInstance()
					.URL_LEADER_MANAGE_DOWNLOADDOC
					+ "&fileName=" + path);
		} catch (Exception e) {
			// Any failure while building or starting the download only prints a stack trace, and
			// the user gets no message.
			e.printStackTrace();
		}
	}

	/**
	 * Returns true for any non-empty name; null or empty shows a toast and returns false.
	 */
	private boolean isDownFile(String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			ToastUtils.show("暂无相关下载附件");
			return false;
		} else
			return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (mDefaultList == null && mDefaultList.size() == 0) {
			ToastUtils.show("附件不存在");
			return;
		} else {
			// The placeholder entry is matched by its text, so a tap on it shows the toast instead
			// of reading getFilesOther().
			if (mDefaultList.get(position).equals(
					getResources().getString(R.string.no_file))) {
				ToastUtils.show("暂无相关下载附件");
				return;
			}
		}

		// Uses the list position as an index into getFilesOther(), which holds because
		// mDefaultList was built from that list in the same order.
		String fileName = authorizationInfo.getFilesOther().get(position)
				.getFileName();
		int fileId = authorizationInfo.getFilesOther().get(position).getFileId();

		if (isDownFile(fileName)) {
			downFile(fileName, fileId);
		}

	}

	/**
	 * 获取NameClickImpl
	 * @return
	 */
	public ApprovalNameClickListenerImpl getNameClickRejectImpl() {
		return nameClickRejectImpl;
	}

	/**
	 * 生成NameClickImpl
	 * @return
	 */
	private ApprovalNameClickListenerImpl generateNameRejectImpl() {
		// Built on first use and reused afterwards, so the listener that gets activity results is
		// the one set on the reject adapter.
		if (nameClickRejectImpl==null){
			nameClickRejectImpl=new ApprovalNameClickListenerImpl(generateApprovalAttachment(),this);
		}
		return nameClickRejectImpl;
	}

	/**
	 * 获取NameClickImpl
	 * @return
	 */
	public ApprovalNameClickListenerImpl getNameClickImpl() {
		return nameClickImpl;
	}

	/**
	 * 生成NameClickImpl
	 * @return
	 */
	private ApprovalNameClickListenerImpl generateNameImpl() {
		if (nameClickImpl==null){
			nameClickImpl=new ApprovalNameClickListenerImpl(generateApprovalAttachment(),this);
		}
		return nameClickImpl;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results go to each name-click listener that exists, so a listener started from
		// either history list can get its result back.
		if (getNameClickImpl()!=null){
			getNameClickImpl().onActivityResult(requestCode,resultCode,data);
		}
		if (getNameClickRejectImpl()!=null){
			getNameClickRejectImpl().onActivityResult(requestCode,resultCode,data);
		}
	}

	@Override
	public ApprovalAttachment generateApprovalAttachment() {
		// Reads the "itemBean" extra, which goToActivity filled with the same Authority as
		// "authority", and builds the attachment from it.
		Authority authority = (Authority)getIntent()
				.getSerializableExtra("itemBean");
		return new ApprovalAttachment().generateShouQuanShenQing(authority);
	}
}
