/*
 * Keeps two lists of users: the ones already chosen, shown in a horizontal strip, and the latest
 * search results, shown vertically with a selected mark. initView builds both adapters before
 * parseIntentData fills the chosen list from the "dataSource" argument. A search reads the keyword
 * and type from the host activity, queries through ControllerDemandManagement and rebuilds the
 * results, marking users already chosen. Taps on either list keep the two lists in step, matching
 * users by userCode. The confirm button hands the chosen list back to the activity.
 */
package cn.velvara.activity.apply.demand;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.activity.apply.demand.adapter.RelatedUserSearchedAdapter;
import cn.velvara.activity.apply.demand.adapter.RelatedUserSelectedAdapter;
import cn.velvara.activity.apply.demand.bean.BeanSearchUser;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索相关部门（关键）用户多选
 */
public class SearchRelatedUserMultiSelectFragment extends BaseFragment
        implements RelatedUserSelectedAdapter.MyOnItemClickListener,
        RelatedUserSearchedAdapter.MyOnItemClickListener {

    private SearchRelatedUserMultiSelectActivity mActivity;
    private RecyclerView recyclerViewSelected, recyclerViewSearched;
    private Button btnConfirm;
    private RelatedUserSelectedAdapter adapterUserSelected;
    private RelatedUserSearchedAdapter adapterUserSearched;
    // 缓存 接收过来的数据
    private ArrayList<BeanSearchUser.ResultBean> dataSourceSelected = new ArrayList<>();
    /**
     * Holds copies built by dealSearchedData. When a row is ticked, that same object is also added
     * to the chosen list.
     */
    private List<BeanSearchUser.ResultBean> dataSourceSearched = new ArrayList<>();

    private void parseIntentData() {
        // The cast assumes the argument is an ArrayList of ResultBean. A missing key yields null
        // and leaves the chosen list empty.
        ArrayList<BeanSearchUser.ResultBean> tmp =
                (ArrayList<BeanSearchUser.ResultBean>) getArguments().getSerializable("dataSource");
        if (tmp != null) {
            // Items are appended to the list that adapterUserSelected already holds, so that
            // adapter must exist before this runs.
            dataSourceSelected.addAll(tmp);
            adapterUserSelected.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The cast ties this fragment to SearchRelatedUserMultiSelectActivity, whose methods
        // getData and the confirm button call.
        mActivity = (SearchRelatedUserMultiSelectActivity) getActivity();
        recyclerViewSelected = getView().findViewById(R.id.recyclerViewSelected);
        recyclerViewSearched = getView().findViewById(R.id.recyclerViewSearched);
        btnConfirm = getView().findViewById(R.id.btnConfirm);
        aboutSelectedRecyclerView();
        aboutSearchedRecyclerView();
        btnConfirm.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                mActivity.setResultData(dataSourceSelected);
                mActivity.finish();
            }
        });
        // Runs last because it notifies adapterUserSelected, which aboutSelectedRecyclerView
        // creates above.
        parseIntentData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_related_user_multi_select;
    }

    /**
     * 选中的RecyclerView
     */
    private void aboutSelectedRecyclerView() {
        recyclerViewSelected.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapterUserSelected = new RelatedUserSelectedAdapter(dataSourceSelected, getContext(), this);
        recyclerViewSelected.setAdapter(adapterUserSelected);
        // Inflates one sample item and measures it with both specs at 0, which is
        // MeasureSpec.UNSPECIFIED. The strip therefore gets the natural height of one item however
        // many users are chosen, including none.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_raleted_user_selected, null);
        view.measure(0, 0);
        int measuredHeight = view.getMeasuredHeight();
        recyclerViewSelected.getLayoutParams().height = measuredHeight;
    }

    /**
     * 搜索到的用户
     */
    private void aboutSearchedRecyclerView() {
        recyclerViewSearched.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false));
        adapterUserSearched = new RelatedUserSearchedAdapter(dataSourceSearched, getContext(), this);
        recyclerViewSearched.setAdapter(adapterUserSearched);
    }

    /**
     * 搜索
     */
    public void searchUser() {
        getData();
    }

    private void getData() {
        String type = mActivity.getSearchType();
        String keyWord = mActivity.getKeyWord();
        String userName = "";
        String email = "";
        // With type "用户姓名" the keyword goes into userName, and with "用户邮箱" into email. Any other
        // label leaves both empty, and the request is still sent.
        if (TextUtils.equals(type, "用户姓名")) {
            userName = keyWord;
        } else if (TextUtils.equals(type, "用户邮箱")) {
            email = keyWord;
        }
        showDialog();
        // The listener receives the response later, and the dialog shown above is closed there.
        ControllerDemandManagement.searchUser(mActivity, userName, email, new ICommonHandlerListener<NetResult<BeanSearchUser>>() {
            @Override
            public void handlerResult(NetResult<BeanSearchUser> netObj) {
                closeDialog();
                BeanSearchUser bean = netObj.getT();
                if (bean.isHas_val()) {
                    List<BeanSearchUser.ResultBean> result = bean.getResult();
                    // Old results are replaced only when has_val is true and the result list is
                    // non-null. A null list keeps the previous results on screen.
                    if (result != null) {
                        dataSourceSearched.clear();
                        dealSearchedData(result);
                        adapterUserSearched.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show("数据异常");
                }
            }
        });
        adapterUserSearched.notifyDataSetChanged();
    }

    /**
     * 这里处理搜索的数据，如果该搜索数据已经在已选中的数据里面，那么就设置isSelected值
     *
     * @param temp
     */
    private void dealSearchedData(List<BeanSearchUser.ResultBean> temp) {
        // 服务器返回的是Result对象，这边使用拷贝值的方式赋值成自定的Result对象
        for (BeanSearchUser.ResultBean tmp : temp) {
            // Each item is rebuilt with only user name, department, employee code, user code and
            // id. No other response field is carried over, and the selected flag is set only by
            // the match below.
            BeanSearchUser.ResultBean resultBean = new BeanSearchUser.ResultBean();
            resultBean.setUserName(tmp.getUserName());
            resultBean.setDepartmentName(tmp.getDepartmentName());
            resultBean.setEmployeeCode(tmp.getEmployeeCode());
            resultBean.setUserCode(tmp.getUserCode());
            resultBean.setUserId(tmp.getUserId());
            // 如果已选中的数据中有这个用户，就改变这个的selected状态
            for (int i = 0; i < dataSourceSelected.size(); i++) {
                if (TextUtils.equals(resultBean.getUserCode(), dataSourceSelected.get(i).getUserCode())) {
                    resultBean.setSelected(true);
                    break;
                }
            }
            dataSourceSearched.add(resultBean);
        }
    }

    @Override
    public void onRelatedUserSelectedItemClick(View view, int position) {
        // 这里取消某一个选中的人员，但是要处理标记
        int index = getIndex(dataSourceSearched, dataSourceSelected.get(position));
        if (index >= 0) {
            // The searched row is unticked only when that user is in the current results. A user
            // chosen during an earlier search but absent now has no row to update.
            adapterUserSearched.changedItemState(index, false);
        }
        dataSourceSelected.remove(position);
        adapterUserSelected.notifyItemRemoved(position);
    }

    @Override
    public void onRelatedUserSearchedItemClick(View view, int position) {
        // 先改变点击项的选中状态
        adapterUserSearched.changedItemState(position);
        if (adapterUserSearched.getItemState(position)) {
            // 如果选中状态设为true，就在已选中数组里面添加该数据
            int index = getIndex(dataSourceSelected, dataSourceSearched.get(position));
            // A user whose userCode is already in the chosen list is not added twice.
            if (index < 0) {
                dataSourceSelected.add(dataSourceSearched.get(position));
                adapterUserSelected.notifyDataSetChanged();
            }
        } else {
            // 选中状态为false ，则删除已选中数组里面的该项
            int index = getIndex(dataSourceSelected, dataSourceSearched.get(position));
            if (index >= 0) {
                // Removes the entry found by userCode. It may be an object from an earlier search
                // rather than this row's object.
                dataSourceSelected.remove(index);
                adapterUserSelected.notifyItemRemoved(index);
            }
        }
    }

    /**
     * Returns the first position in data whose userCode equals that of searchedItem. It returns -1
     * when either argument is null or nothing matches. TextUtils.equals treats two null codes as
     * equal.
     */
    private int getIndex(List<BeanSearchUser.ResultBean> data, BeanSearchUser.ResultBean searchedItem) {
        if (searchedItem == null || data == null) {
            return -1;
        }
        String userCodeSearched = searchedItem.getUserCode();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getUserCode(), userCodeSearched)) {
                return i;
            }
        }
        return -1;
    }
}
