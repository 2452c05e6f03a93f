package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.AppTestRunner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The picker's list of chosen people: rows are bound with the friend's name, and a click after a header
 * view reports the data position.
 */
@RunWith(AppTestRunner.class)
public class SelectedFriendAdapterTest {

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
    public void bindsRowsAndReportsTheClickedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FriendBean> selected = new ArrayList<>();
        selected.add(friend("Alice"));
        selected.add(friend("Bob"));
        SelectedFriendAdapter adapter = new SelectedFriendAdapter(R.layout.task_select_user_every_view, selected);
        adapter.addHeaderView(new TextView(activity));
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
        // Each generated row fills the list's height, so Bob's row is laid out once scrolled to.
        recyclerView.scrollToPosition(2);
        layout(recyclerView);
        View bobRow = recyclerView.getLayoutManager().findViewByPosition(2);
        assertEquals("Bob", ((TextView) bobRow.findViewById(R.id.every_user_name_content)).getText().toString());

        bobRow.performClick();
        assertEquals(1, clicked.get(0));
        assertEquals("Bob", clicked.get(1));
    }
}
