/*
 * Presents three pages in a ViewPager (image news, notifications and a market list) with a
 * RadioGroup acting as the tab bar. initViews builds the views and the fragment list, and initArgs
 * then wraps that list in AdapterNews and attaches it, so the two must run in that order. Tabs and
 * pages stay in step by index: checking a radio button moves the pager to that child's index, and
 * selecting a page checks the radio button at the same index. The fragment order (0 image, 1
 * notification, 2 market) must therefore match the order of the buttons inside rg.
 */
package cn.velvara.activity.infocenter.information;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.activity.infocenter.market.MarketListFragment;
import cn.velvara.adapter.AdapterNews;
import cn.velvara.ui.information.news.fragment.ImgFragmentVFour;
import cn.velvara.ui.information.news.fragment.InforFragmentVFour;

import java.util.ArrayList;
import java.util.List;

/**
 * 焦点新闻
 *
 */
@Deprecated
public class NewsInfoActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * 图片点击
     */
    private RadioButton rb_image_news;
    /**
     * 通知点击
     */
    private RadioButton rb_notification_news;

    /**
     * 市场点击
     */
    private RadioButton rb_market_news;

    /**
     * 分页
     */
    private RadioGroup rg;

    /**
     * 顶部标题
     */
    private TextView tv_common_title;

    /**
     * Viewpage
     */
    private ViewPager viewPNews = null;

    /**
     * Fragment 适配器
     */
    private AdapterNews adapterNews = null;

    /**
     * 图片Fragment
     */
    private ImgFragmentVFour imgFragment = null;

    /**
     * 通知Fragment
     */
    private InforFragmentVFour inforfragment = null;

    /**
     * 市场Fragment
     */
    private MarketListFragment marketListFragment = null;

    /**
     * ViewPage
     */
    private List<Fragment> listFragments = null;

    /**
     * 退出按钮
     */
    private ImageButton logout = null;
    
    /**
     * RadioButton点击监听
     */
    View.OnClickListener myClickListener = new View.OnClickListener()
    {
        
        @Override
        public void onClick(View v)
        {
            
            switch (v.getId())
            {
                case R.id.rb_image_news:
                        if(viewPNews.getCurrentItem() != 0){
                            viewPNews.setCurrentItem(0,true);
                        }
                    break;
                case R.id.rb_notification_news:
                    if(viewPNews.getCurrentItem() != 1){
                        viewPNews.setCurrentItem(1,true);
                    }
                    break;
                case R.id.rb_market_news:
                    if(viewPNews.getCurrentItem() != 2){
                        viewPNews.setCurrentItem(2,true);
                    }
                    break;
            }
        }
    };
    
    /**
     * ViewPage监听
     */
    ViewPager.OnPageChangeListener myPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        
        @Override
        public void onPageSelected(int postion)
        {
            // The bound check skips pages with no matching button, for example page 2 when rg
            // holds only two children. Calling setChecked(true) on an already checked button fires
            // no change event, so this does not bounce back into the group listener.
            if(rg !=null && rg.getChildCount() > postion){
                ((RadioButton)rg.getChildAt(postion)).setChecked(true);
            }
        }
        
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {
            
        }
        
        @Override
        public void onPageScrollStateChanged(int arg0)
        {
            
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsinfo);
        // initViews must come first, because initArgs uses viewPNews and listFragments, which
        // initViews creates.
        initViews();
        initArgs();
    }

    /**
     * 初始话参数
     */
    private void initViews()
    {
        rb_image_news = (RadioButton) findViewById(R.id.rb_image_news);
        
        rb_notification_news = (RadioButton) findViewById(R.id.rb_notification_news);
        
        rb_market_news = (RadioButton) findViewById(R.id.rb_market_news);
        
        // rg is looked up before viewPNews, but its listener only reads viewPNews when a check
        // changes, by which time viewPNews has been assigned.
        rg = (RadioGroup) findViewById(R.id.rg);
        
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Finds the checked button's index among rg's children and shows that page with
                // smooth scrolling; for a check on the second child, i becomes 1 and the
                // notification page opens.
                for(int i =0;i<rg.getChildCount();i++){
                    Log.e(TAG,"checkedId:"+checkedId);

                    if(rg.getChildAt(i).getId() == checkedId){
                        viewPNews.setCurrentItem(i,true);
                        break;
                    }
                }
            }
        });
                
        /**
         * 初始化
         */
        
        viewPNews = (ViewPager) findViewById(R.id.viewPNews);
        

        viewPNews.setOnPageChangeListener(myPageChangeListener);

        imgFragment = new ImgFragmentVFour();

        inforfragment = new InforFragmentVFour();

        marketListFragment = new MarketListFragment();

        // Insertion order fixes each fragment's page index, from 0 to 2.
        listFragments = new ArrayList<Fragment>();

        if (listFragments.size() == 0)
        {
            listFragments.add(imgFragment);
            listFragments.add(inforfragment);
            listFragments.add(marketListFragment);
        }
    }

    /**
     * 初始话界面
     */
    private void initArgs()
    {
        // The adapter is given the list built in initViews, already in page order.
        adapterNews = new AdapterNews(getSupportFragmentManager(), listFragments);

        viewPNews.setAdapter(adapterNews);

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
