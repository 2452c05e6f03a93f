package cn.velvara.ui.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.velvara.OfficeServer;
import cn.velvara.R;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the approval screens: tap a list row, follow the screen it opens, answer the opinion dialog. */
public final class Taps {
    private Taps() {
    }

    /** Taps the shown row of the list that holds the text, as a finger on it would (an item click). */
    public static void row(AdapterView<?> list, String text) throws InterruptedException {
        assertTrue("no row holds " + text, OfficeServer.idleUntil(() -> positionOf(list, text) >= 0));
        if (rowOf(list, text) == null) {
            // below the fold: scroll it into view, as a finger would
            list.setSelection(positionOf(list, text));
        }
        assertTrue("no row shows " + text, OfficeServer.idleUntil(() -> rowOf(list, text) != null));
        View row = rowOf(list, text);
        int position = list.getPositionForView(row);
        assertTrue(list.performItemClick(row, position, list.getItemIdAtPosition(position)));
    }

    private static int positionOf(AdapterView<?> list, String text) {
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row != null && OfficeServer.find(row, text) != null) {
                return i;
            }
        }
        return -1;
    }

    private static View rowOf(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (OfficeServer.find(child, text) != null) {
                return child;
            }
        }
        return null;
    }

    /** The intent of the next screen the activity starts, waiting for replies on the way (up to 10 s). */
    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        OfficeServer.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no screen started", next[0]);
        return next[0];
    }

    /** Taps the nearest clickable view around the shown text, under the activity's window. */
    public static void text(Activity activity, String text) throws InterruptedException {
        assertTrue("not shown: " + text, OfficeServer.idleUntil(() -> OfficeServer.shows(activity, text)));
        OfficeServer.clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the nearest clickable view around the shown text under root (e.g. the approval bar). */
    public static void text(View root, String text) throws InterruptedException {
        assertTrue("not shown: " + text, OfficeServer.idleUntil(() -> OfficeServer.find(root, text) != null));
        OfficeServer.clickText(root, text);
    }

    /** Types the opinion into the shown opinion dialog (dialog_commonly) and taps its 确定. */
    public static void opinion(String opinion) throws InterruptedException {
        assertTrue("no dialog", OfficeServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_opinion);
        field.setText(opinion);
        OfficeServer.clickText(dialog.getWindow().getDecorView(), "确定");
    }
}
