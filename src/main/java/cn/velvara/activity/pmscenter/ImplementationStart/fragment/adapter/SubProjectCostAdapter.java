/*
 * Draws one row per sub-project, with its number, name and a five-line cost breakdown in a nested
 * list. It also wires two clickable areas that open detail screens. The adapter itself is the
 * click listener for every row. convert stores the row's list index in each clickable view's tag,
 * and onClick reads that index back to find the bean and build the parameters for the screen it
 * starts.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.ManpowerCostDetailAty;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.SubpackageProcurementAty;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.ManpowerCostParams;
import cn.velvara.activity.pmscenter.ImplementationStart.aty.bean.SubpackageParams;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ChengBenBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.TotalProjectData;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.service.ProportionUtils;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SubProjectCostAdapter extends CommonAdapter<ChengBenBean> implements View.OnClickListener {

    public SubProjectCostAdapter(Context context, List<ChengBenBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, ChengBenBean chengBenBean) {
        // indexOf matches by equals and scans the list on every bind. If two entries are equal,
        // both rows get the first index and open that entry's details.
        int position = mDataList.indexOf(chengBenBean);

        TextView mTvZXMBH = holder.getView(R.id.mTvZXMBH);
        TextView mTvZXMMVC = holder.getView(R.id.mTvZXMMVC);
        MyListView mTypeListView = holder.getView(R.id.mTypeListView);
        LinearLayout mLLPersonDetail = holder.getView(R.id.mLLPersonDetail);
        LinearLayout mLLSubcontract = holder.getView(R.id.mLLSubcontract);
        // The index is stored in the tag because one listener serves all rows and has no other way
        // to know which bean was tapped.
        mLLPersonDetail.setTag(position);
        mLLSubcontract.setTag(position);
        mLLPersonDetail.setOnClickListener(this);
        mLLSubcontract.setOnClickListener(this);

        mTvZXMBH.setText(chengBenBean.getNEW_ITEMPNO());
        mTvZXMMVC.setText(chengBenBean.getITEMPNAME());

        // ZXMHE is the reference amount for every line, so the subtotal line compares it with
        // itself.
        String subPrice = chengBenBean.getZXMHE();
        List<TotalProjectData> totalProjectDatas = new ArrayList<>();
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("成本小计",chengBenBean.getZXMHE(),subPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("内部人工",chengBenBean.getNB(),subPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("外协",chengBenBean.getWX(),subPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("软硬件",chengBenBean.getRYJ(),subPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("费用",chengBenBean.getFY(),subPrice));
        // A fresh inner adapter per bind keeps recycled row views from showing another
        // sub-project's lines.
        CostNumberSonAdapter adapter = new CostNumberSonAdapter(mContext,totalProjectDatas,R.layout.comment_item);
        mTypeListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        // The tag must be the Integer set in convert; the cast unboxes it, and an index outside
        // mDataList throws here.
        int position = (int)v.getTag();
        ChengBenBean chengBenBean = mDataList.get(position);

        Bundle bundle = new Bundle();
        // Views are told apart by id. A click from any other view builds an empty bundle and
        // starts nothing.
        if(vId == R.id.mLLPersonDetail){
            //人工成本明细
            ManpowerCostParams manpowerCostParams = new ManpowerCostParams();
            manpowerCostParams.setFlag(1);
            // The labour-cost screen receives only the sub-project number and the flag, not the
            // bean's cost figures.
            manpowerCostParams.setNEW_ITEMPNO(chengBenBean.getNEW_ITEMPNO());

            bundle.putSerializable(ResourcesUtils.getString(R.string.KEY),manpowerCostParams);
            StartNewAtyUtil.startNewAty(mContext,bundle,ManpowerCostDetailAty.class);
        }else if(vId == R.id.mLLSubcontract){
            //服务分包
            SubpackageParams subpackageParams = new SubpackageParams();
            subpackageParams.setFlag(1);
            // The subcontract screen receives both lists straight from the bean, alongside the
            // same flag value used for the labour screen.
            subpackageParams.setFenBaoQKBeanList(chengBenBean.getFenBaoQKBean());
            subpackageParams.setProProcurementBeanList(chengBenBean.getProProcurementBean());

            bundle.putSerializable(ResourcesUtils.getString(R.string.KEY),subpackageParams);
            StartNewAtyUtil.startNewAty(mContext,bundle,SubpackageProcurementAty.class);
        }
    }
}
