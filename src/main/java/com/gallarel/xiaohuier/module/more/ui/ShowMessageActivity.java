/*
 * Displays a text screen whose title comes from the launching intent. The type extra chooses the
 * body: for "location" it shows the last known location at once and shows it again when
 * GdLocationUtils reports through its callback. A blank or other type leaves the body empty.
 */
package com.gallarel.xiaohuier.module.more.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.location.ui.serviceLocation.GdLocationUtils;

public class ShowMessageActivity extends MsgBaseActivity {
    public static String MESSAGE_TYPE = "message_type";
    public static String TITLE = "title";
    private TextView messageText;

    /**
     * Opens this screen. The extras set here are read back in initData under the same keys.
     */
    public static void jumpShowMessageActivity(Context context, String title, String type) {
        Intent intent = new Intent(context, ShowMessageActivity.class);
        intent.putExtra(MESSAGE_TYPE, type);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }


    @Override
    protected int getActivityTag() {
        return R.integer.ShowMessageActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.show_message_activity;
    }

    @Override
    protected void initView() {
        messageText = (TextView) findViewById(R.id.message_text);
        // Adds 4 px to each line's height and multiplies it by 1.2.
        messageText.setLineSpacing(4, 1.2f);//设置行距
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        setText(getIntent().getStringExtra(TITLE));
        setLeftDefault();
        String type = getIntent().getStringExtra(MESSAGE_TYPE);
        if (StringUtils.isNotBlank(type)) {
            switch (type) {
                case "location":
                    // The cached location fills the text right away; the callback below replaces
                    // it with whatever getLastLocation returns once new data arrives.
                    String loc = GdLocationUtils.getLocationInfo(GdLocationUtils.getLastLocation());
                    messageText.setText(loc);
                    GdLocationUtils locationUtils = new GdLocationUtils(activity);
                    locationUtils.getListModel(new CallBack<AMapLocation>() {
                        @Override
                        public void callBack(AMapLocation location) {
                            messageText.setText(GdLocationUtils.getLocationInfo(GdLocationUtils.getLastLocation()));
                        }
                    });
                    break;
            }
        }
    }
}
