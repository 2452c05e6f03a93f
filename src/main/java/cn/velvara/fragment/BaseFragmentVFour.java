/*
 * Same role as BaseFragment, but this class can be instantiated and has only the LoadingDialog
 * field, which onDestroy dismisses if a subclass created it.
 */
package cn.velvara.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.view.LoadingDialog;

/**
 * Fragment 基类
 */
public class BaseFragmentVFour extends Fragment {

    protected ListView listView;
    protected View view;
    protected LoadingDialog dialog;
    protected TextView title;
    protected ImageButton img_back;
    protected ImageButton date_button;
    protected Bundle savedState;

    private static final String TAG = "BaseFragmentVFour";

    @Override
    public void onDestroy() {
        // The parent's onDestroy runs first and the dialog is dismissed afterwards, so a dialog
        // left showing does not stay on screen after the fragment is gone.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();

        }

    }


}
