/*
 * Shows the about-use screen. onCreate binds the title and back button declared in BaseActivity,
 * hides the aboutUse text view, registers the activity with ActivityStackControlUtil, and hosts an
 * AboutUseFragment whose argument is StaticTag.NANXINCANG. Tapping back unregisters the activity
 * from the stack and then finishes it.
 */
package cn.velvara.activity.aboutuse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.fragment.aboutuse.AboutUseFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;
import cn.velvara.util.StaticTag;

public class AboutUseActivity extends BaseActivity implements View.OnClickListener
{
    private TextView aboutUse;
    private Bundle bundler;
    private AboutUseFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutuse);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.aboutUse);
        img_back = (ImageButton) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        aboutUse = (TextView) findViewById(R.id.aboutUse);
        aboutUse.setVisibility(View.GONE);
        // The matching remove runs only in the back-button branch of onClick.
        ActivityStackControlUtil.add(this);

        createFragment(StaticTag.NANXINCANG);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back){
            ActivityStackControlUtil.remove(this);
            finish();
        }
    }

    /**
     * The int is stored under the key "aboutUseFragment", so the fragment has to read it under
     * that same key. FragmentSetting.setFragment then places the fragment in this activity.
     */
    private void createFragment(int url) {
        fragment = new AboutUseFragment();
        bundler = new Bundle();
        bundler.putInt("aboutUseFragment",url);
        fragment.setArguments(bundler);
        FragmentSetting.setFragment(this, fragment);
    }
}
