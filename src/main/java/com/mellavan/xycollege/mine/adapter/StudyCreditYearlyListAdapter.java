/*
 * Builds the outer list of the yearly credit screen: each row shows a date and a nested
 * RecyclerView whose StudyCreditYearlyChildListAdapter lists that group's courses. Each holder
 * creates its own child adapter once, and each bind gives it the group's index and course list.
 * Clicks on course rows go from the child adapter directly to the listener passed in here,
 * carrying both the group index and the row index.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.bean.BeanStudyCreditListYearly;

import java.util.ArrayList;
import java.util.List;

public class StudyCreditYearlyListAdapter extends BaseRecyclerAdapter<BeanStudyCreditListYearly> {
    private XYBaseActivity activity;
    private StudyCreditYearlyChildListAdapter.MyOnItemClickListener listener;
    /**
     * Scratch list shared by all rows and refilled on each bind; the child adapter copies its
     * contents, so no row keeps a reference to it.
     */
    private List<BeanHomeCourse> dataSourceChild = new ArrayList<>();

    public StudyCreditYearlyListAdapter(List<BeanStudyCreditListYearly> dataSource, StudyCreditYearlyChildListAdapter.MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_study_credit_yearly_group, parent, false);
        return new ViewHolder(view, this, listener, activity);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanStudyCreditListYearly beanStudyCreditListYearly = dataSource.get(position);

        viewHolder.tvDate.setText(beanStudyCreditListYearly.getDate());

        //清空数据源
        dataSourceChild.clear();
        // Set on every bind because a recycled holder may move to another group, and clicks report
        // whatever index was set last.
        viewHolder.childAdapter.modifyGroupPosition(position);
        dataSourceChild.addAll(beanStudyCreditListYearly.getCourseList());

        viewHolder.childAdapter.notifyDataSource(dataSourceChild);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.recyclerViewCourse)
        RecyclerView recyclerViewCourse;

        StudyCreditYearlyChildListAdapter childAdapter;

        ViewHolder(View view, BaseRecyclerAdapter adapter, StudyCreditYearlyChildListAdapter.MyOnItemClickListener listener, XYBaseActivity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);

            recyclerViewCourse.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            recyclerViewCourse.setFocusable(false);

            // One child adapter per holder, starting empty and reused for whichever group the
            // holder is bound to.
            childAdapter = new StudyCreditYearlyChildListAdapter(new ArrayList<>(), listener, activity);
            recyclerViewCourse.setAdapter(childAdapter);
        }
    }
}
