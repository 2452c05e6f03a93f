/*
 * Hosts a single image-item detail fragment. onCreate wires the back button and reads the
 * "ThePosition" string from the launching intent. It hands that string to ImgDetailsFragement as
 * its "position" argument, then FragmentSetting.setFragment places the fragment. The activity also
 * registers itself with ActivityStackControlUtil, and both the on-screen back button and the
 * hardware Back key end it with finish().
 */
package cn.velvara.activity.infocenter.information;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.information.news.fragment.ImgDetailsFragement;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FragmentSetting;

/**
 * 图片添加评论
 */
@Deprecated
public class ActivityImgDetails extends BaseActivity
{

    /**
     * 获取新闻的ID
     * 
     */
    private String newsId = "";

    /**
     * 退出按钮
     */
    private ImageButton logout = null;

    /**
     * 返回按钮
     */
    View.OnClickListener myClickListner = new View.OnClickListener()
    {
        
        @Override
        public void onClick(View v)
        {
            // Only img_back is handled; any other view routed to this listener is ignored.
            switch (v.getId())
            {
                case R.id.img_back:
                    ActivityImgDetails.this.finish();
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
        
        setContentView(R.layout.activity_imgdetails);
        
        img_back = (ImageButton) findViewById(R.id.img_back);
        
        img_back.setOnClickListener(myClickListner);
        
        // When the launcher supplied no such extra, null replaces the empty default and is passed
        // on unchanged.
        newsId = getIntent().getStringExtra("ThePosition");
        
        initFragment(newsId);
        
        ActivityStackControlUtil.add(this);
        
    }
    
    /**
     * 加载评论Fragment
     * 
     * @param newsId
     */
    private void initFragment(String newsId)
    {
        
        ImgDetailsFragement infordetailsFragement = new ImgDetailsFragement();
        Bundle bundle = new Bundle();
        // The value arrives under "ThePosition" but is stored for the fragment under "position".
        bundle.putString("position", newsId);
        infordetailsFragement.setArguments(bundle);
        FragmentSetting.setFragment(this, infordetailsFragement);
    }
    
    /**
     * 监听键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back finishes on the press itself and returns true, so the default Back handling does
        // not run as well.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch (event.getKeyCode())
            {
                case KeyEvent.KEYCODE_BACK:
                    this.finish();
                    return true;
            
            }
        }
        // Only Back is consumed here; every other key reaches the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
