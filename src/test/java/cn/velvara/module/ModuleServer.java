package cn.velvara.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.StaticTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the module screens: the workbench, following a tap into the screen it starts, and the
 * approval bar's opinion dialog (the office server itself is {@link cn.velvara.OfficeServer}).
 */
public class ModuleServer {

    /** Stores the workbench reply (URL_GET_WORK_BENCH) where the app keeps it for the signed-in user, and drops WaitService's caches. */
    public static void storeWorkbench(String json) {
        InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), StaticTag.getUserAccount() + "_dynamic_work_bench.txt", json);
        WaitService.clearDynamicWorkBenchDataSource();
        WaitService.clearWaitListDataSource();
        WaitService.init();
    }

    /** One workbench group (appGroup) holding the given applications (JSON objects). */
    public static String workbench(String groupType, String groupName, String... apps) {
        return "{\"status\":200,\"timestamp\":\"t1\",\"data\":{\"workbench\":[{\"appGroup\":{\"id\":\"g1\",\"type\":\""
                + groupName + "\",\"groupType\":\"" + groupType + "\"},\"appApplications\":[" + String.join(",", apps) + "]}]}}";
    }

    /** Starts, as the system would, the screen that the last tap in from started; it must be of the class cls. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the tap started no screen", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // shown on screen, the screen's window gets the focus (some screens load then)
        return Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true).get();
    }

    /** Scrolls the list until a row shows the text (as a finger would), then taps that row. */
    public static void tapRow(AbsListView list, String text) throws InterruptedException {
        if (list.getHeight() == 0) {
            // a popup's content is not laid out by Robolectric: lay it out on the screen's size, as the window would
            View root = list.getRootView();
            android.util.DisplayMetrics screen = list.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        OfficeServer.idleUntil(() -> {
            if (OfficeServer.find(list, text) != null) {
                return true;
            }
            list.scrollListBy(Math.max(1, list.getHeight() / 2));
            return false;
        });
        TextView shown = OfficeServer.find(list, text);
        assertNotNull("no row shows " + text, shown);
        int position = list.getPositionForView(shown);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Taps the button word (同意, 退回 ...) shown in bar, types the opinion into the dialog that opens and taps 确定. */
    public static void decide(View bar, String button, String opinion) {
        OfficeServer.clickText(bar, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no opinion dialog", dialog);
        ((EditText) dialog.findViewById(R.id.et_opinion)).setText(opinion);
        OfficeServer.clickText(dialog.getWindow().getDecorView(), "确定");
    }
}
