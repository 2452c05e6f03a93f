package cn.velvara.module.newHome;

import cn.velvara.Taps;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.processManage.ProcessManageAty;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Workbench: the home's 工作台 tab lists the server's functions by group; a tap opens the function; the
 * search finds a function by part of its name; the home's 常用功能 card is edited in 自定义工作台.
 */
@RunWith(AppTestRunner.class)
public class WorkBenchTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Before
    public void setUp() {
        ModuleServer.storeWorkbench("{\"status\":200,\"data\":{\"workbench\":["
                + "{\"appGroup\":{\"id\":\"g1\",\"type\":\"办公\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3},{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3},"
                + "{\"appCode\":\"100400100100\",\"name\":\"扫一扫\",\"baseAppSign\":2,\"ompLink\":\"http://127.0.0.1/scan\"}]},"
                + "{\"appGroup\":{\"id\":\"g2\",\"type\":\"人事\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200700500\",\"name\":\"离职审批\",\"baseAppSign\":3}]}]}}");
    }

    private static HomeActivity home() {
        // the user allowed storage when the home first asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        return home;
    }

    @Test
    public void workbenchTabOpensAFunctionAndSearchFindsOne() throws Exception {
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        Taps.view(home.findViewById(R.id.ivWorkBench));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "离职审批") != null));
        assertNotNull(OfficeServer.find(root, "人事"));

        OfficeServer.clickText(root, "制度审批");
        assertEquals(SystemManageAty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter, asked for once the window shows
        }
        // 扫一扫 opens its sheet; the user allows the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OfficeServer.clickText(root, "扫一扫");
        scanTakesACardPicture(home);

        Taps.view(root.findViewById(R.id.imgSearch));
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SreachWorkBenchActivity.class.getName(), search.getComponent().getClassName());
        SreachWorkBenchActivity searching = Robolectric.buildActivity(SreachWorkBenchActivity.class, search).setup().get();
        View found = searching.getWindow().getDecorView();
        ((EditText) searching.findViewById(R.id.sreach)).setText("流程");
        OfficeServer.idleUntil(() -> OfficeServer.find(found, "制度审批") == null);
        assertNull(OfficeServer.find(found, "离职审批"));
        OfficeServer.clickText(found, "流程审批");
        assertEquals(ProcessManageAty.class.getName(), shadowOf(searching).getNextStartedActivity().getComponent().getClassName());
        ((EditText) searching.findViewById(R.id.sreach)).setText("扫");
        Taps.text(found, "扫一扫");
        scanTakesACardPicture(searching);
    }

    /** The 扫一扫 sheet shows 拍照, 从相册选择 and 取消; 拍照 starts the camera, which writes the card picture to the app's file. */
    private static void scanTakesACardPicture(Activity from) {
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        OfficeServer.sized(OfficeServer.find(sheet, "从相册选择"), "从相册选择");
        OfficeServer.sized(OfficeServer.find(sheet, "取消"), "取消");
        OfficeServer.clickText(sheet, "拍照");
        Intent camera = shadowOf(from).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void oftenUsedFunctionsAreEditedInTheCustomWorkbench() throws Exception {
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        // a function opened from the workbench becomes an often-used one on the home
        Taps.view(home.findViewById(R.id.ivWorkBench));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "制度审批") != null));
        OfficeServer.clickText(root, "制度审批");
        shadowOf(home).getNextStartedActivity();
        Taps.view(home.findViewById(R.id.ivHome));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "常用功能") != null));
        assertNotNull(OfficeServer.find(root.findViewById(R.id.recyclerViewOftenModule), "制度审批"));

        OfficeServer.clickText(root, "编辑");
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CustomWorkBenchActivity.class.getName(), edit.intent.getComponent().getClassName());
        CustomWorkBenchActivity custom = Robolectric.buildActivity(CustomWorkBenchActivity.class, edit.intent).setup().get();
        View editor = custom.getWindow().getDecorView();
        OfficeServer.clickText(editor.findViewById(R.id.recyclerViewTUnSelect), "离职审批");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(editor.findViewById(R.id.recyclerViewSelected), "离职审批") != null));
        OfficeServer.clickText(editor, "完成");
        assertTrue(custom.isFinishing());

        shadowOf(home).receiveResult(edit.intent, shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        View often = root.findViewById(R.id.recyclerViewOftenModule);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(often, "离职审批") != null));
        View cell = OfficeServer.find(often, "离职审批");
        while (!(cell.getParent() instanceof GridView)) {
            cell = (View) cell.getParent();
        }
        Taps.row((GridView) cell.getParent(), "离职审批");
        assertEquals("cn.velvara.module.departureApproval.DepartureApprovalListAty",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
