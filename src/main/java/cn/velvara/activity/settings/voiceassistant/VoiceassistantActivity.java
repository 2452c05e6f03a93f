/*
 * Settings screen with one on/off switch for the voice assistant, stored through MyShared.
 * initView shows the icon that matches the stored flag. Each tap re-reads the flag, swaps the
 * icon, asks for the microphone permission when switching on, and saves the inverted flag. The
 * back button closes the screen.
 */
package cn.velvara.activity.settings.voiceassistant;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.myshared.MyShared;

public class VoiceassistantActivity extends Activity implements View.OnClickListener {

    private ImageButton back;
    private TextView tv_common_title;
    private ImageView voiceassistant_openButton;
    /**
     * Holds the flag as last read from MyShared. After a tap it still holds the value from before
     * the toggle, so onClick reads storage again instead of relying on this field.
     */
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voiceassistant);
        initView();
    }

    public void initView() {
        back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText(R.string.voic_title);

        voiceassistant_openButton = (ImageView) findViewById(R.id.voiceassistant_openButton);
        isOpen = MyShared.getInstance(this).getVoiceassistant();
        //获取值设置控件默认状态
        if(isOpen){
            voiceassistant_openButton.setImageResource(R.drawable.setting_icon_devopen);
        }else{
            voiceassistant_openButton.setImageResource(R.drawable.setting_icon_devclose);
        }
        voiceassistant_openButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                VoiceassistantActivity.this.finish();
                break;
            case R.id.voiceassistant_openButton:
                //点击按钮反转控件显示状态
                isOpen = MyShared.getInstance(this).getVoiceassistant();
                // Stored true shows the closed icon and stored false shows the open one, and the
                // inverted flag is saved after this if/else. Example: stored true gives the closed
                // icon, and false is saved.
                if (isOpen == true) {
                    voiceassistant_openButton.setImageResource(R.drawable.setting_icon_devclose);
                } else {
                    //判断录音权限
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        //申请录音权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                    }
                    // The open icon and a stored true are applied right away, while a permission
                    // request may still be pending. Its answer does not reverse them here.
                    voiceassistant_openButton.setImageResource(R.drawable.setting_icon_devopen);
                }
                //将语音状态存入本地
                MyShared.getInstance(this).setVoiceassistant(isOpen == true ? false : true);
                break;

        }
    }


}
