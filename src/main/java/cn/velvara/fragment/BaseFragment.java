/*
 * Gives fragments a common set of protected view, list and dialog fields, and closes any loading
 * dialog still open when the fragment is destroyed.
 */
package cn.velvara.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
	
	protected ListView listView;
	protected View view;
	protected LoadingDialog dialog;
	protected LoadingDisposeDialog disposeDialog; // 处理数据加载窗口

	protected TextView title;
	protected ImageButton img_back;
	protected ImageButton date_button;


	protected Bundle savedState;
	
	private static final String TAG = "BaseFragment";


	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Each dialog is checked for null because a subclass may never create one; only the two
		// dialog fields are touched here.
		if(disposeDialog != null){
			disposeDialog.dismiss();
		}
		if(dialog != null){
			dialog.dismiss();

		}

	}


}
