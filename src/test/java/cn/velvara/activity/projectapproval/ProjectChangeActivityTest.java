/*
 * Drives the project change screen under Robolectric. After setup the content container holds the
 * pending-list fragment. Tapping the done and pending tabs swaps which fragment sits there, and
 * the back button finishes the activity. Each tab check idles the main looper and then reads the
 * container through content.
 */
package cn.velvara.activity.projectapproval;

import cn.velvara.Taps;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** PMS job (project change): the change screen opens on the pending tab, the done tab swaps the list, back closes it. */
@RunWith(AppTestRunner.class)
public class ProjectChangeActivityTest {

    @Test
    public void tabsSwapTheListAndBackCloses() {
        FragmentActivity activity = Robolectric.buildActivity(ProjectChangeActivity.class).setup().get();
        assertEquals("项目变更", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        assertTrue(content(activity) instanceof ProjectChangeWaitListFragment);

        Taps.view(activity.findViewById(R.id.rl_asset_done));
        // Runs whatever the tab click posted to the main looper before the container is inspected.
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof ProjectChangeDoneListFragment);

        Taps.view(activity.findViewById(R.id.rl_asset_wait));
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof ProjectChangeWaitListFragment);

        Taps.view(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    private static Fragment content(FragmentActivity activity) {
        // The tab click may only have scheduled its fragment change, so findFragmentById would
        // still return the previous fragment without this flush.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.id_content);
    }
}
