/*
 * Shows the pending reimbursement approvals, lets the user narrow them by bill type through a
 * drop-down filter, and approves a chosen set of them in one request. Each load fills mListTotal,
 * then aboutFilterData copies the matching rows into mList, which the adapter displays, and
 * calculateFilterWaitCount refreshes the per-type counts in the filter window. The header button
 * toggles batch mode, tracked both by isShow and by the adapter's flag. While it is on, row taps
 * change the selection and selectCount instead of opening details, and the filter cannot be
 * opened. Approving joins the selected execute ids, asks for confirmation, posts them, and on
 * success leaves batch mode and requests the data again.
 */
package cn.velvara.module.reimbursement;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.bean.PaymentParams;
import cn.velvara.module.reimbursement.adapter.ReimbursementAdapter;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.reimbursement.bean.ErsListInfo;
import cn.velvara.module.reimbursement.window.ReimbursementSelectWindow;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReimbursementWaitFragment extends BaseListCommFragment
{

    private RelativeLayout mConditionalQuery;

    private PullRecyclerView mPullRecyclerView;

    /**
     * The rows currently shown, a filtered subset of mListTotal; it is cleared and refilled in
     * place rather than reassigned, and this same list object is the one setAdapter hands to the
     * adapter's constructor, so positions from row taps index into it.
     */
    private List<ErsListInfo> mList = new ArrayList<>();

    /**
     * Every row from the last load, whatever filter is chosen; loadingFinish fills it, and both
     * the filter and the per-type counts read from it.
     */
    private List<ErsListInfo> mListTotal = new ArrayList<>();

    private ReimbursementAdapter mAdapter;

    private Button mHomeButton;

    // 批量审批
    private RelativeLayout mRLRoot;

    private Button mAllButton, mApprovalButton;

    // 所有可以审批的所有条数;
    private int allCount;

    // 选中的条数
    private int selectCount;

    // 批量审批传出的参数
    private String params;

    /**
     * True while batch selection mode is on; onClick and updateData keep it in step with the
     * adapter's batch flag, and it decides what a row tap does and whether the filter may open.
     */
    private boolean isShow = false;

    //筛选
    private Button bt_select_all;
    /**
     * Created in initView and used by calculateFilterWaitCount without a null check.
     */
    private ReimbursementSelectWindow selectWindow;

    @Override
    protected int initPage()
    {
        // First page number, sent as RowNum whenever a load is a refresh.
        return 1;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_batchtrial_list;
    }

    @Override
    public void initView()
    {
        super.initView();
        // These three views are looked up in the host activity's layout, not in this fragment's
        // own view.
        mConditionalQuery = (RelativeLayout) getActivity().findViewById(R.id.mConditionalQuery);
        bt_select_all = (Button)getActivity().findViewById(R.id.bt_select_all);
        mHomeButton = (Button) getActivity().findViewById(R.id.mHomeButton);
        mHomeButton.setText("批审");
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
        // Batch approval starts disabled; aboutFilterData enables it only once the filtered list
        // has rows.
        mHomeButton.setEnabled(false);
        mHomeButton.setOnClickListener(this);
        mConditionalQuery.setOnClickListener(this);
        mPullRecyclerView = (PullRecyclerView) findViewById(R.id.mPullRecyclerView);
        mRLRoot = (RelativeLayout) findViewById(R.id.mRLRoot);
        mAllButton = (Button) findViewById(R.id.mAllButton);
        mApprovalButton = (Button) findViewById(R.id.mApprovalButton);
        mAllButton.setOnClickListener(this);
        mApprovalButton.setOnClickListener(this);

        initFilterPopupWindow();
    }

    @Override
    protected void loadingData(final boolean isRefresh)
    {
        showDialog();
        String URL = ReverseProxy.getInstance().URL_ERS_CmMobile_ApprovalListForMellavan;

        Map<String, String> map = new HashMap<>();
        map.put("tabId", "db");
        map.put("type", "2");
        if (isRefresh)
        {
            // A refresh always asks for the first page; otherwise the base class's current page
            // index is sent.
            map.put("RowNum", String.valueOf(initPage()));
        } else
        {
            map.put("RowNum", String.valueOf(mPageIndex));
        }
        // The filter and the per-type counts are computed only from rows held in mListTotal, so
        // they reflect just what this page size lets one request return.
        map.put("PageSize", "999");
        NetRequest.sendPostEncrypt(this, URL, map, new XmlCallBack<ErsListInfo>(ErsListInfo.class)
        {

            @Override
            protected void onFinish(NetResult<ErsListInfo> netResult)
            {
                closeDialog();
                // Pull is switched on first; aboutFilterData, called next, turns it off again when
                // a specific bill type is selected.
                forbidRefreshOrLoading(true);//支出默认打开可刷新可加载
                loadingFinish(mListTotal, netResult, isRefresh);
                // The shown list is rebuilt from the new total only after loadingFinish has filled
                // mListTotal, and before the counts are recalculated.
                aboutFilterData();
                calculateFilterWaitCount();

            }
        });

    }

    /**
     * 计算筛选的待办数字
     */
    private void calculateFilterWaitCount(){
        // Every count is reset first. Then each row adds one to every entry whose id equals its
        // bill type code, while the "全部" entry is simply set to the total size. Example: rows with
        // codes A, A, B give 全部 = 3, A = 2, B = 1; with no rows every entry stays 0.
        List<PaymentParams> list =  selectWindow.getmParamsList();

        for(int i= 0 ; i < list.size() ; i++){
            PaymentParams params = list.get(i);
            params.setWaitCount(0);
        }

        for (int i = 0; i < mListTotal.size() ; i++){
            ErsListInfo bean = mListTotal.get(i);

            for (int j = 0; j < list.size() ; j++){
                PaymentParams params = list.get(j);
                if(TextUtils.equals("全部",params.getTitleNameOrigin())){
                    params.setWaitCount(mListTotal.size());
                }else if(TextUtils.equals(params.getId(),bean.getBillTypeCode())){
                    params.setWaitCount(params.getWaitCount() + 1);
                }
            }
        }
        selectWindow.notifyWaitCount();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.mHomeButton:
                // With nothing shown under the current filter, batch mode is not entered.
                if (CollectionUtil.isEmpty(mList))
                {
                    return;
                }
                // The adapter's flag drives the toggle; isShow is set to match it in each branch.
                boolean allBatchTrial = mAdapter.isALLBatchTrial();
                // Leaving batch mode clears every selection and enables pull again only under the
                // "全部" filter. Entering it disables pull so the rows cannot change while they are
                // being selected.
                if (allBatchTrial)
                {
                    mHomeButton.setText("批审");
                    isShow = false;
                    mRLRoot.setVisibility(View.GONE);
                    allSelect(false);
                    forbidRefreshOrLoading(TextUtils.equals("全部", bt_select_all.getText().toString()));
                } else
                {
                    mHomeButton.setText("取消");
                    isShow = true;
                    mRLRoot.setVisibility(View.VISIBLE);
                    forbidRefreshOrLoading(false);
                }
                mAdapter.setALLBatchTrial(!allBatchTrial);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.mApprovalButton:
                allApproval();
                break;
            case R.id.mAllButton:
                allSelect(true);
                break;
            case R.id.mConditionalQuery:
                // The filter stays closed in batch mode, since changing mList would leave
                // selectCount and allCount counting rows that are no longer shown.
                if(!isShow){
                    showFilterPopupWindow(v);
                }
                break;
        }
    }

    /**
     * 显示筛选PopupWindow
     */
    private void showFilterPopupWindow(View v){
        // Rebuilds the window if it is missing, so showing it cannot dereference null.
        if(selectWindow == null){
            initFilterPopupWindow();
        }
        selectWindow.showAsDropDown(v);
    }

    /**
     * 初始化筛选PopupWindow
     */

    private void initFilterPopupWindow(){
        selectWindow = new ReimbursementSelectWindow(mContext);
        selectWindow.setOnSelectListener(new ReimbursementSelectWindow.OnSelectListener() {
            @Override
            public void getSelectItem(PaymentParams params) {
                // The chosen entry's title and id are kept as the button's text and tag;
                // aboutFilterData reads them back from there.
                bt_select_all.setText(params.getTitleNameOrigin());
                bt_select_all.setTag(params.getId());
                aboutFilterData();
            }
        });
    }

    /**
     * 处理筛选后的相关数据
     */
    private void aboutFilterData(){
        String titleName = bt_select_all.getText().toString();
        // Only the branch for a title other than "全部" uses this id.
        String id = (String)bt_select_all.getTag();
        mList.clear();
        // Under "全部" every row is copied and pull is allowed; any other title keeps only rows
        // whose bill type code equals the tag id and turns pull off.
        if(TextUtils.equals("全部",titleName)){
            forbidRefreshOrLoading(true);//选择全部打开可刷新可加载
            mList.addAll(mListTotal);
        }else{
            forbidRefreshOrLoading(false);//选择具体不是全部关闭可刷新可加载
            for (int i = 0 ; i < mListTotal.size() ; i++ ){
                if(TextUtils.equals(id,mListTotal.get(i).getBillTypeCode())){
                    mList.add(mListTotal.get(i));
                }
            }
        }
        // setAdapter builds the adapter on the first call and only redraws after that.
        setAdapter();
        // allCount becomes the number of filtered rows; "select all" copies it into selectCount,
        // and row taps compare selectCount against it.
        allCount = 0;
        if (CollectionUtil.isEmpty(mList))
        {
            mHomeButton.setTextColor(ResourcesUtils.getColor(R.color.batch_approval_disable));
            mHomeButton.setEnabled(false);
        } else
        {
            allCount = mList.size();
            mHomeButton.setEnabled(true);
            mHomeButton.setTextColor(Color.parseColor("#666666"));
        }

    }


    private void forbidRefreshOrLoading(boolean isEnable){
        // true enables both pull-to-refresh and load-more; false disables both.
        mPullRecyclerView.setPullRefreshEnabled(isEnable);
        mPullRecyclerView.setLoadingMoreEnabled(isEnable);
    }

    /**
     * 全部审批的时候会弹框
     */
    private void allApproval()
    {
        int size = mList.size();
        StringBuffer stringBuffer = new StringBuffer();
        // 选中的个数
        int selectCount = 0;
        // This local count shadows the field and is recounted from the row flags, so the dialog
        // shows exactly how many ids are being sent.
        for (int i = 0; i < size; i++)
        {
            ErsListInfo bean = mList.get(i);
            if (bean.isBatchTrial())
            {
                stringBuffer.append(bean.getExecuteId());
                stringBuffer.append(",");
                selectCount++;
            }
        }
        params = stringBuffer.toString();

        if (TextUtils.isEmpty(params))
        {
            ToastUtils.show("没有审批数据");
            return;
        }
        // The loop leaves a trailing comma, dropped here: ids 11 and 15 give "11,15," and then
        // "11,15".
        params = params.substring(0, params.length() - 1);
        // The pending total comes from the host activity only when it is a BaseListActivity;
        // otherwise null goes to the dialog.
        String waitCount = null;
        if (mActivity instanceof BaseListActivity)
        {
            BaseListActivity baseListActivity = (BaseListActivity) mActivity;
            waitCount = baseListActivity.getWaitCount();
        }
        // Nothing is sent unless the second button is pressed; the first only closes the dialog.
        AlertUtils.showDialog_Allapproval(getActivity(), waitCount, String.valueOf(selectCount),
                new AlertUtils.DiaLogButtonListener()
                {
                    @Override
                    public void onFirstClick(AlertDialog dialog)
                    {
                        // 取消事件
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dialog)
                    {
                        // 确定事件
                        dialog.dismiss();
                        approvalAll();
                    }
                });
    }

    /**
     * 向服务端发送请求
     */
    private void approvalAll()
    {
        showDialog("正在审批");
        String URL = ReverseProxy.getInstance().URL_ERS_CmMobile_BatchApprovalForMellavan;
        Map<String, String> map = new HashMap<>();
        // params is the comma-joined id list built in allApproval before the confirmation.
        map.put("itemIds", params);
        map.put("result", "agree");
        map.put("reason", "");
        map.put("flag", "0");//0代表批量
        NetRequest.sendPostEncrypt(this, URL, map, new XmlCallBack<ErsApprovesResult>(ErsApprovesResult.class)
        {

            @Override
            protected void onFinish(final NetResult<ErsApprovesResult> netResult)
            {
                closeDialog();
                //IHandlerResultListener为接口，内有方法用来处理请求结果
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener()
                {
                    @Override
                    public void resultListener()
                    {
                        // Only a result of 1 from allApprovalResult counts as success; on any
                        // other value the page stays in batch mode with its selections.
                        if (ErsHandlerService.allApprovalResult(netResult.getT()) == 1)
                        {
                            updateData();
                        }
                    }
                });
            }
        });
    }

    private void updateData()
    {
        mHomeButton.setText("批审");
        mRLRoot.setVisibility(View.GONE);
        isShow = false;
        // Selections are cleared and the adapter leaves batch mode before the list is requested
        // again.
        allSelect(false);
        mAdapter.setALLBatchTrial(false);
        requestData();
    }

    /**
     * 全选
     */
    public void allSelect(boolean allSelect)
    {
        // 注意!!! 对选中的条数进行操作！！！！！！！
        // 是否点击了全选按钮
        if (allSelect)
        {
            // 全选被点击
            selectCount = allCount;
            // With true, every shown row is flagged and selectCount jumps to allCount; with false,
            // all flags clear and the count returns to 0. The two buttons swap colors between
            // these two states.
            mAllButton.setTextColor(Color.parseColor("#666666"));
            mApprovalButton.setTextColor(Color.parseColor("#3b71de"));
        } else
        {
            // 全选没有被点击
            selectCount = 0;
            mAllButton.setTextColor(Color.parseColor("#3b71de"));
            mApprovalButton.setTextColor(Color.parseColor("#666666"));
        }
        // Only rows in mList are touched; rows hidden by the current filter keep their flags.
        for (int i = 0; i < mList.size(); i++)
        {
            ErsListInfo bean = mList.get(i);
            bean.setBatchTrial(allSelect);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setAdapter()
    {
        // The adapter is created once around mList, and later calls only redraw, which is why
        // mList must stay the same list object.
        if (mAdapter == null)
        {
            mAdapter = new ReimbursementAdapter(mList, mContext);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else
        {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick()
    {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // position indexes mList, the list given to the adapter.
                ErsListInfo bean = mList.get(position);
                if (isShow)
                {
                    if (bean.isBatchTrial())
                    {
                        // The count moves before the flag flips, based on the old state. With
                        // allCount 3 and selectCount 2, tapping an unselected row makes it 3,
                        // equal to allCount, so the select-all button takes its "all selected"
                        // color.
                        selectCount--;
                    } else
                    {
                        selectCount++;
                    }
                    // 减为0的时候，审批按钮置灰
                    if (selectCount == 0)
                    {
                        mApprovalButton.setTextColor(Color.parseColor("#666666"));
                    } else
                    {
                        mApprovalButton.setTextColor(Color.parseColor("#3b71de"));
                    }
                    // 全选按钮的颜色变化
                    if (selectCount == allCount)
                    {
                        mAllButton.setTextColor(Color.parseColor("#666666"));
                    } else
                    {
                        mAllButton.setTextColor(Color.parseColor("#3b71de"));
                    }
                    // The flag flips after the counts and colors are set, and the redraw then
                    // shows the new selection.
                    bean.setBatchTrial(!bean.isBatchTrial());
                    mAdapter.notifyDataSetChanged();
                } else
                {
                    // Outside batch mode a tap opens the row's detail through ErsHandlerService,
                    // passing the _wait string resource.
                    ErsHandlerService.startNewActivity(bean, ResourcesUtils.getString(R.string._wait), mContext);
                }
            }
        });
    }

}
