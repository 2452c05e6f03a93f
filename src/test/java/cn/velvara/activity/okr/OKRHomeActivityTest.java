package cn.velvara.activity.okr;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** OKR home: the sign buttons follow the day's sign state; the month shown and asked for is this month, then the picked one (yyyy-MM). */
@RunWith(AppTestRunner.class)
public class OKRHomeActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void signedInTodayLeavesOnlySignOut() throws Exception {
        server.replyPlain("api/okr/SignIn", "{\"Count\":\"1\"}");
        OKRHomeActivity activity = Robolectric.buildActivity(OKRHomeActivity.class).setup().get();
        TextView signOut = activity.findViewById(R.id.tvBtnSignOut);
        assertTrue(OfficeServer.idleUntil(signOut::isEnabled));
        assertFalse(activity.findViewById(R.id.tvBtnSignIn).isEnabled());
    }

    @Test
    public void reportsAreAskedForByMonth() throws Exception {
        OKRHomeActivity activity = Robolectric.buildActivity(OKRHomeActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        String thisMonth = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        TextView month = activity.findViewById(R.id.tvMonth);
        assertEquals(thisMonth, month.getText().toString());
        assertEquals(thisMonth, OfficeServer.form(server.take("GetLogByMonth")).get("Month"));

        activity.findViewById(R.id.llMonth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2021, 6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2021-07", month.getText().toString());
        assertEquals("2021-07", OfficeServer.form(server.take("GetLogByMonth")).get("Month"));
    }
}
