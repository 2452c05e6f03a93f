/*
 * Static information page that inflates its layout, sets the shared title view from a string
 * resource and closes when the back button is tapped.
 */
package cn.velvara.activity.settings.finger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;

/**
 * 指纹登录说明页
 */
public class FingerInforActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_infor);
        TextView tvTitle = (TextView) findViewById(R.id.tv_common_title);
        tvTitle.setText(R.string.finger_infor_title);
        ImageButton back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this page; no result is set for the caller.
                finish();
            }
        });
    }
}
