/*
 * Shows the subcontract and purchase lists carried in SubpackageParams, each under a header whose
 * content is inflated and added in initView. onCreate runs initView, initChildId and initData in
 * that order, and initData binds the lists right away. No network call is made; the data comes
 * only from the intent extra.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter.SubAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter.SubPurchaseAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.SubpackageParams;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FenBaoQKBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ProProcurementBean;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.List;

/**
 * 分包及采购情况界面
 */
public class SubpackageProcurementAty extends BaseActivity {

    //分包情况
    private HeaderNewView mHeaderSubpackage;

    //采购情况
    private HeaderNewView mHeaderPurchase;

    /**
     * Read once from the intent extra. It stays null when there is no intent or no extra.
     */
    private SubpackageParams subpackageParams;

    private MyListView mSubListView;
    private MyListView mPurchaseListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pms_subpackage_detail);
        initView();
        // Must run before initData, because setAdapter uses mSubListView and mPurchaseListView
        // immediately.
        initChildId();
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        if(intent != null){
            subpackageParams = (SubpackageParams) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // Called even without an intent; setAdapter's null check then ends it and both lists stay
        // without adapters.
        setAdapter();
    }

    private void setAdapter() {
        if(subpackageParams == null){
            return ;
        }

        List<FenBaoQKBean> fenBaoQKBeanList = subpackageParams.getFenBaoQKBeanList();
        // Each list gets an adapter only when it is non-empty. The two are independent, so an
        // empty subcontract list does not stop the purchase list from binding.
        if(!CollectionUtil.isEmpty(fenBaoQKBeanList)){
            SubAdapter adapter = new SubAdapter(this,fenBaoQKBeanList, R.layout.listview_sub_info);
            mSubListView.setAdapter(adapter);
        }

        List<ProProcurementBean> proProcurementBeanList = subpackageParams.getProProcurementBeanList();
        if(!CollectionUtil.isEmpty(proProcurementBeanList)){
            SubPurchaseAdapter adapter = new SubPurchaseAdapter(this,proProcurementBeanList, R.layout.listview_sub_purchase);
            mPurchaseListView.setAdapter(adapter);
        }
    }

    private void initChildId() {
        mSubListView = findViewById(R.id.mSubListView);
        mPurchaseListView = findViewById(R.id.mPurchaseListView);
    }

    private void initView() {
        mHeaderSubpackage = findViewById(R.id.mHeaderSubpackage);
        mHeaderPurchase = findViewById(R.id.mHeaderPurchase);
        // Both are inflated with a null root and added to their headers as content.
        View view_sub = View.inflate(mContext,R.layout.view_sub_package,null);
        View view_purchase = View.inflate(mContext,R.layout.view_sub_purchase,null);
        mHeaderSubpackage.addView(view_sub);
        mHeaderPurchase.addView(view_purchase);
    }

    @Override
    public String titleName() {
        return "分包及采购情况";
    }

}
