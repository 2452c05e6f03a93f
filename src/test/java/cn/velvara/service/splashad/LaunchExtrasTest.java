/*
 * Covers the launch-time extras the app fetches from the platform and the screens that use them.
 * The splash-ad tests fetch ads through MySplashAdService, which caches the JSON as splash_ad.txt
 * and the images as files; cached ads are then filtered by time window and image presence, and one
 * is shown when the app returns after the login timeout. The theme tests fetch twice through
 * MyLoginThemeService to check that only changed images are replaced. The home-screen tests cover
 * the pop-up notice and the commitment letter, whose result code either sends the user to login or
 * lets them stay.
 */
package cn.velvara.service.splashad;

import cn.velvara.Taps;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.activity.LoginActivity;
import cn.velvara.activity.SplashAdActivity;
import cn.velvara.base.MyAppStateChangeTimeOutReLoginListenerImpl;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.User;
import cn.velvara.module.home.BaoMiActivity;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.module.newHome.fragment.HomeAdDialog;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.myshared.MyShared;
import cn.velvara.service.theme.MyLoginThemeService;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.StaticTag;

import com.mellavan.lib_common.utils.DESUtil;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launch extras: the splash ads and login theme fetched from the platform (/openAd/get, /theme/get) and
 * cached with their images, the ad shown when the app comes back after two hours, and the commitment
 * letter (BaoMiActivity) that the home screen asks to be signed.
 */
@RunWith(AppTestRunner.class)
public class LaunchExtrasTest {

    @Rule
    public final OfficeServer server = new OfficeServer();
    /**
     * Application context used to read and write the cached JSON files.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A signed-in user is set because the ad request carries the encrypted user name.
     */
    @Before
    public void setUp() throws Exception {
        User user = new User();
        user.setUserName("zhangsan");
        StaticTag.USER = user;
        // the ads read from the cache are kept for the process's life; each test starts as a fresh process
        SplashAdHelper.showImageList = null;
        // Reset by reflection together with showImageList, so that ads cached by an earlier test
        // are not reused.
        ReflectionHelpers.setStaticField(InnerStorageUtils.class, "beanGetSplashAd", null);
    }

    /**
     * Builds a real 4x4 red PNG, so that image decoding and byte-length checks work on valid data.
     */
    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Builds one ad as platform JSON. second 2 drives the 2s countdown and buttonTitle the detail
     * button. start and end are epoch milliseconds that bound when the ad may show.
     */
    private String ad(String image, long start, long end) {
        return "{\"adImgUrl\":\"" + server.url(image) + "\",\"second\":2,\"buttonTitle\":\"查看详情\","
                + "\"adHrefUrl\":\"http://127.0.0.1/news\",\"adEffectiveStartTime\":" + start + ",\"adEffectiveEndTime\":" + end + "}";
    }

    /**
     * Cached JSON files sit directly in the app's files directory under the given name.
     */
    private static File cached(String name) {
        return new File(MyApplication.getContext().getFilesDir(), name);
    }

    @Test
    public void fetchedSplashAdIsShownWhenTheAppComesBackAfterTwoHours() throws Exception {
        long now = System.currentTimeMillis();
        // The window runs from one minute ago to one hour ahead, so the ad can be shown now.
        server.replyPlain("/platform/openAd/get", "{\"success\":true,\"data\":[" + ad("/ad/spring.png", now - 60000, now + 3600000) + "]}");
        server.replyBytes("/ad/spring.png", png());
        Robolectric.buildService(MySplashAdService.class, new Intent()).create().startCommand(0, 1);

        // The user name goes out DES-encrypted in the username query parameter.
        assertEquals("/platform/openAd/get?username=" + DESUtil.encrypt("zhangsan"), server.take("/platform/openAd/get").getPath());
        // When splash_ad.txt appears the reply has been cached; the image file is checked
        // separately on the next line.
        assertTrue(OfficeServer.idleUntil(() -> cached("splash_ad.txt").exists()));
        assertTrue(SplashAdHelper.getSplashAdCacheImageFile(server.url("/ad/spring.png")).exists());

        // back in the foreground more than two hours after going to the background
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // The close time is set one millisecond more than LOGIN_VALID_TIME before now, so the
        // return counts as timed out.
        MyShared.setCloseTime(SystemClock.elapsedRealtime() - MyAppStateChangeTimeOutReLoginListenerImpl.LOGIN_VALID_TIME - 1);
        new MyAppStateChangeTimeOutReLoginListenerImpl().onAppTurnIntoForeground(current);
        // Two activities are started in order: first the splash ad, then login.
        Intent adIntent = shadowOf(current).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), adIntent.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, adIntent).setup().get();
        Button skip = splash.findViewById(R.id.btnJump);
        // The countdown starts from the ad's second value, 2.
        assertEquals("2s 跳过", skip.getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnJumpDetail).getVisibility());
        assertNotNull(((ImageView) splash.findViewById(R.id.ivAd)).getDrawable());
        // Advancing the main looper by one second moves the countdown from 2s to 1s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1s 跳过", skip.getText().toString());
        Taps.view(skip);
        assertTrue(splash.isFinishing());
        // opened on return (not at start), it only closes
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Checks that a chunked image response, which has no declared length, still downloads in full.
     */
    @Test
    public void anAdImageSentWithoutItsLengthIsDownloaded() throws Exception {
        // the image host answers chunked, with no Content-Length
        MockWebServer images = new MockWebServer();
        // 16-byte chunks send the PNG with no Content-Length, so the download has to read until
        // the stream ends.
        images.enqueue(new MockResponse().setChunkedBody(new Buffer().write(png()), 16));
        images.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            String image = images.url("/ad/chunked.png").toString();
            long now = System.currentTimeMillis();
            server.replyPlain("/platform/openAd/get", "{\"success\":true,\"data\":[{\"adImgUrl\":\"" + image + "\",\"second\":2,"
                    + "\"adEffectiveStartTime\":" + (now - 60000) + ",\"adEffectiveEndTime\":" + (now + 3600000) + "}]}");
            Robolectric.buildService(MySplashAdService.class, new Intent()).create().startCommand(0, 1);

            assertTrue(OfficeServer.idleUntil(() -> cached("splash_ad.txt").exists()));
            // The full length on disk shows no bytes were dropped, and the ad then counts as
            // showable.
            assertEquals(png().length, SplashAdHelper.getSplashAdCacheImageFile(image).length());
            assertEquals(1, SplashAdHelper.getCanShowSplashAdCacheList().size());
        } finally {
            images.shutdown();
        }
    }

    @Test
    public void onlyAdsWithinTheirTimeAndWithTheirImageAreShown() throws Exception {
        long now = System.currentTimeMillis();
        // Four ads: one that expired an hour ago, one current ad with no image file, one current
        // ad with its file, and one that starts in an hour.
        InnerStorageUtils.writeToInnerSync(app, "splash_ad.txt", "{\"success\":true,\"data\":["
                + ad("/ad/old.png", now - 7200000, now - 3600000) + "," + ad("/ad/missing.png", now - 60000, now + 3600000) + ","
                + ad("/ad/now.png", now - 60000, now + 3600000) + "," + ad("/ad/later.png", now + 3600000, now + 7200000) + "]}");
        // No file is made for missing.png, so that ad fails the image check even though it is
        // inside its window.
        for (String image : new String[]{"/ad/old.png", "/ad/now.png", "/ad/later.png"}) {
            File file = SplashAdHelper.getSplashAdCacheImageFile(server.url(image));
            // An empty file is enough for an ad to count as having its image.
            assertTrue(file.createNewFile());
        }
        assertTrue(SplashAdHelper.isHaveShowSplashAdCache());
        // Only now.png passes both the time-window check and the file check.
        assertEquals(1, SplashAdHelper.getCanShowSplashAdCacheList().size());
        assertEquals(server.url("/ad/now.png"), SplashAdHelper.getCanShowSplashAdCacheList().get(0).getImageUrl());
    }

    /**
     * Fetches a theme with the given image paths and waits until both images have bytes and the
     * cached JSON names the background.
     */
    private void fetchTheme(String background, String logo) throws Exception {
        server.replyPlain("/platform/theme/get", "{\"success\":true,\"data\":{\"background\":\"" + server.url(background)
                + "\",\"logo\":\"" + server.url(logo) + "\"}}");
        Robolectric.buildService(MyLoginThemeService.class, new Intent()).create().startCommand(0, 1);
        // Confirms that the service requested the theme before the test waits on the downloads.
        assertNotNull(server.take("/platform/theme/get"));
        // written, not only created (the download opens the file before its bytes arrive)
        assertTrue(OfficeServer.idleUntil(() -> MyLoginThemeService.getThemeImageFile(server.url(background)).length() > 0
                && MyLoginThemeService.getThemeImageFile(server.url(logo)).length() > 0
                && InnerStorageUtils.getInnerDateSnyc(app, "platform_theme.txt").contains(background)));
    }

    /**
     * The two fetches share the logo but change the background.
     */
    @Test
    public void aNewLoginThemeReplacesOnlyTheImagesThatChanged() throws Exception {
        server.replyBytes("/theme/bg1.png", png());
        server.replyBytes("/theme/bg2.png", png());
        server.replyBytes("/theme/logo.png", png());
        fetchTheme("/theme/bg1.png", "/theme/logo.png");
        File logo = MyLoginThemeService.getThemeImageFile(server.url("/theme/logo.png"));
        // Keeps the logo's modification time, to show later that the second fetch does not rewrite
        // the file.
        long logoWritten = logo.lastModified();

        fetchTheme("/theme/bg2.png", "/theme/logo.png");
        // The old background's file is deleted once the new background replaces it.
        assertFalse(MyLoginThemeService.getThemeImageFile(server.url("/theme/bg1.png")).exists());
        // The logo URL is unchanged, so its file is left as it was.
        assertEquals(logoWritten, logo.lastModified());
    }

    /** The home's pop-up (/popNotice/get) shows its texts; its button opens the linked page. */
    @Test
    public void theHomePopUpShowsAndItsButtonOpensTheLink() throws Exception {
        // display true makes the dialog show, and linking true with a url makes its button open
        // that page.
        server.replyPlain("/platform/popNotice/get", "{\"data\":{\"display\":true,\"title\":\"系统升级通知\",\"subtitle\":\"周六晚\","
                + "\"content\":\"周六 22:00 起停机两小时\",\"buttonTitle\":\"查看详情\",\"url\":\"http://127.0.0.1/notice\",\"linking\":true,"
                + "\"message\":\"已关闭\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The pop-up appears only after the notice reply arrives, so the test waits for it.
        assertTrue(OfficeServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeAdDialog));
        HomeAdDialog popUp = (HomeAdDialog) ShadowDialog.getLatestDialog();
        View shown = popUp.getWindow().getDecorView();
        assertNotNull(OfficeServer.find(shown, "系统升级通知"));
        assertNotNull(OfficeServer.find(shown, "周六 22:00 起停机两小时"));
        // Drains the activities the home screen has already started, so the next one read is the
        // linked page.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request and the commitment letter
        }

        OfficeServer.clickText(shown, "查看详情");
        // Tapping the button also dismisses the pop-up.
        assertFalse(popUp.isShowing());
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(EmptyJsActivity.class.getName(), page.getComponent().getClassName());
        // The linked page opens in EmptyJsActivity, with the link in the url extra.
        assertEquals("http://127.0.0.1/notice", page.getStringExtra("url"));
    }

    /**
     * Opens the letter and waits until the user lookup fills in the party name from the reply's
     * UserName.
     */
    private ActivityController<BaoMiActivity> commitmentLetter() throws Exception {
        server.reply("/api/ADDomain/GetUserByCodeInterface", "{\"result\":{\"UserName\":\"张三\",\"EmployeeCode\":\"E1024\"}}");
        ActivityController<BaoMiActivity> controller = Robolectric.buildActivity(BaoMiActivity.class).setup();
        assertNotNull(server.take("/api/ADDomain/GetUserByCodeInterface"));
        assertTrue(OfficeServer.idleUntil(() -> "乙方：张三".equals(
                ((android.widget.TextView) controller.get().findViewById(R.id.tvUserName)).getText().toString())));
        return controller;
    }

    @Test
    public void theHomeScreenAsksForTheCommitmentLetterAndRefusingItReturnsToLogin() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A short main-looper advance lets the delayed request for the letter fire.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(BaoMiActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Request code 200 is the code under which the home screen receives the letter's result.
        assertEquals(200, asked.requestCode);

        BaoMiActivity letter = Robolectric.buildActivity(BaoMiActivity.class, asked.intent).setup().get();
        Taps.text(letter, "退回");
        assertTrue(letter.isFinishing());
        // Robolectric does not pass results between separately built activities, so the letter's
        // result code is delivered by hand.
        shadowOf(home).receiveResult(asked.intent, shadowOf(letter).getResultCode(), null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that after a refusal the home screen finishes as well as starting login.
     */
    @Test
    public void refusingTheCommitmentLetterLeavesNoHomeScreenToGoBackTo() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        BaoMiActivity letter = Robolectric.buildActivity(BaoMiActivity.class, asked.intent).setup().get();
        Taps.text(letter, "退回");
        shadowOf(home).receiveResult(asked.intent, shadowOf(letter).getResultCode(), null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The home screen finishes, so pressing back cannot return to it.
        assertTrue(home.isFinishing());
    }

    @Test
    public void signingTheCommitmentLetterAnswersWhatTheServerRecorded() throws Exception {
        BaoMiActivity letter = commitmentLetter().get();
        // The warning text is visible before the user signs.
        assertEquals(View.VISIBLE, letter.findViewById(R.id.tv_warning).getVisibility());
        // has_val true is the reply that records the signature.
        server.reply("/api/Windows/HonestStatementNewSign", "{\"has_val\":true}");
        Taps.text(letter, "同意");
        assertTrue(OfficeServer.idleUntil(letter::isFinishing));
        // Result code 200 means signed; the 100 checked below means not signed.
        assertEquals(200, shadowOf(letter).getResultCode());

        // the server not recording the signature counts as not signed
        letter = commitmentLetter().get();
        // A 500 from the signing call leaves the letter unsigned even though the user agreed.
        server.replyStatus("/api/Windows/HonestStatementNewSign", 500);
        Taps.text(letter, "同意");
        assertTrue(OfficeServer.idleUntil(letter::isFinishing));
        // The letter still closes, but with result code 100.
        assertEquals(100, shadowOf(letter).getResultCode());
    }
}
