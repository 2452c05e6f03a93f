/*
 * Shows a contacts screen: a top bar with a search icon, a header with company and phone directory
 * rows, and then a short list of people read from stored preferences. initView builds the top bar,
 * a recycler that neither refreshes nor loads more, and the header once. onResume reloads the
 * people list every time the screen comes back and builds a fresh adapter for it. A tap on the
 * search icon or the company row opens another screen, and a tap on a list item opens that
 * person's details.
 */
package cn.velvara.module.newHome.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.module.newHome.ContactsDetailActivity;
import cn.velvara.module.newHome.adapter.MostPeopleAdapter;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.ui.tools.yellowpages.activity.DepartmentActivity;
import cn.velvara.ui.tools.yellowpages.activity.SreachPersonActivity;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.SPUtils;
import cn.velvara.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressBookFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    private PullRecyclerView addressRecyclerView;
    private List<Person> mList;

    public int getLayoutId() {
        return R.layout.addressbook_fragment;
    }

    public void initData() {
    }

    public void initView() {
        ((LinearLayout) findViewById(R.id.rlWorkTop)).setPadding(0, SystemBarTintManager.getInternalDimensionSize(getActivity()) + 20, 0, 0);
        // Starts with an empty list so mList is non-null before onResume replaces it.
        this.mList = new ArrayList();
        initHeadView();
        addRecyclerHeader();
    }

    private void initHeadView() {
        TextView tv_title = (TextView) findViewById(R.id.tvMoudleTitle);
        ImageView imgSearch = (ImageView) findViewById(R.id.imgSearch);
        ((ImageView) findViewById(R.id.imgSaoLSao)).setVisibility(View.GONE);
        imgSearch.setOnClickListener(this);
        tv_title.setText("通讯录");
        this.addressRecyclerView = (PullRecyclerView) findViewById(R.id.addressRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.addressRecyclerView.setLayoutManager(linearLayoutManager);
        // Both pull gestures are off, so the list only changes when onResume rebuilds it.
        this.addressRecyclerView.setLoadingMoreEnabled(false);
        this.addressRecyclerView.setPullRefreshEnabled(false);
    }

    public void onResume() {
        super.onResume();
        // Replaces mList with whatever getMostPeopleList returns for a null Person, so changes
        // made on other screens appear on return.
        this.mList = SPUtils.getMostPeopleList(getActivity(), (Person) null);
        setAdapter();
    }

    private void addRecyclerHeader() {
        View headerView = View.inflate(getActivity(), R.layout.include_head_address, null);
        this.addressRecyclerView.addHeaderView(headerView);
        RelativeLayout rlCompanyAddress = (RelativeLayout) headerView.findViewById(R.id.rlCompanyAddress);
        RelativeLayout rlPhoneAddress = (RelativeLayout) headerView.findViewById(R.id.rlPhoneAddress);
        rlCompanyAddress.setOnClickListener(this);
        rlPhoneAddress.setOnClickListener(this);
    }

    private void setAdapter() {
        // Show the most recent contacts first, at most ten of them
        if (this.mList.size() != 0) {
            // Collections.reverse works in place on the list that was just loaded.
            Collections.reverse(this.mList);
            if (this.mList.size() > 10) {
                // subList returns a view backed by the reversed list, not a copy. With twelve
                // stored entries A to L, reversing gives L to A, and this keeps L down to C.
                this.mList = this.mList.subList(0, 10);
            }
        }
        // A new adapter and click listener are made on every resume, replacing the previous ones.
        MostPeopleAdapter adapter = new MostPeopleAdapter(this.mList, getActivity());
        this.addressRecyclerView.setAdapter(adapter);
        adapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            public void onItemClick(View v, int position) {
                // The click position is used directly as an index into mList, the same list handed
                // to the adapter.
                if (AddressBookFragment.this.mList.size() != 0) {
                    ContactsDetailActivity.goToActivity(AddressBookFragment.this.getActivity(), AddressBookFragment.this.mList.get(position));
                }
            }
        });
    }

    public void onClick(View view) {
        // The base class handles the click first, and then the id picks the target screen.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgSearch:
                startActivity(new Intent(getActivity(), SreachPersonActivity.class));
                return;
            case R.id.rlCompanyAddress:
                startActivity(new Intent(getActivity(), DepartmentActivity.class));
                return;
            // Any other id, including the phone directory row, ends here and does nothing.
            default:
                return;
        }
    }
}
