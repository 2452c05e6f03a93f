/*
 * Lays out a WheelView with five visible items in 300 by 500 pixels over a CustomerWheelAdapter of
 * three names. It drives the wheel with synthetic down, move and up events and checks the current
 * item, the change-listener calls and the adapter's recorded item views. The drag distances assume
 * items 100 pixels high, which holds only with the exact 500-pixel layout made in layoutWheel
 * before any drag.
 */
package cn.velvara.view.wheelview;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.view.wheelview.adapter.CustomerWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The pickers (seal distribution, labour contract, business declaration) read the chosen entry as
 * the array element at the wheel's current item, and restyle the item views after each change.
 */
@RunWith(AppTestRunner.class)
public class WheelViewTest {

    private final String[] people = {"张三", "李四", "王五"};

    private WheelView layoutWheel(CustomerWheelAdapter adapter) {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(adapter);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 500);
        return wheel;
    }

    private void drag(WheelView wheel, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // All three events share down time t, sit 10 ms apart, and use x 150, the middle of the
        // 300-pixel width. Only y changes between them.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, fromY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, toY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, toY, 0));
    }

    @Test
    public void draggingUpOneItemHeightSelectsTheNextEntry() {
        CustomerWheelAdapter adapter = new CustomerWheelAdapter(RuntimeEnvironment.getApplication(), people, 0);
        WheelView wheel = layoutWheel(adapter);
        final List<int[]> changes = new ArrayList<>();
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changes.add(new int[]{oldValue, newValue});
            }
        });

        assertEquals(0, wheel.getCurrentItem());
        drag(wheel, 300, 200); // one item is 500 / 5 = 100 px high
        assertEquals(1, wheel.getCurrentItem());
        assertEquals("李四", adapter.getItemText(wheel.getCurrentItem()));
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(1, changes.get(0)[1]);
    }

    @Test
    public void theWheelStopsAtTheLastEntry() {
        CustomerWheelAdapter adapter = new CustomerWheelAdapter(RuntimeEnvironment.getApplication(), people, 0);
        WheelView wheel = layoutWheel(adapter);
        // Dragging 450 pixels, four and a half items, would go past index 2 when starting from 0.
        // The wheel is expected to stop at the last entry, and the reverse drag is expected to
        // stop at the first entry.
        drag(wheel, 450, 0);
        assertEquals(2, wheel.getCurrentItem());
        drag(wheel, 0, 450);
        assertEquals(0, wheel.getCurrentItem());
    }

    @Test
    public void eachShownItemViewIsListedOnceWithItsText() {
        CustomerWheelAdapter adapter = new CustomerWheelAdapter(RuntimeEnvironment.getApplication(), people, 0);
        WheelView wheel = layoutWheel(adapter);
        drag(wheel, 300, 200);
        // Moving to item 1 and back shows every entry, so the adapter should have built exactly
        // three item views, one per entry, in array order.
        drag(wheel, 200, 300);

        List<View> views = adapter.getTestViews();
        assertEquals(3, views.size());
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            texts.add(((TextView) v).getText().toString());
        }
        assertEquals(java.util.Arrays.asList(people), texts);
        // An index past the end gives null text rather than throwing.
        assertNull(adapter.getItemText(3));
    }
}
