/*
 * Exercises the native side of H5 approval pages under Robolectric. Bridge calls are injected
 * through the web view's registered JavaScript interface, and the native answers are read back
 * from the last JavaScript the web view evaluated. Scanning is traced through CaptureActivity and
 * a registered camera app, with each activity result handed back by hand. An ERS payment bill is
 * followed from its list into its H5 page and approved from the native bar. The static user and
 * the workbench items are set before each test, and the user is cleared after it.
 */
package cn.velvara.activity.jsbrige;

import cn.velvara.Taps;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mellavan.js.library.widget.XYWebView;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;
import cn.velvara.module.ModuleServer;
import cn.velvara.entity.User;
import cn.velvara.util.DESUtil;
import cn.velvara.util.StaticTag;
import cn.velvara.module.publicPayment.PublicPaymentNewListAty;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H5 approvals: a workbench H5 function opens its page; the page's bridge calls are answered by the native
 * side: data.user.get with the account; showOpinion opens the opinion dialog (a required opinion is asked for) and answers with what the
 * user typed; scanQRCode opens the scanner and answers with the code's text. An ERS bill's H5 page has the
 * native approval bar.
 */
@RunWith(AppTestRunner.class)
public class H5ApprovalTest {
    /**
     * Each answer to the page is evaluated as this prefix followed by the quoted callback id, a
     * comma, the JSON payload and two closing characters. answerTo strips all of these to get the
     * JSON back.
     */
    private static final String ANSWER = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleResponse(\"";

    @Rule
    public final OfficeServer server = new OfficeServer();

    @Before
    public void setUp() {
        StaticTag.USER = new User();
        StaticTag.USER.setUserName("zhangsan");
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "项目",
                "{\"appCode\":\"100200300200\",\"name\":\"项目变更\",\"baseAppSign\":3}",
                "{\"appCode\":\"100200300400\",\"name\":\"项目完工\",\"baseAppSign\":3}"));
    }

    @After
    public void tearDown() {
        // Clearing the static user keeps later tests from seeing this account.
        StaticTag.USER = null;
    }

    /** Opens 项目变更 from the workbench as the user does. */
    private ProjectChangeH5Activity openFromWorkbench() throws Exception {
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "项目完工")));
        // Drains every activity already queued as started, so the next one read is the screen that
        // the tap opens.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "项目变更");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectChangeH5Activity.class.getName(), page.getComponent().getClassName());
        ProjectChangeH5Activity h5 = Robolectric.buildActivity(ProjectChangeH5Activity.class, page).setup().get();
        // The last loaded URL shows which H5 route the activity opened. Only its ending is
        // checked, so the host part does not matter.
        String url = shadowOf(h5.getXyWebView()).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/DesktopModules/IopMobileApp/AppView/#/IndexHome"));
        return h5;
    }

    /** The page calls a bridge handler, as its script does through XYJSBridge.send. */
    private static void pageCalls(XYWebView webView, String handler, String callbackId, String data) throws Exception {
        // Looks up the object the web view registered under the bridge name and calls its send
        // method by reflection. This is the same entry point the page script uses.
        Object bridge = shadowOf(webView).getJavascriptInterface(XYWebView.BRIDGE_INTERFACE_NAME);
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // JSONObject.quote turns the data JSON into a quoted string, so the envelope carries data
        // as a string, not as a nested object.
        send.invoke(bridge, "{\"handlerName\":\"" + handler + "\",\"callbackId\":\"" + callbackId + "\",\"data\":" + JSONObject.quote(data) + "}");
        // Runs queued main-looper work so that any dialog or answer the handler posts exists
        // before the test looks for it.
        ShadowLooper.idleMainLooper();
    }

    /** What the native side answered to the page's callback. */
    private static JSONObject answerTo(XYWebView webView, String callbackId) throws Exception {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = ANSWER + callbackId + "\",";
        assertTrue(js, js != null && js.startsWith(prefix));
        // For example, for cb_0 the prefix ends with "cb_0" and a comma. Cutting off that prefix
        // and the last two characters leaves just the JSON object that is parsed.
        return new JSONObject(js.substring(prefix.length(), js.length() - 2));
    }

    @Test
    public void theOpinionDialogAnswersThePageWithTheTypedOpinion() throws Exception {
        ProjectChangeH5Activity h5 = openFromWorkbench();
        XYWebView webView = h5.getXyWebView();
        // the page first asks who is signed in: the account, DES-encrypted
        pageCalls(webView, "data.user.get", "cb_0", "{}");
        // The adAccount value, decrypted with DESUtil.decrypt2, must equal the user name set in
        // setUp.
        assertEquals("zhangsan", DESUtil.decrypt2(answerTo(webView, "cb_0").getJSONObject("result").getString("adAccount")));

        // isRequiredfield 1 makes an opinion mandatory. So the first tap, with the field empty,
        // must leave the dialog open and toast the placeholder.
        pageCalls(webView, "showOpinion", "cb_1", "{\"title\":\"同意\",\"placeholder\":\"请输入审批意见\",\"isRequiredfield\":\"1\"}");

        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        assertNotNull(OfficeServer.find(shown, "同意"));
        Taps.view(shown.findViewById(R.id.btn_agreement));
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) shown.findViewById(R.id.et_opinion)).setText("同意变更，按计划执行");
        // Once text is typed, the same button answers callback cb_1 with the opinion and closes
        // the dialog.
        Taps.view(shown.findViewById(R.id.btn_agreement));
        JSONObject answer = answerTo(webView, "cb_1");
        assertEquals("同意变更，按计划执行", answer.getJSONObject("result").getString("opinion"));
        assertTrue(!dialog.isShowing());
    }

    /** An ERS bill from the payments list opens its H5 page with the native bar; 同意 with an opinion approves it. */
    @Test
    public void anErsBillIsApprovedFromTheNativeBar() throws Exception {
        // Two bills are listed, so tapping the second one, FK2026002, proves the detail is built
        // for the tapped row.
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "[{\"billCode\":\"FK2026001\",\"billType\":\"MYYFK\","
                + "\"applyEmpName\":\"周八\",\"orgName\":\"财务部\",\"billAmount\":\"1200\",\"paymentName\":\"对公付款\"},"
                + "{\"billCode\":\"FK2026002\",\"billType\":\"MYYFK\",\"applyEmpName\":\"吴九\",\"orgName\":\"市场部\","
                + "\"billAmount\":\"800\",\"paymentName\":\"对公付款\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"2\"}");
        PublicPaymentNewListAty list = Robolectric.buildActivity(PublicPaymentNewListAty.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "FK2026002")));
        OfficeServer.clickText(list.getWindow().getDecorView(), "FK2026002");
        Intent detail = shadowOf(list).getNextStartedActivity();
        ERSAndPPSH5Activity bill = Robolectric.buildActivity(ERSAndPPSH5Activity.class, detail).setup().get();
        // The bill code reaches the H5 page as the zfcode query value at the end of its URL.
        assertTrue(shadowOf(bill.getXyWebView()).getLastLoadedUrl().endsWith("zfcode=FK2026002"));

        OfficeServer.clickText(bill.getWindow().getDecorView(), "同意");
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(OfficeServer.find(shown, "请输入同意意见"));
        ((EditText) shown.findViewById(R.id.et_opinion)).setText("情况属实，同意付款");
        // The approval reply is queued only now, just before the tap that sends the request.
        server.reply("CmMobile_DoApprovalForMellavan", "{\"success\":\"true\",\"msg\":\"审批成功\"}");
        Taps.view(shown.findViewById(R.id.btn_agreement));

        RecordedRequest approval = server.take("CmMobile_DoApprovalForMellavan");
        assertEquals("FK2026002", OfficeServer.sent(approval, "itemID"));
        assertEquals("agree", OfficeServer.sent(approval, "result"));
        assertEquals("情况属实，同意付款", OfficeServer.sent(approval, "reason"));
        // A successful reply finishes the bill page and shows its msg as a toast.
        assertTrue(OfficeServer.idleUntil(bill::isFinishing));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
    }

    private static Bitmap qrCode(String text) throws Exception {
        // Draws the text as a 200 by 200 QR code, one pixel per matrix cell: black where the cell
        // is set and white otherwise. This gives the scanner a real code to read from the returned
        // picture.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** The device's camera app, which answers MediaStore.ACTION_IMAGE_CAPTURE. */
    private static void installCameraApp() {
        // Registers a resolver for the image-capture intent, so the package manager reports an app
        // that can take the picture.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @Test
    public void aScannedCodeIsAnsweredToThePage() throws Exception {
        // the device's camera app, and the camera permission the user gave
        installCameraApp();
        // Both permissions are granted to the application before the page asks for a scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ProjectChangeH5Activity h5 = openFromWorkbench();
        XYWebView webView = h5.getXyWebView();
        // The handler must start CaptureActivity for a result, which is checked just below.
        pageCalls(webView, "scanQRCode", "cb_2", "{\"scanType\":2}");
        ShadowActivity.IntentForResult scan = shadowOf(h5).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // The scanner starts the camera for a result when it is created. The camera's answer
        // carries the QR picture in the data extra, as a capture thumbnail does, and the scanner
        // must finish once it has read it.
        Intent cameraIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(cameraIntent, Activity.RESULT_OK, new Intent().putExtra("data", qrCode("seat:A-12")));
        assertTrue(scanner.isFinishing());

        // Robolectric does not pass one activity's result to another, so the scanner's result code
        // and intent are handed to the H5 activity by hand.
        shadowOf(h5).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertTrue(OfficeServer.idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cb_2")));
        // The answer's result must be the text encoded in the picture drawn by qrCode.
        assertEquals("seat:A-12", answerTo(webView, "cb_2").getString("result"));
    }

    @Test
    public void aScannerRecreatedWhileTheCameraIsOpenAsksTheCameraOnce() throws Exception {
        installCameraApp();

        org.robolectric.android.controller.ActivityController<CaptureActivity> scanner =
                Robolectric.buildActivity(CaptureActivity.class).setup();
        // The first creation starts the camera once, through the image-capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(scanner.get()).getNextStartedActivityForResult().intent.getAction());
        // the screen turns while the camera app is in front
        scanner.recreate();
        // After recreation, nothing new is started for a result, so the camera is asked only once
        // across both instances.
        org.junit.Assert.assertNull(shadowOf(scanner.get()).getNextStartedActivityForResult());
    }
}
