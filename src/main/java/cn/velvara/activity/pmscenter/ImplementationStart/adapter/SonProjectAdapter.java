/*
 * Binds sub-project records to rows through CommonAdapter's convert hook. Plain text columns are
 * copied as given. The three money columns go through getContent, which shows them in units of ten
 * thousand with a 万元 suffix. The three rate columns go through StringHandler.handlerPercent. The
 * separator line is hidden only on the first item.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ImplementDetail.SubInformstringBean;
import cn.velvara.module.StringHandler;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class SonProjectAdapter extends CommonAdapter<SubInformstringBean> {

	public SonProjectAdapter(Context context, List<SubInformstringBean> dataList, int resId) {
		super(context, dataList, resId);
	}

	@Override
	public void convert(ViewHolder holder, SubInformstringBean bean) {
		// indexOf uses equals and returns the first match, so a bean equal to an earlier one gets
		// the earlier index. It also scans the list on every bind.
		int index = mDataList.indexOf(bean);
		TextView tvNEW_ITEMNO= (TextView) holder.getView(R.id.mTvNEW_ITEMNO);
		TextView tvDEPT_NAME= (TextView) holder.getView(R.id.mTvDEPT_NAME);
		TextView tvITEMPNAME= (TextView) holder.getView(R.id.mTvITEMPNAME);
		TextView tvEMP_NAME= (TextView) holder.getView(R.id.mTvEMP_NAME);
		TextView tvPROJECTTYPE= (TextView) holder.getView(R.id.mTvPROJECTTYPE);
		TextView tvYEWULEIXING= (TextView) holder.getView(R.id.mTvYEWULEIXING);
		TextView tvMONEYSUM= (TextView) holder.getView(R.id.mTvMONEYSUM);
		TextView tvNORATEMONEY= (TextView) holder.getView(R.id.mTvNORATEMONEY);
		TextView tvTAXRATE= (TextView) holder.getView(R.id.mTvTAXRATE);
		TextView tvALLMONEY= (TextView) holder.getView(R.id.mTvALLMONEY);
		TextView tvITEMPMAOLILV= (TextView) holder.getView(R.id.mTvITEMPMAOLILV);
		TextView tvZDMLL= (TextView) holder.getView(R.id.mTvZDMLL);

		View lineView = holder.getView(R.id.mLineView);
		// Both branches are set because rows are recycled; a reused row that was first would
		// otherwise keep its line hidden.
		if(index == 0){
			lineView.setVisibility(View.GONE);
		}else{
			lineView.setVisibility(View.VISIBLE);
		}

		tvNEW_ITEMNO.setText(bean.getNEW_ITEMNO());
		tvDEPT_NAME.setText(bean.getDEPT_NAME());
		tvITEMPNAME.setText(bean.getITEMPNAME());
		tvEMP_NAME.setText(bean.getEMP_NAME());
		tvPROJECTTYPE.setText(bean.getPROJECTTYPE());
		tvYEWULEIXING.setText(bean.getYEWULEIXING());
		tvMONEYSUM.setText(getContent(bean.getMONEYSUM()));
		tvNORATEMONEY.setText(getContent(bean.getNORATEMONEY()));
		tvTAXRATE.setText(StringHandler.handlerPercent(bean.getTAXRATE()));
		tvALLMONEY.setText(getContent(bean.getALLMONEY()));
		tvITEMPMAOLILV.setText(StringHandler.handlerPercent(bean.getITEMPMAOLILV()));
		tvZDMLL.setText(StringHandler.handlerPercent(bean.getZDMLL()));
	}

	/**
	 * Divides by 10000, passes the result through doubleRetain and formatMoney, then appends 万元.
	 * For example, "1250000" becomes 125.0 before those two steps.
	 */
	public String getContent(String content) {
		double newPurchasingTax = MoneyFormatUtil.doubleDivide(content, 10000.0);
		return MoneyFormatUtil.formatMoney(MoneyFormatUtil.doubleRetain(newPurchasingTax)) + "万元";
	}
}
