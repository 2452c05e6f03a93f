/*
 * Shows the guide pages in a ViewPager backed by AdapterGuide. When the adapter reports that the
 * guide is done, the activity stores the installed version code through MyShared, opens
 * LoginActivity and finishes itself. Pressing Back stops the adapter's skip animation before
 * leaving.
 */
package cn.velvara.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.adapter.AdapterGuide;
import cn.velvara.myshared.MyShared;

/**
 * 引导页
 */
public class GuidedActivity extends Activity {

    private ViewPager vpGuide = null;
    private AdapterGuide adapterGuide = null;

    private int screenWidth;
    private int screenHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);

        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();

        // initArgs must run first, because initViews hands adapterGuide to the pager.
        initArgs();
        initViews();
    }

    private void initArgs() {
        adapterGuide = new AdapterGuide(this);

        // Called by the adapter when the guide ends: stores the version code, opens login and
        // finishes, so Back from login does not return to the guide.
        adapterGuide.setSAOther(new AdapterGuide.StartActivityOther() {
            @Override
            public void startOther() {
                int versionCode = getVersionCode();
                MyShared.getInstance(getApplicationContext());
                MyShared.setNewVersionCode(versionCode);
                Intent intent = new Intent(GuidedActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initViews() {
        vpGuide = (ViewPager) findViewById(R.id.vpGuide);
        vpGuide.setAdapter(adapterGuide);
        vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpGuide.setCurrentItem(0);
    }

    private int getVersionCode() {
        // Stays -2 when the package lookup fails.
        int versionCode = -2;
        try {
            versionCode = this.getApplicationContext().getPackageManager()
                    .getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onBackPressed() {
        if (adapterGuide != null) {
            // Stops the adapter's skip animation before the activity goes away.
            adapterGuide.stopSkipAnim();
        }
        super.onBackPressed();
    }
}
