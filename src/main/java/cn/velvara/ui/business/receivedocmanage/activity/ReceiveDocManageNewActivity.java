/*
 * Newer document-management home screen on BaseTabActivity with four tabs: incoming documents,
 * dispatch, sign reports and document sign-off. The INDEX_ constants, getTabTitles and
 * getFragments all share that order, and the click handlers cast fragments.get(currentTabPosition)
 * by index, so the three must change together. The title bar has two buttons. The filter button
 * forwards to the current tab's showFilterDialog. The approval button is shown only on the
 * sign-off tab and toggles between its default text and a cancel label. getWaitCount fires four
 * independent encrypted POST requests, and each writes its count into its own tab through
 * setWaitCount.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseTabActivity;
import cn.velvara.ui.business.receivedocmanage.bean.WritingWaitCount;
import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocListFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.OfficeDocumentSignListFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.signdoc.SignDocListFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.WritingListFragment;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocCountEntity;
import cn.velvara.ui.business.receivedocmanage.model.SignDocCountEntity;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveDocManageNewActivity extends BaseTabActivity {

    /**
     * Tab positions. They must match the order in getTabTitles and getFragments, because the click
     * handlers cast fragments by these indices.
     */
    private final int INDEX_SHOUWENGUANLI = 0;
    private final int INDEX_FAWENGUANLI = 1;
    private final int INDEX_QIANBAO = 2;
    private final int INDEX_WENJIANQIANSHOU = 3;

    private TextView tvFilter;// 筛选
    private TextView tvApproval;// 审批

    /**
     * Set only by the two-argument setRightApprovalBtnVisible; isCurrentApprovalStatus compares
     * the label against it to tell the default state from the cancel state.
     */
    private String rightBtnText; // 审批按钮的默认文字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looks up views, so it must follow super.onCreate, which puts the content view in place.
        initRightBtn();
    }

    /**
     * 初始化右边按钮布局
     */
    private void initRightBtn() {
        // 每一个Tab页的右边都是筛选按钮，只有最后的文件签收多了一个审批按钮
        tvFilter = (TextView) findViewById(R.id.submit);
        tvApproval = (TextView) findViewById(R.id.tvApproval);
        // The first label is "签收". INVISIBLE hides the button but keeps its space until a tab
        // change switches it to VISIBLE or GONE.
        tvFilter.setText("筛选");
        tvApproval.setText("签收");

        tvFilter.setVisibility(View.VISIBLE);
        tvApproval.setVisibility(View.INVISIBLE);

        // Both buttons route to this activity's onClick, which dispatches by view id.
        tvFilter.setOnClickListener(this);
        tvApproval.setOnClickListener(this);
    }

    /**
     * 设置右边按钮是否显示
     */
    public void setRightApprovalBtnVisible(int visibility) {
        // Does nothing if called before initRightBtn has found the view.
        if(tvApproval != null) {
            tvApproval.setVisibility(visibility);
        }
    }

    /**
     * 设置右边按钮是否显示
     * 文件签收界面使用
     */
    public void setRightApprovalBtnVisible(String text, int visibility) {
        // Besides showing the text, this stores it as rightBtnText so later toggles can restore
        // it.
        if(tvApproval != null) {
            tvApproval.setText(text);
            rightBtnText = text;
            tvApproval.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class still handles its own views; the switch then
        // reacts only to the two title-bar buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit:
                aboutFilterBtnClick();
                break;
            case R.id.tvApproval:
                aboutApprovalBtnClick();
                break;
        }
    }

    /**
     * 审批按钮
     */
    public void aboutApprovalBtnClick() {
        // Only the sign-off tab reacts. isCurrentApprovalStatus flips the button label as a side
        // effect, and its boolean is passed to changeApprovalLayout.
        switch (currentTabPosition) {
            case INDEX_WENJIANQIANSHOU:
                ((SignDocListFragment) fragments.get(currentTabPosition)).changeApprovalLayout(isCurrentApprovalStatus());
                break;
            default:
                break;
        }
    }

    /**
     * 根据文字，判断当前是签收状态还是取消状态
     */
    private boolean isCurrentApprovalStatus () {
        // Example with rightBtnText "签收": a trimmed label equal to it returns true and becomes
        // "取消". The next click finds "取消", restores "签收" and returns false. Without the button,
        // the result stays false.
        boolean result = false;
        if(tvApproval != null) {
            if(TextUtils.equals(rightBtnText, tvApproval.getText().toString().trim())) {
                result = true;
                tvApproval.setText("取消");
            } else {
                tvApproval.setText(rightBtnText);
            }
        }

        return result;
    }

    /**
     * 筛选按钮
     */
    private void aboutFilterBtnClick() {
        // Each case casts to the fragment class that getFragments placed at that index; a
        // different order would throw ClassCastException here.
        Fragment fragment = fragments.get(currentTabPosition);
        switch (currentTabPosition) {
            case INDEX_SHOUWENGUANLI:
                ((ReceiveDocListFragment) fragment).showFilterDialog();
                break;
            case INDEX_FAWENGUANLI:
                ((WritingListFragment) fragment).showFilterDialog();
                break;
            case INDEX_QIANBAO:
                ((OfficeDocumentSignListFragment) fragment).showFilterDialog();
                break;
            case INDEX_WENJIANQIANSHOU:
                ((SignDocListFragment) fragment).showFilterDialog();
                break;
        }
    }

    /**
     * Tab页切换监听
     */
    @Override
    protected void onTabSelectChanged(int position) {
        super.onTabSelectChanged(position);
        // The approval button is VISIBLE only on the sign-off tab; elsewhere GONE removes it from
        // the layout. Its label is not reset here.
        if (position == INDEX_WENJIANQIANSHOU) {
            setRightApprovalBtnVisible(View.VISIBLE);
        } else {
            setRightApprovalBtnVisible(View.GONE);
        }
    }

    @Override
    public String[] getTabTitles() {
        // The order must line up with getFragments and the INDEX_ constants.
        return new String[]{"收文管理", "发文管理", "签报", "文件签收"};
    }

    @Override
    public List<Fragment> getFragments() {
        ReceiveDocListFragment receiveDocListFragment = new ReceiveDocListFragment();
        WritingListFragment writingListFragment = new WritingListFragment();
        OfficeDocumentSignListFragment officeDocumentSignListFragment = new OfficeDocumentSignListFragment();
        SignDocListFragment signDocListFragment = new SignDocListFragment();

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(receiveDocListFragment);
        fragments.add(writingListFragment);
        fragments.add(officeDocumentSignListFragment);
        fragments.add(signDocListFragment);

        return fragments;
    }

    @Override
    public String titleName() {
        return "公文管理";
    }

    @Override
    public void getWaitCount() {
        // The four requests run independently and their results may arrive in any order; each
        // writes only its own tab index.
        getReceiveDocWaitCount();
        getSignDocWaitCount();
        getWritingWaitCount();
        getSignWaitCount();
    }

    /**
     * 获取收文待办数
     */
    private void getReceiveDocWaitCount() {
        String addr = ReverseProxy.getInstance().URL_RECEIVE_DOC_COUNT;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(this, addr, map, new XmlCallBack<ReceiveDocCountEntity>(
                ReceiveDocCountEntity.class) {
            @Override
            protected void onFinish(NetResult<ReceiveDocCountEntity> netResult) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {

                    @Override
                    public void resultListener() {
                        // String.valueOf turns getResult's value into the text that setWaitCount
                        // takes.
                        String result = String.valueOf(netResult.getT().getResult());
                        setWaitCount(INDEX_SHOUWENGUANLI, result);
                    }
                });
            }
        });
    }

    /**
     * 获取文件签收待办数
     */
    private void getSignDocWaitCount() {
        String addr = ReverseProxy.getInstance().URL_NEW_SIGN_DOC_COUNT;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(this, addr, map, new XmlCallBack<SignDocCountEntity>(
                SignDocCountEntity.class) {
            @Override
            protected void onFinish(NetResult<SignDocCountEntity> netResult) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        String result = String.valueOf(netResult.getT().getCount());
                        // The sign-off count is requested second but shown on the last tab, index
                        // 3.
                        setWaitCount(INDEX_WENJIANQIANSHOU, result);
                    }
                });
            }
        });
    }

    /**
     * 获取发文管理待办数
     */
    private void getWritingWaitCount() {
        // Same address and parameters as getSignWaitCount, which differs only by adding
        // DispatchType.
        String addr = ReverseProxy.getInstance().getPreCountByUserCode;
        Map<String, String> map = new HashMap<String, String>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("userDept", "");
        map.put("systemId", "1");
        NetRequest.sendPostEncrypt(this, addr, map, new XmlCallBack<WritingWaitCount>(WritingWaitCount.class) {
            @Override
            protected void onFinish(NetResult<WritingWaitCount> netResult) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        String result = netResult.getT().getCount();
                        setWaitCount(INDEX_FAWENGUANLI, result);
                    }
                });
            }
        });
    }

    /**
     * 获取签报待办数
     */
    private void getSignWaitCount() {
        String addr = ReverseProxy.getInstance().getPreCountByUserCode;
        Map<String, String> map = new HashMap<String, String>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("userDept", "");
        map.put("systemId", "1");
        // DispatchType is the only field not sent by getWritingWaitCount, and its result goes to
        // the sign-report tab instead.
        map.put("DispatchType", "1");
        NetRequest.sendPostEncrypt(this, addr, map, new XmlCallBack<WritingWaitCount>(WritingWaitCount.class) {
            @Override
            protected void onFinish(NetResult<WritingWaitCount> netResult) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        String result = netResult.getT().getCount();
                        setWaitCount(INDEX_QIANBAO, result);
                    }
                });
            }
        });
    }
}
