/*
 * Supplies the done tab for ProjectChangeActivity by inflating its layout without attaching it,
 * since the fragment manager adds it; it loads no data.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velvara.R;
import cn.velvara.fragment.BaseFragment;

public class ProjectChangeDoneListFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_project_change_done_list, container, false);
	}
}
