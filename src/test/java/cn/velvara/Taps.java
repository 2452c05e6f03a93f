package cn.velvara;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;

/** Taps a user makes on lists and system dialogs (rows, date pickers, single-choice lists). */
public final class Taps {
    private Taps() {
    }

    /**
     * Scrolls the list until a row shows the text, as a user does, and taps that row (list rows have
     * no click listener of their own).
     */
    public static void row(AdapterView<?> list, String text) throws InterruptedException {
        for (int i = 0; OfficeServer.find(list, text) == null && i < list.getCount(); i++) {
            list.setSelection(i);
            final int position = i;
            OfficeServer.idleUntil(() -> OfficeServer.find(list, text) != null || list.getFirstVisiblePosition() == position);
        }
        View row = OfficeServer.find(list, text);
        assertNotNull("no row shows " + text, row);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Picks the date in the date picker dialog that is showing and taps its OK button. */
    public static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePicker().updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog's buttons answer through its handler
        ShadowLooper.idleMainLooper();
    }

    /** Taps the choice of the single-choice dialog that is showing. */
    public static void choice(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }
}
