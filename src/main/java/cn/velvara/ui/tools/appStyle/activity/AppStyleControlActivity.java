/*
 * Shows a list of colour swatches. After setting its layout, it builds fifteen colour strings,
 * gives them to a StyleAdapter created with the application context, and attaches that adapter to
 * the color_grid ListView.
 */
package cn.velvara.ui.tools.appStyle.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.stylecontrol.StyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppStyleControlActivity extends BaseActivity {
    private ListView colorGrid;
    private StyleAdapter styleAdapter;
    private List<String> colorList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appstylecontrol);

        colorGrid = (ListView)findViewById(R.id.color_grid);
        colorList = new ArrayList<>();
        // Three #RRGGBB colours repeated five times, giving fifteen entries in a fixed repeating
        // order.
        colorList.add("#666666");
        colorList.add("#FBFBFB");
        colorList.add("#3b71de");
        colorList.add("#666666");
        colorList.add("#FBFBFB");
        colorList.add("#3b71de");
        colorList.add("#666666");
        colorList.add("#FBFBFB");
        colorList.add("#3b71de");
        colorList.add("#666666");
        colorList.add("#FBFBFB");
        colorList.add("#3b71de");
        colorList.add("#666666");
        colorList.add("#FBFBFB");
        colorList.add("#3b71de");
        // The adapter gets the application context, not the activity, so it holds no reference to
        // this activity.
        styleAdapter = new StyleAdapter(getApplicationContext());
        styleAdapter.setmData(colorList);
        colorGrid.setAdapter(styleAdapter);
    }
}
