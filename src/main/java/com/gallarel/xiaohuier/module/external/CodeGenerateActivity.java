package com.gallarel.xiaohuier.module.external;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.friend.ui.NewFriendMyCodeActivity;
import com.gallarel.xiaohuier.util.ViewUtils;

/**
 * Shows a QR code to scan in the chat screens. With "isGroup" it is the group's join code
 * (joinGroup://linkId); otherwise it is the signed-in user's friend code (friend://qr_code, the
 * code the server hands out), with the "userCode" extra written under it.
 */
public class CodeGenerateActivity extends MsgBaseActivity {
    private ImageView mCodeImage;
    private TextView mCodeText;

    @Override
    protected int getActivityTag() {
        return R.integer.CodeGenerateActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_code_generate;
    }

    @Override
    protected void initView() {
        setLeftDefault();
        mCodeImage = findViewById(R.id.code_generate_image);
        mCodeText = findViewById(R.id.code_generate_text);
    }

    @Override
    protected void initData() {
        if (getIntent().getBooleanExtra("isGroup", false)) {
            setText(getString(R.string.imscreens_group_code));
            showCode("joinGroup://" + getIntent().getStringExtra("linkId"));
        } else {
            setText(getString(R.string.imscreens_my_code));
            mCodeText.setText(StringUtils.checkString(getIntent().getStringExtra("userCode")));
            NetworkLayerApi.getMyCode(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null && response.containsKey("qr_code")) {
                        showCode("friend://" + response.get("qr_code"));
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

    @Override
    protected void initEvent() {
    }

    private void showCode(String content) {
        Bitmap bitmap = NewFriendMyCodeActivity.createQRImage(content, ViewUtils.dip2px(200), ViewUtils.dip2px(200));
        if (bitmap != null) {
            mCodeImage.setImageBitmap(bitmap);
        }
    }
}
