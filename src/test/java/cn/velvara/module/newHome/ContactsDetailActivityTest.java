package cn.velvara.module.newHome;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.ui.tools.yellowpages.model.Person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contacts: a colleague's card loads from Api/Tongxunlu by employee code, and "message" texts the phone it shows. */
@RunWith(AppTestRunner.class)
public class ContactsDetailActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void cardLoadsAndMessageTextsThePhone() throws Exception {
        server.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"result\":{\"EmployeeName\":\"吴十\",\"TelPhone\":\"13900000010\","
                + "\"Email\":\"wu@example.com\",\"Position\":\"经理\",\"OrgName\":\"市场部\"}}");
        Person person = new Person();
        person.setDepID("E010");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class).putExtra("person", person);
        ContactsDetailActivity activity = Robolectric.buildActivity(ContactsDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "13900000010") != null));
        assertTrue(OfficeServer.find(root, "吴十") != null);
        assertTrue(OfficeServer.find(root, "市场部") != null);

        activity.findViewById(R.id.llMsg).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000010", sms.getData().toString());
    }
}
