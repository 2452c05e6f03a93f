package cn.velvara.module.leaderInfo;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertTrue;

/** Leader info: the pending leadership records and their count load from api/LeaderInfo. */
@RunWith(AppTestRunner.class)
public class LeadInfoAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void pendingRecordsAndCountLoad() throws Exception {
        server.reply("LeaderInfo/getPreparedCompanyLeadershipByUserCode", "{\"result\":{\"companyLeadershipViewModel\":["
                + "{\"LEADERSHIPNAME\":\"王总\",\"APPLYUSERNAME\":\"李四\",\"LEADERSHIPMESSAGE\":\"出差北京\",\"APPTIME\":\"2026-02-01\",\"ID\":7}]}}");
        server.reply("LeaderInfo/GetPreCcountAndWForRecCountByUserCode", "{\"result\":{\"preCcount\":\"4\"}}");
        LeadInfoAty activity = Robolectric.buildActivity(LeadInfoAty.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "出差北京") != null));
        assertTrue(OfficeServer.find(root, "王总") != null);
        TextView count = activity.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "4".contentEquals(count.getText())));
    }
}
