/*
 * Shows the static about-page layout and has no logic of its own.
 */
package cn.velvara.fragment.aboutuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velvara.R;
import cn.velvara.fragment.BaseFragment;

public class AboutUseFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This local view shadows the inherited view field, which stays null; inflating with a
        // null parent ignores the layout root's layout_ attributes.
        View view;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_aboutuse, null);
        return view;
    }
}
