package stubs;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectedFriendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The BaseQuickAdapter stand-in under the app's SelectedFriendAdapter (rows bound, a click after a header view
 * reports the data position), and the SmartRefreshLayout stand-in wired as XYBaseActivity wires it (pull down
 * refreshes, pull up loads more, finish closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickAdapterRefreshLayoutTest {

    private static FriendBean friend(String name) {
        FriendBean bean = new FriendBean();
        bean.setName(name);
        return bean;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void selectedFriendAdapterBindsRowsAndReportsClickedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The generated row layout also holds the IM part's side bar, which is not built yet: a plain view stands there.
        activity.getLayoutInflater().setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return name.endsWith("MySideBar") ? new View(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        List<FriendBean> selected = new ArrayList<>();
        selected.add(friend("Alice"));
        selected.add(friend("Bob"));
        SelectedFriendAdapter adapter = new SelectedFriendAdapter(R.layout.task_select_user_every_view, selected);
        TextView header = new TextView(activity);
        adapter.addHeaderView(header);
        final List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked.add(position);
                clicked.add(((FriendBean) a.getData().get(position)).getName());
            }
        });
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        layout(recyclerView);

        assertEquals(3, adapter.getItemCount());
        assertEquals(1, adapter.getHeaderLayoutCount());
        // Each generated row fills the list's height, so Bob's row is laid out once scrolled to.
        recyclerView.scrollToPosition(2);
        layout(recyclerView);
        View bobRow = recyclerView.getLayoutManager().findViewByPosition(2);
        assertEquals("Bob", ((TextView) bobRow.findViewById(R.id.every_user_name_content)).getText().toString());

        bobRow.performClick();
        assertEquals(1, clicked.get(0));
        assertEquals("Bob", clicked.get(1));
    }

    private static void drag(ViewGroup view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void smartRefreshLayoutRefreshesAndLoadsMoreUntilFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SmartRefreshLayout refreshLayout = new SmartRefreshLayout(activity);
        refreshLayout.addView(new RecyclerView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        final List<String> calls = new ArrayList<>();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                calls.add("refresh");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                calls.add("loadmore");
                layout.finishLoadmore(0);
            }
        });
        activity.setContentView(refreshLayout);
        layout(refreshLayout);

        drag(refreshLayout, 100, 500);
        assertEquals("refresh", calls.get(0));
        assertTrue(refreshLayout.isRefreshing());
        drag(refreshLayout, 100, 500);
        assertEquals(1, calls.size());
        refreshLayout.finishRefresh(200);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(refreshLayout.isRefreshing());

        drag(refreshLayout, 600, 100);
        assertEquals("loadmore", calls.get(1));
        ShadowLooper.idleMainLooper();

        refreshLayout.setEnableLoadmore(false);
        drag(refreshLayout, 600, 100);
        assertEquals(2, calls.size());
    }
}
