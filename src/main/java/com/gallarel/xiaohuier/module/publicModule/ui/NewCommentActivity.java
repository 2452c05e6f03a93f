/*
 * Shows a screen for writing a comment with @-mentions and attached files and posts it. initData
 * reads the target id, the type and the business-flow flag. The confirm button disables itself and
 * rejects blank text; replay then picks one of three endpoints and parameter builders and sends
 * the text with loadFile's files through NetworkLayerApi. Success closes with RESULT_OK, and
 * failure re-enables the button. Activity results go to editText for mention picks and to loadFile
 * for everything else.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.widget.AtEditText;
import com.gallarel.xiaohuier.widget.LoadFileAndImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 对一条消息进行评论
 */
public class NewCommentActivity extends MsgBaseActivity {

	protected long mPostId;
	protected FrameLayout commentHeaderLayout;
	protected AtEditText editText;
	protected LoadFileAndImageView loadFile;
	/**
	 * Masked to the low 16 bits, the range Android allows for request codes from a
	 * FragmentActivity: 103185 & 0xFFFF = 37649.
	 */
	public static final int REQUEST_CODE = 103185 & 0xFFFF;
	private int type;
	private boolean businessFlowReplay = false;
	public static final String IS_BUSINESS_FLOW_REPLAY = "is_business_flow_replay";

	@Override
	protected int getActivityTag() {
		return R.integer.NewCommentActivity;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.new_comments_layout;
	}

	@Override
	protected void initView() {
		commentHeaderLayout = (FrameLayout) findViewById(R.id.comment_header_layout);
		editText = (AtEditText) findViewById(R.id.status_content_edittext);
		loadFile = (LoadFileAndImageView) findViewById(R.id.loadfile);
		loadFile.bindActivity(this);
		editText.setFragmentActivity(this);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		businessFlowReplay = intent.getBooleanExtra(IS_BUSINESS_FLOW_REPLAY, false);
		// Defaults to 0 when absent; sent as the post id, the status id or the comment id,
		// depending on the mode.
		mPostId = intent.getLongExtra("extra.param.id.key", 0l);
		// Defaults to 1, which posts a reply to a status; any other value replies to a comment.
		type = intent.getIntExtra("extra.param.type.key", 1);
		editText.setmAtSelectType(AtEditText.AtSelectType.SELECT_GROUP);
	}

	@Override
	protected void initEvent() {
		setText(getString(R.string.is_post_comment));
		setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setRightText(R.string.is_sure, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled at once to block duplicate sends while a request is in flight;
				// re-enabled on blank text or a network error.
				findViewById(R.id.right_text_tv).setEnabled(false);
				if (StringUtils.isBlank(editText.getEditText())) {
					ToastUtils.showShort(getString(R.string.is_plz_input_comment_content));
					findViewById(R.id.right_text_tv).setEnabled(true);
					return;
				} else {
					replay();
				}
			}
		});
	}

	/**
	 * Sends the comment (with its files) as a business-flow reply, a reply to the status (type 1)
	 * or a reply to the comment; the screen closes with RESULT_OK once it is sent.
	 */
	private void replay() {
		Map<String, Object> params;
		String url;
		// The business-flow flag takes precedence over type.
		if (businessFlowReplay) {
			params = prepareBusinessFlowReplayParams();
			url = URLConstants.getUrl("businessflow/reply");
		} else if (type == 1) {
			params = prepareParams();
			url = URLConstants.getUrl("status/reply");
		} else {
			params = prepareCommentParams();
			url = URLConstants.getUrl("status/replyComment");
		}
		NetworkLayerApi.requestCreateMessage(url, params, loadFile.getFileItems(), new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// The reply arrives on a timer thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setResult(RESULT_OK);
						finish();
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						findViewById(R.id.right_text_tv).setEnabled(true);
					}
				});
			}
		});
	}

	private Map<String, Object> prepareBusinessFlowReplayParams() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("post_id", mPostId);
		paramsMap.put("status", editText.getEditText());
		paramsMap.put("at", getBFAtIds());
		return paramsMap;
	}

	/**
	 * Packs user, group and org mentions into one JSON string under those keys; unlike the status
	 * builders, all three are sent even when blank.
	 */
	private String getBFAtIds() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("user", editText.getmAtUserIds());
		jsonObject.put("group", editText.getAtGroupIds());
		jsonObject.put("org", editText.getAtOrgIds());

		return jsonObject.toJSONString();
	}

	private Map<String, Object> prepareParams() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("in_reply_to_status_id", mPostId);
		paramsMap.put("status", editText.getEditText());
		paramsMap.put("at_user_ids", editText.getmAtUserIds());
		if (StringUtils.isNotBlank(editText.getAtGroupIds())) {
			paramsMap.put("at_group_ids", editText.getAtGroupIds());
		}
		if (StringUtils.isNotBlank(editText.getAtOrgIds())) {
			paramsMap.put("at_org_ids", editText.getAtOrgIds());
		}
		return paramsMap;
	}

	/**
	 * Same as prepareParams except the id goes under in_reply_to_comment_id.
	 */
	private Map<String, Object> prepareCommentParams() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("in_reply_to_comment_id", mPostId);
		paramsMap.put("status", editText.getEditText());
		paramsMap.put("at_user_ids", editText.getmAtUserIds());
		if (StringUtils.isNotBlank(editText.getAtGroupIds())) {
			paramsMap.put("at_group_ids", editText.getAtGroupIds());
		}
		if (StringUtils.isNotBlank(editText.getAtOrgIds())) {
			paramsMap.put("at_org_ids", editText.getAtOrgIds());
		}
		return paramsMap;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 17: @选择结果
		if (requestCode == AtEditText.STATUS_AT_REQUEST_CODE) {
			editText.onActivityResult(requestCode, data);
		} else {
			// Results from file and image picks go to loadFile together with the result code, so
			// it can add the chosen items.
			loadFile.onActivityResult(requestCode, resultCode, data);
		}
	}
}
