package cn.velvara.activity.settings;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.settings.finger.FingerInforActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Mine/settings job: the mine page's feedback entry opens the feedback screen with its service page inside. */
@RunWith(AppTestRunner.class)
public class SuggestFeedbackActivityTest {

    @Test
    public void feedbackScreenHostsTheServicePage() {
        FragmentActivity activity = Robolectric.buildActivity(SuggestFeedbackActivity.class).setup().get();
        Fragment child = activity.getSupportFragmentManager().findFragmentByTag("childFragment");
        assertNotNull(child);
        assertEquals(R.id.flContainer, child.getId());
    }

    @Test
    public void fingerprintNoteClosesWithBack() {
        Activity activity = Robolectric.buildActivity(FingerInforActivity.class).setup().get();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
