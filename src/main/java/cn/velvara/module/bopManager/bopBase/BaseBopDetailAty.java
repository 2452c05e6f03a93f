/*
 * Base screen for viewing and acting on one workflow task. On creation it restores the task
 * identifiers passed in the launching Intent. Subclasses call commentHandler with the task's
 * workflow data to choose which approval actions are offered. A later approval click maps agree or
 * return onto one of those actions and posts it to the URL the subclass supplies. The screen
 * closes after the server answers.
 */
package cn.velvara.module.bopManager.bopBase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bopManager.processManage.bean.ActionInfosBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessApprove;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseBopDetailAty extends BaseApprovalActivity {
    protected ProcessParamsBean processParamsBean;
    /**
     * Position 0 holds the agree action and position 1 the return action; approval() reads them by
     * these positions.
     */
    protected List<ActionInfosBean> mActionInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseData();
    }

    @Override
    protected void initIMApprovalLayout() {
        // The inquire item is hidden, but its label is still set in case it is shown later.
        View item_inquire = mLinearLayoutApprove.findViewById(R.id.item_inquire);
        if (item_inquire != null) {
            item_inquire.setVisibility(View.GONE);
            TextView mTvReturn = item_inquire.findViewById(R.id.mTvReturn);
            mTvReturn.setText(getResources().getString(R.string.approvalButtonMessage));
        }
    }

    private void initBaseData() {
        Intent intent = getIntent();
        if (intent != null) {
            processParamsBean = (ProcessParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // Falls back to an empty bean so later getters never run on null. The request then carries
        // whatever values an empty bean returns.
        if (processParamsBean == null)
            processParamsBean = new ProcessParamsBean();
    }

    public void commentHandler(WorkFlowDataBean workFlowData) {
        // Action buttons are configured only in the pending view; other views leave the approval
        // area untouched.
        if (ResourcesUtils.getString(R.string._wait).equals(mType)) {
            if (workFlowData == null) {
                mLApprove.setVisibility(View.GONE);
            } else {
                List<ActionInfosBean> actionInfos = workFlowData.getActionInfos();
                if (CollectionUtil.isEmpty(actionInfos)) {
                    mLApprove.setVisibility(View.GONE);
                } else if (actionInfos.size() == 1) {
                    mLinearLayoutApprove.setNewVisibility(ResourcesUtils.getString(R.string._return), View.GONE);
                    mActionInfos = actionInfos;
                } else if (actionInfos.size() >= 2) {
                    // The first two actions are appended in order, agree then return. Any further
                    // actions are ignored.
                    mActionInfos.add(actionInfos.get(0));
                    mActionInfos.add(actionInfos.get(1));
                }
            }
        }
    }

    @Override
    public void approval(String dealStatus, String dealContent) {
        ActionInfosBean actionInfosBean = new ActionInfosBean();
        // If dealStatus matches neither agree nor return, an empty action bean is sent, so its
        // name and title are whatever an empty bean returns.
        if (ResourcesUtils.getString(R.string._return).equals(dealStatus)) {
            actionInfosBean = mActionInfos.get(1);
        } else if (ResourcesUtils.getString(R.string._agree).equals(dealStatus)) {
            actionInfosBean = mActionInfos.get(0);
            if (TextUtils.isEmpty(dealContent)) {
                // A blank agree comment defaults to "同意" so the request never carries an empty
                // approval text for an agreement.
                dealContent = "同意";
            }
        }
        String url = getApproveUrl();
        examineAndApprove(url, dealContent, actionInfosBean.getName(), actionInfosBean.getTitle());
    }

    private void examineAndApprove(String url, final String mDealContent, String name, String title) {
        showDialog("正在审批...");
        HashMap<String, String> map = new NetHashMap();
        // The instance and task ids come from the parameters restored in initBaseData. The chosen
        // action's name and title identify the transition.
        map.put("WFInstanceId", processParamsBean.getWFInstanceId());
        map.put("TaskId", processParamsBean.getTaskId());
        map.put("ActionName", name);
        map.put("ActionTitle", title);
        map.put("ApprovalResult", mDealContent);
        NetRequest.sendPostEncrypt(mContext,
                url,
                map, new XmlCallBack<ProcessApprove>(ProcessApprove.class) {
                    @Override
                    protected void onFinish(NetResult<ProcessApprove> NetResult) {
                        closeDialog();
                        ProcessApprove addBean = NetResult.getT();
                        if (addBean == null) {
                            ToastUtils.show("审批失败");
                        } else {
                            // Shows the server's message when there is one, otherwise a generic
                            // failure text. The screen then closes whether or not the approval
                            // succeeded.
                            ToastUtils.show(addBean.getMessage() == null ? "审批失败" : addBean.getMessage());
                        }
                        finish();
                    }
                });
    }

    public abstract String getApproveUrl();
}
