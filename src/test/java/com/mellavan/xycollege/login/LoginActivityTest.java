/*
 * Drives the college sign-in screen under Robolectric against the CollegeServer rule. Each test
 * loads the rule with canned replies by service name before building the screen that asks for
 * them, then reads back the recorded requests. Opened with the workbench intent and a saved
 * account, the screen signs in without input, finishes and starts MainActivity, whose home request
 * must carry the returned token. A refused reply finishes it with the reply's message as a toast.
 * Without that intent, nothing is sent until an account is typed and the agreement box is ticked,
 * and the agreement's words lead to a page loaded from the app's assets.
 */
package com.mellavan.xycollege.login;

import cn.velvara.Taps;
import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.xycollege.CollegeServer;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.home.HomeFragment;
import com.mellavan.xycollege.utils.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * College sign-in: opened from the workbench's 学园, the screen signs in at once with the office
 * account; an accepted sign-in opens the college home, whose requests carry the token; by hand, sign-in is
 * refused until the privacy agreement is ticked; its words open the agreement page.
 */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method, so replies queued
     * in one test are not seen by another.
     */
    @Rule
    public final CollegeServer college = new CollegeServer();

    /** As the workbench opens its item 学园 (100300300300): by class name, with the item's name. */
    private static LoginActivity openFromWorkbench() {
        // The intent names the screen by class name and carries only the title extra; setup() runs
        // the screen through create, start and resume and makes it visible before it is returned.
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        intent.putExtra("title", "学园");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Taps the words in the middle, as a finger on them would (the link's touch handling takes it). */
    private static void tapWords(TextView view, String words) {
        // Fails early if the words are not shown, since otherwise indexOf would return -1 and the
        // tap would land on the wrong character.
        assertTrue(OfficeServer.shows((Activity) view.getContext(), words));
        Layout layout = view.getLayout();
        // Aims at the middle character: for 《小盈学堂用户隐私协议》, twelve characters long, the offset is
        // its start plus 6.
        int offset = view.getText().toString().indexOf(words) + words.length() / 2;
        int line = layout.getLineForOffset(offset);
        // Layout coordinates start inside the padding, while touch events use the view's own
        // coordinates, so the total left and top padding are added.
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft();
        // The vertical centre of the line holding the offset, halfway between its top and bottom.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime, and the up comes 50 ms later at the same point, so the
        // text's touch handling reads them as one short tap on the span.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void officeAccountSignsInSilentlyAndOpensTheCollegeHome() throws Exception {
        // the office sign-in keeps its account for the college
        AppUtils.saveUserAccount("zhangsan");
        // An accepted reply (state 1) whose token tk-1 the later college requests must send.
        college.reply("GetLogin", "{\"state\":1,\"msg\":\"\",\"LoginId\":\"u100\",\"LoginName\":\"张三\",\"token\":\"tk-1\"}");
        // The home reply: 36 credits, two sorts, two hot courses, two topics, two teachers and an
        // empty recommended list.
        college.reply("GetHome", "{\"state\":1,\"JiFen\":\"36\","
                + "\"VideoType\":[{\"VT_Id\":\"s1\",\"VT_Name\":\"管理\",\"IsNoNew\":\"0\"},{\"VT_Id\":\"s2\",\"VT_Name\":\"技术\"}],"
                + "\"HeatVideo\":[{\"V_Id\":\"v1\",\"V_Name\":\"沟通技巧\"},{\"V_Id\":\"v2\",\"V_Name\":\"领导力\"}],"
                + "\"VideoZhuanTi\":[{\"ZT_Id\":\"z1\",\"ZT_Name\":\"新员工专栏\"},{\"ZT_Id\":\"z2\",\"ZT_Name\":\"管理专栏\"}],"
                + "\"Teacher\":[{\"T_Id\":\"t1\",\"T_TeacherName\":\"王老师\"},{\"T_Id\":\"t2\",\"T_TeacherName\":\"李老师\"}],"
                + "\"TuiJianVideo\":[]}");
        // Answers the course list of the first sort, which the home page asks for once its tabs
        // are built.
        college.reply("GetVideoListByType", "{\"state\":1,\"VideoListByType\":[{\"V_Id\":\"v1\",\"V_Name\":\"沟通技巧\"},{\"V_Id\":\"v2\",\"V_Name\":\"领导力\"}]}");

        LoginActivity login = openFromWorkbench();
        // The sign-in request sends the account saved by the office sign-in, with no user input.
        RecordedRequest signIn = college.take("GetLogin");
        assertEquals("zhangsan", CollegeServer.sent(signIn, "userAccount"));
        // idleUntil keeps running queued work until the screen finishes, which happens only after
        // the reply has been handled.
        assertTrue(OfficeServer.idleUntil(login::isFinishing));
        Intent next = shadowOf(login).getNextStartedActivity();
        // getNextStartedActivity hands back the intent the sign-in screen started; building
        // MainActivity from it keeps its extras.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecordedRequest home = college.take("GetHome");
        // The token from the sign-in reply travels as the Token header, not as a form field.
        assertEquals("tk-1", home.getHeader("Token"));
        HomeFragment homePage = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // A topic's name on screen marks the home reply as bound to the page.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(main, "新员工专栏")));
        // JiFen 36 from the home reply lands in the credit view.
        assertEquals("36", ((TextView) homePage.getView().findViewById(R.id.tvCredit)).getText().toString());
        TabLayout sorts = homePage.getView().findViewById(R.id.tabLayout);
        // One tab per VideoType entry, so two entries give two tabs.
        assertEquals(2, sorts.getTabCount());
        // the first sort's courses are asked for with its id
        assertEquals("s1", CollegeServer.sent(college.take("GetVideoListByType"), "V_TypeId"));
        assertTrue(OfficeServer.shows(main, "王老师"));
        RecyclerView courses = homePage.getView().findViewById(R.id.recyclerViewCourse);
        // Both courses of the first sort's reply are listed.
        assertEquals(2, courses.getAdapter().getItemCount());
    }

    @Test
    public void refusedSignInClosesTheScreenWithTheReason() throws Exception {
        AppUtils.saveUserAccount("lisi");
        // A refused reply (state 0) whose msg is the reason to show.
        college.reply("GetLogin", "{\"state\":0,\"msg\":\"账号未开通学园\"}");

        Activity activity = openFromWorkbench();

        // The screen closes by itself, shows msg as the latest toast and starts nothing.
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertEquals("账号未开通学园", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signInByHandNeedsTheAgreement() throws Exception {
        // Queued only so that a sign-in request, if one were made, would get an answer; the test
        // checks what is sent.
        college.reply("GetLogin", "{\"state\":0,\"msg\":\"密码错误\"}");
        // Built without the workbench intent, the screen has no title extra, and once posted work
        // runs it prompts for a user name.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.etAccount)).setText("wangwu");
        // Tapping sign-in with the box unticked only warns; no GetLogin request reaches the
        // server.
        Taps.view(activity.findViewById(R.id.btnLogin));
        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
        assertFalse(college.asked("GetLogin"));

        // the agreement's words open the agreement, a page the app carries
        tapWords(activity.findViewById(R.id.richTvPrivateAgreement), "《小盈学堂用户隐私协议》");
        // Taps.follow builds the screen the tap started, here the agreement page.
        PrivateAgreementActivity agreement = Taps.follow(activity, PrivateAgreementActivity.class);
        String page = shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privateProtocol/html/PrivateProtocol.html", page);
        // Opening the asset by its path below the asset root proves the page is packed with the
        // app; close releases the stream.
        agreement.getAssets().open(page.substring("file:///android_asset/".length())).close();

        // taps come a frame apart (ButterKnife drops a second click within the same frame)
        Taps.view(activity.findViewById(R.id.ibPrivateAgreement));
        ShadowLooper.idleMainLooper();
        Taps.view(activity.findViewById(R.id.btnLogin));
        // With the box ticked, the typed account is sent rather than a saved one.
        assertEquals("wangwu", CollegeServer.sent(college.take("GetLogin"), "userAccount"));
    }
}
