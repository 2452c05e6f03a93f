/*
 * Wraps a five-name ArrayAdapter that also implements StickyListHeadersAdapter in a
 * StickyListHeadersListView, then asks the list's own adapter for each row. A row whose header id
 * differs from the row before it is expected as a LinearLayout with the header view first and the
 * item view second. Every other row is expected as the bare item view.
 */
package cn.velvara.view.yellowpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The yellow-pages list shows a letter header above the first person of each letter; the side
 * index finds a letter by reading that header.
 */
@RunWith(AppTestRunner.class)
public class StickyListHeadersListViewTest {

    /** Names grouped by their first letter, the header showing that letter. */
    private static class LetterAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter {
        LetterAdapter() {
            super(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
                    Arrays.asList("ann", "amy", "bob", "carl", "cora"));
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            // convertView is reused only when it is already a TextView, so a recycled view of
            // another type is never cast.
            TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            header.setText(String.valueOf(getItem(position).charAt(0)).toUpperCase());
            return header;
        }

        @Override
        public long getHeaderId(int position) {
            // The id is the first character's code, so names with the same first letter share one
            // header. Case matters here, because 'a' and 'A' give different ids.
            return getItem(position).charAt(0);
        }
    }

    @Test
    public void onlyTheFirstRowOfEachLetterCarriesTheHeader() {
        StickyListHeadersListView list = new StickyListHeadersListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new LetterAdapter());
        assertEquals(5, list.getCount());

        // Expected header for each position, where null means no header. "ann" and "amy" share A,
        // and "carl" and "cora" share C.
        String[] headers = {"A", null, "B", "C", null};
        for (int i = 0; i < headers.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (headers[i] == null) {
                assertFalse(row instanceof LinearLayout);
            } else {
                assertTrue(row instanceof LinearLayout);
                LinearLayout layout = (LinearLayout) row;
                assertEquals(headers[i], ((TextView) layout.getChildAt(0)).getText().toString());
                assertEquals(list.getAdapter().getItem(i), ((TextView) layout.getChildAt(1)).getText().toString());
            }
        }
    }
}
