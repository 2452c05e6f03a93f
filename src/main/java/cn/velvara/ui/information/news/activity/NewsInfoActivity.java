/*
 * Shows four news fragments as pages of a ViewPager and keeps them in step with a RadioGroup of
 * tabs. Checking a radio button moves the pager to the page at that button's child position.
 * Selecting a page checks the radio child at the same position. Both directions depend on the
 * group's children being in the same order as the fragment list built in initViews.
 */
package cn.velvara.ui.information.news.activity;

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
import cn.velvara.adapter.AdapterNews;
import cn.velvara.ui.information.market.fragment.MarketListFragment;
import cn.velvara.ui.information.news.fragment.DigitalStrategyFragment;
import cn.velvara.ui.information.news.fragment.ImgFragmentVFourJson;
import cn.velvara.ui.information.news.fragment.InforFragmentVFour;

import java.util.ArrayList;
import java.util.List;

public class NewsInfoActivity extends BaseActivity implements View.OnClickListener {
	private RadioGroup rg;  //定义RadioGroup
	private RadioButton rb_image_news;  //定义RadioButton
	private RadioButton rb_notification_news;  //定义RadioButton
	private RadioButton rb_market_news;
	private ViewPager viewPNews = null;
	private AdapterNews adapterNews = null;
	private ImgFragmentVFourJson imgFragment = null;
	private InforFragmentVFour inforfragment = null;
	private MarketListFragment marketListFragment = null;
	private DigitalStrategyFragment digitalStrategyFragment = null;
	private List<Fragment> listFragments = null;
	private ImageButton logout = null;
	private TextView tv_common_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newsinfo);
		img_back = (ImageButton) findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);

		initViews();
		// initArgs must run after initViews, because the adapter needs both the pager and the
		// filled fragment list.
		initArgs();
	}

	private void initViews() {
		rb_image_news = (RadioButton) findViewById(R.id.rb_image_news);
		rb_notification_news = (RadioButton) findViewById(R.id.rb_notification_news);
		rb_market_news = (RadioButton) findViewById(R.id.rb_market_news);
		rg = (RadioGroup) this.findViewById(R.id.rg);
		// The listener reads viewPNews only when it fires. By then the pager has been assigned
		// below, so setting the listener before the pager lookup does not matter.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// The checked id is turned into a page index by finding which child of the group
				// has it. An id that matches no child leaves the page unchanged.
				for (int i = 0; i < rg.getChildCount(); i++) {
					Log.e(TAG, "checkedId:" + checkedId);
					if (rg.getChildAt(i).getId() == checkedId) {
						viewPNews.setCurrentItem(i, true);
						break;
					}
				}

			}
		});
		viewPNews = (ViewPager) findViewById(R.id.viewPNews);
		viewPNews.setOnPageChangeListener(myPageChangeListener);
		// With a limit of 3, all four pages, the current one plus three others, are kept alive
		// instead of being destroyed when swiped away.
		viewPNews.setOffscreenPageLimit(3); // 设置预加载
		imgFragment = new ImgFragmentVFourJson();
		inforfragment = new InforFragmentVFour();
		marketListFragment = new MarketListFragment();
		digitalStrategyFragment = new DigitalStrategyFragment();
		listFragments = new ArrayList<Fragment>();
		// The list has just been created and is empty, so it is always filled here, in the order
		// that maps to the tab positions.
		if (listFragments.size() == 0) {
			listFragments.add(imgFragment);
			listFragments.add(inforfragment);
			listFragments.add(marketListFragment);
			listFragments.add(digitalStrategyFragment);
		}
	}

	private void initArgs() {
		adapterNews = new AdapterNews(getSupportFragmentManager(), listFragments);
		viewPNews.setAdapter(adapterNews);
	}

	ViewPager.OnPageChangeListener myPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// Pages with no radio child at their position check nothing, so the cast below is
			// never applied to a missing child.
			if (rg != null && rg.getChildCount() > position) {
				((RadioButton) rg.getChildAt(position)).setChecked(true);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
