/*
 * Shows one notice-style detail in InforDetailsFragement. onCreate binds the back button, takes
 * the "ThePosition" intent extra and passes it to the fragment under the "position" key, then
 * FragmentSetting.setFragment installs the fragment. The activity adds itself to
 * ActivityStackControlUtil after the fragment is set. It closes through img_back's click or the
 * hardware Back key, both of which call finish().
 */
package cn.velvara.activity.infocenter.information;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.information.news.fragment.InforDetailsFragement;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;

/**
 * 通告添加评论
 */
@Deprecated
public class ActivityInforDetails extends BaseActivity
{

    /**
     * 退出按钮
     */
    private ImageButton logout = null;

    /**
     * 获取新闻id
     */
    private String fragmentPosition = null;

    /**
     * 返回按钮
     */
    View.OnClickListener myClickListner = new View.OnClickListener()
    {
        
        @Override
        public void onClick(View v)
        {
            // Any view other than img_back falls through to default and does nothing.
            switch (v.getId())
            {
                case R.id.img_back:
                    ActivityInforDetails.this.finish();
                    break;
                    
                default:
                    break;
            }
            
        }
        
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infordetails);

        img_back = (ImageButton) findViewById(R.id.img_back);

        img_back.setOnClickListener(myClickListner);

        // This is null when the launcher supplied no "ThePosition" extra, and it is forwarded as
        // is.
        fragmentPosition = getIntent().getStringExtra("ThePosition");

        initFragment(fragmentPosition);

        ActivityStackControlUtil.add(this);

    }

    /**
     * 加载评论界面
     * 
     * @param newsId
     */
    private void initFragment(String newsId)
    {
        
        InforDetailsFragement infordetailsFragement = new InforDetailsFragement();
        Bundle bundle = new Bundle();
        // The key changes from "ThePosition" in the intent to "position" in the fragment
        // arguments.
        bundle.putString("position", newsId);
        infordetailsFragement.setArguments(bundle);
        FragmentSetting.setFragment(this, infordetailsFragement);
    }
    
    /**
     * 监听安卓自带的返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // finish() runs on the down press; the break then falls to the shared return below, which
        // still reports Back as handled.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch (event.getKeyCode())
            {
                case KeyEvent.KEYCODE_BACK:
                    this.finish();
                    break;
            
            }
        }
        // Only Back is consumed here; every other key gets default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
