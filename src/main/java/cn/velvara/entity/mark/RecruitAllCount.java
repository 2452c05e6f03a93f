package cn.velvara.entity.mark;

import java.io.Serializable;

/**
 * 招聘与面试待办的合计数（一个总数，不分类型）
 */
public class RecruitAllCount implements Serializable {
	/**
	 * String here, null until the reply sets it.
	 */
	private String TotalNum = null;

	public String getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(String totalNum) {
		TotalNum = totalNum;
	}

}
