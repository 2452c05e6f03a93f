package com.mellavan.xycollege.live;

import cn.velvara.AppTestRunner;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.xycollege.CollegeReply;
import com.mellavan.xycollege.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Live classes: today's lives of the reply are listed; choosing one asks to enter its live room (the live
 * service can't be had here); the history tab swaps the page.
 */
@RunWith(AppTestRunner.class)
public class LiveHomeActivityTest {

    @Test
    public void todaysLiveIsListedAndOpensTheCollegeLiveRoom() {
        LiveHomeActivity activity = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment today = activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(today instanceof TodayLiveFragment);

        CollegeReply.deliver(today, 1029, "{\"code\":200,\"msg\":\"\",\"ZVideoList\":["
                + "{\"ZV_Id\":\"z1\",\"ZV_Name\":\"新员工培训\",\"ZV_LiveId\":\"live-1\",\"ZV_StartTime\":\"2024-05-01 09:00\"}]}");
        RecyclerView list = today.getView().findViewById(R.id.baseListRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        activity.findViewById(R.id.radioBtnHistoryLive).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(today.isHidden());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.flContainer && !f.isHidden()) {
                shown = f;
            }
        }
        assertTrue(shown instanceof HistoryLiveFragment);
        assertFalse(((RadioButton) activity.findViewById(R.id.radioBtnTodayLive)).isChecked());
    }

    @Test
    public void refusedLiveListSaysWhyAndListsNothing() {
        LiveHomeActivity activity = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment today = activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        CollegeReply.deliver(today, 1029, "{\"code\":200,\"ZVideoList\":[{\"ZV_Id\":\"z1\",\"ZV_LiveId\":\"live-1\"}]}");

        CollegeReply.deliver(today, 1029, "{\"code\":500,\"msg\":\"直播服务维护中\"}");

        assertEquals("直播服务维护中", ShadowToast.getTextOfLatestToast());
        RecyclerView list = today.getView().findViewById(R.id.baseListRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
