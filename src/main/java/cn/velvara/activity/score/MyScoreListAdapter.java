/*
 * Binds each score-list bean into one list row, showing "--" for empty score fields and forwarding
 * row taps to the listener inherited from the base adapter.
 */
package cn.velvara.activity.score;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.score.bean.BeanScoreList;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class MyScoreListAdapter extends BaseRecyclerAdapter<MyScoreListAdapter.MyViewHolder, BeanScoreList.PingFenListBean> {

	public MyScoreListAdapter(List<BeanScoreList.PingFenListBean> list, Context context) {
		super(list, context);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_list, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int positionFinal) {
		// mList is the list handed to the base adapter's constructor.
		BeanScoreList.PingFenListBean bean = mList.get(positionFinal);
		holder.tvFormsName.setText(bean.getFormsName());
		holder.tvDepartmentName.setText(bean.getHQDepartmentName());
		// The deduction, result and value fields fall back to "--" when empty, while the other
		// fields are shown as they are.
		holder.tvKouFen.setText(TextUtils.isEmpty(bean.getKouFen()) ? "--" : bean.getKouFen());
		holder.tvPingFenDate.setText(bean.getPingFenDate());
		holder.tvPingFenJieGuo.setText(TextUtils.isEmpty(bean.getPingFenJieGuo()) ? "--" : bean.getPingFenJieGuo());
		holder.tvPingFenZhi.setText(!TextUtils.isEmpty(bean.getPingFenZhi()) ? bean.getPingFenZhi() : "--");
		holder.tvUserId.setText(bean.getUserId());
		holder.tvUserName.setText(bean.getUserName());
		// The click listener is attached only if one exists at bind time, and it reports the
		// position captured when the row was bound.
		if (onItemOnClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemOnClickListener.onItemClick(v, positionFinal);
				}
			});
		}
	}

	/**
	 * Looks up all eight text views once per inflated row, so binding does no lookups.
	 */
	static class MyViewHolder extends RecyclerView.ViewHolder {
		private TextView tvUserName, tvDepartmentName, tvFormsName, tvPingFenDate, tvUserId, tvPingFenZhi, tvPingFenJieGuo, tvKouFen;

		public MyViewHolder(View itemView) {
			super(itemView);
			tvUserName = itemView.findViewById(R.id.tvUserName);
			tvDepartmentName = itemView.findViewById(R.id.tvDepartmentName);
			tvFormsName = itemView.findViewById(R.id.tvFormsName);
			tvPingFenDate = itemView.findViewById(R.id.tvPingFenDate);
			tvUserId = itemView.findViewById(R.id.tvUserId);
			tvPingFenZhi = itemView.findViewById(R.id.tvPingFenZhi);
			tvPingFenJieGuo = itemView.findViewById(R.id.tvPingFenJieGuo);
			tvKouFen = itemView.findViewById(R.id.tvKouFen);
		}
	}
}
