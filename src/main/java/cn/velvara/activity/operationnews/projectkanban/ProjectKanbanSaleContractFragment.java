/*
 * Shows one sales contract's number, name and document date, and handles two taps: one opens the
 * contract terms screen for the current project, the other downloads the contract text file.
 * initView binds the views and registers the fragment as their click listener. fillData stores the
 * bean and project id that onClick reads later. fillData writes straight into the text views, so
 * it needs initView to have run first when the bean is non-null.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanSaleContract;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanSaleContractTermActivity;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.LogUtil;

/**
 * - 项目销售合同
 */
public class ProjectKanbanSaleContractFragment extends BaseFragment
{
    private ProjectSubTitleView subTitleViewSaleContract;
    private TextView tvContractName;
    private TextView tvContractNo;
    private TextView tvContractData;
    private TextView tvContractTextLink;
    private Button btnContractTerms;

    /**
     * Last bean passed to fillData; while it is null, tapping the text link does nothing.
     */
    private BeanProjectKanbanSaleContract bean;
    private String projectId;

    @Override
    public void initView()
    {
        initSaleContract();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_project_kanban_sale_contract;
    }

    @Override
    public void initData()
    {

    }

    private void initSaleContract()
    {
        subTitleViewSaleContract = findViewById(R.id.subTitleViewSaleContract);
        tvContractName = findViewById(R.id.tvContractName);
        tvContractNo = findViewById(R.id.tvContractNo);
        tvContractData = findViewById(R.id.tvContractData);
        tvContractTextLink = findViewById(R.id.tvContractTextLink);
        btnContractTerms = findViewById(R.id.btnContractTerms);

        subTitleViewSaleContract.setSubTitleName("销售合同");

        // Both listeners are the fragment itself, so taps arrive in onClick below, which tells
        // them apart by view id.
        tvContractTextLink.setOnClickListener(this);
        btnContractTerms.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // The base class handles the click first, then this switch adds the screen-specific
        // actions.
        super.onClick(view);

        switch (view.getId())
        {
            case R.id.btnContractTerms: // 合同条款
            {
                LogUtil.e(TAG, "合同条款");

                // projectId is whatever fillData last stored, so it is null if fillData has not
                // run yet.
                ProjectKanbanSaleContractTermActivity.goToActivity(getContext(), projectId);
            }
            break;
            case R.id.tvContractTextLink: // 合同文本
            {
                LogUtil.e(TAG, "合同文本");

                if (null != bean)
                {
                    downloadFile(bean.getCon_Taxt());
                }
            }
            break;
        }
    }

    private void downloadFile(String fileUrl)
    {
        // Without a slash there is no file name to cut out, so empty or slash-free URLs start no
        // download.
        if (TextUtils.isEmpty(fileUrl) || !fileUrl.contains("/"))
        {
            return;
        }
        // Keeps the text after the last slash, e.g. "a/b/contract.pdf" gives "contract.pdf"; a URL
        // ending in "/" gives an empty name.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);

        DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
        downLoadUtil.getOKRUrl(fileUrl);
    }

    public void fillData(BeanProjectKanbanSaleContract itemBean, String itemProjectId)
    {
        this.bean = itemBean;
        this.projectId = itemProjectId;

        // A null bean still replaces the stored fields but leaves the previous texts on screen.
        if (null != bean)
        {
            tvContractNo.setText(bean.getCon_No());
            tvContractName.setText(bean.getCon_Name());
            tvContractData.setText(bean.getCon_DocDate());
        }
    }
}
