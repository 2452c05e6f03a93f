package com.gallarel.xiaohuier.module.homepage.ui.myselfModule;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;


import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

/** Job 51 (profile): the signed-in user's profile is shown, and a changed phone number is sent to the server. */
@RunWith(AppTestRunner.class)
public class EditUserInfoActivityTest {
    private final ImTestSetup im = new ImTestSetup();

    @Before
    public void setUp() throws Exception {
        MyUser user = ImTestSetup.startSignedIn("张三");
        user.setPhone("13800000000");
        user.setPosition("工程师");
        user.setDescription("你好");
        user.setGender("m");
        DbHandler.add(user);
        im.reply("/user/update", "{\"code\":0,\"data\":true}").start();
    }

    @After
    public void tearDown() throws Exception {
        im.stop();
    }

    @Test
    public void sendsTheChangedPhoneNumber() throws Exception {
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.edit_user_phone_edittext);
        assertEquals("13800000000", phone.getText().toString());
        assertEquals("张三", ((EditText) activity.findViewById(R.id.et_username)).getText().toString());

        phone.setText("13911112222");
        activity.findViewById(R.id.right_text_tv).performClick();
        ImTestSetup.waitFor(activity::isFinishing);

        RecordedRequest request = im.taken("/user/update");
        assertEquals("PUT", request.getMethod());
        JSONObject sent = JSONObject.parseObject(request.getBody().readUtf8());
        assertEquals("13911112222", sent.getString("phone"));
        assertEquals(ImTestSetup.USER_ID, sent.getLongValue("userId"));
        assertEquals("m", sent.getString("gender"));
    }
}
