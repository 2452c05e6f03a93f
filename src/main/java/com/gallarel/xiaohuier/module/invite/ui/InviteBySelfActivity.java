/*
 * Lets the user invite one person by name and phone number typed into two fields. The title-bar
 * button validates the input with `check` and then posts it. The "type" extra chooses the request:
 * 0 sends a company invite built by `prepareCompanyParams`, and any other value sends an
 * outside-member invite built by `prepareOutSideParams`. Success shows a toast and closes the
 * screen; failure shows the network-error toast and keeps the input.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InviteBySelfActivity extends MsgBaseActivity implements View.OnClickListener {
    private EditText mNameText;
    private EditText mPhoneText;
    private TextView mSureInviteBtn;
    private int mType;

    @Override
    protected int getActivityTag() {
        return R.integer.InviteBySelfActivity;
    }

    @Override
    protected void initView() {
        mNameText = (EditText) findViewById(R.id.invite_user_name_et);
        mPhoneText = (EditText) findViewById(R.id.invite_user_phone_et);
    }

    @Override
    protected void initEvent() {
        setText(R.string.is_invite_byhand);
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(getString(R.string.is_invite), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = mNameText.getText().toString();
                String userPhoneNumber = mPhoneText.getText().toString();
                if (check(userName,userPhoneNumber)) {
                    invite(userName, userPhoneNumber);
                }
            }
        });
        // `mType` is read here, after the button listener is set, but the listener reads it only
        // when clicked.
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_inviteself_layout;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The checks run in order: blank name, blank phone, then mobile format. The first one that
     * fails shows its toast and returns false, so only one message appears at a time.
     */
    private boolean check(String userName, String userPhoneNumber){
        String unNotNull = getString(R.string.is_name_not_null);
        String pNotNull = getString(R.string.is_phone_not_null);
        String rightNumber = getString(R.string.is_phone_email_right);


        if (StringUtils.isBlank(userName)) {
            ToastUtils.showShort(unNotNull);
            return false;
        }
        if (StringUtils.isBlank(userPhoneNumber)) {
            ToastUtils.showShort(pNotNull);
            return false;
        }
        if (!StringUtils.isMobile(userPhoneNumber)) {
            ToastUtils.showShort(rightNumber);
            return false;
        }
        return true;
    }

    /**
     * Invites the person into the company (type 0) or as an outside member (type 1).
     */
    private void invite(String name, String phone) {
        // Only 0 selects the company request. Any other value, not just 1, takes the
        // outside-member path.
        boolean toCompany = mType == 0;
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl(toCompany ? "company/invite" : "company/inviteExternal"),
                toCompany ? prepareCompanyParams(name, phone) : prepareOutSideParams(name, phone), new Response.Listener<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onResponse(com.alibaba.fastjson.JSONObject response) {
                ToastUtils.showShort("邀请已发送");
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * Builds one-element JSON array strings, for example names `["A"]` and accounts `["138…"]`,
     * plus "active" sent as the string "1".
     */
    private Map<String, Object> prepareCompanyParams(String name, String phone) {
        Map<String, Object> params = new HashMap<>();

        JSONArray namesArray = new JSONArray();
        JSONArray accountArray = new JSONArray();

        namesArray.put(name);
        accountArray.put(phone);

        params.put("names",namesArray.toString());
        params.put("accounts",accountArray.toString());
        params.put("active", "1");

        return params;
    }

    private Map<String, Object> prepareOutSideParams(String name, String phone) {
        Map<String, Object> params = new HashMap<>();

        String outString = prepareOutString(name, phone);

        params.put("members", outString);

        return params;
    }

    /**
     * Returns a one-element JSON array whose object has the current time in seconds as "id", the
     * name, the phone and "user_type" 1. If a put throws, the exception is swallowed and the
     * result is "[]".
     */
    private String prepareOutString(String name, String phone) {
        JSONArray array = new JSONArray();

        long id = 0;

        try {
            JSONObject jsonObject = new JSONObject();
            id = (System.currentTimeMillis()) / 1000;
            jsonObject.put("id", id);
            jsonObject.put("fullname", name);
            jsonObject.put("mobile", phone);
            jsonObject.put("user_type", 1);
            array.put(jsonObject);
        } catch (Exception e) { }

        return array.toString();
    }
}
