package cn.velvara.activity.apply.online;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Online confirmation: the list opens on the wait list; the done tab swaps in the done list and back. */
@RunWith(AppTestRunner.class)
public class OnLineConfirmApprovalListActivityTest {

    @Test
    public void tabsSwapWaitAndDoneLists() {
        FragmentActivity activity = Robolectric.buildActivity(OnLineConfirmApprovalListActivity.class).setup().get();
        assertEquals(OnLineConfirmApprovalWaitListFragment.class, content(activity).getClass());

        activity.findViewById(R.id.rl_asset_done).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof OnLineConfirmApprovalDoneListFragment);

        activity.findViewById(R.id.rl_asset_wait).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(OnLineConfirmApprovalWaitListFragment.class, content(activity).getClass());
    }

    private static Fragment content(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.base_content);
    }
}
