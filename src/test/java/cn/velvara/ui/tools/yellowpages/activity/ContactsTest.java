/*
 * Walks the contacts flow from the 通讯录 icon on HomeActivity: the departments, a department's
 * people with live search, and a colleague's card with its 短信 action. Each screen is built from
 * the intent the previous one started, after the reply it needs has been registered. Further tests
 * cover an empty directory, a card opened with NO_NETWORK set, a colleague without phone or email,
 * and search replies that arrive out of order. The last of these uses a dispatcher that answers
 * searches itself and passes every other request to the rule's own dispatcher.
 */
package cn.velvara.ui.tools.yellowpages.activity;

import cn.velvara.Taps;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.newHome.ContactsDetailActivity;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.DESUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contacts / yellow pages: the home's 通讯录 tab opens the company directory; a department lists its
 * people (the search keeps names by pinyin initial or by the name itself); a person's card loads by
 * employee code and 短信 texts the phone it shows.
 */
@RunWith(AppTestRunner.class)
public class ContactsTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void fromTheAddressBookToAColleaguesCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains the intents started at start-up, so the next intent read comes from the tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        // The address icon opens the area where 公司通讯录 appears; the wait's result is not asserted,
        // but the click that follows relies on it.
        Taps.view(home.findViewById(R.id.ivAdress));
        OfficeServer.idleUntil(() -> OfficeServer.shows(home, "公司通讯录"));
        OfficeServer.clickText(home.getWindow().getDecorView(), "公司通讯录");
        Intent directory = shadowOf(home).getNextStartedActivity();
        assertEquals(DepartmentActivity.class.getName(), directory.getComponent().getClassName());

        office.reply("Api/Tongxunlu/GetOrgRootNodeInterface", "{\"result\":[{\"OrgCode\":\"12\",\"OrgName\":\"财务部\",\"ParentOrgCode\":\"1\"},"
                + "{\"OrgCode\":\"13\",\"OrgName\":\"人力资源部\",\"ParentOrgCode\":\"1\"}]}");
        DepartmentActivity departments = Robolectric.buildActivity(DepartmentActivity.class, directory).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(departments, "人力资源部")));
        assertTrue(OfficeServer.shows(departments, "财务部"));
        OfficeServer.clickText(departments.getWindow().getDecorView(), "人力资源部");
        Intent people = shadowOf(departments).getNextStartedActivity();
        assertEquals(PersonListPageActivity.class.getName(), people.getComponent().getClassName());

        office.reply("Api/Tongxunlu/GetOrgLeafNodeInterface", "{\"result\":[{\"OrgCode\":\"p1\",\"OrgName\":\"王五\"},"
                + "{\"OrgCode\":\"p2\",\"OrgName\":\"李四\"},{\"OrgCode\":\"p3\",\"OrgName\":\"张三\"}]}");
        PersonListPageActivity list = Robolectric.buildActivity(PersonListPageActivity.class, people).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "王五") && OfficeServer.shows(list, "李四")));
        // Tapping 人力资源部 must send its OrgCode, 13.
        assertEquals("13", OfficeServer.sent(office.take("GetOrgLeafNodeInterface"), "OrgCode"));
        ((EditText) list.findViewById(R.id.sreach)).setText("三");
        // Typing 三 keeps 张三, matched by the name itself, and drops the others.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "张三") && !OfficeServer.shows(list, "王五")));
        ((EditText) list.findViewById(R.id.sreach)).setText("l");
        // Typing l keeps 李四 by the initial of its pinyin, and drops 张三.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "李四") && !OfficeServer.shows(list, "张三")));

        // 李四 has OrgCode p2, which the card later sends as employeeCode.
        Taps.row(list.findViewById(R.id.list), "李四");
        Intent card = shadowOf(list).getNextStartedActivity();
        assertEquals(ContactsDetailActivity.class.getName(), card.getComponent().getClassName());

        office.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"result\":{\"EmployeeName\":\"李四\",\"TelPhone\":\"13900000010\","
                + "\"Email\":\"lisi@example.com\",\"Position\":\"经理\",\"OrgName\":\"人力资源部\"}}");
        ContactsDetailActivity contact = Robolectric.buildActivity(ContactsDetailActivity.class, card).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(contact, "13900000010")));
        assertEquals("p2", OfficeServer.sent(office.take("GetEmployeeByCodeInterface"), "employeeCode"));
        assertTrue(OfficeServer.shows(contact, "lisi@example.com"));
        OfficeServer.clickText(contact.getWindow().getDecorView(), "短信");
        Intent sms = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS intent goes to the phone shown on the card, and the card stays open afterwards.
        assertEquals("smsto:13900000010", sms.getData().toString());
        assertFalse(contact.isFinishing());
    }

    @Test
    public void aDirectoryWithNoDepartmentsSaysSo() throws Exception {
        // A body of None must show 暂无数据 rather than an empty list.
        office.reply("Api/Tongxunlu/GetOrgRootNodeInterface", "None");
        DepartmentActivity departments = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(departments, "暂无数据")));
    }

    @Test
    public void aCardOpenedOfflineClosesItsLoadingDialog() throws Exception {
        cn.velvara.ui.tools.yellowpages.model.Person person = new cn.velvara.ui.tools.yellowpages.model.Person();
        person.setName("王五");
        person.setDepID("p1");
        // A static flag set by the test. With it set, the card's request is still expected to
        // reach the server, and the loading dialog must then close.
        NetWorkUtil.NO_NETWORK = true;
        Robolectric.buildActivity(PersonInfoAcivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoAcivity.class).putExtra("person", person)).setup();
        assertNotNull(office.take("GetEmployeeByCodeInterface"));
        assertTrue(OfficeServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void aColleagueWithoutPhoneOrEmailShowsNoneAndTextsNobody() throws Exception {
        cn.velvara.ui.tools.yellowpages.model.Person person = new cn.velvara.ui.tools.yellowpages.model.Person();
        person.setName("王五");
        person.setDepID("p1");
        Intent card = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class).putExtra("person", person);

        // TelPhone and Email are JSON null.
        office.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"result\":{\"EmployeeName\":\"王五\",\"TelPhone\":null,"
                + "\"Email\":null,\"Position\":\"经理\",\"OrgName\":\"财务部\"}}");
        ContactsDetailActivity contact = Robolectric.buildActivity(ContactsDetailActivity.class, card).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(contact, "经理")));
        assertFalse(OfficeServer.shows(contact, "null"));
        // Both fields fall back to 暂无 rather than showing null.
        assertEquals("暂无", ((android.widget.TextView) contact.findViewById(R.id.tvContactPhone)).getText().toString());
        assertEquals("暂无", ((android.widget.TextView) contact.findViewById(R.id.tvContactEmail)).getText().toString());

        OfficeServer.clickText(contact.getWindow().getDecorView(), "短信");
        // With no phone, tapping 短信 starts no activity.
        assertEquals(null, shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void aLateReplyToEarlierSearchTextLeavesTheCurrentResults() throws Exception {
        // Holds back the reply to the search for 王 until the test releases it.
        CountDownLatch release = new CountDownLatch(1);
        // Keeps the rule's dispatcher, so requests other than the search are answered as before.
        Dispatcher others = office.server.getDispatcher();
        office.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!request.getPath().contains("GetSearchNameInterface")) {
                    return others.dispatch(request);
                }
                try {
                    String name = OfficeServer.sent(request, "employeeName");
                    if ("王".equals(name)) {
                        // await waits at most 10 seconds, so the held reply is sent even if
                        // release is never counted down.
                        release.await(10, TimeUnit.SECONDS);
                    }
                    // Echoes the search text followed by 五: the reply for 王 names 王五, and the one
                    // for 李 names 李五.
                    String json = "{\"result\":[{\"OrgCode\":\"p\",\"OrgName\":\"" + name + "五\",\"ParentOrgCode\":\"人力资源部\"}]}";
                    // The JSON is passed through DESUtil.encrypt2 and sent as hex text.
                    return new MockResponse().setBody(DESUtil.toHexString(DESUtil.encrypt2(json)));
                } catch (Exception e) {
                    // Reading the parameter or encoding may throw checked exceptions, but dispatch
                    // may only throw InterruptedException, so they are rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        });
        SreachPersonActivity search = Robolectric.buildActivity(SreachPersonActivity.class).setup().get();
        EditText text = search.findViewById(R.id.sreach);
        // Typing 王 and then 李 sends two searches; the first is held, so the reply to the second
        // arrives first.
        text.setText("王");
        text.setText("李");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(search, "李五")));
        // Releasing the stale 王 reply must not replace the results for 李.
        release.countDown();
        OfficeServer.settle();
        assertTrue(OfficeServer.shows(search, "李五"));
        assertFalse(OfficeServer.shows(search, "王五"));
    }
}
