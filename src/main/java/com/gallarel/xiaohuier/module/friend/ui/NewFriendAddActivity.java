package com.gallarel.xiaohuier.module.friend.ui;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

public class NewFriendAddActivity extends MsgBaseActivity implements View.OnClickListener{
    private static final String TAG = "NewFriendAddActivity";

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    @Override
    protected int getActivityTag() {
        return R.integer.NewFriendAddActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_newfriendadd_layout;
    }

    @Override
    protected void initView() {
        setText("添加朋友");
        setLeftDefault();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        searchEt.setHint("请输入手机号/工号");
        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // INVISIBLE rather than GONE keeps the icon's space, so the search box does not
                // change width as text appears or is cleared.
                searchTextClearIv.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a lookup. Returning false leaves the event
                // unconsumed for the default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    searchFriend(v.getText().toString().trim());
                }
                return false;
            }
        });
    }

    @OnClick({R.id.search_text_clear_iv,R.id.ll_scan})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_text_clear_iv) {
            searchEt.setText("");
        } else if (id == R.id.ll_scan) {
            // From API 23 the camera and storage permissions are granted at runtime, so the
            // scanner starts only in onGranted, and a denial shows a toast and starts nothing.
            // Earlier versions grant them at install time and start the scanner directly.
            if (Build.VERSION.SDK_INT >= 23) { //安卓6.0动态权限申请
                final Intent scanIntent = new Intent(NewFriendAddActivity.this, CaptureActivity.class);
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .onGranted(new Action() {
                            @Override
                            public void onAction(Object data) {
                                startActivityForResult(scanIntent, REQUEST_CODE);
                            }
                        }).onDenied(new Action() {
                    @Override
                    public void onAction(Object data) {
                        ToastUtils.showShort("需要相关权限才能使扫一扫功能");
                    }
                }).start();
            } else {
                startActivityForResult(new Intent(NewFriendAddActivity.this, CaptureActivity.class), REQUEST_CODE);
            }
        }
    }

    /**
     * The text is sent under mobile whether it is a phone number or a staff number. An empty
     * string is sent as it is.
     */
    public void searchFriend(String mobile) {
        Map<String,Object> params=new HashMap<>();
        params.put("mobile",mobile);
        NetworkLayerApi.searchFriend(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response!=null) {
                    // Two response shapes are handled: a non-empty data array, whose first element
                    // is taken as the user, or user fields at the top level of the response. A
                    // null response shows nothing.
                    JSONArray data = response.getJSONArray("data");
                    MyUser myUser=null;
                    if(data!=null&&data.size()>0){
                         myUser= UserHelper.userWithDictionary(data.getJSONObject(0));
                    }else {
                         myUser = UserHelper.userWithDictionary(response);
                    }
                    // An id of 0 or less counts as not found. The found user is cached, and the
                    // profile opens with that user's id.
                    if(myUser!=null&&myUser.getId()>0){
                        DbHandler.add(myUser);
                        Intent intent=new Intent(NewFriendAddActivity.this, UserViewActivity.class);
                        intent.putExtra("user_id", myUser.getId());
                        startActivity(intent);
                    }else{
                        ToastUtils.showLong("该用户不存在");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * Shared by both startActivityForResult calls and the check in onActivityResult, so results
     * carrying any other code are ignored.
     */
    public static final int REQUEST_CODE = 101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//扫描二维码加好友
            if (requestCode == REQUEST_CODE) {
                // Only a successful result with extras is read. A cancelled scan returns a
                // different result code and is dropped.
                if (null != data.getExtras()) {
                    String result = data.getStringExtra("capture_data");
                    if(result.startsWith("friend://")) {
                        Logger.d(TAG, "onActivityResult: 扫描结果" + result);
                        toScanAddFriend(result);
                    }else{
                        Logger.d(TAG, "onActivityResult: 扫描结果" + result);
                    }
                }
            }
        }
    }

    private void toScanAddFriend(String content) {
        Map<String,Object> params=new HashMap<>();
        params.put("qr_code",content.replaceAll("friend://",""));
        NetworkLayerApi.getUserByCode(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response != null) {
                    // A response without userId opens nothing and shows no message. Only a network
                    // failure gets a toast.
                    if (response.containsKey("userId")) {
                        Intent intent = new Intent(NewFriendAddActivity.this, UserViewActivity.class);
                        intent.putExtra("user_id", response.getLongValue("userId"));
                        startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        });
    }
}
