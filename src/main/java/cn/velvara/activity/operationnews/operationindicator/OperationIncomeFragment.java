/*
 * Shows a department filter above a child container, and the child is a CompanyTotalFragment.
 * initData fills a fixed list of department names, with "全部" first, and puts the child in place.
 * Tapping the filter opens a popup list. Choosing an entry updates the filter text and replaces
 * the child again.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.view.FilterTextView;
import cn.velvara.view.FilterWindowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 废弃
 *
 */
@Deprecated
public class OperationIncomeFragment extends BaseFragment {

	private FilterTextView filterDepartment;
	private LinearLayout mFilterLayout;
	private FilterWindowView roleWindow;
	/**
	 * Entry 0 is the "全部" default that initView shows as the starting filter text.
	 */
	private List<String> dataSourceFilter = new ArrayList<>();

	@Override
	public void initView() {
		LogUtil.e(TAG, "initFragment");
		filterDepartment = (FilterTextView) findViewById(R.id.filterDepartment);
		mFilterLayout = (LinearLayout) findViewById(R.id.filter_layout);
		setEmployeeEvent();
		filterDepartment.setFilterText("全部");
	}

	@Override
	public void initData() {
		dataSourceFilter.add("全部");
		dataSourceFilter.add("经营管理事业部");
		dataSourceFilter.add("共享创新事业部");
		dataSourceFilter.add("互联网事业部");
		dataSourceFilter.add("智能制造事业部");
		dataSourceFilter.add("工业互联事业部");
		dataSourceFilter.add("过程控制事业部");
		dataSourceFilter.add("系统运营事业部");
		dataSourceFilter.add("系统工程事业部");
		dataSourceFilter.add("智能科技事业部");
		dataSourceFilter.add("大项目部");
		dataSourceFilter.add("咨询规划部");

		replaceFragment();
	}

	// 部门的切换
	private void setEmployeeEvent() {
		// openFilter is called here and closeFilter is called on dismiss and on item click, so the
		// filter's open state follows the popup.
		filterDepartment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterDepartment.openFilter();
				showFilterPpw();
			}
		});
	}

	/**
	 * 部门的条件过滤
	 */
	private void showFilterPpw() {
		// Builds the popup only once. The starting selection is taken from the filter text at that
		// moment. After that, onItemClick keeps the selection up to date.
		if (roleWindow == null) {
			roleWindow = new FilterWindowView(mActivity);
			String filterText = filterDepartment.getFilterText();
			int selectedPosition = 0;
			// Finds the index of the current text. If no name matches, the selection stays at 0.
			for (int i = 0; i < dataSourceFilter.size(); i++) {
				String name = dataSourceFilter.get(i);
				if (name.equals(filterText)) {
					selectedPosition = i;
					break;
				}
			}
			roleWindow.setDatas(dataSourceFilter);
			roleWindow.setSelectedPosition(selectedPosition);

			roleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					filterDepartment.closeFilter();
				}
			});
			// item点击事件
			roleWindow.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {

				@Override
				public void onItemClick(int position, String name, String id) {
					filterDepartment.closeFilter();
					filterDepartment.setFilterText(name);
					roleWindow.setSelectedPosition(position);
					replaceFragment();
				}
			});
		}
		roleWindow.showFilterWindowView(mFilterLayout);
	}

	private void replaceFragment() {
		// Every call builds a new CompanyTotalFragment and replaces whatever is in
		// flChildContainer. The chosen department name is not passed to it.
		Fragment fragment = new CompanyTotalFragment();
		FragmentManager manager = getChildFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.flChildContainer, fragment);
		transaction.commit();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_operation_income;
	}


}
