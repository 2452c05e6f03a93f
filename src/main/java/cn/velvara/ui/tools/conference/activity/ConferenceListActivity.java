/*
 * Opens a conference screen. onCreate sets the title text, wires the back button, registers the
 * activity with ActivityStackControlUtil and puts a ConferenceFragment in the contentfragment
 * container. The fragment gets its type under the "conferenceType" argument key. Pressing back
 * unregisters the activity before finishing it.
 */
package cn.velvara.ui.tools.conference.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.tools.conference.fragment.ConferenceFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.StaticTag;

public class ConferenceListActivity extends BaseActivity implements View.OnClickListener {
    private ConferenceFragment fragment;
    private Bundle bundler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference);
        // title and img_back are not declared here, so they come from BaseActivity. They must be
        // assigned after setContentView so that findViewById can find the views.
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("会议室查看");
        img_back = (ImageButton) findViewById(R.id.back);
        img_back.setOnClickListener(this);
        ActivityStackControlUtil.add(this);
        createFragment(StaticTag.NANXINCANG);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                // Matches the add in onCreate, so the stack helper no longer holds this finished
                // activity.
                ActivityStackControlUtil.remove(this);
                finish();
                break;
        }
    }
    private void createFragment(int ConferenceType){
        fragment = new ConferenceFragment();
        bundler = new Bundle();
        bundler.putInt("conferenceType",ConferenceType);
        fragment.setArguments(bundler);
        // replace, not add, so a second call swaps out the fragment instead of stacking another
        // one in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentfragment,fragment).commit();
    }
}
