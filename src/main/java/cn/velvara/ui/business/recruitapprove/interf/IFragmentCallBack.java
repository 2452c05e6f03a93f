/*
 * Extends FragmentCallBack with one extra hook, getWaitCount, which receives a RecruitSelect.
 */
package cn.velvara.ui.business.recruitapprove.interf;

import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.ui.business.recruitbase.FragmentCallBack;

public interface IFragmentCallBack extends FragmentCallBack {
	 public void getWaitCount(RecruitSelect select);
}
