package com.mellavan.xycollege.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageButton;

import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * College sign-in: the screen opens on the college's application with its layout, and sign-in is
 * refused until the privacy agreement is ticked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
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
    public void clearButtonEmptiesTheAccount() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        EditText etAccount = activity.findViewById(R.id.etAccount);
        etAccount.setText("zhangsan");

        activity.findViewById(R.id.ibClearAccount).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", etAccount.getText().toString());
    }
}
