package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;

/**
 * 意见反馈 相关实体
 *
 */
public class BeanSaveFeedback extends BaseBean {
}
