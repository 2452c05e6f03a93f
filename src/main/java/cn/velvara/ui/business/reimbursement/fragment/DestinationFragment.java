/*
 * Shows a list of TravelApplication.Address entries in a ListView. onCreate reads the list from
 * the "addressList" argument, and onCreateView inflates include_destination. onActivityCreated
 * runs after both; it finds the ListView in that view and attaches a DestinationAdapter built from
 * the list.
 */
package cn.velvara.ui.business.reimbursement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.adapter.DestinationAdapter;
import cn.velvara.ui.business.reimbursement.modle.TravelApplication;

import java.util.List;

/**
 * 目的地信息
 */

public class DestinationFragment extends Fragment {
    private View view;
    private DestinationAdapter destinationAdapter;
    private ListView lv_destination;
    private List<TravelApplication.Address> addressList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be given arguments holding a Serializable list under "addressList";
        // the cast to List<TravelApplication.Address> is unchecked.
        addressList = (List<TravelApplication.Address>) getArguments().getSerializable("addressList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.include_destination, null);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lv_destination = (ListView) view.findViewById(R.id.lv_destination);
        destinationAdapter = new DestinationAdapter(getActivity(), addressList);
        lv_destination.setAdapter(destinationAdapter);
    }
}
