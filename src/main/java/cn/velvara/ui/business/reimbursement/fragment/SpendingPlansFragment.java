/*
 * Displays the expenditure list passed in the fragment's arguments through a SpendingPlansAdapter.
 * onCreate reads the list under "expenditure" and the mode under "travelTypeValue", and
 * onCreateView inflates fragment_spending_plans. onActivityCreated depends on that view and wires
 * up the ListView and the header TextViews. The same mode string goes to the adapter and also
 * controls header visibility, so the headers match the row columns.
 */
package cn.velvara.ui.business.reimbursement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.adapter.SpendingPlansAdapter;
import cn.velvara.ui.business.reimbursement.modle.TravelApplication;

import java.util.List;

public class SpendingPlansFragment extends Fragment {//“消费计划”Fragment

    public List<TravelApplication.Expenditure> expenditure_list;
    private View view;
    private SpendingPlansAdapter plansAdapter;
    private ListView lv_spending_plan;
    private TextView tv_currency, tv_rate, tv_functional;
    private String travelTypeValue = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        expenditure_list = (List<TravelApplication.Expenditure>) arguments.getSerializable("expenditure");
        // getString returns null when the key is absent, which replaces the "0" default; null
        // still counts as not "1" in both checks that follow.
        travelTypeValue = arguments.getString("travelTypeValue");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_spending_plans, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lv_spending_plan = (ListView) view.findViewById(R.id.lv_spending_plan);
        tv_currency = view.findViewById(R.id.tv_currency);
        tv_rate = view.findViewById(R.id.tv_rate);
        tv_functional = view.findViewById(R.id.tv_functional);

        plansAdapter = new SpendingPlansAdapter(getActivity(), expenditure_list);
        // Set before setAdapter so the first rows bound already use the chosen mode.
        plansAdapter.setTravelTypeValue(travelTypeValue);
        lv_spending_plan.setAdapter(plansAdapter);

        // This only shows the currency, rate and functional headers; with any other value they
        // keep the visibility set in the layout.
        if ("1".equals(travelTypeValue)) {
            tv_currency.setVisibility(View.VISIBLE);
            tv_rate.setVisibility(View.VISIBLE);
            tv_functional.setVisibility(View.VISIBLE);
        }
    }
}
