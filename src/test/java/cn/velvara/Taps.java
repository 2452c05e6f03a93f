package cn.velvara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the app's screens: taps a list row by its text, goes on to the screen a tap started, taps a
 * shown word, answers the approval bar's opinion dialog, picks a date or a choice in the system dialogs.
 */
public final class Taps {
    private Taps() {
    }

    /**
     * Taps the row of the list that holds the text, as a finger on it would (an item click, which must be
     * handled): waits for the list's rows, scrolls the row into view, as a finger would.
     */
    public static void row(AdapterView<?> list, String text) throws InterruptedException {
        if (list.getHeight() == 0) {
            // a popup's content is not laid out by Robolectric: lay it out on the screen's size, as the window would
            View root = list.getRootView();
            DisplayMetrics screen = list.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        assertTrue("no row holds " + text, OfficeServer.idleUntil(() -> positionOf(list, text) >= 0));
        assertTrue("no row shows " + text, OfficeServer.idleUntil(() -> {
            if (rowOf(list, text) != null) {
                return true;
            }
            // below the fold: scroll it into view
            if (list instanceof AbsListView && list.getHeight() > 0) {
                ((AbsListView) list).scrollListBy(Math.max(1, list.getHeight() / 2));
            } else {
                list.setSelection(positionOf(list, text));
            }
            return false;
        }));
        View row = rowOf(list, text);
        int position = list.getPositionForView(row);
        assertTrue(list.performItemClick(row, position, list.getItemIdAtPosition(position)));
    }

    private static int positionOf(AdapterView<?> list, String text) {
        Adapter adapter = list.getAdapter();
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

    /**
     * Starts, as the system would, the screen that the last tap in from started (waiting for replies on the way,
     * up to 10 s); it must be of the class cls. Shown on screen, its window gets the focus (some screens load then).
     */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) throws InterruptedException {
        Intent[] next = new Intent[1];
        OfficeServer.idleUntil(() -> {
            // a permission request that arrives meanwhile is the system's dialog, not the screen the tap opened
            do {
                next[0] = shadowOf(from).getNextStartedActivity();
            } while (next[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
            return next[0] != null;
        });
        assertNotNull("the tap started no screen", next[0]);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, next[0]).setup().windowFocusChanged(true).get();
    }

    /** Scrolls the list down, as a finger would, until its 加载更多 footer shows, and taps it. */
    public static void loadMore(View root, AbsListView rows) throws InterruptedException {
        assertTrue("no 加载更多 shown", OfficeServer.idleUntil(() -> {
            if (OfficeServer.find(root, "加载更多") != null) {
                return true;
            }
            rows.scrollListBy(Math.max(1, rows.getHeight() / 2));
            return false;
        }));
        OfficeServer.clickText(root, "加载更多");
    }

    /** Pulls the list down from its top past the refresh distance and lets go, as a finger starting a refresh does. */
    public static void pullDown(AbsListView rows) {
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** Taps the view as a finger would: it must be shown with a size once its window is laid out. */
    public static void view(View v) {
        assertNotNull("no view to tap", v);
        OfficeServer.sized(v, "view");
        v.performClick();
    }

    /** Taps the nearest clickable view around the shown text, under the activity's window. */
    public static void text(Activity activity, String text) throws InterruptedException {
        assertTrue("not shown: " + text, OfficeServer.idleUntil(() -> OfficeServer.shows(activity, text)));
        text(activity.getWindow().getDecorView(), text);
    }

    /** Taps the nearest clickable view around the shown text under root (e.g. the approval bar). */
    public static void text(View root, String text) throws InterruptedException {
        assertTrue("not shown: " + text, OfficeServer.idleUntil(() -> OfficeServer.find(root, text) != null));
        OfficeServer.clickText(root, text);
    }

    /** Taps the button word (同意, 退回 ...) shown in bar, types the opinion into the dialog that opens (dialog_commonly) and taps 确定. */
    public static void decide(View bar, String button, String opinion) throws InterruptedException {
        text(bar, button);
        assertTrue("no opinion dialog", OfficeServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_opinion);
        field.setText(opinion);
        OfficeServer.clickText(dialog.getWindow().getDecorView(), "确定");
    }

    /** Picks the date in the date picker dialog that is showing and taps its OK button. */
    public static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePicker().updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog's buttons answer through its handler
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the choice in the showing single-choice dialog that lists it, waiting for that dialog (a screen may
     * load its choices behind a loading dialog first, or have opened a notice meanwhile).
     */
    public static void choice(String text) throws InterruptedException {
        ListView[] list = new ListView[1];
        int[] position = new int[1];
        assertTrue("no choice " + text, OfficeServer.idleUntil(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                ListView choices = shown instanceof AlertDialog && shown.isShowing() ? ((AlertDialog) shown).getListView() : null;
                for (int i = 0; choices != null && i < choices.getCount(); i++) {
                    if (text.equals(String.valueOf(choices.getItemAtPosition(i)))) {
                        list[0] = choices;
                        position[0] = i;
                    }
                }
            }
            return list[0] != null;
        }));
        list[0].performItemClick(list[0].getChildAt(position[0] - list[0].getFirstVisiblePosition()), position[0],
                list[0].getItemIdAtPosition(position[0]));
    }

    /** The first view of the type under root (a screen's web page or list that has no id of its own), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
