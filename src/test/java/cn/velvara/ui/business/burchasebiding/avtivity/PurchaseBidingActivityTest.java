package cn.velvara.ui.business.burchasebiding.avtivity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bid purchase: the waiting bid-document purchases are listed, and a row opens its detail as a waiting item. */
@RunWith(AppTestRunner.class)
public class PurchaseBidingActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void waitingPurchaseOpensItsDetail() throws Exception {
        office.reply("api/BOPOP/GetToDoList", "{\"Result\":\"1\",\"List\":[{\"Title\":\"园区网络标书购买\",\"ApplyUserName\":\"钱七\","
                + "\"ApplyTime\":\"2026-12-01T10:00:00\",\"TaskId\":\"t-9\"}]}");
        PurchaseBidingActivity activity = Robolectric.buildActivity(PurchaseBidingActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "园区网络标书购买")));

        RecyclerView list = activity.findViewById(R.id.mPullRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getId() == R.id.mRLRoot) {
                list.getChildAt(i).performClick();
            }
        }

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BidingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("购买标书", next.getStringExtra("ModuleName"));
    }
}
