package cn.velvara.activity.settings;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // img_back and title come from cn.velvara.activity.BaseActivity. They can only be
        // looked up after setContentView has installed the layout.
        img_back = (ImageButton) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("关于小盈");
    }
}
