/*
 * Supplies the current writing detail that the meeting fragments read when filling their views.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment;

import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;

public interface OnGetDetailLister {
    /**
     * 获取数据
     */
    WritingDetailBean.ResultBean.DetailBean getData();
}
