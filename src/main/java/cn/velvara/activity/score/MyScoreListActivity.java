/*
 * Screen that shows the user's own score list by placing MyScoreListFragment into flContainer, and
 * supplies its title.
 */
package cn.velvara.activity.score;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

public class MyScoreListActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_score_list);
		startFragment(new MyScoreListFragment(), R.id.flContainer);
	}

	@Override
	public String titleName() {
		return "我的评分";
	}
}
