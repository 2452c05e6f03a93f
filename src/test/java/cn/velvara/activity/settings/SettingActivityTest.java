package cn.velvara.activity.settings;

import android.app.AlertDialog;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Settings (mine page): clearing the cache asks first and confirms; the privacy entry opens privacy settings; about us shows its title. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    @Test
    public void clearCacheAfterConfirmAndOpenPrivacy() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.llClearCache).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否清除缓存？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_agreement).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.llPrivacySetting).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsItsTitle() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于小盈", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
    }
}
