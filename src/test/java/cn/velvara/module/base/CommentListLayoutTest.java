package cn.velvara.module.base;

import cn.velvara.Taps;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.view.TabListLinearLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The wait/done list screens (rules, processes, leader info, departures, payments) switch fragments by the
 * name the tab reports, compared with R.string._wait_name / _done_name; the tab shows the to-do count.
 */
@RunWith(AppTestRunner.class)
public class CommentListLayoutTest {

    @Test
    public void tabsReportTheNamesTheScreensMatch() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_comment_list, null);
        assertNotNull(root.findViewById(R.id.base_content));
        TabListLinearLayout tab = root.findViewById(R.id.ll_tab_root);
        final List<String> names = new ArrayList<>();
        tab.setStateChangeOnListener(new TabListLinearLayout.OnStateChangeListener() {
            @Override
            public void onItemOnClick(String name, int currentNum) {
                names.add(name + currentNum);
            }

            @Override
            public boolean isSwitch() {
                return false;
            }
        });

        Taps.view(root.findViewById(R.id.rl_asset_done));
        Taps.view(root.findViewById(R.id.rl_asset_wait));

        assertEquals(context.getString(R.string._done_name) + 1, names.get(0));
        assertEquals(context.getString(R.string._wait_name) + 0, names.get(1));
        assertEquals("待办0", names.get(1));

        tab.setWaitCount("150");
        TextView count = root.findViewById(R.id.tv_wait_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("99+", count.getText().toString());
        tab.setWaitCount("0");
        assertEquals(View.GONE, count.getVisibility());
    }
}
