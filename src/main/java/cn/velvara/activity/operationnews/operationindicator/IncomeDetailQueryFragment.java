/*
 * Loads income rows page by page from one of two endpoints, chosen by Option.isZaiTu, and turns
 * each row into a rich-text list item. The current filter bean, currentPage and pageSize go with
 * each request. On success the first page replaces the list, later pages append to it, and the sum
 * is pushed up to the hosting IncomeDetailQueryActivity. query replaces the filter and reloads
 * through onRefresh.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.widget.AdapterView;

import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanItemIncomeDetailQuery;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanQueryIncomeList;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.widget.IncomeQueryFilterPopupWindow;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailQueryFragment extends BaseOperationIndicatorQueryFragment
		implements AdapterView.OnItemClickListener, PulldownRefreshListView.PullRefreshListener {
	/**
	 * Starts as an empty filter, so a request made before any query call is sent with an empty
	 * filter bean.
	 */
	private IncomeQueryFilterPopupWindow.BeanFilterIncomeQuery filterProjectQueryBean = new IncomeQueryFilterPopupWindow.BeanFilterIncomeQuery();

	@Override
	protected void requestData() {
		// The in-transit list uses its own endpoint. Both handlers have the same shape, so a
		// change to one should be mirrored in the other.
		if (mOption.isZaiTu) {
			queryIncomeZTList();
		} else {
			queryIncomeList();
		}
	}

	private void queryIncomeList() {
		showDialog();
		ProjectKanbanController.queryIncomeList(mContext, filterProjectQueryBean, currentPage, pageSize,
				new ICommonHandlerListener<NetResult<BeanQueryIncomeList>>() {

					@Override
					public void handlerResult(NetResult<BeanQueryIncomeList> t) {
						// The loading dialog is closed before the result code is checked, so it
						// closes on both success and failure.
						closeDialog();
						BeanQueryIncomeList entity = t.getT();
						if (entity.getResult() == 1) {
							BeanQueryIncomeList.DataValueBean dataValue = entity.getDataValue();
							List<BeanQueryIncomeList.DataValueBean.DataBean> list = null;
							// A missing dataValue or data list is treated as an empty page rather
							// than an error.
							if (dataValue != null) {
								list = dataValue.getData();
							}
							if (list == null) {
								list = new ArrayList<>();
							}
							// Page 0 replaces the list. Later pages append to it.
							if (currentPage == 0) {// 第一页
								dataSource.clear();
							}
							// A later page that comes back empty only shows a toast and returns,
							// leaving the total and the adapter unchanged. On page 0 an empty list
							// still runs through and clears the view.
							if (currentPage > 0 && list.size() == 0) {
								ToastUtils.show("没有更多数据了");
								return;
							}

							// The cast assumes the host is IncomeDetailQueryActivity. The
							// getActivity check skips the update when the fragment has been
							// detached before the response arrives.
							if (dataValue != null && getActivity() != null) {
								String summoney = dataValue.getSummoney();
								((IncomeDetailQueryActivity) getActivity()).setTotalAmount(summoney);
							}
							dealDataSource(list);
							adapter.notifyDataSetChanged();
							listView.hideOrShow(adapter, 3);
						} else {
							ToastUtils.show(entity.getMessage());
						}
					}
				});
	}

	private void queryIncomeZTList() {
		showDialog();
		ProjectKanbanController.queryIncomeZTList(mContext, filterProjectQueryBean, currentPage, pageSize,
				new ICommonHandlerListener<NetResult<BeanQueryIncomeList>>() {

					@Override
					public void handlerResult(NetResult<BeanQueryIncomeList> t) {
						closeDialog();
						BeanQueryIncomeList entity = t.getT();
						if (entity.getResult() == 1) {
							BeanQueryIncomeList.DataValueBean dataValue = entity.getDataValue();
							List<BeanQueryIncomeList.DataValueBean.DataBean> list = null;
							if (dataValue != null) {
								list = dataValue.getData();
							}
							if (list == null) {
								list = new ArrayList<>();
							}
							if (currentPage == 0) {// 第一页
								dataSource.clear();
							}
							if (currentPage > 0 && list.size() == 0) {
								ToastUtils.show("没有更多数据了");
								return;
							}

							if (dataValue != null && getActivity() != null) {
								String summoney = dataValue.getSummoney();
								((IncomeDetailQueryActivity) getActivity()).setTotalAmount(summoney);
							}
							dealDataSource(list);
							adapter.notifyDataSetChanged();
							listView.hideOrShow(adapter, 3);
						} else {
							ToastUtils.show(entity.getMessage());
						}
					}
				});
	}

	/**
	 * Appends to dataSource without clearing it, because clearing for page 0 is done by the
	 * caller. Each row becomes the project number in blue, the planned income formatted as money,
	 * the two department names, and the market type, type and grade. In-transit rows add milestone
	 * and approval lines.
	 */
	private void dealDataSource(List<BeanQueryIncomeList.DataValueBean.DataBean> list) {
		for (int i = 0; i < list.size(); i++) {
			BeanQueryIncomeList.DataValueBean.DataBean bean = list.get(i);
			List<RichTextView.RichTextParams> richTextParams = new ArrayList<>();

			String itemProjNo = bean.getItemProjNo();
			String planIncome = bean.getPlanIncome();
			String itemProjDeptName = bean.getItemProjDeptName();
			String itemProjSecLevelDeptName = bean.getItemProjSecLevelDeptName();
			String marketTypeName = bean.getMarketTypeName();
			String typeName = bean.getTypeName();
			String projectGrade = bean.getProjectGradeName() + "类项目";
			String milepostName = bean.getMilepostName();
			String approvalHis = bean.getApprovalHis();

			richTextParams.add(new RichTextView.RichTextParams(itemProjNo + "", richTextColorBlue));
			richTextParams
					.add(new RichTextView.RichTextParams("，" + MoneyFormatUtil.formatMoney(planIncome) + "元", richTextColorBlack));
			richTextParams.add(new RichTextView.RichTextParams
					("\n" + itemProjDeptName + "，" + itemProjSecLevelDeptName, richTextColorBlack));
			richTextParams.add(new RichTextView.RichTextParams
					("\n" + marketTypeName + "，" + typeName + "，" + projectGrade, richTextColorBlack));
			if (mOption.isZaiTu) {
				richTextParams.add(new RichTextView.RichTextParams("\n里程碑类型：" + milepostName, richTextColorBlack));
				richTextParams.add(new RichTextView.RichTextParams("\n当前审批节点：" + approvalHis, richTextColorBlack));
			}

			BeanItemIncomeDetailQuery item = new BeanItemIncomeDetailQuery();
			item.setRichTextParams(richTextParams);
			item.setName(bean.getItemProjName());

			dataSource.add(item);
		}
	}

	/**
	 * Stores the new filter before onRefresh, so the reload requests with it.
	 */
	public void query(IncomeQueryFilterPopupWindow.BeanFilterIncomeQuery filterProjectQueryBean) {
		this.filterProjectQueryBean = filterProjectQueryBean;
		onRefresh();
	}

}
