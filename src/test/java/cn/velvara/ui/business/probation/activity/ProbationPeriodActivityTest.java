/*
 * Tests the probation approval screen, which requests its list as soon as it is built, so replies
 * are queued before setup. The batch test turns on batch mode, selects everyone, approves and
 * agrees in the opinion dialog. It then collects the encrypted approval requests that follow. The
 * failure test queues nothing and checks the state of the batch button.
 */
package cn.velvara.ui.business.probation.activity;

import cn.velvara.Taps;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * HR approvals (probation): the waiting confirmations are listed; a batch approval sends one approval per
 * selected person; a failed list request leaves batch approval off.
 */
@RunWith(AppTestRunner.class)
public class ProbationPeriodActivityTest {
    /**
     * Two records whose RecordIds r1 and r2 are what the batch test looks for in the decrypted
     * approvals.
     */
    private static final String LIST = "[{\"RecordId\":\"r1\",\"RecordUserId\":\"u1\",\"RecordUserName\":\"孙九\",\"RecordDepartmentName\":\"研发中心\"},"
            + "{\"RecordId\":\"r2\",\"RecordUserId\":\"u2\",\"RecordUserName\":\"周十\",\"RecordDepartmentName\":\"市场部\"}]";
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void waitingConfirmationsAreListed() throws Exception {
        office.reply("api/ProbationPeriod/getDB_ProbationList", "{\"ProbationList\":" + LIST + "}");
        ProbationPeriodActivity activity = Robolectric.buildActivity(ProbationPeriodActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "孙九") && OfficeServer.shows(activity, "市场部")));
    }

    @Test
    public void batchApprovalSendsOneApprovalPerSelectedPerson() throws Exception {
        // reply returns the server, so both stubs are chained in one statement.
        office.reply("api/ProbationPeriod/getDB_ProbationList", "{\"ProbationList\":" + LIST + "}")
                .reply("api/ProbationPeriod/ProbationApprove", "{\"boolResult\":\"true\",\"Msg\":\"ok\"}");
        ProbationPeriodActivity activity = Robolectric.buildActivity(ProbationPeriodActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周十")));

        // The order follows the screen: batch mode first, then select all, then the batch approve
        // button that opens the opinion dialog.
        Taps.view(activity.findViewById(R.id.mHomeButton));
        Taps.view(activity.findViewById(R.id.btAllCheck));
        Taps.view(activity.findViewById(R.id.btAllApproval));
        Dialog opinion = ShadowDialog.getLatestDialog();
        Taps.view(opinion.findViewById(R.id.btn_agreement));

        List<String> approvals = new ArrayList<>();
        RecordedRequest request;
        // Each wait lasts up to three seconds. The loop ends on a timeout (null) or once two
        // approvals are held, and requests to other paths, such as the list, are skipped.
        while ((request = office.server.takeRequest(3, TimeUnit.SECONDS)) != null && approvals.size() < 2) {
            if (request.getPath().contains("ProbationApprove")) {
                // The approval body is DES-encrypted in the jsonValue form field; decrypt2 gives
                // back the plain JSON, which is checked below for the record ids and the agree
                // value TongGuo.
                approvals.add(DESUtil.decrypt2(OfficeServer.form(request).get("jsonValue")));
            }
        }
        assertEquals(2, approvals.size());
        assertTrue(String.join(",", approvals).contains("r1"));
        assertTrue(String.join(",", approvals).contains("r2"));
        assertTrue(approvals.get(0).contains("TongGuo"));
    }

    @Test
    public void failedListLeavesBatchApprovalOff() throws Exception {
        // No reply is queued for the list in this test.
        ProbationPeriodActivity activity = Robolectric.buildActivity(ProbationPeriodActivity.class).setup().get();
        Button batch = activity.findViewById(R.id.mHomeButton);

        // The test waits for a request to arrive first, so the check can't pass on the button's
        // state before the list has been asked for.
        assertTrue(OfficeServer.idleUntil(() -> office.server.getRequestCount() > 0 && !batch.isEnabled()));
        assertEquals(View.VISIBLE, batch.getVisibility());
        assertFalse(OfficeServer.shows(activity, "孙九"));
    }
}
