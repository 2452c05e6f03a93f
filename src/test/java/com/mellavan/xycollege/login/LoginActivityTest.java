package com.mellavan.xycollege.login;

import cn.velvara.AppTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;

import com.mellavan.xycollege.CollegeReply;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * College sign-in: opened from the workbench, the screen signs in at once with the office account, and
 * an accepted sign-in keeps the token and opens the college; by hand, sign-in is refused until the
 * privacy agreement is ticked.
 */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    private final Class<? extends Activity> screen = LoginActivity.class;

    @Test
    public void signInScreenOpensAndNeedsTheAgreement() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.findViewById(R.id.etAccount));
        assertNotNull(activity.findViewById(R.id.etPassword));
        ImageButton ibPrivateAgreement = activity.findViewById(R.id.ibPrivateAgreement);
        assertFalse(ibPrivateAgreement.isSelected());

        activity.findViewById(R.id.btnLogin).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void officeAccountSignsInSilentlyAndOpensTheCollege() {
        AppUtils.saveUserAccount("zhangsan");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals("zhangsan", ((EditText) activity.findViewById(R.id.etAccount)).getText().toString());

        CollegeReply.deliver(activity, 1002, "{\"state\":1,\"msg\":\"\",\"LoginId\":\"u100\",\"LoginName\":\"张三\",\"token\":\"tk-1\"}");

        assertEquals("tk-1", AppUtils.getToken());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedSignInClosesTheScreenWithTheReason() {
        AppUtils.saveUserAccount("lisi");
        Activity activity = Robolectric.buildActivity(screen).setup().get();

        CollegeReply.deliver(activity, 1002, "{\"state\":0,\"msg\":\"账号未开通学园\"}");

        assertTrue(activity.isFinishing());
        assertEquals("账号未开通学园", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clearButtonEmptiesTheAccount() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        EditText etAccount = activity.findViewById(R.id.etAccount);
        etAccount.setText("zhangsan");

        activity.findViewById(R.id.ibClearAccount).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", etAccount.getText().toString());
    }
}
